package br.com.dalravik.clashofmovies

import android.os.Looper
import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.data.repository.Top10CacheRepository
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: Robolectric keeps static state between tests, so the app's singletons (database and
 * repositories) are dropped before each test; and a wait that idles the main looper.
 */
object TestSupport {

    fun resetSingletons() {
        AppDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        listOf(ClashDoDiaRepository::class.java, FilmesRepository::class.java,
            SettingsRepository::class.java, Top10CacheRepository::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        }
    }

    /** Idles the main looper until [condition] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
