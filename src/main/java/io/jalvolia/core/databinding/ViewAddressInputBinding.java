/*
 * Gives typed access to five address fields, three address lines, a city and a postal code, each a
 * TextInputEditText paired with its TextInputLayout. inflate adds the view_address_input content
 * straight into a required parent and then binds that parent, so getRoot returns the caller's own
 * container. bind looks the ten views up in a fixed order and constructs an instance only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

/**
 * @noinspection ALL
 */
public final class ViewAddressInputBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, since it is whatever view was passed to bind. After
   * inflate it is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputLayout address1Layout;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final TextInputEditText address3;

  @NonNull
  public final TextInputLayout address3Layout;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  private ViewAddressInputBinding(@NonNull View rootView, @NonNull TextInputEditText address1,
      @NonNull TextInputLayout address1Layout, @NonNull TextInputEditText address2,
      @NonNull TextInputLayout address2Layout, @NonNull TextInputEditText address3,
      @NonNull TextInputLayout address3Layout, @NonNull TextInputEditText city,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputEditText postalCode,
      @NonNull TextInputLayout postalCodeLayout) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Layout = address1Layout;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.address3 = address3;
    this.address3Layout = address3Layout;
    this.city = city;
    this.cityLayout = cityLayout;
    this.postalCode = postalCode;
    this.postalCodeLayout = postalCodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's content must be placed into an
   * existing ViewGroup.
   */
  @NonNull
  public static ViewAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent at run time despite the non-null annotation. A null parent fails here with
    // the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become descendants of
    // parent and the bind below can find them by searching parent.
    inflater.inflate(R.layout.view_address_input, parent);
    // Binds parent itself rather than the value inflate returns, so the binding's root is the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewAddressInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each field's edit text is checked before its layout. If address2 exists but address2Layout
    // does not, the break leaves id at R.id.address2Layout.
    missingId: {
      id = R.id.address1;
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1Layout;
      TextInputLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2Layout;
      TextInputLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.address3;
      TextInputEditText address3 = ViewBindings.findChildViewById(rootView, id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.address3Layout;
      TextInputLayout address3Layout = ViewBindings.findChildViewById(rootView, id);
      if (address3Layout == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.postalCode;
      TextInputEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postalCodeLayout;
      TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      // Built only once all ten lookups are non-null, with rootView stored as given and no cast.
      return new ViewAddressInputBinding(rootView, address1, address1Layout, address2, address2Layout,
          address3, address3Layout, city, cityLayout, postalCode, postalCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
