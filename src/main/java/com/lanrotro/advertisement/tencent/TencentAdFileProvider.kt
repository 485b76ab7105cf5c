/*
 * Subclasses FileProvider without adding or overriding any behaviour.
 */
package com.lanrotro.advertisement.tencent

import androidx.core.content.FileProvider

class TencentAdFileProvider : FileProvider() {
}
