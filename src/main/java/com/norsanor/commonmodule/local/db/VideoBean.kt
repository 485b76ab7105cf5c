package com.norsanor.commonmodule.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

//数据库表实体
@Entity(tableName = "video")
data class VideoBean(@PrimaryKey(autoGenerate = true)
                     val id: Int? = null,
              val name: String? = null,
              val filePath: String? = null,
              var noteContent:String? = null,
              var fileMd5:String? = null,
                     var fileSelected:Int?=null,
):Serializable
