/*
 * Holds shared app constants: a ranking size, two interval values computed as products, and JSON
 * key strings.
 */
package br.com.dalravik.clashofmovies.domain.util

object AppConstants {
    const val RANKING_SIZE: Int = 20
    /**
     * Evaluates to 10800; the next line gives 7200.
     */
    const val INTERVALO_CLASH: Int = 60 * 60 * 3
    const val ACELERACAO_VIDEO: Int = 60 * 60 * 2
    const val JSON_ROOT: String = "filmes"
    const val JSON_ROOT_CHAMPS: String = "champ"
    const val JSON_TITULOS: String = "n"
    const val JSON_DUELOS: String = "duelos"
    const val JSON_VITORIAS: String = "vitorias"
}
