/*
 * Drives the app through its screens to the results screen and checks what that screen shows and
 * does. finishFinal sets the run count, stores a clash whose final is still open, votes it from
 * the home screen and waits for navigation. Each test then reads views while TestSupport.waitUntil
 * idles the main looper, and advance moves the looper clock so the countdown ticks without real
 * waiting. The database, repositories and Firebase are process-wide singletons, so setUp resets
 * them before every test.
 */
package br.com.dalravik.clashofmovies

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import br.com.dalravik.clashofmovies.TestSupport.click
import br.com.dalravik.clashofmovies.TestSupport.destination
import br.com.dalravik.clashofmovies.TestSupport.text
import br.com.dalravik.clashofmovies.TestSupport.waitUntil
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The results screen (podium, countdown, speed-up, rating, share), reached by voting the final as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class EncerramentoFlowTest {

    /**
     * The singletons outlive each test under Robolectric, so they are cleared here before
     * launching anything.
     */
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * A view that is not in the hierarchy counts as not visible, not as an error.
     */
    private fun MainActivity.isVisible(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    /**
     * Robolectric records the resource id a drawable was built from. The share test waits for this
     * to become nonzero before it shares.
     */
    private fun MainActivity.cover(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /** Votes film 5 the winner of a final between 1 and 5 (3 took bronze), after [runsBefore] runs. */
    private fun finishFinal(runsBefore: Int): MainActivity {
        val activity = TestSupport.launchHome()
        val database = AppDatabase.getInstance(activity)
        runBlocking {
            // The vote is expected to add one run. So 2 becomes the third run (a wait), 0 becomes
            // the first run (no wait) and 4 becomes the fifth run (the rating prompt).
            database.settingsDAO().update(database.settingsDAO().getSettings().copy(qtdRuns = runsBefore))
            // A final winner of 0 leaves the final open, so opening the clash leads to the final
            // vote.
            database.clashDoDiaDAO().insert(ClashInteractorTest.finishedClash(0).copy(idFilmeVencedorFinal = 0))
        }
        // TestSupport.reset puts Firebase back online for the next test.
        FirebaseDatabase.getInstance().goOffline()
        activity.click(R.id.box_opt_clash)
        activity.click(R.id.box_filme_2)
        activity.click(R.id.bt_continuar)
        // click waits only for the view to show; navigation happens later, so the destination is
        // polled.
        waitUntil { activity.destination() == R.id.encerramentoFragment }
        return activity
    }

    /**
     * idleFor moves the main looper's clock and runs whatever is posted in that span.
     */
    private fun advance(seconds: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun podiumAndCountdownAfterARunWithAWait() {
        val activity = finishFinal(runsBefore = 2)

        // "02:59:" means the three-hour wait has just started. Only the prefix is checked, since
        // seconds pass while waiting. The podium reads 5 (winner), 1 (losing finalist), 3
        // (bronze).
        waitUntil { activity.text(R.id.tv_tempo_restante).startsWith("02:59:") }
        assertEquals(FilmeEnum.getById(5).capa, activity.cover(R.id.img_podio_1))
        assertEquals(FilmeEnum.getById(1).capa, activity.cover(R.id.img_podio_2))
        assertEquals(FilmeEnum.getById(3).capa, activity.cover(R.id.img_podio_3))
        val first = activity.text(R.id.tv_tempo_restante)
        advance(2)
        // Plain string order works here because HH:MM:SS is zero-padded. For example, "02:59:57" <
        // "02:59:59".
        waitUntil { activity.text(R.id.tv_tempo_restante) < first }
        assertTrue(activity.isVisible(R.id.tv_tempo_restante))
        assertTrue(!activity.isVisible(R.id.tv_batalha_disponivel))
    }

    @Test
    fun newClashAvailableAfterARunWithoutAWait() {
        val activity = finishFinal(runsBefore = 0)

        // With runsBefore 0 the run is not a wait run, so the screen offers a new clash at once.
        waitUntil { activity.isVisible(R.id.tv_batalha_disponivel) }
        assertEquals("Novo clash disponível!", activity.text(R.id.tv_batalha_disponivel))
        assertTrue(!activity.isVisible(R.id.tv_tempo_restante))
        assertTrue(!activity.isVisible(R.id.bt_acelerar))
    }

    @Test
    fun speedUpPlaysTheRewardedAdAndTakesTwoHoursOffOncePerClash() {
        val activity = finishFinal(runsBefore = 2)
        // The speed-up button is pressed only once the countdown runs, so the two hours come off a
        // full wait.
        waitUntil { activity.isVisible(R.id.bt_acelerar) && activity.text(R.id.tv_tempo_restante).startsWith("02:59:") }

        activity.click(R.id.bt_acelerar)
        // Each poll moves the clock one second so the ad's posted callbacks and the ticks run.
        // Taking two hours off 02:59:xx gives 00:59:xx, hence "00:5".
        waitUntil { advance(1); activity.text(R.id.tv_tempo_restante).startsWith("00:5") }

        assertTrue(!activity.isVisible(R.id.bt_acelerar))
        // The used speed-up is stored on the clash row, which is why it survives leaving the
        // screen.
        assertTrue(runBlocking { AppDatabase.getInstance(activity).clashDoDiaDAO().getClash() }.indSpeedUpConsumido)
        activity.click(R.id.bt_home)
        waitUntil { activity.destination() == R.id.apresentacaoFragment }
        activity.click(R.id.box_opt_clash)
        // Reopening rebuilds the screen from stored data. The button must stay hidden after two
        // more seconds: one speed-up per clash.
        waitUntil { activity.destination() == R.id.encerramentoFragment && activity.text(R.id.tv_tempo_restante).startsWith("00:5") }
        advance(2)
        assertTrue(!activity.isVisible(R.id.bt_acelerar))
    }

    @Test
    fun fifthRunLaunchesTheRatingFlow() {
        // The launch count is read on the class and is not reset between tests, so the check is
        // relative to this baseline.
        val launched = ReviewManager.getLaunchedFlowCount()

        finishFinal(runsBefore = 4)

        waitUntil { ReviewManager.getLaunchedFlowCount() == launched + 1 }
    }

    @Test
    fun shareSendsThePodiumAsAJpegThroughTheFileProviderAndHomeGoesBack() {
        val activity = finishFinal(runsBefore = 2)
        // Sharing before the cover is set would capture an empty podium.
        waitUntil { activity.cover(R.id.img_podio_1) != 0 }

        activity.click(R.id.bt_share)

        val file = File(activity.cacheDir, "shared_images/tmp_image.jpg")
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the cached file really is a JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), file.readBytes().copyOf(2))
        // Robolectric records the intent passed to startActivity instead of starting anything.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("image/jpeg", intent.type)
        val uri = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The image goes out as a content URI from the app's FileProvider, not as a file path.
        assertEquals("br.com.dalravik.clashofmovies.fileprovider", uri.authority)
        assertTrue(uri.toString(), uri.path!!.endsWith("/tmp_image.jpg"))

        activity.click(R.id.bt_home)
        waitUntil { activity.destination() == R.id.apresentacaoFragment }
    }
}
