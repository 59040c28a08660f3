/*
 * Treats two items as the same film when idFilme matches, and as needing no rebind only when
 * equals reports the DTOs equal.
 */
package br.com.dalravik.clashofmovies.view.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO

class MovieDiffCallback : DiffUtil.ItemCallback<FilmeDTO>() {
    override fun areItemsTheSame(oldItem: FilmeDTO, newItem: FilmeDTO): Boolean {
        return oldItem.idFilme == newItem.idFilme
    }

    override fun areContentsTheSame(oldItem: FilmeDTO, newItem: FilmeDTO): Boolean {
        return oldItem == newItem
    }

}
