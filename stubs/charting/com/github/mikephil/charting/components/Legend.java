// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.components;

/**
 * 图例不画，以下设置不起作用
 */
public class Legend extends ComponentBase {

    /**
     * Each enum has one constant; MPAndroidChart's add others, such as LEFT and BOTTOM.
     */
    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    public enum LegendForm {
        LINE
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setDirection(LegendDirection value) {
    }

    public void setForm(LegendForm value) {
    }
}
