/*
 * Holds launcher state as LiveData. Configuration loading starts in init and publishes Loading,
 * then the result, while embed extraction sets a progress flag around the lookup. Network and
 * extraction work runs on the IO dispatcher. Every LiveData write happens back on viewModelScope's
 * main dispatcher, which setValue requires.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.domain.ApiUseCase
import com.media.movie.cryptoplayer.domain.ExtractorUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LauncherViewModel @Inject constructor(
    internal val extractorUseCase: ExtractorUseCase,
    private val getApiUseCase: ApiUseCase,
    private val application: Application
) : ViewModel() {
    private val _config: MutableLiveData<NetworkResult<Config>> = MutableLiveData()
    private val _progressBar: MutableLiveData<Boolean> = MutableLiveData()
    private val _resEmbed: MutableLiveData<List<String>> = MutableLiveData()
    val progressBar: LiveData<Boolean> = _progressBar
    private val resEmbed: LiveData<List<String>> = _resEmbed

    init {
        viewModelScope.launch {
            loadConfiguration()
        }
    }

    private fun getConfig(): LiveData<NetworkResult<Config>> = _config

    private suspend fun loadConfiguration() {
        // Observers see Loading before the request starts; the final Success or Error then
        // replaces it.
        _config.value = NetworkResult.Loading()

        val networkResult = withContext(Dispatchers.IO) {
            getApiUseCase.invoke()
        }

        _config.value = networkResult

    }

    fun getConfiguration(): LiveData<NetworkResult<Config>> = getConfig()


    /**
     * Returns right after launching. The work continues in viewModelScope, so callers do not wait
     * for the result, and it is cancelled when the ViewModel is cleared.
     */
    suspend fun loadEmbed(urlEmbed: String){
        viewModelScope.launch {
            // A failed extraction publishes null, which the launcher ignores, and hides the spinner.
            _progressBar.value = true
            val result = withContext(Dispatchers.IO){
                runCatching { extractorUseCase.invoke(urlEmbed) }.getOrNull()
            }
            _resEmbed.value = result
            _progressBar.value = false
        }
    }

    /**
     * Read-only view of the extraction result; it stays unset until the first loadEmbed finishes.
     */
    fun getEmbed():LiveData<List<String>>{
        return resEmbed
    }


}
