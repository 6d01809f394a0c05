/*
 * Holds a caller's phone number and name as two typed values that are registered in the static
 * type table when the class loads. Setters pass new values into the existing field objects, and
 * _isModified turns a modified field into the object's own modified flag. _resetIsModified clears
 * all of these flags. The object has no key, so its application key is constant and its lock key
 * and business key are null. clone deep-copies both fields through Kryo.
 */
package de.elsator.app.sst;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCTelNum;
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
 *  Ergebnis eines eingehenden Anrufs
 */
public class SoTapiResultIncomingCall extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    /**
     * Java deserialization checks this value, and changing it makes stored instances fail to load.
     */
    private static final long serialVersionUID = 864957207787628784L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sst_SoTapiResultIncomingCall = new Hashtable<>();

    static {
       // Runs once at class load, so the table holds these two entries unless more are added
       // through fieldTypeMap.
       _metaInfoFieldType_sst_SoTapiResultIncomingCall.put("telnum", new TypeInfo("de.elsator.base.datatypes.EFCTelNum", false));
       _metaInfoFieldType_sst_SoTapiResultIncomingCall.put("name", new TypeInfo("de.elsator.base.datatypes.EFCString", false));
    }

    /**
     * Rufnummer des Anrufers
     */
    private EFCTelNum telnum = new EFCTelNum();

    /**
     * Name des Anrufers
     */
    private EFCString name = new EFCString();

    /**
     * Both field initializers run after super() returns, so telnum and name are non-null once
     * construction ends.
     */
    public SoTapiResultIncomingCall() {
        super();
    }

    public EFCTelNum getTelnum() {
        return telnum;
    }

    /**
     * Keeps the existing EFCTelNum object and passes the argument to its putValue, so a reference
     * from getTelnum remains the field's object.
     */
    public void setTelnum(EFCTelNum i_telnum) {
        telnum.putValue(i_telnum);
    }

    public EFCString getName() {
        return name;
    }

    /**
     * Like setTelnum, this updates the existing EFCString instead of replacing it.
     */
    public void setName(EFCString i_name) {
        name.putValue(i_name);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sst_SoTapiResultIncomingCall.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sst_SoTapiResultIncomingCall;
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
        // Neither telnum nor name appears here, so two calls with different numbers give the same
        // string.
        return "(_object:SoTapiResultIncomingCall)";
    }

    @Override
    public boolean _isModified() {
        // Once the flag is set it is returned without checking the fields.
        if(_modified_) {
            return _modified_;
        }
        // Both fields are checked. Either one being modified sets the object's flag, and later
        // calls then take the early return.
        if(telnum != null && telnum.isModified()) {
            _setIsModified();
        }
        if(name != null && name.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        // Clears the inherited flag, then each field's flag; without the field resets, the next
        // _isModified call would set the object flag again.
        super._resetIsModified();
        if(telnum != null) {
            telnum.setModified(false);
        }
        if(name != null) {
            name.setModified(false);
        }
    }

    /**
     * Without a key the object cannot be locked.
     */
    public String _getLockKey() {
        // Returns null although the object has fields, because none of them forms a key, so
        // callers must check for null.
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
    public SoTapiResultIncomingCall clone() throws CloneNotSupportedException {
        // The deep copy duplicates telnum and name too, so setting a value on the clone leaves
        // this object's fields as they are.
        Kryo kryo = SerializationUtilities.optainKryo();
        SoTapiResultIncomingCall deepCopyData = (SoTapiResultIncomingCall) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
