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
 * Structure to store information related to RDM disk.
 */
public final class RdmDiskSpec implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    private RdmDiskSpec.VirtualDiskCompatibilityMode compatibilityMode;
    private String uuid;
    private String changeId;
    private String contentId;
    private String deviceName;
    private String lunUuid;
    private String resourceType;
    protected final StructValue __dynamicStructureFields;

    /**
     * Disk mode.
     */
    public final static class VirtualDiskCompatibilityMode extends ApiEnumeration<VirtualDiskCompatibilityMode> {

        /**
         * Named values of the disk mode.
         * 
         * @see #VIRTUAL
         */
        public static enum Values {

            /**
             * Allows a guest operating system to use any virtual disk mode.
             */
            VIRTUAL,
            /**
             * The most flexible mode that allows a guest operating system to
             * access the physical disk directly.
             */
            PHYSICAL,
            /**
             * Stands for any value that is not one of the named constants.
             * 
             * @see Values#VIRTUAL
             * @see Values#PHYSICAL
             */
            _UNKNOWN;

        }

        /**
         * Allows a guest operating system to use any virtual disk mode.
         * 
         * @see Values#VIRTUAL
         */
        public final static VirtualDiskCompatibilityMode VIRTUAL = new VirtualDiskCompatibilityMode(
                "VIRTUAL");
        /**
         * The most flexible mode that allows a guest operating system to access
         * the physical disk directly.
         * 
         * @see Values#PHYSICAL
         */
        public final static VirtualDiskCompatibilityMode PHYSICAL = new VirtualDiskCompatibilityMode(
                "PHYSICAL");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay below VIRTUAL and PHYSICAL because static fields initialize in textual order,
         * so an earlier declaration would capture nulls. A new constant has to be added here too,
         * or valueOf and readResolve will never return it.
         */
        private static final VirtualDiskCompatibilityMode[] $VALUES = {
                VIRTUAL, PHYSICAL };
        /**
         * Built from $VALUES, so it has to follow that array for the same initialization-order
         * reason.
         */
        private final static Map<String, VirtualDiskCompatibilityMode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Returns an array with the constants of this enumeration type.
         * 
         * @return An array containing the constants of this enumeration type.
         */
        public static VirtualDiskCompatibilityMode[] values() {
            // Returns a copy so callers cannot modify the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the type instance that corresponds to the given constant
         * name.
         * 
         * @param name
         *            The constant name for the required instance.
         * @return The type instance that corresponds to the given constant
         *         name.
         * @throws NullPointerException
         *             If the name parameter is null.
         */
        public static VirtualDiskCompatibilityMode valueOf(String name) {
            // Checked before the map lookup so a null name fails here rather than becoming an
            // enumeration value.
            if (name == null) {
                throw new NullPointerException();
            }
            final VirtualDiskCompatibilityMode predefined = $NAME_TO_VALUE_MAP
                    .get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names not in the map get a new instance on every call, so two lookups of the same
            // unknown name return distinct objects. Identity comparison is reliable only for
            // VIRTUAL and PHYSICAL. The lookup is case-sensitive, so "virtual" also ends up here.
            return new VirtualDiskCompatibilityMode(name);
        }

        /**
         * Constructor.
         */
        private VirtualDiskCompatibilityMode() {
            // Gives the instance the name "_UNKNOWN", so getEnumValue reports _UNKNOWN for it.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor. This is the private alternative of the default
         * constructor used for creating predefined enumeration values.
         */
        private VirtualDiskCompatibilityMode(String name) {
            super(name);
        }

        /**
         * Checks whether this enumeration value is _UNKNOWN.
         * 
         * @return true if and only if this enumeration value is _UNKNOWN.
         */
        public boolean isUnknown() {
            // True for any name outside VIRTUAL and PHYSICAL, including names a newer server may
            // send.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * If this enumeration instance corresponds to one of the named constant
         * values, then this method returns that value; else _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any string that is not an
                // exact constant name. That is how unrecognized names fold into _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (final IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * @return The resolved singleton instance for the deserialized object.
         */
        private Object readResolve() {
            // Replaces a deserialized copy with the predefined constant of the same name, so
            // VIRTUAL and PHYSICAL stay single instances across serialization. An unknown name
            // still yields a fresh instance.
            return valueOf(this.name());
        }

    }

    /**
     * Default constructor for RdmDiskSpec.
     */
    public RdmDiskSpec() {
        // Starts with no dynamic fields, under the canonical name of the rdmDiskSpec type.
        this(createEmptyStructValue());
    }


    /**
     * Constructor with the dynamic structure fields for <code>RdmDiskSpec</code>.
     */
    protected RdmDiskSpec(StructValue __dynamicStructureFields) {
        // Null is rejected with commons-lang's IllegalArgumentException. The value is stored as
        // given, not copied, so later dynamic-field writes also reach the caller's StructValue.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the value for the field <code>compatibility_mode</code>.
     * 
     * @return The value of the field
     */
    public RdmDiskSpec.VirtualDiskCompatibilityMode getCompatibilityMode() {
        return compatibilityMode;
    }

    /**
     * Set the value for the field <code>compatibility_mode</code>.
     * 
     * @param compatibilityMode
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setCompatibilityMode(
            RdmDiskSpec.VirtualDiskCompatibilityMode compatibilityMode) {
        this.compatibilityMode = compatibilityMode;
    }

    /**
     * Get the value for the field <code>uuid</code>.
     * 
     * @return The value of the field
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Set the value for the field <code>uuid</code>.
     * 
     * @param uuid
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Get the value for the field <code>changeId</code>.
     * 
     * @return The value of the field
     */
    public String getChangeId() {
        return changeId;
    }

    /**
     * Set the value for the field <code>changeId</code>.
     * 
     * @param changeId
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Get the value for the field <code>contentId</code>.
     * 
     * @return The value of the field
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Set the value for the field <code>contentId</code>.
     * 
     * @param contentId
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Get the value for the field <code>deviceName</code>.
     * 
     * @return The value of the field
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Set the value for the field <code>deviceName</code>.
     * 
     * @param deviceName
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Get the value for the field <code>lunUuid</code>.
     * 
     * @return The value of the field
     */
    public String getLunUuid() {
        return lunUuid;
    }

    /**
     * Set the value for the field <code>lunUuid</code>.
     * 
     * @param lunUuid
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setLunUuid(String lunUuid) {
        this.lunUuid = lunUuid;
    }

    /**
     * Get the value for the field <code>resourceType</code>.
     * 
     * @return The value of the field
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Set the value for the field <code>resourceType</code>.
     * 
     * @param resourceType
     *            the value to set. Can be null, in which case the field is not
     *            set.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Return the VMODL2 type that corresponds to this class.  The type may be used to validate the structure against
     * the underlying type on the server.
     *
     * @return The type. This value will never be null.
     */
    public StructType _getType() {
        return StructDefinitions.rdmDiskSpec;
    }

    /**
     * Return the VAPI value that corresponds to this binding.
     *
     * @return The data value. This value will never be null.
     */
    public StructValue _getDataValue() {
        // Static fields go into the copy, not into __dynamicStructureFields. Every call builds a
        // new value.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all seven static fields on every call, null ones included. The keys are the wire
     * names (compatibility_mode, change_id, lun_uuid, ...), which must match the field names of
     * the type, not the Java field names. This runs after the copy, so each static field is
     * written over any same-named entry that came in through the constructor.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField(
                          "compatibility_mode",
                          BindingsUtil.toDataValue(compatibilityMode,
                                                   _getType().getField("compatibility_mode")));
        dataValue.setField(
                          "uuid",
                          BindingsUtil.toDataValue(uuid,
                                                   _getType().getField("uuid")));
        dataValue.setField(
                          "change_id",
                          BindingsUtil.toDataValue(changeId,
                                                   _getType().getField("change_id")));
        dataValue.setField(
                          "content_id",
                          BindingsUtil.toDataValue(contentId,
                                                   _getType().getField("content_id")));
        dataValue.setField(
                          "device_name",
                          BindingsUtil.toDataValue(deviceName,
                                                   _getType().getField("device_name")));
        dataValue.setField(
                          "lun_uuid",
                          BindingsUtil.toDataValue(lunUuid,
                                                   _getType().getField("lun_uuid")));
        dataValue.setField(
                          "resource_type",
                          BindingsUtil.toDataValue(resourceType,
                                                   _getType().getField("resource_type")));
    }

    /**
     * Validates this binding against the underlying type defined for this class on the server.
     */
    public void _validate() {
        // Validates the combined value, so dynamic fields are checked along with the static ones.
        _getType().validate(this._getDataValue());
    }

    /**
     * @return true if the given object is of the same type as this one and all the properties
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return the hash code computed from the properties of this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @return true if the underlying server structure has a name matching the one of the given class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * @return a VMODL2 structure of the class denoted by the given argument converted from this object.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the dynamic field with the given name to the specified value.
     * @throws BindingsException if there is a static field with that name.
     */
    public void _setDynamicField(String fieldName, DataValue dynamicFieldValue) {
        // A dynamic field may never take the name of a static one, because _updateDataValue would
        // replace it in every data value produced.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Changes the held StructValue in place. It is the same object that was passed to the
        // constructor or _newInstance.
        __dynamicStructureFields.setField(fieldName, dynamicFieldValue);
    }

    /**
     * Return the DataValue for the dynamic field with the given name.
     * @throws BindingsException if there is no dynamic field with that name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null. Check _getDynamicFieldNames first when
        // presence is uncertain.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return the set of the dynamic fields names.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the class binding corresponding to the VMODL2 data definition.
     */
    public static StructType _getClassType() {
        return StructDefinitions.rdmDiskSpec;
    }

    public String _getCanonicalName() {
        // Reads the name of the wrapped value. This can differ from _getCanonicalTypeName when the
        // instance came from _newInstance with a value of another name.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static RdmDiskSpec _newInstance(StructValue value) {
        // Wraps the value without copying it or checking its name. Null fails in the constructor.
        return new RdmDiskSpec(value);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.rdmDiskSpec.getName());
    }

    /**
     * Builder class used to create instances of {@link RdmDiskSpec} instances.
     */
    public static final class Builder {

        private RdmDiskSpec.VirtualDiskCompatibilityMode compatibilityMode;
        private String uuid;
        private String changeId;
        private String contentId;
        private String deviceName;
        private String lunUuid;
        private String resourceType;

        /**
         * Creates an instance of <code>Builder</code>.
         *
         */
        public Builder(
        final RdmDiskSpec.VirtualDiskCompatibilityMode compatibilityMode) {
            // Compatibility mode is the only value the builder takes up front, though null is
            // still accepted here. All other properties stay null unless set.
            this.compatibilityMode = compatibilityMode;
        }

        /**
         * Sets the value of the <code>uuid</code> property.
         *
         * @param uuid The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setUuid(final String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Sets the value of the <code>changeId</code> property.
         *
         * @param changeId The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setChangeId(final String changeId) {
            this.changeId = changeId;
            return this;
        }

        /**
         * Sets the value of the <code>contentId</code> property.
         *
         * @param contentId The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setContentId(final String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * Sets the value of the <code>deviceName</code> property.
         *
         * @param deviceName The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setDeviceName(final String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Sets the value of the <code>lunUuid</code> property.
         *
         * @param lunUuid The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setLunUuid(final String lunUuid) {
            this.lunUuid = lunUuid;
            return this;
        }

        /**
         * Sets the value of the <code>resourceType</code> property.
         *
         * @param resourceType The value of the property.
         * @return reference to <code>this</code> builder instance.
         */
        public Builder setResourceType(final String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * @return an instance of the {@link RdmDiskSpec} structure with the properties set according
         * to the values set on the builder.
         */
        public RdmDiskSpec build() {
            // Each call creates a new struct with empty dynamic fields, so one builder can produce
            // several independent instances. Property values are assigned by reference.
            final RdmDiskSpec newStruct = new RdmDiskSpec();
            newStruct.setCompatibilityMode(this.compatibilityMode);
            newStruct.setUuid(this.uuid);
            newStruct.setChangeId(this.changeId);
            newStruct.setContentId(this.contentId);
            newStruct.setDeviceName(this.deviceName);
            newStruct.setLunUuid(this.lunUuid);
            newStruct.setResourceType(this.resourceType);
            return newStruct;
        }

    }

}
