/*
 * Holds the data classes that ChangeLog returns: ChangeEvent, its open enumeration ChangeKind, and
 * ChangeList, which pairs a sequence token with a list of events. Each structure keeps its
 * declared fields as typed Java fields and can also carry an optional StructValue of dynamic
 * fields. _getDataValue starts from a copy of that StructValue, or from an empty one named after
 * the type, and then writes the typed fields over it. Each __initStructType describes the wire
 * field names, field types and accessor names as a StructType. The Builders take required fields
 * in their constructors and optional ones through chained setters.
 */
package com.vmware.cdc.vapi.bindings;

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
 * Data classes for ChangeLog service
 */
public interface ChangeLogTypes {


    /**
     * Same string as the interface identifier used by ChangeLogStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cdc.change_log";

    /**
     * An individual change that has occurred
     */
    public final static class ChangeEvent implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The change event kind
         */
        public static final class ChangeKind extends ApiEnumeration<ChangeLogTypes.ChangeEvent.ChangeKind> {
            /**
             * Closed Java view of the kinds; _UNKNOWN stands for any name outside the three
             * declared kinds.
             */
            public static enum Values {
                CREATE,
                UPDATE,
                DELETE,
                _UNKNOWN
            };

            /**
             * A resource was created
             */
            public final static ChangeLogTypes.ChangeEvent.ChangeKind CREATE = new ChangeLogTypes.ChangeEvent.ChangeKind("CREATE");

            /**
             * A resource was updated
             */
            public final static ChangeLogTypes.ChangeEvent.ChangeKind UPDATE = new ChangeLogTypes.ChangeEvent.ChangeKind("UPDATE");

            /**
             * A resource was deleted
             */
            public final static ChangeLogTypes.ChangeEvent.ChangeKind DELETE = new ChangeLogTypes.ChangeEvent.ChangeKind("DELETE");

            private static final long serialVersionUID = 1L;
            /**
             * Holds only the three predefined constants and never _UNKNOWN; it must be declared
             * after them, or static initialisation would store nulls here and in the name map.
             */
            private static final ChangeLogTypes.ChangeEvent.ChangeKind[] $VALUES = {
                CREATE,
                UPDATE,
                DELETE, };
            /**
             * Built once from $VALUES, so lookups by "CREATE", "UPDATE" or "DELETE" return those
             * shared constants.
             */
            private static final Map<String, ChangeLogTypes.ChangeEvent.ChangeKind> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(ChangeLogTypes.ChangeEvent.ChangeKind.$VALUES);

            /**
             * An instance made here is named "_UNKNOWN", which getEnumValue maps to
             * Values._UNKNOWN.
             */
            private ChangeKind() {
                super(Values._UNKNOWN.name());
            }

            private ChangeKind(String name) {
                super(name);
            }

            /**
             * Returns a clone so that callers cannot change the array that backs the name map.
             */
            public static ChangeLogTypes.ChangeEvent.ChangeKind[] values() {
                return $VALUES.clone();
            }

            /**
             * A null name throws NullPointerException. A known name returns the shared constant,
             * so comparing it to CREATE with == works. Any other name, for example "MOVE", gets a
             * new ChangeKind("MOVE") whose isUnknown() is true, and two such calls return distinct
             * objects.
             */
            public static ChangeLogTypes.ChangeEvent.ChangeKind valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                } else {
                    ChangeLogTypes.ChangeEvent.ChangeKind predefined = $NAME_TO_VALUE_MAP.get(name);
                    if (predefined != null) {
                        return predefined;
                    } else {
                        return new ChangeLogTypes.ChangeEvent.ChangeKind(name);
                    }
                }
            }

            /**
             * True for every name outside the three kinds, including the literal name "_UNKNOWN".
             */
            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }

            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException on an unmatched name, and the
                    // catch turns that into _UNKNOWN instead of letting it escape.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * On deserialisation this swaps in the shared constant for known names, so identity
             * comparisons with CREATE, UPDATE and DELETE still hold afterwards.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * The resource against which the change occurred
         */
        private DynamicID resource;

        /**
         * The kind of change that occurred
         */
        private ChangeLogTypes.ChangeEvent.ChangeKind kind;

        /**
         * The properties that were modified
         */
        private List<String> properties;

        /**
         * The parent resources
         */
        private List<DynamicID> parentResources;

        /**
         * Extra fields outside the declared four; null until one is set or until an instance is
         * built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ChangeEvent() {
        }

        /**
         * Stores the StructValue as given without filling the typed fields, which stay null until
         * their setters are called.
         */
        protected ChangeEvent(StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        /**
         * @return The resource against which the change occurred
         */
        public DynamicID getResource() {
            return resource;
        }

        /**
         * @param resource The resource against which the change occurred
         */
        public void setResource(DynamicID resource) {
            this.resource = resource;
        }

        /**
         * @return The kind of change that occurred
         */
        public ChangeLogTypes.ChangeEvent.ChangeKind getKind() {
            return kind;
        }

        /**
         * @param kind The kind of change that occurred
         */
        public void setKind(ChangeLogTypes.ChangeEvent.ChangeKind kind) {
            this.kind = kind;
        }

        /**
         * @return The properties that were modified
         */
        public List<String> getProperties() {
            return properties;
        }

        /**
         * @param properties The properties that were modified
         */
        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        /**
         * @return The parent resources
         */
        public List<DynamicID> getParentResources() {
            return parentResources;
        }

        /**
         * @param parentResources The parent resources
         */
        public void setParentResources(List<DynamicID> parentResources) {
            this.parentResources = parentResources;
        }

        public StructType _getType() {
            return ChangeLogDefinitions.changeEvent;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Copying keeps the stored dynamic struct unchanged while the typed fields are written
            // in. A stored struct with "extra" and "kind" yields a copy that keeps "extra", with
            // "kind" replaced by the current Java field.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each value is converted using its declared field type and stored under its wire name, so
         * parentResources goes out as "parent_resources".
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("resource", BindingsUtil.toDataValue(resource, _getType().getField("resource")));
            structValue.setField("kind", BindingsUtil.toDataValue(kind, _getType().getField("kind")));
            structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties")));
            structValue.setField("parent_resources", BindingsUtil.toDataValue(parentResources, _getType().getField("parent_resources")));
        }

        /**
         * Validates the complete data value, so any dynamic fields are checked together with the
         * declared ones.
         */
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
            // The dynamic fields are passed along so they can appear next to the declared ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {

            // Builds a fresh data value on every call, which includes the dynamic struct's
            // contents.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {

            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects declared names so that a dynamic field can never shadow one: "kind" throws,
            // while a name like "note" is accepted and creates the dynamic struct on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " +
                     fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the field is absent, including when no dynamic
            // struct exists yet.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " +
                        fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set when there is no dynamic struct; otherwise it returns whatever
            // names that StructValue holds, which for one passed to the protected constructor can
            // include declared fields too.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
           return ChangeLogDefinitions.changeEvent;
        }

        public String _getCanonicalName() {
            // A StructValue received from elsewhere supplies its own name; otherwise the declared
            // type name is used.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ChangeLogDefinitions.changeEvent.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The empty value is named after the canonical type so that the type name is already
         * present in values built from scratch.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ChangeLogTypes.ChangeEvent _newInstance(StructValue structValue) {
            return new ChangeLogTypes.ChangeEvent(structValue);
        }

        /**
         * Identical to _newInstance; both wrap the StructValue without copying it.
         */
        public static ChangeLogTypes.ChangeEvent _newInstance2(StructValue structValue) {
            return new ChangeLogTypes.ChangeEvent(structValue);
        }

        /**
         *
         * <p>Builder implementation for ChangeEvent class
         */
        public final static class Builder {
            private DynamicID resource;
            private ChangeLogTypes.ChangeEvent.ChangeKind kind;
            private List<String> properties;
            private List<DynamicID> parentResources;

            /**
             * Sets required attributes in the Builder object
             *
             * @param resource The resource against which the change occurred
             * @param kind The kind of change that occurred
             */
            public Builder(DynamicID resource, ChangeLogTypes.ChangeEvent.ChangeKind kind) {
                // resource and kind are the two fields declared without OptionalType; the
                // constructor stores them without null checks.
                this.resource = resource;
                this.kind = kind;
            }

            /**
             * The properties that were modified. (optional)
             *
             * @param properties The properties that were modified
             */
            public Builder setProperties(List<String> properties) {
                this.properties = properties;
                return this;
            }

            /**
             * The parent resources. (optional)
             *
             * @param parentResources The parent resources
             */
            public Builder setParentResources(List<DynamicID> parentResources) {
                this.parentResources = parentResources;
                return this;
            }

            /**
             * Method builds an instance of ChangeEvent class using
             * the specified builder.
             *
             * @return The new instance of <tt>ChangeEvent</tt>, created using
             *      the specified builder
             */
            public ChangeLogTypes.ChangeEvent build() {
                // Creates a new ChangeEvent on each call. The lists are assigned by reference, so
                // the builder and every event it builds share the same List objects.
                final ChangeLogTypes.ChangeEvent result = new ChangeLogTypes.ChangeEvent();
                result.setResource(this.resource);
                result.setKind(this.kind);
                result.setProperties(this.properties);
                result.setParentResources(this.parentResources);
                return result;
            }

        }

        /**
         * Describes the four fields in a LinkedHashMap so they keep their declaration order, and
         * maps each wire name to its Java name, getter and setter for reflective access.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The TypeReference puts off resolving the standard DynamicID structure until the
            // field type is first resolved.
            fields.put("resource", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
            // The arguments are the wire name, the Java property name, the getter and the setter;
            // they differ only for parent_resources below.
            details = new StructType.FieldNameDetails("resource", "resource", "getResource", "setResource");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The enum type pairs the wire type name with ChangeKind.class, so incoming names can
            // become ChangeKind values.
            fields.put("kind", new EnumType("com.vmware.cdc.change_log.change_event.change_kind", ChangeLogTypes.ChangeEvent.ChangeKind.class));
            details = new StructType.FieldNameDetails("kind", "kind", "getKind", "setKind");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Wrapped in OptionalType, so properties may be absent, unlike resource and kind.
            fields.put("properties", new OptionalType(new ListType(new StringType())));
            details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("parent_resources", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            })));
            details = new StructType.FieldNameDetails("parent_resources", "parentResources", "getParentResources", "setParentResources");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The validators list is still null here, so this struct type gets no extra constraint
            // validators.
            return new StructType("com.vmware.cdc.change_log.change_event", fields, ChangeLogTypes.ChangeEvent.class, validators, false, null, fieldNameDetails, null, null);
        }


    }

    /**
     * Data structure for returning a set of changes and a sequence token
     */
    public final static class ChangeList implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * A sequence token associated with the last change in the list. This
         * value should be saved by consumers of the APIs and used for later
         * requests for changes since a given point.
         */
        private String sequence;

        /**
         * A collection of changes.
         */
        private List<ChangeLogTypes.ChangeEvent> changes;

        /**
         * Plays the same role as in ChangeEvent: any dynamic fields live here, apart from sequence
         * and changes.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ChangeList() {
        }

        /**
         * Wraps a StructValue as given; sequence and changes stay null until their setters run.
         */
        protected ChangeList(StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        /**
         * @return A sequence token associated with the last change in the
         *         list.
         */
        public String getSequence() {
            return sequence;
        }

        /**
         * @param sequence A sequence token associated with the last change in
         *          the list.
         */
        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        /**
         * @return A collection of changes.
         */
        public List<ChangeLogTypes.ChangeEvent> getChanges() {
            return changes;
        }

        /**
         * @param changes A collection of changes.
         */
        public void setChanges(List<ChangeLogTypes.ChangeEvent> changes) {
            this.changes = changes;
        }

        public StructType _getType() {
            return ChangeLogDefinitions.changeList;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // The copy keeps the stored StructValue unchanged, and sequence and changes are then
            // written over any same-named entries.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // A null changes list is converted through its OptionalType field type, which allows
            // the field to be absent.
            structValue.setField("sequence", BindingsUtil.toDataValue(sequence, _getType().getField("sequence")));
            structValue.setField("changes", BindingsUtil.toDataValue(changes, _getType().getField("changes")));
        }

        public void _validate() {
            // Builds the full data value first, so validation covers dynamic fields as well as
            // sequence and changes.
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {

            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {

            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Blocks "sequence" and "changes" as dynamic names; any other name creates the dynamic
            // struct on first use.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name " +
                     fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent or no dynamic struct has been set.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " +
                        fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }


        public static StructType _getClassType() {
           return ChangeLogDefinitions.changeList;
        }

        public String _getCanonicalName() {
            // A received StructValue's own name takes priority over the declared name
            // "com.vmware.cdc.change_log.change_list".
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ChangeLogDefinitions.changeList.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ChangeLogTypes.ChangeList _newInstance(StructValue structValue) {
            return new ChangeLogTypes.ChangeList(structValue);
        }

        public static ChangeLogTypes.ChangeList _newInstance2(StructValue structValue) {
            return new ChangeLogTypes.ChangeList(structValue);
        }

        /**
         *
         * <p>Builder implementation for ChangeList class
         */
        public final static class Builder {
            private String sequence;
            private List<ChangeLogTypes.ChangeEvent> changes;

            /**
             * Sets required attributes in the Builder object
             *
             * @param sequence A sequence token associated with the last change
             *   in the list.
             */
            public Builder(String sequence) {
                // sequence is the only required field; it is stored without a null check.
                this.sequence = sequence;
            }

            /**
             * A collection of changes. (optional)
             *
             * @param changes A collection of changes.
             */
            public Builder setChanges(List<ChangeLogTypes.ChangeEvent> changes) {
                this.changes = changes;
                return this;
            }

            /**
             * Method builds an instance of ChangeList class using
             * the specified builder.
             *
             * @return The new instance of <tt>ChangeList</tt>, created using
             *      the specified builder
             */
            public ChangeLogTypes.ChangeList build() {
                // Each build returns a new ChangeList that shares the builder's changes list
                // reference.
                final ChangeLogTypes.ChangeList result = new ChangeLogTypes.ChangeList();
                result.setSequence(this.sequence);
                result.setChanges(this.changes);
                return result;
            }

        }

        /**
         * Declares sequence as a required string and changes as an optional list of change events.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            java.util.List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("sequence", new StringType());
            details = new StructType.FieldNameDetails("sequence", "sequence", "getSequence", "setSequence");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The element type is resolved lazily through ChangeLogDefinitions.changeEvent, the
            // same type that ChangeEvent._getType returns.
            fields.put("changes", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ChangeLogDefinitions.changeEvent;
                }
            })));
            details = new StructType.FieldNameDetails("changes", "changes", "getChanges", "setChanges");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.cdc.change_log.change_list", fields, ChangeLogTypes.ChangeList.class, validators, false, null, fieldNameDetails, null, null);
        }


    }

}
