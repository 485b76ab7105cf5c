/*
 * Lets the user paste or type a video link, convert it into note text, and then opens the note
 * editor with the result. initData loads the user's trial info into mToolTryInfoBean, which
 * checkVip later reads to decide whether the confirm button goes straight to extraction or through
 * the VIP and audio checks. The view model's results come back through the LiveData observers set
 * in initResponseListener, and a SimpleEvent of type 1 reloads the trial info. The loading dialog
 * built in initView backs showLoading and hideLoading.
 */
package com.norsanor.tools.urlNote

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.norsanor.commonmodule.event.SimpleEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.tools.R
import com.norsanor.tools.bean.ToolTryInfoBean
import com.norsanor.tools.databinding.ActivityUrlNoteBinding
import com.norsanor.tools.tool.ToolViewModel
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ClipboardManagerUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UrlNoteActivity : BaseViewMvvmActivity<ActivityUrlNoteBinding, ToolViewModel>(),
    View.OnClickListener {

    var mLoadingDialog: LoadingDialog? = null
    var mToolTryInfoBean: ToolTryInfoBean? = null
    override fun getLayout(): Int {
        return R.layout.activity_url_note
    }

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * This handler is delivered on the main thread. Type 1 refetches the trial info so that a
     * changed quota is seen before the next confirm; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(event: SimpleEvent) {
        if (event.type == 1) {
            initData()
        }
    }

    override fun initView() {
        initTitle("链接转台本")
        mLoadingDialog = LoadingDialog(this, false)
        mBinding.etUrl.setSelection(mBinding.etUrl.text.length)
        // The hint text must contain both phrases, because indexOf returns -1 for a missing one
        // and setSpan then throws. Each span colours only its own phrase: for example, a phrase at
        // index 5 with length 4 covers characters 5 to 8.
        val str = SpannableString(mBinding.tvUrlHint.text.toString())
        var i = mBinding.tvUrlHint.text.toString().indexOf("视频链接")
        str.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.gray_ababab
                )
            ), i, i + "视频链接".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        i = mBinding.tvUrlHint.text.toString().indexOf("转成台本")
        str.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.gray_ababab
                )
            ), i, i + "转成台本".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvUrlHint.text = str
    }

    override fun onClick(v: View?) {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Until this observer first delivers, mToolTryInfoBean stays null, and checkVip then takes
        // the VIP-check path.
        viewModel.toolTryInfoResult.observe(this) {
            mToolTryInfoBean = it
        }
        // Each recognized text opens the note editor with edit type 3 and the text as its content.
        viewModel.fileRecognizeResult.observe(this) {
            RouterHelper.build("/index/NoteEditActivity")
                .withInt("note_edit_type", 3)
                .withString("note_content", it)
                .navigation()
        }
    }

    override fun initListener() {
        mBinding.tvPaste.setOnClickListener {
            // The cursor is moved to the end after setText so that further typing appends to the
            // pasted link.
            var clipText = ClipboardManagerUtil.getClipText()
            mBinding.etUrl.setText(clipText)
            mBinding.etUrl.setSelection(mBinding.etUrl.text.length)
        }
        mBinding.ivDelete.setOnClickListener {
            mBinding.etUrl.setText("")
        }
        mBinding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            // Hides the delete icon while the field is empty and shows it otherwise, so clearing
            // the field through ivDelete also hides the icon.
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mBinding.ivDelete.visibility = View.GONE
                } else {
                    mBinding.ivDelete.visibility = View.VISIBLE
                }
            }
        })
        // The URL is sent exactly as typed, without trimming or an emptiness check.
        mBinding.tvConfirm.setOnClickListener {
            checkVip {
                viewModel.getUrlExtract(mBinding.etUrl.text.toString())
            }
        }
    }

    // Runs the action directly while a free URL trial is left, otherwise goes through the VIP check.
    fun checkVip(then: () -> Unit) {
        // Nothing runs when checkAutoLogin returns false.
        if (SpUser.checkAutoLogin()) {
            // A non-VIP user with loaded trial info whose urlTry is exactly 0 gets the action at
            // once. Every other case goes through the check below: for example, a VIP user, trial
            // info not loaded yet, or a urlTry of 2. In those cases the action is passed to
            // audioCheck only when checkVipHigherAutoPay returns true.
            if (SpVip.checkVipHigher() || mToolTryInfoBean == null || mToolTryInfoBean?.urlTry != 0) {
                if (SpVip.checkVipHigherAutoPay(this)) {
                    viewModel.audioCheck(then, false)
                }
            } else {
                then.invoke()
            }
        }
    }

    override fun initData() {
        viewModel.toolTryInfo()
    }

    override fun initSuperData() {

    }

    override fun showLoading() {
        // mLoadingDialog is assigned in initView. Before that, the safe calls make show and cancel
        // do nothing.
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
       mLoadingDialog?.cancel()
    }

}
