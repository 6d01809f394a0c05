package de.elsator.gui.components;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * The client's file chooser.
 */
public class EFCFileChooser extends JFileChooser
{
	private static final long serialVersionUID = -3187906342440931985L;

	public EFCFileChooser() {
		super();
	}

	/**
	 * @param dir the folder the chooser opens in
	 */
	public EFCFileChooser(File dir) {
		super(dir);
	}
}
