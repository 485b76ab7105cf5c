/*
 * Builds the home list screen, which has an auto-looping image banner and a paged note list that
 * switches between the index feed and keyword search. The shared page counter and the visibility
 * of the search group decide which ViewModel request runs and whether its result replaces the list
 * or is appended to it: refresh and search reset the counter to 1, and load-more increments it.
 * LiveData observers apply each result, trim the paging, and clear stored user and VIP data on 401
 * or 406. EventBus events from list items trigger pin, unpin and delete actions, each of which
 * reloads the first page when it succeeds.
 */
package com.lanrotro.indexmodule.core.index

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.norsanor.commonmodule.event.IndexEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.SoftKeyboardUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.BannerBean
import com.lanrotro.indexmodule.core.entity.IndexListBean
import com.lanrotro.indexmodule.core.index.adapter.IndexListAdapter
import com.lanrotro.indexmodule.core.index.dialog.NewNoteTypeDialog
import com.lanrotro.indexmodule.databinding.FragmentIndexBinding
import com.lanrotro.log.KLog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : BaseMvvmFragment<FragmentIndexBinding, IndexViewModel>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Backing list handed to the banner adapter at setup; later banner data is supplied through
     * banner.setDatas.
     */
    private var mBannerList = ArrayList<BannerBean>()
    private lateinit var mNoteListAdapter: IndexListAdapter
    private lateinit var mFooterView: View
    private lateinit var mEmptyView: View
    /**
     * Current page of whichever feed is showing; the observers read it to decide between replacing
     * and appending, so it must match the request whose result arrives.
     */
    private var page = 1
    // Keyword of the search whose results are showing; load-more continues this search.
    private var searchKeyword = ""

    override fun getLayout(): Int {
        return R.layout.fragment_index
    }

    override fun initView() {
        this.initBanner()
        this.initNoteList()
    }

    private fun initBanner() {
        binding.banner
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .setAdapter(object : BannerImageAdapter<BannerBean?>(mBannerList) {
                // The placeholder and error image are both ic_index_banner, so an item with a null
                // img still shows an image.
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerBean?,
                    position: Int,
                    size: Int
                ) {
                    if (holder != null) {
                        ImageLoaderUtils.loadImage(
                            holder.imageView,
                            data?.img,
                            R.mipmap.ic_index_banner,
                            R.mipmap.ic_index_banner
                        )
                    }
                }
            })
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColorRes(R.color.banner_normal)
            .setIndicatorSelectedColorRes(R.color.banner_select)
            .setIndicatorGravity(2)
            .setIndicatorNormalWidth(BannerUtils.dp2px(6f).toInt())
            .setIndicatorSelectedWidth(BannerUtils.dp2px(8f).toInt())
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    BannerUtils.dp2px(4f).toInt(),
                    BannerUtils.dp2px(4f).toInt(),
                    BannerUtils.dp2px(10f).toInt(),
                    BannerUtils.dp2px(5f).toInt()
                )
            )
            .isAutoLoop(true)
            .setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(o: Any?, i: Int) {
                    val bannerBean = o as BannerBean
                    val extra = bannerBean.extra
                    // Only banners whose extra equals "2" react to a click; they open the note
                    // detail screen with note_detail_type 2, and all other banners do nothing.
                    if (TextUtils.equals(extra, "2")) {
                        RouterHelper.build("/index/NoteDetailActivity")
                            .withInt("note_detail_type", 2)
                            .navigation()
                    }
                }
            })
    }

    private fun initNoteList() {
        val data: ArrayList<IndexListBean> = ArrayList()
        mNoteListAdapter = IndexListAdapter(data)

        binding.rvNoteList.adapter = mNoteListAdapter
        binding.rvNoteList.layoutManager = LinearLayoutManager(context)

        // The footer and empty views are inflated once and reused; the observers add and remove
        // these same instances, which is why they are kept in fields.
        mFooterView = getFooterView()
        mEmptyView = getEmptyDataView()
        mNoteListAdapter.addFooterView(mFooterView)
        // With load-more allowed on a page that doesn't fill the screen, a short first page can
        // still trigger onLoadMore; the observers stop this by calling loadMoreEnd when fewer than
        // 20 items arrive.
        mNoteListAdapter.loadMoreModule.isAutoLoadMore = true
        mNoteListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mNoteListAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initListener() {
        IndexListener(this)
        binding.ivIndexSearch.setOnClickListener(this)
        binding.tvNoteSearchCancel.setOnClickListener(this)
        binding.ivFloatNoteTop.setOnClickListener(this)
        binding.ivFloatNoteAdd.setOnClickListener(this)
        binding.tvNoteSearch.setOnClickListener(this)
        binding.rvNoteList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A negative direction asks whether the list can still scroll upward, so the
                // back-to-top button is shown whenever the list is away from the top after a
                // scroll state change.
                showTopBtn(recyclerView.canScrollVertically(-5))
                KLog.d("onScrolled==", recyclerView.canScrollVertically(-5))
            }
        })
        binding.srlIndexList.setOnRefreshListener(this)
    }

    fun showTopBtn(showTop: Boolean = true) {
        binding.ivFloatNoteTop.visibility = if (showTop) View.VISIBLE else View.GONE
    }

    override fun initResponseListener() {
        viewModel.bannerData.observe(
            this,
            Observer { listResult: Result<List<BannerBean>>? ->
                hideLoading()
                // A banner result that is not 200, has null data or holds an empty list leaves the
                // current banner items in place.
                if (listResult != null && listResult.ret == 200 && listResult.data != null) {
                    if (listResult.data!!.isNotEmpty()) {
                        binding.banner.setDatas(listResult.data!!)
                    }
                }
            })

        viewModel.checkSessionResult2.observe(this, Observer { userInfoBeanResult ->
            if (userInfoBeanResult.ret == 200) {
                val userInfoBean = userInfoBeanResult.data
                val isLogin = userInfoBean?.is_login
            }
        })

        viewModel.indexResult.observe(this, Observer { result ->
            hideLoading()
            binding.srlIndexList.isRefreshing = false
            if (result.ret == 200) {
                mNoteListAdapter.loadMoreModule.loadMoreComplete()

                val indexList = result.data?.items
                if (indexList != null) {
                    //设置主页显示noteName标题栏
                    if (page == 1) {
                        // Page 1 replaces the adapter data, and later pages append; both pass
                        // through getSortList so group headers continue across page boundaries.
                        mNoteListAdapter.setList(getSortList(indexList))
                    } else {
                        mNoteListAdapter.addData(getSortList(indexList))
                    }
                    // The footer (new-note flow) is put back on the first page when missing, e.g.
                    // after a search removed it, so the index always shows it.
                    if (page == 1 && !mNoteListAdapter.hasFooterLayout()) {
                        mNoteListAdapter.addFooterView(mFooterView)
                    }

                    // A page of fewer than 20 items counts as the last one; for example, 15 items
                    // ends load-more, and 20 items leaves it open for another onLoadMore.
                    if (indexList.size < 20)
                        mNoteListAdapter.loadMoreModule.loadMoreEnd()

                    if (page == 1)
                        binding.rvNoteList.smoothScrollToPosition(0)
                }
            } else if (result.ret == 406 || result.ret == 401) {
                // On 406 or 401 the stored user and VIP data are cleared and the list is emptied,
                // leaving only the footer in view.
                SpUser.clear()
                SpVip.clear()
                mNoteListAdapter.setList(null)
                mNoteListAdapter.removeEmptyView()
                if (!mNoteListAdapter.hasFooterLayout()) {
                    mNoteListAdapter.addFooterView(mFooterView)
                }
            } else if (page > 1) {
                page--
                mNoteListAdapter.loadMoreModule.loadMoreFail()
            }
        })

        viewModel.searchResult.observe(this, Observer { result ->
            binding.tvNoteSearch.isSelected = true
            hideLoading()
            binding.srlIndexList.isRefreshing = false
            if (result.ret == 200) {
                mNoteListAdapter.loadMoreModule.loadMoreComplete()
                // Search results never show the new-note footer; it is removed here and again
                // after a first-page replace.
                mNoteListAdapter.removeFooterView(mFooterView)
                val responseData = result.data
                if (responseData != null) {
                    val mSearchInfo = responseData.items
                    if (mSearchInfo != null) {
                        if (page == 1) {
                            mNoteListAdapter.setList(mSearchInfo)
                            mNoteListAdapter.removeFooterView(mFooterView)
                        } else {
                            mNoteListAdapter.addData(mSearchInfo)
                        }
                        // An empty first search page clears the list and shows the empty view, and
                        // clicking that view calls onRefresh, which repeats the search while the
                        // search group is visible.
                        if (page == 1 && mSearchInfo.isEmpty()) {
                            mNoteListAdapter.setList(null)
                            mNoteListAdapter.setEmptyView(mEmptyView)
                        }
                        // Search uses the same 20-item page size as the index to decide that no
                        // more pages remain.
                        if (mSearchInfo.size < 20)
                            mNoteListAdapter.loadMoreModule.loadMoreEnd()

                    }
                }
            } else if (result.ret == 406 || result.ret == 401) {
                SpUser.clear()
                SpVip.clear()
                mNoteListAdapter.setList(null)
                mNoteListAdapter.setEmptyView(mEmptyView)
            } else if (page > 1) {
                page--
                mNoteListAdapter.loadMoreModule.loadMoreFail()
            }
        })

        viewModel.deleteNoteResult.observe(this, Observer { result ->
            if (result.ret == 200) {
                // Success reloads from page 1 in whichever mode is showing, so the deleted item
                // disappears and the group headers are rebuilt.
                onRefresh()
            } else {
                showToast(result.msg)
            }
        })

        viewModel.deleteFolderResult.observe(this, Observer { result ->
            if (result.ret == 200) {
                onRefresh()
            } else {
                showToast(result.msg)
            }
        })

        viewModel.topArticleResult.observe(this, Observer { result ->
            if (result.ret == 200) {
                onRefresh()
            }
            // The server message is shown whether or not pinning succeeded, and the list is
            // reloaded only on success.
            showToast(result.msg)
        })

        viewModel.cancelTopResult.observe(this, Observer { result ->
            if (result.ret == 200) {
                onRefresh()
            }
            showToast(result.msg)
        })
    }

    override fun initViewModel(): IndexViewModel {
        return IndexViewModel()
    }

    override fun initData() {
        showLoading()
        // The first index page and the banner are requested together, and the loading indicator is
        // hidden by whichever observer receives a result.
        viewModel.getIndex(page)
        viewModel.getBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatusEvent: LoginStatusEvent) {
        // A login status change closes search, which also reloads the index from page 1.
        showSearch(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IndexEvent) {
        // Maps event types to actions: 1 pins a note, 2 closes search, 3 deletes a note, 4 deletes
        // a folder and 5 unpins. Any other type is ignored.
        when (event.type) {
            1 -> topArticle(event.noteId)
            2 -> showSearch(false)
            3 -> deleteNote(event.noteId)
            4 -> deleteFolder(event.noteId)
            5 -> cancelTop(event.noteId)
            else -> {}
        }
    }

    private fun deleteNote(noteId: Int?) {
        // A null id does nothing; otherwise the delete request is sent only after the user
        // confirms in the dialog.
        noteId?.let {
            val dialog = CommonDialog()
            dialog.setContentText("确定删除台本吗？").setOnPositiveClickListener(
                object : CommonDialog.OnPositiveClickListener {
                    override fun onClick() {
                        viewModel.deleteNote(it)
                    }
                })
            DialogHelper.show(dialog, this)
        }
    }

    private fun deleteFolder(folderId: Int?) {
        // Deleting a folder also confirms first, and the dialog warns that the notes inside the
        // folder are deleted as well.
        folderId?.let {
            val dialog = CommonDialog()
            dialog.setContentText("确定删除文件夹吗？包括文件夹内的\n台本都将删除！").setOnPositiveClickListener(
                object : CommonDialog.OnPositiveClickListener {
                    override fun onClick() {
                        viewModel.deleteFolder(it)
                    }
                })
            DialogHelper.show(dialog, this)
        }
    }

    private fun topArticle(noteId: Int?) {
        // Pinning and unpinning need no confirmation; the request goes out at once whenever the id
        // is non-null.
        noteId?.let {
            viewModel.topArticle(it)
        }
    }

    private fun cancelTop(noteId: Int?) {
        noteId?.let {
            viewModel.cancelTop(it)
        }
    }

    private fun getFooterView() =
        layoutInflater.inflate(R.layout.layout_note_footer, binding.rvNoteList, false).apply {
            // Clicking the footer goes through new_, so it only opens the note type dialog when
            // auto-login passes.
            setOnClickListener { new_() }
        }

    private fun getEmptyDataView() =
        layoutInflater.inflate(R.layout.layout_empty_view, binding.rvNoteList, false).apply {
            //设置点击空布局列表刷新
            setOnClickListener { onRefresh() }
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_index_search -> showSearch()
            R.id.tv_note_search_cancel -> showSearch(false)
            R.id.iv_float_note_add -> new_()
            R.id.iv_float_note_top -> {
                // Jumps straight to the top without animating and hides the button directly,
                // instead of waiting for the scroll listener.
                binding.rvNoteList.scrollToPosition(0)
                showTopBtn(false)
            }
            R.id.tv_note_search -> search()
        }
    }

    private fun new_() {
        // The new-note type dialog opens only when SpUser.checkAutoLogin returns true; otherwise
        // nothing happens here.
        if (SpUser.checkAutoLogin()) {
            DialogHelper.show(NewNoteTypeDialog(), this)
        }
    }

    private fun showSearch(show: Boolean = true) {
        // INVISIBLE instead of GONE keeps the hidden group's space, so the header layout does not
        // shift when switching modes.
        binding.groupMyNote.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.groupSearch.visibility = if (show) View.VISIBLE else View.INVISIBLE
        // Every toggle clears the keyword and the selected state of the search button, so
        // reopening search starts empty.
        binding.etSearchNote.setText("")
        binding.tvNoteSearch.isSelected = false
        // Closing search reloads the index: groupSearch is already invisible at this point, so
        // onRefresh takes the index branch.
        if (!show)
            onRefresh()
    }

    private fun search() {
        val searchString = binding.etSearchNote.text.toString()
        // An empty keyword only shows a hint toast; the page counter and the list stay as they
        // are.
        if (TextUtils.isEmpty(searchString)) {
            showToast(getString(R.string.hint_input_search_keyword))
            return
        }
        SoftKeyboardUtil.hideSoftInput(binding.etSearchNote)
        // A new search always starts from page 1, so its result replaces the list instead of being
        // appended to the previous results.
        page = 1
        searchKeyword = searchString
        viewModel.getSearch(searchString, page)
    }

    override fun initSuperData() {}

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onRefresh() {
        page = 1
        // The mode is read from the search group's visibility at call time, so pull-to-refresh and
        // the empty view both re-run the current search while search is open.
        if (binding.groupSearch.visibility == View.VISIBLE) {
            val searchString = binding.etSearchNote.text.toString()
            searchKeyword = searchString
            viewModel.getSearch(searchString, page)
        } else {
            viewModel.getIndex(page)
        }
    }

    override fun onLoadMore() {
        page++
        // While searching, the next page comes from the search, not the index
        if (binding.groupSearch.visibility == View.VISIBLE) {
            val searchString = searchKeyword
            viewModel.getSearch(searchString, page)
        } else {
            viewModel.getIndex(page)
        }
    }

    // Inserts a group header item before each run of notes sharing the same parentName
    private fun getSortList(mList: List<IndexListBean>): List<IndexListBean> {
        // Tracks the parentName of the previous item; on a later page it starts from the last
        // adapter item, so a group that spans two pages gets no second header.
        var lastGroup = ""
        // On page 1 the adapter's old data is ignored, because setList replaces it and the first
        // item must always open a group.
        val position = mNoteListAdapter.data.size
        if (page > 1 && position > 0) {
            lastGroup = mNoteListAdapter.data[position - 1].parentName
        }
        val list = ArrayList<IndexListBean>()
        for (item in mList) {
            if (TextUtils.equals(item.parentName, lastGroup)) {
                list.add(item)
            } else {
                lastGroup = item.parentName
                // The header is a synthetic item with id + 10000 and the item's updateTime and
                // parentName. For example, groups A, A, B become header A, A, A, header B, B, and
                // a following page B, C then adds only B, header C, C.
                list.add(
                    IndexListBean(
                        item.id + 10000, item.updateTime, "", "",
                        2, 0, item.parentName
                    )
                )
                list.add(item)
            }
        }
        return list
    }
}
