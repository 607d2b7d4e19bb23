// Stand-in for TagTextView's com.view.text.config.TagConfig (no registry serves the library): what
// a tag shows and how. Sizes and margins are pixels.
package com.view.text.config;

import androidx.annotation.Nullable;

public class TagConfig {

    private final Type type;
    private String text;
    private float textSize;
    private Integer startGradientBackgroundColor;
    private Integer endGradientBackgroundColor;
    private float radius;
    private int marginLeft;
    private int marginRight;
    private Integer imageResource;
    private Integer imageWidth;
    private Integer imageHeight;

    public TagConfig(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    /** 0 means the text size of the TextView. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Nullable
    public Integer getStartGradientBackgroundColor() {
        return startGradientBackgroundColor;
    }

    public void setStartGradientBackgroundColor(@Nullable Integer color) {
        startGradientBackgroundColor = color;
    }

    @Nullable
    public Integer getEndGradientBackgroundColor() {
        return endGradientBackgroundColor;
    }

    public void setEndGradientBackgroundColor(@Nullable Integer color) {
        endGradientBackgroundColor = color;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    @Nullable
    public Integer getImageResource() {
        return imageResource;
    }

    public void setImageResource(@Nullable Integer imageResource) {
        this.imageResource = imageResource;
    }

    /** null means the image's own width. */
    @Nullable
    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(@Nullable Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    /** null means the image's own height. */
    @Nullable
    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(@Nullable Integer imageHeight) {
        this.imageHeight = imageHeight;
    }
}
