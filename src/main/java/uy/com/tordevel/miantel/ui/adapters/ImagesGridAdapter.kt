/*
 * Shows each image string from a fixed list in a RecyclerView cell built from item_image_grid.
 * Each cell holds one ImageView, and loadRoundedImage fills it when the cell is bound, so one view
 * holder is reused for many positions.
 */
package uy.com.tordevel.miantel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.utils.loadRoundedImage

/**
 *  Adapter for images recyclerView
 */
class ImagesGridAdapter(private val images: List<String>) : RecyclerView.Adapter<ImagesGridAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.imageLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_image_grid, parent, false)
        return ImageViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The image is loaded again on every bind, so a recycled cell shows the image for its new
        // position.
        holder.img.loadRoundedImage(images[position])
    }

    override fun getItemCount(): Int = images.size
}
