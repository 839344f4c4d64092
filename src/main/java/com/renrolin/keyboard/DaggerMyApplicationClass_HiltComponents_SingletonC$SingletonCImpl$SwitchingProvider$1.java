/*
 * Holds only a reference to the singleton switching provider whose case 0 creates it, and declares
 * no methods.
 */
package com.renrolin.keyboard;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider this$0;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }
}
