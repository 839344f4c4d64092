/*
 * Creates a new RetainedLifecycleImpl on each get(); ActivityRetainedCImpl wraps it in DoubleCheck
 * so only one instance is kept per retained component.
 */
package com.renrolin.keyboard;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
