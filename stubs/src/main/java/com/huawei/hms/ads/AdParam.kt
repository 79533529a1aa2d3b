// Stand-in for com.huawei.hms:ads-lite (not served): empty ad request parameters.
package com.huawei.hms.ads

class AdParam private constructor() {

    class Builder {
        fun build() = AdParam()
    }
}
