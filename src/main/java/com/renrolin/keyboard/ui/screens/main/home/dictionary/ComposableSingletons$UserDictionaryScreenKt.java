/*
 * Creates five composable lambdas in a static initializer, so each one is built once per class
 * load and then shared. Four of them wrap StartNavKt lambdas made with the arguments 14 to 17. The
 * fifth wraps a PremiumScreenKt lambda made with argument 20. Each lambda carries its own fixed
 * key, which callers rely on to get the same instance every time.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.renrolin.keyboard.ui.nav.StartNavKt$$ExternalSyntheticLambda1;
import com.renrolin.keyboard.ui.screens.main.PremiumScreenKt$$ExternalSyntheticLambda9;

public abstract class ComposableSingletons$UserDictionaryScreenKt {
    public static final ComposableLambdaImpl dictionaryLambda1;
    public static final ComposableLambdaImpl dictionaryLambda2;
    public static final ComposableLambdaImpl dictionaryLambda3;
    public static final ComposableLambdaImpl dictionaryLambda4;
    public static final ComposableLambdaImpl dictionaryLambda5;

    static {
        dictionaryLambda1 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(14), false, -1968975502);
        dictionaryLambda2 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(15), false, -1811440983);
        dictionaryLambda3 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(16), false, 1995910861);
        dictionaryLambda4 = new ComposableLambdaImpl(new PremiumScreenKt$$ExternalSyntheticLambda9(20), false, 2075160718);
        dictionaryLambda5 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(17), false, 617294587);
    }
}
