/*
 * Holds one replaceable callback; invoking the object runs the last block registered, or does
 * nothing if none was registered.
 */
package uy.com.tordevel.miantel.utils

class ResultListener {
    private var listener: () -> Unit = {}

    operator fun invoke() {
        listener.invoke()
    }

    fun onInvoke(block: () -> Unit) {
        listener = block
    }
}
