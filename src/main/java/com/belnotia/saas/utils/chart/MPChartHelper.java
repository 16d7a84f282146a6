/*
 * Configures an MPAndroidChart LineChart for display only: touch and scaling off, description,
 * right axis and legend hidden, a bottom X axis labelled from xAxisValues, and a six-label left
 * axis. setLinesChart applies the styling and then hands values and names to setLinesChartData,
 * which turns each inner list into one series whose x is the point's index. On a chart that
 * already holds data sets the existing series receive new values; otherwise new styled series are
 * created.
 */
package com.belnotia.saas.utils.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MPChartHelper {

    /**
     * 设置曲线的颜色
     */
    public static final int[] LINE_COLORS = {Color.rgb(243, 88, 92), Color.rgb(176, 118, 241)};

    /**
     * 设置曲线渲染的颜色
     */
    public static final int[] LINE_FILL_COLORS = {Color.rgb(222, 239, 228), Color.rgb(246, 234, 208)};

    public static void setLinesChart(LineChart lineChart, List<String> xAxisValues, List<List<Float>> values, List<String> names) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(true);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        StringAxisValueFormatter xAxisFormatter = new StringAxisValueFormatter(xAxisValues);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.SANS_SERIF);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#33999999"));
        // Granularity 1 keeps labels on whole x values, which StringAxisValueFormatter uses as
        // list indices, and one label is requested per x value.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValues.size());
        xAxis.setValueFormatter(xAxisFormatter);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTypeface(Typeface.SANS_SERIF);
        leftAxis.setTextColor(Color.parseColor("#FF666666"));
        leftAxis.setTextSize(10f);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setAxisLineColor(Color.parseColor("#FFE6E6E6"));
        leftAxis.setGridColor(Color.parseColor("#FFE6E6E6"));
        leftAxis.setLabelCount(6);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();
        // With the legend disabled, the settings below only take effect if it is enabled.
        legend.setEnabled(false);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);

        setLinesChartData(lineChart, values, names);

        lineChart.setExtraOffsets(10, 20, 20, 20);

        lineChart.animateX(1000);
    }

    private static void setLinesChartData(LineChart lineChart, List<List<Float>> values, List<String> names) {
        List<List<Entry>> entryLists = new ArrayList<>();
        // The j-th value of each inner list becomes Entry(j, value), so every series shares the x
        // positions that index xAxisValues.
        for (int i = 0; i < values.size(); i++) {
            List<Entry> yVals = new ArrayList<>();
            for (int j = 0, length = values.get(i).size(); j < length; j++) {
                yVals.add(new Entry(j, values.get(i).get(j)));
            }
            entryLists.add(yVals);
        }
        // Existing data sets are reused by index, so entryLists needs at least as many series as
        // the chart already holds or get(i) throws IndexOutOfBoundsException; extra new series are
        // ignored, and names and colours stay as first set.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                ((LineDataSet) lineChart.getData().getDataSetByIndex(i)).setValues(entryLists.get(i));
            }
            // The data recomputes its minimum and maximum first, then the chart refreshes its axes
            // from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            LineDataSet lineDataSet;
            for (int i = 0; i < entryLists.size(); i++) {
                // names needs one entry per series; names.get(i) throws otherwise.
                lineDataSet = new LineDataSet(entryLists.get(i), names.get(i));
                lineDataSet.setColor(LINE_COLORS[i % 2]);
                lineDataSet.setCircleColor(LINE_COLORS[i % 2]);
                lineDataSet.setCircleHoleColor(Color.WHITE);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setCircleSize(2.5f);
                // Circle colour and size are set, but circles are turned off, so lines show no
                // point markers.
                lineDataSet.setDrawCircles(false);
                // Area fill is used only for a lone series, so fills never overlap.
                if (entryLists.size() == 1) {
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(LINE_FILL_COLORS[i % 2]);
                }
                dataSets.add(lineDataSet);
            }
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            lineChart.setData(data);
        }
    }

}
