package com.vmware.vcenter.namespaces.management_services;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code com.vmware.vcenter.namespaces.management_services.AccessGrantsTypes}
 * module provides classes and interfaces for the {@link AccessGrantsTypes}
 * module.
 * 
 * <p>Specification of the Access policy that allows workloads to vend APIs towards a
nominated set of clusters. Access policys can be extended via other
classes.
 */
public interface AccessGrantsTypes {

    /**
     * Service identifier under which these access-grant types are defined; it must match the
     * identifier the server uses for this service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespaces.management_services.access_grants";

    /**
     * The description of a basic workload selector based on the workload
     * type.
     * 
     * <p>The selectors are named to that of the workloads that they are targetting
(ie Vsphere pod)
     */
    public static final class WorkloadType extends ApiEnumeration<WorkloadType> {
        /**
         * Enumerated constants of {@link WorkloadType}; {@code _UNKNOWN}
         * indicates that the value is not known to the bindings.
         * 
         * <p>This can happen in one of the following situations:
         * 
         * <ul>
         * <li>The bindings are older than the Api Definition and the server is
         * returning additional enumeration constants added to the Api Definition
         * in newer releases.</li>
         * <li>The bindings are newer than the Api Definition and they contain
         * additional enumeration constants which are not supported by the server
         * yet</li>
         * <li>The server is returning a custom enumeration constant which is
         * specific to the server implementation</li>
         * </ul>
         */
        public enum Values {
             VIRTUAL_MACHINE, 

            VSPHERE_POD, 

            ANY, 

            /**
             * Unknown value
             */
            _UNKNOWN
        }


        /**
         * This workload type describes using a basic workload selector to
         * target v1 Virtual machines. This type does not support updates. In
         * order to change the workload type, the workload selector in the
         * access grant needs to be recreated.
         * @see WorkloadType#VIRTUAL_MACHINE
         */
        public static final WorkloadType VIRTUAL_MACHINE = new WorkloadType("VIRTUAL_MACHINE");

        /**
         * This workload type describes using a basic workload selector to
         * target Vsphere pods. This type does not support updates. In order to
         * change the workload type, the workload selector in the access grant
         * needs to be recreated.
         * @see WorkloadType#VSPHERE_POD
         */
        public static final WorkloadType VSPHERE_POD = new WorkloadType("VSPHERE_POD");

        /**
         * This workload type describes using a basic workload selector to
         * target any workload type that is serviced by this Supervisor. This
         * type does not support updates. In order to change the workload type,
         * the workload selector in the access grant needs to be recreated.
         * @see WorkloadType#ANY
         */
        public static final WorkloadType ANY = new WorkloadType("ANY");

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The three constants above must stay declared before this array, and the map below must
         * stay after it. Static fields are initialized in text order, so moving either one up
         * would capture nulls.
         */
        private static final WorkloadType [] $VALUES = {
            VIRTUAL_MACHINE,
            VSPHERE_POD,
            ANY,
        };
        /**
         * Lookup table from wire name to predefined constant. valueOf uses it so a known name
         * always yields the same shared instance.
         */
        private static final Map<String, WorkloadType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(WorkloadType.$VALUES);

        /**
         * Constructs an instance representing an unknown value.
         */
        private WorkloadType() {
            // Instances built this way carry the name "_UNKNOWN", so getEnumValue and isUnknown
            // both report them as unknown.
            super(Values._UNKNOWN.name());
        }

        /**
         * Construct a new enumerated type. When developing bindings, the values
         * defined in this class should always be constructed using an
         * identifier defined in the Api Definition. However, new bindings may
         * contain additional identifiers which are not supported by the server.
         * Older bindings can encounter new identifiers which are not supported
         * by the bindings. In such cases, the new identifier will be surfaced
         * using a new WorkloadType instance using this constructor with the
         * identifier recieved from server.
         * 
         * @param name identifier for this value. This is expected to be
         * consistent with the definition of the enumeration in the Api
         * Definition.
         */
        private WorkloadType(String name) {
            super(name);
        }

        /**
         * Return the statically defined {@link WorkloadType} instances of this
         * enumeration.
         */
        public static WorkloadType[] values() {
            // Returns a copy so callers cannot reorder or overwrite the shared array that backs
            // the name map.
            return $VALUES.clone();
        }

        /**
         * Return the {@link WorkloadType} instance of a given name.
         * 
         * If the name corresponds to a statically defined WorkloadType
         * instance, then that instance is returned. If the name is not a
         * statically defined WorkloadType instance, then a dynamic
         * WorkloadType instance is returned with the specified name.
         *
         * @param name exact name to match.
         * @return A statically defined WorkloadType instance with given name, if
         * one exists. If not, a dynamic WorkloadType instance for the given
         * name.
         */
        public static WorkloadType valueOf(String name) {
            // A null name is rejected up front instead of falling through to the map lookup and
            // creating an instance with no name.
            if (name == null) {
                throw new NullPointerException();
            }
            WorkloadType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized name yields a new dynamic instance on every call, and it is never
            // added to the map. Two lookups of the same unknown name therefore give two distinct
            // objects, so == is only reliable for the predefined constants.
            return new WorkloadType(name);
        }

        /**
         * Return whether the client is unaware of this value.
         * 
         * This library always contains all the enumerated values defined in the
         * Api Definition. If a server deployment is running an older version of
         * the Api Definition, those newer enumerated values are not supported
         * by those deployments. Additonally, new bindings may have been
         * created specific to custom implementations and those may not be
         * supported by other deployments.
         * 
         * @return true if the value specified by this class is not defined in
         * this library and it is a dynamic instance, false otherwise
         */
        public boolean isUnknown() {
            // True for any dynamic instance whose name is not one of the Values constants. It is
            // also true for an instance literally named "_UNKNOWN", since that name resolves to
            // Values._UNKNOWN.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Return the enumerated constant defined in this library which
         * corresponds to this instance.
         * 
         * For dynamic instances of the enumeration which appeared on the wire,
         * Values._UNKNOWN is returned in this method.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for names it does not declare.
                // Catching it turns a name the server sends that this library lacks into _UNKNOWN
                // instead of an error.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        // Maps deserialized instances back to the predefined constants.
        private Object readResolve() {
            // Going through valueOf means a deserialized known name collapses to its shared
            // constant. An unknown name comes back as a fresh dynamic instance with the same name.
            return valueOf(name());
        }
    }



    /**
     * The selectors are type based currently. Other styles of selector can be
     * supported by extending this object
     */
    public final static class WorkloadSelectorCreateSpec
            implements Serializable, StaticStructure {

        /**
         * Identifier of the workload types that this selects.
         * 
         * <ul>
         * <li>This is required.</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private WorkloadType type;
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Holds fields received that this class does not declare, plus any added with
         * _setDynamicField. It is null until one of those happens.
         */
        protected StructValue __dynamicStructureFields;

        public WorkloadSelectorCreateSpec() {

        }

        protected WorkloadSelectorCreateSpec(StructValue __dynamicStructureFields) {
             // The given value is kept by reference, not copied. Later _setDynamicField calls
             // write into the caller's StructValue as well.
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public WorkloadType getType() {
            return this.type;
        }
        public void setType(final WorkloadType type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.workloadSelectorCreateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // The dynamic fields are copied first and the static fields are written over the copy
            // afterwards. The typed fields therefore win over any same-named entry in the backing
            // value, and the backing value itself is never modified by this call. A new
            // StructValue is built on every call.
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the single typed field over the copied backing value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
            // Validation runs against the merged data value. A required field left null, such as
            // type here, only fails at this point; the setters and the builder accept null without
            // complaint.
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            // Builds a complete data value on each call just to read its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            // Static names are refused because _getDataValue would silently overwrite such an
            // entry with the typed field's value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The backing value is created lazily, so an instance that never gets a dynamic field
            // keeps this null and produces a fresh empty value in _getDataValue.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // A missing name throws instead of returning null. Callers should check
            // _getDynamicFieldNames first when a field may be absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                // Returns an immutable empty set when there is no backing value.
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.workloadSelectorCreateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // When backed by a StructValue, that value's own name is reported. This may differ
            // from this class's canonical type name.
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.workloadSelectorCreateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorCreateSpec _newInstance(StructValue value) {
           // Same behaviour as _newInstance2; both wrap the given value without copying it.
           return new WorkloadSelectorCreateSpec(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorCreateSpec _newInstance2(StructValue value) {
           return new WorkloadSelectorCreateSpec(value);
        }

        /**
         * Builder class to build "WorkloadSelectorCreateSpec"
         * instance(s)
         */
        public final static class Builder {
            private WorkloadType type;

            /**
             * Identifier of the workload types that this selects.
             * 
             * <ul>
             * <li>This is required.</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param type Type of the selector.
             * 
             */
            public Builder(WorkloadType type) {
                // type is taken in the constructor because the field is required, but a null is
                // still accepted and only rejected by _validate.
                this.type = type;
            }
          
            /**
             * Returns a {@link WorkloadSelectorCreateSpec} instance.
             */
            public WorkloadSelectorCreateSpec build() {
                // Each build produces a new instance, so the builder can be reused. The instance
                // shares the builder's field values rather than copies of them.
                final WorkloadSelectorCreateSpec instance = new WorkloadSelectorCreateSpec();
                instance.setType(this.type);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            // No cross-field constraints are attached to this struct.
            final List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps fields in the order they are added here, and that order is the
            // struct's field order.
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Not wrapped in OptionalType, so the wire value must always carry a workload type.
            fields.put("type", new EnumType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_type", com.vmware.vcenter.namespaces.management_services.AccessGrantsTypes.WorkloadType.class));
            // Maps the wire name to the Java property, getter and setter names. These strings must
            // be changed together with any rename of the accessors below.
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The class literal passed here ties this struct definition to
            // WorkloadSelectorCreateSpec for conversion between data values and typed objects.
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_selector_create_spec", fields, WorkloadSelectorCreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Specification for creating an access grant. AccessGrant can be extended
     * via other classes.
     */
    public final static class CreateSpec
            implements Serializable, StaticStructure {

        /**
         * Kubernetes object identifier of the AccessGrant resource.
         * 
         * <ul>
         * <li>This is required.</li>
         * <li>This can be specified by user during creation.</li>
         * </ul>
         */
        private String accessGrant;
        /**
         * Description of the AccessGrant.
         * 
         * <ul>
         * <li>Optional. Defaults to "".</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private String description;
        /**
         * This is a read-only field, it represents the system that manages this
         * resource.
         */
        private String managedBy;
        /**
         * Id of the management service to which this tenant service access is
         * to be granted.
         */
        private String managementService;
        /**
         * Required nested selector; a null fails _validate because the reference at line 739 is
         * not optional.
         */
        private WorkloadSelectorCreateSpec workloadSelector;
        /**
         * Defines whether the AccessGrant will be in an enabled state after
         * creation.
         * 
         * <ul>
         * <li>Optional. Defaults to True if unspecified.</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private Boolean enabled;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public CreateSpec() {

        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getAccessGrant() {
            return this.accessGrant;
        }
        /**
         * The parameter name differs from the field, but the value is stored as accessGrant and
         * sent under "access_grant".
         */
        public void setAccessGrant(final String name) {
            this.accessGrant = name;
        }

        public String getDescription() {
            return this.description;
        }
        public void setDescription(final String description) {
            this.description = description;
        }

        public String getManagedBy() {
            return this.managedBy;
        }
        public void setManagedBy(final String managedBy) {
            this.managedBy = managedBy;
        }

        public String getManagementService() {
            return this.managementService;
        }
        public void setManagementService(final String managementService) {
            this.managementService = managementService;
        }

        public WorkloadSelectorCreateSpec getWorkloadSelector() {
            return this.workloadSelector;
        }
        public void setWorkloadSelector(final WorkloadSelectorCreateSpec workloadSelector) {
            this.workloadSelector = workloadSelector;
        }

        /**
         * May return null, meaning the caller did not choose a value.
         */
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes all six typed fields over the copied backing value. Nulls in optional fields
         * become unset values of their optional types.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "access_grant", BindingsUtil.toDataValue(this.accessGrant, _getType().getField("access_grant"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "managed_by", BindingsUtil.toDataValue(this.managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "management_service", BindingsUtil.toDataValue(this.managementService, _getType().getField("management_service"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "workload_selector", BindingsUtil.toDataValue(this.workloadSelector, _getType().getField("workload_selector"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static CreateSpec _newInstance(StructValue value) {
           return new CreateSpec(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static CreateSpec _newInstance2(StructValue value) {
           return new CreateSpec(value);
        }

        /**
         * Builder class to build "CreateSpec" instance(s)
         */
        public final static class Builder {
            private String accessGrant;
            private String description;
            private String managedBy;
            private String managementService;
            private WorkloadSelectorCreateSpec workloadSelector;
            private Boolean enabled;

            /**
             * Kubernetes object identifier of the AccessGrant resource.
             * 
             * <ul>
             * <li>This is required.</li>
             * <li>This can be specified by user during creation.</li>
             * </ul>
             * 
             * @param accessGrant K8S identifier of the resource.
             * @param managementService Management service to which this access
             * grant is extended
             * @param workloadSelector Workload selection for this access grant
             * 
             */
            public Builder(String accessGrant, String managementService, WorkloadSelectorCreateSpec workloadSelector) {
                // The three constructor arguments are the required fields of the struct; setters
                // cover the optional ones. None of them is checked for null here.
                this.accessGrant = accessGrant;
                this.managementService = managementService;
                this.workloadSelector = workloadSelector;
            }
          
            /**
             * Description of the AccessGrant.
             * 
             * <ul>
             * <li>Optional. Defaults to "".</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param description Purpose of this access grant
             * @return This builder instance
             * 
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
          
            /**
             * This is a read-only field, it represents the system that manages
             * this resource.
             * 
             * @param managedBy the system that manages this resource.
             * @return This builder instance
             * 
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }
          
            /**
             * Defines whether the AccessGrant will be in an enabled state after
             * creation.
             * 
             * <ul>
             * <li>Optional. Defaults to True if unspecified.</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param enabled If the access grant is activated on creation
             * @return This builder instance
             * 
             */
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
          
            /**
             * Returns a {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                // All six fields are copied, including nulls for optional values never set, which
                // are then sent as unset.
                final CreateSpec instance = new CreateSpec();
                instance.setAccessGrant(this.accessGrant);
                instance.setDescription(this.description);
                instance.setManagedBy(this.managedBy);
                instance.setManagementService(this.managementService);
                instance.setWorkloadSelector(this.workloadSelector);
                instance.setEnabled(this.enabled);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // An IdType that is not wrapped in OptionalType, so accessGrant is required and a null
            // fails _validate.
            fields.put("access_grant", new IdType("com.vmware.vcenter.namespaces.management_services.AccessGrant"));
            fieldDetails = new StructType.FieldNameDetails("access_grant", "accessGrant", "getAccessGrant", "setAccessGrant");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Optional, so a null description is allowed and passes validation.
            fields.put("description", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Required identifier of the management service; a null fails _validate.
            fields.put("management_service", new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService"));
            fieldDetails = new StructType.FieldNameDetails("management_service", "managementService", "getManagementService", "setManagementService");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The nested struct type is looked up only when resolve() is called. The
            // workloadSelectorCreateSpec definition therefore does not have to exist yet while
            // this struct type is being built.
            fields.put("workload_selector", new TypeReference<StructType>() {
                public StructType resolve() {
                    return AccessGrantsDefinitions.workloadSelectorCreateSpec;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("workload_selector", "workloadSelector", "getWorkloadSelector", "setWorkloadSelector");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Optional boolean, which is why the Java field is a Boolean. Null means "not given"
            // and is distinct from false.
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * The selectors are type based currently. Other styles of selector can be
     * supported by extending this object
     */
    public final static class WorkloadSelectorUpdateSpec
            implements Serializable, StaticStructure {

        /**
         * Identifier of the workload types that this selects.
         * 
         * <ul>
         * <li>can be updated.</li>
         * </ul>
         */
        private WorkloadType type;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public WorkloadSelectorUpdateSpec() {

        }

        protected WorkloadSelectorUpdateSpec(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public WorkloadType getType() {
            return this.type;
        }
        public void setType(final WorkloadType type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.workloadSelectorUpdateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the type field, which may be null since it is optional here.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.workloadSelectorUpdateSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.workloadSelectorUpdateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorUpdateSpec _newInstance(StructValue value) {
           return new WorkloadSelectorUpdateSpec(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorUpdateSpec _newInstance2(StructValue value) {
           return new WorkloadSelectorUpdateSpec(value);
        }

        /**
         * Builder class to build "WorkloadSelectorUpdateSpec"
         * instance(s)
         */
        public final static class Builder {
            private WorkloadType type;

            /**
             * Identifier of the workload types that this selects.
             * 
             * <ul>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param type type of the selector
             * @return This builder instance
             * 
             */
            public Builder setType(WorkloadType type) {
                // Leaving type unset keeps it null, which the optional field accepts.
                this.type = type;
                return this;
            }
          
            /**
             * Returns a {@link WorkloadSelectorUpdateSpec} instance.
             */
            public WorkloadSelectorUpdateSpec build() {
                // Copies the type, which may be null for an update.
                final WorkloadSelectorUpdateSpec instance = new WorkloadSelectorUpdateSpec();
                instance.setType(this.type);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Unlike the create and info selectors, type is optional here, so a selector update
            // may leave it null.
            fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_type", com.vmware.vcenter.namespaces.management_services.AccessGrantsTypes.WorkloadType.class)));
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_selector_update_spec", fields, WorkloadSelectorUpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Specification for updating an existing access grant. AccessGrant can be
     * extended via other classes.
     */
    public final static class UpdateSpec
            implements Serializable, StaticStructure {

        /**
         * Description of the AccessGrant.
         * 
         * <ul>
         * <li>Optional and should only specify if update is required.</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private String description;
        /**
         * This is a read-only field, it represents the system that manages this
         * resource.
         */
        private String managedBy;
        /**
         * May be null; the field is optional at line 1222.
         */
        private WorkloadSelectorUpdateSpec workloadSelector;
        /**
         * Defines whether the AccessGrant will be in an enabled state after
         * the update.
         * 
         * <ul>
         * <li>Optional and should only specify if update is required.</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private Boolean enabled;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {

        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDescription() {
            return this.description;
        }
        public void setDescription(final String description) {
            this.description = description;
        }

        public String getManagedBy() {
            return this.managedBy;
        }
        public void setManagedBy(final String managedBy) {
            this.managedBy = managedBy;
        }

        public WorkloadSelectorUpdateSpec getWorkloadSelector() {
            return this.workloadSelector;
        }
        public void setWorkloadSelector(final WorkloadSelectorUpdateSpec workloadSelector) {
            this.workloadSelector = workloadSelector;
        }

        public Boolean getEnabled() {
            return this.enabled;
        }
        /**
         * Boolean rather than boolean so that "not given" (null) can be told apart from false.
         */
        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Only fields present on the update spec are written; access_grant and management_service
         * are not part of an update.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "managed_by", BindingsUtil.toDataValue(this.managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "workload_selector", BindingsUtil.toDataValue(this.workloadSelector, _getType().getField("workload_selector"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static UpdateSpec _newInstance(StructValue value) {
           return new UpdateSpec(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static UpdateSpec _newInstance2(StructValue value) {
           return new UpdateSpec(value);
        }

        /**
         * Builder class to build "UpdateSpec" instance(s)
         */
        public final static class Builder {
            private String description;
            private String managedBy;
            private WorkloadSelectorUpdateSpec workloadSelector;
            private Boolean enabled;

            /**
             * Description of the AccessGrant.
             * 
             * <ul>
             * <li>Optional and should only specify if update is required.</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param description Purpose of the access grant
             * @return This builder instance
             * 
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
          
            /**
             * This is a read-only field, it represents the system that manages
             * this resource.
             * 
             * @param managedBy the system that manages this resource.
             * @return This builder instance
             * 
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }
          
            /**
             * Sets the optional selector; passing null leaves it unset.
             */
            public Builder setWorkloadSelector(WorkloadSelectorUpdateSpec workloadSelector) {
                this.workloadSelector = workloadSelector;
                return this;
            }
          
            /**
             * Defines whether the AccessGrant will be in an enabled state after
             * the update.
             * 
             * <ul>
             * <li>Optional and should only specify if update is required.</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param enabled If the access grant is activated
             * @return This builder instance
             * 
             */
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
          
            /**
             * Returns a {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // Copies all four fields; anything not set on the builder stays null and is
                // therefore left out of the update.
                final UpdateSpec instance = new UpdateSpec();
                instance.setDescription(this.description);
                instance.setManagedBy(this.managedBy);
                instance.setWorkloadSelector(this.workloadSelector);
                instance.setEnabled(this.enabled);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Every field of the update spec is optional. A spec with nothing set passes
            // validation.
            fields.put("description", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The selector reference is wrapped in OptionalType, so null is accepted here, unlike
            // in CreateSpec.
            fields.put("workload_selector", new OptionalType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return AccessGrantsDefinitions.workloadSelectorUpdateSpec;
                }
            }));
            fieldDetails = new StructType.FieldNameDetails("workload_selector", "workloadSelector", "getWorkloadSelector", "setWorkloadSelector");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Information about a workload selector.
     */
    public final static class WorkloadSelectorInfo
            implements Serializable, StaticStructure {

        /**
         * See {@link WorkloadType}
         * 
         * <ul>
         * <li>This is required.</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private WorkloadType type;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public WorkloadSelectorInfo() {

        }

        protected WorkloadSelectorInfo(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public WorkloadType getType() {
            return this.type;
        }
        public void setType(final WorkloadType type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.workloadSelectorInfo;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the single required type field over the copied backing value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.workloadSelectorInfo;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.workloadSelectorInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorInfo _newInstance(StructValue value) {
           return new WorkloadSelectorInfo(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorInfo _newInstance2(StructValue value) {
           return new WorkloadSelectorInfo(value);
        }

        /**
         * Builder class to build "WorkloadSelectorInfo" instance(s)
         */
        public final static class Builder {
            private WorkloadType type;

            /**
             * See {@link WorkloadType}
             * 
             * <ul>
             * <li>This is required.</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param type type of selector
             * 
             */
            public Builder(WorkloadType type) {
                this.type = type;
            }
          
            /**
             * Returns a {@link WorkloadSelectorInfo} instance.
             */
            public WorkloadSelectorInfo build() {
                // The required type is copied without a null check; _validate rejects a null.
                final WorkloadSelectorInfo instance = new WorkloadSelectorInfo();
                instance.setType(this.type);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("type", new EnumType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_type", com.vmware.vcenter.namespaces.management_services.AccessGrantsTypes.WorkloadType.class));
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_selector_info", fields, WorkloadSelectorInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Description of an AccessGrant within the cluster.
     */
    public final static class Info
            implements Serializable, StaticStructure {

        /**
         * Description of the AccessGrant.
         * 
         * <ul>
         * <li>Optional. Defaults to "".</li>
         * <li>can be updated.</li>
         * </ul>
         */
        private String description;
        /**
         * This is a read-only field, it represents the system that manages this
         * resource.
         */
        private String managedBy;
        /**
         * Id of the management service to which this tenant service access is
         * to be granted. The UUID is not defined by the user, rather it is
         * generated by Supervisor services.
         * 
         * <ul>
         * <li>This is required.</li>
         * <li>This cannot be specified by the user, rather it is part of the
         * AccessGrant identifier</li>
         * </ul>
         */
        private String managementService;
        /**
         * Required nested selector info; null fails _validate since the reference at line 1716 is
         * not optional.
         */
        private WorkloadSelectorInfo workloadSelector;
        /**
         * Defines whether the AccessGrant is enabled or not.
         * 
         * <ul>
         * <li>can be updated.</li>
         * </ul>
         */
        private boolean enabled;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public Info() {

        }

        protected Info(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDescription() {
            return this.description;
        }
        public void setDescription(final String description) {
            this.description = description;
        }

        public String getManagedBy() {
            return this.managedBy;
        }
        public void setManagedBy(final String managedBy) {
            this.managedBy = managedBy;
        }

        public String getManagementService() {
            return this.managementService;
        }
        public void setManagementService(final String managementService) {
            this.managementService = managementService;
        }

        public WorkloadSelectorInfo getWorkloadSelector() {
            return this.workloadSelector;
        }
        public void setWorkloadSelector(final WorkloadSelectorInfo workloadSelector) {
            this.workloadSelector = workloadSelector;
        }

        /**
         * Primitive boolean: an instance created with the no-argument constructor reports false
         * until setEnabled is called.
         */
        public boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes all five typed fields over the copied backing value. enabled is always written
         * because the field is primitive.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "managed_by", BindingsUtil.toDataValue(this.managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "management_service", BindingsUtil.toDataValue(this.managementService, _getType().getField("management_service"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "workload_selector", BindingsUtil.toDataValue(this.workloadSelector, _getType().getField("workload_selector"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static Info _newInstance(StructValue value) {
           return new Info(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static Info _newInstance2(StructValue value) {
           return new Info(value);
        }

        /**
         * Builder class to build "Info" instance(s)
         */
        public final static class Builder {
            private String description;
            private String managedBy;
            private String managementService;
            private WorkloadSelectorInfo workloadSelector;
            private boolean enabled;

            /**
             * @param managementService Management service this access grant
             * applies to
             * @param workloadSelector Workload selection for this access grant
             * @param enabled Indicates if the access grant is enabled
             * 
             */
            public Builder(String managementService, WorkloadSelectorInfo workloadSelector, boolean enabled) {
                // Only description and managedBy are optional, so only they get setters on this
                // builder.
                this.managementService = managementService;
                this.workloadSelector = workloadSelector;
                this.enabled = enabled;
            }
          
            /**
             * Description of the AccessGrant.
             * 
             * <ul>
             * <li>Optional. Defaults to "".</li>
             * <li>can be updated.</li>
             * </ul>
             * 
             * @param description Purpose of the access grant
             * @return This builder instance
             * 
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
          
            /**
             * This is a read-only field, it represents the system that manages
             * this resource.
             * 
             * @param managedBy the system that manages this resource.
             * @return This builder instance
             * 
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }
          
            /**
             * Returns a {@link Info} instance.
             */
            public Info build() {
                // Copies all five fields into a new instance; enabled is always set because the
                // builder holds a primitive.
                final Info instance = new Info();
                instance.setDescription(this.description);
                instance.setManagedBy(this.managedBy);
                instance.setManagementService(this.managementService);
                instance.setWorkloadSelector(this.workloadSelector);
                instance.setEnabled(this.enabled);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("description", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Required identifier; a null managementService fails _validate.
            fields.put("management_service", new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService"));
            fieldDetails = new StructType.FieldNameDetails("management_service", "managementService", "getManagementService", "setManagementService");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("workload_selector", new TypeReference<StructType>() {
                public StructType resolve() {
                    return AccessGrantsDefinitions.workloadSelectorInfo;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("workload_selector", "workloadSelector", "getWorkloadSelector", "setWorkloadSelector");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // A plain BooleanType, so enabled is always present on the wire. That matches the
            // primitive Java field, which reads false if never set.
            fields.put("enabled", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Filter for the access grant objects returned by a list. Use the class
     * fields to set the filter. Currently it will filter only on the parent
     * management services.
     */
    public final static class FilterSpec
            implements Serializable, StaticStructure {

        /**
         * Only use access grants from the specified management services.
         * 
         * <ul>
         * <li>The elements of this list should be management services [id]</li>
         * </ul>
         */
        private List<String> managementServices;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public FilterSpec() {

        }

        protected FilterSpec(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<String> getManagementServices() {
            return this.managementServices;
        }
        /**
         * The list is stored by reference, so later changes to the caller's list show up in this
         * filter.
         */
        public void setManagementServices(final List<String> managementServices) {
            this.managementServices = managementServices;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.filterSpec;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the filter list over the copied backing value. A null list is converted here and
         * only rejected by _validate.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "management_services", BindingsUtil.toDataValue(this.managementServices, _getType().getField("management_services"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.filterSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static FilterSpec _newInstance(StructValue value) {
           return new FilterSpec(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static FilterSpec _newInstance2(StructValue value) {
           return new FilterSpec(value);
        }

        /**
         * Builder class to build "FilterSpec" instance(s)
         */
        public final static class Builder {
            private List<String> managementServices;

            /**
             * Filter from the specified management services.
             * 
             * <ul>
             * <li>The elements of this list should be management services
             * [id]</li>
             * </ul>
             * 
             * @param managementServices list of management services
             * 
             */
            public Builder(List<String> managementServices) {
                // Keeps the caller's list by reference; no copy is made.
                this.managementServices = managementServices;
            }
          
            /**
             * Returns a {@link FilterSpec} instance.
             */
            public FilterSpec build() {
                // Copies the list reference, not its elements.
                final FilterSpec instance = new FilterSpec();
                instance.setManagementServices(this.managementServices);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // A ListType not wrapped in OptionalType, so a null list fails _validate. Each element
            // is typed as a management service identifier.
            fields.put("management_services", new ListType(new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService")));
            fieldDetails = new StructType.FieldNameDetails("management_services", "managementServices", "getManagementServices", "setManagementServices");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Result of listing access grants: a list of Summary entries.
     */
    public final static class ListResult
            implements Serializable, StaticStructure {

        /**
         * List of AccessGrant objects.
         */
        private List<Summary> summaries;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public ListResult() {

        }

        protected ListResult(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<Summary> getSummaries() {
            return this.summaries;
        }
        /**
         * Stored by reference; a null list fails _validate since the field is not optional.
         */
        public void setSummaries(final List<Summary> summaries) {
            this.summaries = summaries;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.listResult;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the summaries list over the copied backing value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "summaries", BindingsUtil.toDataValue(this.summaries, _getType().getField("summaries"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.listResult;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static ListResult _newInstance(StructValue value) {
           return new ListResult(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static ListResult _newInstance2(StructValue value) {
           return new ListResult(value);
        }

        /**
         * Builder class to build "ListResult" instance(s)
         */
        public final static class Builder {
            private List<Summary> summaries;

            /**
             * @param summaries List of access grants on this supervisor
             * 
             */
            public Builder(List<Summary> summaries) {
                this.summaries = summaries;
            }
          
            /**
             * Returns a {@link ListResult} instance.
             */
            public ListResult build() {
                // Copies the list reference, not its elements.
                final ListResult instance = new ListResult();
                instance.setSummaries(this.summaries);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Each list element resolves to the summary struct only when resolve() is called, so
            // Summary's definition need not exist while this type is built.
            fields.put("summaries", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return AccessGrantsDefinitions.summary;
                }
            }));
            fieldDetails = new StructType.FieldNameDetails("summaries", "summaries", "getSummaries", "setSummaries");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Summary of a workload selector.
     */
    public final static class WorkloadSelectorSummary
            implements Serializable, StaticStructure {

        /**
         * Type of Workload Selectors
         */
        private WorkloadType type;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public WorkloadSelectorSummary() {

        }

        protected WorkloadSelectorSummary(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public WorkloadType getType() {
            return this.type;
        }
        public void setType(final WorkloadType type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.workloadSelectorSummary;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes the single typed field over whatever the copied backing value held under "type".
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.workloadSelectorSummary;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.workloadSelectorSummary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorSummary _newInstance(StructValue value) {
           return new WorkloadSelectorSummary(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static WorkloadSelectorSummary _newInstance2(StructValue value) {
           return new WorkloadSelectorSummary(value);
        }

        /**
         * Builder class to build "WorkloadSelectorSummary" instance(s)
         */
        public final static class Builder {
            private WorkloadType type;

            /**
             * Type of Workload Selectors
             * 
             * @param type Type of workload selector
             * 
             */
            public Builder(WorkloadType type) {
                this.type = type;
            }
          
            /**
             * Returns a {@link WorkloadSelectorSummary} instance.
             */
            public WorkloadSelectorSummary build() {
                // The required type is copied without a null check; _validate rejects a null.
                final WorkloadSelectorSummary instance = new WorkloadSelectorSummary();
                instance.setType(this.type);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Required enum, so a summary's selector always carries a workload type on the wire.
            fields.put("type", new EnumType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_type", com.vmware.vcenter.namespaces.management_services.AccessGrantsTypes.WorkloadType.class));
            fieldDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.workload_selector_summary", fields, WorkloadSelectorSummary.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Outline of an AccessGrant within the cluster.
     */
    public final static class Summary
            implements Serializable, StaticStructure {

        /**
         * Kubernetes object identifier of the AccessGrant resource.
         * 
         * <ul>
         * <li>This is required.</li>
         * <li>This cannot be specified by user during creation.</li>
         * </ul>
         */
        private String accessGrant;
        /**
         * ID of management service that this Access Grant extends to
         */
        private String managementService;
        /**
         * This is a read-only field, it represents the system that manages this
         * resource.
         */
        private String managedBy;
        /**
         * Selector for the workloads that this Access Grant applies to
         */
        private WorkloadSelectorSummary workloadSelector;
        /**
         * If the Access Grant is enabled or not
         */
        private boolean enabled;
        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public Summary() {

        }

        protected Summary(StructValue __dynamicStructureFields) {
             this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getAccessGrant() {
            return this.accessGrant;
        }
        public void setAccessGrant(final String accessGrant) {
            this.accessGrant = accessGrant;
        }

        public String getManagementService() {
            return this.managementService;
        }
        public void setManagementService(final String managementService) {
            this.managementService = managementService;
        }

        public String getManagedBy() {
            return this.managedBy;
        }
        public void setManagedBy(final String managedBy) {
            this.managedBy = managedBy;
        }

        public WorkloadSelectorSummary getWorkloadSelector() {
            return this.workloadSelector;
        }
        public void setWorkloadSelector(final WorkloadSelectorSummary workloadSelector) {
            this.workloadSelector = workloadSelector;
        }

        /**
         * Primitive boolean: reads false if never set.
         */
        public boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public StructType _getType() {
            return AccessGrantsDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();

            _updateDataValue(dataValue);

            return dataValue;
        }
        /**
         * Writes all five typed fields over the copied backing value.
         */
        protected void _updateDataValue(final StructValue dataValue) {
            dataValue.setField(
                "access_grant", BindingsUtil.toDataValue(this.accessGrant, _getType().getField("access_grant"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "management_service", BindingsUtil.toDataValue(this.managementService, _getType().getField("management_service"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "managed_by", BindingsUtil.toDataValue(this.managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "workload_selector", BindingsUtil.toDataValue(this.workloadSelector, _getType().getField("workload_selector"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        
        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> classType) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), classType);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> classType) {
            return (T) BindingsUtil.convertTo(this, classType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(final String fieldName, final DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null){
                return Collections.emptySet();
            } 
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return AccessGrantsDefinitions.summary;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AccessGrantsDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static Summary _newInstance(StructValue value) {
           return new Summary(value);
        }

        /**
         * Creates an instance backed by the given structure value.
         */
        public static Summary _newInstance2(StructValue value) {
           return new Summary(value);
        }

        /**
         * Builder class to build "Summary" instance(s)
         */
        public final static class Builder {
            private String accessGrant;
            private String managementService;
            private String managedBy;
            private WorkloadSelectorSummary workloadSelector;
            private boolean enabled;

            /**
             * @param accessGrant K8S identifier of the resource.
             * @param managementService Management service this access grant
             * applies to.
             * @param workloadSelector Selectors for Workloads that this access
             * grant applies to
             * @param enabled Indicates if the access grant is enabled
             * 
             */
            public Builder(String accessGrant, String managementService, WorkloadSelectorSummary workloadSelector, boolean enabled) {
                // managedBy is the only optional field, so it is the only one left to a setter.
                this.accessGrant = accessGrant;
                this.managementService = managementService;
                this.workloadSelector = workloadSelector;
                this.enabled = enabled;
            }
          
            /**
             * This is a read-only field, it represents the system that manages
             * this resource.
             * 
             * @param managedBy the system that manages this resource.
             * @return This builder instance
             * 
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }
          
            /**
             * Returns a {@link Summary} instance.
             */
            public Summary build() {
                // Copies all five fields; a null managedBy stays unset since that field is
                // optional.
                final Summary instance = new Summary();
                instance.setAccessGrant(this.accessGrant);
                instance.setManagementService(this.managementService);
                instance.setManagedBy(this.managedBy);
                instance.setWorkloadSelector(this.workloadSelector);
                instance.setEnabled(this.enabled);
                return instance;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            final List<ConstraintValidator> validators = null;
            final Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Required identifier; a null accessGrant fails _validate.
            fields.put("access_grant", new IdType("com.vmware.vcenter.namespaces.management_services.AccessGrant"));
            fieldDetails = new StructType.FieldNameDetails("access_grant", "accessGrant", "getAccessGrant", "setAccessGrant");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("management_service", new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService"));
            fieldDetails = new StructType.FieldNameDetails("management_service", "managementService", "getManagementService", "setManagementService");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("workload_selector", new TypeReference<StructType>() {
                public StructType resolve() {
                    return AccessGrantsDefinitions.workloadSelectorSummary;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("workload_selector", "workloadSelector", "getWorkloadSelector", "setWorkloadSelector");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Always present on the wire, matching the primitive field that defaults to false.
            fields.put("enabled", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.vcenter.namespaces.management_services.access_grants.summary", fields, Summary.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
