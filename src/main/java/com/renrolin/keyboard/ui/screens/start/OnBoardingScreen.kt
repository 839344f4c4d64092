/*
 * Runs the first-launch pager over three pages built from string and drawable resources. The pager
 * state holds the current page, which drives the dot indicator and the button label. It also
 * decides whether the bottom button's click acts as next or as finish; OnBoardingGetStartedAction
 * builds that click from the pager state, a coroutine scope and the adLoading flag. The same flag
 * shows a full-screen loading layer above everything. OnboardingPageItem and PageIndicator draw a
 * page and the dots from plain parameters.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.OnboardingPage
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The first-launch pages. Next moves on a page; on the last page get-started runs
 * [onFinish] and [onFinishAlso] (around the onboarding interstitial, see
 * [OnBoardingGetStartedAction]).
 */
@Composable
fun OnBoardingScreen(prefs: SharedPrefs, onFinish: () -> Unit, onFinishAlso: () -> Unit) {
    // Rebuilt on every recomposition; the pager's page count, the last index and the dots all come
    // from this list of three.
    val pages = listOf(
        OnboardingPage(stringResource(R.string.onboarding_title_1), stringResource(R.string.onboarding_description_1), R.drawable.onboarding_1),
        OnboardingPage(stringResource(R.string.onboarding_title_2), stringResource(R.string.onboarding_description_2), R.drawable.onboarding_2),
        OnboardingPage(stringResource(R.string.onboarding_title_3), stringResource(R.string.onboarding_description_3), R.drawable.onboarding_3),
    )
    // Starts on page 0; the count lambda reads pages.size, so it is 3.
    val pagerState = rememberPagerState { pages.size }
    // Tied to this composition, so coroutines the click action launches from it are cancelled when
    // the screen leaves.
    val scope = rememberCoroutineScope()
    // Shared with the click action, which can set it; this screen only reads it for the loading
    // layer.
    val adLoading = remember { mutableStateOf(false) }
    // A safe cast: outside an Activity this is null rather than a crash, and the click action
    // receives that null.
    val activity = LocalContext.current as? Activity
    // Screens shorter than 640 dp count as compact; a screen 600 dp high gets the 140 sdp picture
    // instead of 200 sdp.
    val compact = LocalConfiguration.current.screenHeightDp < 640
    // Recomputed as currentPage changes; with three pages only page 2 counts as last.
    val isLastPage = pagerState.currentPage == pages.lastIndex
    Box(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height left after the dots and the button.
            // OnBoardingPageContent returns a lambda called with the pager scope and the page
            // index.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                OnBoardingPageContent(pages, compact)(this, page)
            }
            PageIndicatorContent(pages.size, pagerState.currentPage, 0)()
            // The click action is rebuilt on each recomposition, so it always gets the current
            // isLastPage.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.sdp, vertical = 16.sdp)
                    .height(46.sdp)
                    .clip(RoundedCornerShape(14.sdp))
                    .background(Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.primary)))
                    .clickable(onClick = OnBoardingGetStartedAction(isLastPage, prefs, onFinish, onFinishAlso, scope, adLoading, activity, pagerState)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(if (isLastPage) R.string.get_started else R.string.action_next),
                    color = Color.White,
                    fontSize = 16.ssp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Drawn after the column, so it covers the pager and button while adLoading is true.
        FullScreenLoading(adLoading.value)
    }
}

/** One onboarding page: its picture, title and description. */
@Composable
fun OnboardingPageItem(page: OnboardingPage, compact: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The picture's size follows compact; the texts keep their sizes.
        Image(
            painter = painterResource(page.drawableRes),
            contentDescription = null,
            modifier = Modifier.size(if (compact) 140.sdp else 200.sdp)
        )
        Spacer(Modifier.height(24.sdp))
        Text(
            text = page.title,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 20.ssp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.sdp))
        Text(
            text = page.description,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontSize = 13.ssp,
            textAlign = TextAlign.Center
        )
    }
}

/** Dots for the pages, the current one wide and in the theme's colour. */
@Composable
fun PageIndicator(pageCount: Int, currentPage: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Each dot is 8 sdp high with 3 sdp padding on each side; with three pages and page 1
        // current, the widths run 8, 22 and 8 sdp.
        repeat(pageCount) { index ->
            val selected = index == currentPage
            Box(
                modifier = Modifier
                    .padding(horizontal = 3.sdp)
                    .height(8.sdp)
                    .width(if (selected) 22.sdp else 8.sdp)
                    .clip(CircleShape)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.primary.copy(alpha = 0.25f)
                    )
            )
        }
    }
}
