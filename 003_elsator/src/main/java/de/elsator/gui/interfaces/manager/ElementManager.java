package de.elsator.gui.interfaces.manager;

/**
 * Manages the input elements of a mask. Panels are handed their manager when they are built.
 */
public interface ElementManager
{
}
