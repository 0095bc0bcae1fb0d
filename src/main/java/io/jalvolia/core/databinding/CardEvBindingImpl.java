/*
 * Concrete binding for card_ev that resolves 15 views into an array through an id table and passes
 * them, by slot, to the abstract parent's constructor. Slot 0 holds the root card and slots 1
 * through 14 come from the table, so the table fills every field of the parent. The class binds no
 * variables or observed fields. A single dirty flag, set on construction and cleared by
 * executeBindings, is its only mutable state.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public class CardEvBindingImpl extends CardEvBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unlike the energy price card, the background is mapped by id here, so only the root card's
    // tag is cleared below.
    sViewsWithIds.put(R.id.card_background, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.txtLoading, 4);
    sViewsWithIds.put(R.id.vehicleData, 5);
    sViewsWithIds.put(R.id.loading_data, 6);
    sViewsWithIds.put(R.id.txtContactingCar, 7);
    sViewsWithIds.put(R.id.status, 8);
    sViewsWithIds.put(R.id.imgOpenArrow, 9);
    sViewsWithIds.put(R.id.progressBattery, 10);
    sViewsWithIds.put(R.id.connectCarLayout, 11);
    sViewsWithIds.put(R.id.tvInfo, 12);
    sViewsWithIds.put(R.id.ivConnectCar, 13);
    sViewsWithIds.put(R.id.btnConnect, 14);
  }

  @NonNull
  private final MaterialCardView rootCard;

  private long dirtyFlags = -1;
  public CardEvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at index 0 plus the fourteen ids above, numbered 1 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CardEvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (io.jalvolia.core.ev.presentation.EvBatteryView) bindings[10]
        , (io.jalvolia.core.ev.presentation.EvStatusHorizontal) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty with a rebind requested; until that rebind runs,
    // hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 rather than 0 so hasPendingBindings sees pending work; the lock keeps this
        // write consistent with the read there and the clear in executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so every id falls to the default
    // and no rebind is triggered.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
