/*
 * Loads the folder list once, when the view model is created, and exposes it with a loading flag
 * as read-only LiveData. The init block runs the load in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.domain.FoldersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FoldersViewModel @Inject constructor(private val getFoldersUseCase: FoldersUseCase) : ViewModel() {

    private val _folders = MutableLiveData<List<Folder?>>()
    val folders: LiveData<List<Folder?>>
        get() = _folders

    private val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean>
        get() = _progressBar

    init {
        viewModelScope.launch {
            loadFolderList()
        }
    }

    private suspend fun loadFolderList() {
        _progressBar.value = true
        withContext(Dispatchers.IO) {
            Thread.sleep(2000)
        }
        // withContext resumes on viewModelScope's main dispatcher, so the LiveData values can be
        // set directly instead of posted, and the flag clears only after the list is set.
        _folders.value = withContext(Dispatchers.IO) {
            getFoldersUseCase.invoke()
        }
        _progressBar.value = false
    }

}
