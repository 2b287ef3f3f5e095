/*
 * Defines three data structures for the service named by _VAPI_SERVICE_ID. The first is a result
 * with a status string and an opaque value. The second is a request carrying an opaque payload
 * with collector names and optional extra values. The third is a query for results by collector,
 * object, type and starting timestamp. Each structure keeps its declared fields in plain Java
 * fields and any extra fields in a separate StructValue, and _getDataValue merges the two into one
 * StructValue for the bindings layer. Type descriptors are read from PassDefinitions, each
 * __initStructType shows how such a descriptor is assembled, and each Builder takes the fields not
 * wrapped in OptionalType in its constructor and the rest through chained setters.
 */
package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PassTypes {
    /**
     * Each struct name built in the __initStructType methods below is this identifier plus a dot
     * and a snake_case suffix, for example com.vmware.analytics.local.pass.get_result_spec.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.analytics.local.pass";

    /**
     * Result record with a status string and an opaque value. Status is the only field not wrapped
     * in OptionalType, which is why the Builder constructor asks for it alone while result is set
     * through a chained setter.
     */
    public final static class DataAppResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String status;
        /**
         * Kept as a raw DataValue because its declared type is OptionalType(OpaqueType), so any
         * vAPI data value can be carried without mapping it to a Java type.
         */
        private DataValue result;

        /**
         * Holds fields beyond the declared ones. When the instance was made from a StructValue, it
         * holds that whole value. It is null until _setDynamicField or the StructValue constructor
         * assigns it, and the methods below test for that null before use.
         */
        protected StructValue __dynamicStructureFields;

        public DataAppResult() {
        }

        /**
         * Stores the given value only as the dynamic-field base. Status and result stay null, so
         * the getters return null until the setters are called, while _getDataValue starts from a
         * copy of this value.
         */
        protected DataAppResult(StructValue value) {
            __dynamicStructureFields = value;
        }

        public String getStatus() {
            return this.status;
        }

        public void setStatus(String value) {
            this.status = value;
        }

        public DataValue getResult() {
            return this.result;
        }

        public void setResult(DataValue value) {
            this.result = value;
        }

        @Override
        public StructType _getType() {
            // Returns the descriptor held by PassDefinitions, the same one _getClassType returns.
            // The conversion in _updateDataValue and the check in _validate both depend on it.
            return PassDefinitions.dataAppResult;
        }

        /**
         * Builds the wire form in two steps. It starts from a copy of the dynamic fields, or from
         * an empty StructValue named with the canonical type name when there are none. It then
         * writes the static fields on top from the Java fields. Working on copy() means the
         * setField calls go to the returned value rather than to __dynamicStructureFields itself.
         * Every call builds a new value, so _validate and _hasTypeNameOf pay this cost each time.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Converts each Java field with that field's declared Type, so status goes through
         * StringType and result through OptionalType(OpaqueType). Each literal name is used both
         * to look up the Type and as the key written into the StructValue, so it must match a
         * descriptor field name exactly.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("status",
                    BindingsUtil.toDataValue(this.status, _getType().getField("status")));
            structValue.setField("result",
                    BindingsUtil.toDataValue(this.result, _getType().getField("result")));
        }

        /**
         * Validates the merged value from _getDataValue, so dynamic and static fields are checked
         * together against the descriptor rather than the Java fields alone.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Both equals and hashCode delegate to BindingsUtil, so any change to how this struct
         * compares must be made to both together.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes __dynamicStructureFields alongside this object, so the text can cover extra
            // fields that the Java getters do not expose.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Works on a freshly merged StructValue, whose name comes from the dynamic-field base when
         * one exists. For instances made through _newInstance, the answer can therefore differ
         * from what _getCanonicalTypeName suggests.
         */
        public boolean _hasTypeNameOf(
                final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * The cast to T is unchecked because of erasure. If BindingsUtil.convertTo returned some
         * other type, the ClassCastException would surface at the caller's assignment, not here.
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(
                final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Rejects any name the descriptor declares, so status and result can only be changed
         * through their setters. For example, _setDynamicField("status", v) throws
         * BindingsException, while a name such as "extra" is stored. The dynamic StructValue is
         * created lazily on first use, named with the canonical type name, and later becomes the
         * base of every _getDataValue result.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            };
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            ((StructValue) __dynamicStructureFields).setField(fieldName, fieldValue);
        }

        /**
         * Throws unless the name is present in the dynamic StructValue. On an instance made with
         * the no-arg constructor and filled only through setters, asking for "status" throws,
         * because nothing was ever placed there.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null
                    || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return ((StructValue) __dynamicStructureFields).getField(fieldName);
        }

        /**
         * Returns an empty set rather than null when no dynamic base exists, so callers can
         * iterate without a null check. For an instance wrapping a StructValue from _newInstance,
         * the set lists every field of that value.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return ((StructValue) __dynamicStructureFields).getFieldNames();
        }

        /**
         * Static counterpart of _getType for code that has only the class, such as
         * createEmptyStructValue through _getCanonicalTypeName.
         */
        public static StructType _getClassType() {
            return PassDefinitions.dataAppResult;
        }

        /**
         * Prefers the name carried by the dynamic StructValue, so an instance wrapped around a
         * value named X reports X. The descriptor's name is used only when no such value exists.
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PassDefinitions.dataAppResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty struct value with the specified struct type name
         *
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Used both by _getDataValue and by the lazy creation in _setDynamicField, so every
            // StructValue made here carries the descriptor's name rather than a dynamic one.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories below wrap the value through the protected constructor, leaving the Java
         * fields unset. They are how code outside this package reaches that constructor.
         */
        public static DataAppResult _newInstance(StructValue value) {
            return new DataAppResult(value);
        }

        public static DataAppResult _newInstance2(StructValue value) {
            return new DataAppResult(value);
        }

        /**
         * Builder class to create an instance of the DataAppResult structure.
         */
        public final static class Builder {
            private String status;
            private DataValue result;

            /**
             * Creates a Builder instance for creating DataAppResult structure.
             *
             * @param status string value of status.
             * @see String
             */
            public Builder(String status) {
                // Status is required here because it is the only field the descriptor declares
                // without OptionalType.
                this.status = status;
            }

            /**
             * Set the value of 'result'.
             *
             * @param result opaque data value.
             * @see DataValue
             */
            public Builder setResult(DataValue result) {
                this.result = result;
                return this;
            }

            /**
             * @return the instance of DataAppResult.
             */
            public DataAppResult build() {
                // Each call creates a new DataAppResult from the builder's current state, so one
                // builder can produce several instances. The same result DataValue reference is
                // handed to each of them.
                DataAppResult newStructVal = new DataAppResult();
                newStructVal.setStatus(this.status);
                newStructVal.setResult(this.result);
                return newStructVal;
            }

        }
        /**
         * Assembles the descriptor from two maps. The first is a LinkedHashMap from wire names to
         * Types, whose insertion order fixes the field order. The second is a HashMap from
         * canonical name to FieldNameDetails, linking each wire name to its Java property and
         * accessor names. The single fieldNameDetails variable is reused per field, so each
         * instance must be put into the map before the variable is reassigned.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            // No constraint validators.
            final List<ConstraintValidator> constraintValidatorList = null;
            // Create the structure fields data structure
            final Map<String, Type> fieldDefinitions = new LinkedHashMap<String, Type>();
            // Create the structure fields details data structure
            final Map<String, StructType.FieldNameDetails> fieldNamesDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            fieldDefinitions.put("status",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "status", "status", "getStatus", "setStatus");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Wrapping in OptionalType lets result be absent, unlike status, which uses a bare
            // StringType.
            fieldDefinitions.put("result",
                    new OptionalType(new OpaqueType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "result", "result", "getResult", "setResult");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name is the service identifier plus data_app_result. The other arguments pass
            // the bound class, the null validator list, the false flag and nulls for the slots
            // this struct leaves unset.
            final StructType structType = new StructType(
                    "com.vmware.analytics.local.pass.data_app_result",
                    fieldDefinitions,
                    DataAppResult.class,
                    constraintValidatorList,
                    false,
                    null,
                    fieldNamesDetails,
                    null,
                    null
                    );
            return structType;
        }
    }


    /**
     * Request carrying an opaque payload with collector and collector-instance names, plus
     * optional collection id, deployment secret, plugin type, data type, object id and compression
     * flag. Collector, collectorInstance and payload are the three fields declared without
     * OptionalType.
     */
    public final static class SendRequestSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String collector;
        private String collectorInstance;
        private String collectionId;
        private String deploymentSecret;
        private String pluginType;
        private String dataType;
        private String objectId;
        /**
         * Boxed so it can stay null, matching its OptionalType(BooleanType) declaration; a
         * primitive boolean would always hold true or false.
         */
        private Boolean isCompressed;
        /**
         * Declared as a bare OpaqueType in __initStructType, so unlike DataAppResult.result this
         * payload is not optional.
         */
        private DataValue payload;

        /**
         * Same rule as in DataAppResult: this holds extra fields or a whole wrapped StructValue,
         * and it is null until first set.
         */
        protected StructValue __dynamicStructureFields;

        public SendRequestSpec() {
        }

        /**
         * Keeps the value as the dynamic base only; all nine Java fields stay null until their
         * setters run.
         */
        protected SendRequestSpec(StructValue value) {
            __dynamicStructureFields = value;
        }

        public String getCollector() {
            return this.collector;
        }

        public void setCollector(String value) {
            this.collector = value;
        }

        public String getCollectorInstance() {
            return this.collectorInstance;
        }

        public void setCollectorInstance(String value) {
            this.collectorInstance = value;
        }

        public String getCollectionId() {
            return this.collectionId;
        }

        public void setCollectionId(String value) {
            this.collectionId = value;
        }

        public String getDeploymentSecret() {
            return this.deploymentSecret;
        }

        public void setDeploymentSecret(String value) {
            this.deploymentSecret = value;
        }

        public String getPluginType() {
            return this.pluginType;
        }

        public void setPluginType(String value) {
            this.pluginType = value;
        }

        public String getDataType() {
            return this.dataType;
        }

        public void setDataType(String value) {
            this.dataType = value;
        }

        public String getObjectId() {
            return this.objectId;
        }

        public void setObjectId(String value) {
            this.objectId = value;
        }

        public Boolean getIsCompressed() {
            return this.isCompressed;
        }

        public void setIsCompressed(Boolean value) {
            this.isCompressed = value;
        }

        public DataValue getPayload() {
            return this.payload;
        }

        public void setPayload(DataValue value) {
            this.payload = value;
        }

        @Override
        public StructType _getType() {
            return PassDefinitions.sendRequestSpec;
        }

        /**
         * Follows the same merge as DataAppResult. It starts from a copy of the dynamic base or an
         * empty struct named for this type, then writes all nine static fields on top. Because
         * static fields are written last, they replace any same-named entry in the base. For
         * example, a wrapped value whose collector is "a" comes out holding this.collector
         * instead, which is null unless set.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Each Java field is converted with its own declared Type, so null values of fields such
         * as collectionId pass through OptionalType, while collector, collectorInstance and
         * payload use bare types. The snake_case names must match those in __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("collector",
                    BindingsUtil.toDataValue(this.collector, _getType().getField("collector")));
            structValue.setField("collector_instance",
                    BindingsUtil.toDataValue(this.collectorInstance, _getType().getField("collector_instance")));
            structValue.setField("collection_id",
                    BindingsUtil.toDataValue(this.collectionId, _getType().getField("collection_id")));
            structValue.setField("deployment_secret",
                    BindingsUtil.toDataValue(this.deploymentSecret, _getType().getField("deployment_secret")));
            structValue.setField("plugin_type",
                    BindingsUtil.toDataValue(this.pluginType, _getType().getField("plugin_type")));
            structValue.setField("data_type",
                    BindingsUtil.toDataValue(this.dataType, _getType().getField("data_type")));
            structValue.setField("object_id",
                    BindingsUtil.toDataValue(this.objectId, _getType().getField("object_id")));
            structValue.setField("is_compressed",
                    BindingsUtil.toDataValue(this.isCompressed, _getType().getField("is_compressed")));
            structValue.setField("payload",
                    BindingsUtil.toDataValue(this.payload, _getType().getField("payload")));
        }

        /**
         * Checks the merged StructValue, including any dynamic fields, against the
         * send_request_spec descriptor.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Delegates like hashCode below, so the two stay under one implementation in
            // BindingsUtil.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic base so extra fields can appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                final Class<? extends Structure> clazz) {
            // Builds a full merged value on each call just to read its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(
                final Class<T> clazz) {
            // Unchecked because of erasure; a wrong runtime type fails at the caller's assignment.
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Compares against the descriptor's field names, the snake_case names used in
            // _updateDataValue, so passing "plugin_type" throws BindingsException. The dynamic
            // StructValue is created on first accepted name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            };
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            ((StructValue) __dynamicStructureFields).setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Fails when there is no dynamic base or the name is absent from it. Fields set only
            // through setters are never found here.
            if (__dynamicStructureFields == null
                    || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return ((StructValue) __dynamicStructureFields).getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // An empty set means no dynamic base exists yet, not that static fields are unset.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return ((StructValue) __dynamicStructureFields).getFieldNames();
        }

        /**
         * Static access to the same descriptor _getType returns, usable without an instance.
         */
        public static StructType _getClassType() {
            return PassDefinitions.sendRequestSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped StructValue's own name wins over send_request_spec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PassDefinitions.sendRequestSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty struct value with the specified struct type name
         *
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Gives new StructValues the descriptor's name, so _getDataValue output without a
            // dynamic base is named send_request_spec.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the value through the protected constructor; the Java fields start as null.
         */
        public static SendRequestSpec _newInstance(StructValue value) {
            return new SendRequestSpec(value);
        }

        public static SendRequestSpec _newInstance2(StructValue value) {
            return new SendRequestSpec(value);
        }

        /**
         * Builder class to create an instance of the SendRequestSpec structure.
         */
        public final static class Builder {
            private String collector;
            private String collectorInstance;
            private String collectionId;
            private String deploymentSecret;
            private String pluginType;
            private String dataType;
            private String objectId;
            private Boolean isCompressed;
            private DataValue payload;

            /**
             * Creates a Builder instance for creating SendRequestSpec structure.
             *
             * @param collector string value of collector.
             * @param collectorInstance string value of collectorInstance.
             * @param payload opaque data value.
             * @see String
             */
            public Builder(String collector, String collectorInstance, DataValue payload) {
                // Takes exactly the three fields declared without OptionalType. The other six stay
                // null unless a setter below is called.
                this.collector = collector;
                this.collectorInstance = collectorInstance;
                this.payload = payload;
            }

            /**
             * Set the value of 'collectionId'.
             *
             * @param collectionId string collectionId.
             */
            public Builder setCollectionId(String collectionId) {
                this.collectionId = collectionId;
                return this;
            }

            /**
             * Set the value of 'deploymentSecret'.
             *
             * @param deploymentSecret string deploymentSecret.
             */
            public Builder setDeploymentSecret(String deploymentSecret) {
                this.deploymentSecret = deploymentSecret;
                return this;
            }

            /**
             * Set the value of 'pluginType'.
             *
             * @param pluginType string pluginType.
             */
            public Builder setPluginType(String pluginType) {
                this.pluginType = pluginType;
                return this;
            }

            /**
             * Set the value of 'dataType'.
             *
             * @param dataType string dataType.
             */
            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            /**
             * Set the value of 'objectId'.
             *
             * @param objectId string objectId.
             */
            public Builder setObjectId(String objectId) {
                this.objectId = objectId;
                return this;
            }

            /**
             * Set the value of 'isCompressed'.
             *
             * @param isCompressed boolean isCompressed.
             */
            public Builder setIsCompressed(Boolean isCompressed) {
                this.isCompressed = isCompressed;
                return this;
            }

            /**
             * @return the instance of SendRequestSpec.
             */
            public SendRequestSpec build() {
                // Copies all nine builder fields through the setters. A builder reused after
                // build() keeps its earlier values: a second build after only setObjectId("b")
                // still carries the first call's collector, collectorInstance and payload.
                SendRequestSpec newStructVal = new SendRequestSpec();
                newStructVal.setCollector(this.collector);
                newStructVal.setCollectorInstance(this.collectorInstance);
                newStructVal.setCollectionId(this.collectionId);
                newStructVal.setDeploymentSecret(this.deploymentSecret);
                newStructVal.setPluginType(this.pluginType);
                newStructVal.setDataType(this.dataType);
                newStructVal.setObjectId(this.objectId);
                newStructVal.setIsCompressed(this.isCompressed);
                newStructVal.setPayload(this.payload);
                return newStructVal;
            }

        }
        /**
         * Declares nine fields in wire order. Only collector, collector_instance and payload use
         * bare types; the other six are wrapped in OptionalType, matching what the Builder
         * constructor demands.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            // No constraint validators.
            final List<ConstraintValidator> constraintValidatorList = null;
            // Create the structure fields data structure
            final Map<String, Type> fieldDefinitions = new LinkedHashMap<String, Type>();
            // Create the structure fields details data structure
            final Map<String, StructType.FieldNameDetails> fieldNamesDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            fieldDefinitions.put("collector",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "collector", "collector", "getCollector", "setCollector");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("collector_instance",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "collector_instance", "collectorInstance", "getCollectorInstance", "setCollectorInstance");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("collection_id",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "collection_id", "collectionId", "getCollectionId", "setCollectionId");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("deployment_secret",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "deployment_secret", "deploymentSecret", "getDeploymentSecret", "setDeploymentSecret");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("plugin_type",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "plugin_type", "pluginType", "getPluginType", "setPluginType");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("data_type",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "data_type", "dataType", "getDataType", "setDataType");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("object_id",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "object_id", "objectId", "getObjectId", "setObjectId");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType(BooleanType) pairs with the boxed Boolean field, so null is allowed
            // here rather than forced to false.
            fieldDefinitions.put("is_compressed",
                    new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "is_compressed", "isCompressed", "getIsCompressed", "setIsCompressed");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Bare OpaqueType: payload is declared without OptionalType, and its shape is whatever
            // DataValue the caller supplies.
            fieldDefinitions.put("payload",
                    new OpaqueType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "payload", "payload", "getPayload", "setPayload");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name is the service identifier plus send_request_spec; the class argument binds
            // this descriptor to SendRequestSpec.
            final StructType structType = new StructType(
                    "com.vmware.analytics.local.pass.send_request_spec",
                    fieldDefinitions,
                    SendRequestSpec.class,
                    constraintValidatorList,
                    false,
                    null,
                    fieldNamesDetails,
                    null,
                    null
                    );
            return structType;
        }
    }


    /**
     * Query for stored results. Collector and collectorInstance are declared without OptionalType,
     * while data type, object id, sinceTimestamp, plugin type and deployment secret are optional.
     */
    public final static class GetResultSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String collector;
        private String collectorInstance;
        private String dataType;
        private String objectId;
        /**
         * Boxed Long so it can be null. The descriptor declares it as OptionalType(IntegerType),
         * and the builder documentation treats it as a point to query from.
         */
        private Long sinceTimestamp;
        private String pluginType;
        private String deploymentSecret;

        /**
         * Extra fields or a wrapped StructValue, as in the other structures; null until first set.
         */
        protected StructValue __dynamicStructureFields;

        public GetResultSpec() {
        }

        /**
         * Wraps the value as the dynamic base; the seven Java fields stay null.
         */
        protected GetResultSpec(StructValue value) {
            __dynamicStructureFields = value;
        }

        public String getCollector() {
            return this.collector;
        }

        public void setCollector(String value) {
            this.collector = value;
        }

        public String getCollectorInstance() {
            return this.collectorInstance;
        }

        public void setCollectorInstance(String value) {
            this.collectorInstance = value;
        }

        public String getDataType() {
            return this.dataType;
        }

        public void setDataType(String value) {
            this.dataType = value;
        }

        public String getObjectId() {
            return this.objectId;
        }

        public void setObjectId(String value) {
            this.objectId = value;
        }

        public Long getSinceTimestamp() {
            return this.sinceTimestamp;
        }

        public void setSinceTimestamp(Long value) {
            this.sinceTimestamp = value;
        }

        public String getPluginType() {
            return this.pluginType;
        }

        public void setPluginType(String value) {
            this.pluginType = value;
        }

        public String getDeploymentSecret() {
            return this.deploymentSecret;
        }

        public void setDeploymentSecret(String value) {
            this.deploymentSecret = value;
        }

        @Override
        public StructType _getType() {
            return PassDefinitions.getResultSpec;
        }

        /**
         * Merges as in the other structures. For example, after setSinceTimestamp(1000L) the
         * returned StructValue's since_timestamp is built from 1000 through its
         * OptionalType(IntegerType). If the field is left null, the null goes through that same
         * optional type.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Writes the seven fields in declaration order, each converted with its declared Type; the
         * literal names must match those used in __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("collector",
                    BindingsUtil.toDataValue(this.collector, _getType().getField("collector")));
            structValue.setField("collector_instance",
                    BindingsUtil.toDataValue(this.collectorInstance, _getType().getField("collector_instance")));
            structValue.setField("data_type",
                    BindingsUtil.toDataValue(this.dataType, _getType().getField("data_type")));
            structValue.setField("object_id",
                    BindingsUtil.toDataValue(this.objectId, _getType().getField("object_id")));
            structValue.setField("since_timestamp",
                    BindingsUtil.toDataValue(this.sinceTimestamp, _getType().getField("since_timestamp")));
            structValue.setField("plugin_type",
                    BindingsUtil.toDataValue(this.pluginType, _getType().getField("plugin_type")));
            structValue.setField("deployment_secret",
                    BindingsUtil.toDataValue(this.deploymentSecret, _getType().getField("deployment_secret")));
        }

        /**
         * Validates the merged value, so dynamic fields are checked together with the static ones.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Delegated to BindingsUtil, as is hashCode below.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic base so extra fields can appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                final Class<? extends Structure> clazz) {
            // Reads the type name from a freshly merged value, so a wrapped StructValue's own name
            // takes part.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(
                final Class<T> clazz) {
            // The cast to T is unchecked; a mismatched result fails at the caller.
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Refuses descriptor field names such as "since_timestamp", and creates the dynamic base
         * lazily for any other name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            };
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            ((StructValue) __dynamicStructureFields).setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when there is no dynamic base or the name is missing from
            // it.
            if (__dynamicStructureFields == null
                    || (!__dynamicStructureFields.getFieldNames().contains(fieldName))) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return ((StructValue) __dynamicStructureFields).getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, not null, before any dynamic field exists.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return ((StructValue) __dynamicStructureFields).getFieldNames();
        }

        /**
         * Static access to the get_result_spec descriptor, used by _getCanonicalTypeName.
         */
        public static StructType _getClassType() {
            return PassDefinitions.getResultSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped StructValue's name takes precedence over the descriptor's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PassDefinitions.getResultSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty struct value with the specified struct type name
         *
         * @return StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Gives every new base StructValue the descriptor's name.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the value without filling the Java fields, so the getters return null.
         */
        public static GetResultSpec _newInstance(StructValue value) {
            return new GetResultSpec(value);
        }

        public static GetResultSpec _newInstance2(StructValue value) {
            return new GetResultSpec(value);
        }

        /**
         * Builder class to create an instance of the GetResultSpec structure.
         */
        public final static class Builder {
            private String collector;
            private String collectorInstance;
            private String dataType;
            private String objectId;
            private Long sinceTimestamp;
            private String pluginType;
            private String deploymentSecret;

            /**
             * Creates a Builder instance for creating GetResultSpec structure.
             *
             * @param collector string value of collector.
             * @param collectorInstance string value of collectorInstance.
             * @see String
             */
            public Builder(String collector, String collectorInstance) {
                // Collector and collectorInstance are the two fields declared without
                // OptionalType; the others stay null unless set below.
                this.collector = collector;
                this.collectorInstance = collectorInstance;
            }

            /**
             * Set the value of 'dataType'.
             *
             * @param dataType string dataType.
             * @see String
             */
            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            /**
             * Set the value of 'objectId'.
             *
             * @param objectId string objectId.
             * @see String
             */
            public Builder setObjectId(String objectId) {
                this.objectId = objectId;
                return this;
            }

            /**
             * Set the value of 'sinceTimestamp'.
             *
             * @param sinceTimestamp Timestamp in long to query since this timestamp.
             * @see Long
             */
            public Builder setSinceTimestamp(Long sinceTimestamp) {
                this.sinceTimestamp = sinceTimestamp;
                return this;
            }

            /**
             * Set the value of 'pluginType'.
             *
             * @param pluginType string pluginType.
             * @see String
             */
            public Builder setPluginType(String pluginType) {
                this.pluginType = pluginType;
                return this;
            }

            /**
             * Set the value of 'deploymentSecret'.
             *
             * @param deploymentSecret string deploymentSecret.
             * @see String
             */
            public Builder setDeploymentSecret(String deploymentSecret) {
                this.deploymentSecret = deploymentSecret;
                return this;
            }

            /**
             * @return the instance of GetResultSpec.
             */
            public GetResultSpec build() {
                // Each call returns a new GetResultSpec holding the builder's current values, so
                // the builder can be reused.
                GetResultSpec newStructVal = new GetResultSpec();
                newStructVal.setCollector(this.collector);
                newStructVal.setCollectorInstance(this.collectorInstance);
                newStructVal.setDataType(this.dataType);
                newStructVal.setObjectId(this.objectId);
                newStructVal.setSinceTimestamp(this.sinceTimestamp);
                newStructVal.setPluginType(this.pluginType);
                newStructVal.setDeploymentSecret(this.deploymentSecret);
                return newStructVal;
            }

        }
        /**
         * Declares seven fields in wire order; only collector and collector_instance use bare
         * StringType, and the rest are optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            // No constraint validators.
            final List<ConstraintValidator> constraintValidatorList = null;
            // Create the structure fields data structure
            final Map<String, Type> fieldDefinitions = new LinkedHashMap<String, Type>();
            // Create the structure fields details data structure
            final Map<String, StructType.FieldNameDetails> fieldNamesDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            fieldDefinitions.put("collector",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "collector", "collector", "getCollector", "setCollector");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("collector_instance",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "collector_instance", "collectorInstance", "getCollectorInstance", "setCollectorInstance");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("data_type",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "data_type", "dataType", "getDataType", "setDataType");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("object_id",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "object_id", "objectId", "getObjectId", "setObjectId");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType(IntegerType) pairs with the boxed Long field, so the timestamp may be
            // left null.
            fieldDefinitions.put("since_timestamp",
                    new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "since_timestamp", "sinceTimestamp", "getSinceTimestamp", "setSinceTimestamp");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("plugin_type",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "plugin_type", "pluginType", "getPluginType", "setPluginType");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fieldDefinitions.put("deployment_secret",
                    new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "deployment_secret", "deploymentSecret", "getDeploymentSecret", "setDeploymentSecret");
            fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name is the service identifier plus get_result_spec, bound to GetResultSpec with
            // no constraint validators.
            final StructType structType = new StructType(
                    "com.vmware.analytics.local.pass.get_result_spec",
                    fieldDefinitions,
                    GetResultSpec.class,
                    constraintValidatorList,
                    false,
                    null,
                    fieldNamesDetails,
                    null,
                    null
                    );
            return structType;
        }
    }

}
