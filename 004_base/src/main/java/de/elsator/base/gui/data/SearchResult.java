/*
 * One search hit: its displayed values by field name, the key of the found record, and color
 * information.
 */
package de.elsator.base.gui.data;

import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.ColorInfo;

import java.util.Map;

public interface SearchResult extends ColorInfo {
    Map<String, String> getData();
    Key getKey();
}
