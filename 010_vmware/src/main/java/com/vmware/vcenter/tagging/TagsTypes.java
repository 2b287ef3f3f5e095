package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * The ``TagsTypes`` module groups together the following structures:
 * <ul>
 * <li>com.vmware.vcenter.tagging.tags.list_item (:class:`TagsTypes.ListItem`)
 * <li>com.vmware.vcenter.tagging.tags.info (:class:`TagsTypes.Info`)
 * <li>com.vmware.vcenter.tagging.tags.filter_spec (:class:`TagsTypes.FilterSpec`)
 * <li>com.vmware.vcenter.tagging.tags.iteration_spec (:class:`TagsTypes.IterationSpec`)
 * <li>com.vmware.vcenter.tagging.tags.list_result (:class:`TagsTypes.ListResult`)
 * </ul>
 * 
 * 
 */
public interface TagsTypes {

    /**
     * Service identifier that the structure names below share as their prefix; keep the two in
     * step if either is renamed.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.tagging.tags";


    /**
     * {@link Info} represents the detailed information about a Tag including: the
     * name of the Tag, the category to which the Tag belongs, the
     * description of the Tag, and the names of object types to which the
     * Tag can be attached, as specified by its category.
     * 
     * 
     */
    public static final class Info implements Serializable, StaticStructure {
        /**
         * All five structures are Serializable. The static fields here are plain values, but the
         * dynamic StructValue is serialized along with them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Name of the Tag
         * 
         */
        private String name;
        /**
         * Category to which this Tag belongs
         * 
         */
        private String category;
        /**
         * Description of the Tag
         * 
         */
        private String description;
        /**
         * The names of object types to which this tag can be attached, as specified
         * by the associated category. It is a set of strings and if empty this tag
         * can be attached to all object type.
         * 
         */
        private Set<String> usedBy;

        /* 
         * DynamicStuctureFields. 
         * 
         * Special field which contains extra fields not represented by static member variables.
         * Those fields should follow bean convention when interacting with Structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor
         */
        public Info() {
        }

        /**
         * Constructor with {@link StructValue}.
         *
         * @param __dynamicStructureFields Value of {@link StructValue}
         */
        protected Info(StructValue __dynamicStructureFields) {
            // The given StructValue is kept by reference, not copied. Later calls to
            // _setDynamicField write into the caller's object. Static fields start null here, even
            // if the StructValue holds values under the same names.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field {@link #name}
         */
        public String getName() {
            return name;
        }


        /**
         * @param name value for field {@link #name}.
         */
        public void setName(String name) {
            this.name = name;
        }


        /**
         * @return value of field {@link #category}
         */
        public String getCategory() {
            return category;
        }


        /**
         * @param category value for field {@link #category}.
         */
        public void setCategory(String category) {
            this.category = category;
        }


        /**
         * @return value of field {@link #description}
         */
        public String getDescription() {
            return description;
        }


        /**
         * @param description value for field {@link #description}.
         */
        public void setDescription(String description) {
            this.description = description;
        }


        /**
         * @return value of field {@link #usedBy}
         */
        public Set<String> getUsedBy() {
            return usedBy;
        }


        /**
         * @param usedBy value for field {@link #usedBy}.
         */
        public void setUsedBy(Set<String> usedBy) {
            // An empty set means the tag can be attached to every object type. A null set is not
            // optional on the wire (used_by is a plain SetType), so _validate rejects it.
            this.usedBy = usedBy;
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        @Override
        public StructType _getType() {
            return TagsTypes.Info._getClassType();
        }

        /**
         * Returns {@link StructValue} representing current structure value.
         * 
         * @return {@link StructValue} representing current structure value.
         */
        @Override
        public StructValue _getDataValue() {
            // Builds a fresh value on every call, so callers may change the result without
            // touching this instance.
            StructValue dataValue = null;
            // Dynamic fields
            if (__dynamicStructureFields != null) {
                // Copying keeps the stored dynamic fields intact when the static fields are
                // written over them next.
                dataValue = __dynamicStructureFields.copy();
            } else { // No dynamic fields
                dataValue = TagsTypes.Info.createEmptyStructValue();
            }
            // Static fields are written last, so they win over any dynamic entry that carries the
            // same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates {@link StructValue} representing current structure value.
         * 
         * @param structValue Instance of {@link StructValue} that needs to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Field names here are the wire names from __initStructType ("used_by", not "usedBy").
            // A mismatch makes getField return no type for the conversion.
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("category", BindingsUtil.toDataValue(this.category, _getType().getField("category"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("used_by", BindingsUtil.toDataValue(this.usedBy, _getType().getField("used_by"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates {@link StructValue} representation of current instance of
         * structure.
         * 
         */
        public void _validate() {
            // Validates a freshly built value, so it checks the current setter state plus dynamic
            // fields. With name, category, description or used_by left null, it fails because none
            // of them is optional.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Test for object equality
         * 
         * Compares the specified object with this structure for equality.
         * Returns true if and only if the specified object is also a structure with
         * the same {@link StructValue} and equals() evaluates to true for
         * the {@link StructValue} of both structures.
         * 
         * @param obj the reference object with which to compare.
         * @return true if this object is the same as the obj argument; false
         * otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality goes through BindingsUtil rather than comparing fields here, so dynamic
            // fields can take part as well as static ones.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates hash code of the structure.
         * 
         * @return hash code of the structure.
         */
        @Override
        public int hashCode() {
             // Must stay consistent with equals; both delegate to BindingsUtil for that reason.
             return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of current instance of this structure.
         *
         * @return string representation of current instance of this structure.
         */
        @Override
        public String toString() {
            // The dynamic fields are passed in so that extra fields show up in the text too.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the {@link StructValue} of current instance has specified
         * typeName.
         * 
         * @param clazz Structure class of specified typeName
         * @return true if current instance of {@link StructValue} has specified
         * typeName.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the whole structure on every call. The type name comes from the
            // StructValue, so an instance made by _newInstance may report the name of the value it
            // wraps.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns the instance of specified <T> class type representing current
         * structure.
         * 
         * @param clazz Structure class which needs to be constructed.
         * @return Instance of specified <T> class type representing current
         * structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked; a wrong clazz surfaces only when the caller uses the result.
            return (T)BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field to be set
         * @param fieldValue the value to be associated with the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names that belong to the static type are refused. Otherwise _getDataValue would
            // silently overwrite them with the static field's value.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            // The dynamic holder is created lazily, so an instance with no extras keeps a null
            // holder.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = Info.createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field
         * @return {@link DataValue} defining the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name and a holder that was never created both end in the same exception,
            // never in a null return.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        /**
         * Returns the names of dynamic fields this structure contains
         * 
         */
        public Set<String> _getDynamicFieldNames() {
            // The empty set returned here is immutable. When the holder exists, its live name set
            // is returned instead.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        public static StructType _getClassType() {
            return TagsDefinitions.info;
        }

        /**
        * Returns the CanonicalName of the structure
        * @return return the CanonicalName defined in .api file
        */
        public String _getCanonicalName() {
            // If a StructValue was supplied, its name is reported. That can differ from the static
            // type name when a value of another type was wrapped.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagsDefinitions.info.getName();
        }

        /**
         * Returns the CanonicalTypeName of the structure
         * 
         * @return the CanonicalTypeName of the structure
         */
        public static String _getCanonicalTypeName() {
                // Resolves through TagsDefinitions, so it depends on that class being initialised.
                return TagsTypes.Info._getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} for the structure
         * {@link TagsTypes.Info}.
         * 
         * @return {@link StructValue} created
         */
        private static StructValue createEmptyStructValue() {
            // A new empty value is tagged with the canonical type name, so the struct name stays
            // right even when no dynamic fields exist.
            return new StructValue(TagsTypes.Info._getCanonicalTypeName());
        }

        /**
         * Create instance of {@link TagsTypes.Info} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.Info} created
         */
        public static Info _newInstance(StructValue structValue) {
            // Does not copy or check the value; see the protected constructor.
            return new Info(structValue);
        }

        /**
         * Create instance of {@link TagsTypes.Info} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.Info} created
         */
        public static Info _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new Info(structValue);
        }


        /**
         * Builder class to build an instance of {@link TagsTypes.Info}
         */
        public static final class Builder {
    
            private String name;
            private String category;
            private String description;
            private Set<String> usedBy;
        
            /**
             * Builder class to build an instance of {@link TagsTypes.Info}
             * 
             * @param name
             *     Name of the Tag
             * @param category
             *     Category to which this Tag belongs
             * @param description
             *     Description of the Tag
             * @param usedBy
             *     The names of object types to which this tag can be attached, as specified
             *     by the associated category. It is a set of strings and if empty this tag
             *     can be attached to all object type.
             */
            public Builder(String name, String category, String description, Set<String> usedBy) {
                // All four fields are required by the type, so the builder takes them all up front
                // and offers no setters.
                this.name = name;
                this.category = category;
                this.description = description;
                this.usedBy = usedBy;
            }
            
            public Info build() {
                // The builder's set is passed on by reference, so later changes to it show in the
                // built Info.
                Info result = new Info();
                result.setName(this.name);
                result.setCategory(this.category);
                result.setDescription(this.description);
                result.setUsedBy(this.usedBy);
                return result;
            }
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance for this class.
         */
        static StructType __initStructType() {
            // Define the definition object
            StructType.FieldNameDetails fieldDetails = null;
            // Pre processor to be applied for the type definition
            List<ConstraintValidator> preProcessors = null;
            
            // LinkedHashMap keeps fields in declaration order, which is the order of the struct
            // definition. The detail map below is keyed by name, so its order does not matter.
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fieldMap.put("name", new StringType());
            fieldDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // category is an identifier of the Category resource type, but it is held as a plain
            // String in Java.
            fieldMap.put("category", new IdType("com.vmware.cis.tagging.Category"));
            fieldDetails = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldMap.put("description", new StringType());
            fieldDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // A required set of strings; contrast FilterSpec, where the sets are wrapped in
            // OptionalType.
            fieldMap.put("used_by", new SetType(new StringType()));
            // This maps wire name "used_by" to Java name "usedBy" and its accessors. These strings
            // must match the real getter and setter names for reflective binding.
            fieldDetails = new StructType.FieldNameDetails("used_by", "usedBy", "getUsedBy", "setUsedBy");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // The name given here is what _getCanonicalTypeName returns and what
            // createEmptyStructValue stamps on new values.
            return new StructType("com.vmware.vcenter.tagging.tags.info", fieldMap, Info.class, preProcessors, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * {@link ListItem} represents the item for a list operation.
     * 
     * 
     */
    public static final class ListItem implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * 
         * When clients pass a value of this class as a parameter, the field must
         * be an identifier for the resource type:
         * :class:`com.vmware.cis.tagging.Tag`. When operations return a
         * value of this class as a response, the field will be an identifier for
         * the resource type: :class:`com.vmware.cis.tagging.Tag`.
         * 
         * 
         */
        private String tag;
        /**
         * info is a nested Info structure. It is converted recursively through its own StructType
         * in _updateDataValue.
         */
        private Info info;

        /* 
         * DynamicStuctureFields. 
         * 
         * Special field which contains extra fields not represented by static member variables.
         * Those fields should follow bean convention when interacting with Structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor
         */
        public ListItem() {
        }

        /**
         * Constructor with {@link StructValue}.
         *
         * @param __dynamicStructureFields Value of {@link StructValue}
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            // Kept by reference; static fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field {@link #tag}
         */
        public String getTag() {
            return tag;
        }


        /**
         * @param tag value for field {@link #tag}.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }


        /**
         * @return value of field {@link #info}
         */
        public Info getInfo() {
            return info;
        }


        /**
         * @param info value for field {@link #info}.
         */
        public void setInfo(Info info) {
            this.info = info;
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        @Override
        public StructType _getType() {
            return TagsTypes.ListItem._getClassType();
        }

        /**
         * Returns {@link StructValue} representing current structure value.
         * 
         * @return {@link StructValue} representing current structure value.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            // Dynamic fields
            if (__dynamicStructureFields != null) {
                // Copy first, then overwrite with static fields; same rule as in Info.
                dataValue = __dynamicStructureFields.copy();
            } else { // No dynamic fields
                dataValue = TagsTypes.ListItem.createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates {@link StructValue} representing current structure value.
         * 
         * @param structValue Instance of {@link StructValue} that needs to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // tag is an identifier of the Tag resource type. Both fields are required, so null
            // fails _validate.
            structValue.setField("tag", BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("info", BindingsUtil.toDataValue(this.info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates {@link StructValue} representation of current instance of
         * structure.
         * 
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Test for object equality
         * 
         * Compares the specified object with this structure for equality.
         * Returns true if and only if the specified object is also a structure with
         * the same {@link StructValue} and equals() evaluates to true for
         * the {@link StructValue} of both structures.
         * 
         * @param obj the reference object with which to compare.
         * @return true if this object is the same as the obj argument; false
         * otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates hash code of the structure.
         * 
         * @return hash code of the structure.
         */
        @Override
        public int hashCode() {
             return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of current instance of this structure.
         *
         * @return string representation of current instance of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the {@link StructValue} of current instance has specified
         * typeName.
         * 
         * @param clazz Structure class of specified typeName
         * @return true if current instance of {@link StructValue} has specified
         * typeName.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns the instance of specified <T> class type representing current
         * structure.
         * 
         * @param clazz Structure class which needs to be constructed.
         * @return Instance of specified <T> class type representing current
         * structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field to be set
         * @param fieldValue the value to be associated with the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that _getDataValue cannot overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = ListItem.createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field
         * @return {@link DataValue} defining the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name and an absent holder both throw.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        /**
         * Returns the names of dynamic fields this structure contains
         * 
         */
        public Set<String> _getDynamicFieldNames() {
            // An immutable empty set is returned when no dynamic fields were set.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        public static StructType _getClassType() {
            return TagsDefinitions.listItem;
        }

        /**
        * Returns the CanonicalName of the structure
        * @return return the CanonicalName defined in .api file
        */
        public String _getCanonicalName() {
            // Reports the wrapped value's name when one was supplied.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagsDefinitions.listItem.getName();
        }

        /**
         * Returns the CanonicalTypeName of the structure
         * 
         * @return the CanonicalTypeName of the structure
         */
        public static String _getCanonicalTypeName() {
                return TagsTypes.ListItem._getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} for the structure
         * {@link TagsTypes.ListItem}.
         * 
         * @return {@link StructValue} created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(TagsTypes.ListItem._getCanonicalTypeName());
        }

        /**
         * Create instance of {@link TagsTypes.ListItem} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.ListItem} created
         */
        public static ListItem _newInstance(StructValue structValue) {
            // No copy and no type check of the supplied value.
            return new ListItem(structValue);
        }

        /**
         * Create instance of {@link TagsTypes.ListItem} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.ListItem} created
         */
        public static ListItem _newInstance2(StructValue structValue) {
            // Same as _newInstance.
            return new ListItem(structValue);
        }


        /**
         * Builder class to build an instance of {@link TagsTypes.ListItem}
         */
        public static final class Builder {
    
            private String tag;
            private Info info;
        
            /**
             * Builder class to build an instance of {@link TagsTypes.ListItem}
             */
            public Builder(String tag, Info info) {
                // Both fields are required, hence both are constructor arguments.
                this.tag = tag;
                this.info = info;
            }
            
            public ListItem build() {
                // info is shared with the builder, not copied.
                ListItem result = new ListItem();
                result.setTag(this.tag);
                result.setInfo(this.info);
                return result;
            }
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance for this class.
         */
        static StructType __initStructType() {
            // Define the definition object
            StructType.FieldNameDetails fieldDetails = null;
            // Pre processor to be applied for the type definition
            List<ConstraintValidator> preProcessors = null;
            
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fieldMap.put("tag", new IdType("com.vmware.cis.tagging.Tag"));
            fieldDetails = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The Info type is reached through a TypeReference that looks up TagsDefinitions.info
            // only when resolve is called. So it need not be initialised yet while this type is
            // being built.
            fieldMap.put("info", new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return TagsDefinitions.info;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Canonical name stamped on empty values and returned by _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.tagging.tags.list_item", fieldMap, ListItem.class, preProcessors, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * {@link ListResult} represents the result for a list operation.
     * 
     * 
     */
    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Marker to be used to fetch next set of items.
         * 
         */
        private String marker;
        /**
         * Items
         * 
         */
        private List<ListItem> items;

        /* 
         * DynamicStuctureFields. 
         * 
         * Special field which contains extra fields not represented by static member variables.
         * Those fields should follow bean convention when interacting with Structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor
         */
        public ListResult() {
        }

        /**
         * Constructor with {@link StructValue}.
         *
         * @param __dynamicStructureFields Value of {@link StructValue}
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Kept by reference; static fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field {@link #marker}
         */
        public String getMarker() {
            return marker;
        }


        /**
         * @param marker value for field {@link #marker}.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }


        /**
         * @return value of field {@link #items}
         */
        public List<ListItem> getItems() {
            return items;
        }


        /**
         * @param items value for field {@link #items}.
         */
        public void setItems(List<ListItem> items) {
            this.items = items;
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        @Override
        public StructType _getType() {
            return TagsTypes.ListResult._getClassType();
        }

        /**
         * Returns {@link StructValue} representing current structure value.
         * 
         * @return {@link StructValue} representing current structure value.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            // Dynamic fields
            if (__dynamicStructureFields != null) {
                // Copy, then overwrite with static fields.
                dataValue = __dynamicStructureFields.copy();
            } else { // No dynamic fields
                dataValue = TagsTypes.ListResult.createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates {@link StructValue} representing current structure value.
         * 
         * @param structValue Instance of {@link StructValue} that needs to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("marker", BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // items is a required list, so null fails _validate, while an empty list is accepted.
            // marker may be null.
            structValue.setField("items", BindingsUtil.toDataValue(this.items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates {@link StructValue} representation of current instance of
         * structure.
         * 
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Test for object equality
         * 
         * Compares the specified object with this structure for equality.
         * Returns true if and only if the specified object is also a structure with
         * the same {@link StructValue} and equals() evaluates to true for
         * the {@link StructValue} of both structures.
         * 
         * @param obj the reference object with which to compare.
         * @return true if this object is the same as the obj argument; false
         * otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates hash code of the structure.
         * 
         * @return hash code of the structure.
         */
        @Override
        public int hashCode() {
             return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of current instance of this structure.
         *
         * @return string representation of current instance of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the {@link StructValue} of current instance has specified
         * typeName.
         * 
         * @param clazz Structure class of specified typeName
         * @return true if current instance of {@link StructValue} has specified
         * typeName.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns the instance of specified <T> class type representing current
         * structure.
         * 
         * @param clazz Structure class which needs to be constructed.
         * @return Instance of specified <T> class type representing current
         * structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field to be set
         * @param fieldValue the value to be associated with the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that _getDataValue cannot overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = ListResult.createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field
         * @return {@link DataValue} defining the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name and an absent holder both throw.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        /**
         * Returns the names of dynamic fields this structure contains
         * 
         */
        public Set<String> _getDynamicFieldNames() {
            // An immutable empty set when no dynamic fields exist.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        public static StructType _getClassType() {
            return TagsDefinitions.listResult;
        }

        /**
        * Returns the CanonicalName of the structure
        * @return return the CanonicalName defined in .api file
        */
        public String _getCanonicalName() {
            // Reports the wrapped value's name when one was supplied.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagsDefinitions.listResult.getName();
        }

        /**
         * Returns the CanonicalTypeName of the structure
         * 
         * @return the CanonicalTypeName of the structure
         */
        public static String _getCanonicalTypeName() {
                return TagsTypes.ListResult._getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} for the structure
         * {@link TagsTypes.ListResult}.
         * 
         * @return {@link StructValue} created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(TagsTypes.ListResult._getCanonicalTypeName());
        }

        /**
         * Create instance of {@link TagsTypes.ListResult} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.ListResult} created
         */
        public static ListResult _newInstance(StructValue structValue) {
            // No copy and no type check of the supplied value.
            return new ListResult(structValue);
        }

        /**
         * Create instance of {@link TagsTypes.ListResult} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.ListResult} created
         */
        public static ListResult _newInstance2(StructValue structValue) {
            // Same as _newInstance.
            return new ListResult(structValue);
        }


        /**
         * Builder class to build an instance of {@link TagsTypes.ListResult}
         */
        public static final class Builder {
    
            private String marker;
            private List<ListItem> items;
        
            /**
             * Builder class to build an instance of {@link TagsTypes.ListResult}
             * 
             * @param items
             *     Items
             */
            public Builder(List<ListItem> items) {
                // Only items is required. marker is optional and has a chained setter instead.
                this.items = items;
            }
            
            /**
             * Setter for field {@link #marker}
             * @param marker
             *     Marker to be used to fetch next set of items.
             * @return Builder instance for method chaining
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
        
    		
            
            public ListResult build() {
                // The list is shared with the builder, not copied.
                ListResult result = new ListResult();
                result.setMarker(this.marker);
                result.setItems(this.items);
                return result;
            }
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance for this class.
         */
        static StructType __initStructType() {
            // Define the definition object
            StructType.FieldNameDetails fieldDetails = null;
            // Pre processor to be applied for the type definition
            List<ConstraintValidator> preProcessors = null;
            
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, so null is a valid marker.
            fieldMap.put("marker", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The element type is resolved lazily through TagsDefinitions.listItem when first
            // needed.
            fieldMap.put("items", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return TagsDefinitions.listItem;
                }
            }));
            fieldDetails = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Canonical name stamped on empty values and returned by _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.tagging.tags.list_result", fieldMap, ListResult.class, preProcessors, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * {@link FilterSpec} represents the structure for the optional parameters for the
     * list operation.
     * 
     * 
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Set of names to filter the tags being listed.
         * 
         * When {@link java.util.Set} is used in a parameter of a method, only
         * distinct elements in the set will be used. The order of elements in a set
         * is not preserved and should not be relied on.
         * 
         */
        private Set<String> names;
        /**
         * Types of objects that are associable with category.
         * 
         * Tags being listed could be restricted by checking if any category of
         * the tag has specified objects attached to it.
         * 
         * When {@link TagsTypes.FilterSpec#associableTypes} is not specified,
         * then objects of all types will be accepted.
         * 
         * When {@link java.util.Set} is used in a parameter of a method, only
         * distinct elements in the set will be used. The order of elements in a set
         * is not preserved and should not be relied on.
         * 
         */
        private Set<String> associableTypes;

        /* 
         * DynamicStuctureFields. 
         * 
         * Special field which contains extra fields not represented by static member variables.
         * Those fields should follow bean convention when interacting with Structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor
         */
        public FilterSpec() {
        }

        /**
         * Constructor with {@link StructValue}.
         *
         * @param __dynamicStructureFields Value of {@link StructValue}
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Kept by reference; static fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field {@link #names}
         */
        public Set<String> getNames() {
            return names;
        }


        /**
         * @param names value for field {@link #names}.
         */
        public void setNames(Set<String> names) {
            // null leaves this filter unset. Only distinct names count, so duplicates in a source
            // collection collapse once they are in a Set.
            this.names = names;
        }


        /**
         * @return value of field {@link #associableTypes}
         */
        public Set<String> getAssociableTypes() {
            return associableTypes;
        }


        /**
         * @param associableTypes value for field {@link #associableTypes}.
         */
        public void setAssociableTypes(Set<String> associableTypes) {
            // null means objects of all types are accepted.
            this.associableTypes = associableTypes;
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        @Override
        public StructType _getType() {
            return TagsTypes.FilterSpec._getClassType();
        }

        /**
         * Returns {@link StructValue} representing current structure value.
         * 
         * @return {@link StructValue} representing current structure value.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            // Dynamic fields
            if (__dynamicStructureFields != null) {
                // Copy, then overwrite with static fields.
                dataValue = __dynamicStructureFields.copy();
            } else { // No dynamic fields
                dataValue = TagsTypes.FilterSpec.createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates {@link StructValue} representing current structure value.
         * 
         * @param structValue Instance of {@link StructValue} that needs to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Both fields are OptionalType, so null converts to an unset optional, and _validate
            // accepts an empty FilterSpec.
            structValue.setField("names", BindingsUtil.toDataValue(this.names, _getType().getField("names"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("associable_types", BindingsUtil.toDataValue(this.associableTypes, _getType().getField("associable_types"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates {@link StructValue} representation of current instance of
         * structure.
         * 
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Test for object equality
         * 
         * Compares the specified object with this structure for equality.
         * Returns true if and only if the specified object is also a structure with
         * the same {@link StructValue} and equals() evaluates to true for
         * the {@link StructValue} of both structures.
         * 
         * @param obj the reference object with which to compare.
         * @return true if this object is the same as the obj argument; false
         * otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates hash code of the structure.
         * 
         * @return hash code of the structure.
         */
        @Override
        public int hashCode() {
             return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of current instance of this structure.
         *
         * @return string representation of current instance of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the {@link StructValue} of current instance has specified
         * typeName.
         * 
         * @param clazz Structure class of specified typeName
         * @return true if current instance of {@link StructValue} has specified
         * typeName.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns the instance of specified <T> class type representing current
         * structure.
         * 
         * @param clazz Structure class which needs to be constructed.
         * @return Instance of specified <T> class type representing current
         * structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field to be set
         * @param fieldValue the value to be associated with the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that _getDataValue cannot overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = FilterSpec.createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field
         * @return {@link DataValue} defining the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name and an absent holder both throw.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        /**
         * Returns the names of dynamic fields this structure contains
         * 
         */
        public Set<String> _getDynamicFieldNames() {
            // An immutable empty set when no dynamic fields exist.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        public static StructType _getClassType() {
            return TagsDefinitions.filterSpec;
        }

        /**
        * Returns the CanonicalName of the structure
        * @return return the CanonicalName defined in .api file
        */
        public String _getCanonicalName() {
            // Reports the wrapped value's name when one was supplied.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagsDefinitions.filterSpec.getName();
        }

        /**
         * Returns the CanonicalTypeName of the structure
         * 
         * @return the CanonicalTypeName of the structure
         */
        public static String _getCanonicalTypeName() {
                return TagsTypes.FilterSpec._getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} for the structure
         * {@link TagsTypes.FilterSpec}.
         * 
         * @return {@link StructValue} created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(TagsTypes.FilterSpec._getCanonicalTypeName());
        }

        /**
         * Create instance of {@link TagsTypes.FilterSpec} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.FilterSpec} created
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            // No copy and no type check of the supplied value.
            return new FilterSpec(structValue);
        }

        /**
         * Create instance of {@link TagsTypes.FilterSpec} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.FilterSpec} created
         */
        public static FilterSpec _newInstance2(StructValue structValue) {
            // Same as _newInstance.
            return new FilterSpec(structValue);
        }


        /**
         * Builder class to build an instance of {@link TagsTypes.FilterSpec}
         */
        public static final class Builder {
    
            /**
             * Every field is optional, so the builder has a no-argument constructor and chained
             * setters only.
             */
            private Set<String> names;
            private Set<String> associableTypes;
        
            
            /**
             * Setter for field {@link #names}
             * @param names
             *     Set of names to filter the tags being listed.
             *     
             *     When {@link java.util.Set} is used in a parameter of a method, only
             *     distinct elements in the set will be used. The order of elements in a set
             *     is not preserved and should not be relied on.
             *     
             * @return Builder instance for method chaining
             */
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }
        		
    		
            
            /**
             * Setter for field {@link #associableTypes}
             * @param associableTypes
             *     Types of objects that are associable with category.
             *     
             *     Tags being listed could be restricted by checking if any category of
             *     the tag has specified objects attached to it.
             *     
             *     When {@link TagsTypes.FilterSpec#associableTypes} is not specified,
             *     then objects of all types will be accepted.
             *     
             *     When {@link java.util.Set} is used in a parameter of a method, only
             *     distinct elements in the set will be used. The order of elements in a set
             *     is not preserved and should not be relied on.
             *     
             * @return Builder instance for method chaining
             */
            public Builder setAssociableTypes(Set<String> associableTypes) {
                this.associableTypes = associableTypes;
                return this;
            }
        		
    		
            
            public FilterSpec build() {
                // The sets are shared with the builder, not copied.
                FilterSpec result = new FilterSpec();
                result.setNames(this.names);
                result.setAssociableTypes(this.associableTypes);
                return result;
            }
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance for this class.
         */
        static StructType __initStructType() {
            // Define the definition object
            StructType.FieldNameDetails fieldDetails = null;
            // Pre processor to be applied for the type definition
            List<ConstraintValidator> preProcessors = null;
            
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // An optional set of strings: null means "no filter", which differs from an empty set.
            fieldMap.put("names", new OptionalType(new SetType(new StringType())));
            fieldDetails = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldMap.put("associable_types", new OptionalType(new SetType(new StringType())));
            fieldDetails = new StructType.FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Canonical name stamped on empty values and returned by _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.tagging.tags.filter_spec", fieldMap, FilterSpec.class, preProcessors, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * {@link IterationSpec} represents the structure for the optional parameters for the
     * list operation.
     * 
     * 
     */
    public static final class IterationSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Marker specifying the start of the next page.
         * 
         */
        private String marker;
        /**
         * Maximum number of items to be returned.
         * 
         */
        private Long pageSize;

        /* 
         * DynamicStuctureFields. 
         * 
         * Special field which contains extra fields not represented by static member variables.
         * Those fields should follow bean convention when interacting with Structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor
         */
        public IterationSpec() {
        }

        /**
         * Constructor with {@link StructValue}.
         *
         * @param __dynamicStructureFields Value of {@link StructValue}
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            // Kept by reference; static fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field {@link #marker}
         */
        public String getMarker() {
            return marker;
        }


        /**
         * @param marker value for field {@link #marker}.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }


        /**
         * @return value of field {@link #pageSize}
         */
        public Long getPageSize() {
            // Held as a Long to match IntegerType, which is a 64-bit integer on the wire. null
            // means no size is requested.
            return pageSize;
        }


        /**
         * @param pageSize value for field {@link #pageSize}.
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        @Override
        public StructType _getType() {
            return TagsTypes.IterationSpec._getClassType();
        }

        /**
         * Returns {@link StructValue} representing current structure value.
         * 
         * @return {@link StructValue} representing current structure value.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            // Dynamic fields
            if (__dynamicStructureFields != null) {
                // Copy, then overwrite with static fields.
                dataValue = __dynamicStructureFields.copy();
            } else { // No dynamic fields
                dataValue = TagsTypes.IterationSpec.createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates {@link StructValue} representing current structure value.
         * 
         * @param structValue Instance of {@link StructValue} that needs to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Both fields are optional, so an IterationSpec with nothing set is valid.
            structValue.setField("marker", BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("page_size", BindingsUtil.toDataValue(this.pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates {@link StructValue} representation of current instance of
         * structure.
         * 
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Test for object equality
         * 
         * Compares the specified object with this structure for equality.
         * Returns true if and only if the specified object is also a structure with
         * the same {@link StructValue} and equals() evaluates to true for
         * the {@link StructValue} of both structures.
         * 
         * @param obj the reference object with which to compare.
         * @return true if this object is the same as the obj argument; false
         * otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates hash code of the structure.
         * 
         * @return hash code of the structure.
         */
        @Override
        public int hashCode() {
             return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of current instance of this structure.
         *
         * @return string representation of current instance of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the {@link StructValue} of current instance has specified
         * typeName.
         * 
         * @param clazz Structure class of specified typeName
         * @return true if current instance of {@link StructValue} has specified
         * typeName.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Returns the instance of specified <T> class type representing current
         * structure.
         * 
         * @param clazz Structure class which needs to be constructed.
         * @return Instance of specified <T> class type representing current
         * structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set the value for dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field to be set
         * @param fieldValue the value to be associated with the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so that _getDataValue cannot overwrite them.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = IterationSpec.createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the value of the dynamic field {@code fieldName}
         * 
         * @param fieldName name of the dynamic field
         * @return {@link DataValue} defining the dynamic field
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name and an absent holder both throw.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
        }

        /**
         * Returns the names of dynamic fields this structure contains
         * 
         */
        public Set<String> _getDynamicFieldNames() {
            // An immutable empty set when no dynamic fields exist.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        /**
         * Returns the {@link StructType} representing current structure.
         * 
         * @return {@link StructType} representing current structure.
         */
        public static StructType _getClassType() {
            return TagsDefinitions.iterationSpec;
        }

        /**
        * Returns the CanonicalName of the structure
        * @return return the CanonicalName defined in .api file
        */
        public String _getCanonicalName() {
            // Reports the wrapped value's name when one was supplied.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return TagsDefinitions.iterationSpec.getName();
        }

        /**
         * Returns the CanonicalTypeName of the structure
         * 
         * @return the CanonicalTypeName of the structure
         */
        public static String _getCanonicalTypeName() {
                return TagsTypes.IterationSpec._getClassType().getName();
        }

        /**
         * Create empty {@link StructValue} for the structure
         * {@link TagsTypes.IterationSpec}.
         * 
         * @return {@link StructValue} created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(TagsTypes.IterationSpec._getCanonicalTypeName());
        }

        /**
         * Create instance of {@link TagsTypes.IterationSpec} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.IterationSpec} created
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            // No copy and no type check of the supplied value.
            return new IterationSpec(structValue);
        }

        /**
         * Create instance of {@link TagsTypes.IterationSpec} using the
         * {@link StructValue} specified
         * 
         * @param structValue {@link StructValue} to be used
         * @return instance of {@link TagsTypes.IterationSpec} created
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            // Same as _newInstance.
            return new IterationSpec(structValue);
        }


        /**
         * Builder class to build an instance of {@link TagsTypes.IterationSpec}
         */
        public static final class Builder {
    
            /**
             * Both fields are optional; an unset field stays null in the built spec.
             */
            private String marker;
            private Long pageSize;
        
            
            /**
             * Setter for field {@link #marker}
             * @param marker
             *     Marker specifying the start of the next page.
             *     
             * @return Builder instance for method chaining
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
        		
    		
            
            /**
             * Setter for field {@link #pageSize}
             * @param pageSize
             *     Maximum number of items to be returned.
             *     
             * @return Builder instance for method chaining
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }
        		
    		
            
            public IterationSpec build() {
                // Fields are copied by value here, since they are a String and a Long.
                IterationSpec result = new IterationSpec();
                result.setMarker(this.marker);
                result.setPageSize(this.pageSize);
                return result;
            }
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance for this class.
         */
        static StructType __initStructType() {
            // Define the definition object
            StructType.FieldNameDetails fieldDetails = null;
            // Pre processor to be applied for the type definition
            List<ConstraintValidator> preProcessors = null;
            
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fieldMap.put("marker", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // IntegerType pairs with the Long field. The shown type places no range check on
            // page_size, so zero or negative values pass _validate.
            fieldMap.put("page_size", new OptionalType(new IntegerType()));
            fieldDetails = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Canonical name stamped on empty values and returned by _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.tagging.tags.iteration_spec", fieldMap, IterationSpec.class, preProcessors, false, null, fieldNameDetails, null, null);
        }
    }


}
