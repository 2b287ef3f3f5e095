package com.vmware.vcenter.fault_domains;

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
 * The ``HostsTypes`` module defines the data types used by the fault domain
 * hosts service.
 */
public interface HostsTypes {


    /**
     * Every structure name in __initStructType starts with this service id. For example, the
     * suffix list_item gives "com.vmware.vcenter.fault_domains.hosts.list_item".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domains.hosts";

    /**
     * The ``HostsTypes.ListItem`` class represents the information about a
     * host.
     * 
     * @param host The ``host`` value in a ``ListItem`` structure is a
     *     managed object reference to a host.
     */
    public static final class ListItem
            implements Serializable, StaticStructure {

        /**
         * Kept fixed at 1 for Java serialization. Changing it makes streams written with the old
         * value unreadable by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;
        private String host;

        /**
         * Default constructor for ListItem.
         */
        public ListItem() {
            // A null backing value marks an instance created locally. Every dynamic-field method
            // checks for null before use.
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected ListItem(StructValue sv) {
            // sv is stored as given, not copied. Changes the caller later makes to sv show up in
            // this instance's _getDataValue, _getDynamicField, _getDynamicFieldNames and toString.
            // Only this constructor and _setDynamicField set a non-null backing value.
            __dynamicStructureFields = sv;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @return Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public String getHost() {
            return host;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @param host Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.listItem;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // An instance with a backing value returns a copy of it, never the value itself, so
            // callers can edit the result freely. An instance without one starts from an empty
            // struct named after the static type. Either way the static fields are then overlaid.
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the backing value is copied. Where a name exists in
            // both, the current Java property replaces whatever the backing value held. Swapping
            // these two steps would let older wire data win over values set through the setters.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The field's type comes from the definition under the same name. "host" here must
            // stay in step with the key put into fields in __initStructType. The host id is
            // converted through the IdType declared there.
            dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            // Validation runs on a freshly built data value. It sees the static fields as they are
            // now, plus any backing fields. With no assertions registered, only the checks carried
            // by the field types apply.
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality is delegated to BindingsUtil, the same as hashCode below. The two must stay
            // paired; overriding only one breaks hash-based collections.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            // The backing value is passed along, so extra fields appear in the string as well as
            // the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            // The name compared is taken from the built data value. That is the backing value's
            // name when one exists, which need not be the static definition's name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            // Conversion goes through this structure's data value, so backing fields travel with
            // it. It uses the same date-time converter as _updateDataValue.
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Dynamic names are kept apart from static ones. An entry under a static name would be
            // overwritten by _updateDataValue on every _getDataValue call, so it is rejected here.
            // For example, "host" throws for ListItem.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            // The backing value is created lazily on the first dynamic field and named with the
            // static type name. Once created it is never reset to null. From then on
            // _getCanonicalName reads the name from it.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws rather than returning null. This also applies when there is no
            // backing value at all. Check _getDynamicFieldNames first to avoid the exception.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Names come straight from the backing value without filtering. If that value holds
            // names that match static fields, as a wrapped struct may, they are reported here too.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.listItem;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            // A backing value takes precedence. An instance wrapping a struct whose name differs
            // from the static definition reports that struct's name. An instance built locally
            // with no dynamic fields reports the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.listItem.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static ListItem _newInstance(StructValue sv) {
            return new ListItem(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static ListItem _newInstance2(StructValue sv) {
            // Behaves exactly like _newInstance: both wrap sv without copying.
            return new ListItem(sv);
        }

        /**
         * host is the required field, so it is taken in the constructor. There is no setter on the
         * Builder.
         */
        public final static class Builder {

            private String host;

            /**
             * Constructor for ListItem
             * 
             * @param host This property is the identifier of a host, of
             *     resource type HostSystem.
             */
            public Builder(String host) {
                this.host = host;
            }

            /**
             * Function to create a new ListItem structure instance
             * 
             * @return newly created ListItem Structure instance.
             */
            public ListItem build() {
                // Each call returns a new instance with no backing value. The builder can be
                // reused, and later builds do not affect earlier results.
                ListItem structToBuild = new ListItem();
                structToBuild.setHost(host);
                return structToBuild;
            }

        }
        /**
         * Builds the type definition for ListItem: one field, "host", and no constraint
         * validators, since assertions stays null.
         */
        static StructType __initStructType() {
           StructType.FieldNameDetails finfo = null;
            List <ConstraintValidator> assertions = null;
            // A LinkedHashMap keeps fields in insertion order. The definition therefore lists them
            // in the order they are put here.
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            // This map is keyed by the canonical wire name. Each key links a wire name to its Java
            // property and accessors, so every field added to fields needs a matching entry here.
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // host is not wrapped in OptionalType, unlike marker in the other structures, so the
            // definition treats it as a required field. The Java property itself may still be
            // null. The id refers to the HostSystem resource type.
            fields.put("host", new IdType("HostSystem"));
            finfo  = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire name of this structure is the service id plus ".list_item". It is the name
            // new empty backing values receive through _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.fault_domains.hosts.list_item", fields, ListItem.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

    /**
     * The ``HostsTypes.ListResult`` class Contains the results of listing
     * hosts in the cluster.
     * 
     * @param items The ``items`` value in a ``ListResult`` structure
     *     describes the hosts in the cluster.
     * @param marker The ``marker`` value in a ``ListResult`` structure is
     *     an opaque string used to mark the page end.
     */
    public static final class ListResult
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;
        private List<HostsTypes.ListItem> items;
        private String marker;

        /**
         * Default constructor for ListResult.
         */
        public ListResult() {
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected ListResult(StructValue sv) {
            // sv is stored as given, not copied. The caller's later edits to it show through in
            // this instance.
            __dynamicStructureFields = sv;
        }

        /**
         * This property contains items.
         * 
         * @return Property value. May be {@code null}.
         */
        public List<HostsTypes.ListItem> getItems() {
            return items;
        }

        /**
         * This property contains items.
         * 
         * @param items Property value. May be {@code null}.
         */
        public void setItems(List<HostsTypes.ListItem> items) {
            // The list is stored by reference. Changes to the caller's list show in this structure
            // and in any data value built afterwards.
            this.items = items;
        }

        /**
         * This property is an opaque string used internally for tracking the
         * page. Marker is included in next page retrieval access.
         * 
         * @return Property value. May be {@code null}.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * This property is an opaque string used internally for tracking the
         * page. Marker is included in next page retrieval access.
         * 
         * @param marker Property value. May be {@code null}.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.listResult;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
            // items is written before marker, matching the field order of the definition. Both
            // names must match the keys in __initStructType.
            dataValue.setField("items", BindingsUtil.toDataValue(this.items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("marker", BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            // Validation covers a freshly built value. items carries no OptionalType, so the
            // definition treats it as required.
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "items" and "marker" are the static names rejected here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws, including when there is no backing value.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.listResult;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            // A backing value's name takes precedence over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.listResult.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static ListResult _newInstance(StructValue sv) {
            return new ListResult(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static ListResult _newInstance2(StructValue sv) {
            return new ListResult(sv);
        }

        /**
         * items is required by the definition and is taken in the constructor. marker is optional
         * and may be left unset, giving null.
         */
        public final static class Builder {

            private List<HostsTypes.ListItem> items;
            private String marker;

            /**
             * Constructor for ListResult
             * 
             * @param items This property contains items.
             */
            public Builder(List<HostsTypes.ListItem> items) {
                // The list is stored by reference, not copied. The same list object ends up in the
                // built ListResult.
                this.items = items;
            }

            /**
             * Sets the new value of marker
             * 
             * This property is an opaque string used internally for tracking
             * the page. Marker is included in next page retrieval access.
             * 
             * @return Builder instance with the new value set.
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Function to create a new ListResult structure instance
             * 
             * @return newly created ListResult Structure instance.
             */
            public ListResult build() {
                ListResult structToBuild = new ListResult();
                // The list is shared with the builder and with whoever passed it in. Later changes
                // to that list show in this result.
                structToBuild.setItems(items);
                structToBuild.setMarker(marker);
                return structToBuild;
            }

        }
        static StructType __initStructType() {
           StructType.FieldNameDetails finfo = null;
            List <ConstraintValidator> assertions = null;
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The element type is wrapped in a TypeReference. The ListItem definition is then
            // looked up only when the type is used, not while this definition is built. Building
            // the two HostsDefinitions entries therefore does not depend on which is initialized
            // first.
            fields.put("items", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return HostsDefinitions.listItem;
                }
            }
));
            finfo  = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // marker is the only optional field of this structure. items is a required list. A
            // Builder therefore takes items up front and marker through a setter.
            fields.put("marker", new OptionalType(new StringType()));
            finfo  = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire name of this structure is the service id plus ".list_result".
            return new StructType("com.vmware.vcenter.fault_domains.hosts.list_result", fields, ListResult.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

    /**
     * The ``HostsTypes.AddSpec`` class defines the specification of a host
     * that will be added to the cluster.
     * 
     * @param host The ``host`` value in an ``AddSpec`` structure is a
     *     managed object reference to a host.
     */
    public static final class AddSpec
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;
        /**
         * AddSpec has the same single host field as ListItem. Its own struct name keeps the two
         * distinct wherever names are compared.
         */
        private String host;

        /**
         * Default constructor for AddSpec.
         */
        public AddSpec() {
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected AddSpec(StructValue sv) {
            // sv is stored as given, not copied. The caller's later edits to it show through in
            // this instance.
            __dynamicStructureFields = sv;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @return Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public String getHost() {
            return host;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @param host Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.addSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The name must match the key "host" put into fields in __initStructType.
            dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "host" is the only static name, so it is the only name rejected here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws, including when there is no backing value.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.addSpec;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            // A backing value's name takes precedence over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.addSpec.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static AddSpec _newInstance(StructValue sv) {
            return new AddSpec(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static AddSpec _newInstance2(StructValue sv) {
            return new AddSpec(sv);
        }

        /**
         * host is required by the definition and is taken in the constructor.
         */
        public final static class Builder {

            private String host;

            /**
             * Constructor for AddSpec
             * 
             * @param host This property is the identifier of a host, of
             *     resource type HostSystem.
             */
            public Builder(String host) {
                this.host = host;
            }

            /**
             * Function to create a new AddSpec structure instance
             * 
             * @return newly created AddSpec Structure instance.
             */
            public AddSpec build() {
                AddSpec structToBuild = new AddSpec();
                structToBuild.setHost(host);
                return structToBuild;
            }

        }
        static StructType __initStructType() {
           StructType.FieldNameDetails finfo = null;
            List <ConstraintValidator> assertions = null;
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("host", new IdType("HostSystem"));
            finfo  = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire name of this structure is the service id plus ".add_spec".
            return new StructType("com.vmware.vcenter.fault_domains.hosts.add_spec", fields, AddSpec.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

    /**
     * The ``HostsTypes.RemoveSpec`` class describes a host that will be
     * removed from the cluster.
     * 
     * @param host The ``host`` value in a ``RemoveSpec`` structure is a
     *     managed object reference to a host.
     */
    public static final class RemoveSpec
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;
        /**
         * RemoveSpec has the same single host field as AddSpec. It differs only in the struct name
         * given in __initStructType.
         */
        private String host;

        /**
         * Default constructor for RemoveSpec.
         */
        public RemoveSpec() {
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected RemoveSpec(StructValue sv) {
            // sv is stored as given, not copied. The caller's later edits to it show through in
            // this instance.
            __dynamicStructureFields = sv;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @return Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public String getHost() {
            return host;
        }

        /**
         * This property is the identifier of a host.
         * 
         * @param host Property value, an identifier for the resource type
         *     HostSystem. May be {@code null}.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.removeSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The name must match the key "host" put into fields in __initStructType.
            dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "host" is the only static name, so it is the only name rejected here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws, including when there is no backing value.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.removeSpec;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            // A backing value's name takes precedence over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.removeSpec.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static RemoveSpec _newInstance(StructValue sv) {
            return new RemoveSpec(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static RemoveSpec _newInstance2(StructValue sv) {
            return new RemoveSpec(sv);
        }

        /**
         * host is required by the definition and is taken in the constructor.
         */
        public final static class Builder {

            private String host;

            /**
             * Constructor for RemoveSpec
             * 
             * @param host This property is the identifier of a host, of
             *     resource type HostSystem.
             */
            public Builder(String host) {
                this.host = host;
            }

            /**
             * Function to create a new RemoveSpec structure instance
             * 
             * @return newly created RemoveSpec Structure instance.
             */
            public RemoveSpec build() {
                RemoveSpec structToBuild = new RemoveSpec();
                structToBuild.setHost(host);
                return structToBuild;
            }

        }
        static StructType __initStructType() {
           StructType.FieldNameDetails finfo = null;
            List <ConstraintValidator> assertions = null;
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("host", new IdType("HostSystem"));
            finfo  = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire name of this structure is the service id plus ".remove_spec".
            return new StructType("com.vmware.vcenter.fault_domains.hosts.remove_spec", fields, RemoveSpec.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

    /**
     * The ``HostsTypes.FilterSpec`` class describes the filtering criteria
     * for hosts in the cluster.
     * 
     */
    public static final class FilterSpec
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for FilterSpec.
         */
        public FilterSpec() {
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected FilterSpec(StructValue sv) {
            // sv is stored as given, not copied. All fields of a FilterSpec come from this value
            // or from _setDynamicField.
            __dynamicStructureFields = sv;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.filterSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // There are no static fields to overlay, so the result is either a copy of the backing
            // value or an empty struct with this type's name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure. This structure has no static fields.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // With no static fields, the type's field-name set is empty, so any field name is
            // accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws, including when there is no backing value.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.filterSpec;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A backing value's name takes precedence over the static definition's name.
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.filterSpec.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static FilterSpec _newInstance(StructValue sv) {
            return new FilterSpec(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static FilterSpec _newInstance2(StructValue sv) {
            return new FilterSpec(sv);
        }

        /**
         * There are no fields to set. build always yields an empty FilterSpec with no backing
         * value.
         */
        public final static class Builder {


            /**
             * Constructor for FilterSpec
             * 
             */
            public Builder() {
            }

            /**
             * Function to create a new FilterSpec structure instance
             * 
             * @return newly created FilterSpec Structure instance.
             */
            public FilterSpec build() {
                FilterSpec structToBuild = new FilterSpec();
                return structToBuild;
            }

        }
        static StructType __initStructType() {
            List <ConstraintValidator> assertions = null;
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The definition has no fields and no constraint validators. Its wire name is the
            // service id plus ".filter_spec".
            return new StructType("com.vmware.vcenter.fault_domains.hosts.filter_spec", fields, FilterSpec.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

    /**
     * The ``HostsTypes.IterationSpec`` class defines pagination details.
     * 
     * @param marker The ``marker`` value in an ``IterationSpec`` structure
     *     is an opaque string used internally to track the page.
     * @param pageSize The ``pageSize`` value in an ``IterationSpec``
     *     structure describes the maximum number of items per page.
     */
    public static final class IterationSpec
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * 
         * During a XML deserialization, if there are any fields present in the 
         * XML that are not defined in the structure definition, they will be 
         * saved in this {@link com.vmware.vapi.data.StructValue StructValue}. 
         * This allows us to re-serialize a structure in a loss-less manner 
         */
        protected StructValue __dynamicStructureFields;
        private String marker;
        /**
         * Both paging fields are optional in the definition. Either may be null.
         */
        private Long pageSize;

        /**
         * Default constructor for IterationSpec.
         */
        public IterationSpec() {
            __dynamicStructureFields = null;
        }

        /**
         * This constructor takes a StructValue which represents the complete
         * structure as it was represented on the wire.
         * 
         * @param sv StructValue that should be used for backing the struct. The
         *     static fields for this type will be extracted from the
         *     StructValue. The StructValue instance will be kept as is instead
         *     of just copying any extra field that it might contain. The
         *     StructValue might contain extra fields in case the client is not
         *     compiled with the latest version of the structure definition but
         *     a newer version of the structure definition was returned by the
         *     server. These extra fields are not processed when performing any
         *     operation. However they are serialized back to the server side.
         *     Hence no information is lost.
         */
        protected IterationSpec(StructValue sv) {
            // sv is stored as given, not copied. The caller's later edits to it show through in
            // this instance.
            __dynamicStructureFields = sv;
        }

        /**
         * This property is an opaque string used internally for tracking pages.
         * 
         * @return Property value. May be {@code null}.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * This property is an opaque string used internally for tracking pages.
         * 
         * @param marker Property value. May be {@code null}.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * This property describes the maximum number of items per page.
         * 
         * @return Property value. May be {@code null}.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * This property describes the maximum number of items per page.
         * 
         * @param pageSize Property value. May be {@code null}.
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType
         *     StructType} representing the definition of this structure.
         */
        public StructType _getType() {
            return HostsDefinitions.iterationSpec;
        }

        /**
         * @return The {@link com.vmware.vapi.data.StructValue StructValue}
         *     representing this structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Deep copying the StructValue to avoid accidental modifications
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the given StructValue with the static fields present in this
         * structure.
         * 
         * @param dataValue StructValue that should be populated with the static
         *     fields present in this structure.
         * 
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("marker", BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire name is page_size while the Java property is pageSize. The string here must
            // match the key used in __initStructType, not the Java name.
            dataValue.setField("page_size", BindingsUtil.toDataValue(this.pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Performs constraint checks on each static field present in this
         * structure.
         * 
         */
        public void _validate() {
            // Validation covers a freshly built value. There are no assertions, so only the
            // optional string and integer field types are checked.
            _getType().validate(_getDataValue());
        }

        /**
         * @param obj The reference object with which to compare.
         * @return {@code true} if this structure is the same as the argument;
         *     {@code false} otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return A hash code value for this structure.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * 
         * @return  A String representation of this structure.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * 
         * @param obj The structure class for which this is checking.
         * @return  true if the type name of this is the type name of obj.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> obj) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), obj);
        }

        /**
         * Converts a Structure instance to another structure type.
         * 
         * @param obj A Class type to which this needs to be converted
         * @return A new converted instance of type Class<em> T</em>
         */
        public <T extends Structure> T _convertTo(Class <T> obj) {
            return BindingsUtil.convertTo(this, obj, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a given field in the DynamicStructure with the provided value.
         * 
         * @param fieldName The name of the field to set.
         * @param fieldValue The dynamic field value.
         * @throws BindingsException when this structure contains a static
         *     field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "marker" and "page_size" are rejected as dynamic names. "pageSize" is not, because
            // the check compares against wire names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                    "The structure contains static field with name "
                    + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the requested field in the DynamicStructure.
         * 
         * @param fieldName The name of the field to get.
         * @return The data value of requested dynamic field.
         * @throws BindingsException when the structure doesn't contain this
         *     dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws, including when there is no backing value.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("" 
                    + "The structure doesn"
                    + "'t contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns dynamic field names of this structure.
         * 
         * @return The dynamic field names present in this structure. If there
         *     are no dynamic fields present, then empty Set is returned.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The StructType representing the static type of this structure.
         */
        public static StructType _getClassType() {
            return HostsDefinitions.iterationSpec;
        }

        /**
         * @return The actual name of the structure from the server. When the
         *         static and dynamic structure definitions differ in name, the
         *         name returned by this method is the name that should be used
         *         for all operations.
         */
        public String _getCanonicalName() {
            // A backing value's name takes precedence over the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return HostsDefinitions.iterationSpec.getName();
        }

        /**
         * @return The string value of the returned structure definition
         *         corresponding to this class type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return An empty {@link com.vmware.vapi.data.StructValue StructValue}
         *     corresponding to this structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance of this class from the provided StructValue.
         * The StructValue is not cloned. 
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static IterationSpec _newInstance(StructValue sv) {
            return new IterationSpec(sv);
        }

        /**
         * 
         * @param sv The structValue that this class is backed by.
         * @return A new instance of this class.
         */
        public static IterationSpec _newInstance2(StructValue sv) {
            return new IterationSpec(sv);
        }

        /**
         * Both fields are optional. A Builder with nothing set builds an IterationSpec whose
         * marker and pageSize are null.
         */
        public final static class Builder {

            private String marker;
            private Long pageSize;

            /**
             * Constructor for IterationSpec
             * 
             */
            public Builder() {
            }

            /**
             * Sets the new value of marker
             * 
             * This property is an opaque string used internally for tracking
             * pages.
             * 
             * @return Builder instance with the new value set.
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            /**
             * Sets the new value of pageSize
             * 
             * This property describes the maximum number of items per page.
             * 
             * @return Builder instance with the new value set.
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Function to create a new IterationSpec structure instance
             * 
             * @return newly created IterationSpec Structure instance.
             */
            public IterationSpec build() {
                IterationSpec structToBuild = new IterationSpec();
                // Each build returns a new instance. The builder's values are copied into plain
                // properties, and no backing value is set.
                structToBuild.setMarker(marker);
                structToBuild.setPageSize(pageSize);
                return structToBuild;
            }

        }
        static StructType __initStructType() {
           StructType.FieldNameDetails finfo = null;
            List <ConstraintValidator> assertions = null;
            Map <String, Type> fields = new LinkedHashMap<String, Type>();
            Map <String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The marker is an optional string. A null marker is converted as an absent value, not
            // an empty string.
            fields.put("marker", new OptionalType(new StringType()));
            finfo  = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire integer maps to the Java Long property. No constraint validator is
            // registered (assertions is null), so this definition declares no range for the page
            // size.
            fields.put("page_size", new OptionalType(new IntegerType()));
            // This entry shows the arguments: the wire name ("page_size"), the Java property name
            // ("pageSize"), then the getter and setter names. In the other structures the first
            // two happen to be identical. The accessor names are plain strings, so renaming a
            // method without updating them leaves the definition pointing at a method that no
            // longer exists.
            finfo  = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
            fieldNameMap.put(finfo.getCanonicalName(), finfo);
            // The wire name of this structure is the service id plus ".iteration_spec".
            return new StructType("com.vmware.vcenter.fault_domains.hosts.iteration_spec", fields, IterationSpec.class, assertions, false, null, fieldNameMap, null, null);
        }
    }

}
