/*
 * Shows the folders held by FoldersViewModel in a vertical list, with a progress bar and a total
 * count, and opens VideosActivity for a tapped folder. onViewCreated sets up the observers first
 * and the RecyclerView second. The observers use the adapter, which works because LiveData only
 * delivers values once the view lifecycle reaches STARTED, and that happens after onViewCreated
 * returns. The fragment is itself the adapter's click listener, so taps come back through onClick.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.view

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
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.databinding.FragmentFoldersBinding
import com.media.movie.cryptoplayer.ui.activities.main.view.MainActivity
import com.media.movie.cryptoplayer.ui.activities.videos.view.VideosActivity
import com.media.movie.cryptoplayer.ui.fragments.folders.adapter.FoldersListAdapter
import com.media.movie.cryptoplayer.ui.fragments.folders.adapter.OnClickListener
import com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel.FoldersViewModel
import com.media.movie.cryptoplayer.utils.Constants.adsAfter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoldersFragment : Hilt_FoldersFragment(), OnClickListener {

    private var mActivity: MainActivity? = null
    private lateinit var binding: FragmentFoldersBinding
    private lateinit var mAdapter: FoldersListAdapter
    private val foldersViewModel by viewModels<FoldersViewModel>()
    private lateinit var consentInformation: ConsentInformation
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated view detached; the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentFoldersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as? MainActivity
        // Fetched again on every view creation; in this class only its canRequestAds value is
        // read, for the log line.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        Log.d(TAG, "consentInformation.canRequestAds() => ${consentInformation.canRequestAds()}")
        setupObservers()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mAdapter = FoldersListAdapter(this@FoldersFragment)
        mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            // The list's own size does not depend on its contents, so item changes skip a full
            // re-layout of the RecyclerView.
            setHasFixedSize(true)
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
    }

    private fun setupObservers() {
        foldersViewModel.progressBar.observe(viewLifecycleOwner) {
            Log.d(TAG, "setupObservers getProgressBar(): $it")
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        foldersViewModel.folders.observe(viewLifecycleOwner) {
            // The shown count leaves out one in every five list entries
            val adSlots = it?.size?.div(adsAfter)
            val count = it?.size?.minus((adSlots ?: 0))
            Log.d(TAG, "setupObservers getFolders(): $count")
            // For an empty list, both the count text and the list container are hidden and
            // submitList is not called, so the adapter keeps its previous items.
            if (count != 0) {
                binding.totalFolders.text = getString(R.string.total_folders, count)
                // The whole list goes to the adapter; only the displayed count is reduced.
                mAdapter.submitList(it)
                binding.totalFolders.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            } else {
                binding.totalFolders.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        }
    }

    override fun onClick(folder: Folder) {
        launchActivity(folder)
    }

    private fun launchActivity(folder: Folder) {
        // Folder travels as an Intent extra, so it is Parcelable or Serializable.
        val intent = Intent(context, VideosActivity::class.java)
        // VideosActivity must read the same "folderExtra" key.
        intent.putExtra("folderExtra", folder)
        startActivity(intent)
    }

    companion object {
        private const val TAG = "FoldersFragment"
    }
}
