/*
 * Robolectric tests of GalleryFragment, driven through the dashboard. Each test writes empty files
 * into the public and internal selfie folders and opens the gallery with the intruders button.
 * Before that, the helper marks onboarding done and grants storage and camera. Rows are read back
 * by forcing a RecyclerView layout and collecting each row's name text. The tests cover both
 * folders, the empty image, live additions by ACTION_NEW_INTRUDER, the row sheet's preview, share
 * and delete, confirmed multi-select deletion, a broadcast that arrives before the permission
 * result, and detach and attach of the fragment.
 */
package app.screens;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.thirdeyeintruderselfie.activites.PhotoViewerActivity;
import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.thirdeye.intruderdetector.selfie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AppPrefs;
import app.selfie.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DashboardActivity activity;
    private RecyclerView recycler;

    /**
     * The files are empty, since only names and existence are checked. A false createNewFile means
     * a file with that name was left over, which fails the test early.
     */
    private File picture(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        assertTrue(f.createNewFile());
        return f;
    }

    private GalleryFragment openGallery() {
        // commit writes synchronously, so the dashboard sees the flag when it starts a few lines
        // below.
        AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).commit();
        // Granted before the activity starts, so the gallery loads without waiting on a permission
        // request. One test leaves this out to cover that path.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.findViewById(R.id.intruderBtn_id).performClick();
        // Idling runs the posted fragment transaction, so the gallery has replaced MainFragment
        // before its views are looked up.
        shadowOf(getMainLooper()).idle();
        recycler = activity.findViewById(R.id.recyclerViewPhotos);
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_id);
    }

    private List<String> rows() {
        // Robolectric does not lay views out by itself. A fixed 1080 by 1920 measure and layout
        // makes the RecyclerView bind its visible rows, which covers the few rows these tests use.
        shadowOf(getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        // Children are read in layout order, which is the order the list displays.
        for (int i = 0; i < recycler.getChildCount(); i++)
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.textViewIntruderName)).getText().toString());
        return names;
    }

    private View row(int i) {
        // Laid out again first, so the index refers to the current rows after any change.
        rows();
        return recycler.getChildAt(i);
    }

    /** Pictures from both folders are listed by name; with none the empty image shows, and ACTION_NEW_INTRUDER adds a row. */
    @Test
    public void listsBothFoldersOrEmptyImageAndAddsBroadcastPicture() throws Exception {
        openGallery();
        // With no pictures the list is hidden and the no-intruder image is shown.
        assertEquals(View.GONE, recycler.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoIntruder).getVisibility());
        File added = picture(FileUtils.getSelfieDirectory(), "new.jpg");
        // No idle here, because rows() idles the main looper, which delivers the broadcast before
        // the layout.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_NEW_INTRUDER").putExtra("EXTRA_PHOTO_PATH", added.getPath()));
        assertEquals(Arrays.asList("new.jpg"), rows());
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoIntruder).getVisibility());

        // Added without a broadcast, so reopening the gallery is what lists it. The expected order
        // puts the public folder's files before the internal ones.
        picture(FileUtils.getInternalSelfieDirectory(app), "inside.jpg");
        openGallery();
        assertEquals(Arrays.asList("new.jpg", "inside.jpg"), rows());
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoIntruder).getVisibility());
    }

    /** A tapped row's sheet previews, shares through the file provider and deletes that file. */
    @Test
    public void tapSheetPreviewsSharesAndDeletes() throws Exception {
        picture(FileUtils.getSelfieDirectory(), "a.jpg");
        File b = picture(FileUtils.getInternalSelfieDirectory(app), "b.jpg");
        openGallery();

        // Row 1 is b.jpg, since public-folder files come first. The preview path check below
        // confirms it.
        row(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.viewPreview).performClick();
        // getNextStartedActivity consumes the intent, so each step sees only what its own click
        // started.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(b.getPath(), preview.getStringExtra("EXTRA_PHOTO_PATH"));

        row(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared stream must be a content URI under this app's provider authority, not a file
        // URI.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.thirdeye.intruderdetector.selfie.provider", stream.getAuthority());

        row(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewDelete).performClick();
        // Delete removes both the file on disk and its row, leaving only a.jpg.
        assertFalse(b.exists());
        assertEquals(Arrays.asList("a.jpg"), rows());
    }

    /** After a row is deleted through its sheet, a tap on the row that moved up previews that row's own file. */
    @Test
    public void rowMovedByDeletePreviewsItsOwnFile() throws Exception {
        File dir = FileUtils.getSelfieDirectory();
        picture(dir, "x.jpg");
        picture(dir, "y.jpg");
        picture(dir, "z.jpg");
        openGallery();

        row(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewDelete).performClick();
        // Read from the list after the delete rather than assumed, because the order within one
        // folder is not fixed by this test.
        String moved = rows().get(0);
        row(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewPreview).performClick();
        // The preview has to carry the moved row's own file, so an action bound to the position
        // held before the delete would fail here.
        assertEquals(new File(dir, moved).getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_PHOTO_PATH"));
    }

    /** Long press starts selection "1", Select all titles the count, confirmed Delete removes exactly the selected files. */
    @Test
    public void selectionModeDeletesExactlyTheSelectedFiles() throws Exception {
        File dir = FileUtils.getSelfieDirectory();
        picture(dir, "x.jpg");
        picture(dir, "y.jpg");
        picture(dir, "z.jpg");
        GalleryFragment gallery = openGallery();
        // Captured before any change, so the asserts can refer to files by their displayed order.
        List<String> names = rows();

        // Long press selects row 1, giving 1. Select all makes 3. A tap on row 0 in selection mode
        // deselects it, leaving rows 1 and 2, so the title reads 2.
        row(1).performLongClick();
        assertEquals("1", gallery.actionMode.getTitle().toString());
        gallery.onActionItemClicked(gallery.actionMode, new RoboMenuItem(R.id.action_select_all));
        assertEquals("3", gallery.actionMode.getTitle().toString());
        row(0).performClick();
        assertEquals("2", gallery.actionMode.getTitle().toString());

        gallery.onActionItemClicked(gallery.actionMode, new RoboMenuItem(R.id.action_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is deleted until the positive button is pressed.
        assertTrue(new File(dir, names.get(1)).exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the confirmation posted to the main looper before the files are
        // checked.
        shadowOf(getMainLooper()).idle();

        // Only the unselected first row's file and row remain.
        assertTrue(new File(dir, names.get(0)).exists());
        assertFalse(new File(dir, names.get(1)).exists());
        assertFalse(new File(dir, names.get(2)).exists());
        assertEquals(Arrays.asList(names.get(0)), rows());
    }

    /** A picture broadcast while the permission request is pending is listed once storage is granted. */
    @Test
    public void broadcastWhilePermissionPendingIsListedAfterGrant() throws Exception {
        AppPrefs.preferences.edit().putBoolean("KEY_ONBOARDING_DONE", true).commit();
        // No permissions are granted in this test, so the gallery is left waiting on its
        // permission request.
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.findViewById(R.id.intruderBtn_id).performClick();
        shadowOf(getMainLooper()).idle();
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_id);
        recycler = activity.findViewById(R.id.recyclerViewPhotos);
        File early = picture(FileUtils.getSelfieDirectory(), "early.jpg");
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_NEW_INTRUDER").putExtra("EXTRA_PHOTO_PATH", early.getPath()));
        // The broadcast is delivered while the list is not loaded yet.
        shadowOf(getMainLooper()).idle();

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        // The result is delivered directly with request code 102 and both results 0, which is
        // PERMISSION_GRANTED. The early picture must then be listed exactly once.
        gallery.onRequestPermissionsResult(102, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, new int[]{0, 0});
        assertEquals(Arrays.asList("early.jpg"), rows());
    }

    /** When the list's view is made again, each picture is listed once. */
    @Test
    public void recreatedViewListsEachPictureOnce() throws Exception {
        picture(FileUtils.getSelfieDirectory(), "a.jpg");
        GalleryFragment gallery = openGallery();
        // Detach destroys the fragment's view and attach builds it again on the same fragment, so
        // anything kept in the fragment carries over into the new view. commitNow runs each step
        // at once.
        activity.getSupportFragmentManager().beginTransaction().detach(gallery).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(gallery).commitNow();
        // Looked up again, because the old view was destroyed.
        recycler = activity.findViewById(R.id.recyclerViewPhotos);
        // A single row shows that loading into the new view does not add to a list kept from the
        // old one.
        assertEquals(Arrays.asList("a.jpg"), rows());
    }
}
