/*
 * Concrete binding for the card_energy_price layout that collects its views into an 18-slot array
 * and passes them to the abstract parent's constructor. The static table maps view ids to slots 2
 * through 17. Slot 0 is the root card and slot 1 the card background, and neither is listed in
 * this table. The class binds no variables or observed fields, so the dirty flag is its only
 * state: construction sets it, a rebind clears it, and hasPendingBindings reports whether it is
 * set.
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

public class CardEnergyPriceBindingImpl extends CardEnergyPriceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are registered; the separator in slot 2 is found through the id table
    // and wrapped by LineBinding.bind in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.imgInfo, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.cardNoData, 6);
    sViewsWithIds.put(R.id.cardData, 7);
    sViewsWithIds.put(R.id.llPrice, 8);
    sViewsWithIds.put(R.id.tvPrice, 9);
    sViewsWithIds.put(R.id.tvPriceUnit, 10);
    sViewsWithIds.put(R.id.space, 11);
    sViewsWithIds.put(R.id.tvPriceDescription, 12);
    sViewsWithIds.put(R.id.priceChart, 13);
    sViewsWithIds.put(R.id.tvAvgPriceDescription, 14);
    sViewsWithIds.put(R.id.tvAvgPrice, 15);
    sViewsWithIds.put(R.id.tvAvgPriceUnit, 16);
    sViewsWithIds.put(R.id.tvLink, 17);
  }

  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Starts at -1 (all bits set) and is reset to 1 by invalidateAll during construction; every
   * access holds this instance's lock.
   */
  private long dirtyFlags = -1;
  public CardEnergyPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count, indices 0 through 17, matching the highest id-table entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CardEnergyPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.github.mikephil.charting.charts.LineChart) bindings[13]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
        , bindings[2] != null ? LineBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.Space) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (android.widget.Button) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags of the background and root card, the two views not listed in the id table.
    this.cardBackground.setTag(null);
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is the whole rebind; afterwards
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
