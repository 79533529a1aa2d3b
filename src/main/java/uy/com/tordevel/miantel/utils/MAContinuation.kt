/*
 * Lets a coroutine report its outcome through a CompletableFuture. On resume, the future is
 * completed with the value, or completed exceptionally with the failure.
 */
package uy.com.tordevel.miantel.utils

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MAContinuation<T>(future: CompletableFuture<T>) :
    Continuation<T> {

    private val completable: CompletableFuture<T> = future

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        when {
            result.isFailure -> completable.completeExceptionally(result.exceptionOrNull())
            else -> completable.complete(result.getOrNull())
        }
    }
}
