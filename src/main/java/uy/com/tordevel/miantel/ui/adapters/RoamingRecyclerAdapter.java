/*
 * Lists roaming packages. Each row shows a label and description, optional balance, consumption,
 * expiration and country lines, and a status drawn either as text with an icon or as a toggle
 * switch, depending on the type passed to setStatusType. A switch click reports the requested new
 * state and the row position to the callback and swaps the switch for a progress bar. The caller
 * then uses setState to store the result and rebind that row, and setIsProgressVisible decides
 * whether a rebind shows the progress bar or the switch. Country names are resolved from an XML
 * resource keyed by ISO 3166 code.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.roaming.OnSubscriptionItemClickListener;
import uy.com.tordevel.miantel.repository.api.model.roaming.DisplayRoaming;
import uy.com.tordevel.miantel.utils.XmlUtils;
import uy.com.tordevel.miantel.utils.collections.RoamingStatusIndicator;

public class RoamingRecyclerAdapter extends RecyclerView.Adapter<RoamingRecyclerAdapter.ViewHolder> {

    OnSubscriptionItemClickListener callback;

    private List<DisplayRoaming> mData = new ArrayList<>();
    private Context mContext;
    private RoamingStatusIndicator indicatorType;
    private Boolean isProgressVisible = false;



    public RoamingRecyclerAdapter(Context context, OnSubscriptionItemClickListener callback) {
        // Only the application context is kept; it supplies strings and resources during binding,
        // while inflation uses the parent's context.
        this.mContext = context.getApplicationContext();
        this.callback = callback;
    }

    public void setData(List<DisplayRoaming> roamingDisplayItems) {
        // Appends rather than replaces, so calling this twice lists both sets of items.
        mData.addAll(roamingDisplayItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roaming, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DisplayRoaming item = mData.get(position);

        holder.setLabel(item.getLabel());
        holder.setDescription(item.getDescription());

        // Holders are recycled, and each setter below makes its view visible. Without hiding these
        // first, a row could keep the previous item's lines.
        holder.balance.setVisibility(View.GONE);
        holder.consumption.setVisibility(View.GONE);
        holder.expiration.setVisibility(View.GONE);
        holder.country.setVisibility(View.GONE);

        if (item.showBalance()) {
            String value = UnitUtils.formatDataValue(item.getBalance());
            // Produces the localized title, a space, then the formatted data amount.
            value = mContext.getString(R.string.text_title_limited_card_consumption) + " " + value;
            holder.setBalance(value);
        }

        if (item.showConsumption()) {
            String value = UnitUtils.formatDataValue(item.getConsumption());
            value = mContext.getString(R.string.text_title_consumtion) + " " + value;
            holder.setConsumption(value);
        }

        if (item.showExpiration()) {
            String expiration = mContext.getString(R.string.text_date_pending_billing, DateUtils.formatShortDate(item.getExpiration()));
            holder.setExpiration(expiration);
        }

        if (item.showCountry()){
            // The country map is parsed from XML on every bind of a row that shows a country. A
            // null map, an unknown code or an empty name leaves the country line hidden.
            LinkedHashMap<String,String> countries = XmlUtils.getMapResource(mContext.getResources().getXml(R.xml.countries_iso3166), "country", "code", "name");
            if(countries != null) {
                String country = countries.get(item.getCountry());
                if (!TextUtils.isEmpty(country)) {
                    country = String.format(mContext.getString(R.string.text_country), country);
                    holder.setCountry(country);
                }
            }
        }

        boolean state = item.isActive();

        // If setStatusType was never called, indicatorType is null and rows take the switch
        // branch.
        if (indicatorType == RoamingStatusIndicator.TEXTVIEW) {
            String status;
            int imagResource;
            if (state) {
                status = mContext.getString(R.string.text_active);
                imagResource = R.drawable.ic_success;
            } else {
                status = mContext.getString(R.string.text_inactive);
                imagResource = R.drawable.ico_inactivo;
            }
            holder.setStatus(status, imagResource);
        } else {
            // setProgressVisibility runs after setSwitchStatus and has the final say on whether
            // the switch or the progress bar is visible.
            holder.setSwitchStatus(state, position);
            holder.setProgressVisibility(isProgressVisible, state);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes effect for rows bound afterwards; nothing is redrawn here, so the caller needs a
     * rebind such as the one setState triggers.
     */
    public void setIsProgressVisible(Boolean isProgressVisible) {
        this.isProgressVisible = isProgressVisible;
    }

    /**
     * Position must index mData; the item is changed in place and that single row is rebound.
     */
    public void setState(int position, boolean active) {
        mData.get(position).setActive(active);
        notifyItemChanged(position);
    }

    public void setStatusType(RoamingStatusIndicator type) {
        this.indicatorType = type;
    }

    /**
     * An inner, non-static class so the switch's click handler can reach the adapter's callback.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView label;
        private TextView description;
        private TextView consumption;
        private TextView expiration;
        private TextView balance;
        private TextView country;
        private TextView textStatus;

        private SwitchCompat switchStatus;
        private ProgressBar progressBarSubscription;

        public ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.roamingPacketLabel);
            description = itemView.findViewById(R.id.roamingPacketDescription);
            textStatus = itemView.findViewById(R.id.roamingTextStatus);
            consumption = itemView.findViewById(R.id.roamingConsumption);
            expiration = itemView.findViewById(R.id.roamingExpiration);
            balance = itemView.findViewById(R.id.roamingBalance);
            country = itemView.findViewById(R.id.roamingCountry);

            switchStatus = itemView.findViewById(R.id.roamingSwitchStatus);

            progressBarSubscription = itemView.findViewById(R.id.progressBarSubscription);

        }

        public void setDescription(String title) {
            setText(description, title);
        }

        public void setLabel(String label) {
            setText(this.label, label);
        }

        public void setCountry(String country) { setText(this.country, country);}

        public void setBalance(String balance) {
            setText(this.balance, balance);
        }

        public void setConsumption(String consumption) {
            setText(this.consumption, consumption);
        }

        public void setExpiration(String expiration) {
            setText(this.expiration, expiration);
        }

        /**
         * Text mode hides the switch but leaves the progress bar's visibility as it was.
         */
        public void setStatus(String status, int icon) {
                textStatus.setText(status);
                textStatus.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                textStatus.setVisibility(View.VISIBLE);
                switchStatus.setVisibility(View.GONE);
        }

        /**
         * The status and position are fixed at bind time. A row bound as active at position 3
         * reports onClick(false, 3). With no callback, nothing is reported and the progress bar is
         * not shown.
         */
        public void setSwitchStatus(boolean status, int position) {
            switchStatus.setChecked(status);
            switchStatus.setOnClickListener((view) -> {
                if (callback != null) {
                    callback.onClick(!status, position);
                    progressBarSubscription.setVisibility(View.VISIBLE);
                    switchStatus.setVisibility(View.GONE);
                }
            });
            switchStatus.setVisibility(View.VISIBLE);
            textStatus.setVisibility(View.GONE);
        }

        /**
         * Both arguments are unboxed, so passing null would throw. The checked state is set again
         * here, then exactly one of the progress bar or the switch is made visible.
         */
        public void setProgressVisibility(Boolean isProgressDialogVisible, Boolean isSwitchEnable) {
            switchStatus.setChecked(isSwitchEnable);
            if (isProgressDialogVisible) {
                progressBarSubscription.setVisibility(View.VISIBLE);
                switchStatus.setVisibility(View.GONE);
            } else {
                progressBarSubscription.setVisibility(View.GONE);
                switchStatus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Every text setter goes through here and makes its view visible, which is why
         * onBindViewHolder hides the optional lines first.
         */
        private void setText(TextView textView, String value) {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        }

    }
}
