/*
 * Measures the list with an almost unbounded height while expanded, so every row is laid out, then
 * fixes its layout height to that measured value; when not expanded it measures like a plain
 * ListView.
 */
package com.cyvalia.fight.code;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that, when expanded, takes the full height of all its rows (for use inside a ScrollView). */
public class ExpandableListView extends ListView {

	private boolean expanded = false;

	public ExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expanded) {
			// Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec has for the
			// size, below its two mode bits.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
			getLayoutParams().height = getMeasuredHeight();
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
