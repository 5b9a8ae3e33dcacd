/*
 * Shows brands in a RecyclerView by binding each BrandModel into an inflated data-binding row and
 * passing the tapped row's model to the supplied listener.
 */
package com.valnezo.smartapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnezo.smartapps.R
import com.valnezo.smartapps.databinding.BrandsListRawItemBinding
import com.valnezo.smartapps.model.BrandModel
import com.valnezo.smartapps.utils.DelegateHelper

import java.util.ArrayList

class BrandsAdapter(
    val context: Context,
    val arrBrands: ArrayList<BrandModel>,
    val recyclerClickListerner: DelegateHelper.RecyclerClickWithModelListerner<BrandModel>
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrBrands.size
    }

    /**
     * Returns the model's itemType so RecyclerView pools rows per type, even though every type
     * gets the same ItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return arrBrands[position].itemType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brandModel = arrBrands[position]
        if (holder is ItemViewHolder) {
            holder.bind(brandModel)
            // The listener is set on every bind and replaces the previous one, so a reused row
            // never reports the brand it showed before.
            holder.itemView.setOnClickListener {
                recyclerClickListerner.onClicked(brandModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Inflates its own binding from the parent when none is passed in; attachToParent is false
     * because RecyclerView attaches the row itself.
     */
    class ItemViewHolder(
        private val parent: ViewGroup,
        private val binding: BrandsListRawItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.brands_list_raw_item,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        fun bind(brandModel: BrandModel) {
            binding.viewModel = brandModel
        }
    }
}
