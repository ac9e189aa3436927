/*
 * Text field that hides the soft keyboard when back is pressed while it has focus, before the
 * input method sees the key.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BackAwareEditText extends EditText {

	Context context;
	
	public BackAwareEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	// Hides the soft keyboard when the back key reaches this field first.
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager mgr = (InputMethodManager)this.context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		// Returning false leaves the event unconsumed, so the back key still goes on to the input
		// method after the keyboard is hidden.
		return false;
	}
}
