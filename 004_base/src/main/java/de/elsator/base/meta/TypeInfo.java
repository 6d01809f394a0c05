package de.elsator.base.meta;

import com.esotericsoftware.kryo.Kryo;

import de.elsator.base.util.SerializationUtilities;

import java.io.Serializable;

/**
 * <p>This is the type info for fields. The fields are marked by name.
 * For simple field types the clazzName gives the name of the class.
 * For collection types the second clazzName is used to mark the base
 * type of the elements.</p>
 * <p>For map types the third classname is needed. Here the second
 * className is the class name for the key and the third className for
 * the values.</p>
 * <p>The isPartOfApplicationKey is here to allow completeness checks for
 * entity objects be made in the base code.</p>
 */
public class TypeInfo implements Serializable, Cloneable
{
    /**
     * Changing this breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 3866806987597267670L;

    /**
     * These codes drive the constructor switches and the isList and isMap checks. A new type code
     * needs a case in every switch, or it silently falls back to TYPE_SIMPLE.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_OPTION = 2;
    /**
     * in this case the clazzName is the map class, the second the key
     * class and the third the values class.
     */
    public static final int TYPE_MAP = 3;

    /**
     * The meaning of the second to fourth class names depends on type. For a list or option the
     * second name is the element class. For a map it is the key class, and the third name is the
     * value class.
     */
    private String clazzName;
    private String secondClazzName = null;
    private String thirdClazzName = null;
    /**
     * Only the five-class constructor sets this, and only for TYPE_MAP.
     */
    private String fourthClazzName = null;
    private int type = TYPE_SIMPLE;
    /**
     * If > -1 then this attribute marks the minimum variable size of the field
     */
    private int minSize = -1;
    /**
     * If > -1 then this attribute marks the maximum variable size of the field
     */
    private int maxSize = -1;
    private boolean isPartOfApplicationKey = false;

    /**
     * Copy constructor
     */
    public TypeInfo(TypeInfo old)
    {
        // Every field is copied by hand, so a newly added field must also be added here.
        this.clazzName = old.clazzName;
        this.secondClazzName = old.secondClazzName;
        this.thirdClazzName = old.thirdClazzName;
        this.fourthClazzName = old.fourthClazzName;
        this.type = old.type;
        this.minSize = old.minSize;
        this.maxSize = old.maxSize;
        this.isPartOfApplicationKey = old.isPartOfApplicationKey;
    }

    /**
     * Leaves type TYPE_SIMPLE and both sizes -1.
     */
    public TypeInfo(String attributeClass)
    {
        clazzName = attributeClass;
        isPartOfApplicationKey = false;
    }

    public TypeInfo(String attributeClass, boolean isAppKey)
    {
        clazzName = attributeClass;
        isPartOfApplicationKey = isAppKey;
    }

    /**
     * <p>This constructor makes it possible to mark the variable size of the field.</p>
     * <p>If e.g.:</p>
     * <ul>
     * <li>minsize==0; maxsize==0</li> <li>-> the field doesn't exist</li>
     * <li>minsize==-1; maxsize==-1</li> <li>-> this is the default, which marks the relation</li>
     * <li>minSize==maxsize</li> <li>-> fixed size, e.g. contract numbers</li>
     * <li>minSize<maxsize</li> <li>-> variable size - e.g. usernames</li>
     * </ul>
     * @param attributeClass
     */
    public TypeInfo(String attributeClass, int minSize, int maxSize)
    {
        this(attributeClass, false);
        // The sizes are set after delegating, because the chained constructor leaves them at -1.
        // No check is made that minSize <= maxSize.
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public TypeInfo(String attributeClass, int minSize, int maxSize, boolean isAppKey)
    {
        this(attributeClass, isAppKey);
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    /**
     * A ListTypeInfo where its attribute is of the given list type class.
     * The listElementClass should be the classname of the collection elements.
     */
    public TypeInfo(String listTypeClass, String listElementClass)
    {
        // Always produces a TYPE_LIST entry that is not part of the application key.
        this(TYPE_LIST, listTypeClass, listElementClass);
    }

    public TypeInfo(String listTypeClass, String listElementClass, boolean isAppKey)
    {
        this(TYPE_LIST, listTypeClass, listElementClass, isAppKey);
    }

    /**
     * A ListTypeInfo where its attribute is of type i_type of the given
     * i_clazzName. The i_secondClazzName should be the classname of
     * the collection elements.
     */
    public TypeInfo(int i_type, String i_clazzName, String i_secondClazzName)
    {
        // TYPE_SIMPLE and unknown codes keep TYPE_SIMPLE and drop i_secondClazzName. TYPE_MAP is
        // rejected because it has no value class.
        this(i_clazzName, false);
        switch(i_type)
        {
            case TYPE_LIST:
                type = TYPE_LIST;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_OPTION:
                type = TYPE_OPTION;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_MAP:
                throw new IllegalArgumentException("map type needs 3 classes");
            default:
                // don't need any other data
        }
    }

    /**
     * A ListTypeInfo where its attribute is of type i_type of the given
     * i_clazzName. The i_secondClazzName should be the classname of
     * the collection elements.
     */
    public TypeInfo(int i_type, String i_clazzName, String i_secondClazzName, boolean isAppKey)
    {
        this(i_clazzName, isAppKey);
        switch(i_type)
        {
            case TYPE_LIST:
                type = TYPE_LIST;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_OPTION:
                type = TYPE_OPTION;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_MAP:
                throw new IllegalArgumentException("map type needs 3 classes");
            default:
                // don't need any other data
        }
    }

    /**
     * A ListTypeInfo where its attribute is of type i_type of the given
     * i_clazzName. The i_secondClazzName should be the classname of
     * the collection elements. For map types to classnames are needed for
     * key and value. i_secondClazzName should be name of the key class here
     * and i_thirdClazzName the name of the value object class.
     */
    public TypeInfo(int i_type, String i_clazzName, String i_secondClazzName, String i_thirdClazzName)
    {
        // For a list or option the third name is ignored. For an unknown code, both extra names
        // are ignored.
        this(i_clazzName, false);
        switch(i_type)
        {
            case TYPE_LIST:
                type = TYPE_LIST;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_OPTION:
                type = TYPE_OPTION;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_MAP:
                type = TYPE_MAP;
                secondClazzName = i_secondClazzName;
                thirdClazzName = i_thirdClazzName;
                break;
            default:
                // don't need any other data
        }
    }

    /**
     * A ListTypeInfo where its attribute is of type i_type of the given
     * i_clazzName. The i_secondClazzName should be the classname of
     * the collection elements. For map types to classnames are needed for
     * key and value. i_secondClazzName should be name of the key class here
     * and i_thirdClazzName the name of the value object class.
     */
    public TypeInfo(int i_type, String i_clazzName, String i_secondClazzName, String i_thirdClazzName, boolean isAppKey)
    {
        this(i_clazzName, isAppKey);
        switch(i_type)
        {
            case TYPE_LIST:
                type = TYPE_LIST;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_OPTION:
                type = TYPE_OPTION;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_MAP:
                type = TYPE_MAP;
                secondClazzName = i_secondClazzName;
                thirdClazzName = i_thirdClazzName;
                break;
            default:
                // don't need any other data
        }
    }

    /**
     * A ListTypeInfo where its attribute is of type i_type of the given
     * i_clazzName. The i_secondClazzName should be the classname of
     * the collection elements. For map types to classnames are needed for
     * key and value. i_secondClazzName should be name of the key class here
     * and i_thirdClazzName the name of the value object class.
     */
    public TypeInfo(int i_type, String i_clazzName, String i_secondClazzName, String i_thirdClazzName, String i_fourthClazzName)
    {
        // The fourth name is kept only for TYPE_MAP, and isPartOfApplicationKey stays false.
        this(i_clazzName, false);
        switch(i_type)
        {
            case TYPE_LIST:
                type = TYPE_LIST;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_OPTION:
                type = TYPE_OPTION;
                secondClazzName = i_secondClazzName;
                break;
            case TYPE_MAP:
                type = TYPE_MAP;
                secondClazzName = i_secondClazzName;
                thirdClazzName = i_thirdClazzName;
                fourthClazzName = i_fourthClazzName;
                break;
            default:
                // don't need any other data
        }
    }

    public boolean isList()
    {
        return (type == TYPE_LIST);
    }

    public boolean isMap()
    {
        return (type == TYPE_MAP);
    }

    public String getClassName()
    {
        return clazzName;
    }

    /**
     * Returns null unless the type is TYPE_LIST. The element class of a TYPE_OPTION is only
     * available through getSecondClassName.
     */
    public String getListElementTypeClassName()
    {
        String ret = null;

        if(type == TYPE_LIST)
        {
            ret = getSecondClassName();
        }
        return ret;
    }

    /**
     * Returns null unless the type is TYPE_MAP. This is the value class, held as the third name.
     */
    public String getMapElementTypeClassName()
    {
        String ret = null;

        if(type == TYPE_MAP)
        {
            ret = getThirdClassName();
        }
        return ret;
    }

    /**
     * Returns null unless the type is TYPE_MAP. This is the key class, held as the second name.
     */
    public String getMapKeyTypeClassName()
    {
        String ret = null;

        if(type == TYPE_MAP)
        {
            ret = getSecondClassName();
        }
        return ret;
    }

    public int getType()
    {
        return type;
    }

    public String getFourthClazzName()
    {
        return fourthClazzName;
    }

    public String getSecondClassName()
    {
        return secondClazzName;
    }

    public String getThirdClassName()
    {
        return thirdClazzName;
    }

    /**
     * Accepts any pair, including the -1 defaults. For example, (0, 0) marks a field that doesn't
     * exist.
     */
    public void setSizes(int minsize, int maxsize)
    {
        minSize = minsize;
        maxSize = maxsize;
    }

    public int getMinSize()
    {
        return minSize;
    }

    public int getMaxSize()
    {
        return maxSize;
    }

    @Override
    public Object clone()
    {
        // Kryo.copy makes a deep copy, so the clone shares no mutable state. The Kryo obtained
        // here must be handed back with freeKryo.
        Kryo kryo = SerializationUtilities.optainKryo();
        Object ret = kryo.copy(this);
        SerializationUtilities.freeKryo(kryo);
        return ret;
    }

    public boolean isPartOfApplicationKey()
    {
        return isPartOfApplicationKey;
    }

    public void setPartOfApplicationKey(boolean isPartOfApplicationKey)
    {
        this.isPartOfApplicationKey = isPartOfApplicationKey;
    }
}
