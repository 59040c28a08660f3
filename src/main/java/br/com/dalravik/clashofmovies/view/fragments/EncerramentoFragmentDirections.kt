/*
 * Provides the closing screen's navigation: its single factory returns an argument-free
 * NavDirections for the action leading to the presentation fragment.
 */
package br.com.dalravik.clashofmovies.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.dalravik.clashofmovies.R

class EncerramentoFragmentDirections private constructor() {
  companion object {
    fun actionEncerramentoFragmentToApresentacaoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_encerramentoFragment_to_apresentacaoFragment)
  }
}
