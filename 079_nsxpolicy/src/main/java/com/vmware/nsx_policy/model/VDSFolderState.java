package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * VDS Folder State
 */
public final class VDSFolderState implements Serializable, StaticStructure {

    /**
     * Part of the Serializable contract; changing it makes previously serialized instances
     * unreadable.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Possible value for {@link VDSFolderState#state} Folder is successfully
     * created.
     * 
     * @see VDSFolderState#state
     */
    public final static String STATE_SUCCESS = "Success";
    /**
     * Possible value for {@link VDSFolderState#state} Folder is failed to
     * create.
     * 
     * @see VDSFolderState#state
     */
    public final static String STATE_FAILEDFORCREATE = "FailedForCreate";
    /**
     * Possible value for {@link VDSFolderState#state} Folder is failed to
     * update.
     * 
     * @see VDSFolderState#state
     */
    public final static String STATE_FAILEDFORUPDATE = "FailedForUpdate";
    /**
     * Possible value for {@link VDSFolderState#state} Folder is failed to
     * delete.
     * 
     * @see VDSFolderState#state
     */
    public final static String STATE_FAILEDFORDELETE = "FailedForDelete";
    /**
     * Possible value for {@link VDSFolderState#state} Methods related with
     * vds-folder is not supported.
     * 
     * @see VDSFolderState#state
     */
    public final static String STATE_NOTSUPPORTED = "NotSupported";

    private String datacenterId;

    private String datacenterName;

    private String failureReason;

    private String folderDisplayName;

    private String folderMoid;

    /**
     * @see VDSFolderState#STATE_FAILEDFORCREATE @see
     * VDSFolderState#STATE_FAILEDFORDELETE @see
     * VDSFolderState#STATE_FAILEDFORUPDATE @see
     * VDSFolderState#STATE_NOTSUPPORTED @see VDSFolderState#STATE_SUCCESS
     */
    private String state;

    private String vcenterDisplayName;

    private String vcenterId;

    private String vdsDisplayName;

    private String vdsUuid;

    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public VDSFolderState() {

    }

    /**
     * Keeps the given value only as the dynamic part; the typed Java fields stay null until their
     * setters are called.
     */
    protected VDSFolderState(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter method for property {@link #datacenterId}.
     * 
     * @return the {@link #datacenterId}.
     * @see #datacenterId
     */
    public String getDatacenterId() {
        return datacenterId;
    }

    /**
     * Setter method for property {@link #datacenterId}.
     * 
     * @param datacenterId the {@link #datacenterId} to be set.
     * @see #datacenterId
     */
    public void setDatacenterId(String datacenterId) {
        this.datacenterId = datacenterId;
    }

    /**
     * Getter method for property {@link #datacenterName}.
     * 
     * @return the {@link #datacenterName}.
     * @see #datacenterName
     */
    public String getDatacenterName() {
        return datacenterName;
    }

    /**
     * Setter method for property {@link #datacenterName}.
     * 
     * @param datacenterName the {@link #datacenterName} to be set.
     * @see #datacenterName
     */
    public void setDatacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
    }

    /**
     * Getter method for property {@link #failureReason}.
     * 
     * @return the {@link #failureReason}.
     * @see #failureReason
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Setter method for property {@link #failureReason}.
     * 
     * @param failureReason the {@link #failureReason} to be set.
     * @see #failureReason
     */
    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * Getter method for property {@link #folderDisplayName}.
     * 
     * @return the {@link #folderDisplayName}.
     * @see #folderDisplayName
     */
    public String getFolderDisplayName() {
        return folderDisplayName;
    }

    /**
     * Setter method for property {@link #folderDisplayName}.
     * 
     * @param folderDisplayName the {@link #folderDisplayName} to be set.
     * @see #folderDisplayName
     */
    public void setFolderDisplayName(String folderDisplayName) {
        this.folderDisplayName = folderDisplayName;
    }

    /**
     * Getter method for property {@link #folderMoid}.
     * 
     * @return the {@link #folderMoid}.
     * @see #folderMoid
     */
    public String getFolderMoid() {
        return folderMoid;
    }

    /**
     * Setter method for property {@link #folderMoid}.
     * 
     * @param folderMoid the {@link #folderMoid} to be set.
     * @see #folderMoid
     */
    public void setFolderMoid(String folderMoid) {
        this.folderMoid = folderMoid;
    }

    /**
     * Getter method for property {@link #state}.
     * 
     * @return the {@link #state}.
     * @see #state
     */
    public String getState() {
        return state;
    }

    /**
     * Setter method for property {@link #state}.
     * 
     * @param state the {@link #state} to be set.
     * @see #state
     */
    public void setState(String state) {
        // Any string is accepted here; the STATE_ constants list the expected values, but neither
        // this setter nor the StringType declared for the field restricts it to them.
        this.state = state;
    }

    /**
     * Getter method for property {@link #vcenterDisplayName}.
     * 
     * @return the {@link #vcenterDisplayName}.
     * @see #vcenterDisplayName
     */
    public String getVcenterDisplayName() {
        return vcenterDisplayName;
    }

    /**
     * Setter method for property {@link #vcenterDisplayName}.
     * 
     * @param vcenterDisplayName the {@link #vcenterDisplayName} to be set.
     * @see #vcenterDisplayName
     */
    public void setVcenterDisplayName(String vcenterDisplayName) {
        this.vcenterDisplayName = vcenterDisplayName;
    }

    /**
     * Getter method for property {@link #vcenterId}.
     * 
     * @return the {@link #vcenterId}.
     * @see #vcenterId
     */
    public String getVcenterId() {
        return vcenterId;
    }

    /**
     * Setter method for property {@link #vcenterId}.
     * 
     * @param vcenterId the {@link #vcenterId} to be set.
     * @see #vcenterId
     */
    public void setVcenterId(String vcenterId) {
        this.vcenterId = vcenterId;
    }

    /**
     * Getter method for property {@link #vdsDisplayName}.
     * 
     * @return the {@link #vdsDisplayName}.
     * @see #vdsDisplayName
     */
    public String getVdsDisplayName() {
        return vdsDisplayName;
    }

    /**
     * Setter method for property {@link #vdsDisplayName}.
     * 
     * @param vdsDisplayName the {@link #vdsDisplayName} to be set.
     * @see #vdsDisplayName
     */
    public void setVdsDisplayName(String vdsDisplayName) {
        this.vdsDisplayName = vdsDisplayName;
    }

    /**
     * Getter method for property {@link #vdsUuid}.
     * 
     * @return the {@link #vdsUuid}.
     * @see #vdsUuid
     */
    public String getVdsUuid() {
        return vdsUuid;
    }

    /**
     * Setter method for property {@link #vdsUuid}.
     * 
     * @param vdsUuid the {@link #vdsUuid} to be set.
     * @see #vdsUuid
     */
    public void setVdsUuid(String vdsUuid) {
        this.vdsUuid = vdsUuid;
    }

    /**
     * @return {@link Type}
     */
    public StructType _getType() {
        // Returns the same shared type as _getClassType, so instance and static lookups agree.
        return StructDefinitions.VDSFolderState_2;
    }

    /**
     * @return {@link StructValue}
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works from a copy so that filling in the typed fields below leaves the stored
            // dynamic fields untouched; the result carries both the dynamic fields and the typed
            // ones.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The typed fields are written after the dynamic ones, so if the wrapped value already
        // holds a field with a typed name, the Java field's value replaces it, null included.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * @param structValue {@link StructValue} {@link StructValue} to be updated.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Every typed field is written on each call, even when null; this is accepted because each
        // one is declared as an OptionalType in __initStructType. The wire names used here must
        // match the keys registered there, or the field lookup on the type will not find them.
        structValue.setField(
                "datacenter_id",
                BindingsUtil.toDataValue(this.datacenterId,
                        _getType().getField("datacenter_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("datacenter_name",
                BindingsUtil.toDataValue(this.datacenterName,
                        _getType().getField("datacenter_name"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "failure_reason",
                BindingsUtil.toDataValue(this.failureReason,
                        _getType().getField("failure_reason"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("folder_display_name",
                BindingsUtil.toDataValue(this.folderDisplayName,
                        _getType().getField("folder_display_name"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "folder_moid",
                BindingsUtil.toDataValue(this.folderMoid,
                        _getType().getField("folder_moid"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "state",
                BindingsUtil.toDataValue(this.state,
                        _getType().getField("state"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("vcenter_display_name",
                BindingsUtil.toDataValue(this.vcenterDisplayName,
                        _getType().getField("vcenter_display_name"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "vcenter_id",
                BindingsUtil.toDataValue(this.vcenterId,
                        _getType().getField("vcenter_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "vds_display_name",
                BindingsUtil.toDataValue(this.vdsDisplayName,
                        _getType().getField("vds_display_name"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "vds_uuid",
                BindingsUtil.toDataValue(this.vdsUuid,
                        _getType().getField("vds_uuid"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * @throws {@link com.vmware.vapi.data.InvalidElementTypeException} if the
     * data does not fit the type
     * @throws {@link com.vmware.vapi.data.InvalidElementConfigurationException}
     * if there is some other problem with the data
     */
    public void _validate() {
        // Validates the merged value from _getDataValue, so dynamic fields are checked together
        // with the typed ones.
        _getType().validate(_getDataValue());
    }

    /**
     * @param obj object to be compared with the current {@link StaticStructure}
     * @return true if {@link StaticStructure} are equal
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both delegate to BindingsUtil, which keeps the two consistent with
        // each other.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * @return computes hashCode for the current {@link StaticStructure}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return computes String represenation of the current
     * {@link StaticStructure}
     */
    @Override
    public String toString() {
        // The dynamic fields are passed along so they appear in the text together with the typed
        // fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the Structure has the corresponding clazz.
     * 
     * @param clazz {@link Structure}
     * @return {@link Boolean} true if the structure has same name false
     * otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Compares using the name of the merged value, which comes from the dynamic fields when
        // they are present.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts the structure to the corresponding {@link Structure} clazz
     * 
     * @param clazz {@link Structure} for the conversion.
     * @return the converted {@link Structure} instance.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz,
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * @param fieldName name of the dynamic field to set
     * @param fieldValue DataValue for the field
     * @throws {@link BindingsException} if the structure already has a field
     * with the provided name defined as static
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not share a name with a typed one, since _getDataValue would
        // overwrite it with the typed value anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // The dynamic holder is created lazily on first use and is named after this class's
        // canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * @param fieldName name of the dynamic field to get value for
     * @return {@link DataValue} of the specified dynamic field
     * @throws {@link BindingsException} if structure does not have a field with
     * the provided dynamic name defined
     */
    public DataValue _getDynamicField(String fieldName) {
        // Throws both when no dynamic fields exist at all and when the name is absent, so callers
        // get an exception rather than null for an unknown name.
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(
                        fieldName)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return {@link Set} of the names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set rather than null when no dynamic fields have been set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link StructType} StructType presentation of VDSFolderState
     * class
     */
    public static StructType _getClassType() {
        return StructDefinitions.VDSFolderState_2;
    }

    /**
     * @return canonical name of the corresponding {@link StructType}
     */
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which can differ from
        // this class's type name; otherwise the class's own type name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }

        return StructDefinitions.VDSFolderState_2.getName();
    }

    /**
     * @return canonical name of the corresponding {@link StructType}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * New holders are always named with this class's type name, never with the name of a wrapped
     * value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @return {@link VDSFolderState}
     */
    public static VDSFolderState _newInstance(StructValue structValue) {
        // Wraps the given value as dynamic fields without copying its entries into the typed
        // fields.
        return new VDSFolderState(structValue);
    }

    /**
     * @param structValue {@link StructValue}
     * @return {@link VDSFolderState}
     */
    public static VDSFolderState _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new VDSFolderState(structValue);
    }

    /**
     * Builder for {@link VDSFolderState} instances
     */
    public static final class Builder {

        private String datacenterId;

        private String datacenterName;

        private String failureReason;

        private String folderDisplayName;

        private String folderMoid;

        /**
         * @see VDSFolderState#STATE_FAILEDFORCREATE
         * @see VDSFolderState#STATE_FAILEDFORDELETE
         * @see VDSFolderState#STATE_FAILEDFORUPDATE
         * @see VDSFolderState#STATE_NOTSUPPORTED
         * @see VDSFolderState#STATE_SUCCESS
         */
        private String state;

        private String vcenterDisplayName;

        private String vcenterId;

        private String vdsDisplayName;

        private String vdsUuid;

        /**
         * Constructor of {@link Builder}
         */
        public Builder() {
        }

        /**
         * Setter method for datacenterId.
         * 
         * @param datacenterId
         * @return this builder
         */
        public Builder setDatacenterId(String datacenterId) {
            this.datacenterId = datacenterId;
            return this;
        }

        /**
         * Setter method for datacenterName.
         * 
         * @param datacenterName
         * @return this builder
         */
        public Builder setDatacenterName(String datacenterName) {
            this.datacenterName = datacenterName;
            return this;
        }

        /**
         * Setter method for failureReason.
         * 
         * @param failureReason
         * @return this builder
         */
        public Builder setFailureReason(String failureReason) {
            this.failureReason = failureReason;
            return this;
        }

        /**
         * Setter method for folderDisplayName.
         * 
         * @param folderDisplayName
         * @return this builder
         */
        public Builder setFolderDisplayName(String folderDisplayName) {
            this.folderDisplayName = folderDisplayName;
            return this;
        }

        /**
         * Setter method for folderMoid.
         * 
         * @param folderMoid
         * @return this builder
         */
        public Builder setFolderMoid(String folderMoid) {
            this.folderMoid = folderMoid;
            return this;
        }

        /**
         * Setter method for state.
         * 
         * @param state
         * @return this builder
         */
        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * Setter method for vcenterDisplayName.
         * 
         * @param vcenterDisplayName
         * @return this builder
         */
        public Builder setVcenterDisplayName(String vcenterDisplayName) {
            this.vcenterDisplayName = vcenterDisplayName;
            return this;
        }

        /**
         * Setter method for vcenterId.
         * 
         * @param vcenterId
         * @return this builder
         */
        public Builder setVcenterId(String vcenterId) {
            this.vcenterId = vcenterId;
            return this;
        }

        /**
         * Setter method for vdsDisplayName.
         * 
         * @param vdsDisplayName
         * @return this builder
         */
        public Builder setVdsDisplayName(String vdsDisplayName) {
            this.vdsDisplayName = vdsDisplayName;
            return this;
        }

        /**
         * Setter method for vdsUuid.
         * 
         * @param vdsUuid
         * @return this builder
         */
        public Builder setVdsUuid(String vdsUuid) {
            this.vdsUuid = vdsUuid;
            return this;
        }

        /**
         * @return VDSFolderState object.
         * @see VDSFolderState#VDSFolderState()
         */
        public VDSFolderState build() {
            // Each call produces a new instance with no dynamic fields, so one builder can be
            // reused; unset fields are copied through as null.
            VDSFolderState result = new VDSFolderState();
            result.setDatacenterId(this.datacenterId);
            result.setDatacenterName(this.datacenterName);
            result.setFailureReason(this.failureReason);
            result.setFolderDisplayName(this.folderDisplayName);
            result.setFolderMoid(this.folderMoid);
            result.setState(this.state);
            result.setVcenterDisplayName(this.vcenterDisplayName);
            result.setVcenterId(this.vcenterId);
            result.setVdsDisplayName(this.vdsDisplayName);
            result.setVdsUuid(this.vdsUuid);
            return result;
        }
    }

    static StructType __initStructType() {
        // No extra constraint validators are attached, so only the per-field types are checked.
        List<ConstraintValidator> _validators = null;
        // A LinkedHashMap keeps the fields in the order they are added, so the struct type lists
        // them in the order below.
        Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails details = null;

        // Every field is wrapped in OptionalType, so any of them may be absent or null and the
        // struct still validates.
        _fields.put("datacenter_id", new OptionalType(new StringType()));
        // These details tie the wire name to the Java property and to the getter and setter names;
        // the strings must match the methods declared above exactly.
        details = new StructType.FieldNameDetails("datacenter_id",
                "datacenterId", "getDatacenterId", "setDatacenterId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("datacenter_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("datacenter_name",
                "datacenterName", "getDatacenterName", "setDatacenterName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("failure_reason", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("failure_reason",
                "failureReason", "getFailureReason", "setFailureReason");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("folder_display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("folder_display_name",
                "folderDisplayName", "getFolderDisplayName",
                "setFolderDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("folder_moid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("folder_moid", "folderMoid",
                "getFolderMoid", "setFolderMoid");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("state", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("state", "state", "getState",
                "setState");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("vcenter_display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("vcenter_display_name",
                "vcenterDisplayName", "getVcenterDisplayName",
                "setVcenterDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("vcenter_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("vcenter_id", "vcenterId",
                "getVcenterId", "setVcenterId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("vds_display_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("vds_display_name",
                "vdsDisplayName", "getVdsDisplayName", "setVdsDisplayName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        _fields.put("vds_uuid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("vds_uuid", "vdsUuid",
                "getVdsUuid", "setVdsUuid");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The name given here is the canonical type name that createEmptyStructValue and
        // _getCanonicalTypeName use.
        return new StructType(
                "com.vmware.nsx_policy.model.VDS_folder_state", _fields,
                VDSFolderState.class, _validators, false, null,
                fieldNameDetails, null, null);
    }
}
