/*
 * Shows videos in a RecyclerView and turns some positions into native ad rows. getItemViewType
 * picks the row kind by position. onCreateViewHolder inflates the matching layout and stores the
 * context and consent information that both holder kinds read later. onBindViewHolder passes the
 * item at that position to the holder's bind. Video rows forward taps to the listener, and ad rows
 * load an ad only when consent allows it.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.adapter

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

class VideosListAdapter(private var listener: OnClickListener) :
    ListAdapter<Video?, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any bind; reading these before
     * the first row is created throws.
     */
    private lateinit var consentInformation: ConsentInformation
    lateinit var mContext: Context
    /**
     * Ids returned by getItemViewType and matched in onCreateViewHolder, so they must stay
     * distinct.
     */
    private var itemViewType = 0
    private val adViewType = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        mContext = parent.context
        val inflater = LayoutInflater.from(parent.context)
        consentInformation = UserMessagingPlatform.getConsentInformation(mContext)

        return when (viewType) {
            adViewType -> {
                val view = inflater.inflate(R.layout.native_ads_item, parent, false)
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

    /**
     * Every adsAfter-th position except the first is an ad: with adsAfter = 5, positions 5, 10 and
     * 15 are ads. adsAfter must be nonzero, or the modulo throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position != 0 && position % adsAfter == 0) {
            adViewType
        } else {
            itemViewType
        }
    }

    /**
     * The cast holds because both holder kinds extend BaseViewHolder; the ad holder ignores the
     * item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    /**
     * Rows with the same id count as the same item and are redrawn only when equals reports a
     * change.
     */
    class VideoDiffCallback : DiffUtil.ItemCallback<Video?>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Check your unique identifier
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem == newItem

        }
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        private val binding = VideoItemBinding.bind(view)

        override fun bind(video: Video?) {
            // A null item leaves the row unbound, so a recycled row keeps its previous content.
            if (video != null) {
                setListener(video)

                binding.videoName.text = video.title
                // Selecting the text views lets them scroll if the layout uses marquee
                // ellipsizing.
                binding.videoName.isSelected = true

                binding.folderName.text = video.folderName
                binding.folderName.isSelected = true

                // Divides by 1000 to get seconds: 125000 becomes 125 s, shown as 02:05.
                binding.duration.text = DateUtils.formatElapsedTime(video.duration / 1000)

                /*loadImage with glide*/
                loadImage(video.artUri)
            }
        }

        /**
         * Listeners are reattached on every bind, so a recycled row reports the video it now
         * shows.
         */
        private fun setListener(video: Video) {
            binding.root.setOnClickListener {
                listener.onClick(video)
            }
            binding.root.setOnLongClickListener {
                Toast.makeText(mContext, video.toString(), Toast.LENGTH_LONG).show()
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        }

        /**
         * Uses the film icon while the image loads and when it fails, and crops the image to fill
         * the view.
         */
        private fun loadImage(artUri: Uri) {
            Glide.with(mContext)
                .asBitmap()
                .load(artUri)
                .apply(
                    RequestOptions().placeholder(R.drawable.ic_local_movies)
                        .error(R.drawable.ic_local_movies).centerCrop()
                )
                .into(binding.image)
        }

    }


    inner class ViewHolderADS(view: View) : BaseViewHolder(view) {

        private val binding = NativeAdsItemBinding.bind(view)

        override fun bind(video: Video?) {
            // Without consent the template is hidden, so the row takes no space.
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

    /**
     * Inner, so subclasses can read the adapter's listener, context and consent state.
     */
    abstract inner class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(video: Video?)
    }

}
