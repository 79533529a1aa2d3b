/*
 * Shows the equipment configuration screen for one service: the device model name, an action that
 * sends the configuration SMS and an action that opens the configuration guide. All real work is
 * delegated to the hosting ServiceActivity. The fragment only reads the service from its arguments
 * and wires the views to those activity methods. The host is cast to ServiceActivity in onCreate,
 * so it must be one.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.ServiceActivity;
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class ConfigureEquipmentFragment extends Fragment {

    private static final String ARG_SERVICE = "argument_service";

    private Service mService;
    private Context mContext;
    /**
     * Taken from the host context in onCreate and used for every action in onCreateView.
     */
    private ServiceActivity mServiceActivity;
    private ServiceViewModel mServiceViewModel;

    public ConfigureEquipmentFragment() {
        // Required empty public constructor
    }

    public static ConfigureEquipmentFragment newInstance(Service service) {
        ConfigureEquipmentFragment fragment = new ConfigureEquipmentFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, service);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mServiceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
        // Called after onAttach, so getContext returns the host; the cast requires the host to be
        // a ServiceActivity.
        mServiceActivity = (ServiceActivity) getContext();
        // The service is set only when the arguments exist and contain the key; otherwise mService
        // stays null.
        if (ObjectsUtils.nonNull(args) && args.containsKey(ARG_SERVICE)) {
            mService = args.getParcelable(ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_configure_equipment,
                container, false);
        // These ids must exist in fragment_configure_equipment, which was just inflated without
        // attaching it to the container.
        TextView txtNameMobile = (TextView) view.findViewById(R.id.text_movilName);
        TextView sendSMS = (TextView) view.findViewById(R.id.text_sendConfiguration);
        TextView txtSeeGuide = (TextView) view.findViewById(R.id.text_see_configuration_guide);

        //Show the device model name of the service
        mServiceActivity.getDeviceModelName(mContext, mService, txtNameMobile);

        //Click listener for sending configuration SMS
        sendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the service number, which is the data the activity needs to send the
                // configuration SMS.
                mServiceActivity.sendSmsConf(mService.serviceNumber);
            }
        });

        //Click listener for seeing configuration guide
        txtSeeGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity receives both the context and the whole service to look up and show
                // the guide.
                mServiceActivity.getDeviceConf(mContext, mService);
            }
        });

        return view;
    }

}
