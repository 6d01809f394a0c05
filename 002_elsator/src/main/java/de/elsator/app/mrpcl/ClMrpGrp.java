/*
 * Business object keyed by one string field, mrpgrp, registered as a key field in the static
 * field-type table. That field feeds a readable application key and a Key with the entry MRPGRP.
 * The lock key is derived from that Key, so all three identities read the same field. The field's
 * change flag is promoted to the object flag, and clone deep-copies through Kryo.
 */
package de.elsator.app.mrpcl;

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
import java.util.TreeMap;

/**
 *  Beschaffungsgruppe
 */
public class ClMrpGrp extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = -1253330686473967764L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_mrpcl_ClMrpGrp = new Hashtable<>();

    static {
       // The true flag marks mrpgrp as the key field, the one _getKey turns into the MRPGRP key
       // value.
       _metaInfoFieldType_mrpcl_ClMrpGrp.put("mrpgrp", new TypeInfo("de.elsator.base.datatypes.EFCString", true));
    }

    /**
     * Beschaffungsgruppe
     * Key
     */
    private EFCString mrpgrp = new EFCString();

    public ClMrpGrp() {
        super();
    }

    public EFCString getMrpgrp() {
        return mrpgrp;
    }

    /**
     * putValue writes into the existing field object, so the instance that _getKey and _isModified
     * read is never replaced.
     */
    public void setMrpgrp(EFCString i_mrpgrp) {
        mrpgrp.putValue(i_mrpgrp);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_mrpcl_ClMrpGrp.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_mrpcl_ClMrpGrp;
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

    public String _getApplicationKey() {
        StringBuilder key = new StringBuilder("(_object:ClMrpGrp - ");
        // A null value prints as <NULL> rather than failing. For mrpgrp A1 the result is
        // (_object:ClMrpGrp - [mrpgrp: A1]).
        key.append("[mrpgrp: ").append(mrpgrp.getData() == null ? "<NULL>" : mrpgrp.getData()).append("]");
        return key.append(")").toString();
    }

    @Override
    public boolean _isModified() {
        if(_modified_) {
            return _modified_;
        }
        // The field's change flag is promoted to the object flag, which _isModified then returns.
        if(mrpgrp != null && mrpgrp.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        super._resetIsModified();
        // The field flag must be cleared too, or the next _isModified call would raise the object
        // flag again.
        if(mrpgrp != null) {
            mrpgrp.setModified(false);
        }
    }

    /**
     * Zur Sperrtabelle gehörender, eindeutiger Schlüssel des Objektes
     */
    public String _getLockKey() {
        StringBuilder ret = new StringBuilder();
        // Copying into a TreeMap sorts entries by key name, so the lock key does not depend on the
        // iteration order of the Key's map. With one entry MRPGRP holding A1 it yields
        // [MRPGRP:A1].
        Map<String, String> sortedMap = new TreeMap<>(_getKey().getKeys());
        for(Map.Entry<String, String> entry : sortedMap.entrySet()) {
            ret.append("[").append(entry.getKey()).append(":").append(entry.getValue()).append("]");
        }
        return ret.toString();
    }

    @Override
    public Key _getKey() {
        // A new Key is built on each call from the current field value. Its entry name MRPGRP is
        // uppercase, unlike the mrpgrp label in the application key.
        Key ret = new Key();
        ret.addKeyValue("MRPGRP", mrpgrp.getData());
        return ret;
    }

    @Override
    public ClMrpGrp clone() throws CloneNotSupportedException {
        Kryo kryo = SerializationUtilities.optainKryo();
        ClMrpGrp deepCopyData = (ClMrpGrp) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
