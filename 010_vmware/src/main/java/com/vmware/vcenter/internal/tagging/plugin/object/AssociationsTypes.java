/*
 * Defines three data structures for a service that reads and changes which tags are attached to an
 * object: GetParams names the object to query, UpdateSpec pairs an attach or detach operation with
 * a set of tag identifiers and a target object, and Info returns a set of tag identifiers. Each
 * class keeps its static fields in plain Java fields and builds a generic StructValue only on
 * demand in _getDataValue. That method starts from a copy of any dynamic (extra) fields and then
 * writes the static fields over it. Type metadata is read from AssociationsDefinitions, while each
 * class's __initStructType describes its fields, their data types and their accessor names.
 * Operation is an open enumeration, so names outside ATTACH and DETACH still produce a value
 * instead of failing.
 */
package com.vmware.vcenter.internal.tagging.plugin.object;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Metadata class for service com.vmware.vcenter.internal.tagging.plugin.object.associations
 *
 * <p>Includes support to retrieve and update object's tag associations.
 */
public interface AssociationsTypes {

    /**
     * Canonical identifier of the VAPI service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.tagging.plugin.object.associations";

    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.object.associations.get_params</tt>
     * structure contains the parameters for retrieving an object's tag associations.
     *
     */
    public final static class GetParams implements Serializable, StaticStructure {

        /**
         * Serialization version of the structure; changing it makes previously serialized
         * instances unreadable by this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The only static field of this structure; it stays null until set directly or through the
         * Builder, and nothing here checks it before conversion.
         */
        private DynamicID object;

        /**
         * Holds fields that are not part of the static type. It is null until a dynamic field is
         * set or a StructValue is wrapped by the protected constructor, and while present its name
         * is reported as the canonical name.
         */
        protected StructValue __dynamicStructureFields;

        public GetParams() {
        }

        /**
         * Used by _newInstance to wrap an incoming StructValue. The reference is stored as is, so
         * later _setDynamicField calls write into that same object, and the Java field object
         * stays null until setObject is called.
         */
        protected GetParams(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * @return Object to retrieve tag associations for.
         */
        public DynamicID getObject() {
            return object;
        }

        /**
         * @param object Object to retrieve tag associations for.
         */
        public void setObject(DynamicID object) {
            this.object = object;
        }

        public StructType _getType() {
            // Casts the shared definition from AssociationsDefinitions; every instance returns the
            // same type object, which _updateDataValue and _setDynamicField query for field types
            // and names.
            return ((StructType)AssociationsDefinitions.getParams);
        }

        public StructValue _getDataValue() {
            // The result is a new struct on every call, so callers may modify it without touching
            // this instance.
            StructValue _docStruct;
            if (__dynamicStructureFields != null) {
                // A copy is taken so that writing the static fields below never changes the stored
                // dynamic struct; without it, repeated calls would leave static entries inside
                // __dynamicStructureFields.
                _docStruct = __dynamicStructureFields.copy();
            } else {
                _docStruct = createEmptyStructValue();
            }
            // Runs after the copy, so a static field always overwrites any dynamic entry of the
            // same name; for a wrapped struct carrying an "object" entry, that entry is replaced
            // by the converted Java field.
            _updateDataValue(_docStruct);
            return _docStruct;
        }

        protected void _updateDataValue(StructValue _docStruct) {
            // The key "object" must match the name registered in __initStructType, because
            // getField looks up the declared type under that name to drive the conversion.
            _docStruct.setField(
                    "object",
                    BindingsUtil.toDataValue(
                            object,
                            _getType().getField("object"), TypeConverterImpl.getZonedDateTimeInstance())
                    );
        }

        public void _validate() {
            // Validation works on a freshly built data value, so it checks the current Java fields
            // plus any dynamic fields; any exception comes from the type's validate call.
            _getType().validate(_getDataValue());
        }

        /**
         * @return <tt>true</tt> if obj is of the same type as this object and has
         * the same field values; <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Comparison is delegated to BindingsUtil, so two instances built separately with
            // equal field values compare equal.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Hash code of the struct fields.
         */
        @Override
        public int hashCode() {
            // Kept consistent with equals by delegating to the same utility class.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the struct class.
         */
        @Override
        public String toString() {
            // Passes the dynamic struct as well, so extra fields appear in the output next to the
            // static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            // Builds a complete data value on each call only to compare its type name with the
            // target class.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Rejects names that belong to the static type; for GetParams, a call with "object"
            // throws BindingsException instead of shadowing the Java field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // The dynamic struct is created lazily and named after this type's canonical name,
                // so the first dynamic field also sets _getCanonicalName's answer.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null, both when no dynamic fields exist and when the
            // name is absent; callers must check _getDynamicFieldNames first.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An immutable empty set is returned when nothing was set, so callers never see
                // null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            // Static counterpart of _getType for use without an instance; it returns the same
            // definition.
            return ((StructType)AssociationsDefinitions.getParams);
        }


        public String _getCanonicalName() {
            // A wrapped struct's own name takes priority, so the result can differ from the static
            // type name when the struct came from elsewhere.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.getParams.getName();
        }

        public static String  _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Creates an empty struct carrying only the canonical type name; field entries are
            // added later by _updateDataValue or _setDynamicField.
            return new StructValue(_getCanonicalTypeName());
        }

        public static GetParams _newInstance(StructValue _valueStruct) {
            // Factory used for structures received as generic values; it keeps the given struct as
            // the dynamic field store.
            return new GetParams(_valueStruct);
        }

        public static GetParams _newInstance2(StructValue _valueStruct) {
            // Does exactly the same as _newInstance.
            return new GetParams(_valueStruct);
        }

        public final static class Builder {

            /**
             * Holds the required argument until build copies it into a new structure.
             */
            private DynamicID object;

            /**
             * Builder for {@link GetParams}.
             * 
             * @param object Object to retrieve tag associations for. This argument is required.
             */
            public Builder(DynamicID object) {
                this.object = object;
            }

            /**
             * Builds a new {@link GetParams} instance.
             * 
             * @return newly built {@link GetParams} instance.
             */
            public GetParams build() {
                // Each build call creates a separate instance, so one Builder can produce several
                // structures that all share the same DynamicID reference.
                GetParams _newObj = new GetParams();
                _newObj.setObject(this.object);

                return _newObj;
            }

        }

        /**
         * Assembles the StructType describing this structure: the name, the ordered field types,
         * the Java class and accessor names used by the bindings.
         */
        static StructType __initStructType() {
            // A single variable is reused for each field's details, because each value is stored
            // in the map before the next one is created.
            StructType.FieldNameDetails details = null;

            // Left null, so no validators beyond the field types apply to this structure.
            List<ConstraintValidator> fieldsValidators = null;

            // A LinkedHashMap keeps fields in declaration order, while the details map only needs
            // lookup by name.
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The reference resolves the standard dynamic ID structure only when resolve is
            // called, not while this map is built.
            structFields.put("object", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
                // Maps the canonical field name to the Java property name and its getter and
                // setter; it is keyed by canonical name so bindings can find the accessors from a
                // data field name.
                details = new StructType.FieldNameDetails("object", "object", "getObject", "setObject");
                fieldNameDetails.put(details.getCanonicalName(), details);
            // end of struct fields


            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.object.associations.get_params",
                    structFields,
                    GetParams.class,
                    fieldsValidators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.object.associations.update_spec</tt>
     * structure contains the parameters for updating an object's tag associations.
     *
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Serialization version of UpdateSpec, kept separate from that of the nested Operation
         * enumeration.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Operation to perform on given set of tags.
         */
        public final static class Operation extends ApiEnumeration<Operation>{

            /**
             * <p>Operation to perform on given set of tags.</p>
             *
             */
            public static enum Values {
            /**
             * <p>Attach tags to object.</p>
             *
             */
            ATTACH,
            /**
             * <p>Detach tags from object.</p>
             *
             */
            DETACH,
            /**
             * Evolution enum constant. The <tt>_UNKNOWN</tt> is reserved to be used as a special enum constant 
             * null value, for handling enum types which evolve and add values in later versions of the interface. 
             */
            _UNKNOWN;
            };

            /**
             * Shared constants for the two known operations; valueOf returns these same objects
             * for matching names.
             */
            public static final Operation ATTACH =  new Operation("ATTACH");
            public static final Operation DETACH =  new Operation("DETACH");

            private static final long serialVersionUID = 1L;

            /**
             * Lists only the known operations; _UNKNOWN is deliberately absent, so values() never
             * returns it.
             */
            private final static Operation[] $VALUES = new Operation[] { ATTACH, DETACH };

            /**
             * Built from $VALUES, so it maps exactly "ATTACH" and "DETACH" to their shared
             * constants.
             */
            private final static Map<String, Operation> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.<Operation>buildNameMap($VALUES);

            private Operation() {
                // A no-argument instance takes the name "_UNKNOWN", which getEnumValue maps back
                // to Values._UNKNOWN.
                super(Values._UNKNOWN.name());
            }

            private Operation(String name) {
                super(name);
            }

            /**
             * Returns a copy of the $VALUES field so callers cannot modify it.
             *
             */
            public static Operation[] values() {
                // Returns a clone so that changing the returned array cannot alter the shared
                // constants list.
                return $VALUES.clone();
            }

            public static Operation valueOf(String name) {
                // A null name is rejected explicitly with NullPointerException instead of
                // producing an instance.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Known names return the shared constant, so valueOf("ATTACH") == ATTACH holds.
                final Operation value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                }
                // An unrecognised name, for example "REPLACE", yields a new instance each call;
                // two such values are not the same object, and isUnknown returns true for them.
                return  new Operation(name);
            }

            public boolean isUnknown() {
                // Derived from the name on every call rather than stored, so it is true for any
                // name outside ATTACH and DETACH.
                return getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException for names it lacks; the catch
                    // turns that into _UNKNOWN, while "ATTACH" maps to Values.ATTACH.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            @SuppressWarnings("unused")
            private Object readResolve() {
                // On deserialization the read object is swapped for the result of valueOf, so
                // known operations become the shared constants again and comparisons by identity
                // keep working.
                return Operation.valueOf(this.name());
            }
        }

        /**
         * The three fields mirror the struct fields registered in __initStructType and are written
         * in the same order by _updateDataValue.
         */
        private Operation operation;
        /**
         * Stored by reference, so changes a caller makes to the set after setTags show up in later
         * data values.
         */
        private Set<String> tags;
        private DynamicID object;

        /**
         * Holds extra fields outside the static type; it is lazily created and also decides the
         * canonical name while present.
         */
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        /**
         * Wraps a received StructValue without copying it, as the Info and GetParams constructors
         * do.
         */
        protected UpdateSpec(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * @return Operation to perform on given set of tags.
         */
        public Operation getOperation() {
            return operation;
        }

        /**
         * @param operation Operation to perform on given set of tags.
         */
        public void setOperation(Operation operation) {
            this.operation = operation;
        }

        /**
         * @return Set of tag identifiers.
         */
        public Set<String> getTags() {
            return tags;
        }

        /**
         * @param tags Set of tag identifiers.
         */
        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        /**
         * @return Object.
         */
        public DynamicID getObject() {
            return object;
        }

        /**
         * @param object Object.
         */
        public void setObject(DynamicID object) {
            this.object = object;
        }

        public StructType _getType() {
            // All instances share the update_spec definition from AssociationsDefinitions.
            return ((StructType)AssociationsDefinitions.updateSpec);
        }

        public StructValue _getDataValue() {
            StructValue _docStruct;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic struct free of the static entries written
                // next.
                _docStruct = __dynamicStructureFields.copy();
            } else {
                _docStruct = createEmptyStructValue();
            }
            // Runs after the copy so the three static fields overwrite any dynamic entries with
            // the same names.
            _updateDataValue(_docStruct);
            return _docStruct;
        }

        protected void _updateDataValue(StructValue _docStruct) {
            // Each key must equal a name registered in __initStructType; a mismatch makes getField
            // return no type for the conversion.
            _docStruct.setField(
                    "operation",
                    BindingsUtil.toDataValue(
                            operation,
                            _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance())
                    );
            // The tags set is converted using the declared set-of-identifiers type.
            _docStruct.setField(
                    "tags",
                    BindingsUtil.toDataValue(
                            tags,
                            _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance())
                    );
            _docStruct.setField(
                    "object",
                    BindingsUtil.toDataValue(
                            object,
                            _getType().getField("object"), TypeConverterImpl.getZonedDateTimeInstance())
                    );
        }

        public void _validate() {
            // Checks the freshly built data value against the type, so an unset required field is
            // judged here and not when set.
            _getType().validate(_getDataValue());
        }

        /**
         * @return <tt>true</tt> if obj is of the same type as this object and has
         * the same field values; <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Delegates comparison of all static fields to BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Hash code of the struct fields.
         */
        @Override
        public int hashCode() {
            // Uses the same utility as equals, keeping equal objects' hash codes equal.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the struct class.
         */
        @Override
        public String toString() {
            // The output includes dynamic fields when present.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            // Builds a complete data value on each call before comparing type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names such as "operation", "tags" or "object" are rejected with BindingsException.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use with the update_spec canonical name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws when the name is absent instead of returning null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic fields were ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ((StructType)AssociationsDefinitions.updateSpec);
        }


        public String _getCanonicalName() {
            // A wrapped struct's name takes priority over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.updateSpec.getName();
        }

        public static String  _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue _valueStruct) {
            // Both factories simply wrap the given struct.
            return new UpdateSpec(_valueStruct);
        }

        public static UpdateSpec _newInstance2(StructValue _valueStruct) {
            return new UpdateSpec(_valueStruct);
        }

        public final static class Builder {

            /**
             * The builder keeps all three required values and passes them unchanged to the new
             * instance.
             */
            private Operation operation;
            private Set<String> tags;
            private DynamicID object;

            /**
             * Builder for {@link UpdateSpec}.
             * 
             * @param operation Operation to perform on given set of tags. This argument is required.
             * @param tags Set of tag identifiers. This argument is required.
             * @param object Object. This argument is required.
             */
            public Builder(Operation operation, Set<String> tags, DynamicID object) {
                this.operation = operation;
                this.tags = tags;
                this.object = object;
            }

            /**
             * Builds a new {@link UpdateSpec} instance.
             * 
             * @return newly built {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // A new UpdateSpec is created on every call; the builder's tags set is shared, not
                // copied, with each instance built.
                UpdateSpec _newObj = new UpdateSpec();
                _newObj.setOperation(this.operation);
                _newObj.setTags(this.tags);
                _newObj.setObject(this.object);

                return _newObj;
            }

        }

        /**
         * Builds the update_spec type with three fields in the order operation, tags, object.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;

            List<ConstraintValidator> fieldsValidators = null;

            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Binds the operation field to the Operation class, so data values convert to and from
            // that open enumeration.
            structFields.put("operation", new EnumType(
                            "com.vmware.vcenter.internal.tagging.plugin.object.associations.update_spec.operation",
                            Operation.class));
                details = new StructType.FieldNameDetails("operation", "operation", "getOperation", "setOperation");
                fieldNameDetails.put(details.getCanonicalName(), details);
            // The tags field is a set of identifiers whose resource type is
            // "com.vmware.cis.tagging.Tag".
            structFields.put("tags", new SetType(
                new IdType("com.vmware.cis.tagging.Tag")));
                details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
                fieldNameDetails.put(details.getCanonicalName(), details);
            // The object field refers lazily to the standard dynamic ID structure, as in
            // GetParams.
            structFields.put("object", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
                // The object field uses the same accessor names as in GetParams.
                details = new StructType.FieldNameDetails("object", "object", "getObject", "setObject");
                fieldNameDetails.put(details.getCanonicalName(), details);
            // end of struct fields


            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.object.associations.update_spec",
                    structFields,
                    UpdateSpec.class,
                    fieldsValidators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.object.associations.info</tt>
     * structure contains object's tags associations.
     *
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Serialization version of Info.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The single static field; it stays null until set, and the set is stored by reference.
         */
        private Set<String> tags;

        /**
         * Extra fields outside the info type; created lazily or supplied by the protected
         * constructor.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Wraps an incoming struct; the tags field stays null until setTags is called.
         */
        protected Info(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * @return Set of tag identifiers.
         */
        public Set<String> getTags() {
            return tags;
        }

        /**
         * @param tags Set of tag identifiers.
         */
        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        public StructType _getType() {
            // All instances share the info definition from AssociationsDefinitions.
            return ((StructType)AssociationsDefinitions.info);
        }

        public StructValue _getDataValue() {
            StructValue _docStruct;
            // The copy keeps the stored dynamic struct unchanged when tags is written below.
            if (__dynamicStructureFields != null) {
                _docStruct = __dynamicStructureFields.copy();
            } else {
                _docStruct = createEmptyStructValue();
            }
            // Writing after the copy lets the static tags field overwrite a dynamic entry named
            // "tags".
            _updateDataValue(_docStruct);
            return _docStruct;
        }

        protected void _updateDataValue(StructValue _docStruct) {
            // The key must match the name registered in __initStructType.
            _docStruct.setField(
                    "tags",
                    BindingsUtil.toDataValue(
                            tags,
                            _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance())
                    );
        }

        public void _validate() {
            // Validation covers the current tags field plus any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * @return <tt>true</tt> if obj is of the same type as this object and has
         * the same field values; <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Hash code of the struct fields.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of the struct class.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Calling this with "tags" throws BindingsException because it is a static field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null when the field is absent.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ((StructType)AssociationsDefinitions.info);
        }


        public String _getCanonicalName() {
            // The dynamic struct's name takes priority when present.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.info.getName();
        }

        public static String  _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue _valueStruct) {
            return new Info(_valueStruct);
        }

        public static Info _newInstance2(StructValue _valueStruct) {
            return new Info(_valueStruct);
        }

        public final static class Builder {

            /**
             * Holds the required tag set until build assigns it to a new Info.
             */
            private Set<String> tags;

            /**
             * Builder for {@link Info}.
             * 
             * @param tags Set of tag identifiers. This argument is required.
             */
            public Builder(Set<String> tags) {
                this.tags = tags;
            }

            /**
             * Builds a new {@link Info} instance.
             * 
             * @return newly built {@link Info} instance.
             */
            public Info build() {
                // Each call returns a new Info that shares the builder's set reference.
                Info _newObj = new Info();
                _newObj.setTags(this.tags);

                return _newObj;
            }

        }

        /**
         * Builds the info type with a single field: a set of tag identifiers.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;

            List<ConstraintValidator> fieldsValidators = null;

            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Same set-of-identifiers type as UpdateSpec's tags field, with the same resource
            // type.
            structFields.put("tags", new SetType(
                new IdType("com.vmware.cis.tagging.Tag")));
                // Registers the tags accessors so the bindings can reach the Java field by its
                // canonical name.
                details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
                fieldNameDetails.put(details.getCanonicalName(), details);
            // end of struct fields


            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.object.associations.info",
                    structFields,
                    Info.class,
                    fieldsValidators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }

    }

}
