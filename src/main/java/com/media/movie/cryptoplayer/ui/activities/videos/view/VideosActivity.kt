/*
 * Shows the videos of one folder. The folder arrives as a serializable intent extra, and its id is
 * passed to VideosViewModel. The view model's progress and video streams then drive the progress
 * bar, a total count label and a RecyclerView. onCreate sets things up in order: observers first,
 * then the adapter and layout manager, then setupValues, which starts the load. Tapping a row
 * comes back through onClick, which opens PlayerActivity with that video's details.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.databinding.ActivityVideosBinding
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.ui.activities.videos.adapter.OnClickListener
import com.media.movie.cryptoplayer.ui.activities.videos.adapter.VideosListAdapter
import com.media.movie.cryptoplayer.ui.activities.videos.viewmodel.VideosViewModel
import com.media.movie.cryptoplayer.utils.Constants.adsAfter
import com.media.movie.cryptoplayer.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideosActivity : Hilt_VideosActivity(), OnClickListener {

    private var folder: Folder? = null

    private val videosViewModel by viewModels<VideosViewModel>()

    private lateinit var mAdapter: VideosListAdapter

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private lateinit var binding: ActivityVideosBinding

    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The consent state is fetched only so it can be logged whether ads may be requested;
        // nothing else in this screen reads it.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        Log.d(TAG, "consentInformation.canRequestAds() => ${consentInformation.canRequestAds()}")

        setupActionBar()
        setupObservers()
        setupRecyclerView()
        setupValues()
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The video observer calls mAdapter, so setupRecyclerView must assign the adapter before any
     * list is delivered to this observer.
     */
    private fun setupObservers() {
        videosViewModel.progressBar.observe(this) { isShowProgress ->
            binding.progressBar.visibility = if (isShowProgress) View.VISIBLE else View.GONE
        }

        videosViewModel.videos.observe(this) { vids ->
            // The shown count leaves out one fifth of the list size
            val adSlots = vids?.size?.div(adsAfter)
            // Worked example: 10 videos gives adSlots 2 and a shown count of 8. 4 videos gives
            // adSlots 0 and a count of 4. A null list leaves count null, which is not 0, so the
            // visible branch runs.
            val count = vids?.size?.minus(adSlots ?: 0)
            Log.d(TAG, "setupObservers getVideos(): $count")
            if (count != 0) {
                binding.totalVideos.text = getString(R.string.total_videos, count)
                // The adapter receives the whole list, not a trimmed one, so the number in the
                // label and the number of rows can differ.
                mAdapter.submitList(vids)
                binding.totalVideos.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            } else {
                binding.totalVideos.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        }
    }


    private fun setupRecyclerView() {
        mAdapter = VideosListAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        with(binding.recyclerView) {
            // This tells RecyclerView that changes to its content never change its own size, so it
            // can skip re-measuring itself on list updates.
            setHasFixedSize(true)
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
    }

    private fun setupValues() {
        // If the intent or its extras are missing, or there is no "folderExtra", folder stays
        // null. In that case no title is set, no load is started, and the observers never receive
        // a list from this screen.
        folder = intent?.extras?.let {
            Utils.getSerializableCompat(
                it,
                "folderExtra", Folder::class.java
            )
        }

        folder?.let {
            Log.d(TAG, it.toString())
            supportActionBar?.title = it.folderName
            videosViewModel.loadVideosByFolderId(it.id)
        }
    }

    override fun onClick(video: Video) {
        Log.d(TAG, video.toString())
        val intent = Intent(this, PlayerActivity::class.java)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setDataAndType(video.artUri, "video/*")
        intent.putExtra("video_url", video.path)
        intent.putExtra("title", video.title)
        intent.putExtra("local_video", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {
        private const val TAG = "VideosActivity"
    }
}
