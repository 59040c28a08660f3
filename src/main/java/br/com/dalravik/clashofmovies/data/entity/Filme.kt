/*
 * Holds one film's id with mutable win, loss and title counters.
 */
package br.com.dalravik.clashofmovies.data.entity

data class Filme(
    val idFilme: Short,
    var qtdVitorias: Int,
    var qtdDerrotas: Int,
    var qtdTitulos: Int
)
