/*
 * EditText that shows its right compound drawable as a clear button only while it has focus and
 * holds text; tapping that icon empties the field. init takes the left and right drawables
 * declared on the view, removes all drawables, then installs a focus listener and a text watcher
 * that put back either the clear icon or another state. The focus listener shows the left icon
 * when the clear icon is not wanted, while the text watcher removes every icon in that case.
 * onTouchEvent catches a release over the clear icon, clears the text and notifies the delete
 * listener. Each setter replaces the previous listener.
 */
package com.ralneza.basicmodule.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**  使用说明：
 *自定义EditTextView：
 * 带有清除功能
 *
 *
 * editText.setOnCustomFocusChangeListener(new AutoCleanEditText.OnCustomFocusChangeListener() {
 *             @Override
 *             public void onFocusChangee(View v, boolean hasFocus) {
 *                 updateMobileButton();
 *             }
 *         });
 *
 *         editText.setOnCustomTextChangeListener(new AutoCleanEditText.OnCustomTextChangeListener() {
 *             @Override
 *             public void afterTextChanged() {
 *                 updateMobileButton();
 *             }
 *         });
 *
 *         editText.setOnDeleteClickListener(new AutoCleanEditText.OnDeleteClickListener() {
 *             @Override
 *             public void onDeleteClick() {
 *                 //这里是点击后的处理逻辑
 *             }
 *         });
 *
 *
 */
public class AutoCleanEditText extends AppCompatEditText {

    private Drawable drawableLeft;
    private Drawable drawableRight;
    /**
     * Indices into the array from getCompoundDrawables, in left, top, right, bottom order.
     */
    final int DRAWABLE_LEFT = 0;
    final int DRAWABLE_TOP = 1;
    final int DRAWABLE_RIGHT = 2;
    final int DRAWABLE_BOTTOM = 3;
    /**
     * Set only by the focus listener and read by the text watcher.
     */
    private boolean hasFocus;

    public AutoCleanEditText(Context context) {
        super(context);
        init();
    }

    public AutoCleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoCleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each is optional and is checked for null before it is called.
     */
    private OnCustomFocusChangeListener onCustomFocusChangeListener;
    private OnCustomTextChangeListener onCustomTextChangeListener;
    private OnDeleteClickListener onDeleteClickListener;

    private void init() {
        //获取EditText的DrawableRight
        drawableRight = getCompoundDrawables()[DRAWABLE_RIGHT];
        // Both a left and a right drawable must be declared on the view, because setBounds is
        // called on them without a null check. Bounds are set here because setCompoundDrawables
        // uses each drawable's existing bounds.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        drawableLeft = getCompoundDrawables()[DRAWABLE_LEFT];
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        //清空Drawable
        setCompoundDrawables(null, null, null, null);
        //初始化焦点
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The custom callback runs before hasFocus is stored and before the icons change.
                if (onCustomFocusChangeListener != null) {
                    onCustomFocusChangeListener.onFocusChangee(v, hasFocus);
                }
                //获取焦点
                AutoCleanEditText.this.hasFocus = hasFocus;
                // Focused with text shows only the clear icon; any other case shows only the left
                // icon. This listener is the only place the left icon is put back.
                if (hasFocus && getText().length() > 0) {
                    setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    setCompoundDrawables(drawableLeft, null, null, null);
                }
            }
        });

        //初始化内容改变
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The callback runs before the icon update.
                if (onCustomTextChangeListener != null) {
                    onCustomTextChangeListener.afterTextChanged();
                }
                // Uses the cached focus flag. The else branch removes every drawable, including
                // the left icon, for example after empty text or text set while unfocused.
                if (getText().length() > 0 && hasFocus) {
                    setCompoundDrawables(null, null, AutoCleanEditText.this.drawableRight, null);
                } else {
                    setCompoundDrawables(null, null, null, null);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap counts only on release and only while the right drawable is shown, i.e. focused
        // with text. It compares view-local x with getWidth() minus icon width and right padding.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[DRAWABLE_RIGHT];
            //检测用户是否点击了EditText的右边drawable
            if (drawable != null && event.getX() >= getWidth() - drawable.getBounds().width() - getPaddingRight()) {
                // setText fires afterTextChanged at once, so the text watcher clears the icons
                // before onDeleteClick is called.
                setText("");
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick();
                }
                setCompoundDrawables(null, null, null, null);
                // Consuming the release stops super.onTouchEvent from also handling it.
                return true;
            }
        }
        // All other events take the normal path, including the ACTION_DOWN of a tap on the icon.
        return super.onTouchEvent(event);
    }

    public void setOnCustomFocusChangeListener(OnCustomFocusChangeListener onCustomFocusChangeListener) {
        this.onCustomFocusChangeListener = onCustomFocusChangeListener;
    }

    public void setOnCustomTextChangeListener(OnCustomTextChangeListener onCustomTextChangeListener) {
        this.onCustomTextChangeListener = onCustomTextChangeListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Called on every focus change.
     */
    public interface OnCustomFocusChangeListener {
        void onFocusChangee(View v, boolean hasFocus);
    }

    /**
     * Takes no arguments; read the text from the view itself.
     */
    public interface OnCustomTextChangeListener {
        void afterTextChanged();
    }

    /**
     * Called after a tap on the clear icon has emptied the text.
     */
    public interface OnDeleteClickListener{
        void onDeleteClick();
    }
}
