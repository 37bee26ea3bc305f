/*
 * Runs two background jobs and publishes their results through LiveData: a check string from
 * SCheck, and a list of strings from the extractor use case for an embed URL. Each job runs its
 * blocking call on the IO dispatcher inside viewModelScope, then returns to the main thread to
 * store the result and switch off the shared progress flag. Callers read the results only through
 * the getter methods, because the backing fields are private.
 */
package com.media.movie.cryptoplayer.ui.activities.remote.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.media.movie.cryptoplayer.domain.ExtractorUseCase
import com.media.movie.cryptoplayer.utils.SCheck
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RemoteViewModel @Inject constructor(
    private val extractorUseCase: ExtractorUseCase,
    private val application: Application
) : ViewModel() {

    private val _authCheck = MutableLiveData<String>()
    private val authCheck: LiveData<String> get() = _authCheck

    /**
     * getAuth and loadEmbed share this flag, so if both run at once, the first to finish sets it
     * to false while the other is still working.
     */
    private val _progressBar = MutableLiveData<Boolean>()
    private val progressBar: LiveData<Boolean> = _progressBar

    private val _resEmbed = MutableLiveData<List<String>>()
    private val resEmbed: LiveData<List<String>> get() = _resEmbed

    suspend fun getAuth(){
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // this function returns before any result arrives.
        viewModelScope.launch {
            _progressBar.value = true
            val checkString = withContext(Dispatchers.IO) {
                SCheck.getCheckString(application.applicationContext)
            }
            _authCheck.value = checkString
            _progressBar.value = false
        }

    }

    fun getAuthToken(): LiveData<String>{
        return authCheck
    }
    fun getProgressBar(): LiveData<Boolean>{
        return progressBar
    }

    suspend fun loadEmbed(urlEmbed: String) {
        viewModelScope.launch {
            _progressBar.value = true
            val response = withContext(Dispatchers.IO) {
                extractorUseCase(urlEmbed)
            }
            // Plain value assignment works here because withContext has already resumed on the
            // launch's main dispatcher.
            _resEmbed.value = response
            _progressBar.value = false
        }
    }

    fun getEmbed(): LiveData<List<String>>{
        return resEmbed
    }
}
