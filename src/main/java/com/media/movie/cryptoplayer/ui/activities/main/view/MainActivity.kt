/*
 * Hosts one list fragment at a time in hostFragment, picked from the bottom navigation's item id,
 * and opens RemoteUrlActivity from the top menu. The first tab waits until video read access is
 * either already granted or the permission dialog has answered. After that, each navigation choice
 * replaces the fragment being shown.
 */
package com.media.movie.cryptoplayer.ui.activities.main.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.databinding.ActivityMainBinding
import com.media.movie.cryptoplayer.ui.activities.remote.view.RemoteUrlActivity
import com.media.movie.cryptoplayer.ui.fragments.folders.view.FoldersFragment
import com.media.movie.cryptoplayer.ui.fragments.videos.view.VideosFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home screen: the folders and videos tabs, switched by the bottom navigation, and the link
 * screen from the top menu.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * API 33 and above read videos through READ_MEDIA_VIDEO; older levels only have
     * READ_EXTERNAL_STORAGE.
     */
    private val videosPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNav.setOnItemSelectedListener {
            showTab(it.itemId)
            // Returning true marks the tapped item as selected.
            true
        }
        // The lists read the media store when their fragment is created, so the first tab is
        // shown once reading is allowed.
        if (ActivityCompat.checkSelfPermission(this, videosPermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(videosPermission), REQUEST_VIDEOS)
        } else if (savedInstanceState == null) {
            showTab(binding.bottomNav.selectedItemId)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_VIDEOS) {
            // The tab is shown whatever grantResults hold, so a refusal still leads to the list
            // screen.
            showTab(binding.bottomNav.selectedItemId)
        }
    }

    private fun showTab(itemId: Int) {
        // Any id other than action_videos, including the default selection, shows the folders
        // list.
        val fragment = if (itemId == R.id.action_videos) VideosFragment() else FoldersFragment()
        // replace removes whatever fragment the host held, so tabs never stack.
        supportFragmentManager.beginTransaction().replace(R.id.hostFragment, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_nav, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_link_video) {
            startActivity(Intent(this, RemoteUrlActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val REQUEST_VIDEOS = 15
    }
}
