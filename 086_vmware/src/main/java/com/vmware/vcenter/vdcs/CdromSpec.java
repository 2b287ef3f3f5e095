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
 * The {@code CdromSpec} data model class.
 * <p>
 * Class defining the properties for defining a CDROM device.
 */
public final class CdromSpec
    implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * The possible types of the CD backing device
     * <ul>
     * <li> {@link CdromSpec.Type#ISO} indicates that the device is backed by an
     * existing vcenter file of type <code>CDROM ISO</code>.</li>
     * <li> {@link CdromSpec.Type#PASSTHROUGH} indicates that the device is
     * backed by physical device on the host system.</li>
     * <li> {@link CdromSpec.Type#ATAPI} indicates that backing device will be
     * created automatically depending on the type of the existing virtual
     * machine. This is intended mainly for VM recovery scenarios.</li>
     * </ul>
     * <p>
     * VMODL enumerated type supporting enumerated equals/hashCode
     * comparison.
     */
    public final static class Type extends ApiEnumeration<Type> {
        /**
        * 
        * Enumerated values for {@link Type}
        */
        public enum Values{
            /**
            * Indicates that the device is backed by an existing vcenter
            * file of type <code>CDROM ISO</code>.
            */
            ISO, 
            /**
            * Indicates that the device is backed by physical device on the
            * host system.
            */
            PASSTHROUGH, 
            /**
            * Indicates that backing device will be created automatically
            * depending on the type of the existing virtual machine.
            * This is intended mainly for VM recovery scenarios.
            */
            ATAPI, 
            /**
            * Indicates that a newer SDK is required to use the
            * available VMODL vocabulary.
            */
            _UNKNOWN, 
        }
        /**
         * Indicates that the device is backed by an existing vcenter
         * file of type <code>CDROM ISO</code>.
         */
        public final static Type ISO = new Type("ISO");
        /**
         * Indicates that the device is backed by physical device on the
         * host system.
         */
        public final static Type PASSTHROUGH = new Type("PASSTHROUGH");
        /**
         * Indicates that backing device will be created automatically
         * depending on the type of the existing virtual machine.
         * This is intended mainly for VM recovery scenarios.
         */
        public final static Type ATAPI = new Type("ATAPI");
        private final static long serialVersionUID = 1L;
        /**
         * Must stay after the three constants above. Static fields initialise in source order, so
         * an array built earlier would hold nulls. _UNKNOWN is left out, so values() never returns
         * it.
         */
        private static final Type[] $VALUES = {Type.ISO, Type.PASSTHROUGH, Type.ATAPI};
        /**
         * Built from $VALUES, so it must stay declared after that array or the map would be built
         * from null.
         */
        private final static Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Type.$VALUES);

        /**
         * @return {@code true} if the {@link Type} enumeration was
         *         used during serialization, but the current version does not 
         *         contain relevant enumeration value yet.
         */
        public boolean isUnknown() {
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * @return Enumerated value for the {@link Type} that can be used to
         *         present the value with exhaustive switch.
         */
        public Values getEnumValue() {
            // A known name maps to its Values entry. Any other name makes Values.valueOf throw and
            // falls back to _UNKNOWN, so a switch over the result only meets listed cases.
            try {
                return Values.valueOf(this.name());
            } catch(IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Type(final String name){
            super(name);
        }

        /**
         * Creates the unknown value.
         */
        private Type(){
            super(Values._UNKNOWN.name());
        }

        /**
         * @return Array of valid enumeration values.
         */
        public static Type[] values(){
            // Returns a copy so callers cannot overwrite or reorder the shared array.
            return $VALUES.clone();
        }

        /**
         * @param name
         * @return Type instance corresponding to the given name.
         */
        public static Type valueOf(final String name){
            // Rejects null before the map lookup, so a null name is never wrapped as a new
            // instance.
            if (name == null) throw new NullPointerException();
            final Type predefined = Type.$NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) return predefined;
            // An unrecognised name such as "USB" gives a new instance on every call, not a shared
            // constant, and its getEnumValue() answers _UNKNOWN. Two such results are different
            // objects, so compare with equals rather than ==.
            return new Type(name);
        }

        private Object readResolve(){
            // Swaps a deserialised copy for the shared constant with the same name, so == against
            // ISO, PASSTHROUGH or ATAPI still holds after serialization. Unknown names still come
            // back as new instances.
            return Type.valueOf(this.name());
        }
    }

    private Type type;
    /**
     * Held by reference. Changes to the DynamicID after it is set appear in data values built
     * later.
     */
    private DynamicID fileId;
    private String deviceName;
    /**
     * These flags are boxed, so each can be null, which the builder leaves when its setter is not
     * called. Null is kept distinct from false.
     */
    private Boolean autoDetect;
    private Boolean exclusive;
    private Boolean clientDevice;
    /**
     * Fields which are not defined in the IDL will be populated in this member
     */
    protected final StructValue __dynamicStructureFields;
    public CdromSpec() {
        this(createEmptyStructValue());
    }

    /**
     * The backing type for this device.
     * 
     * @return com.vmware.vcenter.vdcs.CdromSpec.Type
     */
    public Type getType() {
        return this.type;
    }

    /**
     * Sets the value of the {@link #getType()} property.
     * 
     * @param type New value of the property.
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * A vcenter file identifier. The file type should be <code>CDROM
     * ISO
     * </code> .
     * 
     * @return com.vmware.vapi.std.DynamicID
     */
    public DynamicID getFileId() {
        return this.fileId;
    }

    /**
     * Sets the value of the {@link #getFileId()} property.
     * 
     * @param fileId New value of the property.
     */
    public void setFileId(DynamicID fileId) {
        this.fileId = fileId;
    }

    /**
     * The name of the device. Physical device for class PASSTHROUGH. Empty
     * string is used if there is no name.
     * 
     * @return String
     */
    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Sets the value of the {@link #getDeviceName()} property.
     * 
     * @param deviceName New value of the property.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Whether the device status (i.e. connected or not) is automatically
     * detected.
     * 
     * @return java.lang.Boolean
     */
    public Boolean getAutoDetect() {
        return this.autoDetect;
    }

    /**
     * Sets the value of the {@link #getAutoDetect()} property.
     * 
     * @param autoDetect New value of the property.
     */
    public void setAutoDetect(Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    /**
     * Whether the device should be opened in exclusive mode,
     * i.e. not shared with other system components.
     * 
     * @return java.lang.Boolean
     */
    public Boolean getExclusive() {
        return this.exclusive;
    }

    /**
     * Sets the value of the {@link #getExclusive()} property.
     * 
     * @param exclusive New value of the property.
     */
    public void setExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * Indicates whether the CD-ROM should use host-based
     * hardware passthrough mode, as opposed to the system default passthrough
     * mode.
     * 
     * @return java.lang.Boolean
     */
    public Boolean getClientDevice() {
        return this.clientDevice;
    }

    /**
     * Sets the value of the {@link #getClientDevice()} property.
     * 
     * @param clientDevice New value of the property.
     */
    public void setClientDevice(Boolean clientDevice) {
        this.clientDevice = clientDevice;
    }

    public StructType _getType() {
        return StructDefinitions.cdromSpec;
    }

    public StructValue _getDataValue() {
        // Starts from a copy, so building the data value leaves the stored dynamic fields
        // untouched. The six typed properties are then written over the copy, replacing any stored
        // entry under the same key.
        final StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(final StructValue dataValue) {
        // Each key must match a field name in StructDefinitions.cdromSpec, because it is used both
        // to look up the field definition and as the key written. A key here that is missing from
        // the definition breaks every data value this class builds.
        dataValue.setField("type", BindingsUtil.toDataValue(type, this._getType().getField("type")));
        dataValue.setField("file_id", BindingsUtil.toDataValue(fileId, this._getType().getField("file_id")));
        dataValue.setField("device_name", BindingsUtil.toDataValue(deviceName, this._getType().getField("device_name")));
        dataValue.setField("auto_detect", BindingsUtil.toDataValue(autoDetect, this._getType().getField("auto_detect")));
        dataValue.setField("exclusive", BindingsUtil.toDataValue(exclusive, this._getType().getField("exclusive")));
        dataValue.setField("client_device", BindingsUtil.toDataValue(clientDevice, this._getType().getField("client_device")));
    }

    public void _validate() {
        final StructType type = this._getType();
        // Validates the merged value, so dynamic fields are checked together with the typed
        // properties.
        type.validate(this._getDataValue());
    }

    /**
     * Provides {@code equals()} comparison support. {@code CdromSpec}
     * is equal to some other object if and only if all of the object's properties
     * are equal.
     * 
     * @param that object to compare with.
     * @return {@code true} if the given object is {@code CdromSpec}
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
        // Uses the name in the stored value rather than _getType(), so an instance from
        // _newInstance answers by the name it was given.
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
        // Static names are refused because _updateDataValue writes all six of them after copying
        // the dynamic fields, so a dynamic entry under such a name would always be replaced.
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
        // An absent name raises an exception rather than returning null. Callers unsure of a name
        // should check _getDynamicFieldNames first.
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
     * @return {@code com.vmware.vcenter.vdcs.CdromSpec} structure corresponding
     *         to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.cdromSpec;
    }

    /**
     * @return The canonical name of the structure if present in
     * {@link StructValue}.
     */
    public String _getCanonicalName() {
        // Returns the name held by the stored value. For a default-constructed spec that is the
        // name of StructDefinitions.cdromSpec; for one made by _newInstance it is the name of the
        // value passed in.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return The canonical name of the structure present in the IDL. The IDL
     * additionally may have _name annotation which if specified is used to
     * convert SDK data types to older version of data types.
     */
    public static String _getCanonicalTypeName() {
        return CdromSpec._getClassType().getName();
    }

    /**
     * @param value The general data value
     * @return A new instance of this class created from the value.
     */
    public static CdromSpec _newInstance(final StructValue value) {
        return new CdromSpec(value);
    }

    /**
     * @param dataValue data value for the field data.
     */
    protected CdromSpec(final StructValue dataValue) {
        super();
        // The given value is stored itself, not a copy, so later _setDynamicField calls modify the
        // caller's StructValue. None of the typed properties is read from it here, and all of them
        // start as null.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(
            StructDefinitions.cdromSpec.getName());
    }

    /**
     * Resource type of datastore file identifiers.
     */
    public final static String VMDK_DISK_TYPE = "com.vmware.vcenter.storage.DatastoreFile";

    /**
     * Fluent builder class for constructing instances of {@link CdromSpec}.
     */
    public static final class Builder {

        private Type type;

        private DynamicID fileId;

        private String deviceName;

        private Boolean autoDetect;

        private Boolean exclusive;

        private Boolean clientDevice;

        /**
         * The backing type is taken here because the builder has no setter for it. Null is
         * accepted and passed through to the built spec.
         */
        public Builder(
                  Type type) {
            this.type = type;
        }

        /**
         * Set for {@link CdromSpec#getFileId()}
         * @param fileId
         * @return The {@link Builder} instance
         */
        public Builder setFileId(DynamicID fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Set for {@link CdromSpec#getDeviceName()}
         * @param deviceName
         * @return The {@link Builder} instance
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Set for {@link CdromSpec#getAutoDetect()}
         * @param autoDetect
         * @return The {@link Builder} instance
         */
        public Builder setAutoDetect(Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        /**
         * Set for {@link CdromSpec#getExclusive()}
         * @param exclusive
         * @return The {@link Builder} instance
         */
        public Builder setExclusive(Boolean exclusive) {
            this.exclusive = exclusive;
            return this;
        }

        /**
         * Set for {@link CdromSpec#getClientDevice()}
         * @param clientDevice
         * @return The {@link Builder} instance
         */
        public Builder setClientDevice(Boolean clientDevice) {
            this.clientDevice = clientDevice;
            return this;
        }

        public CdromSpec build() {
            // Each call creates a new spec, so one builder can produce several. The fileId object
            // is shared by reference between the builder and each spec it built.
            CdromSpec result = new CdromSpec();
            result.setType(type);
            result.setFileId(fileId);
            result.setDeviceName(deviceName);
            result.setAutoDetect(autoDetect);
            result.setExclusive(exclusive);
            result.setClientDevice(clientDevice);
            return result;
        }
    }
}
