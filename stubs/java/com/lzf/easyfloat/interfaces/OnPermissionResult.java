/*
 * Stands in for com.github.princekin-f:EasyFloat (OnPermissionResult), which Maven Central does not
 * serve here. Hears whether the overlay permission is granted after the user returns from its
 * settings screen.
 */
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
