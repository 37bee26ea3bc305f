/*
 * Loads a folder's videos through VideosUseCase and publishes them as read-only LiveData, along
 * with a loading flag for the UI to observe. Each call runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.viewmodel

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
class VideosViewModel @Inject constructor(private val getVideosUseCase: VideosUseCase):ViewModel(){
    private val videosData = MutableLiveData<List<Video?>>()
    private val progressBarData = MutableLiveData<Boolean>()
    val videos : LiveData<List<Video?>>
        get() = videosData
    val progressBar : LiveData<Boolean>
        get() = progressBarData
    fun loadVideosByFolderId(folderId: String){
        viewModelScope.launch {
            progressBarData.value = true
            withContext(Dispatchers.IO){
                // Blocks an IO thread for 2000 ms before the fetch, so progressBar stays true for
                // at least two seconds.
                Thread.sleep(2000)
            }
            videosData.value = withContext(Dispatchers.IO){
                getVideosUseCase.getVideosByFolder(folderId)
            }
            progressBarData.value = false
        }
    }
}
