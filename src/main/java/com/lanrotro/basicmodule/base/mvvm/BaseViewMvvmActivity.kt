/*
 * Lets an activity choose its ViewBinding and view model only through its generic arguments.
 * setContentViews reads the direct superclass's type arguments by reflection and calls the binding
 * class's static inflate(LayoutInflater). It sets the result's root as content, or falls back to
 * getLayout(). setupPresenterOrViewModel takes the view model class from the second argument, and
 * initResponseListener turns its showLoading and showMsg into loading dialogs and toasts. The
 * subclass must extend this class directly with concrete types, or the generic lookup throws.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.view.LayoutInflater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lanrotro.basicmodule.base.BaseActivity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewMvvmActivity<T : ViewBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var  mBinding : T
    lateinit var viewModel: VM
    override fun setContentViews() {
        val type: Type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        val clz: Class<T> = type.actualTypeArguments[0] as Class<T>
        // Excludes the bare ViewBinding interface, so a subclass declaring plain ViewBinding takes
        // the getLayout() path and mBinding stays unset.
        if (ViewBinding::class.java.isAssignableFrom(clz) && clz != ViewBinding::class.java) {
            val inflate =
                clz.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
            mBinding = (inflate as T).also {
                setContentView(it.root)
            }
        } else {
            if (getLayout() == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            setContentView(getLayout())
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
        // A second type argument that is not a plain Class falls back to BaseViewModel, and the
        // cast to VM is then unchecked.
        val tClass = type as? Class<out ViewModel> ?: BaseViewModel::class.java
        viewModel = ViewModelProvider(this)[tClass] as VM
    }
    override fun initResponseListener() {
        // Observers follow the activity's lifecycle, so updates stop once it is destroyed.
        viewModel.showLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.showMsg.observe(this) {
            showToast(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
