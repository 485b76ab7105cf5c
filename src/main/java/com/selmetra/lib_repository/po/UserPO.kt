/*
 * Holds a user's ids, type, token, avatar and name; user_id starts at -1.
 */
package com.selmetra.lib_repository.po

class UserPO {
    var user_pid: Int = 0
    var user_type: Int = 0

    var user_id = -1L
    var token: String = ""
    var avatar: String = ""
    var user_name = ""
}
