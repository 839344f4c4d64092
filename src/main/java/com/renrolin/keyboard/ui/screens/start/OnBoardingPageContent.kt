/*
 * Supplies the pager's page content. For index n it renders OnboardingPageItem with pages[n] and
 * the compact flag, and an index outside pages throws.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.renrolin.keyboard.data.models.OnboardingPage

class OnBoardingPageContent(
    private val pages: List<OnboardingPage>,
    private val compact: Boolean,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        OnboardingPageItem(pages[page], compact)
    }
}
