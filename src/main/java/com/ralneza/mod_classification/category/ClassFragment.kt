/*
 * Shows classification groups as tabs with pages, requesting the group data from the view model on
 * resume until a result arrives. Each result is then handed to TabPageHelper together with the
 * binding's tab layout and view pager.
 */
package com.ralneza.mod_classification.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.mod_classifacation.R
import com.ralneza.mod_classifacation.databinding.FragmentClassificationBinding
import com.ralneza.mod_classification.helper.TabPageHelper

class ClassFragment : BaseMvvmFragment<FragmentClassificationBinding, ClassificationViewModel>() {
    /**
     * Set only when a group result is observed, so every onResume before that requests the data
     * again.
     */
    private var isInit: Boolean = false
    override fun getLayout(): Int {
        return R.layout.fragment_classification
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each emitted result builds a new helper and initializes the tabs and pages with that
        // list.
        viewModel.classGroupResult.observe(this) {
            isInit = true
            val helper = TabPageHelper(this)
            helper.init(binding.tabLayout, binding.viewPager, it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            viewModel.getGroupData()
        }
    }

    override fun initListener() {
    }

    override fun initSuperData() {
        ArrayList<Any>().lastIndexOf(1)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClassificationBinding {
        return FragmentClassificationBinding.inflate(layoutInflater)
    }
}
