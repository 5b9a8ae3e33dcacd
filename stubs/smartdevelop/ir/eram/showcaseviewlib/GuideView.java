// Stand-in for the showcase GuideView library (not served here): a small working overlay. show() dims
// the activity, frames the target view and shows the title and text in a box beside it; a touch that
// its DismissType accepts removes the overlay and calls the listener with the target.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final DismissType dismissType;
    private final GuideListener listener;
    private final LinearLayout messageBox;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetRect = new Rect();

    private GuideView(Context context, View target, String title, String contentText,
                      DismissType dismissType, GuideListener listener) {
        super(context);
        this.target = target;
        this.dismissType = dismissType;
        this.listener = listener;
        setWillNotDraw(false);
        // The whole screen is dimmed, target included, whereas the library cuts the target area
        // out of the dimmed layer.
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);

        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        messageBox.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18);
        TextView contentView = new TextView(context);
        contentView.setText(contentText);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14);
        messageBox.addView(titleView);
        messageBox.addView(contentView);
        addView(messageBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // The overlay appears at once, without the library's fade-in animation.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (listener != null) {
                listener.onDismiss(target);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] overlay = new int[2];
        int[] at = new int[2];
        getLocationInWindow(overlay);
        target.getLocationInWindow(at);
        targetRect.set(at[0] - overlay[0], at[1] - overlay[1],
                at[0] - overlay[0] + target.getWidth(), at[1] - overlay[1] + target.getHeight());
        // The message goes below a target in the upper half, above one in the lower half.
        LayoutParams params = (LayoutParams) messageBox.getLayoutParams();
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        boolean below = targetRect.centerY() < (bottom - top) / 2;
        params.gravity = Gravity.CENTER_HORIZONTAL | (below ? Gravity.TOP : Gravity.BOTTOM);
        params.topMargin = below ? targetRect.bottom + margin : 0;
        params.bottomMargin = below ? 0 : (bottom - top) - targetRect.top + margin;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a frame is drawn around the target; the library also draws an indicator line from
        // the target to the message.
        canvas.drawRect(targetRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect box = new Rect(messageBox.getLeft(), messageBox.getTop(), messageBox.getRight(), messageBox.getBottom());
            boolean dismiss;
            switch (dismissType) {
                case targetView:
                    // A touch on the target only dismisses here, while the library also performs
                    // the target's click before dismissing.
                    dismiss = targetRect.contains(x, y);
                    break;
                case outside:
                    dismiss = !box.contains(x, y);
                    break;
                // Every other dismiss type, anywhere included, dismisses on any touch in this
                // stub.
                default:
                    dismiss = true;
            }
            if (dismiss) {
                dismiss();
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private DismissType dismissType = DismissType.targetView;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, title, contentText, dismissType, guideListener);
        }
    }
}
