/*
 * Lays out a MeetingCardView off-screen at a chosen width, lists its direct children, and renders
 * it into a bitmap sized to the laid-out result. Width is given in dp and converted to pixels with
 * the configured density before an exact measure. Height is left unconstrained, so the card takes
 * whatever height its content needs.
 */
package examples;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.meeting.tencent_meeting.view.MeetingCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Inflates a MeetingCardView as a host layout would, prints what it holds and writes a PNG of it.
 * <pre>
 * mvn -q -B test -Dtest=examples.MeetingCard [-Dwidth=360]
 * </pre>
 * width is in dp; the PNG goes to target/meeting-card.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingCard {
    @Test
    public void show() throws Exception {
        MeetingCardView card = new MeetingCardView(RuntimeEnvironment.getApplication());
        float density = card.getResources().getDisplayMetrics().density;
        // At the xhdpi qualifier the density is 2, so the default 360 dp becomes 720 px.
        int width = Math.round(Integer.parseInt(System.getProperty("width", "360")) * density);
        // UNSPECIFIED with size 0 lets the card choose its own height.
        card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout is needed before getWidth and getHeight return the measured size, which the
        // bitmap is then created from.
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        // Only direct children are listed, not nested ones.
        for (int i = 0; i < card.getChildCount(); i++) {
            View child = card.getChildAt(i);
            System.out.println(child instanceof TextView ? "text: " + ((TextView) child).getText() : "view: " + child);
        }
        System.out.println("size: " + card.getWidth() + "x" + card.getHeight() + " px, padding "
                + card.getPaddingLeft() + " px, clickable " + card.isClickable());
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream creates no directories.
        try (FileOutputStream out = new FileOutputStream("target/meeting-card.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: target/meeting-card.png");
    }
}
