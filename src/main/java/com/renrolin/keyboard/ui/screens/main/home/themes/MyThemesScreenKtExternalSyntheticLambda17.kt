/*
 * Fills a lazy grid with the My Themes section. When list has entries, it adds a bold header and
 * then one cell per theme; when list is empty, it adds nothing, not even the header.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

class MyThemesScreenKtExternalSyntheticLambda17(
    private val list: List<MyThemeEntity>,
    private val context: Context,
    private val longValue: Long?,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val model: multilingualImeViewModel,
    private val onA: (String) -> Unit,
    private val onB: (Int) -> Unit,
    private val onC: () -> Unit,
    private val controller: NavHostController,
    private val lambda1: (String) -> Unit,
    private val onD: (MyThemeEntity) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        val content = p1
        if (list.isNotEmpty()) {
            content.item(
                span = { GridItemSpan(maxLineSpan) },
                content = { Text(stringResource(R.string.my_themes), fontWeight = FontWeight.Bold) }
            )
            
            val size = list.size
            
            // This single object is built once with every input and shared by all cells; each cell
            // passes it only its own scope and index.
            val obj = ThemeGridItemContent(
                list,
                context,
                longValue,
                flagA,
                flagB,
                model,
                onA,
                onB,
                onC,
                controller,
                this.lambda1,
                onD
            )
            
            // This adds one grid item for each list element, and obj draws each item.
            content.items(size) { obj(this, it) }
        }
    }
}
