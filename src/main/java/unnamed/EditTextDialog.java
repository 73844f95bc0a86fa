/*
 * Shows a dialog with a title, a picture and a comment field, built from the layout passed in.
 * Submit passes the typed comment to onSubmit. Cancel, either by its button or any other cancel of
 * the dialog, passes the comment to onCancel when one is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivotec.quiz.movies.R;

/**
 * A dialog with a title, a picture and a comment field. Sending hands the comment to the submit
 * callback; cancelling hands it to the cancel callback, when there is one.
 */
public final class EditTextDialog extends Dialog {
    private final int title;
    private final Drawable image;
    private final int layout;
    private final InputCallback onCancel;
    private final InputCallback onSubmit;

    public EditTextDialog(Activity activity, int title, Drawable image, int layout, InputCallback onCancel, InputCallback onSubmit) {
        super(activity);
        this.title = title;
        this.image = image;
        this.layout = layout;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        // The views are looked up only after setContentView; before it, findViewById finds
        // nothing.
        setContentView(layout);
        ((ImageView) findViewById(R.id.imageViewShare)).setImageDrawable(image);
        final EditText comment = (EditText) findViewById(R.id.editTextComment);
        findViewById(R.id.buttonSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss does not fire the cancel listener, so a submit never also reaches
                // onCancel.
                dismiss();
                // The text is read at click time, so the callback gets what is in the field at
                // that moment.
                onSubmit.onInput(comment.getText().toString());
            }
        });
        findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() fires the OnCancelListener below and then dismisses the dialog.
                cancel();
            }
        });
        // The back key also cancels the dialog, so it takes this same path.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onCancel != null) {
                    onCancel.onInput(comment.getText().toString());
                }
            }
        });
    }
}
