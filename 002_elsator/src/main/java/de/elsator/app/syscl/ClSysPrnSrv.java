/*
 * Holds a print server's settings: the preview type as an option over OpPrnpreviewtypeType, a
 * local file path and a list of ClSysPrnSrvDet entries. Each field's type is registered by field
 * name in a class-wide table. Setters write into the holder objects created with the instance, so
 * references from the getters stay current. Messages are gathered from this object and every
 * detail. _isModified derives the object's flag from the fields' own flags, _resetIsModified
 * clears both, and clone makes a deep Kryo copy that includes the details.
 */
package de.elsator.app.syscl;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.app.app.OpPrnpreviewtypeType;
import de.elsator.base.datatypes.EFCFilePath;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCOption;
import de.elsator.base.efcbl.domain.AbstractDomainObject;
import de.elsator.base.gui.interfaces.BusinessObject;
import de.elsator.base.gui.key.Key;
import de.elsator.base.meta.MetaInfo;
import de.elsator.base.meta.TypeInfo;
import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;
import de.elsator.base.util.SerializationUtilities;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 *  Druckserver
 */
public class ClSysPrnSrv extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = 1241561392364735607L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_syscl_ClSysPrnSrv = new Hashtable<>();

    static {
       // Keys match the field names below; the option entry also carries OpPrnpreviewtypeType's
       // class name and the list entry the class name of its elements, ClSysPrnSrvDet.
       _metaInfoFieldType_syscl_ClSysPrnSrv.put("prnpreviewtype", new TypeInfo(TypeInfo.TYPE_OPTION, "de.elsator.base.datatypes.EFCOption", "de.elsator.app.app.OpPrnpreviewtypeType"));
       _metaInfoFieldType_syscl_ClSysPrnSrv.put("filepathprnlocal", new TypeInfo("de.elsator.base.datatypes.EFCFilePath", false));
       _metaInfoFieldType_syscl_ClSysPrnSrv.put("sysprnsrvdetList", new TypeInfo("de.elsator.base.datatypes.EFCList", "de.elsator.app.syscl.ClSysPrnSrvDet"));
    }

    /**
     * Art der Druckvorschau (OpPrnpreviewtypeType)
     */
    private EFCOption prnpreviewtype = new EFCOption(OpPrnpreviewtypeType.class);

    /**
     * Lokaler Ablagepfad
     */
    private EFCFilePath filepathprnlocal = new EFCFilePath();

    /**
     * Positionen je Benutzer
     */
    private EFCList<ClSysPrnSrvDet> sysprnsrvdetList = new EFCList<>();

    public ClSysPrnSrv() {
        super();
    }

    public EFCOption getPrnpreviewtype() {
        return prnpreviewtype;
    }

    /**
     * Takes the raw Integer and stores it in the existing option holder; the field keeps the same
     * EFCOption object.
     */
    public void setPrnpreviewtype(Integer i_prnpreviewtype) {
        prnpreviewtype.putValue(i_prnpreviewtype);
    }

    public EFCFilePath getFilepathprnlocal() {
        return filepathprnlocal;
    }

    public void setFilepathprnlocal(EFCFilePath i_filepathprnlocal) {
        filepathprnlocal.putValue(i_filepathprnlocal);
    }

    public EFCList<ClSysPrnSrvDet> getSysprnsrvdetList() {
        return sysprnsrvdetList;
    }

    /**
     * Puts the given list's value into the existing list holder instead of replacing the field, so
     * a list obtained earlier from the getter is the one that changes.
     */
    public void setSysprnsrvdetList(EFCList<ClSysPrnSrvDet> i_sysprnsrvdetList) {
        sysprnsrvdetList.putValue(i_sysprnsrvdetList);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_syscl_ClSysPrnSrv.entrySet();
    }

    /**
     * Returns the shared static table itself, so a put through this map changes the metadata of
     * every instance.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_syscl_ClSysPrnSrv;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

    public MsgList getCompleteMsgList() {
        MsgList completeList = new MsgList();
        completeList.addMsgList(this.getMsgList());
        // This object's messages come first, then each detail's complete list in list order; with
        // two details the result is this object's messages, then the first detail's, then the
        // second's.
        if(sysprnsrvdetList != null) {
            for (ClSysPrnSrvDet det : sysprnsrvdetList) {
                completeList.addMsgList(det.getCompleteMsgList());
            }
        }
        return completeList;
    }

    /**
     * Clears only this object's own list; messages held by the details remain and still appear in
     * getCompleteMsgList.
     */
    public void clearCompleteMsgList() {
        super.clearMsgList();
    }

    /**
     * The class has no key fields.
     */
    public String _getApplicationKey() {
        return "(_object:ClSysPrnSrv)";
    }

    @Override
    public boolean _isModified() {
        // Once the flag is set, the fields are no longer inspected.
        if(_modified_) {
            return _modified_;
        }
        // Each modified field raises the object's flag. The checks do not stop early, so a changed
        // path together with a changed list calls _setIsModified twice before _modified_ is
        // returned.
        if(prnpreviewtype != null && prnpreviewtype.isModified()) {
            _setIsModified();
        }
        if(filepathprnlocal != null && filepathprnlocal.isModified()) {
            _setIsModified();
        }
        if(sysprnsrvdetList != null && sysprnsrvdetList.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // The fields' flags must be cleared as well; otherwise the next _isModified would find a
        // modified field and set the object's flag again.
        super._resetIsModified();
        if(prnpreviewtype != null) {
            prnpreviewtype.setModified(false);
        }
        if(filepathprnlocal != null) {
            filepathprnlocal.setModified(false);
        }
        if(sysprnsrvdetList != null) {
            sysprnsrvdetList.putModified(false);
        }
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
        return null;
    }

    /**
     * Without key fields there is no business key: equality is identity.
     */
    @Override
    public Key _getKey() {
        return null;
    }

    @Override
    public ClSysPrnSrv clone() throws CloneNotSupportedException {
        // Kryo.copy copies the whole graph, detail list and its entries included; the instance
        // from optainKryo is handed back with freeKryo after the copy.
        Kryo kryo = SerializationUtilities.optainKryo();
        ClSysPrnSrv deepCopyData = (ClSysPrnSrv) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
