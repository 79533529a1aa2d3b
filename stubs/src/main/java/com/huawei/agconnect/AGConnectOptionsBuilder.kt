// Stand-in for com.huawei.agconnect:agconnect-core (not served): there is no
// agconnect-services.json, so every option reads as "".
package com.huawei.agconnect

import android.content.Context

class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions = AGConnectOptions()
}

class AGConnectOptions internal constructor() {
    fun getString(path: String): String = ""
}
