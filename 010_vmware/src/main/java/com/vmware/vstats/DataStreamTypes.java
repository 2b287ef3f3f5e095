/*
 * Value classes for the data stream service: the create request (CreateSpec), the identity of a
 * data provider (ProviderIdentifier), and each streamed item (Result), which pairs a
 * ProviderIdentifier with opaque data. Each class keeps its declared fields as Java properties,
 * plus an optional StructValue of extra, dynamic fields. _getDataValue merges the two into one
 * StructValue, and _validate, toString's helpers, _hasTypeNameOf and _convertTo all work from that
 * merged form or from BindingsUtil. __initStructType describes each struct's fields, and the
 * builders take the non-optional fields as constructor arguments and the optional ones through
 * setters.
 */
package com.vmware.vstats;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Acts as a container for the three nested structure classes and the service id constant.
 */
public interface DataStreamTypes {

    /**
     * Identifies a provider by a provider RsrcId and an appliance RsrcId; __initStructType
     * declares appliance as OptionalType and provider without it.
     */
    public final static class ProviderIdentifier implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private RsrcId provider;
        private RsrcId appliance;

        /**
         * Holds fields not declared by the struct type, or the whole StructValue passed to
         * _newInstance; it stays null until one of those sets it.
         */
        protected StructValue __dynamicStructureFields;

        public ProviderIdentifier() {
        }

        /**
         * Used by both _newInstance factories; the given StructValue becomes the dynamic part, and
         * provider and appliance stay null until their setters are called.
         */
        protected ProviderIdentifier(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public RsrcId getProvider() {
            return this.provider;
        }

        public void setProvider(RsrcId provider) {
            this.provider = provider;
        }

        public RsrcId getAppliance() {
            return this.appliance;
        }

        public void setAppliance(RsrcId appliance) {
            this.appliance = appliance;
        }

        @Override
        public StructType _getType() {
            return DataStreamDefinitions.providerIdentifier;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from __dynamicStructureFields.copy(), or from an empty struct named after
            // this type, and only then writes the declared fields on top. So each declared field
            // carries the current property value even if the stored StructValue has an entry of
            // that name. setField is called for both declared fields even when a property is null,
            // and every call builds a new StructValue.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
              dataValue = __dynamicStructureFields.copy();
            } else {              dataValue = createEmptyStructValue();
            }            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each declared field is converted with its own type from _getType(): "provider" goes
            // through the rsrcId reference, and "appliance" goes through its OptionalType wrapper.
            structValue.setField("provider",
                                 BindingsUtil.toDataValue(provider, _getType().getField("provider"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("appliance",
                                 BindingsUtil.toDataValue(appliance, _getType().getField("appliance"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs on the merged StructValue from _getDataValue, so dynamic fields are
            // part of what is checked.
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
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value on each call, so the check sees the dynamic struct's name
            // whenever one is present.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared by the struct type are rejected: for example,
            // _setDynamicField("appliance", v) throws BindingsException, while a name such as
            // "extra" is accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // Created on the first dynamic write and named after this struct type; objects that
            // never get a dynamic field keep the field null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that was never set, or for any name before the first dynamic
            // write, throws BindingsException instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty immutable set rather than null when there are no dynamic
                // fields.
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DataStreamDefinitions.providerIdentifier;
        }

        @Override
        public String _getCanonicalName() {
            // The dynamic StructValue's own name is returned when one exists. It can differ from
            // the type's name if _newInstance was given a StructValue of another name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return DataStreamDefinitions.providerIdentifier.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories only wrap the StructValue as the dynamic part; they do not copy its
         * entries into the Java properties, so getProvider and getAppliance return null until set.
         */
        public static ProviderIdentifier _newInstance(StructValue structValue) {
            return new ProviderIdentifier(structValue);
        }

        public static ProviderIdentifier _newInstance2(StructValue structValue) {
            return new ProviderIdentifier(structValue);
        }

        public static final class Builder {

            private RsrcId provider;

            private RsrcId appliance;

            /**
             * provider is the one constructor argument, matching the field declared without
             * OptionalType; appliance stays null unless setAppliance is called.
             */
            public Builder(RsrcId provider) {
                this.provider = provider;
            }

            public Builder setAppliance(RsrcId appliance) {
                this.appliance = appliance;
                return this;
            }

            /**
             * Each build returns a new instance holding the builder's current values, so one
             * builder can produce several objects.
             */
            public ProviderIdentifier build() {
                ProviderIdentifier result = new ProviderIdentifier();
                result.setProvider(this.provider);
                result.setAppliance(this.appliance);
                return result;
            }

        }

        static StructType __initStructType() {
            // Fields go into a LinkedHashMap so the struct keeps the order provider, appliance.
            // fieldNameDetails maps each canonical name to its Java property and accessor names,
            // and a HashMap is enough there because it is only used for lookup.
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The RsrcId struct is referenced through a TypeReference, so StructDefinitions.rsrcId
            // is read only when resolve() is called.
            fields.put("provider", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.rsrcId;
                }
            });
            details = new StructType.FieldNameDetails("provider", "provider", "getProvider", "setProvider");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("appliance", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.rsrcId;
                }
            }));
            details = new StructType.FieldNameDetails("appliance", "appliance", "getAppliance", "setAppliance");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vstats.data_stream.provider_identifier", fields, ProviderIdentifier.class,
                                  validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * One item of the Publisher returned by DataStreamStub's create invocation: the provider that
     * produced it and its payload.
     */
    public final static class Result implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProviderIdentifier provider;
        /**
         * Kept as a raw DataValue, matching the OpaqueType declared for "data"; callers read and
         * write the vAPI value directly.
         */
        private DataValue data;

        protected StructValue __dynamicStructureFields;

        public Result() {
        }

        protected Result(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public ProviderIdentifier getProvider() {
            return this.provider;
        }

        public void setProvider(ProviderIdentifier provider) {
            this.provider = provider;
        }

        public DataValue getData() {
            return this.data;
        }

        public void setData(DataValue data) {
            this.data = data;
        }

        @Override
        public StructType _getType() {
            return DataStreamDefinitions.result;
        }

        @Override
        public StructValue _getDataValue() {
            // Same merge as in ProviderIdentifier: a copy of the dynamic fields or an empty struct
            // comes first, and the declared fields are written last.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
              dataValue = __dynamicStructureFields.copy();
            } else {              dataValue = createEmptyStructValue();
            }            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The nested ProviderIdentifier is converted with the field type from
            // __initStructType, which resolves to DataStreamDefinitions.providerIdentifier.
            structValue.setField("provider",
                                 BindingsUtil.toDataValue(provider, _getType().getField("provider"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("data",
                                 BindingsUtil.toDataValue(data, _getType().getField("data"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Here the reserved names are "provider" and "data": _setDynamicField("data", v)
            // throws instead of replacing the payload.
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
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DataStreamDefinitions.result;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return DataStreamDefinitions.result.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Result _newInstance(StructValue structValue) {
            return new Result(structValue);
        }

        public static Result _newInstance2(StructValue structValue) {
            return new Result(structValue);
        }

        public static final class Builder {

            private ProviderIdentifier provider;

            private DataValue data;

            /**
             * Both fields are constructor arguments, because neither is wrapped in OptionalType in
             * the struct type.
             */
            public Builder(ProviderIdentifier provider, DataValue data) {
                this.provider = provider;
                this.data = data;
            }

            public Result build() {
                Result result = new Result();
                result.setProvider(this.provider);
                result.setData(this.data);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Points at the providerIdentifier constant in DataStreamDefinitions rather than at
            // ProviderIdentifier.__initStructType; the constant is read when resolve() runs.
            fields.put("provider", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return DataStreamDefinitions.providerIdentifier;
                }
            });
            details = new StructType.FieldNameDetails("provider", "provider", "getProvider", "setProvider");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Declared as OpaqueType, which matches the DataValue property of the same name.
            fields.put("data", new OpaqueType());
            details = new StructType.FieldNameDetails("data", "data", "getData", "setData");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vstats.data_stream.result", fields, Result.class, validators, false, null,
                                  fieldNameDetails, null, null);
        }
    }

    /**
     * Request passed to DataStreamStub.create: a client id string and an optional buffer value
     * held as a Long.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String clientId;
        /**
         * The boxed Long lets null stand for an unset buffer, which the struct type declares as
         * OptionalType(IntegerType).
         */
        private Long buffer;

        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getClientId() {
            return this.clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public Long getBuffer() {
            return this.buffer;
        }

        public void setBuffer(Long buffer) {
            this.buffer = buffer;
        }

        @Override
        public StructType _getType() {
            return DataStreamDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
              dataValue = __dynamicStructureFields.copy();
            } else {              dataValue = createEmptyStructValue();
            }            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The Java property clientId is written under the canonical name "client_id"; that
            // pairing comes from the FieldNameDetails entry in __initStructType.
            structValue.setField("client_id",
                                 BindingsUtil.toDataValue(clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer",
                                 BindingsUtil.toDataValue(buffer, _getType().getField("buffer"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Reserved names use the canonical spelling: "client_id" and "buffer" throw, while
            // "clientId" is not a field name in the struct type and passes this check.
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
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DataStreamDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return DataStreamDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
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

        public static final class Builder {

            private String clientId;

            private Long buffer;

            /**
             * The builder requires clientId; buffer stays null unless setBuffer is called.
             */
            public Builder(String clientId) {
                this.clientId = clientId;
            }

            public Builder setBuffer(Long buffer) {
                this.buffer = buffer;
                return this;
            }

            /**
             * Each call returns a fresh CreateSpec, so the builder can be reused with a different
             * buffer.
             */
            public CreateSpec build() {
                CreateSpec result = new CreateSpec();
                result.setClientId(this.clientId);
                result.setBuffer(this.buffer);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("client_id", new StringType());
            // Canonical name client_id maps to the Java property clientId and to the accessors
            // getClientId and setClientId. It is the only field among the three structs whose
            // canonical and Java names differ.
            details = new StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // buffer is optional and integer-typed, while the Java side holds it as a Long.
            fields.put("buffer", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("buffer", "buffer", "getBuffer", "setBuffer");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vstats.data_stream.create_spec", fields, CreateSpec.class, validators,
                                  false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * The same string DataStreamStub passes as its InterfaceIdentifier, and the prefix of each
     * struct name declared in this file.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vstats.data_stream";
}
