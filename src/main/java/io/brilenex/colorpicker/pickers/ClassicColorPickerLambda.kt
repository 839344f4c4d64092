/*
 * Runs the effect bodies of a color picker, a user dictionary screen and a theme crop result as
 * one suspend lambda type. invoke asks create for a fresh copy that carries the same slots, then
 * runs invokeSuspend on it at once. The captured states are passed along as references, so every
 * copy writes to the same state objects. Each body reads its slots back through casts that must
 * match what its constructor stored, and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import com.renrolin.keyboard.core.monetization.BannerAdStateCallback
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.dictionary.userDictionaryDao
import com.renrolin.keyboard.ui.screens.main.home.themes.darken
import com.renrolin.keyboard.ui.screens.main.home.themes.lighten
import com.renrolin.keyboard.ui.screens.main.home.dictionary.AllLanguagesLocale
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend lambda class that serves three different bodies, picked by id (its id 1, Compose
 * foundation's own bring-into-view launch over library internals, is not kept). Each constructor fixes
 * id and fills the shared slots in its own order, and create and invokeSuspend must cast each slot
 * back the same way for that id.
 */
class ClassicColorPickerLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chosen by the constructor: 0 runs the color mixing body, 2 the dictionary loading body, and
     * any other value runs the crop result body, which the third constructor sets as 3.
     */
    val id: Int

    // Shared slots; what each one holds depends on [id].
    val colorPickerSize: Any?
    val rangeColor: Any?
    val alpha: Any?
    val color: Any?
    var pickerLocation: Any? = null

    constructor(
        pickerLocation: MutableState<Offset>,
        colorPickerSize: MutableState<IntSize>,
        rangeColor: MutableState<Color>,
        alpha: MutableState<Float>,
        color: MutableState<Color>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        id = 0
        this.pickerLocation = pickerLocation
        this.colorPickerSize = colorPickerSize
        this.rangeColor = rangeColor
        this.alpha = alpha
        this.color = color
    }

    /**
     * Stores the locale state in pickerLocation, type in alpha, manager in color, the word list
     * state in colorPickerSize and the language list state in rangeColor.
     */
    constructor(
        locale: MutableState<MultilingualLocale?>,
        type: UserDictionaryType,
        manager: DictionaryManager,
        words: MutableState<List<Any?>>,
        languages: MutableState<List<Any?>>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        id = 2
        this.pickerLocation = locale
        this.alpha = type
        this.color = manager
        this.colorPickerSize = words
        this.rangeColor = languages
    }

    /**
     * Maps model to rangeColor, controller to alpha, the cropped uri state to pickerLocation, text
     * to color and the target state to colorPickerSize.
     */
    constructor(
        model: ThemeCustomizationViewModel,
        controller: NavHostController,
        croppedUri: State<String?>,
        text: String,
        state: MutableState<Any?>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        id = 3
        this.rangeColor = model
        this.alpha = controller
        this.pickerLocation = croppedUri
        this.color = text
        this.colorPickerSize = state
    }

    /**
     * Rebuilds a new instance bound to completion by passing each slot back to the constructor it
     * came from. value is ignored, and any id other than 0 or 2 goes to the third constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (id) {
            0 -> ClassicColorPickerLambda(
                pickerLocation as MutableState<Offset>,
                colorPickerSize as MutableState<IntSize>,
                rangeColor as MutableState<Color>,
                alpha as MutableState<Float>,
                color as MutableState<Color>,
                continuation
            )

            2 -> ClassicColorPickerLambda(
                pickerLocation as MutableState<MultilingualLocale?>,
                alpha as UserDictionaryType,
                color as DictionaryManager,
                colorPickerSize as MutableState<List<Any?>>,
                rangeColor as MutableState<List<Any?>>,
                continuation
            )

            else -> ClassicColorPickerLambda(
                rangeColor as ThemeCustomizationViewModel,
                alpha as NavHostController,
                pickerLocation as State<String?>,
                color as String,
                colorPickerSize as MutableState<Any?>,
                continuation
            )
        } as Continuation<Unit>
    }

    /**
     * p1 is the receiver scope and p2 the completion. Every id returns Unit whatever the body
     * produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (id) {
            else -> {
                (create(scope, continuation) as ClassicColorPickerLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (id) {
            0 -> {
                result.getOrThrow()
                // Saturation falls as the pointer moves right and luminance rises as it moves
                // down, both as fractions of the measured size: x 75 on width 300 gives saturation
                // 0.75, and y 150 on height 300 gives luminance 0.5.
                val saturation = 1f - ((pickerLocation as MutableState<Offset>).value.x /
                        (colorPickerSize as MutableState<IntSize>).value.width)
                // Each channel of the range color is unpacked from its ARGB int, lightened by
                // saturation and then darkened by luminance; an alpha of 0.5 becomes round(127.5)
                // = 128.
                val luminance = (pickerLocation as MutableState<Offset>).value.y /
                        (colorPickerSize as MutableState<IntSize>).value.height
                (color as MutableState<Color>).value = (rangeColor as MutableState<Color>).value.toArgb()
                    .let { argb ->
                        Color(
                            red = darken(lighten(argb shr 16 and 0xFF, saturation), luminance),
                            green = darken(lighten(argb shr 8 and 0xFF, saturation), luminance),
                            blue = darken(lighten(argb and 0xFF, saturation), luminance),
                            alpha = (255 * (alpha as MutableState<Number>).value.toFloat()).roundToInt()
                        )
                    }
                Unit
            }

            2 -> {
                val manager = color as DictionaryManager
                val type = alpha as UserDictionaryType
                result.getOrThrow()
                val locale = pickerLocation as MutableState<MultilingualLocale?>
                var languages: List<Any?> = emptyList()
                // A non-null locale means a language is selected, so its words are loaded. The
                // all-languages marker is passed to queryAll as null, and a missing dao yields the
                // empty list.
                if (locale.value != null) {
                    val selected = if (locale.value == AllLanguagesLocale) null else locale.value
                    val words = userDictionaryDao(type, manager)?.queryAll(selected) ?: languages
                    (colorPickerSize as MutableState<List<Any?>>).value = words
                    // An empty result clears the selection, which makes the next check load the
                    // language list in this same call.
                    if (words.isEmpty()) {
                        locale.value = null
                    }
                }
                if (locale.value == null) {
                    // Sorts by display name with null keys first, then replaces null entries with
                    // the all-languages marker so that entry leads the list. If the dao or its
                    // list is null, the language state is set to an empty list.
                    userDictionaryDao(type, manager)?.queryLanguageList()?.let { list ->
                        languages = (list as List<MultilingualLocale?>).sortedWith(compareBy(nullsFirst()) { it?.displayName() }).map { it ?: AllLanguagesLocale }
                    }
                    (rangeColor as MutableState<List<Any?>>).value = languages
                }
                Unit
            }

            else -> {
                val controller = alpha as NavHostController
                result.getOrThrow()
                (pickerLocation as State<String?>).value?.let { value ->
                    (rangeColor as ThemeCustomizationViewModel).updateState(
                        BannerAdStateCallback(
                            value,
                            color as String,
                            colorPickerSize as MutableState<Any?>,
                            4
                        )
                    )

                    // Both saved-state keys are removed only when a cropped uri was present, and
                    // only after the view model has been updated.
                    controller.currentBackStackEntry?.savedStateHandle?.remove<String>(
                        "cropped_uri"
                    )
                    controller.currentBackStackEntry?.savedStateHandle?.remove<Float>(
                        "cropped_image_transparency"
                    )
                }
                Unit
            }
        }
    }
}
