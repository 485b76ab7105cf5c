/*
 * Text view that loads a font file from the app's assets under fonts/ and applies it as its
 * typeface. The XML constructors read an unprefixed typefaceName attribute, which may reference a
 * string resource or hold a literal file name, and skip loading when it is absent or empty.
 * setTypefaceName swaps the font later using the context kept at construction.
 */
package com.ralneza.mod_common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字体样式
 */
public class FontTextView extends AppCompatTextView {

    private Context mContext;
    private String TypefaceName = "";

    public FontTextView(Context context) {
        super(context);
        mContext = context;
        if (!"".equals(TypefaceName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TypefaceName);
            setTypeface(typeface);
        }
    }

    /**
     * 读取 typefaceName 属性（字符串资源引用或直接的字符串值），并加载 assets/fonts 下对应的字体
     */
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // The null namespace matches the attribute written without a prefix; a result of 0 means
        // it is not a resource reference, so the raw attribute text is used instead.
        int textId = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (textId != 0) {
            TypefaceName = context.getResources().getString(textId);
        } else {
            TypefaceName = attrs.getAttributeValue(null, "typefaceName");
        }

        // getAttributeValue returns null when the attribute is missing, so a view with no
        // typefaceName keeps its default typeface.
        if (TypefaceName != null && !"".equals(TypefaceName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TypefaceName);
            setTypeface(typeface);
        }
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        int textId = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (textId != 0) {
            TypefaceName = context.getResources().getString(textId);
        } else {
            TypefaceName = attrs.getAttributeValue(null, "typefaceName");
        }

        if (TypefaceName != null && !"".equals(TypefaceName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TypefaceName);
            setTypeface(typeface);
        }
    }

    public String getTypefaceName() {
        return TypefaceName;
    }

    public void setTypefaceName(String typefaceName) {
        TypefaceName = typefaceName;

        // The path joins the given name to fonts/, so a name of "a.ttf" loads assets/fonts/a.ttf.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + TypefaceName);
        setTypeface(typeface);
        System.gc();
    }
}
