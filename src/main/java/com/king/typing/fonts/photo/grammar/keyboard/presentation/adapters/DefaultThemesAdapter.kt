/*
 * Binds a list of default themes into rows, each showing a mini keyboard preview rendered from the
 * item's own palette and a checkmark when its id matches the saved keyboardTheme. Unlike the color
 * adapter, it receives an activity and builds SharedPrefs from it on every bind. It also logs an
 * analytics event on each tap before handing the item and position to the callback. Selection is
 * read only while binding, so a changed theme appears only when the rows are bound again.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.FirebaseEventsManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.MiniKeyboardPreviewView
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.toPalette
import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.DefaultThemeCallback
import java.util.ArrayList

class DefaultThemesAdapter(
    private val activity: Activity,
    private val list: ArrayList<ThemeModel>,
    private val callback: DefaultThemeCallback,
) :
    RecyclerView.Adapter<DefaultThemesAdapter.ThemesViewHolder>() {

    /**
     * Used both as the event name and as the prefix of the event value. For an item with id 3, the
     * value is "themes_theme_clicked:3".
     */
    var actionName="themes"

    inner class ThemesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelected: ImageView = itemView.findViewById(R.id.ivSelected)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_default_theme, parent, false)
        return ThemesViewHolder(itemView)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ThemesViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = list[position]

        holder.itemView.findViewById<MiniKeyboardPreviewView>(R.id.miniPreview)?.let { preview ->
            val palette = item.toPalette()
            preview.render(palette)
        }

        // A fresh SharedPrefs is created on every bind, so each rebind reads the currently saved
        // theme.
        val sharedPrefs = SharedPrefs(activity)
        // Both branches set visibility, so a recycled row never keeps a stale checkmark.
        if (sharedPrefs.keyboardTheme == item.itemId) {
            holder.ivSelected.visibility = View.VISIBLE
        } else {
            holder.ivSelected.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {

           // The event is sent before the callback runs, so it is logged for every tap regardless
           // of what the callback does.
           FirebaseEventsManager(activity).sendEventsAnalytics(actionName,"$actionName"+"_theme_clicked:${item.itemId}")
            callback.onThemeSelected(item, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
