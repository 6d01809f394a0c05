/*
 * Holds the state of one tab in plain fields, read and changed through getters and setters. Only
 * the ident is fixed when the tab is built, while the title, content, visibility and enabled flag
 * can be changed later. No checks are made, so any value, including null, is taken as given and
 * setters may be called in any order.
 */
package de.elsator.gui.components.panel;

import javax.swing.JComponent;

/**
 * One tab of an EFCTabPanel: its ident, title and content, and whether it is shown and enabled.
 */
public class EFCTabEntity
{
	private final String ident;
	private String title;
	private JComponent component;
	private boolean visible;
	private boolean enable;

	public EFCTabEntity(String ident, String title, JComponent component, boolean visible, boolean enable) {
		this.ident = ident;
		this.title = title;
		this.component = component;
		this.visible = visible;
		this.enable = enable;
	}

	public String getIdent() {
		return ident;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public JComponent getComponent() {
		return component;
	}

	public void setComponent(JComponent component) {
		this.component = component;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}
}
