/*
 * Audit contract for database objects: who created and who last edited the object and when, plus a
 * deletion flag typed as Boolean, so it may be null.
 */
package de.elsator.base.dao;

import java.util.Date;

public interface StandardDatabaseObject extends DatabaseObject
{
    public String getCreatedby();

    public void setCreatedby( String createdby );

    public Date getCreatedat();

    public void setCreatedat( Date createdat );

    public String getEditedby();

    public void setEditedby( String editedby );

    public Date getEditedat();

    public void setEditedat( Date editedat );

    public Boolean getIsdeleted();

    public void setIsdeleted( Boolean isdeleted );
}
