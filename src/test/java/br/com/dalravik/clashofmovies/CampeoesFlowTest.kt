/*
 * Robolectric tests of the champions screen reached from home. They cover the local list built
 * from the films table, and the global ranking read from Firebase and cached in Room. Each test
 * starts from TestSupport.reset and drives the activity by clicks. Instead of sleeping, it polls
 * view state. The list is read back through the RecyclerView's MovieAdapter and from its first
 * card.
 */
package br.com.dalravik.clashofmovies

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.dalravik.clashofmovies.TestSupport.click
import br.com.dalravik.clashofmovies.TestSupport.destination
import br.com.dalravik.clashofmovies.TestSupport.title
import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.entity.Filme
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import br.com.dalravik.clashofmovies.view.adapters.MovieAdapter
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My champions and the global top 20, from the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CampeoesFlowTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Returns an empty list while the RecyclerView or its adapter is absent, so waitUntil can poll
     * before the screen exists.
     */
    private fun MainActivity.list(): List<FilmeDTO> =
        (findViewById<RecyclerView>(R.id.rv_meus_campeos)?.adapter as MovieAdapter?)?.currentList ?: emptyList()

    /**
     * Callers wait for childCount > 0 first, since getChildAt(0) has no card until the list is
     * laid out.
     */
    private fun MainActivity.firstCard(id: Int) =
        findViewById<RecyclerView>(R.id.rv_meus_campeos).getChildAt(0).findViewById<TextView>(id).text.toString()

    @Test
    fun myChampionsListsTheLocalTitleWinnersAndOkGoesBack() {
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_favoritos)
        // With an empty films table the empty-state alert appears, which marks the screen as
        // loaded.
        waitUntil { activity.findViewById<View>(R.id.box_alerta_empty)?.visibility == View.VISIBLE }
        assertEquals("Meus campeões", activity.title())
        activity.click(R.id.bt_OK)
        waitUntil { activity.destination() == R.id.apresentacaoFragment }

        // Film 7 has 3 titles and film 8 has none. The assertion below expects only film 7, so
        // films with no title are left out.
        runBlocking {
            AppDatabase.getInstance(activity).filmesDAO().apply {
                insert(Filme(7, 9, 0, 3))
                insert(Filme(8, 2, 1, 0))
            }
        }
        activity.click(R.id.box_opt_favoritos)

        waitUntil { activity.list().isNotEmpty() && activity.findViewById<RecyclerView>(R.id.rv_meus_campeos).childCount > 0 }
        // idFilme is a Short, hence 7.toShort() in the expected pair.
        assertEquals(listOf(7.toShort() to 3), activity.list().map { it.idFilme to it.qtdTitulos })
        assertEquals(activity.getString(FilmeEnum.getById(7).nome), activity.firstCard(R.id.tv_label_filme))
        assertEquals("3", activity.firstCard(R.id.tv_titulos))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.box_alerta_empty).visibility)
    }

    @Test
    fun globalTopTwentyIsSortedByTitlesAndCachedForThreeHours() {
        val firebase = FirebaseDatabase.getInstance().reference
        // Writes champ/1/n = 1 up to champ/21/n = 21, so each film's title count equals its id.
        firebase.updateChildren((1..21).associate { "champ/$it/n" to it })
        val activity = TestSupport.launchHome()
        activity.click(R.id.box_opt_top10)

        waitUntil { activity.list().isNotEmpty() && activity.findViewById<RecyclerView>(R.id.rv_meus_campeos).childCount > 0 }
        assertEquals("Top 20 global", activity.title())
        // Of 21 films, the top 20 by count descending are 21 down to 2. Film 1, with a single
        // title, is cut.
        assertEquals((21 downTo 2).toList(), activity.list().map { it.idFilme.toInt() })
        assertEquals("21", activity.firstCard(R.id.tv_titulos))
        val cache = runBlocking { AppDatabase.getInstance(activity).top10CacheDAO().getTop10Cache() }
        // Slot 1 holds film 21 with 21 titles, and slot 20 holds film 2 with 2.
        assertEquals(listOf(21, 21, 2, 2), listOf(cache.filme1, cache.filme1Titulos, cache.filme20, cache.filme20Titulos).map { it.toInt() })

        // Within 3 h the list comes from the cache: Firebase is not read again.
        FirebaseDatabase.getInstance().goOffline()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination() == R.id.apresentacaoFragment }
        activity.click(R.id.box_opt_top10)
        // The full 20 entries must appear while offline.
        waitUntil { activity.list().size == 20 }
        // The cached order is kept: film 21 still comes first.
        assertEquals(21, activity.list().first().idFilme.toInt())
    }
}
