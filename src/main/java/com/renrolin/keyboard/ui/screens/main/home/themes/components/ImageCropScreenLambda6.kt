/*
 * Runs the crop confirmation. The current bitmap is cropped off the main thread and the result is
 * written to internal storage. The caller then either gets the uri straight back or, when
 * saveAsTheme is set, a complete keyboard theme is built around the image first. isLoading guards
 * the whole sequence: it is set before the coroutine starts and cleared in finally, so taps made
 * while work is running are ignored. In the theme path, the view model is updated first and the
 * Theme row is inserted last. Only after that insert does the selection move to the returned id
 * and onCropDone fire.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.domain.model.Theme
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageCropScreenLambda6(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val bitmapState: MutableState<Bitmap?>,
    private val onCancel: () -> Unit,
    private val imageRotation: MutableFloatState,
    private val cropRect: MutableState<Rect>,
    private val containerSize: MutableState<Size>,
    private val context: Context,
    private val saveAsTheme: Boolean,
    private val onCropDone: (Uri, Float) -> Unit,
    private val viewModel: multilingualImeViewModel,
    private val photosString: String,
    private val keyboardThemeViewModel: KeyboardThemeViewModel,
    private val imageTransparency: MutableFloatState
) : () -> Unit {
   override fun invoke() {
       // A tap while isLoading is true is dropped, so a second crop cannot start before the first
       // one's finally block clears the flag.
       if (isLoading.value) return
       // With no bitmap loaded, this returns before isLoading is set, so the flag is not left at
       // true.
       val currentBitmap = bitmapState.value ?: return

       isLoading.value = true
       scope.launch {
           try {
               // The matrix draw of the full bitmap runs on Dispatchers.Default. A null result
               // ends the coroutine without calling onCropDone or onCancel, but finally still
               // clears isLoading.
               val croppedBitmap = withContext(Dispatchers.Default) {
                   cropBitmap(
                       containerSize.value, currentBitmap, imageRotation.floatValue,
                       cropRect.value
                   )
               } ?: return@launch

               // The uri of the stored file is what onCropDone receives and, in the theme path,
               // what is saved as the theme image.
               val uri = saveBitmapToInternalStorage(context, croppedBitmap)

               // Without saveAsTheme, the caller gets only the uri and the current transparency,
               // and no view-model or database calls are made.
               if (!saveAsTheme) {
                   onCropDone(uri, imageTransparency.floatValue)
               } else {

                   // The Boolean from applyBitmapFilter, computed off the main thread, decides
                   // every color and transparency chosen below.
                   val isWhiteWallPaper =
                       withContext(Dispatchers.Default) { applyBitmapFilter(croppedBitmap) }

                   viewModel.isFromMyThemesEdit()
                   viewModel.setDefaultTheme(-1)

                   viewModel.setDayNightThemesToggleButtonState(false)
                   viewModel.setDayNightButtonsSelection(false)

                   // The edit button is set to -1 before the insert and pointed at the new theme's
                   // id only after the insert returns.
                   viewModel.setEditButton(-1, photosString)

                   // Selection is cleared here and set to newId after the insert, so an exception
                   // in between leaves no theme selected.
                   viewModel.changeSelectedThemeId(null)
                   viewModel.saveThemeEffect(ThemeEffect.NONE)
                   // When isWhiteWallPaper is false, the background pair is white and the keys,
                   // key text and top-bar icons are black. When it is true, each of these is the
                   // opposite color. The back-press icon always takes the opposite of its own
                   // background.
                   val defaultWallPaperGradientColors =
                       if (!isWhiteWallPaper) listOf(Color.White, Color.White)
                       else listOf(Color.Black, Color.Black)
                   // Both branches read index 0, so this is the first gradient color in either
                   // case; the next value likewise always takes index 1.
                   val keyboardBackgroundColor =
                       if (!isWhiteWallPaper) defaultWallPaperGradientColors[0] else defaultWallPaperGradientColors[0]
                   val keyboardBackground2ndColor =
                       if (!isWhiteWallPaper) defaultWallPaperGradientColors[1] else defaultWallPaperGradientColors[1]
                   val keyTextColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val functionKeyTextColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val keyBackgroundColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val keyBackground2ndColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val functionKeyBgColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val functionKey2ndBgColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val spaceKeyBackgroundColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val enterKeyBackgroundColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val enterKeyBackground2ndColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val topBarBpButtonIconBackgroundColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val topBarBpButtonIconColor =
                       if (!isWhiteWallPaper) Color.White else Color.Black
                   val topBarIconColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   val enterKeyTextColor =
                       if (!isWhiteWallPaper) Color.Black else Color.White
                   // These four transparencies are 25 for the non-white case and 15 otherwise,
                   // shared by keys, function keys, input keys and the space key.
                   val keyBackgroundTransparency =
                       if (!isWhiteWallPaper) 25f else 15f
                   val functionKeyTransparency =
                       if (!isWhiteWallPaper) 25f else 15f
                   val inputKeyTransparency =
                       if (!isWhiteWallPaper) 25f else 15f
                   val spaceKeyBackgroundTransparency =
                       if (!isWhiteWallPaper) 25f else 15f

                   // These setters receive the same local values that are later passed into the
                   // Theme row, so the live keyboard settings and the saved theme carry identical
                   // colors.
                   viewModel.setIsKeyboardBackgroundImage(true)
                   viewModel.setIsKeyboardBackgroundGradient(false)
                   viewModel.setKeyboardBackgroundColor(keyboardBackgroundColor)
                   viewModel.setKeyboardBackground2ndColor(keyboardBackground2ndColor)
                   viewModel.setKeyTextColor(keyTextColor)
                   viewModel.setFunctionKeyTextColor(functionKeyTextColor)
                   viewModel.setKeyBackgroundColor(keyBackgroundColor)
                   viewModel.setKeyBackground2ndColor(keyBackground2ndColor)
                   viewModel.setFunctionKeyBgColor(functionKeyBgColor)
                   viewModel.setFunctionKey2ndBgColor(functionKey2ndBgColor)
                   viewModel.setKeyBackgroundTransparency(keyBackgroundTransparency)
                   viewModel.setFunctionKeyTransparency(functionKeyTransparency)
                   viewModel.setSpaceKeyBackgroundColor(spaceKeyBackgroundColor)
                   viewModel.setSpaceKeyBackgroundTransparency(spaceKeyBackgroundTransparency)
                   viewModel.setEnterKeyBackgroundColor(enterKeyBackgroundColor)
                   viewModel.setEnterKeyBackground2ndColor(enterKeyBackground2ndColor)
                   viewModel.setIsEnterKeyGradient(false)
                   viewModel.setEnterKeyTextColor(enterKeyTextColor)
                   viewModel.setInputKeyTransparency(inputKeyTransparency)
                   viewModel.setTopBarBackPressButtonBackgroundColor(topBarBpButtonIconBackgroundColor)
                   viewModel.setTopBarBackPressButtonIconColor(topBarBpButtonIconColor)
                   viewModel.setTopBarIconsColor(topBarIconColor)

                   // Transparency is read from state after the crop and filter have finished, so a
                   // change made while they ran is the value applied and saved.
                   val imgBackTransparency = imageTransparency.floatValue

                   viewModel.setImageBackgroundTransparency(imgBackTransparency)
                   viewModel.setKeyBoardImageUri(uri)

                   val imageUriForTheme =
                       uri.toString()

                   // analytics
                   EventsManager.logEvent(
                       "ImageCropScreen",
                       "custom_theme_saved",
                       "creation_type" to "BG_Photo"
                   )

                   // insert in DB
                   val useCase = keyboardThemeViewModel.insertThemeUseCase
                   // Arguments are positional, so the colors and transparencies must follow the
                   // Theme constructor's order exactly. Swapping two Color values still compiles
                   // but stores them in the wrong fields. The analytics event above is logged
                   // before this call, so it is recorded even if the insert throws.
                   val newId = useCase(
                       Theme(
                           0L,
                           false,
                           false,
                           false,
                           true,
                           false,
                           false,
                           false,
                           false,
                           false,
                           photosString,
                           topBarBpButtonIconBackgroundColor,
                           topBarBpButtonIconColor,
                           keyboardBackground2ndColor,
                           keyBackground2ndColor,
                           functionKey2ndBgColor,
                           enterKeyBackground2ndColor,
                           Color.White,
                           keyboardBackgroundColor,
                           keyBackgroundColor,
                           functionKeyBgColor,
                           enterKeyBackgroundColor,
                           spaceKeyBackgroundColor,
                           keyTextColor,
                           functionKeyTextColor,
                           enterKeyTextColor,
                           topBarIconColor,
                           keyBackgroundTransparency,
                           functionKeyTransparency,
                           inputKeyTransparency,
                           spaceKeyBackgroundTransparency,
                           imageUriForTheme,
                           false,
                           false,
                           6f,
                           0f,
                           Color.Transparent,
                           false
                       )
                   )

                   // The id returned by the insert becomes the selected theme and, as an Int, the
                   // edit-button target. onCropDone is reached only if every step above succeeded.
                   viewModel.changeSelectedThemeId(newId)
                   viewModel.setEditButton(newId.toInt(), photosString)
                   onCropDone(uri, imageTransparency.floatValue)
               }
           } catch (e: Exception) {
               // Any failure in cropping, saving, view-model updates or the insert lands here and
               // leaves through onCancel. Coroutine cancellation throws a subclass of Exception,
               // so cancelling scope also takes this path.
               e.printStackTrace()
               onCancel()
           } finally {
               // Runs on every exit, including the null-crop return and the catch path, so the
               // guard at the top is released.
               isLoading.value = false
           }
       }
   }
}
