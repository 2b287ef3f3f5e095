/*
 * Models the client-side result of describing a service: one set of operation ids, plus an
 * optional StructValue that holds any extra fields received with it. Info turns itself into a
 * generic StructValue by starting from that held value (or from an empty value named after the
 * type) and then writing the operations field. Validation and type-name checks work on that
 * converted value, while dynamic-field lookups read the held value directly. The type description
 * is read from ServiceDefinitions.info, and __initStructType assembles a StructType whose only
 * field is operations.
 */
package com.vmware.vapi.std.introspection;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * This class defines data objects for the service package.
 */
public interface ServiceTypes {

    /**
     * As an interface field this is implicitly public, static and final, and it is the service
     * name used by this data package.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vapi.std.introspection.service";


    /**
     * This class provides  additional information about a service (interface).
     */
    
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Declaration of the attributes
        
        
        
        /**
         * a set of all the operations this service provides.
         *         
         * 
         * 
         */
        private Set<String> operations;
    
        
        
        /**
         *  The Structure maintains a data value corresponding to envelope structure if its one
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Fully-parameterized constructor for {@link Info}.
         * 
         * @param operations a set of all the operations this service provides.
         *         
         */
        public Info(Set<String> operations) {
            // The call to this() runs the empty default constructor, so __dynamicStructureFields
            // stays null and _getDataValue starts from an empty value.
            this();
            this.operations = operations;
        }

        /**
         * Default constructor for {@link Info}.
         * 
         */
        public Info() {
            
        }

        /**
         * Stores the given value as the dynamic-field store without reading operations out of it;
         * _newInstance and _newInstance2 both build instances this way.
         */
        protected Info(StructValue value) {
            __dynamicStructureFields = value;
        }

        /**
         * Getter for operations.
         * a set of all the operations this service provides.
         *         
         * 
         * 
         * @return the operations.
         */
        public Set<String> getOperations() {
            // The stored reference is returned as is, with no copy made here.
            return this.operations;
        }

        /**
         * Setter for {@code operations}.
         * a set of all the operations this service provides.
         *         
         * 
         * 
         * @param operations the operations to set.
         */
        public void setOperations(Set<String> operations) {
            this.operations = operations;
        }
    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ServiceDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starts from the held dynamic fields when they exist, otherwise from an empty value
            // named by _getCanonicalTypeName. In both cases operations is written afterwards by
            // _updateDataValue.
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Updates the specified structure value by setting the fields based on the bindings fields provided by the user.
         * @param structValue Structure Value
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The Java set is converted using the declared type of the operations field taken from
            // _getType; a null set is passed through to the converter unchanged.
            structValue.setField("operations", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.operations, _getType().getField("operations"), 
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Each call builds a fresh data value through _getDataValue, so validation reflects
            // the current field values.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing both delegate to BindingsUtil, which keeps the two methods
            // consistent with each other.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil
                .hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil
                .convertTo(this, clazz, com.vmware.vapi.internal.bindings
                           .TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects names of static fields: passing "operations" throws BindingsException,
            // because that field belongs to the operations member, and _getDataValue would write
            // over it anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The store is created lazily on the first dynamic field, as an empty value named
            // after the type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing store and a missing name both throw BindingsException; neither case
            // returns null.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set when no store exists; otherwise the store's own field-name set
            // is returned.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ServiceDefinitions.info;
        }

        public String _getCanonicalName() {
            // Prefers the held value's name, which can differ from the static type name when the
            // instance wraps a received value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ServiceDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for creating instances of Info
         */
        public static final class Builder {

            private Set<String> operations;

            /**
             * Constructor with parameters
             * 
             * @param operations a set of all the operations this service provides.
         *         
             */
            public Builder(Set<String> operations) {
                this.operations = operations;
            }

            /**
             * Create a new instance of the Info.
             *
             * @return Newly created Info
             */
            public Info build() {
                // Building goes through the default constructor and setter, so an instance made by
                // the builder starts with no dynamic fields.
                Info result = new Info();
                result.setOperations(operations);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in insertion order, while the name-details map is a
            // HashMap that does not keep order.
            Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Operations is declared as a set of ids of the resource type
            // com.vmware.vapi.operation.
            fields.put("operations", new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vapi.operation")));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "operations",
                "operations",
                "getOperations",
                "setOperations");
            // Details are keyed by the field's canonical name, which here is "operations".
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Names the type com.vmware.vapi.std.introspection.service.info, binds it to
            // Info.class and passes no constraint validators.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vapi.std.introspection.service.info", fields, Info.class, validators,false,null,fieldNameDetails,null,null);
        }
    }
}
