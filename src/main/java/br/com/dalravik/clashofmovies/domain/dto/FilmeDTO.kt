/*
 * Describes a film, where nome and capa are string and drawable resource ids rather than text or
 * images.
 */
package br.com.dalravik.clashofmovies.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FilmeDTO(
    val idFilme: Short,
    @StringRes val nome: Int,
    val anoLancamento: Short,
    val diretor: String,
    val elenco: String,
    @DrawableRes val capa: Int,
    val qtdTitulos: Int,
)
