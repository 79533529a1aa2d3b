/*
 * Generic callback that delivers a list of offers of type T, or an error notice.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

public interface CallbackOffer<T> {
    void onOfferReceived(List<T> offerList);
    void onOfferError();
}
