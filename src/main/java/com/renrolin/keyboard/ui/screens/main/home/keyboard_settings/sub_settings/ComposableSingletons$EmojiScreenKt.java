/*
 * Builds two composable lambdas once at class load: one wraps a StartNavKt lambda made with
 * argument 18, the other a PremiumScreenKt lambda made with 24, each with its own key.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.renrolin.keyboard.ui.nav.StartNavKt$$ExternalSyntheticLambda1;
import com.renrolin.keyboard.ui.screens.main.PremiumScreenKt$$ExternalSyntheticLambda9;

public abstract class ComposableSingletons$EmojiScreenKt {
    public static final ComposableLambdaImpl emojiLambda1 = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(18), false, 2001967056);
    public static final ComposableLambdaImpl emojiLambda2 = new ComposableLambdaImpl(new PremiumScreenKt$$ExternalSyntheticLambda9(24), false, 1198771316);
}
