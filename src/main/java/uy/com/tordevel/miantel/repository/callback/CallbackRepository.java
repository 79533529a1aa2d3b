/*
 * Base onStart/onEnd callback pair, extended by the internet, mobile, roaming and tickets
 * callbacks.
 */
package uy.com.tordevel.miantel.repository.callback;

public interface CallbackRepository {
    void onStart();
    void onEnd();
}
