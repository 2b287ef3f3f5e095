/*
 * Holds the service id and Status, the result struct of add and remove, which mirrors a vAPI
 * struct with the fields success and error_messages. Status keeps these two fields as Java fields
 * and any further fields in a backing StructValue, and _getDataValue merges the two into one
 * value. Validation and type-name checks go through that merged value, while equality, hashing and
 * text go through BindingsUtil. The struct type built by __initStructType is stored in
 * AssociationsDefinitions.status, which every type accessor here returns.
 */
package com.vmware.vcenter.tags.vm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AssociationsTypes {


    /**
     * Equals the id the stub passes to InterfaceIdentifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.tags.vm.associations";

    /**
     *  Status contains the operation status and the list of erroneous
     *  results.
     */
    public static final class Status implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private  boolean success ;

        private  List<LocalizableMessage> errorMessages ;


        
        /**
         * Fields beyond success and error_messages, set by the StructValue constructor or created
         * lazily by _setDynamicField; null means there are none.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Status(){
        }

       
        /**
         * Construct Status backed by the given dynamic fields.
         */
        protected Status (StructValue value) {
            // Only the backing value is stored; success and errorMessages keep their defaults,
            // false and null, until set.
            this.__dynamicStructureFields = value;
        }
        /**
         *  Get the success field
         */
        public boolean getSuccess() {
            return success;
        }
        /**
         *  Set the success field
         */
        public void setSuccess(boolean value) {
            this.success = value;
        }
        /**
         *  Get the errorMessages field
         */
        public List<LocalizableMessage> getErrorMessages() {
            // Returns the stored list reference, so changes made through it show up in this
            // Status.
            return errorMessages;
        }
        /**
         *  Set the errorMessages field
         */
        public void setErrorMessages(List<LocalizableMessage> value) {
            this.errorMessages = value;
        }
        public StructType _getType() {
            return AssociationsDefinitions.status;
        }
        /**
         * Dynamic fields are taken first and the static fields written over them, so a same-named
         * entry in the backing value never shows through; with no backing value, an empty
         * StructValue named com.vmware.vcenter.tags.vm.associations.status is used.
         */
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
            // Wire names differ from Java names: errorMessages is sent as error_messages. Each
            // conversion uses that field's declared type from the struct type.
            dataValue.setField("success", BindingsUtil.toDataValue(success, _getType().getField("success")));
            dataValue.setField("error_messages", BindingsUtil.toDataValue(errorMessages, _getType().getField("error_messages")));
        }

        public void _validate() {
            // Validates the merged value, dynamic fields included, against the struct type.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object value) {
            // Equality and hashing both go through BindingsUtil; change them together so equal
            // objects keep equal hashes.
            return BindingsUtil.areEqual(this, value);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        /**
         * Tests whether the {@link DataValue} representation of this structure
         * has the type name of the given structure class.
         *
         * @param clazz the structure class to compare the type name with
         * @return <code>true</code> if the type names match.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        /**
         * Converts this structure to a different and compatible structure.
         *
         * @param clazz compatible structure to convert into.
         * @return structure of the type <code>clazz</code>
         */
        public  <T extends Structure>  T  _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz);
        }
        public void _setDynamicField(String fieldName, DataValue value) {
            // Rejects the names declared in the struct type, so a dynamic field never shadows a
            // static one; for example, _setDynamicField("success", v) throws BindingsException.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Creates the backing value on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null, both when there is no backing value and when the
            // name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty, immutable set when no dynamic field was ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the canonical implementation type of the structure required for (de)serialization
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} of the implementation.
         */
        public static StructType _getClassType(){
            return AssociationsDefinitions.status;
        }
        /**
         * @see StaticStructure#_getCanonicalName
         */
        public String _getCanonicalName(){
            // When a backing value exists, its name is reported; otherwise the static type name
            // is.
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            }
            return AssociationsDefinitions.status.getName();
        }
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a data value without filling success or errorMessages from it; _newInstance2 does
         * exactly the same.
         */
        public static Status _newInstance(StructValue dataValue) {
            return new Status(dataValue);
        }

        public static Status _newInstance2(StructValue dataValue) {
            return new Status(dataValue);
        }
        /**
         * Builder class to construct instances of Status
         */
        public static final class Builder {

            private boolean success ;

            private List<LocalizableMessage> errorMessages ;

            /**
             * Builder method for Status structure parameters
             * 
             * @param success 
             *  Success contains the operation status.
             * @param errorMessages 
             *  Error message contains the list of all individual results.
             */
            public Builder(boolean success, List<LocalizableMessage> errorMessages) {
                // Both fields are required up front; the builder has no setters.
                this.success = success;
                this.errorMessages = errorMessages ;
            }



            /**
             * Build Status instance
             */

            public Status build() {
                // Each build returns a new Status without dynamic fields, and every Status built
                // from this builder holds the same list object.
                Status newInstance = new Status();
                newInstance.setSuccess(success);
                newInstance.setErrorMessages(errorMessages);
                return newInstance;
            }
        }



        /**
         * Called once, to initialize AssociationsDefinitions.status.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            List<ConstraintValidator> structValidators = null;
            
            Map<String, StructType.FieldNameDetails> baseListFieldNameDetails = null;
            // LinkedHashMap keeps the declared field order, success then error_messages.
            Map<String, Type> structFields = new LinkedHashMap<String,Type>();
            Map<String, StructType.FieldNameDetails> structfieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            structFields.put("success", new BooleanType());
            // Records the wire name, Java name, getter and setter of success, stored below under
            // the wire name.
            fieldNameDetail = new StructType.FieldNameDetails("success",
             "success", "getSuccess", "setSuccess");

             structfieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            structFields.put("error_messages", new ListType(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                }));
            fieldNameDetail = new StructType.FieldNameDetails("error_messages",
             "errorMessages", "getErrorMessages", "setErrorMessages");

             structfieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
            // Status.class ties the type to this class, and the name string is the canonical type
            // name that createEmptyStructValue and _getCanonicalName report.
            return new StructType(
                "com.vmware.vcenter.tags.vm.associations.status",
                structFields, Status.class, structValidators, false,
                null, structfieldNameDetails, baseListFieldNameDetails, null);
        }
    }

}
