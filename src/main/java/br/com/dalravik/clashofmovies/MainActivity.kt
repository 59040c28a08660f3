/*
 * Sets up the main screen from its view binding, then starts ad setup on a background coroutine.
 * The banner request is sent only once the ads SDK reports that it has finished initializing.
 * Other code can change the header text through changeTitle.
 */
package br.com.dalravik.clashofmovies

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.dalravik.clashofmovies.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This scope is created here and not tied to the activity lifecycle, so the launched job
        // is not cancelled when the activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            inicializarMonetizacao()
        }

    }

    private fun inicializarMonetizacao() {

        // Any exception raised in this block is discarded, so a failure here leaves the banner
        // empty with no error shown.
        try {
            // The banner is loaded inside the completion callback. The test device configuration
            // below is applied right after initialize is called, not inside the callback.
            MobileAds.initialize(this) {
                // carrega o banner
                val adRequest = AdRequest.Builder().build()
                binding.banner.loadAd(adRequest)
            }
            // registra o dispositivo de teste
            val testDevices = listOf("xiaomi-2109119dg-30a12cb4")
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices).build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        } catch (e: Exception) {}
    }

    /**
     * Must be called after onCreate, because binding is lateinit and reading it earlier throws.
     */
    fun changeTitle(title: String) {
        binding.tvMainTitle.text = title
    }
}
