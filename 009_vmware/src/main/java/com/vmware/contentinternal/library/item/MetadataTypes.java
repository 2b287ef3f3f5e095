/*
 * Defines Info, a key plus optional value pair bound to the struct
 * "com.vmware.contentinternal.library.item.metadata.info", and the service id constant used by the
 * stub. Info keeps its two declared fields in Java fields and any extra fields in a separate
 * StructValue. _getDataValue merges the two by copying the extra fields and writing key and value
 * over the copy. __initStructType builds the type description that MetadataDefinitions.info and
 * StructDefinitions.info expose, with key a required string and value an optional string.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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

public interface MetadataTypes {

    /**
     * Serializable metadata entry whose equality, hash and text form are delegated to
     * BindingsUtil.
     */
    final public static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String key;

        private String value;

        /**
         * Holds fields not declared on Info. It stays null until _setDynamicField is first called
         * or the protected constructor supplies a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * This default constructor will create an instance associated with the official
         * vAPI type associated with this class.
         */
        public Info() {
        }

        /**
         * This is an internal constructor and should not be used as Structure values
         * are managed internally by the bindings runtime.
         *
         * @param dynamicFields Dynamic structure value to be associated with this instance
         */
        protected Info(StructValue dynamicFields) {
            // Keeps the given StructValue by reference; key and value are not read from it here
            // and stay null.
            __dynamicStructureFields = dynamicFields;
        }

        public StructType _getType() {
            return MetadataDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Dynamic fields are present, work on a copy of them since the static fields get written into it
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, starts from an empty struct named by the canonical type
                // name.
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the copy, so key and value in the result come from
            // the Java fields even if the copied struct already had entries under those names.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each Java value is converted using the declared field type from _getType(), so value
            // is converted as an optional string.
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        }

        public void _validate() {
            // Builds a fresh data value on each call and checks it against the Info struct type.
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
            // Passes the dynamic fields along so they can appear in the text form.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String name, DataValue value) {
            // Rejects "key" and "value" with a BindingsException, so this path can never shadow a
            // declared field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on first use, so instances without extra fields carry no StructValue.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing dynamic field throws instead of returning null, including when none were
            // ever set.
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set rather than null when there are no dynamic fields.
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return MetadataDefinitions.info;
        }

        public String _getCanonicalName() {
            // When dynamic fields exist, their struct's name is reported, which can differ from
            // the Info type name if the instance was built from another StructValue.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return MetadataDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods wrap the given StructValue through the protected constructor.
         */
        public static Info _newInstance(StructValue values) {
            return new Info(values);
        }

        public static Info _newInstance2(StructValue values) {
            return new Info(values);
        }

        /**
         * Builder class for MetadataTypes.Info instances.
         */
        public static final class Builder {

            private String key;

            private String value;

            /**
             * Set the value of key.
             *
             * @param key required parameter
             */
            public Builder(String key) {
                // Key is taken in the constructor because it is the required field; value may stay
                // null.
                this.key = key;
            }

            /**
             * Set the value of value.
             */
            public Builder setValue(String value) {
                this.value = value;
                return this;
            }

            /**
             * Builds a new MetadataTypes.Info instance.
             *
             * @return A new instance of MetadataTypes.Info.
             */
            public Info build() {
                // The built instance has no dynamic fields, so its data value holds only key and
                // value.
                Info result = new Info();
                result.setKey(this.key);
                result.setValue(this.value);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structureValidators = null;
            // LinkedHashMap keeps the declaration order, key then value; fieldNames maps each
            // canonical name to its Java name, getter and setter.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Value is wrapped in OptionalType while key is a plain StringType, which is why only
            // key is required by the Builder.
            fields.put("value", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.contentinternal.library.item.metadata.info",
                    fields, Info.class, structureValidators, false, null, fieldNames, null, null);
        }

    }

    /**
     * The constant field {@link #_VAPI_SERVICE_ID} holds the canonical identifier of
     * the API interface definition.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.contentinternal.library.item.metadata";

}
