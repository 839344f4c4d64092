/*
 * Feeds a RecyclerView with font samples, each row drawing its sample text in its own asset
 * typeface. Every bind reads the shared preferences to show a premium badge when the font at that
 * position is locked and a check mark when it is the saved keyboard font, so both preference
 * values are indexes into the list. Taps pass the model and position to the callback, and a null
 * list gives no rows.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.models.FontModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.FontsItemCallback

class FontsAdapter(
    private val activity: Activity,
    private val sharedPrefs: SharedPrefs,
    private val list: ArrayList<FontModel>?,
    private val callback: FontsItemCallback
) : RecyclerView.Adapter<FontsAdapter.FontsViewHolder>() {

    /**
     * Looks up the four views of item_fonts once per holder, so binds don't repeat findViewById.
     */
    inner class FontsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFont: TextView
        var imgPremium: ImageView
        var ivSelected: ImageView
        var parentLayout: ConstraintLayout

        init {
            this.tvFont = itemView.findViewById(R.id.tvFont)
            this.imgPremium = itemView.findViewById(R.id.imgPremium)
            this.ivSelected = itemView.findViewById(R.id.ivSelected)
            this.parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FontsViewHolder {
        return FontsViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_fonts, viewGroup, false)
        )
    }

    /**
     * Both visibilities are set in every branch because holders are recycled; otherwise a badge or
     * check from an earlier row would stay visible.
     */
    override fun onBindViewHolder(viewHolder: FontsViewHolder, position: Int) {
        val model: FontModel? = if (list != null) list[position] else null
        if (model != null) {
            viewHolder.tvFont.text = model.getFontText()
            // Builds a new typeface from assets on each bind; the font name must be the path of an
            // existing asset file.
            val typeface = Typeface.createFromAsset(activity.assets, model.getFontName())
            viewHolder.tvFont.typeface = typeface
            if (sharedPrefs.isFontUnlocked(position)) {
                viewHolder.imgPremium.visibility = View.GONE
            } else {
                viewHolder.imgPremium.visibility = View.VISIBLE
            }
            if (position == sharedPrefs.getKeyboardFont()) {
                viewHolder.ivSelected.visibility = View.VISIBLE
            } else {
                viewHolder.ivSelected.visibility = View.GONE
            }
            // Captures this bind's model and position, replacing the listener left on the recycled
            // layout.
            viewHolder.parentLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    callback.onItemSelected(model, position)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list.size else 0
    }
}
