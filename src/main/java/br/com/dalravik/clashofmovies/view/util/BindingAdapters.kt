/*
 * Data binding adapters that map a resource id to a TextView's text or an ImageView's image, with
 * id 0 meaning no resource.
 */
package br.com.dalravik.clashofmovies.view.util

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import br.com.dalravik.clashofmovies.R

@BindingAdapter("textFromResource")
fun TextView.getStringFromResource(id: Int) {

    when {
        id == 0 -> this.text = ""
        else -> try {
            this.text = context.getString(id)
        } catch (ex: Exception) {
            // A failed lookup, such as an id that is not a string resource, falls back to
            // R.string.empty.
            this.text = context.getString(R.string.empty)
        }
    }
}

@BindingAdapter("imageFromResource")
fun ImageView.getDrawableFromResource(id: Int) {

    when {
        id == 0 -> this.setImageResource(R.drawable.blank)
        else -> try {
            this.setImageResource(id)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
