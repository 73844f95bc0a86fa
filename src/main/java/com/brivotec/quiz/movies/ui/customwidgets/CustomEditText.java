package com.brivotec.quiz.movies.ui.customwidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

/**
 * This class is a customized EditText that overrides the setTypeface
 * function, which is important for changing a text view's font at run
 * time, and forwards the back key to its parent activity.
 */
public class CustomEditText extends EditText {
    /**
     * Stays null until setParentActivity is called.
     */
    ActivityGame parentActivity;


    /**
     * A constructor invoked when the custom type face is
     * set from code.
     */
    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * A constructor invoked when the custom type face is
     * set from XML. This should be the default initialization.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * A constructor invoked when the custom type face is
     * set from XML with a style. This should be the default
     * initialization.
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This is the specific function that sets a custom type
     * face into the widget.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {

        // Check if the widget will be displayed in the Graphical
        // Layout Designer
        if (isInEditMode()) {

            // If it does, set the default type face
            super.setTypeface(tf, style);
        } else {


            // If not, initialize the Typeface object
            Typeface mFont = null;

            // If the style is bold...
            if (Typeface.BOLD == style) {

                // Assign the path to the bold custom font
                mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/bariol_bold.ttf");

            } else {

                // If the style is not bold, assume it will
                // come in as regular, so assign the path to the
                // regular argument
                mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/bariol_regular.ttf");
            }

            // Set the font attributes into the super class
            super.setTypeface(mFont, style);

        }
    }
    
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// The back key is consumed here, so it never reaches the input method; every other key
		// takes the field's normal path.
		if ((event !=null) &&(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)) {
			// Only back key-down is forwarded; back key-up and a back with no event are
			// swallowed. Nothing happens until setParentActivity has been called.
			if (parentActivity != null) {
				// Hide keyboard and starts closing animation
				parentActivity.onClickBack(null);
			}
		} else if (keyCode != KeyEvent.KEYCODE_BACK){
			return super.onKeyPreIme(keyCode, event);
		}
		return true;
	}
	
	/**
	 * Sets as parent activity the given one.
	 * 
	 * @param parentActivity
	 *            This class' parent.
	 */
	public void setParentActivity(ActivityGame parentActivity) {
		this.parentActivity = parentActivity;
	}
}
