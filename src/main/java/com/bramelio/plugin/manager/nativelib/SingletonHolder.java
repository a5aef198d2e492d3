package com.bramelio.plugin.manager.nativelib;

final class SingletonHolder {
    static final NativeLoader INSTANCE = new NativeLoader((byte) 0);
}
