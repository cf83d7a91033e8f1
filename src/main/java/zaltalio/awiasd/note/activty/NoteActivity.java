/*
 * Creates or edits one diary entry stored with LitePal as a Tab2Model. loadRecord, called from
 * initViews, reads "pos": 0 stamps a new entry with the current date and time, and any other value
 * loads the row named by the "id" extra into the views and shows its image with Glide. Adding an
 * image asks for storage permission, then launches pickLauncher with request code 0, and
 * onImagePicked keeps the picked path. Saving writes a new row from the views and closes the
 * screen.
 */
package zaltalio.awiasd.note.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.LocalMedia;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import xiao.jier.note.R;

import zaltalio.awiasd.note.ad.AdBaseActivity;
import zaltalio.awiasd.note.util.DataRepository;
import zaltalio.awiasd.note.util.PermissionUtil;
import zaltalio.awiasd.note.entity.Tab2Model;

public class NoteActivity extends AdBaseActivity {

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.addimg)
    QMUIAlphaImageButton addimg;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * 0 means a new entry; saveRecord deletes the earlier row only when this is exactly 1.
     */
    private int pos;

    /**
     * Day stamp of the save moment in yyyyMMdd form, eight digits.
     */
    private String perfectTime;

    /**
     * -1 when the "id" extra is absent; only read when pos is not 0.
     */
    private long recordId;

    /**
     * Stays null until a record is loaded or an image is picked, and is saved as it is.
     */
    private String imagePath;

    /**
     * AndroidX needs registerForActivityResult to be called before the activity is started; the
     * launcher is used only from the permission callback.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    private void loadRecord() {
        pos = getIntent().getIntExtra("pos", 0);
        if (pos == 0) {
            // formatted as "date/time"
            String dateTime = DataRepository.formatDate(new Date());
            String[] dates = dateTime.split("/");
            time.setText(dates[1]);
            date.setText(dates[0]);
        } else {
            recordId = getIntent().getLongExtra("id", -1);
            // The id is passed as a string query argument, and the first matching row fills the
            // views.
            List<Tab2Model> list = LitePal.where("id=?", "" + recordId).find(Tab2Model.class);
            Tab2Model model = list.get(0);
            time.setText(model.getTime());
            date.setText(model.getDate());
            content.setText(model.getContent());
            imagePath = model.getImg();
            Glide.with(activity).load(imagePath)
                    .into(img);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    /**
     * Only request code 0 is handled, the code set in onAddImageClick, and only the first returned
     * media item is used.
     */
    private void onImagePicked(MediaPickerResult result) {
        if (result.isSuccess()) {
            if (result.getRequestCode() == 0) {
                LocalMedia localMedia = result.getResultData().get(0);
                imagePath = localMedia.getPath();
                Glide.with(activity).load(imagePath)
                        .into(img);
            }
        }
    }

    private void onAddImageClick(View view) {
        // Only onGranted is overridden, so the picker opens only after permission is granted.
        PermissionUtil.requestPermissions(activity, new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                MediaPickerParameter config = new MediaPickerParameter();
                config.picture();
                config.requestCode(0);
                pickLauncher.launch(config);
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("日记");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn)
                .setOnClickListener(view -> onSaveClick(view));
        // The views are filled before the launcher is registered, and the launcher is registered
        // before the add button can be clicked.
        loadRecord();
        pickLauncher = registerForActivityResult(new MediaPickerContract(), result -> onImagePicked(result));
        addimg.setOnClickListener(view -> onAddImageClick(view));
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void saveRecord() {
        // isEmpty does no trimming, so content made only of spaces still saves.
        if (content.getText().toString().isEmpty()) {
            showInfoTip(topbar, "请输入内容");
        } else {
            // an edited record is replaced by a new one
            if (pos == 1) {
                LitePal.deleteAll(Tab2Model.class, "id=?", "" + recordId);
            }
            // One timestamp feeds both perfectTime and longTime, so the two always agree.
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // The long is boxed to a Long, which DateFormat.format(Object) treats as epoch
            // milliseconds.
            perfectTime = format.format(currentTime);
            String longTime = String.valueOf(currentTime);
            Tab2Model model = new Tab2Model();
            model.setImg(imagePath);
            // Date and time come from the views, so an edited entry keeps its original date and
            // time and not the save moment.
            model.setDate(date.getText().toString());
            model.setTime(time.getText().toString());
            model.setContent(content.getText().toString());
            model.setPerfectTime(perfectTime);
            model.setLongTime(longTime);
            model.save();
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
