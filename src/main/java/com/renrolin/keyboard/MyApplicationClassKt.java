/*
 * Finds the MyApplicationClass instance behind any Context and exposes its keyboard manager
 * holder. multilingualApplication follows ContextWrapper base contexts until it reaches a
 * MyApplicationClass. If a wrapper has no base, or a context that is not a wrapper yields no
 * usable application context, it returns whatever the static weak reference holds, so that
 * reference must be filled before such calls.
 */
package com.renrolin.keyboard;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

import com.renrolin.keyboard.ime.keyboard.KeyboardManager;

import kotlin.Lazy;

public abstract class MyApplicationClassKt {
    public static WeakReference multilingualApplicationReference;

    /**
     * Returns the Lazy holder itself, not the manager, so the manager is read only when a caller
     * asks for its value.
     */
    public static final Lazy<KeyboardManager> keyboardManager(Context $this$keyboardManager) {
        $this$keyboardManager.getClass();
        return MyApplicationClassKt.multilingualApplication($this$keyboardManager).keyboardManager;
    }

    public static final MyApplicationClass multilingualApplication(Context $this$multilingualApplication) {
        MyApplicationClass w;
        Context base = $this$multilingualApplication;
        while (!(base instanceof MyApplicationClass)) {
            if (base instanceof ContextWrapper) {
                if (((ContextWrapper) base).getBaseContext() != null) {
                    base = ((ContextWrapper) base).getBaseContext();
                    base.getClass();
                    continue;
                }
                // Wrapper without a base context: fall back to the stored application
                Object obj2 = MyApplicationClassKt.multilingualApplicationReference.get();
                obj2.getClass();
                return (MyApplicationClass) obj2;
            }
            // The cast throws ClassCastException when the application context is another class;
            // the catch turns that, or a null application context, into the weak-reference
            // fallback below.
            try {
                Context applicationContext = base.getApplicationContext();
                applicationContext.getClass();
                w = (MyApplicationClass) applicationContext;
            } catch (Throwable unused) {
                w = null;
            }
            Object obj = w;
            if (obj != null) {
                return (MyApplicationClass) obj;
            }
            // getClass on an empty reference throws NullPointerException, so this path needs the
            // reference set earlier.
            Object obj2 = MyApplicationClassKt.multilingualApplicationReference.get();
            obj2.getClass();
            return (MyApplicationClass) obj2;
        }
        return (MyApplicationClass) base;
    }

    static {
        MyApplicationClassKt.multilingualApplicationReference = new WeakReference(null);
    }
}
