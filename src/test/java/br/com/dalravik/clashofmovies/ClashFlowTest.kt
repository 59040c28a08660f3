/*
 * Robolectric end-to-end tests of a clash run from the home screen. They cover the first duel's
 * films, the vote percentages and the eight duels that lead to the results screen. They also cover
 * resuming mid-clash and reopening a clash that just finished. Tests read the clash row from Room
 * to learn which films were drawn, and they seed Firebase counts before voting so the shown
 * percentages are predictable. Because loading and voting finish asynchronously, each test waits
 * on titles, texts or the navigation destination.
 */
package br.com.dalravik.clashofmovies

import android.view.View
import android.widget.ImageView
import br.com.dalravik.clashofmovies.TestSupport.click
import br.com.dalravik.clashofmovies.TestSupport.destination
import br.com.dalravik.clashofmovies.TestSupport.text
import br.com.dalravik.clashofmovies.TestSupport.title
import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Starting, voting and finishing a clash, run from the home screen as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ClashFlowTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Root reference; tests write filmes/<id>/vitorias, filmes/<id>/duelos and champ/<id>/n under
     * it.
     */
    private val firebase = FirebaseDatabase.getInstance().reference

    /**
     * Reads the current clash row straight from the DAO, blocking the test thread.
     */
    private fun clash(activity: MainActivity) = runBlocking { AppDatabase.getInstance(activity).clashDoDiaDAO().getClash() }

    /** Votes for box [box] and waits for the continue button. */
    private fun MainActivity.vote(box: Int) {
        click(box)
        // Voting is treated as done once the continue button shows.
        waitUntil { findViewById<View>(R.id.bt_continuar).visibility == View.VISIBLE }
    }

    @Test
    fun clashOptionOpensTheFirstDuel() {
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_clash)

        // The first phase's title confirms that a clash was opened at its first duel.
        waitUntil { activity.title() == "Quartas de final - duelo 1" }
        waitUntil { activity.text(R.id.tv_label_filme_1).isNotEmpty() }
        val clash = clash(activity)
        assertEquals(activity.getString(FilmeEnum.getById(clash.idFilme1).nome), activity.text(R.id.tv_label_filme_1))
        assertEquals(activity.getString(FilmeEnum.getById(clash.idFilme2).nome), activity.text(R.id.tv_label_filme_2))
        // The two films of a duel differ.
        assertNotEquals(clash.idFilme1, clash.idFilme2)
        assertNotNull(activity.findViewById<ImageView>(R.id.img_filme_1).drawable)
    }

    @Test
    fun voteShowsGlobalPercentagesThenContinueOpensTheNextDuel() {
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_clash)
        waitUntil { activity.text(R.id.tv_label_filme_1).isNotEmpty() }
        val clash = clash(activity)
        // Stored counts: film 1 won 1 of 3 duels, film 2 won 3 of 4. With this vote, 2/4 and 3/5.
        firebase.updateChildren(mapOf(
            "filmes/${clash.idFilme1}/vitorias" to 1, "filmes/${clash.idFilme1}/duelos" to 3,
            "filmes/${clash.idFilme2}/vitorias" to 3, "filmes/${clash.idFilme2}/duelos" to 4))

        activity.vote(R.id.box_filme_1)

        // Each field holds only the whole number, with no percent sign.
        assertEquals("50", activity.text(R.id.tv_percentual_filme_1))
        assertEquals("60", activity.text(R.id.tv_percentual_filme_2))
        activity.click(R.id.bt_continuar)
        waitUntil { activity.title() == "Quartas de final - duelo 2" }
        // The button hides again as the next duel loads, so it is not still showing from the
        // previous vote.
        waitUntil { activity.findViewById<View>(R.id.bt_continuar).visibility != View.VISIBLE }
    }

    @Test
    fun eightVotesFinishTheClashOnTheResultsScreen() {
        // Large stored counts make every percentage 0, so no duel waits for the bars.
        firebase.updateChildren(FilmeEnum.values().associate { "filmes/${it.id}/duelos" to 100_000 })
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_clash)
        val titles = mutableListOf<String>()
        repeat(8) {
            // Waiting for a title not seen yet keeps the loop from voting twice on the same duel
            // before the next one loads.
            waitUntil { activity.text(R.id.tv_label_filme_1).isNotEmpty() && activity.title() !in titles }
            titles += activity.title()
            // The first box wins every duel. Quarter-final winners are 1, 3, 5 and 7; the
            // semi-final winners are 1 and 5; the bronze match goes to 3 over 7; the final goes to
            // 1 over 5.
            activity.vote(R.id.box_filme_1)
            activity.click(R.id.bt_continuar)
        }
        waitUntil { activity.destination() == R.id.encerramentoFragment }

        // Bracket order: four quarter-finals, two semi-finals, the bronze match, then the final.
        assertEquals(listOf("Quartas de final - duelo 1", "Quartas de final - duelo 2", "Quartas de final - duelo 3",
            "Quartas de final - duelo 4", "Semifinal - duelo 1", "Semifinal - duelo 2", "Disputa do bronze", "Final"), titles)
        val clash = clash(activity)
        // Voting the final sets a positive end time.
        assertTrue(clash.fimClash > 0)
        assertEquals(clash.idFilme1, clash.idFilmeVencedorFinal)
        assertEquals(clash.idFilme3, clash.idFilmeVencedorTerceiro)
        val database = AppDatabase.getInstance(activity)
        // After the reset, this is the champion's first title.
        assertEquals(1, runBlocking { database.filmesDAO().findById(clash.idFilme1) }!!.qtdTitulos)
        // One finished run has been counted.
        assertEquals(1, runBlocking { database.settingsDAO().getSettings() }.qtdRuns)
        var champ: Any? = null
        firebase.child("champ/${clash.idFilme1}/n").get().addOnSuccessListener { champ = it.value }
        // The get is asynchronous, so the listener fills champ later. Firebase returns whole
        // numbers as Long, hence 1L.
        waitUntil { champ == 1L }
        // Back from the results screen returns home: no duel was left on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination() == R.id.apresentacaoFragment }
    }

    @Test
    fun leavingMidClashAndComingBackResumesTheSameDuel() {
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_clash)
        waitUntil { activity.text(R.id.tv_label_filme_1).isNotEmpty() }
        // Even with Firebase offline, the vote still leads to the continue button.
        FirebaseDatabase.getInstance().goOffline()
        activity.vote(R.id.box_filme_2)
        activity.click(R.id.bt_continuar)
        waitUntil { activity.title() == "Quartas de final - duelo 2" && activity.text(R.id.tv_label_filme_1).isNotEmpty() }
        // The second duel's pair, kept for comparison after returning.
        val duel = activity.text(R.id.tv_label_filme_1) to activity.text(R.id.tv_label_filme_2)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination() == R.id.apresentacaoFragment }
        activity.click(R.id.box_opt_clash)

        waitUntil { activity.title() == "Quartas de final - duelo 2" && activity.text(R.id.tv_label_filme_1).isNotEmpty() }
        // The same pair shows again, so the stored clash was resumed rather than redrawn.
        assertEquals(duel, activity.text(R.id.tv_label_filme_1) to activity.text(R.id.tv_label_filme_2))
    }

    @Test
    fun finishedClashOpensTheResultsScreenWhileTheWaitRuns() {
        val activity = TestSupport.launchHome()
        val database = AppDatabase.getInstance(activity)
        runBlocking {
            // Three finished runs, plus a clash that finished now, put opening a clash inside the
            // wait period. Per the interactor test, the wait lasts three hours.
            database.settingsDAO().update(database.settingsDAO().getSettings().copy(qtdRuns = 3))
            // fimClash is in seconds since the epoch, the unit ClashInteractorTest also uses.
            database.clashDoDiaDAO().insert(ClashInteractorTest.finishedClash((System.currentTimeMillis() / 1000).toInt()))
        }

        activity.click(R.id.box_opt_clash)

        waitUntil { activity.destination() == R.id.encerramentoFragment }
    }
}
