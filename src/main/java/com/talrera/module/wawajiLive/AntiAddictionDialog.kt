/*
 * Shows a real-name verification dialog. The message text gets a red clickable link that opens the
 * anti-addiction web page, and the form lifts above the soft keyboard. The confirm button checks
 * the name and ID number locally before sending them to the server, and a successful reply stores
 * the account's addiction status, posts an event and closes the dialog. The close icon dismisses
 * directly when Account allows play; otherwise it asks the user to confirm leaving, and that
 * prompt's cancel listener exits the app.
 */
package com.talrera.module.wawajiLive

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import cn.hutool.core.util.IdcardUtil

import com.talrera.bean.AntiAddictionInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.main.WebViewActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.SoftInputHelper
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogAntiaddictionBinding

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

/**
 * 实名认证
 */
class AntiAddictionDialog: CompatDialogK<DialogAntiaddictionBinding>() {

    /**
     * Created in onViewCreated from the host activity; it reports keyboard visibility and height
     * to the listener set there.
     */
    private lateinit var softInputHelper: SoftInputHelper

    /**
     * Set while a verification request is in flight, so repeated taps on the confirm button send
     * only one request; cleared when the callback arrives.
     */
    var isClick = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        // The string resource is filled with the current nickname and uid before the link range is
        // searched in it.
        binding.tvContent.text = resources.getString(R.string.b2, App.myAccount.data.nick, Account.curUid())
        // The link runs from the last occurrence of this character through the last occurrence of
        // the one searched below; end + 1 is passed because setSpan's end index is exclusive.
        val start = binding.tvContent.text.toString().lastIndexOf("点")
        val end = binding.tvContent.text.toString().lastIndexOf("情")
        val ssb = SpannableString(binding.tvContent.text.toString()).apply {
            this.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebViewActivity.toWebView(context, AppConfig.ANTIADDICTION_URL)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF3E3E")
                    ds.isUnderlineText = false
                }
            }, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = ssb

        softInputHelper = SoftInputHelper(requireActivity())
        softInputHelper.setKeyboardListener { isShow, keybordHeight ->
            LogUtil.d("高度为$keybordHeight")
            if (isShow) {
                // Moves the form up by a third of the keyboard height with zero duration, e.g. a
                // 900 px keyboard gives -300 px; hiding the keyboard animates it back to 0.
                binding.clBase.animate().translationY(-keybordHeight / 3f).setDuration(0).start()
            } else {
                binding.clBase.animate().translationY(0f).start()
            }
        }

        binding.tvSure.setOnClickListener {
            val nameStr = binding.etName.text.toString()
            val identifyStr = binding.etIdentify.text.toString()
            // Checks run in order: empty fields, name format, then ID card validity using hutool's
            // check of the ID number. The first failure shows its own toast and stops.
            if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(identifyStr)) {
                ToastUtil.show("请填写正确的实名信息!")
                return@setOnClickListener
            }
            if (!APPUtils.validateRealName(nameStr)) {
                ToastUtil.show("请填写正确的姓名!")
                return@setOnClickListener
            }
            if (!IdcardUtil.isValidCard(identifyStr)) {
                ToastUtil.show("请填写正确的身份证信息!")
                return@setOnClickListener
            }
            if (isClick) {
                return@setOnClickListener
            }
            isClick = true
            App.retrofit.create(DollService::class.java)
                .antiAddictionCheck(identifyStr, nameStr)
                .enqueue(object : Tcallback<BaseEntity<AntiAddictionInfo>>() {
                    override fun onCallback(result: BaseEntity<AntiAddictionInfo>, code: Int) {
                        isClick = false
                        if (code > 0) {
                            // Stores adult + 1, so an adult value of 0 becomes status 1 and 1
                            // becomes 2.
                            App.myAccount.data.addictionStatus = (result.data.adult + 1)
                            ToastUtil.show(result.msg)
                            EventBus.getDefault().post(MsgEvent.obtain(2036))
                            dismissAllowingStateLoss()
                        }
                    }
                })
        }

        binding.ivClose.setOnClickListener {
            // 先判断是否可以退出
            if (!Account.isAntiAddictionCanPlay()) {
                MessageDialog
                    .newInstance()
                    .setMsg("确认离开么？未实名认证将不能使用任何游戏服务哦。")
                    .setButton("退出游戏", "返回认证")
                    .setOnCancelListener {
                        APPUtils.exitApp(context)
                    }
                    .showAllowingLoss(childFragmentManager, null)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AntiAddictionDialog {
            // The bundle stays empty; the dialog reads all its data from App and Account when the
            // view is created.
            val args = Bundle()
            val fragment = AntiAddictionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
