/*
 * Gathers descriptive values about the running system in seven string wrappers. Each field has a
 * matching entry in the static field-type table, all flagged false, and no field is a key, so the
 * key methods return constants or null. Setters pass values to putValue on the existing wrappers,
 * _isModified folds the seven field flags into the object flag, and _resetIsModified clears all
 * eight. clone returns a Kryo deep copy.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCString;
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
 *  Systeminformationen
 */
public class SysInfo extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = 5884448736498499996L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_SysInfo = new Hashtable<>();

    static {
       // The seven names are spelled exactly as the fields below, in camel case. A field added
       // later needs its own entry here, a getter and setter, and a line in both modification
       // methods; otherwise it is left out of that bookkeeping.
       _metaInfoFieldType_sys_SysInfo.put("appServerVersion", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("databaseVersion", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("appServerHostName", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("databaseName", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("databaseProductName", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("databaseProductVersion", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
       _metaInfoFieldType_sys_SysInfo.put("efcUserName", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
    }

    /**
     * Version des Applikationsservers
     */
    private EFCString appServerVersion = new EFCString();

    /**
     * Version der Datenbank
     */
    private EFCString databaseVersion = new EFCString();

    /**
     * Rechnername des Applikationsservers
     */
    private EFCString appServerHostName = new EFCString();

    /**
     * Name der Datenbank
     */
    private EFCString databaseName = new EFCString();

    /**
     * Produktname der Datenbank
     */
    private EFCString databaseProductName = new EFCString();

    /**
     * Produktversion der Datenbank
     */
    private EFCString databaseProductVersion = new EFCString();

    /**
     * Angemeldeter Benutzer
     */
    private EFCString efcUserName = new EFCString();

    /**
     * Initializers run after super() returns, so all seven fields are null while the superclass
     * constructor runs; the null checks in the modification methods allow for that.
     */
    public SysInfo() {
        super();
    }

    /**
     * Every getter returns the field object itself, so a caller changing it changes this SysInfo
     * without going through a setter.
     */
    public EFCString getAppServerVersion() {
        return appServerVersion;
    }

    /**
     * Every setter writes through putValue into the existing wrapper, so references obtained
     * earlier from a getter keep pointing at the live field.
     */
    public void setAppServerVersion(EFCString i_appServerVersion) {
        appServerVersion.putValue(i_appServerVersion);
    }

    public EFCString getDatabaseVersion() {
        return databaseVersion;
    }

    public void setDatabaseVersion(EFCString i_databaseVersion) {
        databaseVersion.putValue(i_databaseVersion);
    }

    public EFCString getAppServerHostName() {
        return appServerHostName;
    }

    public void setAppServerHostName(EFCString i_appServerHostName) {
        appServerHostName.putValue(i_appServerHostName);
    }

    public EFCString getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(EFCString i_databaseName) {
        databaseName.putValue(i_databaseName);
    }

    public EFCString getDatabaseProductName() {
        return databaseProductName;
    }

    public void setDatabaseProductName(EFCString i_databaseProductName) {
        databaseProductName.putValue(i_databaseProductName);
    }

    public EFCString getDatabaseProductVersion() {
        return databaseProductVersion;
    }

    public void setDatabaseProductVersion(EFCString i_databaseProductVersion) {
        databaseProductVersion.putValue(i_databaseProductVersion);
    }

    public EFCString getEfcUserName() {
        return efcUserName;
    }

    public void setEfcUserName(EFCString i_efcUserName) {
        efcUserName.putValue(i_efcUserName);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_SysInfo.entrySet();
    }

    /**
     * Returns the shared static Hashtable itself, so an entry put through it is seen by every
     * SysInfo.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_SysInfo;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

    /**
     * Only this object's own messages are collected, into a list created on each call.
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
        // Constant for every instance, so it cannot tell two SysInfo objects apart.
        return "(_object:SysInfo)";
    }

    @Override
    public boolean _isModified() {
        // Short-circuits when the object flag is already set; otherwise all seven field checks
        // run. Example: if only databaseName and efcUserName report changes, _setIsModified runs
        // twice and _modified_ is then returned. If none report changes, the flag is returned as
        // found.
        if(_modified_) {
            return _modified_;
        }
        if(appServerVersion != null && appServerVersion.isModified()) {
            _setIsModified();
        }
        if(databaseVersion != null && databaseVersion.isModified()) {
            _setIsModified();
        }
        if(appServerHostName != null && appServerHostName.isModified()) {
            _setIsModified();
        }
        if(databaseName != null && databaseName.isModified()) {
            _setIsModified();
        }
        if(databaseProductName != null && databaseProductName.isModified()) {
            _setIsModified();
        }
        if(databaseProductVersion != null && databaseProductVersion.isModified()) {
            _setIsModified();
        }
        if(efcUserName != null && efcUserName.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // The object flag is reset first through the superclass, then each field flag. Without the
        // field step, a stale field flag would raise the object flag again on the next _isModified
        // call.
        super._resetIsModified();
        if(appServerVersion != null) {
            appServerVersion.setModified(false);
        }
        if(databaseVersion != null) {
            databaseVersion.setModified(false);
        }
        if(appServerHostName != null) {
            appServerHostName.setModified(false);
        }
        if(databaseName != null) {
            databaseName.setModified(false);
        }
        if(databaseProductName != null) {
            databaseProductName.setModified(false);
        }
        if(databaseProductVersion != null) {
            databaseProductVersion.setModified(false);
        }
        if(efcUserName != null) {
            efcUserName.setModified(false);
        }
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
        // Callers must handle a null lock key.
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
    public SysInfo clone() throws CloneNotSupportedException {
        // Kryo.copy builds a deep copy of all seven wrappers. The Kryo instance from optainKryo is
        // returned via freeKryo right after, and super.clone() is not used.
        Kryo kryo = SerializationUtilities.optainKryo();
        SysInfo deepCopyData = (SysInfo) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
