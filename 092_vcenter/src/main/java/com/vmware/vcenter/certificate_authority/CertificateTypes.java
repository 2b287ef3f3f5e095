package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Constants and data types of the service {@code None}.
 */
public interface CertificateTypes {


    /**
     * Binding for the vAPI structure "com.vmware.vcenter.certificate_authority.certificate.spec".
     * Static fields hold the known members. __dynamicStructureFields holds any extra members and,
     * when built from a StructValue, also gives the canonical name.
     */
    public static final class Spec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Long keySize;
        private String commonName;
        private String organization;
        private String organizationUnit;
        private String locality;
        private String stateOrProvince;
        private String country;
        private String emailAddress;
        private String ipAddress;
        private String hostname;
        private Long validity;
        /**
         * Null until a dynamic field is set or the Spec is made from a StructValue. Every reader
         * checks for null first.
         */
        protected StructValue __dynamicStructureFields;
        public Spec() {
        }
        /**
         * Only the dynamic part is set. All static getters return null until their setters are
         * called.
         */
        protected Spec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Long getKeySize() {
            return this.keySize;
        }
        public void setKeySize(Long keySize) {
            this.keySize = keySize;
        }
        public String getCommonName() {
            return this.commonName;
        }
        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }
        public String getOrganization() {
            return this.organization;
        }
        public void setOrganization(String organization) {
            this.organization = organization;
        }
        public String getOrganizationUnit() {
            return this.organizationUnit;
        }
        public void setOrganizationUnit(String organizationUnit) {
            this.organizationUnit = organizationUnit;
        }
        public String getLocality() {
            return this.locality;
        }
        public void setLocality(String locality) {
            this.locality = locality;
        }
        public String getStateOrProvince() {
            return this.stateOrProvince;
        }
        public void setStateOrProvince(String stateOrProvince) {
            this.stateOrProvince = stateOrProvince;
        }
        public String getCountry() {
            return this.country;
        }
        public void setCountry(String country) {
            this.country = country;
        }
        public String getEmailAddress() {
            return this.emailAddress;
        }
        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }
        public String getIpAddress() {
            return this.ipAddress;
        }
        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }
        public String getHostname() {
            return this.hostname;
        }
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }
        public Long getValidity() {
            return this.validity;
        }
        public void setValidity(Long validity) {
            this.validity = validity;
        }
        public StructType _getType() {
            return CertificateDefinitions.spec;
        }
        public StructValue _getDataValue() {
            // Starts from the dynamic fields when present, so extra members are sent along.
            // Otherwise it starts from an empty struct named with the canonical type name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Wire names here must match the keys in __initStructType. _getType().getField of an
            // unknown name would not find a type. Null values are passed to the converter as they
            // are.
            __dataValue.setField("key_size", BindingsUtil.toDataValue(this.keySize, _getType().getField("key_size"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("common_name", BindingsUtil.toDataValue(this.commonName, _getType().getField("common_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("organization", BindingsUtil.toDataValue(this.organization, _getType().getField("organization"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("organization_unit", BindingsUtil.toDataValue(this.organizationUnit, _getType().getField("organization_unit"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("locality", BindingsUtil.toDataValue(this.locality, _getType().getField("locality"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("state_or_province", BindingsUtil.toDataValue(this.stateOrProvince, _getType().getField("state_or_province"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("country", BindingsUtil.toDataValue(this.country, _getType().getField("country"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("email_address", BindingsUtil.toDataValue(this.emailAddress, _getType().getField("email_address"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("validity", BindingsUtil.toDataValue(this.validity, _getType().getField("validity"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Builds the full data value and checks it against the static type, so a missing
            // required field is caught here and not on set.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // Equality and hash are both delegated to BindingsUtil. Change them together or equal
            // objects may hash apart.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // Passes the dynamic fields so extra members appear in the text too.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Builds a fresh data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // A dynamic field may not reuse a static name. Otherwise _updateDataValue would
            // overwrite it on every _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily, named with this type's canonical name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing dynamic field throws rather than returning null, including when no dynamic
            // fields exist at all.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, never null, when there are no dynamic fields.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return CertificateDefinitions.spec;
        }
        public String _getCanonicalName() {
            // Prefers the name carried by the wrapped StructValue, which may differ from the
            // static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CertificateDefinitions.spec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories only wrap the given value. Its members are not copied into the static
         * fields.
         */
        public static Spec _newInstance(StructValue dataValue) {
            return new Spec(dataValue);
        }
        public static Spec _newInstance2(StructValue dataValue) {
            return new Spec(dataValue);
        }
        public static final class Builder {
            private Long keySize;
            private String commonName;
            private String organization;
            private String organizationUnit;
            private String locality;
            private String stateOrProvince;
            private String country;
            private String emailAddress;
            private String ipAddress;
            private String hostname;
            private Long validity;
            /**
             * The eight fields typed as plain StringType in __initStructType are constructor
             * arguments. The three optional ones (key size, IP address, validity) have setters.
             * Nothing here rejects null.
             */
            public Builder(String commonName, String organization, String organizationUnit, String locality, String stateOrProvince, String country, String emailAddress, String hostname) {
                this.commonName = commonName;
                this.organization = organization;
                this.organizationUnit = organizationUnit;
                this.locality = locality;
                this.stateOrProvince = stateOrProvince;
                this.country = country;
                this.emailAddress = emailAddress;
                this.hostname = hostname;
            }
            public Builder setKeySize(Long keySize) {
                this.keySize = keySize;
                return this;
            }
            public Builder setIpAddress(String ipAddress) {
                this.ipAddress = ipAddress;
                return this;
            }
            public Builder setValidity(Long validity) {
                this.validity = validity;
                return this;
            }
            public Spec build() {
                // The result has no dynamic fields, so its canonical name is the static type name.
                Spec __result = new Spec();
                __result.setKeySize(this.keySize);
                __result.setCommonName(this.commonName);
                __result.setOrganization(this.organization);
                __result.setOrganizationUnit(this.organizationUnit);
                __result.setLocality(this.locality);
                __result.setStateOrProvince(this.stateOrProvince);
                __result.setCountry(this.country);
                __result.setEmailAddress(this.emailAddress);
                __result.setIpAddress(this.ipAddress);
                __result.setHostname(this.hostname);
                __result.setValidity(this.validity);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in declaration order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Maps each wire name to the Java property and accessor names used by reflection-based
            // conversion. Each entry must match the getters and setters of this class.
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType permits null. Fields typed as plain StringType below are required when
            // validated.
            fields.put("key_size", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("key_size", "keySize", "getKeySize", "setKeySize");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("common_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("common_name", "commonName", "getCommonName", "setCommonName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("organization", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("organization", "organization", "getOrganization", "setOrganization");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("organization_unit", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("organization_unit", "organizationUnit", "getOrganizationUnit", "setOrganizationUnit");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("locality", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("locality", "locality", "getLocality", "setLocality");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("state_or_province", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("state_or_province", "stateOrProvince", "getStateOrProvince", "setStateOrProvince");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("country", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("country", "country", "getCountry", "setCountry");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("email_address", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("email_address", "emailAddress", "getEmailAddress", "setEmailAddress");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ip_address", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("validity", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("validity", "validity", "getValidity", "setValidity");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name is the canonical type name used for every empty StructValue created here.
            // Changing it changes what is sent.
            return new StructType("com.vmware.vcenter.certificate_authority.certificate.spec", fields, Spec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
