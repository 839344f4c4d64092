/*
 * Shows keyboard themes as mini keyboard previews built from each MediaThemeModel. SharedPrefs
 * decides two badges per row: a premium mark for themes not yet unlocked, and a selected mark for
 * the theme whose id equals the saved keyboardTheme. Tapping a row hands the model to the
 * callback, and the adapter itself changes no preference.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.MiniKeyboardPreviewView
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.MediaMappers
import com.king.typing.fonts.photo.grammar.keyboard.data.models.MediaThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.MediaThemeCallback

import java.util.ArrayList

class MediaThemesAdapter(
    private val list: ArrayList<MediaThemeModel>,
    private val sharedPrefs: SharedPrefs,
    private val callback: MediaThemeCallback
) : RecyclerView.Adapter<MediaThemesAdapter.ThemesViewHolder>() {

    inner class ThemesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)
        var imgPremium: ImageView = itemView.findViewById(R.id.imgPremium)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_theme, parent, false)
        return ThemesViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ThemesViewHolder, position: Int) {
        val model = list[position]
        val itemId = model.itemId
        // Both visibility branches are set because recycled holders keep the badge from their last
        // item.
        if (sharedPrefs.isThemeUnlocked(itemId)) {
            holder.imgPremium.visibility = View.GONE
        } else {
            holder.imgPremium.visibility = View.VISIBLE
        }

        // After the first exception in this block, the remaining steps are skipped, including
        // attaching the click listener. The trace is printed and the row gets no new listener on
        // that bind.
        try {
            if (sharedPrefs.keyboardTheme == model.itemId) {
                holder.ivSelected.visibility = View.VISIBLE
            } else {
                holder.ivSelected.visibility = View.GONE
            }
            // The preview view is looked up on every bind rather than held in the holder. When the
            // layout lacks the view, the result is null and the preview is skipped.
            val miniPreview = holder.itemView.findViewById<MiniKeyboardPreviewView>(R.id.miniPreview)
            if (miniPreview != null) {
                miniPreview.renderMedia(MediaMappers.buildSpec(holder.itemView.context, model))

            }
            holder.itemView.setOnClickListener {
                callback.onThemeSelected(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
