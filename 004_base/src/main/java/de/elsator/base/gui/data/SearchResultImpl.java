/*
 * Serializable search hit holding a data map and key fixed at construction, plus a row color and
 * optional per-attribute colors. The attribute color map is created lazily as a ConcurrentHashMap
 * the first time it is requested or written. Lookups fall back to white when there is no map or no
 * entry.
 */
package de.elsator.base.gui.data;

import de.elsator.base.gui.key.Key;

import java.awt.Color;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchResultImpl implements SearchResult, Serializable {
    private static final long serialVersionUID = -4404597942817140408L;
    /**
     * The constructor keeps the caller's map by reference, so later changes by the caller show
     * through getData.
     */
    private final Map<String, String> data;
    private final Key key;
    private          Color            _color      = Color.white;
    private          Map<String, Color> _colorMap   = null;

    public SearchResultImpl(Map<String, String> data, Key key) {
        this.data = data;
        this.key = key;
    }

    @Override
    public Map<String, String> getData() {
        return data;
    }

    @Override
    public Key getKey() {
        return key;
    }

    /*********************************************************************************************************************************************************
     * Implementation of ColorInfo
     *********************************************************************************************************************************************************
     */
    public Color getColor() {
        return _color;
    }

    public void setColor(Color color) {
        _color = color;
    }

    /**
     * Create a color map on the fly
     * @return the color map for this entity
     */
    public synchronized Map<String, Color> getColorMap() {
        // Lazy creation inside the lock means concurrent first callers share one map.
        if(_colorMap == null)
            _colorMap = new ConcurrentHashMap<String, Color>();

        return _colorMap;
    }

    public synchronized void setColorMap(Map<String, Color> map) {
        _colorMap = map;
    }

    /**
     * On first use the map is created through getColorMap.
     */
    public void putAttrColor(String attributeName, Color attributeColor) {
        if(_colorMap == null)
            _colorMap = getColorMap();

        _colorMap.put(attributeName, attributeColor);
    }

    public Color getAttrColor(String attributeName) {
        Color ret = null;

        if(_colorMap != null)
            ret = _colorMap.get(attributeName);

        // Example: with no map, or an attribute that was never colored, the result is white, so an
        // unset color and an explicit white look the same.
        if(ret == null)
            ret = Color.white;

        return ret;
    }
}
