/*
 * Binds activity_tariff, a LinearLayoutCompat holding an error message, a tab strip and a pager,
 * to typed fields. inflate inflates the layout detached, adds it to the parent when asked, and
 * calls bind. bind finds the three children in order and throws a NullPointerException that names
 * the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import io.jalvolia.core.R;

public final class ActivityTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TabLayout fuelTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTariffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView errorMessage,
      @NonNull TabLayout fuelTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.fuelTabLayout = fuelTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it identifies the child that was not
    // found. For example, if errorMessage and fuelTabLayout exist but viewPager does not, the
    // message names viewPager.
    missingId: {
      id = R.id.errorMessage;
      // Returns null when rootView is not a ViewGroup, which reports errorMessage as missing.
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fuelTabLayout;
      TabLayout fuelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException after all three lookups pass.
      return new ActivityTariffBinding((LinearLayoutCompat) rootView, errorMessage, fuelTabLayout, viewPager);
    }
    // getResourceName gives the full resource name of the int id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
