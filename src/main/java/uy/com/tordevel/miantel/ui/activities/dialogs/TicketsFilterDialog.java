package uy.com.tordevel.miantel.ui.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.StringSpinnerAdapter;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Dialog Fragment con boton Ok, boton Cancelar y dos Spinner de filtros
 */
public class TicketsFilterDialog extends AppCompatDialogFragment {

    /**
     * These are indexes into the saved "statusPos,servicePos" string built by saveFilterOptions.
     */
    public static final int FILTER_STATUS_SAVED_POSITION = 0;
    public static final int FILTER_SERVICE_SAVED_POSITION = 1;
    private static final int UNAVAILABLE_POSITION_VALUE = 1;
    private static final String ARG_STATUS_FILTERS = "statusFilters";
    private static final String ARG_SERVICES = "services";
    private static final String ARG_FILTER_OPTIONS = "filterOptionsSelected";

    NotifyFilterOkListener mListener; //callback de OK en el Dialog

    Spinner spinnerFilterServices;
    Spinner spinnerFilterStatus;
    private List<String> statusFilters;
    private List<Service> services;
    private String selectedServiceNumber;
    private String selectedStatus;
    /**
     * Format "statusPos,servicePos", for example "2,0". It must be set before the dialog is
     * created, because isEmpty is called on it there.
     */
    private String filterOptionsSelected;

    /**
     * Required by the system to recreate the fragment; the lists and the saved choice come back
     * from the arguments, the listener from the parent fragment.
     */
    public TicketsFilterDialog() {
    }

    public TicketsFilterDialog(NotifyFilterOkListener listener) {
        this.mListener = listener;
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mListener == null && getParentFragment() instanceof NotifyFilterOkListener) {
            mListener = (NotifyFilterOkListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusFilters = requireArguments().getStringArrayList(ARG_STATUS_FILTERS);
        services = requireArguments().getParcelableArrayList(ARG_SERVICES);
        filterOptionsSelected = requireArguments().getString(ARG_FILTER_OPTIONS);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Vista y carga de los Spinner de status y servicios
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_ticket_filters_dialog, null);
        // setStatusFilters and setListServices must be called first. Otherwise a spinner field
        // stays null, and both spinners are used below and on OK.
        loadStatusSpinner(view);
        loadServiceSpinner(view);

        //si ya seleccioné filtros, los establezco (selected)
        if (!filterOptionsSelected.isEmpty()) {
            // For "2,1", status spinner position 2 and service spinner position 1 are restored.
            // Both must be within the current adapters' ranges.
            String[] filterOptions = filterOptionsSelected.split(",");
            spinnerFilterStatus.setSelection(Integer.parseInt(filterOptions[FILTER_STATUS_SAVED_POSITION]));
            spinnerFilterServices.setSelection(Integer.parseInt(filterOptions[FILTER_SERVICE_SAVED_POSITION]));
        }

        //Dialog y botones
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.ticket_dialog_filter_title)
                .setView(view)
                .setPositiveButton(R.string.ticket_dialog_filter_btn_ok, (dialog, id) -> {    //ok del dialog
                    // The selection is saved before the listener is notified, so its getters
                    // return the new choice.
                    saveFilterOptions();
                    doFilterSearch();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> //cancel dialog
                        dialog.cancel());

        return builder.create();
    }


    /**
     * Carga el estado de los ticket para seleccionar
     *
     * @param statusFilters lista de status de los ticket abiertos
     */
    public void setStatusFilters(List<String> statusFilters) {
        requireArguments().putStringArrayList(ARG_STATUS_FILTERS, new ArrayList<>(statusFilters));
    }

    //spinner de estados solamente
    private void loadStatusSpinner(View dialogView) {

        if (ObjectsUtils.nonNull(statusFilters)) {
            StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(
                    getActivity(), R.layout.layout_spinner, statusFilters);
            spinnerAdapter.setShowFirstElement(true);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerFilterStatus = (Spinner) dialogView.findViewById(R.id.spinner_filter_status);
            spinnerFilterStatus.setAdapter(spinnerAdapter);
        }
    }

    /**
     * Carga la lista de servicios
     *
     * @param services lista de servicios
     */
    public void setListServices(List<Service> services) {
        requireArguments().putParcelableArrayList(ARG_SERVICES, new ArrayList<>(services));
    }

    /**
     * Carga el spinner de servicios
     *
     * @param dialogView vista del dialogo que contiene el spinner
     */
    private void loadServiceSpinner(View dialogView) {

        if (ObjectsUtils.nonNull(services)) {
            StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(getActivity(), R.layout.layout_spinner,
                    makeStringServiceList());
            spinnerAdapter.setShowFirstElement(true);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerFilterServices = (Spinner) dialogView.findViewById(R.id.spinner_filter_services);
            spinnerFilterServices.setAdapter(spinnerAdapter);
        }
    }

    /**
     * Recibe la lista de Services y hace una lista de strings
     *
     * @return Array de Strings con los nombres de cada servicio
     */
    private List<String> makeStringServiceList() {
        List<String> itemList = new ArrayList<>();
        String serviceAll = getResources().getString(R.string.ticket_dialog_filter_service_select);
        // Index 0 is the select-all label, so services.get(i) appears at spinner position i + 1.
        itemList.add(0, serviceAll);

        for (Service service : services) {
            itemList.add(service.getAliasWithServiceNumber());
        }
        return itemList;
    }

    /**
     * Setea el  numero de servicio de acuerdo a la pos que indica el Spinner
     *
     * @param itemSelectedPosition id del servicio en el item list (Spinner)
     * @param services             lista de servicios
     */
    private void setSelectedServices(int itemSelectedPosition, List<Service> services) {
        // Position 0 is the label. For position 3, the service read is services.get(2).
        if (itemSelectedPosition > 0) {
            final int elementShown = 1;
            selectedServiceNumber =
                    Objects.requireNonNull(services.get(itemSelectedPosition - elementShown))
                            .serviceNumber;
        } else {
            // With no specific service chosen, the label text itself is stored as the service
            // number.
            selectedServiceNumber = getResources().getString(R.string.ticket_dialog_filter_service_select);
        }
    }

    public String getSelectedServiceNumber() {
        return selectedServiceNumber;
    }

    /**
     * Salvo la/s opcion/s elegida/s por el usuario de modo string separado por comas
     * con el formato: valorSpinnerStatus,valorSpinnerService
     */
    private void saveFilterOptions() {

        // Status is kept both as displayed text (selectedStatus) and as a position in the saved
        // string.
        setSelectedStatusFilter(spinnerFilterStatus.getSelectedItem().toString()); //Estado
        String saveStatusFilterPosition = String.valueOf(spinnerFilterStatus.getSelectedItemPosition());

        int serviceItemSelectedPos = spinnerFilterServices.getSelectedItemPosition(); //posicion del item seleccionado Service
        setSelectedServices(serviceItemSelectedPos, services);
        String servicePosition = String.valueOf(serviceItemSelectedPos);

        // For status position 2 and service position 0, this gives "2,0".
        filterOptionsSelected = saveStatusFilterPosition + "," + servicePosition; //status,service
    }

    private void doFilterSearch() {
        mListener.onDialogPositiveClick(this);
    }

    /**
     * Expects the format written by saveFilterOptions. An empty string means there is no previous
     * selection to restore.
     */
    public void setOptionsFilterSelected(String stringFilters) {
        requireArguments().putString(ARG_FILTER_OPTIONS, stringFilters);
    }

    public String getOptionsFilterSelected() {
        return filterOptionsSelected;
    }

    public void setSelectedStatusFilter(String stringFilter) {
        selectedStatus = stringFilter;
    }

    public interface NotifyFilterOkListener {
        void onDialogPositiveClick(TicketsFilterDialog dialog);    //acepta el filtro
    }


}
