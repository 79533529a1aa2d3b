// Stand-in for com.huawei.agconnect:agconnect-remoteconfig (not served): there is no AppGallery
// backend, so a fetch brings no values and every key reads as "".
package com.huawei.agconnect.remoteconfig

import com.huawei.hmf.tasks.Task

class AGConnectConfig private constructor() {

    private val values = mutableMapOf<String, String>()

    fun fetch(): Task<ConfigValues> = Task.done(ConfigValues(emptyMap()))

    fun apply(configValues: ConfigValues) {
        synchronized(values) { values.putAll(configValues.values) }
    }

    fun getValueAsString(key: String): String = synchronized(values) { values[key] } ?: ""

    companion object {
        private val shared by lazy { AGConnectConfig() }

        @JvmStatic
        fun getInstance(): AGConnectConfig = shared
    }
}

class ConfigValues internal constructor(internal val values: Map<String, String>)
