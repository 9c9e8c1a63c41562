/*
 * Holds the registration screen's views as public final fields, each assigned once in the
 * constructor from arguments the implementation takes out of its bindings array. The bindable
 * activity field is written by the implementation's setActivity and read back by getActivity, and
 * the click handlers read it at tap time. A set of short-named getters returns the same view
 * objects under a second name, so a caller using either the field or the getter touches the same
 * view.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the register form's views plus the activity that receives the send-code and
 * submit clicks.
 */
public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.peldenor.message.ui.activity.login.RegisterActivity activity;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView submitButton;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText phoneEditText;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText codeEditText;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText passwordEditText;
    @NonNull
    public final android.widget.ImageView agreementIcon;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout agreementLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView sendCodeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreementText;

    /**
     * The parameter order must match the casts in ActivityRegisterBindingImpl, which passes slot 2
     * as submitButton, slot 1 as sendCodeButton and slot 0 as containerLayout. Swapping two
     * arguments of the same type would still compile but would wire the wrong view.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount
            , com.garrotix.mylibrary.shapeview.ShapeTextView submitButton
            , com.garrotix.mylibrary.shapeview.ShapeEditText phoneEditText
            , com.garrotix.mylibrary.shapeview.ShapeEditText codeEditText
            , com.garrotix.mylibrary.shapeview.ShapeEditText passwordEditText
            , android.widget.ImageView agreementIcon
            , com.garrotix.mylibrary.shapeview.ShapeLinearLayout containerLayout
            , android.widget.LinearLayout agreementLayout
            , com.garrotix.mylibrary.view.XAppTitleBar titleBar
            , com.garrotix.mylibrary.shapeview.ShapeTextView sendCodeButton
            , androidx.appcompat.widget.AppCompatTextView agreementText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.passwordEditText = passwordEditText;
        this.agreementIcon = agreementIcon;
        this.containerLayout = containerLayout;
        this.agreementLayout = agreementLayout;
        this.titleBar = titleBar;
        this.sendCodeButton = sendCodeButton;
        this.agreementText = agreementText;
    }

    /**
     * ActivityRegisterBindingImpl implements this by storing the activity, setting flag 0x1,
     * notifying property 1 and requesting a rebind.
     */
    public abstract void setActivity(@Nullable com.peldenor.message.ui.activity.login.RegisterActivity Activity);


    @Nullable
    public com.peldenor.message.ui.activity.login.RegisterActivity getActivity() {
        return activity;
    }

    // The names the activity reads these views under.
    public com.garrotix.mylibrary.shapeview.ShapeEditText getEtPhone() { return phoneEditText; }
    public com.garrotix.mylibrary.shapeview.ShapeEditText getEtCode() { return codeEditText; }
    public com.garrotix.mylibrary.shapeview.ShapeEditText getEtPassword() { return passwordEditText; }
    public android.widget.LinearLayout getLlXy() { return agreementLayout; }
    public android.widget.ImageView getIvXy() { return agreementIcon; }
    public androidx.appcompat.widget.AppCompatTextView getTvXy() { return agreementText; }
    public com.garrotix.mylibrary.shapeview.ShapeTextView getTvSendCode() { return sendCodeButton; }
}
