/*
 * Renders the arc, bar and pie progress views at 30 of 100 through ProgressViewsTest.draw, saves
 * each as a PNG named after its class, and prints the load result and each file's path; nothing is
 * asserted.
 */
package com.bramelio.plugin.view.progress;

import android.graphics.Bitmap;
import android.view.View;

import com.bramelio.plugin.manager.nativelib.NativeLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Loads the native library and draws each progress view into target/. Run with: mvn -B test -Dtest='*Example'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PluginExample {

	@Test
	public void run() throws IOException {
		// The load result is only printed, so drawing goes ahead even when loading fails.
		System.out.println("loadNativeLibrary: " + NativeLoader.loadNativeLibrary());
		View[] views = {new ArcProgressView(RuntimeEnvironment.getApplication()),
				new BarProgressView(RuntimeEnvironment.getApplication()),
				new PieProgressView(RuntimeEnvironment.getApplication())};
		for (View view : views) {
			Bitmap bitmap = ProgressViewsTest.draw(view, 100, 30);
			// The path is relative to the working directory, and a file from an earlier run is
			// overwritten.
			File png = new File("target/" + view.getClass().getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// PNG is lossless, so the quality value 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(view.getClass().getSimpleName() + " at 30 of 100: " + png.getAbsolutePath());
		}
	}
}
