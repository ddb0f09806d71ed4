// Stand-in for com.tsuryo.modifyView.scrollbar.SeslIndexScrollView (the app-vendored One UI
// letter index bar, served by no registry): draws the indexer's letters in a narrow strip along
// the left or right edge and, while the strip is touched, reports the touched letter's list
// position to its listener (with the touch's y on press and release). The letter of the list's
// first visible row is highlighted; while the bar is held, the touched letter is shown as a tip
// beside it when the list enables tips and the view is wide enough. Touches outside the strip
// pass through.
package com.tsuryo.modifyView.scrollbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tsuryo.modifyView.custom.RecyclerView;

public class SeslIndexScrollView extends View {
    public static final int GRAVITY_INDEX_BAR_LEFT = 0;
    public static final int GRAVITY_INDEX_BAR_RIGHT = 1;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float tipRadius;
    private final int textColor;
    private final int accentColor;
    private int gravity = GRAVITY_INDEX_BAR_RIGHT;
    private SeslCursorIndexer indexer;
    private OnIndexBarEventListener listener;
    private RecyclerView recyclerView;
    private int currentSection = -1;
    private int touchedSection = -1;
    private boolean pressed;

    public SeslIndexScrollView(Context context) {
        this(context, null);
    }

    public SeslIndexScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeslIndexScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        barWidth = 24 * density;
        tipRadius = 28 * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary, android.R.attr.colorAccent});
        textColor = a.getColor(0, Color.GRAY);
        accentColor = a.getColor(1, Color.BLUE);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * scaledDensity);
        tipPaint.setColor(accentColor);
    }

    /** 0 puts the bar on the left edge, 1 on the right. */
    public void setIndexBarGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setIndexer(SeslCursorIndexer indexer) {
        this.indexer = indexer;
        currentSection = -1;
        touchedSection = -1;
        invalidate();
    }

    public void setOnIndexBarEventListener(OnIndexBarEventListener listener) {
        this.listener = listener;
    }

    /** The bar follows the list: the letter of its first visible row is highlighted. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView rv, int dx, int dy) {
                    if (indexer == null || pressed || rv.getChildCount() == 0) {
                        return;
                    }
                    int first = rv.getChildAdapterPosition(rv.getChildAt(0));
                    if (first != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        int section = indexer.getSectionForPosition(first);
                        if (section != currentSection) {
                            currentSection = section;
                            invalidate();
                        }
                    }
                }
            });
        }
    }

    /** A wrap_content width is the strip's; otherwise the view may span the list it overlays. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize((int) Math.ceil(barWidth) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private String[] letters() {
        if (indexer == null) {
            return new String[0];
        }
        Object[] sections = indexer.getSections();
        String[] out = new String[sections.length];
        for (int i = 0; i < sections.length; i++) {
            out[i] = String.valueOf(sections[i]);
        }
        return out;
    }

    private float barLeft() {
        return gravity == GRAVITY_INDEX_BAR_LEFT ? 0 : getWidth() - barWidth;
    }

    private int sectionAt(float y, int count) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || height <= 0) {
            return -1;
        }
        int section = (int) ((y - top) * count / height);
        return Math.max(0, Math.min(count - 1, section));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] letters = letters();
        if (letters.length == 0 || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (x < barLeft() || x > barLeft() + barWidth) {
                    return false;
                }
                pressed = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onPressed(y);
                }
                touchedSection = -1;
                moveTo(sectionAt(y, letters.length));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    moveTo(sectionAt(y, letters.length));
                }
                return pressed;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pressed) {
                    return false;
                }
                pressed = false;
                touchedSection = -1;
                invalidate();
                if (listener != null) {
                    listener.onReleased(y);
                }
                return true;
            default:
                return pressed;
        }
    }

    private void moveTo(int section) {
        if (section < 0 || section == touchedSection) {
            return;
        }
        touchedSection = section;
        currentSection = section;
        invalidate();
        if (listener != null) {
            listener.onIndexChanged(indexer.getPositionForSection(section));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = letters();
        if (letters.length == 0) {
            return;
        }
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = height / letters.length;
        float centerX = barLeft() + barWidth / 2;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < letters.length; i++) {
            textPaint.setColor(i == currentSection ? accentColor : textColor);
            textPaint.setFakeBoldText(i == currentSection);
            canvas.drawText(letters[i], centerX, top + step * i + step / 2 + baseline, textPaint);
        }
        boolean tipEnabled = recyclerView != null && recyclerView.isIndexTipEnabled();
        if (pressed && tipEnabled && touchedSection >= 0 && getWidth() >= barWidth + 2 * tipRadius) {
            float tipX = gravity == GRAVITY_INDEX_BAR_LEFT ? barWidth + tipRadius : getWidth() - barWidth - tipRadius;
            float tipY = Math.max(tipRadius, Math.min(getHeight() - tipRadius, top + step * touchedSection + step / 2));
            canvas.drawCircle(tipX, tipY, tipRadius, tipPaint);
            textPaint.setColor(Color.WHITE);
            float size = textPaint.getTextSize();
            textPaint.setTextSize(size * 2);
            Paint.FontMetrics big = textPaint.getFontMetrics();
            canvas.drawText(letters[touchedSection], tipX, tipY - (big.ascent + big.descent) / 2, textPaint);
            textPaint.setTextSize(size);
        }
    }

    public interface OnIndexBarEventListener {
        void onIndexChanged(int position);

        void onPressed(float y);

        void onReleased(float y);
    }
}
