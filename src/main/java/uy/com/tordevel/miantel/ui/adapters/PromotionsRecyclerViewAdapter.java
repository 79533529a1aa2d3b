/*
 * Shows promotion banners as cards with an image, title and description, and tapping a card opens
 * the banner's URL. Picasso loads each image asynchronously into the row's image view, and the
 * click handler captures that banner's URL at bind time.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.PromotionBanner;

public class PromotionsRecyclerViewAdapter extends RecyclerView.Adapter<PromotionsRecyclerViewAdapter.ViewHolder>{

    private List<PromotionBanner> mItemList;
    private final Context mContext;

    public PromotionsRecyclerViewAdapter(Context context, List<PromotionBanner> list) {
        // The given list is used directly, not copied; a null list becomes an empty one, so
        // getItemCount returns 0 instead of failing.
        this.mItemList = list;
        mContext = context;
        if(list == null){
            mItemList = new ArrayList<>();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.promotion_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final PromotionBanner banner = mItemList.get(position);
        // Starts loading the banner image into the row's image view; the text below is set at
        // once, while the image arrives later.
        Picasso.with(mContext).load(banner.getImage()).into(viewHolder.mImageViewBanner);

        final String url = banner.getUrl();
        viewHolder.mContainer.setOnClickListener(view -> {
            // Banners without a URL still get a click handler, which then does nothing; otherwise
            // the URL is opened with an ACTION_VIEW intent from the tapped view's context.
            if(url != null){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            }
        });
        viewHolder.mPromoBannerTitle.setText(banner.getTitle());
        viewHolder.mPromoBannerDescription.setText(banner.getDescription());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mImageViewBanner;
        final View mContainer;
        final TextView mPromoBannerTitle;
        final TextView mPromoBannerDescription;

        ViewHolder(View itemView) {
            super(itemView);

            // The click target is the card container found by this id, not the whole item view.
            mContainer = itemView.findViewById(R.id.cardViewConteiner);
            mImageViewBanner = itemView.findViewById(R.id.imageViewBanners);
            mPromoBannerTitle = itemView.findViewById(R.id.promo_banner_title);
            mPromoBannerDescription = itemView.findViewById(R.id.promo_banner_description);
        }
    }
}
