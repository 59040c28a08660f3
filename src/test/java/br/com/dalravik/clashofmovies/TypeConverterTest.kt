/*
 * Checks two pure converters: how a finished clash becomes the podium's three covers, and how a
 * duration is printed as HH:MM:SS.
 */
package br.com.dalravik.clashofmovies

import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toHHMMSSString
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toOscarDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

class TypeConverterTest {

    /**
     * The cover resource of a film, as the podium DTO holds it.
     */
    private fun capa(id: Int) = FilmeEnum.getById(id.toShort()).capa

    @Test
    fun podiumRunnerUpIsTheSemiFinalWinnerThatLostTheFinal() {
        val semi1Won = ClashInteractorTest.finishedClash(1)
        // With the final won by 1, the runner-up is 5, the other finalist. Bronze stays with 3.
        assertEquals(listOf(capa(1), capa(5), capa(3)), semi1Won.toOscarDTO().run { listOf(capa1, capa2, capa3) })

        val semi2Won = semi1Won.copy(idFilmeVencedorFinal = 5)
        // Changing only the final winner to 5 swaps first and second; third is unchanged.
        assertEquals(listOf(capa(5), capa(1), capa(3)), semi2Won.toOscarDTO().run { listOf(capa1, capa2, capa3) })
    }

    @Test
    fun countdownIsPaddedToTwoDigitsAndHoursDoNotWrap() {
        assertEquals("01:02:05", 3725.seconds.toHHMMSSString())
        assertEquals("00:00:00", 0.seconds.toHHMMSSString())
        // 90,000 s is 25 h; hours are not reduced modulo 24.
        assertEquals("25:00:00", 90_000.seconds.toHHMMSSString())
    }
}
