package com.vmware.vcenter.namespace_management.supervisors;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.namespace_management.supervisors.management_services.TransportProtocol;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code ManagementServicesTypes} module provides classes for data types
 * used by
 * {@code com.vmware.vcenter.namespace_management.supervisors.ManagementServices}.
 */
public interface ManagementServicesTypes {

    /**
     * Fully qualified identifier of the service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.supervisors.management_services";

    /**
     * The {@code ManagementServicesTypes.CreateSpec} structure defines a
     * management service.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {

        /**
         * CreateSpec holds the values used to create a management service. In __initStructType
         * only description and managed_by are wrapped in OptionalType. That is why the Builder
         * constructor takes managementService, managementAddresses and ports, while description
         * and managedBy may stay null. The serialVersionUID is fixed at 1 so instances serialized
         * earlier can still be read back; a field change that breaks the serialized form is where
         * this number would have to change.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * name.
         */
        private String managementService;
        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String description;
        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String managedBy;
        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         */
        private List<String> managementAddresses;
        /**
         * Designated ports to open for the specific management service.
         */
        private List<ServicePortCreateSpec> ports;
        /**
         * Holds either the StructValue passed to _newInstance or the entries added through
         * _setDynamicField. It stays null until one of those happens. _getDataValue starts from
         * its entries every time it builds a value.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public CreateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.CreateSpec}
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // Only the StructValue is stored. The Java fields stay at their defaults (null for the
            // strings and both lists) until a setter runs. _getDataValue later writes those
            // defaults under the static field names, over whatever the stored value held for them.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * name.
         *
         * @return {@code getManagementService} refers to the
         *         com.vmware.vcenter.namespace_management.supervisor.ManagementService name.
         */
        public String getManagementService() {
            return managementService;
        }

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * name.
         *
         * @param __managementService
         *            The new {@code getManagementService} refers to the
         *         com.vmware.vcenter.namespace_management.supervisor.ManagementService name.
         */
        public void setManagementService(String __managementService) {
            this.managementService = __managementService;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getDescription} defines the human-readable description
         *         for the installation.
         */
        public String getDescription() {
            return description;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __description
         *            The new {@code getDescription} defines the human-readable
         *         description for the installation.
         */
        public void setDescription(String __description) {
            this.description = __description;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getManagedBy} of the entity that installed and manages
         *         the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public String getManagedBy() {
            return managedBy;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __managedBy
         *            The new {@code getManagedBy} of the entity that installed
         *         and manages the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public void setManagedBy(String __managedBy) {
            this.managedBy = __managedBy;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * @return {@code getManagementAddresses} to which you want to route the
         *         traffic to enable Supervisor workloads to communicate with
         *         the the management service.
         */
        public List<String> getManagementAddresses() {
            return managementAddresses;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * @param __managementAddresses
         *            The new {@code getManagementAddresses} to which you want
         *         to route the traffic to enable Supervisor workloads to
         *         communicate with the the management service.
         */
        public void setManagementAddresses(List<String> __managementAddresses) {
            this.managementAddresses = __managementAddresses;
        }

        /**
         * Designated ports to open for the specific management service.
         *
         * @return {@code getPorts} to open for the specific management service.
         */
        public List<ServicePortCreateSpec> getPorts() {
            return ports;
        }

        /**
         * Designated ports to open for the specific management service.
         *
         * @param __ports
         *            The new {@code getPorts} to open for the specific
         *         management service.
         */
        public void setPorts(List<ServicePortCreateSpec> __ports) {
            this.ports = __ports;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            // Instance-side twin of _getClassType(); both must return the same definition or
            // conversion and validation would disagree about this type.
            return ManagementServicesDefinitions.createSpec;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            // The result starts from copy() of the dynamic entries, or from an empty value stamped
            // with this type's canonical name when there are none. The setField calls in
            // _updateDataValue are then applied to that result.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic entries, so for any name present in
            // both, the Java field's current value is what the result carries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link CreateSpec} type
         * from instance of {@link CreateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each entry's canonical name is also the key used to look up its Type, and that Type
            // drives the conversion. The name here, the key put into fields in __initStructType
            // and the FieldNameDetails entry must therefore be the same string. The ZonedDateTime
            // converter is the one every call here passes, although none of these fields holds a
            // date-time.
            structValue.setField("management_service", BindingsUtil.toDataValue(managementService, _getType().getField("management_service"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("managed_by", BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("management_addresses", BindingsUtil.toDataValue(managementAddresses, _getType().getField("management_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ports", BindingsUtil.toDataValue(ports, _getType().getField("ports"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link CreateSpec}.
         */
        public void _validate() {
            // Validates a freshly built value, so the result reflects the current setter state and
            // any dynamic entries. validators is null in __initStructType, so only the per-field
            // types take part; there is no rule linking one field to another.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Change them together so the
            // equals/hashCode contract keeps holding.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes __dynamicStructureFields, which may be null, so the text can show entries
            // that have no Java field.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            // Builds a complete data value on every call, converting every field, before the type
            // name is compared.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            // The cast to T is unchecked because of erasure. If convertTo returns something that
            // is not a clazzType, the ClassCastException appears where the caller assigns the
            // result, not on this line.
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // A dynamic entry may not take a static field's name. _getDataValue writes the static
            // fields last, so such an entry would be overwritten and lost without any error.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            // Created lazily. An instance that never receives a dynamic entry keeps this null, and
            // _getDataValue then starts from an empty value.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting an existing dynamic name again replaces its value in the same holder; that
            // holder may be the StructValue given to _newInstance.
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            // A null holder and an absent name both end in the exception below, so callers cannot
            // use a null return to detect a missing name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when there are no dynamic entries. After
            // _newInstance this is every name in the StructValue passed in, which can include the
            // static field names as well.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            // Static form of _getType(); keep both pointing at
            // ManagementServicesDefinitions.createSpec.
            return ManagementServicesDefinitions.createSpec;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            // Follows the stored StructValue's own name when one is held. An instance made by
            // _newInstance therefore reports the name that value carries, which need not equal
            // _getCanonicalTypeName().
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.createSpec.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            // Unlike _getCanonicalName(), this always reads the static definition and ignores any
            // stored value.
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link CreateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            // Used both by _getDataValue and by _setDynamicField. Stamping the canonical type name
            // keeps a value built from scratch named as this type.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link CreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link CreateSpec} instance.
         */
        public static CreateSpec _newInstance(StructValue value) {
            // Stores the given StructValue as is, with no copy and no check; the Java fields are
            // left at their defaults.
            return new CreateSpec(value);
        }

        /**
         * @return {@link CreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link CreateSpec} instance.
         */
        public static CreateSpec _newInstance2(StructValue value) {
            // Behaves exactly like _newInstance; both entry points must stay identical.
            return new CreateSpec(value);
        }

        /**
         * Builder class for CreateSpec
         */
        public static final class Builder {

            /**
             * Holds values until build(); nothing is checked here, so null required fields only
             * show up when _validate runs.
             */
            private String managementService;
            private String description;
            private String managedBy;
            private List<String> managementAddresses;
            private List<ServicePortCreateSpec> ports;

            /**
             * @param managementService
             *            The {@code managementService} refers to the
             *         com.vmware.vcenter.namespace_management.supervisor.ManagementService
             *         name.
             */
            public Builder(String managementService, List<String> managementAddresses, List<ServicePortCreateSpec> ports) {
                // Takes the three fields that are not optional in __initStructType. The two lists
                // are kept by reference, so changing them after this call changes what build()
                // hands out.
                this.managementService = managementService;
                this.managementAddresses = managementAddresses;
                this.ports = ports;
            }

            /**
             * @param description
             *            The {@link CreateSpec#getDescription description} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setDescription(String description) {
                // Returns this so calls can be chained; passing null leaves the description unset.
                this.description = description;
                return this;
            }

            /**
             * @param managedBy
             *            The {@link CreateSpec#getManagedBy managedBy} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }

            /**
             * @return new instance of {@link CreateSpec}.
             */
            public CreateSpec build() {

                // Every build() returns a new CreateSpec. The lists are not copied, so each built
                // spec shares them with the builder and with all earlier builds.
                CreateSpec newStructureInstance = new CreateSpec();
                newStructureInstance.setManagementService(managementService);
                newStructureInstance.setDescription(description);
                newStructureInstance.setManagedBy(managedBy);
                newStructureInstance.setManagementAddresses(managementAddresses);
                newStructureInstance.setPorts(ports);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            // Builds this type's field table one field at a time: first the field's Type, then its
            // FieldNameDetails entry under the same canonical name.
            StructType.FieldNameDetails fdetails = null;

            // null means no structure-level validators, so constraints come only from the field
            // types below.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order of the puts below. fieldNameDetails is
            // looked up by canonical name, so its order plays no part.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // IdType marks the value as an identifier of the ManagementService resource type; on
            // the Java side it stays a plain String.
            fields.put("management_service", new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService"));
            // Ties the canonical name to the Java property, getter and setter names. These are
            // plain strings, so renaming an accessor without changing them here is not caught by
            // the compiler.
            fdetails = new FieldNameDetails("management_service", "managementService", "getManagementService", "setManagementService");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // OptionalType is what lets description be null.
            fields.put("description", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // A bare ListType makes management_addresses required for create. In UpdateSpec the
            // same list is wrapped in OptionalType.
            fields.put("management_addresses", new ListType(new StringType()));
            fdetails = new FieldNameDetails("management_addresses", "managementAddresses", "getManagementAddresses", "setManagementAddresses");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // The element type is reached through a TypeReference. resolve() reads
            // ManagementServicesDefinitions.servicePortCreateSpec only when it is called, not
            // while this StructType is being built.
            fields.put("ports", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.servicePortCreateSpec;
                }
            }));
            fdetails = new FieldNameDetails("ports", "ports", "getPorts", "setPorts");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            // The first argument is the canonical name the type is known by; CreateSpec.class ties
            // it to this class. The remaining arguments are left false or null.
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.ServicePortCreateSpec} structure
     * defines a linking a network port on a network host with a network
     * protocol, to facilitate a communication.
     */
    public static final class ServicePortCreateSpec implements Serializable, StaticStructure {

        /**
         * ServicePortCreateSpec links one named port number with a transport protocol, optionally
         * with TLS settings. name, port and transport_protocol are required and tls is optional.
         * port is a primitive long, so a spec made with the default constructor carries port 0,
         * not an unset value.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         */
        private String name;
        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         */
        private long port;
        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         */
        private TransportProtocol transportProtocol;
        /**
         * The {@code TLSConfigurationCreateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private TLSConfigurationCreateSpec tls;
        /**
         * Same role as in CreateSpec: null until _newInstance or _setDynamicField fills it.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ServicePortCreateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.ServicePortCreateSpec}
         */
        protected ServicePortCreateSpec(StructValue __dynamicStructureFields) {
            // Java fields remain null, 0 and null; only the passed StructValue is kept.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @return {@code getName} refers to the specific service type on the
         *         management service port entry.
         */
        public String getName() {
            return name;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @param __name
         *            The new {@code getName} refers to the specific service
         *         type on the management service port entry.
         */
        public void setName(String __name) {
            this.name = __name;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @return {@code getPort} refers to a port that you want to designate
         *         for the specific management service.
         */
        public long getPort() {
            // Returns 0 when no port was ever set; 0 cannot be told apart from an explicit 0.
            return port;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @param __port
         *            The new {@code getPort} refers to a port that you want to
         *         designate for the specific management service.
         */
        public void setPort(long __port) {
            this.port = __port;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @return {@code getTransportProtocol} refers to the protocol to the
         *         network port.
         */
        public TransportProtocol getTransportProtocol() {
            return transportProtocol;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @param __transportProtocol
         *            The new {@code getTransportProtocol} refers to the
         *         protocol to the network port.
         */
        public void setTransportProtocol(TransportProtocol __transportProtocol) {
            this.transportProtocol = __transportProtocol;
        }

        /**
         * The {@code TLSConfigurationCreateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getTls} defines TLS settings that you want to
         *         configure for the management service.
         */
        public TLSConfigurationCreateSpec getTls() {
            return tls;
        }

        /**
         * The {@code TLSConfigurationCreateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __tls
         *            The new {@code getTls} defines TLS settings that you want
         *         to configure for the management service.
         */
        public void setTls(TLSConfigurationCreateSpec __tls) {
            this.tls = __tls;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.servicePortCreateSpec;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same assembly order as in CreateSpec: start from the dynamic entries or an empty
            // value, then write the static fields last so they win on shared names.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing
         * {@link ServicePortCreateSpec} type from instance of
         * {@link ServicePortCreateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // port is sent as a long through IntegerType. No bounds are declared for it here, so
            // this type does not restrict the value to 0–65535.
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("transport_protocol", BindingsUtil.toDataValue(transportProtocol, _getType().getField("transport_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tls", BindingsUtil.toDataValue(tls, _getType().getField("tls"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link ServicePortCreateSpec}.
         */
        public void _validate() {
            // Per-field types are the only rules here, so a null name or a null transportProtocol
            // is a validation matter, not a constructor failure.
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // Rejects static names such as "port" or "tls", since _getDataValue would overwrite
            // them.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            // A missing name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            // Empty set when nothing dynamic is held; otherwise the names of the held StructValue,
            // static ones included if _newInstance was given a full value.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.servicePortCreateSpec;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            // Reports the held value's name when present, else the name of
            // ManagementServicesDefinitions.servicePortCreateSpec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.servicePortCreateSpec.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link ServicePortCreateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link ServicePortCreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortCreateSpec} instance.
         */
        public static ServicePortCreateSpec _newInstance(StructValue value) {
            return new ServicePortCreateSpec(value);
        }

        /**
         * @return {@link ServicePortCreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortCreateSpec} instance.
         */
        public static ServicePortCreateSpec _newInstance2(StructValue value) {
            // Identical to _newInstance: the value is stored uncopied and unchecked.
            return new ServicePortCreateSpec(value);
        }

        /**
         * Builder class for ServicePortCreateSpec
         */
        public static final class Builder {

            private String name;
            private long port;
            private TransportProtocol transportProtocol;
            private TLSConfigurationCreateSpec tls;

            /**
             * @param name
             *            The {@code name} refers to the specific service type
             *         on the management service port entry.
             */
            public Builder(String name, long port, TransportProtocol transportProtocol) {
                // name, port and transportProtocol are required here; tls can be added afterwards
                // through setTls.
                this.name = name;
                this.port = port;
                this.transportProtocol = transportProtocol;
            }

            /**
             * @param tls
             *            The {@link ServicePortCreateSpec#getTls tls} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setTls(TLSConfigurationCreateSpec tls) {
                this.tls = tls;
                return this;
            }

            /**
             * @return new instance of {@link ServicePortCreateSpec}.
             */
            public ServicePortCreateSpec build() {

                // The tls object is shared by reference with the builder, not duplicated.
                ServicePortCreateSpec newStructureInstance = new ServicePortCreateSpec();
                newStructureInstance.setName(name);
                newStructureInstance.setPort(port);
                newStructureInstance.setTransportProtocol(transportProtocol);
                newStructureInstance.setTls(tls);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            // Field order follows the puts below: name, port, transport_protocol, tls.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fields.put("name", new StringType());
            fdetails = new FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // IntegerType on the wire, long in Java; no range is given.
            fields.put("port", new IntegerType());
            fdetails = new FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // EnumType links the canonical enum name with TransportProtocol, which is the class
            // used to convert the Java value.
            fields.put("transport_protocol", new EnumType("com.vmware.vcenter.namespace_management.supervisors.management_services.transport_protocol", TransportProtocol.class));
            fdetails = new FieldNameDetails("transport_protocol", "transportProtocol", "getTransportProtocol", "setTransportProtocol");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // tls may be null. Its struct type is resolved lazily through
            // TLSConfigurationCreateSpec_2.
            fields.put("tls", new OptionalType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.TLSConfigurationCreateSpec_2;
                }
            }));
            fdetails = new FieldNameDetails("tls", "tls", "getTls", "setTls");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            // service_port_create_spec is the canonical name; it pairs with
            // ServicePortCreateSpec.class.
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.service_port_create_spec", fields, ServicePortCreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.TLSConfigurationCreateSpec} structure
     * defines the TLS specifications for a management service.
     */
    public static final class TLSConfigurationCreateSpec implements Serializable, StaticStructure {

        /**
         * TLSConfigurationCreateSpec carries the CA chain and the hostname used for TLS on one
         * port. Both fields are optional, so an instance with neither set is still valid by type.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         */
        private String certificateAuthorityChain;
        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         */
        private String hostname;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public TLSConfigurationCreateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.TLSConfigurationCreateSpec}
         */
        protected TLSConfigurationCreateSpec(StructValue __dynamicStructureFields) {
            // Only the StructValue is stored; certificateAuthorityChain and hostname stay null
            // until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @return {@code getCertificateAuthorityChain} refers to the IC that
         *         establishes a hierachical trusted relationship for all the
         *         certificates issued by the root CA.
         */
        public String getCertificateAuthorityChain() {
            return certificateAuthorityChain;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @param __certificateAuthorityChain
         *            The new {@code getCertificateAuthorityChain} refers to the
         *         IC that establishes a hierachical trusted relationship for
         *         all the certificates issued by the root CA.
         */
        public void setCertificateAuthorityChain(String __certificateAuthorityChain) {
            this.certificateAuthorityChain = __certificateAuthorityChain;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @return {@code getHostname} refers to the Common Name (CN) or Subject
         *         Alternative Name (SAN) of the SSL/TLS certificate to be used
         *         in client validation.
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @param __hostname
         *            The new {@code getHostname} refers to the Common Name (CN)
         *         or Subject Alternative Name (SAN) of the SSL/TLS certificate
         *         to be used in client validation.
         */
        public void setHostname(String __hostname) {
            this.hostname = __hostname;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.TLSConfigurationCreateSpec_2;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, static fields written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing
         * {@link TLSConfigurationCreateSpec} type from instance of
         * {@link TLSConfigurationCreateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // A null certificateAuthorityChain or hostname is allowed, since both are OptionalType
            // in __initStructType.
            structValue.setField("certificate_authority_chain", BindingsUtil.toDataValue(certificateAuthorityChain, _getType().getField("certificate_authority_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link TLSConfigurationCreateSpec}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // The names certificate_authority_chain and hostname are reserved for the static
            // fields.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            // Throws for a missing name rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.TLSConfigurationCreateSpec_2;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.TLSConfigurationCreateSpec_2.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link TLSConfigurationCreateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link TLSConfigurationCreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationCreateSpec} instance.
         */
        public static TLSConfigurationCreateSpec _newInstance(StructValue value) {
            return new TLSConfigurationCreateSpec(value);
        }

        /**
         * @return {@link TLSConfigurationCreateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationCreateSpec} instance.
         */
        public static TLSConfigurationCreateSpec _newInstance2(StructValue value) {
            // Same as _newInstance; the value is stored without a copy.
            return new TLSConfigurationCreateSpec(value);
        }

        /**
         * Builder class for TLSConfigurationCreateSpec
         */
        public static final class Builder {

            /**
             * The class has no required fields, so the Builder has only the implicit no-argument
             * constructor.
             */
            private String certificateAuthorityChain;
            private String hostname;

            /**
             * @param certificateAuthorityChain
             *            The {@link TLSConfigurationCreateSpec#getCertificateAuthorityChain certificateAuthorityChain} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setCertificateAuthorityChain(String certificateAuthorityChain) {
                this.certificateAuthorityChain = certificateAuthorityChain;
                return this;
            }

            /**
             * @param hostname
             *            The {@link TLSConfigurationCreateSpec#getHostname hostname} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setHostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            /**
             * @return new instance of {@link TLSConfigurationCreateSpec}.
             */
            public TLSConfigurationCreateSpec build() {

                // A new instance each time; the strings are immutable, so nothing is shared that
                // could change later.
                TLSConfigurationCreateSpec newStructureInstance = new TLSConfigurationCreateSpec();
                newStructureInstance.setCertificateAuthorityChain(certificateAuthorityChain);
                newStructureInstance.setHostname(hostname);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Both fields are OptionalType, so leaving either unset is valid.
            fields.put("certificate_authority_chain", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("certificate_authority_chain", "certificateAuthorityChain", "getCertificateAuthorityChain", "setCertificateAuthorityChain");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("hostname", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            // The canonical name keeps the mixed-case "TLS_configuration_create_spec" form; use it
            // exactly as written wherever this name is matched.
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.TLS_configuration_create_spec", fields, TLSConfigurationCreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.UpdateSpec} structure defines a
     * management service.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {

        /**
         * UpdateSpec has no management_service field, and all four of its fields are OptionalType.
         * An UpdateSpec built with the no-argument Builder and no setters is valid by type. ports
         * holds ServicePortUpdateSpec entries, not the create variant.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String description;
        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String managedBy;
        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private List<String> managementAddresses;
        /**
         * Designated ports to open for the specific management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private List<ServicePortUpdateSpec> ports;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public UpdateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.UpdateSpec}
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Only the StructValue is stored; all four Java fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getDescription} defines the human-readable description
         *         for the installation.
         */
        public String getDescription() {
            return description;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __description
         *            The new {@code getDescription} defines the human-readable
         *         description for the installation.
         */
        public void setDescription(String __description) {
            this.description = __description;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getManagedBy} of the entity that installed and manages
         *         the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public String getManagedBy() {
            return managedBy;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __managedBy
         *            The new {@code getManagedBy} of the entity that installed
         *         and manages the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public void setManagedBy(String __managedBy) {
            this.managedBy = __managedBy;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getManagementAddresses} to which you want to route the
         *         traffic to enable Supervisor workloads to communicate with
         *         the the management service.
         */
        public List<String> getManagementAddresses() {
            return managementAddresses;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __managementAddresses
         *            The new {@code getManagementAddresses} to which you want
         *         to route the traffic to enable Supervisor workloads to
         *         communicate with the the management service.
         */
        public void setManagementAddresses(List<String> __managementAddresses) {
            this.managementAddresses = __managementAddresses;
        }

        /**
         * Designated ports to open for the specific management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getPorts} to open for the specific management service.
         */
        public List<ServicePortUpdateSpec> getPorts() {
            return ports;
        }

        /**
         * Designated ports to open for the specific management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __ports
         *            The new {@code getPorts} to open for the specific
         *         management service.
         */
        public void setPorts(List<ServicePortUpdateSpec> __ports) {
            this.ports = __ports;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.updateSpec;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same order as the other types: dynamic entries first, then the static fields written
            // over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link UpdateSpec} type
         * from instance of {@link UpdateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Every field is optional, so a null in any of them is carried as unset and passes
            // type validation.
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("managed_by", BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("management_addresses", BindingsUtil.toDataValue(managementAddresses, _getType().getField("management_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ports", BindingsUtil.toDataValue(ports, _getType().getField("ports"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link UpdateSpec}.
         */
        public void _validate() {
            // With every field optional and validators null, a spec with no fields set passes type
            // validation.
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // "description", "managed_by", "management_addresses" and "ports" cannot be used as
            // dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.updateSpec;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.updateSpec.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link UpdateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link UpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link UpdateSpec} instance.
         */
        public static UpdateSpec _newInstance(StructValue value) {
            return new UpdateSpec(value);
        }

        /**
         * @return {@link UpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link UpdateSpec} instance.
         */
        public static UpdateSpec _newInstance2(StructValue value) {
            // Same as _newInstance; no copy and no check.
            return new UpdateSpec(value);
        }

        /**
         * Builder class for UpdateSpec
         */
        public static final class Builder {

            private String description;
            private String managedBy;
            private List<String> managementAddresses;
            private List<ServicePortUpdateSpec> ports;

            /**
             * No-argument constructor because UpdateSpec has no required fields.
             */
            public Builder() {
            }

            /**
             * @param description
             *            The {@link UpdateSpec#getDescription description} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * @param managedBy
             *            The {@link UpdateSpec#getManagedBy managedBy} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }

            /**
             * @param managementAddresses
             *            The {@link UpdateSpec#getManagementAddresses managementAddresses} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setManagementAddresses(List<String> managementAddresses) {
                // The list is kept by reference; later changes to it reach the built UpdateSpec.
                this.managementAddresses = managementAddresses;
                return this;
            }

            /**
             * @param ports
             *            The {@link UpdateSpec#getPorts ports} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setPorts(List<ServicePortUpdateSpec> ports) {
                // Same as for the addresses: the ports list is shared, not copied.
                this.ports = ports;
                return this;
            }

            /**
             * @return new instance of {@link UpdateSpec}.
             */
            public UpdateSpec build() {

                // Fields never set on the builder are passed on as null.
                UpdateSpec newStructureInstance = new UpdateSpec();
                newStructureInstance.setDescription(description);
                newStructureInstance.setManagedBy(managedBy);
                newStructureInstance.setManagementAddresses(managementAddresses);
                newStructureInstance.setPorts(ports);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Every field below is wrapped in OptionalType, which is what makes all of them
            // optional for update.
            fields.put("description", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // OptionalType around the ListType: a null list is allowed here, whereas in CreateSpec
            // the list itself is required.
            fields.put("management_addresses", new OptionalType(new ListType(new StringType())));
            fdetails = new FieldNameDetails("management_addresses", "managementAddresses", "getManagementAddresses", "setManagementAddresses");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // Optional list whose element type is resolved lazily through a TypeReference to
            // servicePortUpdateSpec.
            fields.put("ports", new OptionalType(new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.servicePortUpdateSpec;
                }
            })));
            fdetails = new FieldNameDetails("ports", "ports", "getPorts", "setPorts");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            // update_spec is the canonical name paired with UpdateSpec.class.
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.ServicePortUpdateSpec} structure
     * defines a linking a network port on a network host with a network
     * protocol, to facilitate a communication.
     */
    public static final class ServicePortUpdateSpec implements Serializable, StaticStructure {

        /**
         * ServicePortUpdateSpec keeps name, port and transport_protocol required even for updates,
         * and only tls is optional. As with the create variant, port is a primitive long and
         * defaults to 0.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         */
        private String name;
        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         */
        private long port;
        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         */
        private TransportProtocol transportProtocol;
        /**
         * The {@code TLSConfigurationUpdateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private TLSConfigurationUpdateSpec tls;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ServicePortUpdateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.ServicePortUpdateSpec}
         */
        protected ServicePortUpdateSpec(StructValue __dynamicStructureFields) {
            // The Java fields stay null, 0 and null; only the StructValue is stored.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @return {@code getName} refers to the specific service type on the
         *         management service port entry.
         */
        public String getName() {
            return name;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @param __name
         *            The new {@code getName} refers to the specific service
         *         type on the management service port entry.
         */
        public void setName(String __name) {
            this.name = __name;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @return {@code getPort} refers to a port that you want to designate
         *         for the specific management service.
         */
        public long getPort() {
            return port;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @param __port
         *            The new {@code getPort} refers to a port that you want to
         *         designate for the specific management service.
         */
        public void setPort(long __port) {
            this.port = __port;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @return {@code getTransportProtocol} refers to the protocol to the
         *         network port.
         */
        public TransportProtocol getTransportProtocol() {
            return transportProtocol;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @param __transportProtocol
         *            The new {@code getTransportProtocol} refers to the
         *         protocol to the network port.
         */
        public void setTransportProtocol(TransportProtocol __transportProtocol) {
            this.transportProtocol = __transportProtocol;
        }

        /**
         * The {@code TLSConfigurationUpdateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getTls} defines TLS settings that you want to
         *         configure for the management service.
         */
        public TLSConfigurationUpdateSpec getTls() {
            return tls;
        }

        /**
         * The {@code TLSConfigurationUpdateSpec} defines TLS settings that you
         * want to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __tls
         *            The new {@code getTls} defines TLS settings that you want
         *         to configure for the management service.
         */
        public void setTls(TLSConfigurationUpdateSpec __tls) {
            this.tls = __tls;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.servicePortUpdateSpec;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then the static fields, so a static value wins on a shared
            // name.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing
         * {@link ServicePortUpdateSpec} type from instance of
         * {@link ServicePortUpdateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // port goes out as a long; no range is declared for it in __initStructType.
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("transport_protocol", BindingsUtil.toDataValue(transportProtocol, _getType().getField("transport_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tls", BindingsUtil.toDataValue(tls, _getType().getField("tls"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link ServicePortUpdateSpec}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // Names of the four static fields are refused as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.servicePortUpdateSpec;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.servicePortUpdateSpec.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link ServicePortUpdateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link ServicePortUpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortUpdateSpec} instance.
         */
        public static ServicePortUpdateSpec _newInstance(StructValue value) {
            return new ServicePortUpdateSpec(value);
        }

        /**
         * @return {@link ServicePortUpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortUpdateSpec} instance.
         */
        public static ServicePortUpdateSpec _newInstance2(StructValue value) {
            // Identical to _newInstance.
            return new ServicePortUpdateSpec(value);
        }

        /**
         * Builder class for ServicePortUpdateSpec
         */
        public static final class Builder {

            private String name;
            private long port;
            private TransportProtocol transportProtocol;
            private TLSConfigurationUpdateSpec tls;

            /**
             * @param name
             *            The {@code name} refers to the specific service type
             *         on the management service port entry.
             */
            public Builder(String name, long port, TransportProtocol transportProtocol) {
                // The three required fields come in here; tls is set separately.
                this.name = name;
                this.port = port;
                this.transportProtocol = transportProtocol;
            }

            /**
             * @param tls
             *            The {@link ServicePortUpdateSpec#getTls tls} to set. This
             *            attribute might be unset or null if it is not
             *            required for the operation.
             */
            public Builder setTls(TLSConfigurationUpdateSpec tls) {
                this.tls = tls;
                return this;
            }

            /**
             * @return new instance of {@link ServicePortUpdateSpec}.
             */
            public ServicePortUpdateSpec build() {

                // tls is passed on by reference; changing it after build() changes the built
                // instance.
                ServicePortUpdateSpec newStructureInstance = new ServicePortUpdateSpec();
                newStructureInstance.setName(name);
                newStructureInstance.setPort(port);
                newStructureInstance.setTransportProtocol(transportProtocol);
                newStructureInstance.setTls(tls);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fields.put("name", new StringType());
            fdetails = new FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // IntegerType maps to the Java long; nothing here limits the value.
            fields.put("port", new IntegerType());
            fdetails = new FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("transport_protocol", new EnumType("com.vmware.vcenter.namespace_management.supervisors.management_services.transport_protocol", TransportProtocol.class));
            fdetails = new FieldNameDetails("transport_protocol", "transportProtocol", "getTransportProtocol", "setTransportProtocol");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // Optional TLS settings, resolved lazily through TLSConfigurationUpdateSpec_2.
            fields.put("tls", new OptionalType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.TLSConfigurationUpdateSpec_2;
                }
            }));
            fdetails = new FieldNameDetails("tls", "tls", "getTls", "setTls");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.service_port_update_spec", fields, ServicePortUpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.TLSConfigurationUpdateSpec} defines
     * the TLS specifications for a management service.
     */
    public static final class TLSConfigurationUpdateSpec implements Serializable, StaticStructure {

        /**
         * TLSConfigurationUpdateSpec has the same two optional fields as the create variant, but
         * it is registered under its own canonical name, TLS_configuration_update_spec.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         */
        private String certificateAuthorityChain;
        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         */
        private String hostname;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public TLSConfigurationUpdateSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.TLSConfigurationUpdateSpec}
         */
        protected TLSConfigurationUpdateSpec(StructValue __dynamicStructureFields) {
            // The fields remain null until their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @return {@code getCertificateAuthorityChain} refers to the IC that
         *         establishes a hierachical trusted relationship for all the
         *         certificates issued by the root CA.
         */
        public String getCertificateAuthorityChain() {
            return certificateAuthorityChain;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the IC that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @param __certificateAuthorityChain
         *            The new {@code getCertificateAuthorityChain} refers to the
         *         IC that establishes a hierachical trusted relationship for
         *         all the certificates issued by the root CA.
         */
        public void setCertificateAuthorityChain(String __certificateAuthorityChain) {
            this.certificateAuthorityChain = __certificateAuthorityChain;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @return {@code getHostname} refers to the Common Name (CN) or Subject
         *         Alternative Name (SAN) of the SSL/TLS certificate to be used
         *         in client validation.
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @param __hostname
         *            The new {@code getHostname} refers to the Common Name (CN)
         *         or Subject Alternative Name (SAN) of the SSL/TLS certificate
         *         to be used in client validation.
         */
        public void setHostname(String __hostname) {
            this.hostname = __hostname;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.TLSConfigurationUpdateSpec_2;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same order as elsewhere: start from the dynamic entries, then write the static
            // fields last.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing
         * {@link TLSConfigurationUpdateSpec} type from instance of
         * {@link TLSConfigurationUpdateSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("certificate_authority_chain", BindingsUtil.toDataValue(certificateAuthorityChain, _getType().getField("certificate_authority_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link TLSConfigurationUpdateSpec}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // certificate_authority_chain and hostname are reserved for the static fields.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.TLSConfigurationUpdateSpec_2;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.TLSConfigurationUpdateSpec_2.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link TLSConfigurationUpdateSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link TLSConfigurationUpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationUpdateSpec} instance.
         */
        public static TLSConfigurationUpdateSpec _newInstance(StructValue value) {
            return new TLSConfigurationUpdateSpec(value);
        }

        /**
         * @return {@link TLSConfigurationUpdateSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationUpdateSpec} instance.
         */
        public static TLSConfigurationUpdateSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new TLSConfigurationUpdateSpec(value);
        }

        /**
         * Builder class for TLSConfigurationUpdateSpec
         */
        public static final class Builder {

            private String certificateAuthorityChain;
            private String hostname;

            /**
             * Explicit no-argument constructor; no field is required.
             */
            public Builder() {
            }

            /**
             * @param certificateAuthorityChain
             *            The
             *         {@link TLSConfigurationUpdateSpec#getCertificateAuthorityChain certificateAuthorityChain} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setCertificateAuthorityChain(String certificateAuthorityChain) {
                this.certificateAuthorityChain = certificateAuthorityChain;
                return this;
            }

            /**
             * @param hostname
             *            The {@link TLSConfigurationUpdateSpec#getHostname hostname} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setHostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            /**
             * @return new instance of {@link TLSConfigurationUpdateSpec}.
             */
            public TLSConfigurationUpdateSpec build() {

                // Unset builder fields are passed through as null, which both optional types
                // allow.
                TLSConfigurationUpdateSpec newStructureInstance = new TLSConfigurationUpdateSpec();
                newStructureInstance.setCertificateAuthorityChain(certificateAuthorityChain);
                newStructureInstance.setHostname(hostname);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Both fields are OptionalType, the same as in the create and info variants.
            fields.put("certificate_authority_chain", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("certificate_authority_chain", "certificateAuthorityChain", "getCertificateAuthorityChain", "setCertificateAuthorityChain");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("hostname", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.TLS_configuration_update_spec", fields, TLSConfigurationUpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.Info} structure defines Supervisor
     * management service records.
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Info describes an existing management service as a whole. management_addresses, ports
         * and access_grant_count are required; description and managed_by are optional.
         * accessGrantCount is a primitive long, so an Info made with the default constructor
         * reports 0 grants. The fields are declared in the same order as the puts in
         * __initStructType, with addresses first.
         */
        private static final long serialVersionUID = 1L;

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         */
        private List<String> managementAddresses;
        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String description;
        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String managedBy;
        /**
         * Array of port entries, associated with this managment service.
         */
        private List<ServicePortInfo> ports;
        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         */
        private long accessGrantCount;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.Info}
         */
        protected Info(StructValue __dynamicStructureFields) {
            // After this constructor the lists are null and accessGrantCount is 0; only the
            // StructValue is held.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * @return {@code getManagementAddresses} to which you want to route the
         *         traffic to enable Supervisor workloads to communicate with
         *         the the management service.
         */
        public List<String> getManagementAddresses() {
            return managementAddresses;
        }

        /**
         * IPv4 and/or IPv6 addresses to which you want to route the traffic to
         * enable Supervisor workloads to communicate with the the management
         * service.
         *
         * @param __managementAddresses
         *            The new {@code getManagementAddresses} to which you want
         *         to route the traffic to enable Supervisor workloads to
         *         communicate with the the management service.
         */
        public void setManagementAddresses(List<String> __managementAddresses) {
            this.managementAddresses = __managementAddresses;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getDescription} defines the human-readable description
         *         for the installation.
         */
        public String getDescription() {
            return description;
        }

        /**
         * The {@code description} defines the human-readable description for
         * the installation.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __description
         *            The new {@code getDescription} defines the human-readable
         *         description for the installation.
         */
        public void setDescription(String __description) {
            this.description = __description;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getManagedBy} of the entity that installed and manages
         *         the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public String getManagedBy() {
            return managedBy;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __managedBy
         *            The new {@code getManagedBy} of the entity that installed
         *         and manages the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public void setManagedBy(String __managedBy) {
            this.managedBy = __managedBy;
        }

        /**
         * Array of port entries, associated with this managment service.
         *
         * @return {@code getPorts} of port entries, associated with this
         *         managment service.
         */
        public List<ServicePortInfo> getPorts() {
            return ports;
        }

        /**
         * Array of port entries, associated with this managment service.
         *
         * @param __ports
         *            The new {@code getPorts} of port entries, associated with
         *         this managment service.
         */
        public void setPorts(List<ServicePortInfo> __ports) {
            this.ports = __ports;
        }

        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         *
         * @return {@code getAccessGrantCount} refers to the count of grants for
         *         this management service.
         */
        public long getAccessGrantCount() {
            // Returns 0 when never set; 0 cannot be told apart from a real count of 0.
            return accessGrantCount;
        }

        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         *
         * @param __accessGrantCount
         *            The new {@code getAccessGrantCount} refers to the count of
         *         grants for this management service.
         */
        public void setAccessGrantCount(long __accessGrantCount) {
            this.accessGrantCount = __accessGrantCount;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.info;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then the five static fields over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link Info} type from
         * instance of {@link Info}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The order of these calls does not affect the result; each writes under its own name.
            structValue.setField("management_addresses", BindingsUtil.toDataValue(managementAddresses, _getType().getField("management_addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("managed_by", BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ports", BindingsUtil.toDataValue(ports, _getType().getField("ports"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("access_grant_count", BindingsUtil.toDataValue(accessGrantCount, _getType().getField("access_grant_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link Info}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // The five static names are refused here, since _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.info;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.info.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing {@link Info}
         * type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link Info} instance constructed from {@link StructValue}
         *         instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to {@link Info}
         *            instance.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        /**
         * @return {@link Info} instance constructed from {@link StructValue}
         *         instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to {@link Info}
         *            instance.
         */
        public static Info _newInstance2(StructValue value) {
            // Identical to _newInstance; no copy is made.
            return new Info(value);
        }

        /**
         * Builder class for Info
         */
        public static final class Builder {

            private List<String> managementAddresses;
            private String description;
            private String managedBy;
            private List<ServicePortInfo> ports;
            private long accessGrantCount;

            /**
             * @param accessGrantCount
             *            The {@code accessGrantCount} refers to the count of
             *         grants for this management service.
             */
            public Builder(List<String> managementAddresses, List<ServicePortInfo> ports, long accessGrantCount) {
                // The required fields come first. Both lists are stored by reference, so changes
                // made to them later reach the built Info.
                this.managementAddresses = managementAddresses;
                this.ports = ports;
                this.accessGrantCount = accessGrantCount;
            }

            /**
             * @param description
             *            The {@link Info#getDescription description} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * @param managedBy
             *            The {@link Info#getManagedBy managedBy} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }

            /**
             * @return new instance of {@link Info}.
             */
            public Info build() {

                // Every build() creates a new Info, but all of them share the builder's lists.
                Info newStructureInstance = new Info();
                newStructureInstance.setManagementAddresses(managementAddresses);
                newStructureInstance.setDescription(description);
                newStructureInstance.setManagedBy(managedBy);
                newStructureInstance.setPorts(ports);
                newStructureInstance.setAccessGrantCount(accessGrantCount);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // A bare ListType: the address list is required in Info.
            fields.put("management_addresses", new ListType(new StringType()));
            fdetails = new FieldNameDetails("management_addresses", "managementAddresses", "getManagementAddresses", "setManagementAddresses");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("description", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // A required list of ServicePortInfo, with the element type resolved lazily.
            fields.put("ports", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.servicePortInfo;
                }
            }));
            fdetails = new FieldNameDetails("ports", "ports", "getPorts", "setPorts");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // IntegerType for the grant count, held as a Java long.
            fields.put("access_grant_count", new IntegerType());
            fdetails = new FieldNameDetails("access_grant_count", "accessGrantCount", "getAccessGrantCount", "setAccessGrantCount");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.ServicePortInfo} structure defines a
     * linking a network port on a network host with a network protocol, to
     * facilitate a communication.
     */
    public static final class ServicePortInfo implements Serializable, StaticStructure {

        /**
         * ServicePortInfo reports one port entry: name, port and transport_protocol are required
         * and tls is optional. port defaults to 0 when unset.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         */
        private String name;
        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         */
        private long port;
        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         */
        private TransportProtocol transportProtocol;
        /**
         * The {@code TLSConfigurationInfo} defines TLS settings that you want
         * to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private TLSConfigurationInfo tls;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ServicePortInfo() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.ServicePortInfo}
         */
        protected ServicePortInfo(StructValue __dynamicStructureFields) {
            // Fields stay null, 0 and null until set; only the StructValue is kept.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @return {@code getName} refers to the specific service type on the
         *         management service port entry.
         */
        public String getName() {
            return name;
        }

        /**
         * The {@code name} refers to the specific service type on the
         * management service port entry.
         *
         * @param __name
         *            The new {@code getName} refers to the specific service
         *         type on the management service port entry.
         */
        public void setName(String __name) {
            this.name = __name;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @return {@code getPort} refers to a port that you want to designate
         *         for the specific management service.
         */
        public long getPort() {
            return port;
        }

        /**
         * The {@code port} refers to a port that you want to designate for the
         * specific management service.
         *
         * @param __port
         *            The new {@code getPort} refers to a port that you want to
         *         designate for the specific management service.
         */
        public void setPort(long __port) {
            this.port = __port;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @return {@code getTransportProtocol} refers to the protocol to the
         *         network port.
         */
        public TransportProtocol getTransportProtocol() {
            return transportProtocol;
        }

        /**
         * The {@code transportProtocol} refers to the protocol to the network
         * port.
         *
         * @param __transportProtocol
         *            The new {@code getTransportProtocol} refers to the
         *         protocol to the network port.
         */
        public void setTransportProtocol(TransportProtocol __transportProtocol) {
            this.transportProtocol = __transportProtocol;
        }

        /**
         * The {@code TLSConfigurationInfo} defines TLS settings that you want
         * to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getTls} defines TLS settings that you want to
         *         configure for the management service.
         */
        public TLSConfigurationInfo getTls() {
            return tls;
        }

        /**
         * The {@code TLSConfigurationInfo} defines TLS settings that you want
         * to configure for the management service.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __tls
         *            The new {@code getTls} defines TLS settings that you want
         *         to configure for the management service.
         */
        public void setTls(TLSConfigurationInfo __tls) {
            this.tls = __tls;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.servicePortInfo;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then the static fields.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link ServicePortInfo}
         * type from instance of {@link ServicePortInfo}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("transport_protocol", BindingsUtil.toDataValue(transportProtocol, _getType().getField("transport_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tls", BindingsUtil.toDataValue(tls, _getType().getField("tls"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link ServicePortInfo}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // name, port, transport_protocol and tls cannot be used as dynamic names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.servicePortInfo;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.servicePortInfo.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link ServicePortInfo} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link ServicePortInfo} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortInfo} instance.
         */
        public static ServicePortInfo _newInstance(StructValue value) {
            return new ServicePortInfo(value);
        }

        /**
         * @return {@link ServicePortInfo} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ServicePortInfo} instance.
         */
        public static ServicePortInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new ServicePortInfo(value);
        }

        /**
         * Builder class for ServicePortInfo
         */
        public static final class Builder {

            private String name;
            private long port;
            private TransportProtocol transportProtocol;
            private TLSConfigurationInfo tls;

            /**
             * @param name
             *            The {@code name} refers to the specific service type
             *         on the management service port entry.
             */
            public Builder(String name, long port, TransportProtocol transportProtocol) {
                // The three required fields; tls is added through setTls.
                this.name = name;
                this.port = port;
                this.transportProtocol = transportProtocol;
            }

            /**
             * @param tls
             *            The {@link ServicePortInfo#getTls tls} to set. This
             *            attribute might be unset or null if it is not
             *            required for the operation.
             */
            public Builder setTls(TLSConfigurationInfo tls) {
                this.tls = tls;
                return this;
            }

            /**
             * @return new instance of {@link ServicePortInfo}.
             */
            public ServicePortInfo build() {

                // tls is shared with the builder by reference.
                ServicePortInfo newStructureInstance = new ServicePortInfo();
                newStructureInstance.setName(name);
                newStructureInstance.setPort(port);
                newStructureInstance.setTransportProtocol(transportProtocol);
                newStructureInstance.setTls(tls);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fields.put("name", new StringType());
            fdetails = new FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("port", new IntegerType());
            fdetails = new FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("transport_protocol", new EnumType("com.vmware.vcenter.namespace_management.supervisors.management_services.transport_protocol", TransportProtocol.class));
            fdetails = new FieldNameDetails("transport_protocol", "transportProtocol", "getTransportProtocol", "setTransportProtocol");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // Optional TLS settings, resolved lazily through TLSConfigurationInfo_2.
            fields.put("tls", new OptionalType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.TLSConfigurationInfo_2;
                }
            }));
            fdetails = new FieldNameDetails("tls", "tls", "getTls", "setTls");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.service_port_info", fields, ServicePortInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.TLSConfigurationInfo} structure
     * provides the TLS configuration specifications for a management service.
     */
    public static final class TLSConfigurationInfo implements Serializable, StaticStructure {

        /**
         * TLSConfigurationInfo reports the TLS settings of a port. Both fields are optional, so
         * either may come back null.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code certificateAuthorityChain} refers to the Issuing CA that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         */
        private String certificateAuthorityChain;
        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         */
        private String hostname;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public TLSConfigurationInfo() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.TLSConfigurationInfo}
         */
        protected TLSConfigurationInfo(StructValue __dynamicStructureFields) {
            // Both Java fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the Issuing CA that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @return {@code getCertificateAuthorityChain} refers to the Issuing CA
         *         that establishes a hierachical trusted relationship for all
         *         the certificates issued by the root CA.
         */
        public String getCertificateAuthorityChain() {
            return certificateAuthorityChain;
        }

        /**
         * The {@code certificateAuthorityChain} refers to the Issuing CA that
         * establishes a hierachical trusted relationship for all the
         * certificates issued by the root CA.
         *
         * @param __certificateAuthorityChain
         *            The new {@code getCertificateAuthorityChain} refers to the
         *         Issuing CA that establishes a hierachical trusted
         *         relationship for all the certificates issued by the root CA.
         */
        public void setCertificateAuthorityChain(String __certificateAuthorityChain) {
            this.certificateAuthorityChain = __certificateAuthorityChain;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @return {@code getHostname} refers to the Common Name (CN) or Subject
         *         Alternative Name (SAN) of the SSL/TLS certificate to be used
         *         in client validation.
         */
        public String getHostname() {
            return hostname;
        }

        /**
         * The {@code hostname} refers to the Common Name (CN) or Subject
         * Alternative Name (SAN) of the SSL/TLS certificate to be used in
         * client validation.
         *
         * @param __hostname
         *            The new {@code getHostname} refers to the Common Name (CN)
         *         or Subject Alternative Name (SAN) of the SSL/TLS certificate
         *         to be used in client validation.
         */
        public void setHostname(String __hostname) {
            this.hostname = __hostname;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.TLSConfigurationInfo_2;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, static fields written last.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing
         * {@link TLSConfigurationInfo} type from instance of
         * {@link TLSConfigurationInfo}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("certificate_authority_chain", BindingsUtil.toDataValue(certificateAuthorityChain, _getType().getField("certificate_authority_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link TLSConfigurationInfo}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // The two static names are reserved.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.TLSConfigurationInfo_2;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.TLSConfigurationInfo_2.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link TLSConfigurationInfo} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link TLSConfigurationInfo} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationInfo} instance.
         */
        public static TLSConfigurationInfo _newInstance(StructValue value) {
            return new TLSConfigurationInfo(value);
        }

        /**
         * @return {@link TLSConfigurationInfo} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link TLSConfigurationInfo} instance.
         */
        public static TLSConfigurationInfo _newInstance2(StructValue value) {
            // Identical to _newInstance.
            return new TLSConfigurationInfo(value);
        }

        /**
         * Builder class for TLSConfigurationInfo
         */
        public static final class Builder {

            private String certificateAuthorityChain;
            private String hostname;

            /**
             * No-argument constructor, since no field is required.
             */
            public Builder() {
            }

            /**
             * @param certificateAuthorityChain
             *            The
             *         {@link TLSConfigurationInfo#getCertificateAuthorityChain certificateAuthorityChain} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setCertificateAuthorityChain(String certificateAuthorityChain) {
                this.certificateAuthorityChain = certificateAuthorityChain;
                return this;
            }

            /**
             * @param hostname
             *            The {@link TLSConfigurationInfo#getHostname hostname} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setHostname(String hostname) {
                this.hostname = hostname;
                return this;
            }

            /**
             * @return new instance of {@link TLSConfigurationInfo}.
             */
            public TLSConfigurationInfo build() {

                // Unset builder fields become null, which the optional types allow.
                TLSConfigurationInfo newStructureInstance = new TLSConfigurationInfo();
                newStructureInstance.setCertificateAuthorityChain(certificateAuthorityChain);
                newStructureInstance.setHostname(hostname);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fields.put("certificate_authority_chain", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("certificate_authority_chain", "certificateAuthorityChain", "getCertificateAuthorityChain", "setCertificateAuthorityChain");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("hostname", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.TLS_configuration_info", fields, TLSConfigurationInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.FilterSpec} structure describes the
     * filter criteria to be used to narrow down the list of management
     * services.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {

        /**
         * FilterSpec narrows a listing to the given management service identifiers. Its single
         * list field is required: it is a bare ListType of IdType, so a null list is a type error.
         * What an empty list selects is not decided by this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The management service names to which to limit the currently
         * available list.
         */
        private List<String> managementServices;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public FilterSpec() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.FilterSpec}
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // managementServices stays null after this constructor; only the StructValue is held.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The management service names to which to limit the currently
         * available list.
         *
         * @return {@code getManagementServices} to which to limit the currently
         *         available list.
         */
        public List<String> getManagementServices() {
            return managementServices;
        }

        /**
         * The management service names to which to limit the currently
         * available list.
         *
         * @param __managementServices
         *            The new {@code getManagementServices} to which to limit
         *         the currently available list.
         */
        public void setManagementServices(List<String> __managementServices) {
            this.managementServices = __managementServices;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.filterSpec;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then management_services written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link FilterSpec} type
         * from instance of {@link FilterSpec}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each element is converted as an IdType of the ManagementService resource type.
            structValue.setField("management_services", BindingsUtil.toDataValue(managementServices, _getType().getField("management_services"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link FilterSpec}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // "management_services" is reserved for the static field.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.filterSpec;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.filterSpec.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link FilterSpec} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link FilterSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link FilterSpec} instance.
         */
        public static FilterSpec _newInstance(StructValue value) {
            return new FilterSpec(value);
        }

        /**
         * @return {@link FilterSpec} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link FilterSpec} instance.
         */
        public static FilterSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new FilterSpec(value);
        }

        /**
         * Builder class for FilterSpec
         */
        public static final class Builder {

            private List<String> managementServices;

            /**
             * @param managementServices
             *            The {@link FilterSpec#getManagementServices
             *         managementServices} to set.
             */
            public Builder(List<String> managementServices) {
                // The list is stored by reference; later changes to it reach the built FilterSpec.
                this.managementServices = managementServices;
            }

            /**
             * @return new instance of {@link FilterSpec}.
             */
            public FilterSpec build() {

                FilterSpec newStructureInstance = new FilterSpec();
                newStructureInstance.setManagementServices(managementServices);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // A list of identifiers; it is not wrapped in OptionalType, so the list itself must be
            // present.
            fields.put("management_services", new ListType(new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService")));
            fdetails = new FieldNameDetails("management_services", "managementServices", "getManagementServices", "setManagementServices");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.ListResult} structure provides the
     * filtered list of management services.
     */
    public static final class ListResult implements Serializable, StaticStructure {

        /**
         * ListResult wraps the summaries returned for a listing. Its one field is a required list
         * of Summary.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Summary of management services from which you can drill down further
         * for details and operations.
         */
        private List<Summary> summaries;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListResult() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.ListResult}
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // summaries stays null after this constructor; only the StructValue is kept.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Summary of management services from which you can drill down further
         * for details and operations.
         *
         * @return {@code getSummaries} of management services from which you can
         *         drill down further for details and operations.
         */
        public List<Summary> getSummaries() {
            return summaries;
        }

        /**
         * Summary of management services from which you can drill down further
         * for details and operations.
         *
         * @param __summaries
         *            The new {@code getSummaries} of management services from
         *         which you can drill down further for details and operations.
         */
        public void setSummaries(List<Summary> __summaries) {
            this.summaries = __summaries;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.listResult;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then summaries written over them.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link ListResult} type
         * from instance of {@link ListResult}.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("summaries", BindingsUtil.toDataValue(summaries, _getType().getField("summaries"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link ListResult}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // "summaries" is reserved for the static field.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.listResult;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.listResult.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing
         * {@link ListResult} type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link ListResult} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ListResult} instance.
         */
        public static ListResult _newInstance(StructValue value) {
            return new ListResult(value);
        }

        /**
         * @return {@link ListResult} instance constructed from
         *         {@link StructValue} instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to
         *            {@link ListResult} instance.
         */
        public static ListResult _newInstance2(StructValue value) {
            // Identical to _newInstance.
            return new ListResult(value);
        }

        /**
         * Builder class for ListResult
         */
        public static final class Builder {

            private List<Summary> summaries;

            /**
             * @param summaries
             *            The {@link ListResult#getSummaries summaries} to set.
             */
            public Builder(List<Summary> summaries) {
                // The list is kept by reference, not copied.
                this.summaries = summaries;
            }

            /**
             * @return new instance of {@link ListResult}.
             */
            public ListResult build() {

                ListResult newStructureInstance = new ListResult();
                // The built ListResult shares its list with the builder.
                newStructureInstance.setSummaries(summaries);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Required list of Summary, with the element type resolved lazily through
            // ManagementServicesDefinitions.summary.
            fields.put("summaries", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ManagementServicesDefinitions.summary;
                }
            }));
            fdetails = new FieldNameDetails("summaries", "summaries", "getSummaries", "setSummaries");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    };

    /**
     * The {@code ManagementServicesTypes.Summary} structure defines a summary
     * of management services.
     */
    public static final class Summary implements Serializable, StaticStructure {

        /**
         * Summary is the per-service entry of a listing. management_service and access_grant_count
         * are required; managed_by is optional. accessGrantCount is a primitive long and reads 0
         * when never set.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * value.
         */
        private String managementService;
        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         */
        private String managedBy;
        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         */
        private long accessGrantCount;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Summary() {
        }

        /**
         * Used by data type
         * {@code
         *  com.vmware.vcenter.namespace_management.supervisors.ManagementServicesTypes.Summary}
         */
        protected Summary(StructValue __dynamicStructureFields) {
            // Java fields stay null, null and 0; only the StructValue is held.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * value.
         *
         * @return {@code getManagementService} refers to the
         *         com.vmware.vcenter.namespace_management.supervisor.ManagementService value.
         */
        public String getManagementService() {
            return managementService;
        }

        /**
         * The {@code managementService} refers to the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService
         * value.
         *
         * @param __managementService
         *            The new {@code getManagementService} refers to the
         *         com.vmware.vcenter.namespace_management.supervisor.ManagementService value.
         */
        public void setManagementService(String __managementService) {
            this.managementService = __managementService;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @return {@code getManagedBy} of the entity that installed and manages
         *         the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public String getManagedBy() {
            return managedBy;
        }

        /**
         * Name of the entity that installed and manages the
         * com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         *
         * This attribute might be unset or null if it is not required for the
         * operation.
         *
         * @param __managedBy
         *            The new {@code getManagedBy} of the entity that installed
         *         and manages the com.vmware.vcenter.namespace_management.supervisor.ManagementService.
         */
        public void setManagedBy(String __managedBy) {
            this.managedBy = __managedBy;
        }

        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         *
         * @return {@code getAccessGrantCount} refers to the count of grants for
         *         this management service.
         */
        public long getAccessGrantCount() {
            return accessGrantCount;
        }

        /**
         * The {@code accessGrantCount} refers to the count of grants for this
         * management service.
         *
         * @param __accessGrantCount
         *            The new {@code getAccessGrantCount} refers to the count of
         *         grants for this management service.
         */
        public void setAccessGrantCount(long __accessGrantCount) {
            this.accessGrantCount = __accessGrantCount;
        }

        /**
         * @return {@link StructType} representing this instance.
         */
        public StructType _getType() {
            return ManagementServicesDefinitions.summary;
        }

        /**
         * @return {@link StructValue} representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic entries first, then the three static fields.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populate {@link StructValue} representing {@link Summary} type from
         * instance of {@link Summary}.
         */
        protected void _updateDataValue(StructValue structValue) {
            // management_service is converted as an IdType, the same as in CreateSpec.
            structValue.setField("management_service", BindingsUtil.toDataValue(managementService, _getType().getField("management_service"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("managed_by", BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("access_grant_count", BindingsUtil.toDataValue(accessGrantCount, _getType().getField("access_grant_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on {@link Summary}.
         */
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

        /**
         * @return true if the type name of {@link StructValue} representing
         *         this instance and the type name of given class type represent
         *         the same type.
         * @param clazzType
         *            The type represented by the class to compare with.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazzType) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazzType);
        }

        /**
         * Convert to given class type.
         *
         * @param clazzType
         *            The type to convert to.
         * @return This instance converted to the given type.
         */
        public <T extends Structure> T _convertTo(java.lang.Class<T> clazzType) {
            return (T) BindingsUtil.convertTo(this, clazzType, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param dynamicFieldName
         *            Name of the field.
         * @see Structure#_setDynamicField
         */
        public void _setDynamicField(String dynamicFieldName, DataValue dynamicFieldValue) {
            // management_service, managed_by and access_grant_count cannot be used as dynamic
            // names.
            if (_getType().getFieldNames().contains(dynamicFieldName)) {
                throw new BindingsException("The structure contains static field with name " + dynamicFieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(dynamicFieldName, dynamicFieldValue);
        }

        /**
         * @return value of the dynamic field.
         * @param dynamicFieldName
         *            Name of the field.
         * @throws BindingsException
         *             if the field is not found.
         *
         * @see Structure#_getDynamicField
         */
        public DataValue _getDynamicField(String dynamicFieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(dynamicFieldName)) {
                return __dynamicStructureFields.getField(dynamicFieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + dynamicFieldName);
        }

        /**
         * @return Set of names of dynamic fields.
         *
         * @see Structure#_getDynamicFieldNames
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * @see Structure#_getClassType
         */
        public static StructType _getClassType() {
            return ManagementServicesDefinitions.summary;
        }

        /**
         * @see Structure#_getCanonicalName
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ManagementServicesDefinitions.summary.getName();
            }
        }

        /**
         * @see Structure#_getCanonicalTypeName
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} instance representing {@link Summary}
         * type.
         *
         * @return Empty StructValue instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return {@link Summary} instance constructed from {@link StructValue}
         *         instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to {@link Summary}
         *            instance.
         */
        public static Summary _newInstance(StructValue value) {
            return new Summary(value);
        }

        /**
         * @return {@link Summary} instance constructed from {@link StructValue}
         *         instance.
         *
         * @param value
         *            The {@link StructValue} instance to convert to {@link Summary}
         *            instance.
         */
        public static Summary _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new Summary(value);
        }

        /**
         * Builder class for Summary
         */
        public static final class Builder {

            private String managementService;
            private String managedBy;
            private long accessGrantCount;

            /**
             * @param accessGrantCount
             *            The {@code accessGrantCount} refers to the count of
             *         grants for this management service.
             */
            public Builder(String managementService, long accessGrantCount) {
                // The two required fields; managedBy can be set afterwards.
                this.managementService = managementService;
                this.accessGrantCount = accessGrantCount;
            }

            /**
             * @param managedBy
             *            The {@link Summary#getManagedBy managedBy} to set. This attribute might be unset or
             *         null if it is not required for the operation.
             */
            public Builder setManagedBy(String managedBy) {
                this.managedBy = managedBy;
                return this;
            }

            /**
             * @return new instance of {@link Summary}.
             */
            public Summary build() {

                // A new Summary is created on each call; the strings are immutable, so nothing
                // mutable is shared.
                Summary newStructureInstance = new Summary();
                newStructureInstance.setManagementService(managementService);
                newStructureInstance.setManagedBy(managedBy);
                newStructureInstance.setAccessGrantCount(accessGrantCount);
                return newStructureInstance;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fdetails = null;

            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // An identifier of the ManagementService resource type, held as a plain String in
            // Java.
            fields.put("management_service", new IdType("com.vmware.vcenter.namespace_management.supervisor.ManagementService"));
            fdetails = new FieldNameDetails("management_service", "managementService", "getManagementService", "setManagementService");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            fields.put("managed_by", new OptionalType(new StringType()));
            fdetails = new FieldNameDetails("managed_by", "managedBy", "getManagedBy", "setManagedBy");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);
            // IntegerType for the grant count, stored as a long; no bounds are declared.
            fields.put("access_grant_count", new IntegerType());
            fdetails = new FieldNameDetails("access_grant_count", "accessGrantCount", "getAccessGrantCount", "setAccessGrantCount");
            fieldNameDetails.put(fdetails.getCanonicalName(), fdetails);

            return new StructType("com.vmware.vcenter.namespace_management.supervisors.management_services.summary", fields, Summary.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
}
