// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart description (never drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
