@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.brilenex.colorpicker.pickers

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ripple.`RippleNode$onAttach$1`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.`DataStoreImpl$data$1`
import androidx.navigation.NavHostController
import co.touchlab.stately.isolate.`IsolateState$access$1`
import com.google.android.gms.measurement.internal.zzld
import com.renrolin.keyboard.core.monetization.`BannerAdLayoutKt$$ExternalSyntheticLambda4`
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.ui.screens.main.home.dictionary.AllLanguagesLocale
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One suspend lambda class that serves four different bodies, picked by id. Each constructor fixes
 * id and fills the shared slots in its own order, and create and invokeSuspend must cast each slot
 * back the same way for that id.
 */
class ClassicColorPickerLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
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

    constructor(
        node: BringIntoViewResponderNode,
        coordinator: NodeCoordinator,
        accessor: `IsolateState$access$1`,
        callback: `HomeNavKt$$ExternalSyntheticLambda0`,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        id = 1
        this.colorPickerSize = node
        this.rangeColor = coordinator
        this.alpha = accessor
        this.color = callback
    }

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

    constructor(
        model: ThemeCustomizationViewModel,
        controller: NavHostController,
        croppedUri: MutableState<String?>,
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
     * Builds a fresh instance with the same slots for each run, so every launch gets its own
     * continuation state rather than sharing this one.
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

            // For id 1 the incoming value is the coroutine scope; it is kept in pickerLocation
            // because invokeSuspend launches its children into it.
            1 -> ClassicColorPickerLambda(
                colorPickerSize as BringIntoViewResponderNode,
                rangeColor as NodeCoordinator,
                alpha as `IsolateState$access$1`,
                color as `HomeNavKt$$ExternalSyntheticLambda0`,
                continuation
            ).also { it.pickerLocation = value }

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
                pickerLocation as MutableState<String?>,
                color as String,
                colorPickerSize as MutableState<Any?>,
                continuation
            )
        } as Continuation<Unit>
    }

    /**
     * p1 is the receiver scope and p2 the completion. For id 1 the result of invokeSuspend is
     * passed back as is; every other id returns Unit whatever the body produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (id) {
            1 -> (create(scope, continuation) as ClassicColorPickerLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(scope, continuation) as ClassicColorPickerLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (id) {
            0 -> {
                // Rethrows a failure handed in on resume before any state is read or written.
                result.getOrThrow()
                // Saturation falls from 1 at the left edge to 0 at the right edge, e.g. x 50 on
                // width 200 gives 0.75. Luminance rises from 0 at the top to 1 at the bottom.
                val saturation = 1f - ((pickerLocation as MutableState<Offset>).value.x /
                        (colorPickerSize as MutableState<IntSize>).value.width)
                val luminance = (pickerLocation as MutableState<Offset>).value.y /
                        (colorPickerSize as MutableState<IntSize>).value.height
                (color as MutableState<Color>).value = (rangeColor as MutableState<Color>).value.toArgb()
                    .let { argb ->
                        Color(
                            red = (argb shr 16 and 0xFF).lighten(saturation).darken(luminance),
                            green = (argb shr 8 and 0xFF).lighten(saturation).darken(luminance),
                            blue = (argb and 0xFF).lighten(saturation).darken(luminance),
                            alpha = (255 * (alpha as MutableState<Number>).value.toFloat()).roundToInt()
                        )
                    }
                Unit
            }

            1 -> {
                result.getOrThrow()
                val scope = pickerLocation as CoroutineScope
                val node = colorPickerSize as BringIntoViewResponderNode
                // Both children run concurrently in the caller's scope, and this body does not
                // wait for them. The branch value is the Job of the second launch.
                scope.launch(
                    block = `DataStoreImpl$data$1`(
                        node,
                        rangeColor as NodeCoordinator,
                        alpha as `IsolateState$access$1`,
                        null,
                        15
                    ) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = `RippleNode$onAttach$1`(
                        node,
                        color as `HomeNavKt$$ExternalSyntheticLambda0`,
                        null,
                        12
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            // Case 2: when a locale is selected, its words are loaded, with AllLanguagesLocale
            // queried as null. A missing dao gives an empty list.
            2 -> {
                val manager = color as DictionaryManager
                val type = alpha as UserDictionaryType
                result.getOrThrow()
                val locale = pickerLocation as MutableState<MultilingualLocale?>
                var languages: List<Any?> = emptyList()
                if (locale.value != null) {
                    val selected = if (locale.value == AllLanguagesLocale) null else locale.value
                    val words = userDictionaryDao(type, manager)?.queryAll(selected) ?: languages
                    (colorPickerSize as MutableState<List<Any?>>).value = words
                    // An empty result clears the selection, so the language list below is loaded
                    // instead.
                    if (words.isEmpty()) {
                        locale.value = null
                    }
                }
                // Checked again rather than using else, because the block above may have just set
                // the locale to null.
                if (locale.value == null) {
                    // The list is sorted first, then null entries become AllLanguagesLocale. If
                    // there is no dao, the language state gets an empty list.
                    userDictionaryDao(type, manager)?.queryLanguageList()?.let { list ->
                        languages = list.sortedWith(zzld(7)).map { it ?: AllLanguagesLocale }
                    }
                    (rangeColor as MutableState<List<Any?>>).value = languages
                }
                Unit
            }

            else -> {
                // Case 3 does nothing unless a cropped uri is present.
                val controller = alpha as NavHostController
                result.getOrThrow()
                (pickerLocation as MutableState<String?>).value?.let { value ->
                    (rangeColor as ThemeCustomizationViewModel).updateState(
                        `BannerAdLayoutKt$$ExternalSyntheticLambda4`(
                            value,
                            color as String,
                            colorPickerSize as MutableState<Any?>,
                            4
                        )
                    )

                    // Both results are removed after use, so a later read of this back stack entry
                    // no longer finds them.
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
