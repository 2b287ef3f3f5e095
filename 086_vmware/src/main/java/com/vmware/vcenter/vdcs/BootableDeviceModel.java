package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code BootableDeviceModel} data model class.
 * <p>
 * AbstractModel class representing a bootable device information.
 */
public final class BootableDeviceModel
    implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private BootableDeviceType type;
    private String deviceId;
    /**
     * Fields which are not defined in the IDL will be populated in this member
     */
    protected final StructValue __dynamicStructureFields;
    public BootableDeviceModel() {
        this(createEmptyStructValue());
    }

    /**
     * VMODL enumerated type supporting enumerated equals/hashCode
     * comparison.
     */
    public final static class BootableDeviceType extends ApiEnumeration<BootableDeviceType> {
        /**
        * 
        * Enumerated values for {@link BootableDeviceType}
        */
        public enum Values{
            /**
            * Cdrom boot
            */
            CDROM_BOOT, 
            /**
            * Floppy boot
            */
            FLOPPY_BOOT, 
            /**
            * Net boot
            */
            NET_BOOT, 
            /**
            * Disk boot
            */
            DISK_BOOT, 
            /**
            * Indicates that a newer SDK is required to use the
            * available VMODL vocabulary.
            */
            _UNKNOWN, 
        }
        /**
         * Cdrom boot
         */
        public final static BootableDeviceType CDROM_BOOT = new BootableDeviceType("CDROM_BOOT");
        /**
         * Floppy boot
         */
        public final static BootableDeviceType FLOPPY_BOOT = new BootableDeviceType("FLOPPY_BOOT");
        /**
         * Net boot
         */
        public final static BootableDeviceType NET_BOOT = new BootableDeviceType("NET_BOOT");
        /**
         * Disk boot
         */
        public final static BootableDeviceType DISK_BOOT = new BootableDeviceType("DISK_BOOT");
        private final static long serialVersionUID = 1L;
        /**
         * Must stay after the four constants above for the same reason. _UNKNOWN is left out, so
         * values() never returns it and the name map has no shared instance for it.
         */
        private static final BootableDeviceType[] $VALUES = {BootableDeviceType.CDROM_BOOT, BootableDeviceType.FLOPPY_BOOT, BootableDeviceType.NET_BOOT, BootableDeviceType.DISK_BOOT};
        /**
         * Built from $VALUES, so it must stay declared after that array. Static fields initialise
         * in source order, and a map built earlier would see a null array.
         */
        private final static Map<String, BootableDeviceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(BootableDeviceType.$VALUES);

        /**
         * @return {@code true} if the {@link BootableDeviceType} enumeration was
         *         used during serialization, but the current version does not 
         *         contain relevant enumeration value yet.
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * @return Enumerated value for the {@link BootableDeviceType} that can be used to
         *         present the value with exhaustive switch.
         */
        public Values getEnumValue() {
            // A known name gives its Values entry. Any other name makes Values.valueOf throw, and
            // the result falls back to _UNKNOWN, so a switch over the result only ever sees the
            // listed cases.
            try {
                return Values.valueOf(this.name());
            } catch(IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private BootableDeviceType(final String name){
            super(name);
        }

        /**
         * Creates the unknown value.
         */
        private BootableDeviceType(){
            super(Values._UNKNOWN.name());
        }

        /**
         * @return Array of valid enumeration values.
         */
        public static BootableDeviceType[] values(){
            // Returns a copy so callers cannot overwrite or reorder the shared array.
            return $VALUES.clone();
        }

        /**
         * @param name
         * @return BootableDeviceType instance corresponding to the given name.
         */
        public static BootableDeviceType valueOf(final String name){
            // Rejects null before the map lookup, so a null name can never be wrapped as a new
            // instance.
            if (name == null) throw new NullPointerException();
            final BootableDeviceType predefined = BootableDeviceType.$NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) return predefined;
            // An unrecognised name such as "USB_BOOT" yields a new instance on every call, not a
            // shared constant, and its getEnumValue() answers _UNKNOWN. Compare such values with
            // equals rather than ==.
            return new BootableDeviceType(name);
        }

        private Object readResolve(){
            // Replaces a deserialised copy with the shared constant of the same name, so ==
            // against CDROM_BOOT and the others still holds after serialization. Unknown names
            // still come back as new instances.
            return BootableDeviceType.valueOf(this.name());
        }
    }

    /**
     * Boot device type.
     * 
     * @return com.vmware.vcenter.vdcs.BootableDeviceModel.BootableDeviceType
     */
    public BootableDeviceType getType() {
        return this.type;
    }

    /**
     * Sets the value of the {@link #getType()} property.
     * 
     * @param type New value of the property.
     */
    public void setType(BootableDeviceType type) {
        this.type = type;
    }

    /**
     * Device id of the boot device.
     * 
     * @return String
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Sets the value of the {@link #getDeviceId()} property.
     * 
     * @param deviceId New value of the property.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public StructType _getType() {
        return StructDefinitions.bootableDeviceModel;
    }

    public StructValue _getDataValue() {
        // Starts from a copy, so building the data value never changes this object. The typed
        // properties are then written over the copy, replacing any stored entry under "type" or
        // "device_id".
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(final StructValue dataValue) {
        // The keys must match the field names in StructDefinitions.bootableDeviceModel, because
        // each one is used both for the field lookup and as the key written.
        dataValue.setField("type", BindingsUtil.toDataValue(type, this._getType().getField("type")));
        dataValue.setField("device_id", BindingsUtil.toDataValue(deviceId, this._getType().getField("device_id")));
    }

    public void _validate() {
        final StructType type = this._getType();
        // Validates the merged value, so dynamic fields are checked along with the typed
        // properties.
        type.validate(this._getDataValue());
    }

    /**
     * Provides {@code equals()} comparison support. {@code BootableDeviceModel}
     * is equal to some other object if and only if all of the object's properties
     * are equal.
     * 
     * @param that object to compare with.
     * @return {@code true} if the given object is {@code BootableDeviceModel}
     *         structure whose properties are all equal to the corresponding
     *         properties of this structure.
     */
    @Override
    public boolean equals(final Object that) {
        return BindingsUtil.areEqual(this, that);
    }

    /**
     * @return Hash code value for this structure.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return A string representation of the value.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks if the run-time type of this structure is same as the {@link Class}
     * referenced by the {@link Class} parameter. The type names should match as
     * well as the internal identifiers which represent the {@link Class}
     * referenced by the {@link Class} parameter.
     * 
     * @return true if this structure is same as the structure representing the
     *         {@link Class} represented by the {@link Class} parameter, false
     *         otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Tests the name carried by the stored value, not _getType(). An instance made by
        // _newInstance therefore answers by the name of the value it was given.
        return (BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz));
    }

    /**
     * This method results in doing a deep copy.
     * 
     * @return a new {@link Class} containing the current structure.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.<T>convertTo(this, clazz);
    }

    /**
     * Sets a value for a field not defined in the IDL.
     * 
     * @param fieldName value of {@link StructType.Field#getName()} from a
     * {@link StructType.Field} instance.
     * @param fieldValue A new value for the field.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic entry under a static field name would be overwritten by _updateDataValue every
        // time the data value is built, so such names are refused.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Retrieves a dynamic field with the specified name.
     * 
     * @param fieldName value of {@link StructType.Field#getName()} from a
     * {@link StructType.Field} instance.
     * @return dynamic field with the specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name raises an exception instead of returning null. Check
        // _getDynamicFieldNames first when a field may be absent.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of fields encountered in the wire representation that do
     * not exist in the IDL used to generate the specified bindings.
     * 
     * @return names of the dynamic fields. Returns an empty set if there are no
     *         extra fields.
     */
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@code com.vmware.vcenter.vdcs.BootableDeviceModel} structure corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.bootableDeviceModel;
    }

    /**
     * @return The canonical name of the structure if present in
     * {@link StructValue}.
     */
    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return The canonical name of the structure present in the IDL. The IDL
     * additionally may have _name annotation which if specified is used to
     * convert SDK data types to older version of data types.
     */
    public static String _getCanonicalTypeName() {
        return BootableDeviceModel._getClassType().getName();
    }

    /**
     * @param value The general data value
     * @return A new instance of this class created from the value.
     */
    public static BootableDeviceModel _newInstance(final StructValue value) {
        return new BootableDeviceModel(value);
    }

    /**
     * @param dataValue data value for the field data.
     */
    protected BootableDeviceModel(final StructValue dataValue) {
        super();
        // The value is kept as given, not copied, so later _setDynamicField calls write into the
        // caller's StructValue. Type and deviceId are not read from it here and start as null.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(
            StructDefinitions.bootableDeviceModel.getName());
    }

    /**
     * Fluent builder class for constructing instances of {@link BootableDeviceModel}.
     */
    public static final class Builder {

        private BootableDeviceType type;

        private String deviceId;

        /**
         * Type is taken here because the builder has no setter for it. Null is not rejected.
         */
        public Builder(
                  BootableDeviceType type) {
            this.type = type;
        }

        /**
         * Set for {@link BootableDeviceModel#getDeviceId()}
         * @param deviceId
         * @return The {@link Builder} instance
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public BootableDeviceModel build() {
            // Each call creates a new model, so one builder can produce several independent
            // instances.
            BootableDeviceModel result = new BootableDeviceModel();
            result.setType(type);
            result.setDeviceId(deviceId);
            return result;
        }
    }
}
