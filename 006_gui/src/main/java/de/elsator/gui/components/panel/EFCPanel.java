package de.elsator.gui.components.panel;

import de.elsator.gui.interfaces.manager.DataChangeManager;
import de.elsator.gui.interfaces.manager.ElementManager;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Base panel of the client's masks: a JPanel with a BorderLayout, known by its ident. Changes of
 * its selection context go to its DataChangeManager.
 */
public class EFCPanel extends JPanel
{
	private static final long serialVersionUID = -6406283372580871465L;

	private final String ident;
	private DataChangeManager dataChangeManager;

	/**
	 * @param eManager   the manager of the panel's elements
	 * @param dcManager  receives the panel's selection context changes; may be null
	 * @param ident      the panel's ident
	 * @param parentIdent the ident of the panel holding this one
	 * @param border     true draws an etched border around the panel
	 */
	public EFCPanel(ElementManager eManager, DataChangeManager dcManager, String ident, String parentIdent, boolean border) {
		super(new BorderLayout());
		this.ident = ident;
		this.dataChangeManager = dcManager;
		if (border)
			setBorder(BorderFactory.createEtchedBorder());
	}

	public EFCPanel(String ident) {
		this(null, null, ident, null, false);
	}

	public EFCPanel(ElementManager eManager, DataChangeManager dcManager, String ident) {
		this(eManager, dcManager, ident, null, false);
	}

	public String getIdent() {
		return ident;
	}

	public DataChangeManager getDataChangeManager() {
		return dataChangeManager;
	}

	/**
	 * Removes the panel's content and lets go of its manager. The panel is not used afterwards.
	 */
	public void terminate() {
		removeAll();
		dataChangeManager = null;
	}
}
