/*
 * Service-scope component whose only state is the singleton component it was built from; it
 * declares no bindings or methods of its own.
 */
package com.renrolin.keyboard;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ServiceCImpl implements KeyboardMainService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ServiceCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        this.singletonCImpl = singletonC;
    }
}
