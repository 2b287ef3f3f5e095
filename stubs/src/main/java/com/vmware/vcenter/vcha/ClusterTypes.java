// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Constants and data types of the service {@code com.vmware.vcenter.vcha.cluster}.
 */
public interface ClusterTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vcha.cluster";

    public final static class NodeRole extends ApiEnumeration<NodeRole> {
        public static enum Values {
            PASSIVE,
            WITNESS,
            // Values not known to the bindings can have this value
            _UNKNOWN;
        }
        public final static NodeRole PASSIVE = new NodeRole("PASSIVE");
        public final static NodeRole WITNESS = new NodeRole("WITNESS");
        private static final long serialVersionUID = 1L;
        /**
         * Unlike the real enumeration, which also has ACTIVE, this stub knows only PASSIVE and
         * WITNESS, so valueOf("ACTIVE") gives an instance whose isUnknown() is true.
         */
        private final static NodeRole[] $VALUES = {PASSIVE, WITNESS, };
        private final static Map<String, NodeRole> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private NodeRole() {
            super(Values._UNKNOWN.name());
        }
        private NodeRole(String valueName) {
            super(valueName);
        }
        public static NodeRole[] values() {
            return $VALUES.clone();
        }
        public static NodeRole valueOf(String valueName) {
            if (valueName == null) {
                throw new NullPointerException();
            }
            NodeRole value = $NAME_TO_VALUE_MAP.get(valueName);
            return value != null ? value : new NodeRole(valueName);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return NodeRole.valueOf(name());
        }
    }

    public static final class DeploySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public DeploySpec() {
        }
        protected DeploySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ClusterDefinitions.deploySpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return ClusterDefinitions.deploySpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.deploySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static DeploySpec _newInstance(StructValue dataValue) {
            return new DeploySpec(dataValue);
        }
        public static DeploySpec _newInstance2(StructValue dataValue) {
            return new DeploySpec(dataValue);
        }
        public static final class Builder {
            public DeploySpec build() {
                DeploySpec __result = new DeploySpec();
                return __result;
            }
        }
        /**
         * Unlike the real deploy spec, which holds the active, passive and witness node specs,
         * this one declares no fields, so _getDataValue yields only dynamic fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.vcha.cluster.deploy_spec", fields, DeploySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ClusterDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return ClusterDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        /**
         * Unlike the real cluster info, this type declares no fields and no getters.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.vcha.cluster.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class UndeploySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private CredentialsSpec vcSpec;
        private Boolean forceDelete;
        protected StructValue __dynamicStructureFields;
        public UndeploySpec() {
        }
        protected UndeploySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public CredentialsSpec getVcSpec() {
            return vcSpec;
        }
        public void setVcSpec(CredentialsSpec vcSpec) {
            this.vcSpec = vcSpec;
        }
        public Boolean getForceDelete() {
            return forceDelete;
        }
        public void setForceDelete(Boolean forceDelete) {
            this.forceDelete = forceDelete;
        }
        public StructType _getType() {
            return ClusterDefinitions.undeploySpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("vc_spec", BindingsUtil.toDataValue(this.vcSpec, _getType().getField("vc_spec")));
            __dataValue.setField("force_delete", BindingsUtil.toDataValue(this.forceDelete, _getType().getField("force_delete")));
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
            return ClusterDefinitions.undeploySpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ClusterDefinitions.undeploySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UndeploySpec _newInstance(StructValue dataValue) {
            return new UndeploySpec(dataValue);
        }
        public static UndeploySpec _newInstance2(StructValue dataValue) {
            return new UndeploySpec(dataValue);
        }
        public static final class Builder {
            private CredentialsSpec vcSpec;
            private Boolean forceDelete;
            public Builder setVcSpec(CredentialsSpec vcSpec) {
                this.vcSpec = vcSpec;
                return this;
            }
            public Builder setForceDelete(Boolean forceDelete) {
                this.forceDelete = forceDelete;
                return this;
            }
            public UndeploySpec build() {
                UndeploySpec __result = new UndeploySpec();
                __result.setVcSpec(this.vcSpec);
                __result.setForceDelete(this.forceDelete);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("vc_spec", new OptionalType(new TypeReference<StructType>() {
                        @Override public StructType resolve() { return com.vmware.vcenter.vcha.StructDefinitions.credentialsSpec; }
                    }));
            fieldNameDetails = new StructType.FieldNameDetails("vc_spec", "vcSpec", "getVcSpec", "setVcSpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("force_delete", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("force_delete", "forceDelete", "getForceDelete", "setForceDelete");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.vcha.cluster.undeploy_spec", fields, UndeploySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
