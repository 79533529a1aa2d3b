/*
 * Callback that signals only completion or failure and carries no result data.
 */
package uy.com.tordevel.miantel.repository.callback;

public interface CallbackCatalog<T>{
    void onComplete();
    void onError();
}
