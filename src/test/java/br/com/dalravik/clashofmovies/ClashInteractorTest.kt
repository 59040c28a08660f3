/*
 * Robolectric tests of ClashInteractor against a seeded Room database and Firebase. They check how
 * acionarBatalha draws or resumes a bracket, and how carregarClash and computarVoto move through
 * the eight phases and update film counters. They also check the wait between clashes and the 3 s
 * limit when Firebase does not answer. Each test builds an interactor over repositories taken from
 * the seeded database. Tests idle the main Looper by hand so that values posted to LiveData can be
 * read. Helpers read and write rows directly through the DAOs, so each rule can be set up and
 * checked on its own.
 */
package br.com.dalravik.clashofmovies

import android.os.Looper
import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.entity.ClashDoDia
import br.com.dalravik.clashofmovies.data.entity.Filme
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.domain.enums.FaseEnum
import br.com.dalravik.clashofmovies.domain.interactor.ClashInteractor
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules a clash rests on: the bracket draw, the phases, the wait, the counters. */
@RunWith(RobolectricTestRunner::class)
class ClashInteractorTest {

    private lateinit var database: AppDatabase
    private lateinit var interactor: ClashInteractor

    @Before
    fun setUp() {
        TestSupport.reset()
        // setRuns reads and copies the settings row, so these tests rely on the seeded database
        // already holding one.
        database = TestSupport.seededDatabase(RuntimeEnvironment.getApplication())
        interactor = newInteractor()
    }

    /**
     * Also used in the Firebase test to get a second interactor that shares the same database.
     */
    private fun newInteractor() = ClashInteractor(ClashDoDiaRepository.getInstance(database.clashDoDiaDAO()),
        FilmesRepository.getInstance(database.filmesDAO()), SettingsRepository.getInstance(database.settingsDAO()))

    private fun setRuns(runs: Int) = runBlocking {
        database.settingsDAO().update(database.settingsDAO().getSettings().copy(qtdRuns = runs))
    }

    /**
     * Inserts each id as a film with no wins and the given losses and titles. For example,
     * store(1..3, titulos = 1) adds Filme(1, 0, 0, 1) through Filme(3, 0, 0, 1).
     */
    private fun store(ids: IntRange, derrotas: Int = 0, titulos: Int = 0) = runBlocking {
        ids.forEach { database.filmesDAO().insert(Filme(it.toShort(), 0, derrotas, titulos)) }
    }

    private fun clash() = runBlocking { database.clashDoDiaDAO().getClash() }

    private fun filme(id: Int) = runBlocking { database.filmesDAO().findById(id.toShort()) }

    /**
     * acionarBatalha must return true for a bracket to be drawn or resumed. The eight ids are then
     * read in slot order, idFilme1 first.
     */
    private fun newBracket(): List<Int> {
        assertTrue(runBlocking { interactor.acionarBatalha() })
        return clash().run { listOf(idFilme1, idFilme2, idFilme3, idFilme4, idFilme5, idFilme6, idFilme7, idFilme8) }
            .map { it.toInt() }
    }

    /** Films 1 to 8, no duel decided yet. */
    private val undecided = ClashDoDia(idFilme1 = 1, idFilme2 = 2, idFilme3 = 3, idFilme4 = 4, idFilme5 = 5,
        idFilme6 = 6, idFilme7 = 7, idFilme8 = 8)

    private fun insert(clash: ClashDoDia) = runBlocking { database.clashDoDiaDAO().insert(clash) }

    @Test
    fun newBracketLeavesOutPreviousChampionsAndLosers() {
        // Films 1 to 300 are champions and 301 to 656 have two losses each. Film 657 has one loss.
        store(1..300, titulos = 1)
        store(301..656, derrotas = 2)
        store(657..657, derrotas = 1)

        val bracket = newBracket()

        assertEquals(8, bracket.toSet().size)
        // Every drawn film must fall in 657..665, so a single loss does not exclude film 657.
        assertTrue(bracket.toString(), bracket.all { it in 657..665 })
    }

    @Test
    fun everyTenthRunDrawsOnlyChampionsWhenThereAreEight() {
        // On the tenth run, with exactly eight champions stored, the draw is expected to be films
        // 1 to 8.
        setRuns(10)
        store(1..8, titulos = 1)
        assertEquals((1..8).toSet(), newBracket().toSet())

        runBlocking { database.clashDoDiaDAO().delete(clash()) }
        // Film 8 is stored again with no title. The next bracket then contains none of films 1 to
        // 7, which are still champions.
        store(8..8)
        val bracket = newBracket()
        assertTrue(bracket.toString(), bracket.none { it in 1..7 })
    }

    @Test
    fun fewerThanEightLeftDrawsFromTheWholeCatalogue() {
        // With 1 to 660 all champions, the assertion below expects at least three of the eight
        // drawn films to come from that range.
        store(1..660, titulos = 1)

        val bracket = newBracket()

        assertEquals(8, bracket.toSet().size)
        assertTrue(bracket.toString(), bracket.count { it <= 660 } >= 3)
    }

    @Test
    fun phasesFollowTheBracketAndCountWinsAndQuarterFinalLosses() {
        // Offline, so the votes below do not depend on Firebase percentages.
        FirebaseDatabase.getInstance().goOffline()
        insert(undecided)
        // Expected pairs: the quarter-finals pair slots 1-2, 3-4, 5-6 and 7-8. Semi 1 meets the
        // winners of Q1 and Q2, semi 2 those of Q3 and Q4. The bronze match pairs the semi losers,
        // and the final the semi winners.
        val phases = listOf(FaseEnum.QUARTAS_1 to (1 to 2), FaseEnum.QUARTAS_2 to (3 to 4), FaseEnum.QUARTAS_3 to (5 to 6),
            FaseEnum.QUARTAS_4 to (7 to 8), FaseEnum.SEMI_1 to (1 to 4), FaseEnum.SEMI_2 to (5 to 8),
            FaseEnum.DISPUTA_BRONZE to (1 to 8), FaseEnum.FINAL to (4 to 5))
        // Vote 1 picks filme1 and vote 2 picks filme2. Q1 goes to 1, Q2 to 4, Q3 to 5, Q4 to 8.
        // Semi 1 (1 v 4) goes to 4, semi 2 (5 v 8) to 5, the bronze (1 v 8) to 1, and the final (4
        // v 5) to 5.
        val votes = listOf(1, 2, 1, 2, 2, 1, 1, 2)

        phases.zip(votes).forEach { (phase, vote) ->
            runBlocking { interactor.carregarClash() }
            // carregarClash posts to LiveData; idling the main Looper delivers the values before
            // they are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(phase.first, interactor.fase.value)
            assertEquals(phase.second, interactor.clash.value!!.run { filme1.idFilme.toInt() to filme2.idFilme.toInt() })
            runBlocking { interactor.computarVoto(vote) }
        }
        runBlocking { interactor.carregarClash() }
        shadowOf(Looper.getMainLooper()).idle()
        // A ninth load, after the final, reports the clash as finished.
        assertEquals(true, interactor.indFinalizado.value)

        with(clash()) {
            assertEquals(listOf(1, 4, 5, 8, 4, 1, 5, 8, 1, 5), listOf(idFilmeVencedorQuartas1, idFilmeVencedorQuartas2,
                idFilmeVencedorQuartas3, idFilmeVencedorQuartas4, idFilmeVencedorSemi1, idFilmePerdedorSemi1,
                idFilmeVencedorSemi2, idFilmePerdedorSemi2, idFilmeVencedorTerceiro, idFilmeVencedorFinal).map { it.toInt() })
        }
        // Wins count in every phase, losses only in the quarter-finals, the title in the final.
        assertEquals(Filme(1, 2, 0, 0), filme(1))
        // Film 2 lost its quarter-final, which counts one loss.
        assertEquals(Filme(2, 0, 1, 0), filme(2))
        // Film 4 won Q2 and semi 1, then lost the final: two wins and no loss counted.
        assertEquals(Filme(4, 2, 0, 0), filme(4))
        // Film 5 won Q3, semi 2 and the final, giving three wins and one title.
        assertEquals(Filme(5, 3, 0, 1), filme(5))
        // Film 8 won Q4, then lost semi 2 and the bronze, and neither defeat counts as a loss.
        assertEquals(Filme(8, 1, 0, 0), filme(8))
    }

    @Test
    fun finalVoteStoresTheEndTitleAndRunAndConsumesSpeedUpWhenNoWaitFollows() {
        val firebase = FirebaseDatabase.getInstance().reference
        // Third run: a 3 h wait follows, so the speed-up stays available; first run: none.
        listOf(2 to false, 0 to true).forEach { (runsBefore, speedUpConsumido) ->
            setRuns(runsBefore)
            // The finished clash with the final left undecided. Its finalists are the semi winners
            // 1 and 5, so vote 2 picks film 5.
            insert(finishedClash(0).copy(idFilmeVencedorFinal = 0))
            runBlocking { interactor.computarVoto(2) }

            with(clash()) {
                // The final vote sets the end time.
                assertTrue(fimClash > 0)
                assertEquals(5.toShort(), idFilmeVencedorFinal)
                assertEquals(speedUpConsumido, indSpeedUpConsumido)
            }
            // Each final vote adds one run.
            assertEquals(runsBefore + 1, runBlocking { database.settingsDAO().getSettings() }.qtdRuns)
        }
        // Film 5 won both finals, one per pass of the loop.
        assertEquals(2, filme(5)!!.qtdTitulos)
        var champ: Any? = null
        // The get is repeated inside the poll until Firebase has applied both increments.
        waitUntil {
            firebase.child("champ/5/n").get().addOnSuccessListener { champ = it.value }
            champ == 2L
        }
    }

    @Test
    fun newClashWaitsThreeHoursAfterEveryThirdRun() {
        // Seconds since the epoch, the unit fimClash is compared in.
        val now = (System.currentTimeMillis() / 1000).toInt()
        insert(undecided)
        // undecided is not finished, so acionarBatalha resumes it instead of drawing, and slot 1
        // still holds film 1.
        assertTrue("an unfinished clash resumes", runBlocking { interactor.acionarBatalha() })
        assertEquals(1.toShort(), clash().idFilme1)

        setRuns(3)
        // 10 799 s is one second short of three hours (10 800 s). The wait still runs, so the call
        // returns false and the finished row stays in place.
        insert(finishedClash(now - 10_799))
        assertFalse(runBlocking { interactor.acionarBatalha() })
        assertEquals(1.toShort(), clash().idFilmeVencedorFinal)

        // 10 801 s is past three hours, so a new clash is drawn with fimClash 0.
        insert(finishedClash(now - 10_801))
        assertTrue(runBlocking { interactor.acionarBatalha() })
        assertEquals(0, clash().fimClash)

        // With four runs no wait applies, so a clash finished 2 s ago is replaced at once.
        setRuns(4)
        insert(finishedClash(now - 2))
        assertTrue(runBlocking { interactor.acionarBatalha() })
        assertEquals(0, clash().fimClash)
    }

    @Test
    fun failingOrSilentFirebaseEndsThePhaseWithoutPercentages() {
        insert(undecided)
        // Offline, the read fails. The phase still ends, and no percentages are offered.
        FirebaseDatabase.getInstance().goOffline()
        runBlocking { interactor.computarVoto(1) }
        waitUntil { interactor.indFaseConcluida.value == true }
        assertNull(interactor.indVotoOnlineDisponivel.value)

        FirebaseDatabase.getInstance().goOnline()
        // setSilent leaves reads unanswered, which tests the timeout path.
        FirebaseDatabase.getInstance().setSilent(true)
        val silent = newInteractor()
        runBlocking { silent.computarVoto(1) }
        // At 2 999 ms the phase is still open; the next millisecond reaches 3 s and ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_999))
        assertNull(silent.indFaseConcluida.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(true, silent.indFaseConcluida.value)
        assertNull(silent.indVotoOnlineDisponivel.value)
        // The vote itself was stored: Q2's winner is set even though Firebase never answered.
        assertNotEquals(0.toShort(), clash().idFilmeVencedorQuartas2)

        // A later vote after an answered one: the silent read still ends its phase at 3 s.
        var phaseEnds = 0
        // observeForever delivers the current true at once, so phaseEnds starts at 1. The answered
        // vote makes it 2, and the silent vote must make it 3.
        silent.indFaseConcluida.observeForever { phaseEnds++ }
        FirebaseDatabase.getInstance().setSilent(false)
        runBlocking { silent.computarVoto(1) }
        waitUntil { phaseEnds == 2 }
        // Letting 3 s pass after the answered vote means any timer it left would fire here, before
        // the silent vote.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000))
        FirebaseDatabase.getInstance().setSilent(true)
        runBlocking { silent.computarVoto(1) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000))
        assertEquals(3, phaseEnds)
    }

    /**
     * finishedClash takes fimClash in epoch seconds. In it, the first slot wins every duel:
     * quarter-final winners are 1, 3, 5 and 7, semi losers are 3 and 7, the bronze goes to 3 and
     * the final to 1.
     */
    companion object {
        /** A clash whose every phase is decided: film 1 won, 5 was runner-up, 3 third. */
        fun finishedClash(fimClash: Int) = ClashDoDia(fimClash = fimClash, idFilme1 = 1, idFilme2 = 2, idFilme3 = 3,
            idFilme4 = 4, idFilme5 = 5, idFilme6 = 6, idFilme7 = 7, idFilme8 = 8, idFilmeVencedorQuartas1 = 1,
            idFilmeVencedorQuartas2 = 3, idFilmeVencedorQuartas3 = 5, idFilmeVencedorQuartas4 = 7, idFilmePerdedorSemi1 = 3,
            idFilmePerdedorSemi2 = 7, idFilmeVencedorSemi1 = 1, idFilmeVencedorSemi2 = 5, idFilmeVencedorTerceiro = 3,
            idFilmeVencedorFinal = 1)
    }
}
