// Stand-in for com.huawei.hms:push (not served): no push server, so the token is empty.
package com.huawei.hms.aaid

import android.content.Context

class HmsInstanceId private constructor() {

    fun getToken(appId: String, scope: String): String = ""

    fun deleteToken(appId: String, scope: String) {}

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
