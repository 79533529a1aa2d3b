package uy.com.tordevel.miantel.ui.activities.requests;

/**
 * Interfaz que se define el contrato para formar las requests de solicitud de servicios.
 */
public interface RequestItemListener {

    /**
     * Se invoca al seleccionar una solicitud del tipo definido
     *
     * @param typeRequest tipo de solicitud que se necesita crear
     */
    void onClickItem(String typeRequest);
}
