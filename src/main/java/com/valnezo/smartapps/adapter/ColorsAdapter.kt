/*
 * Shows colour swatches in a RecyclerView: each row tints its image with the model's colour code,
 * shows a selection marker on the row whose id matches selectedColorId, and passes taps to the
 * listener as the ColorModel. The selected id is fixed when the adapter is built, so showing a
 * different selection needs a new adapter.
 */
package com.valnezo.smartapps.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.ColorsListRawItemBinding
import com.valnezo.smartapps.model.ColorModel
import com.valnezo.smartapps.utils.DelegateHelper

import java.util.ArrayList

class ColorsAdapter(
    val context: Context,
    val arrColors: ArrayList<ColorModel>,
    val selectedColorId: Int,
    val recyclerClickListerner: DelegateHelper.RecyclerClickWithModelListerner<ColorModel>
) : RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrColors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val colorModel = arrColors[position]
        if (holder is ColorsAdapter.ItemViewHolder) {
            // Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for anything it cannot parse, so colorCode must be in that
            // form.
            ViewCompat.setBackgroundTintList(
                holder.getBinding().imgColors,
                ColorStateList.valueOf(Color.parseColor(colorModel.colorCode))
            )

            // Both branches set visibility, so a recycled row that once held the selected colour
            // does not keep its marker.
            holder.getBinding().viewSelected.visibility = if (selectedColorId == colorModel.id) View.VISIBLE else View.GONE

            // Replaces any earlier listener, so the callback gets the colour this row shows now.
            holder.itemView.setOnClickListener {
                recyclerClickListerner.onClicked(colorModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class ItemViewHolder(
        private val parent: ViewGroup,
        private val binding: ColorsListRawItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.colors_list_raw_item,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        fun getBinding(): ColorsListRawItemBinding {
            return binding
        }
    }
}
