/*
 * Defines the idp_certs service's three structures: a list result holding certificate strings, and
 * create and delete specs that each hold one PEM certificate string. Each class keeps its typed
 * Java field apart from an optional StructValue of dynamic fields. _getDataValue merges the two:
 * it starts from the dynamic fields and writes the static field last. Validation and type checks
 * work on that merged value, while equality, hashing, string form and conversion are handed to
 * BindingsUtil. Each __initStructType describes a struct's wire field names and the Java accessors
 * they map to.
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

public interface IdpCertsTypes {

    /**
     * Matches the interface name used by IdpCertsStub. Each struct name below extends it with a
     * suffix, e.g. ".list_result".
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.idp_certs";


    // structs


    /**
     * The class {@code IdpCertsTypes.ListResult} defines the structure
     * {@code com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.list_result}.
     */
    public final static class ListResult
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The static field. On the wire it is named "certificates" and is typed as a list of
         * strings.
         */
        private java.util.List<String> certificates;
        /**
         * Extra fields outside the static schema. They arrive through the protected constructor or
         * are created on first _setDynamicField; null means there are none.
         */
        protected StructValue __dynamicStructureFields;

        public ListResult() {
        }

        /**
         * Used by both _newInstance factories to wrap a received StructValue. Only the dynamic
         * struct is stored, so certificates stays null until it is set.
         */
        protected ListResult(StructValue _dynSV) {
            this.__dynamicStructureFields = _dynSV;
        }

        public java.util.List<String> getCertificates() {
            return certificates;
        }

        /**
         * Keeps the given list reference as is; no copy is made here.
         */
        public void setCertificates(java.util.List<String> certificates) {
            this.certificates = certificates;
        }


        public com.vmware.vapi.bindings.type.StructType _getType() {
            return IdpCertsDefinitions.listResult;
        }

        /**
         * Starts from copy() of the dynamic struct, or from an empty struct named after the
         * canonical type, and then _updateDataValue writes the static field. A dynamic entry named
         * "certificates" is therefore always overwritten by the typed value.
         */
        public StructValue _getDataValue() {
            StructValue _dv = null;
            if (this.__dynamicStructureFields != null) {
                _dv = this.__dynamicStructureFields.copy();
            } else {
                _dv = createEmptyStructValue();
            }
            _updateDataValue(_dv);
            return _dv;
        }

        protected void _updateDataValue(StructValue _dv) {
            // Converts the Java list with BindingsUtil, using the field type read back from
            // _getType() under the wire name "certificates".
            _dv.setField(
                "certificates",
                BindingsUtil.toDataValue(this.certificates, _getType().getField("certificates"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with the static
            // one. The merged value is rebuilt on every call.
            _getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structure) {
            // Rebuilds the merged data value on each call before comparing type names.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structure);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structure) {
            return (T) BindingsUtil.convertTo(this, structure, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses any static field name, e.g. "certificates", so a dynamic field set through
            // this method cannot shadow the typed field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Creates the dynamic struct lazily, on the first dynamic field set, named with the
            // canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException both when no dynamic struct exists and when the name is
            // absent from it. It never falls back to the static field.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so callers cannot add names through the
                // returned set in this case.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return IdpCertsDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // When dynamic fields exist, the name comes from that struct, which may differ from
            // the definition's name if the struct was supplied through _newInstance.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return IdpCertsDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Shared by _getDataValue and _setDynamicField, so both start from a struct carrying the
         * canonical type name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        
        @SuppressWarnings("deprecation")
        public static ListResult _newInstance(StructValue dv) {
            return new ListResult(dv);
        }

        public static ListResult _newInstance2(StructValue dv) {
            return new ListResult(dv);
        }


        /**
         * Takes the single field up front. Each build() makes a new ListResult that holds the same
         * list reference.
         */
        public static final class Builder {
    
            private java.util.List<String> certificates;

            public Builder(java.util.List<String> certificates) {
                this.certificates = certificates;

            }

            public ListResult build() {
                ListResult _newInst = new ListResult();
                _newInst.setCertificates(this.certificates);
                return _newInst;
            }
        }

        /**
         * Fields go into a LinkedHashMap, so declaration order is kept. fieldNames maps each wire
         * name to its Java field, getter and setter, here "certificates" to certificates,
         * getCertificates and setCertificates. The struct is built with its full canonical name
         * and no compat validators.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails classFieldNames = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> compatValidators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNames = 
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The element type is a plain string, so each certificate travels as one string entry
            // in the list.
            fields.put("certificates", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
                    classFieldNames = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("certificates", "certificates", "getCertificates", "setCertificates");
                    fieldNames.put(classFieldNames.getCanonicalName(), classFieldNames);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.list_result", fields, ListResult.class, compatValidators,false, null, fieldNames, null, null);
        }

    }


    /**
     * The class {@code IdpCertsTypes.CreateSpec} defines the structure
     * {@code com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.create_spec}.
     */
    public final static class CreateSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Travels under the wire name "pem_certificate" as a single string.
         */
        private String pemCertificate;
        /**
         * Null until a dynamic field is set or a StructValue is wrapped through the protected
         * constructor.
         */
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * Wraps a received struct for the _newInstance factories; pemCertificate stays null until
         * set.
         */
        protected CreateSpec(StructValue _dynSV) {
            this.__dynamicStructureFields = _dynSV;
        }

        public String getPemCertificate() {
            return pemCertificate;
        }

        public void setPemCertificate(String pemCertificate) {
            this.pemCertificate = pemCertificate;
        }


        public com.vmware.vapi.bindings.type.StructType _getType() {
            return IdpCertsDefinitions.createSpec;
        }

        /**
         * Copies the dynamic fields, or starts empty, and then writes pem_certificate last, so the
         * typed value always overrides a dynamic entry of that name.
         */
        public StructValue _getDataValue() {
            StructValue _dv = null;
            if (this.__dynamicStructureFields != null) {
                _dv = this.__dynamicStructureFields.copy();
            } else {
                _dv = createEmptyStructValue();
            }
            _updateDataValue(_dv);
            return _dv;
        }

        protected void _updateDataValue(StructValue _dv) {
            // The Java field pemCertificate is written under the wire name "pem_certificate", the
            // mapping declared in __initStructType.
            _dv.setField(
                "pem_certificate",
                BindingsUtil.toDataValue(this.pemCertificate, _getType().getField("pem_certificate"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        public void _validate() {
            // Validates the merged struct, static and dynamic fields together.
            _getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structure) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structure);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structure) {
            return (T) BindingsUtil.convertTo(this, structure, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects "pem_certificate" and any other name in the static schema.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException both when there are no dynamic fields at all and when the
            // name is absent.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return IdpCertsDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            // Prefers the name of the wrapped dynamic struct over the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return IdpCertsDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        
        @SuppressWarnings("deprecation")
        public static CreateSpec _newInstance(StructValue dv) {
            return new CreateSpec(dv);
        }

        public static CreateSpec _newInstance2(StructValue dv) {
            return new CreateSpec(dv);
        }


        /**
         * Builds a new CreateSpec per build() call, holding the certificate string given to the
         * constructor.
         */
        public static final class Builder {
    
            private String pemCertificate;

            public Builder(String pemCertificate) {
                this.pemCertificate = pemCertificate;

            }

            public CreateSpec build() {
                CreateSpec _newInst = new CreateSpec();
                _newInst.setPemCertificate(this.pemCertificate);
                return _newInst;
            }
        }

        /**
         * Declares one string field and maps the wire name "pem_certificate" to the Java field
         * pemCertificate with getPemCertificate and setPemCertificate. The name passed to
         * StructType must stay equal to the struct's canonical name.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails classFieldNames = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> compatValidators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNames = 
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("pem_certificate", new com.vmware.vapi.bindings.type.StringType());
                    classFieldNames = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pem_certificate", "pemCertificate", "getPemCertificate", "setPemCertificate");
                    fieldNames.put(classFieldNames.getCanonicalName(), classFieldNames);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.create_spec", fields, CreateSpec.class, compatValidators,false, null, fieldNames, null, null);
        }

    }


    /**
     * The class {@code IdpCertsTypes.DeleteSpec} defines the structure
     * {@code com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.delete_spec}.
     */
    public final static class DeleteSpec
        implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Same single string field as CreateSpec, but this struct has its own canonical name
         * ending in ".delete_spec".
         */
        private String pemCertificate;
        protected StructValue __dynamicStructureFields;

        public DeleteSpec() {
        }

        protected DeleteSpec(StructValue _dynSV) {
            this.__dynamicStructureFields = _dynSV;
        }

        public String getPemCertificate() {
            return pemCertificate;
        }

        public void setPemCertificate(String pemCertificate) {
            this.pemCertificate = pemCertificate;
        }


        public com.vmware.vapi.bindings.type.StructType _getType() {
            return IdpCertsDefinitions.deleteSpec;
        }

        /**
         * Merges the dynamic fields, copied or newly made, with pemCertificate written last under
         * "pem_certificate".
         */
        public StructValue _getDataValue() {
            StructValue _dv = null;
            if (this.__dynamicStructureFields != null) {
                _dv = this.__dynamicStructureFields.copy();
            } else {
                _dv = createEmptyStructValue();
            }
            _updateDataValue(_dv);
            return _dv;
        }

        protected void _updateDataValue(StructValue _dv) {
            // Converts using the field type that _getType() declares for "pem_certificate".
            _dv.setField(
                "pem_certificate",
                BindingsUtil.toDataValue(this.pemCertificate, _getType().getField("pem_certificate"), TypeConverterImpl.getZonedDateTimeInstance())
            );
        }

        public void _validate() {
            _getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structure) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structure);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structure) {
            return (T) BindingsUtil.convertTo(this, structure, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Blocks dynamic names that collide with the static schema, keeping "pem_certificate"
            // reserved for the typed field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Reports a missing dynamic field with BindingsException rather than returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return IdpCertsDefinitions.deleteSpec;
        }

        public String _getCanonicalName() {
            // The wrapped dynamic struct's name wins when one is present.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return IdpCertsDefinitions.deleteSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        
        @SuppressWarnings("deprecation")
        public static DeleteSpec _newInstance(StructValue dv) {
            return new DeleteSpec(dv);
        }

        public static DeleteSpec _newInstance2(StructValue dv) {
            return new DeleteSpec(dv);
        }


        /**
         * Requires the certificate up front; build() returns a new DeleteSpec each time.
         */
        public static final class Builder {
    
            private String pemCertificate;

            public Builder(String pemCertificate) {
                this.pemCertificate = pemCertificate;

            }

            public DeleteSpec build() {
                DeleteSpec _newInst = new DeleteSpec();
                _newInst.setPemCertificate(this.pemCertificate);
                return _newInst;
            }
        }

        /**
         * Mirrors the CreateSpec layout: "pem_certificate" maps to pemCertificate and its
         * accessors, under the delete_spec canonical name.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails classFieldNames = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> compatValidators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNames = 
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("pem_certificate", new com.vmware.vapi.bindings.type.StringType());
                    classFieldNames = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pem_certificate", "pemCertificate", "getPemCertificate", "setPemCertificate");
                    fieldNames.put(classFieldNames.getCanonicalName(), classFieldNames);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.multivc_aggregator.upstream.idp_certs.delete_spec", fields, DeleteSpec.class, compatValidators,false, null, fieldNames, null, null);
        }

    }



}
