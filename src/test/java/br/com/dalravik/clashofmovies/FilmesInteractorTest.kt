/*
 * Checks how FilmesInteractor builds the global top 20. loadListaFilmes ranks a map of film id to
 * title count, publishes the list and stores it as the single Top10Cache row. carregarTop10 serves
 * that cache when it is fresh; otherwise it reads the champ node of Firebase, skipping malformed
 * entries. Fewer than 20 valid films sets indListaVazia instead of listMovies. Each case builds a
 * fresh interactor, since the earlier one's values are already set.
 */
package br.com.dalravik.clashofmovies

import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.entity.Top10Cache
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.Top10CacheRepository
import br.com.dalravik.clashofmovies.domain.interactor.FilmesInteractor
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the global top 20: ranking, skipped entries, the 3 h cache. */
@RunWith(RobolectricTestRunner::class)
class FilmesInteractorTest {

    private lateinit var database: AppDatabase
    private lateinit var interactor: FilmesInteractor
    /**
     * The same in-memory database for every test; TestSupport.reset clears its filmes and champ
     * nodes.
     */
    private val firebase = FirebaseDatabase.getInstance()

    @Before
    fun setUp() {
        TestSupport.reset()
        database = TestSupport.seededDatabase(RuntimeEnvironment.getApplication())
        interactor = newInteractor()
    }

    private fun newInteractor() = FilmesInteractor(FilmesRepository.getInstance(database.filmesDAO()),
        Top10CacheRepository.getInstance(database.top10CacheDAO()))

    /**
     * This throws while listMovies is null, so it is called only after a wait.
     */
    private fun ids() = interactor.listMovies.value!!.map { it.idFilme.toInt() }

    @Test
    fun rankingPutsLaterFilmsFirstOnTiesAndKeepsTwenty() {
        // Films 4..22 hold one title each; an unknown id and a film without titles are dropped.
        val titles = mapOf<Short, Int>(1.toShort() to 5, 2.toShort() to 9, 3.toShort() to 5, 999.toShort() to 50, 23.toShort() to 0) +
            (4..22).associate { it.toShort() to 1 }

        runBlocking { interactor.loadListaFilmes(titles) }
        waitUntil { interactor.listMovies.value != null }

        // Film 2 has 9 titles. Films 1 and 3 tie on 5, and the later id, 3, comes first. Then come
        // the one-title films from 22 downward, cut at 20 entries, which ends at 6.
        assertEquals(listOf(2, 3, 1) + (22 downTo 6), ids())
        val cache = runBlocking { database.top10CacheDAO().getTop10Cache() }
        // Rank 1 is stored as film 2 with 9 titles and rank 20 as film 6 with 1 title.
        assertEquals(listOf(2, 9, 6, 1), listOf(cache.filme1, cache.filme1Titulos, cache.filme20, cache.filme20Titulos).map { it.toInt() })

        val fewer = newInteractor()
        // Dropping 22, 21 and 20 leaves 19 valid films (1, 2, 3 and 4..19). Fewer than 20 gives
        // the empty flag and no list.
        runBlocking { fewer.loadListaFilmes(titles - 22.toShort() - 21.toShort() - 20.toShort()) }
        waitUntil { fewer.indListaVazia.value == true }
        assertNull(fewer.listMovies.value)
    }

    @Test
    fun badChampEntriesAreSkipped() {
        // A valid entry is champ/<numeric id>/n holding a number. The extras have a non-numeric
        // id, a missing n and a non-numeric n.
        firebase.reference.updateChildren((1..20).associate { "champ/$it/n" to 1 } +
            mapOf("champ/abc/n" to 7, "champ/30/x" to 7, "champ/31/n" to "many"))
        runBlocking { interactor.carregarTop10() }
        waitUntil { interactor.listMovies.value != null }
        // All twenty tie at one title, so later ids come first: 20 down to 1.
        assertEquals((20 downTo 1).toList(), ids())

        firebase.reference.updateChildren(mapOf("champ/20" to null))
        val nineteen = newInteractor()
        // The cache from the first load is deleted, or it would still serve twenty films.
        runBlocking { database.top10CacheDAO().delete(database.top10CacheDAO().getTop10Cache()) }
        runBlocking { nineteen.carregarTop10() }
        waitUntil { nineteen.indListaVazia.value == true }
    }

    @Test
    fun cacheServesForThreeHoursButNotWithAZeroTimestamp() {
        // Offline, with champ cleared by reset, any list has to come from the cache.
        firebase.goOffline()
        val now = (System.currentTimeMillis() / 1000).toInt()
        fun cached(updated: Int): FilmesInteractor {
            runBlocking { database.top10CacheDAO().insert(cache(updated)) }
            return newInteractor().also { runBlocking { it.carregarTop10() } }
        }

        // The cache lasts 3 h = 10,800 s. At 10,799 s it serves the stored order 101..120; at
        // 10,801 s it is stale; a timestamp of 0 is refused outright.
        val fresh = cached(now - 10_799)
        waitUntil { fresh.listMovies.value != null }
        assertEquals((101..120).toList(), fresh.listMovies.value!!.map { it.idFilme.toInt() })

        val stale = cached(now - 10_801)
        waitUntil { stale.indListaVazia.value == true }
        assertNull(stale.listMovies.value)

        val zero = cached(0)
        waitUntil { zero.indListaVazia.value == true }
        assertNull(zero.listMovies.value)
    }

    /**
     * Films 101..120 hold ranks 1..20, with title counts falling from 20 to 1.
     */
    private fun cache(updated: Int) = Top10Cache(ultimaAtualizacao = updated,
        filme1 = 101, filme1Titulos = 20, filme2 = 102, filme2Titulos = 19, filme3 = 103, filme3Titulos = 18,
        filme4 = 104, filme4Titulos = 17, filme5 = 105, filme5Titulos = 16, filme6 = 106, filme6Titulos = 15,
        filme7 = 107, filme7Titulos = 14, filme8 = 108, filme8Titulos = 13, filme9 = 109, filme9Titulos = 12,
        filme10 = 110, filme10Titulos = 11, filme11 = 111, filme11Titulos = 10, filme12 = 112, filme12Titulos = 9,
        filme13 = 113, filme13Titulos = 8, filme14 = 114, filme14Titulos = 7, filme15 = 115, filme15Titulos = 6,
        filme16 = 116, filme16Titulos = 5, filme17 = 117, filme17Titulos = 4, filme18 = 118, filme18Titulos = 3,
        filme19 = 119, filme19Titulos = 2, filme20 = 120, filme20Titulos = 1)
}
