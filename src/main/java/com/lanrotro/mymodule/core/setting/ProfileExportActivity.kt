/*
 * Shows the signed-in user's avatar, nickname and ID, and lets them request an export of their
 * profile data to an email address. initData shows a loading indicator and asks MyViewModel for
 * the profile, and the observer in initResponseListener fills the views or falls back to defaults.
 * Tapping export opens EmailDialog prefilled with the last accepted address. A valid entry is
 * stored in mEmail and passed to exportUserInfo.
 */
package com.lanrotro.mymodule.core.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.norsanor.commonmodule.bean.UserProfileBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.entity.PersonalInfoBean
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.utils.RegexValidateUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.my.MyViewModel
import com.lanrotro.mymodule.databinding.ActivityProfileExportBinding

class ProfileExportActivity : BaseViewMvvmActivity<ActivityProfileExportBinding, MyViewModel>() {

    var mPersonalInfoBean: PersonalInfoBean? = null
    /**
     * Last address that passed both checks in showEditDialog. It is reused as the dialog's
     * prefill, so it survives a cancelled or rejected entry.
     */
    var mEmail: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_profile_export
    }


    /**
     * 视图初始化
     */
    override fun initView() {
        initTitle("个人信息浏览与导出")
    }

    /**
     * 添加监听事件
     */
    override fun initListener() {
        mBinding.tvExport.setOnClickListener{ _ ->
            showEditDialog()
        }
    }

    private fun showEditDialog() {
        val editDialog = EmailDialog(mEmail)
        editDialog.onConfirmListener = object : EmailDialog.OnConfirmListener{
            override fun onConfirm(editContent: String) {
                // Validation happens here, not in the dialog. An empty string gets one toast, and
                // a value such as "abc" that fails isEmailLegal gets another; in both cases mEmail
                // keeps its previous value and nothing is exported.
                if (TextUtils.isEmpty(editContent)){
                    showToast("请输入邮箱")
                }else if (!RegexValidateUtil.isEmailLegal(editContent)){
                    showToast("请输入正确的邮箱")
                }else{
                    mEmail = editContent
                    export()
                }
            }

        }
        DialogHelper.show(editDialog,this)
    }

    private fun export() {
        // The let guard sends nothing when mEmail is null.
        mEmail?.let { viewModel.exportUserInfo(it) }
    }

    /**
     * ViewModel 监听数据变化
     */
    override fun initResponseListener() {
        super.initResponseListener()
        val data = viewModel.personalInfoData
        data.observe(this) { personalInfoBeanResult: Result<UserProfileBean>? ->
            hideLoading()
            // hideLoading() runs above this check, so the indicator is cleared even for a null
            // result, which is otherwise ignored.
            if (personalInfoBeanResult == null) return@observe
            // Only ret 200 counts as success. A successful reply with no data resets the views
            // silently, while any other code resets them and shows the server's msg.
            if (personalInfoBeanResult.ret == 200) {
                if (personalInfoBeanResult.data != null) {
                    mPersonalInfoBean = personalInfoBeanResult.data!!.profile
                    //头像
                    val avatar = personalInfoBeanResult.data!!.profile.avatar
                    ImageLoaderUtils.loadRoundImage(mBinding.ivAvatar,avatar,R.mipmap.ic_head_default,R.mipmap.ic_head_default)
                    //昵称
                    val nickname = personalInfoBeanResult.data!!.profile.nickname
                    // Each label keeps its prefix and appends the value, so a uid of 42 shows as
                    // "ID：42".
                    mBinding.tvNickname.text = ("昵称：$nickname")
                    //id
                    val uid = personalInfoBeanResult.data!!.profile.uid
                    mBinding.tvId.text = ("ID：$uid")
                } else {
                    mBinding.ivAvatar.setImageResource(R.mipmap.ic_head_default)
                    mBinding.tvNickname.text = ("昵称：")
                    mBinding.tvId.text = ("ID：")
                }
            } else {
                mBinding.ivAvatar.setImageResource(R.mipmap.ic_head_default)
                mBinding.tvNickname.text = "昵称："
                mBinding.tvId.text = "ID："
                showToast(personalInfoBeanResult.msg)
            }
        }

        viewModel.exportUserInfoResult.observe(this) { }
    }

    /**
     * 加载视图数据
     */
    override fun initData() {
        showLoading()
        viewModel.getPersonalInfo()
    }

    override fun initSuperData() {}


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // @JvmStatic lets Java callers use ProfileExportActivity.start(context) directly.
            context.startActivity(Intent(context, ProfileExportActivity::class.java))
        }
    }

}
