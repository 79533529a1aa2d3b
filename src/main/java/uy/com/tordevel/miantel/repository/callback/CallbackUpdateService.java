/*
 * Generic callback that delivers updated data of type T, or an Error value object on failure.
 */
package uy.com.tordevel.miantel.repository.callback;

public interface CallbackUpdateService<T> {
    void onUpdate(T data);

    void onUpdateError(uy.com.tordevel.miantel.ui.vo.error.Error error);
}
