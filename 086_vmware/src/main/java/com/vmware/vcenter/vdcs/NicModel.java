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
 * Structure {@link NicModel} describing a virtual Ethernet card.
 * 
 */
public final class NicModel implements Serializable, StaticStructure {

    /**
     * Fixed stream version. Changing it breaks reading instances serialized under the current
     * value.
     */
    private static final long serialVersionUID = 1L;

    /** Device ID of the virtual Ethernet card. */
    private String deviceId;

    /** PCI slot number of the virtual Ethernet card. */
    private Long pciSlotNumber;

    /** Virtual Ethernet card type. */
    private NicType type;

    /** Connection status. */
    private Boolean connected;

    /** Flag indicating whether the card must be connected on start. */
    private Boolean startConnected;

    /** MAC address type. */
    private MacAddressType macAddressType;

    /** MAC address. */
    private String macAddress;

    /** Flag controlling whether wake on lan is enabled. */
    private Boolean wakeOnLanEnabled;

    /** Flag controlling whether the guest is allowed to control the card. */
    private Boolean allowGuestControl;

    /** Network connection of the card. */
    private String connection;

    /** Label of the card. */
    private String label;

    /** {@link StructValue} containing the extended properties of the {@link NicModel} structure. */
    protected final StructValue __dynamicStructureFields;

    /**
     * Represents **enumerated type**. Virtual Ethernet card type.
     * 
     */
    public static final class NicType extends ApiEnumeration<NicType> {

        // BEGIN Predefined enumerated values

        /** Predefined virtual Ethernet card types. */
        public static enum Values {
            /** An E1000 NIC. */
            E1000,
            /** An E1000E NIC. */
            E1000E,
            /** A PCNET32 NIC. */
            PCNET32,
            /** A VMXNET NIC. */
            VMXNET,
            /** A VMXNET2 NIC. */
            VMXNET2,
            /** A VMXNET3 NIC. */
            VMXNET3,
            /**
             * Capture the unknown value that a newer server might return.
             */
            _UNKNOWN
        };

        /** An E1000 NIC. */
        public static final NicType E1000 = new NicType("E1000");
        /** An E1000E NIC. */
        public static final NicType E1000E = new NicType("E1000E");
        /** A PCNET32 NIC. */
        public static final NicType PCNET32 = new NicType("PCNET32");
        /** A VMXNET NIC. */
        public static final NicType VMXNET = new NicType("VMXNET");
        /** A VMXNET2 NIC. */
        public static final NicType VMXNET2 = new NicType("VMXNET2");
        /** A VMXNET3 NIC. */
        public static final NicType VMXNET3 = new NicType("VMXNET3");

        /**
         * Fixed stream version for the enumeration. Deserialized instances are routed through
         * readResolve below.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Must stay below the constant declarations. Static initializers run top to bottom, so
         * moving this above them would fill the array with nulls. This order is also the order
         * values() returns.
         */
        private static final NicType[] $VALUES
            = new NicType[] { E1000, E1000E, PCNET32, VMXNET, VMXNET2, VMXNET3 };

        /**
         * Built from $VALUES. A constant left out of that array is never found by valueOf, which
         * then hands back a separate new instance instead.
         */
        private static final Map<String, NicType> $NAME_TO_VALUE_MAP
            = ApiEnumeration.buildNameMap($VALUES);

        private NicType() {
            super(Values._UNKNOWN.name());
        }

        private NicType(String name) {
            super(name);
        }

        /**
         * Returns an array containing the predefined constants of this type, in the order they are declared.
         *
         * @return an array containing the predefined constants of this type
         */
        public static NicType[] values() {
            // Returns a copy so callers cannot replace or reorder entries in the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the specified name, or a new instance
         * carrying that name if no predefined constant matches.
         *
         * @param name the name of the constant to be returned.
         * @return the constant with the specified name
         *
         * @throws NullPointerException - if the argument is null
         */
        public static NicType valueOf(String name) {
            // Null is rejected up front and never reaches the name lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // The match is exact and case-sensitive: "VMXNET3" returns the shared constant, but
            // "vmxnet3" does not.
            final NicType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unrecognised names are kept rather than rejected. Each call makes a new instance, so
            // such values must be compared by name, not with ==.
            return new NicType(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name outside the predefined set, and also for the name "_UNKNOWN"
            // itself.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps the carried name onto Values by exact spelling. Each Values entry must therefore
         * match the string given to its constant, or that constant reports itself as unknown.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Predefined names resolve to the shared constants, while any other name resolves to a
         * fresh instance carrying that name.
         */
        private Object readResolve() {
            // Maps deserialized instances back to the predefined constants
            return valueOf(this.name());
        }
    }

    /**
     * Represents **enumerated type**. MAC address type.
     * 
     */
    public static final class MacAddressType extends ApiEnumeration<MacAddressType> {

        // BEGIN Predefined enumerated values

        /** Predefined MAC address types. */
        public static enum Values {
            /** Manual MAC address. */
            MANUAL,
            /** Generated MAC address. */
            GENERATED,
            /** Assigned MAC address. */
            ASSIGNED,
            /**
             * Capture the unknown value that a newer server might return.
             */
            _UNKNOWN
        };

        /** Manual MAC address. */
        public static final MacAddressType MANUAL = new MacAddressType("MANUAL");
        /** Generated MAC address. */
        public static final MacAddressType GENERATED = new MacAddressType("GENERATED");
        /** Assigned MAC address. */
        public static final MacAddressType ASSIGNED = new MacAddressType("ASSIGNED");

        /**
         * Fixed stream version for the enumeration. Deserialized instances pass through
         * readResolve.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Must follow the three constant declarations, or static initialization would store nulls
         * here. Its order is what values() returns.
         */
        private static final MacAddressType[] $VALUES
            = new MacAddressType[] { MANUAL, GENERATED, ASSIGNED };

        /**
         * Only names present in $VALUES are found. Anything else makes valueOf create a new
         * instance.
         */
        private static final Map<String, MacAddressType> $NAME_TO_VALUE_MAP
            = ApiEnumeration.buildNameMap($VALUES);

        private MacAddressType() {
            super(Values._UNKNOWN.name());
        }

        private MacAddressType(String name) {
            super(name);
        }

        /**
         * Returns an array containing the predefined constants of this type, in the order they are declared.
         *
         * @return an array containing the predefined constants of this type
         */
        public static MacAddressType[] values() {
            // A copy, so the shared array cannot be altered by callers.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the specified name, or a new instance
         * carrying that name if no predefined constant matches.
         *
         * @param name the name of the constant to be returned.
         * @return the constant with the specified name
         *
         * @throws NullPointerException - if the argument is null
         */
        public static MacAddressType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Exact, case-sensitive lookup: "MANUAL" returns the shared constant, but "manual"
            // does not.
            final MacAddressType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unknown name yields a new instance on every call, so == against MANUAL, GENERATED
            // or ASSIGNED is false for it.
            return new MacAddressType(name);
        }

        @Override
        public boolean isUnknown() {
            // Also true when the carried name is literally "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Relies on Values entries being spelled exactly like the constants' names. An
            // unmatched name throws IllegalArgumentException and is caught below.
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Maps deserialized instances back to the predefined constants
            return valueOf(this.name());
        }
    }

    /**
     * {@link NicModel} no-arg constructor
     */
    public NicModel() {
        // Begins with an empty value named after this type, so a fresh instance holds no dynamic
        // fields.
        this(createEmptyStructValue());
    }

    /**
     * {@link NicModel} constructor to construct staticStructure from
     * {@link StructValue structValue}
     * 
     * @param __dynamicStructureFields
     *            {@link StructValue} Structure value corresponding to NicModel
     */
    protected NicModel(StructValue __dynamicStructureFields) {
        // A null value fails here with IllegalArgumentException, so the dynamic field store is
        // never null afterwards.
        Validate.notNull(__dynamicStructureFields);
        // The value is held as given. None of the eleven typed fields are filled from it, and each
        // stays null until its setter runs.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the device ID of the virtual Ethernet card.
     * 
     * @return {@link String}
     *      Device ID of the virtual Ethernet card.
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Sets the device ID of the virtual Ethernet card.
     * 
     * @param deviceId
     *      {@link String} to which <code>deviceId</code> has to be set.
     * 
     * @see #getDeviceId()
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the PCI slot number of the virtual Ethernet card.
     * 
     * @return {@link Long}
     *      PCI slot number of the virtual Ethernet card.
     */
    public Long getPciSlotNumber() {
        return this.pciSlotNumber;
    }

    /**
     * Sets the PCI slot number of the virtual Ethernet card.
     * 
     * @param pciSlotNumber
     *      {@link Long} to which <code>pciSlotNumber</code> has to be set.
     * 
     * @see #getPciSlotNumber()
     */
    public void setPciSlotNumber(Long pciSlotNumber) {
        this.pciSlotNumber = pciSlotNumber;
    }

    /**
     * Returns the Virtual Ethernet card type.
     * 
     * @return {@link NicType}
     *      Virtual Ethernet card type.
     */
    public NicType getType() {
        return this.type;
    }

    /**
     * Sets the Virtual Ethernet card type.
     * 
     * @param type
     *      {@link NicType} to which <code>type</code> has to be set.
     * 
     * @see #getType()
     */
    public void setType(NicType type) {
        this.type = type;
    }

    /**
     * Returns the Connection status.
     * 
     * @return {@link Boolean}
     *      Connection status.
     */
    public Boolean getConnected() {
        return this.connected;
    }

    /**
     * Sets the Connection status.
     * 
     * @param connected
     *      {@link Boolean} to which <code>connected</code> has to be set.
     * 
     * @see #getConnected()
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns the flag indicating whether the card must be connected on start.
     * 
     * @return {@link Boolean}
     *      Flag indicating whether the card must be connected on start.
     */
    public Boolean getStartConnected() {
        return this.startConnected;
    }

    /**
     * Sets the flag indicating whether the card must be connected on start.
     * 
     * @param startConnected
     *      {@link Boolean} to which <code>startConnected</code> has to be set.
     * 
     * @see #getStartConnected()
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    /**
     * Returns the MAC address type.
     * 
     * @return {@link MacAddressType}
     *      MAC address type.
     */
    public MacAddressType getMacAddressType() {
        return this.macAddressType;
    }

    /**
     * Sets the MAC address type.
     * 
     * @param macAddressType
     *      {@link MacAddressType} to which <code>macAddressType</code> has to be set.
     * 
     * @see #getMacAddressType()
     */
    public void setMacAddressType(MacAddressType macAddressType) {
        this.macAddressType = macAddressType;
    }

    /**
     * Returns the MAC address.
     * 
     * @return {@link String}
     *      MAC address.
     */
    public String getMacAddress() {
        return this.macAddress;
    }

    /**
     * Sets the MAC address.
     * 
     * @param macAddress
     *      {@link String} to which <code>macAddress</code> has to be set.
     * 
     * @see #getMacAddress()
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Returns the flag controlling whether wake on lan is enabled.
     * 
     * @return {@link Boolean}
     *      Flag controlling whether wake on lan is enabled.
     */
    public Boolean getWakeOnLanEnabled() {
        return this.wakeOnLanEnabled;
    }

    /**
     * Sets the flag controlling whether wake on lan is enabled.
     * 
     * @param wakeOnLanEnabled
     *      {@link Boolean} to which <code>wakeOnLanEnabled</code> has to be set.
     * 
     * @see #getWakeOnLanEnabled()
     */
    public void setWakeOnLanEnabled(Boolean wakeOnLanEnabled) {
        this.wakeOnLanEnabled = wakeOnLanEnabled;
    }

    /**
     * Returns the flag controlling whether the guest is allowed to control the card.
     * 
     * @return {@link Boolean}
     *      Flag controlling whether the guest is allowed to control the card.
     */
    public Boolean getAllowGuestControl() {
        return this.allowGuestControl;
    }

    /**
     * Sets the flag controlling whether the guest is allowed to control the card.
     * 
     * @param allowGuestControl
     *      {@link Boolean} to which <code>allowGuestControl</code> has to be set.
     * 
     * @see #getAllowGuestControl()
     */
    public void setAllowGuestControl(Boolean allowGuestControl) {
        this.allowGuestControl = allowGuestControl;
    }

    /**
     * Returns the network connection of the card.
     * 
     * @return {@link String}
     *      Network connection of the card.
     */
    public String getConnection() {
        return this.connection;
    }

    /**
     * Sets the network connection of the card.
     * 
     * @param connection
     *      {@link String} to which <code>connection</code> has to be set.
     * 
     * @see #getConnection()
     */
    public void setConnection(String connection) {
        this.connection = connection;
    }

    /**
     * Returns the label of the card.
     * 
     * @return {@link String}
     *      Label of the card.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Sets the label of the card.
     * 
     * @param label
     *      {@link String} to which <code>label</code> has to be set.
     * 
     * @see #getLabel()
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns this {@link NicModel} StructType instance
     * 
     * @return {@link StructType}
     *     {@link StructType} associated with {@link NicModel}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.nicModel;
    }

    /**
     * Retrieves DataValue representing {@link NicModel} static structure.
     * 
     * @return {@link StructValue}
     *      Structure value representation of NicModel
     */
    @Override
    public StructValue _getDataValue() {
        // Copies the dynamic fields first, so producing the wire form leaves the stored value
        // unchanged and can be repeated.
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        // Applied after the copy, so typed fields take precedence over dynamic entries of the same
        // name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates DataValue with field values from this structure instance
     * 
     * @param structValue
     *      {@link StructValue} Structure value corresponding to NicModel
     */
    protected void _updateDataValue(StructValue structValue) {
        // Keys are snake_case wire names and must match the type definition, not the Java field
        // names. All eleven fields are written, whether or not they were set.
        structValue.setField("device_id", BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id")));
        structValue.setField("pci_slot_number", BindingsUtil.toDataValue(this.pciSlotNumber, _getType().getField("pci_slot_number")));
        structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        structValue.setField("connected", BindingsUtil.toDataValue(this.connected, _getType().getField("connected")));
        structValue.setField("start_connected", BindingsUtil.toDataValue(this.startConnected, _getType().getField("start_connected")));
        structValue.setField("mac_address_type", BindingsUtil.toDataValue(this.macAddressType, _getType().getField("mac_address_type")));
        structValue.setField("mac_address", BindingsUtil.toDataValue(this.macAddress, _getType().getField("mac_address")));
        structValue.setField("wake_on_lan_enabled", BindingsUtil.toDataValue(this.wakeOnLanEnabled, _getType().getField("wake_on_lan_enabled")));
        structValue.setField("allow_guest_control", BindingsUtil.toDataValue(this.allowGuestControl, _getType().getField("allow_guest_control")));
        structValue.setField("connection", BindingsUtil.toDataValue(this.connection, _getType().getField("connection")));
        structValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label")));
    }

    /**
     * Validate field values to ensure the field values as per the Meta model
     * 
     */
    public void _validate() {
        // Builds a fresh combined value, so dynamic fields are validated together with the typed
        // ones.
        _getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Shares its helper with hashCode. Both must change together for equal instances to hash
        // alike.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
     *
     * @param clazz
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_convertTo(Class)
     *
     * @param clazz
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_setDynamicField(String, com.vmware.vapi.data.DataValue)
     *
     * @param fieldName
     * @param fieldValue
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects typed field names, so a dynamic entry cannot duplicate, for example,
        // "mac_address" or "type".
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        } else {
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_getDynamicField(String)
     *
     * @param fieldName
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        } else {
            return this.__dynamicStructureFields.getField(fieldName);
        }
    }

    /**
     * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Retrieves NicModel static class type.
     * 
     * @return {@link StructType}
     *     Struct type of NicModel
     */
    public static StructType _getClassType() {
        return StructDefinitions.nicModel;
    }

    /**
     * Retrieves structure TypeName of NicModel.
     * 
     * @return {@link String}
     *     String representing TypeName of NicModel
     */
    public String _getCanonicalName() {
        // Taken from the wrapped value, which can carry a different name than
        // _getCanonicalTypeName when the instance came from _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Retrieves structure TypeName of NicModel.
     * 
     * @return {@link String}
     *     String representing TypeName of NicModel
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Constructs NicModel instance from {@link StructValue} and returns instance.
     * 
     * @param structValue
     *      {@link StructValue} representing NicModel
     * 
     * @return NicModel
     */
    public static NicModel _newInstance(StructValue structValue) {
        // No copy is made. Later _setDynamicField calls write into the caller's value.
        return new NicModel(structValue);
    }

    /**
     * Creates a empty StructValue for NicModel
     *
     * @return StructValue corresponding to NicModel
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.nicModel.getName());
    }

    /***
     * {@link NicModel} Builder.
     */
    public static final class Builder {

        private String deviceId;
        private Long pciSlotNumber;
        private NicType type;
        private Boolean connected;
        private Boolean startConnected;
        private MacAddressType macAddressType;
        private String macAddress;
        private Boolean wakeOnLanEnabled;
        private Boolean allowGuestControl;
        private String connection;
        private String label;

        /**
         * Builder function to set deviceId
         * @param deviceId
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Builder function to set pciSlotNumber
         * @param pciSlotNumber
         *     ({@link Long})
         * 
         * @return Builder
         * */
        public Builder setPciSlotNumber(Long pciSlotNumber) {
            this.pciSlotNumber = pciSlotNumber;
            return this;
        }

        /**
         * Builder function to set type
         * @param type
         *     ({@link NicType})
         * 
         * @return Builder
         * */
        public Builder setType(NicType type) {
            this.type = type;
            return this;
        }

        /**
         * Builder function to set connected
         * @param connected
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }

        /**
         * Builder function to set startConnected
         * @param startConnected
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setStartConnected(Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        /**
         * Builder function to set macAddressType
         * @param macAddressType
         *     ({@link MacAddressType})
         * 
         * @return Builder
         * */
        public Builder setMacAddressType(MacAddressType macAddressType) {
            this.macAddressType = macAddressType;
            return this;
        }

        /**
         * Builder function to set macAddress
         * @param macAddress
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Builder function to set wakeOnLanEnabled
         * @param wakeOnLanEnabled
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setWakeOnLanEnabled(Boolean wakeOnLanEnabled) {
            this.wakeOnLanEnabled = wakeOnLanEnabled;
            return this;
        }

        /**
         * Builder function to set allowGuestControl
         * @param allowGuestControl
         *     ({@link Boolean})
         * 
         * @return Builder
         * */
        public Builder setAllowGuestControl(Boolean allowGuestControl) {
            this.allowGuestControl = allowGuestControl;
            return this;
        }

        /**
         * Builder function to set connection
         * @param connection
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setConnection(String connection) {
            this.connection = connection;
            return this;
        }

        /**
         * Builder function to set label
         * @param label
         *     ({@link String})
         * 
         * @return Builder
         * */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Returns NicModel instance built from parameters
         * 
         * @return NicModel
         */
        public NicModel build() {
            // Every build creates a new empty value, so one builder yields independent instances.
            // Field objects such as the enumeration values are passed on by reference.
            NicModel result = new NicModel();
            result.setDeviceId(this.deviceId);
            result.setPciSlotNumber(this.pciSlotNumber);
            result.setType(this.type);
            result.setConnected(this.connected);
            result.setStartConnected(this.startConnected);
            result.setMacAddressType(this.macAddressType);
            result.setMacAddress(this.macAddress);
            result.setWakeOnLanEnabled(this.wakeOnLanEnabled);
            result.setAllowGuestControl(this.allowGuestControl);
            result.setConnection(this.connection);
            result.setLabel(this.label);
            return result;
        }
    }
}
