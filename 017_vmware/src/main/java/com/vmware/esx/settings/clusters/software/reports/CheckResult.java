package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.esx.settings.Notifications;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hardware compatibility related state and data of a cluster
 *
 */
public final class CheckResult
    implements Serializable, StaticStructure {

    /**
     * Last updated time of the PCI data of the cluster.
     * <p>
     * This required field can not be null.
     *
     */
    private ZonedDateTime scanTime;

    /**
     * {@code true} if any cluster node is added after the last check for updates.
     * It is cleared on the tasks run for report updates and remediation of all
     * the cluster nodes.
     * If supported, unset value indicates that it is not initialized otherwise
     * it is false.
     *
     */
    private Boolean updatedSinceLastCheck;

    /**
     * Whether the check result is based on VSAN data only. If set to {@code true} this is
     * indication that the results are partial and VSAN I/O controller devices'
     * hardware compatibility is not included in the result.
     * <p>
     * If this attribute is {@code null} it should be treated as {@code false}.
     *
     */
    private Boolean vSanDataOnly;

    /**
     * Commit identifier of the desired state of the cluster on which the compatibility report was done.
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     */
    private String commit;

    /**
     * Base image version corresponding to the last compatibility check.
     * <p>
     * This required field can not be null.
     *
     */
    private String baseImageVersion;

    /**
     * Compliance status for PCI devices.
     *
     */
    private PciDeviceCompliance pciDeviceCompliance;

    /**
     * Compliance status for filesystems/storage devices.
     *
     */
    private StorageDeviceCompliance storageDeviceCompliance;

    /**
     * Notifications which describe problems during the most recent compatibility report generation, if any.
     *
     */
    private Notifications notifications;

    /**
     * A localizable message which describes the compatibility status of the cluster.
     * 
     * i.e. In case that the PCI data is missing this message will
     * contain information which may help the user to resolve the issue with the missing
     * PCI data.
     * <p>
     * This required field can not be null.
     *
     */
    private LocalizableMessage note;
    /**
     * Holds fields received beyond the static ones, or the whole struct this instance was built
     * from; null when the object was made through the public constructor or the builder.
     */
    protected StructValue __dynamicStructureFields;

    public CheckResult() {
    }

    /**
     * Used by the factory methods so that an instance made from wire data keeps its original
     * struct value, including any fields this class does not declare.
     */
    protected CheckResult(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Compliance status of the cluster.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link ComplianceStatus}
     */
    public ComplianceStatus getStatus() {
        return status;
    }

    /**
     * Compliance status of the cluster.
     *
     * <p>
     * This required field can not be null.
     *
     * @param status the {@link ComplianceStatus}
     */
    public void setStatus(ComplianceStatus status) {
        this.status = status;
    }
    /**
     * Declared here rather than with the other fields; the order of field declarations has no
     * effect, since serialization to the data value follows the explicit order in _updateDataValue
     * and in __initStructType.
     */
    private ComplianceStatus status;

    /**
     * Last updated time of the PCI data of the cluster.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link ZonedDateTime}
     */
    public ZonedDateTime getScanTime() {
        return scanTime;
    }

    /**
     * Last updated time of the PCI data of the cluster.
     *
     * <p>
     * This required field can not be null.
     *
     * @param scanTime the {@link ZonedDateTime}
     */
    public void setScanTime(ZonedDateTime scanTime) {
        this.scanTime = scanTime;
    }

    /**
     * {@code true} if any cluster node is added after the last check for updates.
     * It is cleared on the tasks run for report updates and remediation of all
     * the cluster nodes.
     * If supported, unset value indicates that it is not initialized otherwise
     * it is false.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @return returns {@link java.lang.Boolean}
     */
    public Boolean getUpdatedSinceLastCheck() {
        return updatedSinceLastCheck;
    }

    /**
     * {@code true} if any cluster node is added after the last check for updates.
     * It is cleared on the tasks run for report updates and remediation of all
     * the cluster nodes.
     * If supported, unset value indicates that it is not initialized otherwise
     * it is false.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @param updatedSinceLastCheck the {@link java.lang.Boolean}
     */
    public void setUpdatedSinceLastCheck(Boolean updatedSinceLastCheck) {
        this.updatedSinceLastCheck = updatedSinceLastCheck;
    }

    /**
     * Whether the check result is based on VSAN data only. If set to {@code true} this is
     * indication that the results are partial and VSAN I/O controller devices'
     * hardware compatibility is not included in the result.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as {@code false}.
     *
     * @return returns {@link java.lang.Boolean}
     */
    public Boolean getvSanDataOnly() {
        return vSanDataOnly;
    }

    /**
     * Whether the check result is based on VSAN data only. If set to {@code true} this is
     * indication that the results are partial and VSAN I/O controller devices'
     * hardware compatibility is not included in the result.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as {@code false}.
     *
     * @param vSanDataOnly the {@link java.lang.Boolean}
     */
    public void setvSanDataOnly(Boolean vSanDataOnly) {
        this.vSanDataOnly = vSanDataOnly;
    }

    /**
     * Commit identifier of the desired state of the cluster on which the compatibility report was done.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @return returns {@link java.lang.String}
     */
    public String getCommit() {
        return commit;
    }

    /**
     * Commit identifier of the desired state of the cluster on which the compatibility report was done.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @param commit the {@link java.lang.String}
     */
    public void setCommit(String commit) {
        this.commit = commit;
    }

    /**
     * Base image version corresponding to the last compatibility check.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link java.lang.String}
     */
    public String getBaseImageVersion() {
        return baseImageVersion;
    }

    /**
     * Base image version corresponding to the last compatibility check.
     *
     * <p>
     * This required field can not be null.
     *
     * @param baseImageVersion the {@link java.lang.String}
     */
    public void setBaseImageVersion(String baseImageVersion) {
        this.baseImageVersion = baseImageVersion;
    }

    /**
     * Compliance status for PCI devices.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @return returns {@link PciDeviceCompliance}
     */
    public PciDeviceCompliance getPciDeviceCompliance() {
        return pciDeviceCompliance;
    }

    /**
     * Compliance status for PCI devices.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @param pciDeviceCompliance the {@link PciDeviceCompliance}
     */
    public void setPciDeviceCompliance(PciDeviceCompliance pciDeviceCompliance) {
        this.pciDeviceCompliance = pciDeviceCompliance;
    }

    /**
     * Compliance status for filesystems/storage devices.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @return returns {@link StorageDeviceCompliance}
     */
    public StorageDeviceCompliance getStorageDeviceCompliance() {
        return storageDeviceCompliance;
    }

    /**
     * Compliance status for filesystems/storage devices.
     *
     * <p>
     * If this attribute is {@code null} it should be treated as not set.
     *
     * @param storageDeviceCompliance the {@link StorageDeviceCompliance}
     */
    public void setStorageDeviceCompliance(StorageDeviceCompliance storageDeviceCompliance) {
        this.storageDeviceCompliance = storageDeviceCompliance;
    }

    /**
     * Notifications which describe problems during the most recent compatibility report generation, if any.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link Notifications}
     */
    public Notifications getNotifications() {
        return notifications;
    }

    /**
     * Notifications which describe problems during the most recent compatibility report generation, if any.
     *
     * <p>
     * This required field can not be null.
     *
     * @param notifications the {@link Notifications}
     */
    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    /**
     * A localizable message which describes the compatibility status of the cluster.
     * 
     * i.e. In case that the PCI data is missing this message will
     * contain information which may help the user to resolve the issue with the missing
     * PCI data.
     *
     * <p>
     * This required field can not be null.
     *
     * @return returns {@link com.vmware.vapi.std.LocalizableMessage}
     */
    public LocalizableMessage getNote() {
        return note;
    }

    /**
     * A localizable message which describes the compatibility status of the cluster.
     * 
     * i.e. In case that the PCI data is missing this message will
     * contain information which may help the user to resolve the issue with the missing
     * PCI data.
     *
     * <p>
     * This required field can not be null.
     *
     * @param note the {@link com.vmware.vapi.std.LocalizableMessage}
     */
    public void setNote(LocalizableMessage note) {
        this.note = note;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.checkResult;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starting from a copy keeps dynamic fields in the output without letting _updateDataValue
        // overwrite the stored struct; writing into __dynamicStructureFields directly would mutate
        // this object on every read.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so for any name present both as a dynamic and a static
        // field the value held in the Java field wins.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Every static field is written on every call, including null optional ones, so the result
     * always carries the full set of declared field names. The names used here must match the keys
     * registered in __initStructType, or getField returns no type for them.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Store the fields of this object in the dataValue
        structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
        structValue.setField("scan_time", BindingsUtil.toDataValue(scanTime, _getType().getField("scan_time")));
        structValue.setField("updated_since_last_check", BindingsUtil.toDataValue(updatedSinceLastCheck, _getType().getField("updated_since_last_check")));
        structValue.setField("v_san_data_only", BindingsUtil.toDataValue(vSanDataOnly, _getType().getField("v_san_data_only")));
        structValue.setField("commit", BindingsUtil.toDataValue(commit, _getType().getField("commit")));
        structValue.setField("base_image_version", BindingsUtil.toDataValue(baseImageVersion, _getType().getField("base_image_version")));
        structValue.setField("pci_device_compliance", BindingsUtil.toDataValue(pciDeviceCompliance, _getType().getField("pci_device_compliance")));
        structValue.setField("storage_device_compliance", BindingsUtil.toDataValue(storageDeviceCompliance, _getType().getField("storage_device_compliance")));
        structValue.setField("notifications", BindingsUtil.toDataValue(notifications, _getType().getField("notifications")));
        structValue.setField("note", BindingsUtil.toDataValue(note, _getType().getField("note")));
    }

    @Override
    public void _validate() {
        // Validation runs against a freshly built data value, so required fields left null, such
        // as status, scanTime, baseImageVersion, notifications or note, surface here rather than
        // in the setters.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing are delegated to the bindings utility, so two instances compare by
        // content and not by identity; keep both methods delegating together or hash-based
        // collections break.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    /**
     * Bumping this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call, so the cost grows with the size of the nested
        // compliance structures.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects names of declared fields so a dynamic entry can never shadow a typed field; for
        // example "status" throws, while "extra_info" is accepted.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created lazily under the static type name, so _getCanonicalName reports that name once a
        // dynamic field has been added.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null when the name is absent, including when no dynamic
        // fields were ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * This method returns the names of the dynamic fields set on this object,
     * or an empty set if there are none.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            // Returns the field names of the backing struct; for an instance created from a struct
            // value this includes the static field names as well, not only extra ones.
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * This method creates an instance backed by the given struct value.
     */
    public static CheckResult _newInstance(StructValue structValue) {
        return new CheckResult( structValue);
    }

    /**
     * This method returns the static class type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.checkResult;
    }

    /**
     * This method returns the dynamic binding struct name if available
     * otherwise the static binding struct name.
     */
    public String _getCanonicalName() {
        // When backed by a struct value, the name comes from that value and may differ from the
        // static definition name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.checkResult.getName();
        }
    }

    /**
     * This method returns the static type id.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * This method creates the default StructValue for static fields of the
     * class.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * This method creates an instance backed by the given struct value.
     */
    public static CheckResult _newInstance2(StructValue structValue) {
        // Behaves the same as _newInstance; the struct value is kept by reference, not copied.
        return new CheckResult( structValue);
    }

    /**
     * The {@link CheckResult.Builder} builder class constructs {@link CheckResult} class
     * instances. Required attributes have to be passed to
     * {@link CheckResult.Builder} constructor. Additional optional attributes can be
     * set through the builder setter functions.
     */
    public final static class Builder {
        private ComplianceStatus status;
        private ZonedDateTime scanTime;
        private Boolean updatedSinceLastCheck;
        private Boolean vSanDataOnly;
        private String commit;
        private String baseImageVersion;
        private PciDeviceCompliance pciDeviceCompliance;
        private StorageDeviceCompliance storageDeviceCompliance;
        private Notifications notifications;
        private LocalizableMessage note;

        /**
         * Constructor to initialize the builder with the required values.
         * 
         * param status Compliance status of the cluster.
         * param scanTime Last updated time of the PCI data of the cluster.
         * param baseImageVersion Base image version corresponding to the last compatibility check.
         * param notifications Notifications which describe problems during the most recent compatibility report generation, if any.
         * param note A localizable message which describes the compatibility status of the cluster.
         * 
         * i.e. In case that the PCI data is missing this message will
         * contain information which may help the user to resolve the issue with the missing
         * PCI data.
         */
        public Builder(ComplianceStatus status, ZonedDateTime scanTime, String baseImageVersion, Notifications notifications, LocalizableMessage note) {
            // The builder does not check the required values for null; a missing one is only
            // reported when _validate runs on the built object.
            this.status = status;
            this.scanTime = scanTime;
            this.baseImageVersion = baseImageVersion;
            this.notifications = notifications;
            this.note = note;
        }

        /**
         * Set the optional {@code Builder::updatedSinceLastCheck} attribute and return this {@link Builder}.
         *
         * <p>If not called the {@code Builder::updatedSinceLastCheck} remains unset.
         *
         * <p>
         * If this attribute is {@code null} it should be treated as not set.
         *
         * param updatedSinceLastCheck {@code true} if any cluster node is added after the last check for updates.
         * It is cleared on the tasks run for report updates and remediation of all
         * the cluster nodes.
         * If supported, unset value indicates that it is not initialized otherwise
         * it is false.
         *
         * @return this {@link Builder}
         */
        public Builder setUpdatedSinceLastCheck(Boolean updatedSinceLastCheck) {
            this.updatedSinceLastCheck = updatedSinceLastCheck;
            return this;
        }

        /**
         * Set the optional {@code Builder::vSanDataOnly} attribute and return this {@link Builder}.
         *
         * <p>If not called the {@code Builder::vSanDataOnly} remains unset.
         *
         * <p>
         * If this attribute is {@code null} it should be treated as {@code false}.
         *
         * param vSanDataOnly Whether the check result is based on VSAN data only. If set to {@code true} this is
         * indication that the results are partial and VSAN I/O controller devices'
         * hardware compatibility is not included in the result.
         * @return this {@link Builder}
         */
        public Builder setvSanDataOnly(Boolean vSanDataOnly) {
            this.vSanDataOnly = vSanDataOnly;
            return this;
        }

        /**
         * Set the optional {@code Builder::commit} attribute and return this {@link Builder}.
         *
         * <p>If not called the {@code Builder::commit} remains unset.
         *
         * <p>
         * If this attribute is {@code null} it should be treated as not set.
         *
         * param commit Commit identifier of the desired state of the cluster on which the compatibility report was done.
         * @return this {@link Builder}
         */
        public Builder setCommit(String commit) {
            this.commit = commit;
            return this;
        }

        /**
         * Set the optional {@code Builder::pciDeviceCompliance} attribute and return this {@link Builder}.
         *
         * <p>If not called the {@code Builder::pciDeviceCompliance} remains unset.
         *
         * <p>
         * If this attribute is {@code null} it should be treated as not set.
         *
         * param pciDeviceCompliance Compliance status for PCI devices.
         * @return this {@link Builder}
         */
        public Builder setPciDeviceCompliance(PciDeviceCompliance pciDeviceCompliance) {
            this.pciDeviceCompliance = pciDeviceCompliance;
            return this;
        }

        /**
         * Set the optional {@code Builder::storageDeviceCompliance} attribute and return this {@link Builder}.
         *
         * <p>If not called the {@code Builder::storageDeviceCompliance} remains unset.
         *
         * <p>
         * If this attribute is {@code null} it should be treated as not set.
         *
         * param storageDeviceCompliance Compliance status for filesystems/storage devices.
         * @return this {@link Builder}
         */
        public Builder setStorageDeviceCompliance(StorageDeviceCompliance storageDeviceCompliance) {
            this.storageDeviceCompliance = storageDeviceCompliance;
            return this;
        }

        /**
         * Returns a new {@link CheckResult} with the attributes set on this builder.
         *
         * @return the new {@link CheckResult}
         */
        public CheckResult build() {
            // Each build call creates a new object, so one builder can produce several independent
            // instances; nested objects such as notifications are shared by reference, not copied.
            CheckResult result = new CheckResult();
            result.setStatus(status);
            result.setScanTime(scanTime);
            result.setUpdatedSinceLastCheck(updatedSinceLastCheck);
            result.setvSanDataOnly(vSanDataOnly);
            result.setCommit(commit);
            result.setBaseImageVersion(baseImageVersion);
            result.setPciDeviceCompliance(pciDeviceCompliance);
            result.setStorageDeviceCompliance(storageDeviceCompliance);
            result.setNotifications(notifications);
            result.setNote(note);
            return result;
        }
    }

    static StructType __initStructType() {
    StructType.FieldNameDetails details = null;
    List<ConstraintValidator> validators = null;
    // A LinkedHashMap keeps fields in declaration order, which fixes the field order of the
    // resulting type; the name lookup map needs no order.
    Map<String, Type> fields = new LinkedHashMap<String, Type>();
    Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
    fields.put("status", new EnumType("com.vmware.esx.settings.clusters.software.reports.compliance_status", ComplianceStatus.class));
    details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("scan_time", new DateTimeType());
    details = new StructType.FieldNameDetails("scan_time", "scanTime", "getScanTime", "setScanTime");
    fieldNameDetails.put(details.getCanonicalName(), details);
    // Fields wrapped in OptionalType accept null; the unwrapped ones, status, scan_time,
    // base_image_version, notifications and note, are required by validation.
    fields.put("updated_since_last_check", new OptionalType(new BooleanType()));
    details = new StructType.FieldNameDetails("updated_since_last_check", "updatedSinceLastCheck", "getUpdatedSinceLastCheck", "setUpdatedSinceLastCheck");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("v_san_data_only", new OptionalType(new BooleanType()));
    details = new StructType.FieldNameDetails("v_san_data_only", "vSanDataOnly", "getvSanDataOnly", "setvSanDataOnly");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("commit", new OptionalType(new IdType("com.vmware.esx.settings.commit")));
    details = new StructType.FieldNameDetails("commit", "commit", "getCommit", "setCommit");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("base_image_version", new StringType());
    details = new StructType.FieldNameDetails("base_image_version", "baseImageVersion", "getBaseImageVersion", "setBaseImageVersion");
    fieldNameDetails.put(details.getCanonicalName(), details);
    // Nested struct types are resolved lazily through TypeReference, so this definition does not
    // depend on the initialization order of the other struct definitions.
    fields.put("pci_device_compliance", new OptionalType(new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return StructDefinitions.pciDeviceCompliance;
        }
    }
    ));
    details = new StructType.FieldNameDetails("pci_device_compliance", "pciDeviceCompliance", "getPciDeviceCompliance", "setPciDeviceCompliance");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("storage_device_compliance", new OptionalType(new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return StructDefinitions.storageDeviceCompliance;
        }
    }
    ));
    details = new StructType.FieldNameDetails("storage_device_compliance", "storageDeviceCompliance", "getStorageDeviceCompliance", "setStorageDeviceCompliance");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("notifications", new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.notifications;
        }
    }
    );
    details = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
    fieldNameDetails.put(details.getCanonicalName(), details);
    fields.put("note", new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.StructDefinitions.localizableMessage;
        }
    }
    );
    details = new StructType.FieldNameDetails("note", "note", "getNote", "setNote");
    fieldNameDetails.put(details.getCanonicalName(), details);
    Map<String, String> fieldToTypeName = null;
    // The validators and the field-to-type-name map are null here, so no cross-field constraints
    // are applied beyond per-field type checks.
    return new StructType("com.vmware.esx.settings.clusters.software.reports.check_result", fields, CheckResult.class, validators, false, fieldToTypeName, fieldNameDetails, null, null);
}
}
