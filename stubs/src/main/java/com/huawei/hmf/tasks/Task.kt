// Stand-in for com.huawei.hmf:tasks (not served): an already finished task, as the other
// stand-ins of the Huawei SDKs hand back; listeners run at once on the calling thread.
package com.huawei.hmf.tasks

class Task<T> internal constructor(private val value: T?, private val error: Exception?) {

    val isSuccessful: Boolean
        get() = error == null

    val result: T?
        get() = value

    val exception: Exception?
        get() = error

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (error == null) listener.onSuccess(value as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        error?.let { listener.onFailure(it) }
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> done(value: T?): Task<T> = Task(value, null)
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
