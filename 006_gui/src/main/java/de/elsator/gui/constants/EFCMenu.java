/*
 * Defines the program's menus as enum constants, each holding a name from Translator.tr, a
 * visibility flag and an ordered list of entries. An entry can be an EFCAction or another constant
 * such as SEPARATOR. The constructors chain down to the one-name constructor, so the name is set
 * first, then the flag, then the entries are copied. A constant with no name counts as a separator
 * through isMenuSeparator.
 */
package de.elsator.gui.constants;

import de.elsator.base.i18n.Translator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EFCMenu implements EFCMenuElement {
		/**
		 * Uses the no-argument constructor, so its name stays null and isMenuSeparator is true for
		 * it. It is declared first so that it already exists when later constants list it as an
		 * entry.
		 */
		SEPARATOR,
		M_EDIT (Translator.tr("MENU_EDIT"),
				EFCAction.A_SEARCH,
				SEPARATOR,
				EFCAction.A_NEW,
				EFCAction.A_OPEN,
				EFCAction.A_COPY,
				EFCAction.A_DELETE,
				EFCAction.A_SAVE,
				EFCAction.A_CANCEL,
				SEPARATOR,
				EFCAction.A_DET_ADD,
				EFCAction.A_DET_DEL,
				EFCAction.A_SAVE_TAB_LAYOUT,
				EFCAction.A_DEL_TAB_LAYOUT,
				SEPARATOR,
				EFCAction.A_REL_DOC,
				SEPARATOR,
				EFCAction.A_ACTUALIZE,
				SEPARATOR,
				EFCAction.A_PREV,
				EFCAction.A_NEXT,
				SEPARATOR,
				EFCAction.A_EXIT),
		/**
		 * These constants start hidden and have no entries. The two-argument (String, boolean)
		 * constructor is picked over the varargs one because it needs no varargs expansion.
		 */
		M_FUNCTIONS(Translator.tr("MENU_FUNCTIONS"), false),
		M_INVENTORY(Translator.tr("MENU_INVENTORY"), false),
		M_STATUS	(Translator.tr("MENU_STATUS"), false),
		M_LISTING	(Translator.tr("MENU_LISTING"), false),
		M_ANALYSIS	(Translator.tr("MENU_ANALYSIS"), false),
		M_TOOLS		(Translator.tr("MENU_TOOLS"),
				EFCAction.A_CALC,
				EFCAction.A_PRINT_DIC,
				EFCAction.A_EXPORT),
		/**
		 * Shares the MENU_TOOLS name with M_TOOLS but has its own entry list.
		 */
		M_TOOL_MAINFRAME(Translator.tr("MENU_TOOLS"),
				EFCAction.A_CALC,
				EFCAction.A_EXPORT_CLIENT_LOG,
				EFCAction.A_EXPORT_SERVER_LOG,
				EFCAction.A_SYSCONFIG,
				EFCAction.A_COMPARE_DCSYS,
				EFCAction.A_SEND_TEXTMESSAGE,
				EFCAction.A_START_SERVERSHUTDOWNREMINDER,
				EFCAction.A_STOP_SERVERSHUTDOWNREMINDER,
				EFCAction.A_SEND_NEWVERSIONREMINDER
		),
		M_WFL		(Translator.tr("MENU_WFL"), false),
		M_PRINT     (Translator.tr("MENU_PRINT"),
				EFCAction.A_PRINT,
				EFCAction.A_PRINT_DOC,
				EFCAction.A_PRINT_BAT,
				EFCAction.A_PRINT_LST,
				EFCAction.A_PRINT_LBL,
				EFCAction.A_PRINT_DIC),
		M_INF_STK	(Translator.tr("MENU_INF_STK"),
				EFCAction.A_INF_MRP,
				EFCAction.A_INF_STK,
				EFCAction.A_INF_MAT,
				EFCAction.A_INF_CUS,
				EFCAction.A_INF_VEN,
				EFCAction.A_INF_DOC,
				EFCAction.A_INF_PRDDOC),
		M_INFO      (Translator.tr("MENU_INFO"),
				EFCAction.A_INF_MRP,
				EFCAction.A_INF_STK,
				EFCAction.A_INF_MAT,
				EFCAction.A_INF_CUS,
				EFCAction.A_INF_VEN,
				EFCAction.A_INF_DOC,
				EFCAction.A_INF_INVDOC,
				EFCAction.A_INF_PRDDOC,
				EFCAction.A_INF_PRDCONF,
				SEPARATOR,
				EFCAction.A_INF_ROURES,
				EFCAction.A_INF_BOMDOC,
				EFCAction.A_INF_ROUDOC,
				SEPARATOR,
				EFCAction.A_INF_QLTDOC,
			    EFCAction.A_INF_PJMDOC),
		M_GOTO    (Translator.tr("MENU_GOTO"),
				EFCAction.A_GOTO_MAT,
				EFCAction.A_GOTOEDIT_MAT,
				EFCAction.A_GOTO_CUS,
				EFCAction.A_GOTOEDIT_CUS,
				EFCAction.A_GOTO_VEN,
				EFCAction.A_GOTOEDIT_VEN,
				EFCAction.A_GOTO_DOC,
				EFCAction.A_GOTOEDIT_DOC,
				EFCAction.A_GOTO_PRDDOC,
				EFCAction.A_GOTOEDIT_PRDDOC,
				EFCAction.A_GOTO_PRDNET,
				EFCAction.A_GOTOEDIT_PRDNET,
				EFCAction.A_GOTO_PRDCONF,
				SEPARATOR,
				EFCAction.A_GOTO_ROURES,
				EFCAction.A_GOTOEDIT_ROURES,
				EFCAction.A_GOTO_BOMDOC,
				EFCAction.A_GOTOEDIT_BOMDOC,
				EFCAction.A_GOTO_ROUDOC,
				EFCAction.A_GOTOEDIT_ROUDOC,
				SEPARATOR,
				EFCAction.A_GOTO_QLTDOC,
			    EFCAction.A_GOTO_PJMDOC),
		M_CUSTOMIZE (Translator.tr("MENU_CUSTOMIZE"), false),
		M_NAVIGATE  (Translator.tr("M_NAVIGATE"),
				EFCAction.A_PREV,
				EFCAction.A_NEXT,
				EFCAction.A_SEARCH),
		M_HELP      (Translator.tr("MENU_HELP"),
				EFCAction.A_FRAMEINFO),
		M_FILE      (Translator.tr("MENU_FILE"),
				EFCAction.A_EXIT),
		/**
		 * A name alone gives a visible menu with an empty entry list.
		 */
		M_FRAMES    (Translator.tr("MENU_FRAMES")),
		M_FAVORITES (Translator.tr("MENU_FAVORITES"));

	private String menuItemName;
	private boolean visible = true;
	/**
	 * Each constant has its own list. getElements returns this same object, so a caller that edits
	 * it changes that menu's entries for every later reader.
	 */
	private ArrayList<EFCMenuElement> menuElements = new ArrayList<>();

	EFCMenu() { }
	EFCMenu(EFCMenu menuItem){
	}
	/**
	 * Without a flag the menu is visible, because the call goes through the List constructor,
	 * which passes true.
	 */
	EFCMenu(String menuName, EFCMenuElement... actions) {
		this(menuName, Arrays.asList(actions));
	}

	EFCMenu(String menuName, boolean visible, EFCMenuElement... actions) {
		this(menuName, visible,  Arrays.asList(actions));
	}

	EFCMenu(String menuName, List<EFCMenuElement>actions) {
		this(menuName, true, actions);
	}

	/**
	 * Entries are appended in the given order after the name and flag are set.
	 */
	EFCMenu(String menuName, boolean visible, List<EFCMenuElement>actions) {
		this(menuName, visible);
		menuElements.addAll(actions);
	}

	EFCMenu(String menuName, boolean visible) {
		this(menuName);
		this.visible = visible;
	}

	EFCMenu(String menuName) {
		this.menuItemName = menuName;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	@Override
	public boolean isMenuSeparator() {
		// True for SEPARATOR, whose name is never set.
		return menuItemName == null;
	}

	@Override
	public List<EFCMenuElement> getElements() {
		return menuElements;
	}

	public boolean isVisible() {
		return visible;
	}
}
