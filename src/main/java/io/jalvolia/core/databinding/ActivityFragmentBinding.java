/*
 * Wraps a screen layout whose ConstraintLayout root holds a single FragmentContainerView, exposing
 * it as the fragment field after bind has confirmed it exists.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityFragmentBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final FragmentContainerView fragment;
 private ActivityFragmentBinding(ConstraintLayout rootView, FragmentContainerView fragment) {
 this.rootView = rootView;
 this.fragment = fragment;
 }

 public ConstraintLayout getRoot() {
 return rootView;
 }

 public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
 return inflate(inflater, null, false);
 }

 public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
 // The parent serves only for layout params here; the view is added to it only when attachToParent
 // is true.
 View root = inflater.inflate(R.layout.activity_fragment, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
 }

 public static ActivityFragmentBinding bind(View rootView) {
 int id;
 missingId: {
 id = R.id.fragment;
 FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
 if (fragment == null) {
 break missingId;
 }

 // Returned only when the container view was found; a root that is not a ConstraintLayout fails on
 // the cast.
 return new ActivityFragmentBinding((ConstraintLayout) rootView, fragment);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
