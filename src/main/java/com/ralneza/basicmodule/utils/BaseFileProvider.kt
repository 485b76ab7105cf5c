package com.ralneza.basicmodule.utils

import androidx.core.content.FileProvider

/**
 * 基础的FileProvider，用于授权相关Uri的读写权限
 */
class BaseFileProvider : FileProvider()
