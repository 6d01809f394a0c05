package de.elsator.gui.constants;

import java.util.List;

/**
 * An element of a menu: a menu, an action or a separator.
 */
public interface EFCMenuElement {

	boolean isMenuSeparator();

	List<EFCMenuElement> getElements();
}
