/*
 * Declares a service contract with login, file upload and search operations, each taking document
 * groups, object references or document records, with overloads for wrapper and plain Java
 * argument types.
 */
package de.elsator.app.dmseasyarchiv.service;

import de.elsator.app.dms.MdDmsBas;
import de.elsator.app.dmscl.ClDmsDocGrp;
import de.elsator.app.sys.SysObjRef;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;

public interface SvBoDmsEasyArchiv {
    /**
     * Interface fields are implicitly public static final, so this identifier is a shared
     * constant.
     */
    String BEAN_ID = "dmseasyarchiv_SvBoDmsEasyArchiv";

    EFCString login(ClDmsDocGrp docGrp, EFCString user, EFCString password);

    /**
     * Overload accepting plain strings instead of the wrapper type.
     */
    EFCString login(ClDmsDocGrp docGrp, String user, String password);

    EFCBoolean uploadFile(SysObjRef sysObjRef, MdDmsBas doc, EFCBlob blob);

    /**
     * Overload taking the content as a raw byte array rather than a wrapper blob.
     */
    EFCBoolean uploadFile(SysObjRef sysObjRef, MdDmsBas doc, byte[] blob);

    EFCString search(SysObjRef sysObjRef, EFCList<ClDmsDocGrp> docGrpList);
}
