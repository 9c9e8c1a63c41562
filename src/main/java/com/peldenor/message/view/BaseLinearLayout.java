/*
 * Abstract LinearLayout base whose subclasses must supply a layout resource id.
 */
package com.peldenor.message.view;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context) {
        super(context);
    }

    protected abstract int getLayoutId();


}
