package com.zoho.apptics.feedback.annotation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IZAImageAnnotationViewModelFactory(private val action: IZAImageAnnotationAction) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IZAImageAnnotationViewModel(action) as T
}
