/*
 * Holds the client-side binding for the fetch specification of the external VIDB identity service.
 * FetchSpec carries a host name, an optional port, an optional username, an optional secret
 * password and a required tenant type. Builder takes the two required values in its constructor
 * and the rest through chained setters, then build copies them into a new FetchSpec.
 * __initStructType describes the same fields to the vAPI runtime, and _getDataValue turns an
 * instance into a StructValue matching that description, which _validate and _hasTypeNameOf work
 * from. Dynamic fields are kept apart from the static ones in their own StructValue.
 */
package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.identity.broker.TenantType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The ``ExternalVidbsTypes`` module provides classes and other bindings
 * used by the specification.
 * 
 */
public interface ExternalVidbsTypes {

    /**
     * Service identifier. The fetch spec's canonical struct name in __initStructType is this same
     * string followed by .fetch_spec.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.external_vidbs";


    /**
     * Details about the external VIDB attached.
     * 
     */
    public static final class FetchSpec
        implements
            Serializable,
            StaticStructure
    {

        private static final long serialVersionUID = 1L;

        /**
         * Declared in __initStructType as a plain StringType rather than an OptionalType, and
         * Builder takes it in its constructor. The setter itself accepts null without any check.
         */
        private String fqdn;

        /**
         * Optional integer on the wire, held as a boxed Long so that it can be left null.
         */
        private Long port;

        private String username;
        /**
         * Secret field.
         * 
         */
        private char[] password;

        /**
         * Required enum field. Its Java name tenantType maps to the wire name tenant_type, both in
         * _updateDataValue and in __initStructType.
         */
        private TenantType tenantType;

        /**
         * Only needed for Java language bindings. No other language binding should
         * use this field.
         * 
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor - creates static structure object with no fields initialized.
         */
        public FetchSpec() {
        }

        /**
         * Constructor - creates static structure object backed by the given dynamic
         * fields.
         */
        protected FetchSpec(StructValue __dynamicStructureFields) {
            // Keeps the given value only as the dynamic-field store. The static fields stay unset,
            // so a later _getDataValue writes those unset fields over any same-named entries
            // carried in that value.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getFqdn() {
            return fqdn;
        }

        public void setFqdn(String fqdn) {
            this.fqdn = fqdn;
        }

        public Long getPort() {
            return port;
        }

        public void setPort(Long port) {
            this.port = port;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public char[] getPassword() {
            return password;
        }

        /**
         * Stores the caller's array reference itself, so later changes to that array show through
         * this spec.
         */
        public void setPassword(char[] password) {
            this.password = password;
        }

        public TenantType getTenantType() {
            return tenantType;
        }

        public void setTenantType(TenantType tenantType) {
            this.tenantType = tenantType;
        }

        public StructType _getType() {
            return ExternalVidbsDefinitions.fetchSpec;
        }
        /**
         * Builds the wire form. It starts from copy() of the dynamic fields when there are any, or
         * otherwise from an empty StructValue named with the canonical type name. It then writes
         * every static field on top, so static values win over same-named entries. Writes go to
         * the result of copy(), not to the dynamic store itself.
         */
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
        protected void _updateDataValue(StructValue structValue) {
            // Each key here must equal a canonical name registered in __initStructType, because
            // _getType().getField looks up the field's type by that name. tenant_type uses the
            // wire spelling, not the Java one. Every conversion uses the same ZonedDateTime-based
            // converter that _convertTo uses.
            structValue.setField("fqdn",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(fqdn,
                            _getType().getField("fqdn"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("port",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(port,
                            _getType().getField("port"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("username",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(username,
                            _getType().getField("username"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The password is converted against the SecretType declared for it in
            // __initStructType, which is wrapped in OptionalType.
            structValue.setField("password",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password,
                            _getType().getField("password"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("tenant_type",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tenantType,
                            _getType().getField("tenant_type"),
                            com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validates by rebuilding the full data value, dynamic fields included, and checking it
         * against the struct type. The result therefore reflects the field values at the moment of
         * the call.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                    __dynamicStructureFields);
        }

        /**
         * Builds a fresh data value on every call before comparing type names, so the cost grows
         * with the number of fields.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(),
                    clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                    com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects names owned by static fields, such as port or tenant_type, with a
         * BindingsException, so this method never adds a dynamic entry under a static name. Any
         * other name, say extra, creates the dynamic store on first use and then sets or replaces
         * that entry.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws BindingsException rather than returning null, both when no dynamic store exists
         * yet and when the name is absent from it.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty set until the first dynamic field is set or a StructValue is supplied
         * through the protected constructor.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ExternalVidbsDefinitions.fetchSpec;
        }

        /**
         * An instance built from a StructValue reports that value's name, which may differ from
         * the static name returned by _getCanonicalTypeName.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ExternalVidbsDefinitions.fetchSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            // For static structure report the proper name, even if an overridden instance is
            // currently being accessed.
            return _getClassType().getName();
        }

        /**
         * Stores created here are always named after the static type, never after an overriding
         * dynamic value.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given StructValue as the dynamic store without reading any of its entries into
         * the static fields.
         */
        public static FetchSpec _newInstance(StructValue structValue) {
            return new FetchSpec(structValue);
        }

        /**
         * Behaves the same as _newInstance and also just wraps the given value.
         */
        public static FetchSpec _newInstance2(StructValue structValue) {
            return new FetchSpec(structValue);
        }

        /**
         * Builder class for {@link FetchSpec} class.
         */
        public final static class Builder {

            /**
             * Mirror the spec's fields until build passes them on; the three optional ones stay
             * null unless their setters are called.
             */
            private String fqdn;
            private Long port;
            private String username;
            private char[] password;
            private TenantType tenantType;

            /**
             * Creates a builder with the required fields.
             *
             * @param fqdn FQDN of the VIDB to be used.
             * @param tenantType Tenant type of the VIDB.
             */
            public Builder(String fqdn, TenantType tenantType) {
                // fqdn and tenantType are the two fields declared non-optional in the type
                // description. Neither is checked for null here.
                this.fqdn = fqdn;
                this.tenantType = tenantType;
            }

            /**
             * Builder method for {@link FetchSpec#port} parameter.
             *
             * @param port Port to be used.
             *      Property is optional and not secret.
             */
            public Builder setPort(Long port) {
                this.port = port;
                return this;
            }

            /**
             * Builder method for {@link FetchSpec#username} parameter.
             *
             * @param username Username to be used for accessing the VIDB
             *      implementation
             *      Property is optional and not secret.
             */
            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            /**
             * Builder method for {@link FetchSpec#password} parameter.
             *
             * @param password Password to be used for accessing the VIDB
             *      implementation
             *      Property is optional and secret.
             */
            public Builder setPassword(char[] password) {
                this.password = password;
                return this;
            }

            /**
             * Create a {@link FetchSpec} instance.
             */
            public FetchSpec build() {

                // Each call makes a new FetchSpec, so one builder can produce several specs. All
                // of them share the builder's password array reference.
                FetchSpec result = new FetchSpec();
                result.setFqdn(fqdn);
                result.setPort(port);
                result.setUsername(username);
                result.setPassword(password);
                result.setTenantType(tenantType);

                return result;
            }
        }

        /**
         * Describes the struct to the runtime. A LinkedHashMap keeps the fields in declaration
         * order, and each FieldNameDetails links a canonical wire name to its Java name and
         * accessor pair. port, username and password are wrapped in OptionalType, while fqdn and
         * tenant_type are not. No extra validators are attached.
         */
        static StructType __initStructType() {

            List<ConstraintValidator> validators = null;

            java.util.Map<String, Type> fields = new java.util.LinkedHashMap<String, Type>();
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;

            fields.put("fqdn", new com.vmware.vapi.bindings.type.StringType());
            details = new StructType.FieldNameDetails(
                        "fqdn",
                        "fqdn",
                        "getFqdn",
                        "setFqdn");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("port",
                    new com.vmware.vapi.bindings.type.OptionalType(
                            new com.vmware.vapi.bindings.type.IntegerType()));
            details = new StructType.FieldNameDetails(
                    "port",
                    "port",
                    "getPort",
                    "setPort");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("username",
                    new com.vmware.vapi.bindings.type.OptionalType(
                            new com.vmware.vapi.bindings.type.StringType()));
            details = new StructType.FieldNameDetails(
                    "username",
                    "username",
                    "getUsername",
                    "setUsername");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("password",
                    new com.vmware.vapi.bindings.type.OptionalType(
                            new com.vmware.vapi.bindings.type.SecretType()));
            details = new StructType.FieldNameDetails(
                    "password",
                    "password",
                    "getPassword",
                    "setPassword");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The enum is identified by the broker's tenant_type name and bound to the TenantType
            // class.
            fields.put("tenant_type", new EnumType("com.vmware.vcenter.identity.broker.tenant_type", TenantType.class));
            details = new StructType.FieldNameDetails(
                    "tenant_type",
                    "tenantType",
                    "getTenantType",
                    "setTenantType");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.identity.external_vidbs.fetch_spec",
                                            fields,
                                            FetchSpec.class,
                                            validators,
                                            false,
                                            null,
                                            fieldNameDetails,
                                            null,
                                            null);

        }
    }

}
