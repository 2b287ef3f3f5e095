package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Constants and data types of the service {@code com.vmware.vcenter.hlm.convergence}.
 */
public interface ConvergenceTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.hlm.convergence";

    public static final class ConvergenceInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ConvergenceTypes.Status communityStatus;
        private Map<String,com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo> serviceStatus;
        /**
         * Holds fields not declared by this type. It stays null until a dynamic field is set or a
         * struct value is passed to the constructor.
         */
        protected StructValue __dynamicStructureFields;
        public ConvergenceInfo() {
        }
        /**
         * Keeps the whole incoming struct as the dynamic part; communityStatus and serviceStatus
         * stay null here until set.
         */
        protected ConvergenceInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ConvergenceTypes.Status getCommunityStatus() {
            return this.communityStatus;
        }
        public void setCommunityStatus(ConvergenceTypes.Status communityStatus) {
            this.communityStatus = communityStatus;
        }
        public Map<String,com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo> getServiceStatus() {
            return this.serviceStatus;
        }
        public void setServiceStatus(Map<String,com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo> serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
        public StructType _getType() {
            return ConvergenceDefinitions.convergenceInfo;
        }
        public StructValue _getDataValue() {
            // The dynamic fields are copied so the result never aliases this object's state. The
            // static fields are written afterwards, so they override any same-named entries held
            // in the dynamic struct.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("community_status", BindingsUtil.toDataValue(this.communityStatus, _getType().getField("community_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("service_status", BindingsUtil.toDataValue(this.serviceStatus, _getType().getField("service_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validation runs on the full data value, so dynamic fields are checked along with the
         * declared ones.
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
        /**
         * Rebuilds the full data value on every call.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Declared field names are refused so a dynamic entry cannot shadow or be overwritten by a
         * static field in _getDataValue.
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
         * A missing name throws rather than returning null, including when no dynamic fields exist
         * at all.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set, not null, when no dynamic field was ever set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ConvergenceDefinitions.convergenceInfo;
        }
        /**
         * A struct received with its own name reports that name, which may differ from the
         * declared type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConvergenceDefinitions.convergenceInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ConvergenceInfo _newInstance(StructValue dataValue) {
            return new ConvergenceInfo(dataValue);
        }
        public static ConvergenceInfo _newInstance2(StructValue dataValue) {
            return new ConvergenceInfo(dataValue);
        }
        /**
         * Both fields are required up front; build() hands the same map reference to the result
         * without copying it.
         */
        public static final class Builder {
            private ConvergenceTypes.Status communityStatus;
            private Map<String,com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo> serviceStatus;
            public Builder(ConvergenceTypes.Status communityStatus, Map<String,com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo> serviceStatus) {
                this.communityStatus = communityStatus;
                this.serviceStatus = serviceStatus;
            }
            public ConvergenceInfo build() {
                ConvergenceInfo __result = new ConvergenceInfo();
                __result.setCommunityStatus(this.communityStatus);
                __result.setServiceStatus(this.serviceStatus);
                return __result;
            }
        }
        /**
         * Builds the type descriptor from the wire name, field types and Java accessors; field
         * order follows insertion because fields is a LinkedHashMap.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // community_status must match the enum type registered under the convergence status
            // name.
            fields.put("community_status", new EnumType("com.vmware.vcenter.hlm.convergence.status", com.vmware.vcenter.hlm.ConvergenceTypes.Status.class));
            // Links the wire name community_status to the Java property and its getter and setter.
            fieldNameDetails = new StructType.FieldNameDetails("community_status", "communityStatus", "getCommunityStatus", "setCommunityStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type is resolved lazily through TypeReference, so
            // ConvergenceDefinitions.serviceConvergenceInfo need not be initialized when this
            // descriptor is built.
            fields.put("service_status", new MapType(new StringType(), new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.hlm.ConvergenceDefinitions.serviceConvergenceInfo; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("service_status", "serviceStatus", "getServiceStatus", "setServiceStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.convergence.convergence_info", fields, ConvergenceInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Per-service convergence data: one overall status plus a status for each node, keyed by a
     * string.
     */
    public static final class ServiceConvergenceInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ConvergenceTypes.Status serviceStatus;
        private Map<String,ConvergenceTypes.Status> nodeConvergenceStatus;
        /**
         * Holds fields not declared by this type; null until a dynamic field is set or a struct
         * value is supplied.
         */
        protected StructValue __dynamicStructureFields;
        public ServiceConvergenceInfo() {
        }
        /**
         * Only the dynamic part is stored; serviceStatus and nodeConvergenceStatus stay null until
         * set.
         */
        protected ServiceConvergenceInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ConvergenceTypes.Status getServiceStatus() {
            return this.serviceStatus;
        }
        public void setServiceStatus(ConvergenceTypes.Status serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
        public Map<String,ConvergenceTypes.Status> getNodeConvergenceStatus() {
            return this.nodeConvergenceStatus;
        }
        public void setNodeConvergenceStatus(Map<String,ConvergenceTypes.Status> nodeConvergenceStatus) {
            this.nodeConvergenceStatus = nodeConvergenceStatus;
        }
        public StructType _getType() {
            return ConvergenceDefinitions.serviceConvergenceInfo;
        }
        public StructValue _getDataValue() {
            // The copy keeps the internal dynamic struct unchanged; declared fields then override
            // same-named dynamic entries.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("service_status", BindingsUtil.toDataValue(this.serviceStatus, _getType().getField("service_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("node_convergence_status", BindingsUtil.toDataValue(this.nodeConvergenceStatus, _getType().getField("node_convergence_status"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Declared names are refused so dynamic entries never collide with static fields.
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
         * Throws when the name is absent instead of returning null.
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
            return ConvergenceDefinitions.serviceConvergenceInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ConvergenceDefinitions.serviceConvergenceInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ServiceConvergenceInfo _newInstance(StructValue dataValue) {
            return new ServiceConvergenceInfo(dataValue);
        }
        public static ServiceConvergenceInfo _newInstance2(StructValue dataValue) {
            return new ServiceConvergenceInfo(dataValue);
        }
        /**
         * build() passes the node map by reference; later changes to it are seen by the built
         * object.
         */
        public static final class Builder {
            private ConvergenceTypes.Status serviceStatus;
            private Map<String,ConvergenceTypes.Status> nodeConvergenceStatus;
            public Builder(ConvergenceTypes.Status serviceStatus, Map<String,ConvergenceTypes.Status> nodeConvergenceStatus) {
                this.serviceStatus = serviceStatus;
                this.nodeConvergenceStatus = nodeConvergenceStatus;
            }
            public ServiceConvergenceInfo build() {
                ServiceConvergenceInfo __result = new ServiceConvergenceInfo();
                __result.setServiceStatus(this.serviceStatus);
                __result.setNodeConvergenceStatus(this.nodeConvergenceStatus);
                return __result;
            }
        }
        /**
         * The map values reuse the same status enum type as service_status, so both fields accept
         * the same names.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("service_status", new EnumType("com.vmware.vcenter.hlm.convergence.status", com.vmware.vcenter.hlm.ConvergenceTypes.Status.class));
            fieldNameDetails = new StructType.FieldNameDetails("service_status", "serviceStatus", "getServiceStatus", "setServiceStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Map keys are plain strings, and every value must be a convergence status.
            fields.put("node_convergence_status", new MapType(new StringType(), new EnumType("com.vmware.vcenter.hlm.convergence.status", com.vmware.vcenter.hlm.ConvergenceTypes.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("node_convergence_status", "nodeConvergenceStatus", "getNodeConvergenceStatus", "setNodeConvergenceStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.convergence.service_convergence_info", fields, ServiceConvergenceInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Status extends ApiEnumeration<Status> {
        private static final long serialVersionUID = 1L;
        /**
         * The table of predefined constants is empty, so valueOf never finds a match: every call
         * builds a new instance, and values() returns an empty array.
         */
        private static final Status[] $VALUES = {};
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * The no-argument form carries the _UNKNOWN name.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }
        private Status(String name) {
            super(name);
        }
        public static Status[] values() {
            // The array is cloned so callers cannot alter the shared table.
            return $VALUES.clone();
        }
        public static Status valueOf(String name) {
            // A null name is refused up front rather than being looked up in the map.
            if (name == null) {
                throw new NullPointerException();
            }
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the table is kept as given rather than rejected. Two calls with the
            // same name return two distinct objects.
            return new Status(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * A name that is not a Values constant maps to _UNKNOWN instead of letting
         * IllegalArgumentException escape. As Values has only _UNKNOWN, isUnknown() is true for
         * every instance.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialization goes through valueOf, so any name listed in the table comes back as the
         * shared constant and any other name as a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }
}
