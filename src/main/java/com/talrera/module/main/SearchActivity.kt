/*
 * Runs a search screen that pages keyword results from DollService into a two-column staggered
 * grid, with a second grid of recommended items. Searches start from the keyboard's search action
 * or a history tag, which set searchName. Either path then goes through refresh(), which resets
 * paging, while the adapter's load-more callback advances it; both end in requestData(). Search
 * history lives in recordList, which is shared with the tag adapter and saved to MMKV as a JSON
 * array. recommendList is filled once at startup and drawn only when a search response arrives.
 * initData() must run before any request, because both adapters are lateinit and are assigned
 * there.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.material.internal.TextWatcherAdapter
import com.talrera.bean.RrcommedDollEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.JsonUtils
import com.talrera.compose.util.ToastUtil
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.StaggeredGridItemDecoration
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.view.ShapeText
import com.talrera.voicebroadcast.databinding.AcSearchBinding
import com.talrera.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The launching helper is start() in the companion object, which takes only a Context and puts no
 * extras on the intent.
 */
class SearchActivity : BaseKtActivity<AcSearchBinding>() {

    private lateinit var mainAdapter: MainAdapter
    lateinit var recommendAdapter: MainAdapter

    /**
     * 搜索记录
     */
    private var recordList: MutableList<String> = mutableListOf()

    /**
     * 推荐商品
     */
    var recommendList = mutableListOf<MainDolls>()

    /**
     * Kept between pages so load-more requests repeat the last submitted keyword, not whatever is
     * currently typed.
     */
    private var searchName = ""
    /**
     * Page 1 replaces the results and later pages append. It never drops below 1, because a
     * failure only decrements it when it is above 1.
     */
    private var nextPage = 1
    private val pageSize = 20

    /**
     * Sets up each grid with the same two spans and spacing. The horizontal and bottom gaps share
     * one width, and the top gap is a smaller value from APPUtils.getWidth.
     */
    private fun initAdapter(mRecyclerView: RecyclerView?, adapter: MainAdapter) {
        mRecyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val width = APPUtils.getWidth(App.mContext, 2.9f)
        val top = APPUtils.getWidth(App.mContext, 0.5f)
        mRecyclerView?.addItemDecoration(StaggeredGridItemDecoration(width).apply {
            setBottom(width)
            setTop(top)
        })
        mRecyclerView?.adapter = adapter
    }

    private fun loadMore() {
        // The page advances before the request, and a failed request steps it back.
        nextPage++
        requestData()
    }

    /**
     * Writes the whole list back under the same key that initData reads, so history survives
     * restarts. It then redraws the tags from the shared list.
     */
    private fun notifyRecordList() {
        MMKV.defaultMMKV().encode("save_search_dolls_list", JSON.toJSONString(recordList))
        getViewBinding()?.tagFlow?.adapter?.notifyDataChanged()
    }

    private fun refresh() {
        nextPage = 1
        requestData()
    }

    private fun requestData() {
        App.retrofit.create(DollService::class.java)
            .reqMainSearchList(nextPage, pageSize, searchName)
            .enqueue(object : Tcallback<BaseEntity<MainBaseDolls>>(this) {
                override fun onCallback(result: BaseEntity<MainBaseDolls>?, code: Int) {
                    // A non-positive code means the request failed, so the screen is left as it
                    // was; a failed later page is stepped back so it can be loaded again.
                    if (code <= 0) {
                        if (nextPage > 1) {
                            nextPage--
                            mainAdapter.loadMoreFail()
                        }
                        return
                    }
                    getViewBinding()?.apply {
                        showView(scContent)
                        hideView(clHistory)
                        // When data or its dolls are null, dolls is null and falls into the same
                        // branch as an empty list.
                        val dolls = result?.data?.getDolls() as List<MainDolls>?
                        if (nextPage == 1) {
                            // With no results on page 1, only the empty message is shown. For
                            // example, searching "abc" with zero hits fills R.string.t2 with
                            // "abc".
                            if (dolls == null || dolls.isEmpty()) {
                                showView(tvSearchNull)
                                hideView(rvList)
                                tvSearchNull.text = getString(R.string.t2, searchName)
                            } else {
                                hideView(tvSearchNull, clHistory)
                                showView(rvList)
                                mainAdapter.setNewData(dolls)
                            }
                            APPUtils.hideInputMethod(this@SearchActivity)
                        } else {
                            // A later page that comes back empty appends nothing, and loading
                            // stops only through the more flag below.
                            if (dolls != null && dolls.isNotEmpty()) mainAdapter.addData(dolls)
                        }

                        // The boolean passed is whether fewer than six items are loaded in total.
                        // For example, it is true for 4 items and false for 25.
                        if (result?.data?.more == false) mainAdapter.loadMoreEnd(mainAdapter.data.size < 6)
                        else mainAdapter.loadMoreComplete()

                        // The recommendations are shown here, not in requestRecommend. A
                        // recommendation response that arrives after a search is only drawn by the
                        // next search response.
                        if (recommendList.isNotEmpty()) {
                            showView(ivRecommendTip, rvRecommend)
                            recommendAdapter.setNewData(recommendList)
                        } else {
                            hideView(ivRecommendTip, rvRecommend)
                        }
                    }
                }
            })
    }

    private fun requestRecommend() {
        App.retrofit.create(DollService::class.java)
            .reqRecommend(2).enqueue(object : Tcallback<BaseEntity<RrcommedDollEntity>>() {
                override fun onCallback(result: BaseEntity<RrcommedDollEntity>?, code: Int) {
                    if (code <= 0 || result == null) return
                    // The safe cast plus elvis returns early on null, so a missing list leaves the
                    // previous recommendList untouched.
                    recommendList = result.data?.getDolls() as ArrayList<MainDolls>? ?: return
                }
            }.acceptNullData(true))
    }

    override fun initData() {
        super.initData()
        getViewBinding()?.apply {
            val save = MMKV.defaultMMKV().decodeString("save_search_dolls_list", "")
            // The stored value is only parsed when it is a valid JSON array, so an unset key keeps
            // the empty default list.
            if (JsonUtils.isValidArray(save)) {
                recordList = JSON.parseArray(save, String::class.java)
                if (recordList.isNotEmpty()) showView(clHistory)
            }
            // The tag adapter is built after recordList is loaded, and recordList is never
            // reassigned later. Clear and add calls therefore change the same list the adapter
            // draws from.
            tagFlow.adapter = object : TagAdapter<String>(recordList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val view = LayoutInflater.from(this@SearchActivity).inflate(R.layout.iz, parent, false)
                    val tv = view.findViewById<ShapeText>(R.id.a_9)
                    tv.text = APPUtils.getNumString2(t, 5)
                    return view
                }
            }

            // The load-more callback is bound to rvList, and setPreLoadNumber(10) is the preload
            // setting applied to it.
            mainAdapter = MainAdapter(this@SearchActivity, R.layout.gn, ArrayList()).apply {
                setOnLoadMoreListener({ loadMore() }, rvList)
                setPreLoadNumber(10)
            }
            initAdapter(rvList, mainAdapter)
            mainAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as MainDolls
                APPUtils.dealUrl(this@SearchActivity, "app://listOrRoom&dollId=${bean.dollId}")
            }

            recommendAdapter = MainAdapter(this@SearchActivity, R.layout.gn, ArrayList())
            initAdapter(rvRecommend, recommendAdapter)
            recommendAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as MainDolls
                APPUtils.dealUrl(this@SearchActivity, "app://listOrRoom&dollId=${bean.dollId}")
            }

            requestRecommend()

            tagFlow.setOnTagClickListener { view, position, _ ->
                searchName = recordList[position]
                etSearch.setText(searchName)
                etSearch.setSelection(searchName.length)
                refresh()
                false
            }

            // This returns from the result panel to the history panel. Emptying the field also
            // triggers the text watcher below, which hides this button.
            ivClearContent.setOnClickListener {
                etSearch.setText("")
                etSearch.hint = "搜索"
                showView(clHistory)
                hideView(scContent)
            }

            ivDelete.setOnClickListener {
                // The confirmation dialog only opens when there is history to delete. Confirming
                // persists the empty list and hides the history panel.
                if (recordList.size > 0) {
                    MessageDialog.newInstance().setTitle("温馨提示").setMsg("是否确认删除历史搜索记录？")
                        .setButton("取消", "删除").setOnClickListener {
                            recordList.clear()
                            notifyRecordList()
                            hideView(clHistory)
                        }.showAllowingLoss(supportFragmentManager, "")
                }
            }

            tvCancel.setOnClickListener { finish() }

            // Returning false in every branch leaves the action unconsumed for the editor's
            // default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = etSearch.text?.trim().toString()
                    // A blank keyword shows a toast and sends no request.
                    if (searchName.isEmpty()) {
                        ToastUtil.show("请输入搜索内容哦")
                        return@setOnEditorActionListener false
                    }
                    APPUtils.hideInputMethod(this@SearchActivity)
                    refresh()
                    // A repeated keyword is searched but leaves the history order unchanged.
                    if (recordList.contains(searchName)) return@setOnEditorActionListener false
                    // History is capped at ten entries, newest first. Adding an eleventh distinct
                    // keyword drops the oldest (last) one before inserting at index 0.
                    if (recordList.size >= 10) recordList.removeAt(recordList.size - 1)
                    recordList.add(0, searchName)
                    // Saving and redrawing the tags happen 200 ms later, after the search request
                    // has already been enqueued.
                    etSearch.postDelayed({ notifyRecordList() }, 200)
                }
                false
            }

            etSearch.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // An empty field restores the history panel only when entries exist, and it
                    // does not hide the result panel.
                    if (s.isEmpty()) {
                        hideView(ivClearContent)
                        if (recordList.isNotEmpty()) showView(clHistory)
                    } else {
                        showView(ivClearContent)
                    }
                }
            })

            // Focus and the keyboard are requested 500 ms after setup, not immediately during
            // initData.
            etSearch.postDelayed({
                etSearch.requestFocus()
                APPUtils.showInputMethod(this@SearchActivity)
            }, 500)
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
