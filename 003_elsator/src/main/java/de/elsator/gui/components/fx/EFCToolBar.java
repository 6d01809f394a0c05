package de.elsator.gui.components.fx;

import javafx.scene.control.ToolBar;

/**
 * The toolbar of the client's JavaFX views.
 */
public class EFCToolBar extends ToolBar
{
}
