/*
 * Shows a full-screen, transparent bottom sheet with three creation choices (note, audio, folder)
 * that fly in when the dialog resumes and fly out before it is dismissed. onCreateView inflates
 * the binding and hooks the back key, onViewCreated wires the clicks, onStart stretches the
 * window, and onResume starts three separate entry AnimatorSets. The shared isAnimation flag is
 * the only link between them: entry and exit sets set it, and onClick and close() refuse to act
 * while it is true. Picking a type routes to its activity and dismisses at once. A back press or a
 * background tap runs the three exit sets, and only the note set's end listener dismisses the
 * dialog.
 */
package com.lanrotro.indexmodule.core.index.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.DialogFragment
import com.norsanor.commonmodule.util.SpringScaleInterpolator
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.DialogNewNoteTypeBinding

/**
 * Implements View.OnClickListener itself, so one onClick handles the background and all three
 * buttons by view id.
 */
class NewNoteTypeDialog : DialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so the
     * animation and click code does nothing once the view is gone.
     */
    private var mBinding: DialogNewNoteTypeBinding? = null

    /**
     * True while an entry set runs, and from the start of the note exit set until dismissal,
     * because no exit listener resets it. It guards onClick and close() so a second tap or back
     * press cannot start overlapping animations.
     */
    private var isAnimation = false

    /**
     * Scale duration in ms, used for X scale on entry and for both scales on exit.
     */
    val durationCS = 300L

    /**
     * Y scale on entry runs twice as long as X, so with the overshoot the button keeps stretching
     * vertically after its width has settled.
     */
    val durationCSY = 600L

    /**
     * Translation duration for both axes, on entry and on exit.
     */
    val durationCT = 300L

    /**
     * Entry rotation duration; together with durationCSY it makes each entry set last 600 ms.
     */
    val durationCR = 600L

    /**
     * Exit rotation duration; every exit animator lasts 300 ms, so the exit finishes in half the
     * entry time.
     */
    val durationCER = 300L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated with attachToParent false; the root is returned below and the fragment attaches
        // it to the dialog.
        mBinding = DialogNewNoteTypeBinding.inflate(LayoutInflater.from(context), container, false)

        // DialogFragment has already created its dialog before onCreateView, so the window exists
        // here. Clearing its background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Consumes every back key event and sends it to close(), so back always plays the exit
        // animation instead of the dialog's default cancel. Other keys return false and keep their
        // default handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                close()
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clContent is the full-window background; a tap on it closes the dialog.
        mBinding?.clContent?.setOnClickListener(this)
        mBinding?.clNewTypeNote?.setOnClickListener(this)
        mBinding?.clNewTypeFolder?.setOnClickListener(this)
        mBinding?.clNewTypeAudio?.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart, after the dialog's content is set. MATCH_PARENT in both
        // directions makes the transparent window cover the screen, so taps anywhere outside the
        // buttons reach clContent.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the entry animation replays each time the fragment returns to
        // the foreground. The three sets start together and run in parallel, each writing
        // isAnimation.
        startNoteAnimation()
        startAudioAnimation()
        startFolderAnimation()
    }

    //note 动画动画
    private fun startNoteAnimation() {
        // Plays the note button's entry: it starts rotated 90 degrees, scaled to zero and shifted
        // right and down, then five animators run together to bring it back to its laid-out
        // position.
        val durationCS = durationCS
        // X scale decelerates to 1, while Y scale uses OvershootInterpolator(1.2f), which passes 1
        // before settling, giving a squash-and-stretch pop.
        val scaleXInterpolator = DecelerateInterpolator(0.5f)
        val scaleYInterpolator = OvershootInterpolator(1.2f)
        val durationCT = durationCT
        val translationXInterpolator = AccelerateDecelerateInterpolator()
        val translationYInterpolator = AccelerateDecelerateInterpolator()
        val durationCR = durationCR
        val rotationInterpolator = SpringScaleInterpolator(0.6f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationStartY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeNote?.let {
                // Worked example: on a 1080 px wide screen with a btnWidth of 108 px, the start X
                // is 1080*5/6 - 108 = 792 px right of the final spot. Note uses 5/6, audio 3/6 and
                // folder 1/6 of the width, so note travels furthest.
                offsetX = (ScreenUtil.getScreenWidth() * 5 / 6 - btnWidth).toFloat()
                translationStartX = offsetX
                // Note and folder start 109dp below their resting position; audio starts 149dp
                // below.
                translationStartY = DpAndPx.dip2px(109f).toFloat()

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 90f, 0f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCR

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, 0f
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, 0f
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 0f, 1f
                )
                sx_anim.interpolator = scaleXInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 0f, 1f
                )
                sy_anim.interpolator = scaleYInterpolator
                sy_anim.duration = durationCSY

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // Each of the three entry sets writes this same flag. The first set to end
                        // clears it even if the others are still finishing, but all three last 600
                        // ms and start in the same onResume.
                        isAnimation = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        isAnimation = false
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                animatorSet.start()

            }
        }


    }


    //音频动画
    private fun startAudioAnimation() {
        // Same entry as startNoteAnimation with different start offsets: 3/6 of the screen width
        // minus btnWidth horizontally and 149dp vertically.
        val durationCS = durationCS
        val scaleXInterpolator = DecelerateInterpolator(0.5f)
        val scaleYInterpolator = OvershootInterpolator(1.2f)
        val durationCT = durationCT
        val translationXInterpolator = AccelerateDecelerateInterpolator()
        val translationYInterpolator = AccelerateDecelerateInterpolator()
        val durationCR = durationCR
        val rotationInterpolator = SpringScaleInterpolator(0.6f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationStartY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeAudio?.let {
                // With the 1080 px and 108 px example: 540 - 108 = 432 px.
                offsetX = (ScreenUtil.getScreenWidth() * 3 / 6 - btnWidth).toFloat()
                translationStartX = offsetX
                translationStartY = DpAndPx.dip2px(149f).toFloat()

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 90f, 0f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCR

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, 0f
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, 0f
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 0f, 1f
                )
                sx_anim.interpolator = scaleXInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 0f, 1f
                )
                sy_anim.interpolator = scaleYInterpolator
                sy_anim.duration = durationCSY

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isAnimation = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        isAnimation = false
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                animatorSet.start()
            }
        }


    }


    //folder动画动画
    private fun startFolderAnimation() {
        // Same entry again, with 1/6 of the screen width and 109dp.
        val durationCS = durationCS
        val scaleXInterpolator = DecelerateInterpolator(0.5f)
        val scaleYInterpolator = OvershootInterpolator(1.2f)
        val durationCT = durationCT
        val translationXInterpolator = AccelerateDecelerateInterpolator()
        val translationYInterpolator = AccelerateDecelerateInterpolator()
        val durationCR = durationCR
        val rotationInterpolator = SpringScaleInterpolator(0.6f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationStartY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeFolder?.let {
                // With the 1080 px and 108 px example: 180 - 108 = 72 px. On screens narrower than
                // six button widths this is negative, and the button enters from the left.
                offsetX = (ScreenUtil.getScreenWidth() * 1 / 6 - btnWidth).toFloat()
                translationStartX = offsetX
                translationStartY = DpAndPx.dip2px(109f).toFloat()

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 90f, 0f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCR

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, 0f
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, 0f
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 0f, 1f
                )
                sx_anim.interpolator = scaleXInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 0f, 1f
                )
                sy_anim.interpolator = scaleYInterpolator
                sy_anim.duration = durationCSY

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isAnimation = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        isAnimation = false
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                animatorSet.start()
            }
        }


    }

    /**
     * Entry point for the back press and background taps. It does nothing while isAnimation is
     * true, which covers both the entry animation and an exit already under way.
     */
    private fun close() {
        if (!isAnimation) {
            // Swaps the close icon's image before the buttons leave.
            mBinding?.ivNewClose?.setImageResource(R.mipmap.ic_index_note_add)

            // Only the note exit set has a listener, so its end alone triggers dismiss(). All
            // three sets last 300 ms and start together, so the other two finish at about the same
            // time.
            closeNoteAnimation()
            closeAudioAnimation()
            closeFolderAnimation()
        }
    }

    //close note button
    private fun closeNoteAnimation() {
        // Reverses the entry for the note button: it shrinks to zero, turns to 90 degrees and
        // moves right and down. Its listener raises isAnimation and dismisses the dialog when the
        // set ends.
        val durationCS = durationCS
        val scaleInterpolator = AccelerateInterpolator(0.9f)
        val durationCT = durationCT
        val translationXInterpolator = DecelerateInterpolator(1f)
        val translationYInterpolator = AccelerateInterpolator(0.7f)
        val durationCER = durationCER
        val rotationInterpolator = AccelerateInterpolator(0.8f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationEndX = 0f
        var translationStartY = 0f
        var translationEndY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeNote?.let {
                // The extra 90 is added after the dp conversion, so it is raw pixels. With the
                // 1080 px example the button ends at 792 + 90 = 882 px.
                offsetX = (ScreenUtil.getScreenWidth() * 5 / 6 - btnWidth).toFloat() + 90
                translationStartX = 0f
                translationEndX = offsetX
                translationStartY = 0f
                // Ends 154dp down, 45dp lower than the note entry started.
                translationEndY = DpAndPx.dip2px(154f).toFloat()

                // A pivot at the top-left corner makes the scale and rotation collapse toward that
                // corner instead of the centre.
                it.pivotY = 0f
                it.pivotX = 0f

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, translationEndX
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, translationEndY
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 1f, 0f
                )
                sx_anim.interpolator = scaleInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 1f, 0f
                )
                sy_anim.interpolator = scaleInterpolator
                sy_anim.duration = durationCS

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 0f, 90f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCER

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // Set on start and never cleared, so clicks and further close() calls stay
                        // blocked until the dialog is gone.
                        isAnimation = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Dismissing here instead of in close() lets the buttons finish leaving
                        // before the window disappears.
                        dismiss()
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
                animatorSet.start()


            }
        }

    }

    //close audio button
    private fun closeAudioAnimation() {
        // Exit for the audio button with the same 300 ms timing, ending at its 3/6 width offset
        // plus 90 px and 194dp down. It has no listener, so it neither touches isAnimation nor
        // dismisses and relies on the note set for both.
        val durationCS = durationCS
        val scaleInterpolator = AccelerateInterpolator(1f)
        val durationCT = durationCT
        val translationXInterpolator = DecelerateInterpolator(1f)
        val translationYInterpolator = AccelerateInterpolator(0.6f)
        val durationCER = durationCER
        val rotationInterpolator = AccelerateInterpolator(0.8f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationEndX = 0f
        var translationStartY = 0f
        var translationEndY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeAudio?.let {
                // With the 1080 px example: 432 + 90 = 522 px.
                offsetX = (ScreenUtil.getScreenWidth() * 3 / 6 - btnWidth).toFloat() + 90
                translationStartX = 0f
                translationEndX = offsetX
                translationStartY = 0f
                translationEndY = DpAndPx.dip2px(194f).toFloat()

                it.pivotY = 0f
                it.pivotX = 0f

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, translationEndX
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, translationEndY
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 1f, 0f
                )
                sx_anim.interpolator = scaleInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 1f, 0f
                )
                sy_anim.interpolator = scaleInterpolator
                sy_anim.duration = durationCS

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 0f, 90f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCER

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.start()

            }
        }

    }


    //close folder button
    private fun closeFolderAnimation() {
        // Folder exit: ends at its 1/6 width offset plus 90 px and 154dp down, the same vertical
        // drop as note. Like the audio exit, it has no listener.
        val durationCS = durationCS
        val scaleInterpolator = AccelerateInterpolator(1f)
        val durationCT = durationCT
        val translationXInterpolator = DecelerateInterpolator(1f)
        val translationYInterpolator = AccelerateInterpolator(0.7f)
        val durationCER = durationCER
        val rotationInterpolator = AccelerateInterpolator(0.8f)

        val btnWidth = DpAndPx.dip2px(36f)
        var offsetX = 0f
        var translationStartX = 0f
        var translationEndX = 0f
        var translationStartY = 0f
        var translationEndY = 0f
        mBinding?.let { binding ->
            binding.clNewTypeFolder?.let {
                // With the 1080 px example: 72 + 90 = 162 px.
                offsetX = (ScreenUtil.getScreenWidth() * 1 / 6 - btnWidth).toFloat() + 90
                translationStartX = 0f
                translationEndX = offsetX
                translationStartY = 0f
                translationEndY = DpAndPx.dip2px(154f).toFloat()

                it.pivotY = 0f
                it.pivotX = 0f

                val tx_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_X, translationStartX, translationEndX
                )
                tx_anim.interpolator = translationXInterpolator
                tx_anim.duration = durationCT

                val ty_anim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, translationStartY, translationEndY
                )
                ty_anim.interpolator = translationYInterpolator
                ty_anim.duration = durationCT

                val sx_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_X, 1f, 0f
                )
                sx_anim.interpolator = scaleInterpolator
                sx_anim.duration = durationCS

                val sy_anim = ObjectAnimator.ofFloat(
                    it, View.SCALE_Y, 1f, 0f
                )
                sy_anim.interpolator = scaleInterpolator
                sy_anim.duration = durationCS

                val ra_anim = ObjectAnimator.ofFloat(
                    it, View.ROTATION, 0f, 90f
                )
                ra_anim.interpolator = rotationInterpolator
                ra_anim.duration = durationCER

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ra_anim, tx_anim, ty_anim, sx_anim, sy_anim)
                animatorSet.start()

            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed stops the fragment holding the old
        // views. Later ?. accesses then fall through without effect.
        mBinding = null
    }

    override fun onClick(v: View?) {
        // Ignores every click while isAnimation is true, so no choice can be made during the
        // entry, and nothing responds once the exit has started.
        if (isAnimation) {
            return
        }
        when (v?.id) {
            // A background tap goes through close(), so it shares the exit path and its guard.
            R.id.cl_content -> {
                close()
            }

            R.id.iv_new_close -> {
                close()
            }

            // Each choice navigates by route path with an edit type of 0 and dismisses at once,
            // without the exit animation. Folder passes its 0 under folder_edit_type, while note
            // and audio use note_edit_type.
            R.id.cl_new_type_folder -> {
                RouterHelper.build("/index/FolderAddActivity")
                    .withInt("folder_edit_type", 0)
                    .navigation()
                this@NewNoteTypeDialog.dismiss()
            }

            R.id.cl_new_type_note -> {
                RouterHelper.build("/index/NoteEditActivity")
                    .withInt("note_edit_type", 0)
                    .navigation()
                this@NewNoteTypeDialog.dismiss()
            }

            R.id.cl_new_type_audio -> {
                RouterHelper.build("/index/AudioNoteAddActivity").withInt("note_edit_type", 0)
                    .navigation()
                this@NewNoteTypeDialog.dismiss()
            }
        }
    }


}
