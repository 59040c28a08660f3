/*
 * Holds three cover images as drawable resource ids.
 */
package br.com.dalravik.clashofmovies.domain.dto

import androidx.annotation.DrawableRes

data class OscarDTO(
    @DrawableRes val capa1: Int,
    @DrawableRes val capa2: Int,
    @DrawableRes val capa3: Int,
)
