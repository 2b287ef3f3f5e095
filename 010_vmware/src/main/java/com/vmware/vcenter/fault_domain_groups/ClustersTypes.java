package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the fault domain group clusters service.
 */
public interface ClustersTypes {
    /**
     * The Service ID for this Service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domain_groups.clusters";


    /**
     * A single entry of a clusters listing. It carries the cluster identifier as a static field,
     * and it can also carry undeclared fields in __dynamicStructureFields.
     */
    public final static class ListItem implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String cluster;
        /**
         * Holds the fields beyond the declared ones. It stays null until a dynamic field is set or
         * the instance is made from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor that uses field defaults and no initial values.
         */
        public ListItem() {
        }

        /**
         * The whole StructValue is kept as dynamic fields. The cluster field is not read from it
         * here, so getCluster returns null until setCluster is called, and _getDataValue then
         * writes that null value over the stored one.
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@code cluster} field of this {@code ListItem} structure.
         *
         * @return The property value, or {@code null} if not set.
         *
         */
        public String getCluster() {
            return this.cluster;
        }

        /**
         * Setting a {@code null} value will clear the current value, and
         * {@link #getCluster} will return null;
         *
         * @param cluster The new property value.
         * @see #getCluster
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        public StructType _getType() {
            return ClustersDefinitions.listItem;
        }

        public StructValue _getDataValue() {
            // The result starts from the dynamic fields so that undeclared fields are sent too.
            // The static fields are written into the result of copy(), not into
            // __dynamicStructureFields itself.
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so for a shared name they overwrite whatever the
            // dynamic copy held. The check in _setDynamicField keeps such clashes from being
            // created.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The key "cluster" must match the canonical name registered in __initStructType, or
            // the value lands under an undeclared name.
            structValue.setField("cluster", BindingsUtil.toDataValue(cluster, _getType().getField("cluster"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates a freshly built data value, so the current static values and any dynamic
            // fields are both checked against the declared type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Change them together, or equal
            // objects may produce different hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed in so that they appear in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> _structureClass) {
            // Builds the full data value on every call, so this costs as much as _getDataValue.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _structureClass);
        }

        /**
         * Converts the current representation of a structure to the passed class
         * type.
         * <p>
         * This method can be used by callers to convert an instance of a structure
         * received as a response to dynamically invoked methods to a more strongly typed
         * structure (if the type is known to the caller).
         * <p>
         * Say the type desired is {@code ClassB} which extends (directly or
         * indirectly) from {@link Structure} interface and has a static method called
         * {@code _newInstance(StructValue)} declared in it, then
         * {@code ClassB structureVal = this._convertTo(ClassB.class)} would convert the
         * structure to type {@code ClassB} and set it in variable {@code structureVal}.
         *
         * @param _structureClass Class type to which the structure should be converted.
         * @return Instance of the converted structure
         */
        public <T extends Structure> T _convertTo(Class<T> _structureClass) {
            // This is an unchecked cast, and the class the caller passes decides T.
            return (T) BindingsUtil.convertTo(this, _structureClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // If field name belongs to static fields in class throw an exception. This
            // is just to make sure that caller is doing the right thing passing correct
            // field name.
            if(this._getType().getFieldNames().contains(fieldName)) {
                // A dynamic field with a static name would be overwritten by _updateDataValue on
                // every _getDataValue call, so it is rejected here instead of being silently lost
                // later.
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Create the dynamic field DataValue container only once.
            if(__dynamicStructureFields == null) {
                // The container is created once and named with this class's canonical type name,
                // so later calls reuse it.
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Setting a name that is already present replaces its value.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Search in dynamic fields.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                // Only dynamic fields are searched. Asking for "cluster" throws even when the
                // static field is set.
                return __dynamicStructureFields.getField(fieldName);
            }
            // Raise an exception if the field could not be found in the dynamic fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // Return an immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
         * associated with this {@code ListItem} structure.
         *
         * @return This structure's {@code StructType}.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.listItem;
        }

        /**
         * Return the canonical type name for this {@code ListItem} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public String _getCanonicalName() {
            // return fully qualified structure name
            if (__dynamicStructureFields != null) {
                // For an instance made from a StructValue, the name comes from that value and may
                // differ from the name of the declared ListItem type.
                return __dynamicStructureFields.getName();
            } else {
                return ClustersDefinitions.listItem.getName();
            }
        }

        /**
         * Return the canonical type name for this {@code ListItem} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public static String _getCanonicalTypeName() {
            // return fully qualified structure name
            return _getClassType().getName();
        }

        // This method constructs an empty Data Value for this class
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static ListItem _newInstance(StructValue structValue) {
            // _newInstance and _newInstance2 behave the same; both keep structValue as the dynamic
            // fields.
            return new ListItem(structValue);
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static ListItem _newInstance2(StructValue structValue) {
            return new ListItem(structValue);
        }

        /**
         * Builder class for ListItem structures. See the
         * {@link ListItem.Builder#Builder} constructor for information
         * about which fields must be set before calling the
         * {@link ListItem.Builder#build} method.
         */
        public static final class Builder {
            private String cluster;

            /**
             * Builder class for {@link ListItem ListItem}.
             *
             *
             * @param cluster Identifier of a cluster added to the referenced fault domain
             * group, of the resource type {@code ClusterComputeResource}.
             * @see #getCluster
             */
            public Builder(String cluster) {
                // The one field is taken through the constructor, and build copies it without
                // checking it, so a null cluster still yields an instance.
                this.cluster = cluster;
            }

            /**
             * Build a new instance of the class {@link ListItem ListItem} from
             * all the given arguments.
             *
             * @return Built instance of {@link ListItem ListItem}.
             */
            public ListItem build() {
                ListItem result = new ListItem();
                result.setCluster(cluster);
                return result;
            }
        }

        /**
         * Describes the shape of ListItem on the wire: the field names, their types, and the Java
         * accessors bound to each.
         */
        static StructType __initStructType() {
            // The constraint validators that apply to this StructType.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Keyed by canonical wire name. Each entry ties that name to the Java property and its
            // getter and setter, and the key must match the one used in _updateDataValue.
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;
            // This field is not wrapped in OptionalType, so cluster is declared as a required
            // identifier of the resource type ClusterComputeResource.
            fields.put("cluster", new IdType("ClusterComputeResource"));
            details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // With validators null, no extra constraint checks apply beyond the field types
            // themselves.
            return new StructType("com.vmware.vcenter.fault_domain_groups.clusters.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * One page of a clusters listing. It holds the list of items plus an optional marker for the
     * next page.
     */
    public final static class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The list reference is stored and returned as given, so changes the caller makes to the
         * list show through this object.
         */
        private List<ListItem> items;
        private String marker;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor that uses field defaults and no initial values.
         */
        public ListResult() {
        }

        /**
         * As with ListItem, items and marker are not read from the StructValue; they stay null
         * until set.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@code items} field of this {@code ListResult} structure.
         *
         * @return The property value, or {@code null} if not set.
         *
         */
        public List<ListItem> getItems() {
            return this.items;
        }

        /**
         * Setting a {@code null} value will clear the current value, and
         * {@link #getItems} will return null;
         *
         * @param items The new property value.
         * @see #getItems
         */
        public void setItems(List<ListItem> items) {
            this.items = items;
        }

        /**
         * Returns the value of the {@code marker} field of this {@code ListResult} structure.
         *
         * @return The property value, or {@code null} if not set.
         */
        public String getMarker() {
            return this.marker;
        }

        /**
         * Setting a {@code null} value will clear the current value, and
         * {@link #getMarker} will return null;
         *
         * @param marker The new property value.
         * @see #getMarker
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        public StructType _getType() {
            return ClustersDefinitions.listResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The keys "items" and "marker" must match the names registered in __initStructType.
            structValue.setField("items", BindingsUtil.toDataValue(items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> _structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _structureClass);
        }

        /**
         * Converts the current representation of a structure to the passed class
         * type.
         * <p>
         * This method can be used by callers to convert an instance of a structure
         * received as a response to dynamically invoked methods to a more strongly typed
         * structure (if the type is known to the caller).
         * <p>
         * Say the type desired is {@code ClassB} which extends (directly or
         * indirectly) from {@link Structure} interface and has a static method called
         * {@code _newInstance(StructValue)} declared in it, then
         * {@code ClassB structureVal = this._convertTo(ClassB.class)} would convert the
         * structure to type {@code ClassB} and set it in variable {@code structureVal}.
         *
         * @param _structureClass Class type to which the structure should be converted.
         * @return Instance of the converted structure
         */
        public <T extends Structure> T _convertTo(Class<T> _structureClass) {
            return (T) BindingsUtil.convertTo(this, _structureClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // If field name belongs to static fields in class throw an exception. This
            // is just to make sure that caller is doing the right thing passing correct
            // field name.
            if(this._getType().getFieldNames().contains(fieldName)) {
                // The names "items" and "marker" are reserved for static fields and are refused
                // here.
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Create the dynamic field DataValue container only once.
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Search in dynamic fields.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            // Raise an exception if the field could not be found in the dynamic fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // Return an immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
         * associated with this {@code ListResult} structure.
         *
         * @return This structure's {@code StructType}.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.listResult;
        }

        /**
         * Return the canonical type name for this {@code ListResult} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public String _getCanonicalName() {
            // return fully qualified structure name
            if (__dynamicStructureFields != null) {
                // This name reflects the StructValue the instance was made from, when there is
                // one.
                return __dynamicStructureFields.getName();
            } else {
                return ClustersDefinitions.listResult.getName();
            }
        }

        /**
         * Return the canonical type name for this {@code ListResult} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public static String _getCanonicalTypeName() {
            // return fully qualified structure name
            return _getClassType().getName();
        }

        // This method constructs an empty Data Value for this class
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * Builder class for ListResult structures. See the
         * {@link ListResult.Builder#Builder} constructor for information
         * about which fields must be set before calling the
         * {@link ListResult.Builder#build} method.
         */
        public static final class Builder {
            private List<ListItem> items;
            private String marker;

            /**
             * Builder class for {@link ListResult ListResult}.
             *
             *
             * @param items A list of the clusters associated with the referenced fault
             * domain group.
             * @see #getItems
             */
            public Builder(List<ListItem> items) {
                // items is the only field not declared optional, which is why it is the sole
                // constructor argument. marker is set separately and may stay null.
                this.items = items;
            }

            /**
             * Sets the marker for the next page of results.
             *
             * Defaults to null.
             *
             * @param marker The new property value.
             * @return {@code this}
             * @see #getMarker
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Build a new instance of the class {@link ListResult ListResult} from
             * all the given arguments.
             *
             * @return Built instance of {@link ListResult ListResult}.
             */
            public ListResult build() {
                ListResult result = new ListResult();
                // The items list reference passes straight through to the result without a copy.
                result.setItems(items);
                result.setMarker(marker);
                return result;
            }
        }

        static StructType __initStructType() {
            // The constraint validators that apply to this StructType.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;
            // The element type is resolved lazily through TypeReference, so
            // ClustersDefinitions.listItem is read when the type is used, not while this method
            // runs.
            fields.put("items", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return ClustersDefinitions.listItem;
                }
            }));
            details = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Declared optional, so a null marker is allowed here.
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domain_groups.clusters.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }


    /**
     * Declares no fields of its own, so any filter content travels only as dynamic fields.
     */
    public final static class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor that uses field defaults and no initial values.
         */
        public FilterSpec() {
        }

        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public StructType _getType() {
            return ClustersDefinitions.filterSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * There is nothing to write because there are no static fields. _getDataValue returns
         * either the dynamic copy or an empty value of this type.
         */
        protected void _updateDataValue(StructValue structValue) {
        }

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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> _structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _structureClass);
        }

        /**
         * Converts the current representation of a structure to the passed class
         * type.
         * <p>
         * This method can be used by callers to convert an instance of a structure
         * received as a response to dynamically invoked methods to a more strongly typed
         * structure (if the type is known to the caller).
         * <p>
         * Say the type desired is {@code ClassB} which extends (directly or
         * indirectly) from {@link Structure} interface and has a static method called
         * {@code _newInstance(StructValue)} declared in it, then
         * {@code ClassB structureVal = this._convertTo(ClassB.class)} would convert the
         * structure to type {@code ClassB} and set it in variable {@code structureVal}.
         *
         * @param _structureClass Class type to which the structure should be converted.
         * @return Instance of the converted structure
         */
        public <T extends Structure> T _convertTo(Class<T> _structureClass) {
            return (T) BindingsUtil.convertTo(this, _structureClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // If field name belongs to static fields in class throw an exception. This
            // is just to make sure that caller is doing the right thing passing correct
            // field name.
            if(this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Create the dynamic field DataValue container only once.
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Search in dynamic fields.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            // Raise an exception if the field could not be found in the dynamic fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // Return an immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
         * associated with this {@code FilterSpec} structure.
         *
         * @return This structure's {@code StructType}.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.filterSpec;
        }

        /**
         * Return the canonical type name for this {@code FilterSpec} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public String _getCanonicalName() {
            // return fully qualified structure name
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ClustersDefinitions.filterSpec.getName();
            }
        }

        /**
         * Return the canonical type name for this {@code FilterSpec} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public static String _getCanonicalTypeName() {
            // return fully qualified structure name
            return _getClassType().getName();
        }

        // This method constructs an empty Data Value for this class
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Builder class for FilterSpec structures. See the
         * {@link FilterSpec.Builder#Builder} constructor for information
         * about which fields must be set before calling the
         * {@link FilterSpec.Builder#build} method.
         */
        public static final class Builder {
            /**
             * Default Builder class for {@link FilterSpec FilterSpec}.
             */
            public Builder() {
            }

            /**
             * Build a new instance of the class {@link FilterSpec FilterSpec} from
             * all the given arguments.
             *
             * @return Built instance of {@link FilterSpec FilterSpec}.
             */
            public FilterSpec build() {
                // No fields exist to copy, so every built instance starts with no dynamic fields.
                FilterSpec result = new FilterSpec();
                return result;
            }
        }

        static StructType __initStructType() {
            // The constraint validators that apply to this StructType.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // An empty field map means every field carried by this type is dynamic.
            return new StructType("com.vmware.vcenter.fault_domain_groups.clusters.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * Paging request for a listing. It holds where to resume (marker) and how many items to return
     * (pageSize); both are optional.
     */
    public final static class IterationSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String marker;
        /**
         * Kept as a Long because the field is declared with IntegerType.
         */
        private Long pageSize;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor that uses field defaults and no initial values.
         */
        public IterationSpec() {
        }

        protected IterationSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the {@code marker} field of this {@code IterationSpec} structure.
         *
         * @return The property value, or {@code null} if not set.
         */
        public String getMarker() {
            return this.marker;
        }

        /**
         * Setting a {@code null} value will clear the current value, and
         * {@link #getMarker} will return null;
         *
         * @param marker The new property value.
         * @see #getMarker
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Returns the value of the {@code pageSize} field of this {@code IterationSpec} structure.
         *
         * @return The property value, or {@code null} if not set.
         */
        public Long getPageSize() {
            return this.pageSize;
        }

        /**
         * Setting a {@code null} value will clear the current value, and
         * {@link #getPageSize} will return null;
         *
         * @param pageSize The new property value.
         * @see #getPageSize
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        public StructType _getType() {
            return ClustersDefinitions.iterationSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The Java property pageSize is sent under the wire name page_size, not under its Java
            // name.
            structValue.setField("page_size", BindingsUtil.toDataValue(pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> _structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _structureClass);
        }

        /**
         * Converts the current representation of a structure to the passed class
         * type.
         * <p>
         * This method can be used by callers to convert an instance of a structure
         * received as a response to dynamically invoked methods to a more strongly typed
         * structure (if the type is known to the caller).
         * <p>
         * Say the type desired is {@code ClassB} which extends (directly or
         * indirectly) from {@link Structure} interface and has a static method called
         * {@code _newInstance(StructValue)} declared in it, then
         * {@code ClassB structureVal = this._convertTo(ClassB.class)} would convert the
         * structure to type {@code ClassB} and set it in variable {@code structureVal}.
         *
         * @param _structureClass Class type to which the structure should be converted.
         * @return Instance of the converted structure
         */
        public <T extends Structure> T _convertTo(Class<T> _structureClass) {
            return (T) BindingsUtil.convertTo(this, _structureClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // If field name belongs to static fields in class throw an exception. This
            // is just to make sure that caller is doing the right thing passing correct
            // field name.
            if(this._getType().getFieldNames().contains(fieldName)) {
                // The names "marker" and "page_size" are reserved for static fields; note that
                // "pageSize" is not reserved and would be accepted as a dynamic name.
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Create the dynamic field DataValue container only once.
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Search in dynamic fields.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            // Raise an exception if the field could not be found in the dynamic fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // Return an immutable empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType StructType}
         * associated with this {@code IterationSpec} structure.
         *
         * @return This structure's {@code StructType}.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.iterationSpec;
        }

        /**
         * Return the canonical type name for this {@code IterationSpec} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public String _getCanonicalName() {
            // return fully qualified structure name
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ClustersDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Return the canonical type name for this {@code IterationSpec} object.
         * <p>
         * The canonical type name is the fully-qualified type name used to identify this
         * structure.
         *
         *
         * @return The type name.
         */
        public static String _getCanonicalTypeName() {
            // return fully qualified structure name
            return _getClassType().getName();
        }

        // This method constructs an empty Data Value for this class
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            return new IterationSpec(structValue);
        }

        /**
         * Create a new instance of this structure class from the {@link StructValue
         * StructValue} provided.
         *
         * @param structValue StructureValue containing the data.
         * @return The newly created instance of this class.
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            return new IterationSpec(structValue);
        }

        /**
         * Builder class for IterationSpec structures. See the
         * {@link IterationSpec.Builder#Builder} constructor for information
         * about which fields must be set before calling the
         * {@link IterationSpec.Builder#build} method.
         */
        public static final class Builder {
            private String marker;
            private Long pageSize;

            /**
             * Default Builder class for {@link IterationSpec IterationSpec}.
             */
            public Builder() {
            }

            /**
             * Sets the marker to begin iterating from.
             *
             * Defaults to null.
             *
             * @param marker The new property value.
             * @return {@code this}
             * @see #getMarker
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Sets the page size.
             *
             * Defaults to null.
             *
             * @param pageSize The new property value.
             * @return {@code this}
             * @see #getPageSize
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Build a new instance of the class {@link IterationSpec IterationSpec} from
             * all the given arguments.
             *
             * @return Built instance of {@link IterationSpec IterationSpec}.
             */
            public IterationSpec build() {
                // Both fields are optional, and any null values are copied through as null.
                IterationSpec result = new IterationSpec();
                result.setMarker(marker);
                result.setPageSize(pageSize);
                return result;
            }
        }

        static StructType __initStructType() {
            // The constraint validators that apply to this StructType.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            StructType.FieldNameDetails details = null;
            fields.put("marker", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Declared optional, so a null pageSize is allowed here.
            fields.put("page_size", new OptionalType(new IntegerType()));
            // Maps the wire name page_size to the Java property pageSize and its accessors. This
            // must stay in step with the key used in _updateDataValue.
            details = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.vcenter.fault_domain_groups.clusters.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
