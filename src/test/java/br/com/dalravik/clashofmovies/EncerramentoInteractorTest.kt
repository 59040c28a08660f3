/*
 * Exercises EncerramentoInteractor without any screen, on the seeded database. The interactor
 * helper writes the run count and a finished clash that ended secondsSinceEnd ago, then builds the
 * interactor from the singleton repositories. Results are read from the interactor's observable
 * values once waitUntil has idled the main looper.
 */
package br.com.dalravik.clashofmovies

import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.domain.interactor.EncerramentoInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the results screen: the wait, the rating prompt. */
@RunWith(RobolectricTestRunner::class)
class EncerramentoInteractorTest {

    /**
     * Rebuilt in setUp, because TestSupport.reset closes and drops the previous instance.
     */
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        TestSupport.reset()
        database = TestSupport.seededDatabase(RuntimeEnvironment.getApplication())
    }

    private fun interactor(runs: Int, secondsSinceEnd: Int): EncerramentoInteractor {
        runBlocking {
            database.settingsDAO().update(database.settingsDAO().getSettings().copy(qtdRuns = runs))
            // Times are whole Unix seconds. For example, secondsSinceEnd 3600 puts the clash's end
            // one hour in the past.
            database.clashDoDiaDAO().insert(ClashInteractorTest.finishedClash((System.currentTimeMillis() / 1000).toInt() - secondsSinceEnd))
        }
        // getInstance keeps the first DAO it receives until TestSupport.reset clears it.
        return EncerramentoInteractor(ClashDoDiaRepository.getInstance(database.clashDoDiaDAO()),
            SettingsRepository.getInstance(database.settingsDAO()))
    }

    @Test
    fun countdownIsThreeHoursAfterEveryThirdRunLessTheTimeSinceTheEnd() {
        // The counting case is launched and later cancelled rather than run under runBlocking,
        // because it keeps ticking while time remains. The over and noWait cases do return under
        // runBlocking.
        val scope = CoroutineScope(Dispatchers.Main)
        val counting = interactor(runs = 6, secondsSinceEnd = 3600)
        scope.launch { counting.iniciarContagem() }
        waitUntil { counting.tempoRestante.value != null }
        // Run 6 is a multiple of 3, so a wait of 3 h = 10,800 s applies. Less the 3,600 s already
        // passed, that leaves 7,200 s = 02:00:00, and a tick or two later it reads 01:59:5x.
        assertTrue(counting.tempoRestante.value!!, counting.tempoRestante.value!!.startsWith("01:59:5"))
        assertNull(counting.indNewClashAvaiable.value)
        scope.cancel()

        // Exactly 10,800 s since the end leaves nothing to wait, so no countdown appears and a new
        // clash is flagged.
        val over = interactor(runs = 6, secondsSinceEnd = 10_800)
        runBlocking { over.iniciarContagem() }
        waitUntil { over.indNewClashAvaiable.value == true }
        assertNull(over.tempoRestante.value)

        // Run 7 is not a multiple of 3, so there is no wait even right after the end.
        val noWait = interactor(runs = 7, secondsSinceEnd = 0)
        runBlocking { noWait.iniciarContagem() }
        waitUntil { noWait.indNewClashAvaiable.value == true }
    }

    @Test
    fun ratingIsAskedOnlyOnRunsThatAreMultiplesOfFive() {
        val fourth = interactor(runs = 4, secondsSinceEnd = 0)
        runBlocking { fourth.carregarEncerramento() }
        // The podium appearing shows loading has finished, so a still-null rating flag means no
        // prompt.
        waitUntil { fourth.oscar.value != null }
        assertNull(fourth.indChamarAvaliacao.value)

        val tenth = interactor(runs = 10, secondsSinceEnd = 0)
        runBlocking { tenth.carregarEncerramento() }
        waitUntil { tenth.indChamarAvaliacao.value != null }
        // The flag is a one-shot event; the first read returns true.
        assertEquals(true, tenth.indChamarAvaliacao.value!!.getContentIfNotHandled())
    }
}
