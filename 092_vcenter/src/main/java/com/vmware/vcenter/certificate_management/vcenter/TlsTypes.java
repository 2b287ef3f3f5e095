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
 * Structures and enumerations of the com.vmware.vcenter.certificate_management.vcenter.tls service.
 */
public interface TlsTypes {
    /**
     * Service id shared with the stub's InterfaceIdentifier. It is also the prefix of each
     * structure's canonical name below.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.certificate_management.vcenter.tls";

    /**
     * Input of set: a required certificate, an optional key and an optional root certificate.
     * Fields not declared here are kept in __dynamicStructureFields.
     */
    public final static class Spec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String cert;
        /**
         * Held as char[] and typed as SecretType in the type description. The array is stored and
         * returned by reference, so the caller and this structure see each other's changes to it.
         */
        private char[] key;
        private String rootCert;
        /**
         * Null until a dynamic field is set or the protected constructor receives a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public Spec() {
        }

        /**
         * Keeps the given StructValue as the dynamic part without reading its entries into cert,
         * key or rootCert. Those fields stay null until they are set.
         */
        protected Spec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getCert() {
            return cert;
        }

        public void setCert(String cert) {
            this.cert = cert;
        }

        public char[] getKey() {
            return key;
        }

        public void setKey(char[] key) {
            this.key = key;
        }

        public String getRootCert() {
            return rootCert;
        }

        public void setRootCert(String rootCert) {
            this.rootCert = rootCert;
        }

        public StructType _getType() {
            return TlsDefinitions.spec;
        }

        /**
         * Starts from a copy of the dynamic fields and then writes every static field over it, so
         * a static value always replaces a same-named entry. Example: dynamic {cert="a", x=1} with
         * this.cert="b" gives cert="b", x=1, plus key and root_cert.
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

        /**
         * The canonical names here must match the keys in __initStructType, because getField looks
         * each type up by that name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("cert", BindingsUtil.toDataValue(this.cert, _getType().getField("cert"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("root_cert", BindingsUtil.toDataValue(this.rootCert, _getType().getField("root_cert"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the merged data value, dynamic fields included, against TlsDefinitions.spec. A
         * new data value is built on every call.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            // Equality and hashing are both delegated to BindingsUtil. Change them together so
            // equal objects keep equal hashes.
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields so they appear in the text along with the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Builds a full data value on each call just to compare its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Names declared as static fields are refused with a BindingsException, so a dynamic field
         * never shadows cert, key or root_cert.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily under this structure's canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws rather than returning null when the name is absent, including when no dynamic
         * fields exist at all.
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
         * Returns an empty set, not null, when no dynamic field exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return TlsDefinitions.spec;
        }

        /**
         * Reports the name of the held StructValue when there is one. That name can differ from
         * the Spec type name if the value came from another structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TlsDefinitions.spec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Field order follows insertion into the LinkedHashMap. Each FieldNameDetails links a
         * canonical name to the Java field and its accessors. A new field needs an entry in both
         * maps and a line in _updateDataValue.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // cert is the only required field. key and root_cert are wrapped in OptionalType.
            __fields.put("cert", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "cert", "cert", "getCert", "setCert");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // SecretType matches the char[] key field.
            __fields.put("key", new OptionalType(new SecretType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "key", "key", "getKey", "setKey");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("root_cert", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "root_cert", "rootCert", "getRootCert", "setRootCert");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.tls.spec", __fields, Spec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        /**
         * Uses the canonical type name, so _getCanonicalName returns the same value whether or not
         * dynamic fields exist.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 do the same thing: they wrap the value without copying
         * its entries into the static fields.
         */
        public static Spec _newInstance(StructValue structValue) {
            return new Spec(structValue);
        }

        public static Spec _newInstance2(StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * cert is taken in the constructor because it is the only required field. key and rootCert
         * default to null.
         */
        public final static class Builder {

            private String cert;
            private char[] key;
            private String rootCert;

            public Builder(String cert) {
                this.cert = cert;
            }

            public Builder setKey(char[] key) {
                this.key = key;
                return this;
            }

            public Builder setRootCert(String rootCert) {
                this.rootCert = rootCert;
                return this;
            }

            /**
             * Each call returns a new Spec, but the key array and strings are shared with this
             * builder.
             */
            public Spec build() {
                Spec structToBuild = new Spec();
                structToBuild.setCert(cert);
                structToBuild.setKey(key);
                structToBuild.setRootCert(rootCert);
                return structToBuild;
            }
        }
    }

    /**
     * Output of get: the certificate and the values describing it. None of its fields is wrapped
     * in OptionalType.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * version, isCA and pathLengthConstraint are primitives, so they cannot be null. When left
         * unset they are written as 0 and false.
         */
        private long version;
        private String serialNumber;
        private String signatureAlgorithm;
        private String issuerDn;
        /**
         * The Calendar values are converted for DateTimeType with the zoned date-time converter
         * passed in _updateDataValue.
         */
        private Calendar validFrom;
        private Calendar validTo;
        private String subjectDn;
        private String thumbprint;
        /**
         * The canonical name is "is_CA", with capitals, unlike the other snake-case names.
         */
        private boolean isCA;
        private long pathLengthConstraint;
        /**
         * The lists are stored and returned by reference, not copied.
         */
        private List<String> keyUsage;
        private List<String> extendedKeyUsage;
        private List<String> subjectAlternativeName;
        private List<String> authorityInformationAccessUri;
        private String cert;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Wraps the StructValue only. The static fields keep their defaults: null, 0 or false.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getSignatureAlgorithm() {
            return signatureAlgorithm;
        }

        public void setSignatureAlgorithm(String signatureAlgorithm) {
            this.signatureAlgorithm = signatureAlgorithm;
        }

        public String getIssuerDn() {
            return issuerDn;
        }

        public void setIssuerDn(String issuerDn) {
            this.issuerDn = issuerDn;
        }

        public Calendar getValidFrom() {
            return validFrom;
        }

        public void setValidFrom(Calendar validFrom) {
            this.validFrom = validFrom;
        }

        public Calendar getValidTo() {
            return validTo;
        }

        public void setValidTo(Calendar validTo) {
            this.validTo = validTo;
        }

        public String getSubjectDn() {
            return subjectDn;
        }

        public void setSubjectDn(String subjectDn) {
            this.subjectDn = subjectDn;
        }

        public String getThumbprint() {
            return thumbprint;
        }

        public void setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
        }

        public boolean getIsCA() {
            return isCA;
        }

        public void setIsCA(boolean isCA) {
            this.isCA = isCA;
        }

        public long getPathLengthConstraint() {
            return pathLengthConstraint;
        }

        public void setPathLengthConstraint(long pathLengthConstraint) {
            this.pathLengthConstraint = pathLengthConstraint;
        }

        public List<String> getKeyUsage() {
            return keyUsage;
        }

        public void setKeyUsage(List<String> keyUsage) {
            this.keyUsage = keyUsage;
        }

        public List<String> getExtendedKeyUsage() {
            return extendedKeyUsage;
        }

        public void setExtendedKeyUsage(List<String> extendedKeyUsage) {
            this.extendedKeyUsage = extendedKeyUsage;
        }

        public List<String> getSubjectAlternativeName() {
            return subjectAlternativeName;
        }

        public void setSubjectAlternativeName(List<String> subjectAlternativeName) {
            this.subjectAlternativeName = subjectAlternativeName;
        }

        public List<String> getAuthorityInformationAccessUri() {
            return authorityInformationAccessUri;
        }

        public void setAuthorityInformationAccessUri(List<String> authorityInformationAccessUri) {
            this.authorityInformationAccessUri = authorityInformationAccessUri;
        }

        public String getCert() {
            return cert;
        }

        public void setCert(String cert) {
            this.cert = cert;
        }

        public StructType _getType() {
            return TlsDefinitions.info;
        }

        /**
         * Same merge as in Spec. Because primitives always carry a value, an unset version writes
         * 0 over any version entry held in the dynamic fields.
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

        /**
         * Fifteen entries, one for each field in __initStructType. The canonical names must match
         * the keys there.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("serial_number", BindingsUtil.toDataValue(this.serialNumber, _getType().getField("serial_number"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("signature_algorithm", BindingsUtil.toDataValue(this.signatureAlgorithm, _getType().getField("signature_algorithm"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("issuer_dn", BindingsUtil.toDataValue(this.issuerDn, _getType().getField("issuer_dn"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("valid_from", BindingsUtil.toDataValue(this.validFrom, _getType().getField("valid_from"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("valid_to", BindingsUtil.toDataValue(this.validTo, _getType().getField("valid_to"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("subject_dn", BindingsUtil.toDataValue(this.subjectDn, _getType().getField("subject_dn"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("thumbprint", BindingsUtil.toDataValue(this.thumbprint, _getType().getField("thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("is_CA", BindingsUtil.toDataValue(this.isCA, _getType().getField("is_CA"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("path_length_constraint", BindingsUtil.toDataValue(this.pathLengthConstraint, _getType().getField("path_length_constraint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("key_usage", BindingsUtil.toDataValue(this.keyUsage, _getType().getField("key_usage"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("extended_key_usage", BindingsUtil.toDataValue(this.extendedKeyUsage, _getType().getField("extended_key_usage"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("subject_alternative_name", BindingsUtil.toDataValue(this.subjectAlternativeName, _getType().getField("subject_alternative_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authority_information_access_uri", BindingsUtil.toDataValue(this.authorityInformationAccessUri, _getType().getField("authority_information_access_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("cert", BindingsUtil.toDataValue(this.cert, _getType().getField("cert"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the merged data value against TlsDefinitions.info and builds a new data value
         * each time.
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Refuses any name that is a static field of Info, so the merge in _getDataValue never
         * meets a conflicting dynamic entry added here.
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
         * Throws a BindingsException instead of returning null for an unknown name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return TlsDefinitions.info;
        }

        /**
         * Returns the name of the held StructValue when there is one, otherwise the Info type
         * name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TlsDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Declaration order here sets the field order of the type. Each canonical name needs a
         * matching FieldNameDetails entry.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType values are held as long in this class.
            __fields.put("version", new IntegerType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "version", "version", "getVersion", "setVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("serial_number", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "serial_number", "serialNumber", "getSerialNumber", "setSerialNumber");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("signature_algorithm", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signature_algorithm", "signatureAlgorithm", "getSignatureAlgorithm", "setSignatureAlgorithm");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("issuer_dn", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "issuer_dn", "issuerDn", "getIssuerDn", "setIssuerDn");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("valid_from", new DateTimeType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "valid_from", "validFrom", "getValidFrom", "setValidFrom");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("valid_to", new DateTimeType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "valid_to", "validTo", "getValidTo", "setValidTo");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("subject_dn", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "subject_dn", "subjectDn", "getSubjectDn", "setSubjectDn");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("thumbprint", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "thumbprint", "thumbprint", "getThumbprint", "setThumbprint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("is_CA", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "is_CA", "isCA", "getIsCA", "setIsCA");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // path_length_constraint is required and held as a primitive, so it can never be
            // absent. An unset value is sent as 0.
            __fields.put("path_length_constraint", new IntegerType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "path_length_constraint", "pathLengthConstraint", "getPathLengthConstraint", "setPathLengthConstraint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("key_usage", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "key_usage", "keyUsage", "getKeyUsage", "setKeyUsage");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("extended_key_usage", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "extended_key_usage", "extendedKeyUsage", "getExtendedKeyUsage", "setExtendedKeyUsage");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("subject_alternative_name", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "subject_alternative_name", "subjectAlternativeName", "getSubjectAlternativeName", "setSubjectAlternativeName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authority_information_access_uri", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authority_information_access_uri", "authorityInformationAccessUri", "getAuthorityInformationAccessUri", "setAuthorityInformationAccessUri");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("cert", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "cert", "cert", "getCert", "setCert");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.tls.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods wrap without copying entries into the static fields.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * The builder takes all fifteen values in its constructor because none is optional. It has
         * no setters.
         */
        public final static class Builder {

            private long version;
            private String serialNumber;
            private String signatureAlgorithm;
            private String issuerDn;
            private Calendar validFrom;
            private Calendar validTo;
            private String subjectDn;
            private String thumbprint;
            private boolean isCA;
            private long pathLengthConstraint;
            private List<String> keyUsage;
            private List<String> extendedKeyUsage;
            private List<String> subjectAlternativeName;
            private List<String> authorityInformationAccessUri;
            private String cert;

            public Builder(long version, String serialNumber, String signatureAlgorithm, String issuerDn, Calendar validFrom, Calendar validTo, String subjectDn, String thumbprint, boolean isCA, long pathLengthConstraint, List<String> keyUsage, List<String> extendedKeyUsage, List<String> subjectAlternativeName, List<String> authorityInformationAccessUri, String cert) {
                this.version = version;
                this.serialNumber = serialNumber;
                this.signatureAlgorithm = signatureAlgorithm;
                this.issuerDn = issuerDn;
                this.validFrom = validFrom;
                this.validTo = validTo;
                this.subjectDn = subjectDn;
                this.thumbprint = thumbprint;
                this.isCA = isCA;
                this.pathLengthConstraint = pathLengthConstraint;
                this.keyUsage = keyUsage;
                this.extendedKeyUsage = extendedKeyUsage;
                this.subjectAlternativeName = subjectAlternativeName;
                this.authorityInformationAccessUri = authorityInformationAccessUri;
                this.cert = cert;
            }

            /**
             * Lists and Calendars are passed by reference, so the built Info shares them with this
             * builder.
             */
            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setVersion(version);
                structToBuild.setSerialNumber(serialNumber);
                structToBuild.setSignatureAlgorithm(signatureAlgorithm);
                structToBuild.setIssuerDn(issuerDn);
                structToBuild.setValidFrom(validFrom);
                structToBuild.setValidTo(validTo);
                structToBuild.setSubjectDn(subjectDn);
                structToBuild.setThumbprint(thumbprint);
                structToBuild.setIsCA(isCA);
                structToBuild.setPathLengthConstraint(pathLengthConstraint);
                structToBuild.setKeyUsage(keyUsage);
                structToBuild.setExtendedKeyUsage(extendedKeyUsage);
                structToBuild.setSubjectAlternativeName(subjectAlternativeName);
                structToBuild.setAuthorityInformationAccessUri(authorityInformationAccessUri);
                structToBuild.setCert(cert);
                return structToBuild;
            }
        }
    }

    /**
     * Input of replace_vmca_signed. key_size, common_name and subject_alt_name are optional. The
     * other six fields are required.
     */
    public final static class ReplaceSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Long rather than long, so an unset key size stays null and maps to the optional field.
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
         * Optional list. Null means the field is absent, which is distinct from an empty list.
         */
        private List<String> subjectAltName;
        protected StructValue __dynamicStructureFields;

        public ReplaceSpec() {
        }

        /**
         * Wraps the StructValue only. The static fields stay null until set.
         */
        protected ReplaceSpec(StructValue __dynamicStructureFields) {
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
            return TlsDefinitions.replaceSpec;
        }

        /**
         * Copy of the dynamic fields, then the nine static fields are written over it. Any static
         * name already present in the StructValue is replaced.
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

        /**
         * Nine entries matching __initStructType. The canonical names must agree with the keys
         * there.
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
         * Validation runs against TlsDefinitions.replaceSpec. Required strings left null are
         * checked there, not in the setters.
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses static names, so a dynamic field cannot shadow a declared one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws a BindingsException for an unknown name, even when no dynamic fields exist.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return TlsDefinitions.replaceSpec;
        }

        /**
         * May return a different name from the ReplaceSpec type name when the held StructValue
         * belongs to another structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TlsDefinitions.replaceSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Field order follows insertion. Optional fields use OptionalType, and required ones use
         * the bare type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType over IntegerType pairs with the nullable Long field.
            __fields.put("key_size", new OptionalType(new IntegerType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "key_size", "keySize", "getKeySize", "setKeySize");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("common_name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "common_name", "commonName", "getCommonName", "setCommonName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("organization", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "organization", "organization", "getOrganization", "setOrganization");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("organization_unit", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "organization_unit", "organizationUnit", "getOrganizationUnit", "setOrganizationUnit");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("locality", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "locality", "locality", "getLocality", "setLocality");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("state_or_province", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "state_or_province", "stateOrProvince", "getStateOrProvince", "setStateOrProvince");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("country", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "country", "country", "getCountry", "setCountry");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("email_address", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "email_address", "emailAddress", "getEmailAddress", "setEmailAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType wraps the ListType, so the list as a whole may be absent.
            __fields.put("subject_alt_name", new OptionalType(new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "subject_alt_name", "subjectAltName", "getSubjectAltName", "setSubjectAltName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.certificate_management.vcenter.tls.replace_spec", __fields, ReplaceSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ReplaceSpec _newInstance(StructValue structValue) {
            return new ReplaceSpec(structValue);
        }

        public static ReplaceSpec _newInstance2(StructValue structValue) {
            return new ReplaceSpec(structValue);
        }

        /**
         * The builder takes the six required fields in its constructor, in declaration order from
         * organization to email_address. keySize, commonName and subjectAltName have setters and
         * default to null.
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

            public Builder(String organization, String organizationUnit, String locality, String stateOrProvince, String country, String emailAddress) {
                this.organization = organization;
                this.organizationUnit = organizationUnit;
                this.locality = locality;
                this.stateOrProvince = stateOrProvince;
                this.country = country;
                this.emailAddress = emailAddress;
            }

            public Builder setKeySize(Long keySize) {
                this.keySize = keySize;
                return this;
            }

            public Builder setCommonName(String commonName) {
                this.commonName = commonName;
                return this;
            }

            public Builder setSubjectAltName(List<String> subjectAltName) {
                this.subjectAltName = subjectAltName;
                return this;
            }

            /**
             * Each call returns a new ReplaceSpec. The subjectAltName list is shared with this
             * builder.
             */
            public ReplaceSpec build() {
                ReplaceSpec structToBuild = new ReplaceSpec();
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
