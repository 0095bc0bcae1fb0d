/*
 * Binds fragment_top_up_fuel, whose root view is itself the RecyclerView, so the binding performs
 * no child lookup. getRoot and paymentList return the same object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class FragmentTopUpFuelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView paymentList;

  private FragmentTopUpFuelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paymentList) {
    this.rootView = rootView;
    this.paymentList = paymentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpFuelBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView. The
    // NonNull annotation alone is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as paymentList; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView paymentList = (RecyclerView) rootView;

    return new FragmentTopUpFuelBinding((RecyclerView) rootView, paymentList);
  }
}
