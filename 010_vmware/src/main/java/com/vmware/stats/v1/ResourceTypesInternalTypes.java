package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types of ResourceTypes
 */
public interface ResourceTypesInternalTypes {

    /**
     * Resource kind used for the IdType of Info.resource_type.
     */
    public static final String RESOURCE_TYPE = "com.vmware.stats.v1.model.ResourceType";

    /**
     * Must equal the interface id used by ResourceTypesInternalStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.v1.resource_types_internal";

    public final static class Info implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Identifier of the resource type
         * @see #getResourceType
         * @see #setResourceType
         */
        private String resourceType;
        /**
         * Description of the resource type.
         * @see #getDescription
         * @see #setDescription
         */
        private com.vmware.vapi.std.LocalizableMessage description;

        /**
         * Fields preserved from the source StructValue, including ones not known to this binding
         */

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */

        public Info() {
        }

        /**
         * Creates instance of this class from {@link StructValue} and preserves all fields from the StructValue even if they're not
         * known.
         *
         * @param dynamicFields fields
         */
        protected Info(StructValue dynamicFields) {
            // Keeps the whole source value, including fields this binding does not declare, so
            // they survive a round trip through _getDataValue. Only this value is stored; the
            // typed fields stay unset here.
            this.__dynamicStructureFields = dynamicFields;
        }


        /**
        * Get the resourceType field for the Info.
        *
        * @return value field
        */
        public String getResourceType() {
            return this.resourceType;
        }


        /**
        * Set the resourceType field for the Info.
        *
        * @param val value to be stored in the field
        */
        public void setResourceType(String val) {
            this.resourceType = val;
        }

        /**
        * Get the description field for the Info.
        *
        * @return value field
        */
        public com.vmware.vapi.std.LocalizableMessage getDescription() {
            return this.description;
        }


        /**
        * Set the description field for the Info.
        *
        * @param val value to be stored in the field
        */
        public void setDescription(com.vmware.vapi.std.LocalizableMessage val) {
            this.description = val;
        }



        /**
         * Get the type of the structure
         */
        public StructType _getType() {
            return ResourceTypesInternalDefinitions.info;
        }

        /**
        * Get the internal representation of the Info.
        *
        * @return StructValue representation of Info
        */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copies the preserved source value so that writing the declared fields below
                // never changes the preserved original.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written after the preserved ones. A setter value therefore
            // overrides a same-named value from the source.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * update the StructValue with the internal representation of Info
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "resource_type",
                BindingsUtil.toDataValue(resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField(
                "description",
                BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
        * Validates the Info.
        */
        @Override
        public void _validate() {
            // Validates a freshly built value, so the check covers current setter values plus any
            // preserved extra fields.
            _getType().validate(_getDataValue());
        }


        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // The string form includes the preserved dynamic fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        /**
         * Check if the current instance can be converted to the Info identified by
         * the passed class.
         *
         * @param t The class of the Info to which the current instance should be converted
         *  to.
         * @return true if the current instance can be converted to the given Info
         *         class; false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> t) {
            // Builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), t);
        }


        /**
         * Convert the current instance to the Info identified by the passed
         * class.
         *
         * @param t The class of the Info to which the current instance should be converted
         *  to.
         * @return The converted object instance
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> t) {
            return BindingsUtil.convertTo(this, t, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field. A dynamic field is a field whose name is not
         * declared in the {@link Structure}'s StructType.
         *
         * @param fieldName  Name of the dynamic field.
         * @param fieldValue {@link DataValue} value of the dynamic field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejecting declared names keeps dynamic and declared fields disjoint. Otherwise
            // _getDataValue would silently overwrite the dynamic value.
            if (this._getType().getFieldNames().contains(fieldName))
                throw new BindingsException("The structure contains static field " + "with name " + fieldName);
            // Created lazily. An instance from the default constructor or the Builder has no
            // dynamic fields until one is set.
            if (this.__dynamicStructureFields == null)
                this.__dynamicStructureFields = createEmptyStructValue();
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field. A dynamic field is a field whose name is
         * not declared in the {@link Structure}'s StructType.
         *
         * @param fieldName Name of the dynamic field.
         * @return {@link DataValue} value of the Structure's field.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null) {
                if (this.__dynamicStructureFields.getFieldNames().contains(fieldName))
                    return this.__dynamicStructureFields.getField(fieldName);
            }
            // A missing name throws rather than returning null, and so does the case where no
            // dynamic fields exist at all.
            throw new BindingsException("The structure doesn't contain dynamic "
                    + "field with name " + fieldName);

        }

        /**
         * Get the set of dynamic fields present in the Structure.
         *
         * @return Set of dynamic field's names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null)
                return Collections.emptySet();
            else
                return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of the information identified by this instance
         */
        public static StructType _getClassType() {
            return ResourceTypesInternalDefinitions.info;
        }

        /**
         * Get the canonical name of the current instance
         *
         * @return String canonical name of the instance
         */
        public String _getCanonicalName() {
            // Prefers the name carried by the preserved source value over the declared type name.
            if (__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            else
                return ResourceTypesInternalDefinitions.info.getName();
        }


        /**
         * Get the canonical type name of the associated StructValue
         *
         * @return String canonical name of the structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return a default {@link StructValue} for current {@link Structure}
         */
        private static StructValue createEmptyStructValue() {
            // The empty value is named after the declared type, the same name _getCanonicalName
            // falls back to.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param data internal data representation of the {@link Structure}
         * @return new {@code Structure} instance wrapping the {@code data}
         */
        public static Info _newInstance(StructValue data) {
            return new Info(data);
        }

        /**
         * @hide
         * @param data internal data representation of the {@link Structure}
         * @return a wrapper {@code Structure}
         */
        public static Info _newInstance2(StructValue data) {
            // Same as _newInstance.
            return _newInstance(data);
        }
        /**
         * Both fields are required at construction. The built instance carries no dynamic fields.
         */
        public static final class Builder {
            private String resourceType;
            private com.vmware.vapi.std.LocalizableMessage description;

            public Builder(String resourceType, com.vmware.vapi.std.LocalizableMessage description) {
                this.resourceType = resourceType;
                this.description = description;
            }

            public Info build() {
                Info __result = new Info();
                __result.setResourceType(this.resourceType);
                __result.setDescription(this.description);
                return __result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            // LinkedHashMap keeps declaration order: resource_type first, then description.
            Map<String, Type> __fieldDefs = new LinkedHashMap<String, Type>();
            // Maps canonical wire names to Java property, getter and setter names. Its keys must
            // match the keys of __fieldDefs and the names written in _updateDataValue.
            Map<String, StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            {
                // The id field is tagged with RESOURCE_TYPE as its resource kind.
                Type __type = new IdType(ResourceTypesInternalTypes.RESOURCE_TYPE);
                __fieldDefs.put("resource_type", __type);
                __fieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
                __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            }
            {
                // LocalizableMessage is referenced lazily, so its definition is resolved only on
                // first use.
                Type __type = new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                };
                __fieldDefs.put("description", __type);
                __fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
                __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            }
            return new StructType(
                "com.vmware.stats.v1.resource_types_internal.info",
                __fieldDefs,
                Info.class ,
                __validators,
                false,
                null,
                __fieldNameMap, null,null);
        }
    }

    public final static class ListResult implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * @see #getResourceTypes
         * @see #setResourceTypes
         */
        private List<ResourceTypesInternalTypes.Info> resourceTypes;

        /**
         * Fields preserved from the source StructValue, including ones not known to this binding
         */

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */

        public ListResult() {
        }

        /**
         * Creates instance of this class from {@link StructValue} and preserves all fields from the StructValue even if they're not
         * known.
         *
         * @param dynamicFields fields
         */
        protected ListResult(StructValue dynamicFields) {
            // Only the source value is kept; resourceTypes stays null here.
            this.__dynamicStructureFields = dynamicFields;
        }


        /**
        * Get the resourceTypes field for the ListResult.
        *
        * @return value field
        */
        public List<ResourceTypesInternalTypes.Info> getResourceTypes() {
            return this.resourceTypes;
        }


        /**
        * Set the resourceTypes field for the ListResult.
        *
        * @param val value to be stored in the field
        */
        public void setResourceTypes(List<ResourceTypesInternalTypes.Info> val) {
            // Stores the caller's list itself, so later changes to that list show through this
            // object.
            this.resourceTypes = val;
        }



        /**
         * Get the type of the structure
         */
        public StructType _getType() {
            return ResourceTypesInternalDefinitions.listResult;
        }

        /**
        * Get the internal representation of the ListResult.
        *
        * @return StructValue representation of ListResult
        */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied for the same reason as in Info: the preserved source value stays
                // unchanged, and the declared field written next wins.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * update the StructValue with the internal representation of ListResult
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField(
                "resource_types",
                BindingsUtil.toDataValue(resourceTypes, _getType().getField("resource_types"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
        * Validates the ListResult.
        */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }


        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        /**
         * Check if the current instance can be converted to the ListResult identified by
         * the passed class.
         *
         * @param t The class of the ListResult to which the current instance should be converted
         *  to.
         * @return true if the current instance can be converted to the given ListResult
         *         class; false otherwise.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> t) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), t);
        }


        /**
         * Convert the current instance to the ListResult identified by the passed
         * class.
         *
         * @param t The class of the ListResult to which the current instance should be converted
         *  to.
         * @return The converted object instance
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> t) {
            return BindingsUtil.convertTo(this, t, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a dynamic field. A dynamic field is a field whose name is not
         * declared in the {@link Structure}'s StructType.
         *
         * @param fieldName  Name of the dynamic field.
         * @param fieldValue {@link DataValue} value of the dynamic field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused so that _getDataValue cannot overwrite a dynamic value.
            if (this._getType().getFieldNames().contains(fieldName))
                throw new BindingsException("The structure contains static field " + "with name " + fieldName);
            if (this.__dynamicStructureFields == null)
                this.__dynamicStructureFields = createEmptyStructValue();
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of a dynamic field. A dynamic field is a field whose name is
         * not declared in the {@link Structure}'s StructType.
         *
         * @param fieldName Name of the dynamic field.
         * @return {@link DataValue} value of the Structure's field.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null) {
                if (this.__dynamicStructureFields.getFieldNames().contains(fieldName))
                    return this.__dynamicStructureFields.getField(fieldName);
            }
            // Throws for any absent name, including when no dynamic fields were ever set.
            throw new BindingsException("The structure doesn't contain dynamic "
                    + "field with name " + fieldName);

        }

        /**
         * Get the set of dynamic fields present in the Structure.
         *
         * @return Set of dynamic field's names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null)
                return Collections.emptySet();
            else
                return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of the information identified by this instance
         */
        public static StructType _getClassType() {
            return ResourceTypesInternalDefinitions.listResult;
        }

        /**
         * Get the canonical name of the current instance
         *
         * @return String canonical name of the instance
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            else
                return ResourceTypesInternalDefinitions.listResult.getName();
        }


        /**
         * Get the canonical type name of the associated StructValue
         *
         * @return String canonical name of the structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return a default {@link StructValue} for current {@link Structure}
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param data internal data representation of the {@link Structure}
         * @return new {@code Structure} instance wrapping the {@code data}
         */
        public static ListResult _newInstance(StructValue data) {
            return new ListResult(data);
        }

        /**
         * @hide
         * @param data internal data representation of the {@link Structure}
         * @return a wrapper {@code Structure}
         */
        public static ListResult _newInstance2(StructValue data) {
            return _newInstance(data);
        }
        public static final class Builder {
            private List<ResourceTypesInternalTypes.Info> resourceTypes;

            /**
             * The list is kept by reference and handed to the built instance unchanged.
             */
            public Builder(List<ResourceTypesInternalTypes.Info> resourceTypes) {
                this.resourceTypes = resourceTypes;
            }

            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setResourceTypes(this.resourceTypes);
                return __result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fieldDefs = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            {
                // List elements are resolved lazily to the Info struct type.
                Type __type =
                    new ListType(new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return ResourceTypesInternalDefinitions.info;
                        }
                    }
                );
                __fieldDefs.put("resource_types", __type);
                __fieldNameDetails = new StructType.FieldNameDetails("resource_types", "resourceTypes", "getResourceTypes", "setResourceTypes");
                __fieldNameMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            }
            return new StructType(
                "com.vmware.stats.v1.resource_types_internal.list_result",
                __fieldDefs,
                ListResult.class ,
                __validators,
                false,
                null,
                __fieldNameMap, null,null);
        }
    }

}
