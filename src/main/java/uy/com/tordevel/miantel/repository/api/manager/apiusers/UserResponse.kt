/*
 * Models the user body and checks the linked id's prefix for migration state.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers

import android.content.Context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val id: String? = "",
    val fullname: String? = null,
    val linkedUser: LinkedUser? = null
) {

    /**
     * True only when context is non-null and the linked id has this prefix.
     */
    fun userWasMigrated(context: Context?): Boolean =
        context != null &&
            (linkedUser?.id?.startsWith("tuid:sub:") == true)

    /**
     * False when linkedUser or its id is null.
     */
    fun productsMigrated() =  linkedUser?.id?.startsWith("lua:id:") == true
}
