package de.elsator.gui.components;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCMap;
import de.elsator.base.datatypes.EFCString;

/**
 * The controller of a mask, which opens the dialogs the mask needs.
 */
public interface EFCController
{
	/**
	 * Opens the mail viewer for a mail (.eml).
	 *
	 * @param dlgParam the dialog's parameters
	 * @param blob     the mail's bytes
	 */
	void onCreateMailViewer(EFCMap<EFCString, EFCString> dlgParam, EFCBlob blob);
}
