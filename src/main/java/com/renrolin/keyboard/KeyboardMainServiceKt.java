/*
 * Holds one shared static weak reference, set at class load to refer to nothing.
 */
package com.renrolin.keyboard;

import java.lang.ref.WeakReference;

public abstract class KeyboardMainServiceKt {
    public static WeakReference keyboardMainServiceReference;

    static {
        KeyboardMainServiceKt.keyboardMainServiceReference = new WeakReference(null);
    }
}
