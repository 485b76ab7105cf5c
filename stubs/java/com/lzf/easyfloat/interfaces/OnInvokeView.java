/*
 * Stands in for com.github.princekin-f:EasyFloat (OnInvokeView), which Maven Central does not serve
 * here. Called once with the floating window's view after its first layout, to wire its contents.
 */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
