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
 * Static fields are held in the Java fields. Anything else lives in __dynamicStructureFields, and
 * the two are merged only inside _getDataValue.
 */
public final class FloppySpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    public static final String VMDK_FLOPPY_TYPE = "com.vmware.vcenter.storage.DatastoreFile";
    private Type type;
    private DynamicID fileId;
    private String deviceName;
    private Boolean autoDetect;
    private Boolean clientDevice;
    protected final StructValue __dynamicStructureFields;

    /**
     * An open enumeration. Besides IMAGE and DEVICE, valueOf accepts any other non-null name and
     * returns an instance that reports itself as unknown, so names this class does not list can
     * still be held and passed on.
     */
    public static final class Type extends ApiEnumeration<Type> {

        public enum Values {
            IMAGE, DEVICE, _UNKNOWN
        }

        public static final Type IMAGE = new Type("IMAGE");
        public static final Type DEVICE = new Type("DEVICE");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay below IMAGE and DEVICE, because static initializers run in source order and
         * moving it up would fill the array with nulls. _UNKNOWN is not listed, so values()
         * returns only IMAGE and DEVICE.
         */
        private static final Type[] $VALUES = new Type[]{IMAGE, DEVICE};
        /**
         * Built from $VALUES, so for the same ordering reason it has to follow that array.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private Type(String value) {
            super(value);
        }

        /**
         * Returns an array of all known {@link FloppySpec.Type}s.
         *
         * @return All the known type instances.
         */
        public static Type[] values() {
            // Cloned so callers cannot replace or reorder entries in the shared array.
            return $VALUES.clone();
        }

        /**
         * A null name throws NullPointerException. A known name returns the shared constant, so
         * valueOf("IMAGE") == IMAGE. Any other name, for example "TAPE", gets a new instance on
         * each call, so two such calls yield distinct objects. Matching is case-sensitive, so
         * "image" is unknown.
         */
        public static Type valueOf(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Type predefined = $NAME_TO_VALUE_MAP.get(value);
            if (predefined != null) {
                return predefined;
            }
            return new Type(value);
        }

        /**
         * Returns {@code true} if the given type maps to
         * {@link Values#_UNKNOWN}.
         *
         * @return If the type is the {@link Values#_UNKNOWN} type.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns an instance of the base enumerated type for the type.
         *
         * @return the base enumerated type for the type.
         */
        public Values getEnumValue() {
            try {
                // Maps through the Java enum by exact name. A name with no Values constant raises
                // IllegalArgumentException, which is reported as _UNKNOWN. A name spelled
                // "_UNKNOWN" also maps to _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls this after reading an instance. Routing through valueOf swaps a
         * known name back to its shared constant, so identity checks against IMAGE or DEVICE still
         * hold after a round trip.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Constructs an empty {@code FloppySpec} object. All fields are null
     * until they are set.
     */
    public FloppySpec() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs a {@code FloppySpec} object wrapping the specified
     * {@link StructValue} object, which holds the dynamic fields that are not
     * defined in the class definition. No validation is performed here.
     *
     * @param inputStructValue input {@link StructValue} object holding the dynamic field data.
     * @throws IllegalArgumentException if the specified {@link StructValue} object is null.
     */
    protected FloppySpec(StructValue inputStructValue) {
        Validate.notNull(inputStructValue);
        this.__dynamicStructureFields = inputStructValue;
    }

    /**
     * Returns the type of backing used to populate the virtual floppy drive.
     *
     * @return This property data type is
     *         {@link com.vmware.vcenter.vdcs.FloppySpec.Type}.
     */
    public Type getType() {
        return type;
    }

    /**
     * Sets the value of the {@link FloppySpec#type} property.
     *
     * @param type This property data type is
     *             {@link com.vmware.vcenter.vdcs.FloppySpec.Type}.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Returns the identifier of the file that holds the image used to
     * populate the virtual floppy drive.
     *
     * @return This property data type is
     *         {@link com.vmware.vapi.std.DynamicID}.
     */
    public DynamicID getFileId() {
        return fileId;
    }

    /**
     * Sets the value of the {@link FloppySpec#fileId} property.
     *
     * @param fileId This property data type is
     *               {@link com.vmware.vapi.std.DynamicID}.
     */
    public void setFileId(DynamicID fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the name of the device used to populate the virtual floppy drive.
     *
     * @return This property data type is string.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the {@link FloppySpec#deviceName} property.
     *
     * @param deviceName This property data type is string.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns whether auto-detection is used to detect the physical floppy
     * drive.
     *
     * @return This property data type is boolean.
     */
    public Boolean getAutoDetect() {
        return autoDetect;
    }

    /**
     * Sets the value of the {@link FloppySpec#autoDetect} property.
     *
     * @param autoDetect This property data type is boolean.
     */
    public void setAutoDetect(Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    /**
     * Returns whether the device uses a client device.
     *
     * @return This property data type is boolean.
     */
    public Boolean getClientDevice() {
        return clientDevice;
    }

    /**
     * Sets the value of the {@link FloppySpec#clientDevice} property.
     *
     * @param clientDevice This property data type is boolean.
     */
    public void setClientDevice(Boolean clientDevice) {
        this.clientDevice = clientDevice;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.floppySpec;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The result is a copy of the dynamic fields with the static fields added.
     */
    public StructValue _getDataValue() {
        // The copy keeps static fields out of the dynamic store, and each call builds a new value.
        StructValue inputValue = __dynamicStructureFields.copy();
        this._updateDataValue(inputValue);
        return inputValue;
    }

    /**
     * Writes the static fields of this structure into the given struct value.
     */
    protected void _updateDataValue(StructValue inputValue) {
        // Null fields are written too. Each name string also looks up the field type used for
        // conversion, so it must match the type definition exactly.
        inputValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        inputValue.setField("file_id", BindingsUtil.toDataValue(fileId, _getType().getField("file_id")));
        inputValue.setField("device_name", BindingsUtil.toDataValue(deviceName, _getType().getField("device_name")));
        inputValue.setField("auto_detect", BindingsUtil.toDataValue(autoDetect, _getType().getField("auto_detect")));
        inputValue.setField("client_device", BindingsUtil.toDataValue(clientDevice, _getType().getField("client_device")));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Checks static and dynamic fields together on a freshly merged copy.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clz) {
        return (T) BindingsUtil.convertTo(this, clz);
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String fieldName, DataValue input) {
        // Static names belong to the Java fields only and are refused as dynamic entries.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, input);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the structure type definition of this class.
     *
     * @return the {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.floppySpec;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        // Taken from the wrapped StructValue, so a value passed to _newInstance under another name
        // reports that name.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of this structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static FloppySpec _newInstance(StructValue v) {
        // The Java fields stay null. Everything in v is treated as dynamic, and a null v throws
        // IllegalArgumentException.
        return new FloppySpec(v);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.floppySpec.getName());
    }

    /**
     * Builder class to construct a new
     * {@link FloppySpec} by setting the values for the {@link FloppySpec} fields.
     * The fields that are mandatory to be set are listed as constructor parameters.
     */
    public static final class Builder {
        private Type type;
        private DynamicID fileId;
        private String deviceName;
        private Boolean autoDetect;
        private Boolean clientDevice;

        /**
         * Builder class for {@link FloppySpec} takes the required field as constructor
         * argument after which the optional fields can be set by invoking the set methods.
         *
         * @param type Constructor argument for property {@link FloppySpec#type}
         */
        public Builder(Type type) {
            // Only type is asked for up front, and a null type is stored as given. The other
            // fields stay null unless their setters are called.
            this.type = type;
        }

        /**
         * Set the value of {@link FloppySpec#fileId} property.
         *
         * @param fileId the identifier of the file that holds the image used to
         *               populate the virtual floppy drive.
         *               This property data type is
         *               {@link com.vmware.vapi.std.DynamicID}.
         * @return Reference to this builder object.
         */
        public Builder setFileId(DynamicID fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Set the value of {@link FloppySpec#deviceName} property.
         *
         * @param deviceName the name of the device used to populate the virtual floppy drive.
         *                   This property data type is string.
         * @return Reference to this builder object.
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Set the value of {@link FloppySpec#autoDetect} property.
         *
         * @param autoDetect whether auto-detection is used to detect the physical floppy
         *                   drive.
         *                   This property data type is boolean.
         * @return Reference to this builder object.
         */
        public Builder setAutoDetect(Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        /**
         * Set the value of {@link FloppySpec#clientDevice} property.
         *
         * @param clientDevice whether the device uses a client device.
         *                     This property data type is boolean.
         * @return Reference to this builder object.
         */
        public Builder setClientDevice(Boolean clientDevice) {
            this.clientDevice = clientDevice;
            return this;
        }

        /**
         * Builds a new {@link FloppySpec} object.
         */
        public FloppySpec build() {
            // Every call creates a new object. fileId is passed by reference, so the builder and
            // each built object share the same DynamicID.
            FloppySpec structValue__ = new FloppySpec();
            structValue__.setType(this.type);
            structValue__.setFileId(this.fileId);
            structValue__.setDeviceName(this.deviceName);
            structValue__.setAutoDetect(this.autoDetect);
            structValue__.setClientDevice(this.clientDevice);
            return structValue__;
        }
    }
}
