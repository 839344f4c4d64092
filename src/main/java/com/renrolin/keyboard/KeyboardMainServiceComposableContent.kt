package com.renrolin.keyboard

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`CardKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController

import coil.compose.`AsyncImagePainter$$ExternalSyntheticLambda0`

import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.start.SplashScreenToolbarAction

import kotlin.io.CloseableKt

import kotlinx.coroutines.CoroutineScope

import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.SnyggSurfaceKt

/**
 * Composable content: [classId] 0 draws the keyboard surface of [KeyboardMainService],
 * any other value draws the toolbar of the user dictionary screen.
 */
class KeyboardMainServiceComposableContent : (Any?, Any?) -> Any? {
    /**
     * The fields are shared by two roles, and their types depend on classId. invoke casts each
     * field for the active role, and a mismatch throws ClassCastException.
     */
    val classId: Int
    val propertySetOrType: Any
    val sharedState: MutableState<*>
    val context: Context
    val navControllerOrState: Any
    val scopeOrState: Any
    val managerOrState: Any
    val primaryState: State<*>
    val secondaryState: State<*>
    val launcherOrState: Any
    val launcherOrDirection: Any

    /**
     * This constructor builds the user dictionary toolbar role (classId 1).
     */
    constructor(type: UserDictionaryType, state: MutableState<*>, context: Context,
            controller: NavHostController, scope: CoroutineScope, manager: DictionaryManager, state1: MutableState<*>,
            state2: MutableState<*>, launcher: ManagedActivityResultLauncher<*, *>,
            launcher1: ManagedActivityResultLauncher<*, *>) {
        classId = 1
        propertySetOrType = type
        sharedState = state
        this.context = context
        navControllerOrState = controller
        scopeOrState = scope
        managerOrState = manager
        primaryState = state1
        secondaryState = state2
        launcherOrState = launcher
        launcherOrDirection = launcher1
    }

    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val empty = Composer.Empty
        when (classId) {
            0 -> {
                val set = propertySetOrType as SnyggPropertySet
                val service = context as KeyboardMainService
                val state = navControllerOrState as State<*>
                val state1 = scopeOrState as State<*>
                val state2 = managerOrState as State<*>
                val state3 = launcherOrState as State<*>
                val direction = launcherOrDirection as LayoutDirection
                val composer = rawComposer as GapComposer
                val changed = rawChanged as Int
                // The body runs only when the composer reports that it cannot skip this call.
                // Otherwise skipToGroupEnd keeps the groups aligned.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    // Fills the width and wraps the height. Every global position change reports
                    // the size to service.inputViewSize.
                    val modifier = RulerKt.onGloballyPositioned(
                        SizeKt.`wrapContentHeight$default`(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)),
                        KeyboardMainServiceCallback(service, 1))
                    // The filter is created once and remembered, so recompositions keep passing
                    // the same instance.
                    var touchFilter = composer.rememberedValue()
                    if (touchFilter === empty) {
                        touchFilter = `AsyncImagePainter$$ExternalSyntheticLambda0`(3)
                        composer.updateRememberedValue(touchFilter)
                    }
                    SnyggSurfaceKt.SnyggSurface(
                        PointerId.`pointerInteropFilter$default`(modifier, touchFilter as Function1<*, *>),
                        set, null, false, null, null,
                        Expect_jvmKt.rememberComposableLambda(-1999240031,
                            KeyboardMainServiceSurfaceContent(service, state, state1, state2, primaryState,
                                secondaryState, state3, direction, sharedState), composer), composer, 1572928, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val type = propertySetOrType as UserDictionaryType
                val controller = navControllerOrState as NavHostController
                val scope = scopeOrState as CoroutineScope
                val manager = managerOrState as DictionaryManager
                val state = primaryState as MutableState<*>
                val state1 = secondaryState as MutableState<*>
                val launcher = launcherOrState as ManagedActivityResultLauncher<*, *>
                val launcher1 = launcherOrDirection as ManagedActivityResultLauncher<*, *>
                val composer = rawComposer as GapComposer
                val changed = rawChanged as Int
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    // The remembered false flag survives recomposition and is handed to the
                    // toolbar's actions lambda.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = Updater.`mutableStateOf$default`(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val state2 = remembered as MutableState<*>
                    val state3 = sharedState
                    // A selected locale takes priority over the type-based title.
                    val value = state3.value as MultilingualLocale?
                    val context = context
                    val string: String
                    if (value != null) {
                        // This group is opened and closed immediately, so both branches of the
                        // title lookup emit a replace group.
                        composer.startReplaceGroup(-1924360128)
                        composer.end(false)
                        val value1 = state3.value as MultilingualLocale
                        // The all-languages entry shows a fixed string, and any other locale shows
                        // its own display name.
                        if (value1 == UserDictionaryScreenKt.AllLanguagesLocale) {
                            string = context.getString(R.string.user_dictionary_all_languages)
                        } else {
                            string = value1.displayName()
                        }
                    } else {
                        composer.startReplaceGroup(-1924358415)
                        val ordinal = type.ordinal
                        val titleRes: Int
                        // Ordinal 0 uses the multilingual title and ordinal 1 the system title.
                        // Any other ordinal calls the helper and returns null before a toolbar is
                        // drawn.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`.m()
                                return null
                            }
                            titleRes = R.string.settings__udm__title_system
                        } else {
                            titleRes = R.string.settings__udm__title_multilingual
                        }
                        string = zaa.stringResource(titleRes, composer)
                        composer.end(false)
                    }
                    // The toolbar action receives the shared locale state, so it can read or
                    // change the selection that picks the title.
                    CloseableKt.ToolbarWithWarning(string, false,
                        SplashScreenToolbarAction(controller, state3, scope, type, manager, state, state1),
                        Expect_jvmKt.rememberComposableLambda(1786161133,
                            `CardKt$$ExternalSyntheticLambda3`(state2, type, launcher, launcher1, context, 7),
                            composer), composer, 3072, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both roles return Unit when they finish normally.
        return Unit
    }

    /**
     * This constructor builds the keyboard surface role (classId 0). The service is stored in
     * context and the layout direction in launcherOrDirection.
     */
    constructor(set: SnyggPropertySet, service: KeyboardMainService,
            state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>,
            state4: MutableState<*>, state5: MutableState<*>, direction: LayoutDirection, state6: MutableState<*>) {
        classId = 0
        propertySetOrType = set
        context = service
        navControllerOrState = state
        scopeOrState = state1
        managerOrState = state2
        primaryState = state3
        secondaryState = state4
        launcherOrState = state5
        launcherOrDirection = direction
        sharedState = state6
    }
}
