/*
 * Subclass of BaseViewHolder typed by a ViewBinding class BD; it passes the view straight to the
 * parent.
 */
package com.ralneza.basicmodule.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewBindingHolder<BD : ViewBinding>(view: View) : BaseViewHolder(view)
