package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Current Full Synchronization status within the NSX database. If no full
 * synchronization status is available, 'UNAVAILABLE' is returned.
 * 
 */
public final class FullSyncStatus implements java.io.Serializable, StaticStructure{

    private static final long serialVersionUID = 1L;
    /**
     * The status and sync type constants list the expected values, but the setters and the
     * StringType field accept any string.
     */
    public static final String STATUS_UNAVAILABLE = "UNAVAILABLE";
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_ONGOING = "ONGOING";
    public static final String STATUS_COMPLETE = "COMPLETE";
    public static final String STATUS_NOT_STARTED = "NOT_STARTED";

    /**
     * Full synchronization type.
     * 
     */

    public static final String SYNC_TYPE_UNAVAILABLE = "UNAVAILABLE";
    public static final String SYNC_TYPE_STANDARD = "STANDARD";
    public static final String SYNC_TYPE_FORCED = "FORCED";

    /**
     * Date and time of completed full synchronization.
     * 
     */

    private String completedAt;

    /**
     * Snapshot version of the NSX database.
     * 
     */

    private String snapshotVersion;

    /**
     * status
     * 
     */

    private String status;

    /**
     * Full synchronization ID.
     * 
     */

    private String syncId;

    /**
     * Full synchronization type.
     * 
     */

    private String syncType;

    /**
     * This is null until it is set by the StructValue constructor or by the first _setDynamicField
     * call.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor
     * 
     */
    public FullSyncStatus() {
    };

    /**
     * Protected alternate constructor to allow passing of a
     * {@link StructValue}
     * 
     */
    protected FullSyncStatus(com.vmware.vapi.data.StructValue sv) {
        // Only the StructValue is kept; the five Java properties stay null here.
        __dynamicStructureFields = sv;
    }

    /**
     * Date and time of completed full synchronization.
     * 
     */
    public String getCompletedAt() {
        return completedAt;
    }

    /**
     * @see #getCompletedAt()
     * 
     */
    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Snapshot version of the NSX database.
     * 
     */
    public String getSnapshotVersion() {
        return snapshotVersion;
    }

    /**
     * @see #getSnapshotVersion()
     * 
     */
    public void setSnapshotVersion(String snapshotVersion) {
        this.snapshotVersion = snapshotVersion;
    }

    /**
     * status
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * @see #getStatus()
     * 
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Full synchronization ID.
     * 
     */
    public String getSyncId() {
        return syncId;
    }

    /**
     * @see #getSyncId()
     * 
     */
    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    /**
     * Full synchronization type.
     * 
     */
    public String getSyncType() {
        return syncType;
    }

    /**
     * @see #getSyncType()
     * 
     */
    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Returns the VAPI data type of the structure.
     * 
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This returns the same definition as _getClassType.
        return StructDefinitions.fullSyncStatus;
    }

    /**
     * Returns the VAPI data value of the structure.
     * 
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // When this instance holds a StructValue, a copy() of it is the base, so fields that have
        // no Java property are kept in the output and the held value itself is not written to
        // here.
        if (__dynamicStructureFields != null) {
            // Use the internal structure value to preserve any dynamic fields
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so their Java values replace any same-named entries
        // taken over from the held StructValue.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the given {@link StructValue} instance with the data values of
     * this instance.
     * 
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        // Every field, this one included, is declared as an optional string in __initStructType,
        // so the value goes out as a plain string. The zoned date-time converter is passed for all
        // five fields alike, and a null property becomes an absent optional value.
        dataValue.setField(
             "completed_at",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.completedAt,
                _getType().getField("completed_at"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
             "snapshot_version",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.snapshotVersion,
                _getType().getField("snapshot_version"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
             "status",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.status,
                _getType().getField("status"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
             "sync_id",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.syncId,
                _getType().getField("sync_id"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField(
             "sync_type",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.syncType,
                _getType().getField("sync_type"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this instance.
     * 
     */

    public void _validate() {
        // The full data value is rebuilt on each call, so dynamic fields are checked as well. With
        // every field optional and no validators set, an instance whose properties are all null
        // still passes.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this instance with the specified object for equality.
     * <p>
     * Two instances of this struct are considered equal if all of their
     * content values are equal.
     * 
     * @param obj the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj argument;
     * {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // BindingsUtil.areEqual and BindingsUtil.computeHashCode must stay paired so that equal
        // instances share a hash code.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code value for this instance.
     * <p>
     * The hash code for this instance is computed based on the struct field
     * values. Two equal struct instances should have same hash code value.
     * 
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this instance.
     * 
     */
    @Override
    public String toString() {
        // The dynamic fields are passed in so that they appear in the text alongside the static
        // ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
            __dynamicStructureFields);
    }

    /**
     * Returns if this instance has the type name of the input class.
     * 
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(),
            clazz);
    }

    /**
     * Converts to instance of the input class.
     * 
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(
            this,
            clazz,
            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set dynamic fields
     * 
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // A name that belongs to a static field is refused here because _getDataValue would
        // overwrite it with the Java property value anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        // The holder is created on first use and named after this class's canonical type, which
        // _getCanonicalName then reports.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get dynamic fields by field name
     * 
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null
                && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // A missing name throws instead of returning null, so callers should check
        // _getDynamicFieldNames first.
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);

    }

    /**
     * Dynamic Field Names
     * 
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // For an instance built from a StructValue, this set holds every field of that value, the
        // static names included.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VAPI data type of this instance.
     * 
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.fullSyncStatus;
    }

    /**
     * Returns the canonical name of the underlying VAPI type.
     * 
     * @return Canonical name of the type
     */
    public String _getCanonicalName() {
        // The held value's own name wins, so an instance made from a StructValue of another type
        // reports that type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.fullSyncStatus.getName();
    }

    /**
     * Returns the canonical name of the underlying VAPI type.
     * 
     * @return Canonical name of the type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an {@link StructValue} instance with dynamic type of this class.
     * 
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Utility method to create instances of this class from DataValue
     * 
     */
    public static FullSyncStatus _newInstance(
            com.vmware.vapi.data.StructValue structValue) {
        return new FullSyncStatus(structValue);
    }

    /**
     * Utility method to create instances of this class from DataValue
     * 
     */
    public static FullSyncStatus _newInstance2(
            com.vmware.vapi.data.StructValue structValue) {
        // This behaves exactly like _newInstance.
        return new FullSyncStatus(structValue);
    }

    public static final class Builder {

        private String completedAt;

        private String snapshotVersion;

        private String status;

        private String syncId;

        private String syncType;

        public Builder() {

        }

        /**
         * Date and time of completed full synchronization.
         * 
         */
        public Builder setCompletedAt(String completedAt) {
            this.completedAt = completedAt;
            return this;
        }

        /**
         * Snapshot version of the NSX database.
         * 
         */
        public Builder setSnapshotVersion(String snapshotVersion) {
            this.snapshotVersion = snapshotVersion;
            return this;
        }

        /**
         * status
         * 
         */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Full synchronization ID.
         * 
         */
        public Builder setSyncId(String syncId) {
            this.syncId = syncId;
            return this;
        }

        /**
         * Full synchronization type.
         * 
         */
        public Builder setSyncType(String syncType) {
            this.syncType = syncType;
            return this;
        }

        /**
         * Each call returns a new instance with no dynamic fields, and any property that was never
         * set stays null.
         */
        public FullSyncStatus build() {
            FullSyncStatus newObj = new FullSyncStatus();
            newObj.setCompletedAt(this.completedAt);
            newObj.setSnapshotVersion(this.snapshotVersion);
            newObj.setStatus(this.status);
            newObj.setSyncId(this.syncId);
            newObj.setSyncType(this.syncType);
            return newObj;
        }
    }

    /**
     * Initializes the type definition for this bindings class.
     * 
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order for the struct type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Each entry maps a wire name to its Java property, getter and setter. These names must
        // match the members of this class exactly.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put(
            "completed_at",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "completed_at",
            "completedAt",
            "getCompletedAt",
            "setCompletedAt");
        fieldNameDetailsMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put(
            "snapshot_version",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "snapshot_version",
            "snapshotVersion",
            "getSnapshotVersion",
            "setSnapshotVersion");
        fieldNameDetailsMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put(
            "status",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "status",
            "status",
            "getStatus",
            "setStatus");
        fieldNameDetailsMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put(
            "sync_id",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "sync_id",
            "syncId",
            "getSyncId",
            "setSyncId");
        fieldNameDetailsMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        fields.put(
            "sync_type",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "sync_type",
            "syncType",
            "getSyncType",
            "setSyncType");
        fieldNameDetailsMap.put(
            fieldNameDetails.getCanonicalName(),
            fieldNameDetails);
        // The validators list stays null, so no cross-field constraints are checked beyond the
        // per-field types.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx.model.full_sync_status",
            fields,
            FullSyncStatus.class,
            validators,
            false,
            null,
            fieldNameDetailsMap,
            null,
            null);
    }

}
