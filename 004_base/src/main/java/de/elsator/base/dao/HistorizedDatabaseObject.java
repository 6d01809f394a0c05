/*
 * Adds a validity interval, a from date and an until date, to the standard audit accessors.
 */
package de.elsator.base.dao;

import java.util.Date;

public interface HistorizedDatabaseObject extends StandardDatabaseObject
{
    public Date getValidfrom();

    public void setValidfrom( Date validfrom );

    public Date getValiduntil();

    public void setValiduntil( Date validuntil );

}
