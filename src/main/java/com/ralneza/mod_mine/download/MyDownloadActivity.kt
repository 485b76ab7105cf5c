/*
 * Shows the download screen: a DownloadingFragment page and a DownloadFinishFragment page switched
 * by custom tabs, a storage usage line, and a toolbar button that toggles edit mode. Edit state
 * lives in isEdit and is exchanged with other code over EventBus. A click posts EditDownloadEvent
 * with the state before toggling, and an incoming EditDownloadReverseEvent sets isEdit from the
 * event. In both paths the button text and the visibility of clMemory follow isEdit, and the panel
 * is hidden while editing.
 */
package com.ralneza.mod_mine.download

import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.event.EditDownloadEvent
import com.ralneza.basicmodule.event.EditDownloadReverseEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.mod_base_res.R
import com.ralneza.mod_mine.databinding.ActivityMyDownloadBinding
import com.ralneza.mod_mine.download.adapter.PagerAdapter
import com.ralneza.mod_mine.download.fragment.DownloadFinishFragment
import com.ralneza.mod_mine.download.fragment.DownloadingFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDownloadActivity : BaseMvvmActivity<ActivityMyDownloadBinding, DownloadViewModel>() {

    private lateinit var tabTitleList: Array<String>
    /**
     * True while edit mode is on; the label reads 完成 when true and 编辑 when false.
     */
    var isEdit = false

    override fun getViewBinding(): ActivityMyDownloadBinding =
        ActivityMyDownloadBinding.inflate(layoutInflater)

    override fun initSuperData() {
    }

    override fun initData() {
        // The storage text is computed once here and is not refreshed later in this class.
        binding.tvMemory.text = getAvailableRom()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPager()
        setTitle("我的下载")
        val tvSave = binding.toolbar.tvSave
        tvSave.visibility = View.VISIBLE
        tvSave.setBackgroundResource(R.color.transparent)
        tvSave.text = "编辑"
        tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_green_9fe93e))
        tvSave.textSize = 15f
    }

    override fun initListener() {
        // blocks repeated clicks within 600 ms
        var isSingleClick = false
        binding.toolbar.tvSave.setOnClickListener {
            // isSingleClick is a local captured by the listener, so only clicks on this button
            // share it. Each click launches its own coroutine, and while one coroutine is inside
            // its 600 ms delay the flag is true and later clicks do nothing.
            MainScope().launch {
                if (!isSingleClick) {
                    // The event carries the state before the toggle. Starting from false, it posts
                    // EditDownloadEvent(false), then isEdit becomes true, the label reads 完成 and
                    // clMemory is GONE.
                    EventBusHelper.post(EditDownloadEvent(isEdit))
                    isEdit = !isEdit
                    binding.toolbar.tvSave.text = if (isEdit) "完成" else "编辑"
                    binding.clMemory.visibility = if (isEdit) View.GONE else View.VISIBLE
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        }
    }

    override fun initResponseListener() {
    }

    override fun useEventBus(): Boolean = true

    private fun initPager() {
        // This must be set before getTabItemLayout runs, because it indexes the array at 0 and 1,
        // so download_type needs at least two entries.
        tabTitleList = resources.getStringArray(com.ralneza.mod_mine.R.array.download_type)
        val downloadingFragment = DownloadingFragment()
        val downloadFinishFragment = DownloadFinishFragment()
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(downloadingFragment)
        fragmentList.add(downloadFinishFragment)
        binding.viewPager.adapter = PagerAdapter(this, fragmentList)
        // With the limit equal to the tab count, both pages stay created instead of being rebuilt
        // when the user switches between them.
        binding.viewPager.offscreenPageLimit = tabTitleList.size
        // Swiping is off, so the page changes only through onTabSelected below.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.setSelectedTabIndicator(0)
        // The first tab is added as selected and the second is not, so the screen opens on page 0.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(getTabItemLayout(0)),
            true
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(getTabItemLayout(1)),
            false
        )
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun getTabItemLayout(i: Int): View {
        val view: View =
            LayoutInflater.from(this).inflate(com.ralneza.mod_mine.R.layout.item_download_tab_layout, null)
        val tvTitle = view.findViewById<TextView>(com.ralneza.mod_mine.R.id.tv_tab_title)
        tvTitle.text = getTabTitle(i)
        return view
    }

    private fun getTabTitle(position: Int): String {
        return tabTitleList[position]
    }

    /**
     * The used size counts total blocks minus free blocks, while the available size uses
     * availableBlocks, which can be lower than freeBlocks. For example, 1000 blocks of 4096 bytes
     * with 400 free gives a used size of 600 × 4096 = 2,457,600 bytes. Both byte counts are Floats
     * passed to FilesUtil.getUnit, and the available size is wrapped in a green font tag.
     */
    private fun getAvailableRom(): Spanned {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val totalBlocks = stat.blockCount.toLong()
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks
        val fs2 = stat.freeBlocks.toLong()
        val fs1 = totalBlocks - fs2
        val num = fs1 * blockSize.toFloat()
        val num2 = blockSize.toFloat() * availableBlocks
        return HtmlCompat.fromHtml(
            "<font>手机存储: 已用${FilesUtil.getUnit(num)}, 可用</font>" +
                    "<font color='#74A830'>${FilesUtil.getUnit(num2)}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditEvent(event: EditDownloadReverseEvent) {
        // isEdit is set to the opposite of the event's flag. An event with isEdit true turns edit
        // mode off, so the label reads 编辑 and clMemory is visible.
        isEdit = !event.isEdit
        binding.toolbar.tvSave.text = if (isEdit) "完成" else "编辑"
        binding.clMemory.visibility = if (isEdit) View.GONE else View.VISIBLE
    }


}
