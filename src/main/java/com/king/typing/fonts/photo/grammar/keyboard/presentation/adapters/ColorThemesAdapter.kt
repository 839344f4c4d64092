/*
 * Binds a list of color themes into rows. Each row shows a lock badge unless SharedPrefs reports
 * the theme as unlocked, a checkmark when the theme's id equals the saved keyboardTheme, and a
 * mini keyboard preview drawn from a palette that ColorMappers builds for the item. Taps go to the
 * callback with the item and its bound position. The badge and checkmark are read from prefs only
 * during binding, so a change of selection or unlock status shows up only after the affected rows
 * are bound again.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.MiniKeyboardPreviewView
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.ColorMappers
import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.DefaultThemeCallback
import java.util.ArrayList

class ColorThemesAdapter(
    private val list: ArrayList<ThemeModel>,
    private val sharedPrefs: SharedPrefs,
    private val callback: DefaultThemeCallback,
) :
    RecyclerView.Adapter<ColorThemesAdapter.ThemesViewHolder>() {

    inner class ThemesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)
        var imgPremium: ImageView = itemView.findViewById(R.id.imgPremium)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_color_themes, parent, false)
        return ThemesViewHolder(itemView)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ThemesViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = list[position]

        // Every branch sets visibility explicitly, because recycled holders keep their previous
        // state.
        if (sharedPrefs.isThemeUnlocked(item.itemId)) {
            holder.imgPremium.visibility = View.GONE
        } else {
            holder.imgPremium.visibility = View.VISIBLE
        }

        if (sharedPrefs.keyboardTheme == item.itemId) {
            holder.ivSelected.visibility = View.VISIBLE
        } else {
            holder.ivSelected.visibility = View.GONE
        }

        // The preview is looked up by id on each bind; if the layout has no miniPreview view, the
        // safe call skips rendering.
        holder.itemView.findViewById<MiniKeyboardPreviewView>(R.id.miniPreview)?.let { preview ->
            val palette = ColorMappers.buildPalette(item)
            preview.render(palette)
        }

        // The listener captures this bind's item and position and passes both to the callback.
        holder.itemView.setOnClickListener {
            callback.onThemeSelected(item, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
