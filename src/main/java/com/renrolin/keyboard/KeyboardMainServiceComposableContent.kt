/*
 * Builds one of two Compose UIs, chosen by the constructor that was used: the keyboard surface
 * (classId 0) or the user dictionary toolbar (classId 1). Role 0 wraps
 * KeyboardMainServiceSurfaceContent in a SnyggSurface and reports the surface's size back to the
 * service. Role 1 titles a ToolbarWithWarning from the selected locale or the dictionary type, and
 * adds a menu that starts the import and export launchers.
 */
package com.renrolin.keyboard

import android.content.Context
import android.view.MotionEvent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.screens.main.home.dictionary.AllLanguagesLocale
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.start.SplashScreenToolbarAction

import kotlinx.coroutines.CoroutineScope

import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.SnyggSurface

/**
 * Composable content: [classId] 0 draws the keyboard surface of [KeyboardMainService],
 * any other value draws the toolbar of the user dictionary screen.
 */
class KeyboardMainServiceComposableContent : @Composable () -> Unit {
    /**
     * The fields are shared by two roles, and their types depend on classId. invoke casts each
     * field for the active role, and a mismatch throws ClassCastException. The keyboard surface
     * leaves the four nullable ones empty.
     */
    val classId: Int
    /**
     * Holds a SnyggPropertySet in role 0 and a UserDictionaryType in role 1.
     */
    val propertySetOrType: Any
    /**
     * Role 1 only: the state of the selected locale, whose value is read as MultilingualLocale?
     * and may be null.
     */
    val sharedState: MutableState<*>?
    val context: Context
    /**
     * Role 0 stores the first keyboard state here; role 1 stores the NavHostController.
     */
    val navControllerOrState: Any
    /**
     * Role 0 stores the second keyboard state here; role 1 stores the CoroutineScope.
     */
    val scopeOrState: Any
    /**
     * Role 0 stores the third keyboard state here; role 1 stores the DictionaryManager.
     */
    val managerOrState: Any
    /**
     * Role 0 passes this state last to the surface content; role 1 casts it to MutableState for
     * the toolbar action.
     */
    val primaryState: State<*>
    val secondaryState: State<*>?
    val launcherOrState: Any?
    val launcherOrDirection: Any?

    constructor(type: UserDictionaryType, state: MutableState<*>, context: Context,
            controller: NavHostController, scope: CoroutineScope, manager: DictionaryManager, state1: MutableState<*>,
            state2: MutableState<*>, launcher: ManagedActivityResultLauncher<*, *>,
            launcher1: ManagedActivityResultLauncher<*, *>) {
        // The toolbar's launchers must accept an Array<String> of MIME types and a String file
        // name, which are the types that invoke casts them to.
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

    /**
     * The opt-in is required because pointerInteropFilter is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                val set = propertySetOrType as SnyggPropertySet
                val service = context as KeyboardMainService
                val state = navControllerOrState as State<*>
                val state1 = scopeOrState as State<*>
                val state2 = managerOrState as State<*>
                // Callback role 1 stores the size of the given LayoutCoordinates in
                // service.inputViewSize.
                val positioned = KeyboardMainServiceCallback(service, 1)
                // onGloballyPositioned fires after each layout pass, so inputViewSize always holds
                // the surface's latest measured size.
                val modifier = Modifier.fillMaxWidth().wrapContentHeight().onGloballyPositioned { positioned(it) }
                // The filter is created once and remembered, so recompositions keep passing
                // the same instance. It takes no touch itself (it answers false), so each one
                // goes on to the keys.
                val touchFilter = remember { { _: MotionEvent -> false } }
                SnyggSurface(modifier.pointerInteropFilter(onTouchEvent = touchFilter), set) {
                    // A new content object is built on every composition and invoked at once with
                    // the three keyboard states and primaryState.
                    KeyboardMainServiceSurfaceContent(service, state, state1, state2, primaryState)()
                }
            }
            else -> {
                val type = propertySetOrType as UserDictionaryType
                val controller = navControllerOrState as NavHostController
                val scope = scopeOrState as CoroutineScope
                val manager = managerOrState as DictionaryManager
                val state = primaryState as MutableState<*>
                val state1 = secondaryState as MutableState<*>
                // Generic arguments are erased, so the cast checks only the launcher class, not
                // its input type.
                val launcher = launcherOrState as ManagedActivityResultLauncher<Array<String>, *>
                val launcher1 = launcherOrDirection as ManagedActivityResultLauncher<String, *>
                // The menu-open flag survives recompositions and starts closed.
                val state2 = remember { mutableStateOf(false) }
                val state3 = sharedState as MutableState<*>
                // A null locale uses a title from the dictionary type; AllLanguagesLocale uses the
                // all-languages string; any other locale uses its own display name.
                val value = state3.value as MultilingualLocale?
                val context = context
                val string: String
                if (value != null) {
                    val value1 = state3.value as MultilingualLocale
                    if (value1 == AllLanguagesLocale) {
                        string = context.getString(R.string.user_dictionary_all_languages)
                    } else {
                        string = value1.displayName()
                    }
                } else {
                    val ordinal = type.ordinal
                    val titleRes: Int
                    // Ordinal 0 uses the multilingual title and ordinal 1 the system title.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // An ordinal other than 0 or 1 throws instead of choosing a title.
                            throw NoWhenBranchMatchedException()
                        }
                        titleRes = R.string.settings__udm__title_system
                    } else {
                        titleRes = R.string.settings__udm__title_multilingual
                    }
                    // This title is resolved inside composition, while the two locale titles are
                    // read through context.getString.
                    string = stringResource(titleRes)
                }
                // The toolbar action receives the locale state together with the navigation,
                // scope, type, manager and both states, and passes them on to
                // SplashScreenToolbarAction.
                ToolbarWithWarning(string,
                    SplashScreenToolbarAction(controller, state3, scope, type, manager, state, state1)) {
                    // The flag opens the menu of the import and export actions.
                    IconButton(onClick = { state2.value = true }) { Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.user_dictionary_menu)) }
                    // Dismissing the menu, for example with a tap outside it, resets the flag and
                    // closes it.
                    DropdownMenu(expanded = state2.value, onDismissRequest = { state2.value = false }) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.user_dictionary_import)) },
                            onClick = { state2.value = false; launcher.launch(arrayOf("text/*")) })
                        // Export asks the launcher to create a document and suggests
                        // user_dictionary.txt as its name.
                        DropdownMenuItem(text = { Text(stringResource(R.string.user_dictionary_export)) },
                            onClick = { state2.value = false; launcher1.launch("user_dictionary.txt") })
                    }
                }
            }
        }
    }

    /**
     * This constructor builds the keyboard surface role (classId 0). The service is stored in
     * context; the states are the keyboard's and the one-handed mode settings' (on, side, width).
     */
    constructor(set: SnyggPropertySet, service: KeyboardMainService,
            state: State<*>, state1: State<*>, state2: State<*>, state3: State<*>) {
        classId = 0
        propertySetOrType = set
        // invoke casts context back to KeyboardMainService, so in role 0 it always holds the
        // service.
        context = service
        navControllerOrState = state
        scopeOrState = state1
        managerOrState = state2
        // The fourth state is stored here and passed last to KeyboardMainServiceSurfaceContent.
        primaryState = state3
        secondaryState = null
        launcherOrState = null
        launcherOrDirection = null
        // Role 0 never reads the shared locale state, so it stays null.
        sharedState = null
    }
}
