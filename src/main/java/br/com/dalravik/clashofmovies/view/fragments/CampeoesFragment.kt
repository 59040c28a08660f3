/*
 * Shows either the top-10 list or the champions list, as chosen by the indTop10 navigation
 * argument. The flag picks the view model load, the screen title, the adapter mode and a layout
 * variable. The view model's LiveData then feeds the list and the empty-state alert.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import br.com.dalravik.clashofmovies.MainActivity
import br.com.dalravik.clashofmovies.R
import br.com.dalravik.clashofmovies.databinding.FragmentCampeoesBinding
import br.com.dalravik.clashofmovies.view.adapters.MovieAdapter
import br.com.dalravik.clashofmovies.view.util.InjectorUtils
import br.com.dalravik.clashofmovies.view.viewModels.CampeoesViewModel

class CampeoesFragment : Fragment() {

    private lateinit var binding: FragmentCampeoesBinding
    /**
     * Created lazily through the injector factory on first access; requireContext makes this valid
     * only once the fragment is attached.
     */
    private val viewModel: CampeoesViewModel by viewModels {
        InjectorUtils.provideCampeoesViewModelFactory(requireContext())
    }
    private val args: CampeoesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCampeoesBinding.inflate(inflater, container, false)

        val adapter = MovieAdapter(args.indTop10)

        if (args.indTop10) {
            // The casts below assume the host is MainActivity and throw ClassCastException
            // otherwise.
            viewModel.carregarTop10()
            (activity as MainActivity).changeTitle(resources.getString(R.string.title_top10))
        } else {
            viewModel.carregarListaCampeoes()
            (activity as MainActivity).changeTitle(resources.getString(R.string.title_favoritos))
        }

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so a recreated
        // view registers fresh ones.
        viewModel.listaFilmes.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.indListaVazia.observe(viewLifecycleOwner) {
            if (it) {
                // The alert is only ever made visible here; a later false value leaves it as it
                // is.
                binding.boxAlertaEmpty.visibility = View.VISIBLE
            }
        }

        binding.rvMeusCampeos.adapter = adapter

        binding.indTop10 = args.indTop10
        binding.btOK.setOnClickListener { requireActivity().onBackPressed() }

        return binding.root
    }
}
