/*
 * Shows selectable logos in a RecyclerView. Each row binds its LogoModel and loads either the
 * logo's icon or a default drawable for the none entry. The row whose id equals selectedIconId
 * gets a highlighted background, and taps go to the listener as the model. The selected id is set
 * at construction and cannot change afterwards.
 */
package com.valnezo.smartapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.IconListRawItemBinding
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.model.LogoModel
import com.valnezo.smartapps.utils.DelegateHelper

import java.util.ArrayList

class IconAdapter(
    private val context: Context,
    private val arrLogos: ArrayList<LogoModel>,
    private val selectedIconId: Int,
    private val recyclerClickWithModelListerner: DelegateHelper.RecyclerClickWithModelListerner<LogoModel>
) : RecyclerView.Adapter<IconAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrLogos.size
    }

    /**
     * The itemType returned here also chooses the placeholder in onBindViewHolder, where it is
     * matched against ItemType.ITEM_NONE's value.
     */
    override fun getItemViewType(position: Int): Int {
        return arrLogos[position].itemType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val logoModel = arrLogos[position]
        if (holder is ItemViewHolder) {
            holder.bind(logoModel)

            // The "none" entry shows a default placeholder instead of a logo
            if (logoModel.itemType == ItemType.ITEM_NONE.value())
                Glide.with(context).load(R.drawable.ic_defaultmobile).into(holder.binding.imgLogos)
            else
                Glide.with(context).load(logoModel.icon).into(holder.binding.imgLogos)


            // Set on every bind, not only for the selected row, so a recycled image view loses the
            // highlight from its previous logo.
            holder.binding.imgLogos.setBackgroundResource(if(selectedIconId==logoModel.id) R.drawable.bg_icon_selected else R.drawable.bg_icon)

            // Replaces any listener from an earlier bind, so the callback receives the logo this
            // row now shows.
            holder.itemView.setOnClickListener {
                recyclerClickWithModelListerner.onClicked(logoModel)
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
        val binding: IconListRawItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.icon_list_raw_item,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        fun bind(logoModel: LogoModel) {
            binding.viewModel = logoModel
        }
    }
}
