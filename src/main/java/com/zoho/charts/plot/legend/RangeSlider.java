package com.zoho.charts.plot.legend;

public class RangeSlider {

    public interface RangeSliderLabelFormatter {}
    public interface RangeSliderActionListener {}
    public interface OnChangeListener {}

}
