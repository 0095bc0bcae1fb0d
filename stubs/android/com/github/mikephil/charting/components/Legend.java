// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart legend (never drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
