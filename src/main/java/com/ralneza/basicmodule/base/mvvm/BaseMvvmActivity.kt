/*
 * Base activity that inflates a ViewBinding and builds its view model by reflection from the
 * second type argument of the concrete subclass. It makes the status bar transparent with dark
 * content, then wires the view model's loading and message LiveData to the base loading and toast
 * calls.
 */
package com.ralneza.basicmodule.base.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.utils.statusbar.StatusNavigationBar
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmActivity<T : ViewBinding, VM : BaseViewModel> : BaseActivity() {
    private lateinit var _binding: T

    lateinit var viewModel: VM

    val binding: T
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusNavigationBar.setStatusBarTransparency(this.window)
        StatusNavigationBar.change2DarkStatusBar(this.window)
    }

    override fun setViewBinding() {
        this._binding = this.getViewBinding()
        setContentView(_binding.root)
    }

    protected abstract fun getViewBinding(): T

    override fun setupPresenterOrViewModel() {
        val superClass: Any = javaClass.genericSuperclass
        // This only works when the runtime class directly extends this one with concrete
        // arguments; for example, MainActivity : BaseMvvmActivity<ActivityMainBinding,
        // MainViewModel> yields MainViewModel at index 1.
        require(superClass is ParameterizedType) { "Generic error" }
        val type: Type = superClass.actualTypeArguments[1]
        createViewModel(type)
    }

    private fun createViewModel(type: Type) {
        var type = type
        // A type variable or any other non-Class argument falls back to BaseViewModel.
        if (type !is Class<*>) {
            type = BaseViewModel::class.java
        }
        require(ViewModel::class.java.isAssignableFrom(type as Class<*>)) {
            ("Type is not a ViewModel: " + (type as Class<*>).name)
        }
        this.viewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        )[type as Class<VM>]
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This reads viewModel, so it must run after setupPresenterOrViewModel has assigned it, or the
     * lateinit access throws.
     */
    override fun initResponseListener() {
        viewModel!!.showLoading.observe(this) { aBoolean: Boolean? ->
            if (aBoolean!!) showLoading()
            else hideLoading()
        }
        this.viewModel.showMsg.observe(this) { message: String? ->
            showToast(
                message!!
            )
        }
    }
}
