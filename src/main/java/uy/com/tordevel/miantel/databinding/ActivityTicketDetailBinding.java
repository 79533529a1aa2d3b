/*
 * Connects the ticket detail layout to code through final references to its header, id, date,
 * service, description and notes views, plus ten bindable values. Those values are an icon and a
 * text color as ints, several strings, a nullable Boolean for progress and a click listener. Every
 * setter is abstract, so a subclass decides how a stored value reaches the views, and each getter
 * returns the last value stored. Instances come from the static inflate and bind factories, which
 * all resolve to the activity_ticket_detail layout.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addComment;

  @NonNull
  public final ImageView imageIconService;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textviewDescription;

  @Bindable
  protected int mIcon;

  @Bindable
  protected String mType;

  @Bindable
  protected String mNameService;

  @Bindable
  protected String mState;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTicketNumber;

  @Bindable
  protected String mDescription;

  @Bindable
  protected int mColorText;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * All twelve views arrive already located in the inflated hierarchy. _localFieldCount goes
   * straight to the base class, which uses it to size its tracking of observed child fields.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addComment, ImageView imageIconService, LinearLayout layoutDescription,
      LinearLayout layoutHeader, LinearLayout layoutId, RecyclerView rvNotes, TextView textDate,
      TextView textId, TextView textService, TextView textSubtitle, TextView textType,
      TextView textviewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.imageIconService = imageIconService;
    this.layoutDescription = layoutDescription;
    this.layoutHeader = layoutHeader;
    this.layoutId = layoutId;
    this.rvNotes = rvNotes;
    this.textDate = textDate;
    this.textId = textId;
    this.textService = textService;
    this.textSubtitle = textSubtitle;
    this.textType = textType;
    this.textviewDescription = textviewDescription;
  }

  public int getIcon() {
    return mIcon;
  }

  /**
   * An implementation has to store the value and schedule a refresh, because the getter only reads
   * the field.
   */
  public abstract void setIcon(int Icon);

  public String getType() {
    return mType;
  }

  public abstract void setType(String Type);

  public String getNameService() {
    return mNameService;
  }

  public abstract void setNameService(String NameService);

  public String getState() {
    return mState;
  }

  public abstract void setState(String State);

  public Boolean getShowProgress() {
    // Can return null, since the field is a Boolean.
    return mShowProgress;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setShowProgress(Boolean ShowProgress);

  public String getDate() {
    return mDate;
  }

  public abstract void setDate(String Date);

  public String getTicketNumber() {
    return mTicketNumber;
  }

  public abstract void setTicketNumber(String TicketNumber);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setDescription(String Description);

  public int getColorText() {
    return mColorText;
  }

  public abstract void setColorText(int ColorText);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(View.OnClickListener OnClick);

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, so the layout is fixed to activity_ticket_detail.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ticket_detail.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
