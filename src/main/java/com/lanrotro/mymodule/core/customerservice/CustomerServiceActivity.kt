/*
 * Shows the customer service screen: a fixed sentence in which the phrase 在线客服 is colored and
 * tappable, and a tap opens a QQ chat through TencentHelper. The static start method launches the
 * screen from any Context. initView builds the styled text and binds it to tv_explain, and the
 * other init hooks are left empty.
 */
package com.lanrotro.mymodule.core.customerservice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.utils.TencentHelper
import com.lanrotro.mymodule.R

import kotlin.jvm.JvmStatic

class CustomerServiceActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CustomerServiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_customer_service

    override fun initView() {
        initTitle("客服中心")

        val spanText =
            "为及时解决您的问题，建议您通过联系在线客服提交意见反馈，我们会尽快在24小时内受理您的问题"
        //设置一个SpannableString对象
        val spanString = SpannableString(spanText)

        //设置点击事件
        val clickSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(v: View) {
                TencentHelper.startQqChat("100000001", this@CustomerServiceActivity)
            }

            // Not calling super stops ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan below supplies the color and the phrase shows no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The range runs from the start of 在线客服 to the start of 提交意见反馈, and the two phrases are
        // adjacent, so exactly those four characters are clickable. Both phrases must stay in
        // spanText, because a missing one makes indexOf return -1 and setSpan rejects it.
        spanString.setSpan(
            clickSpan,
            spanText.indexOf("在线客服"),
            spanText.indexOf("提交意见反馈"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //设置文字的颜色
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#518AE7")),
            spanText.indexOf("在线客服"),
            spanText.indexOf("提交意见反馈"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val tvExplain = findViewById<TextView>(R.id.tv_explain)

        tvExplain.text = spanString

        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan, so the
        // link would do nothing.
        tvExplain.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {

    }

    override fun initSuperData() {

    }

    override fun initListener() {

    }

    override fun initResponseListener() {

    }
}
