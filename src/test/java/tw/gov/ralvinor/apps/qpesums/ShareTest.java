/*
 * Drives the picture editor end to end under Robolectric: each test shares from the main map,
 * picks an entry in the snapshot dialog and starts the editor intent the app fires. Text is added
 * and replaced through the text dialog, and brush strokes are drawn by touch events sent to the
 * editor view's second child. The share button must start a chooser whose stream is a PNG or GIF
 * written to the cache, and must finish the editor. The GIF result is checked by walking its
 * blocks with a small parser.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import tw.gov.ralvinor.apps.photoedit.photoeditor.PhotoEditorView;
import tw.gov.ralvinor.apps.qpesums.util.SharePhotoHelper;

/** Editing and sharing a picture (J53) and an animated GIF (J54), from the main screen's share button. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** Shares from the main map and opens the editor the app asks for. */
    private static SharePhotoActivity editor(int choice) throws Exception {
        MainNewActivity main = Phone.launchMain();
        Phone.tap(main.findViewById(R.id.share_img));
        // Choice 0 leads to the single-picture editor and 1 to the GIF editor, as the tests below
        // use them.
        Phone.pick(main, "snapshotDialog", choice);
        // A one-element array lets the lambda hand back the intent it polled, since a lambda can
        // only capture effectively final locals.
        Intent[] edit = new Intent[1];
        Phone.runUntil(() -> (edit[0] = Phone.nextStarted()) != null);
        return Phone.start(edit[0]);
    }

    private static DialogFragment dialog(SharePhotoActivity editor, Class<?> type) {
        // Gives a just-opened dialog time to attach. The stream then takes the last fragment of
        // the type, so a reopened dialog wins over an older one; get() throws if there is none.
        Phone.run(100);
        return (DialogFragment) editor.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).reduce((a, b) -> b).get();
    }

    /** Writes a text in the open text dialog and taps Done. */
    private static void write(SharePhotoActivity editor, String text) {
        DialogFragment dialog = dialog(editor, tw.gov.ralvinor.apps.qpesums.photoedit.TextEditorDialogFragment.class);
        ((EditText) dialog.getView().findViewById(R.id.add_text_edit_text)).setText(text);
        dialog.getView().findViewById(R.id.add_text_done_tv).performClick();
        Phone.run(100);
    }

    /**
     * First TextView child of the editor view, or null once the text is deleted or erased, which
     * the delete and eraser checks rely on.
     */
    private static TextView addedText(PhotoEditorView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) return (TextView) view.getChildAt(i);
        }
        return null;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with meta state 0; the event goes straight to the
        // view rather than through the window.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
    }

    @Test
    public void j53_editTextAndBrushThenShareThePicture() throws Exception {
        SharePhotoActivity editor = editor(0);
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        assertTrue(photo.getSource().getDrawable() != null);

        Phone.tap(editor.findViewById(R.id.add_text_btn));
        write(editor, "大雨");
        TextView text = addedText(photo);
        assertEquals("大雨", text.getText().toString());
        // Tapping the added text reopens the text dialog for it. The next write therefore replaces
        // its text, since the first TextView found must now read the new word.
        touch(text, MotionEvent.ACTION_DOWN, 1, 1);
        touch(text, MotionEvent.ACTION_UP, 1, 1);
        write(editor, "豪雨");
        assertEquals("豪雨", addedText(photo).getText().toString());

        Phone.tap(editor.findViewById(R.id.edit_btn));
        DialogFragment brush = dialog(editor, tw.gov.ralvinor.apps.qpesums.photoedit.PropertiesBSFragment.class);
        ((SeekBar) brush.getView().findViewById(R.id.sbSize)).setProgress(40);
        Phone.row((RecyclerView) brush.getView().findViewById(R.id.rvColors), 9).performClick();
        brush.getView().findViewById(R.id.ok_btn).performClick();
        // Child 1 of the editor view takes the strokes; the drag runs along y = 100 from x = 20 to
        // x = 300.
        View strokes = photo.getChildAt(1);
        touch(strokes, MotionEvent.ACTION_DOWN, 20, 100);
        touch(strokes, MotionEvent.ACTION_MOVE, 300, 100);
        touch(strokes, MotionEvent.ACTION_UP, 300, 100);

        Phone.tap(editor.findViewById(R.id.share_btn));
        Intent chooser = Phone.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's last segment names the file the app wrote under images/ in the cache
        // directory.
        Bitmap shared = BitmapFactory.decodeFile(new File(editor.getCacheDir(), "images/" + png.getLastPathSegment()).getPath());
        assertEquals(photo.getWidth(), shared.getWidth());
        // Pixel (160, 100) lies on the stroke; OR-ing 0xFF000000 into both sides forces full
        // alpha, so only RGB is compared.
        assertEquals(editor.getColor(R.color.blue_color_picker) | 0xFF000000, shared.getPixel(160, 100) | 0xFF000000);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void j53_deleteAndEraserRemoveTheEdits() throws Exception {
        SharePhotoActivity editor = editor(0);
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        Phone.tap(editor.findViewById(R.id.add_text_btn));
        write(editor, "A");
        touch(addedText(photo), MotionEvent.ACTION_DOWN, 1, 1);
        touch(addedText(photo), MotionEvent.ACTION_UP, 1, 1);
        DialogFragment edit = dialog(editor, tw.gov.ralvinor.apps.qpesums.photoedit.TextEditorDialogFragment.class);
        // Delete in the reopened dialog must remove the text view entirely.
        edit.getView().findViewById(R.id.add_text_delete_tv).performClick();
        Phone.run(100);
        assertEquals(null, addedText(photo));

        Phone.tap(editor.findViewById(R.id.add_text_btn));
        write(editor, "B");
        // The eraser button also clears added text, not only brush strokes.
        Phone.tap(editor.findViewById(R.id.eraser_btn));
        assertEquals(null, addedText(photo));
    }

    @Test
    public void j54_gifFramesGetTheEditsAndAreShared() throws Exception {
        SharePhotoActivity editor = editor(1);
        // The GIF editor receives its frames as a string list in the intent; the shared GIF must
        // keep all four.
        List<String> frames = editor.getIntent().getStringArrayListExtra(SharePhotoHelper.ARG_EDIT_GIF_LIST);
        assertEquals(4, frames.size());
        Phone.tap(editor.findViewById(R.id.add_text_btn));
        write(editor, "GIF");
        Phone.tap(editor.findViewById(R.id.share_btn));
        Intent[] chooser = new Intent[1];
        assertTrue(Phone.runUntil(() -> (chooser[0] = Phone.nextStarted()) != null));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", send.getType());
        File gif = new File(editor.getCacheDir(), "images/qpesums_share.gif");
        byte[] bytes = Files.readAllBytes(gif.toPath());
        // Bytes 0 to 5 of a GIF are its signature.
        assertEquals("GIF89a", new String(bytes, 0, 6, "US-ASCII"));
        assertEquals(4, GifFrames.count(bytes));
        // ISO-8859-1 maps each byte to one char, so contains() searches the raw bytes; NETSCAPE2.0
        // names the application extension that makes a GIF loop.
        assertTrue(new String(bytes, "ISO-8859-1").contains("NETSCAPE2.0"));
        assertTrue(editor.isFinishing());
    }

    /** Counts the image blocks of a GIF. */
    private static final class GifFrames {
        static int count(byte[] b) {
            // Skips the 6-byte signature and the 7-byte logical screen descriptor. If bit 0x80 of
            // its packed byte b[10] is set, a global colour table of 3 × 2^(n+1) bytes follows,
            // where n is the low 3 bits; for n = 7, i starts at 13 + (3 << 8) = 781.
            int i = 13 + ((b[10] & 0x80) != 0 ? 3 << ((b[10] & 7) + 1) : 0), frames = 0;
            // One block per pass, until the trailer byte 0x3B or the end of the array.
            while (i < b.length && b[i] != 0x3B) {
                if (b[i] == 0x21) {
                    // 0x21 opens an extension: skip the introducer and label bytes, then its
                    // sub-blocks.
                    i += 2;
                } else {
                    // Any other byte is taken as an image descriptor: 10 bytes with its packed
                    // byte at offset 9 and the same colour-table rule, then one byte of LZW
                    // minimum code size.
                    frames++;
                    int packed = b[i + 9];
                    i += 10 + ((packed & 0x80) != 0 ? 3 << ((packed & 7) + 1) : 0) + 1;
                }
                while (b[i] != 0) i += (b[i] & 0xFF) + 1;
                // The sub-block loop stops on a zero length byte; this steps past that terminator
                // to the next block.
                i++;
            }
            return frames;
        }
    }
}
