package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * The {@code VMTypes} module provides classes for the data
 * structures used in API definitions.
 *
 * <p>This module contains the following public classes:
 * <ul>
 * <li>{@link Summary}</li>
 * </ul>
 *
 */
public interface VMTypes {

    /**
     * The identifier of the resource type supported by this facade.
     */
    public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:VirtualMachine";

    /**
     * The identifier of the vAPI facade associated with this runtime
     * type definition class.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.tag.VM";

    /**
     * The {@code VMTypes.Summary} class defines the structure for
     * tagging information associated with a VM resource.
     *
     * <p>This class is a "staticStructure", which means the client binding is
     * shared between a vAPI structure and the corresponding Java class and an
     * instance of this class is a valid representation of the vAPI structure.
     *
     * @see VMDefinitions#summary
     */
    public final static class Summary
            implements Serializable,
            com.vmware.vapi.bindings.StaticStructure {

        /**
         * Changing this value makes earlier serialized forms unreadable. The bound StructValue
         * field is part of the serialized state.
         */
        private static final long serialVersionUID = 1L;


        /**
         * {@link com.vmware.vapi.data.StructValue} class fields.
         *
         * The identifier of the tag associated with a VM resource.
         * 
         * @see #getTag
         * @see #setTag
         */
        private String tag;

        /**
         * {@link com.vmware.vapi.data.StructValue} class fields.
         *
         * The name of a tag associated with a VM resource.
         * 
         * @see #getName
         * @see #setName
         */
        private String name;

        /**
         * {@link com.vmware.vapi.data.StructValue} class fields.
         *
         * The description of a tag associated with a VM resource.
         * 
         * @see #getDescription
         * @see #setDescription
         */
        private String description;

        /**
         * {@link com.vmware.vapi.data.StructValue} class fields.
         *
         * The name of the category that the tag associated with a VM
         * resource belongs to.
         * 
         * @see #getCategoryName
         * @see #setCategoryName
         */
        private String categoryName;


        /**
         * Placeholder for dynamic fields present in
         * {@link com.vmware.vapi.data.StructValue} object in which
         * this class is bound.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Empty constructor of {@code VMTypes.Summary} class
         */
        public Summary() {

        }

        /**
         * Constructor of {@code VMTypes.Summary} class.
         *
         * <p>Uses {@link com.vmware.vapi.data.StructValue} Object
         * to initialize the dynamic Field for the Class.
         *
         * @param dataValue
         *              {@link com.vmware.vapi.data.StructValue} of the
         *              Entity.
         */
        protected Summary(StructValue dataValue) {
            // The given value is kept as is and not copied. All static fields stay null until they
            // are set, and _getDataValue works on a copy of this value, never on it directly.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Getter for {@code tag} field.
         *
         * @return
         *          {@code tag} field present in this class.
         * @see #setTag
         */
        public String getTag() {
            return tag;
        }

        /**
         * Setter for {@code tag} field.
         *
         * @param tag
         *          {@code tag} field to be set in this class.
         * @see #getTag
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Getter for {@code name} field.
         *
         * @return
         *          {@code name} field present in this class.
         * @see #setName
         */
        public String getName() {
            return name;
        }

        /**
         * Setter for {@code name} field.
         *
         * @param name
         *          {@code name} field to be set in this class.
         * @see #getName
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Getter for {@code description} field.
         *
         * @return
         *          {@code description} field present in this class.
         * @see #setDescription
         */
        public String getDescription() {
            return description;
        }

        /**
         * Setter for {@code description} field.
         *
         * @param description
         *          {@code description} field to be set in this class.
         * @see #getDescription
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Getter for {@code categoryName} field.
         *
         * @return
         *          {@code categoryName} field present in this class.
         * @see #setCategoryName
         */
        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Setter for {@code categoryName} field.
         *
         * @param categoryName
         *          {@code categoryName} field to be set in this class.
         * @see #getCategoryName
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }


        /**
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType}
         * representing the definition of {@code com.vmware.cis.tagging.tag.VM.summary}.
         *
         * @return the VAPI {@link com.vmware.vapi.bindings.type.StructType}
         *          representing the definition of {@code com.vmware.cis.tagging.tag.VM.summary}.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // This returns the same definition as _getClassType. An override would change what
            // _validate and _updateDataValue use for field types.
            return VMDefinitions.summary;
        }

        /**
         * Returns the vAPI {@link StructValue} instance associated with this
         * class instance.
         *
         * @return the vAPI {@link StructValue} instance associated with this
         *         class instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps the bound StructValue unchanged when the static fields are written
                // into the result below. Without the copy, each call would write the current
                // getter values into the shared instance.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written after the copy, so they replace any entry of the same
            // name that came from the bound value. A null static field is still written, so an
            // unset field never keeps a stale value from that bound value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} associated with this class instance.
         *
         * @param structValue StructValue object to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("tag", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    tag, _getType().getField("tag")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    name, _getType().getField("name")));
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    description, _getType().getField("description")));
            // The wire name is "category_name" while the Java field is categoryName. This key must
            // match the one registered in __initStructType, or getField returns no type for it.
            structValue.setField("category_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                    categoryName, _getType().getField("category_name")));
        }

        /**
         * Validates this instance's {@code com.vmware.vapi.data.StructValue} against its {@link StructType}.
         *
         * @throws com.vmware.vapi.bindings.DataValueInvalidException if the data in the value
         *   is invalid for the value's type.
         */
        public void _validate() {
            // Java polymorphism rules that the following call will dynamically call
            // the most derived method. In this case, this is either _getType() implemented in
            // VMTypes.Summary or some other type defined inside VMTypes.Summary 
            // (if this is a polymorphic instance), or defined in this instance and all 
            // derived instances (if there is no polymorphism involved).
            this._getType().validate(this._getDataValue());
        }

        /**
         * Checks whether the provided {@code Object} is same as
         * {@code VMTypes.Summary} class instance.
         *
         * @param obj {@code Object} instance to compare
         * @return A boolean indicating if the {@code Object} and
         *         {@code VMTypes.Summary} are equal.
         */
        @Override
        public boolean equals(final Object obj) {
            // Equality and hashCode both go through BindingsUtil on the same instance. Keep them
            // paired so that equal objects always hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code of {@code VMTypes.Summary}.
         *
         * @return hash code of {@code VMTypes.Summary}.
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Converts the {@code VMTypes.Summary} to its {@code String}
         * representation.
         *
         * @return {@code String} representation of the {@code VMTypes.Summary}.
         */
        @Override
        public String toString() {
            // The bound value is passed along, so the string form includes any dynamic fields as
            // well as the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                    __dynamicStructureFields);
        }

        /**
         * Returns whether the {@link StructValue} contains a {@link StructType}
         * representation of the provided canonical name for
         * {@code com.vmware.cis.tagging.tag.VM.summary}.
         *
         * @return <code>true</code> if the {@link StructValue} contains a {@link StructType}
         *         representation of the provided canonical name for
         *         {@code com.vmware.cis.tagging.tag.VM.summary}.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // This builds a fresh data value on every call, copying the dynamic fields and writing
            // all four static fields before the name is checked.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns a Java class representation of this static {@link StructValue}
         * structure for {@link StructType}
         * {@code com.vmware.cis.tagging.tag.VM.summary}. The returned value can be
         * {@link VMTypes.Summary} or an instance of polymorphic class that is
         * derived from {@link VMTypes.Summary}.
         *
         * @param clazz the newly created instance of clazz will be returned
         * @return a Java class representation of this {@link StructValue} for
         *         {@link StructType} {@code com.vmware.cis.tagging.tag.VM.summary}
         *      .
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the dynamic field in the structure.
         *
         * @param fieldName
         *              - name of the dynamic field to be set.
         * @param fieldValue
         *              - {@link com.vmware.vapi.data.DataValue} to which the
         *              the named dynamic {@code field} should be set.
         *@exception BindingsException
         *              if the structure already has a static field with
         *              the given name
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Dynamic fields may not reuse a static field name. In _getDataValue the static value
            // would silently overwrite such an entry, so it is rejected here with a
            // BindingsException instead.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created lazily. An instance built with the empty constructor or
            // the Builder has none until the first dynamic field is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting an existing dynamic name replaces its earlier value.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the dynamic field in the structure.
         *
         * @param fieldName
         *              - name of the field to be returned.
         * @return a {@link com.vmware.vapi.data.DataValue} for the named
         *         dynamic {@code field} present in the structure.
         * @exception BindingsException
         *              if the field does not exist in the structure
         */
        public DataValue _getDynamicField(String fieldName) {
            // Checking for null first lets an instance with no dynamic store report a missing
            // field. It then throws a BindingsException in the same way as an absent name, and
            // never returns null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Return the field names that are dynamically set for this instance of
         * the static structure.
         *
         * @return Set of field names that are dynamically set for this
         *         instance.
         */
        public Set<String> _getDynamicFieldNames() {
            // When no dynamic field was ever set, an empty set is returned rather than null, so
            // callers can iterate without checking.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} associated with this class.
         *
         * @return the {@link StructType}
         *         associated with this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            // This is the static counterpart of _getType, used where no instance exists yet, as in
            // createEmptyStructValue.
            return VMDefinitions.summary;
        }

        /**
         * Returns the canonical name of this instance associated with a
         * {@link StructType}.
         *
         * @return name of the {@link StructType}
         *         associated with this class.
         */
        public String _getCanonicalName() {
            // A bound StructValue carries its own name, which may be that of a derived type. Only
            // an unbound instance falls back to the name of this class's definition.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return VMDefinitions.summary.getName();
            }
        }

        /**
         * Returns the canonicalName of the class associated with a
         * {@link StructType}.
         *
         * @return the name of the {@link StructType}
         *         associated with this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Initializes a new {@link StructValue} object
         *
         * @return {@link StructValue} object
         *         associated with this class.
         */
        private static StructValue createEmptyStructValue() {
            // A new value is named after the canonical name of this class, so _getCanonicalName on
            // an unbound instance and on its lazily created store give the same result.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates an instance of {@code VMTypes.Summary}
         * associated with the defined StructType.
         *
         * @param structValue {@link StructValue} object for which the
         *         {@code VMTypes.Summary} instance has to be created.
         *
         * @return     {@code VMTypes.Summary} instance.
         */
        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Creates an instance of {@code VMTypes.Summary}
         * associated with the defined StructType.
         * This is used by the polymorphic deserialization for the structure
         * {@link VMTypes.Summary} or one of
         * the polymorphic derivatives.
         *
         * @param structValue {@link StructValue} object for which the
         *         {@code VMTypes.Summary} instance has to be created.
         *
         * @return     {@code VMTypes.Summary} instance.
         */
        public static Summary _newInstance2(StructValue structValue) {
            // This does the same as _newInstance. It is a second entry point for polymorphic
            // deserialization, which may bind a value whose name belongs to a derived type.
            return new Summary(structValue);
        }


        /**
         * The Builder class for {@link VMTypes.Summary}
         * To create instances of {@link VMTypes.Summary}.
         */
        public final static class Builder {
            
            // Required paramaters.
            private String tag;
            private String name;
            private String description;
            private String categoryName;
            

            /**
             * Constructor with all the required paramaters for {@code VMTypes.Summary}
             *
             * @param tag
             *          The identifier of the tag associated with a VM resource.
             *        , name
             *          The name of a tag associated with a VM resource.
             *        , description
             *          The description of a tag associated with a VM resource.
             *        , categoryName
             *          The name of the category that the tag associated with a VM
             *        resource belongs to.
             */
            public Builder (

                    String tag,
            
                    String name,
            
                    String description,
            
                    String categoryName
            ) {

                this.tag = tag;
               
                this.name = name;
               
                this.description = description;
               
                this.categoryName = categoryName;
               
            }
            

            /**
             * Creates the {@link VMTypes.Summary}
             *
             */
            public Summary build() {

                // The empty constructor is used, so a built instance has no bound value and no
                // dynamic fields. Its data value is created fresh when first requested.
                Summary summary = new Summary();
                
                // The Builder passes nulls through without checking. A required field left null is
                // caught only when _validate runs.
                summary.setTag(tag);
               
                summary.setName(name);
               
                summary.setDescription(description);
               
                summary.setCategoryName(categoryName);
               
                return summary;
            }
        }

        /**
         * StructType for {@link VMTypes.Summary} to support
         * vAPI operations.
         *
         *
         * @return the {@link StructType} instance representing the defined type.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {

            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __structConstraints = null;
            // A LinkedHashMap keeps the fields in declaration order, so tag, name, description and
            // category_name appear in that order in the type definition.
            __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Field name details are keyed by canonical wire name, the same key used in the field
            // map above.
            __fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            __fields.put(
                "tag",
                new com.vmware.vapi.bindings.type.IdType(RESOURCE_TYPE)
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "tag", "tag", "getTag", "setTag");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            
            __fields.put(
                "name",
                new com.vmware.vapi.bindings.type.StringType()
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            
            __fields.put(
                "description",
                new com.vmware.vapi.bindings.type.StringType()
            );
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "description", "description", "getDescription", "setDescription");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            
            __fields.put(
                "category_name",
                new com.vmware.vapi.bindings.type.StringType()
            );
            // The first argument is the canonical wire name and the second is the Java property
            // name. They differ only for this field, and the setter and getter names follow the
            // Java name.
            fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "category_name", "categoryName", "getCategoryName", "setCategoryName");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            
            // No struct constraints are given, as the list above is still null, and the
            // fourth-from-last argument is false. Only the field types constrain the value.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.tagging.tag.VM.summary",
                __fields,
                Summary.class,
                __structConstraints,
                false,
                null,
                __fieldNameDetails,
                null,
                null);
        }
    }
}
