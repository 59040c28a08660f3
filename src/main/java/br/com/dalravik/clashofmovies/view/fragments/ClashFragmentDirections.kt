/*
 * Wraps the two navigation actions out of the clash screen as NavDirections, which ClashFragment
 * uses to reach the closing screen or reopen itself.
 */
package br.com.dalravik.clashofmovies.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.dalravik.clashofmovies.R

class ClashFragmentDirections private constructor() {
    companion object {
        fun actionClashFragmentToEncerramentoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clashFragment_to_encerramentoFragment)

        fun actionClashFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clashFragment_self)
    }
}
