package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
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
 * Types used by the service that creates, updates, deletes and lists
 * categories. A category is the entity that delineates the set of entities to
 * which a tag can be attached.
 */
public interface CategoriesTypes {

    /**
     * This service id names the categories service on the wire. Operations sent under it must
     * match the id the server publishes.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.tagging.categories";

    /**
     * Common metadata about a category.
     */
    public static final class Info 
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * The value is fixed, so serialized forms stay compatible only while the field set stays
         * as it is.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Contains information about the cardinality of a category. For
         * example, this information can be used to determine if an object
         * associated with this category can or cannot have multiple tags from
         * this category
         */
        public static final class Cardinality extends ApiEnumeration<Cardinality> {

            /**
             * Specifies the valid values that Cardinality can take.
             */
            public enum Values {
                /**
                 * An object can have at most one tag from this category.
                 */
                SINGLE,
                /**
                 * An object can have multiple tags from this category.
                 */
                MULTIPLE,
                /**
                 * Unknown value - if this is returned, a new type was introduced
                 * on the server and client-side bindings must be updated
                 */
                _UNKNOWN}

            /**
             * Specifies that an object can have at most one tag from this
             * category.
             */
            public static final Cardinality SINGLE = new Cardinality(Values.SINGLE.name());

            /**
             * Specifies that an object can have multiple tags from this category
             * .
             */
            public static final Cardinality MULTIPLE = new Cardinality(Values.MULTIPLE.name());

            private static final long serialVersionUID = 1L;
            /**
             * This array must stay below the SINGLE and MULTIPLE constants, because static fields
             * initialise in source order; moved above them, it would hold nulls and the name map
             * built from it would be broken.
             */
            private static final Cardinality[] $VALUES = { Cardinality.SINGLE, Cardinality.MULTIPLE };
            /**
             * Maps each predefined name to its shared instance, so valueOf can return SINGLE or
             * MULTIPLE themselves rather than new copies. Only names in $VALUES are keys, so
             * _UNKNOWN is never found here.
             */
            private static final Map<String, Cardinality> $NAME_TO_VALUE_MAP = ApiEnumeration.<Cardinality>buildNameMap(Cardinality.$VALUES);

            /**
             * This constructor gives the instance the name of the _UNKNOWN constant, so
             * getEnumValue on it returns _UNKNOWN.
             */
            private Cardinality() {
                super(Values._UNKNOWN.name());
            }

            private Cardinality(String name) {
                super(name);
            }

            /**
             * Return an array of the predefined Cardinality values
             * 
             */
            public static Cardinality[] values() {
                // A clone is returned so callers cannot replace entries in the shared array that
                // the name map was built from.
                return $VALUES.clone();
            }

            /**
             * Return the Cardinality value with the specified name
             * @throws java.lang.NullPointerException if the name is null
             */
            public static Cardinality valueOf(String name) {
                // A null name is rejected at once instead of being passed to the map lookup and
                // then wrapped in a new instance with no name.
                if (name == null) throw new java.lang.NullPointerException();
                Cardinality predefined = $NAME_TO_VALUE_MAP.get(name);
                // For a predefined name the shared constant is returned, so callers may compare
                // SINGLE and MULTIPLE by identity.
                if (predefined != null) return predefined;
                // Names the client does not know still produce a value, and the server's name is
                // kept. A category from a newer server can then be read without failing, and the
                // same name is sent back when the value is written out. getEnumValue reports such
                // a value as _UNKNOWN.
                return new Cardinality(name);
            }

            /**
             * This is true for any name outside SINGLE and MULTIPLE, including one created through
             * valueOf from a server string. Such a value still carries its own name and can be
             * read with name().
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Return the Values enum constant value of the Cardinality
             * 
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf is case sensitive and throws for any name it does not hold.
                    // For example, "SINGLE" maps to Values.SINGLE, while "single" or a newer
                    // server name falls through to _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Resolves the instance during deserialization
             * @return instance of Cardinality
             */
            private Object readResolve() {
                // Deserialization creates a fresh object. Passing it through valueOf swaps it back
                // for the shared SINGLE or MULTIPLE constant, so identity comparisons still hold
                // after a round trip. Unknown names come back as a new instance with the same
                // name.
                return Cardinality.valueOf(name());
            }
        }
        /**
         * The five fields below are all declared without OptionalType in __initStructType, so
         * _validate expects each of them to be set.
         */
        private String name;
        private String description;
        private Cardinality cardinality;
        private Set<String> associableTypes;
        private Set<String> usedBy;

        /**
         * This holds fields the server sent that the static definition lacks, together with the
         * struct name they arrived under. It is null until a dynamic field is set or the object is
         * built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * The given StructValue is kept by reference and becomes the dynamic-field store. Its
         * static fields are overwritten by the typed fields each time _getDataValue runs.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Name of the category
         */
        public String getName() {
            return name;
        }

        /**
         * Category name
         * 
         * @param name
         *            Value to be set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Description of the category
         */
        public String getDescription() {
            return description;
        }

        /**
         * Category description
         * 
         * @param description
         *            Value to be set
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Specifies the cardinality of the category indicating whether an
         * object can be assigned multiple tags from the category or not
         */
        public Cardinality getCardinality() {
            return cardinality;
        }

        /**
         * Specifies the cardinality of the category indicating whether an
         * object can be assigned multiple tags from the category or not
         * 
         * @param cardinality
         *            Value to be set
         */
        public void setCardinality(Cardinality cardinality) {
            this.cardinality = cardinality;
        }

        /**
         * Represents Managed Object types to which tags in this category may be
         * associated. Its value is a set of strings; each element in the set
         * specifies a Managed Object type.
         */
        public Set<String> getAssociableTypes() {
            return associableTypes;
        }

        /**
         * Update Managed Objects types which this tag can be applied to.
         * 
         * @param associableTypes
         *            Value to be set
         */
        public void setAssociableTypes(Set<String> associableTypes) {
            this.associableTypes = associableTypes;
        }

        /**
         * The services that have created and are using the category.
         */
        public Set<String> getUsedBy() {
            return usedBy;
        }

        /**
         * The services that have created and are using the category.
         * 
         * @param usedBy
         *            Value to be set
         */
        public void setUsedBy(Set<String> usedBy) {
            this.usedBy = usedBy;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for current instance.
         * 
         * @return StructType for current instance.
         */
        public StructType _getType() {
            return CategoriesDefinitions.info;
        }

        /**
         * Return <tt>com.vmware.vapi.data.StructValue</tt> representation of current
         * instance.
         * 
         * @return StructValue representing current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the stored dynamic fields from being altered when the static
                // fields are written into the result. A caller who changes the returned value does
                // not change this object.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so where a name appears in both places, the typed
            // field value wins.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the <tt>com.vmware.vapi.data.StructValue</tt> representation of
         * current instance.
         * 
         * @param structValue
         *            StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each field is converted with its own type from the struct definition. The wire
            // names, such as associable_types and used_by, must match the keys registered in
            // __initStructType, or getField will find no type.
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cardinality", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cardinality, _getType().getField("cardinality"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("associable_types", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("used_by", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(usedBy, _getType().getField("used_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on current instance.
         * 
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if the validation fails
         */
        public void _validate() {
            // Validation runs on a freshly built data value, so it checks the current typed fields
            // together with any dynamic fields. A field left null fails validation, since none of
            // the fields in Info is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed <code>Object</code> is equal to this
         *         instance or false otherwise.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#areEqual(Object, Object)}
         */
        @Override
        public boolean equals(Object obj) {
            // Equality is worked out by the binding utility, and hashCode below uses the same
            // utility. Keep the two together so that equal objects still hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hashcode for this instance.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#computeHashCode(Object)}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            // The dynamic fields are passed along so they appear in the text next to the typed
            // fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the struct with the type name of the specified class can be
         * converted to current instance.
         * 
         * @param clazz
         *            Class of the type
         * @return true if the struct with the specified name can be converted
         *         to current instance or false otherwise
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#hasTypeNameOf(DataValue, Class<? extends Structure>)}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // This builds a complete data value on every call. The check therefore sees the name
            // carried by any dynamic store, not only the class's own type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>com.vmware.vapi.data.StructValue</tt> representation
         * of current instance to the specified struct type.
         * 
         * @param clazz
         *            Target type to which the current instance should be
         *            converted
         * @param <T>
         *            Target type
         * @return Converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            // The conversion goes through the generic data form, so fields the target type also
            // declares carry over by their wire names.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets dynamic fields for current instance. Presently API type library
         * does not support dynamic field definition in the structure definition
         * language, hence it is not possible to know the complete set of fields
         * a particular structure may support. Some infrastructure services
         * return {@link com.vmware.vapi.data.StructValue} for it's
         * client-defined structure types.
         * 
         * @param fieldName
         *            Name of the field to be set
         * @param fieldValue
         *            Value to which the field to be set
         * @throws BindingsException
         *             if a static field with the same name exists
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static field names are refused. Otherwise _getDataValue would quietly overwrite such
            // an entry with the typed field's value, and the dynamic value would be lost.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The store is created lazily under this type's canonical name, so an object that
                // never receives dynamic fields keeps the field null.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link com.vmware.vapi.data.DataValue} for the dynamic
         * field of current instance.
         * 
         * @param fieldName
         *            Name of the field to get
         * @return DataValue for the specified field
         * @throws BindingsException
         *             if a dynamic field with the specified name does not exist
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null. Callers should check
            // _getDynamicFieldNames first.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set with the names of the dynamic fields for the current
         * instance.
         * 
         * @return Set containing the names of the dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // When there is no store, an empty immutable set is returned, so callers cannot
                // add names through it.
                return Collections.emptySet();
            }
            // This returns the store's own name set, not a copy made here.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for this
         * class.
         * 
         * @return the {@link com.vmware.vapi.bindings.Structure} type for this
         *         class.
         */
        public static StructType _getClassType() {
            return CategoriesDefinitions.info;
        }

        /**
         * An object built from a StructValue reports that value's name, which may differ from the
         * class type name. Only objects that never had a dynamic store fall back to the static
         * definition.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoriesDefinitions.info.getName();
        }

        /**
         * Return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         * 
         * @return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates default instance of the structure
         * 
         * @return An empty instance of <tt>struct Info</tt>
         */
        private static StructValue createEmptyStructValue() {
            // The empty value carries the class type name, which is also the name reported by
            // _getCanonicalName while no store exists.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates instance of Info from the <tt>StructValue</tt> instance
         * 
         * @return An instance of Info
         */
        public static Info _newInstance(StructValue structValue) {
            // The StructValue is kept as the dynamic store without being copied. Typed fields
            // start unset and are not read from it here.
            return new Info(structValue);
        }

        /**
         * Creates instance of Info from the <tt>StructValue</tt> instance
         * 
         * @return An instance of Info
         */
        public static Info _newInstance2(StructValue structValue) {
            // This behaves exactly like _newInstance: it wraps the given value without copying it.
            return new Info(structValue);
        }

        /**
         * Builder class for {@link Info} instances.
         */
        public final static class Builder {

            private String name;
            private String description;
            private Cardinality cardinality;
            private Set<String> associableTypes;
            private Set<String> usedBy;

            /**
             * Builder for Info.
             * @param name Category name
             * @param description Category description
             * @param cardinality Specifies the cardinality of the category indicating whether an object can be assigned multiple tags from the category or not
             * @param associableTypes Managed Objects types which this tag can be applied to.
             * @param usedBy The services that have created and are using the category.
             */
            public Builder(String name, String description, Cardinality cardinality, Set<String> associableTypes, Set<String> usedBy) {
                // All five fields are constructor arguments because the type marks none of them
                // optional. The sets are stored as given, not copied.
                this.name = name;
                this.description = description;
                this.cardinality = cardinality;
                this.associableTypes = associableTypes;
                this.usedBy = usedBy;
            }

            /**
             * Build {@link Info} instance
             */
            public Info build() {
                // Every build makes a new Info through the setters, but the sets are shared by
                // reference between the builder and every Info it builds.
                Info result = new Info();
                result.setName(this.name);
                result.setDescription(this.description);
                result.setCardinality(this.cardinality);
                result.setAssociableTypes(this.associableTypes);
                result.setUsedBy(this.usedBy);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in the order they are declared here. The
            // fieldNameDetails map needs no order, because it is only looked up by name.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            // The details link the wire name to the Java field and its accessor names. The first
            // two arguments differ only for multi-word names, for example associable_types and
            // associableTypes.
            details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new StringType());
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type name is how the wire form is identified, and Cardinality.class is what
            // values are read into. Unknown names are handled by Cardinality.valueOf, as described
            // above.
            fields.put("cardinality", new EnumType("com.vmware.vcenter.tagging.categories.info.cardinality", Cardinality.class));
            details = new StructType.FieldNameDetails("cardinality", "cardinality", "getCardinality", "setCardinality");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Associable types are a set of strings with no optional wrapper, so an empty set is
            // allowed but null is not.
            fields.put("associable_types", new SetType(new StringType()));
            details = new StructType.FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("used_by", new SetType(new StringType()));
            details = new StructType.FieldNameDetails("used_by", "usedBy", "getUsedBy", "setUsedBy");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A null validator list means no constraints across fields, beyond each field's own
            // type.
            return new StructType("com.vmware.vcenter.tagging.categories.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * One item in a list of <tt>com.vmware.cis.tagging.Category</tt>
     */
    public static final class ListItem 
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Both fields are required. category_id is typed as an identifier of the tagging Category
         * resource rather than as a plain string.
         */
        private String categoryId;
        private Info info;

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListItem() {
        }

        /**
         * The given value is kept as the dynamic store. See Info for how the store is used when
         * building data values.
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Represents the category identifier
         */
        public String getCategoryId() {
            return categoryId;
        }

        /**
         * @param categoryId
         *            Value to be set
         */
        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Represents information about the category
         */
        public Info getInfo() {
            return info;
        }

        /**
         * @param info
         *            Value to be set
         */
        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for current instance.
         * 
         * @return StructType for current instance.
         */
        public StructType _getType() {
            return CategoriesDefinitions.listItem;
        }

        /**
         * Return <tt>com.vmware.vapi.data.StructValue</tt> representation of current
         * instance.
         * 
         * @return StructValue representing current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy shields the stored dynamic fields from the typed values written below.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the <tt>com.vmware.vapi.data.StructValue</tt> representation of
         * current instance.
         * 
         * @param structValue
         *            StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("category_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(categoryId, _getType().getField("category_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The nested Info is converted as a whole through its own struct type, resolved from
            // the reference registered in __initStructType.
            structValue.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on current instance.
         * 
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if the validation fails
         */
        public void _validate() {
            // Validation reaches into the nested Info as well, so a ListItem whose Info lacks a
            // field fails here.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed <code>Object</code> is equal to this
         *         instance or false otherwise.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#areEqual(Object, Object)}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hashcode for this instance.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#computeHashCode(Object)}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the struct with the type name of the specified class can be
         * converted to current instance.
         * 
         * @param clazz
         *            Class of the type
         * @return true if the struct with the specified name can be converted
         *         to current instance or false otherwise
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#hasTypeNameOf(DataValue, Class<? extends Structure>)}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>com.vmware.vapi.data.StructValue</tt> representation
         * of current instance to the specified struct type.
         * 
         * @param clazz
         *            Target type to which the current instance should be
         *            converted
         * @param <T>
         *            Target type
         * @return Converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets dynamic fields for current instance. Presently API type library
         * does not support dynamic field definition in the structure definition
         * language, hence it is not possible to know the complete set of fields
         * a particular structure may support. Some infrastructure services
         * return {@link com.vmware.vapi.data.StructValue} for it's
         * client-defined structure types.
         * 
         * @param fieldName
         *            Name of the field to be set
         * @param fieldValue
         *            Value to which the field to be set
         * @throws BindingsException
         *             if a static field with the same name exists
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link com.vmware.vapi.data.DataValue} for the dynamic
         * field of current instance.
         * 
         * @param fieldName
         *            Name of the field to get
         * @return DataValue for the specified field
         * @throws BindingsException
         *             if a dynamic field with the specified name does not exist
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set with the names of the dynamic fields for the current
         * instance.
         * 
         * @return Set containing the names of the dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for this
         * class.
         * 
         * @return the {@link com.vmware.vapi.bindings.Structure} type for this
         *         class.
         */
        public static StructType _getClassType() {
            return CategoriesDefinitions.listItem;
        }

        public String _getCanonicalName() {
            // An object built from a StructValue reports that value's name instead of the
            // list_item type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoriesDefinitions.listItem.getName();
        }

        /**
         * Return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         * 
         * @return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates default instance of the structure
         * 
         * @return An empty instance of <tt>struct ListItem</tt>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates instance of ListItem from the <tt>StructValue</tt> instance
         * 
         * @return An instance of ListItem
         */
        public static ListItem _newInstance(StructValue structValue) {
            // The StructValue is wrapped, not copied, and no typed fields are filled in.
            return new ListItem(structValue);
        }

        /**
         * Creates instance of ListItem from the <tt>StructValue</tt> instance
         * 
         * @return An instance of ListItem
         */
        public static ListItem _newInstance2(StructValue structValue) {
            // This is the same as _newInstance.
            return new ListItem(structValue);
        }

        /**
         * Builder class for {@link ListItem} instances.
         */
        public final static class Builder {

            private String categoryId;
            private Info info;

            /**
             * Builder for ListItem.
             * @param categoryId Represents the category identifier
             * @param info Represents information about the category
             * 
             */
            public Builder(String categoryId, Info info) {
                // The Info is stored by reference, so changes made to it later show through every
                // ListItem built from this builder.
                this.categoryId = categoryId;
                this.info = info;
            }

            /**
             * Build {@link ListItem} instance
             */
            public ListItem build() {
                ListItem result = new ListItem();
                result.setCategoryId(this.categoryId);
                result.setInfo(this.info);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The identifier type carries the resource type name, which separates category ids
            // from other identifiers on the wire.
            fields.put("category_id", new IdType("com.vmware.cis.tagging.Category"));
            details = new StructType.FieldNameDetails("category_id", "categoryId", "getCategoryId", "setCategoryId");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A lazy reference is used because CategoriesDefinitions.info may not exist yet while
            // this type is being built. It resolves on first use, not at definition time.
            fields.put("info", new TypeReference<StructType>() {
        
                @Override
                public StructType resolve() {
                    return CategoriesDefinitions.info;
                }
            });
            details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.tagging.categories.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * List of category-identifier/category-info pairs.
     */
    public static final class ListResult 
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The marker is optional on the wire, so null here means that no further page was
         * indicated.
         */
        private String marker;
        private List<ListItem> items;

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListResult() {
        }

        /**
         * The given value is kept as the dynamic store.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * An opaque token that can be used to iterate over a large number of
         * categories. If the marker is not blank, then the value can be used
         * to fetch more categories with the same set of filtering options.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * An opaque token that can be used to iterate over a large number of
         * categories. If the marker is not blank, then the value can be used
         * to fetch more categories with the same set of filtering options.
         * 
         * @param marker
         *            Value to be set
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * List of category-identifier/category-info pairs.
         */
        public List<ListItem> getItems() {
            return items;
        }

        /**
         * @param items
         *            Value to be set
         */
        public void setItems(List<ListItem> items) {
            this.items = items;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for current instance.
         * 
         * @return StructType for current instance.
         */
        public StructType _getType() {
            return CategoriesDefinitions.listResult;
        }

        /**
         * Return <tt>com.vmware.vapi.data.StructValue</tt> representation of current
         * instance.
         * 
         * @return StructValue representing current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy shields the stored dynamic fields from the typed values written below.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the <tt>com.vmware.vapi.data.StructValue</tt> representation of
         * current instance.
         * 
         * @param structValue
         *            StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Items are converted element by element through the ListItem struct type. Since the
            // list itself is not optional, null items fail validation.
            structValue.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on current instance.
         * 
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if the validation fails
         */
        public void _validate() {
            // Validation covers every ListItem and its nested Info.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed <code>Object</code> is equal to this
         *         instance or false otherwise.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#areEqual(Object, Object)}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hashcode for this instance.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#computeHashCode(Object)}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the struct with the type name of the specified class can be
         * converted to current instance.
         * 
         * @param clazz
         *            Class of the type
         * @return true if the struct with the specified name can be converted
         *         to current instance or false otherwise
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#hasTypeNameOf(DataValue, Class<? extends Structure>)}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>com.vmware.vapi.data.StructValue</tt> representation
         * of current instance to the specified struct type.
         * 
         * @param clazz
         *            Target type to which the current instance should be
         *            converted
         * @param <T>
         *            Target type
         * @return Converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets dynamic fields for current instance. Presently API type library
         * does not support dynamic field definition in the structure definition
         * language, hence it is not possible to know the complete set of fields
         * a particular structure may support. Some infrastructure services
         * return {@link com.vmware.vapi.data.StructValue} for it's
         * client-defined structure types.
         * 
         * @param fieldName
         *            Name of the field to be set
         * @param fieldValue
         *            Value to which the field to be set
         * @throws BindingsException
         *             if a static field with the same name exists
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link com.vmware.vapi.data.DataValue} for the dynamic
         * field of current instance.
         * 
         * @param fieldName
         *            Name of the field to get
         * @return DataValue for the specified field
         * @throws BindingsException
         *             if a dynamic field with the specified name does not exist
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set with the names of the dynamic fields for the current
         * instance.
         * 
         * @return Set containing the names of the dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for this
         * class.
         * 
         * @return the {@link com.vmware.vapi.bindings.Structure} type for this
         *         class.
         */
        public static StructType _getClassType() {
            return CategoriesDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // The dynamic store's name takes precedence over the list_result type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoriesDefinitions.listResult.getName();
        }

        /**
         * Return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         * 
         * @return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates default instance of the structure
         * 
         * @return An empty instance of <tt>struct ListResult</tt>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates instance of ListResult from the <tt>StructValue</tt> instance
         * 
         * @return An instance of ListResult
         */
        public static ListResult _newInstance(StructValue structValue) {
            // The StructValue is wrapped, not copied.
            return new ListResult(structValue);
        }

        /**
         * Creates instance of ListResult from the <tt>StructValue</tt> instance
         * 
         * @return An instance of ListResult
         */
        public static ListResult _newInstance2(StructValue structValue) {
            // This is the same as _newInstance.
            return new ListResult(structValue);
        }

        /**
         * Builder class for {@link ListResult} instances.
         */
        public final static class Builder {

            private String marker;
            private List<ListItem> items;

            /**
             * Builder for ListResult.
             * @param items List of category-identifier/category-info pairs.
             * 
             */
            public Builder(List<ListItem> items) {
                this.items = items;
            }

            /**
             * @param marker An opaque token that can be used to iterate over a large number of categories. If the marker is not blank, then the value can be used to fetch more categories with the same set of filtering options.
             */
            public Builder setMarker(String marker) {
                // The builder returns itself so the optional marker can be chained before build.
                this.marker = marker;
                return this;
            }

            /**
             * Build {@link ListResult} instance
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setMarker(this.marker);
                result.setItems(this.items);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The optional wrapper is what lets a null marker pass validation.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The element type resolves lazily, for the same definition-order reason as the info
            // field in ListItem.
            fields.put("items", new ListType(new TypeReference<StructType>() {
        
                @Override
                public StructType resolve() {
                    return CategoriesDefinitions.listItem;
                }
            }));
            details = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.tagging.categories.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains optional limits on return values of the list operation.
     */
    public static final class FilterSpec 
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Both filters are optional. Per the accessor docs, null and an empty set both leave that
         * filter off.
         */
        private Set<String> names;
        private Set<String> associableTypes;

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public FilterSpec() {
        }

        /**
         * The given value is kept as the dynamic store.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * If this set is not empty, then only those categories which have a
         * name contained in the set are returned by the list operation;
         * otherwise, no filtering on the name of the category is performed.
         * 
         */
        public Set<String> getNames() {
            return names;
        }

        /**
         * If this set is not empty, then only those categories which have a
         * name contained in the set are returned by the list operation;
         * otherwise, no filtering on the name of the category is performed.
         * 
         * @param names
         *            Value to be set
         */
        public void setNames(Set<String> names) {
            this.names = names;
        }

        /**
         * If this set is not empty, then only those categories which can be
         * associated with at least one element of this set are returned by the
         * list operation; otherwise, no filtering on the types to which the
         * category can be associated is performed
         */
        public Set<String> getAssociableTypes() {
            return associableTypes;
        }

        /**
         * If this set is not empty, then only those categories which can be
         * associated with at least one element of this set are returned by the
         * list operation; otherwise, no filtering on the types to which the
         * category can be associated is performed
         * 
         * @param associableTypes
         *            Value to be set
         */
        public void setAssociableTypes(Set<String> associableTypes) {
            this.associableTypes = associableTypes;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for current instance.
         * 
         * @return StructType for current instance.
         */
        public StructType _getType() {
            return CategoriesDefinitions.filterSpec;
        }

        /**
         * Return <tt>com.vmware.vapi.data.StructValue</tt> representation of current
         * instance.
         * 
         * @return StructValue representing current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy shields the stored dynamic fields from the typed values written below.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the <tt>com.vmware.vapi.data.StructValue</tt> representation of
         * current instance.
         * 
         * @param structValue
         *            StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(names, _getType().getField("names"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null set becomes the wire form of an unset optional value, which the optional type
            // in __initStructType permits.
            structValue.setField("associable_types", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on current instance.
         * 
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if the validation fails
         */
        public void _validate() {
            // Only field types are checked here. A FilterSpec with both sets null is valid.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed <code>Object</code> is equal to this
         *         instance or false otherwise.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#areEqual(Object, Object)}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hashcode for this instance.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#computeHashCode(Object)}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the struct with the type name of the specified class can be
         * converted to current instance.
         * 
         * @param clazz
         *            Class of the type
         * @return true if the struct with the specified name can be converted
         *         to current instance or false otherwise
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#hasTypeNameOf(DataValue, Class<? extends Structure>)}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>com.vmware.vapi.data.StructValue</tt> representation
         * of current instance to the specified struct type.
         * 
         * @param clazz
         *            Target type to which the current instance should be
         *            converted
         * @param <T>
         *            Target type
         * @return Converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets dynamic fields for current instance. Presently API type library
         * does not support dynamic field definition in the structure definition
         * language, hence it is not possible to know the complete set of fields
         * a particular structure may support. Some infrastructure services
         * return {@link com.vmware.vapi.data.StructValue} for it's
         * client-defined structure types.
         * 
         * @param fieldName
         *            Name of the field to be set
         * @param fieldValue
         *            Value to which the field to be set
         * @throws BindingsException
         *             if a static field with the same name exists
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link com.vmware.vapi.data.DataValue} for the dynamic
         * field of current instance.
         * 
         * @param fieldName
         *            Name of the field to get
         * @return DataValue for the specified field
         * @throws BindingsException
         *             if a dynamic field with the specified name does not exist
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set with the names of the dynamic fields for the current
         * instance.
         * 
         * @return Set containing the names of the dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for this
         * class.
         * 
         * @return the {@link com.vmware.vapi.bindings.Structure} type for this
         *         class.
         */
        public static StructType _getClassType() {
            return CategoriesDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            // The dynamic store's name takes precedence over the filter_spec type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoriesDefinitions.filterSpec.getName();
        }

        /**
         * Return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         * 
         * @return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates default instance of the structure
         * 
         * @return An empty instance of <tt>struct FilterSpec</tt>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates instance of FilterSpec from the <tt>StructValue</tt> instance
         * 
         * @return An instance of FilterSpec
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            // The StructValue is wrapped, not copied.
            return new FilterSpec(structValue);
        }

        /**
         * Creates instance of FilterSpec from the <tt>StructValue</tt> instance
         * 
         * @return An instance of FilterSpec
         */
        public static FilterSpec _newInstance2(StructValue structValue) {
            // This is the same as _newInstance.
            return new FilterSpec(structValue);
        }

        /**
         * Builder class for {@link FilterSpec} instances.
         */
        public final static class Builder {

            private Set<String> names;
            private Set<String> associableTypes;

            /**
             * Every field is optional, so the builder takes no arguments, and build on a fresh
             * builder gives a spec that filters nothing.
             */
            public Builder() {
            }

            /**
             * @param names If this set is not empty, then only those categories which have a name contained in the set are returned by the list operation; otherwise, no filtering on the name of the category is performed.
             */
            public Builder setNames(Set<String> names) {
                // The set is stored by reference, not copied.
                this.names = names;
                return this;
            }

            /**
             * @param associableTypes If this set is not empty, then only those categories which can be associated with at least one element of this set are returned by the list operation; otherwise, no filtering on the types to which the category can be associated is performed
             */
            public Builder setAssociableTypes(Set<String> associableTypes) {
                this.associableTypes = associableTypes;
                return this;
            }

            /**
             * Build {@link FilterSpec} instance
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();
                result.setNames(this.names);
                result.setAssociableTypes(this.associableTypes);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The set is wrapped as optional, unlike Info's associable_types, so null is accepted
            // here but not there.
            fields.put("names", new OptionalType(new SetType(new StringType())));
            details = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("associable_types", new OptionalType(new SetType(new StringType())));
            details = new StructType.FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.tagging.categories.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Contains optional iteration limits for the list operation: a marker to
     * continue a previous listing and the maximum size of a returned page.
     */
    public static final class IterationSpec 
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Both fields are optional. A null marker starts from the beginning, and a null page size
         * leaves the page length to the server.
         */
        private String marker;
        /**
         * The field is a Long to match the vAPI integer type declared for page_size. Null means
         * unset rather than zero.
         */
        private Long pageSize;

        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public IterationSpec() {
        }

        /**
         * The given value is kept as the dynamic store.
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * An opaque token when set indicates a continuation of a previous
         * list operation; when unset, indicates that the list iteration should
         * begin from the start.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * An opaque token when set indicates a continuation of a previous
         * list operation; when unset, indicates that the list iteration should
         * begin from the start.
         * 
         * @param marker
         *            Value to be set
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * The page size specifies the maximum number of items returned in
         * {@link ListResult}.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * The page size specifies the maximum number of items returned in
         * {@link ListResult}.
         * 
         * @param pageSize
         *            Value to be set
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for current instance.
         * 
         * @return StructType for current instance.
         */
        public StructType _getType() {
            return CategoriesDefinitions.iterationSpec;
        }

        /**
         * Return <tt>com.vmware.vapi.data.StructValue</tt> representation of current
         * instance.
         * 
         * @return StructValue representing current instance
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy shields the stored dynamic fields from the typed values written below.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the <tt>com.vmware.vapi.data.StructValue</tt> representation of
         * current instance.
         * 
         * @param structValue
         *            StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null page size is written as an unset optional value, not as zero.
            structValue.setField("page_size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on current instance.
         * 
         * @throws com.vmware.vapi.bindings.ConstraintViolationException
         *             if the validation fails
         */
        public void _validate() {
            // No range is enforced here, because the validator list is null. A zero or negative
            // page size passes this check.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if the passed <code>Object</code> is equal to this
         *         instance or false otherwise.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#areEqual(Object, Object)}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return hashcode for this instance.
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#computeHashCode(Object)}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check if the struct with the type name of the specified class can be
         * converted to current instance.
         * 
         * @param clazz
         *            Class of the type
         * @return true if the struct with the specified name can be converted
         *         to current instance or false otherwise
         * @see {@link com.vmware.vapi.internal.bindings.BindingsUtil#hasTypeNameOf(DataValue, Class<? extends Structure>)}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the <tt>com.vmware.vapi.data.StructValue</tt> representation
         * of current instance to the specified struct type.
         * 
         * @param clazz
         *            Target type to which the current instance should be
         *            converted
         * @param <T>
         *            Target type
         * @return Converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets dynamic fields for current instance. Presently API type library
         * does not support dynamic field definition in the structure definition
         * language, hence it is not possible to know the complete set of fields
         * a particular structure may support. Some infrastructure services
         * return {@link com.vmware.vapi.data.StructValue} for it's
         * client-defined structure types.
         * 
         * @param fieldName
         *            Name of the field to be set
         * @param fieldValue
         *            Value to which the field to be set
         * @throws BindingsException
         *             if a static field with the same name exists
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link com.vmware.vapi.data.DataValue} for the dynamic
         * field of current instance.
         * 
         * @param fieldName
         *            Name of the field to get
         * @return DataValue for the specified field
         * @throws BindingsException
         *             if a dynamic field with the specified name does not exist
         * @see {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing field throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns a set with the names of the dynamic fields for the current
         * instance.
         * 
         * @return Set containing the names of the dynamic fields
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.Structure} type for this
         * class.
         * 
         * @return the {@link com.vmware.vapi.bindings.Structure} type for this
         *         class.
         */
        public static StructType _getClassType() {
            return CategoriesDefinitions.iterationSpec;
        }

        public String _getCanonicalName() {
            // The dynamic store's name takes precedence over the iteration_spec type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CategoriesDefinitions.iterationSpec.getName();
        }

        /**
         * Return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         * 
         * @return the canonical name of the {@link com.vmware.vapi.bindings.Structure} type for this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates default instance of the structure
         * 
         * @return An empty instance of <tt>struct IterationSpec</tt>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Creates instance of IterationSpec from the <tt>StructValue</tt> instance
         * 
         * @return An instance of IterationSpec
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            // The StructValue is wrapped, not copied.
            return new IterationSpec(structValue);
        }

        /**
         * Creates instance of IterationSpec from the <tt>StructValue</tt> instance
         * 
         * @return An instance of IterationSpec
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            // This is the same as _newInstance.
            return new IterationSpec(structValue);
        }

        /**
         * Builder class for {@link IterationSpec} instances.
         */
        public final static class Builder {

            private String marker;
            private Long pageSize;

            /**
             * Both fields are optional, so a fresh builder produces a spec that starts from the
             * beginning with no page size.
             */
            public Builder() {
            }

            /**
             * @param marker An opaque token when set indicates a continuation of a previous list operation; when unset, indicates that the list iteration should begin from the start.
             */
            public Builder setMarker(String marker) {
                // Pass the marker from the previous ListResult here to continue that listing.
                this.marker = marker;
                return this;
            }

            /**
             * @param pageSize The page size specifies the maximum number of items returned in {@link ListResult}.
             */
            public Builder setPageSize(Long pageSize) {
                // The value is taken as given. No bounds are checked in the builder.
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Build {@link IterationSpec} instance
             */
            public IterationSpec build() {
                IterationSpec result = new IterationSpec();
                result.setMarker(this.marker);
                result.setPageSize(this.pageSize);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            // IntegerType is the wire type that the Long pageSize field is converted to and from.
            fields.put("page_size", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            
            
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.tagging.categories.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
