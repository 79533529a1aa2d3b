package uy.com.tordevel.miantel.ui.activities.interfaces;

import android.content.Intent;

/**
 * Lets an implementor start an intent, with or without waiting for a result.
 */
public interface OnStartActivity {

    /**
     * Metodo que arranca un intent esperando un resultado
     *
     * @param intent     Acepta un Intent previamente creado para ser lanzado.
     * @param requestCod codigo de request para el StartActivityForResult
     */
    void onStartIntentForResult(Intent intent, int requestCod);

    void onStartIntent(Intent intent);
}
