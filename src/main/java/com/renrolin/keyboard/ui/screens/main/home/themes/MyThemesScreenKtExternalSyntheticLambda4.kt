/*
 * Carries out a delete. If valueState holds a MyThemeEntity, it is passed to model.delete and a
 * success toast is shown; in every case, flagState is then set to false and valueState is cleared.
 * Both classId branches run the same steps.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel

class MyThemesScreenKtExternalSyntheticLambda4(
    private val valueState: MutableState<Any?>,
    private val model: KeyboardThemeViewModel,
    private val context: Context,
    private val flagState: MutableState<Any?>,
    private val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val safe = valueState.value as MyThemeEntity?
                if (safe != null) {
                    model.delete(safe)
                    Toast.makeText(context, context.getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                }
                // These two writes undo the pair made by classId 0 of
                // MyThemesScreenKtExternalSyntheticLambda10, which stores an entity and sets its
                // flag to true.
                flagState.value = false
                valueState.value = null
                return Unit
            }
            else -> {
                val safe = valueState.value as MyThemeEntity?
                if (safe != null) {
                    model.delete(safe)
                    Toast.makeText(context, context.getString(R.string.delete_success), Toast.LENGTH_SHORT).show()
                }
                flagState.value = false
                valueState.value = null
                return Unit
            }
        }
    }
}
