/*
 * Feeds FilmeDTO lists to a RecyclerView, using MovieDiffCallback to diff each submitted list and
 * creating card holders that all share this adapter's indTop10 flag.
 */
package br.com.dalravik.clashofmovies.view.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO
import br.com.dalravik.clashofmovies.view.adapters.holders.CardMovieViewHolder

class MovieAdapter(private val indTop10: Boolean) : ListAdapter<FilmeDTO, CardMovieViewHolder>(
    MovieDiffCallback()
) {
    override fun onBindViewHolder(holder: CardMovieViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardMovieViewHolder {
        return CardMovieViewHolder.from(parent, indTop10)
    }
}
