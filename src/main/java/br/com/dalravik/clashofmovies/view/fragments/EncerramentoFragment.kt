/*
 * Shows the end-of-game results screen and adds three features to it: an in-app review request, a
 * rewarded ad that unlocks a speed-up, and sharing an image of the result frame. The view model
 * drives the first two through LiveData. A true review event starts the Play review flow, and
 * speed-up availability starts an ad load whose success reveals the accelerate button. Tapping
 * that button shows the ad, and the reward listener sets a flag that the dismiss callback reads
 * before calling acelerar. Sharing draws boxOscar to a bitmap, writes it to the cache as a JPEG
 * and sends it through a FileProvider URI.
 */
package br.com.dalravik.clashofmovies.view.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import br.com.dalravik.clashofmovies.MainActivity
import br.com.dalravik.clashofmovies.R
import br.com.dalravik.clashofmovies.databinding.FragmentEncerramentoBinding
import br.com.dalravik.clashofmovies.domain.util.EventObserver
import br.com.dalravik.clashofmovies.view.util.InjectorUtils
import br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class EncerramentoFragment : Fragment() {

    private val viewModel: EncerramentoViewModel by viewModels {
        InjectorUtils.provideEncerramentoViewModelFactory(requireContext())
    }

    /**
     * Set by the reward listener while the ad is on screen and read only when the ad is dismissed.
     */
    private var indGanhouRecompensa: Boolean = false
    /**
     * Holds the loaded ad until it is shown, and is set back to null on load failure, show failure
     * or dismissal, so a finished ad is not reused.
     */
    private var mRewardedAd: RewardedAd? = null

    private lateinit var binding: FragmentEncerramentoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEncerramentoBinding.inflate(inflater,container,false)
        (activity as MainActivity).changeTitle(resources.getString(R.string.title_resultados))

        viewModel.indChamarAvaliacao.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                chamarAvaliacao()
            }
        })

        // When a speed-up is available, the button keeps its current state until onAdLoaded makes
        // it visible; otherwise it is hidden.
        viewModel.indSpeedUpAvaiable.observe(viewLifecycleOwner, { indSpeedUpAvaiable ->
            if (indSpeedUpAvaiable) loadRewardAD()
            else binding.btAcelerar.visibility = View.INVISIBLE
        })

        binding.apply {
            // Lets the LiveData bound through vm in the layout update the views while this view's
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            // The cast throws ClassCastException if boxOscar's background is not an
            // AnimationDrawable; the fades blend consecutive frames, 2000 ms in and 3000 ms out.
            var frameAnimation = binding.boxOscar.background as AnimationDrawable
            frameAnimation.setEnterFadeDuration(2000)
            frameAnimation.setExitFadeDuration(3000)
            frameAnimation.start()

            btAcelerar.setOnClickListener {
                showRewardAD()
                // Hidden right after showing, so this button cannot ask to show the same ad again.
                binding.btAcelerar.visibility = View.INVISIBLE
            }

            btHome.setOnClickListener {
                activity?.onBackPressed()
            }

            btShare.setOnClickListener () {
                compartilharQuadro()
            }
        }

        return binding.root
    }


    /**
     * Launches the review flow over the host activity only if the review-info request succeeds; a
     * failed task or any thrown exception is ignored, so the results screen keeps working.
     */
    private fun chamarAvaliacao() {
        try {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener { _ ->
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    private fun loadRewardAD() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit ID comes from string resources, and the result arrives later through one of
        // the two callbacks below.
        RewardedAd.load(requireContext(), resources.getString(R.string.id_ad_reward), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                // The full-screen callback is attached before the button can be tapped, so
                // dismissal can apply the reward.
                setFullScreenAD()
                binding.btAcelerar.visibility = View.VISIBLE
            }
        })
    }


    private fun setFullScreenAD() {
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mRewardedAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                mRewardedAd = null
                // Reading the flag here means acelerar runs only after the ad closes, and only if
                // the user earned the reward.
                if (indGanhouRecompensa) viewModel.acelerar()
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
    }


    private fun showRewardAD() {
        mRewardedAd?.let { rewardedAd ->
            rewardedAd.show(requireActivity(), OnUserEarnedRewardListener {
                indGanhouRecompensa = true
            })
        }
    }


    private fun compartilharQuadro() {
        val boxOscar = binding.boxOscar

        // A view that has not been laid out yet has zero size, and createBitmap rejects zero
        // dimensions with IllegalArgumentException, so the toast is shown instead.
        if (boxOscar.width > 0 && boxOscar.height > 0) {
            // RGB_565 has no alpha channel and uses two bytes per pixel, so a 300 by 400 view
            // takes 240,000 bytes.
            val bitmap = Bitmap.createBitmap(boxOscar.width,boxOscar.height,
                    Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            boxOscar.draw(canvas)

            shareImage(bitmap)

        } else {
            val toast = Toast.makeText(requireContext(), "Fail...", Toast.LENGTH_SHORT)
            toast.show()
        }

    }


    private fun shareImage(bmp: Bitmap) {
        try {
            // Every share writes to the same cache file and overwrites the previous image; JPEG
            // quality 100 is the least lossy setting.
            val path = File(requireActivity().cacheDir, "shared_images")
            path.mkdirs()

            val stream = FileOutputStream("$path/tmp_image.jpg")
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Builds the same path again; getUriForFile throws IllegalArgumentException if the file is
        // not under a path configured for the provider with this authority.
        val path = File(requireActivity().cacheDir, "shared_images")
        val file = File(path,"tmp_image.jpg")

        val contentUri = FileProvider.getUriForFile(requireContext(), "br.com.dalravik.clashofmovies.fileprovider", file)
        Log.d("clashmovies","contentUri = " + contentUri)

        if (contentUri != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Lets the receiving app read the cached file through the content URI without file
            // permissions.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, requireActivity().contentResolver.getType(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.type = "image/jpeg"
            startActivity(shareIntent)
        }
    }

}
