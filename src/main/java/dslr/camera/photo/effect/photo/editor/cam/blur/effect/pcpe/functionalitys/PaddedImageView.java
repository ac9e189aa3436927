package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PaddedImageView extends ImageView {
	public PaddedImageView(Context context) {
		this(context, null);
	}

	/**
	 * Padding of 8 pixels per side is set here, so the one-argument constructor gets it too, but a
	 * direct three-argument call does not.
	 */
	public PaddedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		setPadding(8, 8, 8, 8);
	}

	public PaddedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
