/*
 * Fragment counterpart of the MVVM base. createView inflates the binding and returns its root,
 * setupPresenterOrViewModel resolves the second type argument by reflection, and
 * initResponseListener relays loading and message LiveData to the base fragment's UI calls.
 */
package com.ralneza.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralneza.basicmodule.base.BaseFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmFragment<T : ViewBinding, M : BaseViewModel> : BaseFragment() {
    private lateinit var _binding: T

    lateinit var viewModel: M

    val binding: T
        get() = this._binding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return _binding.root
    }

    /**
     * 获取ViewBinding
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun setupPresenterOrViewModel() {
        val superClass: Any? = javaClass.genericSuperclass
        require(superClass is ParameterizedType) { "Generic error" }
        val type2: Type = superClass.actualTypeArguments[1]
        createViewModel(type2)
    }

    private fun createViewModel(type: Type) {
        var type: Type? = type
        // Non-Class arguments fall back to BaseViewModel. Unlike the activity, there is no
        // ViewModel assignability check, and the provider uses the fragment's default factory and
        // scope.
        if (type !is Class<*>) {
            type = BaseViewModel::class.java
        }
        this.viewModel = ViewModelProvider(
            this
        )[type as Class<M>]
    }

    override fun initResponseListener() {
        this.viewModel.showLoading.observe(this) { it: Boolean ->
            if (it) showLoading()
            else hideLoading()
        }
        this.viewModel.showMsg.observe(this) { it: String? ->
            it?.let {
                showToast(it)
            }
        }
    }
}
