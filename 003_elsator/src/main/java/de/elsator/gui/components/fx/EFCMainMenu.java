package de.elsator.gui.components.fx;

import de.elsator.gui.constants.EFCAction;
import de.elsator.gui.constants.EFCMenu;
import de.elsator.gui.constants.EFCMenuElement;
import de.elsator.gui.constants.EFCPredefinedMenu;
import de.elsator.gui.interfaces.handler.ActionHandler;

import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;

/**
 * The menu bar of a window, built from its predefined menus: a menu per visible EFCMenu, its
 * elements in order. A chosen item hands its action to the window's ActionHandler. The menus'
 * and items' texts are shown as they are (no mnemonics).
 */
public class EFCMainMenu extends MenuBar {

	private ActionHandler actionHandler;

	public EFCMainMenu(EFCPredefinedMenu predefinedMenu) {
		for (EFCMenu efcMenu : predefinedMenu.getMenus()) {
			if (efcMenu.isVisible()) {
				// The menu bar shows a top-level title with mnemonic parsing, whatever the menu
				// says; a double underscore stands there for one.
				Menu menu = new Menu(efcMenu.getMenuItemName().replace("_", "__"));
				addElements(menu, efcMenu);
				getMenus().add(menu);
			}
		}
	}

	private void addElements(Menu menu, EFCMenuElement parent) {
		for (EFCMenuElement element : parent.getElements()) {
			if (element.isMenuSeparator()) {
				menu.getItems().add(new SeparatorMenuItem());
			} else if (element instanceof EFCAction) {
				EFCAction action = (EFCAction) element;
				MenuItem item = new MenuItem(action.getText());
				item.setMnemonicParsing(false);
				item.setOnAction(event -> actionHandler.handleAction(action));
				menu.getItems().add(item);
			} else if (element instanceof EFCMenu && ((EFCMenu) element).isVisible()) {
				Menu subMenu = new Menu(((EFCMenu) element).getMenuItemName());
				subMenu.setMnemonicParsing(false);
				addElements(subMenu, element);
				menu.getItems().add(subMenu);
			}
		}
	}

	public void setActionHandler(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}
}
