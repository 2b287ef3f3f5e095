package com.vmware.stats.provider;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the {@code com.vmware.stats.provider.queries} service.
 */
public interface QueriesTypes {

    /**
     * The canonical names of the structures below all begin with this service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.provider.queries";

    /**
     * <p>
     * {@code Type} specifying the type of the query.
     * </p>
     */
    public static final class Type extends ApiEnumeration<Type> {

        /**
         * {@code Values} directly maps to the enumeration values. This
         * structure is specifically provided to allow convenient and
         * type-safe switch-case statements in client code.
         */
        public static enum Values {
            RELAX,
            STRICT,
            // Value that client may be unaware of because it is added to
            // the enumeration in a later version of the software.
            _UNKNOWN
        }

        /**
         * @see Values#RELAX
         */ 
        public static final Type RELAX = new Type("RELAX");

        /**
         * @see Values#STRICT
         */ 
        public static final Type STRICT = new Type("STRICT");

        /**
         * Returns an array of all known non-unknown values.
         *
         * @return array of non-unknown values
         */
        public static Type[] values() {
            // Cloned so callers cannot overwrite or reorder the shared array. The result holds
            // only RELAX and STRICT, never an unknown value.
            return $VALUES.clone();
        }

        /**
         * Returns the enumeration value represented by name specified.
         *
         * @param name Name representing the desired values
         * @return the predefined value for a known name, otherwise a new
         *         value carrying the given name
         *
         * @throws NullPointerException if the given name is {@code null}
         */
        public static Type valueOf(String name) {
            // Without this check a null would miss the map and turn into a Type whose name is
            // null.
            if (name == null) {
                throw new NullPointerException();
            }
            Type ret = $NAME_TO_VALUE_MAP.get(name);
            if (ret != null) {
                return ret;
            } else {
                // An unrecognised name is kept rather than rejected, so a value added by a newer
                // server survives a round trip. Such an instance is never identical to a constant,
                // and isUnknown reports true for it. Each call makes a separate object, so two
                // unknown results with the same name are equal by name but not the same reference.
                return new Type(name);
            }
        }

        /**
         * True for every name other than RELAX and STRICT, including names that valueOf created on
         * the fly.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /*
         * Gets the value represented by this instance.
         * 
         * If the enumeration value is not known, then Values._UNKNOWN will
         * be returned.
         * 
         * @return enumeration value that matches the instance.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name it lacks, and that
                // is turned into _UNKNOWN instead of propagating. A name that is literally
                // "_UNKNOWN" maps to _UNKNOWN directly.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /*
         * This constructor is necessary so that we can add singleton values to the enumeration
         */
        private Type(String name) {
            super(name);
        }


        /**
         * Names the instance after _UNKNOWN, so getEnumValue and isUnknown treat it as unknown.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }


        /**
         * Deserialisation produces a new object. Routing it through valueOf swaps a known name
         * back to the RELAX or STRICT singleton, so identity comparisons against those constants
         * keep working. An unknown name still yields a new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }

        private static final long serialVersionUID = 1L;
        /**
         * This array must stay below the RELAX and STRICT declarations. Static fields initialise
         * in textual order, so an earlier placement would fill it with nulls. It lists only the
         * known values and never an unknown one.
         */
        private static final Type[] $VALUES = {
            RELAX,
            STRICT,
        };

        /**
         * Built from $VALUES, so it has to come after that array for the same initialisation-order
         * reason. A name missing from this map falls through to a fresh instance in valueOf.
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(Type.$VALUES);
    }


    /**
     * 
     * A {@code CreateSpec} structure containing the specification data for a
     * query.
     *
     * <ul>
     *  <li>Related data structures: {@link CounterInstance}, {@link Type}
     * </ul>
     * 
     */ 
    public static final class CreateSpec implements Serializable, StaticStructure {

        /**
         * A primitive, so a spec that never had setTimeToLive called still carries 0. It is
         * registered as a plain IntegerType, not an optional one. In UpdateSpec, by contrast, a
         * null Long stands for an absent value.
         */
        private long timeToLive;
        private String view;
        /**
         * Registered as a list without an OptionalType wrapper, which is why the Builder takes it
         * as a constructor argument.
         */
        private List<CounterInstance> instances;
        private Type type;

        public CreateSpec() {
        }

        /**
         * Keeps the given StructValue itself as the dynamic part. Its fields survive into
         * _getDataValue, except those named like static fields, which are overwritten there.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Returns the value of the {@link #timeToLive} field
         */
        public long getTimeToLive() { 
            return timeToLive;
        }
        /**
         * Sets the value of the {@link #timeToLive} field
         */
        public void setTimeToLive(long timeToLive) {
            this.timeToLive = timeToLive;
        }

        /**
         * Returns the value of the {@link #view} field
         */
        public String getView() { 
            return view;
        }
        /**
         * Sets the value of the {@link #view} field
         */
        public void setView(String view) {
            this.view = view;
        }

        /**
         * Returns the value of the {@link #instances} field
         */
        public List<CounterInstance> getInstances() { 
            return instances;
        }
        /**
         * Sets the value of the {@link #instances} field
         */
        public void setInstances(List<CounterInstance> instances) {
            // Stores the caller's list itself rather than a copy, so later changes to that list
            // appear in this spec and in its data value.
            this.instances = instances;
        }

        /**
         * Returns the value of the {@link #type} field
         */
        public Type getType() { 
            return type;
        }
        /**
         * Sets the value of the {@link #type} field
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the field metadata
         */
        public StructType _getType() {
            return QueriesDefinitions.createSpec;
        }

        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Converts the whole structure, dynamic fields included, on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * @see Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
        * Set the value of a dynamic field
        *
        * @param name  field name
        * @param value  field value
        */
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused so that a dynamic field can never shadow one.
            // _getDataValue would overwrite such a field anyway when it writes the static fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static " +
                "field with name " + name);
            } else {
                // Created lazily, so a structure with no dynamic fields keeps this null, and the
                // other dynamic accessors must check for that.
                if( __dynamicStructureFields == null ) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
        * Get the value of a dynamic field
        *
        * @param name  field name
        * @return      field value
        */
        public DataValue _getDynamicField(String name) {
            // A name that was never set and a structure with no dynamic fields at all both throw
            // here instead of returning null.
            if( __dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name) ) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't " +
                "contain dynamic field with name " + name);
            }
        }

        /**
        * Get names of dynamic fields
        *
        * @return  set of dynamic field names
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set, so callers cannot add names through it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns structure definition
         * @return structure definition
         */
        public static StructType _getClassType() {
            return QueriesDefinitions.createSpec;
        }

        /**
         * Returns canonical structure name
         */
        public String _getCanonicalName() {

            // A structure built from a StructValue reports that value's name, which may differ
            // from create_spec. A structure built with the no-argument constructor reports this
            // class's canonical name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return QueriesDefinitions.createSpec.getName();
        }

        /**
         * Returns canonical structure name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Does the same as _newInstance. Both wrap the given value without copying it, so later
         * changes to that value show through.
         */
        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Updates StructValue with static structure fields.
         * @param structValue StructValue representation of structure value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each wire name here must match a key registered in __initStructType, because
            // getField looks the field up by this string. The primitive timeToLive is written even
            // if it was never set, as 0.
            structValue.setField("time_to_live", BindingsUtil.toDataValue(
                    timeToLive, 
                    _getType().getField("time_to_live"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("view", BindingsUtil.toDataValue(
                    view, 
                    _getType().getField("view"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("instances", BindingsUtil.toDataValue(
                    instances, 
                    _getType().getField("instances"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type", BindingsUtil.toDataValue(
                    type, 
                    _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Returns DataValue representation of dynamic and static structure fields.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if( __dynamicStructureFields != null ) {
                // Copied so that writing the static fields below does not leak them into the
                // stored dynamic part, and each call returns an independent value. The order
                // matters: dynamic fields come first, and the static fields are written over them.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        public void _validate() {
            // Builds the full data value first, so dynamic fields are checked together with the
            // static ones against the create_spec definition.
            _getType().validate(_getDataValue());
        }

        private static final long serialVersionUID = 1L;

        static StructType __initStructType() {
            // A LinkedHashMap keeps insertion order, so the fields are defined in exactly the
            // order they are added below.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Looked up by wire name only, so ordering is not needed here.
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> fieldValidators = null;

            fields.put("time_to_live", new IntegerType()); //NOPMD
            // Ties the wire name time_to_live to the Java field timeToLive and to the accessor
            // names above. Renaming an accessor without updating this entry breaks the link.
            fieldNameDetail = new StructType.FieldNameDetails("time_to_live", "timeToLive", "getTimeToLive", "setTimeToLive");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Optional, so a null view is allowed in a create spec.
            fields.put("view", new OptionalType(new StringType())); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("view", "view", "getView", "setView");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // The element type is read only when resolve() is called, not while this StructType is
            // built, so StructDefinitions.counterInstance does not have to be ready at this point.
            fields.put("instances", new ListType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterInstance;
                }
            })); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("instances", "instances", "getInstances", "setInstances");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Optional, so a null type is allowed. The enum type is bound to the Type class in
            // this file.
            fields.put("type", new OptionalType(new EnumType("com.vmware.stats.provider.queries.type", Type.class))); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            return new StructType(
                "com.vmware.stats.provider.queries.create_spec", 
                fields, 
                CreateSpec.class, 
                fieldValidators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }

        /**
         * A {@code Builder} for {@link CreateSpec} 
         */
        public static final class Builder {

            /**
             * Takes the two fields that are not optional. view and type stay null unless they are
             * set.
             */
            public Builder(long timeToLive, List<CounterInstance> instances) {
                this.timeToLive = timeToLive;
                this.instances = instances;
            }

            private long timeToLive;
            private String view;
            private List<CounterInstance> instances;
            private Type type;

            public Builder setView(String view) {
                this.view = view;
                return this;
            }
            public Builder setType(Type type) {
                this.type = type;
                return this;
            }
            /**
             * Each call builds a new CreateSpec, but every result shares the same instances list
             * as the builder.
             */
            public CreateSpec build() {
                CreateSpec result = new CreateSpec();
                result.setTimeToLive(timeToLive);
                result.setView(view);
                result.setInstances(instances);
                result.setType(type);
                return result;
            }
        }

    }


    /**
     * 
     * A {@code CreateResult} structure containing the query id.
     *
     * <ul>
     *  <li>Related data structures: {@link com.vmware.vapi.std.LocalizableMessage}
     * </ul>
     * 
     */ 
    public static final class CreateResult implements Serializable, StaticStructure {

        /**
         * Registered as an IdType of StatsQuery, so this string is a query identifier.
         */
        private String query;
        private List<LocalizableMessage> messages;

        public CreateResult() {
        }

        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Returns the value of the {@link #query} field
         */
        public String getQuery() { 
            return query;
        }
        /**
         * Sets the value of the {@link #query} field
         */
        public void setQuery(String query) {
            this.query = query;
        }

        /**
         * Returns the value of the {@link #messages} field
         */
        public List<LocalizableMessage> getMessages() { 
            return messages;
        }
        /**
         * Sets the value of the {@link #messages} field
         */
        public void setMessages(List<LocalizableMessage> messages) {
            this.messages = messages;
        }

        /**
         * Returns the field metadata
         */
        public StructType _getType() {
            return QueriesDefinitions.createResult;
        }

        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * @see Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
        * Set the value of a dynamic field
        *
        * @param name  field name
        * @param value  field value
        */
        public void _setDynamicField(String name, DataValue value) {
            // Works as in CreateSpec: query and messages cannot be used as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static " +
                "field with name " + name);
            } else {
                if( __dynamicStructureFields == null ) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
        * Get the value of a dynamic field
        *
        * @param name  field name
        * @return      field value
        */
        public DataValue _getDynamicField(String name) {
            if( __dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name) ) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't " +
                "contain dynamic field with name " + name);
            }
        }

        /**
        * Get names of dynamic fields
        *
        * @return  set of dynamic field names
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns structure definition
         * @return structure definition
         */
        public static StructType _getClassType() {
            return QueriesDefinitions.createResult;
        }

        /**
         * Returns canonical structure name
         */
        public String _getCanonicalName() {

            // Reports the wrapped value's name when one was given, otherwise create_result.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return QueriesDefinitions.createResult.getName();
        }

        /**
         * Returns canonical structure name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateResult _newInstance(StructValue structValue) {
            return new CreateResult(structValue);
        }

        public static CreateResult _newInstance2(StructValue structValue) {
            return new CreateResult(structValue);
        }

        protected StructValue __dynamicStructureFields;

        /**
         * Updates StructValue with static structure fields.
         * @param structValue StructValue representation of structure value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire names must match the keys registered in __initStructType.
            structValue.setField("query", BindingsUtil.toDataValue(
                    query, 
                    _getType().getField("query"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("messages", BindingsUtil.toDataValue(
                    messages, 
                    _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Returns DataValue representation of dynamic and static structure fields.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if( __dynamicStructureFields != null ) {
                // Copied for the same reason as in CreateSpec: writing the static fields must not
                // change the stored dynamic part.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        private static final long serialVersionUID = 1L;

        static StructType __initStructType() {
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> fieldValidators = null;

            fields.put("query", new IdType("StatsQuery")); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("query", "query", "getQuery", "setQuery");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Resolved lazily to the standard LocalizableMessage definition.
            fields.put("messages", new ListType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            })); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            return new StructType(
                "com.vmware.stats.provider.queries.create_result", 
                fields, 
                CreateResult.class, 
                fieldValidators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }

        /**
         * A {@code Builder} for {@link CreateResult} 
         */
        public static final class Builder {

            /**
             * Neither field is optional, so both are constructor arguments. The messages list is
             * kept by reference.
             */
            public Builder(String query, List<LocalizableMessage> messages) {
                this.query = query;
                this.messages = messages;
            }

            private String query;
            private List<LocalizableMessage> messages;

            public CreateResult build() {
                CreateResult result = new CreateResult();
                result.setQuery(query);
                result.setMessages(messages);
                return result;
            }
        }

    }


    /**
     * 
     * A {@code Info} structure containing the overview details of a query.
     * 
     */ 
    public static final class Info implements Serializable, StaticStructure {

        private String query;
        private String view;
        private String owner;
        /**
         * A primitive, like CreateSpec.timeToLive, so an unset value reads as 0.
         */
        private long timeToLive;
        private List<CounterInstance> instances;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Returns the value of the {@link #query} field
         */
        public String getQuery() { 
            return query;
        }
        /**
         * Sets the value of the {@link #query} field
         */
        public void setQuery(String query) {
            this.query = query;
        }

        /**
         * Returns the value of the {@link #view} field
         */
        public String getView() { 
            return view;
        }
        /**
         * Sets the value of the {@link #view} field
         */
        public void setView(String view) {
            this.view = view;
        }

        /**
         * Returns the value of the {@link #owner} field
         */
        public String getOwner() { 
            return owner;
        }
        /**
         * Sets the value of the {@link #owner} field
         */
        public void setOwner(String owner) {
            this.owner = owner;
        }

        /**
         * Returns the value of the {@link #timeToLive} field
         */
        public long getTimeToLive() { 
            return timeToLive;
        }
        /**
         * Sets the value of the {@link #timeToLive} field
         */
        public void setTimeToLive(long timeToLive) {
            this.timeToLive = timeToLive;
        }

        /**
         * Returns the value of the {@link #instances} field
         */
        public List<CounterInstance> getInstances() { 
            return instances;
        }
        /**
         * Sets the value of the {@link #instances} field
         */
        public void setInstances(List<CounterInstance> instances) {
            this.instances = instances;
        }

        /**
         * Returns the field metadata
         */
        public StructType _getType() {
            return QueriesDefinitions.info;
        }

        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * @see Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
        * Set the value of a dynamic field
        *
        * @param name  field name
        * @param value  field value
        */
        public void _setDynamicField(String name, DataValue value) {
            // Works as in CreateSpec: the five static names are reserved.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static " +
                "field with name " + name);
            } else {
                if( __dynamicStructureFields == null ) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
        * Get the value of a dynamic field
        *
        * @param name  field name
        * @return      field value
        */
        public DataValue _getDynamicField(String name) {
            if( __dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name) ) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't " +
                "contain dynamic field with name " + name);
            }
        }

        /**
        * Get names of dynamic fields
        *
        * @return  set of dynamic field names
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns structure definition
         * @return structure definition
         */
        public static StructType _getClassType() {
            return QueriesDefinitions.info;
        }

        /**
         * Returns canonical structure name
         */
        public String _getCanonicalName() {

            // Reports the wrapped value's name when one was given, otherwise info.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return QueriesDefinitions.info.getName();
        }

        /**
         * Returns canonical structure name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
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

        protected StructValue __dynamicStructureFields;

        /**
         * Updates StructValue with static structure fields.
         * @param structValue StructValue representation of structure value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire names must match the keys registered in __initStructType.
            structValue.setField("query", BindingsUtil.toDataValue(
                    query, 
                    _getType().getField("query"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("view", BindingsUtil.toDataValue(
                    view, 
                    _getType().getField("view"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("owner", BindingsUtil.toDataValue(
                    owner, 
                    _getType().getField("owner"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("time_to_live", BindingsUtil.toDataValue(
                    timeToLive, 
                    _getType().getField("time_to_live"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("instances", BindingsUtil.toDataValue(
                    instances, 
                    _getType().getField("instances"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Returns DataValue representation of dynamic and static structure fields.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if( __dynamicStructureFields != null ) {
                // Copied so the static fields written below stay out of the stored dynamic part.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        private static final long serialVersionUID = 1L;

        static StructType __initStructType() {
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> fieldValidators = null;

            fields.put("query", new IdType("StatsQuery")); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("query", "query", "getQuery", "setQuery");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Registered without OptionalType, unlike the view field of CreateSpec.
            fields.put("view", new StringType()); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("view", "view", "getView", "setView");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Not optional, the same as view.
            fields.put("owner", new StringType()); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("owner", "owner", "getOwner", "setOwner");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            fields.put("time_to_live", new IntegerType()); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("time_to_live", "timeToLive", "getTimeToLive", "setTimeToLive");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // The element type is resolved lazily, as in CreateSpec.
            fields.put("instances", new ListType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterInstance;
                }
            })); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("instances", "instances", "getInstances", "setInstances");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            return new StructType(
                "com.vmware.stats.provider.queries.info", 
                fields, 
                Info.class, 
                fieldValidators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }

        /**
         * A {@code Builder} for {@link Info} 
         */
        public static final class Builder {

            /**
             * Every field of Info is non-optional, so all five are constructor arguments. The list
             * is kept by reference.
             */
            public Builder(String query, String view, String owner, long timeToLive, List<CounterInstance> instances) {
                this.query = query;
                this.view = view;
                this.owner = owner;
                this.timeToLive = timeToLive;
                this.instances = instances;
            }

            private String query;
            private String view;
            private String owner;
            private long timeToLive;
            private List<CounterInstance> instances;

            public Info build() {
                Info result = new Info();
                result.setQuery(query);
                result.setView(view);
                result.setOwner(owner);
                result.setTimeToLive(timeToLive);
                result.setInstances(instances);
                return result;
            }
        }

    }


    /**
     * 
     * A {@code UpdateSpec} structure containing the specification data for updating a query.
     *
     * <ul>
     *  <li>Related data structures: {@link CounterInstance}
     * </ul>
     * 
     */ 
    public static final class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Boxed so that null can stand for an absent value. It maps to an OptionalType wrapping
         * IntegerType.
         */
        private Long timeToLive;
        /**
         * Null and an empty list are different here. Null is an absent optional, while an empty
         * list is a present list with no entries.
         */
        private List<CounterInstance> instancesToAdd;
        private List<CounterInstance> instancesToRemove;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Returns the value of the {@link #timeToLive} field
         */
        public Long getTimeToLive() { 
            return timeToLive;
        }
        /**
         * Sets the value of the {@link #timeToLive} field
         */
        public void setTimeToLive(Long timeToLive) {
            this.timeToLive = timeToLive;
        }

        /**
         * Returns the value of the {@link #instancesToAdd} field
         */
        public List<CounterInstance> getInstancesToAdd() { 
            return instancesToAdd;
        }
        /**
         * Sets the value of the {@link #instancesToAdd} field
         */
        public void setInstancesToAdd(List<CounterInstance> instancesToAdd) {
            this.instancesToAdd = instancesToAdd;
        }

        /**
         * Returns the value of the {@link #instancesToRemove} field
         */
        public List<CounterInstance> getInstancesToRemove() { 
            return instancesToRemove;
        }
        /**
         * Sets the value of the {@link #instancesToRemove} field
         */
        public void setInstancesToRemove(List<CounterInstance> instancesToRemove) {
            this.instancesToRemove = instancesToRemove;
        }

        /**
         * Returns the field metadata
         */
        public StructType _getType() {
            return QueriesDefinitions.updateSpec;
        }

        /**
         * @see Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * @see Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
        * Set the value of a dynamic field
        *
        * @param name  field name
        * @param value  field value
        */
        public void _setDynamicField(String name, DataValue value) {
            // Works as in CreateSpec: the three static names are reserved.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static " +
                "field with name " + name);
            } else {
                if( __dynamicStructureFields == null ) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
        * Get the value of a dynamic field
        *
        * @param name  field name
        * @return      field value
        */
        public DataValue _getDynamicField(String name) {
            if( __dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name) ) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't " +
                "contain dynamic field with name " + name);
            }
        }

        /**
        * Get names of dynamic fields
        *
        * @return  set of dynamic field names
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns structure definition
         * @return structure definition
         */
        public static StructType _getClassType() {
            return QueriesDefinitions.updateSpec;
        }

        /**
         * Returns canonical structure name
         */
        public String _getCanonicalName() {

            // Reports the wrapped value's name when one was given, otherwise update_spec.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return QueriesDefinitions.updateSpec.getName();
        }

        /**
         * Returns canonical structure name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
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

        protected StructValue __dynamicStructureFields;

        /**
         * Updates StructValue with static structure fields.
         * @param structValue StructValue representation of structure value
         */
        protected void _updateDataValue(StructValue structValue) {
            // Null values are written as absent optionals. Wire names must match the keys
            // registered in __initStructType.
            structValue.setField("time_to_live", BindingsUtil.toDataValue(
                    timeToLive, 
                    _getType().getField("time_to_live"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("instances_to_add", BindingsUtil.toDataValue(
                    instancesToAdd, 
                    _getType().getField("instances_to_add"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("instances_to_remove", BindingsUtil.toDataValue(
                    instancesToRemove, 
                    _getType().getField("instances_to_remove"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Returns DataValue representation of dynamic and static structure fields.
         */
        public StructValue _getDataValue() {
            final StructValue structValue;
            if( __dynamicStructureFields != null ) {
                // Copied so the static fields written below stay out of the stored dynamic part.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        private static final long serialVersionUID = 1L;

        static StructType __initStructType() {
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> fieldValidators = null;

            // All three fields are optional, which is why the Builder has no required arguments.
            fields.put("time_to_live", new OptionalType(new IntegerType())); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("time_to_live", "timeToLive", "getTimeToLive", "setTimeToLive");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // The OptionalType wraps the list, and the list element is resolved lazily to
            // counterInstance.
            fields.put("instances_to_add", new OptionalType(new ListType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterInstance;
                }
            }))); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("instances_to_add", "instancesToAdd", "getInstancesToAdd", "setInstancesToAdd");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            fields.put("instances_to_remove", new OptionalType(new ListType( new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.counterInstance;
                }
            }))); //NOPMD
            fieldNameDetail = new StructType.FieldNameDetails("instances_to_remove", "instancesToRemove", "getInstancesToRemove", "setInstancesToRemove");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            return new StructType(
                "com.vmware.stats.provider.queries.update_spec", 
                fields, 
                UpdateSpec.class, 
                fieldValidators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }

        /**
         * A {@code Builder} for {@link UpdateSpec} 
         */
        public static final class Builder {

            /**
             * There is no constructor with arguments. A build() with no setter calls gives a spec
             * whose three fields are all null.
             */
            private Long timeToLive;
            private List<CounterInstance> instancesToAdd;
            private List<CounterInstance> instancesToRemove;

            public Builder setTimeToLive(Long timeToLive) {
                this.timeToLive = timeToLive;
                return this;
            }
            public Builder setInstancesToAdd(List<CounterInstance> instancesToAdd) {
                this.instancesToAdd = instancesToAdd;
                return this;
            }
            public Builder setInstancesToRemove(List<CounterInstance> instancesToRemove) {
                this.instancesToRemove = instancesToRemove;
                return this;
            }
            /**
             * Each call builds a new UpdateSpec, and the lists are shared by reference with the
             * builder.
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();
                result.setTimeToLive(timeToLive);
                result.setInstancesToAdd(instancesToAdd);
                result.setInstancesToRemove(instancesToRemove);
                return result;
            }
        }

    }

}
