/*
 * Provides extension functions that turn film enum entries and a daily clash record into DTOs, and
 * that format a Duration as a zero-padded clock string.
 */
package br.com.dalravik.clashofmovies.domain.util

import br.com.dalravik.clashofmovies.data.entity.ClashDoDia
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO
import br.com.dalravik.clashofmovies.domain.dto.OscarDTO
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import kotlin.time.Duration

object TypeConverter {

    /**
     * qtdTitulos defaults to 0 when the caller has no count; all other fields are copied from the
     * enum entry.
     */
    fun FilmeEnum.toDTO(qtdTitulos: Int = 0): FilmeDTO {
        return FilmeDTO(
            this.id,
            this.nome,
            this.ano,
            this.diretor,
            this.elenco,
            this.capa,
            qtdTitulos
        )
    }

    // The runner-up is the semifinal winner that did not win the final
    fun ClashDoDia.toOscarDTO(): OscarDTO {
        // For example, with semifinal winners 4 and 9 and final winner 9, the second cover is film
        // 4's.
        return OscarDTO(
            FilmeEnum.getById(idFilmeVencedorFinal).capa,
            FilmeEnum.getById(if (idFilmeVencedorSemi1 != idFilmeVencedorFinal) idFilmeVencedorSemi1 else idFilmeVencedorSemi2).capa,
            FilmeEnum.getById(idFilmeVencedorTerceiro).capa
        )
    }

    fun Duration.toHHMMSSString(): String {
        return try {
            var hours = this.inWholeHours.toString()
            var minutes = (this.inWholeMinutes % 60).toString()
            // Hours are not wrapped at 24, so 27h 5m 9s gives 27:05:09; only single-digit parts
            // get a leading zero.
            var seconds = (this.inWholeSeconds % 60).toString()

            return "${if (hours.length < 2) "0$hours" else hours}:${if (minutes.length < 2) "0$minutes" else minutes}:${if (seconds.length < 2) "0$seconds" else seconds}"

        } catch (e: Exception) {
            // If any step throws, the ISO-8601 form is returned instead.
            this.toIsoString()
        }
    }
}
