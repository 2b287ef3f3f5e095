package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

/**
 * The class {@link VmPlatformSettingsModel} defines the VM hardware version.
 * 
 * @see com.vmware.vcenter.vdcs.VmPlatformSettingsModel.Builder Builder class for VmPlatformSettingsModel
 */
public final class VmPlatformSettingsModel implements Serializable, StaticStructure {

    /**
     * {@link VmPlatformSettingsModel.Builder} class provides static nested class to construct a <code>VmPlatformSettingsModel</code> class instance.
     * By creating a new instance: <br/>
     * <code>Builder vmPlatformSettingsModelBuilder = new Builder();</code> <br/>
     * After calling appropriate set methods, the final object can be constructed by calling: <br/>
     * <code>VmPlatformSettingsModel vmPlatformSettingsModel = builder.build();</code>
     */
    public static final class Builder {

        /**
         * Unset builder fields stay null, and build() hands them to the model as they are, so an
         * unset field is null in the result.
         */
        private String id;
        private HardwareVersion hwVersion;

        /**
         * Set method for VirtualMachine ID.
         * 
         * @param id - <code>String (VirtualMachine)</code>.
         * @return The builder class instance.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set method for HW version.
         * 
         * @param hwVersion - <code>com.vmware.vcenter.vdcs.vm.platform_settings.model.HardwareVersion</code>.
         * @return The builder class instance.
         */
        public Builder setHwVersion(HardwareVersion hwVersion) {
            this.hwVersion = hwVersion;
            return this;
        }

        /**
         * Construct a real {@link VmPlatformSettingsModel} class instance with the supplied argument(s).
         * @return A real {@link VmPlatformSettingsModel} class instance.
         */
        public VmPlatformSettingsModel build() {
            // Each call creates a new model with its own empty dynamic-field struct, so one
            // builder can produce several independent instances.
            VmPlatformSettingsModel result = new VmPlatformSettingsModel();
            result.setId(this.id);
            result.setHwVersion(this.hwVersion);
            return result;
        }

    }

    /**
     * An enum value that represents valid hardware version of the VM. Supported hardware versions are HW4, HW7, HW8, HW9, HW10, HW11, HW12, HW13, HW14, HW15.
     */
    public static final class HardwareVersion extends ApiEnumeration<HardwareVersion> {

        /**
         * Only the names listed here are recognised; any other name reported for this type
         * resolves to _UNKNOWN through getEnumValue().
         */
        public enum Values {
            /**
             * VM Hardware Version 4
             */
            HW4,

            /**
             * VM Hardware Version 7
             */
            HW7,

            /**
             * VM Hardware Version 8
             */
            HW8,

            /**
             * VM Hardware Version 9
             */
            HW9,

            /**
             * VM Hardware Version 10
             */
            HW10,

            /**
             * VM Hardware Version 11
             */
            HW11,

            /**
             * VM Hardware Version 12
             */
            HW12,

            /**
             * VM Hardware Version 13
             */
            HW13,

            /**
             * VM Hardware Version 14
             */
            HW14,

            /**
             * VM Hardware Version 15
             */
            HW15,

            /**
             * Unknown value
             */
            _UNKNOWN;
        }

        /**
         * HW4 - VM Hardware Version 4
         */
        public static final HardwareVersion HW4 = new HardwareVersion(Values.HW4.name());

        /**
         * HW7 - VM Hardware Version 7
         */
        public static final HardwareVersion HW7 = new HardwareVersion(Values.HW7.name());

        /**
         * HW8 - VM Hardware Version 8
         */
        public static final HardwareVersion HW8 = new HardwareVersion(Values.HW8.name());

        /**
         * HW9 - VM Hardware Version 9
         */
        public static final HardwareVersion HW9 = new HardwareVersion(Values.HW9.name());

        /**
         * HW10 - VM Hardware Version 10
         */
        public static final HardwareVersion HW10 = new HardwareVersion(Values.HW10.name());

        /**
         * HW11 - VM Hardware Version 11
         */
        public static final HardwareVersion HW11 = new HardwareVersion(Values.HW11.name());

        /**
         * HW12 - VM Hardware Version 12
         */
        public static final HardwareVersion HW12 = new HardwareVersion(Values.HW12.name());

        /**
         * HW13 - VM Hardware Version 13
         */
        public static final HardwareVersion HW13 = new HardwareVersion(Values.HW13.name());

        /**
         * HW14 - VM Hardware Version 14
         */
        public static final HardwareVersion HW14 = new HardwareVersion(Values.HW14.name());

        /**
         * HW15 - VM Hardware Version 15
         */
        public static final HardwareVersion HW15 = new HardwareVersion(Values.HW15.name());

        private static final long serialVersionUID = 1L;

        /**
         * This is the order values() returns. _UNKNOWN is left out because it has no shared
         * constant; valueOf creates a new instance for such names.
         */
        private static final HardwareVersion[] $VALUES = {HW4, HW7, HW8, HW9, HW10, HW11, HW12, HW13, HW14, HW15};

        /**
         * This must stay below $VALUES and the constants. Static initializers run in textual
         * order, so moving it up would build the map before those fields are set.
         */
        private static final java.util.Map<String, HardwareVersion> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Constructor used to instantiate the unknown enum constant. See {@link Values#_UNKNOWN}
         */
        private HardwareVersion() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor for the enum constants.
         * 
         * @param name The enum constant name.
         */
        private HardwareVersion(String name) {
            super(name);
        }

        /**
         * Get the list of enum constants as an array. The values are returned in the order they are declared.
         * 
         * @return array of HardwareVersion
         */
        public static HardwareVersion[] values() {
            // Callers get a copy, so writing into the returned array does not change what later
            // calls to values() return.
            return $VALUES.clone();
        }

        /**
         * Gets the constant with the matching name as a HardwareVersion instance.
         * 
         * This method returns an instance of the {@link HardwareVersion} object to represent
         * an enumeration value when no matching instance already exists in the ones returned by {@link #values()}.
         *
         * Note: Unknown values are treated as equivalent to the {@link Values#_UNKNOWN} value.
         * 
         * @param name The name of an enum constant previously used to declare this type.
         *             Must be non-null.
         * @return The {@link HardwareVersion} enum object with the specified name.
         * @throws NullPointerException if the supplied name is null.
         *
         * @see #name()
         */
        public static HardwareVersion valueOf(String name) {
            // The null check is done here so that a null name fails the same way no matter how the
            // name map treats a null key.
            if (name == null) {
                throw new NullPointerException();
            }
            final HardwareVersion predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            // Known names always return the shared constant, so == only holds for those. Each
            // unknown name, for example "HW16", yields a new instance on every call.
            if (predefinedValue != null) return predefinedValue;
            return new HardwareVersion(name);
        }

        /**
         * Returns {@code true} if this enum represents the unknown value.
         * 
         * @return {@code false} for all {@link Values enum values}, {@code true} for {@link Values#_UNKNOWN}.
         *
         * @see Values#_UNKNOWN
         */
        public boolean isUnknown() {
            // This is true for any name outside Values. It is also true for the literal name
            // "_UNKNOWN", because Values.valueOf accepts that name.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum constant of this type with the specified name.
         * 
         * @return {@link Values} of this enum instance. This may be the value {@link Values#_UNKNOWN UNKNOWN} for
         *  enum instances corresponding to unknown enum values, as reported by the server.
         *
         * @see Values#_UNKNOWN
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf is case-sensitive and throws for names it does not know. For
                // example, "hw7" or "HW16" both map to _UNKNOWN.
                return Values.valueOf(name());
            } catch(IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * For {@link java.io.Serializable} support.
         *
         * @return The enum type instance which is compatible with this deserialized instance.
         *
         * @see java.io.Serializable
         */
        private Object readResolve() {
            // This swaps a deserialized copy for the shared constant, so == keeps working for
            // known values after serialization. Unknown names come back as a fresh instance.
            return valueOf(name());
        }

    }

    /**
     * Changing this number makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hardware Platform Model ID.
     */
    private String id;

    /**
     * HW version of the VM.
     */
    private HardwareVersion hwVersion;
    /**
     * This holds fields beyond the declared ones. It is never null, because both constructors go
     * through the validating constructor.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor used by Builder.
     */
    public VmPlatformSettingsModel() {
        // The empty struct carries this type's name, so _getCanonicalName() returns the type name
        // and there are no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Preserves dynamic structure fields.
     */
    protected VmPlatformSettingsModel(StructValue __dynamicStructureFields) {
        // Null is rejected up front because _getDataValue, toString and the dynamic-field methods
        // all dereference this struct.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Gets a {@link String} instance containing Hardware Platform Model ID.
     * 
     * @return String instance.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets a {@link String} instance containing Hardware Platform Model ID.
     * 
     * @param id {@link String} instance.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets an enum value that represents HW version of the VM.
     * 
     * @return HardwareVersion instance.
     */
    public HardwareVersion getHwVersion() {
        return hwVersion;
    }

    /**
     * Sets an enum value that represents HW version of the VM.
     * 
     * @param hwVersion HardwareVersion instance.
     */
    public void setHwVersion(HardwareVersion hwVersion) {
        this.hwVersion = hwVersion;
    }

    /*
     * Binding support *public* methods
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The copy leaves the stored struct untouched. The declared fields are written afterwards,
        // so they override any dynamic field with the same name.
        final com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update an existing DataValue instance with the most recent content found in this class.
     * This will modify the existing DataValue in order to synchronize it with any changes that
     * have been made to the contents of this class after construction.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // The keys are the wire names ("id", "hw_version"), not the Java field names. They must
        // match the field names in the struct definition.
        dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        dataValue.setField("hw_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hwVersion, _getType().getField("hw_version")));
    }

    @Override
    public void _validate() {
        // This validates a fresh snapshot, so values set through the setters after construction
        // are the ones checked.
        _getType().validate(_getDataValue());
    }

    /*
     * Base class *implementation* methods
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /*
     * Dynamic field support
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Declared field names are refused so that a dynamic field can never shadow a declared
        // one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, so callers should check
        // _getDynamicFieldNames() first.
        if (this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /*
     * Static support infrastructure methods (not part of the public API)
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel;
    }

    /**
     * Returns the canonical name of the runtime type of the instance. Instances
     * of types derived from this type may be returned.
     * 
     * @return Type name.
     */
    @Override
    public String _getCanonicalName() {
        // For an instance made by _newInstance this is the name of the struct passed in, which can
        // be a derived type's name. _getCanonicalTypeName() always gives this type's own name.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return The canonical name of the <code>VmPlatformSettingsModel</code> type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an instance of the binding class from an instance of the dynamic type representation.
     *
     * @param dataValue Instance of <code>com.vmware.vapi.data.StructValue</code>. Must be of the corresponding type.
     */
    public static VmPlatformSettingsModel _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // The struct is stored as given, not copied. This call does not fill id or hwVersion from
        // it, so their getters return null until they are set.
        return new VmPlatformSettingsModel(dataValue);
    }

    /**
     * @return An empty {@link com.vmware.vapi.data.StructValue} of the <code>VmPlatformSettingsModel</code> type.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel.getName());
    }

}
