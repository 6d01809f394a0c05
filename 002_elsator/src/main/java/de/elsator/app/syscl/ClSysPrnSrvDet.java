/*
 * Holds one per-user entry of a print server: a user name and that user's local file path, both
 * registered by field name in a class-wide type table. Setters write into the holder objects
 * created with the instance. _isModified raises the object's flag when either holder reports a
 * change, and _resetIsModified clears the object's flag and both holders' flags. ClSysPrnSrv adds
 * each entry's message list to its own when it gathers messages.
 */
package de.elsator.app.syscl;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCFilePath;
import de.elsator.base.datatypes.EFCUserName;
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
 *  Druckserverposition je Benutzer
 */
public class ClSysPrnSrvDet extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -6759877083159928209L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_syscl_ClSysPrnSrvDet = new Hashtable<>();

    static {
       // Keys match the field names below, so the metadata for a field is looked up by its name.
       _metaInfoFieldType_syscl_ClSysPrnSrvDet.put("username", new TypeInfo("de.elsator.base.datatypes.EFCUserName", false));
       _metaInfoFieldType_syscl_ClSysPrnSrvDet.put("filepathprnlocal", new TypeInfo("de.elsator.base.datatypes.EFCFilePath", false));
    }

    /**
     * Benutzer
     */
    private EFCUserName username = new EFCUserName();

    /**
     * Lokaler Ablagepfad
     */
    private EFCFilePath filepathprnlocal = new EFCFilePath();

    public ClSysPrnSrvDet() {
        super();
    }

    public EFCUserName getUsername() {
        return username;
    }

    /**
     * Puts the given value into the existing user-name holder; the field object itself stays the
     * same.
     */
    public void setUsername(EFCUserName i_username) {
        username.putValue(i_username);
    }

    public EFCFilePath getFilepathprnlocal() {
        return filepathprnlocal;
    }

    /**
     * Puts the given value into the existing path holder; the field object itself stays the same.
     */
    public void setFilepathprnlocal(EFCFilePath i_filepathprnlocal) {
        filepathprnlocal.putValue(i_filepathprnlocal);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_syscl_ClSysPrnSrvDet.entrySet();
    }

    /**
     * Returns the shared static table itself, so a put through this map changes the metadata of
     * every instance.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_syscl_ClSysPrnSrvDet;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

    /**
     * Builds a new list on each call with only this entry's own messages; ClSysPrnSrv adds this
     * list to its own.
     */
    public MsgList getCompleteMsgList() {
        MsgList completeList = new MsgList();
        completeList.addMsgList(this.getMsgList());
        return completeList;
    }

    public void clearCompleteMsgList() {
        super.clearMsgList();
    }

    /**
     * The class has no key fields.
     */
    public String _getApplicationKey() {
        // Every entry yields this same string, so the entries of one server cannot be told apart
        // by application key.
        return "(_object:ClSysPrnSrvDet)";
    }

    @Override
    public boolean _isModified() {
        // Once the flag is set, the fields are no longer inspected.
        if(_modified_) {
            return _modified_;
        }
        // Either field raises the object's flag. Both are checked even if the first one was
        // modified, so a changed user name and path call _setIsModified twice.
        if(username != null && username.isModified()) {
            _setIsModified();
        }
        if(filepathprnlocal != null && filepathprnlocal.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // Clearing the holders too keeps the next _isModified from setting the object's flag again
        // from a field that is still marked.
        super._resetIsModified();
        if(username != null) {
            username.setModified(false);
        }
        if(filepathprnlocal != null) {
            filepathprnlocal.setModified(false);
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
    public ClSysPrnSrvDet clone() throws CloneNotSupportedException {
        // Kryo.copy copies the whole object graph; the instance from optainKryo is handed back
        // with freeKryo after the copy.
        Kryo kryo = SerializationUtilities.optainKryo();
        ClSysPrnSrvDet deepCopyData = (ClSysPrnSrvDet) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
