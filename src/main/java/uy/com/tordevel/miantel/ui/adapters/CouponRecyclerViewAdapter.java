package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.benefits.Coupon;

/**
 * Lists coupons, showing for each its mobile number through the label_from template, the coupon id
 * as its code, and an expiration text whose wording depends on whether the date falls today,
 * tomorrow or later. setData replaces the list reference, and onBindViewHolder reads string
 * resources through mContext. The two-argument constructor supplies both the list and the context
 * that binding needs.
 */
public class CouponRecyclerViewAdapter extends RecyclerView.Adapter<CouponRecyclerViewAdapter.ViewHolder> {

    private List<Coupon> itemList;
    private Context mContext;

    public CouponRecyclerViewAdapter() {
    }

    public CouponRecyclerViewAdapter(Context context, List<Coupon> items) {
        this.itemList = items;
        this.mContext = context;
    }

    /**
     * Actualiza el adapter con los elementos pasados como parametros
     *
     * @param elements : List de elementos
     */
    public void setData(List<Coupon> elements) {
        // Null input is ignored, so the current list and what is on screen stay as they are.
        if (elements != null) {
            this.itemList = elements;
            notifyDataSetChanged();
        }
    }

    /**
     * Retorna true si la lista tiene elementos
     *
     * @return boolean
     */
    public boolean isEmpty() {
        return this.itemList.size() > 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.coupon_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Coupon coupon = this.itemList.get(position);
        // The label_from template is filled with the coupon's mobile number.
        holder.mTextViewNumber.setText(String.format(mContext.getString(R.string.label_from), coupon.getMobileNumber()));
        holder.mTextViewCode.setText(coupon.getId());

        // The expiration is compared with now by calendar day. The same day uses label_now,
        // the next day uses label_tomorrow, and any other day uses label_more with a short date
        // added.
        try {
            Calendar now = Calendar.getInstance();
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            Calendar expiration = Calendar.getInstance();
            // The expiration string is parsed by DateUtils; if it cannot be parsed, the
            // ParseException skips all three branches.
            expiration.setTime(DateUtils.parseExtraLongDateWithLimits3(coupon.getDateExpiration()));

            // Both YEAR and DAY_OF_YEAR are compared, so the same day number in another year does
            // not count as today. tomorrow is found by adding one day to now, so on the last day
            // of a year it rolls into day 1 of the next year and still matches. Past dates fall
            // through to the last branch.
            if (expiration.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && expiration.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                // Hour and minute are passed as plain numbers without padding; for example, 9:05
                // is passed as "9" and "5".
                holder.mTextViewExpirationDate.setText(mContext.getString(R.string.label_now,
                        String.valueOf(expiration.get(Calendar.HOUR_OF_DAY)),
                        String.valueOf(expiration.get(Calendar.MINUTE))));
            } else if (expiration.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                    && expiration.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
                holder.mTextViewExpirationDate.setText(mContext.getString(R.string.label_tomorrow,
                        String.valueOf(expiration.get(Calendar.HOUR_OF_DAY)),
                        String.valueOf(expiration.get(Calendar.MINUTE))));
            } else {
                holder.mTextViewExpirationDate.setText(mContext.getString(R.string.label_more,
                        DateUtils.formatShortDate(expiration.getTime()),
                        String.valueOf(expiration.get(Calendar.HOUR_OF_DAY)),
                        String.valueOf(expiration.get(Calendar.MINUTE))));
            }
        } catch (ParseException e) {
            // Setting the text to empty also clears any expiration left over from a recycled row.
            holder.mTextViewExpirationDate.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mContainer;
        final TextView mTextViewCode;
        final TextView mTextViewNumber;
        final TextView mTextViewExpirationDate;

        ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.conteiner);
            mTextViewCode = itemView.findViewById(R.id.textview_code);
            mTextViewNumber = itemView.findViewById(R.id.textview_number);
            mTextViewExpirationDate = itemView.findViewById(R.id.textview_expirationdate);
        }
    }
}
