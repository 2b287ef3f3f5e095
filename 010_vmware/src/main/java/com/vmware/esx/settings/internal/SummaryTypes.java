package com.vmware.esx.settings.internal;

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
 * The {@link SummaryTypes} class defines types for retrieving compliance
 * summary information.
 */
public interface SummaryTypes {

    /**
     * The {@link ClusterInfo} class defines the information of a cluster.
     */
    public static final class ClusterInfo
             implements Serializable , StaticStructure {

        /**
         * Cluster Name.
         */
        private String name;

        private static final long serialVersionUID = 1L;
        /**
         * Dynamic fields of the structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ClusterInfo.
         *
         * <p>Callers should use the no-argument constructor or the associated
         * Builder class to create {@link ClusterInfo} instances. If the
         * Builder is not used then the caller must ensure that all fields
         * marked as mandatory have been assigned appropriate values before
         * using this instance in an API call.
         */
        public ClusterInfo() {
        }

        /**
         * Constructor used for dynamic structure.
         */
        protected ClusterInfo(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Get the Cluster Name. 
         *
         * @return String Cluster Name. 
         */
        public String getName() {
            return name;
        }

        /**
         * Set the Cluster Name. 
         * <p>
         * 
         * @param name Cluster Name. Value should be not null. 
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the {@link StructType} for ClusterInfo.
         *
         * @return {@link StructType} instance which represents the type
         *    definition of this class.
         */
        @Override
        public StructType _getType() {
            return SummaryDefinitions.clusterInfo;
        }

        /**
         * Returns the {@link StructValue} representation of this instance.
         *
         * <p> The returned {@link StructValue} instances are mutable.
         *
         * @return StructValue instance which represents this instance and is
         *    valid against the type definition represented by {@link
         *    ClusterInfo#_getType()}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // When dynamic fields exist, they are copied first and the static fields are written
            // on top of the copy, so the result holds both kinds, and changing it leaves this
            // instance's dynamic fields untouched.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Fills the specified {@link StructValue} instance with the fields of the
         * current instance.
         * <p>
         * The caller of the method is expected to pass a {@link StructValue}
         * pre-initialized with the correct type and name. Thus the method only
         * fills the fields in the struct.
         *
         * @param structValue to fill
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name",
                                 BindingsUtil.toDataValue(
                                                          name,
                                                          _getType().getField("name"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this instance against the expected type definition.
         */
        @Override
        public void _validate() {
            // Validation runs on a fresh data value, so it checks static fields and dynamic fields
            // together, and missing required fields show up here rather than in the setters.
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this instance is equal to the given object.
         * <p>
         * Two {@link ClusterInfo}
         * instances are equal if they are of the same type and have the same values.
         *
         * @return true if this instance is equal to the passed in object, false
         *    otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         * <p>
         * The method will produce the same integer result for two
         * {@link ClusterInfo} instances
         * with the same data values.
         *
         * @return An int containing the hash code value of this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a {@link java.lang.String} representation of this instance.
         * <p>
         * The method will produce the same {@link java.lang.String} output for two
         * {@link ClusterInfo} instances
         * with the same data values.
         *
         * @return {@link java.lang.String} A string representation of the
         *    {@link ClusterInfo} instance
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,__dynamicStructureFields);
        }

        /**
         * Checks if the {@link ClusterInfo} instance has the provided runtime class
         * name.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue}is passed
         * to an API as an argument or as a return value. A {@link ClusterInfo} instance
         * may need to be declared as {@link StructValue} inside another {@link
         * ClusterInfo} if the actual runtime type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not have to match the expected {@link
         * ClusterInfo#_getType()} exactly.
         *
         * @return true if the underlying {@link StructValue} has the same type name as the
         *    passed runtime cls, false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            // This builds a full data value just to compare type names, so each call costs as much
            // as one _getDataValue.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        /**
         * Returns the {StaticStructure} instance of the passed in runtime type
         * that matches this instance structure.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link ClusterInfo}
         * instance may need to be declared as a {@link StructValue} inside another
         * {@link ClusterInfo} if the actual type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not need have to match the expected {@link
         * ClusterInfo#_getType()} exactly. This method can then be used to
         * convert the {@link StructValue} into an instance of a class that is
         * expected in this case.
         *
         * @param cls The class type to convert to.
         * @return A new instance of cls that matches this structure
         * @throws BindingsException if the {@link StructValue} does not contain all the
         *    required elements of the class type passed in.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls,TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the given {@link StructValue} as a dynamic field for the
         * underlying {@link Structure}.
         *
         * @param fieldName to set
         * @param fieldValue to set
         * @throws BindingsException if the fieldName is present as a field in the
         *    {@link ClusterInfo}
         * @see Structure#_setDynamicField(java.lang.String,
         *    com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may not reuse a static field name; without this check, the next
            // _getDataValue would overwrite it with the static value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure contains static field with name "
                                            + fieldName);
            }
            // The dynamic struct is created on first use and carries this class's canonical type
            // name, so _getCanonicalName then reports that name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field of this {@link ClusterInfo}
         * instance with the given name (if present).
         *
         * @return the {@link StructValue} of the dynamic field given by the passed
         *    in fieldName
         * @throws BindingsException if the {@link ClusterInfo} instance does not
         *    contain the passed in dynamic fieldName
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // This throws both when no dynamic field was ever set and when the name is absent; it
            // never returns null for a missing field.
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the (String) names of the dynamic field of this
         * {@link ClusterInfo} instance.
         *
         * @return Set of field names of the dynamic fields in the
         *    {@link ClusterInfo} instance, empty Set if none are
         *    present.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // This returns an immutable empty set when no dynamic fields exist, so callers must
            // not try to add to it.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the canonical class type used by the VAPI-runtime
         *
         * @return StructType instance which represents the type
         *    definition for the {@link ClusterInfo} This is same as
         *    {@link ClusterInfo#_getType()} but provided as static method.
         */
        public static StructType _getClassType() {
            return SummaryDefinitions.clusterInfo;
        }

        /**
         * Returns the expected vAPI canonical name of this {@link ClusterInfo}
         * instance. The method should be used only for
         * {@link ClusterInfo} instances whose dynamic field is
         * set. Otherwise return the name of the static definition.
         *
         * @return canonical name of the {@link ClusterInfo}
         */
        public String _getCanonicalName() {
            // A StructValue passed to _newInstance keeps its own name, so this may differ from the
            // static definition name for instances built from received data.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SummaryDefinitions.clusterInfo.getName();
        }
                
        /**
         * Returns the canonical type name of the {@link ClusterInfo} class,
         * as given by its type definition.
         *
         * @return The canonical type name of the class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal helper to create empty {@link StructValue} for the
         * {@link ClusterInfo} class.
         *
         * @return Empty {@link StructValue} whose name is
         *    {@link ClusterInfo#_getCanonicalTypeName()}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the canonical type represented by {@link ClusterInfo#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ClusterInfo} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ClusterInfo _newInstance(StructValue dataValue) {
            // Only the dynamic-field holder is stored here; the typed name field stays null, and
            // _getDataValue then writes a null name over any copied value.
            return new ClusterInfo(dataValue);
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the type represented by {@link ClusterInfo#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ClusterInfo} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ClusterInfo _newInstance2(StructValue dataValue) {
            return new ClusterInfo(dataValue);
        }

        /**
         * The Builder which can be used to build the {@link ClusterInfo} instance. Mandatory attributes 
         * must be set on the builder before the build method can be called to an instance of {@link
         * ClusterInfo}.
         * 
         * @see Builder#build()
         */
        public final static class Builder {

            private String name;


            /**
             * Constructs a Builder instance.
             * 
             * Also sets all mandatory attributes if any.
             * 
             * @param name Cluster Name. Value should be not null. 
             */
            public Builder(String name) {
                this.name = name;
            }

            /**
             * Build a {@link ClusterInfo} instance
             * with the current state of the builder. The mandatory attributes of the
             * {@link ClusterInfo} instance should be set before calling this
             * method.
             *
             * @return an instance of {@link ClusterInfo} built with
             *    the current state of the {@link Builder}
             */
            public ClusterInfo build() {
                // Null builder values are passed through unchecked; a missing required value is
                // only caught when _validate is called.
                ClusterInfo structValue = new ClusterInfo();
                structValue.setName(this.name);
                return structValue;

            }
        }

        /**
         * @return {@link StructType} instance that represents this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put(
                       "name",
                       new StringType());
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "name",
                                                "name",
                                                "getName",
                                                "setName");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            // The canonical name here is the name every empty StructValue of this class carries,
            // so changing it alters the type-name checks made by _hasTypeNameOf and conversion.
            return new StructType("com.vmware.esx.settings.internal.summary.cluster_info",
                                  fields,
                                  ClusterInfo.class,
                                  customValidators,
                                  false,
                                  null,
                                  fieldNameMap,
                                  null,
                                  null);
        }

    }

    /**
     * The {@link ComplianceResult} class defines the result of a compliance scan.
     */
    public static final class ComplianceResult
             implements Serializable , StaticStructure {

        /**
         * Status of the compliance.
         */
        private ComplianceStatus status; 

        /**
         * Status of the current stage.
         */
        private StageStatus stageStatus; 

        /**
         * Scan time.
         */
        private ZonedDateTime scanTime; 

        /**
         * Set of compliant hosts.
         */
        private Set<String> compliantHosts; 

        /**
         * Set of non-compliant hosts.
         */
        private Set<String> nonCompliantHosts; 

        /**
         * Set of incompatible hosts.
         */
        private Set<String> incompatibleHosts; 

        /**
         * Set of unavailable hosts.
         */
        private Set<String> unavailableHosts; 

        private static final long serialVersionUID = 1L;
        /**
         * Dynamic fields of the structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ComplianceResult.
         *
         * <p>Callers should use the no-argument constructor or the associated
         * Builder class to create {@link ComplianceResult} instances. If the
         * Builder is not used then the caller must ensure that all fields
         * marked as mandatory have been assigned appropriate values before
         * using this instance in an API call.
         */
        public ComplianceResult() {
        }

        /**
         * Constructor used for dynamic structure.
         */
        protected ComplianceResult(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Get the Status of the compliance.. 
         *
         * @return ComplianceStatus Status of the compliance.. 
         */
        public ComplianceStatus getStatus() {
            return status;
        }

        /**
         * Set the Status of the compliance.. 
         * <p>
         * 
         * @param status Status of the compliance.. Value should be not null. 
         */
        public void setStatus(ComplianceStatus status) {
            this.status = status;
        }

        /**
         * Get the Status of the current stage.. 
         *
         * @return StageStatus Status of the current stage.. 
         */
        public StageStatus getStageStatus() {
            return stageStatus;
        }

        /**
         * Set the Status of the current stage.. 
         * <p>
         * 
         * @param stageStatus Status of the current stage.. 
         */
        public void setStageStatus(StageStatus stageStatus) {
            this.stageStatus = stageStatus;
        }

        /**
         * Get the Scan time.. 
         *
         * @return ZonedDateTime Scan time.. 
         */
        public ZonedDateTime getScanTime() {
            return scanTime;
        }

        /**
         * Set the Scan time.. 
         * <p>
         * 
         * @param scanTime Scan time.. Value should be not null. 
         */
        public void setScanTime(ZonedDateTime scanTime) {
            this.scanTime = scanTime;
        }

        /**
         * Get the Set of compliant hosts.. 
         *
         * @return Set<String> Set of compliant hosts.. 
         */
        public Set<String> getCompliantHosts() {
            return compliantHosts;
        }

        /**
         * Set the Set of compliant hosts.. 
         * <p>
         * 
         * @param compliantHosts Set of compliant hosts.. Value should be not null. 
         */
        public void setCompliantHosts(Set<String> compliantHosts) {
            this.compliantHosts = compliantHosts;
        }

        /**
         * Get the Set of non-compliant hosts.. 
         *
         * @return Set<String> Set of non-compliant hosts.. 
         */
        public Set<String> getNonCompliantHosts() {
            return nonCompliantHosts;
        }

        /**
         * Set the Set of non-compliant hosts.. 
         * <p>
         * 
         * @param nonCompliantHosts Set of non-compliant hosts.. Value should be not null. 
         */
        public void setNonCompliantHosts(Set<String> nonCompliantHosts) {
            this.nonCompliantHosts = nonCompliantHosts;
        }

        /**
         * Get the Set of incompatible hosts.. 
         *
         * @return Set<String> Set of incompatible hosts.. 
         */
        public Set<String> getIncompatibleHosts() {
            return incompatibleHosts;
        }

        /**
         * Set the Set of incompatible hosts.. 
         * <p>
         * 
         * @param incompatibleHosts Set of incompatible hosts.. Value should be not null. 
         */
        public void setIncompatibleHosts(Set<String> incompatibleHosts) {
            this.incompatibleHosts = incompatibleHosts;
        }

        /**
         * Get the Set of unavailable hosts.. 
         *
         * @return Set<String> Set of unavailable hosts.. 
         */
        public Set<String> getUnavailableHosts() {
            return unavailableHosts;
        }

        /**
         * Set the Set of unavailable hosts.. 
         * <p>
         * 
         * @param unavailableHosts Set of unavailable hosts.. Value should be not null. 
         */
        public void setUnavailableHosts(Set<String> unavailableHosts) {
            this.unavailableHosts = unavailableHosts;
        }

        /**
         * Returns the {@link StructType} for ComplianceResult.
         *
         * @return {@link StructType} instance which represents the type
         *    definition of this class.
         */
        @Override
        public StructType _getType() {
            return SummaryDefinitions.complianceResult;
        }

        /**
         * Returns the {@link StructValue} representation of this instance.
         *
         * <p> The returned {@link StructValue} instances are mutable.
         *
         * @return StructValue instance which represents this instance and is
         *    valid against the type definition represented by {@link
         *    ComplianceResult#_getType()}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The dynamic fields are copied rather than filled in place, so the StructValue
            // returned to the caller never shares state with this instance.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Fills the specified {@link StructValue} instance with the fields of the
         * current instance.
         * <p>
         * The caller of the method is expected to pass a {@link StructValue}
         * pre-initialized with the correct type and name. Thus the method only
         * fills the fields in the struct.
         *
         * @param structValue to fill
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("status",
                                 BindingsUtil.toDataValue(
                                                          status,
                                                          _getType().getField("status"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("stage_status",
                                 BindingsUtil.toDataValue(
                                                          stageStatus,
                                                          _getType().getField("stage_status"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("scan_time",
                                 BindingsUtil.toDataValue(
                                                          scanTime,
                                                          _getType().getField("scan_time"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("compliant_hosts",
                                 BindingsUtil.toDataValue(
                                                          compliantHosts,
                                                          _getType().getField("compliant_hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("non_compliant_hosts",
                                 BindingsUtil.toDataValue(
                                                          nonCompliantHosts,
                                                          _getType().getField("non_compliant_hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("incompatible_hosts",
                                 BindingsUtil.toDataValue(
                                                          incompatibleHosts,
                                                          _getType().getField("incompatible_hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unavailable_hosts",
                                 BindingsUtil.toDataValue(
                                                          unavailableHosts,
                                                          _getType().getField("unavailable_hosts"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this instance against the expected type definition.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this instance is equal to the given object.
         * <p>
         * Two {@link ComplianceResult}
         * instances are equal if they are of the same type and have the same values.
         *
         * @return true if this instance is equal to the passed in object, false
         *    otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         * <p>
         * The method will produce the same integer result for two
         * {@link ComplianceResult} instances
         * with the same data values.
         *
         * @return An int containing the hash code value of this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a {@link java.lang.String} representation of this instance.
         * <p>
         * The method will produce the same {@link java.lang.String} output for two
         * {@link ComplianceResult} instances
         * with the same data values.
         *
         * @return {@link java.lang.String} A string representation of the
         *    {@link ComplianceResult} instance
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,__dynamicStructureFields);
        }

        /**
         * Checks if the {@link ComplianceResult} instance has the provided runtime class
         * name.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link ComplianceResult} instance
         * may need to be declared as {@link StructValue} inside another {@link
         * ComplianceResult} if the actual runtime type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not have to match the expected {@link
         * ComplianceResult#_getType()} exactly.
         *
         * @return true if the underlying {@link StructValue} has the same type name as the
         *    passed runtime cls, false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        /**
         * Returns the {StaticStructure} instance of the passed in runtime type
         * that matches this instance structure.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link ComplianceResult}
         * instance may need to be declared as a {@link StructValue} inside another
         * {@link ComplianceResult} if the actual type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not need have to match the expected {@link
         * ComplianceResult#_getType()} exactly. This method can then be used to
         * convert the {@link StructValue} into an instance of a class that is
         * expected in this case.
         *
         * @param cls The class type to convert to.
         * @return A new instance of cls that matches this structure
         * @throws BindingsException if the {@link StructValue} does not contain all the
         *    required elements of the class type passed in.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls,TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the given {@link StructValue} as a dynamic field for the
         * underlying {@link Structure}.
         *
         * @param fieldName to set
         * @param fieldValue to set
         * @throws BindingsException if the fieldName is present as a field in the
         *    {@link ComplianceResult}
         * @see Structure#_setDynamicField(java.lang.String,
         *    com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure contains static field with name "
                                            + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field of this {@link ComplianceResult}
         * instance with the given name (if present).
         *
         * @return the {@link StructValue} of the dynamic field given by the passed
         *    in fieldName
         * @throws BindingsException if the {@link ComplianceResult} instance does not
         *    contain the passed in dynamic fieldName
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the (String) names of the dynamic field of this
         * {@link ComplianceResult} instance.
         *
         * @return Set of field names of the dynamic fields in the
         *    {@link ComplianceResult} instance, empty Set if none are
         *    present.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the canonical class type used by the VAPI-runtime
         *
         * @return StructType instance which represents the type
         *    definition for the {@link ComplianceResult} This is same as
         *    {@link ComplianceResult#_getType()} but provided as static method.
         */
        public static StructType _getClassType() {
            return SummaryDefinitions.complianceResult;
        }

        /**
         * Returns the expected vAPI canonical name of this {@link ComplianceResult}
         * instance. The method should be used only for
         * {@link ComplianceResult} instances whose dynamic field is
         * set. Otherwise return the name of the static definition.
         *
         * @return canonical name of the {@link ComplianceResult}
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SummaryDefinitions.complianceResult.getName();
        }
                
        /**
         * Returns the canonical type name of the {@link ComplianceResult} class,
         * as given by its type definition.
         *
         * @return The canonical type name of the class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal helper to create empty {@link StructValue} for the
         * {@link ComplianceResult} class.
         *
         * @return Empty {@link StructValue} whose name is
         *    {@link ComplianceResult#_getCanonicalTypeName()}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the canonical type represented by {@link ComplianceResult#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ComplianceResult} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ComplianceResult _newInstance(StructValue dataValue) {
            return new ComplianceResult(dataValue);
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the type represented by {@link ComplianceResult#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ComplianceResult} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ComplianceResult _newInstance2(StructValue dataValue) {
            return new ComplianceResult(dataValue);
        }

        /**
         * The Builder which can be used to build the {@link ComplianceResult} instance. Mandatory attributes 
         * must be set on the builder before the build method can be called to an instance of {@link
         * ComplianceResult}.
         * 
         * @see Builder#build()
         */
        public final static class Builder {

            private ComplianceStatus status;
            private StageStatus stageStatus;
            private ZonedDateTime scanTime;
            private Set<String> compliantHosts;
            private Set<String> nonCompliantHosts;
            private Set<String> incompatibleHosts;
            private Set<String> unavailableHosts;


            /**
             * Constructs a Builder instance.
             * 
             * Also sets all mandatory attributes if any.
             * 
             * @param status Status of the compliance.. Value should be not null. 
             * @param scanTime Scan time.. Value should be not null. 
             * @param compliantHosts Set of compliant hosts.. Value should be not null. 
             * @param nonCompliantHosts Set of non-compliant hosts.. Value should be not null. 
             * @param incompatibleHosts Set of incompatible hosts.. Value should be not null. 
             * @param unavailableHosts Set of unavailable hosts.. Value should be not null. 
             */
            public Builder(ComplianceStatus status, ZonedDateTime scanTime, Set<String> compliantHosts, Set<String> nonCompliantHosts, Set<String> incompatibleHosts, Set<String> unavailableHosts) {
                this.status = status;
                this.scanTime = scanTime;
                this.compliantHosts = compliantHosts;
                this.nonCompliantHosts = nonCompliantHosts;
                this.incompatibleHosts = incompatibleHosts;
                this.unavailableHosts = unavailableHosts;
            }

            /**
             * Set the Status of the current stage.. 
             * <p>
             * 
             * @param stageStatus Status of the current stage.. 
             * @return Builder instance for method chaining.
             */
            public Builder setStageStatus(StageStatus stageStatus) {
                // This is the only optional ComplianceResult field, so it is the only one with a
                // chained setter; the required ones come through the constructor.
                this.stageStatus = stageStatus;
                return this;
            }

            /**
             * Build a {@link ComplianceResult} instance
             * with the current state of the builder. The mandatory attributes of the
             * {@link ComplianceResult} instance should be set before calling this
             * method.
             *
             * @return an instance of {@link ComplianceResult} built with
             *    the current state of the {@link Builder}
             */
            public ComplianceResult build() {
                // Every Builder field is copied even when it is null, so the unset stageStatus
                // simply stays null in the result.
                ComplianceResult structValue = new ComplianceResult();
                structValue.setStatus(this.status);
                structValue.setStageStatus(this.stageStatus);
                structValue.setScanTime(this.scanTime);
                structValue.setCompliantHosts(this.compliantHosts);
                structValue.setNonCompliantHosts(this.nonCompliantHosts);
                structValue.setIncompatibleHosts(this.incompatibleHosts);
                structValue.setUnavailableHosts(this.unavailableHosts);
                return structValue;

            }
        }

        /**
         * @return {@link StructType} instance that represents this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // The enum is bound to the canonical name of ComplianceStatus, so renaming that string
            // breaks conversion of the status to and from wire data.
            fields.put(
                       "status",
                       new EnumType("com.vmware.esx.settings.compliance_status", ComplianceStatus.class));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "status",
                                                "status",
                                                "getStatus",
                                                "setStatus");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            // Only the stage status is optional in ComplianceResult; status, scan time and the
            // four host sets are all required, which matches the Builder constructor taking every
            // field except stageStatus.
            fields.put(
                       "stage_status",
                       new OptionalType(new EnumType("com.vmware.esx.settings.stage_status", StageStatus.class)));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "stage_status",
                                                "stageStatus",
                                                "getStageStatus",
                                                "setStageStatus");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "scan_time",
                       new DateTimeType());
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "scan_time",
                                                "scanTime",
                                                "getScanTime",
                                                "setScanTime");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            // Every host set holds HostSystem identifiers, and none is wrapped in OptionalType, so
            // each of the four sets must be non-null when the struct is validated; an empty set is
            // acceptable.
            fields.put(
                       "compliant_hosts",
                       new SetType(new IdType("HostSystem")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "compliant_hosts",
                                                "compliantHosts",
                                                "getCompliantHosts",
                                                "setCompliantHosts");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "non_compliant_hosts",
                       new SetType(new IdType("HostSystem")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "non_compliant_hosts",
                                                "nonCompliantHosts",
                                                "getNonCompliantHosts",
                                                "setNonCompliantHosts");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "incompatible_hosts",
                       new SetType(new IdType("HostSystem")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "incompatible_hosts",
                                                "incompatibleHosts",
                                                "getIncompatibleHosts",
                                                "setIncompatibleHosts");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "unavailable_hosts",
                       new SetType(new IdType("HostSystem")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "unavailable_hosts",
                                                "unavailableHosts",
                                                "getUnavailableHosts",
                                                "setUnavailableHosts");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            // The seven field keys registered here must match the names used in _updateDataValue
            // exactly, or getField returns no type for that field.
            return new StructType("com.vmware.esx.settings.internal.summary.compliance_result",
                                  fields,
                                  ComplianceResult.class,
                                  customValidators,
                                  false,
                                  null,
                                  fieldNameMap,
                                  null,
                                  null);
        }

    }

    /**
     * The {@link ClusterSummary} class defines the result of compliance scan against
     * the cluster.
     */
    public static final class ClusterSummary
             implements Serializable , StaticStructure {

        /**
         * Cluster member details.
         */
        private ClusterInfo cluster; 

        /**
         * Compliance result.
         */
        private ComplianceResult summary; 

        /**
         * Compliance base line info.
         */
        private SoftwareInfo software; 

        private static final long serialVersionUID = 1L;
        /**
         * Dynamic fields of the structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for ClusterSummary.
         *
         * <p>Callers should use the no-argument constructor or the associated
         * Builder class to create {@link ClusterSummary} instances. If the
         * Builder is not used then the caller must ensure that all fields
         * marked as mandatory have been assigned appropriate values before
         * using this instance in an API call.
         */
        public ClusterSummary() {
        }

        /**
         * Constructor used for dynamic structure.
         */
        protected ClusterSummary(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Get the Cluster member details. 
         *
         * @return ClusterInfo Cluster member details. 
         */
        public ClusterInfo getCluster() {
            return cluster;
        }

        /**
         * Set the Cluster member details. 
         * <p>
         * 
         * @param cluster Cluster member details. Value should be not null. 
         */
        public void setCluster(ClusterInfo cluster) {
            this.cluster = cluster;
        }

        /**
         * Get the Compliance result. 
         *
         * @return ComplianceResult Compliance result. 
         */
        public ComplianceResult getSummary() {
            return summary;
        }

        /**
         * Set the Compliance result. 
         * <p>
         * 
         * @param summary Compliance result. 
         */
        public void setSummary(ComplianceResult summary) {
            this.summary = summary;
        }

        /**
         * Get the Compliance base line info. 
         *
         * @return SoftwareInfo Compliance base line info. 
         */
        public SoftwareInfo getSoftware() {
            return software;
        }

        /**
         * Set the Compliance base line info. 
         * <p>
         * 
         * @param software Compliance base line info. 
         */
        public void setSoftware(SoftwareInfo software) {
            this.software = software;
        }

        /**
         * Returns the {@link StructType} for ClusterSummary.
         *
         * @return {@link StructType} instance which represents the type
         *    definition of this class.
         */
        @Override
        public StructType _getType() {
            return SummaryDefinitions.clusterSummary;
        }

        /**
         * Returns the {@link StructValue} representation of this instance.
         *
         * <p> The returned {@link StructValue} instances are mutable.
         *
         * @return StructValue instance which represents this instance and is
         *    valid against the type definition represented by {@link
         *    ClusterSummary#_getType()}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Fills the specified {@link StructValue} instance with the fields of the
         * current instance.
         * <p>
         * The caller of the method is expected to pass a {@link StructValue}
         * pre-initialized with the correct type and name. Thus the method only
         * fills the fields in the struct.
         *
         * @param structValue to fill
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("cluster",
                                 BindingsUtil.toDataValue(
                                                          cluster,
                                                          _getType().getField("cluster"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("summary",
                                 BindingsUtil.toDataValue(
                                                          summary,
                                                          _getType().getField("summary"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software",
                                 BindingsUtil.toDataValue(
                                                          software,
                                                          _getType().getField("software"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this instance against the expected type definition.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this instance is equal to the given object.
         * <p>
         * Two {@link ClusterSummary}
         * instances are equal if they are of the same type and have the same values.
         *
         * @return true if this instance is equal to the passed in object, false
         *    otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         * <p>
         * The method will produce the same integer result for two
         * {@link ClusterSummary} instances
         * with the same data values.
         *
         * @return An int containing the hash code value of this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a {@link java.lang.String} representation of this instance.
         * <p>
         * The method will produce the same {@link java.lang.String} output for two
         * {@link ClusterSummary} instances
         * with the same data values.
         *
         * @return {@link java.lang.String} A string representation of the
         *    {@link ClusterSummary} instance
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,__dynamicStructureFields);
        }

        /**
         * Checks if the {@link ClusterSummary} instance has the provided runtime class
         * name.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link ClusterSummary} instance
         * may need to be declared as {@link StructValue} inside another {@link
         * ClusterSummary} if the actual runtime type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not have to match the expected {@link
         * ClusterSummary#_getType()} exactly.
         *
         * @return true if the underlying {@link StructValue} has the same type name as the
         *    passed runtime cls, false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        /**
         * Returns the {StaticStructure} instance of the passed in runtime type
         * that matches this instance structure.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link ClusterSummary}
         * instance may need to be declared as a {@link StructValue} inside another
         * {@link ClusterSummary} if the actual type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not need have to match the expected {@link
         * ClusterSummary#_getType()} exactly. This method can then be used to
         * convert the {@link StructValue} into an instance of a class that is
         * expected in this case.
         *
         * @param cls The class type to convert to.
         * @return A new instance of cls that matches this structure
         * @throws BindingsException if the {@link StructValue} does not contain all the
         *    required elements of the class type passed in.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls,TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the given {@link StructValue} as a dynamic field for the
         * underlying {@link Structure}.
         *
         * @param fieldName to set
         * @param fieldValue to set
         * @throws BindingsException if the fieldName is present as a field in the
         *    {@link ClusterSummary}
         * @see Structure#_setDynamicField(java.lang.String,
         *    com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure contains static field with name "
                                            + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field of this {@link ClusterSummary}
         * instance with the given name (if present).
         *
         * @return the {@link StructValue} of the dynamic field given by the passed
         *    in fieldName
         * @throws BindingsException if the {@link ClusterSummary} instance does not
         *    contain the passed in dynamic fieldName
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the (String) names of the dynamic field of this
         * {@link ClusterSummary} instance.
         *
         * @return Set of field names of the dynamic fields in the
         *    {@link ClusterSummary} instance, empty Set if none are
         *    present.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the canonical class type used by the VAPI-runtime
         *
         * @return StructType instance which represents the type
         *    definition for the {@link ClusterSummary} This is same as
         *    {@link ClusterSummary#_getType()} but provided as static method.
         */
        public static StructType _getClassType() {
            return SummaryDefinitions.clusterSummary;
        }

        /**
         * Returns the expected vAPI canonical name of this {@link ClusterSummary}
         * instance. The method should be used only for
         * {@link ClusterSummary} instances whose dynamic field is
         * set. Otherwise return the name of the static definition.
         *
         * @return canonical name of the {@link ClusterSummary}
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SummaryDefinitions.clusterSummary.getName();
        }
                
        /**
         * Returns the canonical type name of the {@link ClusterSummary} class,
         * as given by its type definition.
         *
         * @return The canonical type name of the class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal helper to create empty {@link StructValue} for the
         * {@link ClusterSummary} class.
         *
         * @return Empty {@link StructValue} whose name is
         *    {@link ClusterSummary#_getCanonicalTypeName()}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the canonical type represented by {@link ClusterSummary#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ClusterSummary} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ClusterSummary _newInstance(StructValue dataValue) {
            return new ClusterSummary(dataValue);
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the type represented by {@link ClusterSummary#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link ClusterSummary} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static ClusterSummary _newInstance2(StructValue dataValue) {
            return new ClusterSummary(dataValue);
        }

        /**
         * The Builder which can be used to build the {@link ClusterSummary} instance. Mandatory attributes 
         * must be set on the builder before the build method can be called to an instance of {@link
         * ClusterSummary}.
         * 
         * @see Builder#build()
         */
        public final static class Builder {

            private ClusterInfo cluster;
            private ComplianceResult summary;
            private SoftwareInfo software;


            /**
             * Constructs a Builder instance.
             * 
             * Also sets all mandatory attributes if any.
             * 
             * @param cluster Cluster member details. Value should be not null. 
             */
            public Builder(ClusterInfo cluster) {
                this.cluster = cluster;
            }

            /**
             * Set the Compliance result. 
             * <p>
             * 
             * @param summary Compliance result. 
             * @return Builder instance for method chaining.
             */
            public Builder setSummary(ComplianceResult summary) {
                // summary and software are optional, so they are set through chained setters;
                // cluster, which is required, comes through the constructor.
                this.summary = summary;
                return this;
            }

            /**
             * Set the Compliance base line info. 
             * <p>
             * 
             * @param software Compliance base line info. 
             * @return Builder instance for method chaining.
             */
            public Builder setSoftware(SoftwareInfo software) {
                this.software = software;
                return this;
            }

            /**
             * Build a {@link ClusterSummary} instance
             * with the current state of the builder. The mandatory attributes of the
             * {@link ClusterSummary} instance should be set before calling this
             * method.
             *
             * @return an instance of {@link ClusterSummary} built with
             *    the current state of the {@link Builder}
             */
            public ClusterSummary build() {
                ClusterSummary structValue = new ClusterSummary();
                structValue.setCluster(this.cluster);
                structValue.setSummary(this.summary);
                structValue.setSoftware(this.software);
                return structValue;

            }
        }

        /**
         * @return {@link StructType} instance that represents this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put(
                       "cluster",
                       new TypeReference<StructType>() {

                           // The struct type is resolved lazily through a reference, so the
                           // ClusterInfo definition only has to exist when the field is first
                           // used, not while this type is being built.
                           @Override
                           public StructType resolve() {
                               return SummaryDefinitions.clusterInfo;
                           }

                       });
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "cluster",
                                                "cluster",
                                                "getCluster",
                                                "setCluster");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "summary",
                       new OptionalType(new TypeReference<StructType>() {

                           // The compliance result is declared optional, so a ClusterSummary may
                           // carry a null summary and still validate, unlike the cluster field,
                           // which is not wrapped.
                           @Override
                           public StructType resolve() {
                               return SummaryDefinitions.complianceResult;
                           }

                       }));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "summary",
                                                "summary",
                                                "getSummary",
                                                "setSummary");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "software",
                       new OptionalType(new TypeReference<StructType>() {

                           // The software baseline type comes from the parent settings package's
                           // definitions and is optional, so a null value is allowed when
                           // validating.
                           @Override
                           public StructType resolve() {
                               return com.vmware.esx.settings.StructDefinitions.softwareInfo;
                           }

                       }));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "software",
                                                "software",
                                                "getSoftware",
                                                "setSoftware");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            // The fields map is a LinkedHashMap, so fields keep the order in which they were put:
            // cluster, summary, software.
            return new StructType("com.vmware.esx.settings.internal.summary.cluster_summary",
                                  fields,
                                  ClusterSummary.class,
                                  customValidators,
                                  false,
                                  null,
                                  fieldNameMap,
                                  null,
                                  null);
        }

    }

    /**
     * The {@link RootEntity} class defines the root entity for the compliance scan.
     */
    public static final class RootEntity
             implements Serializable , StaticStructure {

        /**
         * Folder identifier.
         */
        private String folder; 

        /**
         * Datacenter identifier.
         */
        private String datacenter; 

        private static final long serialVersionUID = 1L;
        /**
         * Dynamic fields of the structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for RootEntity.
         *
         * <p>Callers should use the no-argument constructor or the associated
         * Builder class to create {@link RootEntity} instances. If the
         * Builder is not used then the caller must ensure that all fields
         * marked as mandatory have been assigned appropriate values before
         * using this instance in an API call.
         */
        public RootEntity() {
        }

        /**
         * Constructor used for dynamic structure.
         */
        protected RootEntity(StructValue dynamicFields) {
            this.__dynamicStructureFields = dynamicFields;
        }

        /**
         * Get the Folder identifier. 
         *
         * @return String Folder identifier. 
         */
        public String getFolder() {
            return folder;
        }

        /**
         * Set the Folder identifier. 
         * <p>
         * 
         * @param folder Folder identifier. 
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * Get the Datacenter identifier. 
         *
         * @return String Datacenter identifier. 
         */
        public String getDatacenter() {
            return datacenter;
        }

        /**
         * Set the Datacenter identifier. 
         * <p>
         * 
         * @param datacenter Datacenter identifier. 
         */
        public void setDatacenter(String datacenter) {
            this.datacenter = datacenter;
        }

        /**
         * Returns the {@link StructType} for RootEntity.
         *
         * @return {@link StructType} instance which represents the type
         *    definition of this class.
         */
        @Override
        public StructType _getType() {
            return SummaryDefinitions.rootEntity;
        }

        /**
         * Returns the {@link StructValue} representation of this instance.
         *
         * <p> The returned {@link StructValue} instances are mutable.
         *
         * @return StructValue instance which represents this instance and is
         *    valid against the type definition represented by {@link
         *    RootEntity#_getType()}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Fills the specified {@link StructValue} instance with the fields of the
         * current instance.
         * <p>
         * The caller of the method is expected to pass a {@link StructValue}
         * pre-initialized with the correct type and name. Thus the method only
         * fills the fields in the struct.
         *
         * @param structValue to fill
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("folder",
                                 BindingsUtil.toDataValue(
                                                          folder,
                                                          _getType().getField("folder"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("datacenter",
                                 BindingsUtil.toDataValue(
                                                          datacenter,
                                                          _getType().getField("datacenter"),
                                                          TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this instance against the expected type definition.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks if this instance is equal to the given object.
         * <p>
         * Two {@link RootEntity}
         * instances are equal if they are of the same type and have the same values.
         *
         * @return true if this instance is equal to the passed in object, false
         *    otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes a hash code for this instance.
         * <p>
         * The method will produce the same integer result for two
         * {@link RootEntity} instances
         * with the same data values.
         *
         * @return An int containing the hash code value of this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a {@link java.lang.String} representation of this instance.
         * <p>
         * The method will produce the same {@link java.lang.String} output for two
         * {@link RootEntity} instances
         * with the same data values.
         *
         * @return {@link java.lang.String} A string representation of the
         *    {@link RootEntity} instance
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this,__dynamicStructureFields);
        }

        /**
         * Checks if the {@link RootEntity} instance has the provided runtime class
         * name.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link RootEntity} instance
         * may need to be declared as {@link StructValue} inside another {@link
         * RootEntity} if the actual runtime type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not have to match the expected {@link
         * RootEntity#_getType()} exactly.
         *
         * @return true if the underlying {@link StructValue} has the same type name as the
         *    passed runtime cls, false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
        }

        /**
         * Returns the {StaticStructure} instance of the passed in runtime type
         * that matches this instance structure.
         * <p>
         * A {@link StructValue} has the name of the type definition that it is
         * associated with and this name is checked when a {@link StructValue} is passed
         * to an API as an argument or as a return value. A {@link RootEntity}
         * instance may need to be declared as a {@link StructValue} inside another
         * {@link RootEntity} if the actual type is not known at compile time. This expects the 
         * {@link StructValue} to contain all required elements of
         * the expected type but does not need have to match the expected {@link
         * RootEntity#_getType()} exactly. This method can then be used to
         * convert the {@link StructValue} into an instance of a class that is
         * expected in this case.
         *
         * @param cls The class type to convert to.
         * @return A new instance of cls that matches this structure
         * @throws BindingsException if the {@link StructValue} does not contain all the
         *    required elements of the class type passed in.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls,TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the given {@link StructValue} as a dynamic field for the
         * underlying {@link Structure}.
         *
         * @param fieldName to set
         * @param fieldValue to set
         * @throws BindingsException if the fieldName is present as a field in the
         *    {@link RootEntity}
         * @see Structure#_setDynamicField(java.lang.String,
         *    com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure contains static field with name "
                                            + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of a dynamic field of this {@link RootEntity}
         * instance with the given name (if present).
         *
         * @return the {@link StructValue} of the dynamic field given by the passed
         *    in fieldName
         * @throws BindingsException if the {@link RootEntity} instance does not
         *    contain the passed in dynamic fieldName
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null ||
                !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                                            "The structure doesn't contain dynamic field with name "
                                            + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the (String) names of the dynamic field of this
         * {@link RootEntity} instance.
         *
         * @return Set of field names of the dynamic fields in the
         *    {@link RootEntity} instance, empty Set if none are
         *    present.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the canonical class type used by the VAPI-runtime
         *
         * @return StructType instance which represents the type
         *    definition for the {@link RootEntity} This is same as
         *    {@link RootEntity#_getType()} but provided as static method.
         */
        public static StructType _getClassType() {
            return SummaryDefinitions.rootEntity;
        }

        /**
         * Returns the expected vAPI canonical name of this {@link RootEntity}
         * instance. The method should be used only for
         * {@link RootEntity} instances whose dynamic field is
         * set. Otherwise return the name of the static definition.
         *
         * @return canonical name of the {@link RootEntity}
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SummaryDefinitions.rootEntity.getName();
        }
                
        /**
         * Returns the canonical type name of the {@link RootEntity} class,
         * as given by its type definition.
         *
         * @return The canonical type name of the class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Internal helper to create empty {@link StructValue} for the
         * {@link RootEntity} class.
         *
         * @return Empty {@link StructValue} whose name is
         *    {@link RootEntity#_getCanonicalTypeName()}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the canonical type represented by {@link RootEntity#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link RootEntity} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static RootEntity _newInstance(StructValue dataValue) {
            return new RootEntity(dataValue);
        }

        /**
         * Helper to create instances from the {@link StructValue}. In case of a dynamic 
         * structure, this method assumes that the specified {@link StructValue} is
         * of the type represented by {@link RootEntity#_getCanonicalTypeName()}
         *
         * @param dataValue {@link StructValue} representation of this class
         * @return new {@link RootEntity} instance with the fields populated from the 
         *  specified {@link StructValue}
         */
        public static RootEntity _newInstance2(StructValue dataValue) {
            return new RootEntity(dataValue);
        }

        /**
         * The Builder which can be used to build the {@link RootEntity} instance. Mandatory attributes 
         * must be set on the builder before the build method can be called to an instance of {@link
         * RootEntity}.
         * 
         * @see Builder#build()
         */
        public final static class Builder {

            private String folder;
            private String datacenter;

            /**
             * Constructs a Builder instance.
             * 
             * Also sets all mandatory attributes if any.
             * 
             */
            public Builder() {
            }

            /**
             * Set the Folder identifier. 
             * <p>
             * 
             * @param folder Folder identifier. 
             * @return Builder instance for method chaining.
             */
            public Builder setFolder(String folder) {
                this.folder = folder;
                return this;
            }

            /**
             * Set the Datacenter identifier. 
             * <p>
             * 
             * @param datacenter Datacenter identifier. 
             * @return Builder instance for method chaining.
             */
            public Builder setDatacenter(String datacenter) {
                this.datacenter = datacenter;
                return this;
            }

            /**
             * Build a {@link RootEntity} instance
             * with the current state of the builder. The mandatory attributes of the
             * {@link RootEntity} instance should be set before calling this
             * method.
             *
             * @return an instance of {@link RootEntity} built with
             *    the current state of the {@link Builder}
             */
            public RootEntity build() {
                RootEntity structValue = new RootEntity();
                structValue.setFolder(this.folder);
                structValue.setDatacenter(this.datacenter);
                return structValue;

            }
        }

        /**
         * @return {@link StructType} instance that represents this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // Both folder and datacenter are optional, so a RootEntity with neither value set
            // still validates; the Builder therefore needs no arguments.
            fields.put(
                       "folder",
                       new OptionalType(new IdType("Folder")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "folder",
                                                "folder",
                                                "getFolder",
                                                "setFolder");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            fields.put(
                       "datacenter",
                       new OptionalType(new IdType("Datacenter")));
            fieldNameDetails =
                new StructType.FieldNameDetails(
                                                "datacenter",
                                                "datacenter",
                                                "getDatacenter",
                                                "setDatacenter");
            fieldNameMap.put(
                             fieldNameDetails.getCanonicalName(),
                             fieldNameDetails);
            return new StructType("com.vmware.esx.settings.internal.summary.root_entity",
                                  fields,
                                  RootEntity.class,
                                  customValidators,
                                  false,
                                  null,
                                  fieldNameMap,
                                  null,
                                  null);
        }

    }

    /**
     * Canonical name for the  com.vmware.esx.settings.internal.summary
     * service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.internal.summary";

    /**
     * The enumeration <code>SummaryTypes._VAPI_OPERATIONS</code> lists the
     * operations in the <code>summary</code> service.
     */
    public static enum _VAPI_OPERATIONS {
        

        /**
         * The scan operation, run as a task.
         */
        scan_Task("scan$task");

        /**
         * The id of the operation in string format.
         */
        private final String id;
        
        /**
         * Construct the enum with string id.
         * 
         * @param id identifier for the enum.
         */
        private _VAPI_OPERATIONS(String id) {
            // This id is the operation name with its task suffix, which differs from the Java
            // constant name.
            this.id = id;
        }

        /**
         * Gets the id.
         * 
         * @return id in string form.
         */
        public final String id() {
            // Callers need this id, not name(), to match the operation string.
            return this.id;
        }
    }
}
