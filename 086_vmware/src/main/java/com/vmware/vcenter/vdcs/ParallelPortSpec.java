package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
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
 * Device backing to connect a parallel port to either a host device or a
 * file.
 */
public final class ParallelPortSpec implements Serializable, StaticStructure {

    /**
     * Resource type for the backing VMDK file.
     */
    public static final String VMDK_PARALLEL_PORT_TYPE = "com.vmware.vcenter.storage.DatastoreFile";

    /**
     * Enumeration for parallel port types.
     */
    public static final class Type extends ApiEnumeration<Type> {

        /**
         * Backing by a file. See ParallelPortSpec file_id for details.
         */
        public static final Type FILE = new Type("FILE");

        /**
         * Backing by a host device. See ParallelPortSpec deviceName for
         * details.
         */
        public static final Type DEVICE = new Type("DEVICE");

        /**
         * Wire names map onto these constants by name. _UNKNOWN is the fallback for any name the
         * client does not recognise, and it is never itself placed in $VALUES.
         */
        public enum Values {
            /**
             * Backing by a file. See ParallelPortSpec file_id for details.
             */
            FILE,
            /**
             * Backing by a host device. See ParallelPortSpec deviceName for
             * details.
             */
            DEVICE,
            /**
             * Evolution: Do not use. Used to indicate that a client needs to
             * update code to support a new type.
             */
            _UNKNOWN;
        }

        private static final long serialVersionUID = 1L;
        /**
         * This array deliberately leaves out _UNKNOWN. values() therefore returns only the real
         * backings, and the name map cannot resolve the literal name "_UNKNOWN" to a predefined
         * constant.
         */
        private static final Type[] $VALUES = {FILE, DEVICE};
        /**
         * The map is built from $VALUES, which is initialised on the previous line. Static
         * initialisers run in textual order, so moving this line above $VALUES would pass null to
         * buildNameMap.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * A Type made with this constructor carries the name "_UNKNOWN". getEnumValue will map it
         * back to Values._UNKNOWN.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        private Type(String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of this enum type, in the
         * order they are declared. This method may be used to iterate over the
         * constants.
         * 
         * @return an array containing the constants of this enum type, in the
         *         order they are declared
         */
        public static Type[] values() {
            // The array is cloned so that a caller who writes into the returned array cannot
            // change the shared $VALUES, and through it what values() returns later.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the specified name, or a new
         * instance carrying that name if there is no such constant.
         * 
         * @param name the name of the enum constant to be returned.
         * @return the enum constant with the specified name
         * @throws NullPointerException if the argument is null
         */
        public static Type valueOf(String name) {
            // A null name is rejected explicitly, before the map lookup.
            if (name == null)
                throw new NullPointerException();
            // Known names come back as the shared singletons, so FILE and DEVICE can be compared
            // with == after a valueOf call.
            Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name does not throw. It yields a fresh instance that keeps the name,
            // so a value added later on the server survives a round trip. Two such instances are
            // not ==. For example, valueOf("SERIAL") returns a new Type whose name() is "SERIAL"
            // and whose isUnknown() is true.
            return new Type(name);
        }

        /**
         * Check whether a specific instance is {@link Values#_UNKNOWN}.
         * 
         * @return Returns true if current instance is {@code _UNKNOWN}. 
         */
        public boolean isUnknown() {
            // This is true both for names outside Values and for the literal name "_UNKNOWN",
            // because getEnumValue maps both cases to _UNKNOWN.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns an enumeration value representing the current instance. If the
         * current instance represents a type that is not available in the
         * current Enumeration definition, {@code _UNKNOWN} value is returned.
         * 
         * @return enumeration value that represents the current instance of
         *         {@code Type}
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf is case-sensitive and throws on names it does not know. The catch
                // turns that failure into _UNKNOWN instead of letting it propagate.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization the object is re-interned through valueOf, so a deserialized FILE
         * or DEVICE is the same instance as the constant and == keeps working. Unknown names stay
         * as new instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    private static final long serialVersionUID = 1L;
    /**
     * These four fields are held apart from __dynamicStructureFields. They reach the data value
     * only when _updateDataValue copies them in.
     */
    private Type type;
    private DynamicID fileId;
    private String deviceName;
    private Boolean autoDetect;

    /**
     * {@link StructValue} containing the actual data for this structure.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an instance of ParallelPortSpec with the default field values.
     */
    public ParallelPortSpec() {
        // A fresh instance starts with an empty StructValue that carries only the parallelPortSpec
        // type name, so it has no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance of ParallelPortSpec with the specified data value.
     * 
     * @param __dynamicStructureFields the structure's dynamic fields.
     */
    protected ParallelPortSpec(StructValue __dynamicStructureFields) {
        // A null backing value is refused here, because every dynamic-field method and toString
        // dereference it without checking.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code type}.
     */
    public Type getType() {
        return type;
    }

    /**
     * Sets the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code type}.
     * 
     * @param type the new value.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Returns the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code fileId}.
     */
    public DynamicID getFileId() {
        return fileId;
    }

    /**
     * Sets the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code fileId}.
     * 
     * @param fileId the new value.
     */
    public void setFileId(DynamicID fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code deviceName}.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code deviceName}.
     * 
     * @param deviceName the new value.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code autoDetect}.
     */
    public Boolean getAutoDetect() {
        return autoDetect;
    }

    /**
     * Sets the value of the &#64;{@link ParallelPortSpec ParallelPortSpec}
     * field {@code autoDetect}.
     * 
     * @param autoDetect the new value.
     */
    public void setAutoDetect(Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    /**
     * Get the vAPI type of structure.
     *
     * @return vAPI type of the structure representing ParallelPortSpec.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.parallelPortSpec;
    }

    /**
     * Get the vAPI data value representation of the struture.
     *
     * @return vAPI data value representation of the structure.
     */
    @Override
    public StructValue _getDataValue() {
        // The typed fields are written onto a copy, so the backing __dynamicStructureFields is
        // never changed by this call. Each call returns a new StructValue.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets the fields in the structure value.
     * 
     * @param structValue input structure value.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Every static field is written, even when it is null, and under its wire name (type,
        // file_id, device_name, auto_detect), not the Java name. These keys must match the names
        // in StructDefinitions.parallelPortSpec, because getField is looked up by the same string.
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        structValue.setField("file_id", BindingsUtil.toDataValue(fileId, _getType().getField("file_id")));
        structValue.setField("device_name", BindingsUtil.toDataValue(deviceName, _getType().getField("device_name")));
        structValue.setField("auto_detect", BindingsUtil.toDataValue(autoDetect, _getType().getField("auto_detect")));
    }

    /**
     * Validates the current instance.
     * 
     * Checks if all fields are valid and consistent.
     *
     * @throws com.vmware.vapi.data.validator.ValidationException if any of the fields are
     *      invalid or the structure was not filled according to its definition
     *      (missing required field, etc).
     */
    public void _validate() {
        // Validation runs on the merged copy, so it sees both the static fields and any dynamic
        // fields. Nothing is checked when a setter is called. Cross-field consistency between
        // type, fileId and deviceName is left to the type definition.
        _getType().validate(_getDataValue());
    }

    /**
     * Validates that {@code obj} is of the same type and holds the same values
     * as the current instance.
     *
     * @param obj Object to be compared for equality with the current instance.
     * @return {@code true} if {@code obj} is of same type as the current
     *         instance and they hold the same values; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for the current instance.
     *
     * @return hash code for the current instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the class instance.
     *
     * @return string representation of the value.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether given structure is of a given class. This method should be
     * used rather than Java's {@code instanceof()} to check against inheritance
     * of structures.
     * 
     * @param clazz class existence of which should be checked.
     * @return true if structure is of a class contained in {@code clazz}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts structure to an instance of a given class.
     * 
     * @param clazz class instance to which should be returned.
     * @return structure as an instance of clazz.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value for a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @param fieldValue Dynamic field.
     * @throws BindingsException if structure contains statically defined field
     *         with the same name.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not shadow a static one. Without this check, _getDataValue would
        // silently overwrite the dynamic value with the typed field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @return Value of dynamic field.
     * @throws BindingsException if dynamic field doesn't exist.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, so callers should check
        // _getDynamicFieldNames first.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of dynamic fields defined in the structure.
     * 
     * @return Names of the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // This reads only the backing value. Static fields are never stored there by this class,
        // so they do not appear in the result.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns vAPI type of the structure.
     * 
     * @return vAPI type of the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.parallelPortSpec;
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public String _getCanonicalName() {
        // This comes from the backing value, which may differ from _getCanonicalTypeName when the
        // instance was wrapped through _newInstance.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue instance of {@link StructValue} that is to be used
     *            as the underlying representation of the instance.
     */
    public static ParallelPortSpec _newInstance(StructValue structValue) {
        // The StructValue is used as the backing store directly, not copied, so later changes to
        // it show up as dynamic fields of this instance. A null argument fails in the constructor.
        return new ParallelPortSpec(structValue);
    }

    /*
     * Returns an empty instance of {@link StructValue} that can be 
     * used to create new instance of the structure. 
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.parallelPortSpec.getName());
    }



    /**
     * This is the only builder in the file that takes a required argument. type goes through the
     * constructor, and every other field is optional and may be left null.
     */
    public static final class Builder {

        private Type type;
        private DynamicID fileId;
        private String deviceName;
        private Boolean autoDetect;

        /**
         * Sets type field.
         * 
         * @param type field.
         */

        public Builder(Type type) {
            this.type = type;
         }

        /**
         * Sets file_id field.
         * 
         * @param fileId field.
         */
        public Builder setFileId(DynamicID fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Sets device_name field.
         * 
         * @param deviceName field.
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Sets auto_detect field.
         * 
         * @param autoDetect field.
         */
        public Builder setAutoDetect(Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        /**
         * Build an instance of ParallelPortSpec.
         * 
         * @return ParallelPortSpec.
         */
        public ParallelPortSpec build() {
            // build produces a new instance on every call, so one builder can yield several
            // independent specs.
            ParallelPortSpec result = new ParallelPortSpec();
            result.setType(type);
            result.setFileId(fileId);
            result.setDeviceName(deviceName);
            result.setAutoDetect(autoDetect);
            return result;
        }
    }
}
