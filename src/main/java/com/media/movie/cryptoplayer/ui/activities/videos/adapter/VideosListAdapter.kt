/*
 * Shows a list of videos in a RecyclerView and mixes in native ad rows at regular positions.
 * getItemViewType picks the row kind for each position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder passes the list item to that holder's bind. Every holder uses the
 * adapter's context and consent object, and both are set in onCreateViewHolder before any holder
 * exists. Taps on video rows go to the supplied listener, and list updates are compared by
 * VideoDiffCallback.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.adapter

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ads.NativeAds
import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.databinding.NativeAdsItemBinding
import com.media.movie.cryptoplayer.databinding.VideoItemBinding
import com.media.movie.cryptoplayer.utils.Constants.adsAfter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideosListAdapter(
    private var listener: OnClickListener,
) : ListAdapter<Video?, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    /**
     * Reassigned on every holder creation and read by holders for ads, Toasts and Glide, so
     * nothing may use it before the first onCreateViewHolder.
     */
    lateinit var mContext: Context

    private var itemViewType: Int = 0
    private val adViewType: Int = 1

    private lateinit var consentInformation: ConsentInformation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        mContext = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // Obtain the ConsentInformation instance.
        consentInformation = UserMessagingPlatform.getConsentInformation(mContext)

        // The codes from getItemViewType go through this branch, so 0 gives a video row, 1 gives
        // an ad row, and any other value throws.
        return when (viewType) {
            adViewType -> {
                val view =
                    inflater.inflate(R.layout.native_ads_item, parent, false)
                ViewHolderADS(view)
            }

            itemViewType -> {
                val view = inflater.inflate(R.layout.video_item, parent, false)
                ViewHolder(view)
            }

            else -> {
                throw IllegalArgumentException("You must supply a valid type for this adapter")
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // With an adsAfter of 5, positions 5, 10 and 15 become ads, and position 0 never does. The
        // ad holder receives the list item at that position and does not display it.
        return if (position != 0 && position % adsAfter == 0) {
            adViewType
        } else {
            itemViewType
        }
    }

    /**
     * Every holder extends BaseViewHolder, so the cast holds for both row kinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    abstract inner class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(video: Video?)

    }

    inner class ViewHolderADS(itemView: View) : BaseViewHolder(itemView) {

        private val binding = NativeAdsItemBinding.bind(itemView)

        override fun bind(video: Video?) {

            // Ads load only when consent allows it; otherwise the ad view is hidden.
            if (consentInformation.canRequestAds()) {
                CoroutineScope(Dispatchers.IO).launch {
                    NativeAds.showAdmobNativeAds(
                        mContext,
                        binding.admobNativeadTemplate
                    )
                }
            } else {
                binding.admobNativeadTemplate.visibility = View.GONE
            }
        }

    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private val binding = VideoItemBinding.bind(itemView)

        override fun bind(video: Video?) {
            // A null item leaves the row's views and listeners untouched.
            video?.let {
                setListener(it)
                binding.videoName.text = video.title
                // Selecting a TextView is what lets a marquee scroll, if the layout sets one.
                binding.videoName.isSelected = true
                binding.folderName.text = video.folderName
                binding.folderName.isSelected = true
                // formatElapsedTime takes seconds, so 125000 becomes 125 and shows as 02:05.
                binding.duration.text = DateUtils.formatElapsedTime(video.duration / 1000)
                loadImage(video.artUri)
            }
        }

        private fun setListener(video: Video) {
            binding.root.setOnClickListener {
                listener.onClick(video)
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.root.setOnLongClickListener {
                Toast.makeText(mContext, video.toString(), Toast.LENGTH_LONG).show()
                true
            }
        }

        private fun loadImage(artUri: Uri) {
            // The movie icon shows while the image loads and stays if loading fails.
            Glide.with(mContext).asBitmap()
                .load(artUri)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_local_movies)
                        .error(R.drawable.ic_local_movies)
                        .centerCrop()
                )
                .into(binding.image)
        }

    }

    class VideoDiffCallback : DiffUtil.ItemCallback<Video?>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Matching ids mark the same row, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Data-class style equality decides whether the row needs rebinding.
            return oldItem == newItem
        }
    }
}
