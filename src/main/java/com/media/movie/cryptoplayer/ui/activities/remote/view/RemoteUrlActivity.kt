/*
 * Lets the user type or paste a video URL and opens LauncherActivity to play it, with a native ad
 * shown when consent allows. onCreate inflates the view binding and reads the consent state before
 * the setup calls run, because setupADS depends on that state. RemoteViewModel supplies a loading
 * flag that locks the Play button, and an auth token that is written into the URL field. Clearing
 * the field while a set code is typed in asks the view model for that token.
 */
package com.media.movie.cryptoplayer.ui.activities.remote.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ads.NativeAds
import com.media.movie.cryptoplayer.databinding.ActivityRemoteUrlBinding
import com.media.movie.cryptoplayer.ui.activities.launcher.view.LauncherActivity
import com.media.movie.cryptoplayer.ui.activities.remote.viewmodel.RemoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemoteUrlActivity : Hilt_RemoteUrlActivity() {
	
	private lateinit var binding: ActivityRemoteUrlBinding
	private val remoteViewModel: RemoteViewModel by viewModels()
	/**
	 * Assigned in onCreate before setupADS reads it; any earlier access would throw.
	 */
	private lateinit var consentInformation: ConsentInformation
	
	
	companion object {
		private const val TAG = "RemoteUrlActivity"
		
	}
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityRemoteUrlBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		consentInformation =
			UserMessagingPlatform.getConsentInformation(this@RemoteUrlActivity)
		Log.d(TAG, "consentInformation.canRequestAds() => ${consentInformation.canRequestAds()}")
		
		loadPolicy()
		setupObservers()
		setupADS()
		setupActionBar()
		setupButtonsActions()
	}
	
	
	private fun loadPolicy() {
		// Lets the main thread do disk or network work without StrictMode flagging it, for the
		// rest of the process.
		val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
		StrictMode.setThreadPolicy(policy)
	}
	
	private fun playVideo() {
		val title = Uri.parse(binding.remoteUrlInput.text.toString()).host + "_" + java.util.Calendar.getInstance().timeInMillis
		val videoUrl = binding.remoteUrlInput.text.toString()
		val myIntent = Intent(this@RemoteUrlActivity, LauncherActivity::class.java)
		
		// LauncherActivity reads these two extras, and the URL is passed exactly as typed.
		myIntent.putExtra("title", title)
		myIntent.putExtra("video_url", videoUrl)
		startActivity(myIntent)
	}
	
	
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		super.onCreateOptionsMenu(menu)
		menuInflater.inflate(R.menu.top_nav, menu)
		return true
	}
	
	
	private fun setupActionBar() {
		supportActionBar?.title = getString(R.string.remote_url)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}
	
	
	private fun setupObservers() {
		with(remoteViewModel) {
			getProgressBar().observe(this@RemoteUrlActivity) {
				Log.d(TAG, "setupObservers getProgressBar(): $it")
				// While loading, Play stays disabled so a second start can't begin until the flag
				// turns false.
				if (it) {
					binding.progressBar.visibility = View.VISIBLE
					binding.btnPlay.isEnabled = false
				} else {
					binding.progressBar.visibility = View.GONE
					binding.btnPlay.isEnabled = true
				}
			}
			// Each emitted token replaces whatever is in the URL field.
			getAuthToken().observe(this@RemoteUrlActivity) {
				binding.remoteUrlInput.setText(it)
			}
		}
	}
	
	
	private fun setupADS() {
		// Without consent the ad template is hidden so it leaves no empty space.
		if (consentInformation.canRequestAds()) {
			CoroutineScope(Dispatchers.IO).launch {
				NativeAds.showAdmobNativeAds(
					this@RemoteUrlActivity,
					binding.admobNativeadTemplate
				)
			}
		} else {
			binding.admobNativeadTemplate.visibility = View.GONE
		}
	}
	
	
	private fun setupButtonsActions() {
		binding.btnPlay.setOnClickListener {
			hideKeyboard(it)
			playVideo()
		}
		
		binding.btnClear.setOnClickListener {
			hideKeyboard(it)
			// Clearing with this code typed in requests an auth token instead of only clearing
			if (binding.remoteUrlInput.text.toString().trim() == "226688") {
				// The code is wiped before the request; the token then arrives through the
				// getAuthToken observer in setupObservers.
				binding.remoteUrlInput.text?.clear()
				CoroutineScope(Dispatchers.IO).launch {
					remoteViewModel.getAuth()
				}
			} else {
				binding.remoteUrlInput.text?.clear()
				// Only the normal clear also takes focus off the remoteUrl view.
				binding.remoteUrl.clearFocus()
			}
		}
	}
	
	private fun hideKeyboard(view: View) {
		val inputMethodManager =
			view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
	}
	
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				// The Up arrow acts like the system Back action.
				onBackPressedDispatcher.onBackPressed()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}
	
	
	override fun onResume() {
		// These lifecycle overrides only log before calling the superclass.
		Log.d(TAG, "onResume()")
		super.onResume()
	}
	
	
	override fun onPause() {
		Log.d(TAG, "onPause()")
		super.onPause()
	}
	
	
	override fun onDestroy() {
		Log.d(TAG, "onDestroy()")
		super.onDestroy()
	}
}
