/*
 * Runs the clash screen by inflating its view binding, handing the binding the ClashViewModel and
 * reacting to four LiveData streams from that view model. An error sends the user back, and a
 * finished championship navigates to the closing screen. A completed phase slides in the continue
 * button, and the current phase sets the activity title. The binding must exist before the
 * observers are registered, because the phase-completed observer reads it.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.dalravik.clashofmovies.MainActivity
import br.com.dalravik.clashofmovies.R
import br.com.dalravik.clashofmovies.databinding.FragmentClashBinding
import br.com.dalravik.clashofmovies.view.util.InjectorUtils
import br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel

class ClashFragment : Fragment() {

    /**
     * Created lazily on first access, which happens inside onCreateView while the fragment is
     * attached, so requireContext() is available to the InjectorUtils factory.
     */
    private val viewModel: ClashViewModel by viewModels {
        InjectorUtils.provideClashViewModelFactory(requireContext())
    }

    private lateinit var binding: FragmentClashBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before any observer is registered, since the indFaseConcluida observer and the
        // setup below read this lateinit field.
        binding = FragmentClashBinding.inflate(inflater, container, false)

        /*
         * Carrega as animações
         */
        val slideUpAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_top)
        val slidLeftRightAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_left_right)
        val slidRightLeftAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_right_left)

        /*
         * Observadores:
         * err: ocorreu algum erro, volta para a tela anterior (back)
         * indFinalizado: finalizou o campeonato, navega para a tela de encerramento
         * indFaseConcluida: concluiu a fase, mostra o botão continuar
         * fase: muda o título da tela conforme a fase que está vigente
         */
        viewModel.err.observe(viewLifecycleOwner, {
            // Any emitted value triggers going back; the payload itself is never inspected.
            activity?.onBackPressed()
        })

        viewModel.indFinalizado.observe(viewLifecycleOwner, {
            // Only true navigates; false values are ignored.
            if (it) {
                findNavController().navigate(
                    ClashFragmentDirections
                        .actionClashFragmentToEncerramentoFragment())
            }
        })

        viewModel.indFaseConcluida.observe(viewLifecycleOwner, {
            // A false value never hides the button again, so once shown it stays visible for the
            // rest of this view's life.
            if (it) {
                with(binding) {
                    btContinuar.startAnimation(slideUpAnimation)
                    btContinuar.visibility = View.VISIBLE
                }
            }
        })

        viewModel.fase.observe(viewLifecycleOwner, { fe ->
            fe?.let {
                // A non-positive idString is skipped, so getString only gets a usable resource id;
                // fe.num fills the format argument, so a pattern like "Phase %d" with num 2 yields
                // "Phase 2".
                if (fe.idString > 0) {
                    (activity as MainActivity).changeTitle(
                        resources.getString(fe.idString, fe.num)
                    )
                }
            }
        })

        /*
        * Configura o binding
        */
        with(binding) {
            vm = viewModel
            // Lets the layout's binding expressions on vm observe LiveData and refresh without
            // manual updates.
            lifecycleOwner = viewLifecycleOwner
            boxFilme1.startAnimation(slidLeftRightAnimation)
            boxFilme2.startAnimation(slidRightLeftAnimation)

            // Navigates to this same destination again instead of updating the current view in
            // place.
            btContinuar.setOnClickListener {
                findNavController().navigate(
                    ClashFragmentDirections.actionClashFragmentSelf()
                )
            }
        }

        return binding.root
    }

}
