/*
 * Data classes for the server certificate service: a list result carrying certificate strings, a
 * create spec holding a PEM certificate with its private key, and a delete spec holding only a PEM
 * certificate. Each class keeps its typed fields in Java fields, plus an optional StructValue of
 * dynamic fields. Each converts to its wire form by copying the dynamic struct and writing the
 * typed fields over that copy. _getType and _getClassType read the matching type from
 * ServerCertsDefinitions, while each __initStructType lists the wire names, types and accessor
 * names of its class. Each builder takes every field up front and returns a filled instance.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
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

public interface ServerCertsTypes {

    /**
     * Matches the interface id that ServerCertsStub passes to its base class.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.server_certs";

    /**
     * Output of list; certificates is null until it is set or built.
     */
    public final static class ListResult implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        private List<String> certificates;
        /**
         * Extra fields beyond the static type; null until _setDynamicField adds one or the
         * StructValue constructor supplies a struct.
         */
        protected StructValue __dynamicStructureFields;

        public ListResult() {
        }

        /**
         * Used by _newInstance to wrap a struct as the dynamic part; the typed fields are not read
         * from that struct here.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<String> getCertificates() {
            return certificates;
        }
        public void setCertificates(List<String> certificates) {
            this.certificates = certificates;
        }

        public StructType _getType() {
            return ServerCertsDefinitions.listResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying leaves the stored dynamic struct unchanged when the typed fields are
                // written into the result.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Typed fields are written after the copy, so their values replace any same-named
            // entry in the dynamic struct; with no dynamic struct, the result is a new struct with
            // the canonical type name that holds only certificates.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The Java list is converted using the certificates field type from the static
            // definition, a list of strings.
            structValue.setField("certificates", BindingsUtil.toDataValue(certificates, _getType().getField("certificates"), 
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a data value built on the spot, so the check sees the current field
            // values.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value on every call, so each check pays for a copy and a
            // conversion.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                    .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are rejected so that a dynamic field can never shadow a typed one:
            // _setDynamicField("certificates", v) throws, while any other name is accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use, named with this class's canonical type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Absent names throw instead of returning null, including when there is no dynamic
            // struct at all.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(
                            fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set, not null, when there is no dynamic struct.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ServerCertsDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // Return the canonical name from the runtime
            // type information if available
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Else, return the canonical name of the static type
            return ServerCertsDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // An empty struct carrying only the canonical type name; both _getDataValue and
            // _setDynamicField start from it.
            return new StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult _newInstance(StructValue structValue) {
            // Wraps the given struct through the protected constructor, the same as _newInstance2.
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult(
                    structValue);
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult _newInstance2(StructValue structValue) {
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult(
                    structValue);
        }

        public final static class Builder {
            private List<String> certificates;

            public Builder(List<String> certificates) {
                // The builder takes the only field in its constructor; build then stores that same
                // list reference in each new result.
                this.certificates = certificates;
            }

            public com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult build() {
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult result = new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult();
                result.setCertificates(this.certificates);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put("certificates", new ListType(new StringType()));
            // Ties the wire name certificates to the Java property certificates and to the getter
            // and setter declared above, so these strings change together with those methods.
            details = new StructType.FieldNameDetails(
                "certificates",
                "certificates",
                "getCertificates",
                "setCertificates"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The type is named ...server_certs.list_result and has the single list-of-strings
            // field.
            return new StructType(
                "com.vmware.vcenter.multivc_aggregator.upstream.server_certs.list_result",
                fields,
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.ListResult.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }
    }

    /**
     * Wrapper around PEM certificate and key
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        private String pemCertificate;
        /**
         * Second field of the spec, sent on the wire as pem_priv_key next to pem_certificate.
         */
        private String pemPrivKey;
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * As in ListResult, only the dynamic part is taken from the struct; pemCertificate and
         * pemPrivKey stay null.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getPemCertificate() {
            return pemCertificate;
        }
        public void setPemCertificate(String pemCertificate) {
            this.pemCertificate = pemCertificate;
        }

        public String getPemPrivKey() {
            return pemPrivKey;
        }
        public void setPemPrivKey(String pemPrivKey) {
            this.pemPrivKey = pemPrivKey;
        }

        public StructType _getType() {
            return ServerCertsDefinitions.createSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Two fields are written, pem_certificate and then pem_priv_key, and each overwrites
            // any dynamic entry with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each Java field is converted with the type of its wire-named field, StringType for
            // both, and a null value is passed to toDataValue unchanged.
            structValue.setField("pem_certificate", BindingsUtil.toDataValue(pemCertificate, _getType().getField("pem_certificate"), 
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("pem_priv_key", BindingsUtil.toDataValue(pemPrivKey, _getType().getField("pem_priv_key"), 
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Builds the data value and checks it against the create_spec type, so fields that
            // were never set are checked as null.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                    .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Example: setting a dynamic pem_priv_key throws because it is a static name; setting
            // any other name on a spec with no dynamic struct first creates one, then adds the
            // field.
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

        public DataValue _getDynamicField(String fieldName) {
            // Only dynamic fields are searched; asking for pem_certificate throws unless a wrapped
            // struct carried an entry under that name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(
                            fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // With a wrapped struct, these names can include pem_certificate or pem_priv_key if
            // that struct held them, since the constructor does not filter them out.
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ServerCertsDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            // Return the canonical name from the runtime
            // type information if available
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Else, return the canonical name of the static type
            return ServerCertsDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec _newInstance(StructValue structValue) {
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec(
                    structValue);
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec _newInstance2(StructValue structValue) {
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec(
                    structValue);
        }

        /**
         * The constructor requires both values, so each built spec has both fields set, possibly
         * to null.
         */
        public final static class Builder {
            private String pemCertificate;
            private String pemPrivKey;

            public Builder(String pemCertificate, String pemPrivKey) {
                this.pemCertificate = pemCertificate;
                this.pemPrivKey = pemPrivKey;
            }

            public com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec build() {
                // Each build makes a new CreateSpec, so one builder can produce several specs with
                // the same strings.
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec result = new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec();
                result.setPemCertificate(this.pemCertificate);
                result.setPemPrivKey(this.pemPrivKey);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            // Field order is pem_certificate, then pem_priv_key, as the LinkedHashMap keeps it.
            fields.put("pem_certificate", new StringType());
            // The wire name pem_certificate maps to the property pemCertificate and the accessors
            // above; these strings change together with those methods.
            details = new StructType.FieldNameDetails(
                "pem_certificate",
                "pemCertificate",
                "getPemCertificate",
                "setPemCertificate"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("pem_priv_key", new StringType());
            // The wire name pem_priv_key maps to pemPrivKey and its getter and setter.
            details = new StructType.FieldNameDetails(
                "pem_priv_key",
                "pemPrivKey",
                "getPemPrivKey",
                "setPemPrivKey"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The type is named ...server_certs.create_spec and lists the two string fields in the
            // order above.
            return new StructType(
                "com.vmware.vcenter.multivc_aggregator.upstream.server_certs.create_spec",
                fields,
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.CreateSpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }
    }

    /**
     * Wrapper around PEM certificate only
     */
    public final static class DeleteSpec implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * The only typed field; the delete call sends it as pem_certificate.
         */
        private String pemCertificate;
        protected StructValue __dynamicStructureFields;

        public DeleteSpec() {
        }

        /**
         * Wraps a struct as the dynamic part only; pemCertificate stays null.
         */
        protected DeleteSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getPemCertificate() {
            return pemCertificate;
        }
        public void setPemCertificate(String pemCertificate) {
            this.pemCertificate = pemCertificate;
        }

        public StructType _getType() {
            return ServerCertsDefinitions.deleteSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The same copy-and-overlay as in the other classes, with the single pem_certificate
            // field written last.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Converted with the StringType given for pem_certificate in the static definition.
            structValue.setField("pem_certificate", BindingsUtil.toDataValue(pemCertificate, _getType().getField("pem_certificate"), 
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs against delete_spec, which declares only pem_certificate.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                    .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Example: a dynamic pem_certificate is rejected, and a field under any other name is
            // stored in a struct created on first use.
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

        public DataValue _getDynamicField(String fieldName) {
            // Throws when there is no dynamic struct or the name is not in it.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(
                            fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set, not null, before any dynamic field exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            // Static, and returns the same definition as _getType, so the canonical type name is
            // available without an instance.
            return ServerCertsDefinitions.deleteSpec;
        }

        public String _getCanonicalName() {
            // Return the canonical name from the runtime
            // type information if available
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Else, return the canonical name of the static type
            return ServerCertsDefinitions.deleteSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec _newInstance(StructValue structValue) {
            // Both factories wrap the struct through the protected constructor in the same way.
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec(
                    structValue);
        }

        public static com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec _newInstance2(StructValue structValue) {
            return new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec(
                    structValue);
        }

        public final static class Builder {
            private String pemCertificate;

            public Builder(String pemCertificate) {
                // The builder's only argument is the certificate, which build copies into each new
                // DeleteSpec.
                this.pemCertificate = pemCertificate;
            }

            public com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec build() {
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec result = new com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec();
                result.setPemCertificate(this.pemCertificate);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            // The only field, so the fields map and the name details each hold a single entry.
            fields.put("pem_certificate", new StringType());
            details = new StructType.FieldNameDetails(
                "pem_certificate",
                "pemCertificate",
                "getPemCertificate",
                "setPemCertificate"
            );
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The type is named ...server_certs.delete_spec and differs from create_spec only by
            // lacking pem_priv_key.
            return new StructType(
                "com.vmware.vcenter.multivc_aggregator.upstream.server_certs.delete_spec",
                fields,
                com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsTypes.DeleteSpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null
            );
        }
    }
}
