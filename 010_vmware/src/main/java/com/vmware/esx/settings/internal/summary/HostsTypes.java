/*
 * Declares four vAPI binding structures (RootEntity, HostSummary, ComplianceResult, HostInfo) and
 * a one-constant operation-id enum for the hosts summary service. Each structure keeps its
 * declared fields as plain Java properties and keeps any extra, undeclared fields in a separate
 * StructValue. _getDataValue merges the two into one StructValue whose keys are the snake_case
 * names registered in __initStructType. That StructValue drives validation, type-name checks and
 * conversion. HostSummary nests HostInfo, ComplianceResult and the external SoftwareInfo through
 * lazily resolved TypeReference entries. Builders enforce the non-optional fields by taking them
 * as constructor arguments.
 */
package com.vmware.esx.settings.internal.summary;

import com.vmware.esx.settings.ComplianceStatus;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.StageStatus;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Hosts} {@link Structure} classes.
 */
public interface HostsTypes {

    /**
     * Service identifier; every struct canonical name declared below starts with this string, for
     * example com.vmware.esx.settings.internal.summary.hosts.root_entity.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.summary.hosts";

    /**
     * The {@code RootEntity} {@link Structure} class.
     */
    public final static class RootEntity implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Both fields are registered as OptionalType(IdType) in __initStructType, so either may be
         * left null; this is why the Builder below takes no constructor arguments.
         */
        private String folder;
        private String datacenter;

        public RootEntity() {
        }

        /**
         * Only stores the given StructValue as the dynamic-field holder; folder and datacenter are
         * not read from it and stay null until their setters run.
         */
        protected RootEntity(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for folder.
         *
         * @return String Field Value
         */
        public String getFolder() {
            return folder;
        }

        /**
         * Setter for folder.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setFolder(String initialValue) {
            this.folder = initialValue;
        }

        /**
         * Getter for datacenter.
         *
         * @return String Field Value
         */
        public String getDatacenter() {
            return datacenter;
        }

        /**
         * Setter for datacenter.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setDatacenter(String initialValue) {
            this.datacenter = initialValue;
        }

        /**
         * Holds fields that are not part of the static type. It stays null until _setDynamicField
         * creates it or a StructValue is passed in through _newInstance. When present, its name
         * also decides _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public StructType _getType() {
            return HostsDefinitions.rootEntity;
        }

        @Override
        public StructValue _getDataValue() {
            // Builds the wire form in two steps: it starts from copy() of the dynamic fields, or
            // from an empty struct named with the canonical type name when there are none, and
            // then writes every static field on top.
            StructValue dataValue;
            if (__dynamicStructureFields !=null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so if a StructValue handed to _newInstance already
            // holds a "folder" entry, that entry is replaced by the current Java value, even when
            // that value is null.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The key passed to setField and to getField must equal the key registered in
            // __initStructType, because the field type that drives the conversion is looked up by
            // that key.
            structValue.setField("folder", BindingsUtil.toDataValue(folder,
                    _getType().getField("folder"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("datacenter", BindingsUtil.toDataValue(datacenter,
                    _getType().getField("datacenter"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates a freshly built value, so dynamic fields and the current static values are
            // both checked; no state on this object is changed.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are both delegated to BindingsUtil, so the two stay consistent
            // with each other without hand-written field comparisons.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields explicitly so that they appear in the text alongside the
            // static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a complete StructValue on every call before checking the type name, so each
            // check costs a full conversion of all fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked; the compiler cannot verify that the object returned by
            // BindingsUtil.convertTo is an instance of clazz.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are rejected here so that a dynamic entry can never shadow a declared
            // field: "folder" throws BindingsException, while an undeclared name such as "extra"
            // is stored.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // Created lazily on the first dynamic write. It is named with the canonical type
                // name so that copies taken in _getDataValue already carry the right struct name.
                __dynamicStructureFields= createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Looks only in the dynamic holder. Both a missing holder and a missing name end in a
            // BindingsException rather than a null return, so callers should check
            // _getDynamicFieldNames first.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set instead of null, so callers can iterate without a null
                // check when no dynamic field was ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
            return HostsDefinitions.rootEntity;
        }

        @Override
        public String _getCanonicalName() {
            // A StructValue supplied through _newInstance may carry its own name, and that name
            // takes precedence over the static descriptor's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.rootEntity.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The new empty value is named with the canonical type name, that is
         * com.vmware.esx.settings.internal.summary.hosts.root_entity, as registered in
         * __initStructType.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given StructValue as the dynamic holder; the static properties are left null.
         */
        public static RootEntity _newInstance(StructValue structValue) {
            return new RootEntity(structValue);
        }

        /**
         * Same body as _newInstance: it also wraps the StructValue through the protected
         * constructor.
         */
        public static RootEntity _newInstance2(StructValue structValue) {
            return new RootEntity(structValue);
        }


        /**
         * Fluent builder with no required arguments, matching the two optional fields; any field
         * not set stays null in the built object.
         */
        public static final class Builder {

            private String folder;
            private String datacenter;

            public Builder() {
            }

            public Builder setFolder(String folder) {
                this.folder = folder;
                return this;
            }

            public Builder setDatacenter(String datacenter) {
                this.datacenter = datacenter;
                return this;
            }


            /**
             * Each call creates a new RootEntity from the builder's current values, so one builder
             * can produce several independent instances.
             */
            public RootEntity build() {
                RootEntity result = new RootEntity();
                result.setFolder(folder);
                result.setDatacenter(datacenter);
                return result;
            }
        }
        

        /**
         * Creates a new descriptor on every call. The LinkedHashMap keeps the field order as
         * inserted (folder, then datacenter), while fieldNamesMap is keyed by canonical name for
         * lookup.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<>();
            fields.put("folder", new OptionalType(new IdType("Folder")));
            // The arguments are, in order, the canonical name, the Java property name, the getter
            // and the setter; for this field the first two are identical.
            fieldNameDetails = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("datacenter", new OptionalType(new IdType("Datacenter")));
            fieldNameDetails = new StructType.FieldNameDetails("datacenter", "datacenter", "getDatacenter", "setDatacenter");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Binds the canonical struct name and the field map to RootEntity.class; no constraint
            // validators are attached because validators is null.
            return new StructType(
                    "com.vmware.esx.settings.internal.summary.hosts.root_entity", fields, RootEntity.class, validators,
                    false, null, fieldNamesMap,
                    null, null);
        }
    }

    /**
     * Enum specifying the names of the operations supported in the {@code Hosts} package.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * Asynchronous scan operation.
         */
        scan_Task("scan$task");

        /**
         * The operation id differs from the Java constant name: scan_Task carries "scan$task", and
         * id() returns that string, not name().
         */
        private final String id;
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
        
        /**
         * Get the operation id associated with operation.
         */
        public final String id() {
            return id;
        }
    }

    /**
     * The {@code HostSummary} {@link Structure} class.
     */
    public final static class HostSummary implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * host is the only required field (a plain TypeReference); summary and software are
         * wrapped in OptionalType and may be null.
         */
        private HostInfo host;
        private ComplianceResult summary;
        private SoftwareInfo software;

        public HostSummary() {
        }

        /**
         * Keeps the supplied StructValue only as dynamic fields; host, summary and software are
         * not filled from it.
         */
        protected HostSummary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for host.
         *
         * @return {@link HostInfo} Field Value
         */
        public HostInfo getHost() {
            return host;
        }

        /**
         * Setter for host.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setHost(HostInfo initialValue) {
            this.host = initialValue;
        }

        /**
         * Getter for summary.
         *
         * @return {@link ComplianceResult} Field Value
         */
        public ComplianceResult getSummary() {
            return summary;
        }

        /**
         * Setter for summary.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setSummary(ComplianceResult initialValue) {
            this.summary = initialValue;
        }

        /**
         * Getter for software.
         *
         * @return {@link SoftwareInfo} Field Value
         */
        public SoftwareInfo getSoftware() {
            return software;
        }

        /**
         * Setter for software.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setSoftware(SoftwareInfo initialValue) {
            this.software = initialValue;
        }

        /**
         * Extra fields beyond host, summary and software live here; the Java properties are never
         * stored in this holder.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public StructType _getType() {
            return HostsDefinitions.hostSummary;
        }

        @Override
        public StructValue _getDataValue() {
            // Same merge as the other structures: a copy of the dynamic fields, or an empty
            // host_summary struct, receives the three static fields.
            StructValue dataValue;
            if (__dynamicStructureFields !=null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The nested HostInfo, ComplianceResult and SoftwareInfo objects are converted by
            // BindingsUtil using the field types from the descriptor, which are resolved through
            // the TypeReference entries in __initStructType.
            structValue.setField("host", BindingsUtil.toDataValue(host,
                    _getType().getField("host"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("summary", BindingsUtil.toDataValue(summary,
                    _getType().getField("summary"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software", BindingsUtil.toDataValue(software,
                    _getType().getField("software"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Because host is not optional in the descriptor, validation is where a HostSummary
            // built with a null host gets checked.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The text includes both the static fields and the dynamic holder, which is handed
            // over separately.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // A full StructValue, including the nested host and summary structures, is built
            // before the name check.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Prevents a dynamic "host", "summary" or "software" entry, which would otherwise be
            // overwritten by _updateDataValue anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // Lazily created, named host_summary through createEmptyStructValue.
                __dynamicStructureFields= createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws on both a null holder and an unknown name; a declared field such as "host" is
            // not found here unless a StructValue passed to _newInstance contained it.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty set signals that no dynamic fields exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
            return HostsDefinitions.hostSummary;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic holder's name wins over HostsDefinitions.hostSummary whenever a holder
            // exists.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.hostSummary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods build the object through the protected constructor with the given
         * StructValue.
         */
        public static HostSummary _newInstance(StructValue structValue) {
            return new HostSummary(structValue);
        }

        public static HostSummary _newInstance2(StructValue structValue) {
            return new HostSummary(structValue);
        }


        /**
         * The host is taken in the constructor because it is the one field that is not optional;
         * summary and software are set through the fluent setters.
         */
        public static final class Builder {

            private HostInfo host;
            private ComplianceResult summary;
            private SoftwareInfo software;

            public Builder(HostInfo host) {
                this.host = host;
            }

            public Builder setSummary(ComplianceResult summary) {
                this.summary = summary;
                return this;
            }

            public Builder setSoftware(SoftwareInfo software) {
                this.software = software;
                return this;
            }


            /**
             * Copies the builder's references into a new HostSummary; the nested objects are
             * shared with the builder, not duplicated.
             */
            public HostSummary build() {
                HostSummary result = new HostSummary();
                result.setHost(host);
                result.setSummary(summary);
                result.setSoftware(software);
                return result;
            }
        }
        

        /**
         * Every nested field goes through an anonymous TypeReference whose resolve() reads the
         * target descriptor only when it is called, so building this map does not require
         * HostsDefinitions.hostInfo or complianceResult to be assigned yet.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<>();
            fields.put("host", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return HostsDefinitions.hostInfo;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // summary wraps the lazy reference in OptionalType, unlike host, which is why the
            // Builder can leave it unset.
            fields.put("summary", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return HostsDefinitions.complianceResult;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("summary", "summary", "getSummary", "setSummary");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The software type is resolved from com.vmware.esx.settings.StructDefinitions rather
            // than from HostsDefinitions, because SoftwareInfo belongs to another package.
            fields.put("software", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareInfo;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("software", "software", "getSoftware", "setSoftware");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The canonical name ends in host_summary; the class argument binds this descriptor to
            // HostSummary for conversion.
            return new StructType(
                    "com.vmware.esx.settings.internal.summary.hosts.host_summary", fields, HostSummary.class, validators,
                    false, null, fieldNamesMap,
                    null, null);
        }
    }

    /**
     * The {@code ComplianceResult} {@link Structure} class.
     */
    public final static class ComplianceResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * status and scanTime are registered without OptionalType; stageStatus and the four unit
         * sets are optional.
         */
        private ComplianceStatus status;
        private StageStatus stageStatus;
        private ZonedDateTime scanTime;
        /**
         * The four sets hold identifiers typed as com.vmware.esx.settings.data_processing_unit in
         * the descriptor. Each setter stores the caller's Set reference, so later changes to that
         * set are visible through this object.
         */
        private Set<String> compliantDataProcessingUnits;
        private Set<String> nonCompliantDataProcessingUnits;
        private Set<String> incompatibleDataProcessingUnits;
        private Set<String> unavailableDataProcessingUnits;

        public ComplianceResult() {
        }

        /**
         * Wraps the StructValue as the dynamic holder; the seven static properties remain null.
         */
        protected ComplianceResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for status.
         *
         * @return {@link ComplianceStatus} Field Value
         */
        public ComplianceStatus getStatus() {
            return status;
        }

        /**
         * Setter for status.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setStatus(ComplianceStatus initialValue) {
            this.status = initialValue;
        }

        /**
         * Getter for stageStatus.
         *
         * @return {@link StageStatus} Field Value
         */
        public StageStatus getStageStatus() {
            return stageStatus;
        }

        /**
         * Setter for stageStatus.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setStageStatus(StageStatus initialValue) {
            this.stageStatus = initialValue;
        }

        /**
         * Getter for scanTime.
         *
         * @return ZonedDateTime Field Value
         */
        public ZonedDateTime getScanTime() {
            return scanTime;
        }

        /**
         * Setter for scanTime.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setScanTime(ZonedDateTime initialValue) {
            this.scanTime = initialValue;
        }

        /**
         * Getter for compliantDataProcessingUnits.
         *
         * @return Set Field Value
         */
        public Set<String> getCompliantDataProcessingUnits() {
            return compliantDataProcessingUnits;
        }

        /**
         * Setter for compliantDataProcessingUnits.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setCompliantDataProcessingUnits(Set<String> initialValue) {
            this.compliantDataProcessingUnits = initialValue;
        }

        /**
         * Getter for nonCompliantDataProcessingUnits.
         *
         * @return Set Field Value
         */
        public Set<String> getNonCompliantDataProcessingUnits() {
            return nonCompliantDataProcessingUnits;
        }

        /**
         * Setter for nonCompliantDataProcessingUnits.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setNonCompliantDataProcessingUnits(Set<String> initialValue) {
            this.nonCompliantDataProcessingUnits = initialValue;
        }

        /**
         * Getter for incompatibleDataProcessingUnits.
         *
         * @return Set Field Value
         */
        public Set<String> getIncompatibleDataProcessingUnits() {
            return incompatibleDataProcessingUnits;
        }

        /**
         * Setter for incompatibleDataProcessingUnits.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setIncompatibleDataProcessingUnits(Set<String> initialValue) {
            this.incompatibleDataProcessingUnits = initialValue;
        }

        /**
         * Getter for unavailableDataProcessingUnits.
         *
         * @return Set Field Value
         */
        public Set<String> getUnavailableDataProcessingUnits() {
            return unavailableDataProcessingUnits;
        }

        /**
         * Setter for unavailableDataProcessingUnits.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setUnavailableDataProcessingUnits(Set<String> initialValue) {
            this.unavailableDataProcessingUnits = initialValue;
        }

        /**
         * Dynamic entries are stored apart from the seven declared fields and merged only in
         * _getDataValue.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public StructType _getType() {
            return HostsDefinitions.complianceResult;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields or from an empty compliance_result struct,
            // then overwrites the seven declared keys.
            StructValue dataValue;
            if (__dynamicStructureFields !=null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Java names are mapped to snake_case keys here, for example stageStatus goes to
            // "stage_status" and scanTime goes to "scan_time"; each key must match
            // __initStructType.
            structValue.setField("status", BindingsUtil.toDataValue(status,
                    _getType().getField("status"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("stage_status", BindingsUtil.toDataValue(stageStatus,
                    _getType().getField("stage_status"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // scan_time is typed as DateTimeType, and the ZonedDateTime converter passed on every
            // call is what handles this field's value.
            structValue.setField("scan_time", BindingsUtil.toDataValue(scanTime,
                    _getType().getField("scan_time"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // Each unit set is converted as OptionalType(SetType(IdType)), so a null set is passed
            // to the converter as an unset optional.
            structValue.setField("compliant_data_processing_units", BindingsUtil.toDataValue(compliantDataProcessingUnits,
                    _getType().getField("compliant_data_processing_units"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("non_compliant_data_processing_units", BindingsUtil.toDataValue(nonCompliantDataProcessingUnits,
                    _getType().getField("non_compliant_data_processing_units"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("incompatible_data_processing_units", BindingsUtil.toDataValue(incompatibleDataProcessingUnits,
                    _getType().getField("incompatible_data_processing_units"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unavailable_data_processing_units", BindingsUtil.toDataValue(unavailableDataProcessingUnits,
                    _getType().getField("unavailable_data_processing_units"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // A null status or scanTime is caught here, because both are declared as required in
            // the descriptor.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil rather than comparing the seven fields by hand.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic holder is passed in so that undeclared fields also appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Each call converts all seven fields, including the sets, before the name check.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Any of the seven declared names is refused so that the static properties remain the
            // single source for those keys.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // The holder is created lazily on the first dynamic write, with the
                // compliance_result canonical name.
                __dynamicStructureFields= createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the holder is null or the name is missing, rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when nothing dynamic was ever stored.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
            return HostsDefinitions.complianceResult;
        }

        @Override
        public String _getCanonicalName() {
            // A holder received through _newInstance supplies the reported name when present.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.complianceResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Produces an empty value named
         * com.vmware.esx.settings.internal.summary.hosts.compliance_result.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ComplianceResult _newInstance(StructValue structValue) {
            return new ComplianceResult(structValue);
        }

        /**
         * Same body as _newInstance.
         */
        public static ComplianceResult _newInstance2(StructValue structValue) {
            return new ComplianceResult(structValue);
        }


        public static final class Builder {

            private ComplianceStatus status;
            private StageStatus stageStatus;
            private ZonedDateTime scanTime;
            private Set<String> compliantDataProcessingUnits;
            private Set<String> nonCompliantDataProcessingUnits;
            private Set<String> incompatibleDataProcessingUnits;
            private Set<String> unavailableDataProcessingUnits;

            /**
             * Requires the two non-optional fields, status and scanTime; all other fields default
             * to null.
             */
            public Builder(ComplianceStatus status, ZonedDateTime scanTime) {
                this.status = status;
                this.scanTime = scanTime;
            }

            public Builder setStageStatus(StageStatus stageStatus) {
                this.stageStatus = stageStatus;
                return this;
            }

            public Builder setCompliantDataProcessingUnits(Set<String> compliantDataProcessingUnits) {
                this.compliantDataProcessingUnits = compliantDataProcessingUnits;
                return this;
            }

            public Builder setNonCompliantDataProcessingUnits(Set<String> nonCompliantDataProcessingUnits) {
                this.nonCompliantDataProcessingUnits = nonCompliantDataProcessingUnits;
                return this;
            }

            public Builder setIncompatibleDataProcessingUnits(Set<String> incompatibleDataProcessingUnits) {
                this.incompatibleDataProcessingUnits = incompatibleDataProcessingUnits;
                return this;
            }

            public Builder setUnavailableDataProcessingUnits(Set<String> unavailableDataProcessingUnits) {
                this.unavailableDataProcessingUnits = unavailableDataProcessingUnits;
                return this;
            }


            /**
             * Each call produces a new ComplianceResult; the Set references are passed through
             * unchanged, so two results built from one builder share the same set objects.
             */
            public ComplianceResult build() {
                ComplianceResult result = new ComplianceResult();
                result.setStatus(status);
                result.setStageStatus(stageStatus);
                result.setScanTime(scanTime);
                result.setCompliantDataProcessingUnits(compliantDataProcessingUnits);
                result.setNonCompliantDataProcessingUnits(nonCompliantDataProcessingUnits);
                result.setIncompatibleDataProcessingUnits(incompatibleDataProcessingUnits);
                result.setUnavailableDataProcessingUnits(unavailableDataProcessingUnits);
                return result;
            }
        }
        

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<>();
            // status maps to the enum com.vmware.esx.settings.compliance_status, bound to
            // ComplianceStatus, and has no OptionalType wrapper.
            fields.put("status", new EnumType("com.vmware.esx.settings.compliance_status", ComplianceStatus.class));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // stage_status uses the same enum mechanism but is wrapped in OptionalType, so null is
            // allowed.
            fields.put("stage_status", new OptionalType(new EnumType("com.vmware.esx.settings.stage_status", StageStatus.class)));
            fieldNameDetails = new StructType.FieldNameDetails("stage_status", "stageStatus", "getStageStatus", "setStageStatus");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // scan_time is a required DateTimeType, matching the ZonedDateTime property.
            fields.put("scan_time", new DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails("scan_time", "scanTime", "getScanTime", "setScanTime");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // All four unit-set fields share the same optional SetType of data_processing_unit
            // ids; only the canonical and Java names differ between them.
            fields.put("compliant_data_processing_units", new OptionalType(new SetType(new IdType("com.vmware.esx.settings.data_processing_unit"))));
            fieldNameDetails = new StructType.FieldNameDetails("compliant_data_processing_units", "compliantDataProcessingUnits", "getCompliantDataProcessingUnits", "setCompliantDataProcessingUnits");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("non_compliant_data_processing_units", new OptionalType(new SetType(new IdType("com.vmware.esx.settings.data_processing_unit"))));
            fieldNameDetails = new StructType.FieldNameDetails("non_compliant_data_processing_units", "nonCompliantDataProcessingUnits", "getNonCompliantDataProcessingUnits", "setNonCompliantDataProcessingUnits");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("incompatible_data_processing_units", new OptionalType(new SetType(new IdType("com.vmware.esx.settings.data_processing_unit"))));
            fieldNameDetails = new StructType.FieldNameDetails("incompatible_data_processing_units", "incompatibleDataProcessingUnits", "getIncompatibleDataProcessingUnits", "setIncompatibleDataProcessingUnits");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("unavailable_data_processing_units", new OptionalType(new SetType(new IdType("com.vmware.esx.settings.data_processing_unit"))));
            fieldNameDetails = new StructType.FieldNameDetails("unavailable_data_processing_units", "unavailableDataProcessingUnits", "getUnavailableDataProcessingUnits", "setUnavailableDataProcessingUnits");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The canonical name ends in compliance_result, and the descriptor is bound to
            // ComplianceResult.class.
            return new StructType(
                    "com.vmware.esx.settings.internal.summary.hosts.compliance_result", fields, ComplianceResult.class, validators,
                    false, null, fieldNamesMap,
                    null, null);
        }
    }

    /**
     * The {@code HostInfo} {@link Structure} class.
     */
    public final static class HostInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The only declared field; it is a required StringType in the descriptor.
         */
        private String name;

        public HostInfo() {
        }

        /**
         * Keeps the StructValue only as dynamic fields; name stays null until setName runs.
         */
        protected HostInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for name.
         *
         * @return String Field Value
         */
        public String getName() {
            return name;
        }

        /**
         * Setter for name.
         *
         * @param initialValue New value to be assigned to the field
         */
        public void setName(String initialValue) {
            this.name = initialValue;
        }

        /**
         * Holds undeclared fields separately from name.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public StructType _getType() {
            return HostsDefinitions.hostInfo;
        }

        @Override
        public StructValue _getDataValue() {
            // Copies the dynamic fields, or starts an empty host_info struct, then writes "name"
            // on top.
            StructValue dataValue;
            if (__dynamicStructureFields !=null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // "name" must match the key registered in __initStructType, because the StringType
            // used for conversion is looked up by that key.
            structValue.setField("name", BindingsUtil.toDataValue(name,
                    _getType().getField("name"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // A null name is checked here, because name is not optional in the descriptor.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are included in the output.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full value before comparing type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "name" is the only static name refused; any other name goes into the dynamic holder.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                // Lazily created with the host_info canonical name.
                __dynamicStructureFields= createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the holder is null or lacks the name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when there is no holder.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
            return HostsDefinitions.hostInfo;
        }

        @Override
        public String _getCanonicalName() {
            // A holder from _newInstance overrides the static descriptor's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.hostInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Produces an empty value named com.vmware.esx.settings.internal.summary.hosts.host_info.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static HostInfo _newInstance(StructValue structValue) {
            return new HostInfo(structValue);
        }

        /**
         * Same body as _newInstance.
         */
        public static HostInfo _newInstance2(StructValue structValue) {
            return new HostInfo(structValue);
        }


        public static final class Builder {

            private String name;

            /**
             * The name is taken in the constructor because it is required; there are no fluent
             * setters.
             */
            public Builder(String name) {
                this.name = name;
            }


            /**
             * Returns a new HostInfo carrying the given name.
             */
            public HostInfo build() {
                HostInfo result = new HostInfo();
                result.setName(name);
                return result;
            }
        }
        

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<>();
            // name is registered as a plain StringType without OptionalType, which makes it
            // required.
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The canonical name ends in host_info, and the descriptor is bound to HostInfo.class.
            return new StructType(
                    "com.vmware.esx.settings.internal.summary.hosts.host_info", fields, HostInfo.class, validators,
                    false, null, fieldNamesMap,
                    null, null);
        }
    }

}
