/*
 * Lets the user lay image stickers, text stickers and a picked photo over a picture, then saves
 * the merged result. initViews sets up the top bar, the media-picker launcher and both editor
 * panels. Each panel is opened and closed with slide animations that also hide or show the editor
 * bar ll_picture_editor. Saving and picking first go through a permission request that only
 * records pendingAction. The recorded action runs later, when onAdClosed fires, and is then
 * cleared.
 */
package zaltalio.awiasd.note.activty

import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.quexin.pickmedialib.ImageUtils
import com.quexin.pickmedialib.MediaPickerContract
import com.quexin.pickmedialib.MediaPickerParameter
import com.quexin.pickmedialib.MediaPickerResult
import com.zero.magicshow.common.base.MagicBaseView
import com.zero.magicshow.stickers.StickerHelper

import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper

import kotlinx.android.synthetic.main.activity_picture_editor.*

import xiao.jier.note.R

import zaltalio.awiasd.note.App
import zaltalio.awiasd.note.ad.AdBaseActivity
import zaltalio.awiasd.note.adapter.StickerAdapter
import zaltalio.awiasd.note.adapter.TxtColorAdapter
import zaltalio.awiasd.note.adapter.TypefaceAdapter
import zaltalio.awiasd.note.decoration.GridSpaceDecoration
import zaltalio.awiasd.note.util.PermissionUtil
import zaltalio.awiasd.note.util.ThisUtils

/**
 * 图片编辑界面：添加水印贴纸与文字贴纸并保存
 */
class PictureEditorActivity : AdBaseActivity() {

    /** 授权后待执行的动作：1 保存图片，2 选取图片，-1 无 */
    private var pendingAction = -1

    /** 选取媒体的 ActivityResultLauncher */
    private var pickMediaLauncher: ActivityResultLauncher<MediaPickerParameter>? = null

    override fun getLayoutId() = R.layout.activity_picture_editor

    /**
     * 初始化水印相关视图
     */
    private fun initWatermarkPanel() {
        // A "pos" extra other than -1 indexes ThisUtils.getSticker() and drops that sticker
        // straight onto the canvas with the watermark panel hidden; without the extra nothing is
        // preselected.
        val pos = intent.getIntExtra("pos", -1)
        if (pos != -1) {
            val id = ThisUtils.getSticker()[pos]
            StickerHelper.addImageSticker(sticker_view, id)
            rl_watermark.visibility = View.GONE
        }

        qib_watermark.setOnClickListener {
            slideOutView(rl_watermark)
        }

        qib_watermark_close.setOnClickListener {
            slideInView(rl_watermark)
        }

        val stickerAdapter = StickerAdapter()
        // Closes the panel through the close button's own handler, then adds the sticker at the
        // same index of ThisUtils.getSticker() used for the "pos" extra.
        stickerAdapter.setOnItemClickListener { _, _, position ->
            qib_watermark_close.performClick()
            StickerHelper.addImageSticker(sticker_view, ThisUtils.getSticker()[position])
        }
        recycler_watermark.apply {
            layoutManager = GridLayoutManager(activity, 4)
            // Four columns with 10 dp horizontal and vertical spacing.
            addItemDecoration(GridSpaceDecoration(4, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)))
            adapter = stickerAdapter
        }
    }

    /**
     * 初始化文字相关视图
     */
    private fun initTextPanel() {
        qib_txt.setOnClickListener {
            // Called before the text panel opens or closes; hideKeyboard gets et_content each time
            // the panel changes.
            QMUIKeyboardHelper.hideKeyboard(et_content)
            slideOutView(rl_txt)
        }

        qib_txt_close.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(et_content)
            slideInView(rl_txt)
        }

        qib_txt_sure.setOnClickListener {
            val content = et_content.text.toString()
            // An empty entry shows the field's hint as a tip and leaves the panel open with no
            // sticker added.
            if (content.isEmpty()) {
                showInfoTip(topBar, et_content.hint.toString())
                return@setOnClickListener
            }
            QMUIKeyboardHelper.hideKeyboard(et_content)
            slideInView(rl_txt)

            // Color and typeface are read back from et_content, so the sticker matches whatever
            // the preview field currently shows.
            val textColor = et_content.currentTextColor
            StickerHelper.addTextSticker(
                sticker_view,
                content,
                textColor,
                et_content.typeface
            )
        }

        // Shared by the style radio group and the font grid, so a font picked later keeps the
        // chosen weight or slant.
        var style = Typeface.NORMAL
        rg_txt_style
            .setOnCheckedChangeListener { _, checkedId ->
                style = when (checkedId) {
                    R.id.rb_txt_style2 -> Typeface.BOLD
                    R.id.rb_txt_style3 -> Typeface.ITALIC
                    R.id.rb_txt_style4 -> Typeface.BOLD_ITALIC
                    else -> Typeface.NORMAL
                }
                // Deriving from the current typeface keeps the selected font and changes only its
                // style.
                et_content.typeface =
                    Typeface.create(et_content.typeface, style)
            }

        val typefaceList = ArrayList<String>().apply {
            // Index 0 stands for the default font; its entry is never loaded because position 0
            // takes the Typeface.DEFAULT branch.
            add("")
            // Each file becomes an asset-relative path, e.g. a.ttf becomes fonts/a.ttf; the !!
            // throws if the folder listing comes back null.
            context.assets.list("fonts")!!.forEach {
                add("fonts/$it")
            }
        }
        val typefaceAdapter = TypefaceAdapter(typefaceList)
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.selectPosition(position)) {
                et_content.typeface = if (position == 0) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(
                        Typeface.createFromAsset(assets, typefaceAdapter.getItem(position)),
                        style
                    )
                }
            }
        }

        recycler_txt_typeface.apply {
            layoutManager = GridLayoutManager(this@PictureEditorActivity, 4)
            adapter = typefaceAdapter
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }

        val textColorAdapter = TxtColorAdapter()
        textColorAdapter.setOnItemClickListener { _, _, position ->
            if (textColorAdapter.selectPosition(position)) {
                et_content
                    .setTextColor(textColorAdapter.getItem(position))
            }
        }

        recycler_txt_color.apply {
            layoutManager = LinearLayoutManager(
                this@PictureEditorActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = textColorAdapter
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
    }

    /**
     * 初始化编辑面板
     */
    private fun initEditorPanels() {
        initWatermarkPanel()
        initTextPanel()
    }

    /**
     * 保存图片
     */
    private fun saveImage() {
        // The dialog cannot be dismissed; it blocks input until the worker thread reports back on
        // the UI thread.
        showNonCancelableDialog("保存中...")
        // Locked during capture and unlocked again in the runOnUiThread block.
        sticker_view.setLocked(true)
        Thread {
            // Captures the GL frame, then waits 2000 ms before the picture view is turned into a
            // bitmap and merged with the sticker layer's bitmap.
            magic_image_view.captureFrame()
            Thread.sleep(2000)
            val bitmap = ImageUtils.mergeBitmap(
                ImageUtils.viewToBitmap(fl_picture),
                sticker_view.createBitmap()
            )
            ImageUtils.saveBitmap(this@PictureEditorActivity, bitmap, App.getContext().getImgPath())
            // The dialog, lock, toast and finish touch UI, so they run on the main thread after
            // the file is written.
            runOnUiThread {
                dismissMessageDialog()
                sticker_view.setLocked(false)
                Toast.makeText(this@PictureEditorActivity, "保存成功~", Toast.LENGTH_SHORT).show()
                finish()
            }
        }.apply {
            start()
        }
    }

    /**
     * 以动画切换面板，动画结束后隐藏编辑栏
     */
    private fun slideOutView(view: View) {
        // Animates the panel in from bottom to top over 200 ms and hides the editor bar only once
        // the animation ends.
        QMUIViewHelper.slideIn(
            view,
            200,
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    ll_picture_editor.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            },
            true,
            QMUIDirection.BOTTOM_TO_TOP
        )
    }

    /**
     * 以动画切换面板，动画开始时显示编辑栏
     */
    private fun slideInView(view: View) {
        // Animates the panel out top to bottom over 200 ms, bringing the editor bar back as soon
        // as it starts.
        QMUIViewHelper.slideOut(
            view,
            200,
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {
                    ll_picture_editor.visibility = View.VISIBLE
                }
            },
            true,
            QMUIDirection.TOP_TO_BOTTOM
        )
    }

    override fun initViews() {
        topBar.setTitle("DIY开始")
        topBar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.topbar_right_btn
        ).setOnClickListener {
            finish()
        }
        topBar
            .addRightImageButton(R.mipmap.save_icon, R.id.topbar_right_btn)
            .apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener {
                    // Only records action 1 and calls onPermissionGranted; the save itself runs
                    // from onAdClosed.
                    PermissionUtil.requestPermissions(
                        this@PictureEditorActivity,
                        object : PermissionUtil.PermissionCallback {
                            override fun onGranted() {
                                pendingAction = 1
                                onPermissionGranted()
                            }
                        },
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                }
            }

        // The GL image view stretches to fill its bounds.
        magic_image_view.setGLScaleType(MagicBaseView.ScaleType.FIT_XY)

        initEditorPanels()
        showBannerAd(
            bannerView,
            bannerView2
        )

        pickMediaLauncher = registerForActivityResult(MediaPickerContract()) { result: MediaPickerResult ->
            if (result.isSuccess()) {
                val path = result.resultData[0].path
                val drawable = ThisUtils.loadDrawable(path, activity)
                qib_watermark_close.performClick()
                StickerHelper.addDrawableSticker(sticker_view, drawable)
            }
        }

        tv_add_picture.setOnClickListener {
            // Records action 2; picking runs later from onAdClosed.
            PermissionUtil.requestPermissions(
                this@PictureEditorActivity,
                object : PermissionUtil.PermissionCallback {
                    override fun onGranted() {
                        pendingAction = 2
                        onPermissionGranted()
                    }
                },
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // 通过 post 执行授权后待处理的动作
        topBar.post {
            when (pendingAction) {
                1 -> saveImage()
                2 -> pickMediaLauncher?.launch(
                    MediaPickerParameter().apply {
                        picture()
                        max(1)
                    }
                )
            }
            // Reset so that a later ad close does not repeat the save or the pick.
            pendingAction = -1
        }
    }

    override fun doOnBackPressed() {
        // Back closes the watermark panel first, then the text panel, and only leaves the screen
        // when neither is visible.
        if (rl_watermark.visibility == View.VISIBLE) {
            qib_watermark_close.performClick()
        } else if (rl_txt.visibility == View.VISIBLE) {
            qib_txt_close.performClick()
        } else {
            super.doOnBackPressed()
        }
    }
}
