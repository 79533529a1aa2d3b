// Stand-in for com.huawei.agconnect:agconnect-crash (not served): reports go to the log.
package com.huawei.agconnect.crash

import android.util.Log

class AGConnectCrash private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    companion object {
        private const val TAG = "AGConnectCrash"
        private val shared by lazy { AGConnectCrash() }

        @JvmStatic
        fun getInstance(): AGConnectCrash = shared
    }
}
