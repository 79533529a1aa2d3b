/*
 * Single-method callback that receives an Error value object from token validation.
 */
package uy.com.tordevel.miantel.repository.callback;

public interface CallbackValidateToken {
    void onValidate(uy.com.tordevel.miantel.ui.vo.error.Error error);
}
