/*
 * Profile record read by Gson, which matches JSON keys to property names, so the snake_case fields
 * map directly. audioTrial is the exception and is filled from the video_trial key through
 * @SerializedName. Only noread and audioTrial can be changed after creation.
 */
package com.lanrotro.basicmodule.entity

import com.google.gson.annotations.SerializedName

data class PersonalInfoBean(val id: Int,
                            val uid: Int,
                            val username: String,
                            val nickname: String,
                            val reg_time: Long,
                            val avatar: String,
                            val mobile: String,
                            val sex: Int,
                            val email: String,
                            val user_type: Int,
                            val vip_expires_time: Long,
                            val expires_time: Long,
                            val discount_expires_time: Long,
                            val on_trial: Int,
                            var noread: String,
                            @SerializedName("video_trial")
                            var audioTrial: Int)
