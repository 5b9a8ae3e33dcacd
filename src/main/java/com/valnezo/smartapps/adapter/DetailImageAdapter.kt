/*
 * Shows a strip of images in a RecyclerView, one row per string in arrImages, each loaded by Glide
 * into the row's image view. The rows have no click handling, and the adapter uses a single view
 * type.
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
import com.valnezo.smartapps.databinding.DetailImageRawItemBinding

import java.util.ArrayList

class DetailImageAdapter(
    private val context: Context,
    private val arrImages: ArrayList<String>
) : RecyclerView.Adapter<DetailImageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrImages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemUri = arrImages[position]
        if (holder is ItemViewHolder) {
            // Glide treats the string as a URL, file path or URI, and calling into on a reused
            // view cancels any load still running for the item the view showed before.
            Glide.with(context).load(itemUri).into(holder.binding.imgDetailImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class ItemViewHolder(
        private val parent: ViewGroup,
        val binding: DetailImageRawItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.detail_image_raw_item,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

    }
}
