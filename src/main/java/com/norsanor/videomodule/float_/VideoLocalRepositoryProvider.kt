/*
 * Function object that returns VideoLocalRepository.getInstance() on each call, so callers can
 * take the repository as a supplier.
 */
package com.norsanor.videomodule.float_

import com.norsanor.videomodule.model.VideoLocalRepository

object VideoLocalRepositoryProvider : () -> VideoLocalRepository {
    override fun invoke(): VideoLocalRepository = VideoLocalRepository.getInstance()
}
