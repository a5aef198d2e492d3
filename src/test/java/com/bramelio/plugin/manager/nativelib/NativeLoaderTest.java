/*
 * Checks under Robolectric that the native loader's singleton exists and that loading the native
 * library reports success.
 */
package com.bramelio.plugin.manager.nativelib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {

	@Test
	public void loadsThePluginLibrary() {
		assertNotNull(NativeLoader.getInstance());
		assertTrue(NativeLoader.loadNativeLibrary());
	}
}
