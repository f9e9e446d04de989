/*
 * Lets the user draw on and annotate an incoming image or a sequence of frames, then share the
 * result. initOnCreate binds the views, loads the picture from the launching Intent, and builds
 * the PhotoEditor that the brush-properties sheet, text dialogs and eraser all act on. An Intent
 * with an image type shows one image; otherwise a path list under
 * SharePhotoHelper.ARG_EDIT_GIF_LIST switches to frame mode, where a repeating job cycles the
 * frames as a preview. In frame mode, sharing stops that job and hands the paths and editor to
 * SharePhotoHelper; single-image mode saves the edited bitmap and sends it through a chooser.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import tw.gov.ralvinor.apps.photoedit.photoeditor.OnPhotoEditorListener;
import tw.gov.ralvinor.apps.photoedit.photoeditor.OnSaveBitmap;
import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditor;
import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditorView;
import tw.gov.ralvinor.apps.photoedit.photoeditor.TextStyleBuilder;
import tw.gov.ralvinor.apps.photoedit.photoeditor.ViewType;
import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.photoedit.PropertiesBSFragment;
import tw.gov.ralvinor.apps.qpesums.photoedit.TextEditorDialogFragment;
import tw.gov.ralvinor.apps.qpesums.util.ILog;
import tw.gov.ralvinor.apps.qpesums.util.SharePhotoHelper;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;

public class SharePhotoActivity extends BaseActivity implements OnPhotoEditorListener {
  private static final String TAG = SharePhotoActivity.class.getSimpleName();

  private PhotoEditorView mPhotoEditorView;
  private PhotoEditor mPhotoEditor;

  /**
   * mIsGif is set only in handleIntentImage and selects the share path; mFilePathList and
   * mPlayPicJob are set with it and read only when it is true.
   */
  private boolean mIsGif = false;
  private List<String> mFilePathList;
  private Job mPlayPicJob;

  @BindView(R.id.progressLayout) ConstraintLayout progressLayout;
  @BindView(R.id.dataProgressBar) ProgressBar dataProgressBar;
  @BindView(R.id.dataNumber) TextView dataNumber;

  private PropertiesBSFragment mPropertiesBSFragment;

  public static Intent getSharePhotoIntent(Context context, Uri imgUri) {
    return new Intent(context, SharePhotoActivity.class).setDataAndType(imgUri, "image/*");
  }

  /**
   * initViews must run first so mPhotoEditorView exists for handleIntentImage and the builder. The
   * properties listener reads mPhotoEditor only when a callback fires, so it can be registered
   * before the editor is built.
   */
  @Override public void initOnCreate() {
    initViews();
    handleIntentImage(mPhotoEditorView.getSource());

    mPropertiesBSFragment = new PropertiesBSFragment();
    mPropertiesBSFragment.setPropertiesChangeListener(new PropertiesBSFragment.Properties() {
      @Override public void onColorChanged(int colorCode) {
        mPhotoEditor.setBrushColor(colorCode);
      }

      @Override public void onOpacityChanged(int opacity) {
        mPhotoEditor.setOpacity(opacity);
      }

      @Override public void onBrushSizeChanged(int brushSize) {
        mPhotoEditor.setBrushSize(brushSize);
      }
    });

    mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
        .setPinchTextScalable(true).build();
    mPhotoEditor.setOnPhotoEditorListener(this);
    setDefaultBrushSet();
    updateProgressDialogPadding();
  }

  /**
   * Runs after the editor exists: red picker colour, size 20, opacity 100, which the properties
   * sheet overrides as the user changes settings.
   */
  private void setDefaultBrushSet() {
    mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_color_picker));
    mPhotoEditor.setBrushSize(20);
    mPhotoEditor.setOpacity(100);
  }

  /**
   * A null Intent leaves the view empty without a message. A type starting with image/ always
   * takes the single-image branch, even when its data is null. Any other or missing type falls
   * back to the frame-list extra, and a null or empty list shows a load-failure toast.
   */
  private void handleIntentImage(final ImageView iv) {
    Intent intent = getIntent();
    if (intent != null) {
      String type = intent.getType();
      if (type != null && type.startsWith("image/")) {
        Uri imageUri = intent.getData();  // 取得圖片路徑
        if (imageUri != null) {
          iv.setImageURI(imageUri);
        }
      } else {  // 查看是否為動態截圖的圖片列表
        List<String> urlList = intent.getStringArrayListExtra(SharePhotoHelper.ARG_EDIT_GIF_LIST);
        if (urlList != null && !urlList.isEmpty()) {
          mIsGif = true;
          mFilePathList = urlList;

          List<Uri> uriList = new ArrayList<>();
          for (String filePath: urlList) {
            // Paths become content URIs through FileProvider so the image view can load them; the
            // raw paths stay in mFilePathList for sharing.
            Uri uri = FileProvider.getUriForFile(this, "com.iisi.qpesums.fileprovider", new File(filePath));
            uriList.add(uri);
          }

          // Cycle through the frames to preview the animation
          final int[] i = {0};
          // i is a one-element array because the lambda can capture only effectively final locals
          // yet must advance the index between runs; with three frames it shows 0, 1, 2, 0, and so
          // on. The Job is kept so shareClick can cancel it.
          mPlayPicJob = SharePhotoHelper.repeatWork(this, 300L, false, () -> {
            iv.setImageURI(uriList.get(i[0]));
            i[0]++;
            if (i[0] >= uriList.size()) i[0] = 0;
            return Unit.INSTANCE;
          });
        } else {
          Toast.makeText(this, "無法載入圖片", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Tints only the android.R.id.progress layer of a layered drawable and leaves the other layers
   * unchanged. SRC_IN keeps that layer's shape and alpha but replaces its colour. A non-layered
   * drawable, or one without that layer, is left untouched.
   */
  private void updateProgressBarColor() {
    Drawable progressDrawable = dataProgressBar.getProgressDrawable();
    if (progressDrawable instanceof LayerDrawable) {
      LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
      Drawable secondProgressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);

      if (secondProgressDrawable != null) {
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
          secondProgressDrawable.setColorFilter(getResources().getColor(R.color.theme_red), PorterDuff.Mode.SRC_IN);
        } else {
          secondProgressDrawable.setColorFilter(getResources().getColor(R.color.theme_green), PorterDuff.Mode.SRC_IN);
        }
      }
    }
  }

  @Override public int setContentViewId() {
    return R.layout.activity_share_photo;
  }

  private void initViews() {
    mPhotoEditorView = findViewById(R.id.photoEditorView);

    ImageView back_btn = findViewById(R.id.back_btn);
    TextView title_txt = findViewById(R.id.title_txt);
    ImageView edit_btn = findViewById(R.id.edit_btn);
    ImageView add_text_btn = findViewById(R.id.add_text_btn);
    ImageView eraser_btn = findViewById(R.id.eraser_btn);
    ImageView share_btn = findViewById(R.id.share_btn);

    updateProgressBarColor();
    if(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
      back_btn.setImageResource(R.drawable.icon_new_back_p);
      edit_btn.setImageResource(R.drawable.icon_pic_edit_p);
      add_text_btn.setImageResource(R.drawable.icon_pic_addtxt_p);
      eraser_btn.setImageResource(R.drawable.icon_pic_eraser_p);
      share_btn.setImageResource(R.drawable.icon_new_share_p);
    } else {
      back_btn.setImageResource(R.drawable.icon_new_back_b);
      edit_btn.setImageResource(R.drawable.icon_pic_edit_b);
      add_text_btn.setImageResource(R.drawable.icon_pic_addtxt_b);
      eraser_btn.setImageResource(R.drawable.icon_pic_eraser_b);
      share_btn.setImageResource(R.drawable.icon_new_share_b);
    }

    findViewById(R.id.icon_back_layout).setOnClickListener(view -> finish());
    edit_btn.setOnClickListener(view -> editClick());
    add_text_btn.setOnClickListener(view -> addTextClick());
    eraser_btn.setOnClickListener(view -> eraserClick());
    share_btn.setOnClickListener(view -> shareClick());
  }

  /**
   * Max is fixed at 100 so progressInt is a percentage; every call also makes the overlay visible,
   * so the first call is what shows it.
   */
  private void setProgressBar(int progressInt) {
    dataProgressBar.setMax(100);
    dataProgressBar.setProgress(progressInt);
    dataNumber.setText(progressInt + "%");
    progressLayout.setVisibility(View.VISIBLE);
  }

  private void editClick() {
    mPropertiesBSFragment.show(getSupportFragmentManager(), "proerties");
  }

  private void addTextClick() {
    TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
    textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
      @Override public void onDone(String inputText, int colorCode) {
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(colorCode);
        mPhotoEditor.addText(inputText, styleBuilder);
      }

      @Override public void onDelete() {

      }
    });
  }

  /**
   * Padding leaves the overlay content 50% of the width in landscape and 90% in portrait. For
   * example, at 1080 px in portrait, (1080 − 972) / 2 = 54 px per side; at 1920 px in landscape,
   * (1920 − 960) / 2 = 480 px. The cast truncates any fraction.
   */
  public void updateProgressDialogPadding() {
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    int progressDialogPadding;

    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      progressDialogPadding = (int) ((screenWidth - screenWidth * 0.5f) / 2f);
    } else {
      progressDialogPadding = (int) ((screenWidth - screenWidth * 0.9f) / 2f);
    }
    progressLayout.setPadding(progressDialogPadding, 0, progressDialogPadding, 0);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateProgressDialogPadding();
  }

  private void eraserClick() {
    mPhotoEditor.clearAllViews();
  }

  private void shareClick() {

    // The preview job is cancelled so it no longer swaps the image, and the overlay starts at 0%.
    if (mIsGif) {
      mPlayPicJob.cancel(null);
      setProgressBar(0);

      SharePhotoHelper.handleGif(
          this,
          mFilePathList,
          mPhotoEditor,
          (Integer completePicNum, Integer totalPicNum) -> {
            // The cast to float avoids integer division: 3 of 12 frames gives 0.25 × 100 = 25,
            // where integer division would give 0 until the last frame.
            setProgressBar((int) (((float) completePicNum / totalPicNum) * 100));
            return Unit.INSTANCE;
          }, errorMessage -> {
            // Both outcomes call closeProgress first; only success shares the file and finishes,
            // so after an error the editor stays open.
            closeProgress();
            Toast.makeText(this, "截圖失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
          }, gifFile -> {
            closeProgress();
            SharePhotoHelper.shareGif(this, gifFile);
            finish();
            return Unit.INSTANCE;
          });
    } else {
      // The edited bitmap is cached to a Uri by ToolUtil and sent as image/png through a chooser,
      // then the activity finishes; a failure only shows a toast.
      mPhotoEditor.saveAsBitmap(new OnSaveBitmap() {
        @Override
            public void onBitmapReady(Bitmap saveBitmap) {
              Intent intent = new Intent();
              Uri cur_intentUri = ToolUtil.cacheViewFromView(SharePhotoActivity.this, saveBitmap);
              intent.setAction(Intent.ACTION_SEND);
              intent.putExtra(Intent.EXTRA_STREAM, cur_intentUri);
              intent.setType("image/png");
              startActivity(Intent.createChooser(intent, "選擇"));
              finish();
            }

            @Override
            public void onFailure(Exception e) {
              Toast.makeText(SharePhotoActivity.this, "bitmap onFailure", Toast.LENGTH_SHORT).show();
            }
      });
    }
  }

  @Override public void initOnResume() {

  }

  @Override public void initOnDestroy() {

  }

  @Override public void networkStatus(boolean state) {

  }

  @Override public void gpsStatus(boolean state) {

  }

  /**
   * Re-opens the dialog prefilled with the existing text and colour; onDone replaces that same
   * rootView's text and style, and onDelete removes it through viewUndo with ViewType.TEXT.
   */
  @Override public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
    TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, getString(R.string.edit_text), text, colorCode);
    textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
      @Override public void onDone(String inputText, int colorCode) {
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(colorCode);
        mPhotoEditor.editText(rootView, inputText, styleBuilder);
      }

      @Override public void onDelete() {
        mPhotoEditor.viewUndo(rootView, ViewType.TEXT);
      }
    });
  }

  @Override public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    ILog.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
  }

  @Override public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    ILog.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
  }

  @Override public void onStartViewChangeListener(ViewType viewType) {
    ILog.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
  }

  @Override public void onStopViewChangeListener(ViewType viewType) {
    ILog.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
  }
}
