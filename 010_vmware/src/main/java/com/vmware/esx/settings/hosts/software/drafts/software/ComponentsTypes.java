package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@code ComponentsTypes} interface provides classes for defining and
 * using parameter and result types of {@link Components} methods.
 */
public interface ComponentsTypes {

    /**
     * Service identifier of the components interface; it is a different string from the struct
     * type name built in __initStructType, so the two cannot stand in for each other.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.components";
    /**
     * Same resource name as the IdType used for the component keys and delete entries in
     * __initStructType; the two should stay in step.
     */
    public final static String RESOURCE_TYPE = "com.vmware.esx.settings.component";



   /**
    * Specifications on how to update components in a draft.
    */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        /**
         * Fixed serialVersionUID; changing it makes previously serialized instances fail to
         * deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

       /**
        * Identifiers of components (also known as component ids) and the version of
        * that component that will be stored in a draft. A {@code null} value indicates
        * that the default component version ({@link
        * com.vmware.esx.settings.Component.info#defaultVersion}) for
        * the current extension ({@link Draft.info#extensionId}) is to
        * be stored. A non-empty value indicates the desired version of the selected
        * component. The version provided must be the id of a component version that
        * exists in the software packages associated with the desired {@link
        * Draft.info#extensionId}. This field is optional.
        */
        private Map<String,String> componentsToSet;

       /**
        * Identifiers of components to be deleted from the current software
        * specification in a draft. This field is optional and will default to an empty
        * set if not provided.
        */
        private Set<String> componentsToDelete;

        /**
         * A field to hold unknown members discovered via a deserialized index in a
         * generic way, so that if the same object is serialized later it can be
         * serialized again along with the unknown members.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for {@code UpdateSpec}.
         */
        public  UpdateSpec() {
        }

        /**
         * Constructor helper for {@code UpdateSpec} that keeps the given structure
         * value as the holder of dynamic fields.
         */
        protected UpdateSpec(StructValue dynamicStructureFields) {
            // The given StructValue is kept by reference as the dynamic holder, so later
            // _setDynamicField calls write into it. componentsToSet and componentsToDelete stay
            // null here.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Identifiers of components (also known as component ids) and the version of
         * that component that will be stored in a draft.
         * 
         * A {@code null} value indicates that the default component version ({@link
         * com.vmware.esx.settings.Component.info#defaultVersion}) for
         * the current extension ({@link Draft.info#extensionId}) is to
         * be stored. A non-empty value indicates the desired version of the selected
         * component. The version provided must be the id of a component version that
         * exists in the software packages associated with the desired {@link
         * Draft.info#extensionId}. This field is optional.
         *

         * @return {@link Map} &lt;{@link String}, {@link Optional} &lt;{@link
         *         String}&gt;&gt;
         */
        public Map<String,String> getComponentsToSet() {
            // Returns the stored map itself, so changes made by the caller change this instance. A
            // key mapped to null selects the default version, and a key mapped to a string selects
            // that version.
            return this.componentsToSet;
        }


        /**
         * Identifiers of components (also known as component ids) and the version of
         * that component that will be stored in a draft.
         * 
         * A {@code null} value indicates that the default component version ({@link
         * com.vmware.esx.settings.Component.info#defaultVersion}) for
         * the current extension ({@link Draft.info#extensionId}) is to
         * be stored. A non-empty value indicates the desired version of the selected
         * component. The version provided must be the id of a component version that
         * exists in the software packages associated with the desired {@link
         * Draft.info#extensionId}. This field is optional.
         * 
         * @param componentsToSet
         *              {@link Map} &lt;{@link String}, {@link Optional} &lt;{@link
         *              String}&gt;&gt;
         */
        public void setComponentsToSet(Map<String,String> componentsToSet) {
            // Stores the reference as given. null is allowed because the whole field is declared
            // optional.
            this.componentsToSet = componentsToSet;
     }


        /**
         * Identifiers of components to be deleted from the current software
         * specification in a draft. This field is optional and will default to an empty
         * set if not provided.
         *

         * @return {@link Set} &lt;{@link String}&gt;
         */
        public Set<String> getComponentsToDelete() {
            // Returns the stored set itself, so changes made by the caller change this instance.
            return this.componentsToDelete;
        }


        /**
         * Identifiers of components to be deleted from the current software
         * specification in a draft. This field is optional and will default to an empty
         * set if not provided.
         * 
         * @param componentsToDelete
         *              {@link Set} &lt;{@link String}&gt;
         */
        public void setComponentsToDelete(Set<String> componentsToDelete) {
            // Stores the reference as given. null leaves the field unset, which the field comment
            // treats as an empty set.
            this.componentsToDelete = componentsToDelete;
     }


        /**
         * Get the {@link StructType type} this instance binds to.
         */
        public StructType _getType() {
            return ComponentsDefinitions.updateSpec;
        }

        /**
         * Returns the {@link StructValue structure value} representing this instance.
         */
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields so unknown members are sent back out.
            // Static fields are written afterwards and so replace any dynamic entry with the same
            // name.
            StructValue result;
            if (__dynamicStructureFields != null) {
                result = __dynamicStructureFields.copy();
            } else {
                // With no dynamic holder, output starts from an empty struct named by this type's
                // canonical name.
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * Updates the {@link StructValue structure value} representing this instance
         * with the mapping of fields defined in this static type.
         *
         * @param structValue {@link StructValue structure value} that needs to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Field names must match the keys registered in __initStructType, because the field
            // type used for conversion is looked up by that name.
            structValue.setField("components_to_set", BindingsUtil.toDataValue(
                    this.componentsToSet,
                    _getType().getField("components_to_set"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("components_to_delete", BindingsUtil.toDataValue(
                    this.componentsToDelete,
                    _getType().getField("components_to_delete"),
                    TypeConverterImpl.getZonedDateTimeInstance()));


        }

        /**
         * Checks the constraints of this instance.
         */
        public void _validate() {
            // Validates a freshly built data value, so dynamic fields are checked along with the
            // static ones.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil; replacing only one of them breaks
            // their contract for hash-based collections.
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

        /**
         * Check if name of this {@code Structure} is the name of the specified 
         * {@code StructType}.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value on every call, so when a dynamic holder exists its name
            // is the one compared.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts current {@code Structure} to an instance of the specified
         * class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified field to the provided value. If field already exists,
         * it's value will be replaced by the new value.
         *
         * @param fieldName name of the field.
         * @param fieldValue {@link DataValue data value} to be set.
         * @throws BindingsException
         *     If the field name is already used by one of the static getter methods.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so a dynamic entry can never shadow a getter-backed field.
            // _getDataValue would overwrite such an entry anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, so instances without unknown members carry no holder. A new holder
            // gets this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieves {@link DataValue data value} of the specified field.
         *
         * @param fieldName name of the field.
         * @return {@link DataValue data value} of the field.
         * @throws BindingsException
         *     If the structure doesn't contain a dynamic field with this name.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Only the dynamic holder is searched. Static fields are not served here, and a
            // missing name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            else {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic fields of this structure, i.e. fields
         * that may not have been defined in this version of the bindings.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no dynamic fields were ever set or received.
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Return the {@link StructType type} for this instance.
         */
        public static StructType _getClassType() {
            return ComponentsDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A held dynamic struct's name wins over this class's type name, so an instance
            // created from another struct value reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ComponentsDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /*
         * The following method(s) will be used if this structure is used to define
         * the input or output of methods.
         */
        public static UpdateSpec _newInstance(StructValue v) {
            // The given value becomes the dynamic holder. Static fields are not read from it and
            // stay null.
            return new UpdateSpec(v);
        }

        /*
         * The following method(s) will be used if this structure is used to define
         * the input or output of methods.
         */
        public static UpdateSpec _newInstance2(StructValue v) {
            // Same behaviour as _newInstance.
            return new UpdateSpec(v);
        }

        /**
         * The helper builder class to create instances of {@link UpdateSpec}.
         */
        public final static class Builder  {
            /**
             * Both builder fields default to null, meaning unset.
             */
            private Map<String,String> componentsToSet;
            private Set<String> componentsToDelete;

            /**
             * Specifies the provided value for the property
             * {@code componentsToSet}. Default value is a {@code null}.
             *
             * Identifiers of components (also known as component ids) and the version of
             * that component that will be stored in a draft.
             * 
             * A {@code null} value indicates that the default component version ({@link
             * com.vmware.esx.settings.Component.info#defaultVersion}) for
             * the current extension ({@link Draft.info#extensionId}) is to
             * be stored. A non-empty value indicates the desired version of the selected
             * component. The version provided must be the id of a component version that
             * exists in the software packages associated with the desired {@link
             * Draft.info#extensionId}. This field is optional.
             * 
             * @param componentsToSet
             *              {@link Map} &lt;{@link String}, {@link Optional} &lt;{@link
             *              String}&gt;&gt;
             */
            public Builder setComponentsToSet(Map<String,String> componentsToSet) {
                this.componentsToSet = componentsToSet;
                return this;
            }

            /**
             * Specifies the provided value for the property
             * {@code componentsToDelete}. Default value is a {@code null}.
             *
             * Identifiers of components to be deleted from the current software
             * specification in a draft. This field is optional and will default to an empty
             * set if not provided.
             * 
             * @param componentsToDelete
             *              {@link Set} &lt;{@link String}&gt;
             */
            public Builder setComponentsToDelete(Set<String> componentsToDelete) {
                this.componentsToDelete = componentsToDelete;
                return this;
            }

            /**
             * Builds a new {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // References are passed through unchanged, so later changes to the map or set
                // given to the builder show in every instance it built. Built instances never have
                // a dynamic holder.
                UpdateSpec newInstance = new UpdateSpec();
                newInstance.setComponentsToSet(this.componentsToSet);
                newInstance.setComponentsToDelete(this.componentsToDelete);
                return newInstance;
            }
        }


        /**
         * Initialize the structure type for this instance.
         *
         * @return {@link StructType} type.
         */
        static StructType __initStructType() {
            // Initialize fields in the structure
            StructType.FieldNameDetails __fieldNameDetails = null;
            // No struct-level constraint validators for this type.
            List<ConstraintValidator> __validators = null;
            // LinkedHashMap keeps fields in declaration order: components_to_set first, then
            // components_to_delete.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            
            // Map keys are component ids and values are optional strings. The outer OptionalType
            // lets the whole map be null.
            __fields.put("components_to_set", new OptionalType(new MapType(
                    new IdType("com.vmware.esx.settings.component"), 
                    new OptionalType(
                            new StringType()))));
            // Ties the wire name to the Java property and accessor names. Renaming the getter or
            // setter requires changing these strings too.
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "components_to_set", "componentsToSet",
                    "getComponentsToSet", "setComponentsToSet");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            // Set of component ids to remove. The whole set is optional.
            __fields.put("components_to_delete", new OptionalType(new SetType(
                    new IdType("com.vmware.esx.settings.component"))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "components_to_delete", "componentsToDelete",
                    "getComponentsToDelete", "setComponentsToDelete");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            
            
            // This name is what _getCanonicalTypeName returns and what empty struct values are
            // created with.
            return new StructType("com.vmware.esx.settings.hosts.software.drafts.software.components.update_spec",
                    __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    }
}
