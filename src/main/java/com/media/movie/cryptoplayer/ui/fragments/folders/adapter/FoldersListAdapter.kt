/*
 * Shows folders in a RecyclerView, with native ad rows placed at fixed positions. getItemViewType
 * picks the row kind, and onCreateViewHolder inflates the matching layout. onCreateViewHolder also
 * stores the Context and consent state that ad rows read later. onBindViewHolder hands each row
 * the item at its position, taps on folder rows go to the supplied OnClickListener, and list
 * updates are diffed by FolderDiffCallback.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ads.NativeAds
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.databinding.FolderItemBinding
import com.media.movie.cryptoplayer.databinding.NativeAdsItemBinding
import com.media.movie.cryptoplayer.utils.Constants.adsAfter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FoldersListAdapter(private val listener: OnClickListener) :ListAdapter<Folder?, RecyclerView.ViewHolder>(FolderDiffCallback()) {
        /**
         * Taken from the parent in onCreateViewHolder and passed to NativeAds when an ad row
         * binds.
         */
        lateinit var mContext: Context
        private val ADS_VIEW: Int = 1
        private var ITEM_VIEW: Int = 0
        /**
         * Set in onCreateViewHolder, which RecyclerView runs before binding any holder, so
         * ViewHolderADS can read it without a check.
         */
        private lateinit var consentInformation: ConsentInformation
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mContext = parent.context
            val inflater = LayoutInflater.from(mContext)
            consentInformation = UserMessagingPlatform.getConsentInformation(mContext)
            when (viewType) {
                ADS_VIEW -> {
                    val view = inflater.inflate(R.layout.native_ads_item, parent, false)
                    return ViewHolderADS(view)
                }
                ITEM_VIEW -> {
                    val view = inflater.inflate(R.layout.folder_item, parent, false)
                    return ViewHolder(view)
                }
                else -> {
                    // Reached only if getItemViewType returns something other than 0 or 1.
                    throw IllegalArgumentException("You must supply a valid type for this adapter")
                }
            }
        }

        /**
         * Both holder types extend BaseViewHolder, so the cast holds; the ad holder receives the
         * folder at its position but ignores it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BaseViewHolder).bind(getItem(position))
        }

        abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            abstract fun bind(folder: Folder?)
        }

        // Every adsAfter-th position (except the first) shows a native ad
        override fun getItemViewType(position: Int): Int {
            // With adsAfter of 4, positions 1 to 3 are folders and 4 and 8 are ads; position 0
            // stays a folder even though 0 % 4 is 0.
            return if (position == 0 || position % adsAfter != 0) {
                ITEM_VIEW
            } else {
                ADS_VIEW
            }
        }

        class FolderDiffCallback : DiffUtil.ItemCallback<Folder?>() {
            /**
             * Rows with matching ids count as the same item, so a changed folder is updated in
             * place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
                return oldItem == newItem
            }
        }

        inner class ViewHolder(view: View) : BaseViewHolder(view) {
            private val binding = FolderItemBinding.bind(view)

            override fun bind(folder: Folder?) {
                // A null folder leaves the row's text and click listener as they were.
                folder?.let {
                    setListener(it)
                    binding.name.text = it.folderName
                    binding.name.isSelected = true
                }
            }

            private fun setListener(folder: Folder) {
                binding.root.setOnClickListener {
                    listener.onClick(folder)
                }
            }
        }

        inner class ViewHolderADS(view: View) : BaseViewHolder(view) {
            private val binding = NativeAdsItemBinding.bind(view)

            override fun bind(folder: Folder?) {
                // Ads load only when the consent state allows requests; otherwise the ad template
                // is hidden.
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


    }
