package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * {@link DeltaDiskSpec} describes creation of delta/COW/redo log from an
 * existing disk.
 */
public final class DeltaDiskSpec
        implements Serializable, StaticStructure {
    
    private static final long serialVersionUID = 1L;
 
    
    public static final String VMDK_DISK_TYPE
        = "com.vmware.vcenter.storage.DatastoreFile";
    
    
    
    /**
     * Open enumeration of delta disk formats. Unlike a Java enum, valueOf accepts any non-null
     * name and keeps it, so a format this client does not list is carried through instead of
     * failing.
     */
    public static final class Format
            extends com.vmware.vapi.bindings.ApiEnumeration<Format> {

        /**
         * Switchable mirror of the known names. _UNKNOWN covers any name this client does not
         * list. It is not in $VALUES, so values() never returns it.
         */
        public enum Values {

            /**
             * Defer to host to choose disk format
             */
            NATIVE, 

            /**
             * Plain vmdk redolog disk
             */
            REDOLOG, 

             /**
             * SEsparse format, used for managed and managed-like disks
             */
            SE_SPARSE,
 
            /**
             * This is to handle future Enum Types which are not know by Client
             */
             _UNKNOWN
        }

        /**
         * Defer to host to choose disk format
         */
        public static final Format NATIVE = new Format("NATIVE");;

        /**
         * Plain vmdk redolog disk
         */
        public static final Format REDOLOG = new Format("REDOLOG");;

         /**
         * SEsparse format, used for managed and managed-like disks
         */
        public static final Format SE_SPARSE = new Format("SE_SPARSE");;

        /**
         * The serial version identifier for this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A private field storing the predefined {@link Format} enumeration
         * values.
         */
        private static final Format[] $VALUES = {
                                                 NATIVE,
                                                 REDOLOG,
                                                 SE_SPARSE,
                                                 };

        /**
         * A private field providing access to the mapping between the
         * {@code Format} values and the {@link Format}
         * instances.
         */
        private static final Map<String, Format> $NAME_TO_VALUE_MAP
            = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * This private constructor prevents the instantiation of this enumeration
         * outside this class.
         */
        private Format() {
            // An instance built here carries the name _UNKNOWN, so isUnknown() returns true for
            // it.
            super(Values._UNKNOWN.name());
        }

        private Format(final String stringVal) {
            super(stringVal);
        }

        /**
         * Returns an array of predefined enumeration values.
         *
         * @return predefined enumeration values.
         */
        public static Format[] values() {
            // Returns a clone so callers cannot overwrite or reorder the shared array. It holds
            // only the three known constants.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link Format} instance with name
         * equal to the given string value.
         *
         * @param name The name of the {@link Format} value
         * to return.
         * @return {@link Format} instance with the given string
         *     value.
         * @throws java.lang.NullPointerException If the param name is null.
         */
        public static Format valueOf(final String name) {
            // A null name is rejected up front, so no Format is ever built with a null name.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so NATIVE, REDOLOG and SE_SPARSE can be
            // compared with ==. Any other name yields a fresh instance on each call, so == does
            // not hold between two such results.
            Format enumVal = $NAME_TO_VALUE_MAP.get(name);
            if (enumVal != null) {
                return enumVal;
            } else {
                return new Format(name);
            }
        }

        /**
         * Returns whether this enumeration instance is {@code _UNKNOWN}.
         *
         * @return true, if this enumeration instance is
         * {@code _UNKNOWN} and false otherwise.
         */
        public boolean isUnknown() {
            // True for any name outside Values. For example, valueOf("FUTURE") is unknown, yet
            // name() still returns "FUTURE", so the original text is not lost.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum value of type Values of this enumeration instance.
         *
         * @return the enum value of type Values.
         */
        public Values getEnumValue() {
            try {
                // The lookup is exact and case-sensitive. "REDOLOG" gives Values.REDOLOG, while
                // "redolog" or an unlisted name gives _UNKNOWN instead of throwing.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Custom private method to maintain the singletons on deserialization.
         *
         * @return the original deserialized object.
         */
        private Object readResolve() {
            // Replaces a deserialized instance with the shared constant of the same name, so ==
            // against NATIVE, REDOLOG and SE_SPARSE keeps working after Java serialization.
            // Unknown names come back as new instances.
            return valueOf(this.name());
        }

    }

    
    private DynamicID parentFileId;
    
    private Format format;

    /**
     * Dynamic structure fields of this StaticStructure instance.
     */
    protected final StructValue __dynamicStructureFields;
    
    /**
     * Public no-arg constructor.
     */
    public DeltaDiskSpec() {
        // Starts from an empty struct value named after this type, so _getCanonicalName equals
        // _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Protected constructor used for deserialization purposes.
     *
     * @param structValue the DataValue used to construct the object
     * @throws NullPointerException if the param structValue is null.
     */
    protected DeltaDiskSpec(final StructValue structValue) {
        // Null is rejected. The given struct value is kept, not copied; it holds the dynamic
        // fields and supplies the name reported by _getCanonicalName.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * The {@link #getParentFileId} method gets the file id of the parent disk.
     *
     * @return the current value of parentFileId structure field.
     */
    public DynamicID getParentFileId() {
        return parentFileId;
    }

    /**
     * The {@link #setParentFileId} method sets the file id of the parent disk.
     *
     * @param parentFileId new value of parentFileId structure field
     * {@linkplain #getParentFileId}
     */
    public void setParentFileId(final DynamicID parentFileId) {
        this.parentFileId = parentFileId;
    }

    /**
     * The {@link #getFormat} method gets the format of the disk to be created.
     *
     * @return the current value of format structure field.
     */
    public Format getFormat() {
        return format;
    }

    /**
     * The {@link #setFormat} method sets the format of the disk to be created.
     *
     * @param format new value of format structure field
     * {@linkplain #getFormat}
     */
    public void setFormat(final Format format) {
        this.format = format;
    }

    /**
     * @return the com.vmware.vapi.bindings.type.StructType representing this StaticStructure type.
     */
    public StructType _getType() {
        return StructDefinitions.deltaDiskSpec;
    }

    /**
     * @return the com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    public StructValue _getDataValue() {
        // Works on a copy so the static fields written next are not stored among the dynamic
        // fields. Each call reflects the current field values.
        StructValue structValue = __dynamicStructureFields.copy();
        // Static fields are written after copying, so they override any same-named entry that came
        // in with the struct value given to the constructor.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Updates the com.vmware.vapi.data.StructValue corresponding to this
     * StaticStructure instance.
     *
     * @param structValue com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    protected void _updateDataValue(final StructValue structValue) {
     // These snake_case keys must match the field names in StructDefinitions.deltaDiskSpec,
     // because each is looked up there to choose how the Java value is converted.
     structValue.setField("parent_file_id", BindingsUtil.toDataValue(parentFileId,  _getType().getField("parent_file_id")));
     structValue.setField("format", BindingsUtil.toDataValue(format,  _getType().getField("format")));
    }

    /**
     * Validates this StaticStructure instance.
     *
     * @throws IllegalArgumentException if the StaticStructure cannot be validated.
     */
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked together with parentFileId and
        // format.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this instance with the specified object for equality.
     *
     * @param obj The object to compare with this instance.
     * @return true if the specified object is of type DeltaDiskSpec and
     * all properties have same values; false otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code value for this instance.
     *
     * @return hash code value for this instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of this instance.
     *
     * @return string representation of this instance.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the StructValue corresponding to this StaticStructure
     * instance has a specific type.
     * This method compares the type name in the StructValue with the canonical
     * name of the given type clazz.
     *
     * @param clazz class of the Structure to which the StructValue must have the
     *            corresponding type.
     * @return true if the StructValue has been deserialized to an instance of
     *         the given Structure class.
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }


    /**
     * Converts this StructValue to the specified StaticStructure.
     * This method can be called to convert this StructValue to a StaticStructure
     * if the StaticStructure to which it should be converted is not known, e.g.
     * in case of method return types that are not known before the execution
     * of the operation.
     *
     * @param clazz class of the target StaticStructure.
     * @param <T> type of the target StaticStructure.
     * @return instance of the target StaticStructure.
     */
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets a dynamic field for this StaticStructure instance.
     *
     * @param fieldName name of the field.
     * @param fieldValue com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public void _setDynamicField(final String fieldName,
                                 final DataValue fieldValue) {
        // Make sure that the field doesn't exist in the type definition.
        if (_getType().getFieldNames().contains(fieldName)) {
            // Names of static fields, such as "format", are refused. A dynamic entry with that
            // name would be overwritten by _updateDataValue in every data value anyway.
            throw new BindingsException("The structure contains static field with " +
                                        "name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the com.vmware.vapi.data.DataValue for a dynamic field.
     *
     * @param fieldName name of the field whose com.vmware.vapi.data.DataValue should be extracted.
     * @return com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public DataValue _getDynamicField(final String fieldName) {
        // A missing name throws instead of returning null. When a field may be absent, check
        // _getDynamicFieldNames first.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic " +
                                        "field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the set of dynamic field names of this StaticStructure instance.
     * @return String set of field names
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the definition of the Structure type capable of storing instances
     * of this Structure class
     *
     * @return StructType the required StructType
     */
    public static StructType _getClassType() {
        return StructDefinitions.deltaDiskSpec;
    }

    /**
     * Return the canonical name of this StaticStructure instance as stored
     * in its dynamic structure fields.
     *
     * @return String canonical name of the StaticStructure type
     */
    public String _getCanonicalName() {
        // Read from the wrapped struct value, so an instance made by _newInstance from another
        // type's value reports that type's name. _hasTypeNameOf compares against the same name.
        return __dynamicStructureFields.getName();
    }

    /**
     * @see DeltaDiskSpec#_getCanonicalName()
     * @return String canonical name of the StaticStructure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue
     * @return DeltaDiskSpec wrapper Structure class
     */
    public static DeltaDiskSpec _newInstance(final StructValue structValue) {
        // Wraps the given value as is. parentFileId and format are not read from it and stay null
        // until their setters are called.
        return new DeltaDiskSpec(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.deltaDiskSpec.getName());
    }   
            
    /**
     * Builder class for {@link DeltaDiskSpec} instances. Use this class, to
     * create {@link DeltaDiskSpec} instances. Call {@link #build()} method
     * of this Builder, to create a new {@code DeltaDiskSpec} instance.
     */
    public static final class Builder {

        private DynamicID parentFileId;

        private Format format;

        /**
         * Creates a builder for the given parent disk.
         *
         * @param parentFileId new value for parentFileId field
         * {@linkplain DeltaDiskSpec#getParentFileId}.
         */
        public Builder(final DynamicID parentFileId) {
            // The parent disk is the only constructor argument, and null is not rejected here.
            // Format stays null unless setFormat is called.
            this.parentFileId = parentFileId;

        }

        /**
         * Builder-style mutator that sets
         * the format of disk to be created.
         *
         * @param format new value for format field
         * {@linkplain DeltaDiskSpec#getFormat}.
         */
        public Builder setFormat(final Format format) {
            this.format = format;
            return this;
        }

        /**
         * Builds an initialized instance of {@link DeltaDiskSpec}
         * class.
         *
         * @return An initialized instance of {@link DeltaDiskSpec}
         * class.
         */
        public DeltaDiskSpec build() {
            // Each call returns a new instance, so one builder can produce several specs. The
            // DynamicID and Format references are shared between them, not copied.
            DeltaDiskSpec returnValue = new DeltaDiskSpec();
            returnValue.setParentFileId(parentFileId);
            returnValue.setFormat(format);
            return returnValue;
        }

    } // Builder


}
