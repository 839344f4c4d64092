package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.runtime.GapComposer
import com.renrolin.keyboard.data.models.OnboardingPage
import kotlin.text.OnboardingPageItem

class OnBoardingPageContent(
    private val pages: List<OnboardingPage>,
    private val compact: Boolean,
) : (PagerScopeImpl, Int, GapComposer, Int) -> Unit {
    override fun invoke(scope: PagerScopeImpl, page: Int, composer: GapComposer, flags: Int) {
        // page must be a valid index into pages, or this lookup throws. The caller's flags are not
        // forwarded.
        OnboardingPageItem(pages[page], compact, composer, 0)
    }
}
