package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code TlsCsrTypes} interface contains the {@link Info} and
 * {@link Spec} structures of the {@code tls_csr} service.
 */
public interface TlsCsrTypes {


    /**
     * Both structure type names built below use this as their prefix.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.load_balancers.tls_csr";


    /**
     * The {@link Info} structure defines CSR information
     *
     */
    public static final class Info
            implements StaticStructure, Serializable {


        /**
         * Fixed so that serialized instances stay readable after recompilation.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A PEM encoded CSR
         */
        private String csr;

        /**
         * Holds fields outside the static set, or the entire value handed to the protected
         * constructor. It is null when there are none.
         */
        protected StructValue __dynamicStructureFields;


        public Info() {
        }

        @SuppressWarnings("unused")
        protected Info(com.vmware.vapi.data.StructValue __dataValue) {
            // The whole incoming value becomes the dynamic-field store. csr is not read from it
            // and stays null until setCsr is called.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * A PEM encoded CSR
         *
         * @return value of this property
         */
        public String getCsr() {
            return csr;
        }

        /**
         * A PEM encoded CSR
         *
         * @param csr	new value of this property
         */
        public void setCsr(String csr) {
            this.csr = csr;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TlsCsrDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue __dataValue;
            if (this.__dynamicStructureFields != null) {
                // This works on a copy, so writing the static fields never changes the stored
                // dynamic-field value. Each call returns a new StructValue.
                __dataValue = ((com.vmware.vapi.data.StructValue) this.__dynamicStructureFields.copy());
            } else {
                __dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones are copied in. If the wrapped
            // StructValue holds a field with the same name as a static one, the Java field's value
            // wins, even when that value is null.
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Writes the fields of this {@link Info} instance into the given
         * {@link com.vmware.vapi.data.StructValue}. This method is
         * used internally by the API framework and is not intended for client
         * code.
         *
         * @param dataValobj	{@link com.vmware.vapi.data.StructValue} instance to
         * be updated.
         */
        protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValobj) {
            // The key must equal the field name registered in __initStructType, so the value is
            // converted with that field's declared type.
            dataValobj.setField("csr", BindingsUtil.toDataValue(this.csr, _getType().getField("csr")));
        }

        @Override
        public void _validate() {
            // Validates a freshly built value, so it sees the current csr and any dynamic fields.
            // Nothing on this object is changed.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object __o) {
            return BindingsUtil.areEqual(this, __o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.<T>convertTo(this, cls);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused, so this method can never add a dynamic field that shadows
            // csr. Such a name can only enter the store through the protected constructor.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The store is created on first use. Null means there are no dynamic fields, and the
            // getters below check for that.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null. Check _getDynamicFieldNames first
            // when absence is expected.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // This is the shared immutable empty set, so callers cannot add to it.
                return Collections.<String>emptySet();
            }
            // Returns the store's own name set, which includes every field of a StructValue passed
            // to the constructor.
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TlsCsrDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // When a StructValue was wrapped, its own name is reported, and that name need not
            // equal the tls_csr.info type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TlsCsrDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method is used by the API Framework internally to get an
         * instance of this structure representation.
         */
        public static Info _newInstance(StructValue v) {
            // Same as _newInstance2: both wrap v as the dynamic-field store and leave csr null.
            return new Info(v);
        }

        /**
         * This method is used by the API Framework internally to get an
         * instance of this structure representation.
         */
        public static Info _newInstance2(StructValue v) {
            return new Info(v);
        }


        // Structure builder class

        /**
         * This builder flavor takes all the fields that required to be set in
         * order to create a valid instance of the structure.
         */
        public static final class Builder {

            private String csr;

            /**
             * Builder class for the {@link Info} structure to set all
             * required fields. Once set through the builder's constructor all
             * those fields cannot be modified.
             *
             * @param csr A PEM encoded CSR
             */
            public Builder(String csr
            ) {
                this.csr = csr;
            }

            /**
             * Creates an instance of {@link Info} class initialized with
             * the properties that have been set on this {@link Builder}
             * instance.
             *
             * <p><b>Note:</b> All optional parameters (if any) must be set on
             * {@link Builder} before calling this method.
             */
            public Info build() {
                // The no-arg constructor is used, so a built instance carries no dynamic fields.
                Info __toBuild = new Info();

                __toBuild.setCsr(csr);
                return __toBuild;
            }

        }


        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            // The LinkedHashMap keeps fields in declaration order. The name-detail map is only
            // looked up, so a HashMap is enough.
            Map<String, com.vmware.vapi.bindings.type.Type> __fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetail = new HashMap<>();
            // csr is a plain StringType and not wrapped in OptionalType. That is why the Builder
            // takes it in its constructor.
            __fields.put("csr", new StringType());
            // Links the wire name to the Java property and accessor names. These strings must
            // match getCsr and setCsr exactly.
            __fieldNameDetails = new StructType.FieldNameDetails("csr", "csr",
                                                      "getCsr", "setCsr");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // createEmptyStructValue stamps this canonical name on new values. It is the service
            // id followed by ".info".
            return new StructType("com.vmware.vcenter.load_balancers.tls_csr.info", __fields, Info.class, __validators,
                                  false, null, __fieldNameDetail,
                                  null, null);
        }


    }

    /**
     * The {@link Spec} structure defines CSR attributes
     *
     */
    public static final class Spec
            implements StaticStructure, Serializable {


        private static final long serialVersionUID = 1L;

        /**
         * optional key size
         */
        private Long keySize;
        /**
         * optional common name
         */
        private String commonName;
        /**
         * organization name
         */
        private String organization;
        /**
         * organization locality
         */
        private String locality;
        /**
         * organization state or province
         */
        private String stateOrProvince;
        /**
         * organization country
         */
        private String country;
        /**
         * email address
         */
        private String emailAddress;
        /**
         * Any Subject Alternative names
         */
        private List<String> subjectAltName;

        protected StructValue __dynamicStructureFields;


        public Spec() {
        }

        @SuppressWarnings("unused")
        protected Spec(com.vmware.vapi.data.StructValue __dataValue) {
            // As in Info, the eight static fields are not filled from this value and stay null
            // until set.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * optional key size
         *
         * @return value of this property
         */
        public Long getKeySize() {
            return keySize;
        }

        /**
         * optional key size
         *
         * @param keySize	new value of this property
         */
        public void setKeySize(Long keySize) {
            this.keySize = keySize;
        }

        /**
         * optional common name
         *
         * @return value of this property
         */
        public String getCommonName() {
            return commonName;
        }

        /**
         * optional common name
         *
         * @param commonName	new value of this property
         */
        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        /**
         * organization name
         *
         * @return value of this property
         */
        public String getOrganization() {
            return organization;
        }

        /**
         * organization name
         *
         * @param organization	new value of this property
         */
        public void setOrganization(String organization) {
            this.organization = organization;
        }

        /**
         * organization locality
         *
         * @return value of this property
         */
        public String getLocality() {
            return locality;
        }

        /**
         * organization locality
         *
         * @param locality	new value of this property
         */
        public void setLocality(String locality) {
            this.locality = locality;
        }

        /**
         * organization state or province
         *
         * @return value of this property
         */
        public String getStateOrProvince() {
            return stateOrProvince;
        }

        /**
         * organization state or province
         *
         * @param stateOrProvince	new value of this property
         */
        public void setStateOrProvince(String stateOrProvince) {
            this.stateOrProvince = stateOrProvince;
        }

        /**
         * organization country
         *
         * @return value of this property
         */
        public String getCountry() {
            return country;
        }

        /**
         * organization country
         *
         * @param country	new value of this property
         */
        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * email address
         *
         * @return value of this property
         */
        public String getEmailAddress() {
            return emailAddress;
        }

        /**
         * email address
         *
         * @param emailAddress	new value of this property
         */
        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        /**
         * Any Subject Alternative names
         *
         * @return value of this property
         */
        public List<String> getSubjectAltName() {
            return subjectAltName;
        }

        /**
         * Any Subject Alternative names
         *
         * @param subjectAltName	new value of this property
         */
        public void setSubjectAltName(List<String> subjectAltName) {
            // Keeps the caller's list itself, so later changes to that list appear in the next
            // data value.
            this.subjectAltName = subjectAltName;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TlsCsrDefinitions.spec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue __dataValue;
            if (this.__dynamicStructureFields != null) {
                __dataValue = ((com.vmware.vapi.data.StructValue) this.__dynamicStructureFields.copy());
            } else {
                __dataValue = createEmptyStructValue();
            }
            // The order is the same as in Info: static fields overwrite same-named entries copied
            // from the wrapped value.
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Writes the fields of this {@link Spec} instance into the given
         * {@link com.vmware.vapi.data.StructValue}. This method is
         * used internally by the API framework and is not intended for client
         * code.
         *
         * @param dataValobj	{@link com.vmware.vapi.data.StructValue} instance to
         * be updated.
         */
        protected void _updateDataValue(final com.vmware.vapi.data.StructValue dataValobj) {
            // Keys are the snake_case wire names from __initStructType, not the Java property
            // names. A mismatch would pair a value with the wrong declared type or with none.
            dataValobj.setField("key_size", BindingsUtil.toDataValue(this.keySize, _getType().getField("key_size")));
            dataValobj.setField("common_name", BindingsUtil.toDataValue(this.commonName, _getType().getField("common_name")));
            dataValobj.setField("organization", BindingsUtil.toDataValue(this.organization, _getType().getField("organization")));
            dataValobj.setField("locality", BindingsUtil.toDataValue(this.locality, _getType().getField("locality")));
            dataValobj.setField("state_or_province", BindingsUtil.toDataValue(this.stateOrProvince, _getType().getField("state_or_province")));
            dataValobj.setField("country", BindingsUtil.toDataValue(this.country, _getType().getField("country")));
            dataValobj.setField("email_address", BindingsUtil.toDataValue(this.emailAddress, _getType().getField("email_address")));
            dataValobj.setField("subject_alt_name", BindingsUtil.toDataValue(this.subjectAltName, _getType().getField("subject_alt_name")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object __o) {
            return BindingsUtil.areEqual(this, __o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> cls) {
            return BindingsUtil.<T>convertTo(this, cls);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused, so a dynamic field cannot shadow one of the eight declared
            // fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TlsCsrDefinitions.spec;
        }

        @Override
        public String _getCanonicalName() {
            // Reports the wrapped value's name when there is one, and that name need not be
            // tls_csr.spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TlsCsrDefinitions.spec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method is used by the API Framework internally to get an
         * instance of this structure representation.
         */
        public static Spec _newInstance(StructValue v) {
            return new Spec(v);
        }

        /**
         * This method is used by the API Framework internally to get an
         * instance of this structure representation.
         */
        public static Spec _newInstance2(StructValue v) {
            return new Spec(v);
        }


        // Structure builder class

        /**
         * This builder flavor takes all the fields that required to be set in
         * order to create a valid instance of the structure.
         */
        public static final class Builder {

            private Long keySize;
            private String commonName;
            private String organization;
            private String locality;
            private String stateOrProvince;
            private String country;
            private String emailAddress;
            private List<String> subjectAltName;

            /**
             * Builder class for the {@link Spec} structure to set all
             * required fields. Once set through the builder's constructor all
             * those fields cannot be modified.
             *
             * @param organization organization name
             * @param locality organization locality
             * @param stateOrProvince organization state or province
             * @param country organization country
             * @param emailAddress email address
             */
            public Builder(String organization, String locality
                    , String stateOrProvince, String country, String emailAddress
            ) {
                // Required fields can only be set here, because the Builder has no setters for
                // them.
                this.organization = organization;
                this.locality = locality;
                this.stateOrProvince = stateOrProvince;
                this.country = country;
                this.emailAddress = emailAddress;
            }

            /**
             * optional key size
             *
             * @param keySize the new property value.
             * @return This builder
             */
            public Builder setKeySize(Long keySize) {
                this.keySize = keySize;
                return this;
            }

            /**
             * optional common name
             *
             * @param commonName the new property value.
             * @return This builder
             */
            public Builder setCommonName(String commonName) {
                this.commonName = commonName;
                return this;
            }

            /**
             * Any Subject Alternative names
             *
             * @param subjectAltName the new property value.
             * @return This builder
             */
            public Builder setSubjectAltName(List<String> subjectAltName) {
                // Stores the list by reference, and build hands that same list on to the Spec.
                this.subjectAltName = subjectAltName;
                return this;
            }

            /**
             * Creates an instance of {@link Spec} class initialized with
             * the properties that have been set on this {@link Builder}
             * instance.
             *
             * <p><b>Note:</b> All optional parameters (if any) must be set on
             * {@link Builder} before calling this method.
             */
            public Spec build() {
                // All eight fields are copied. Optional ones never set on the Builder arrive as
                // null and are sent as unset.
                Spec __toBuild = new Spec();

                __toBuild.setKeySize(keySize);
                __toBuild.setCommonName(commonName);
                __toBuild.setOrganization(organization);
                __toBuild.setLocality(locality);
                __toBuild.setStateOrProvince(stateOrProvince);
                __toBuild.setCountry(country);
                __toBuild.setEmailAddress(emailAddress);
                __toBuild.setSubjectAltName(subjectAltName);
                return __toBuild;
            }

        }


        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> __fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetail = new HashMap<>();
            // Only key_size, common_name and subject_alt_name are optional. The five plain
            // StringType fields are exactly the ones the Builder constructor requires. key_size is
            // an IntegerType held in a Long.
            __fields.put("key_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new StructType.FieldNameDetails("key_size", "keySize",
                                                      "getKeySize", "setKeySize");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("common_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails("common_name", "commonName",
                                                      "getCommonName", "setCommonName");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("organization", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("organization", "organization",
                                                      "getOrganization", "setOrganization");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("locality", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("locality", "locality",
                                                      "getLocality", "setLocality");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("state_or_province", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("state_or_province", "stateOrProvince",
                                                      "getStateOrProvince", "setStateOrProvince");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("country", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("country", "country",
                                                      "getCountry", "setCountry");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("email_address", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("email_address", "emailAddress",
                                                      "getEmailAddress", "setEmailAddress");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // subject_alt_name is an optional list. Null leaves it unset, while an empty list is
            // sent as a present but empty list.
            __fields.put("subject_alt_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails("subject_alt_name", "subjectAltName",
                                                      "getSubjectAltName", "setSubjectAltName");
            __fieldNameDetail.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);

            // createEmptyStructValue stamps this canonical name on new values. It is the service
            // id followed by ".spec".
            return new StructType("com.vmware.vcenter.load_balancers.tls_csr.spec", __fields, Spec.class, __validators,
                                  false, null, __fieldNameDetail,
                                  null, null);
        }


    }
}
