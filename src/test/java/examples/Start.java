/*
 * Drives the app screen by screen from system properties. It resolves the activity from the
 * manifest, fills its intent with string extras, builds it through setup, then performs each click
 * target in turn. After each step the main looper is idled so that posted work and started
 * activities appear. A newly started activity is built and pushed on top, and finishing activities
 * are popped back to the one below. For every screen, show prints the visible texts and any new
 * toast and writes a PNG, with step numbering the files.
 */
package examples;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Starts an activity of the manifest under Robolectric, prints the texts its screen shows and
 * writes a PNG of it; then clicks views by text, id or drawable, or types into a field, one after the
 * other, printing each screen.
 * <pre>
 * mvn -q -B test -Dtest=examples.Start -Dcore.data=stubs/core-data.json -Dactivity=NAME [-Dextras="k=v;k2=v2"] [-Dclick="text;id/name;drawable/name;type:text;back"]
 * </pre>
 * NAME is the activity's class name, or its simple name; an id is a resource name or a number; type:TEXT replaces
 * the text of the focused text field, or of the first visible one. PNGs go to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Counts the PNGs written so far, which gives the names screen-0, screen-1 and so on.
     */
    private int step;
    /**
     * The last toast text seen, compared by identity so the same toast is not printed again on
     * later screens.
     */
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        // activityClass throws IllegalArgumentException when no manifest activity matches the
        // name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass(System.getProperty("activity")));
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            // Each pair is split at its first '=', so "a=b=c" gives key a and value "b=c". Pairs
            // with no '=' or an empty key (eq <= 0) are skipped. Keys are trimmed but values are
            // not, and every extra is a String.
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1));
        }
        // setup() runs the activity through create, start, resume and visible before it is used.
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        show(activity, "start " + activity.getClass().getName());
        // Activities covered by ones they started; the covered one is popped back into place when
        // the one above it finishes.
        Deque<Activity> below = new ArrayDeque<>();
        for (String target : System.getProperty("click", "").split(";")) {
            // Skips empty targets, such as the default empty property or ";;".
            if (target.isEmpty()) continue;
            if (target.equals("back")) {
                activity.onBackPressed();
            } else {
                View root = root(activity);
                boolean type = target.startsWith("type:");
                // For "type:", a focused EditText takes the text; otherwise find returns the first
                // visible EditText in tree order.
                View view = type && root.findFocus() instanceof EditText ? root.findFocus() : find(root, target);
                if (view == null) {
                    System.out.println("no view " + target);
                    // A target that matches nothing ends the run, and later targets are not tried.
                    break;
                }
                // substring(5) drops the "type:" prefix, so "type:hello" sets "hello".
                if (type) ((TextView) view).setText(target.substring(5));
                else click(view);
            }
            // Runs the work the click posted to the main thread before checking for a started or
            // finishing activity.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent from the queue, so each start is followed
            // only once.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are not followed.
            if (next != null && next.getComponent() != null) {
                below.push(activity);
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            }
            while (activity.isFinishing() && !below.isEmpty()) activity = below.pop();
            show(activity, "click " + target);
        }
    }

    /** Clicks the view, or the nearest clickable one around it, or its row in a list. */
    private static void click(View view) {
        // Climbs toward the root until it reaches a clickable view. If an AdapterView is met
        // first, the view just below it is a row, so the list's item click runs for that row's
        // position and the id its adapter gives.
        while (!view.isClickable() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = parent;
        }
        // If no ancestor is clickable, the topmost view reached gets performClick anyway.
        view.performClick();
    }

    /**
     * The intent must name an explicit component whose class is an Activity; otherwise asSubclass
     * throws ClassCastException.
     */
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static Class<?> activityClass(String name) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (ActivityInfo info : pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            // Matches the full class name, or a simple name preceded by a dot: "MainActivity"
            // matches com.x.MainActivity but not com.x.OtherMainActivity.
            if (info.name.equals(name) || info.name.endsWith("." + name)) return Class.forName(info.name);
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    /** The showing dialog's window if there is one, else the activity's. */
    private static View root(Activity activity) {
        // Only the latest dialog is checked; once it is dismissed, the activity's window is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    /**
     * A depth-first, pre-order search over visible views: the first view that matches in any of
     * the ways below wins, and a hidden view hides its whole subtree.
     */
    private static View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // "id/" matches the decimal id, or the resource entry name for ids with a non-zero top
        // (package) byte. For example, "id/8" matches id 8, and "id/title" matches a view whose id
        // resource is named title.
        if (target.startsWith("id/") && view.getId() > 0 && (target.substring(3).equals(String.valueOf(view.getId()))
                || (view.getId() >>> 24 != 0 && target.substring(3).equals(idName(view))))) {
            return view;
        }
        // contentEquals compares characters whatever the CharSequence type, so spanned text
        // matches a plain target.
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())) return view;
        // Any visible EditText matches a "type:" target, so the first field in tree order is
        // taken.
        if (target.startsWith("type:") && view instanceof EditText) return view;
        if (target.startsWith("drawable/") && shows(view, target.substring(9))) return view;
        if (view.getContentDescription() != null && target.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view shows the drawable resource as its image, background or a compound drawable. */
    private static boolean shows(View view, String name) {
        // getIdentifier returns 0 for an unknown name, so an unknown drawable never matches.
        int id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        if (id == 0) return false;
        // Each getDrawable call returns a new Drawable, so drawables are compared by the identity
        // of their ConstantState rather than the instance.
        Drawable.ConstantState state = view.getContext().getDrawable(id).getConstantState();
        // A null background becomes a null list entry, which the loop skips.
        List<Drawable> drawables = new ArrayList<>(Arrays.asList(view.getBackground()));
        if (view instanceof ImageView) drawables.add(((ImageView) view).getDrawable());
        // Compound drawables come as left, top, right and bottom, with null where a position is
        // empty.
        if (view instanceof TextView) drawables.addAll(Arrays.asList(((TextView) view).getCompoundDrawables()));
        for (Drawable drawable : drawables) {
            if (drawable != null && drawable.getConstantState() == state) return true;
        }
        return false;
    }

    private static String idName(View view) {
        try {
            // Ids that cannot be resolved throw a RuntimeException here; returning null makes the
            // name comparison in find fail.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(Activity activity, String what) throws Exception {
        System.out.println("== " + what + (activity.isFinishing() ? " (finishing)" : ""));
        View root = root(activity);
        print(root);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by reference: a new toast prints even if its words repeat, while the same toast
        // seen again is skipped.
        if (toast != null && toast != lastToast) System.out.println("toast: " + toast);
        lastToast = toast;
        // A root that is not laid out yet (width 0) is measured and laid out at 720x1280 px, which
        // is the 360x640 dp screen at xhdpi density 2.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // step++ numbers the files from 0 in the order the screens are shown.
        File file = new File("target/screen-" + step++ + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + file.getPath());
    }

    /**
     * Prints each visible TextView's text, or its hint in parentheses when the text is empty, and
     * walks children in order. Hidden views and their subtrees are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println(text.getText());
            else if (text.getHint() != null) System.out.println("(" + text.getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
