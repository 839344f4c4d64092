/*
 * Draws the user dictionary screen as two nested layers, both instances of this class, told apart
 * by classId. The instance with classId 0 lays out a padded, full-size column holding a flat card
 * with an outline. It then builds a classId 1 instance with the same states, scope, type and
 * manager, and hands it the card's ColumnScope. That inner instance fills the card with a
 * LazyColumn whose items come from HomeNavLambda5. Each invoke overload draws only for its own
 * classId, so the outer instance must be invoked with PaddingValues and the inner one with a
 * ColumnScope.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.nav.HomeNavLambda5
import ir.kaaveh.sdpcompose.sdp
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the user dictionary screen: the outer card (classId 0) and the list inside it (classId 1).
 */
class UserDictionaryScreenLambda21 private constructor(
    private val classId: Int,
    private val context: Context,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val scope: CoroutineScope,
    private val type: UserDictionaryType,
    private val manager: DictionaryManager,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>
) {
    /**
     * A Context as the first argument selects this constructor and gives classId 0, the outer card
     * layer.
     */
    constructor(
        context: Context,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        scope: CoroutineScope,
        type: UserDictionaryType,
        manager: DictionaryManager,
        stateC: MutableState<*>,
        stateD: MutableState<*>
    ) : this(0, context, stateA, stateB, scope, type, manager, stateC, stateD)

    /**
     * A MutableState as the first argument, with context third, selects this constructor instead
     * and gives classId 1, the list layer; the other arguments keep the same roles.
     */
    constructor(
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        context: Context,
        scope: CoroutineScope,
        type: UserDictionaryType,
        manager: DictionaryManager,
        stateC: MutableState<*>,
        stateD: MutableState<*>
    ) : this(1, context, stateA, stateB, scope, type, manager, stateC, stateD)

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // An inner instance invoked with padding draws nothing.
        if (this.classId != 0) return
        // AppTheme: 1 = light, 2 = dark, anything else follows the system setting
        val isDark = when (context.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        Column(
            modifier = Modifier.padding(contentPadding).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In light mode the border width is 0.dp, so only dark mode shows the outline; with
            // zero elevation the card has no shadow and stands apart only by that border and the
            // surface colour.
            ElevatedCard(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .border(
                        width = if (isDark) 1.dp else 0.dp,
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f),
                        shape = RoundedCornerShape(15.sdp)
                    ),
                shape = RoundedCornerShape(15.sdp),
                colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
            ) {
                // Passing the card's ColumnScope picks the ColumnScope overload below, which the
                // newly built classId 1 instance handles.
                UserDictionaryScreenLambda21(
                    stateA, stateB, context, scope, type, manager, stateC, stateD
                )(this)
            }
        }
    }

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Only the classId 1 instance built above draws here.
        if (this.classId != 0) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 4.sdp),
                content = {
                    HomeNavLambda5(
                        stateA, stateB, context, scope, type, manager, stateC, stateD
                    )(this)
                }
            )
        }
    }
}
