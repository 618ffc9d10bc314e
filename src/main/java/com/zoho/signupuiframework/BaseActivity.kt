package com.zoho.signupuiframework

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    private var _binding: B? = null

    /**
     * Abstract Variable id,Which get the resource of related layouts
     * eg. R.layout.activity_main
     */
    abstract val layoutId: Int

    /** This get property is to get the binding */
    val binding: B
        get() = _binding!!

    /**
     * The layout is inflated straight after super.onCreate, so binding is usable by the time
     * subclass code in onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
    }

    private fun performDataBinding() {
        // Reading binding before this assignment throws, since the getter force-unwraps the
        // backing field.
        _binding = DataBindingUtil.setContentView(this, layoutId)
        binding.executePendingBindings()
    }

}
