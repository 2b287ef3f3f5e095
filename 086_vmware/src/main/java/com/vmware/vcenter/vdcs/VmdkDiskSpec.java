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
 * Each static field maps to one snake_case wire field in _updateDataValue; fields not declared
 * here travel only in __dynamicStructureFields.
 */
public final class VmdkDiskSpec implements Serializable, StaticStructure {

    /**
    * The DiskFormat class defines enumerated type of possible formats of virtual disks.
    * <p>
    * type com.vmware.vcenter.vdcs.VmdkDiskSpec.DiskFormat
    * 
    * @see DiskFormat.Values
    * @see ApiEnumeration
    */
    public static final class DiskFormat extends ApiEnumeration<DiskFormat> {
        /**
         * Only FLAT and SE_SPARSE are real formats; _UNKNOWN is what getEnumValue reports for any
         * other name.
         */
        public enum Values {
            FLAT,
            SE_SPARSE,
            _UNKNOWN;
        }

        // Predefined static instances
        public static final DiskFormat FLAT = new DiskFormat("FLAT");
        /**
         * Adding a constant means adding it here, to Values, and to $VALUES, or valueOf will not
         * map its name to this instance.
         */
        public static final DiskFormat SE_SPARSE = new DiskFormat("SE_SPARSE");
        private static final long serialVersionUID = 1L;

        /**
         * Order here is the order values() returns; _UNKNOWN is left out on purpose so it is never
         * offered as a choice.
         */
        private static final DiskFormat[] $VALUES = {
            FLAT,
            SE_SPARSE
        };
        /**
         * Built from $VALUES once, so it must be declared after $VALUES and the constants or it
         * would see nulls.
         */
        private static final Map<String, DiskFormat> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);

        /**
        * Creates an unknown enumeration value.
        */
        private DiskFormat() {
            // Gives a value whose name is "_UNKNOWN", so getEnumValue on it returns
            // Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }
        /**
         * Constructor used to create enumeration values with a given name.
         */
        private DiskFormat(String name) {
            super(name);
        }

        /**
        * @return Array of predefined {@link DiskFormat} enumeration values.
        */
        public static DiskFormat[] values() {
            // Returns a copy so callers cannot reorder or overwrite the shared array.
            return $VALUES.clone();
        }

        /**
        * Method is used to create or get enumeration value from string value.
        * All predefined (declared) values are kept in static fields (constants) of this
        * class, and only these values should be used in client code.
        * If a predefined value is not found based on given string, a new enum value is created
        * using private constructor which could be used to process forward compatible APIs.
        *
        * @param name string value to be used to construct or get <tt>DiskFormat</tt> value.
        * @return Predefined {@link DiskFormat} value if defined or newly created value.
        * @throws NullPointerException if a given input string value is null.
        */
        public static DiskFormat valueOf(String name) {
            // Null is rejected before the map lookup so it cannot be mistaken for an unknown name.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so == comparison works for FLAT and
            // SE_SPARSE.
            DiskFormat predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name, for example "NEW_FORMAT", becomes a fresh instance so newer
            // server values are still accepted; two such instances are distinct objects.
            return new DiskFormat(name);
        }

        /**
        * Method checks if current enumeration value was dynamically created.
        * <p>
        * Predefined enumeration values are defined in {@link DiskFormat.Values} enum.
        * </p>
        *
        * @return <code>true</code> if this enumeration value was not defined in {@link DiskFormat.Values} enum.
        */
        public boolean isUnknown() {
            // True both for names missing from Values and for a value literally named "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
        * Method can be used to get value based on {@link DiskFormat.Values} enum.
        * <p>
        * Values should be always checked using <code>isUnknown</code> method, otherwise any new
        * values would be returned as {@link Values#_UNKNOWN}.
        * </p>
        * @return {@link DiskFormat.Values} constant for given enumeration value.
        */
        public Values getEnumValue() {
            try {
                // Values.valueOf is case-sensitive, so "flat" is not FLAT and reports _UNKNOWN.
                return Values.valueOf(name());
            }
            catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Routes deserialized objects through valueOf so known names collapse back to the shared
         * constants.
         */
        private Object readResolve() {
            // Ensure that deserialization will always return well known instance
            return DiskFormat.valueOf(name());
        }
    }

    /**
    * Format of the VMDK disk.
    */
    private DiskFormat format;
    /**
    * VDisk UUID.
    */
    private String uuid;
    /**
    * CID part of CID/vmdkContentID.
    */
    private String changeId;
    /**
    * Content id of the disk.
    */
    private String contentId;
    /**
    * Use segmented digest.
    */
    private Boolean digestEnabled;
    /**
    * Don't use lazy zeroing for this device.
    */
    private Boolean eagerlyScrub;
    /**
    * The grain size.
    */
    private Long grainSize;
    /**
    * Split disk.
    */
    private Boolean split;
    /**
    * Thin-provisioned disk.
    */
    private Boolean thinProvisioned;
    /**
    * Set to false to use cached writes.
    */
    private Boolean writeThrough;
    /**
    * Spec for the delta disk backing.
    */
    private DeltaDiskSpec deltaDiskSpec;
    /**
    * Resource type facet of the disk spec.
    */
    private String resourceType;
    /**
     * Holds the fields with no matching Java property; the static fields are merged in only when
     * _getDataValue builds a copy.
     */
    protected final StructValue __dynamicStructureFields;
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor required for all structures.
     */
    public VmdkDiskSpec() {
        // Starts with an empty struct named after this type, so a new spec has no dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Constructor used to clone structure from a given dynamic structure fields.
     * @param staticFields dynamic structures fields corresponding to this.
     */
    protected VmdkDiskSpec(StructValue staticFields) {
        // Null is refused because every dynamic-field method dereferences this value.
        Validate.notNull(staticFields);
        // The given value is kept, not copied, so later changes to it show through this object.
        __dynamicStructureFields = staticFields;
    }

    /**
     * Format of the VMDK disk.
     * @return the getter result.
     */
    public DiskFormat getFormat() {
        return format;
    }

    /**
     * Setter for format.
     * @param format to be set.
     */
    public void setFormat(DiskFormat format) {
        this.format = format;
    }

    /**
     * VDisk UUID.
     * @return the getter result.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Setter for uuid.
     * @param uuid to be set.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * CID part of CID/vmdkContentID.
     * @return the getter result.
     */
    public String getChangeId() {
        return changeId;
    }

    /**
     * Setter for changeId.
     * @param changeId to be set.
     */
    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Content id of the disk.
     * @return the getter result.
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Setter for contentId.
     * @param contentId to be set.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Use segmented digest.
     * @return the getter result.
     */
    public Boolean getDigestEnabled() {
        return digestEnabled;
    }

    /**
     * Setter for digestEnabled.
     * @param digestEnabled to be set.
     */
    public void setDigestEnabled(Boolean digestEnabled) {
        this.digestEnabled = digestEnabled;
    }

    /**
     * Don't use lazy zeroing for this device.
     * @return the getter result.
     */
    public Boolean getEagerlyScrub() {
        return eagerlyScrub;
    }

    /**
     * Setter for eagerlyScrub.
     * @param eagerlyScrub to be set.
     */
    public void setEagerlyScrub(Boolean eagerlyScrub) {
        this.eagerlyScrub = eagerlyScrub;
    }

    /**
     * The grain size.
     * @return the getter result.
     */
    public Long getGrainSize() {
        return grainSize;
    }

    /**
     * Setter for grainSize.
     * @param grainSize to be set.
     */
    public void setGrainSize(Long grainSize) {
        this.grainSize = grainSize;
    }

    /**
     * Split disk.
     * @return the getter result.
     */
    public Boolean getSplit() {
        return split;
    }

    /**
     * Setter for split.
     * @param split to be set.
     */
    public void setSplit(Boolean split) {
        this.split = split;
    }

    /**
     * Thin-provisioned disk.
     * @return the getter result.
     */
    public Boolean getThinProvisioned() {
        return thinProvisioned;
    }

    /**
     * Setter for thinProvisioned.
     * @param thinProvisioned to be set.
     */
    public void setThinProvisioned(Boolean thinProvisioned) {
        this.thinProvisioned = thinProvisioned;
    }

    /**
     * Set to false to use cached writes.
     * @return the getter result.
     */
    public Boolean getWriteThrough() {
        return writeThrough;
    }

    /**
     * Setter for writeThrough.
     * @param writeThrough to be set.
     */
    public void setWriteThrough(Boolean writeThrough) {
        this.writeThrough = writeThrough;
    }

    /**
     * Spec for the delta disk backing.
     * @return the getter result.
     */
    public DeltaDiskSpec getDeltaDiskSpec() {
        return deltaDiskSpec;
    }

    /**
     * Setter for deltaDiskSpec.
     * @param deltaDiskSpec to be set.
     * @see #getDeltaDiskSpec() to know what this field represents.
     */
    public void setDeltaDiskSpec(DeltaDiskSpec deltaDiskSpec) {
        this.deltaDiskSpec = deltaDiskSpec;
    }

    /**
     * Resource type facet of the disk spec.
     * @return the getter result.
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Setter for resourceType.
     * @param resourceType to be set.
     * @see #getResourceType() to know what this field represents.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns type definition of structure {@link VmdkDiskSpec}.
     * @return {@link StructType} Type definition for this structure.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.vmdkDiskSpec;
    }

    /**
     * Returns dynamic structure data representing this structure.
     * @return dynamic structure representing this object which includes both 
     * static fields defined in this structure and all dynamic fields.
     */

    @Override
    public StructValue _getDataValue() {
        // Works on a copy so writing the static fields never changes the stored dynamic fields.
        StructValue dataValue = __dynamicStructureFields.copy();
        // Static fields are written after the copy, so they override any dynamic field of the same
        // name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates a given dynamic structure with any defined static fields.
     * @param dataValue dynamic structure instance to updated based on static fields.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Field names must match the StructDefinitions entry exactly; a misspelt name fails the
        // getField lookup.
        dataValue.setField("format", BindingsUtil.toDataValue(format, 
                             _getType().getField("format")));
        dataValue.setField("uuid", BindingsUtil.toDataValue(uuid, 
                             _getType().getField("uuid")));
        dataValue.setField("change_id", BindingsUtil.toDataValue(changeId, 
                             _getType().getField("change_id")));
        dataValue.setField("content_id", BindingsUtil.toDataValue(contentId, 
                             _getType().getField("content_id")));
        dataValue.setField("digest_enabled", BindingsUtil.toDataValue(digestEnabled, 
                             _getType().getField("digest_enabled")));
        dataValue.setField("eagerly_scrub", BindingsUtil.toDataValue(eagerlyScrub, 
                             _getType().getField("eagerly_scrub")));
        dataValue.setField("grain_size", BindingsUtil.toDataValue(grainSize, 
                             _getType().getField("grain_size")));
        dataValue.setField("split", BindingsUtil.toDataValue(split, 
                             _getType().getField("split")));
        dataValue.setField("thin_provisioned", BindingsUtil.toDataValue(thinProvisioned, 
                             _getType().getField("thin_provisioned")));
        dataValue.setField("write_through", BindingsUtil.toDataValue(writeThrough, 
                             _getType().getField("write_through")));
        dataValue.setField("delta_disk_spec", BindingsUtil.toDataValue(deltaDiskSpec, 
                             _getType().getField("delta_disk_spec")));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(resourceType, 
                             _getType().getField("resource_type")));
    }

    /**
     * Validates this structure against its type definition.
     */
    @Override
    public void _validate() {
        // Validates the merged view, so both static and dynamic fields are checked.
        _getType().validate(this._getDataValue());
    }

    /**
     * @param obj object for comparison. 
     * @return <code>true</code> if current object is equal to a given object
     * <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparison is delegated to BindingsUtil, so equals and hashCode stay consistent with
        // each other.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return hash code for this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return string representation of current structure.
     */
    @Override
    public String toString() {
        // Takes the dynamic fields explicitly so they appear in the output next to the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    /**
     * Checks if the current structure has the type name of the given {@code type} argument.
     * @param type type to be checked.
     * @return <code>true</code> if current structure has the type as given in the {@code type} 
     * argument <code>false</code> otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }


    /**
     * Converts current structure to a given type, if possible.
     * @param type Type class.
     * @return type class <T>.
     * @see #_hasTypeNameOf(Class)
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        return (T) BindingsUtil.convertTo(this, type);
    }


    /**
     * Sets an dynamic (undefined) field in this structure.
     * @param name field name, could not match with defined fields in this class.
     * @param dataValue data value.
     */
    @Override
    public void _setDynamicField(String name, DataValue dataValue) {
        // A name that belongs to a static field is refused because _updateDataValue would override
        // it anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                 "The structure contains static field with name " + name);
        }
        // Writes into the stored struct, so the change persists and is seen by later _getDataValue
        // calls.
        __dynamicStructureFields.setField(name, dataValue);
    }

    /**
     * Gets a dynamic (undefined) field data value based on a given field name.
     * @param name field name, could not match with defined fields in this class.
     * @return data value.
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // Only the dynamic store is checked; asking for a static field name throws even though
        // that field exists.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Returns a list of dynamic field names in this structure.
     * @return Set of dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // Lists dynamic names only; static field names come from _getType().
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns current structure type class.
     * @return structure type class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vmdkDiskSpec;
    }

    /**
     * Returns a canonical name for this structure.
     * @return a string.
     */
     public String _getCanonicalName() {
         // Reads the name from the stored struct, which can differ from _getCanonicalTypeName when
         // built through _newInstance.
         return __dynamicStructureFields.getName();
    }

    /**
     * Returns a canonical type name for this structure.
     * @return a string.
     */
     public static String _getCanonicalTypeName() {
         return _getClassType().getName();
    }


    /**
     * Creates Java class from dynamic {@link StructValue}. 
     * @param structValue dynamic structure.
     * @return Java class instance.
     */
    public static VmdkDiskSpec _newInstance(StructValue structValue) {
        // The struct is wrapped as dynamic fields only; the Java properties stay null until set.
        return new VmdkDiskSpec(structValue);        
    }

    /**
     * @return empty instance of dynamic structure from structure type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmdkDiskSpec.getName());
    }

    /**
     * Builder class to create an instance {@link VmdkDiskSpec}
     * {@link Builder}.
     */
    public static final class Builder {
        private DiskFormat format;
        private String uuid;
        private String changeId;
        private String contentId;
        private Boolean digestEnabled;
        private Boolean eagerlyScrub;
        private Long grainSize;
        private Boolean split;
        private Boolean thinProvisioned;
        private Boolean writeThrough;
        private DeltaDiskSpec deltaDiskSpec;
        private String resourceType;
        /**
         * Builder constructor.
         */
        public Builder() {
        }

        /**
         * Set the Format.
         */
        public Builder setFormat(DiskFormat format) {
            this.format = format;
            return this;
        }

        /**
         * Set the Uuid.
         */
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Set the ChangeId.
         */
        public Builder setChangeId(String changeId) {
            this.changeId = changeId;
            return this;
        }

        /**
         * Set the ContentId.
         */
        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * Set the DigestEnabled.
         */
        public Builder setDigestEnabled(Boolean digestEnabled) {
            this.digestEnabled = digestEnabled;
            return this;
        }

        /**
         * Set the EagerlyScrub.
         */
        public Builder setEagerlyScrub(Boolean eagerlyScrub) {
            this.eagerlyScrub = eagerlyScrub;
            return this;
        }

        /**
         * Set the GrainSize.
         */
        public Builder setGrainSize(Long grainSize) {
            this.grainSize = grainSize;
            return this;
        }

        /**
         * Set the Split.
         */
        public Builder setSplit(Boolean split) {
            this.split = split;
            return this;
        }

        /**
         * Set the ThinProvisioned.
         */
        public Builder setThinProvisioned(Boolean thinProvisioned) {
            this.thinProvisioned = thinProvisioned;
            return this;
        }

        /**
         * Set the WriteThrough.
         */
        public Builder setWriteThrough(Boolean writeThrough) {
            this.writeThrough = writeThrough;
            return this;
        }

        /**
         * Set the DeltaDiskSpec.
         */
        public Builder setDeltaDiskSpec(DeltaDiskSpec deltaDiskSpec) {
            this.deltaDiskSpec = deltaDiskSpec;
            return this;
        }

        /**
         * Set the ResourceType.
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Build an instance of {@link VmdkDiskSpec}.
         * @return fully built Java instance {@link VmdkDiskSpec}.
         */
        public VmdkDiskSpec build() {
            // The new instance has no dynamic fields; the builder can set only the declared
            // properties.
            VmdkDiskSpec builtinstance = new VmdkDiskSpec();
            // Values are passed through as they are, so anything left unset in the builder is null
            // in the spec.
            builtinstance.setFormat(format);
            builtinstance.setUuid(uuid);
            builtinstance.setChangeId(changeId);
            builtinstance.setContentId(contentId);
            builtinstance.setDigestEnabled(digestEnabled);
            builtinstance.setEagerlyScrub(eagerlyScrub);
            builtinstance.setGrainSize(grainSize);
            builtinstance.setSplit(split);
            builtinstance.setThinProvisioned(thinProvisioned);
            builtinstance.setWriteThrough(writeThrough);
            builtinstance.setDeltaDiskSpec(deltaDiskSpec);
            builtinstance.setResourceType(resourceType);
            return builtinstance;
        }
    }

}
