package com.talrera.module.shop.fanshang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.talrera.bean.FirstDrawInfoBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import com.talrera.module.shop.fanshang.fragment.FanshangDataFragment

/**
 * Details of one box (suite) of a fanshang: the prizes left in it, shown by FanshangDataFragment.
 * Opened by app://shopFanShang?id=<dollId>&suiteId=<suiteId>; without a suiteId the box list
 * (FanshangSuiteActivity) opens on top. Picking a box there (event 1032 with the suiteId) or the
 * start notice (FanshangStartDialog) reloads this page in place.
 */
class FanshangDetailsActivity : BaseActivity<Any, BasePresenter<Any, Any>>() {

    private var dollId: String? = null
    private var suiteId: String? = null

    private val container: FrameLayout by lazy {
        FrameLayout(this).apply { id = View.generateViewId() }
    }

    override fun getRoot(): View = container

    override fun getContentView(): Int = 0

    override fun initData() {
        val id = intent.getStringExtra("dollId")
        val suite = intent.getStringExtra("suiteId")
        getData(id, suite)
        // Without a box the server's current one is shown and the box list is opened on top to
        // pick another.
        if (suite.isNullOrEmpty() && !id.isNullOrEmpty()) {
            FanshangSuiteActivity.start(this, id)
        }
    }

    fun getData(dollId: String?, suiteId: String?) {
        this.dollId = dollId
        this.suiteId = suiteId
        showLoadingProgress()
        getApi().reqFirstDrawInfo(dollId, suiteId).enqueue(object : Tcallback<BaseEntity<FirstDrawInfoBean>>(this) {
            override fun onCallback(result: BaseEntity<FirstDrawInfoBean>?, code: Int) {
                dismissLoadingProgress()
                // A failed request keeps the box shown before.
                if (code <= 0 || result?.data == null || isFinishing) return
                val prizes = result.data.firstDrawPrizeInfoVo ?: emptyList()
                supportFragmentManager.beginTransaction()
                    .replace(container.id, FanshangDataFragment.newInstance(prizes))
                    .commitAllowingStateLoss()
            }
        })
    }

    fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            // obj is the suiteId picked in FanshangSuiteActivity
            1032 -> getData(dollId, event.obj?.toString())
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, dollId: String, suiteId: String?) {
            val intent = Intent(context, FanshangDetailsActivity::class.java)
            intent.putExtra("dollId", dollId)
            intent.putExtra("suiteId", suiteId)
            context.startActivity(intent)
        }
    }
}
