/*
 * Renders a user's services in one list, using a separate row layout and view holder for each kind
 * of service. getItemViewType maps the service's type string, plus its undefined and prepaid
 * flags, to one of six view types. onCreateViewHolder inflates the matching data-binding layout
 * and hands it the context and action listener, and onBindViewHolder stamps the row position on
 * the service and lets the holder bind it. Rows come from mItems, which addItems fills wholesale
 * and which getItem and getItemCount read.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemErrorServiceBinding;
import uy.com.tordevel.miantel.databinding.ItemInternetServiceBinding;
import uy.com.tordevel.miantel.databinding.ItemLandlineServiceBinding;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceBinding;
import uy.com.tordevel.miantel.databinding.ItemMobileServicePrepaidBinding;
import uy.com.tordevel.miantel.databinding.ItemMobileServiceUndefinedLayoutBinding;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.viewholders.InternetServiceViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.LandLineServiceViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.MobileServicePrepaidViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.MobileServiceUndefinedViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.MobileServiceViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.ProductErrorViewHolder;
import uy.com.tordevel.miantel.ui.adapters.viewholders.ServiceViewHolder;

/**
 * RecyclerView Adapter for services, using {@link ServiceViewHolder}
 */
public class MyServicesRecyclerAdapter extends ListAdapter<Service, ServiceViewHolder> {

    /**
     * View type codes; each case in onCreateViewHolder handles one of them, and getItemViewType
     * returns only these or the base class's default.
     */
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_MOBILE_UNDEFINED = 2;
    private static final int TYPE_MOBILE_PREPAID = 3;
    private static final int TYPE_LANDLINE = 4;
    private static final int TYPE_INTERNET = 5;
    private static final int TYPE_HAS_ERROR = 6;

    private final Context mContext;
    private final OnServiceAction mListener;
    /**
     * Backing list for every position-based lookup here, including getItem and getItemCount.
     */
    private final List<Service> mItems;
    /**
     * Two services count as the same item, and as unchanged, when their external ids are equal;
     * the old item's id must not be null, since equals is called on it.
     */
    private static final DiffUtil.ItemCallback<Service> diffCallback = new DiffUtil.ItemCallback<Service>() {
        @Override
        public boolean areItemsTheSame(Service oldItem, Service newItem) {
            return oldItem.getServiceExternalId().equals(newItem.getServiceExternalId());
        }

        @Override
        public boolean areContentsTheSame(Service oldItem, Service newItem) {
            return oldItem.getServiceExternalId().equals(newItem.getServiceExternalId());
        }
    };

    public MyServicesRecyclerAdapter(Context context, OnServiceAction listener) {
        super(diffCallback);
        mContext = context;
        mListener = listener;
        mItems = new ArrayList<>();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ServiceViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each branch pairs one layout with the view holder class built for its binding, and every
        // holder receives the same context and listener. Any view type without a case, such as the
        // base class's default of 0, throws here.
        switch (viewType) {
            case TYPE_MOBILE:
                final ItemMobileServiceBinding mobileServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_mobile_service, parent, false);
                viewHolder = new MobileServiceViewHolder(mContext, mobileServiceBinding, mListener);
                break;
            case TYPE_MOBILE_UNDEFINED:
                final ItemMobileServiceUndefinedLayoutBinding mobileUndefinedServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_mobile_service_undefined_layout, parent, false);
                viewHolder = new MobileServiceUndefinedViewHolder(mContext, mobileUndefinedServiceBinding, mListener);
                break;
            case TYPE_MOBILE_PREPAID:
                final ItemMobileServicePrepaidBinding mobilePrepaidServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_mobile_service_prepaid, parent, false);
                viewHolder = new MobileServicePrepaidViewHolder(mContext, mobilePrepaidServiceBinding, mListener);
                break;
            case TYPE_LANDLINE:
                final ItemLandlineServiceBinding landlineServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_landline_service, parent, false);
                viewHolder = new LandLineServiceViewHolder(mContext, landlineServiceBinding, mListener);
                break;
            case TYPE_INTERNET:
                final ItemInternetServiceBinding internetServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_internet_service, parent, false);
                viewHolder = new InternetServiceViewHolder(mContext, internetServiceBinding, mListener);
                break;
            case TYPE_HAS_ERROR:
                final ItemErrorServiceBinding errorServiceBinding = DataBindingUtil.inflate(inflater, R.layout.item_error_service, parent, false);
                viewHolder = new ProductErrorViewHolder(mContext, errorServiceBinding, mListener);
                break;
            default:
                throw new UnsupportedOperationException("Type not implemented");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        final Service service = getItem(position);
        // The position is written onto the Service object before binding, so the holder receives
        // it along with the service.
        service.setPosition(position);
        holder.bind(service);
    }

    @Override
    protected Service getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Service service = getItem(position);
        // Starts from the base class value, which is kept when the type string matches none of the
        // cases below.
        int type = super.getItemViewType(position);

        // A switch on a String calls hashCode, so a null type throws NullPointerException.
        switch (service.getType()) {
            case "MOBILE":
                // Undefined wins over prepaid: an undefined mobile service gets
                // TYPE_MOBILE_UNDEFINED even when prepaid. A defined one gets TYPE_MOBILE_PREPAID
                // only if it is a MobileService flagged prepaid; any other Service of type
                // "MOBILE" gets TYPE_MOBILE.
                type = service.isUndefined() ? TYPE_MOBILE_UNDEFINED :
                        ((service instanceof MobileService) && ((MobileService) service).isPrepaid()) ? TYPE_MOBILE_PREPAID : TYPE_MOBILE;
                break;
            case "LANDLINE":
                type = TYPE_LANDLINE;
                break;
            case "INTERNET":
                type = TYPE_INTERNET;
                break;
            case "FAULTY_PRODUCT":
                type = TYPE_HAS_ERROR;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Counts mItems through getItemCount, so it reflects the last addItems call.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the whole list and redraws every row; passing an empty list leaves isEmpty true.
     */
    public void addItems(List<Service> services) {
        mItems.clear();
        mItems.addAll(services);
        this.notifyDataSetChanged();
    }
}
