package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
public interface RemoteWorkerTypes {


    /**
     * Declares no fields, so everything this struct carries lives in the dynamic field holder. An
     * instance from the Builder turns into an empty value named with the canonical type name.
     */
    public static final class LinkInputSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public LinkInputSpec() {
        }
        /**
         * Wraps the given value directly. Its entries become the dynamic fields, and its name is
         * what _getCanonicalName reports.
         */
        protected LinkInputSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return RemoteWorkerDefinitions.linkInputSpec;
        }
        public StructValue _getDataValue() {
            // Starts from the dynamic fields, or from an empty value named after this type when
            // there are none. _updateDataValue then writes the static fields last, so they are
            // applied over anything taken from the holder.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * There are no static fields to add, so the result holds only the dynamic fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates the complete value, dynamic fields included, against the declared descriptor.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // The dynamic fields are passed along so they appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Builds a full data value on every call just to compare the type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Rejects names of declared fields, so a dynamic entry can never stand in for a static
            // one. This struct declares none, so any name is accepted here.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created lazily on the first write and is named with the canonical type
            // name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null, including before any dynamic field
            // was ever set.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, never null, when nothing has been set.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return RemoteWorkerDefinitions.linkInputSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value reports its own name, which need not match this type's descriptor
            // name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RemoteWorkerDefinitions.linkInputSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static LinkInputSpec _newInstance(StructValue dataValue) {
            return new LinkInputSpec(dataValue);
        }
        /**
         * Behaves exactly like _newInstance.
         */
        public static LinkInputSpec _newInstance2(StructValue dataValue) {
            return new LinkInputSpec(dataValue);
        }
        public static final class Builder {
            public LinkInputSpec build() {
                LinkInputSpec __result = new LinkInputSpec();
                return __result;
            }
        }
        /**
         * The field map stays empty, so the descriptor declares no fields at all.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.hlm.remote_worker.link_input_spec", fields, LinkInputSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * domain, label and upn_suffixes are declared without OptionalType, so they are required. type
     * and group_map are optional. The Builder constructor takes exactly the three required fields.
     */
    public static final class TrustCreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String domain;
        private String label;
        private String type;
        private Map<String,List<String>> groupMap;
        private List<String> upnSuffixes;
        protected StructValue __dynamicStructureFields;
        public TrustCreateSpec() {
        }
        protected TrustCreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDomain() {
            return this.domain;
        }
        public void setDomain(String domain) {
            this.domain = domain;
        }
        public String getLabel() {
            return this.label;
        }
        public void setLabel(String label) {
            this.label = label;
        }
        public String getType() {
            return this.type;
        }
        public void setType(String type) {
            this.type = type;
        }
        public Map<String,List<String>> getGroupMap() {
            return this.groupMap;
        }
        /**
         * Keeps the caller's map reference, so later changes to that map show up in the next
         * _getDataValue.
         */
        public void setGroupMap(Map<String,List<String>> groupMap) {
            this.groupMap = groupMap;
        }
        public List<String> getUpnSuffixes() {
            return this.upnSuffixes;
        }
        /**
         * Keeps the caller's list reference in the same way.
         */
        public void setUpnSuffixes(List<String> upnSuffixes) {
            this.upnSuffixes = upnSuffixes;
        }
        public StructType _getType() {
            return RemoteWorkerDefinitions.trustCreateSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Each string key here must match a key registered in __initStructType. The conversion of
         * each field is driven by the type looked up under that name.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A group_map value maps each string key to a list of strings, for example one key to
            // a list of two group names.
            __dataValue.setField("group_map", BindingsUtil.toDataValue(this.groupMap, _getType().getField("group_map"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("upn_suffixes", BindingsUtil.toDataValue(this.upnSuffixes, _getType().getField("upn_suffixes"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return RemoteWorkerDefinitions.trustCreateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RemoteWorkerDefinitions.trustCreateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static TrustCreateSpec _newInstance(StructValue dataValue) {
            return new TrustCreateSpec(dataValue);
        }
        public static TrustCreateSpec _newInstance2(StructValue dataValue) {
            return new TrustCreateSpec(dataValue);
        }
        public static final class Builder {
            private String domain;
            private String label;
            private String type;
            private Map<String,List<String>> groupMap;
            private List<String> upnSuffixes;
            /**
             * No null checks are made. A null required field is carried into the built object
             * unchanged.
             */
            public Builder(String domain, String label, List<String> upnSuffixes) {
                this.domain = domain;
                this.label = label;
                this.upnSuffixes = upnSuffixes;
            }
            public Builder setType(String type) {
                this.type = type;
                return this;
            }
            public Builder setGroupMap(Map<String,List<String>> groupMap) {
                this.groupMap = groupMap;
                return this;
            }
            /**
             * Optional fields that were never set are passed on as null.
             */
            public TrustCreateSpec build() {
                TrustCreateSpec __result = new TrustCreateSpec();
                __result.setDomain(this.domain);
                __result.setLabel(this.label);
                __result.setType(this.type);
                __result.setGroupMap(this.groupMap);
                __result.setUpnSuffixes(this.upnSuffixes);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The LinkedHashMap keeps declaration order: domain, label, type, group_map,
            // upn_suffixes.
            fields.put("domain", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("label", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("group_map", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            // The wire name group_map pairs with the Java property groupMap and its accessors. The
            // mapping is keyed by the wire name.
            fieldNameDetails = new StructType.FieldNameDetails("group_map", "groupMap", "getGroupMap", "setGroupMap");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("upn_suffixes", new ListType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("upn_suffixes", "upnSuffixes", "getUpnSuffixes", "setUpnSuffixes");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.remote_worker.trust_create_spec", fields, TrustCreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Holds one required field, cert_chain, which is an ordered list of strings.
     */
    public static final class X509CertChain implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<String> certChain;
        protected StructValue __dynamicStructureFields;
        public X509CertChain() {
        }
        protected X509CertChain(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<String> getCertChain() {
            return this.certChain;
        }
        public void setCertChain(List<String> certChain) {
            this.certChain = certChain;
        }
        public StructType _getType() {
            return RemoteWorkerDefinitions.x509CertChain;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // cert_chain is the only static field, written over whatever the dynamic holder
            // supplies.
            __dataValue.setField("cert_chain", BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return RemoteWorkerDefinitions.x509CertChain;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RemoteWorkerDefinitions.x509CertChain.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static X509CertChain _newInstance(StructValue dataValue) {
            return new X509CertChain(dataValue);
        }
        public static X509CertChain _newInstance2(StructValue dataValue) {
            return new X509CertChain(dataValue);
        }
        public static final class Builder {
            private List<String> certChain;
            /**
             * The list is kept by reference, so later changes by the caller reach the built
             * object.
             */
            public Builder(List<String> certChain) {
                this.certChain = certChain;
            }
            public X509CertChain build() {
                X509CertChain __result = new X509CertChain();
                __result.setCertChain(this.certChain);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared as a plain list rather than OptionalType, so the field is required.
            fields.put("cert_chain", new ListType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("cert_chain", "certChain", "getCertChain", "setCertChain");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.remote_worker.x509_cert_chain", fields, X509CertChain.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
