/*
 * Defines two request structures, CreateSpec and AttachSpec, that a client fills in and that
 * convert to and from the generic StructValue form used by the vAPI bindings under the service id
 * below. Each structure keeps its static fields in plain Java fields and any extra, unmodelled
 * fields in a separate StructValue. _getDataValue merges the two; equality, hashing and string
 * output go through BindingsUtil, while validation and type-name checks work on that merged value.
 * Instances come either from the fluent Builder or from _newInstance wrapping an incoming
 * StructValue. __initStructType describes each structure's wire field names, wire types and Java
 * accessor names.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface DataStreamInternalTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.stats.v1.data_stream_internal";


    /**
     * Holds one string field that the struct type does not mark optional, plus four optional
     * fields; the Long fields carry values typed as IntegerType in __initStructType.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        public CreateSpec() {
        }

        /**
         * client_id is the only field of this structure not wrapped in OptionalType, so _validate
         * treats it as required while the other four may stay null.
         */
        private java.lang.String clientId;
        public java.lang.String getClientId() {
            return clientId;
        }

        public void setClientId(java.lang.String clientId) {
            this.clientId = clientId;
        }

        /**
         * Each entry is typed as an IdType naming com.vmware.stats.v1.model.QuerySpec; a null list
         * means the optional field is absent rather than empty.
         */
        private java.util.List<java.lang.String> queryIds;
        public java.util.List<java.lang.String> getQueryIds() {
            return queryIds;
        }

        public void setQueryIds(java.util.List<java.lang.String> queryIds) {
            this.queryIds = queryIds;
        }

        /**
         * timeout, bufferSize and numOfStreams are optional integers; null leaves them absent, and
         * no constraint validators are registered for them in __initStructType.
         */
        private java.lang.Long timeout;
        public java.lang.Long getTimeout() {
            return timeout;
        }

        public void setTimeout(java.lang.Long timeout) {
            this.timeout = timeout;
        }

        private java.lang.Long bufferSize;
        public java.lang.Long getBufferSize() {
            return bufferSize;
        }

        public void setBufferSize(java.lang.Long bufferSize) {
            this.bufferSize = bufferSize;
        }

        private java.lang.Long numOfStreams;
        public java.lang.Long getNumOfStreams() {
            return numOfStreams;
        }

        public void setNumOfStreams(java.lang.Long numOfStreams) {
            this.numOfStreams = numOfStreams;
        }

        /**
         * Holds fields outside the static set, either supplied through the protected constructor
         * or added by _setDynamicField; it stays null until one exists, and every reader below
         * checks for null first.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Stores only the given value as the dynamic part; this constructor copies nothing into
         * the static Java fields.
         */
        protected CreateSpec(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public StructType _getType() {
            return DataStreamInternalDefinitions.createSpec;
        }

        /**
         * Works on a copy of the dynamic StructValue so repeated calls never alter the stored one;
         * the static fields are then written over that copy, so a dynamic entry can never mask a
         * static field.
         */
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each field is converted with its declared type looked up from _getType, so the wire
            // names used here must match the keys put into the field map in __initStructType.
            dataValue.setField("client_id", BindingsUtil.toDataValue(getClientId(), _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("query_ids", BindingsUtil.toDataValue(getQueryIds(), _getType().getField("query_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("timeout", BindingsUtil.toDataValue(getTimeout(), _getType().getField("timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("buffer_size", BindingsUtil.toDataValue(getBufferSize(), _getType().getField("buffer_size"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("num_of_streams", BindingsUtil.toDataValue(getNumOfStreams(), _getType().getField("num_of_streams"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Builds a full data value on every call and checks it against the struct type, so a null
         * client_id or a wrongly typed field is reported here.
         */
        public void _validate() {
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
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Converts the whole structure first, so the check runs against the canonical name of the
         * merged value.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects names of static fields, keeping static values in their Java fields; the dynamic
         * StructValue is created lazily, so setting "extra" on a fresh instance first creates an
         * empty value under the canonical type name, then stores "extra" in it.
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
         * Throws rather than returning null, both when no dynamic fields exist and when the name
         * is absent; _getDynamicFieldNames can be used to test first.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty set when no dynamic fields were ever set, otherwise the name set of the
         * stored StructValue itself.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DataStreamInternalDefinitions.createSpec;
        }

        /**
         * Prefers the name carried by the wrapped StructValue, which is the name of whatever value
         * the instance was made from, over the static type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DataStreamInternalDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Names the new value after the static struct type, so lazily created dynamic storage
         * carries the same canonical name as _getClassType.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value as the dynamic part through the protected
         * constructor; neither reads static fields out of it here.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * Builder class for {@link CreateSpec} instances. 
         */
        public final static class Builder {

            /**
             * Mirrors the spec's fields; only clientId is set through the constructor, the rest
             * through chained setters that return this builder.
             */
            private String clientId;
            private java.util.List<java.lang.String> queryIds;
            private java.lang.Long timeout;
            private java.lang.Long bufferSize;
            private java.lang.Long numOfStreams;

            /**
             * Initialize the builder with mandatory parameters for {@link CreateSpec}.
             */
            public Builder(
                    java.lang.String clientId
            ) {
                this.clientId = clientId;
            }
            public Builder setQueryIds(java.util.List<java.lang.String> queryIds) {
                this.queryIds = queryIds;
                return this;
            }
            public Builder setTimeout(java.lang.Long timeout) {
                this.timeout = timeout;
                return this;
            }
            public Builder setBufferSize(java.lang.Long bufferSize) {
                this.bufferSize = bufferSize;
                return this;
            }
            public Builder setNumOfStreams(java.lang.Long numOfStreams) {
                this.numOfStreams = numOfStreams;
                return this;
            }
            /**
             * Copies each held value into a new spec through its setters; the queryIds list
             * reference is passed along, not copied, so later changes to the caller's list show in
             * the built spec.
             */
            public CreateSpec build() {
                CreateSpec newStructValue = new CreateSpec();
                newStructValue.setClientId(clientId);
                newStructValue.setQueryIds(queryIds);
                newStructValue.setTimeout(timeout);
                newStructValue.setBufferSize(bufferSize);
                newStructValue.setNumOfStreams(numOfStreams);
                return newStructValue;
            }

        }

        /**
         * Field order in the LinkedHashMap fixes the order of the struct's fields, and each
         * FieldNameDetails links a wire name to its Java property and accessors, keyed by
         * canonical name; for example "query_ids" maps to queryIds with getQueryIds and
         * setQueryIds.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("client_id", new StringType());
            details = new StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("query_ids", new OptionalType(new ListType(new IdType("com.vmware.stats.v1.model.QuerySpec"))));
            details = new StructType.FieldNameDetails("query_ids", "queryIds", "getQueryIds", "setQueryIds");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("timeout", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("buffer_size", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("buffer_size", "bufferSize", "getBufferSize", "setBufferSize");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("num_of_streams", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("num_of_streams", "numOfStreams", "getNumOfStreams", "setNumOfStreams");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Binds the field map and name details to the CreateSpec class under its canonical
            // name; validators stays null, so no extra constraint validators apply.
            return new StructType("com.vmware.stats.v1.data_stream_internal.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Holds a single optional timestamp and uses the same split of static Java fields and dynamic
     * StructValue storage as CreateSpec.
     */
    public final static class AttachSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        public AttachSpec() {
        }

        /**
         * Typed as DateTimeType wrapped in OptionalType, so null means absent; it is converted
         * with the ZonedDateTime converter passed in _updateDataValue.
         */
        private ZonedDateTime fromTimestamp;
        public ZonedDateTime getFromTimestamp() {
            return fromTimestamp;
        }

        public void setFromTimestamp(ZonedDateTime fromTimestamp) {
            this.fromTimestamp = fromTimestamp;
        }

        protected StructValue __dynamicStructureFields;

        protected AttachSpec(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public StructType _getType() {
            return DataStreamInternalDefinitions.attachSpec;
        }

        /**
         * Copies any dynamic fields, then writes from_timestamp over the copy, leaving the stored
         * dynamic value untouched.
         */
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("from_timestamp", BindingsUtil.toDataValue(getFromTimestamp(), _getType().getField("from_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Same rule as CreateSpec: static names are refused, and dynamic storage is created on the
         * first accepted name.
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
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DataStreamInternalDefinitions.attachSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DataStreamInternalDefinitions.attachSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static AttachSpec _newInstance(StructValue dataValue) {
            return new AttachSpec(dataValue);
        }

        public static AttachSpec _newInstance2(StructValue dataValue) {
            return new AttachSpec(dataValue);
        }

        /**
         * Builder class for {@link AttachSpec} instances. 
         */
        public final static class Builder {

            /**
             * No constructor arguments are required here, since the only field is optional; build
             * with nothing set yields a spec whose timestamp is null.
             */
            private java.time.ZonedDateTime fromTimestamp;

            public Builder setFromTimestamp(java.time.ZonedDateTime fromTimestamp) {
                this.fromTimestamp = fromTimestamp;
                return this;
            }
            public AttachSpec build() {
                AttachSpec newStructValue = new AttachSpec();
                newStructValue.setFromTimestamp(fromTimestamp);
                return newStructValue;
            }

        }

        /**
         * Registers one field, from_timestamp, with its accessor names, and no validators.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("from_timestamp", new OptionalType(new DateTimeType()));
            details = new StructType.FieldNameDetails("from_timestamp", "fromTimestamp", "getFromTimestamp", "setFromTimestamp");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.stats.v1.data_stream_internal.attach_spec", fields, AttachSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


}
