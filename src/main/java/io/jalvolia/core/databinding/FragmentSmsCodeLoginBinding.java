/*
 * Binds fragment_sms_code_login, whose root is a ScrollView, to eight child views: a close image,
 * a code TextInputEditText and its TextInputLayout, three text views and two buttons. inflate
 * produces the tree and hands it to bind. bind looks up each child by id in declaration order and
 * aborts at the first one not found, throwing with that id's resource name. The constructor is
 * private, so an instance exists only once all eight lookups have succeeded.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

public final class FragmentSmsCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText code;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView enterCodeMessage;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verify;

  private FragmentSmsCodeLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull TextInputEditText code, @NonNull TextInputLayout codeLayout,
      @NonNull TextView enterCodeMessage, @NonNull Button helpButton,
      @NonNull TextView helpMessage, @NonNull TextView title, @NonNull Button verify) {
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.codeLayout = codeLayout;
    this.enterCodeMessage = enterCodeMessage;
    this.helpButton = helpButton;
    this.helpMessage = helpMessage;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the tree is attached, if at all, by addView below.
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeLoginBinding bind(@NonNull View rootView) {
    // Each step sets this id before searching, so the exception after the block reports the view
    // that was actually missing.
    int id;
    // Each break jumps past the return to the exception, and the block itself always ends in that
    // return, so no partial binding is ever produced.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the views below rootView, skipping rootView itself, and returns
      // null when none has the id.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      TextInputEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.enterCodeMessage;
      TextView enterCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeMessage == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpMessage;
      TextView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a root of another type throws ClassCastException here.
      return new FragmentSmsCodeLoginBinding((ScrollView) rootView, close, code, codeLayout,
          enterCodeMessage, helpButton, helpMessage, title, verify);
    }
    // For instance, if the first seven views exist but verify is missing, id holds the verify id
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
