/*
 * Gives typed access to the service menu bottom sheet. The sheet holds a TableLayout of six action
 * rows, each with an icon, a TableRow and a text: add ticket, alias change, block service, change
 * plan, finance debt and service deletion. It also has two separators, an expiration info text and
 * an OK button. Besides the views, the class holds eight @Bindable booleans. Their setters are
 * abstract, so storing a value and any view update happen in a subclass, and the getters here
 * simply return the protected field. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutBottomSheetServiceMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addTicketIcon;

  @NonNull
  public final TableRow addTicketRow;

  @NonNull
  public final TextView addTicketText;

  @NonNull
  public final AppCompatImageView aliasChangeIcon;

  @NonNull
  public final TableRow aliasChangeRow;

  @NonNull
  public final TextView aliasChangeText;

  @NonNull
  public final AppCompatImageView blockServiceIcon;

  @NonNull
  public final TableRow blockServiceRow;

  @NonNull
  public final TextView blockServiceText;

  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final AppCompatImageView changePlanIcon;

  @NonNull
  public final TableRow changePlanRow;

  @NonNull
  public final TextView changePlanText;

  @NonNull
  public final AppCompatImageView financeDebtIcon;

  @NonNull
  public final TableRow financeDebtRow;

  @NonNull
  public final TextView financeDebtText;

  @NonNull
  public final AppCompatButton okButtonServiceDetail;

  @NonNull
  public final TextView planExpirationInfoText;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final AppCompatImageView serviceDeletionIcon;

  @NonNull
  public final TableRow serviceDeletionRow;

  @NonNull
  public final TextView serviceDeletionText;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final View thirdSeparator;

  @Bindable
  protected boolean mAddTicketVisible;

  @Bindable
  protected boolean mAliasChangeVisible;

  @Bindable
  protected boolean mBlockServiceVisible;

  @Bindable
  protected boolean mButtonVisible;

  @Bindable
  protected boolean mFinanceDebtVisible;

  @Bindable
  protected boolean mPlanChangeVisible;

  @Bindable
  protected boolean mPlanRenewAvailable;

  @Bindable
  protected boolean mServiceDeletionVisible;

  /**
   * The views arrive in the same alphabetical order as the fields, and several share a type (six
   * AppCompatImageView, six TableRow, seven TextView). Swapping two arguments would still compile,
   * so callers must keep this exact order.
   */
  protected LayoutBottomSheetServiceMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addTicketIcon, TableRow addTicketRow,
      TextView addTicketText, AppCompatImageView aliasChangeIcon, TableRow aliasChangeRow,
      TextView aliasChangeText, AppCompatImageView blockServiceIcon, TableRow blockServiceRow,
      TextView blockServiceText, View bottomSheetHeader, AppCompatImageView changePlanIcon,
      TableRow changePlanRow, TextView changePlanText, AppCompatImageView financeDebtIcon,
      TableRow financeDebtRow, TextView financeDebtText, AppCompatButton okButtonServiceDetail,
      TextView planExpirationInfoText, View secondSeparator, AppCompatImageView serviceDeletionIcon,
      TableRow serviceDeletionRow, TextView serviceDeletionText, TableLayout tableLayout,
      View thirdSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTicketIcon = addTicketIcon;
    this.addTicketRow = addTicketRow;
    this.addTicketText = addTicketText;
    this.aliasChangeIcon = aliasChangeIcon;
    this.aliasChangeRow = aliasChangeRow;
    this.aliasChangeText = aliasChangeText;
    this.blockServiceIcon = blockServiceIcon;
    this.blockServiceRow = blockServiceRow;
    this.blockServiceText = blockServiceText;
    this.bottomSheetHeader = bottomSheetHeader;
    this.changePlanIcon = changePlanIcon;
    this.changePlanRow = changePlanRow;
    this.changePlanText = changePlanText;
    this.financeDebtIcon = financeDebtIcon;
    this.financeDebtRow = financeDebtRow;
    this.financeDebtText = financeDebtText;
    this.okButtonServiceDetail = okButtonServiceDetail;
    this.planExpirationInfoText = planExpirationInfoText;
    this.secondSeparator = secondSeparator;
    this.serviceDeletionIcon = serviceDeletionIcon;
    this.serviceDeletionRow = serviceDeletionRow;
    this.serviceDeletionText = serviceDeletionText;
    this.tableLayout = tableLayout;
    this.thirdSeparator = thirdSeparator;
  }

  /**
   * Abstract, so storing the value is left to a subclass; the getter below reports it only if that
   * subclass assigns mAliasChangeVisible.
   */
  public abstract void setAliasChangeVisible(boolean aliasChangeVisible);

  /**
   * Returns the stored field directly, which is false before any assignment.
   */
  public boolean getAliasChangeVisible() {
    return mAliasChangeVisible;
  }

  public abstract void setServiceDeletionVisible(boolean serviceDeletionVisible);

  public boolean getServiceDeletionVisible() {
    return mServiceDeletionVisible;
  }

  public abstract void setAddTicketVisible(boolean addTicketVisible);

  public boolean getAddTicketVisible() {
    return mAddTicketVisible;
  }

  public abstract void setBlockServiceVisible(boolean blockServiceVisible);

  public boolean getBlockServiceVisible() {
    return mBlockServiceVisible;
  }

  public abstract void setFinanceDebtVisible(boolean financeDebtVisible);

  public boolean getFinanceDebtVisible() {
    return mFinanceDebtVisible;
  }

  public abstract void setPlanChangeVisible(boolean planChangeVisible);

  public boolean getPlanChangeVisible() {
    return mPlanChangeVisible;
  }

  /**
   * Follows the same pattern as the other setters: abstract here, while getPlanRenewAvailable
   * returns whatever mPlanRenewAvailable holds.
   */
  public abstract void setPlanRenewAvailable(boolean planRenewAvailable);

  public boolean getPlanRenewAvailable() {
    return mPlanRenewAvailable;
  }

  /**
   * Paired with getButtonVisible and mButtonVisible; as with every setter here, storing the value
   * is left to a subclass.
   */
  public abstract void setButtonVisible(boolean buttonVisible);

  public boolean getButtonVisible() {
    return mButtonVisible;
  }

  @NonNull
  public static LayoutBottomSheetServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the menu to root immediately; false uses root only for layout
    // parameters, and the caller attaches getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, which already
    // holds all 24 views.
    return ViewDataBinding.<LayoutBottomSheetServiceMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_service_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetServiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the root has no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<LayoutBottomSheetServiceMenuBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_service_menu, null, false, component);
  }

  public static LayoutBottomSheetServiceMenuBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same choice the inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetServiceMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result; the view should be the root inflated from
    // layout_bottom_sheet_service_menu.
    return (LayoutBottomSheetServiceMenuBinding)bind(component, view, R.layout.layout_bottom_sheet_service_menu);
  }
}
