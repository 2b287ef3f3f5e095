/*
 * Data types of the change log service: a change list pairs a sequence token with an optional list
 * of change events, and each event names a resource, a kind of change, and optional property names
 * and parent resources. Both structures keep their declared fields in Java fields and any
 * undeclared fields in a separate StructValue. _getDataValue merges the two into one wire-form
 * struct, which validation, type checks and conversion all work from, while _newInstance wraps an
 * existing StructValue without reading it. Type descriptors are read from ChangeLogDefinitions,
 * and each __initStructType describes the same wire names, field types and accessor names.
 * ChangeKind is an open enumeration that accepts names beyond its three constants.
 */
package com.vmware.cdc;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the {@link ChangeLog} service.
 */
public interface ChangeLogTypes {

    /**
     * Structure and enum type names below are all built under this same prefix.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cdc.change_log";


    /**
     * A list of change events under a sequence token.
     */
    public static final class ChangeList implements Serializable, StaticStructure {

        
        private static final long serialVersionUID = 1L;

        /**
         * Sequence token.
         */
        private String sequence;
        /**
         * Change events of this list.
         * 
         * This attribute is optional.
         */
        private List<ChangeEvent> changes;
        /**
         * Store for undeclared fields; null until _setDynamicField first runs or an instance is
         * made from a StructValue. When present, its name also becomes the result of
         * _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        public ChangeList() {
        }

        /**
         * Used by _newInstance and _newInstance2; this constructor copies none of the given
         * struct's fields into sequence or changes, so the struct is kept only as the
         * dynamic-field store.
         */
        protected ChangeList(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        /**
         * May return null, since changes is optional; otherwise returns the list object passed to
         * setChanges.
         */
        public List<ChangeEvent> getChanges() {
            return changes;
        }

        public void setChanges(List<ChangeEvent> changes) {
            this.changes = changes;
        }

        @Override
        public StructType _getType() {
            return ChangeLogDefinitions.changeList;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from a copy of the dynamic fields when there are any, so undeclared fields
            // travel with the declared ones; otherwise starts from an empty struct named after the
            // class type.
            if (this.__dynamicStructureFields != null) {
                StructValue copyOfDynamicFields = this.__dynamicStructureFields.copy();
                dataValue = copyOfDynamicFields;
            }
            else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written on top of the starting struct, after any dynamic fields
            // are already in it.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each value is converted with its field descriptor looked up by wire name, so the
            // names used here must match the keys registered in __initStructType.
            structValue.setField("sequence", BindingsUtil.toDataValue(sequence, _getType().getField("sequence"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("changes", BindingsUtil.toDataValue(changes, _getType().getField("changes"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Checks the merged form from _getDataValue, so declared and dynamic fields are
            // checked together; neither the setters nor the Builder run any check.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode are both delegated to BindingsUtil rather than compared field
            // by field here, so a change to one should be matched in the other.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed alongside the object so the text can cover them as
            // well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the merged data value on every call before comparing type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast of whatever BindingsUtil.convertTo returns for clazz.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused, so a dynamic field cannot take the name of a declared
            // one; for example, _setDynamicField("changes", v) throws BindingsException.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // The store is created on first use and named after the class type, not after any
            // other struct.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // A missing store and a missing name both throw instead of returning null, so callers
            // can check _getDynamicFieldNames first.
            if ((this.__dynamicStructureFields == null) || 
                !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, so callers must not add to the result.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the StructType of this Structure class.
         *
         * @return StructType of this class
         */
        public static StructType _getClassType() {
            return ChangeLogDefinitions.changeList;
        }

        /**
         * Get the canonical type identifier of this Structure, taken from the
         * dynamic fields when present.
         *
         * @return canonical type identifier
         */
        @Override
        public String _getCanonicalName() {
            // When a store exists its name wins, so an instance made by _newInstance from a struct
            // with another name reports that name instead of the class type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ChangeLogDefinitions.changeList.getName();
        }

        /**
         * Get the canonical type name of this Structure class.
         *
         * @return canonical type name of the class StructType
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance of this Structure backed by the StructValue provided.
         *
         * @param structValue StructValue that backs this Structure
         * @return this Structure instance
         */
        public static ChangeList _newInstance(StructValue structValue) {
            // Wraps the struct without reading its fields; _newInstance2 below does exactly the
            // same.
            return new ChangeList(structValue);
        }

        /**
         * Create an instance of this class backed by the StructValue provided.
         *
         * @param structValue StructValue that backs this Structure
         * @return this Structure instance
         */
        public static ChangeList _newInstance2(StructValue structValue) {
            return new ChangeList(structValue);
        }

        /**
         * Builder class for {@link ChangeList} instances.
         */
        public static final class Builder {

            private String sequence;
            private List<ChangeEvent> changes;

            /**
             * Create a builder for {@link ChangeList} instances.
             * 
             * @param sequence
             *     Sequence token.
             */
            public Builder(String sequence) {
                this.sequence = sequence;
            }

            /**
             * Set the changes.
             * 
             * This attribute is optional.
             */
            public Builder setChanges(List<ChangeEvent> changes) {
                this.changes = changes;
                return this;
            }

            /**
             * Build the {@link ChangeList} instance.
             */
            public ChangeList build() {
                // Goes through the public setters with no checks, so a null sequence given to the
                // Builder constructor is accepted here.
                ChangeList result = new ChangeList();
                result.setSequence(this.sequence);
                result.setChanges(this.changes);
                return result;
            }
        }

        /**
         * The LinkedHashMap keeps insertion order, sequence then changes, while fieldNameMap links
         * each wire name to its Java property and accessor names; no custom validators are
         * registered.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("sequence", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("sequence", "sequence", "getSequence", "setSequence");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type is looked up only when resolve() is called, not while this
            // descriptor is being built.
            fields.put("changes", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ChangeLogDefinitions.changeEvent;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("changes", "changes", "getChanges", "setChanges");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.cdc.change_log.change_list", 
                fields, 
                ChangeList.class, 
                customValidators, 
                false, 
                null, 
                fieldNameMap, 
                null, 
                null);
        }
    }

    /**
     * Event describing a change of a resource.
     */
    public static final class ChangeEvent implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The changed resource.
         */
        private DynamicID resource;
        /**
         * Kind of change.
         */
        private ChangeEvent.ChangeKind kind;
        /**
         * Names of the changed properties.
         * 
         * This attribute is optional.
         */
        private List<String> properties;
        /**
         * Parent resources of the changed resource.
         * 
         * This attribute is optional.
         */
        private List<DynamicID> parentResources;
        /**
         * Store for undeclared fields, handled exactly as in ChangeList: null until first needed,
         * and its name overrides the canonical name.
         */
        protected StructValue __dynamicStructureFields;

        public ChangeEvent() {
        }

        /**
         * Used by _newInstance and _newInstance2; resource, kind, properties and parentResources
         * stay null because this constructor reads none of the struct's fields.
         */
        protected ChangeEvent(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public DynamicID getResource() {
            return resource;
        }

        public void setResource(DynamicID resource) {
            this.resource = resource;
        }

        /**
         * Kind of change.
         */
        public ChangeEvent.ChangeKind getKind() {
            return kind;
        }

        /**
         * Kind of change.
         */
        public void setKind(ChangeEvent.ChangeKind kind) {
            this.kind = kind;
        }

        /**
         * Names of the changed properties.
         */
        public List<String> getProperties() {
            // May return null, since the attribute is optional; otherwise returns the list object
            // passed to setProperties.
            return properties;
        }

        /**
         * Names of the changed properties.
         * 
         * This attribute is optional.
         */
        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        /**
         * Parent resources of the changed resource.
         */
        public List<DynamicID> getParentResources() {
            return parentResources;
        }

        /**
         * Parent resources of the changed resource.
         * 
         * This attribute is optional.
         */
        public void setParentResources(List<DynamicID> parentResources) {
            this.parentResources = parentResources;
        }

        @Override
        public StructType _getType() {
            return ChangeLogDefinitions.changeEvent;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // As in ChangeList, starts from a copy of the dynamic fields or from an empty struct
            // named after the class type.
            if (this.__dynamicStructureFields != null) {
                StructValue copyOfDynamicFields = this.__dynamicStructureFields.copy();
                dataValue = copyOfDynamicFields;
            }
            else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("resource", BindingsUtil.toDataValue(resource, _getType().getField("resource"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("kind", BindingsUtil.toDataValue(kind, _getType().getField("kind"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The Java field parentResources is written under the wire name parent_resources,
            // which must match the key used in __initStructType.
            structValue.setField("parent_resources", BindingsUtil.toDataValue(parentResources, _getType().getField("parent_resources"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses declared wire names; for example, _setDynamicField("parent_resources", v)
            // throws, while "parentResources" is not a declared wire name and is accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if ((this.__dynamicStructureFields == null) || 
                !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the StructType of this Structure class.
         *
         * @return StructType of this class
         */
        public static StructType _getClassType() {
            return ChangeLogDefinitions.changeEvent;
        }

        /**
         * Get the canonical type identifier of this Structure, taken from the
         * dynamic fields when present.
         *
         * @return canonical type identifier
         */
        @Override
        public String _getCanonicalName() {
            // A store's name, when present, takes precedence over the class type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ChangeLogDefinitions.changeEvent.getName();
        }

        /**
         * Get the canonical type name of this Structure class.
         *
         * @return canonical type name of the class StructType
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create an instance of this Structure backed by the StructValue provided.
         *
         * @param structValue StructValue that backs this Structure
         * @return this Structure instance
         */
        public static ChangeEvent _newInstance(StructValue structValue) {
            return new ChangeEvent(structValue);
        }

        /**
         * Create an instance of this class backed by the StructValue provided.
         *
         * @param structValue StructValue that backs this Structure
         * @return this Structure instance
         */
        public static ChangeEvent _newInstance2(StructValue structValue) {
            return new ChangeEvent(structValue);
        }

        /**
         * Kind of change.
         */
        public static final class ChangeKind extends ApiEnumeration<ChangeKind> {

            private static final long serialVersionUID = 1L;

            /**
             * _UNKNOWN has no constant of its own; getEnumValue reports it for any name other than
             * CREATE, UPDATE and DELETE.
             */
            public enum Values {CREATE,
            UPDATE,
            DELETE,
            _UNKNOWN}

            /**
             * Resource created.
             */
            public static final ChangeKind CREATE = new ChangeKind("CREATE");

            /**
             * Resource updated.
             */
            public static final ChangeKind UPDATE = new ChangeKind("UPDATE");

            /**
             * Resource deleted.
             */
            public static final ChangeKind DELETE = new ChangeKind("DELETE");
            /**
             * Lists only the three known constants; the name map built from it lets valueOf return
             * these shared instances.
             */
            private static final ChangeKind[] $VALUES = new ChangeKind[] {CREATE, UPDATE, DELETE};
            private static final Map<String, ChangeKind> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            private ChangeKind() {
                // An instance made this way is named _UNKNOWN.
                super(Values._UNKNOWN.name());
            }

            private ChangeKind(String name) {
                super(name);
            }

            public static ChangeKind[] values() {
                // Returns a clone so callers cannot change the shared array.
                return $VALUES.clone();
            }

            public static ChangeKind valueOf(String name) {
                // A null name throws NullPointerException before the map lookup.
                if (name == null) {
                    throw new NullPointerException ();
                }
                final ChangeKind predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown names get a new instance on each call: valueOf("UPDATE") returns the
                // UPDATE constant, while valueOf("MOVE") returns a new ChangeKind named MOVE whose
                // getEnumValue is _UNKNOWN.
                return new ChangeKind(name);
            }

            @Override
            public boolean isUnknown() {
                // True for every name outside the three constants, including a value literally
                // named _UNKNOWN.
                return getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Values.valueOf is case-sensitive and throws IllegalArgumentException for
                    // names it lacks, which is turned into _UNKNOWN; for example, "create" yields
                    // _UNKNOWN.
                    return Values.valueOf(name());
                }
                catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            private Object readResolve() {
                // On Java deserialization, known names are replaced by the shared constants, so
                // identity checks such as kind == ChangeKind.UPDATE still hold; unknown names come
                // back as new instances.
                return valueOf(name());
            }
        }

        /**
         * Builder class for {@link ChangeEvent} instances.
         */
        public static final class Builder {

            private DynamicID resource;
            private ChangeEvent.ChangeKind kind;
            private List<String> properties;
            private List<DynamicID> parentResources;

            /**
             * Create a builder for {@link ChangeEvent} instances.
             * 
             * @param resource
             *     The changed resource.
             * @param kind
             *     Kind of change.
             */
            public Builder(
                    DynamicID resource, 
                    ChangeEvent.ChangeKind kind) {
                this.resource = resource;
                this.kind = kind;
            }

            /**
             * Set the properties.
             * 
             * This attribute is optional.
             */
            public Builder setProperties(List<String> properties) {
                this.properties = properties;
                return this;
            }

            /**
             * Set the parentResources.
             * 
             * This attribute is optional.
             */
            public Builder setParentResources(List<DynamicID> parentResources) {
                this.parentResources = parentResources;
                return this;
            }

            /**
             * Build the {@link ChangeEvent} instance.
             */
            public ChangeEvent build() {
                // Goes through the public setters with no checks, so a null resource or kind is
                // accepted here.
                ChangeEvent result = new ChangeEvent();
                result.setResource(this.resource);
                result.setKind(this.kind);
                result.setProperties(this.properties);
                result.setParentResources(this.parentResources);
                return result;
            }
        }

        /**
         * Fields are registered in the order resource, kind, properties, parent_resources.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // Refers to the standard DynamicID struct, which is looked up only when resolve() is
            // called.
            fields.put("resource", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("resource", "resource", "getResource", "setResource");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds the enum type name to the ChangeKind class.
            fields.put("kind", new EnumType("com.vmware.cdc.change_log.change_event.change_kind", ChangeEvent.ChangeKind.class));
            fieldNameDetails = new StructType.FieldNameDetails("kind", "kind", "getKind", "setKind");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("properties", new OptionalType(new ListType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("parent_resources", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            })));
            // parent_resources is the only field whose wire name differs from its Java name; this
            // entry maps it to parentResources and its accessors.
            fieldNameDetails = new StructType.FieldNameDetails("parent_resources", "parentResources", "getParentResources", "setParentResources");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                "com.vmware.cdc.change_log.change_event", 
                fields, 
                ChangeEvent.class, 
                customValidators, 
                false, 
                null, 
                fieldNameMap, 
                null, 
                null);
        }
    }

}
