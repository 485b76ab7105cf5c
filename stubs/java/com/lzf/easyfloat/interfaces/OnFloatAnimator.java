/*
 * Stands in for com.github.princekin-f:EasyFloat (OnFloatAnimator), which Maven Central does not
 * serve here. Callers only pass null to turn the enter/exit animation off, and this stand-in shows
 * and removes windows without animation, so the type has no members.
 */
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
