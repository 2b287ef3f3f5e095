/*
 * Declares the data carried by the resource types service: a Summary structure that holds one
 * resource type identifier and converts itself to and from a generic StructValue. Summary keeps
 * its typed field apart from an optional StructValue of extra dynamic fields. _getDataValue merges
 * the two by copying the dynamic fields and then writing the type field on top. Its StructType is
 * the shared ResourceTypesDefinitions.summary built by __initStructType, so validation, naming and
 * data conversion all rest on that one description.
 */
package com.vmware.vstats;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * The 'resource_types' package defines types that related to the
 * resource_types service
 */
public interface ResourceTypesTypes {

    /**
     * The name of the IdType that models a model.RsrcType
     */
    public static final String RESOURCE_TYPE =
            "com.vmware.vstats.model.RsrcType";


    /**
     * The canonical identifier of the resource_types service.
     */
    public static final String _VAPI_SERVICE_ID =
            "com.vmware.vstats.resource_types";


    /**
     * Type information about a resource type
     */
    public final static class Summary
        implements Serializable, StaticStructure
    {

        /**
         * The only static field. It is written into the data value under the key "type", and
         * nothing here rejects null.
         */
        private String type;
        //For internal use only. Optional dynamic fields for the structure.
        protected StructValue __dynamicStructureFields;

        private static final long serialVersionUID = 1L;

        /**
         * Construct a new structure with no properties initialized.
         * Dynamic fields needs to be initialized explicitly.
         */
        public Summary() {
        }

        /**
         * Wraps an existing StructValue as the dynamic part, so a value built from received data
         * keeps its extra fields and its name. Both _newInstance methods go through here.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The string identifier of a resource type
         * 
         * @return String
         */
        public String getType() {
            return this.type;
        }

        /**
         * The string identifier of a resource type
         * 
         * @param type String
         */
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            // Every instance returns the same shared description, which __initStructType builds.
            return ResourceTypesDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {
            // Copying means callers can change the returned value without touching this object's
            // dynamic fields. With no dynamic fields, a fresh value named after the class type is
            // used.
            StructValue dataValue = (__dynamicStructureFields != null) ?
                __dynamicStructureFields.copy() : createEmptyStructValue();
            // The static field is written last, so a "type" entry already present in a wrapped
            // StructValue is overwritten by the getter's value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            String typeValue = this.type;
            dataValue.setField(
                "type",
                BindingsUtil.toDataValue(typeValue, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance())
                );
        }

        @Override
        public void _validate() {
            // Validation runs on a merged value built fresh on each call, so it reflects the
            // current field and any dynamic fields.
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
            return BindingsUtil.convertToString(
                this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value on every call just to test its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        //
        // Dynamic field management methods
        //
        public void _setDynamicField(String fieldName,
                                     DataValue fieldValue) {
            // Names in the StructType belong to static fields. Refusing them keeps "type" from
            // being set two ways; for example, _setDynamicField("type", v) throws.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, so a Summary from the no-argument constructor carries no dynamic
            // fields until the first one is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // fields exist at all.
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // With no dynamic fields this returns an empty immutable set rather than null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the static type of this structure.
         */
        public static StructType _getClassType() {
            return ResourceTypesDefinitions.summary;
        }

        public String _getCanonicalName() {
            // Once dynamic fields exist, the wrapped StructValue's own name is reported. That name
            // can differ from the class type name when the instance came from received data.
            if (__dynamicStructureFields == null) {
                return ResourceTypesDefinitions.summary.getName();
            } else {
                return __dynamicStructureFields.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }

        public static Summary _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new Summary(dataValue);
        }

        /**
         * Builder class for {@link com.vmware.vstats.ResourceTypesTypes.Summary}
         */
        public static final class Builder {

            private String type;
            /**
             * @param type The string identifier of a resource type
             */
            public Builder(String type) {
                this.type = type;
            }

            /**
             * The result has only the type given to the Builder and no dynamic fields.
             */
            public Summary build() {
                Summary result = new Summary();
                result.setType(type);
                return result;
            }

        }

        //
        // Static Structure creation
        //
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> constraintValidators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNamesMap = new HashMap<String,
                    StructType.FieldNameDetails>();
            // The field is an IdType tied to RESOURCE_TYPE, so its values are identifiers of that
            // kind rather than free text.
            fields.put("type", new IdType(
                    com.vmware.vstats.ResourceTypesTypes.RESOURCE_TYPE));
            // Links the canonical name "type" to its Java name and to the getType and setType
            // accessors.
            fieldNameDetails = new StructType.FieldNameDetails(
                    "type", "type", "getType", "setType");
            fieldNamesMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Field order follows the LinkedHashMap. Constraint validators are null, and
            // Summary.class binds this struct name to this class.
            return new StructType("com.vmware.vstats.resource_types.summary",
                                  fields,
                                  Summary.class,
                                  constraintValidators,
                                  false,
                                  null,
                                  fieldNamesMap,
                                  null,
                                  null);
        }

    } 

}
