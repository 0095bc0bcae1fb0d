/*
 * Wraps the connect_meter_card layout, a MaterialCardView root with one ComposeView child, in an
 * object holding both views. inflate creates the tree and passes it to bind, which resolves the
 * ComposeView by id or throws if it is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

@SuppressWarnings("CanBeFinal")
public final class ConnectMeterCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComposeView connectMeterCompose;

  private ConnectMeterCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView connectMeterCompose) {
    this.rootView = rootView;
    this.connectMeterCompose = connectMeterCompose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectMeterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectMeterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached by hand so that the
    // returned binding wraps the card itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_meter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectMeterCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectMeterCompose;
      ComposeView connectMeterCompose = ViewBindings.findChildViewById(rootView, id);
      if (connectMeterCompose == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ConnectMeterCardBinding((MaterialCardView) rootView, connectMeterCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
