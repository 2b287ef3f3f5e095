package com.vmware.vcenter.host;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Structure definitions for the tags service.
 */
public interface TagsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.host.tags";

    /**
     * Status of an operation together with its error messages.
     * 
     * <p>
     * Besides its static fields the structure can carry dynamic fields.
     */
    public static final class Status implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Whether the operation succeeds or not.
         */
        private boolean success;

        /**
         * Collection of error messages.
         */
        private List<LocalizableMessage> errorMessages;

        /**
         * Holds fields that the static type does not declare. It stays null until a dynamic field
         * is set or the instance is built from a StructValue. The values of "success" and
         * "error_messages" live in the Java fields, not here.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Status() {
        }

        /**
         * Constructor for a StructValue
         */
        protected Status(StructValue __dynamicStructureFields) {
            // The StructValue is kept by reference. Later changes to it show up in this instance's
            // dynamic fields and in its canonical name.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         *
         * @return The current value of the {@code success} field.
         */
        public boolean getSuccess() {
            return success;
        }

        /**
         * 
         *
         * @param success
         *            The new value for the {@code success} field.
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * 
         *
         * @return The current value of the {@code errorMessages} field.
         */
        public List<LocalizableMessage> getErrorMessages() {
            return errorMessages;
        }

        /**
         * 
         *
         * @param errorMessages
         *            The new value for the {@code errorMessages} field.
         */
        public void setErrorMessages(List<LocalizableMessage> errorMessages) {
            this.errorMessages = errorMessages;
        }

        /**
         * Returns the relevant type for a Status.
         *
         * @return A {@link StructType} instance.
         */
        public StructType _getType() {
            return TagsDefinitions.status;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // A copy is taken so that writing the static fields below never changes the stored
            // dynamic fields between calls.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they override any same-named entries that came in
            // with the dynamic copy.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a StructValue with the fields of this structure.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param structValue
         *            StructValue that should be updated with the values
         *            contained in this structure
         */
        protected void _updateDataValue(StructValue structValue) {
            // Keys are the IDL canonical names ("error_messages", not "errorMessages"), and each
            // value is converted using the field type that _getType() declares for that name.
            structValue.setField("success",
                                 BindingsUtil.toDataValue(success,
                                                          _getType().getField("success")));
            structValue.setField("error_messages",
                                 BindingsUtil.toDataValue(errorMessages,
                                                          _getType().getField("error_messages")));
        }

        /**
         * Validates that all required fields are present and have values.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @throws com.vmware.vapi.bindings.Validatable.ValidationError
         *             if the required fields of this structure do not have
         *             values.
         */
        public void _validate() {
            // Validation runs on a freshly built data value, so dynamic fields are checked
            // together with the static ones.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the specified object with this instance of Status to
         * determine if they are equivalent.
         *
         * @param obj
         *            The object to compare to.
         * @return {@code true} if the specified object is equal to this
         *         instance or {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this instance of Status.
         *
         * @return A hash code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String that represents the value of this object.
         *
         * @return A string representation of the value of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the dynamic type of the structure matches the target
         * type.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param clazz
         *            The class of the target type to be checked against
         * @return {@code true} if the structure has the same type name as the
         *         target type or {@code false} otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // A full data value is rebuilt on every call, and the dynamic part is copied each
            // time.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts the structure to the proxy object corresponding to the
         * target class.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param clazz
         *            The proxy class to which the structure will be converted
         * @return The converted proxy object of the specified type
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the specified field value.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param fieldName
         *            canonical name of the field as defined in the IDL
         * @param fieldValue
         *            data value of the field
         * @throws BindingsException
         *             if the structure contains static field with the field
         *             name
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static field name is rejected so that a dynamic entry can never share a name with
            // "success" or "error_messages".
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily on the first dynamic write and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the specified field value.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param fieldName
         *            canonical name of the field as defined in the IDL
         * @return data value of the field
         * @throws BindingsException
         *             if the structure doesn't contain dynamic field with the
         *             field name
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing field always throws, whether no dynamic fields exist at all or only this
            // name is absent. It never returns null.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the list of dynamic field names.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @return Set<String> set of dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic fields, the result is an empty, immutable set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VapiStruct type corresponding to this class.
         * 
         * @return StructType
         */
        public static StructType _getClassType() {
            return TagsDefinitions.status;
        }

        /**
         * Returns the canonical name of this structure type.
         * 
         * @return String
         */
        public String _getCanonicalName() {
            // A value supplied at construction decides the name, so this can differ from
            // _getCanonicalTypeName(), which always reports the static type.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return TagsDefinitions.status.getName();
        }

        /**
         * Returns the canonical name of this structure type.
         * 
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return Status._getClassType().getName();
        }

        /**
         * Returns an new {@link StructValue} instance of this structure type.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @return StructValue representation of this structure type.
         */
        private static StructValue createEmptyStructValue() {
            // The empty value carries Status's canonical name, so dynamic fields set before any
            // other value exists still belong to this type.
            return new StructValue(Status._getCanonicalTypeName());
        }

        /**
         * Convert {@link StructValue} into {@link Status} instance.
         *
         * <p>
         * This is an internal API that is not intended for use by client code.
         *
         * @param structValue
         *            The StructValue to de-serialize
         * @return Status instance
         */
        public static Status _newInstance(StructValue structValue) {
            return new Status(structValue);
        }

        public static Status _newInstance2(StructValue structValue) {
            return new Status(structValue);
        }


        /**
         * The <tt>Status.Builder</tt> class is a builder for the
         * {@link Status} class.
         * 
         */
        public static final class Builder {

            /**
             * Both fields are required and have no setters. They can only be given through the
             * constructor.
             */
            private boolean success;

            private List<LocalizableMessage> errorMessages;

            /**
             * Builder for {@link Status} instances.
             */
            public Builder(boolean success, List<LocalizableMessage> errorMessages) {
                this.success = success;
                this.errorMessages = errorMessages;
            }

            /**
             * Creates a {@link Status} from the values of this builder.
             */
            public Status build() {
                // The list is handed over by reference, so the built Status shares it with this
                // builder and with the caller.
                Status result = new Status();
                result.setSuccess(this.success);
                result.setErrorMessages(this.errorMessages);
                return result;
            }
        }
    }

}
