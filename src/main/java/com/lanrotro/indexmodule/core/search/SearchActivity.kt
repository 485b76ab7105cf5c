/*
 * Search screen that takes a keyword string from its launch Intent and stores it in initSuperData.
 * Its view, data, listener and response hooks are empty.
 */
package com.lanrotro.indexmodule.core.search

import android.content.Context
import android.content.Intent

import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.indexmodule.R

class SearchActivity : BaseActivity() {

    companion object {

        private const val KEYWORDS="KEYWORDS"

        @JvmStatic
        fun start(context: Context,keywords: String= "") {
            context.startActivity(Intent(context, SearchActivity::class.java)
                    .putExtra(KEYWORDS, keywords))
        }

    }

    private var keywords = ""

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun initSuperData() {
        // The non-null assertion relies on the Intent carrying the extra, which start always puts.
        keywords = intent.getStringExtra(KEYWORDS)!!
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initResponseListener() {

    }

}
