/* Stand-in for the payment plug-in's native library plugin_phone, a device's code that can't be had here.
 * It is empty: the Java side declares no native method, it only loads the library. */
