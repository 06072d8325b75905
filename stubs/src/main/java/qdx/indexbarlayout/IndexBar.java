// Stand-in for IndexBarLayout's IndexBar: lists the letters it is given top to bottom and reports the one touched.
package qdx.indexbarlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    public interface IndexChangeListener {
        void indexChanged(String indexName);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexs = new ArrayList<>();
    private IndexChangeListener mListener;
    private int mSelected = -1;

    public IndexBar(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexsList(List<String> indexs) {
        mIndexs = new ArrayList<>(indexs);
        mSelected = -1;
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        return mIndexs.isEmpty() ? 0 : (float) getHeight() / mIndexs.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int i = 0; i < mIndexs.size(); i++) {
            mPaint.setColor(i == mSelected ? Color.parseColor("#2C66A8") : Color.DKGRAY);
            float baseline = row * i + row / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mIndexs.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexs.isEmpty()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = Math.max(0, Math.min(mIndexs.size() - 1, (int) (event.getY() / rowHeight())));
            if (index != mSelected) {
                mSelected = index;
                invalidate();
                if (mListener != null) mListener.indexChanged(mIndexs.get(index));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSelected = -1;
            invalidate();
        }
        return true;
    }
}
