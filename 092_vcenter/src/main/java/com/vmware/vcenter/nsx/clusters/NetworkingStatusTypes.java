package com.vmware.vcenter.nsx.clusters;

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

/**
 * Constants and data types of the service {@code com.vmware.vcenter.nsx.clusters.networking_status}.
 */
public interface NetworkingStatusTypes {
    /**
     * Identifier of the service these nested structure types belong to.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.clusters.networking_status";

    /**
     * __initStructType declares no fields, so every value of this structure is held in
     * __dynamicStructureFields.
     */
    public static final class Cluster implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a field is set or a value is wrapped. Each method below treats null as
         * holding nothing.
         */
        protected StructValue __dynamicStructureFields;
        public Cluster() {
        }
        /**
         * Keeps the caller's StructValue by reference, so _setDynamicField on this object also
         * changes it.
         */
        protected Cluster(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.cluster;
        }
        /**
         * Hands out a copy, or a new value named after the type, so callers cannot alter this
         * object through the result.
         */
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
        /**
         * Names declared as static fields are refused. The holder is created lazily under the
         * type's canonical name.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * An absent name throws BindingsException and never returns null.
         */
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
            return NetworkingStatusDefinitions.cluster;
        }
        /**
         * A wrapped value's own name wins over the type name, so the two can differ.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.cluster.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Cluster _newInstance(StructValue dataValue) {
            return new Cluster(dataValue);
        }
        public static Cluster _newInstance2(StructValue dataValue) {
            return new Cluster(dataValue);
        }
        public static final class Builder {
            public Cluster build() {
                Cluster __result = new Cluster();
                return __result;
            }
        }
        /**
         * The empty field map leaves all content to dynamic fields. The name string here is what
         * the type reports.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.cluster", fields, Cluster.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Config implements Serializable, StaticStructure {
        /**
         * Fixed so instances serialized earlier keep deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until a dynamic field is set or a value is wrapped.
         */
        protected StructValue __dynamicStructureFields;
        public Config() {
        }
        /**
         * Wraps without copying. A null value leaves the same state as the no-argument
         * constructor.
         */
        protected Config(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.config;
        }
        /**
         * Never returns the stored holder itself, only a copy or a fresh empty value.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes nothing. All content comes from the copied dynamic fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both go through BindingsUtil; change them together.
         */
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
        /**
         * Throws for an unknown name, including when no field was ever set.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Empty and immutable while no holder exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.config;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.config.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Config _newInstance(StructValue dataValue) {
            return new Config(dataValue);
        }
        public static Config _newInstance2(StructValue dataValue) {
            return new Config(dataValue);
        }
        /**
         * No setters exist; build always returns a new, empty instance.
         */
        public static final class Builder {
            public Config build() {
                Config __result = new Config();
                return __result;
            }
        }
        /**
         * No fields are declared and the validators are null, so all values are dynamic.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.config", fields, Config.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class EdgeCluster implements Serializable, StaticStructure {
        /**
         * Keep this value unchanged, or earlier serialized instances stop reading back.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public EdgeCluster() {
        }
        protected EdgeCluster(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.edgeCluster;
        }
        /**
         * Copies before returning, so edits to the result do not reach this object.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates a fresh copy, which reflects the fields at the moment of the call.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Static field names of the type throw BindingsException. Others go into the holder, which
         * is created on first use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Returns only names present in the holder. Any other name throws rather than yielding
         * null.
         */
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
            return NetworkingStatusDefinitions.edgeCluster;
        }
        /**
         * The wrapped value's name is reported when present, even if it differs from the type's.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.edgeCluster.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Stores the given value by reference; _newInstance2 behaves the same.
         */
        public static EdgeCluster _newInstance(StructValue dataValue) {
            return new EdgeCluster(dataValue);
        }
        public static EdgeCluster _newInstance2(StructValue dataValue) {
            return new EdgeCluster(dataValue);
        }
        public static final class Builder {
            public EdgeCluster build() {
                EdgeCluster __result = new EdgeCluster();
                return __result;
            }
        }
        /**
         * Empty field map: every value is a dynamic field. The name string is the one the type
         * reports.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.edge_cluster", fields, EdgeCluster.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No fields are declared in __initStructType, so this structure carries only dynamic fields.
     */
    public static final class EdgeNode implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null means no fields. It is filled lazily by _setDynamicField or set by the protected
         * constructor.
         */
        protected StructValue __dynamicStructureFields;
        public EdgeNode() {
        }
        /**
         * The caller's StructValue is kept itself, so later changes through this object show up
         * there too.
         */
        protected EdgeNode(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.edgeNode;
        }
        /**
         * Builds a copy, or an empty value with the canonical type name, never exposing the stored
         * holder.
         */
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
        /**
         * Builds a full copy on every call just to read its name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Refuses names the type declares as static. Otherwise the holder is created if missing,
         * then set.
         */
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
        /**
         * Returns the immutable empty set when nothing was set; callers must not add to it.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.edgeNode;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.edgeNode.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EdgeNode _newInstance(StructValue dataValue) {
            return new EdgeNode(dataValue);
        }
        public static EdgeNode _newInstance2(StructValue dataValue) {
            return new EdgeNode(dataValue);
        }
        /**
         * Without setters, each build gives a new, empty EdgeNode.
         */
        public static final class Builder {
            public EdgeNode build() {
                EdgeNode __result = new EdgeNode();
                return __result;
            }
        }
        /**
         * The first argument is the type's reported name; the empty map means no static fields.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.edge_node", fields, EdgeNode.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class EsxHost implements Serializable, StaticStructure {
        /**
         * Changing this breaks deserialization of instances written before the change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Holds all values; null until the first dynamic field or a wrapped value.
         */
        protected StructValue __dynamicStructureFields;
        public EsxHost() {
        }
        /**
         * Keeps the reference rather than copying it.
         */
        protected EsxHost(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.esxHost;
        }
        /**
         * The result is a copy, so changing it leaves this object as it was.
         */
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
        /**
         * equals and hashCode both delegate to BindingsUtil and must stay paired.
         */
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
        /**
         * Declared static names are rejected. The holder is created lazily with the canonical type
         * name.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Missing names throw BindingsException instead of returning null.
         */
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
            return NetworkingStatusDefinitions.esxHost;
        }
        /**
         * Prefers the wrapped value's own name, which can differ from the type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.esxHost.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EsxHost _newInstance(StructValue dataValue) {
            return new EsxHost(dataValue);
        }
        public static EsxHost _newInstance2(StructValue dataValue) {
            return new EsxHost(dataValue);
        }
        public static final class Builder {
            public EsxHost build() {
                EsxHost __result = new EsxHost();
                return __result;
            }
        }
        /**
         * No fields and null validators: all content is dynamic, and the name string is the
         * reported type name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.esx_host", fields, EsxHost.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * __initStructType declares no fields, so this binding keeps all values as dynamic fields.
     */
    public static final class EsxHostCluster implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a dynamic field is set or a value is wrapped.
         */
        protected StructValue __dynamicStructureFields;
        public EsxHostCluster() {
        }
        /**
         * Wraps by reference, so _setDynamicField also changes the caller's StructValue.
         */
        protected EsxHostCluster(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.esxHostCluster;
        }
        /**
         * Returns a copy or a new empty value, never the stored holder.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Adds nothing to the value; dynamic fields are its only content.
         */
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
        /**
         * Static field names of the type throw BindingsException. The holder is built on first
         * accepted name.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * An absent name, or no holder at all, results in BindingsException.
         */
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
            return NetworkingStatusDefinitions.esxHostCluster;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.esxHostCluster.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Stores the given value without copying; _newInstance2 is identical.
         */
        public static EsxHostCluster _newInstance(StructValue dataValue) {
            return new EsxHostCluster(dataValue);
        }
        public static EsxHostCluster _newInstance2(StructValue dataValue) {
            return new EsxHostCluster(dataValue);
        }
        public static final class Builder {
            public EsxHostCluster build() {
                EsxHostCluster __result = new EsxHostCluster();
                return __result;
            }
        }
        /**
         * The empty field map leaves every value to dynamic fields. The name string is what the
         * type reports.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.esx_host_cluster", fields, EsxHostCluster.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Health implements Serializable, StaticStructure {
        /**
         * Keep fixed so earlier serialized instances still read back.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Health() {
        }
        /**
         * Stores the caller's value itself. A null value behaves like the no-argument constructor.
         */
        protected Health(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.health;
        }
        /**
         * Copies before returning, so the caller cannot alter this object through the result.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates a copy taken now, so the current fields are what get checked.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Names the type declares as static are refused. Others land in a holder created on first
         * use.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws BindingsException rather than returning null for unknown names.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Gives the immutable empty set while no holder exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.health;
        }
        /**
         * A wrapped value's own name takes precedence over the type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.health.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Health _newInstance(StructValue dataValue) {
            return new Health(dataValue);
        }
        public static Health _newInstance2(StructValue dataValue) {
            return new Health(dataValue);
        }
        public static final class Builder {
            public Health build() {
                Health __result = new Health();
                return __result;
            }
        }
        /**
         * No fields are declared, so all content is dynamic. The first argument is the reported
         * type name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.health", fields, Health.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No static fields are declared in __initStructType, so all content of this structure is
     * dynamic.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null means empty; it is set by the protected constructor or lazily by _setDynamicField.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * Keeps the reference, so later writes through this object reach the caller's value.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.info;
        }
        /**
         * Hands back a copy or a fresh empty value named after the type.
         */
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
        /**
         * Creates a full copy each call only to compare its name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Rejects the type's static field names. The holder is created when the first name is
         * accepted.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Unknown names throw BindingsException, never yielding null.
         */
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
            return NetworkingStatusDefinitions.info;
        }
        /**
         * Reports the wrapped value's name when present, which may differ from the type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.info.getName();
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
        /**
         * No setters: each build returns a new, empty Info.
         */
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        /**
         * The name string is what the type reports. The empty map means every value is dynamic.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class LogicalRouter implements Serializable, StaticStructure {
        /**
         * Must not change, or instances serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public LogicalRouter() {
        }
        /**
         * Wraps the caller's StructValue by reference, not by copy.
         */
        protected LogicalRouter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.logicalRouter;
        }
        /**
         * Never exposes the stored holder; callers get a copy or an empty value.
         */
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
        /**
         * equals and hashCode both use BindingsUtil; keep them in step.
         */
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
        /**
         * Static field names declared by the type throw BindingsException. The holder appears
         * lazily.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Absent names throw instead of returning null, even before any field is set.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Immutable empty set when no holder exists; adding to it throws.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.logicalRouter;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.logicalRouter.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Keeps the given value without copying; _newInstance2 does the same.
         */
        public static LogicalRouter _newInstance(StructValue dataValue) {
            return new LogicalRouter(dataValue);
        }
        public static LogicalRouter _newInstance2(StructValue dataValue) {
            return new LogicalRouter(dataValue);
        }
        public static final class Builder {
            public LogicalRouter build() {
                LogicalRouter __result = new LogicalRouter();
                return __result;
            }
        }
        /**
         * Empty field map and null validators: all values are dynamic, under the name given here.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.logical_router", fields, LogicalRouter.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Separate from the top-level Message binding, with its own type name under networking_status.
     */
    public static final class Message implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a field is set or a value is wrapped; each method treats null as empty.
         */
        protected StructValue __dynamicStructureFields;
        public Message() {
        }
        /**
         * Stores the reference, so _setDynamicField also changes the caller's value.
         */
        protected Message(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.message;
        }
        /**
         * Copies before returning, so the result can be changed without touching this object.
         */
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
        /**
         * The type's static field names are refused. The holder is created on first use with the
         * canonical name.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws BindingsException for any name not in the holder.
         */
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
            return NetworkingStatusDefinitions.message;
        }
        /**
         * The wrapped value's own name wins, so it can differ from the type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.message.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Message _newInstance(StructValue dataValue) {
            return new Message(dataValue);
        }
        public static Message _newInstance2(StructValue dataValue) {
            return new Message(dataValue);
        }
        /**
         * Without setters, build always returns a new, empty Message.
         */
        public static final class Builder {
            public Message build() {
                Message __result = new Message();
                return __result;
            }
        }
        /**
         * No fields are declared, so content is dynamic only. The name string is the reported type
         * name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.message", fields, Message.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class UplinkEdge implements Serializable, StaticStructure {
        /**
         * Keep unchanged so earlier serialized instances still deserialize.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UplinkEdge() {
        }
        /**
         * Keeps the given value itself. Null leaves the same state as the no-argument constructor.
         */
        protected UplinkEdge(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.uplinkEdge;
        }
        /**
         * Returns a copy or a new empty value, never the stored holder.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates a copy made at call time, so current fields are checked.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Declared static names throw BindingsException. Other names go into a holder created
         * lazily.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Missing names throw rather than returning null.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * The immutable empty set comes back while nothing has been set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.uplinkEdge;
        }
        /**
         * Prefers the wrapped value's name over the type name when a holder exists.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.uplinkEdge.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UplinkEdge _newInstance(StructValue dataValue) {
            return new UplinkEdge(dataValue);
        }
        public static UplinkEdge _newInstance2(StructValue dataValue) {
            return new UplinkEdge(dataValue);
        }
        public static final class Builder {
            public UplinkEdge build() {
                UplinkEdge __result = new UplinkEdge();
                return __result;
            }
        }
        /**
         * The empty field map makes every value dynamic. The first argument is the reported type
         * name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.uplink_edge", fields, UplinkEdge.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * __initStructType declares no fields, so this binding holds all values dynamically.
     */
    public static final class UplinkHighAvailability implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until a field is set or a value is wrapped.
         */
        protected StructValue __dynamicStructureFields;
        public UplinkHighAvailability() {
        }
        /**
         * Wraps by reference; writes through this object reach the caller's value.
         */
        protected UplinkHighAvailability(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.uplinkHighAvailability;
        }
        /**
         * Never returns the stored holder, only a copy or an empty value.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes nothing; the copied dynamic fields are the whole content.
         */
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
        /**
         * Refuses the type's static field names. The holder is built on the first accepted name.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * An unknown name, or no holder, ends in BindingsException.
         */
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
            return NetworkingStatusDefinitions.uplinkHighAvailability;
        }
        /**
         * A wrapped value reports its own name, which can differ from the type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.uplinkHighAvailability.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UplinkHighAvailability _newInstance(StructValue dataValue) {
            return new UplinkHighAvailability(dataValue);
        }
        public static UplinkHighAvailability _newInstance2(StructValue dataValue) {
            return new UplinkHighAvailability(dataValue);
        }
        /**
         * No setters: build returns a new, empty instance each time.
         */
        public static final class Builder {
            public UplinkHighAvailability build() {
                UplinkHighAvailability __result = new UplinkHighAvailability();
                return __result;
            }
        }
        /**
         * No fields and null validators, so all content is dynamic under the name given here.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.uplink_high_availability", fields, UplinkHighAvailability.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Vds implements Serializable, StaticStructure {
        /**
         * Changing this breaks reading back instances serialized before.
         */
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Vds() {
        }
        /**
         * Keeps the caller's StructValue itself, not a copy.
         */
        protected Vds(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return NetworkingStatusDefinitions.vds;
        }
        /**
         * Copies before returning, so the caller cannot change this object through the result.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Checks a copy taken at call time against the type.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Static field names of the type throw BindingsException. Others go into a holder created
         * lazily.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws instead of returning null when the name is absent.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Gives the immutable empty set while no holder exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return NetworkingStatusDefinitions.vds;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return NetworkingStatusDefinitions.vds.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Vds _newInstance(StructValue dataValue) {
            return new Vds(dataValue);
        }
        /**
         * Same as _newInstance: wraps the value without copying.
         */
        public static Vds _newInstance2(StructValue dataValue) {
            return new Vds(dataValue);
        }
        public static final class Builder {
            public Vds build() {
                Vds __result = new Vds();
                return __result;
            }
        }
        /**
         * The empty field map leaves all values dynamic. The name string is what the type reports.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.nsx.clusters.networking_status.vds", fields, Vds.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
