/*
 * Wraps one inflated card binding. from inflates the layout without attaching it to the parent,
 * since RecyclerView attaches holders itself, and bind pushes the film and the flag into the
 * binding.
 */
package br.com.dalravik.clashofmovies.view.adapters.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.dalravik.clashofmovies.databinding.CardMovieBinding
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO

class CardMovieViewHolder private constructor(
    private val binding: CardMovieBinding,
    private val indTop10: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filme: FilmeDTO) {
        binding.filme = filme
        binding.indTop10 = indTop10
        // Applies the bindings right away, so a recycled card shows the new film instead of the
        // previous one.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup, indTop10: Boolean): CardMovieViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CardMovieBinding.inflate(layoutInflater, parent, false)
            return CardMovieViewHolder(binding, indTop10)
        }
    }

}
