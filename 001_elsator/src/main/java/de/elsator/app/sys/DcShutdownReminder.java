/*
 * Carries a restart time and a message text, each held in a wrapper object and described by a
 * name-to-type entry in the static table. Setters write into the existing wrappers with putValue
 * and never swap them out. _isModified folds the per-field flags into the object's own flag, and
 * _resetIsModified clears both levels. There are no key fields, so all three keys are fixed
 * values, and clone makes a deep copy through Kryo.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCDateTime;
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
 *  Erinnerung an den Serverneustart
 */
public class DcShutdownReminder extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -4850846991021145926L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_DcShutdownReminder = new Hashtable<>();

    static {
       // The entry names are spelled exactly like the fields below and name their classes. The
       // flag is false for both, whereas MdSysXml sets it true only for its key field.
       _metaInfoFieldType_sys_DcShutdownReminder.put("shutdowntime", new TypeInfo("de.elsator.base.datatypes.EFCDateTime", false));
       _metaInfoFieldType_sys_DcShutdownReminder.put("message", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
    }

    /**
     * Zeitpunkt des Neustarts
     */
    private EFCDateTime shutdowntime = new EFCDateTime();

    /**
     * Nachricht
     */
    private EFCString message = new EFCString();

    /**
     * Field initializers run after super() returns, so anything reached from the superclass
     * constructor would still find both fields null; the null checks below allow for that case.
     */
    public DcShutdownReminder() {
        super();
    }

    /**
     * Returns the field object itself, so a caller changing it changes this reminder directly.
     */
    public EFCDateTime getShutdowntime() {
        return shutdowntime;
    }

    public void setShutdowntime(EFCDateTime i_shutdowntime) {
        shutdowntime.putValue(i_shutdowntime);
    }

    public EFCString getMessage() {
        return message;
    }

    public void setMessage(EFCString i_message) {
        message.putValue(i_message);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_DcShutdownReminder.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_DcShutdownReminder;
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
        return "(_object:DcShutdownReminder)";
    }

    @Override
    public boolean _isModified() {
        // A set object flag is returned at once; otherwise each field flag is checked in turn.
        // Example: if shutdowntime is clean and message reports a change, _setIsModified is called
        // once, and the result is read from _modified_ afterwards.
        if(_modified_) {
            return _modified_;
        }
        if(shutdowntime != null && shutdowntime.isModified()) {
            _setIsModified();
        }
        if(message != null && message.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // The field flags are cleared too, because one left set would make the next _isModified
        // call raise the object flag again.
        super._resetIsModified();
        if(shutdowntime != null) {
            shutdowntime.setModified(false);
        }
        if(message != null) {
            message.setModified(false);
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
    public DcShutdownReminder clone() throws CloneNotSupportedException {
        Kryo kryo = SerializationUtilities.optainKryo();
        DcShutdownReminder deepCopyData = (DcShutdownReminder) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
