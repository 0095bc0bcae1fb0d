/*
 * Concrete binding for login_key_cloak_fragment: it maps the layout's views into slots, binds an
 * included layout, and puts the translation's sign-in text on the login button. setTranslation
 * stores the value and sets dirty bit 0x1; invalidateAll sets bit 0x2, and each then requests a
 * rebind. executeBindings later reads and clears the flags under the same lock and sets the button
 * text when either bit is set. All access to the dirty flags is synchronized on this.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public class LoginKeyCloakFragmentBindingImpl extends LoginKeyCloakFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 5 of the bindings array are found by these view IDs. The constructor reads the
   * other slots, 0 to 2, as the root, the login button and the included layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.onBoardingFragment, 4);
    sViewsWithIds.put(R.id.loadingSpinner, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final BeforeLoginTopAndBottomBinding mboundView2;

  public LoginKeyCloakFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 6-element array, one slot per bound view, which the private
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoginKeyCloakFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[3]
      , (SpinKitView) bindings[5]
      , (Button) bindings[1]
      , (FragmentContainerView) bindings[4]
      );
    // The login button's tag is cleared once the views have been mapped; the root's tag is cleared
    // the same way below.
    this.login.setTag(null);

    // Slot 2 may be null, in which case mboundView2 stays null and the included layout is not
    // bound.
    this.mboundView2 = bindings[2] != null ? BeforeLoginTopAndBottomBinding.bind((View) bindings[2]) : null;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the first bind is requested with flag 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
        // mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the id of the "translation" variable
    if (28 == variableId) {
      setTranslation((SignInStart) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslation(@Nullable SignInStart Translation) {
    // The value is stored before the flag is raised, so a rebind that sees bit 0x1 reads the new
    // translation.
    this.mTranslation = Translation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a setTranslation that comes in
      // during the rest of this method raises a fresh flag and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignInStart translation = mTranslation;
    String signIn = null;

    // Mask 0x3 covers both the translation bit and the invalidate-all bit. For example, flags of
    // 0x2 after invalidateAll still set the text; with a null translation, signIn stays null and
    // the button text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (translation != null) {
          signIn = translation.getSign_in();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.login, signIn);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
