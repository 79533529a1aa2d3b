// Stand-in for com.huawei.hms:push (not served): topic changes succeed at once.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hmf.tasks.Task

class HmsMessaging private constructor() {

    fun subscribe(topic: String): Task<Void?> = Task.done(null)

    fun unsubscribe(topic: String): Task<Void?> = Task.done(null)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = HmsMessaging()
    }
}
