package de.elsator.gui.constants;

import java.util.Arrays;
import java.util.List;

/**
 * The menu bars of the windows: the top-level menus of each, in display order.
 */
public enum EFCPredefinedMenu {
	P_MAINFRAME(EFCMenu.M_FILE, EFCMenu.M_TOOL_MAINFRAME, EFCMenu.M_FRAMES, EFCMenu.M_FAVORITES, EFCMenu.M_HELP);

	private final List<EFCMenu> menus;

	EFCPredefinedMenu(EFCMenu... menus) {
		this.menus = Arrays.asList(menus);
	}

	public List<EFCMenu> getMenus() {
		return menus;
	}
}
