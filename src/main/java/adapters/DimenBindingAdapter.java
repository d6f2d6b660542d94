package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * The project's size and spacing binding adapters. Every value arrives in pixels (the bindings
 * resolve dimension resources before the call).
 */
public final class DimenBindingAdapter {
    private DimenBindingAdapter() {
    }

    public static void setPaddingStart(View view, float padding) {
        ViewBindingAdapter.setPaddingStart(view, padding);
    }

    public static void setPaddingEnd(View view, float padding) {
        ViewBindingAdapter.setPaddingEnd(view, padding);
    }

    public static void setPaddingBottom(View view, float padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }

    public static void setWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = (int) width;
            view.setLayoutParams(params);
        }
    }

    public static void setHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = (int) height;
            view.setLayoutParams(params);
        }
    }

    /** The width taken from a dimension resource the binding has already resolved. */
    public static void setWidthRes(View view, float width) {
        setWidth(view, width);
    }

    /** The height taken from a dimension resource the binding has already resolved. */
    public static void setHeightRes(View view, float height) {
        setHeight(view, height);
    }

    public static void setMarginStart(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart((int) margin);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginTop(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) margin;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottom(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) margin;
            view.setLayoutParams(params);
        }
    }

    /** The space above an item: its top margin. */
    public static void setTopSpacing(View view, float spacing) {
        setMarginTop(view, spacing);
    }

    /** The space below an item: its bottom margin. */
    public static void setBottomSpacing(View view, float spacing) {
        setMarginBottom(view, spacing);
    }

    /** The gap before a text that follows another (space_2 or space_4): its start margin. */
    public static void setDimension(View view, float dimension) {
        setMarginStart(view, dimension);
    }

    /** The same as {@link #setDimension}. */
    public static void applyDimension(View view, float dimension) {
        setMarginStart(view, dimension);
    }
}
