/*
 * Groups two FilmeDTO values, filme1 and filme2, as one clash pair.
 */
package br.com.dalravik.clashofmovies.domain.dto

data class ClashDTO(
    val filme1: FilmeDTO,
    val filme2: FilmeDTO,
)
