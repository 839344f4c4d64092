package com.renrolin.keyboard.core.monetization;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.SynchronizedLazyImpl;

public abstract class RemoteConfigurations {
    /**
     * Built once, on first access. SynchronizedLazyImpl locks, so concurrent first callers share
     * one instance.
     */
    public static final SynchronizedLazyImpl gson$delegate;

    static {
        ImageLoader$Builder$$ExternalSyntheticLambda2 gsonInitializer = new ImageLoader$Builder$$ExternalSyntheticLambda2(28);
        gson$delegate = new SynchronizedLazyImpl(gsonInitializer);
    }
}
