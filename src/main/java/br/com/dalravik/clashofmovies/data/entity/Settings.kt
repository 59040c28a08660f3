package br.com.dalravik.clashofmovies.data.entity

/**
 * The app's settings row; id defaults to 1 like the other entities, so a single row is kept.
 * qtdRuns counts the finished clashes.
 */
data class Settings(
    val id: Byte = 1,
    val indMusica: Boolean,
    val indFx: Boolean,
    val indSkipPropaganda: Boolean,
    val indPremium: Boolean,
    val indAvaliacao: Boolean,
    val indInstrucoes: Boolean,
    var qtdRuns: Int
)
