package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavHostController
import coil.util.ContinuationCallback
import com.renrolin.keyboard.ime.text.TextInputLayoutKtSuggestionsBarOC9nPe0Lambda51Lambda50InlinedItemsDefault3
import com.renrolin.keyboard.ui.nav.HomeNavKtExternalSyntheticLambda16
import com.renrolin.keyboard.ui.nav.HomeNavKtExternalSyntheticLambda36
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

class MyThemesScreenKtExternalSyntheticLambda17(
    private val list: List<Any?>,
    private val context: Context,
    private val longValue: Long?,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val model: multilingualImeViewModel,
    private val onA: Function1<Any?, Any?>,
    private val onB: Function1<Any?, Any?>,
    private val onC: Function0<Any?>,
    private val controller: NavHostController,
    private val lambda1: HomeNavKtExternalSyntheticLambda36,
    private val onD: Function1<Any?, Any?>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val content = p1 as LazyGridIntervalContent
        // An empty list adds nothing to the grid, not even the header item.
        if (list.isNotEmpty()) {
            // The header is added before the items, so it comes first in the grid.
            content.item(
                span = HomeNavKtExternalSyntheticLambda16(27),
                content = MyThemesScreenKt.`lambda_2132812625`
            )
            
            // This local shadows the lambda1 property. The property is still passed on below, as
            // this.lambda1.
            val lambda1 = HomeNavKtExternalSyntheticLambda16(28)
            
            val size = list.size
            val lambda2 = ContinuationCallback(13, lambda1, list)
            
            val lambda3 = TextInputLayoutKtSuggestionsBarOC9nPe0Lambda51Lambda50InlinedItemsDefault3(21, list)
            
            val obj = MyThemesScreenKtMainContentLambda55Lambda54InlinedItemsDefault5(
                list,
                context,
                longValue,
                flagA,
                flagB,
                model,
                onA,
                onB,
                onC,
                controller,
                this.lambda1,
                onD
            )
            val lambda4 = ComposableLambdaImpl(obj, true, -1117249557)
            
            // This adds one grid item for each list element. lambda2 and lambda3 both read from
            // the same list that sized the grid, and lambda4 draws each item.
            content.items(size, lambda2, lambda3, lambda4)
        }
        return Unit
    }
}
