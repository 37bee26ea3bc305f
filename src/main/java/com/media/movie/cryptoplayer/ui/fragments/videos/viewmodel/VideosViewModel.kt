/*
 * Loads the video list once, when the view model is created, and exposes it with a loading flag as
 * read-only LiveData. The init coroutine sets the flag, waits two seconds off the main thread,
 * fetches the list on the IO dispatcher, publishes it, then clears the flag.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.domain.VideosUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideosViewModel @Inject constructor(
    private val getVideosUseCase: VideosUseCase
) : ViewModel() {

    /**
     * Entries may be null, as returned by the use case.
     */
    private val _videos = MutableLiveData<List<Video?>>()
    val videos: LiveData<List<Video?>>
        get() = _videos

    private val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean>
        get() = _progressBar

    init {
        viewModelScope.launch {
            getVideoList()
        }
    }

    private suspend fun getVideoList() {
        // Direct value assignment needs the main thread, which viewModelScope's dispatcher
        // provides.
        _progressBar.value = true
        withContext(Dispatchers.IO) {
            Thread.sleep(2000)
        }
        _videos.value = withContext(Dispatchers.IO) {
            getVideosUseCase()
        }
        // Skipped if the use case throws, leaving the flag true.
        _progressBar.value = false
    }
}
