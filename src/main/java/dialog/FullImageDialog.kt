/*
 * Holds the parts of a full-image dialog: an inflated pager binding, a product image adapter, and
 * the dialog once it is assigned.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.ImagePagerBinding
import product.image.ProductImageAdapter

class FullImageDialog(val context: Context) {

    var dialog: AlertDialog? = null;
    val binding = ImagePagerBinding.inflate(LayoutInflater.from(context))

    val state = ProductImageAdapter();
}
