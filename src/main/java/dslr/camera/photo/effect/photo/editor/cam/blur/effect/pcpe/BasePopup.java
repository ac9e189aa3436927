/*
 * Wraps a PopupWindow with shared setup. The constructor creates the window and installs
 * PopupTouchListener, which closes it on touches outside. setContentView stores the view and must
 * come before show. show checks that a view was set, runs the onPrepare hook, then applies the
 * background, wrap-content size and the touch and focus flags.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {
    protected View contentView;
    protected Context context;
    protected Drawable background = null;
    protected PopupWindow popupWindow;
    protected WindowManager windowManager;

    public BasePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected void onPrepare() {
    }

    public void setContentView(View v) {
        contentView = v;
        popupWindow.setContentView(contentView);
    }

    protected void show() {
        // Calling show before setContentView throws IllegalStateException.
        if (contentView == null) {
            throw new IllegalStateException(
                    "setContentView was not called with a view to display.");
        }
        // onPrepare runs before the background is read, so a subclass can assign background there.
        onPrepare();
        if (background == null) {
            // With no background assigned, an empty BitmapDrawable is used.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    protected void onDismiss() {
    }
}
