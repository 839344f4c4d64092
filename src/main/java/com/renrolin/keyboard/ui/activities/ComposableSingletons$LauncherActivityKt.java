/*
 * Builds two composable lambdas once, when the class loads, each wrapping a StartNavKt lambda made
 * with its own int argument and fixed key, so every use shares one instance.
 */
package com.renrolin.keyboard.ui.activities;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.renrolin.keyboard.ui.nav.StartNavKt$$ExternalSyntheticLambda1;

public abstract class ComposableSingletons$LauncherActivityKt {
    public static final ComposableLambdaImpl launcherLambda1 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(9), false, -462450718);
    public static final ComposableLambdaImpl launcherLambda2 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(10), false, 1882925606);
}
