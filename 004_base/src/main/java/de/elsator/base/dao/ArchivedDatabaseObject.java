/*
 * Marker interface that adds no members to the historized database object contract.
 */
package de.elsator.base.dao;

public interface ArchivedDatabaseObject extends HistorizedDatabaseObject
{
}
