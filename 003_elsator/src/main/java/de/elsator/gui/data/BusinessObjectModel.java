package de.elsator.gui.data;

/**
 * The model of the business object a mask shows; editors are bound to it.
 */
public interface BusinessObjectModel
{
}
