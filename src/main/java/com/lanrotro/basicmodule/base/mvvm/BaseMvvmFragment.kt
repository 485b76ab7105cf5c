/*
 * Gives fragments a data-binding layout and a view model: createView inflates getLayout() through
 * DataBindingUtil and ties the binding to the view's lifecycle so bound LiveData updates stop with
 * the view, and setupPresenterOrViewModel fetches the view model by class.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.base.BaseFragment

/**
 * @description: mvvm fragmnet
 */
abstract class BaseMvvmFragment<T : ViewDataBinding, M : BaseViewModel> : BaseFragment() {
    lateinit var  binding: T
    lateinit var viewModel: M
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //初始化viewDatabinding
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isBindingInitialized()) binding.lifecycleOwner = viewLifecycleOwner
    }

    fun isBindingInitialized(): Boolean = this::binding.isInitialized

    override fun setupPresenterOrViewModel() {
        // Only the class of the initViewModel() result is used, so the provider creates or reuses
        // its own instance, and state set on the returned object is not kept.
        viewModel = ViewModelProvider(this)[initViewModel().javaClass]
    }

    /**
     * 配置 vm  必要时需要自定义vm初始化 可指定父类
     */
    abstract fun initViewModel(): M


}
