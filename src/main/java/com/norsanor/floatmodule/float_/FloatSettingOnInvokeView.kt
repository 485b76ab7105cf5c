/*
 * Builds the settings panel of a floating window: it binds the tabs, sliders, color list, rotation
 * buttons and note list, and writes every user change into FloatSettingManger. Changes that alter
 * the note's look also call FloatNoteChangeHelper.changeView with a numeric code. Each slider
 * updates its own number label. Everything is wired in invoke. The last step is
 * initViewWithSetting, which loads the stored values back into the controls. Selecting a tab
 * switches which of three Group views is visible.
 */
package com.norsanor.floatmodule.float_

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.commonmodule.color.ColorAdapter
import com.norsanor.commonmodule.color.ColorItem
import com.norsanor.commonmodule.color.ColorManger
import com.norsanor.floatmodule.R
import com.google.android.material.tabs.TabLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * All view fields are lateinit and are only assigned inside invoke, so reading one before invoke
 * has run with a non-null view throws UninitializedPropertyAccessException.
 */
class FloatSettingOnInvokeView : OnInvokeView {

    /**
     * These three titles label the tabs and are also matched in onTabSelected to choose the
     * visible group, so a tab's text must equal one of them exactly.
     */
    val TAB_ITEM_TEXT_FLOAT = "悬浮窗设置"
    val TAB_ITEM_TEXT_PLAY = "播放设置"
    val TAB_ITEM_TEXT_NOTE = "台本设置"

    //tab 设置
    lateinit var groupFloat : Group
    lateinit var groupNoteList :Group
    lateinit var groupPlay:Group

    //文字大小
    lateinit var mTvTextSize: TextView
    private lateinit var mSbTextSize: AppCompatSeekBar

    //颜色
    lateinit var mColorAdapter: ColorAdapter

    //卷动速度
    private lateinit var mTvScrollSpeed: TextView
    private lateinit var mSbScrollSpeed: AppCompatSeekBar

    //背景透明度
    private lateinit var mTvBackgroundAlpha:TextView
    private lateinit var mSbBackgroundAlpha: AppCompatSeekBar

    //旋转方向
    private lateinit var mIvAntiClockWise: ImageView
    private lateinit var mIvClockWise: ImageView

    //台本列表
    lateinit var mFloatSettingNoteListAdapter: FloatSettingNoteListAdapter

    //播放设置
    private lateinit var mTvCountdown: TextView
    private lateinit var mSbPlayCountdown: AppCompatSeekBar
    private lateinit var mTvPosition: TextView
    private lateinit var mSbPosition: AppCompatSeekBar
    private lateinit var mIvSimpleModel:ImageView
    /**
     * A null view returns at once and leaves every field unassigned. Otherwise the views are found
     * and their listeners attached, and only then are the stored settings pushed into the
     * controls.
     */
    override fun invoke(v: View?) {
        if (v == null) return

         groupFloat = v.findViewById(R.id.groupFloat)
         groupPlay = v.findViewById(R.id.group_play)
        groupNoteList = v.findViewById(R.id.group_note_list)

        // The safe call means a layout without tab_layout just skips the tabs, while the rest of
        // the panel is still wired.
        v.findViewById<TabLayout>(R.id.tab_layout)?.let {
            it.addTab(it.newTab())
            it.addTab(it.newTab())
            it.addTab(it.newTab())
            it.getTabAt(0)?.text = TAB_ITEM_TEXT_FLOAT
            it.getTabAt(1)?.text = TAB_ITEM_TEXT_PLAY
            it.getTabAt(2)?.text = TAB_ITEM_TEXT_NOTE
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab does not reach it; the groups' starting visibility is whatever the layout
            // declares.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    var title = tab?.text
                    // There is no else branch, so a tab whose text matches none of the constants
                    // changes no visibility.
                    when(title){
                        TAB_ITEM_TEXT_FLOAT -> {
                            groupFloat.visibility = View.VISIBLE
                            groupPlay.visibility = View.GONE
                            groupNoteList.visibility = View.GONE
                        }
                        TAB_ITEM_TEXT_PLAY -> {
                            groupFloat.visibility = View.GONE
                            groupPlay.visibility = View.VISIBLE
                            groupNoteList.visibility = View.GONE
                        }
                        TAB_ITEM_TEXT_NOTE -> {
                            groupFloat.visibility = View.GONE
                            groupPlay.visibility = View.GONE
                            groupNoteList.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
        }
        v.findViewById<ImageView>(R.id.id_close).setOnClickListener {
            // Hides the float window registered under the tag "setting".
            EasyFloat.hide("setting")
        }

        mTvTextSize = v.findViewById(R.id.tv_text_size)
        mSbTextSize = v.findViewById(R.id.sb_text_size)
        mSbTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // This runs for programmatic progress changes too, so the label and the stored
                // size stay in step with the bar however it moves.
                mTvTextSize.text = progress.toString()
                FloatSettingManger.noteTextSize = progress
                FloatNoteChangeHelper.changeView(0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })


        mColorAdapter = ColorAdapter(ColorManger.getColorList())
        v.findViewById<RecyclerView>(R.id.rv_text_color).apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = mColorAdapter
        }
        // Marks as selected only the items whose color equals the clicked one. TextUtils.equals
        // treats two nulls as equal. All rows are then redrawn, and the chosen color is stored and
        // announced with code 1.
        mColorAdapter.setOnItemClickListener{ _adapter, view, position ->
            val item = _adapter.data[position] as ColorItem
            _adapter.data.forEach {
                val info = it as ColorItem
                info.selected = TextUtils.equals(item.color, info.color)
            }
            _adapter.notifyDataSetChanged()
            FloatSettingManger.noteTextColor = item.valueColor
            FloatNoteChangeHelper.changeView(1)
        }


        mTvScrollSpeed = v.findViewById(R.id.tv_scroll_speed)
        mSbScrollSpeed = v.findViewById(R.id.sb_scroll_speed)
        mSbScrollSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                mTvScrollSpeed.text = progress.toString()
                // Scroll speed is only stored; unlike text size and alpha it triggers no
                // changeView call.
                FloatSettingManger.scrollSpeed = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        //背景透明度
        mTvBackgroundAlpha = v.findViewById(R.id.tv_background_alpha)
        mSbBackgroundAlpha = v.findViewById(R.id.sb_background_alpha)
        mSbBackgroundAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                mTvBackgroundAlpha.text = progress.toString()
                FloatSettingManger.backgroundAlpha = progress
                FloatNoteChangeHelper.changeView(4)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        mIvAntiClockWise = v.findViewById<ImageView>(R.id.iv_rotation_anticlockwise)
        mIvClockWise = v.findViewById<ImageView>(R.id.iv_rotation_clockwise)
        // The two rotation images act as a radio pair: clicking one deselects the other.
        // isClockWise stores which one is selected.
        mIvAntiClockWise.setOnClickListener {
            mIvAntiClockWise.isSelected = true
            mIvClockWise.isSelected = false
            FloatSettingManger.isClockWise = false
        }
        mIvClockWise.setOnClickListener {
            mIvAntiClockWise.isSelected = false
            mIvClockWise.isSelected = true
            FloatSettingManger.isClockWise = true
        }

        initPlaySetting(v)
        initNoteList(v)
        // Must run after every listener is attached, because setting a bar's progress here fires
        // onProgressChanged, and that callback is what refreshes the labels.
        initViewWithSetting()
    }

    private fun initPlaySetting(v: View) {
        mTvCountdown = v.findViewById(R.id.tv_play_countdown)
        mSbPlayCountdown = v.findViewById(R.id.sb_play_countdown)
        mSbPlayCountdown.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mTvCountdown.text = progress.toString()
                FloatSettingManger.countdown = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        mTvPosition = v.findViewById(R.id.tv_position)
        mSbPosition = v.findViewById(R.id.sb_position)
        mSbPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Set only between start and stop of a user drag, so code 5 is sent only while the
            // thumb is being dragged. Programmatic progress changes still call setPosition but
            // send no change code.
            var touch = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mTvPosition.text = progress.toString()
                FloatSettingManger.position = progress
                if(touch){
                    FloatNoteChangeHelper.changeView(5)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
               touch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                touch = false
            }

        })

        mIvSimpleModel = v.findViewById(R.id.iv_simple_model)
        mIvSimpleModel.setOnClickListener {
            // The image's selected state is the source of truth: each click flips it, and the new
            // state is stored before code 6 is sent.
            mIvSimpleModel.isSelected = !mIvSimpleModel.isSelected
            FloatSettingManger.isSimpleModel = mIvSimpleModel.isSelected
            FloatNoteChangeHelper.changeView(6)
        }

    }


    private fun initNoteList(v: View) {

        v.findViewById<RecyclerView>(R.id.rv_note_list).apply {
            // The adapter starts empty. It is filled from FloatSettingManger.noteList in the also
            // block, after it is attached to the list.
            mFloatSettingNoteListAdapter = FloatSettingNoteListAdapter(arrayListOf())
            layoutManager = LinearLayoutManager(context)
            adapter = mFloatSettingNoteListAdapter
            mFloatSettingNoteListAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as NoteListBean
                adapter.data.forEach {
                    val noteListBean = it as NoteListBean
                    // Exactly the notes sharing the clicked note's id end up checked; every other
                    // row is unchecked before the redraw.
                    noteListBean.checked = noteListBean.id == item.id
                }
                adapter.notifyDataSetChanged()
                FloatSettingManger.changeNote(item)

            }
        }.also {
            mFloatSettingNoteListAdapter.setList(FloatSettingManger.noteList)
        }

    }

    /**
     * Copies the stored settings into the controls. Example: if noteTextSize is 24 and the bar is
     * at 0, setting progress 24 fires onProgressChanged, so the label shows "24", 24 is written
     * back and changeView(0) runs. If the stored value equals the bar's current progress, no
     * callback fires and the label keeps its layout text.
     */
    private fun initViewWithSetting() {
        mSbTextSize.progress = FloatSettingManger.noteTextSize
        val color = FloatSettingManger.noteTextColor
        mColorAdapter.data.forEach {
            // Here the stored color is compared with valueColor, whereas a click stores and
            // compares the item's color field.
            it.selected = it.valueColor.equals(color, true)
        }
        mColorAdapter.notifyDataSetChanged()
        mSbScrollSpeed.progress = FloatSettingManger.scrollSpeed
        mSbBackgroundAlpha.progress = FloatSettingManger.backgroundAlpha
        mIvAntiClockWise.isSelected = !FloatSettingManger.isClockWise
        mIvClockWise.isSelected = FloatSettingManger.isClockWise
        mSbPlayCountdown.progress = FloatSettingManger.countdown
        // The position bar is restored from scrollY. The touch flag is false at this point, so
        // this sends no code 5.
        mSbPosition.progress = FloatSettingManger.scrollY
    }

    fun changeItem(tab: String) {


    }
}
