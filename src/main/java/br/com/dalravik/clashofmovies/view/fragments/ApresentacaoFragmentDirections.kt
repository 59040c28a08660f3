/*
 * Builds the navigation actions that leave the presentation screen. The clash and closing screens
 * take no arguments, while the champions screen receives one boolean, indTop10, packed into a
 * Bundle under the same key that CampeoesFragmentArgs reads back.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.dalravik.clashofmovies.R

class ApresentacaoFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal, and the Bundle is rebuilt
     * on every read of arguments.
     */
    private data class ActionApresentacaoFragmentToCampeoesFragment(val indTop10: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_apresentacaoFragment_to_campeoesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("indTop10", this.indTop10)
                return result
            }
    }

    companion object {
        fun actionApresentacaoFragmentToClashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_apresentacaoFragment_to_clashFragment)

        fun actionApresentacaoFragmentToEncerramentoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_apresentacaoFragment_to_encerramentoFragment)

        fun actionApresentacaoFragmentToCampeoesFragment(indTop10: Boolean): NavDirections =
            ActionApresentacaoFragmentToCampeoesFragment(indTop10)
    }
}
