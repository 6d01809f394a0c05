package de.elsator.gui.interfaces.element;

import de.elsator.base.datatypes.EFCBlob;

/**
 * Holds a picture. Containers that load their picture on demand also implement LazyLoader.
 */
public interface PictureContainer
{
	EFCBlob getData();
}
