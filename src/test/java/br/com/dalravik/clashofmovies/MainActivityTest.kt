/*
 * Launches the app on a 360x640dp screen and checks the home screen and the first-run settings
 * row. It then draws the whole window into a bitmap and writes it as target/screens/home.png.
 */
package br.com.dalravik.clashofmovies

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import br.com.dalravik.clashofmovies.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Native graphics mode makes draw produce real pixels, so the saved screenshot is not blank.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class MainActivityTest {

    @Before
    fun setUp() = TestSupport.reset()

    /** Start on the home screen; also writes target/screens/home.png, the README's start command. */
    @Test
    fun startShowsHomeScreenAndSeedsSettings() {
        // Waits for the home screen and for the seed, which starts when the database first opens.
        val activity = TestSupport.launchHome()
        val dao = AppDatabase.getInstance(activity).settingsDAO()

        assertEquals("Clash of Movies", activity.findViewById<TextView>(R.id.tv_main_title).text)
        listOf(R.id.box_opt_clash, R.id.box_opt_favoritos, R.id.box_opt_top10).forEach {
            assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }

        // The seeded settings row starts with zero runs.
        assertEquals(0, runBlocking { dao.getSettings() }.qtdRuns)

        val window = activity.window.decorView
        // The bitmap takes the laid-out size of the decor view.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run, and the folder is created
        // if missing.
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        FileOutputStream("target/screens/home.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
