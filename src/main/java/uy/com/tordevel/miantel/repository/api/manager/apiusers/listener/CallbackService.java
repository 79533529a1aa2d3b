package uy.com.tordevel.miantel.repository.api.manager.apiusers.listener;

import java.util.List;

/**
 * @param <T> The Entity to request.
 */
public interface CallbackService<T> {
    /**
     * Receives every retrieved entity at once, in a single list.
     */
    void onServicesReceived(List<T> services);

    void onErrorServiceReceived(uy.com.tordevel.miantel.ui.vo.error.Error error);
}
