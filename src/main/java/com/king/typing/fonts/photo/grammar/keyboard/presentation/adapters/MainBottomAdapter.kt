/*
 * Draws a bottom strip of settings entries, each an icon and a label taken from the list.
 * posSelected marks the highlighted entry, and its setter redraws every row. A tap reports the
 * position to the callback and then sets posSelected, which moves the highlight.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.models.LatestSettingsModel
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.MainItemCallback

import java.util.ArrayList

class MainBottomAdapter(
    private val context: Context,
    private val list: ArrayList<LatestSettingsModel>,
    private val callback: MainItemCallback
) : RecyclerView.Adapter<MainBottomAdapter.SettingsViewHolder>() {

    /**
     * Starts at 0, so the first entry is highlighted until it is changed. Any assignment, even of
     * the same value, rebinds all rows.
     */
    var posSelected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        var tvItem: TextView = itemView.findViewById(R.id.tvItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_rv_bottom, parent, false)
        return SettingsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val model = list[position]

        // The selected entry gets a white tint and a white bold 13sp label; every other entry gets
        // dark gray and a normal 10sp label. Both branches set all four properties because
        // recycled holders keep their previous style.
        if (position == posSelected) {
            holder.ivItem.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorWhite
                ), PorterDuff.Mode.SRC_IN
            )
            holder.tvItem.setTextColor(context.resources.getColor(R.color.colorWhite))
            holder.tvItem.setTextSize(13.0f)
            holder.tvItem.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            holder.ivItem.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayDark
                ), PorterDuff.Mode.SRC_IN
            )
            holder.tvItem.setTextColor(context.resources.getColor(R.color.colorGrayDark))
            holder.tvItem.setTextSize(10.0f)
            holder.tvItem.setTypeface(Typeface.DEFAULT)
        }
        // The color filter stays on the ImageView, so it also tints the icon Glide loads here.
        Glide
            .with(context)
            .load(model.itemIcon)
            .into(holder.ivItem)

        holder.tvItem.text = model.itemName

        // The callback runs before posSelected changes, so it learns the new position while the
        // old highlight is still drawn.
        holder.itemView.setOnClickListener {
            callback.onItemSelected(position)
            posSelected = position
        }
    }

    /**
     * There are always nine rows whatever the list size, so list must hold at least nine entries
     * or binding throws an index error.
     */
    override fun getItemCount(): Int {
        return 9
    }
}
