/*
 * Lets a fragment choose its ViewBinding and view model only through its generic arguments.
 * createView reads the first type argument of the direct superclass by reflection and invokes that
 * binding class's static inflate(LayoutInflater), returning its root. Otherwise it inflates
 * getLayout() into the container without attaching. setupPresenterOrViewModel obtains the view
 * model from the second argument through a fragment-scoped ViewModelProvider. initResponseListener
 * then maps its loading and message LiveData to the fragment's loading and toast calls. Subclasses
 * must extend this class directly with concrete types, or the generic lookup throws.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lanrotro.basicmodule.base.BaseFragment

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewMvvmFragment<T : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var viewBinding: T
    lateinit var viewModel: VM
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val type: Type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        val clz: Class<T> = type.actualTypeArguments[0] as Class<T>
        // Excludes the bare ViewBinding interface, so declaring plain ViewBinding means the layout
        // path is taken.
        if (ViewBinding::class.java.isAssignableFrom(clz) && clz != ViewBinding::class.java) {
            val inflate =
                clz.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
            viewBinding = (inflate as T)
            return viewBinding.root
        } else {
            if (getLayout() == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            // On this path viewBinding is never assigned, so reading it later throws.
            val inflate: View =inflater.inflate(getLayout(), container, false)
            return inflate
        }

    }

    override fun setupPresenterOrViewModel() {
        val superClass = javaClass.genericSuperclass
        if (superClass !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        createViewModel((superClass.actualTypeArguments)[1])
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(type: Type) {
        val tClass = type as? Class<out ViewModel> ?: BaseViewModel::class.java
        // A non-Class type argument falls back to BaseViewModel, and the cast to VM is then
        // unchecked.
        viewModel = ViewModelProvider(this)[tClass] as VM
    }
    override fun initResponseListener() {
        // Observers are tied to the fragment's own lifecycle, not its view's, so they stay
        // registered across view recreation until the fragment is destroyed.
        viewModel.showLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.showMsg.observe(this) {
            showToast(it)
        }
    }
}
