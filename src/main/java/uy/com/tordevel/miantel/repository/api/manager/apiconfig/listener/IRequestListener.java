package uy.com.tordevel.miantel.repository.api.manager.apiconfig.listener;

/**
 * Listener used to notify component of response success or failure.
 * @param <Entity> The type of the successful response.
 */

public interface IRequestListener<Entity> {
    void onSuccess(Entity entity);

    /**
     * Failure carries no message or status, only the fact that it happened.
     */
    void onError();
}
