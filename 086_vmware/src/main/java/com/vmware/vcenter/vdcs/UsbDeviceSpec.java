package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The ``UsbDeviceSpec`` class holds information about USB device capabilities
 */


public final class UsbDeviceSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Speed attribute for the USB device
     */
    public final static class Speed
        extends ApiEnumeration<Speed> {

        /**
         * Speed value definitions
         */
        public static enum Values {
            /**
             * Low speed mode for USB devices (1-1.5 Mbit/sec)
             */
            LOW, 
            /**
             * Full speed mode for USB devices (12 Mbit/sec)
             */
            FULL, 
            /**
             * High speed mode for USB devices (480 Mbit/sec)
             */
            HIGH, 
            /**
             * Super speed mode for USB devices (5 Gbit/sec)
             */
            SUPER, 
            /**
             * Unknown speed mode for USB devices
             */
            UNKNOWN, 

            /**
             * This value represents a value of the enumerated type that was
             * not known at the time this code was compiled.
             */
            _UNKNOWN

        };

        /**
         * Low speed mode for USB devices (1-1.5 Mbit/sec)
         */
        public final static Speed LOW = new Speed("LOW");
        /**
         * Full speed mode for USB devices (12 Mbit/sec)
         */
        public final static Speed FULL = new Speed("FULL");
        /**
         * High speed mode for USB devices (480 Mbit/sec)
         */
        public final static Speed HIGH = new Speed("HIGH");
        /**
         * Super speed mode for USB devices (5 Gbit/sec)
         */
        public final static Speed SUPER = new Speed("SUPER");
        /**
         * Unknown speed mode for USB devices
         */
        public final static Speed UNKNOWN = new Speed("UNKNOWN");

        private static final long serialVersionUID = 1L;
        /**
         * This array must be declared after the constants it lists. Static initialisers run in
         * textual order, so an earlier position would capture nulls.
         */
        private static final Speed[] $VALUES = {LOW, FULL, HIGH, SUPER, UNKNOWN, };

        
        private static final Map<String, Speed> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(Speed.$VALUES);

        /**
         * Return an array of all Speed values.
         * 
         * @return Array of enumeration values.
         */
        public static Speed[] values() {
            // A clone is returned so that callers cannot reorder or replace the shared array that
            // backs the name map.
            return $VALUES.clone();
        }

        /**
         * Return the Speed value with the specified type name.
         * <p>
         * Names that are not predefined yield a new, unknown value.
         * 
         * @param name Name of the enumeration value.
         * @return The specified enumerated value.
         * @throws NullPointerException if the name parameter is null.
         */
        public static Speed valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            // Predefined names resolve to the shared constant, so == works for them. Any other
            // name builds a new object on each call, so unknown values must be compared with
            // equals.
            final Speed predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            return new Speed(name);
        }


        /**
         * Create a new constant named after {@link Values#_UNKNOWN}.
         */
        private Speed() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Create a new constant with the specified name.
         * 
         * @param name Name of the enumeration constant.
         */
        private Speed(String name) {
            super(name);
        }

        /**
         * Check if this Speed value represents an unknown
         * value of the enumerated type that was not known at the time this
         * code was compiled.
         * 
         * @return true if the value is unknown, false otherwise.
         */
        public boolean isUnknown() {
            // UNKNOWN is a predefined speed and returns false here. Only names missing from
            // Values, or the name "_UNKNOWN" itself, return true.
            return getEnumValue() == Values._UNKNOWN;

        }

        /**
         * Get the {@link Values} associated with this Speed.
         * 
         * Using the returned value with switch is preferable because of
         * type-safety.
         */
        public Values getEnumValue() {
            Values value = null;
            try {
                // Values.valueOf throws for a name that is not declared. The catch turns such
                // server-sent names into _UNKNOWN instead of failing.
                value = Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                value = Values._UNKNOWN;
            }
            return value;
        }

        /**
         * Maintain singleton identity of all known/predefined constants
         * during deserialization.
         */
        private Object readResolve() {
            // Deserialisation would otherwise yield a second LOW, FULL and so on. This maps the
            // object back to the shared constant, or to a fresh object for a name that is not
            // predefined.
            return valueOf(name()); 
        }
    };



    /**
     * Class type of USB device
     */
    public final static class Type
        extends ApiEnumeration<Type> {

        /**
         * Type value definitions
         */
        public static enum Values {
            /**
             * USB device connected and can be used
             */
            PHYSICAL_ON_HOST, 
            /**
             * USB device is present on client machine and can be passthrough to
             * VM
             */
            PHYSICAL_ON_CLIENT, 

            /**
             * This value represents a value of the enumerated type that was
             * not known at the time this code was compiled.
             */
            _UNKNOWN

        };

        /**
         * USB device connected and can be used
         */
        public final static Type PHYSICAL_ON_HOST = new Type("PHYSICAL_ON_HOST");
        /**
         * USB device is present on client machine and can be passthrough to VM
         */
        public final static Type PHYSICAL_ON_CLIENT = new Type("PHYSICAL_ON_CLIENT");

        private static final long serialVersionUID = 1L;
        private static final Type[] $VALUES = {PHYSICAL_ON_HOST, PHYSICAL_ON_CLIENT, };

        
        private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(Type.$VALUES);

        /**
         * Return an array of all Type values.
         * 
         * @return Array of enumeration values.
         */
        public static Type[] values() {
            return $VALUES.clone();
        }

        /**
         * Return the Type value with the specified type name.
         * <p>
         * Names that are not predefined yield a new, unknown value.
         * 
         * @param name Name of the enumeration value.
         * @return The specified enumerated value.
         * @throws NullPointerException if the name parameter is null.
         */
        public static Type valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            // Lookup is exact and case-sensitive. For example, "physical_on_host" is not found and
            // becomes a new unknown Type.
            final Type predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            return new Type(name);
        }


        /**
         * Create a new constant named after {@link Values#_UNKNOWN}.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Create a new constant with the specified name.
         * 
         * @param name Name of the enumeration constant.
         */
        private Type(String name) {
            super(name);
        }

        /**
         * Check if this Type value represents an unknown
         * value of the enumerated type that was not known at the time this
         * code was compiled.
         * 
         * @return true if the value is unknown, false otherwise.
         */
        public boolean isUnknown() {
            // Any name outside PHYSICAL_ON_HOST and PHYSICAL_ON_CLIENT reports true here.
            return getEnumValue() == Values._UNKNOWN;

        }

        /**
         * Get the {@link Values} associated with this Type.
         * 
         * Using the returned value with switch is preferable because of
         * type-safety.
         */
        public Values getEnumValue() {
            Values value = null;
            try {
                // A failed lookup is mapped to _UNKNOWN, so a switch on the result needs a branch
                // for it.
                value = Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                value = Values._UNKNOWN;
            }
            return value;
        }

        /**
         * Maintain singleton identity of all known/predefined constants
         * during deserialization.
         */
        private Object readResolve() {
            // This returns the shared constant for known names, keeping == comparisons valid after
            // deserialisation.
            return valueOf(name()); 
        }
    };



    /**
     * USB device family type values
     */
    public final static class Family
        extends ApiEnumeration<Family> {

        /**
         * Family value definitions
         */
        public static enum Values {
            /**
             * Device belongs to audio family
             */
            AUDIO, 
            /**
             * Device belongs to bluetooth family
             */
            BLUETOOTH, 
            /**
             * Device belongs to communication family
             */
            COMMUNICATION, 
            /**
             * Device belongs to HID family
             */
            HID, 
            /**
             * Device belongs to HID bootable family
             */
            HID_BOOTABLE, 
            /**
             * Device belongs to hub family
             */
            HUB, 
            /**
             * Device belongs to imaging family
             */
            IMAGING, 
            /**
             * Device belongs to other family
             */
            OTHER, 
            /**
             * Device belongs to pda family
             */
            PDA, 
            /**
             * Device belongs to physical family
             */
            PHYSICAL, 
            /**
             * Device belongs to printer family
             */
            PRINTER, 
            /**
             * Device belongs to security family
             */
            SECURITY, 
            /**
             * Device belongs to smart card family
             */
            SMART_CARD, 
            /**
             * Device belongs to storage family
             */
            STORAGE, 
            /**
             * Device belongs to unknown family
             */
            UNKNOWN_FAMILY, 
            /**
             * Device belongs to vendor specific family
             */
            VENDOR_SPECIFIC, 
            /**
             * Device belongs to video family
             */
            VIDEO, 
            /**
             * Device belongs to wireless family
             */
            WIRELESS, 
            /**
             * Device belongs to wusb family
             */
            WUSB, 

            /**
             * This value represents a value of the enumerated type that was
             * not known at the time this code was compiled.
             */
            _UNKNOWN

        };

        /**
         * Device belongs to audio family
         */
        public final static Family AUDIO = new Family("AUDIO");
        /**
         * Device belongs to bluetooth family
         */
        public final static Family BLUETOOTH = new Family("BLUETOOTH");
        /**
         * Device belongs to communication family
         */
        public final static Family COMMUNICATION = new Family("COMMUNICATION");
        /**
         * Device belongs to HID family
         */
        public final static Family HID = new Family("HID");
        /**
         * Device belongs to HID bootable family
         */
        public final static Family HID_BOOTABLE = new Family("HID_BOOTABLE");
        /**
         * Device belongs to hub family
         */
        public final static Family HUB = new Family("HUB");
        /**
         * Device belongs to imaging family
         */
        public final static Family IMAGING = new Family("IMAGING");
        /**
         * Device belongs to other family
         */
        public final static Family OTHER = new Family("OTHER");
        /**
         * Device belongs to pda family
         */
        public final static Family PDA = new Family("PDA");
        /**
         * Device belongs to physical family
         */
        public final static Family PHYSICAL = new Family("PHYSICAL");
        /**
         * Device belongs to printer family
         */
        public final static Family PRINTER = new Family("PRINTER");
        /**
         * Device belongs to security family
         */
        public final static Family SECURITY = new Family("SECURITY");
        /**
         * Device belongs to smart card family
         */
        public final static Family SMART_CARD = new Family("SMART_CARD");
        /**
         * Device belongs to storage family
         */
        public final static Family STORAGE = new Family("STORAGE");
        /**
         * Device belongs to unknown family
         */
        public final static Family UNKNOWN_FAMILY = new Family("UNKNOWN_FAMILY");
        /**
         * Device belongs to vendor specific family
         */
        public final static Family VENDOR_SPECIFIC = new Family("VENDOR_SPECIFIC");
        /**
         * Device belongs to video family
         */
        public final static Family VIDEO = new Family("VIDEO");
        /**
         * Device belongs to wireless family
         */
        public final static Family WIRELESS = new Family("WIRELESS");
        /**
         * Device belongs to wusb family
         */
        public final static Family WUSB = new Family("WUSB");

        private static final long serialVersionUID = 1L;
        /**
         * This array must list the constants after they are declared. Any constant left out of it
         * is missing from the name map, and valueOf would then return a new instance for it
         * instead of the constant.
         */
        private static final Family[] $VALUES = {AUDIO, BLUETOOTH, COMMUNICATION, HID, HID_BOOTABLE, HUB, IMAGING,
         OTHER, PDA, PHYSICAL,
         PRINTER, SECURITY,
         SMART_CARD, STORAGE,
         UNKNOWN_FAMILY,
         VENDOR_SPECIFIC,
         VIDEO, WIRELESS, WUSB, };

        
        private static final Map<String, Family> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(Family.$VALUES);

        /**
         * Return an array of all Family values.
         * 
         * @return Array of enumeration values.
         */
        public static Family[] values() {
            return $VALUES.clone();
        }

        /**
         * Return the Family value with the specified type name.
         * <p>
         * Names that are not predefined yield a new, unknown value.
         * 
         * @param name Name of the enumeration value.
         * @return The specified enumerated value.
         * @throws NullPointerException if the name parameter is null.
         */
        public static Family valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            // UNKNOWN_FAMILY is a predefined family and resolves to its constant. It is not
            // treated as an unrecognised value.
            final Family predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            return new Family(name);
        }


        /**
         * Create a new constant named after {@link Values#_UNKNOWN}.
         */
        private Family() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Create a new constant with the specified name.
         * 
         * @param name Name of the enumeration constant.
         */
        private Family(String name) {
            super(name);
        }

        /**
         * Check if this Family value represents an unknown
         * value of the enumerated type that was not known at the time this
         * code was compiled.
         * 
         * @return true if the value is unknown, false otherwise.
         */
        public boolean isUnknown() {
            // UNKNOWN_FAMILY returns false here; only names absent from Values return true.
            return getEnumValue() == Values._UNKNOWN;

        }

        /**
         * Get the {@link Values} associated with this Family.
         * 
         * Using the returned value with switch is preferable because of
         * type-safety.
         */
        public Values getEnumValue() {
            Values value = null;
            try {
                // Names added on the server after this code was built fall back to _UNKNOWN rather
                // than throwing.
                value = Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                value = Values._UNKNOWN;
            }
            return value;
        }

        /**
         * Maintain singleton identity of all known/predefined constants
         * during deserialization.
         */
        private Object readResolve() {
            // Deserialisation is routed through valueOf so that predefined families stay single
            // instances.
            return valueOf(name()); 
        }
    };



    /**
     * Name of the USB device
     */
    private String deviceName;
    /**
     * The family the device belongs to.
     */
    private List<Family> families;
    /**
     * Vendor code of USB device
     * <p>
     * This value specifies 16 bit vendor ID for USB device.
     */
    private Long vendor;
    /**
     * Product code of USB device
     * <p>
     * This value specifies 16 bit product ID for USB device.
     */
    private Long product;
    /**
     * Serial number of USB device
     * <p>
     * This specifies serial number of USB device
     */
    private String serialNumber;
    /**
     * Speed type of USB device
     * <p>
     * This specifies speed type of USB device
     */
    private List<Speed> speeds;
    /**
     * Type class of USB device
     */
    private Type type;
    /**
     * Used when USB device is present on Host.
     */
    private UsbHostDeviceSpec hostDevice;
    /**
     * Used when USB device is present on Client machine.
     */
    private UsbClientDeviceSpec clientDevice;
    /**
     * The fields of this structure that are not declared in the IDL.
     */
    protected final StructValue __dynamicStructureFields;


    /**
     * Default constructor of UsbDeviceSpec
     */
    public UsbDeviceSpec() {
        this(createEmptyStructValue());
    }


    /**
     * Constructor used by the client runtime for deserialization. To create a
     * new instance of this class use {@link Builder} and invoke {@link Builder#build()}.
     * 
     * @param __dynamicStructureFields The StructValue containing the structure fields.
     *                                 It must not be <code>null</code>.
     */
    protected UsbDeviceSpec(StructValue __dynamicStructureFields) {
        // Null is refused at construction, so __dynamicStructureFields can be used without checks.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    /**
     * Getter of {@link #deviceName}.
     */
    public String getDeviceName() {
        return deviceName;
    }


    /**
     * Setter of {@link #deviceName}.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


    /**
     * Getter of {@link #families}.
     */
    public List<Family> getFamilies() {
        return families;
    }


    /**
     * Setter of {@link #families}.
     */
    public void setFamilies(List<Family> families) {
        // The list is stored by reference with no copy. Later changes by the caller to the list
        // show up in this object and in _getDataValue.
        this.families = families;
    }


    /**
     * Getter of {@link #vendor}.
     */
    public Long getVendor() {
        return vendor;
    }


    /**
     * Setter of {@link #vendor}.
     */
    public void setVendor(Long vendor) {
        // According to the field description, the value is a 16-bit ID, from 0 to 65535. For
        // example, 0xFFFF is 65535. No range check is made here; _validate is the only check
        // shown.
        this.vendor = vendor;
    }


    /**
     * Getter of {@link #product}.
     */
    public Long getProduct() {
        return product;
    }


    /**
     * Setter of {@link #product}.
     */
    public void setProduct(Long product) {
        this.product = product;
    }


    /**
     * Getter of {@link #serialNumber}.
     */
    public String getSerialNumber() {
        return serialNumber;
    }


    /**
     * Setter of {@link #serialNumber}.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    /**
     * Getter of {@link #speeds}.
     */
    public List<Speed> getSpeeds() {
        return speeds;
    }


    /**
     * Setter of {@link #speeds}.
     */
    public void setSpeeds(List<Speed> speeds) {
        // The list is kept as given, so a shared list can be changed from outside after this call.
        this.speeds = speeds;
    }


    /**
     * Getter of {@link #type}.
     */
    public Type getType() {
        return type;
    }


    /**
     * Setter of {@link #type}.
     */
    public void setType(Type type) {
        this.type = type;
    }


    /**
     * Getter of {@link #hostDevice}.
     */
    public UsbHostDeviceSpec getHostDevice() {
        return hostDevice;
    }


    /**
     * Setter of {@link #hostDevice}.
     */
    public void setHostDevice(UsbHostDeviceSpec hostDevice) {
        this.hostDevice = hostDevice;
    }


    /**
     * Getter of {@link #clientDevice}.
     */
    public UsbClientDeviceSpec getClientDevice() {
        return clientDevice;
    }


    /**
     * Setter of {@link #clientDevice}.
     */
    public void setClientDevice(UsbClientDeviceSpec clientDevice) {
        this.clientDevice = clientDevice;
    }


    /**
     * Return the IDL type of this object.
     * <p>
     * The return value is the {@link StructType} representation of the IDL
     * structure corresponding to this class.
     */
    public StructType _getType() {
        return StructDefinitions.usbDeviceSpec;
    }


    /**
     * Return the value of this object as a {@link StructValue}.
     * <p>
     * The resulting {@link StructValue} will contain all the fields in this
     * object whether they are statically defined or they are dynamic.
     * </p>
     */
    public StructValue _getDataValue() {
        // The copy keeps the stored dynamic fields untouched. The declared fields then overwrite
        // any same-named entries.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }


    /**
     * Populate the fields of the {@link StructValue} representation of this
     * class with the IDL fields defined for this class.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // All nine declared fields are written, including nulls, each converted by its IDL field
        // type.
        dataValue.setField("device_name", BindingsUtil.toDataValue(deviceName,
                                                                   _getType().getField("device_name")));
        dataValue.setField("families", BindingsUtil.toDataValue(families,
                                                                _getType().getField("families")));
        dataValue.setField("vendor", BindingsUtil.toDataValue(vendor,
                                                              _getType().getField("vendor")));
        dataValue.setField("product", BindingsUtil.toDataValue(product,
                                                               _getType().getField("product")));
        dataValue.setField("serial_number", BindingsUtil.toDataValue(serialNumber,
                                                                     _getType().getField("serial_number")));
        dataValue.setField("speeds", BindingsUtil.toDataValue(speeds,
                                                              _getType().getField("speeds")));
        // hostDevice and clientDevice are written independently. Nothing here ties either of them
        // to the value of type.
        dataValue.setField("type", BindingsUtil.toDataValue(type,
                                                            _getType().getField("type")));
        dataValue.setField("host_device", BindingsUtil.toDataValue(hostDevice,
                                                                   _getType().getField("host_device")));
        dataValue.setField("client_device", BindingsUtil.toDataValue(clientDevice,
                                                                     _getType().getField("client_device")));
    }


    /**
     * Invoke the <code>validate</code> operation on the IDL structure
     * corresponding to this class.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }


    /**
     * Check if the object is equivalent to the given object.
     * 
     * @param obj The object to compare against.
     * @return   true if the object is equivalent to the given object; otherwise,
     *          false.
     */
    @Override
    public boolean equals(Object obj) {
        // The result depends on mutable state, so objects should not be changed while they are
        // held in hashed collections.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Return a hash code value for this instance.
     * 
     * @return A hash code.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Return a String representation of this object.
     * <p>
     * The return value of this method is meant to be used for debugging
     * purposes only.
     * 
     * @return A String representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    /**
     * Check if this instance has the type name equal to the type name of the
     * IDL structure with the same name as the given class.
     * 
     * @param cls The class object whose type name is checked.
     * @return    true if the type name of the this instance is the same as the
     *          type name of the given class; otherwise, false.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
    }


    /**
     * Convert this object to an instance of a class that corresponds to the
     * derived type of this instance.
     * 
     * @param cls The class type used to instantiate the return value.
     * @return    An instance of the target class.
     */
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }


    /**
     * Set the dynamic field with the specified name to the given value.
     * <p>
     * If the IDL structure corresponding to this {@link Structure}
     * declares a field with the same name, a {@link BindingsException}
     * is thrown.
     * <p>
     * If there is already a dynamic field with the same name, calling this
     * method will override that field.
     * 
     * @param name  The name of the field to be set.
     * @param value The value to set.
     * 
     * @see StructValue#setField(String, DataValue)
     */
    public void _setDynamicField(String name, DataValue value) {
        // This rejects any declared name so that the dynamic and declared name sets stay disjoint.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }


    /**
     * Get the value of the dynamic field with the specified name.
     * 
     * @param name The name of the field whose value is returned.
     * 
     * @see StructValue#getField(String)
     */
    public DataValue _getDynamicField(String name) {
        // A missing dynamic field raises BindingsException instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + name);
        }
        return __dynamicStructureFields.getField(name);
    }


    /**
     * Retrieve the names of the dynamic fields in this instance.
     * 
     * @return The names of the dynamic fields in this instance.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }


    /**
     * Return the IDL type corresponding to this class.
     * <p>
     * The return value is the {@link StructType} representation of the IDL
     * structure corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.usbDeviceSpec;
    }


    /**
     * @return The fully qualified canonical name of the IDL type corresponding
     *         to this instance.
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }


    /**
     * @return The fully qualified canonical name of the IDL type corresponding
     *         to this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * The declared fields are not read from value; they stay null until they are set.
     */
    public static UsbDeviceSpec _newInstance(StructValue value) {
        return new UsbDeviceSpec(value);
    }

    private static StructValue createEmptyStructValue() {
        // The value is named after the IDL type, so a default instance reports that type's
        // canonical name.
        return new StructValue(StructDefinitions.usbDeviceSpec.getName());
    }

    /**
     * Builder class for {@link UsbDeviceSpec} instances.
     */
    public static final class Builder {

        private String deviceName;
        private List<Family> families;
        private Long vendor;
        private Long product;
        private String serialNumber;
        private List<Speed> speeds;
        private Type type;
        private UsbHostDeviceSpec hostDevice;
        private UsbClientDeviceSpec clientDevice;

        /**
         * Set the {@link #deviceName} attribute of the result.
         * 
         * @param deviceName Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Set the {@link #families} attribute of the result.
         * 
         * @param families Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setFamilies(List<Family> families) {
            this.families = families;
            return this;
        }

        /**
         * Set the {@link #vendor} attribute of the result.
         * 
         * @param vendor Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setVendor(Long vendor) {
            this.vendor = vendor;
            return this;
        }

        /**
         * Set the {@link #product} attribute of the result.
         * 
         * @param product Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setProduct(Long product) {
            this.product = product;
            return this;
        }

        /**
         * Set the {@link #serialNumber} attribute of the result.
         * 
         * @param serialNumber Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        /**
         * Set the {@link #speeds} attribute of the result.
         * 
         * @param speeds Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setSpeeds(List<Speed> speeds) {
            this.speeds = speeds;
            return this;
        }

        /**
         * Set the {@link #type} attribute of the result.
         * 
         * @param type Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Set the {@link #hostDevice} attribute of the result.
         * 
         * @param hostDevice Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setHostDevice(UsbHostDeviceSpec hostDevice) {
            this.hostDevice = hostDevice;
            return this;
        }

        /**
         * Set the {@link #clientDevice} attribute of the result.
         * 
         * @param clientDevice Value for the attribute (can be <code>null</code>).
         * @return This builder instance to allow method chaining.
         */
        public Builder setClientDevice(UsbClientDeviceSpec clientDevice) {
            this.clientDevice = clientDevice;
            return this;
        }

        public Builder() {
        }

        /**
         * Build the result instance.
         */
        public UsbDeviceSpec build() {
            // The lists and nested specs are handed over by reference, not copied.
            UsbDeviceSpec result = new UsbDeviceSpec();
            result.setDeviceName(this.deviceName);
            result.setFamilies(this.families);
            result.setVendor(this.vendor);
            result.setProduct(this.product);
            result.setSerialNumber(this.serialNumber);
            result.setSpeeds(this.speeds);
            result.setType(this.type);
            result.setHostDevice(this.hostDevice);
            result.setClientDevice(this.clientDevice);
            return result;
        }

    }

}
