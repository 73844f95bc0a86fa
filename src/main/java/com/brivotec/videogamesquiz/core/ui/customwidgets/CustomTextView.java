/*
 * Text view that swaps in a bundled asset font whenever a typeface is set.
 */
package com.brivotec.videogamesquiz.core.ui.customwidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public CustomTextView(Context context) {
        super(context);
    }

    @Override
    public void setTypeface(Typeface typeface, int style) {

        // In the layout editor the given typeface is used unchanged.
        if(isInEditMode())
        {   super.setTypeface(typeface, style);
            return;
        }

//The BOLD style gets the bold font, every other style the regular one

        if(Typeface.BOLD==style ){
            // A new Typeface is read from assets on every call, with no caching.
            typeface= Typeface.createFromAsset(getContext().getAssets(), "fonts/bariol_bold.ttf");
        }else{
            typeface= Typeface.createFromAsset(getContext().getAssets(), "fonts/bariol_regular.ttf");
        }
        // The style is still passed on, so TextView may fake any bold or italic that the loaded
        // font lacks.
        super.setTypeface(typeface, style);
    }

}
