/*
 * Pairs a color string with a start angle and an end angle stored as floats. Both angles are 0
 * when the no-argument constructor is used, and nothing orders or bounds the two values.
 */
package com.taldetor.zdzf.model;

//估税细节
public class TaxCircleModel {
    private String color;
    private float startdegree=0;
    private float endegree=0;

    public TaxCircleModel() {
    }

    /**
     * The color is stored as given; its format is not parsed or checked here.
     */
    public TaxCircleModel(String color, float startdegree, float endegree) {
        this.color = color;
        this.startdegree = startdegree;
        this.endegree = endegree;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getStartdegree() {
        return startdegree;
    }

    public void setStartdegree(float startdegree) {
        this.startdegree = startdegree;
    }

    public float getEndegree() {
        return endegree;
    }

    public void setEndegree(float endegree) {
        this.endegree = endegree;
    }
}
