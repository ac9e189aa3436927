/*
 * Image view with an 8-pixel inset on each side that otherwise draws exactly as a plain ImageView.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BorderedImageView extends ImageView {
	public BorderedImageView(Context context) {
		this(context, null);
	}

	public BorderedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		// Only the one- and two-argument constructors add padding; the three-argument one keeps
		// the default.
		setPadding(8, 8, 8, 8);
	}

	public BorderedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
