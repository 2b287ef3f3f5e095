package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures and enumerations of the com.vmware.vcenter.certificate_management.vcenter.vmca_root service.
 */
public interface VmcaRootTypes {
    /**
     * Same string as the interface identifier used by the stub and VmcaRootApiInterface.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.certificate_management.vcenter.vmca_root";

    /**
     * Input of create. Every field is declared optional in __initStructType, so any of them may
     * stay null. Fields outside the static set are kept in __dynamicStructureFields.
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Typed Long to match the IntegerType declared for "key_size".
         */
        private Long keySize;
        private String commonName;
        private String organization;
        private String organizationUnit;
        private String locality;
        private String stateOrProvince;
        private String country;
        private String emailAddress;
        /**
         * The setter stores the caller's list reference as given, so later changes to that list
         * show through.
         */
        private List<String> subjectAltName;
        /**
         * Holds fields beyond the static ones, and the struct name to report. It stays null until
         * _setDynamicField runs or the instance wraps a received StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * Used by _newInstance. It only keeps the StructValue; the static fields are not filled
         * from it here and stay null.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Long getKeySize() {
            return keySize;
        }

        public void setKeySize(Long keySize) {
            this.keySize = keySize;
        }

        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganizationUnit() {
            return organizationUnit;
        }

        public void setOrganizationUnit(String organizationUnit) {
            this.organizationUnit = organizationUnit;
        }

        public String getLocality() {
            return locality;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public String getStateOrProvince() {
            return stateOrProvince;
        }

        public void setStateOrProvince(String stateOrProvince) {
            this.stateOrProvince = stateOrProvince;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public List<String> getSubjectAltName() {
            return subjectAltName;
        }

        public void setSubjectAltName(List<String> subjectAltName) {
            this.subjectAltName = subjectAltName;
        }

        public StructType _getType() {
            return VmcaRootDefinitions.createSpec;
        }

        /**
         * Builds on a copy of the dynamic fields, so writing the static values never alters
         * __dynamicStructureFields. With no dynamic fields, it starts from an empty struct named
         * with the canonical type name.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static values are written last, so they replace any entry of the same name
            // already present.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each key must match a field name declared in __initStructType, because getField looks
         * the type up by that name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("key_size", BindingsUtil.toDataValue(this.keySize, _getType().getField("key_size"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("common_name", BindingsUtil.toDataValue(this.commonName, _getType().getField("common_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("organization", BindingsUtil.toDataValue(this.organization, _getType().getField("organization"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("organization_unit", BindingsUtil.toDataValue(this.organizationUnit, _getType().getField("organization_unit"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("locality", BindingsUtil.toDataValue(this.locality, _getType().getField("locality"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("state_or_province", BindingsUtil.toDataValue(this.stateOrProvince, _getType().getField("state_or_province"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("country", BindingsUtil.toDataValue(this.country, _getType().getField("country"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("email_address", BindingsUtil.toDataValue(this.emailAddress, _getType().getField("email_address"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("subject_alt_name", BindingsUtil.toDataValue(this.subjectAltName, _getType().getField("subject_alt_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates a freshly built data value, so dynamic fields are included in the check.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The output includes the dynamic fields as well as the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Compares the name of the built data value. When dynamic fields exist, that name
            // comes from __dynamicStructureFields.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Static names are refused because _getDataValue would overwrite them anyway. The holder
         * is created on first use, named with the canonical type name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws instead of returning null when the field is absent, including when there are no
         * dynamic fields at all.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty set, never null, when there are no dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VmcaRootDefinitions.createSpec;
        }

        /**
         * Prefers the name carried by __dynamicStructureFields, which can differ from the static
         * type name when the instance wraps a received StructValue.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VmcaRootDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Insertion order in the LinkedHashMap fixes the field order. Each FieldNameDetails maps a
         * field name to its Java property, getter and setter, keyed by the field name. Every field
         * is wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("key_size", new OptionalType(new IntegerType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "key_size", "keySize", "getKeySize", "setKeySize");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("common_name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "common_name", "commonName", "getCommonName", "setCommonName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("organization", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "organization", "organization", "getOrganization", "setOrganization");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("organization_unit", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "organization_unit", "organizationUnit", "getOrganizationUnit", "setOrganizationUnit");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("locality", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "locality", "locality", "getLocality", "setLocality");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("state_or_province", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "state_or_province", "stateOrProvince", "getStateOrProvince", "setStateOrProvince");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("country", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "country", "country", "getCountry", "setCountry");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("email_address", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "email_address", "emailAddress", "getEmailAddress", "setEmailAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // An optional list of strings. A null list means the field is absent.
            __fields.put("subject_alt_name", new OptionalType(new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "subject_alt_name", "subjectAltName", "getSubjectAltName", "setSubjectAltName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // This name is what createEmptyStructValue and _getCanonicalName use when there are no
            // dynamic fields.
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.vmca_root.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps structValue as the dynamic-field holder without reading static fields from it.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Same effect as _newInstance.
         */
        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Collects values and copies them into a new CreateSpec on each build. The list reference
         * is passed on as is, so specs built from one builder share it.
         */
        public final static class Builder {

            private Long keySize;
            private String commonName;
            private String organization;
            private String organizationUnit;
            private String locality;
            private String stateOrProvince;
            private String country;
            private String emailAddress;
            private List<String> subjectAltName;

            public Builder() {
            }

            public Builder setKeySize(Long keySize) {
                this.keySize = keySize;
                return this;
            }

            public Builder setCommonName(String commonName) {
                this.commonName = commonName;
                return this;
            }

            public Builder setOrganization(String organization) {
                this.organization = organization;
                return this;
            }

            public Builder setOrganizationUnit(String organizationUnit) {
                this.organizationUnit = organizationUnit;
                return this;
            }

            public Builder setLocality(String locality) {
                this.locality = locality;
                return this;
            }

            public Builder setStateOrProvince(String stateOrProvince) {
                this.stateOrProvince = stateOrProvince;
                return this;
            }

            public Builder setCountry(String country) {
                this.country = country;
                return this;
            }

            public Builder setEmailAddress(String emailAddress) {
                this.emailAddress = emailAddress;
                return this;
            }

            public Builder setSubjectAltName(List<String> subjectAltName) {
                this.subjectAltName = subjectAltName;
                return this;
            }

            /**
             * Does no validation. Call _validate on the result if checking is needed.
             */
            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setKeySize(keySize);
                structToBuild.setCommonName(commonName);
                structToBuild.setOrganization(organization);
                structToBuild.setOrganizationUnit(organizationUnit);
                structToBuild.setLocality(locality);
                structToBuild.setStateOrProvince(stateOrProvince);
                structToBuild.setCountry(country);
                structToBuild.setEmailAddress(emailAddress);
                structToBuild.setSubjectAltName(subjectAltName);
                return structToBuild;
            }
        }
    }

}
