/*
 * Runs the configuration request in viewModelScope from init, so it starts once per view model.
 * Because a view model outlives activity recreation, a rotation does not send the request again.
 */
package com.media.movie.cryptoplayer.ui.activities.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.domain.ApiUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks for the configuration once, when the view model is created: observers see Loading first,
 * then what the use case returns.
 */
@HiltViewModel
class StartViewModel @Inject constructor(private val getApiUseCase: ApiUseCase) : ViewModel() {
    private val _configuration = MutableLiveData<NetworkResult<Config>>()
    val configuration: LiveData<NetworkResult<Config>>
        get() = _configuration

    init {
        viewModelScope.launch {
            _configuration.value = NetworkResult.Loading()
            // The use case runs on the IO dispatcher, and its result is assigned back on
            // viewModelScope's main dispatcher, where setting value directly is allowed.
            _configuration.value = withContext(Dispatchers.IO) {
                getApiUseCase()
            }
        }
    }
}
