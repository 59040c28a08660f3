/*
 * Records one eight-film knockout bracket: the eight entrants fixed at construction, then mutable
 * slots for quarterfinal, semifinal, third-place and final results, each starting at 0 until
 * assigned.
 */
package br.com.dalravik.clashofmovies.data.entity

/**
 * Only the eight entrant ids must be passed; id defaults to 1.
 */
data class ClashDoDia(
    val id: Byte = 1,
    var fimClash: Int = 0,
    val idFilme1: Short,
    val idFilme2: Short,
    val idFilme3: Short,
    val idFilme4: Short,
    val idFilme5: Short,
    val idFilme6: Short,
    val idFilme7: Short,
    val idFilme8: Short,
    var idFilmeVencedorQuartas1: Short = 0,
    var idFilmeVencedorQuartas2: Short = 0,
    var idFilmeVencedorQuartas3: Short = 0,
    var idFilmeVencedorQuartas4: Short = 0,
    var idFilmePerdedorSemi1: Short = 0,
    var idFilmePerdedorSemi2: Short = 0,
    var idFilmeVencedorSemi1: Short = 0,
    var idFilmeVencedorSemi2: Short = 0,
    var idFilmeVencedorTerceiro: Short = 0,
    var idFilmeVencedorFinal: Short = 0,
    var indSpeedUpConsumido: Boolean = false
)
