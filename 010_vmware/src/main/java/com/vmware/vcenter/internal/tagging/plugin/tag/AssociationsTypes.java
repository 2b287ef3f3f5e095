package com.vmware.vcenter.internal.tagging.plugin.tag;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.DynamicID;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides the ability to attach and detach tags on objects in the inventory.
 * 
 */
public interface AssociationsTypes {

    /**
     * Identifier of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.tagging.plugin.tag.associations";

    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.tag.associations.UpdateSpec</tt> structure
     * holds the specification for update operation.
     * 
     */
    public static final class UpdateSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Represents an {@link com.vmware.vapi.bindings.ApiEnumeration} for
         * com.vmware.vcenter.internal.tagging.plugin.tag.associations.update_spec.operation
         */
        public static final class Operation extends ApiEnumeration<Operation> {
            /**
             * Represents known constants for Operation.
             */
            public static enum Values {
                ATTACH,
                DETACH,
                /**
                 * Used when there is an unknown enumeration value received from the server.
                 */
                _UNKNOWN,
            }

            /**
             * Constant for associate operation.
             */
            public static final Operation ATTACH = new Operation("ATTACH");

            /**
             * Constant for disassociate operation.
             */
            public static final Operation DETACH = new Operation("DETACH");
            private static final long serialVersionUID = 1L;

            /**
             * Only ATTACH and DETACH are listed here, so values() and the name map never return
             * instances created for unrecognised names.
             */
            private static final Operation[] $VALUES = {
                    Operation.ATTACH,
                    Operation.DETACH,
            };

            /**
             * Built once from $VALUES, so valueOf returns the shared constant for "ATTACH" and
             * "DETACH" rather than a new instance.
             */
            private static final Map<String, Operation> $NAME_TO_VALUE_MAP = ApiEnumeration
                    .buildNameMap(Operation.$VALUES);

            /**
             * Default constructor
             */
            private Operation() {
                // Used only when no name is given; such an instance reports isUnknown() as true.
                super(Values._UNKNOWN.name());
            }

            private Operation(String name) {
                super(name);
            }

            /**
             * Returns the constants of this class.
             * 
             * @return Array of Operation.
             */
            public static Operation[] values() {
                // Cloned so callers cannot replace entries in the shared constant array.
                return $VALUES.clone();
            }

            /**
             * Returns the {@link Operation} with the specified name.
             * 
             * @param name Name of the operation.
             * @return Operation constant with the specified name.
             */
            public static Operation valueOf(String name) {
                // A null name is rejected up front instead of being looked up or wrapped.
                if (name == null) {
                    throw new NullPointerException();
                }
                // A known name maps back to its shared constant, so identity comparison with
                // ATTACH or DETACH works for values parsed from text.
                final Operation predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unrecognised name is kept as a new, uncached instance instead of failing. Its
                // name is preserved, and isUnknown() returns true.
                return new Operation(name);
            }

            /**
             *  Checks whether this enum is a known constant.
             * @return Status of known constant.
             */
            public boolean isUnknown() {
                // True for any name outside ATTACH and DETACH, including a name spelled
                // "_UNKNOWN".
                return this.getEnumValue() == Values._UNKNOWN;
            }

           /**
            * Returns the corresponding Enum value.
            * @return value.
            **/
            public Values getEnumValue() {
               try {
                  // Enum.valueOf throws for any name that is not a Values constant. That case is
                  // reported as _UNKNOWN rather than passed to the caller.
                  return Values.valueOf(this.name());
               } catch (IllegalArgumentException ex) {
                  return Values._UNKNOWN;
               }
            }

            /**
             * Deserialization would otherwise create a second ATTACH or DETACH object. Routing
             * through valueOf restores the shared constants.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }

        }

        /**
         * Type or operation informaion.
         */
        private Operation operation;

        /**
         * Object information.
         */
        private List<DynamicID> objects;

        /**
         * Holds fields received that are not modelled here, plus the struct name. It stays null
         * until data arrives through the StructValue constructor or a dynamic field is set.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public UpdateSpec() {
        }

        /**
         * Constructor that keeps the given StructValue as the dynamic structure fields.
         * 
         * @param __dataValue source {@link com.vmware.vapi.data.StructValue}.
         */
        protected UpdateSpec(StructValue __dataValue) {
            // Only the raw value is kept here. operation and objects are not filled from it, so
            // their getters return null until a setter is called.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * Get the operation property.
         * 
         * @return Type or operation informaion.
         */
        public Operation getOperation() {
            return operation;
        }

        /**
         * Set the operation property.
         * 
         * @param operation Type or operation informaion.
         */
        public void setOperation(Operation operation) {
            this.operation = operation;
        }

        /**
         * Get the objects property.
         * 
         * @return Object information.
         */
        public List<DynamicID> getObjects() {
            return objects;
        }

        /**
         * Set the objects property.
         * 
         * @param objects Object information.
         */
        public void setObjects(List<DynamicID> objects) {
            this.objects = objects;
        }

        @Override
        public StructType _getType() {
            return AssociationsDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // The copy keeps this object's dynamic fields unchanged when the returned value is
            // modified. Starting from the dynamic fields lets unmodelled data go back out with the
            // static fields.
            StructValue dataValue = ((__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue());
            // Static fields are written last, so they replace any same-named entries taken from
            // the dynamic fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update StructValue fields form the object values.
         * 
         * @param structValue The StructValue that will be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "operation",
                    BindingsUtil.toDataValue(operation, _getType().getField("operation"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                    "objects",
                    BindingsUtil.toDataValue(objects, _getType().getField("objects"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validation runs on the serialized form, so it checks current setter values against
            // the declared types. Both fields here are declared without OptionalType.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> other) {
            // The check uses the data value's name, which comes from the dynamic fields when they
            // are present.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // A static name is refused because _updateDataValue would overwrite it on every
            // serialization.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazy initialization of __dynamicStructureFields
            if (__dynamicStructureFields == null) {
               // The empty value gets this type's canonical name, so the name reported by
               // _getCanonicalName stays the same after the first dynamic field is added.
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
               return __dynamicStructureFields.getField(fieldName);
            }
            // A missing name throws an exception instead of returning null. Check
            // _getDynamicFieldNames first when a field may be absent.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
               // Nothing is allocated just to answer a read.
               return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return The binding type corresponding to the class.
         */
        public static StructType _getClassType() {
            return AssociationsDefinitions.updateSpec;
        }


        /**
         * @return Canonical name of the binding type represented by this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               // Prefers the name carried by received data. That name can differ from the static
               // type name when the data came from a different struct.
               return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.updateSpec.getName();
        }


        /**
         * @return Canonical name of the type represented by this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return Empty StructValue instance with the type name corresponding to the class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>UpdateSpec</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static UpdateSpec _newInstance(StructValue value) {
            // The value is kept as-is, not copied. Later changes to it by the caller show up in
            // this instance.
            return new UpdateSpec(value);
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>UpdateSpec</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static UpdateSpec _newInstance2(StructValue value) {
           return new UpdateSpec(value);
        }


        /**
         * The <tt>UpdateSpec</tt> Builder class that is used to create a new instance of
         * {@link UpdateSpec} class.
         */
        public static final class Builder  {

            private Operation operation;
            private List<DynamicID> objects;
            /**
            * Constructor that sets all non-optional attributes for
            * {@link UpdateSpec}
            */
            public Builder (
                Operation operation,
                List<DynamicID> objects
            ) {
                // The list reference is stored, not copied. build() hands the same list to the new
                // instance.
                this.operation = operation;
                this.objects = objects;
            }


            /**
             * Builds the class.
             * 
             * @return A new instance of
             * {@link UpdateSpec}
             */
            public UpdateSpec build() {
                // Each call creates a separate instance, but instances built from the same builder
                // share the objects list.
                UpdateSpec newInstance = new UpdateSpec();
                newInstance.setOperation(this.operation);
                newInstance.setObjects(this.objects);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators;
            FieldNameDetails fieldDetails = null;
            // LinkedHashMap keeps the fields in declaration order, which fixes their order in the
            // type definition.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
            fields.put(
                    "operation",
                     new EnumType(
                        "com.vmware.vcenter.internal.tagging.plugin.tag.associations.update_spec.operation",
                        Operation.class));
            // Maps the wire name to the Java property name and its accessor names. The struct
            // fields are written through these names.
            fieldDetails = new FieldNameDetails("operation", "operation", "getOperation", "setOperation");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put(
                    "objects", new ListType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.StructDefinitions.dynamicID;
                        }
                    }));
            fieldDetails = new FieldNameDetails("objects", "objects", "getObjects", "setObjects");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = null;
            // The type name given here is the one createEmptyStructValue stamps on new values
            // through _getCanonicalTypeName.
            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.tag.associations.update_spec",
                    fields,
                    UpdateSpec.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }
    }
    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.tag.associations.ErrorInfo</tt> structure
     * holds the error information for the specific object.
     * 
     */
    public static final class ErrorInfo implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Id of the object.
         */
        private DynamicID object;


        /**
         * Error associated with the object.
         */
        private com.vmware.vapi.std.errors.Error error;

        /**
         * Same role as in UpdateSpec: it holds unmodelled received fields and the struct name, and
         * stays null until it is needed.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ErrorInfo() {
        }

        /**
         * Constructor that keeps the given StructValue as the dynamic structure fields.
         * 
         * @param __dataValue source {@link com.vmware.vapi.data.StructValue}.
         */
        protected ErrorInfo(StructValue __dataValue) {
            // Only the raw value is kept. object and error are not filled from it.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * Get the object property.
         * 
         * @return Id of the object.
         */
        public DynamicID getObject() {
            return object;
        }

        /**
         * Set the object property.
         * 
         * @param object Id of the object.
         */
        public void setObject(DynamicID object) {
            this.object = object;
        }

        /**
         * Get the error property.
         * 
         * @return Error associated with the object.
         */
        public com.vmware.vapi.std.errors.Error getError() {
            return error;
        }

        /**
         * Set the error property.
         * 
         * @param error Error associated with the object.
         */
        public void setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
        }

        @Override
        public StructType _getType() {
            return AssociationsDefinitions.errorInfo;
        }

        @Override
        public StructValue _getDataValue() {
            // Works from a copy of the dynamic fields, then overwrites object and error with the
            // current setter values.
            StructValue dataValue = ((__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update StructValue fields form the object values.
         * 
         * @param structValue The StructValue that will be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "object",
                    BindingsUtil.toDataValue(object, _getType().getField("object"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                    "error",
                    BindingsUtil.toDataValue(error, _getType().getField("error"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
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
        public boolean _hasTypeNameOf(Class<? extends Structure> other) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses "object" and "error", because serialization would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazy initialization of __dynamicStructureFields
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
               return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return The binding type corresponding to the class.
         */
        public static StructType _getClassType() {
            return AssociationsDefinitions.errorInfo;
        }


        /**
         * @return Canonical name of the binding type represented by this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.errorInfo.getName();
        }


        /**
         * @return Canonical name of the type represented by this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return Empty StructValue instance with the type name corresponding to the class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>ErrorInfo</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static ErrorInfo _newInstance(StructValue value) {
            return new ErrorInfo(value);
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>ErrorInfo</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static ErrorInfo _newInstance2(StructValue value) {
           return new ErrorInfo(value);
        }


        /**
         * The <tt>ErrorInfo</tt> Builder class that is used to create a new instance of
         * {@link ErrorInfo} class.
         */
        public static final class Builder  {

            private DynamicID object;
            private com.vmware.vapi.std.errors.Error error;
            /**
            * Constructor that sets all non-optional attributes for
            * {@link ErrorInfo}
            */
            public Builder (
                DynamicID object,
                com.vmware.vapi.std.errors.Error error
            ) {
                // Both references are stored as given. Neither is copied or checked for null here.
                this.object = object;
                this.error = error;
            }


            /**
             * Builds the class.
             * 
             * @return A new instance of
             * {@link ErrorInfo}
             */
            public ErrorInfo build() {
                ErrorInfo newInstance = new ErrorInfo();
                newInstance.setObject(this.object);
                newInstance.setError(this.error);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators;
            FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
            // Both fields use deferred TypeReferences, so this definition depends on the standard
            // definitions only when the type is resolved.
            fields.put(
                    "object", 
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.StructDefinitions.dynamicID;
                        }
                    });
            fieldDetails = new FieldNameDetails("object", "object", "getObject", "setObject");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put(
                    "error", 
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    });
            fieldDetails = new FieldNameDetails("error", "error", "getError", "setError");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = null;
            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.tag.associations.error_info",
                    fields,
                    ErrorInfo.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }
    }
    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.tag.associations.UpdateResult</tt>
     * structure holds the result information for update operation.
     * 
     */
    public static final class UpdateResult implements java.io.Serializable, StaticStructure {

        /**
         * The fields below follow the same dynamic-field pattern as UpdateSpec.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Success or failure.
         */
        private boolean success;


        /**
         * Error information for operation on each object.
         */
        private List<ErrorInfo> errorInfos;

        /**
         * It holds unmodelled received fields and the struct name.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public UpdateResult() {
        }

        /**
         * Constructor that keeps the given StructValue as the dynamic structure fields.
         * 
         * @param __dataValue source {@link com.vmware.vapi.data.StructValue}.
         */
        protected UpdateResult(StructValue __dataValue) {
            // Only the raw value is kept here. success stays false and errorInfos stays null until
            // they are set.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * Get the success property.
         * 
         * @return Success or failure.
         */
        public boolean getSuccess() {
            return success;
        }

        /**
         * Set the success property.
         * 
         * @param success Success or failure.
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Get the errorInfos property.
         * 
         * @return Error information for operation on each object.
         */
        public List<ErrorInfo> getErrorInfos() {
            return errorInfos;
        }

        /**
         * Set the errorInfos property.
         * 
         * @param errorInfos Error information for operation on each object.
         */
        public void setErrorInfos(List<ErrorInfo> errorInfos) {
            this.errorInfos = errorInfos;
        }

        @Override
        public StructType _getType() {
            return AssociationsDefinitions.updateResult;
        }

        @Override
        public StructValue _getDataValue() {
            // success is always written as a boolean, because a primitive cannot be absent.
            StructValue dataValue = ((__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update StructValue fields form the object values.
         * 
         * @param structValue The StructValue that will be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "success",
                    BindingsUtil.toDataValue(success, _getType().getField("success"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The Java property errorInfos is written under the wire name "error_infos". That
            // mapping must match the entry in __initStructType.
            structValue.setField(
                    "error_infos",
                    BindingsUtil.toDataValue(errorInfos, _getType().getField("error_infos"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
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
        public boolean _hasTypeNameOf(Class<? extends Structure> other) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazy initialization of __dynamicStructureFields
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
               return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return The binding type corresponding to the class.
         */
        public static StructType _getClassType() {
            return AssociationsDefinitions.updateResult;
        }


        /**
         * @return Canonical name of the binding type represented by this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.updateResult.getName();
        }


        /**
         * @return Canonical name of the type represented by this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return Empty StructValue instance with the type name corresponding to the class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>UpdateResult</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static UpdateResult _newInstance(StructValue value) {
            return new UpdateResult(value);
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>UpdateResult</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static UpdateResult _newInstance2(StructValue value) {
           return new UpdateResult(value);
        }


        /**
         * The <tt>UpdateResult</tt> Builder class that is used to create a new instance of
         * {@link UpdateResult} class.
         */
        public static final class Builder  {

            /**
             * A primitive, so every built result carries an explicit success value.
             */
            private boolean success;
            private List<ErrorInfo> errorInfos;
            /**
            * Constructor that sets all non-optional attributes for
            * {@link UpdateResult}
            */
            public Builder (
                boolean success,
                List<ErrorInfo> errorInfos
            ) {
                this.success = success;
                this.errorInfos = errorInfos;
            }


            /**
             * Builds the class.
             * 
             * @return A new instance of
             * {@link UpdateResult}
             */
            public UpdateResult build() {
                UpdateResult newInstance = new UpdateResult();
                newInstance.setSuccess(this.success);
                newInstance.setErrorInfos(this.errorInfos);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators;
            FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
            fields.put("success", new BooleanType());
            fieldDetails = new FieldNameDetails("success", "success", "getSuccess", "setSuccess");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Each list entry resolves to this interface's own ErrorInfo definition, which is
            // fetched lazily through the reference.
            fields.put(
                    "error_infos", new ListType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return AssociationsDefinitions.errorInfo;
                        }
                    }));
            // The wire name "error_infos" maps to the Java name errorInfos. Renaming either name
            // breaks that link.
            fieldDetails = new FieldNameDetails("error_infos", "errorInfos", "getErrorInfos", "setErrorInfos");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = null;
            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.tag.associations.update_result",
                    fields,
                    UpdateResult.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }
    }
    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.tag.associations.IterationSpec</tt> structure
     * holds the specification for the iteration operation.
     * 
     */
    public static final class IterationSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * The token that indicates that iteration reached the end.
         */
        private String marker;

        /**
         * Page size.
         */
        private Long pageSize;
        /**
         * It holds unmodelled received fields and the struct name.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public IterationSpec() {
        }

        /**
         * Constructor that keeps the given StructValue as the dynamic structure fields.
         * 
         * @param __dataValue source {@link com.vmware.vapi.data.StructValue}.
         */
        protected IterationSpec(StructValue __dataValue) {
            // Only the raw value is kept here. marker and pageSize stay null until they are set.
            this.__dynamicStructureFields = __dataValue;
         }

        /**
         * Get the marker property.
         * 
         * @return The token that indicates that iteration reached the end.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Set the marker property.
         * 
         * @param marker The token that indicates that iteration reached the end.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Get the pageSize property.
         * 
         * @return Page size.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * Set the pageSize property.
         * 
         * @param pageSize Page size.
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public StructType _getType() {
            return AssociationsDefinitions.iterationSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // A null marker or pageSize is still written, as the empty form of its OptionalType.
            StructValue dataValue = ((__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update StructValue fields form the object values.
         * 
         * @param structValue The StructValue that will be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "marker",
                    BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // pageSize is a Long, so null is allowed and is sent as an absent optional field. It
            // is written under the wire name "page_size".
            structValue.setField(
                    "page_size",
                    BindingsUtil.toDataValue(pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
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
        public boolean _hasTypeNameOf(Class<? extends Structure> other) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazy initialization of __dynamicStructureFields
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
               return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return The binding type corresponding to the class.
         */
        public static StructType _getClassType() {
            return AssociationsDefinitions.iterationSpec;
        }


        /**
         * @return Canonical name of the binding type represented by this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.iterationSpec.getName();
        }


        /**
         * @return Canonical name of the type represented by this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return Empty StructValue instance with the type name corresponding to the class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>IterationSpec</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static IterationSpec _newInstance(StructValue value) {
            return new IterationSpec(value);
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>IterationSpec</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static IterationSpec _newInstance2(StructValue value) {
           return new IterationSpec(value);
        }


        /**
         * The <tt>IterationSpec</tt> Builder class that is used to create a new instance of
         * {@link IterationSpec} class.
         */
        public static final class Builder  {

            /**
             * No constructor arguments are required, because both fields are optional. A spec
             * built from an empty builder has both fields null.
             */
            private String marker;
            private Long pageSize;

            /**
             * Set the {@link IterationSpec}
             * marker attribute.
             * 
             * @param marker The token that indicates that iteration reached the end.
             * @return This Builder instance.
             */
            public Builder  setMarker(String marker) {
                this.marker = marker;
                return this;
            }


            /**
             * Set the {@link IterationSpec}
             * pageSize attribute.
             * 
             * @param pageSize Page size.
             * @return This Builder instance.
             */
            public Builder  setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }


            /**
             * Builds the class.
             * 
             * @return A new instance of
             * {@link IterationSpec}
             */
            public IterationSpec build() {
                IterationSpec newInstance = new IterationSpec();
                newInstance.setMarker(this.marker);
                newInstance.setPageSize(this.pageSize);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators;
            FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
            // Both fields are declared optional, so a spec with null marker and null pageSize
            // passes _validate.
            fields.put("marker", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // IntegerType carries the Long pageSize. The type itself sets no range, so a zero or
            // negative size is not rejected here.
            fields.put("page_size", new OptionalType(new IntegerType()));
            fieldDetails = new FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = null;
            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.tag.associations.iteration_spec",
                    fields,
                    IterationSpec.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }
    }
    /**
     * The <tt>com.vmware.vcenter.internal.tagging.plugin.tag.associations.ListResult</tt> structure
     * holds the result information for list operation.
     * 
     */
    public static final class ListResult implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * Object information.
         */
        private List<DynamicID> objects;


        /**
         * The token that indicates that iteration reached the end.
         */
        private String marker;
        /**
         * It holds unmodelled received fields and the struct name.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListResult() {
        }

        /**
         * Constructor that keeps the given StructValue as the dynamic structure fields.
         * 
         * @param __dataValue source {@link com.vmware.vapi.data.StructValue}.
         */
        protected ListResult(StructValue __dataValue) {
            // Only the raw value is kept here. objects and marker stay null until they are set.
            this.__dynamicStructureFields = __dataValue;
        }

        /**
         * Get the objects property.
         * 
         * @return Object information.
         */
        public List<DynamicID> getObjects() {
            return objects;
        }

        /**
         * Set the objects property.
         * 
         * @param objects Object information.
         */
        public void setObjects(List<DynamicID> objects) {
            this.objects = objects;
        }

        /**
         * Get the marker property.
         * 
         * @return The token that indicates that iteration reached the end.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Set the marker property.
         * 
         * @param marker The token that indicates that iteration reached the end.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        @Override
        public StructType _getType() {
            return AssociationsDefinitions.listResult;
        }

        @Override
        public StructValue _getDataValue() {
            // A null objects list is still written. _validate then checks it against the
            // non-optional list type.
            StructValue dataValue = ((__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update StructValue fields form the object values.
         * 
         * @param structValue The StructValue that will be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "objects",
                    BindingsUtil.toDataValue(objects, _getType().getField("objects"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField(
                    "marker",
                    BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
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
        public boolean _hasTypeNameOf(Class<? extends Structure> other) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
        }


        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }


        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazy initialization of __dynamicStructureFields
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }


        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
               return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }


        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
               return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * @return The binding type corresponding to the class.
         */
        public static StructType _getClassType() {
            return AssociationsDefinitions.listResult;
        }


        /**
         * @return Canonical name of the binding type represented by this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
               return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.listResult.getName();
        }


        /**
         * @return Canonical name of the type represented by this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return Empty StructValue instance with the type name corresponding to the class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>ListResult</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static ListResult _newInstance(StructValue value) {
            return new ListResult(value);
        }

        /**
         * Deserialize StructValue and create a new instance of the <tt>ListResult</tt> class.
         * 
         * @param value StructValue to deserialize from.
         */
        public static ListResult _newInstance2(StructValue value) {
           return new ListResult(value);
        }


        /**
         * The <tt>ListResult</tt> Builder class that is used to create a new instance of
         * {@link ListResult} class.
         */
        public static final class Builder  {

            /**
             * objects is required through the constructor. marker is optional and set fluently.
             */
            private List<DynamicID> objects;
            private String marker;
            /**
            * Constructor that sets all non-optional attributes for
            * {@link ListResult}
            * @param objects Object information.
            */
            public Builder (
                List<DynamicID> objects
            ) {
                // The list reference is stored, not copied.
                this.objects = objects;
            }


            /**
             * Set the {@link ListResult}
             * marker attribute.
             * 
             * @param marker The token that indicates that iteration reached the end.
             * @return This Builder instance.
             */
            public Builder  setMarker(String marker) {
                this.marker = marker;
                return this;
            }


            /**
             * Builds the class.
             * 
             * @return A new instance of
             * {@link ListResult}
             */
            public ListResult build() {
                ListResult newInstance = new ListResult();
                newInstance.setObjects(this.objects);
                newInstance.setMarker(this.marker);
                return newInstance;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators;
            FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
            // objects is declared as a required list, but marker is optional. A result with a null
            // marker is still valid.
            fields.put(
                    "objects", new ListType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.StructDefinitions.dynamicID;
                        }
                    }));
            fieldDetails = new FieldNameDetails("objects", "objects", "getObjects", "setObjects");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("marker", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            validators = null;
            return new StructType(
                    "com.vmware.vcenter.internal.tagging.plugin.tag.associations.list_result",
                    fields,
                    ListResult.class,
                    validators,
                    false,
                    null,
                    fieldNameDetails,
                    null,
                    null);
        }
    }

}
