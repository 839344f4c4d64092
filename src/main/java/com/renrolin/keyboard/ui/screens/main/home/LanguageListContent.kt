/*
 * Draws the "added" languages section in two layers. An instance with any classId other than 0
 * shows a title and an elevated card. Inside the card it creates a second instance with classId 0,
 * which emits one LanguageBar per subtype. Each row takes its language code, flag, display name
 * and download state from the subtype's primary locale and from the shared state maps. Each row
 * also gets a HomeNavLanguageClick built from that same state, so selection and download progress
 * pass through MutableState objects the caller owns. Because the body reads the .value of these
 * states, it recomposes when they change.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ui.nav.HomeNavLanguageClick
import ir.kaaveh.sdpcompose.sdp

/**
 * Added-languages content: `classId` 0 draws the rows, any other value draws the
 * "added" header with the rows inside a card.
 */
class LanguageListContent(
    private val subtypes: List<Subtype>,
    private val isDark: Boolean,
    private val context: Context,
    private val downloadStatusMap: MutableState<Map<String, SuggestionDownloadStatus>>,
    private val downloadingCodes: MutableState<Set<String>>,
    private val languageNameMode: MutableState<DisplayLanguageNamesIn>,
    private val currentCode: MutableState<*>,
    private val onLanguageSelected: MutableState<*>,
    private val coordinatorLayout: Lazy<*>,
    private val classId: Int
) : Function3<Any, Composer, Int, Unit> {
    /**
     * scope is not read. It lets one signature serve both callers: a lazy item scope from the
     * list, and the card's column scope from the outer branch.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (classId) {
                0 -> {
                    Column(modifier = Modifier.padding(vertical = 4.sdp)) {
                        // subtypesCopy is the same list, not a copy. The loop and the hasNext
                        // check both read it, so they agree on its size.
                        val subtypesCopy = subtypes
                        for ((index, subtype) in subtypesCopy.withIndex()) {
                            val locale = subtype.primaryLocale
                            // The hyphen-joined locale string goes through getLocalCode. The
                            // resulting code is the key into both downloadStatusMap and
                            // downloadingCodes, and it is also handed to the click handler.
                            val languageCode = getLocalCode(locale.buildLocaleString('-'))
                            val downloadStatus = downloadStatusMap.value[languageCode]
                            // A code counts as downloading only while it is in downloadingCodes
                            // and has no status entry yet. For example, a code in the set with an
                            // empty map gives true. Once a status for it appears, this gives false
                            // and the status fields below drive the row.
                            val isDownloading =
                                languageCode in downloadingCodes.value && downloadStatusMap.value[languageCode] == null
                            val languageFlag = getCountryFlag(locale)
                            // The when has no else branch, so it covers just these two
                            // DisplayLanguageNamesIn values. The first uses the system language's
                            // names, and the second names each language in itself.
                            val languageName = when (languageNameMode.value) {
                                DisplayLanguageNamesIn.DISPLAY_LANGUAGE_IN_SYSTEM_LANGUAGE -> locale.displayName()
                                DisplayLanguageNamesIn.DISPLAY_LANGUAGE_IN_LANGUAGE -> locale.displayName(locale)
                            }
                            val flagId = subtype.layoutMap.characters.componentId
                            // Only a locale with language "en" and country "US" gets enabled =
                            // true. For example, en-GB or plain en gives false.
                            val enabled = locale.language == "en" && locale.country == "US"
                            val statusText = downloadStatus?.statusText
                            // Without a status entry, progress falls back to -1, statusText stays
                            // null and isEnqueued is false.
                            val progress = downloadStatus?.progress ?: -1
                            val isEnqueued = downloadStatus?.isEnqueued ?: false
                            // hasNext is false only for the last row. With three subtypes, indices
                            // 0 and 1 give true and index 2 gives false.
                            val hasNext = index < subtypesCopy.size - 1
                            LanguageBar(
                                isDark,
                                context,
                                languageFlag,
                                languageName,
                                flagId,
                                enabled,
                                statusText,
                                progress,
                                isEnqueued,
                                isDownloading,
                                hasNext,
                                HomeNavLanguageClick(
                                    languageCode,
                                    subtype,
                                    languageNameMode,
                                    currentCode,
                                    onLanguageSelected,
                                    coordinatorLayout
                                )
                            )
                        }
                    }
                }

                else -> {
                    // With no subtypes, nothing is emitted, not even the title.
                    if (subtypes.isNotEmpty()) {
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(
                                text = stringResource(R.string.added),
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Medium,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                            Spacer(modifier = Modifier.height(8.dp))

                            // The inner instance shares every state object with this one and
                            // differs only in classId 0, so it takes the row branch.
                            val rows = LanguageListContent(
                                subtypes,
                                isDark,
                                context,
                                downloadStatusMap,
                                downloadingCodes,
                                languageNameMode,
                                currentCode,
                                onLanguageSelected,
                                coordinatorLayout,
                                0
                            )
                            // In dark theme the border is 1.dp wide at outline alpha 0.4. In light
                            // theme it is 0.dp at alpha 0.5. The border and the card share the
                            // same 14.dp rounded shape, so their edges line up.
                            ElevatedCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .border(
                                        if (isDark) 1.dp else 0.dp,
                                        MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f),
                                        RoundedCornerShape(14.dp)
                                    ),
                                shape = RoundedCornerShape(14.dp),
                                colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
                                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp),
                            ) {
                                // this is the card's column scope, which the rows ignore. The 0
                                // leaves their force bit clear.
                                rows(this, currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
        // Runs the body on the caller's composer; only the force flag is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
