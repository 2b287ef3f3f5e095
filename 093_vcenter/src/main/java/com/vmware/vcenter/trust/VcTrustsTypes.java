package com.vmware.vcenter.trust;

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
 * Structures and enumerations of the com.vmware.vcenter.trust.vc_trusts service.
 */
public interface VcTrustsTypes {
    /**
     * The type names registered below all start with this same string.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.trust.vc_trusts";

    /**
     * Summary of one trust: domain is required, while label and type are optional strings.
     */
    public final static class Summary
            implements java.io.Serializable, StaticStructure {

        /**
         * Changing this value breaks Java deserialisation of instances written with the current
         * value.
         */
        private static final long serialVersionUID = 1L;

        private String domain;
        private String label;
        private String type;
        /**
         * Holds fields not declared on the type. It is null until a dynamic field is set or the
         * struct is made from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public StructType _getType() {
            return VcTrustsDefinitions.summary;
        }

        /**
         * Builds the wire form. It starts from the dynamic fields, if there are any, and then
         * writes every static field on top. A struct with no dynamic fields starts from an empty
         * value named after this type.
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
         * Each value is converted with the type looked up under the same name, so these names must
         * match the keys in __initStructType. Static fields are written last, so they replace any
         * entry of that name already in the data value.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the full data value, dynamic fields included, against the registered type. The
         * value is rebuilt on every call.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality and hashCode both go through BindingsUtil, which keeps them consistent. Change
         * them together.
         */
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
            // The dynamic fields are passed in so they appear in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * The full data value is built on each call just to compare type names.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Any name of a static field is rejected, so a dynamic entry can never shadow domain,
         * label or type when _getDataValue writes them. The holder is created on first use.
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
         * A missing name throws instead of returning null. This includes the case where no dynamic
         * field was ever set.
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
         * Returns an empty set when there is no holder, otherwise the holder's field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcTrustsDefinitions.summary;
        }

        /**
         * A struct made from a StructValue reports that value's name, which need not be this
         * class's type name. Only when there are no dynamic fields does it fall back to the
         * registered summary type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VcTrustsDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Declares the wire layout. Fields keep their insertion order through the LinkedHashMap.
         * Each FieldNameDetails ties a wire name to the Java property, getter and setter, so those
         * strings must match the methods above. No cross-field validators are attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // domain is the only field not wrapped in OptionalType, which is why the Builder
            // constructor asks for it.
            __fields.put("domain", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // label and type may be left unset.
            __fields.put("label", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "label", "label", "getLabel", "setLabel");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // This string is the canonical type name returned by _getCanonicalTypeName and given
            // to every empty struct value. Changing it changes the type name on the wire.
            return new StructType("com.vmware.vcenter.trust.vc_trusts.summary", __fields, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        /**
         * The empty value carries the canonical type name, so data values built without dynamic
         * fields report that name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * The given value becomes the dynamic field holder as it is. The static fields stay null
         * here and are not read out of it.
         */
        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Behaves like _newInstance: the struct value is kept and no static field is filled from
         * it.
         */
        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * The required domain is taken up front and the optional values come through chained
         * setters. build() does no checks, so a null domain passes straight into the struct.
         */
        public final static class Builder {

            private String domain;
            private String label;
            private String type;

            public Builder(String domain) {
                this.domain = domain;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            /**
             * Values are handed over by reference, so structs built from one Builder share the
             * same objects.
             */
            public Summary build() {
                Summary structToBuild = new Summary();
                structToBuild.setDomain(domain);
                structToBuild.setLabel(label);
                structToBuild.setType(type);
                return structToBuild;
            }
        }
    }

    /**
     * Details of a trust without its domain. The two lists are required and the group map is
     * optional.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String label;
        private String type;
        private List<String> upnSuffixes;
        private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
        private Map<String, List<String>> groupMap;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getUpnSuffixes() {
            return upnSuffixes;
        }

        /**
         * The list is stored by reference. Later changes the caller makes to it show up in the
         * next data value.
         */
        public void setUpnSuffixes(List<String> upnSuffixes) {
            this.upnSuffixes = upnSuffixes;
        }

        public List<com.vmware.vcenter.certificate_management.X509CertChain> getSigningCertChains() {
            return signingCertChains;
        }

        public void setSigningCertChains(List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
            this.signingCertChains = signingCertChains;
        }

        public Map<String, List<String>> getGroupMap() {
            return groupMap;
        }

        public void setGroupMap(Map<String, List<String>> groupMap) {
            this.groupMap = groupMap;
        }

        public StructType _getType() {
            return VcTrustsDefinitions.info;
        }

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
         * Unlike Summary there is no domain field, so nothing is written for it here.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_suffixes", BindingsUtil.toDataValue(this.upnSuffixes, _getType().getField("upn_suffixes"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("signing_cert_chains", BindingsUtil.toDataValue(this.signingCertChains, _getType().getField("signing_cert_chains"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_map", BindingsUtil.toDataValue(this.groupMap, _getType().getField("group_map"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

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
            return VcTrustsDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VcTrustsDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("label", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "label", "label", "getLabel", "setLabel");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // upn_suffixes is a plain ListType, not optional, matching the first argument of the
            // Builder constructor.
            __fields.put("upn_suffixes", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_suffixes", "upnSuffixes", "getUpnSuffixes", "setUpnSuffixes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The chain struct type is reached through resolve() rather than referenced directly,
            // so it is read when the reference is resolved, not while this type is being built.
            __fields.put("signing_cert_chains", new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signing_cert_chains", "signingCertChains", "getSigningCertChains", "setSigningCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // A map from string to a list of strings, optional as a whole.
            __fields.put("group_map", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_map", "groupMap", "getGroupMap", "setGroupMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.trust.vc_trusts.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public final static class Builder {

            private String label;
            private String type;
            private List<String> upnSuffixes;
            private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
            private Map<String, List<String>> groupMap;

            /**
             * Both required lists go in the constructor. A null list is stored without a check.
             */
            public Builder(List<String> upnSuffixes, List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
                this.upnSuffixes = upnSuffixes;
                this.signingCertChains = signingCertChains;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setGroupMap(Map<String, List<String>> groupMap) {
                this.groupMap = groupMap;
                return this;
            }

            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setLabel(label);
                structToBuild.setType(type);
                structToBuild.setUpnSuffixes(upnSuffixes);
                structToBuild.setSigningCertChains(signingCertChains);
                structToBuild.setGroupMap(groupMap);
                return structToBuild;
            }
        }
    }

    /**
     * Input for creating a trust. domain and both lists are required; label, type and group map
     * are optional.
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String domain;
        private String label;
        private String type;
        private List<String> upnSuffixes;
        private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
        private Map<String, List<String>> groupMap;
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getUpnSuffixes() {
            return upnSuffixes;
        }

        public void setUpnSuffixes(List<String> upnSuffixes) {
            this.upnSuffixes = upnSuffixes;
        }

        public List<com.vmware.vcenter.certificate_management.X509CertChain> getSigningCertChains() {
            return signingCertChains;
        }

        public void setSigningCertChains(List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
            this.signingCertChains = signingCertChains;
        }

        public Map<String, List<String>> getGroupMap() {
            return groupMap;
        }

        public void setGroupMap(Map<String, List<String>> groupMap) {
            this.groupMap = groupMap;
        }

        public StructType _getType() {
            return VcTrustsDefinitions.createSpec;
        }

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

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_suffixes", BindingsUtil.toDataValue(this.upnSuffixes, _getType().getField("upn_suffixes"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("signing_cert_chains", BindingsUtil.toDataValue(this.signingCertChains, _getType().getField("signing_cert_chains"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_map", BindingsUtil.toDataValue(this.groupMap, _getType().getField("group_map"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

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
            return VcTrustsDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VcTrustsDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // As in Summary, domain is the one required string.
            __fields.put("domain", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("label", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "label", "label", "getLabel", "setLabel");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Both lists are required here, as in Info.
            __fields.put("upn_suffixes", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_suffixes", "upnSuffixes", "getUpnSuffixes", "setUpnSuffixes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("signing_cert_chains", new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signing_cert_chains", "signingCertChains", "getSigningCertChains", "setSigningCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_map", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_map", "groupMap", "getGroupMap", "setGroupMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.trust.vc_trusts.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public final static class Builder {

            private String domain;
            private String label;
            private String type;
            private List<String> upnSuffixes;
            private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
            private Map<String, List<String>> groupMap;

            /**
             * Takes all three required fields. The optional ones stay null unless they are set.
             */
            public Builder(String domain, List<String> upnSuffixes, List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
                this.domain = domain;
                this.upnSuffixes = upnSuffixes;
                this.signingCertChains = signingCertChains;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setGroupMap(Map<String, List<String>> groupMap) {
                this.groupMap = groupMap;
                return this;
            }

            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setDomain(domain);
                structToBuild.setLabel(label);
                structToBuild.setType(type);
                structToBuild.setUpnSuffixes(upnSuffixes);
                structToBuild.setSigningCertChains(signingCertChains);
                structToBuild.setGroupMap(groupMap);
                return structToBuild;
            }
        }
    }

    /**
     * Changes to an existing trust. Every field is wrapped in OptionalType.
     */
    public final static class UpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String label;
        private String type;
        private List<String> upnSuffixes;
        private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
        private Map<String, List<String>> groupMap;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getUpnSuffixes() {
            return upnSuffixes;
        }

        public void setUpnSuffixes(List<String> upnSuffixes) {
            this.upnSuffixes = upnSuffixes;
        }

        public List<com.vmware.vcenter.certificate_management.X509CertChain> getSigningCertChains() {
            return signingCertChains;
        }

        public void setSigningCertChains(List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
            this.signingCertChains = signingCertChains;
        }

        public Map<String, List<String>> getGroupMap() {
            return groupMap;
        }

        public void setGroupMap(Map<String, List<String>> groupMap) {
            this.groupMap = groupMap;
        }

        public StructType _getType() {
            return VcTrustsDefinitions.updateSpec;
        }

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

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("label", BindingsUtil.toDataValue(this.label, _getType().getField("label"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_suffixes", BindingsUtil.toDataValue(this.upnSuffixes, _getType().getField("upn_suffixes"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("signing_cert_chains", BindingsUtil.toDataValue(this.signingCertChains, _getType().getField("signing_cert_chains"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_map", BindingsUtil.toDataValue(this.groupMap, _getType().getField("group_map"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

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
            return VcTrustsDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VcTrustsDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("label", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "label", "label", "getLabel", "setLabel");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Unlike Info and CreateSpec, the lists are wrapped in OptionalType here, so no field
            // of this struct is mandatory.
            __fields.put("upn_suffixes", new OptionalType(new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_suffixes", "upnSuffixes", "getUpnSuffixes", "setUpnSuffixes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("signing_cert_chains", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } })));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "signing_cert_chains", "signingCertChains", "getSigningCertChains", "setSigningCertChains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_map", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_map", "groupMap", "getGroupMap", "setGroupMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.trust.vc_trusts.update_spec", __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public final static class Builder {

            private String label;
            private String type;
            private List<String> upnSuffixes;
            private List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains;
            private Map<String, List<String>> groupMap;

            /**
             * No argument is required because no field of this struct is mandatory.
             */
            public Builder() {
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setUpnSuffixes(List<String> upnSuffixes) {
                this.upnSuffixes = upnSuffixes;
                return this;
            }

            public Builder setSigningCertChains(List<com.vmware.vcenter.certificate_management.X509CertChain> signingCertChains) {
                this.signingCertChains = signingCertChains;
                return this;
            }

            public Builder setGroupMap(Map<String, List<String>> groupMap) {
                this.groupMap = groupMap;
                return this;
            }

            /**
             * Any field not set on the Builder stays null in the built struct.
             */
            public UpdateSpec build() {
                UpdateSpec structToBuild = new UpdateSpec();
                structToBuild.setLabel(label);
                structToBuild.setType(type);
                structToBuild.setUpnSuffixes(upnSuffixes);
                structToBuild.setSigningCertChains(signingCertChains);
                structToBuild.setGroupMap(groupMap);
                return structToBuild;
            }
        }
    }

}
