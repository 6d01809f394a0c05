package de.elsator.gui.events;

import java.awt.AWTEvent;

/**
 * Tells that the selected context of a component changed, e.g. from one tab to another. The ident
 * names the component; the old and new idents name what was selected before and after.
 */
public class SelectionContextChangeEvent extends AWTEvent
{
	private static final long serialVersionUID = 4427031279254786214L;

	private final String ident;
	private final String oldIdent;
	private final String newIdent;

	public SelectionContextChangeEvent(Object source, int id, String ident, String oldIdent, String newIdent) {
		super(source, id);
		this.ident = ident;
		this.oldIdent = oldIdent;
		this.newIdent = newIdent;
	}

	public String getIdent() {
		return ident;
	}

	public String getOldIdent() {
		return oldIdent;
	}

	public String getNewIdent() {
		return newIdent;
	}
}
