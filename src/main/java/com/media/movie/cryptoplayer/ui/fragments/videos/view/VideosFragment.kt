/*
 * Shows a vertical list of videos from a view model, with a loading indicator and a total count,
 * and opens a player when an entry is tapped. onCreateView inflates the binding. onViewCreated
 * then reads the ad consent state, registers the observers and builds the list. Because LiveData
 * only delivers to a started owner, the observers registered before setupRecyclerView never reach
 * mAdapter before it is assigned. Taps come back to onClick through the adapter, which holds this
 * fragment as its listener.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.databinding.FragmentVideosBinding
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.ui.fragments.videos.adapter.OnClickListener
import com.media.movie.cryptoplayer.ui.fragments.videos.adapter.VideosListAdapter
import com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel
import com.media.movie.cryptoplayer.utils.Constants.adsAfter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideosFragment: Hilt_VideosFragment(), OnClickListener {

    /**
     * Assigned in onViewCreated and only read there, for the log line.
     */
    private lateinit var consentInformation: ConsentInformation

    private val videosViewModel: VideosViewModel by viewModels()
    /**
     * Reassigned on every onCreateView, so observer callbacks always write to the binding of the
     * current view.
     */
    private lateinit var binding: FragmentVideosBinding
    private lateinit var mAdapter: VideosListAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // canRequestAds is only logged here and does not gate anything in this class.
        consentInformation= UserMessagingPlatform.getConsentInformation(requireContext())
        Log.d(TAG, "consentInformation.canRequestAds() => ${consentInformation.canRequestAds()}")
        setupObservers()
        setupRecyclerView()

    }

    private fun setupRecyclerView(){
        mAdapter = VideosListAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.run {
            // Tells RecyclerView that adapter changes do not alter the list's own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }

    }

    private fun setupObservers(){

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not end up with duplicates.
        videosViewModel.progressBar.observe(viewLifecycleOwner){
            Log.d(TAG, "setupObservers getProgressBar(): $it")
            binding.progressBar.visibility = if(it) View.VISIBLE else View.GONE
        }

        videosViewModel.videos.observe(viewLifecycleOwner){ list ->
            // Displayed count leaves out one in every five entries
            val adSlots = list?.size?.div(adsAfter)
            // Integer division drops the remainder. For example, 10 entries give adSlots 2 and a
            // count of 8, and 4 entries give adSlots 0 and a count of 4. A null list makes count
            // null, which is not 0, so the branch below still runs.
            val count = list?.size?.minus(adSlots ?: 0)
            Log.d(TAG, "setupObservers getVideos(): $count")
            // When count is 0, the adapter keeps whatever list it was given last, and only the
            // label and the container are hidden.
            if (count != 0){
                binding.totalVideos.text =
                    getString(R.string.total_videos, count)
                // The adapter receives the whole list, including the entries left out of the
                // displayed count.
                mAdapter.submitList(list)
                binding.totalVideos.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            }else{
                binding.totalVideos.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        }

    }

    override fun onClick(video: Video) {
        Log.d(TAG, video.toString())
        val intent = Intent(context, PlayerActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // The data URI is artUri, while the path that is played goes in the video_url extra.
        intent.setDataAndType(video.artUri, "video/*")
        intent.putExtra("video_url", video.path)
        intent.putExtra("title", video.title)
        intent.putExtra("local_video", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {
        /**
         * Tag shared by every log call in this fragment.
         */
        private const val TAG = "VideosFragment"
    }

}
