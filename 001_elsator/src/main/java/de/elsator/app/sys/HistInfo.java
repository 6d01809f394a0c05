/*
 * Records who created and who last edited something and when, as two user-name and two date-time
 * wrappers, each listed with its class in the static field-type table. Setters pass values to
 * putValue on the existing wrappers, so the objects the getters return are never replaced by them.
 * _isModified derives the object flag from the four field flags, and _resetIsModified clears all
 * five flags together. With no key fields, the keys are constant or null, and clone deep-copies
 * through Kryo.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCDateTime;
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
 *  Änderungsprotokoll
 */
public class HistInfo extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = 6595397243098994672L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_HistInfo = new Hashtable<>();

    static {
       // The names are spelled exactly as the fields below. The user-name entries name EFCUserName
       // and the time entries name EFCDateTime, all with the flag false.
       _metaInfoFieldType_sys_HistInfo.put("createdby", new TypeInfo("de.elsator.base.datatypes.EFCUserName", false));
       _metaInfoFieldType_sys_HistInfo.put("createdat", new TypeInfo("de.elsator.base.datatypes.EFCDateTime", false));
       _metaInfoFieldType_sys_HistInfo.put("editedby", new TypeInfo("de.elsator.base.datatypes.EFCUserName", false));
       _metaInfoFieldType_sys_HistInfo.put("editedat", new TypeInfo("de.elsator.base.datatypes.EFCDateTime", false));
    }

    /**
     * Angelegt von
     */
    private EFCUserName createdby = new EFCUserName();

    /**
     * Angelegt am
     */
    private EFCDateTime createdat = new EFCDateTime();

    /**
     * Geändert von
     */
    private EFCUserName editedby = new EFCUserName();

    /**
     * Geändert am
     */
    private EFCDateTime editedat = new EFCDateTime();

    /**
     * Field initializers run after super() returns; until then all four fields are null, which the
     * null checks below permit.
     */
    public HistInfo() {
        super();
    }

    /**
     * Returns the field object itself, not a copy, so writing to it changes this record.
     */
    public EFCUserName getCreatedby() {
        return createdby;
    }

    /**
     * Writes through putValue into the existing createdby object; the field reference stays the
     * same.
     */
    public void setCreatedby(EFCUserName i_createdby) {
        createdby.putValue(i_createdby);
    }

    public EFCDateTime getCreatedat() {
        return createdat;
    }

    public void setCreatedat(EFCDateTime i_createdat) {
        createdat.putValue(i_createdat);
    }

    public EFCUserName getEditedby() {
        return editedby;
    }

    public void setEditedby(EFCUserName i_editedby) {
        editedby.putValue(i_editedby);
    }

    public EFCDateTime getEditedat() {
        return editedat;
    }

    public void setEditedat(EFCDateTime i_editedat) {
        editedat.putValue(i_editedat);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_HistInfo.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_HistInfo;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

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
        return "(_object:HistInfo)";
    }

    @Override
    public boolean _isModified() {
        // Returns early when the object flag is already set. Otherwise all four checks run without
        // stopping at the first hit. If createdat and editedby both report changes, _setIsModified
        // is called twice with the same outcome, and _modified_ is read only after the last check.
        if(_modified_) {
            return _modified_;
        }
        if(createdby != null && createdby.isModified()) {
            _setIsModified();
        }
        if(createdat != null && createdat.isModified()) {
            _setIsModified();
        }
        if(editedby != null && editedby.isModified()) {
            _setIsModified();
        }
        if(editedat != null && editedat.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // Clearing only the object flag would not be enough, because any field flag still set
        // would raise it again on the next _isModified call.
        super._resetIsModified();
        if(createdby != null) {
            createdby.setModified(false);
        }
        if(createdat != null) {
            createdat.setModified(false);
        }
        if(editedby != null) {
            editedby.setModified(false);
        }
        if(editedat != null) {
            editedat.setModified(false);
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
    public HistInfo clone() throws CloneNotSupportedException {
        // Kryo.copy builds a deep copy, so the clone's four field objects are not shared with this
        // record; super.clone() is never called.
        Kryo kryo = SerializationUtilities.optainKryo();
        HistInfo deepCopyData = (HistInfo) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
