/*
 * Fills the email verification screen from a SignInVerifyMagicLink object: the email app and
 * support button labels, the inbox and expiry texts, and an HTML-formatted instruction text.
 * setMagicLink stores the object, raises dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads the five strings, converts the instruction text with Html.fromHtml and writes all five
 * views. The top bar, back arrow, image and inner layout are only located, in the constructor.
 */
package io.jalvolia.core.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id and placed in slots 6 to 9 of the ten-slot array. Slots
        // 0 to 5 hold the root and the five views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTopbar, 6);
        sViewsWithIds.put(R.id.llBackArrow, 7);
        sViewsWithIds.put(R.id.appCompatImageView, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView checkEmailInboxView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView linkExpiresView;

    public ActivityEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes one pass over the view tree and returns the 10 slots that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the public views in its own parameter order, which differs from
        // slot order. For example, the image in slot 8 comes first and the email text view in slot
        // 2 comes fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The bound views have already been matched at this point, so their tags are cleared.
        this.btnEmailApp.setTag(null);
        this.contactSupport.setTag(null);
        this.emailTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two text views are bound but not exposed by the superclass, so this class keeps
        // them in private fields.
        this.checkEmailInboxView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.checkEmailInboxView.setTag(null);
        this.linkExpiresView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.linkExpiresView.setTag(null);
        setRootTag(root);
        // The first pass after construction runs with bit 0x2 set, so the views get their texts,
        // or null if no magic link has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 by itself already makes
                // executeBindings update every view.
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
        // Any other variable id is refused by returning false.
        if (13 == variableId) {
            setMagicLink((io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagicLink(@Nullable io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink MagicLink) {
        this.mMagicLink = MagicLink;
        synchronized(this) {
            // Bit 0x1 records that the magic link object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means an update that arrives
            // during this pass sets a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink magicLink = mMagicLink;
        java.lang.String magicLinkOpenEmailApp = null;
        java.lang.String magicLinkLinkExpiresIn30Min = null;
        java.lang.String magicLinkCheckEmailInbox = null;
        java.lang.String magicLinkPleaseOpenEmailInbox = null;
        android.text.Spanned magicLinkPleaseOpenEmailInboxFromHtml = null;
        java.lang.String magicLinkHavingTroubleLoggingIn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no magic link, every string stays null, and setText with null empties the
                // views.
                if (magicLink != null) {
                    // read magicLink.open_email_app
                    magicLinkOpenEmailApp = magicLink.getOpen_email_app();
                    // read magicLink.link_expires_in_30_min
                    magicLinkLinkExpiresIn30Min = magicLink.getLink_expires_in_30_min();
                    // read magicLink.check_email_inbox
                    magicLinkCheckEmailInbox = magicLink.getCheck_email_inbox();
                    // read magicLink.please_open_email_inbox
                    magicLinkPleaseOpenEmailInbox = magicLink.getPlease_open_email_inbox();
                    // read magicLink.having_trouble_logging_in
                    magicLinkHavingTroubleLoggingIn = magicLink.getHaving_trouble_logging_in();
                }


                // read Html.fromHtml(magicLink.please_open_email_inbox)
                magicLinkPleaseOpenEmailInboxFromHtml = magicLinkPleaseOpenEmailInbox != null ? Html.fromHtml(magicLinkPleaseOpenEmailInbox) : null;
        }
        // emailTextView gets the styled text built by Html.fromHtml, so markup in the instruction
        // string appears as formatting. When that string is null, the conversion is skipped and
        // the view is emptied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailApp, magicLinkOpenEmailApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSupport, magicLinkHavingTroubleLoggingIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, magicLinkPleaseOpenEmailInboxFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkEmailInboxView, magicLinkCheckEmailInbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkExpiresView, magicLinkLinkExpiresIn30Min);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magicLink
        flag 1 (0x2L): null
    flag mapping end*/
}
