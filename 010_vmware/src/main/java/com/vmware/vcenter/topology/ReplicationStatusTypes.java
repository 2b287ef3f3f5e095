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
 * Structures and enumerations of the com.vmware.vcenter.topology.replication_status service.
 */
public interface ReplicationStatusTypes {
    /**
     * Same identifier as the service's interface and stub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.topology.replication_status";

    /**
     * Six fields. node and replicationPartner are identifiers of type
     * com.vmware.vcenter.VCenter.name. The two availability flags are required, and replicating
     * and changeLag are optional.
     */
    public final static class Summary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String node;
        private String replicationPartner;
        /**
         * Primitive booleans match required fields. An unset one reads as false, not as absent.
         */
        private boolean partnerAvailable;
        private boolean statusAvailable;
        /**
         * Boxed because the field is optional. Null means absent.
         */
        private Boolean replicating;
        private Long changeLag;
        /**
         * Holds fields outside the static type. When the object is built from received data, it
         * also holds that data's type name.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Used by _newInstance to keep the received structure value, including any fields unknown
         * to this type.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getReplicationPartner() {
            return replicationPartner;
        }

        public void setReplicationPartner(String replicationPartner) {
            this.replicationPartner = replicationPartner;
        }

        public boolean getPartnerAvailable() {
            return partnerAvailable;
        }

        public void setPartnerAvailable(boolean partnerAvailable) {
            this.partnerAvailable = partnerAvailable;
        }

        public boolean getStatusAvailable() {
            return statusAvailable;
        }

        public void setStatusAvailable(boolean statusAvailable) {
            this.statusAvailable = statusAvailable;
        }

        public Boolean getReplicating() {
            return replicating;
        }

        public void setReplicating(Boolean replicating) {
            this.replicating = replicating;
        }

        public Long getChangeLag() {
            return changeLag;
        }

        public void setChangeLag(Long changeLag) {
            this.changeLag = changeLag;
        }

        public StructType _getType() {
            return ReplicationStatusDefinitions.summary;
        }

        /**
         * Copied so that writing the static fields below never changes the dynamic field store.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the copy, so they overwrite any same-named entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // These field names must match the keys in __initStructType, because getField looks
            // them up by name.
            dataValue.setField("node", BindingsUtil.toDataValue(this.node, _getType().getField("node"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("replication_partner", BindingsUtil.toDataValue(this.replicationPartner, _getType().getField("replication_partner"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("partner_available", BindingsUtil.toDataValue(this.partnerAvailable, _getType().getField("partner_available"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("status_available", BindingsUtil.toDataValue(this.statusAvailable, _getType().getField("status_available"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("replicating", BindingsUtil.toDataValue(this.replicating, _getType().getField("replicating"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("change_lag", BindingsUtil.toDataValue(this.changeLag, _getType().getField("change_lag"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks a freshly built data value against the summary type, so values are checked
            // here and not when the setters run.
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
            // Includes the dynamic fields as well as the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static name is refused so that a dynamic entry can never hide a static field.
            // _getDataValue would overwrite it anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use and named after this type.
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
            // Throws when the name is absent instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic store, this returns an empty immutable set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ReplicationStatusDefinitions.summary;
        }

        public String _getCanonicalName() {
            // For received data, that value's own name wins and may differ from the static type
            // name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ReplicationStatusDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The LinkedHashMap keeps declaration order. Each canonical wire name maps to the Java
         * name and the accessors the bindings use. No validators are attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("node", new IdType("com.vmware.vcenter.VCenter.name"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "node", "node", "getNode", "setNode");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("replication_partner", new IdType("com.vmware.vcenter.VCenter.name"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "replication_partner", "replicationPartner", "getReplicationPartner", "setReplicationPartner");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("partner_available", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "partner_available", "partnerAvailable", "getPartnerAvailable", "setPartnerAvailable");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("status_available", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "status_available", "statusAvailable", "getStatusAvailable", "setStatusAvailable");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType maps to the boxed Boolean, where null is allowed.
            __fields.put("replicating", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "replicating", "replicating", "getReplicating", "setReplicating");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // IntegerType maps to Long, and OptionalType allows null.
            __fields.put("change_lag", new OptionalType(new IntegerType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "change_lag", "changeLag", "getChangeLag", "setChangeLag");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.topology.replication_status.summary", __fields, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            // An empty value named after the canonical type, for example
            // "com.vmware.vcenter.topology.replication_status.summary".
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Does exactly what _newInstance does.
         */
        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * The four required fields come through the constructor and the two optional ones through
         * setters.
         */
        public final static class Builder {

            private String node;
            private String replicationPartner;
            private boolean partnerAvailable;
            private boolean statusAvailable;
            private Boolean replicating;
            private Long changeLag;

            public Builder(String node, String replicationPartner, boolean partnerAvailable, boolean statusAvailable) {
                this.node = node;
                this.replicationPartner = replicationPartner;
                this.partnerAvailable = partnerAvailable;
                this.statusAvailable = statusAvailable;
            }

            public Builder setReplicating(Boolean replicating) {
                this.replicating = replicating;
                return this;
            }

            public Builder setChangeLag(Long changeLag) {
                this.changeLag = changeLag;
                return this;
            }

            /**
             * Does not call _validate, so nulls given to the constructor pass through unchecked.
             */
            public Summary build() {
                Summary structToBuild = new Summary();
                structToBuild.setNode(node);
                structToBuild.setReplicationPartner(replicationPartner);
                structToBuild.setPartnerAvailable(partnerAvailable);
                structToBuild.setStatusAvailable(statusAvailable);
                structToBuild.setReplicating(replicating);
                structToBuild.setChangeLag(changeLag);
                return structToBuild;
            }
        }
    }

    /**
     * A single optional field, nodes, which is a set of identifiers of type
     * com.vmware.vcenter.VCenter.name.
     */
    public final static class FilterSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Holds the caller's set as given, so later changes to that set show here.
         */
        private Set<String> nodes;
        protected StructValue __dynamicStructureFields;

        public FilterSpec() {
        }

        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Set<String> getNodes() {
            return nodes;
        }

        public void setNodes(Set<String> nodes) {
            this.nodes = nodes;
        }

        public StructType _getType() {
            return ReplicationStatusDefinitions.filterSpec;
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
            // The key must match "nodes" in __initStructType.
            dataValue.setField("nodes", BindingsUtil.toDataValue(this.nodes, _getType().getField("nodes"), TypeConverterImpl.getZonedDateTimeInstance()));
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

        /**
         * A static name is refused so that a dynamic entry can never hide nodes.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            // Throws when the name is absent instead of returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ReplicationStatusDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For received data, that value's own name wins over the static type name.
                return __dynamicStructureFields.getName();
            } else {
                return ReplicationStatusDefinitions.filterSpec.getName();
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
            // Optional, so null nodes is a valid filter value.
            __fields.put("nodes", new OptionalType(new SetType(new IdType("com.vmware.vcenter.VCenter.name"))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "nodes", "nodes", "getNodes", "setNodes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.topology.replication_status.filter_spec", __fields, FilterSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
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

            private Set<String> nodes;

            /**
             * Takes no arguments because the only field is optional.
             */
            public Builder() {
            }

            public Builder setNodes(Set<String> nodes) {
                this.nodes = nodes;
                return this;
            }

            /**
             * Does not validate. Unset nodes stays null.
             */
            public FilterSpec build() {
                FilterSpec structToBuild = new FilterSpec();
                structToBuild.setNodes(nodes);
                return structToBuild;
            }
        }
    }

}
