/*
 * Wires the floating camera window once EasyFloat inflates it: invoke binds views into the
 * lateinit fields and lets the scale handle resize the content layout. move must only be called
 * after invoke, because it reads contentView. Resizing enforces a 400px minimum and uses a
 * different width and height order when rotate is nonzero.
 */
package com.norsanor.floatmodule.camera

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.norsanor.commonmodule.widget.ScaleImage
import com.norsanor.floatmodule.R
import com.lzf.easyfloat.interfaces.OnInvokeView

class FloatCameraOnInvokeView : OnInvokeView {
    lateinit var  contentView: ConstraintLayout
    lateinit var svNoteContent: NestedScrollView
    lateinit var clFloatNoteContent: ConstraintLayout
    var rotate: Float = 0.0f

    override fun invoke(view: View?) {
        if (view == null) return

        contentView = view.findViewById(R.id.cl_float_camera)
        svNoteContent = view.findViewById(R.id.sv_note_content)
        clFloatNoteContent = view.findViewById(R.id.cl_float_note_content)
        val params = contentView.layoutParams
        val scaleImage: ScaleImage = view.findViewById(R.id.iv_scale)
        scaleImage.setOnScaledListener(object : ScaleImage.OnScaledListener{

            override fun onScaled(disX: Float, disY: Float, event: MotionEvent) {
                // When rotated, the drag axes are swapped: disX resizes the height and disY the width;
                // e.g. width 500, height 600, disX 10, disY -20 gives width 480 and height 610.
                if (rotate == 0f) {
                    params.width = Math.max((params.width + disX.toInt()), 400)
                    params.height = Math.max((params.height + disY.toInt()), 400)
                } else {
                    params.height = Math.max((params.height + disX.toInt()), 400)
                    params.width = Math.max((params.width + disY.toInt()), 400)
                }
                // Reassigning layoutParams is what makes the view apply the changed size.
                contentView.layoutParams = params
                return
            }
        })

    }
    fun move(x: Float, y: Float) {
        val animatorX = ObjectAnimator.ofFloat(
            contentView,
            "x",
            contentView.x,
            contentView.x + x
        )
        val animatorY = ObjectAnimator.ofFloat(
            contentView,
            "y",
            contentView.y,
            contentView.y + y
        )

        val set = AnimatorSet()
        // A zero duration makes the offset jump at once.
        set.duration = 0
        //同时执行
        set.playTogether(animatorX, animatorY)
        set.start()
    }
}
