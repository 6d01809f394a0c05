/*
 * Domain object carrying no declared fields. Metadata comes from one static field-type table that
 * all instances share. Message removal, listing and clearing build on AbstractDomainObject. Its
 * keys are fixed: a constant application key, and null for both lock and business key. clone
 * produces a deep copy through a Kryo from SerializationUtilities.
 */
package de.elsator.app.syscl;

import com.esotericsoftware.kryo.Kryo;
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
 *  Tagesschema des Kalenders
 */
public class ClSysCldDaySchm extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    /**
     * Kept stable so that Java serialization accepts older streams of this class.
     */
    private static final long serialVersionUID = 7826939361588671312L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_syscl_ClSysCldDaySchm = new Hashtable<>();

    public ClSysCldDaySchm() {
        super();
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_syscl_ClSysCldDaySchm.entrySet();
    }

    /**
     * Hands out the shared table itself, not a copy. A put here alters metadata for all instances,
     * and Hashtable rejects nulls.
     */
    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_syscl_ClSysCldDaySchm;
    }

    public boolean removeAllMsg(Msg i_msg) {
        return super.removeMsg(i_msg);
    }

    public MsgList getCompleteMsgList() {
        // The list is freshly made on each call and holds only this object's own messages.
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
        // Constant: two instances both give "(_object:ClSysCldDaySchm)".
        return "(_object:ClSysCldDaySchm)";
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
        // A null result means callers must test for it before using it as a lock key.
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
    public ClSysCldDaySchm clone() throws CloneNotSupportedException {
        // Copy first, then free. The Kryo must stay held until Kryo.copy has finished the deep
        // copy.
        Kryo kryo = SerializationUtilities.optainKryo();
        ClSysCldDaySchm deepCopyData = (ClSysCldDaySchm) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
