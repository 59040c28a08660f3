/*
 * Lists tournament phases in declaration order, each with a display string resource and a number
 * within its phase; phases without numbering use 0.
 */
package br.com.dalravik.clashofmovies.domain.enums

import androidx.annotation.StringRes
import br.com.dalravik.clashofmovies.R

enum class FaseEnum (@StringRes val idString: Int, val num: Int) {
    QUARTAS_1(R.string.fase_quartas, 1),
    QUARTAS_2(R.string.fase_quartas, 2),
    QUARTAS_3(R.string.fase_quartas, 3),
    QUARTAS_4(R.string.fase_quartas, 4),
    SEMI_1(R.string.fase_semifinais, 1),
    SEMI_2(R.string.fase_semifinais, 2),
    DISPUTA_BRONZE(R.string.fase_bronze, 0),
    FINAL(R.string.fase_final, 0),
    /**
     * Uses 0 for both values, so it has no string resource to display.
     */
    CLASH_ENCERRADO(0, 0)
}
