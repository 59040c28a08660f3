/*
 * Shows the start screen with three options. The clash option asks the view model to act, and
 * navigation happens only when the model emits an event. The other two options go straight to the
 * champions screen with a boolean argument of false or true. The view model comes from a factory
 * built with the fragment's context. The host activity must be a MainActivity, or the title cast
 * fails.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.dalravik.clashofmovies.MainActivity
import br.com.dalravik.clashofmovies.R
import br.com.dalravik.clashofmovies.databinding.FragmentApresentacaoBinding
import br.com.dalravik.clashofmovies.domain.util.EventObserver
import br.com.dalravik.clashofmovies.view.util.InjectorUtils
import br.com.dalravik.clashofmovies.view.viewModels.ApresentacaoViewModel

class ApresentacaoFragment : Fragment() {

    private lateinit var binding: FragmentApresentacaoBinding
    private val viewModel: ApresentacaoViewModel by viewModels { InjectorUtils.provideApresentacaoViewModelFactory(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentApresentacaoBinding.inflate(inflater, container, false)
        (activity as MainActivity).changeTitle(resources.getString(R.string.app_name))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // EventObserver stops a re-created view from navigating again for an event that was
        // already handled.
        viewModel.idNav.observe(viewLifecycleOwner, EventObserver { id ->
            if (id > 0) {
                findNavController().navigate(id)
            }
        })

        binding.boxOptClash.setOnClickListener {
            viewModel.acionarBatalha()
        }

        binding.boxOptFavoritos.setOnClickListener {
            findNavController().navigate(
                ApresentacaoFragmentDirections.actionApresentacaoFragmentToCampeoesFragment(
                    false
                )
            )
        }

        binding.boxOptTop10.setOnClickListener {
            // Passes true where the favourites option passes false.
            findNavController().navigate(
                ApresentacaoFragmentDirections.actionApresentacaoFragmentToCampeoesFragment(
                    true
                )
            )
        }

        return binding.root
    }
}
