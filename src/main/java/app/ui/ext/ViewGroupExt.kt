package app.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates [layoutId] with this group as the parent for its layout params, without attaching it:
 * the RecyclerView adds the item view itself.
 */
fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)
