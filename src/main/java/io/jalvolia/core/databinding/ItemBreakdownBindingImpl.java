/*
 * Concrete binding for item_breakdown that records which values changed in a bit mask and copies
 * only those values into the views when a rebind runs. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the mask and applies the changed values. The bits are 0x1
 * percent, 0x2 category, 0x4 icon, 0x8 progress, and 0x10 means everything must be rebound.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class ItemBreakdownBindingImpl extends ItemBreakdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @Nullable
  private final LineBinding mboundView01;

  /**
   * Starts with every bit set, and the constructor then overwrites it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemBreakdownBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the views of the inflated tree into an array of six slots, which the
    // private constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBreakdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 4 become the public view fields, slot 0 is the root layout, and slot 5 is the
    // root of an included line layout, which is wrapped with LineBinding.bind.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[1]
        , (ProgressBar) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    LineBinding lineBinding = bindings == null ? null : (bindings[5] == null ? null : LineBinding.bind((View) bindings[5]));
    this.mboundView01 = lineBinding;
    this.pbBreakdown.setTag(null);
    this.tvDescription.setTag(null);
    this.tvPercent.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so every view receives the initial null values right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone matches every mask tested in
        // executeBindings, which makes any pending single bits redundant.
        mDirtyFlags = 0x10L;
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
    // Routes a variable id to its typed setter. An unknown id leaves all state unchanged and
    // returns false, and a value of the wrong type fails its cast with ClassCastException.
    boolean variableSet = true;
    if (20 == variableId) {
      setPercent((String) variable);
    }
    else if (5 == variableId) {
      setCategory((String) variable);
    }
    else if (11 == variableId) {
      setIcon((Integer) variable);
    }
    else if (23 == variableId) {
      setProgress((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPercent(@Nullable String Percent) {
    this.mPercent = Percent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the mask under the lock, so a setter that runs during the bind marks a
    // fresh rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String percent = mPercent;
    java.lang.String category = mCategory;
    java.lang.Integer icon = mIcon;
    java.lang.Integer progress = mProgress;

    int iconJavaLangObjectNull = 0;
    int progressJavaLangObjectNull = 0;

    // 0x14 is the icon bit or the full-rebind bit. safeUnbox turns a null Integer into 0, so with
    // icon null and mask 0x4, setImageResource receives 0.
    if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(icon)
            iconJavaLangObjectNull = ViewDataBinding.safeUnbox(icon);
    }
    // 0x18 is the progress bit plus the full-rebind bit; a null progress becomes 0, so the bar is
    // set to zero.
    if ((dirtyFlags & 0x18L) != 0) {
            // read ViewDataBinding.safeUnbox(progress)
            progressJavaLangObjectNull = ViewDataBinding.safeUnbox(progress);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            this.cardView.setImageResource(iconJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.pbBreakdown.setProgress(progressJavaLangObjectNull);
    }
    // 0x12 and 0x11 select category and percent. After setPercent alone the mask is 0x1, so only
    // tvPercent is written and the other three views keep their current state.
    if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, category);
    }
    if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, percent);
    }
  }
}
