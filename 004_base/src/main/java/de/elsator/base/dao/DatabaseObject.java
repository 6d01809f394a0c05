/*
 * Empty root interface that the standard audit contract extends.
 */
package de.elsator.base.dao;

public interface DatabaseObject
{
}
