/*
 * Defines the data structures exchanged with a providers-internal stats service: a filter, an
 * iteration spec carrying a marker, a provider record (Info) and a list result that holds Info
 * records plus a marker. Each structure keeps its declared fields as Java fields and may also
 * carry extra, undeclared fields in a StructValue. _getDataValue merges the two into one
 * StructValue named after the type, and _validate, _hasTypeNameOf, equality and conversion all
 * build on that value or on BindingsUtil. Each __initStructType describes a structure's fields,
 * wire names and Java accessor names, and the instance methods read the type descriptors from
 * fields of ProvidersInternalDefinitions. Builders give a second way to create instances, and they
 * take the required fields as constructor arguments.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * Serves as a namespace: classes nested in an interface are implicitly public and static, and the
 * two constants at the end are implicitly public static final as well.
 */
public interface ProvidersInternalTypes {

    
    /**
     * Holds optional filtering criteria. Both fields are boxed types, so null means the criterion
     * was not set, and the type descriptor wraps both fields in OptionalType.
     */
    final class FilterSpec
            implements Serializable, StaticStructure {

        /**
         * Declared in the type descriptor as an IdType of the resource type model, so the string
         * is carried as an identifier and not as free text.
         */
        private String resourceType;
        /**
         * Boxed Boolean rather than boolean, so three states are possible: true, false and unset
         * (null).
         */
        private Boolean internalOnly;
    
        // Other Structure members
        private static final long serialVersionUID = 1L;
    
        // Need it so it can represent the Structure without a java class
        protected StructValue __dynamicStructureFields;

        // Default constructor
        public FilterSpec(){
        }

        /**
         * Keeps the given StructValue as the holder of dynamic fields without copying it, so later
         * _setDynamicField calls write into the caller's object. The declared Java fields stay
         * null after this constructor.
         */
        protected FilterSpec(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public Boolean getInternalOnly() {
            return internalOnly;
        }

        public void setInternalOnly(Boolean internalOnly) {
            this.internalOnly = internalOnly;
        }
        /**
         * Returns the shared descriptor held in ProvidersInternalDefinitions, so every instance
         * reports the same type object; the static _getClassType returns that same descriptor.
         */
        @Override
        public StructType _getType() {
            return ProvidersInternalDefinitions.filterSpec;
        }

        // If it is a dynamic structure, we need to deep-copy the
        // dynamic fields as well so that changes to the copy do
        // not propagate to the data value
        @Override
        public StructValue _getDataValue() {
            // Builds a new StructValue on every call, so callers may change the result freely.
            // With no dynamic fields it starts from an empty value named after the canonical type;
            // otherwise it starts from a copy of the dynamic fields.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written after the copy is taken, so a dynamic StructValue handed
            // to the constructor that already holds a "resource_type" entry gets that entry
            // overwritten by the Java field's value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        // If this is a dynamic structure, we need to update
        // the dynamic fields based on the data from java fields
        protected void _updateDataValue(StructValue structValue) {
            // The descriptor's field type drives the conversion, so the Java string becomes an
            // optional id value and the Boolean below becomes an optional boolean, in the same
            // order the descriptor declares them.
            structValue.setField("resource_type", 
                    BindingsUtil.toDataValue(this.resourceType, 
                    _getType().getField("resource_type"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField("internal_only", 
                    BindingsUtil.toDataValue(this.internalOnly, 
                    _getType().getField("internal_only"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates a freshly built data value, not the Java fields directly, so dynamic
            // fields take part in validation too. No constraint validators are registered for this
            // type (see __initStructType), so only the declared field types are checked.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object otherObj) {
            // Equality is structural and goes through BindingsUtil rather than identity; hashCode
            // goes through the same utility so that the two stay consistent for use in hash-based
            // collections.
            return BindingsUtil.areEqual(this, otherObj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields in as well, so fields set through _setDynamicField show up
            // in the text together with the declared ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Calls _getDataValue and so builds and converts the whole structure on each call; the
            // check runs against the type name carried by that value.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Converts through BindingsUtil with the same converter instance used in
            // _updateDataValue, so the target class sees the same data as _getDataValue would
            // produce.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                            .getZonedDateTimeInstance());
        }

        /**
         * Example: _setDynamicField("internal_only", v) throws, because "internal_only" is a
         * declared field and must be set through setInternalOnly; a name such as "extra" is
         * accepted and stored in the dynamic StructValue.
         */
        public void _setDynamicField(String name, DataValue dynamicField) {
            // Static public field exists in the static metadata,
            // Therefore it cannot be set as a dynamic field
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + name);
            }
            // Creates the dynamic holder lazily on the first accepted dynamic field, named with
            // the canonical type name, so instances without extra fields keep a null holder.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        /**
         * Throws in both cases: when no dynamic field was ever set (holder still null) and when
         * the holder exists but lacks the name. Declared fields are never found here, because
         * _setDynamicField rejects their names.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }
        
        /**
         * Collections.emptySet() is immutable, so callers must not add to the result when no
         * dynamic fields exist. Otherwise the holder's own name set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
           
            if(__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        @SuppressWarnings("unchecked")
        public static StructType _getClassType() {
            return ProvidersInternalDefinitions.filterSpec;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String _getCanonicalName() {
            // Prefers the name of the dynamic StructValue, so an instance made from a StructValue
            // with a different name reports that name instead of the descriptor's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ProvidersInternalDefinitions.filterSpec.getName();
        }

        @SuppressWarnings("unchecked")
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        @SuppressWarnings("unchecked")
        private static StructValue createEmptyStructValue(){
            // Names the empty value after the class descriptor, which is the same name
            // _getCanonicalName returns when no dynamic holder exists.
            return new StructValue(_getCanonicalTypeName());
        }        
        
        /**
         * Factory that wraps an existing StructValue as the dynamic holder through the protected
         * constructor; the Java fields of the result start as null.
         */
        public static FilterSpec _newInstance(
                StructValue __dynamicStructureFields) {
            return new FilterSpec(__dynamicStructureFields);
        }

        /**
         * Behaves exactly like _newInstance: same constructor, same argument, no extra steps.
         */
        public static FilterSpec _newInstance2(
                StructValue __dynamicStructureFields) {
            return new FilterSpec(__dynamicStructureFields);
        }
    
        /**
         * Fluent builder with no required arguments, since both fields of the structure are
         * optional; each setter returns the same builder so that calls can be chained.
         */
        public static final class Builder {
            
    
            private String resourceType;
            private Boolean internalOnly;
    
            public Builder(){}
    
            public Builder setResourceType(String resourceType) {
                this.resourceType = resourceType;
                return this;
            }
    
            public Builder setInternalOnly(Boolean internalOnly) {
                this.internalOnly = internalOnly;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public FilterSpec build(){
                // Each build call makes a new FilterSpec through the public constructor, so the
                // result has no dynamic fields and the builder can be reused for further
                // instances.
                FilterSpec ret = new FilterSpec();
                ret.setResourceType(this.resourceType);
                ret.setInternalOnly(this.internalOnly);
                
                return ret;
            }
        } 
        
        /**
         * Builds the type descriptor: an ordered map from wire names to types, plus a map from
         * each wire name to the Java field, getter and setter names that bindings use for
         * reflection.
         */
        static StructType __initStructType() {
      
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
    
            // A LinkedHashMap keeps fields in insertion order, so resource_type is declared before
            // internal_only; the name-details map does not need an order and is a plain HashMap.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            
            fields.put("resource_type", new OptionalType(new IdType("com.vmware.stats.v1.model.ResourceType")));
            fieldDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
            // Keyed by the canonical (wire) name, "resource_type", which is the same key used in
            // the fields map and in _updateDataValue.
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            fields.put("internal_only", new OptionalType(new BooleanType()));
            fieldDetails = new FieldNameDetails("internal_only", "internalOnly", "getInternalOnly", "setInternalOnly");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // The fully qualified wire name of the structure; it also names every empty
            // StructValue this class creates. The validators list is null here, so no constraint
            // validators are attached.
            return new StructType("com.vmware.stats.v1.providers_internal.filter_spec", 
                                    fields,
                                    FilterSpec.class,
                                    validators,
                                    false,
                                    null,
                                    fieldNameDetails,
                                    null,
                                    null);
        }
    }
    
    
    /**
     * Carries a single optional marker string; structure, dynamic-field handling and conversion
     * follow the same pattern as FilterSpec, with one declared field instead of two.
     */
    final class IterationSpec
            implements Serializable, StaticStructure {

        /**
         * Declared as OptionalType(StringType), so a null marker is allowed and means no marker
         * was supplied.
         */
        private String marker;
        
        // Other Structure members
        private static final long serialVersionUID = 1L;
    
        // Need it so it can represent the Structure without a java class
        protected StructValue __dynamicStructureFields;

        // Default constructor
        public IterationSpec(){
        }

        protected IterationSpec(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }
        
        @Override
        public StructType _getType() {
            // Returns the iterationSpec descriptor; a change to the field list in __initStructType
            // must be mirrored in _updateDataValue, the accessors and the builder, since each
            // names the field "marker" on its own.
            return ProvidersInternalDefinitions.iterationSpec;
        }

        // If it is a dynamic structure, we need to deep-copy the
        // dynamic fields as well so that changes to the copy do
        // not propagate to the data value
        @Override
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

        // If this is a dynamic structure, we need to update
        // the dynamic fields based on the data from java fields
        protected void _updateDataValue(StructValue structValue) {
            // Only one declared field exists, so this is the single place where a Java value is
            // copied into the data value.
            structValue.setField("marker", 
                    BindingsUtil.toDataValue(this.marker, 
                    _getType().getField("marker"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object otherObj) {
            return BindingsUtil.areEqual(this, otherObj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                            .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue dynamicField) {
            // Static public field exists in the static metadata,
            // Therefore it cannot be set as a dynamic field
            if (_getType().getFieldNames().contains(name)) {
                // Example: naming a dynamic field "marker" throws here, because "marker" is the
                // one declared field of this type.
                throw new BindingsException(
                        "The structure contains static field with name "
                                + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
           
            if(__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        @SuppressWarnings("unchecked")
        public static StructType _getClassType() {
            return ProvidersInternalDefinitions.iterationSpec;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ProvidersInternalDefinitions.iterationSpec.getName();
        }

        @SuppressWarnings("unchecked")
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        @SuppressWarnings("unchecked")
        private static StructValue createEmptyStructValue(){
            // The empty value is named "com.vmware.stats.v1.providers_internal.iteration_spec",
            // taken from the class descriptor.
            return new StructValue(_getCanonicalTypeName());
        }        
        
        public static IterationSpec _newInstance(
                StructValue __dynamicStructureFields) {
            return new IterationSpec(__dynamicStructureFields);
        }

        public static IterationSpec _newInstance2(
                StructValue __dynamicStructureFields) {
            return new IterationSpec(__dynamicStructureFields);
        }
    
        /**
         * Builder with no required arguments, matching the single optional field.
         */
        public static final class Builder {
            
    
            private String marker;
    
            public Builder(){}
    
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public IterationSpec build(){
                // Always starts from the public constructor, so built instances never carry
                // dynamic fields.
                IterationSpec ret = new IterationSpec();
                ret.setMarker(this.marker);
                
                return ret;
            }
        } 
        
        static StructType __initStructType() {
      
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
    
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            
            // The field's Java name and wire name are both "marker", so both sides of the
            // FieldNameDetails entry are the same string.
            fields.put("marker", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            return new StructType("com.vmware.stats.v1.providers_internal.iteration_spec", 
                                    fields,
                                    IterationSpec.class,
                                    validators,
                                    false,
                                    null,
                                    fieldNameDetails,
                                    null,
                                    null);
        }
    }
   
    
    /**
     * Describes one provider: two required strings (idValue and resourceType), an optional scheme
     * and optional metadata held as an arbitrary Structure.
     */
    final class Info
            implements Serializable, StaticStructure {

        
    
        /**
         * Required on the wire: the descriptor declares id_value as plain StringType without
         * OptionalType, so a null here is what _validate reports as a missing field.
         */
        private String idValue;
        private String resourceType;
        private String scheme;
        /**
         * Typed as the general Structure interface, so any structure class can be stored; the
         * descriptor declares it as an optional dynamic structure, so its type is not fixed by
         * this schema.
         */
        private Structure metadata;
    
        // Other Structure members
        private static final long serialVersionUID = 1L;
    
        // Need it so it can represent the Structure without a java class
        protected StructValue __dynamicStructureFields;

        // Default constructor
        public Info(){
        }

        protected Info(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public String getIdValue() {
            return idValue;
        }

        public void setIdValue(String idValue) {
            this.idValue = idValue;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public Structure getMetadata() {
            return metadata;
        }

        /**
         * Stores the reference as given; changes made later to the passed Structure are seen the
         * next time _getDataValue converts it.
         */
        public void setMetadata(Structure metadata) {
            this.metadata = metadata;
        }
        @Override
        public StructType _getType() {
            // Returns the info descriptor, which ListResult also uses for each element of its
            // providers list.
            return ProvidersInternalDefinitions.info;
        }

        // If it is a dynamic structure, we need to deep-copy the
        // dynamic fields as well so that changes to the copy do
        // not propagate to the data value
        @Override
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

        // If this is a dynamic structure, we need to update
        // the dynamic fields based on the data from java fields
        protected void _updateDataValue(StructValue structValue) {
            // Writes four fields in the order they are declared in the descriptor; id_value and
            // resource_type are converted as plain strings, scheme as an optional string.
            structValue.setField("id_value", 
                    BindingsUtil.toDataValue(this.idValue, 
                    _getType().getField("id_value"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField("resource_type", 
                    BindingsUtil.toDataValue(this.resourceType, 
                    _getType().getField("resource_type"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField("scheme", 
                    BindingsUtil.toDataValue(this.scheme, 
                    _getType().getField("scheme"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            // Metadata is converted against the optional dynamic-struct type, so the nested
            // Structure is turned into its own data value inside this one.
            structValue.setField("metadata", 
                    BindingsUtil.toDataValue(this.metadata, 
                    _getType().getField("metadata"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Fails when idValue or resourceType is null, since those two are the only fields here
            // not wrapped in OptionalType.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object otherObj) {
            return BindingsUtil.areEqual(this, otherObj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                            .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue dynamicField) {
            // Static public field exists in the static metadata,
            // Therefore it cannot be set as a dynamic field
            if (_getType().getFieldNames().contains(name)) {
                // Rejects any of the four declared names, id_value, resource_type, scheme and
                // metadata, as a dynamic field name.
                throw new BindingsException(
                        "The structure contains static field with name "
                                + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
           
            if(__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        @SuppressWarnings("unchecked")
        public static StructType _getClassType() {
            return ProvidersInternalDefinitions.info;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Falls back to "com.vmware.stats.v1.providers_internal.info" when no dynamic holder
            // exists.
            return ProvidersInternalDefinitions.info.getName();
        }

        @SuppressWarnings("unchecked")
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        @SuppressWarnings("unchecked")
        private static StructValue createEmptyStructValue(){
            return new StructValue(_getCanonicalTypeName());
        }        
        
        public static Info _newInstance(
                StructValue __dynamicStructureFields) {
            return new Info(__dynamicStructureFields);
        }

        public static Info _newInstance2(
                StructValue __dynamicStructureFields) {
            return new Info(__dynamicStructureFields);
        }
    
        public static final class Builder {
            
    
            private String idValue;
            private String resourceType;
            private String scheme;
            private Structure metadata;
    
            /**
             * The constructor takes the two required fields, so a builder cannot be created
             * without them; the two optional fields have chained setters. Passing null for either
             * is still accepted here and only shows up in _validate.
             */
            public Builder(String idValue, String resourceType){
                this.idValue = idValue;
                this.resourceType = resourceType;
            }
            public Builder setScheme(String scheme) {
                this.scheme = scheme;
                return this;
            }
    
            public Builder setMetadata(Structure metadata) {
                this.metadata = metadata;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public Info build(){
                Info ret = new Info();
                ret.setIdValue(this.idValue);
                ret.setResourceType(this.resourceType);
                ret.setScheme(this.scheme);
                // The metadata reference is passed on as is, so the built Info and the builder
                // share the same Structure object.
                ret.setMetadata(this.metadata);
                
                return ret;
            }
        } 
        
        static StructType __initStructType() {
      
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
    
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            
            // Plain StringType with no OptionalType wrapper marks id_value as required;
            // resource_type below is declared the same way.
            fields.put("id_value", new StringType());
            fieldDetails = new FieldNameDetails("id_value", "idValue", "getIdValue", "setIdValue");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            fields.put("resource_type", new StringType());
            fieldDetails = new FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Optional string, so a null scheme is valid.
            fields.put("scheme", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("scheme", "scheme", "getScheme", "setScheme");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // OptionalType around DynamicStructType lets metadata be absent or hold a structure of
            // any type.
            fields.put("metadata", new OptionalType(new DynamicStructType()));
            fieldDetails = new FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // This name matches the element type that ListResult resolves for its providers list.
            return new StructType("com.vmware.stats.v1.providers_internal.info", 
                                    fields,
                                    Info.class,
                                    validators,
                                    false,
                                    null,
                                    fieldNameDetails,
                                    null,
                                    null);
        }
    }

    
    /**
     * One result page: a required list of Info records and an optional marker string; it uses the
     * same dynamic-field and conversion pattern as the other structures.
     */
    final class ListResult
            implements Serializable, StaticStructure {

        
    
        /**
         * Required on the wire: the descriptor declares providers as a ListType with no
         * OptionalType, so a null list is what _validate reports for this type.
         */
        private List<Info> providers;
        private String marker;
    
        // Other Structure members
        private static final long serialVersionUID = 1L;
    
        // Need it so it can represent the Structure without a java class
        protected StructValue __dynamicStructureFields;

        // Default constructor
        public ListResult(){
        }

        protected ListResult(StructValue dynamicStructureFields) {
            __dynamicStructureFields = dynamicStructureFields;
        }

        public List<Info> getProviders() {
            return providers;
        }

        public void setProviders(List<Info> providers) {
            // Stores the caller's list reference without copying, so later changes to that list
            // show up in this object and in later data values.
            this.providers = providers;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }
        @Override
        public StructType _getType() {
            // Returns the listResult descriptor; its providers element type is resolved through a
            // reference (see __initStructType).
            return ProvidersInternalDefinitions.listResult;
        }

        // If it is a dynamic structure, we need to deep-copy the
        // dynamic fields as well so that changes to the copy do
        // not propagate to the data value
        @Override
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

        // If this is a dynamic structure, we need to update
        // the dynamic fields based on the data from java fields
        protected void _updateDataValue(StructValue structValue) {
            // Each element is converted with the Info descriptor taken from the ListType, so each
            // Info's own declared fields are written into its element of the resulting list value.
            structValue.setField("providers", 
                    BindingsUtil.toDataValue(this.providers, 
                    _getType().getField("providers"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
            structValue.setField("marker", 
                    BindingsUtil.toDataValue(this.marker, 
                    _getType().getField("marker"), TypeConverterImpl
                                    .getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object otherObj) {
            return BindingsUtil.areEqual(this, otherObj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl
                            .getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue dynamicField) {
            // Static public field exists in the static metadata,
            // Therefore it cannot be set as a dynamic field
            if (_getType().getFieldNames().contains(name)) {
                // Rejects "providers" and "marker", the two declared names.
                throw new BindingsException(
                        "The structure contains static field with name "
                                + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dynamicField);
        }

        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields == null
                    || !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
           
            if(__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        @SuppressWarnings("unchecked")
        public static StructType _getClassType() {
            return ProvidersInternalDefinitions.listResult;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ProvidersInternalDefinitions.listResult.getName();
        }

        @SuppressWarnings("unchecked")
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        @SuppressWarnings("unchecked")
        private static StructValue createEmptyStructValue(){
            return new StructValue(_getCanonicalTypeName());
        }        
        
        public static ListResult _newInstance(
                StructValue __dynamicStructureFields) {
            return new ListResult(__dynamicStructureFields);
        }

        public static ListResult _newInstance2(
                StructValue __dynamicStructureFields) {
            return new ListResult(__dynamicStructureFields);
        }
    
        public static final class Builder {
            
    
            private List<Info> providers;
            private String marker;
    
            /**
             * The required providers list is a constructor argument and the optional marker has a
             * setter. An empty list is accepted, and a null list is only reported by _validate.
             */
            public Builder(List<Info> providers){
                this.providers = providers;
            }
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
    
            @SuppressWarnings("unchecked")
            public ListResult build(){
                ListResult ret = new ListResult();
                // Hands over the same list reference held by the builder, so the builder and every
                // ListResult it builds share one list object.
                ret.setProviders(this.providers);
                ret.setMarker(this.marker);
                
                return ret;
            }
        } 
        
        static StructType __initStructType() {
      
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
    
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            
            // The element type is given through a TypeReference whose resolve() reads
            // ProvidersInternalDefinitions.info, so the Info descriptor is only looked up when
            // resolve is called, not while this descriptor is being built.
            fields.put("providers", new ListType(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return ProvidersInternalDefinitions.info;
                    }
                }));
            fieldDetails = new FieldNameDetails("providers", "providers", "getProviders", "setProviders");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // Declared as an optional string, the same as IterationSpec's marker, so a result with
            // no marker is valid.
            fields.put("marker", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            
            // The wire name of the list result; like the other three names, it begins with the
            // service id declared below.
            return new StructType("com.vmware.stats.v1.providers_internal.list_result", 
                                    fields,
                                    ListResult.class,
                                    validators,
                                    false,
                                    null,
                                    fieldNameDetails,
                                    null,
                                    null);
        }
    }


    /**
     * Fully qualified name of the provider model; it shares the "com.vmware.stats.v1.model" prefix
     * with the IdType used for FilterSpec's resource_type.
     */
    public static final String RESOURCE_TYPE = "com.vmware.stats.v1.model.Provider";

    /**
     * Service identifier; it is the common prefix of the wire names of all four structures
     * declared above, each extended by the structure's own name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.stats.v1.providers_internal";

}
