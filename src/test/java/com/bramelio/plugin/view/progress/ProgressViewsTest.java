/*
 * Draws each progress view into a fresh bitmap through draw and checks single pixels to see which
 * part of the view is painted for a given share of the maximum.
 */
package com.bramelio.plugin.view.progress;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Density is 1 here, so a view's sizes in dp are its sizes in pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressViewsTest {

	/**
	 * measure(0, 0) passes UNSPECIFIED specs of size 0, so each view picks its own size, which
	 * layout then applies. The new ARGB_8888 bitmap starts fully transparent, so a pixel the view
	 * leaves unpainted reads as 0.
	 */
	static Bitmap draw(View view, int max, int progress) {
		view.measure(0, 0);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		((ProgressIndicator) view).setMax(max);
		((ProgressIndicator) view).setProgress(progress);
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void arcSweepsClockwiseFromTwelve() {
		// 40 x 40, the arc's radius 16 around (20, 20): a quarter covers the top right.
		Bitmap arc = draw(new ArcProgressView(RuntimeEnvironment.getApplication()), 200, 50);
		// (31, 8) lies up and to the right of the centre, inside the quarter drawn for 50 of 200.
		// (8, 31) and (8, 8) lie outside it and show only a faint layer with alpha 0x44.
		assertEquals(Color.WHITE, arc.getPixel(31, 8));
		assertEquals(0x44, Color.alpha(arc.getPixel(8, 31)));
		assertEquals(0x44, Color.alpha(arc.getPixel(8, 8)));
	}

	@Test
	public void barFillsItsShare() {
		// 100 x 20 with 5 of padding: half fills up to x = 50.
		Bitmap bar = draw(new BarProgressView(RuntimeEnvironment.getApplication()), 100, 50);
		assertEquals(Color.WHITE, bar.getPixel(30, 10));
		// x = 70 is past the filled half and is left unpainted, so the pixel stays 0.
		assertEquals(0, bar.getPixel(70, 10));
	}

	@Test
	public void pieFillsItsWedge() {
		Bitmap pie = draw(new PieProgressView(RuntimeEnvironment.getApplication()), 100, 25);
		// 25 of 100 is a quarter. (26, 14) is expected inside that wedge, while (14, 26) and (14,
		// 14) are outside it and left unpainted.
		assertEquals(Color.WHITE, pie.getPixel(26, 14));
		assertEquals(0, pie.getPixel(14, 26));
		assertEquals(0, pie.getPixel(14, 14));
	}
}
