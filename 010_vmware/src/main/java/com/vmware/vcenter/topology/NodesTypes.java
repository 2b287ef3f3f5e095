package com.vmware.vcenter.topology;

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
 * Structures and enumerations of the com.vmware.vcenter.topology.nodes service.
 */
public interface NodesTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.topology.nodes";

    /**
     * Open enumeration. Besides the three constants it can hold any other name, and getEnumValue
     * then reports that name as _UNKNOWN.
     */
    public static final class ApplianceType extends ApiEnumeration<ApplianceType> {
        private static final long serialVersionUID = 1L;

        public static final ApplianceType VCSA_EMBEDDED = new ApplianceType("VCSA_EMBEDDED");
        public static final ApplianceType VCSA_EXTERNAL = new ApplianceType("VCSA_EXTERNAL");
        public static final ApplianceType PSC_EXTERNAL = new ApplianceType("PSC_EXTERNAL");

        private static final ApplianceType[] $VALUES = {VCSA_EMBEDDED, VCSA_EXTERNAL, PSC_EXTERNAL};

        private static final Map<String, ApplianceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Builds a value named _UNKNOWN, for which isUnknown is true.
         */
        private ApplianceType() {
            super(Values._UNKNOWN.name());
        }

        private ApplianceType(String name) {
            super(name);
        }

        public static ApplianceType[] values() {
            // Returns a copy, so callers cannot reorder or replace the shared constants.
            return $VALUES.clone();
        }

        public static ApplianceType valueOf(String name) {
            // Rejecting null here means valueOf never returns a value without a name.
            if (name == null) {
                throw new NullPointerException();
            }
            ApplianceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name that is not one of the constants still yields a value instead of failing.
            // Each call builds a new object, so two such values with one name are not the same
            // reference. Example: valueOf("FOO") gives a value whose isUnknown() is true.
            return new ApplianceType(name);
        }

        public boolean isUnknown() {
            // Also true for a value literally named "_UNKNOWN", since that name maps to
            // Values._UNKNOWN.
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Matching is exact and case-sensitive. "vcsa_embedded", or any other name that is
                // not a Values constant, throws IllegalArgumentException here and is reported as
                // _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Each constant name must equal the name of the matching ApplianceType constant, because
         * getEnumValue maps between them by name. _UNKNOWN stands for every other name.
         */
        public enum Values {
            VCSA_EMBEDDED,
            VCSA_EXTERNAL,
            PSC_EXTERNAL,
            _UNKNOWN,
        }

        /**
         * After deserialization a known name resolves back to the shared constant, so reference
         * comparison with VCSA_EMBEDDED and the others still holds. An unknown name comes back as
         * a new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Result of get. domain and type are required in the struct type; replication_partners and
     * client_affinity are optional.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String domain;
        private NodesTypes.ApplianceType type;
        private List<String> replicationPartners;
        private String clientAffinity;
        /**
         * Holds fields outside the static set as a StructValue. When present, its name is also the
         * canonical name reported for this instance.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public NodesTypes.ApplianceType getType() {
            return type;
        }

        public void setType(NodesTypes.ApplianceType type) {
            this.type = type;
        }

        public List<String> getReplicationPartners() {
            return replicationPartners;
        }

        public void setReplicationPartners(List<String> replicationPartners) {
            this.replicationPartners = replicationPartners;
        }

        public String getClientAffinity() {
            return clientAffinity;
        }

        public void setClientAffinity(String clientAffinity) {
            this.clientAffinity = clientAffinity;
        }

        public StructType _getType() {
            return NodesDefinitions.info;
        }

        /**
         * The stored dynamic value is copied, so writing the static fields into the result never
         * changes it. The static fields are written last, so they override same-named fields in a
         * StructValue given to the protected constructor.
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

        protected void _updateDataValue(StructValue dataValue) {
            // The string keys are the wire names. They must match the keys in __initStructType,
            // because getField is looked up with the same name.
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("replication_partners", BindingsUtil.toDataValue(this.replicationPartners, _getType().getField("replication_partners"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_affinity", BindingsUtil.toDataValue(this.clientAffinity, _getType().getField("client_affinity"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            // equals and hashCode both go through BindingsUtil. Change them together so equal
            // objects keep equal hash codes.
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The string includes the dynamic fields as well as the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may not reuse a static name. "domain" or "client_affinity" throws,
            // so dynamic data never shadows a declared field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on the first dynamic field and named with this struct's canonical type name.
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
            // Thrown both when there are no dynamic fields at all and when the name is not among
            // them.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set, never null, when no dynamic field was set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return NodesDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NodesDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Field order follows the LinkedHashMap insertion order. Each FieldNameDetails ties a wire
         * name to its Java property and accessor names and is keyed by the wire name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("domain", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new EnumType("com.vmware.vcenter.topology.nodes.appliance_type", NodesTypes.ApplianceType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("replication_partners", new OptionalType(new ListType(new IdType("com.vmware.vcenter.VCenter.name"))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "replication_partners", "replicationPartners", "getReplicationPartners", "setReplicationPartners");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_affinity", new OptionalType(new IdType("com.vmware.vcenter.VCenter.name")));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_affinity", "clientAffinity", "getClientAffinity", "setClientAffinity");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.topology.nodes.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * The StructValue becomes only the dynamic-field store; the static fields stay null until
         * set. _newInstance2 does the same.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public final static class Builder {

            private String domain;
            private NodesTypes.ApplianceType type;
            private List<String> replicationPartners;
            private String clientAffinity;

            /**
             * The constructor takes the two fields the struct type requires. The optional ones
             * have their own setters.
             */
            public Builder(String domain, NodesTypes.ApplianceType type) {
                this.domain = domain;
                this.type = type;
            }

            public Builder setReplicationPartners(List<String> replicationPartners) {
                this.replicationPartners = replicationPartners;
                return this;
            }

            public Builder setClientAffinity(String clientAffinity) {
                this.clientAffinity = clientAffinity;
                return this;
            }

            /**
             * References are passed on as they are, so a list changed after build also changes
             * inside the built Info.
             */
            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setDomain(domain);
                structToBuild.setType(type);
                structToBuild.setReplicationPartners(replicationPartners);
                structToBuild.setClientAffinity(clientAffinity);
                return structToBuild;
            }
        }
    }

    /**
     * One element of the list result. Same layout as Info, but with node, an identifier of type
     * com.vmware.vcenter.VCenter.name, in place of domain.
     */
    public final static class Summary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String node;
        private NodesTypes.ApplianceType type;
        private List<String> replicationPartners;
        private String clientAffinity;
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public NodesTypes.ApplianceType getType() {
            return type;
        }

        public void setType(NodesTypes.ApplianceType type) {
            this.type = type;
        }

        public List<String> getReplicationPartners() {
            return replicationPartners;
        }

        public void setReplicationPartners(List<String> replicationPartners) {
            this.replicationPartners = replicationPartners;
        }

        public String getClientAffinity() {
            return clientAffinity;
        }

        public void setClientAffinity(String clientAffinity) {
            this.clientAffinity = clientAffinity;
        }

        public StructType _getType() {
            return NodesDefinitions.summary;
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
            dataValue.setField("node", BindingsUtil.toDataValue(this.node, _getType().getField("node"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("replication_partners", BindingsUtil.toDataValue(this.replicationPartners, _getType().getField("replication_partners"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_affinity", BindingsUtil.toDataValue(this.clientAffinity, _getType().getField("client_affinity"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            // As in Info, names of static fields such as "node" are rejected.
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
            return NodesDefinitions.summary;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NodesDefinitions.summary.getName();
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
            // node is not optional, unlike replication_partners and client_affinity.
            __fields.put("node", new IdType("com.vmware.vcenter.VCenter.name"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "node", "node", "getNode", "setNode");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("type", new EnumType("com.vmware.vcenter.topology.nodes.appliance_type", NodesTypes.ApplianceType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("replication_partners", new OptionalType(new ListType(new IdType("com.vmware.vcenter.VCenter.name"))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "replication_partners", "replicationPartners", "getReplicationPartners", "setReplicationPartners");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_affinity", new OptionalType(new IdType("com.vmware.vcenter.VCenter.name")));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_affinity", "clientAffinity", "getClientAffinity", "setClientAffinity");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.topology.nodes.summary", __fields, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }

        public final static class Builder {

            private String node;
            private NodesTypes.ApplianceType type;
            private List<String> replicationPartners;
            private String clientAffinity;

            /**
             * node and type are required by the struct type; the rest are optional.
             */
            public Builder(String node, NodesTypes.ApplianceType type) {
                this.node = node;
                this.type = type;
            }

            public Builder setReplicationPartners(List<String> replicationPartners) {
                this.replicationPartners = replicationPartners;
                return this;
            }

            public Builder setClientAffinity(String clientAffinity) {
                this.clientAffinity = clientAffinity;
                return this;
            }

            public Summary build() {
                Summary structToBuild = new Summary();
                structToBuild.setNode(node);
                structToBuild.setType(type);
                structToBuild.setReplicationPartners(replicationPartners);
                structToBuild.setClientAffinity(clientAffinity);
                return structToBuild;
            }
        }
    }

    /**
     * Filter for list. Its only field, types, is optional in the struct type.
     */
    public final static class FilterSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private Set<NodesTypes.ApplianceType> types;
        protected StructValue __dynamicStructureFields;

        public FilterSpec() {
        }

        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Set<NodesTypes.ApplianceType> getTypes() {
            return types;
        }

        public void setTypes(Set<NodesTypes.ApplianceType> types) {
            this.types = types;
        }

        public StructType _getType() {
            return NodesDefinitions.filterSpec;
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
            dataValue.setField("types", BindingsUtil.toDataValue(this.types, _getType().getField("types"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return NodesDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NodesDefinitions.filterSpec.getName();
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
            // An optional set of appliance types. Being a Set, it holds each type at most once.
            __fields.put("types", new OptionalType(new SetType(new EnumType("com.vmware.vcenter.topology.nodes.appliance_type", NodesTypes.ApplianceType.class))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "types", "types", "getTypes", "setTypes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.topology.nodes.filter_spec", __fields, FilterSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public final static class Builder {

            private Set<NodesTypes.ApplianceType> types;

            /**
             * There are no required fields, so an empty builder yields a FilterSpec whose types is
             * null.
             */
            public Builder() {
            }

            public Builder setTypes(Set<NodesTypes.ApplianceType> types) {
                this.types = types;
                return this;
            }

            public FilterSpec build() {
                FilterSpec structToBuild = new FilterSpec();
                // The set is stored as the same reference, not copied.
                structToBuild.setTypes(types);
                return structToBuild;
            }
        }
    }

}
