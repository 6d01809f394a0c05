/*
 * Stores a piece of text under a string key. xmlkey is the only field marked true in the static
 * field-type table and the only one used to build the application key, the business key and the
 * lock key. _getLockKey is built on _getKey, so both change together if the key changes. Setters
 * write into the existing wrappers through putValue, and the modification methods combine object
 * and field flags. clone makes a deep copy through Kryo.
 */
package de.elsator.app.sys;

import com.esotericsoftware.kryo.Kryo;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.datatypes.EFCText;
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
 *  XML-Daten des Systems
 */
public class MdSysXml extends AbstractDomainObject implements BusinessObject, MetaInfo, Cloneable {

    private static final long serialVersionUID = 7720618603909131113L;

    /**
     * Static table of field name to TypeInfo, shared by every instance.
     */
    protected static Hashtable<String, TypeInfo> _metaInfoFieldType_sys_MdSysXml = new Hashtable<>();

    static {
       // The true flag is set on xmlkey alone, matching the field used by _getKey; xmldata's flag
       // is false.
       _metaInfoFieldType_sys_MdSysXml.put("xmlkey", new TypeInfo("de.elsator.base.datatypes.EFCString", true));
       _metaInfoFieldType_sys_MdSysXml.put("xmldata", new TypeInfo("de.elsator.base.datatypes.EFCText", false));
    }

    /**
     * Schlüssel der Daten
     * Key
     */
    private EFCString xmlkey = new EFCString();

    /**
     * Inhalt
     */
    private EFCText xmldata = new EFCText();

    public MdSysXml() {
        super();
    }

    public EFCString getXmlkey() {
        return xmlkey;
    }

    public void setXmlkey(EFCString i_xmlkey) {
        xmlkey.putValue(i_xmlkey);
    }

    public EFCText getXmldata() {
        return xmldata;
    }

    public void setXmldata(EFCText i_xmldata) {
        xmldata.putValue(i_xmldata);
    }

    public Set<Map.Entry<String, TypeInfo>> fieldTypeEntrySet() {
        return _metaInfoFieldType_sys_MdSysXml.entrySet();
    }

    public Map<String, TypeInfo> fieldTypeMap() {
        return _metaInfoFieldType_sys_MdSysXml;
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
        // Builds a label from the key value and writes <NULL> when xmlkey holds no data. Example:
        // data abc gives (_object:MdSysXml - [xmlkey: abc]).
        StringBuilder key = new StringBuilder("(_object:MdSysXml - ");
        key.append("[xmlkey: ").append(xmlkey.getData() == null ? "<NULL>" : xmlkey.getData()).append("]");
        return key.append(")").toString();
    }

    @Override
    public boolean _isModified() {
        if(_modified_) {
            return _modified_;
        }
        if(xmlkey != null && xmlkey.isModified()) {
            _setIsModified();
        }
        if(xmldata != null && xmldata.isModified()) {
            _setIsModified();
        }
        return _modified_;
    }

    @Override
    public void _resetIsModified() {
        super._resetIsModified();
        if(xmlkey != null) {
            xmlkey.setModified(false);
        }
        if(xmldata != null) {
            xmldata.setModified(false);
        }
    }

    /**
     * Zur Sperrtabelle gehörender, eindeutiger Schlüssel des Objektes
     */
    public String _getLockKey() {
        // Copies the key entries into a TreeMap, so the pairs come out sorted by name whatever
        // order getKeys uses, then writes each one as [name:value]. With one key holding abc, the
        // result is [XMLKEY:abc]. It calls _getKey, which in this class never returns null.
        StringBuilder ret = new StringBuilder();
        Map<String, String> sortedMap = new TreeMap<>(_getKey().getKeys());
        for(Map.Entry<String, String> entry : sortedMap.entrySet()) {
            ret.append("[").append(entry.getKey()).append(":").append(entry.getValue()).append("]");
        }
        return ret.toString();
    }

    @Override
    public Key _getKey() {
        // A new Key is made on each call with one entry, XMLKEY, taken from xmlkey's data. The
        // upper-case name differs from the lower-case field-table entry.
        Key ret = new Key();
        ret.addKeyValue("XMLKEY", xmlkey.getData());
        return ret;
    }

    @Override
    public MdSysXml clone() throws CloneNotSupportedException {
        Kryo kryo = SerializationUtilities.optainKryo();
        MdSysXml deepCopyData = (MdSysXml) kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return deepCopyData;
    }

}
