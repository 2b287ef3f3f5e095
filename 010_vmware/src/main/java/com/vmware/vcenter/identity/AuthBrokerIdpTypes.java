package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.certificate_management.X509CertChain;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * List of auth broker identity providers.
 * 
 * @deprecated This interface is deprecated.
 */
@Deprecated
public interface AuthBrokerIdpTypes {
    /**
     * The struct and enum type names declared in this interface all share this prefix, for example
     * "com.vmware.vcenter.identity.auth_broker_idp.summary" and
     * "com.vmware.vcenter.identity.auth_broker_idp.tenant_type".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.auth_broker_idp";

    /**
     * The ``TenantType`` class defines tenant types for this vCenter.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class TenantType extends ApiEnumeration<TenantType> {

        /**
         * Mirrors the predefined constants plus _UNKNOWN. A constant added to the class needs a
         * matching entry here, or getEnumValue() will report that constant as _UNKNOWN.
         */
        public enum Values {
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            CUSTOMER,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            OPERATOR,
            /**
             * This is an evolvability artifact. Clients should handle this as they
             * would handle an unknown value of a type they were not compiled
             * against.
             */
            _UNKNOWN
        };

        /**
         * The <code>TenantType.CUSTOMER</code> lists a customer tenant.
         * 
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final TenantType CUSTOMER = new TenantType("CUSTOMER");
        /**
         * The <code>TenantType.OPERATOR</code> lists a operator tenant.
         * 
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final TenantType OPERATOR = new TenantType("OPERATOR");

        /**
         * This value is part of the serialized form. Changing it makes previously serialized
         * instances fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The constants above must stay declared before this array. Static initializers run top to
         * bottom, so if the array were moved above them it would capture nulls. The name map built
         * from it on the next line would then hold null entries too.
         */
        private static final TenantType[] $VALUES = {
            CUSTOMER,
            OPERATOR
        };

        /**
         * Maps each predefined name to its shared instance, so valueOf can return CUSTOMER or
         * OPERATOR itself instead of an equal copy. Only entries listed in $VALUES are present, so
         * any other name misses here.
         */
        private static final Map<java.lang.String, TenantType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private TenantType() {
            super(Values._UNKNOWN.name());
        }

        private TenantType(String name) {
            super(name);
        }

        /**
         * Returns a copy, so a caller writing into the array cannot alter $VALUES. The result
         * holds the two predefined constants only and never an unknown instance, so its length is
         * 2.
         */
        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.TenantType[] values() {
            return $VALUES.clone();
        }

        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.TenantType valueOf(String name) {
            // Null is refused up front. An empty or unrecognized string is accepted and takes the
            // unknown path below.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared constant, so valueOf("CUSTOMER") == CUSTOMER holds.
            TenantType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the predefined set is not rejected; it becomes a new instance that
            // keeps the name. For example, valueOf("UNLISTED") yields an object whose
            // getEnumValue() is _UNKNOWN and whose isUnknown() is true. Two such calls return two
            // distinct objects, so == comparison works only for the predefined constants.
            return new TenantType(name);
        }

        /**
         * True for every name not listed in Values, so code compiled against this class can detect
         * a value it does not recognize.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps the stored name onto the Java enum for use in switch statements. Values.valueOf
         * throws IllegalArgumentException for a name it lacks, and that exception is turned into
         * _UNKNOWN here. An instance whose name is exactly "_UNKNOWN" also reports _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (java.lang.IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Deserialization builds a fresh object. Passing its name through valueOf swaps it for the
         * shared constant when the name is predefined, so identity checks against CUSTOMER and
         * OPERATOR still hold after a serialization round trip. An unknown name comes back as a
         * new instance, as in valueOf.
         */
        private Object readResolve() {
            return this.valueOf(name());
        }        
    };

    /**
     * The ``Source`` class defines the external identity source types.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class Source extends ApiEnumeration<Source> {

        /**
         * Each new constant of the class needs a matching entry here, or getEnumValue() reports it
         * as _UNKNOWN.
         */
        public enum Values {
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            AZURE,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            OKTA,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            PING,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            VIDB,
            /**
             * This is an evolvability artifact. Clients should handle this as they
             * would handle an unknown value of a type they were not compiled
             * against.
             */
            _UNKNOWN
        };

        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final Source AZURE = new Source("AZURE");
        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final Source OKTA = new Source("OKTA");
        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final Source PING = new Source("PING");
        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final Source VIDB = new Source("VIDB");

        /**
         * This value is part of the serialized form; keep it unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The same ordering rule as in TenantType applies: AZURE, OKTA, PING and VIDB must be
         * initialized before this array is built, or the array and the name map would hold nulls.
         */
        private static final Source[] $VALUES = {
            AZURE,
            OKTA,
            PING,
            VIDB
        };

        /**
         * Holds only the four predefined names. Every other name misses here and takes the unknown
         * path in valueOf.
         */
        private static final Map<java.lang.String, Source> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private Source() {
            super(Values._UNKNOWN.name());
        }

        private Source(String name) {
            super(name);
        }

        /**
         * Returns a copy of length 4 that holds the predefined constants only.
         */
        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.Source[] values() {
            return $VALUES.clone();
        }

        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.Source valueOf(String name) {
            // Null is refused; any non-null name is accepted.
            if (name == null) {
                throw new NullPointerException();
            }
            Source predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized name becomes a fresh instance whose getEnumValue() is _UNKNOWN.
            // Repeated calls with the same unrecognized name return distinct objects.
            return new Source(name);
        }

        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Converts a missing Values entry into _UNKNOWN instead of letting
         * IllegalArgumentException escape.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (java.lang.IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Restores the shared constant after deserialization when the name is predefined, so ==
         * against AZURE, OKTA, PING or VIDB keeps working.
         */
        private Object readResolve() {
            return this.valueOf(name());
        }        
    };

    /**
     * The ``ActivationState`` class defines activation states of alternate IdP.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class ActivationState extends ApiEnumeration<ActivationState> {

        /**
         * Keep this enum in step with the constants declared below, or getEnumValue() reports a
         * new constant as _UNKNOWN.
         */
        public enum Values {
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            PRIMARY_ACTIVE,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            ALTERNATE_ACTIVE,
            /**
             * @deprecated This enum member is deprecated.
             */
            @Deprecated
            ALTERNATE_INACTIVE,
            /**
             * This is an evolvability artifact. Clients should handle this as they
             * would handle an unknown value of a type they were not compiled
             * against.
             */
            _UNKNOWN
        };

        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final ActivationState PRIMARY_ACTIVE = new ActivationState("PRIMARY_ACTIVE");
        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final ActivationState ALTERNATE_ACTIVE = new ActivationState("ALTERNATE_ACTIVE");
        /**
         * @deprecated This member is deprecated.
         */
        @Deprecated
    	public static final ActivationState ALTERNATE_INACTIVE = new ActivationState("ALTERNATE_INACTIVE");

        /**
         * This value is part of the serialized form; keep it unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * These three constants must be declared before this array, for the same
         * static-initialization-order reason as in TenantType.
         */
        private static final ActivationState[] $VALUES = {
            PRIMARY_ACTIVE,
            ALTERNATE_ACTIVE,
            ALTERNATE_INACTIVE
        };

        /**
         * Keys are the three predefined names only.
         */
        private static final Map<java.lang.String, ActivationState> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private ActivationState() {
            super(Values._UNKNOWN.name());
        }

        private ActivationState(String name) {
            super(name);
        }

        /**
         * Returns a copy of length 3; an unknown instance is never included.
         */
        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.ActivationState[] values() {
            return $VALUES.clone();
        }

        public static com.vmware.vcenter.identity.AuthBrokerIdpTypes.ActivationState valueOf(String name) {
            // Null is refused, and any non-null name is accepted.
            if (name == null) {
                throw new NullPointerException();
            }
            ActivationState predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized state name yields a new instance with isUnknown() true, not an
            // exception. Distinct calls give distinct objects.
            return new ActivationState(name);
        }

        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * A name absent from Values maps to _UNKNOWN through the caught IllegalArgumentException.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (java.lang.IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Swaps a deserialized copy of a predefined state for the shared constant, so that
         * identity comparison survives serialization.
         */
        private Object readResolve() {
            return this.valueOf(name());
        }        
    };

    /**
     * The ``Summary`` class defines summary model for this auth broker
     * identity provider config.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class Summary implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * idp, name and tenantType are required in the type definition because none is wrapped in
         * OptionalType. The Builder therefore takes all three in its constructor.
         */
        private String idp;
        private String name;
        private TenantType tenantType;

        /**
         * These two fields are optional in the definition. The Builder sets them through separate
         * setters, so they stay null unless given.
         */
        private URI primaryBrokerDiscoveryEndpoint;
        private ActivationState activationState;

        public Summary() {
        }
    
        
        /**
         * Get IdP instance identifier.
         * 
         * @return identifier of the idp instance
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getIdp() {
            return this.idp;
        }

        /**
         * Set IdP instance identifier.
         * 
         * @param idp
         *            identifier of the idp instance
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setIdp(String idp) {
            this.idp = idp;
        }

        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get tenant type.
         * 
         * @return Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public TenantType getTenantType() {
            return this.tenantType;
        }

        /**
         * Set tenant type.
         * 
         * @param tenantType
         *            Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        /**
         * Get primary_broker_discovery_endpoint used for auth broker discovery.
         * 
         * @return primary_broker_discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public URI getPrimaryBrokerDiscoveryEndpoint() {
            return this.primaryBrokerDiscoveryEndpoint;
        }

        /**
         * Set primary_broker_discovery_endpoint used for auth broker discovery.
         * 
         * @param primaryBrokerDiscoveryEndpoint
         *            primary_broker_discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setPrimaryBrokerDiscoveryEndpoint(URI primaryBrokerDiscoveryEndpoint) {
            this.primaryBrokerDiscoveryEndpoint = primaryBrokerDiscoveryEndpoint;
        }

        /**
         * Get current activation state of this IDP.
         * 
         * @return activation state of this broker
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public ActivationState getActivationState() {
            return this.activationState;
        }

        /**
         * Set current activation state of this IDP.
         * 
         * @param activationState
         *            activation state of this broker
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setActivationState(ActivationState activationState) {
            this.activationState = activationState;
        }

        /**
         * Holds fields that are not part of the static definition. It is null until
         * _setDynamicField is first called or an instance is made through _newInstance. When the
         * instance came from _newInstance, the given StructValue is kept by reference, not copied.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected Summary(StructValue __dynamicStructureFields) {
            // This constructor only stores the value. The static Java fields keep their defaults,
            // null here, until their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            // The static fields are written after the copy is taken. For any name present in both,
            // the value from this object's Java field therefore replaces the one carried in the
            // dynamic StructValue. A fresh StructValue is returned on every call.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key here must match a key put into __fields in __initStructType, because
            // getField looks the type up by the same string. TenantType and ActivationState values
            // convert through their EnumType, and the URI converts through UriType.
            dataValue.setField("idp", 
                    BindingsUtil.toDataValue(
                        this.idp, this._getType().getField("idp"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tenant_type", 
                    BindingsUtil.toDataValue(
                        this.tenantType, this._getType().getField("tenant_type"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("primary_broker_discovery_endpoint", 
                    BindingsUtil.toDataValue(
                        this.primaryBrokerDiscoveryEndpoint, this._getType().getField("primary_broker_discovery_endpoint"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("activation_state", 
                    BindingsUtil.toDataValue(
                        this.activationState, this._getType().getField("activation_state"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Assembles a fresh data value and checks it against the declared type, leaving this
            // object unchanged. Type mismatches therefore surface here, not when the setters run.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            // Builds a full data value copy on every call, so it costs as much as _getDataValue.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused. _getDataValue writes the static fields after copying the
            // dynamic ones, so a dynamic value stored under a static name would be silently
            // replaced there.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            // The StructValue is created lazily, so instances without extra fields carry none.
            // When the instance came from _newInstance, this call writes into the StructValue that
            // was passed in.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null, including when no dynamic field has
            // ever been set. Use _getDynamicFieldNames to probe first.
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when there are no dynamic fields, and never null.
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.summary;
        }

        public String _getCanonicalName() {
            // A StructValue given to _newInstance carries its own name, which is reported here in
            // place of the class type name. A lazily created one carries the class type name, so
            // both branches agree in that case.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            // The value is named with the canonical type name, so it reports the same name as
            // _getClassType().
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static Summary _newInstance(StructValue dataValue) {
            // Wraps the given value without copying it. The static fields stay at their defaults
            // until set.
            return new Summary(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static Summary _newInstance2(StructValue dataValue) {
            // Behaves the same as _newInstance.
            return new Summary(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new Summary.
         */
        public final static class Builder {
            /**
             * The required fields go through the constructor and the optional ones through chained
             * setters. build() makes a new Summary on each call, so one builder can produce
             * several independent instances.
             */
            private String idp;
            private String name;
            private TenantType tenantType;
            private URI primaryBrokerDiscoveryEndpoint;
            private ActivationState activationState;

            /**
             * @param idp
             *     IdP instance identifier.
             * @param name
             *     Name of this auth broker identity provider config.
             * @param tenantType
             *     Tenant type.
             */
            public Builder(String idp, String name, TenantType tenantType) {
                this.idp = idp;
                this.name = name;
                this.tenantType = tenantType;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setPrimaryBrokerDiscoveryEndpoint(URI primaryBrokerDiscoveryEndpoint) {
                this.primaryBrokerDiscoveryEndpoint = primaryBrokerDiscoveryEndpoint;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setActivationState(ActivationState activationState) {
                this.activationState = activationState;
                return this;
            }

            /**
             * Field references are copied, not objects. Strings, enum instances and URI are
             * immutable, so the built instances share nothing that can change.
             */
            public Summary build() {
                Summary structValue = new Summary();
                structValue.setIdp(this.idp);
                structValue.setName(this.name);
                structValue.setTenantType(this.tenantType);
                structValue.setPrimaryBrokerDiscoveryEndpoint(this.primaryBrokerDiscoveryEndpoint);
                structValue.setActivationState(this.activationState);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            // No cross-field constraint validators are supplied for this type.
            List<ConstraintValidator> __validators = null;

            // LinkedHashMap keeps the fields in the order they are put, so the order below is the
            // declaration order of the type. A HashMap is enough for the details map, which is
            // only looked up by canonical name.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // IdType marks the value as an identifier of the resource type
            // "com.vmware.vcenter.identity.AuthBrokerIdp" rather than as a free string.
            __fields.put("idp", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            // Links the wire name to the Java property name and the accessor names. These strings
            // must follow any rename of getIdp or setIdp, because nothing ties them to the methods
            // at compile time.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "idp", "idp", "getIdp", "setIdp");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("name", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // Uses the same enum type name as Info and CreateSpec, so all three share one
            // definition of tenant type.
            __fields.put("tenant_type", new EnumType(
                    "com.vmware.vcenter.identity.auth_broker_idp.tenant_type", TenantType.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tenant_type", "tenantType", "getTenantType", "setTenantType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // OptionalType lets this field be absent, so null is accepted here, unlike for idp,
            // name and tenant_type.
            __fields.put("primary_broker_discovery_endpoint", new OptionalType(
                    new UriType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "primary_broker_discovery_endpoint", "primaryBrokerDiscoveryEndpoint", "getPrimaryBrokerDiscoveryEndpoint", "setPrimaryBrokerDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // ActivationState is optional as well, so a Summary built without setActivationState
            // is still valid.
            __fields.put("activation_state", new OptionalType(
                    new EnumType("com.vmware.vcenter.identity.auth_broker_idp.activation_state", ActivationState.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "activation_state", "activationState", "getActivationState", "setActivationState");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // _getCanonicalTypeName reads this name back, and createEmptyStructValue stamps it on
            // new dynamic-field containers.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.summary", __fields,
                Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``Info`` class defines full model for this auth broker identity
     * provider config.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String idp;
        private String name;
        private TenantType tenantType;
        private String clientId;
        private URI discoveryEndpoint;
        private DirectoryInfo directory;
        /**
         * This is a primitive long and never null. An Info made with the no-arg constructor and
         * never given a value carries 0, not an absent field, which matches the required
         * IntegerType in the definition.
         */
        private long syncClientTokenTTL;

        /**
         * These four fields are optional in the definition. The seven fields above are required.
         */
        private URI primaryBrokerDiscoveryEndpoint;
        private ActivationState activationState;
        /**
         * The list is kept by reference from the setter or the Builder, so later changes to the
         * caller's list show up here.
         */
        private List<X509CertChain> trustedCertChains;
        private Source source;

        public Info() {
        }
    
        
        /**
         * Get IdP instance identifier.
         * 
         * @return identifier of the idp instance
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getIdp() {
            return this.idp;
        }

        /**
         * Set IdP instance identifier.
         * 
         * @param idp
         *            identifier of the idp instance
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setIdp(String idp) {
            this.idp = idp;
        }

        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get tenant type.
         * 
         * @return Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public TenantType getTenantType() {
            return this.tenantType;
        }

        /**
         * Set tenant type.
         * 
         * @param tenantType
         *            Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        /**
         * Get client id.
         * 
         * @return client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getClientId() {
            return this.clientId;
        }

        /**
         * Set client id.
         * 
         * @param clientId
         *            client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Get discovery endpoint.
         * 
         * @return discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public URI getDiscoveryEndpoint() {
            return this.discoveryEndpoint;
        }

        /**
         * Set discovery endpoint.
         * 
         * @param discoveryEndpoint
         *            discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Get directory info.
         * 
         * @return DirectoryInfo
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public DirectoryInfo getDirectory() {
            return this.directory;
        }

        /**
         * Set directory info.
         * 
         * @param directory
         *            DirectoryInfo
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDirectory(DirectoryInfo directory) {
            this.directory = directory;
        }

        /**
         * Get sync client token TTL.
         * 
         * @return sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public long getSyncClientTokenTTL() {
            return this.syncClientTokenTTL;
        }

        /**
         * Set sync client token TTL.
         * 
         * @param syncClientTokenTTL
         *            sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSyncClientTokenTTL(long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * Get primary_broker_discovery_endpoint used for auth broker discovery.
         * 
         * @return primary_broker_discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public URI getPrimaryBrokerDiscoveryEndpoint() {
            return this.primaryBrokerDiscoveryEndpoint;
        }

        /**
         * Set primary_broker_discovery_endpoint used for auth broker discovery.
         * 
         * @param primaryBrokerDiscoveryEndpoint
         *            primary_broker_discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setPrimaryBrokerDiscoveryEndpoint(URI primaryBrokerDiscoveryEndpoint) {
            this.primaryBrokerDiscoveryEndpoint = primaryBrokerDiscoveryEndpoint;
        }

        /**
         * Get current activation state of this IDP.
         * 
         * @return activation state of this broker
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public ActivationState getActivationState() {
            return this.activationState;
        }

        /**
         * Set current activation state of this IDP.
         * 
         * @param activationState
         *            activation state of this broker
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setActivationState(ActivationState activationState) {
            this.activationState = activationState;
        }

        /**
         * Get list of trusted certificate chains.
         * 
         * @return trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public List<X509CertChain> getTrustedCertChains() {
            return this.trustedCertChains;
        }

        /**
         * Set list of trusted certificate chains.
         * 
         * @param trustedCertChains
         *            trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTrustedCertChains(List<X509CertChain> trustedCertChains) {
            this.trustedCertChains = trustedCertChains;
        }

        /**
         * Get source
         * 
         * @return source
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Source getSource() {
            return this.source;
        }

        /**
         * Set source
         * 
         * @param source
         *            source
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSource(Source source) {
            this.source = source;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.info;
        }

        /**
         * Same rule as in Summary: the static fields overwrite same-named entries in the copied
         * dynamic value.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("idp", 
                    BindingsUtil.toDataValue(
                        this.idp, this._getType().getField("idp"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tenant_type", 
                    BindingsUtil.toDataValue(
                        this.tenantType, this._getType().getField("tenant_type"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", 
                    BindingsUtil.toDataValue(
                        this.clientId, this._getType().getField("client_id"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("discovery_endpoint", 
                    BindingsUtil.toDataValue(
                        this.discoveryEndpoint, this._getType().getField("discovery_endpoint"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("directory", 
                    BindingsUtil.toDataValue(
                        this.directory, this._getType().getField("directory"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            // 0 is written as a real value, because this field has no OptionalType that could mark
            // it absent.
            dataValue.setField("sync_client_token_TTL", 
                    BindingsUtil.toDataValue(
                        this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("primary_broker_discovery_endpoint", 
                    BindingsUtil.toDataValue(
                        this.primaryBrokerDiscoveryEndpoint, this._getType().getField("primary_broker_discovery_endpoint"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("activation_state", 
                    BindingsUtil.toDataValue(
                        this.activationState, this._getType().getField("activation_state"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            // Null is acceptable here because the definition wraps this list in OptionalType.
            dataValue.setField("trusted_cert_chains", 
                    BindingsUtil.toDataValue(
                        this.trustedCertChains, this._getType().getField("trusted_cert_chains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("source", 
                    BindingsUtil.toDataValue(
                        this.source, this._getType().getField("source"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses names declared in the info type, for the same overwrite reason as in
            // Summary.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static Info _newInstance(StructValue dataValue) {
            // The given StructValue is held by reference. A later _setDynamicField call writes
            // into it.
            return new Info(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new Info.
         */
        public final static class Builder {
            private String idp;
            private String name;
            private TenantType tenantType;
            private String clientId;
            private URI discoveryEndpoint;
            private DirectoryInfo directory;
            private long syncClientTokenTTL;
            private URI primaryBrokerDiscoveryEndpoint;
            private ActivationState activationState;
            private List<X509CertChain> trustedCertChains;
            private Source source;

            /**
             * @param idp
             *     IdP instance identifier.
             * @param name
             *     Name of this auth broker identity provider config.
             * @param tenantType
             *     Tenant type.
             * @param clientId
             *     client_id.
             * @param discoveryEndpoint
             *     discovery_endpoint.
             * @param directory
             *     DirectoryInfo.
             * @param syncClientTokenTTL
             *     sync_client_token_TTL.
             */
            public Builder(String idp, String name, TenantType tenantType, String clientId, URI discoveryEndpoint, DirectoryInfo directory, long syncClientTokenTTL) {
                // All seven constructor arguments are the required fields. syncClientTokenTTL has
                // no null state, so a caller must pass 0 explicitly if that is what is meant.
                this.idp = idp;
                this.name = name;
                this.tenantType = tenantType;
                this.clientId = clientId;
                this.discoveryEndpoint = discoveryEndpoint;
                this.directory = directory;
                this.syncClientTokenTTL = syncClientTokenTTL;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setPrimaryBrokerDiscoveryEndpoint(URI primaryBrokerDiscoveryEndpoint) {
                this.primaryBrokerDiscoveryEndpoint = primaryBrokerDiscoveryEndpoint;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setActivationState(ActivationState activationState) {
                this.activationState = activationState;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setTrustedCertChains(List<X509CertChain> trustedCertChains) {
                this.trustedCertChains = trustedCertChains;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setSource(Source source) {
                this.source = source;
                return this;
            }

            /**
             * The trusted certificate list is passed on by reference. Two instances built from one
             * builder share the same list object.
             */
            public Info build() {
                Info structValue = new Info();
                structValue.setIdp(this.idp);
                structValue.setName(this.name);
                structValue.setTenantType(this.tenantType);
                structValue.setClientId(this.clientId);
                structValue.setDiscoveryEndpoint(this.discoveryEndpoint);
                structValue.setDirectory(this.directory);
                structValue.setSyncClientTokenTTL(this.syncClientTokenTTL);
                structValue.setPrimaryBrokerDiscoveryEndpoint(this.primaryBrokerDiscoveryEndpoint);
                structValue.setActivationState(this.activationState);
                structValue.setTrustedCertChains(this.trustedCertChains);
                structValue.setSource(this.source);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put("idp", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "idp", "idp", "getIdp", "setIdp");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("name", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("tenant_type", new EnumType(
                    "com.vmware.vcenter.identity.auth_broker_idp.tenant_type", TenantType.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tenant_type", "tenantType", "getTenantType", "setTenantType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("discovery_endpoint", new UriType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // TypeReference defers reading AuthBrokerIdpDefinitions.directoryInfo until resolve()
            // runs, so that static field need not be set yet when this method builds the info
            // type.
            __fields.put("directory", new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return AuthBrokerIdpDefinitions.directoryInfo;
    }
});
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "directory", "directory", "getDirectory", "setDirectory");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // IntegerType with no OptionalType makes this field required, which matches the
            // primitive long field.
            __fields.put("sync_client_token_TTL", new IntegerType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("primary_broker_discovery_endpoint", new OptionalType(
                    new UriType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "primary_broker_discovery_endpoint", "primaryBrokerDiscoveryEndpoint", "getPrimaryBrokerDiscoveryEndpoint", "setPrimaryBrokerDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("activation_state", new OptionalType(
                    new EnumType("com.vmware.vcenter.identity.auth_broker_idp.activation_state", ActivationState.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "activation_state", "activationState", "getActivationState", "setActivationState");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // An optional list whose elements resolve lazily to the X.509 certificate chain
            // definition of the certificate_management package.
            __fields.put("trusted_cert_chains", new OptionalType(
                    new ListType(new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain;
    }
})));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "trusted_cert_chains", "trustedCertChains", "getTrustedCertChains", "setTrustedCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // Same enum type name as DirectoryCreateSpec.source, so both fields share one
            // definition.
            __fields.put("source", new OptionalType(
                    new EnumType("com.vmware.vcenter.identity.auth_broker_idp.source", Source.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source", "source", "getSource", "setSource");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.info", __fields,
                Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``DirectoryInfo`` class defines directory specification pertaining to
     * this auth broker identity provider instance.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class DirectoryInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String defaultDomain;
        /**
         * A Set, so duplicate domain names cannot appear. The field is required here, unlike in
         * DirectoryCreateSpec and DirectoryUpdateSpec.
         */
        private Set<String> domains;

        public DirectoryInfo() {
        }
    
        
        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get domain that will be used by default.
         * 
         * @return string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getDefaultDomain() {
            return this.defaultDomain;
        }

        /**
         * Set domain that will be used by default.
         * 
         * @param defaultDomain
         *            string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Get list of domains associated with this auth broker identity provider.
         * 
         * @return set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Set<String> getDomains() {
            return this.domains;
        }

        /**
         * Set list of domains associated with this auth broker identity provider.
         * 
         * @param domains
         *            set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDomains(Set<String> domains) {
            this.domains = domains;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected DirectoryInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryInfo;
        }

        /**
         * Same rule as in Summary: static values overwrite same-named dynamic entries in the
         * returned copy.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("default_domain", 
                    BindingsUtil.toDataValue(
                        this.defaultDomain, this._getType().getField("default_domain"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domains", 
                    BindingsUtil.toDataValue(
                        this.domains, this._getType().getField("domains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses the three static names, for the same reason as in Summary.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryInfo;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryInfo _newInstance(StructValue dataValue) {
            return new DirectoryInfo(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryInfo _newInstance2(StructValue dataValue) {
            return new DirectoryInfo(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new DirectoryInfo.
         */
        public final static class Builder {
            private String name;
            private String defaultDomain;
            private Set<String> domains;

            /**
             * @param name
             *     Name of this auth broker identity provider config.
             * @param defaultDomain
             *     Domain that will be used by default.
             * @param domains
             *     List of domains associated with this auth broker identity
             *         provider.
             */
            public Builder(String name, String defaultDomain, Set<String> domains) {
                this.name = name;
                this.defaultDomain = defaultDomain;
                // The set is stored by reference, so the built DirectoryInfo sees later changes
                // made to it by the caller.
                this.domains = domains;
            }

            public DirectoryInfo build() {
                DirectoryInfo structValue = new DirectoryInfo();
                structValue.setName(this.name);
                structValue.setDefaultDomain(this.defaultDomain);
                structValue.setDomains(this.domains);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put("name", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("default_domain", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // A required set of strings. DirectoryCreateSpec and DirectoryUpdateSpec declare
            // domains as optional instead.
            __fields.put("domains", new SetType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "domains", "domains", "getDomains", "setDomains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.directory_info", __fields,
                DirectoryInfo.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``ListResult`` class defines return type of list operation.
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required in the definition because the list type is not wrapped in OptionalType. An
         * empty list is a valid value.
         */
        private List<Summary> summaryList;

        public ListResult() {
        }
    
        
        /**
         * Get list of all configured auth broker identity providers.
         * 
         * @return a list of summary of configured auth broker providers
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public List<Summary> getSummaryList() {
            return this.summaryList;
        }

        /**
         * Set list of all configured auth broker identity providers.
         * 
         * @param summaryList
         *            a list of summary of configured auth broker providers
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSummaryList(List<Summary> summaryList) {
            this.summaryList = summaryList;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.listResult;
        }

        /**
         * Same as in Summary: a fresh copy on each call, with static fields written last.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("summary_list", 
                    BindingsUtil.toDataValue(
                        this.summaryList, this._getType().getField("summary_list"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new ListResult.
         */
        public final static class Builder {
            private List<Summary> summaryList;

            /**
             * @param summaryList
             *     List of summaries of the configured auth broker identity
             *         providers.
             */
            public Builder(List<Summary> summaryList) {
                // The list is kept by reference, not copied.
                this.summaryList = summaryList;
            }

            public ListResult build() {
                ListResult structValue = new ListResult();
                structValue.setSummaryList(this.summaryList);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Elements resolve to the summary definition, the same StructType that
            // Summary._getType() returns.
            __fields.put("summary_list", new ListType(
                new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return AuthBrokerIdpDefinitions.summary;
    }
}));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "summary_list", "summaryList", "getSummaryList", "setSummaryList");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.list_result", __fields,
                ListResult.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``CreateSpec`` class defines create specification pertaining to this
     * auth broker identity provider instance
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private TenantType tenantType;

        private String clientId;
        /**
         * A plain StringType field like client_id, and required in the definition.
         */
        private String clientSecret;
        private URI discoveryEndpoint;
        /**
         * A nested structure. Its type is resolved lazily to the directoryCreateSpec definition.
         */
        private DirectoryCreateSpec directoryCreateSpec;
        /**
         * A required primitive with 0 as its unset default, as in Info.syncClientTokenTTL.
         */
        private long syncClientTokenTTL;

        /**
         * The only optional field of this spec. On the Builder it can be set only through
         * setTrustedCertChains.
         */
        private List<X509CertChain> trustedCertChains;

        public CreateSpec() {
        }
    
        
        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get tenant type.
         * 
         * @return Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public TenantType getTenantType() {
            return this.tenantType;
        }

        /**
         * Set tenant type.
         * 
         * @param tenantType
         *            Tenant type
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        /**
         * Get client id.
         * 
         * @return string containing client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getClientId() {
            return this.clientId;
        }

        /**
         * Set client id.
         * 
         * @param clientId
         *            string containing client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Get client secret.
         * 
         * @return string containing client_secret
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getClientSecret() {
            return this.clientSecret;
        }

        /**
         * Set client secret.
         * 
         * @param clientSecret
         *            string containing client_secret
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        /**
         * Get discovery endpoint for auth broker identity provider.
         * 
         * @return discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public URI getDiscoveryEndpoint() {
            return this.discoveryEndpoint;
        }

        /**
         * Set discovery endpoint for auth broker identity provider.
         * 
         * @param discoveryEndpoint
         *            discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Get directory create spec.
         * 
         * @return DirectoryCreateSpec
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public DirectoryCreateSpec getDirectoryCreateSpec() {
            return this.directoryCreateSpec;
        }

        /**
         * Set directory create spec.
         * 
         * @param directoryCreateSpec
         *            DirectoryCreateSpec
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDirectoryCreateSpec(DirectoryCreateSpec directoryCreateSpec) {
            this.directoryCreateSpec = directoryCreateSpec;
        }

        /**
         * Get sync client token TTL.
         * 
         * @return sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public long getSyncClientTokenTTL() {
            return this.syncClientTokenTTL;
        }

        /**
         * Set sync client token TTL.
         * 
         * @param syncClientTokenTTL
         *            sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSyncClientTokenTTL(long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * Get list of trusted certificate chains.
         * 
         * @return trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public List<X509CertChain> getTrustedCertChains() {
            return this.trustedCertChains;
        }

        /**
         * Set list of trusted certificate chains.
         * 
         * @param trustedCertChains
         *            trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTrustedCertChains(List<X509CertChain> trustedCertChains) {
            this.trustedCertChains = trustedCertChains;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.createSpec;
        }

        /**
         * Same as in Summary: the copy keeps dynamic fields, and static ones overwrite matching
         * names.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tenant_type", 
                    BindingsUtil.toDataValue(
                        this.tenantType, this._getType().getField("tenant_type"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", 
                    BindingsUtil.toDataValue(
                        this.clientId, this._getType().getField("client_id"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", 
                    BindingsUtil.toDataValue(
                        this.clientSecret, this._getType().getField("client_secret"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("discovery_endpoint", 
                    BindingsUtil.toDataValue(
                        this.discoveryEndpoint, this._getType().getField("discovery_endpoint"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("directory_create_spec", 
                    BindingsUtil.toDataValue(
                        this.directoryCreateSpec, this._getType().getField("directory_create_spec"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("sync_client_token_TTL", 
                    BindingsUtil.toDataValue(
                        this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("trusted_cert_chains", 
                    BindingsUtil.toDataValue(
                        this.trustedCertChains, this._getType().getField("trusted_cert_chains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses names declared in the create_spec type, for the same reason as in Summary.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new CreateSpec.
         */
        public final static class Builder {
            private String name;
            private TenantType tenantType;
            private String clientId;
            private String clientSecret;
            private URI discoveryEndpoint;
            private DirectoryCreateSpec directoryCreateSpec;
            private long syncClientTokenTTL;
            private List<X509CertChain> trustedCertChains;

            /**
             * @param name
             *     Name of this auth broker identity provider config.
             * @param tenantType
             *     Tenant type.
             * @param clientId
             *     client_id.
             * @param clientSecret
             *     client_secret.
             * @param discoveryEndpoint
             *     discovery endpoint.
             * @param directoryCreateSpec
             *     directory create spec.
             * @param syncClientTokenTTL
             *     sync_client_token_TTL.
             */
            public Builder(String name, TenantType tenantType, String clientId, String clientSecret, URI discoveryEndpoint, DirectoryCreateSpec directoryCreateSpec, long syncClientTokenTTL) {
                // Every field except trustedCertChains is required, so the constructor takes all
                // seven.
                this.name = name;
                this.tenantType = tenantType;
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.discoveryEndpoint = discoveryEndpoint;
                this.directoryCreateSpec = directoryCreateSpec;
                this.syncClientTokenTTL = syncClientTokenTTL;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setTrustedCertChains(List<X509CertChain> trustedCertChains) {
                this.trustedCertChains = trustedCertChains;
                return this;
            }

            public CreateSpec build() {
                CreateSpec structValue = new CreateSpec();
                structValue.setName(this.name);
                structValue.setTenantType(this.tenantType);
                structValue.setClientId(this.clientId);
                structValue.setClientSecret(this.clientSecret);
                structValue.setDiscoveryEndpoint(this.discoveryEndpoint);
                structValue.setDirectoryCreateSpec(this.directoryCreateSpec);
                structValue.setSyncClientTokenTTL(this.syncClientTokenTTL);
                // Stays null unless setTrustedCertChains was called, which the OptionalType in the
                // definition permits.
                structValue.setTrustedCertChains(this.trustedCertChains);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put("name", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("tenant_type", new EnumType(
                    "com.vmware.vcenter.identity.auth_broker_idp.tenant_type", TenantType.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "tenant_type", "tenantType", "getTenantType", "setTenantType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("discovery_endpoint", new UriType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // A lazy reference. The field is required because it is not wrapped in OptionalType.
            __fields.put("directory_create_spec", new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return AuthBrokerIdpDefinitions.directoryCreateSpec;
    }
});
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "directory_create_spec", "directoryCreateSpec", "getDirectoryCreateSpec", "setDirectoryCreateSpec");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("sync_client_token_TTL", new IntegerType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // The certificate chain list is optional, as in Info and UpdateSpec.
            __fields.put("trusted_cert_chains", new OptionalType(
                    new ListType(new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain;
    }
})));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "trusted_cert_chains", "trustedCertChains", "getTrustedCertChains", "setTrustedCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.create_spec", __fields,
                CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``DirectoryCreateSpec`` class defines create specification pertaining
     * to this auth broker identity provider instance
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class DirectoryCreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        /**
         * Optional, unlike name and defaultDomain.
         */
        private Source source;

        private String defaultDomain;
        private Set<String> domains;

        public DirectoryCreateSpec() {
        }
    
        
        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get external identity source.
         * 
         * @return Source
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Source getSource() {
            return this.source;
        }

        /**
         * Set external identity source.
         * 
         * @param source
         *            Source
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSource(Source source) {
            this.source = source;
        }

        /**
         * Get domain that will be used by default.
         * 
         * @return string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getDefaultDomain() {
            return this.defaultDomain;
        }

        /**
         * Set domain that will be used by default.
         * 
         * @param defaultDomain
         *            string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Get list of domains associated with this auth broker identity provider.
         * 
         * @return set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Set<String> getDomains() {
            return this.domains;
        }

        /**
         * Set list of domains associated with this auth broker identity provider.
         * 
         * @param domains
         *            set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDomains(Set<String> domains) {
            this.domains = domains;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected DirectoryCreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryCreateSpec;
        }

        /**
         * Same copy-then-overwrite order as in Summary.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("source", 
                    BindingsUtil.toDataValue(
                        this.source, this._getType().getField("source"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("default_domain", 
                    BindingsUtil.toDataValue(
                        this.defaultDomain, this._getType().getField("default_domain"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domains", 
                    BindingsUtil.toDataValue(
                        this.domains, this._getType().getField("domains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryCreateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryCreateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryCreateSpec _newInstance(StructValue dataValue) {
            return new DirectoryCreateSpec(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryCreateSpec _newInstance2(StructValue dataValue) {
            return new DirectoryCreateSpec(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new DirectoryCreateSpec.
         */
        public final static class Builder {
            private String name;
            private Source source;
            private String defaultDomain;
            private Set<String> domains;

            /**
             * @param name
             *     Name of this auth broker identity provider config.
             * @param defaultDomain
             *     Domain that will be used by default.
             */
            public Builder(String name, String defaultDomain) {
                // Only name and defaultDomain are required. source and domains stay null unless
                // their setters are called.
                this.name = name;
                this.defaultDomain = defaultDomain;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setSource(Source source) {
                this.source = source;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setDomains(Set<String> domains) {
                this.domains = domains;
                return this;
            }

            public DirectoryCreateSpec build() {
                DirectoryCreateSpec structValue = new DirectoryCreateSpec();
                structValue.setName(this.name);
                structValue.setSource(this.source);
                structValue.setDefaultDomain(this.defaultDomain);
                structValue.setDomains(this.domains);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put("name", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // Uses the same source enum type name as Info.source.
            __fields.put("source", new OptionalType(
                    new EnumType("com.vmware.vcenter.identity.auth_broker_idp.source", Source.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source", "source", "getSource", "setSource");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("default_domain", new StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // An optional set here, whereas DirectoryInfo declares domains as required.
            __fields.put("domains", new OptionalType(
                    new SetType(new StringType())));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "domains", "domains", "getDomains", "setDomains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.directory_create_spec", __fields,
                DirectoryCreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``UpdateSpec`` class defines the spec pertaining to updating the auth
     * broker identity provider instance
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Every field of this spec is optional in the definition, so any subset may be set.
         */
        private String name;
        private String clientId;
        private String clientSecret;
        private URI discoveryEndpoint;
        private DirectoryUpdateSpec directoryUpdateSpec;
        /**
         * A boxed Long, unlike in CreateSpec and Info. Null leaves the value out, which the
         * OptionalType on sync_client_token_TTL permits. A zero here is sent as zero.
         */
        private Long syncClientTokenTTL;
        private List<X509CertChain> trustedCertChains;

        public UpdateSpec() {
        }
    
        
        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get client id.
         * 
         * @return string containing client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getClientId() {
            return this.clientId;
        }

        /**
         * Set client id.
         * 
         * @param clientId
         *            string containing client_id
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Get client secret.
         * 
         * @return string containing client_secret
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getClientSecret() {
            return this.clientSecret;
        }

        /**
         * Set client secret.
         * 
         * @param clientSecret
         *            string containing client_secret
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        /**
         * Get discovery endpoint for auth broker identity provider.
         * 
         * @return discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public URI getDiscoveryEndpoint() {
            return this.discoveryEndpoint;
        }

        /**
         * Set discovery endpoint for auth broker identity provider.
         * 
         * @param discoveryEndpoint
         *            discovery_endpoint
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        /**
         * Get directory update spec.
         * 
         * @return DirectoryUpdateSpec
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public DirectoryUpdateSpec getDirectoryUpdateSpec() {
            return this.directoryUpdateSpec;
        }

        /**
         * Set directory update spec.
         * 
         * @param directoryUpdateSpec
         *            DirectoryUpdateSpec
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDirectoryUpdateSpec(DirectoryUpdateSpec directoryUpdateSpec) {
            this.directoryUpdateSpec = directoryUpdateSpec;
        }

        /**
         * Get sync client token TTL.
         * 
         * @return sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Long getSyncClientTokenTTL() {
            return this.syncClientTokenTTL;
        }

        /**
         * Set sync client token TTL.
         * 
         * @param syncClientTokenTTL
         *            sync_client_token_TTL
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setSyncClientTokenTTL(Long syncClientTokenTTL) {
            this.syncClientTokenTTL = syncClientTokenTTL;
        }

        /**
         * Get list of trusted certificate chains.
         * 
         * @return trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public List<X509CertChain> getTrustedCertChains() {
            return this.trustedCertChains;
        }

        /**
         * Set list of trusted certificate chains.
         * 
         * @param trustedCertChains
         *            trusted_cert_chains
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setTrustedCertChains(List<X509CertChain> trustedCertChains) {
            this.trustedCertChains = trustedCertChains;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.updateSpec;
        }

        /**
         * Same as in Summary: the static fields overwrite matching names in the copied dynamic
         * value.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", 
                    BindingsUtil.toDataValue(
                        this.clientId, this._getType().getField("client_id"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", 
                    BindingsUtil.toDataValue(
                        this.clientSecret, this._getType().getField("client_secret"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("discovery_endpoint", 
                    BindingsUtil.toDataValue(
                        this.discoveryEndpoint, this._getType().getField("discovery_endpoint"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("directory_update_spec", 
                    BindingsUtil.toDataValue(
                        this.directoryUpdateSpec, this._getType().getField("directory_update_spec"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("sync_client_token_TTL", 
                    BindingsUtil.toDataValue(
                        this.syncClientTokenTTL, this._getType().getField("sync_client_token_TTL"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("trusted_cert_chains", 
                    BindingsUtil.toDataValue(
                        this.trustedCertChains, this._getType().getField("trusted_cert_chains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses the seven names declared in the update_spec type, for the same reason as in
            // Summary.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new UpdateSpec.
         */
        public final static class Builder {
            /**
             * No constructor is declared, so the default no-arg one applies. A builder with no
             * setter calls builds a spec whose fields are all null, which the all-optional
             * definition permits.
             */
            private String name;
            private String clientId;
            private String clientSecret;
            private URI discoveryEndpoint;
            private DirectoryUpdateSpec directoryUpdateSpec;
            private Long syncClientTokenTTL;
            private List<X509CertChain> trustedCertChains;

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setClientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setClientSecret(String clientSecret) {
                this.clientSecret = clientSecret;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setDiscoveryEndpoint(URI discoveryEndpoint) {
                this.discoveryEndpoint = discoveryEndpoint;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setDirectoryUpdateSpec(DirectoryUpdateSpec directoryUpdateSpec) {
                this.directoryUpdateSpec = directoryUpdateSpec;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setSyncClientTokenTTL(Long syncClientTokenTTL) {
                this.syncClientTokenTTL = syncClientTokenTTL;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setTrustedCertChains(List<X509CertChain> trustedCertChains) {
                this.trustedCertChains = trustedCertChains;
                return this;
            }

            public UpdateSpec build() {
                UpdateSpec structValue = new UpdateSpec();
                structValue.setName(this.name);
                structValue.setClientId(this.clientId);
                structValue.setClientSecret(this.clientSecret);
                structValue.setDiscoveryEndpoint(this.discoveryEndpoint);
                structValue.setDirectoryUpdateSpec(this.directoryUpdateSpec);
                // The boxed value is passed through, so null stays null and is not turned into 0.
                structValue.setSyncClientTokenTTL(this.syncClientTokenTTL);
                structValue.setTrustedCertChains(this.trustedCertChains);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put("name", new OptionalType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("client_id", new OptionalType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("client_secret", new OptionalType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("discovery_endpoint", new OptionalType(
                    new UriType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // An optional nested spec, resolved lazily to the directoryUpdateSpec definition.
            __fields.put("directory_update_spec", new OptionalType(
                    new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return AuthBrokerIdpDefinitions.directoryUpdateSpec;
    }
}));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "directory_update_spec", "directoryUpdateSpec", "getDirectoryUpdateSpec", "setDirectoryUpdateSpec");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // An optional integer that matches the boxed Long field.
            __fields.put("sync_client_token_TTL", new OptionalType(
                    new IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "sync_client_token_TTL", "syncClientTokenTTL", "getSyncClientTokenTTL", "setSyncClientTokenTTL");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("trusted_cert_chains", new OptionalType(
                    new ListType(new TypeReference<StructType>() { 
    @Override
    public com.vmware.vapi.bindings.type.StructType resolve() {
        return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain;
    }
})));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "trusted_cert_chains", "trustedCertChains", "getTrustedCertChains", "setTrustedCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.update_spec", __fields,
                UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };

    /**
     * The ``DirectoryUpdateSpec`` class defines the directory update
     * specification pertaining to this auth broker identity provider instance
     * 
     * @deprecated This class is deprecated.
     */
    @Deprecated
    public final static class DirectoryUpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The only required field. The Builder takes it in its constructor and takes the others
         * through setters.
         */
        private String directory;

        private String name;
        private String defaultDomain;
        private Set<String> domains;

        public DirectoryUpdateSpec() {
        }
    
        
        /**
         * Get directory associated with this auth broker identity provider config.
         * 
         * @return identifier of the associated directory
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getDirectory() {
            return this.directory;
        }

        /**
         * Set directory associated with this auth broker identity provider config.
         * 
         * @param directory
         *            identifier of the associated directory
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDirectory(String directory) {
            this.directory = directory;
        }

        /**
         * Get name of this auth broker identity provider config.
         * 
         * @return string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getName() {
            return this.name;
        }

        /**
         * Set name of this auth broker identity provider config.
         * 
         * @param name
         *            string containing name of idp
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get domain that will be used by default.
         * 
         * @return string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public String getDefaultDomain() {
            return this.defaultDomain;
        }

        /**
         * Set domain that will be used by default.
         * 
         * @param defaultDomain
         *            string containing domain name
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDefaultDomain(String defaultDomain) {
            this.defaultDomain = defaultDomain;
        }

        /**
         * Get list of domains associated with this auth broker identity provider.
         * 
         * @return set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public Set<String> getDomains() {
            return this.domains;
        }

        /**
         * Set list of domains associated with this auth broker identity provider.
         * 
         * @param domains
         *            set of domain names
         * @deprecated This method is deprecated.
         */
        @Deprecated
        public void setDomains(Set<String> domains) {
            this.domains = domains;
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields
         */
        protected DirectoryUpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return AuthBrokerIdpDefinitions.directoryUpdateSpec;
        }

        /**
         * Same copy-then-overwrite order as in Summary.
         */
        @Override
        public StructValue _getDataValue() {

            /*
             * If there are dynamic fields set, then make a copy to ensure that the
             * original value doesn't get overwritten.
             */
            StructValue dataValue = (__dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given StructValue.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("directory", 
                    BindingsUtil.toDataValue(
                        this.directory, this._getType().getField("directory"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", 
                    BindingsUtil.toDataValue(
                        this.name, this._getType().getField("name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("default_domain", 
                    BindingsUtil.toDataValue(
                        this.defaultDomain, this._getType().getField("default_domain"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domains", 
                    BindingsUtil.toDataValue(
                        this.domains, this._getType().getField("domains"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> tClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), tClass);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> tClass) {
            return BindingsUtil.convertTo(this, tClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Refuses the four static names, for the same reason as in Summary.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AuthBrokerIdpDefinitions.directoryUpdateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AuthBrokerIdpDefinitions.directoryUpdateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Helper method to instantiate an empty StructValue for this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryUpdateSpec _newInstance(StructValue dataValue) {
            return new DirectoryUpdateSpec(dataValue);
        }

        /**
         * Helper method to create an instance of this type for the given
         * StructValue.
         */
        public static DirectoryUpdateSpec _newInstance2(StructValue dataValue) {
            return new DirectoryUpdateSpec(dataValue);
        }

        /**
         * The ``Builder`` is a builder class used to spawn a new DirectoryUpdateSpec.
         */
        public final static class Builder {
            private String directory;
            private String name;
            private String defaultDomain;
            private Set<String> domains;

            /**
             * @param directory
             *     directory associated with this auth broker identity provider
             *         config.
             */
            public Builder(String directory) {
                // name, defaultDomain and domains stay null unless their setters are called.
                this.directory = directory;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setDefaultDomain(String defaultDomain) {
                this.defaultDomain = defaultDomain;
                return this;
            }

            /**
             * @deprecated This method is deprecated.
             */
            @Deprecated
            public Builder setDomains(Set<String> domains) {
                this.domains = domains;
                return this;
            }

            public DirectoryUpdateSpec build() {
                DirectoryUpdateSpec structValue = new DirectoryUpdateSpec();
                structValue.setDirectory(this.directory);
                structValue.setName(this.name);
                structValue.setDefaultDomain(this.defaultDomain);
                structValue.setDomains(this.domains);
                return structValue;
            }
        };

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails =
                null;

            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Typed as an identifier of the same resource type as Summary.idp and Info.idp.
            __fields.put("directory", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "directory", "directory", "getDirectory", "setDirectory");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("name", new OptionalType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            __fields.put("default_domain", new OptionalType(
                    new StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "default_domain", "defaultDomain", "getDefaultDomain", "setDefaultDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            // Optional, as in DirectoryCreateSpec. The Set type rules out duplicate domain names.
            __fields.put("domains", new OptionalType(
                    new SetType(new StringType())));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "domains", "domains", "getDomains", "setDomains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(),
                                      __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.identity.auth_broker_idp.directory_update_spec", __fields,
                DirectoryUpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    };
};
