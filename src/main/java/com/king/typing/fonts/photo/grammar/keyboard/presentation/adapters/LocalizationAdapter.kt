/*
 * Lists interface languages with a name and a Glide-loaded flag in each row. Tapping a row's
 * parent layout passes that row's languageCode to the lambda set by the owner.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.models.LocalizationModel

import java.util.ArrayList

class LocalizationAdapter(private val languageList: ArrayList<LocalizationModel>) :
    RecyclerView.Adapter<LocalizationAdapter.MyViewHolder>() {

    /**
     * Stays null until the owner assigns it; while it is null, taps are ignored.
     */
    var lambda: ((String) -> Unit)? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val languageName: TextView = itemView.findViewById(R.id.languageName)!!
        val flagImage: ImageView = itemView.findViewById(R.id.flagImage)!!
        val parentLayout: ConstraintLayout = itemView.findViewById(R.id.parentLayout)!!
    }

    override fun onBindViewHolder(holder: LocalizationAdapter.MyViewHolder, position: Int) {
        val currentItem = languageList[position]
        holder.languageName.text = currentItem.languageName

        Glide
            .with(holder.itemView.context)
            .load(currentItem.flagImage)
            .into(holder.flagImage)

        // The listener captures currentItem from this bind, so a recycled holder reports the code
        // of the item it was last bound to.
        holder.parentLayout.setOnClickListener {

            lambda?.let { it1 ->
                it1(currentItem.languageCode)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalizationAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_my_language, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * The count follows languageList, which the adapter reads directly and never copies or
     * changes.
     */
    override fun getItemCount(): Int {
        return languageList.size
    }


}
