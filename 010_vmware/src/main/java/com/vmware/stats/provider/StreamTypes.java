package com.vmware.stats.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * These are binding structures for the service named by _VAPI_SERVICE_ID. Each nested class pairs
 * plain Java fields with a StructType held in StreamDefinitions, and it converts between the two
 * in _getDataValue.
 */
public interface StreamTypes {


    /**
     * Service identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.stats.provider.stream";


    /**
     * This structure has one optional string field, "id". Instances can also carry extra dynamic
     * fields that are not declared in its type.
     */
    public static final class TriggerSpec
            implements Serializable, StaticStructure {

        /**
         * Identifier.
         */
        private String id;

        /**
         * Contains dynamic field data.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This value is kept at 1L. Changing it makes instances serialized before the change
         * unreadable by Java serialization.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Builds the structure type definition.
         */
        static StructType __initStructType() {
            // Fields go into a LinkedHashMap, so the order of the put calls is the field order of
            // the type. fieldNameDetails ties each wire name to the Java property and its
            // accessors. These strings must be kept in step if getId or setId is renamed. No
            // constraint validators are given to the type.
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("id", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // This name is what createEmptyStructValue stamps on new values and what
            // _getCanonicalTypeName returns. Changing it changes the name carried by every
            // StructValue built by this class.
            return new StructType(
                "com.vmware.stats.provider.stream.trigger_spec", fields, TriggerSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Default constructor.
         */
        public TriggerSpec() {
        }

        /**
         * Constructor with dynamic field data.
         */
        protected TriggerSpec(final StructValue __dynamicStructureFields) {
            // The caller's StructValue is kept by reference, and later _setDynamicField calls
            // write into that same object. The Java fields keep their defaults (null here) and are
            // not read out of the StructValue.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@link TriggerSpec#id} property.
         * @return value of {@link TriggerSpec#id} property.
         */
        public String getId() {
            return this.id;
        }

        /**
         * Sets the value of the {@link TriggerSpec#id} property.
         * @param id New value for {@link TriggerSpec#id} property.
         */
        public void setId(final String id) {
            this.id = id;
        }

        public StructType _getType() {
            // This returns the shared definition from StreamDefinitions, the same object
            // _getClassType returns. _updateDataValue looks up field types on it by wire name.
            return StreamDefinitions.triggerSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // This works on copy() of the dynamic data instead of the stored StructValue, so the
            // setField calls below are not made on __dynamicStructureFields itself. Each call
            // returns a new value.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic data is taken in. For any name present
            // in both, the Java field value replaces the dynamic entry. An instance made by
            // _newInstance still has a null id, and that null id is written over any "id" the
            // wrapped StructValue carried.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            // A null id is accepted here because the field type is OptionalType(StringType). The
            // field type is looked up by its wire name, so the name must match the one used in
            // __initStructType.
            structValue.setField("id", BindingsUtil.toDataValue(this.id,
                        _getType().getField("id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation runs on a freshly built data value. It checks the current Java fields
            // together with any dynamic data.
            _getType().validate(this._getDataValue());
        }

        /**
         * Indicates whether some other object is
         * &quot;equal to&quot; this object.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the object. This method is
         * supported in conjunction with {@link #equals(Object)}.
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the object.
         * @return  a string representation of the object.
         */
        @Override
        public String toString() {
            // The dynamic data is passed along so it can be included next to the static fields in
            // the result.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates whether this class can be assigned to the specified type
         * given the name of the type.
         * @param clazz the class of the type.
         * @return {@code true} or {@code false} depending on whether
         *         this class can be assigned to the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // A full data value is built on every call. The check reflects the current fields, at
            // the cost of one conversion per call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this object to the specified Structure type.
         * @param clazz Structure class.
         * @return Converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Conversion goes through BindingsUtil with the same ZonedDateTime converter that
            // _updateDataValue uses for the static fields.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the field with the given name dynamically.
         * @param fieldName Field name.
         * @param fieldValue Field value.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Static names are rejected so the dynamic data never holds a second value for a
            // declared field. _getDataValue would overwrite such an entry anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            // Dynamic storage is created on first use and named with this type's canonical name.
            // Instances that never get a dynamic field carry none.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field value with the given field name.
         * @param fieldName field name.
         * @return field value.
         */
        public DataValue _getDynamicField(final String fieldName) {
            // A missing name throws in both cases, whether no dynamic data exists or the name is
            // absent from it. Callers never get null back for an unknown field.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns all the dynamic field names.
         * @return dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            // This returns an empty set rather than null when no dynamic field was ever set or
            // wrapped.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the class type representation.
         * @return {@link Type} representation of the class.
         */
        public static StructType _getClassType() {
            // This is static and needs no instance, so createEmptyStructValue can name new values
            // before any TriggerSpec exists.
            return StreamDefinitions.triggerSpec;
        }

        /**
         * Returns the canonical name of this structure.
         * @return String represents the canonical name.
         */
        public String _getCanonicalName() {
            // When dynamic data is present, the name comes from that StructValue. For a value
            // wrapped by _newInstance it can differ from the static type name returned below.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.triggerSpec.getName();
        }

        /**
         * Returns the canonical type name.
         * @return String represents the type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The empty value is named with the canonical type name, so _getCanonicalName and
         * _hasTypeNameOf agree with this type for values created here.
         */
        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        public static TriggerSpec _newInstance(final StructValue structValue) {
            // This wraps structValue as dynamic data. The static Java fields are not filled from
            // it, so getId() returns null on the result.
            return new TriggerSpec(structValue);
        }

        public static TriggerSpec _newInstance2(final StructValue structValue) {
            // This does the same as _newInstance: same constructor, same argument.
            return new TriggerSpec(structValue);
        }

        /**
         * Builder class for {@link TriggerSpec}.
         * @see TriggerSpec
         */
        public final static class Builder {

            private String id;

            /**
             * Set the value for {@link TriggerSpec#id}.
             * @param id New value for {@link TriggerSpec#id}.
             */
            public Builder setId(final String id) {
                // This returns this so calls can be chained before build().
                this.id = id;
                return this;
            }

            /**
             * Returns the newly built {@link TriggerSpec}.
             * @return {@link TriggerSpec} with the specified field values set.
             */
            public TriggerSpec build() {
                // Each build() returns a new instance. The builder can be reused, and later setter
                // calls on it do not affect instances already built.
                TriggerSpec result = new TriggerSpec();
                result.setId(this.id);
                return result;
            }

        }

    }


    /**
     * interval is the one required field, held as a primitive long. timeout, buffer and
     * triggerSpec are optional, and null means unset.
     */
    public static final class CreateSpec
            implements Serializable, StaticStructure {

        /**
         * As a primitive long, interval always has a value. A CreateSpec made with the default
         * constructor converts it as 0 unless setInterval is called.
         */
        private long interval;

        private Long timeout;

        private Long buffer;

        private TriggerSpec triggerSpec;

        /**
         * Contains dynamic field data.
         */
        protected StructValue __dynamicStructureFields;

        private static final long serialVersionUID = 1L;


        /**
         * Builds the structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Only "interval" is a bare IntegerType. The other three are wrapped in OptionalType,
            // which matches their nullable Java types.
            fields.put("interval", new IntegerType());
            details = new StructType.FieldNameDetails("interval", "interval", "getInterval", "setInterval");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("timeout", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("buffer", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("buffer", "buffer", "getBuffer", "setBuffer");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The nested type is reached through a TypeReference whose resolve() reads
            // StreamDefinitions.triggerSpec only when it is called. Building this struct type
            // therefore does not depend on triggerSpec having been assigned first.
            fields.put("trigger_spec", new OptionalType(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StreamDefinitions.triggerSpec;
                        }}
            ));
            details = new StructType.FieldNameDetails("trigger_spec", "triggerSpec", "getTriggerSpec", "setTriggerSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.stats.provider.stream.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Default constructor.
         */
        public CreateSpec() {
        }

        /**
         * Constructor with dynamic field data.
         */
        protected CreateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@link CreateSpec#interval} property.
         * @return value of {@link CreateSpec#interval} property.
         */
        public long getInterval() {
            return this.interval;
        }

        /**
         * Sets the value of the {@link CreateSpec#interval} property.
         * @param interval New value for {@link CreateSpec#interval} property.
         */
        public void setInterval(final long interval) {
            this.interval = interval;
        }

        /**
         * Returns the value of the {@link CreateSpec#timeout} property.
         * @return value of {@link CreateSpec#timeout} property.
         */
        public Long getTimeout() {
            return this.timeout;
        }

        /**
         * Sets the value of the {@link CreateSpec#timeout} property.
         * @param timeout New value for {@link CreateSpec#timeout} property.
         */
        public void setTimeout(final Long timeout) {
            this.timeout = timeout;
        }

        /**
         * Returns the value of the {@link CreateSpec#buffer} property.
         * @return value of {@link CreateSpec#buffer} property.
         */
        public Long getBuffer() {
            return this.buffer;
        }

        /**
         * Sets the value of the {@link CreateSpec#buffer} property.
         * @param buffer New value for {@link CreateSpec#buffer} property.
         */
        public void setBuffer(final Long buffer) {
            this.buffer = buffer;
        }

        /**
         * Returns the value of the {@link CreateSpec#triggerSpec} property.
         * @return value of {@link CreateSpec#triggerSpec} property.
         */
        public TriggerSpec getTriggerSpec() {
            return this.triggerSpec;
        }

        /**
         * Sets the value of the {@link CreateSpec#triggerSpec} property.
         * @param triggerSpec New value for {@link CreateSpec#triggerSpec} property.
         */
        public void setTriggerSpec(final TriggerSpec triggerSpec) {
            this.triggerSpec = triggerSpec;
        }

        public StructType _getType() {
            return StreamDefinitions.createSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // As in TriggerSpec, static fields written next take precedence over same-named
                // entries in the dynamic data.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The four setField calls use the wire names, including "trigger_spec" for the triggerSpec
         * property. A null timeout, buffer or triggerSpec is allowed because those fields are
         * OptionalType.
         */
        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("interval", BindingsUtil.toDataValue(this.interval,
                        _getType().getField("interval"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout,
                        _getType().getField("timeout"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer,
                        _getType().getField("buffer"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("trigger_spec", BindingsUtil.toDataValue(this.triggerSpec,
                        _getType().getField("trigger_spec"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Indicates whether some other object is
         * &quot;equal to&quot; this object.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the object. This method is
         * supported in conjunction with {@link #equals(Object)}.
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the object.
         * @return  a string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates whether this class can be assigned to the specified type
         * given the name of the type.
         * @param clazz the class of the type.
         * @return {@code true} or {@code false} depending on whether
         *         this class can be assigned to the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this object to the specified Structure type.
         * @param clazz Structure class.
         * @return Converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the field with the given name dynamically.
         * @param fieldName Field name.
         * @param fieldValue Field value.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Declared names such as "trigger_spec" are refused so dynamic data cannot shadow
            // them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field value with the given field name.
         * @param fieldName field name.
         * @return field value.
         */
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns all the dynamic field names.
         * @return dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the class type representation.
         * @return {@link Type} representation of the class.
         */
        public static StructType _getClassType() {
            return StreamDefinitions.createSpec;
        }

        /**
         * Returns the canonical name of this structure.
         * @return String represents the canonical name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.createSpec.getName();
        }

        /**
         * Returns the canonical type name.
         * @return String represents the type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(final StructValue structValue) {
            // The caller's StructValue is wrapped as is. interval stays 0 and the optional fields
            // stay null until set.
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(final StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Builder class for {@link CreateSpec}.
         * @see CreateSpec
         */
        public final static class Builder {

            private long interval;
            private Long timeout;
            private Long buffer;
            private TriggerSpec triggerSpec;

            /**
             * This constructor accepts all the required properties in 
             * {@link CreateSpec}.
             * @param interval Set the value for {@link CreateSpec#interval}.
             */
            public Builder(final long interval) {
                // The constructor takes interval because it is the only required field. timeout,
                // buffer and triggerSpec default to null.
                this.interval = interval;
            }

            /**
             * Set the value for {@link CreateSpec#timeout}.
             * @param timeout New value for {@link CreateSpec#timeout}.
             */
            public Builder setTimeout(final Long timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * Set the value for {@link CreateSpec#buffer}.
             * @param buffer New value for {@link CreateSpec#buffer}.
             */
            public Builder setBuffer(final Long buffer) {
                this.buffer = buffer;
                return this;
            }

            /**
             * Set the value for {@link CreateSpec#triggerSpec}.
             * @param triggerSpec New value for {@link CreateSpec#triggerSpec}.
             */
            public Builder setTriggerSpec(final TriggerSpec triggerSpec) {
                this.triggerSpec = triggerSpec;
                return this;
            }

            /**
             * Returns the newly built {@link CreateSpec}.
             * @return {@link CreateSpec} with the specified field values set.
             */
            public CreateSpec build() {
                CreateSpec result = new CreateSpec();
                result.setInterval(this.interval);
                result.setTimeout(this.timeout);
                result.setBuffer(this.buffer);
                // The TriggerSpec reference is stored, not copied. Changes made to it after
                // build() show in the built CreateSpec and in any other spec sharing it.
                result.setTriggerSpec(this.triggerSpec);
                return result;
            }

        }

    }


    /**
     * interval, timeout and buffer are all required here, and trigger_id is optional. Unlike
     * CreateSpec, timeout and buffer are primitive longs, so an Info always has values for them.
     */
    public static final class Info
            implements Serializable, StaticStructure {

        private long interval;

        /**
         * Being primitive, timeout and buffer convert as 0 when never set. Nothing here tells an
         * unset value apart from an explicit 0.
         */
        private long timeout;

        private long buffer;

        private String triggerId;

        /**
         * Contains dynamic field data.
         */
        protected StructValue __dynamicStructureFields;

        private static final long serialVersionUID = 1L;


        /**
         * Builds the structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // All three numeric fields are bare IntegerType, matching the primitive Java fields.
            // Only trigger_id is OptionalType.
            fields.put("interval", new IntegerType());
            details = new StructType.FieldNameDetails("interval", "interval", "getInterval", "setInterval");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("timeout", new IntegerType());
            details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("buffer", new IntegerType());
            details = new StructType.FieldNameDetails("buffer", "buffer", "getBuffer", "setBuffer");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("trigger_id", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("trigger_id", "triggerId", "getTriggerId", "setTriggerId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.stats.provider.stream.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Constructor with dynamic field data.
         */
        protected Info(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@link Info#interval} property.
         * @return value of {@link Info#interval} property.
         */
        public long getInterval() {
            return this.interval;
        }

        /**
         * Sets the value of the {@link Info#interval} property.
         * @param interval New value for {@link Info#interval} property.
         */
        public void setInterval(final long interval) {
            this.interval = interval;
        }

        /**
         * Returns the value of the {@link Info#timeout} property.
         * @return value of {@link Info#timeout} property.
         */
        public long getTimeout() {
            return this.timeout;
        }

        /**
         * Sets the value of the {@link Info#timeout} property.
         * @param timeout New value for {@link Info#timeout} property.
         */
        public void setTimeout(final long timeout) {
            this.timeout = timeout;
        }

        /**
         * Returns the value of the {@link Info#buffer} property.
         * @return value of {@link Info#buffer} property.
         */
        public long getBuffer() {
            return this.buffer;
        }

        /**
         * Sets the value of the {@link Info#buffer} property.
         * @param buffer New value for {@link Info#buffer} property.
         */
        public void setBuffer(final long buffer) {
            this.buffer = buffer;
        }

        /**
         * Returns the value of the {@link Info#triggerId} property.
         * @return value of {@link Info#triggerId} property.
         */
        public String getTriggerId() {
            return this.triggerId;
        }

        /**
         * Sets the value of the {@link Info#triggerId} property.
         * @param triggerId New value for {@link Info#triggerId} property.
         */
        public void setTriggerId(final String triggerId) {
            this.triggerId = triggerId;
        }

        public StructType _getType() {
            return StreamDefinitions.info;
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

        protected void _updateDataValue(final StructValue structValue) {
            // The primitive fields are boxed on the way into toDataValue, so they are never null
            // here. Only triggerId can be null.
            structValue.setField("interval", BindingsUtil.toDataValue(this.interval,
                        _getType().getField("interval"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout,
                        _getType().getField("timeout"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer,
                        _getType().getField("buffer"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("trigger_id", BindingsUtil.toDataValue(this.triggerId,
                        _getType().getField("trigger_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Indicates whether some other object is
         * &quot;equal to&quot; this object.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the object. This method is
         * supported in conjunction with {@link #equals(Object)}.
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the object.
         * @return  a string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates whether this class can be assigned to the specified type
         * given the name of the type.
         * @param clazz the class of the type.
         * @return {@code true} or {@code false} depending on whether
         *         this class can be assigned to the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this object to the specified Structure type.
         * @param clazz Structure class.
         * @return Converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the field with the given name dynamically.
         * @param fieldName Field name.
         * @param fieldValue Field value.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field value with the given field name.
         * @param fieldName field name.
         * @return field value.
         */
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns all the dynamic field names.
         * @return dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the class type representation.
         * @return {@link Type} representation of the class.
         */
        public static StructType _getClassType() {
            return StreamDefinitions.info;
        }

        /**
         * Returns the canonical name of this structure.
         * @return String represents the canonical name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.info.getName();
        }

        /**
         * Returns the canonical type name.
         * @return String represents the type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(final StructValue structValue) {
            // The wrapped StructValue's values for interval, timeout and buffer are not copied
            // into the Java fields. Those stay 0.
            return new Info(structValue);
        }

        public static Info _newInstance2(final StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for {@link Info}.
         * @see Info
         */
        public final static class Builder {

            private long interval;
            private long timeout;
            private long buffer;
            private String triggerId;

            /**
             * This constructor accepts all the required properties in 
             * {@link Info}.
             * @param interval Set the value for {@link Info#interval}.
             * @param timeout Set the value for {@link Info#timeout}.
             * @param buffer Set the value for {@link Info#buffer}.
             */
            public Builder(final long interval,
                           final long timeout,
                           final long buffer) {
                // The three required values are taken together, so a built Info has all of them
                // from the start. triggerId stays null unless set.
                this.interval = interval;
                this.timeout = timeout;
                this.buffer = buffer;
            }

            /**
             * Set the value for {@link Info#triggerId}.
             * @param triggerId New value for {@link Info#triggerId}.
             */
            public Builder setTriggerId(final String triggerId) {
                this.triggerId = triggerId;
                return this;
            }

            /**
             * Returns the newly built {@link Info}.
             * @return {@link Info} with the specified field values set.
             */
            public Info build() {
                Info result = new Info();
                result.setInterval(this.interval);
                result.setTimeout(this.timeout);
                result.setBuffer(this.buffer);
                result.setTriggerId(this.triggerId);
                return result;
            }

        }

    }


    /**
     * Every field is optional and held as a nullable type. An UpdateSpec with nothing set is still
     * a value of this type, and each field is converted as an empty optional.
     */
    public static final class UpdateSpec
            implements Serializable, StaticStructure {

        private Long interval;

        private Long timeout;

        private Long buffer;

        private TriggerSpec triggerSpec;

        /**
         * Contains dynamic field data.
         */
        protected StructValue __dynamicStructureFields;

        private static final long serialVersionUID = 1L;


        /**
         * Builds the structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // All four fields are wrapped in OptionalType. This is the difference from CreateSpec,
            // where interval is required.
            fields.put("interval", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("interval", "interval", "getInterval", "setInterval");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("timeout", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("buffer", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("buffer", "buffer", "getBuffer", "setBuffer");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // As in CreateSpec, resolve() defers the lookup of StreamDefinitions.triggerSpec until
            // the field type is first needed, so the order in which the definitions are built does
            // not matter.
            fields.put("trigger_spec", new OptionalType(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StreamDefinitions.triggerSpec;
                        }}
            ));
            details = new StructType.FieldNameDetails("trigger_spec", "triggerSpec", "getTriggerSpec", "setTriggerSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.stats.provider.stream.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Default constructor.
         */
        public UpdateSpec() {
        }

        /**
         * Constructor with dynamic field data.
         */
        protected UpdateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@link UpdateSpec#interval} property.
         * @return value of {@link UpdateSpec#interval} property.
         */
        public Long getInterval() {
            return this.interval;
        }

        /**
         * Sets the value of the {@link UpdateSpec#interval} property.
         * @param interval New value for {@link UpdateSpec#interval} property.
         */
        public void setInterval(final Long interval) {
            this.interval = interval;
        }

        /**
         * Returns the value of the {@link UpdateSpec#timeout} property.
         * @return value of {@link UpdateSpec#timeout} property.
         */
        public Long getTimeout() {
            return this.timeout;
        }

        /**
         * Sets the value of the {@link UpdateSpec#timeout} property.
         * @param timeout New value for {@link UpdateSpec#timeout} property.
         */
        public void setTimeout(final Long timeout) {
            this.timeout = timeout;
        }

        /**
         * Returns the value of the {@link UpdateSpec#buffer} property.
         * @return value of {@link UpdateSpec#buffer} property.
         */
        public Long getBuffer() {
            return this.buffer;
        }

        /**
         * Sets the value of the {@link UpdateSpec#buffer} property.
         * @param buffer New value for {@link UpdateSpec#buffer} property.
         */
        public void setBuffer(final Long buffer) {
            this.buffer = buffer;
        }

        /**
         * Returns the value of the {@link UpdateSpec#triggerSpec} property.
         * @return value of {@link UpdateSpec#triggerSpec} property.
         */
        public TriggerSpec getTriggerSpec() {
            return this.triggerSpec;
        }

        /**
         * Sets the value of the {@link UpdateSpec#triggerSpec} property.
         * @param triggerSpec New value for {@link UpdateSpec#triggerSpec} property.
         */
        public void setTriggerSpec(final TriggerSpec triggerSpec) {
            this.triggerSpec = triggerSpec;
        }

        public StructType _getType() {
            return StreamDefinitions.updateSpec;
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
         * null in any of the four fields is allowed by the OptionalType field types.
         */
        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("interval", BindingsUtil.toDataValue(this.interval,
                        _getType().getField("interval"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("timeout", BindingsUtil.toDataValue(this.timeout,
                        _getType().getField("timeout"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("buffer", BindingsUtil.toDataValue(this.buffer,
                        _getType().getField("buffer"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("trigger_spec", BindingsUtil.toDataValue(this.triggerSpec,
                        _getType().getField("trigger_spec"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Indicates whether some other object is
         * &quot;equal to&quot; this object.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the object. This method is
         * supported in conjunction with {@link #equals(Object)}.
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the object.
         * @return  a string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates whether this class can be assigned to the specified type
         * given the name of the type.
         * @param clazz the class of the type.
         * @return {@code true} or {@code false} depending on whether
         *         this class can be assigned to the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this object to the specified Structure type.
         * @param clazz Structure class.
         * @return Converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the field with the given name dynamically.
         * @param fieldName Field name.
         * @param fieldValue Field value.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field value with the given field name.
         * @param fieldName field name.
         * @return field value.
         */
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns all the dynamic field names.
         * @return dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the class type representation.
         * @return {@link Type} representation of the class.
         */
        public static StructType _getClassType() {
            return StreamDefinitions.updateSpec;
        }

        /**
         * Returns the canonical name of this structure.
         * @return String represents the canonical name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.updateSpec.getName();
        }

        /**
         * Returns the canonical type name.
         * @return String represents the type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Builder class for {@link UpdateSpec}.
         * @see UpdateSpec
         */
        public final static class Builder {

            /**
             * No constructor arguments are needed because no field is required. A fresh Builder
             * builds an UpdateSpec with all four fields null.
             */
            private Long interval;
            private Long timeout;
            private Long buffer;
            private TriggerSpec triggerSpec;

            /**
             * Set the value for {@link UpdateSpec#interval}.
             * @param interval New value for {@link UpdateSpec#interval}.
             */
            public Builder setInterval(final Long interval) {
                this.interval = interval;
                return this;
            }

            /**
             * Set the value for {@link UpdateSpec#timeout}.
             * @param timeout New value for {@link UpdateSpec#timeout}.
             */
            public Builder setTimeout(final Long timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * Set the value for {@link UpdateSpec#buffer}.
             * @param buffer New value for {@link UpdateSpec#buffer}.
             */
            public Builder setBuffer(final Long buffer) {
                this.buffer = buffer;
                return this;
            }

            /**
             * Set the value for {@link UpdateSpec#triggerSpec}.
             * @param triggerSpec New value for {@link UpdateSpec#triggerSpec}.
             */
            public Builder setTriggerSpec(final TriggerSpec triggerSpec) {
                this.triggerSpec = triggerSpec;
                return this;
            }

            /**
             * Returns the newly built {@link UpdateSpec}.
             * @return {@link UpdateSpec} with the specified field values set.
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();
                result.setInterval(this.interval);
                result.setTimeout(this.timeout);
                result.setBuffer(this.buffer);
                // As in CreateSpec, the TriggerSpec reference is shared with the built value
                // rather than copied.
                result.setTriggerSpec(this.triggerSpec);
                return result;
            }

        }

    }


    /**
     * client_id is a required string and from_timestamp is an optional date-time held as a
     * ZonedDateTime.
     */
    public static final class AttachSpec
            implements Serializable, StaticStructure {

        /**
         * The type declares client_id as a bare StringType, so it is required even though the Java
         * field is a nullable String.
         */
        private String clientId;

        private ZonedDateTime fromTimestamp;

        /**
         * Contains dynamic field data.
         */
        protected StructValue __dynamicStructureFields;

        private static final long serialVersionUID = 1L;


        /**
         * Builds the structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // "client_id" maps to clientId and "from_timestamp" maps to fromTimestamp through the
            // FieldNameDetails below. The Java names differ from the wire names.
            fields.put("client_id", new StringType());
            details = new StructType.FieldNameDetails("client_id", "clientId", "getClientId", "setClientId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // DateTimeType is the field type matching the ZonedDateTime property. It is the one
            // date-time field in these structures.
            fields.put("from_timestamp", new OptionalType(new DateTimeType()));
            details = new StructType.FieldNameDetails("from_timestamp", "fromTimestamp", "getFromTimestamp", "setFromTimestamp");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType(
                "com.vmware.stats.provider.stream.attach_spec", fields, AttachSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Default constructor.
         */
        public AttachSpec() {
        }

        /**
         * Constructor with dynamic field data.
         */
        protected AttachSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@link AttachSpec#clientId} property.
         * @return value of {@link AttachSpec#clientId} property.
         */
        public String getClientId() {
            return this.clientId;
        }

        /**
         * Sets the value of the {@link AttachSpec#clientId} property.
         * @param clientId New value for {@link AttachSpec#clientId} property.
         */
        public void setClientId(final String clientId) {
            this.clientId = clientId;
        }

        /**
         * Returns the value of the {@link AttachSpec#fromTimestamp} property.
         * @return value of {@link AttachSpec#fromTimestamp} property.
         */
        public ZonedDateTime getFromTimestamp() {
            return this.fromTimestamp;
        }

        /**
         * Sets the value of the {@link AttachSpec#fromTimestamp} property.
         * @param fromTimestamp New value for {@link AttachSpec#fromTimestamp} property.
         */
        public void setFromTimestamp(final ZonedDateTime fromTimestamp) {
            this.fromTimestamp = fromTimestamp;
        }

        public StructType _getType() {
            return StreamDefinitions.attachSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // As in the other structures, the static fields written after this take precedence
                // over same-named dynamic entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final StructValue structValue) {
            // A null clientId is still handed to the conversion. The field type here is the
            // required StringType.
            structValue.setField("client_id", BindingsUtil.toDataValue(this.clientId,
                        _getType().getField("client_id"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
            // This is the one field whose Java type is ZonedDateTime, matching the ZonedDateTime
            // converter passed to every toDataValue call here.
            structValue.setField("from_timestamp", BindingsUtil.toDataValue(this.fromTimestamp,
                        _getType().getField("from_timestamp"),
                        TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validation builds a new data value, so any dynamic fields are checked together with
            // clientId and fromTimestamp.
            _getType().validate(this._getDataValue());
        }

        /**
         * Indicates whether some other object is
         * &quot;equal to&quot; this object.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for the object. This method is
         * supported in conjunction with {@link #equals(Object)}.
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of the object.
         * @return  a string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Indicates whether this class can be assigned to the specified type
         * given the name of the type.
         * @param clazz the class of the type.
         * @return {@code true} or {@code false} depending on whether
         *         this class can be assigned to the specified type
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this object to the specified Structure type.
         * @param clazz Structure class.
         * @return Converted structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the field with the given name dynamically.
         * @param fieldName Field name.
         * @param fieldValue Field value.
         */
        public void _setDynamicField(final String fieldName,
                                     final DataValue fieldValue) {
            // Declared names "client_id" and "from_timestamp" cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field value with the given field name.
         * @param fieldName field name.
         * @return field value.
         */
        public DataValue _getDynamicField(final String fieldName) {
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns all the dynamic field names.
         * @return dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the class type representation.
         * @return {@link Type} representation of the class.
         */
        public static StructType _getClassType() {
            return StreamDefinitions.attachSpec;
        }

        /**
         * Returns the canonical name of this structure.
         * @return String represents the canonical name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return StreamDefinitions.attachSpec.getName();
        }

        /**
         * Returns the canonical type name.
         * @return String represents the type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
           return new StructValue(_getCanonicalTypeName());
        }

        public static AttachSpec _newInstance(final StructValue structValue) {
            // The wrapped StructValue is kept by reference. clientId and fromTimestamp stay null
            // in the Java fields.
            return new AttachSpec(structValue);
        }

        public static AttachSpec _newInstance2(final StructValue structValue) {
            return new AttachSpec(structValue);
        }

        /**
         * Builder class for {@link AttachSpec}.
         * @see AttachSpec
         */
        public final static class Builder {

            private String clientId;
            private ZonedDateTime fromTimestamp;

            /**
             * This constructor accepts all the required properties in 
             * {@link AttachSpec}.
             * @param clientId Set the value for {@link AttachSpec#clientId}.
             */
            public Builder(final String clientId) {
                // The constructor takes clientId because it is the only required field.
                // fromTimestamp stays null unless setFromTimestamp is called.
                this.clientId = clientId;
            }

            /**
             * Set the value for {@link AttachSpec#fromTimestamp}.
             * @param fromTimestamp New value for {@link AttachSpec#fromTimestamp}.
             */
            public Builder setFromTimestamp(final ZonedDateTime fromTimestamp) {
                this.fromTimestamp = fromTimestamp;
                return this;
            }

            /**
             * Returns the newly built {@link AttachSpec}.
             * @return {@link AttachSpec} with the specified field values set.
             */
            public AttachSpec build() {
                AttachSpec result = new AttachSpec();
                result.setClientId(this.clientId);
                // The ZonedDateTime reference is passed through, not converted. Conversion happens
                // only in _updateDataValue.
                result.setFromTimestamp(this.fromTimestamp);
                return result;
            }

        }

    }


}
