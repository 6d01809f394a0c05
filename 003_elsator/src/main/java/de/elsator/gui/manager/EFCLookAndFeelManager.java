/*
 * Shared constants only, all built once when the class is first used. Every icon field is read
 * from the class path through icon or fxIcon, so the first touch of any member, even a size or a
 * font, loads every image at once.
 */
package de.elsator.gui.manager;

import java.awt.Dimension;
import java.awt.Font;

import javafx.scene.image.Image;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

/**
 * Sizes, fonts and icons of the client. The icons are loaded from /png on the class path; the FX
 * icons need the JavaFX toolkit to be started first.
 */
public class EFCLookAndFeelManager {

	public static final Dimension SIZE_FRAME_NAVIGATOR = new Dimension(300, 600);
	public static final Dimension SIZE_FRAME_CODE_EDITOR = new Dimension(900, 650);

	public static final Font FONT_CODE = new Font(Font.MONOSPACED, Font.PLAIN, 13);
	public static final Font FONT_TABPAGE_HEADER = new Font(Font.DIALOG, Font.BOLD, 12);
	/**
	 * With the scroll policy, tabs that do not fit stay in one row that scrolls instead of
	 * wrapping into several rows.
	 */
	public static final int TAB_LAYOUT_POLICY = JTabbedPane.SCROLL_TAB_LAYOUT;

	public static final ImageIcon ICON_APP_WUG = icon("icon_window_wug");
	public static final ImageIcon ICON_APP_TEXT_EDITOR = icon("icon_app_text_editor");
	public static final ImageIcon ICON_TOOLBAR_SEARCH = icon("icon_toolbar_search");

	public static final Image ICON_APP_SENDMSG_FX = fxIcon("icon_app_sendmsg");
	public static final Image ICON_TOOLBAR_EXIT_FX = fxIcon("icon_toolbar_exit");
	public static final Image ICON_TOOLBAR_CALCULATOR_FX = fxIcon("icon_toolbar_calculator");
	public static final Image ICON_TOOLBAR_HELP_FX = fxIcon("icon_toolbar_help");
	public static final Image ICON_TOOLBAR_WINDOW_LOCK_FX = fxIcon("icon_toolbar_window_lock");
	public static final Image ICON_TOOLBAR_GO_PREV_FX = fxIcon("icon_toolbar_go_prev");
	public static final Image ICON_TOOLBAR_GO_NEXT_FX = fxIcon("icon_toolbar_go_next");
	public static final Image ICON_TOOLBAR_PRINT_DEFAULT_FX = fxIcon("icon_toolbar_print_default");
	public static final Image ICON_TOOLBAR_SAVE_FX = fxIcon("icon_toolbar_save");
	public static final Image ICON_TOOLBAR_DOCFLOW_TAKEOVER_FX = fxIcon("icon_toolbar_docflow_takeover");
	public static final Image ICON_TOOLBAR_LIST_ADD_FX = fxIcon("icon_toolbar_list_add");
	public static final Image ICON_TOOLBAR_LIST_REMOVE_FX = fxIcon("icon_toolbar_list_remove");

	/**
	 * Whether the server is a test system; set at the start from what the server reports.
	 */
	public static boolean IS_TEST_VERSION = false;

	/**
	 * Builds the path /png/name.png from the class path root; for example "icon_window_wug"
	 * becomes /png/icon_window_wug.png.
	 */
	private static ImageIcon icon(String name) {
		return new ImageIcon(EFCLookAndFeelManager.class.getResource("/png/" + name + ".png"));
	}

	/**
	 * Uses the same path rule as icon, but the FX Image takes a URL string. If the resource is
	 * missing, getResource gives null and toExternalForm throws, which fails the initialization of
	 * this whole class.
	 */
	private static Image fxIcon(String name) {
		return new Image(EFCLookAndFeelManager.class.getResource("/png/" + name + ".png").toExternalForm());
	}
}
