/*
 * Gives typed access to four plain framework views of the dialog_top_up_make_note layout: the two
 * buttons back and ok, and the two text views message1 and message2, under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which resolves each id in order. bind throws on
 * the first id that cannot be found, so a returned instance has all four views.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class DialogTopUpMakeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final Button ok;

  /**
   * Only bind constructs this, after all four lookups have returned non-null.
   */
  private DialogTopUpMakeNoteBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull TextView message1, @NonNull TextView message2, @NonNull Button ok) {
    this.rootView = rootView;
    this.back = back;
    this.message1 = message1;
    this.message2 = message2;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopUpMakeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopUpMakeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done separately below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_top_up_make_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopUpMakeNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run back, message1, message2, ok. If message2 and ok are both missing, the block
    // exits at message2, so the error names only message2.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogTopUpMakeNoteBinding((LinearLayout) rootView, back, message1, message2, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
