/*
 * Splash entry screen that keeps the system splash visible until a remote configuration arrives,
 * then either shows an update dialog or moves on to MainActivity. onCreate installs the splash,
 * adds a pre-draw listener that blocks drawing while isReady is false, and starts observing the
 * configuration LiveData from StartViewModel. Every observed result sets isReady. A Success with
 * updateEnable opens the dialog, while Success without it, Error and any other value go straight
 * to MainActivity. The dialog is kept in a field so that onDestroy can dismiss it.
 */
package com.media.movie.cryptoplayer.ui.activities.splash.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.databinding.ActivityStartBinding
import com.media.movie.cryptoplayer.databinding.DialogUpdateBinding
import com.media.movie.cryptoplayer.ui.activities.main.view.MainActivity
import com.media.movie.cryptoplayer.ui.activities.splash.viewmodel.StartViewModel
import com.media.movie.cryptoplayer.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    private val TAG = "StartActivity"

    private lateinit var binding: ActivityStartBinding

    /**
     * Read by the pre-draw listener. While it is false, no frame is drawn and the splash stays on
     * screen. Loading sets it back to false.
     */
    private var isReady: Boolean = false

    private var dialog: AlertDialog? = null

    private val startViewModel: StartViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        installSplashScreen()
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hold the first frame (and the splash) until the configuration has been resolved
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(

            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels the current draw pass. Once isReady is true, the
                // listener removes itself so later frames draw normally.
                override fun onPreDraw(): Boolean {
                    return when {
                        isReady -> {
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        }
                        else -> false
                    }
                }
            }
        )

        getConfiguration()

    }

    private fun getConfiguration(){
            startViewModel.configuration.observe(this){

            when(it){
                is NetworkResult.Success ->{
                    Log.d(TAG, "SUCCESS:  ${it.data} ")
                    isReady = true
                    // The cast expects the Success payload of this LiveData to be a Config.
                    val config = it.data as Config
                    if (config.updateEnable){
                        // In this branch nothing starts MainActivity, so the user stays on this
                        // screen with the dialog.
                        dialogConfigApp(config)
                    }else{
                        startIntentActivity()
                    }

                }
                is NetworkResult.Loading -> {
                    Log.d(TAG, "Loading...")
                    isReady = false
                }
                is NetworkResult.Error -> {
                    Log.d(TAG, "ERROR: ${it.message}")
                    isReady = true
                    startIntentActivity()
                }

                else -> {
                    Log.d(TAG, "Else : ${it?.toString()}")
                    isReady = true
                    startIntentActivity()
                }
            }
        }

    }

    private fun startIntentActivity() {
        val intent= Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so Back cannot
        // return here. finish() also removes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun dialogConfigApp(data: Config){
        val view = View.inflate(this, R.layout.dialog_update, null)
        val binding = DialogUpdateBinding.bind(view)
        val builder = MaterialAlertDialogBuilder(this)
        builder.setBackground(ColorDrawable(Color.TRANSPARENT))
        dialog = builder.create()
        dialog?.setView(view)
        // Both calls stop the dialog from closing through Back or outside touches.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        Utils.setWindowsOptionsDialogShare(dialog)

        // The image opens updateUrl in an external viewer only when imgClick is true. Otherwise it
        // is display only.
        if (data.imgClick){
            binding.imgUpdate.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.updateUrl)))

            }
        }

        // If the remote image fails to load, the manto drawable is shown instead.
        Glide.with(this)
            .load(data.updateImage)
            .error(R.drawable.manto)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgUpdate)

        dialog?.show()
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving its activity window.
        dialog?.dismiss()
        super.onDestroy()
    }
}
