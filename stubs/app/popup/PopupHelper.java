/*
 * show keeps only the latest placeholder, so dismiss removes that one and leaves any earlier ones
 * in their containers.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK behind the app's popup ad slots: it loads no ad and puts one plain placeholder,
 * a solid grey block with the word 广告, into the slot's container.
 */
public class PopupHelper {

    private final int width;
    private final int height;
    private TextView placeholder;

    /** Slot size in pixels, or -2 (WRAP_CONTENT); a width of -3 takes the container's full width. */
    public PopupHelper(int width, int height) {
        this.width = width == -3 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        this.height = height;
    }

    /** The slot name is kept as the placeholder's tag; the SDK's last two options mean nothing here. */
    public void show(String slot, Activity activity, ViewGroup container, int option, boolean flag) {
        placeholder = new TextView(activity);
        placeholder.setText("广告");
        placeholder.setTag(slot);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setPadding(0, 48, 0, 48);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        container.addView(placeholder, new ViewGroup.LayoutParams(width, height));
    }

    public void dismiss() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }
}
