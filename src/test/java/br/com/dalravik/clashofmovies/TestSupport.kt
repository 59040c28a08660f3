package br.com.dalravik.clashofmovies

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.data.repository.Top10CacheRepository
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: Robolectric keeps static state between tests, so the app's singletons (database and
 * repositories, the in-memory Firebase) are reset before each test; waits that idle the main looper.
 */
object TestSupport {

    fun reset() {
        FirebaseDatabase.getInstance().apply {
            goOnline()
            setSilent(false)
            // Clears the nodes that earlier tests wrote.
            reference.updateChildren(mapOf("filmes" to null, "champ" to null))
        }
        // The private static "instance" fields are reached by name, so renaming them breaks reset
        // at runtime. The old database is closed before it is dropped.
        AppDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        // The repositories hold DAOs of the closed database, so they are dropped too.
        listOf(ClashDoDiaRepository::class.java, FilmesRepository::class.java,
            SettingsRepository::class.java, Top10CacheRepository::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        }
    }

    /** Idles the main looper until [condition] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling runs only the main-looper work that is due. Room and IO work run on real
            // threads, hence the polling and the sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition gets one last check before the timeout fails the test.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** The app's database once SeedDatabaseWorker has stored the settings row. */
    fun seededDatabase(context: Context): AppDatabase {
        val database = AppDatabase.getInstance(context)
        // getSettings is typed non-null but gives null until the seed runs; the cast lets this
        // check test for that.
        waitUntil { runBlocking { database.settingsDAO().getSettings() as Any? } != null }
        return database
    }

    /** Starts the app as Android does and waits for the home screen and the seeded settings. */
    fun launchHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.box_opt_clash) != null }
        seededDatabase(activity)
        return activity
    }

    /** The text of a view, empty while the view isn't there. */
    fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString() ?: ""

    fun MainActivity.title(): String = text(R.id.tv_main_title)

    fun MainActivity.destination(): Int? =
        Navigation.findNavController(this, R.id.nav_host_fragment_container).currentDestination?.id

    fun MainActivity.click(id: Int) {
        // Fragment views appear only after the looper runs, and this also keeps clicks to views a
        // user could actually see.
        waitUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
    }
}
