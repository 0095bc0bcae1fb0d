/*
 * Binds fragment_welcome_my_smart_e, a LinearLayout holding four Buttons: guestTopUp, help, signIn
 * and storeFinder. inflate creates the tree and hands it to bind. bind finds each button in that
 * order and throws a NullPointerException naming the first one that is missing. Otherwise it
 * returns a holder whose four public fields are final and non-null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class FragmentWelcomeMySmartEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Listeners set on these fields act on the views inside getRoot(), since the fields hold the
   * same objects found in that tree.
   */
  @NonNull
  public final Button guestTopUp;

  @NonNull
  public final Button help;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button storeFinder;

  private FragmentWelcomeMySmartEBinding(@NonNull LinearLayout rootView,
      @NonNull Button guestTopUp, @NonNull Button help, @NonNull Button signIn,
      @NonNull Button storeFinder) {
    this.rootView = rootView;
    this.guestTopUp = guestTopUp;
    this.help = help;
    this.signIn = signIn;
    this.storeFinder = storeFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeMySmartEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeMySmartEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params. With attachToParent true, addView inserts
    // the root, so a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome_my_smart_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeMySmartEBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup's result type is taken from the variable it is assigned to. A child with a
      // matching id but a non-Button type fails with ClassCastException at this assignment, not
      // with the missing-view exception.
      id = R.id.guestTopUp;
      Button guestTopUp = ViewBindings.findChildViewById(rootView, id);
      if (guestTopUp == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.storeFinder;
      Button storeFinder = ViewBindings.findChildViewById(rootView, id);
      if (storeFinder == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentWelcomeMySmartEBinding((LinearLayout) rootView, guestTopUp, help, signIn,
          storeFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
