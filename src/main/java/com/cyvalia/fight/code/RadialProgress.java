/*
 * Draws a 270-degree arc that turns 8 degrees per frame and asks for the next frame from inside
 * onDraw, so it spins for as long as it is drawn.
 */
package com.cyvalia.fight.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A spinning arc: the spinner of the loading dialogs. */
public class RadialProgress extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float angle = 0;

	public RadialProgress(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(0xFFFEC107);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is a tenth of the smaller side, and the oval is inset by it so the thick
		// round-capped stroke stays in bounds; a 100x100 view gives stroke 10 and an oval from 10
		// to 90.
		float stroke = Math.min(getWidth(), getHeight()) / 10f;
		paint.setStrokeWidth(stroke);
		oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		canvas.drawArc(oval, angle, 270, false, paint);
		// The angle wraps at 360, so it stays between 0 and 352.
		angle = (angle + 8) % 360;
		postInvalidateOnAnimation();
	}
}
