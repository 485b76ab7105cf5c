/*
 * Shows the detail page of one short video whose id comes from the "videoId" extra. The activity
 * asks ShortVideoViewModel for the video's info and its episode list, and two LiveData observers
 * fill the header and a horizontal episode strip. A scroll listener switches the toolbar between
 * transparent and white. Each click handler runs through a captured flag and a 600 ms delay, so
 * repeat taps within that window are ignored. The play, unlock and chapter actions start other
 * screens or dialogs using the loaded id and VideoBean.
 */
package com.ralneza.mod_shortvideo.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.ralneza.commonmodule.decoration.SimpleDividerItemDecoration
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.adapter.VideoNumAdapter
import com.ralneza.mod_shortvideo.bean.EpisodesBean
import com.ralneza.mod_shortvideo.databinding.ActivityVideoDetailBinding
import com.ralneza.mod_shortvideo.dialog.ChapterChoiceDialog
import com.ralneza.mod_shortvideo.model.ShortVideoViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoDetailActivity : BaseMvvmActivity<ActivityVideoDetailBinding, ShortVideoViewModel>() {

    /**
     * Stays null until videoDetailResult emits; the comment button and showChapterChoiceDialog
     * check it before using it.
     */
    var videoBean: VideoBean? = null
    /**
     * Remains "" when the extra is absent, and initData then requests with an empty id.
     */
    var videoId: String = ""
    private val videoNumAdapter = VideoNumAdapter()
    /**
     * Replaced as a whole by each episodeResult emission, not appended to.
     */
    private var episodeList: ArrayList<EpisodesBean> = ArrayList()

    override fun initSuperData() {
        intent?.extras?.let {
            // The two-argument getString returns "" both when the key is missing and when its
            // value is null.
            videoId = it.getString("videoId", "")
        }
    }

    override fun initData() {
        // Both requests use the same id, and their results arrive independently through the
        // observers registered in initResponseListener.
        viewModel.getShortVideoInfo(videoId)
        viewModel.getVideoEpisodeList(videoId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNumList()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Observers are tied to this activity's lifecycle, and each emission replaces the
        // adapter's whole list.
        viewModel.episodeResult.observe(this) {
            episodeList = it
            videoNumAdapter.setList(it)
        }
        viewModel.videoDetailResult.observe(this) {
            videoBean = it
            initUI(it)
        }
    }

    /**
     * Tracks the toolbar's current style, so setTitleUI runs only when the scroll crosses the
     * threshold rather than on every scroll event.
     */
    private var isWhite = false

    override fun initListener() {
        //toolbar渐变色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Registered only on API 23 and above; on older devices the toolbar keeps its
            // layout-defined look. For example, scrolling from 150 to 250 turns it white once,
            // further scrolling past 200 does nothing, and going back to 180 makes it transparent
            // again.
            binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY > 200) { // 设置标题栏背景渐变 y：表示Y轴当前滚动到的位置，200：表示渐变的中止位置
                    if (!isWhite) {
                        setTitleUI(true)
                    }
                } else {
                    if (isWhite) {
                        setTitleUI(false)
                    }
                }
            }
        }
        // Each button has its own local flag captured by its lambda. The coroutine sets the flag
        // after acting and clears it after 600 ms, and any tap that lands in between returns at
        // once.
        var unlockClicked = false
        binding.llUnlock.setOnClickListener {
            MainScope().launch {
                if (unlockClicked) {
                    return@launch
                }
                val data = Bundle().apply {
                    //TODO 传递需要的参数
                    putString("videoId", videoId)
                    // A fixed chapter id of "0" is sent together with the video id.
                    putString("chapterId", "0")
                }
                RouterHelper.start("/category//PayWayDialogActivity", data)
                unlockClicked = true
                delay(600L)
                unlockClicked = false
            }
        }
        var seeClicked = false
        binding.tvSee.setOnClickListener {
            MainScope().launch {
                if (seeClicked) {
                    return@launch
                }
                Log.e("log", "什么意思？")
                val intent = Intent()
                intent.setClass(this@VideoDetailActivity, VideoPlayActivity::class.java)
                // The id is sent as an Int under a different key than the one this screen reads:
                // "123" becomes 123, and "" or a non-numeric id becomes 0.
                intent.putExtra("video_id", videoId.toIntOrNull() ?: 0)
                startActivity(intent)
                seeClicked = true
                delay(600L)
                seeClicked = false
            }
        }
        var commentClicked = false
        binding.tvComment.setOnClickListener {
            MainScope().launch {
                if (commentClicked) {
                    return@launch
                }
                // The route opens only after the details have loaded, but the debounce flag is set
                // in either case.
                videoBean?.let {
                    val data = Bundle().apply {
                        //TODO 传递需要的参数
                    }
                    RouterHelper.start("/category//PayWayDialogActivity", data)
                }
                commentClicked = true
                delay(600L)
                commentClicked = false
            }
        }
        videoNumAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item: EpisodesBean = videoNumAdapter.getItem(position)
                val bean = videoBean
            }
        })
        var collectClicked = false
        binding.ivCollect.setOnClickListener {
            MainScope().launch {
                if (collectClicked) {
                    return@launch
                }
                Log.e("log", "收藏")
                collectClicked = true
                delay(600L)
                collectClicked = false
            }
        }
        var moreClicked = false
        binding.ivMore.setOnClickListener {
            MainScope().launch {
                if (moreClicked) {
                    return@launch
                }
                moreClicked = true
                delay(600L)
                moreClicked = false
            }
        }

        var chapterClicked = false
        binding.tvVideoNum1.setOnClickListener {
            MainScope().launch {
                if (chapterClicked) {
                    return@launch
                }
                showChapterChoiceDialog()
                chapterClicked = true
                delay(600L)
                chapterClicked = false
            }
        }
    }

    override fun getViewBinding(): ActivityVideoDetailBinding {
        return ActivityVideoDetailBinding.inflate(layoutInflater)
    }

    /**
     * Stores the new state first so the scroll listener compares against it. The white style shows
     * the dark back arrow and the title text. The transparent style restores the light back,
     * unlock and more icons and hides the title.
     */
    private fun setTitleUI(isWhite: Boolean) {
        this.isWhite = isWhite
        if (isWhite) {
            binding.llTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.ralneza.mod_base_res.R.color.white
                )
            )
            binding.ivBack.setImageResource(com.ralneza.mod_base_res.R.drawable.title_back_black)
            binding.tvToolbarTitle.visibility = View.VISIBLE
        } else {
            binding.llTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.ralneza.mod_base_res.R.color.transparent
                )
            )
            binding.ivBack.setImageResource(com.ralneza.mod_base_res.R.drawable.title_back)
            binding.ivUnlock.setImageResource(R.drawable.video_detail_unlock)
            binding.ivMore.setImageResource(R.drawable.video_detail_more)
            binding.tvToolbarTitle.visibility = View.GONE
        }
    }

    /**
     * Fills the header from one VideoBean. Numbers are shown with toString, so a score of 8.5
     * shows as "8.5".
     */
    private fun initUI(videoBean: VideoBean) {
        ImageLoaderUtils.loadRoundImage(
            binding.ivThumb,
            videoBean.thumb,
            5
        )
        setBg(videoBean.thumb)
        binding.tvTitle.text = videoBean.title
        binding.tvAuthor.text = videoBean.author
        binding.tvTag.text = videoBean.catname
        binding.tvScore.text = videoBean.score.toString()
        binding.tvViewNum.text = videoBean.views.toString()
        binding.tvCollectNum.text = videoBean.likes.toString()
        binding.tvDesc.text = videoBean.description
        binding.tvToolbarTitle.text = videoBean.title
        binding.tvVideoNum.text = videoBean.new_episodes
        // Wraps the episode count in the label, for example 30 episodes gives "共30集".
        binding.tvVideoNum1.text = "共${videoBean.episodes}集"
        // The collect icon is selected only when is_like equals 1; any other value leaves it
        // unselected.
        binding.ivCollect.isSelected = videoBean.is_like == 1
    }

    private fun setBg(coverImgPath: String) {
    }

    /**
     * Sets up the episode strip as a horizontal, non-reversed list with a 7 dp divider between
     * items.
     */
    private fun initNumList() {
        binding.rvNumList.apply {
            adapter = videoNumAdapter
            layoutManager = LinearLayoutManager(this@VideoDetailActivity, RecyclerView.HORIZONTAL, false)
            this.addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    DpAndPx.dip2px(7f),
                    1
                )
            )
        }
    }

    fun showChapterChoiceDialog() {
        // Returns early while details are still loading, because the dialog title comes from the
        // bean.
        if (videoBean == null) {
            return
        }
        val dialog = ChapterChoiceDialog()
        // The !! holds because videoBean was checked just above and this code runs on the main
        // thread.
        dialog.title = videoBean!!.title
        // The choice callback looks up videoBean again when it fires, so it uses the latest loaded
        // bean.
        dialog.onItemChoice = { item, _ ->
            videoBean?.let {
                Log.e("log", "播放")
            }
        }
        DialogHelper.show(dialog, this@VideoDetailActivity)
    }
}
