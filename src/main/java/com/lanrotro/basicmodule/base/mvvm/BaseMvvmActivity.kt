package com.lanrotro.basicmodule.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.basicmodule.base.BaseActivity

/**
 * @description: mvvm activity: the layout from getLayout() through data binding, the view model
 * of initViewModel()'s class from ViewModelProvider.
 */
abstract class BaseMvvmActivity<T : ViewDataBinding, M : BaseViewModel> : BaseActivity() {
    lateinit var binding: T
    lateinit var viewModel: M

    override fun setContentViews() {
        //初始化viewDatabinding
        binding = DataBindingUtil.inflate(layoutInflater, getLayout(), null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
    }

    override fun setupPresenterOrViewModel() {
        viewModel = ViewModelProvider(this)[initViewModel().javaClass]
    }

    /**
     * The view model's showLoading and showMsg become the loading dialog and toasts.
     */
    override fun initResponseListener() {
        viewModel.showLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.showMsg.observe(this) {
            showToast(it)
        }
    }

    /**
     * 配置 vm  必要时需要自定义vm初始化 可指定父类
     */
    abstract fun initViewModel(): M
}
