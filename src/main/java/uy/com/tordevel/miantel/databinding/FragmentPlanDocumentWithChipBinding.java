/*
 * Declares the view fields of the document-with-chip layout and one bindable nullable string. The
 * concrete binding implements the abstract setter so that a rebind writes the string into title.
 * getDescription returns the last value passed to the setter, or null before any call. Inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and then delegate
 * to ViewDataBinding with this layout's id.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class FragmentPlanDocumentWithChipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText documentNumber;

  @NonNull
  public final AppCompatEditText idNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDocumentNumber;

  /**
   * Protected so the concrete binding can assign it before it requests a rebind.
   */
  @Bindable
  protected String mDescription;

  /**
   * Parameter order must match the order in which the concrete binding passes its mapped slots.
   */
  protected FragmentPlanDocumentWithChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText documentNumber, AppCompatEditText idNumber,
      TextView title, TextView titleDocumentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentNumber = documentNumber;
    this.idNumber = idNumber;
    this.title = title;
    this.titleDocumentNumber = titleDocumentNumber;
  }

  /**
   * The concrete binding stores the value, sets dirty bit 0x1 and schedules a rebind that writes
   * the value into title.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentPlanDocumentWithChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_document_with_chip, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDocumentWithChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanDocumentWithChipBinding>inflateInternal(inflater, R.layout.fragment_plan_document_with_chip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanDocumentWithChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_document_with_chip, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDocumentWithChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentPlanDocumentWithChipBinding>inflateInternal(inflater, R.layout.fragment_plan_document_with_chip, null, false, component);
  }

  public static FragmentPlanDocumentWithChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanDocumentWithChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for that layout over the given
    // view.
    return (FragmentPlanDocumentWithChipBinding)bind(component, view, R.layout.fragment_plan_document_with_chip);
  }
}
