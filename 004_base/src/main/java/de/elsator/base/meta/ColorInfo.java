package de.elsator.base.meta;

import java.awt.Color;
import java.util.Map;

/**
 * There is one class-wide color, with optional per-attribute overrides. An attribute with no entry
 * in getColorMap is documented to report the same color as getColor.
 */
public interface ColorInfo
{
    /**
     * @return the background color of this class.
     */
    public Color getColor();

    /**
     * Set the background color for this class.
     * @param color the new color.
     */
    public void setColor(Color color);

    /**
     * Returns a Map of the attribute color. Only those attributes are listet here,
     * which have an explicit color. That means that the color is not set only for the
     * first call, or the output of {@link #getAttrColor(String)} is <b>not</b> equal to
     * the output of {@link #getColor()}
     */
    public Map<String, Color> getColorMap();

    /**
     * Sets the attribute color of an attribute.
     * @param attrName the name of the attribute.
     * @param color the color to set.
     */
    public void putAttrColor(String attrName, Color color);

    /**
     * Returns the color of a specific attribute. Look also at {@link #getColorMap()}
     * @return the color of the attribute.
     */
    public Color getAttrColor(String attrName);
}
