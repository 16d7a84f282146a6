// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 折线图：每条线按颜色画成直线段，底部画横轴和标签；没有动画、没有触摸
 */
public class LineChart extends View {
    private Description description = new Description();
    private XAxis xAxis = new XAxis();
    private YAxis axisLeft = new YAxis();
    private YAxis axisRight = new YAxis();
    private Legend legend = new Legend();
    private LineData data;
    /**
     * 左、上、右、下的留白，单位 dp
     */
    private float[] offsets = new float[4];
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /**
     * These three setters are ignored here, while MPAndroidChart uses them to switch pinch zoom,
     * scaling and touch gestures on or off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Does nothing here, while MPAndroidChart animates the lines in along x over the given
     * duration.
     */
    public void animateX(int durationMillis) {
    }

    /**
     * Draws only the lines, the x axis line and the x labels. MPAndroidChart also draws the
     * description, legend and y axes when they are enabled, and it places labels from the axis
     * range rather than at 0 to labelCount - 1.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        paint.setTextSize(xAxis.getTextSize() * d);
        paint.setTypeface(xAxis.getTypeface());
        float left = offsets[0] * d;
        float right = getWidth() - offsets[2] * d;
        float top = offsets[1] * d;
        float bottom = getHeight() - offsets[3] * d - paint.getTextSize() * 1.5f;
        // 横向跨度取标签数和数据点数的较大者，纵向从 0（或更小的值）到最大值
        float maxX = xAxis.getLabelCount() - 1;
        float minY = 0;
        float maxY = 0;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > 0 ? maxX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = left + (right - left) * e.getX() / spanX;
                float y = bottom - (bottom - top) * (e.getY() - minY) / spanY;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            canvas.drawPath(path, paint);
        }

        if (!xAxis.isEnabled()) {
            return;
        }
        // 标签居中画在每个整数位置下方，会和前一个重叠的跳过
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        float lastEnd = -Float.MAX_VALUE;
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            String label = xAxis.getValueFormatter().getFormattedValue(i, xAxis);
            float width = paint.measureText(label);
            float x = left + (right - left) * i / spanX - width / 2;
            if (x > lastEnd) {
                canvas.drawText(label, x, bottom + paint.getTextSize() * 1.25f, paint);
                lastEnd = x + width + paint.getTextSize() / 2;
            }
        }
    }
}
