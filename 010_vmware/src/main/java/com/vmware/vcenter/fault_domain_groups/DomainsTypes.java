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
 * Types used by the domains service of fault domain groups.
 */
public interface DomainsTypes {

    /**
     * Identifier of the domains service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domain_groups.domains";

    /**
     * The ``Domains.FilterSpec`` class describes the filter criteria used to
     * restrict the set of domains returned.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Default constructor for "com.vmware.vcenter.fault_domain_groups.Domains.FilterSpec" specification type
         */
        public FilterSpec() {
        }

        /**
         * Rebinding constructor to restore a StaticStructure from a StructValue from its storage format
         *
         * @param v StructValue to map fields from.
         */
        protected FilterSpec(StructValue v) {
            // FilterSpec has no static fields, so everything held by an instance made this way
            // lives in the given StructValue.
            __dynamicStructureFields = v;
        }

        /**
         * Returns the {@link StructType} for this object.
         */
        @Override
        public StructType _getType() {
            return DomainsDefinitions.filterSpec;
        }

        /**
         * DataValue for dynamic fields.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Returns the StructValue that backs this StaticStructure instance
         */
        @Override
        public StructValue _getDataValue() {
            StructValue valueStruct;
            if (__dynamicStructureFields != null) {
                // _updateDataValue runs after the base value is chosen. Static field values
                // therefore overwrite any entry of the same name carried in the dynamic fields.
                valueStruct = __dynamicStructureFields.copy();
            } else {
                valueStruct = createEmptyStructValue();
            }
            _updateDataValue(valueStruct);
            return valueStruct;
        }

        /**
         * Override this method to copy the properties into the target StructValue.
         *
         * @param v StructValue to which the properties of this StaticStructure must be copied.
         */
        protected void _updateDataValue(StructValue v) {
        }

        /**
         * Validate the contents of this structure instance
         */
        public void _validate() {
            // Validates the full data value, including any dynamic fields, against the struct
            // type.
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the specified object with this type for equality.
         *
         * @param o the object to be compared for equality with this StaticStructure
         */
        @Override
        public boolean equals(Object o) {
            // Equality and hashCode both go through BindingsUtil. Keep them paired so equal
            // instances hash alike.
            return BindingsUtil.areEqual(this, o);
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
         * Returns true if this StaticStructure instance contains the same type name as
         * the standalone class
         *
         * @param c Standalone class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            // Builds a fresh data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
        }

        /**
         * Converts this StaticStructure to its standalone class representation
         *
         * @param c Class represented by the return type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            // Unchecked cast. A mismatch between c and the converted value is only detected where
            // the result is used.
            return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a field in the dynamic field structure
         *
         * @param fieldName name of the field to set
         * @param fieldValue DataValue for the field's new value
         * @throws BindingsException with static fields are attempted to set
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared by the struct type are refused. This keeps the dynamic map from
            // holding a value that _getDataValue would overwrite anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use. Until then a null backing value means the instance has no
            // dynamic fields.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve dynamic field by name
         *
         * @param fieldName name of the field to retrieve
         * @throws BindingsException if the field is not present in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name raises BindingsException rather than returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Retrieve all dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set, never null, when no dynamic field was ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} representation of this class
         */
        public static StructType _getClassType() {
            return DomainsDefinitions.filterSpec;
        }

        /**
         * Returns the concrete canonical name of this instance
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // When backed by a StructValue, that value's own name is reported. This can differ
                // from the class type name when the instance was rebound from another struct.
                return __dynamicStructureFields.getName();
            }
            return DomainsDefinitions.filterSpec.getName();
        }

        /**
         * Returns the canonical name of the specification type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // The empty value carries the canonical type name, so a later _getCanonicalName on it
            // agrees with the class type.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of {@link FilterSpec} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static FilterSpec _newInstance(StructValue sv) {
            return new FilterSpec(sv);
        }

        /**
         * Return an instance of {@link FilterSpec} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static FilterSpec _newInstance2(StructValue sv) {
            // Behaves exactly like _newInstance.
            return new FilterSpec(sv);
        }

        /**
         * Builder class for {@link FilterSpec} instances
         */
        public static final class Builder {

            public Builder() {}

            /**
             * There is nothing to set, because the type declares no fields.
             */
            public FilterSpec build() {
                FilterSpec o = new FilterSpec();
                return o;
            }
        }

        static StructType __initStructType() {
            // No validators. The fields map is left empty, so every field of this struct is
            // dynamic.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.fault_domain_groups.domains.filter_spec", fields, FilterSpec.class, validators, /* resolved= */ false, null, fieldNameMap, null, null);
        }

    }

    /**
     * The ``Domains.IterationSpec`` class describes how to iterate through the
     * elements of a list.
     */
    public static final class IterationSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * An opaque continuation token that specifies where the next page of
         * data begins. See {@link ListResult#marker}.
         *
         * @see #getMarker
         * @see #setMarker
         *
         */
        private String marker;

        /**
         * The maximum size of a page returned.
         *
         * @see #getPageSize
         * @see #setPageSize
         *
         */
        private Long pageSize;

        /**
         * Default constructor for "com.vmware.vcenter.fault_domain_groups.Domains.IterationSpec" specification type
         */
        public IterationSpec() {
        }

        /**
         * Rebinding constructor to restore a StaticStructure from a StructValue from its storage format
         *
         * @param v StructValue to map fields from.
         */
        protected IterationSpec(StructValue v) {
            // Static fields (marker, pageSize) stay null here. Only the dynamic map comes from v.
            __dynamicStructureFields = v;
        }

        /**
         * Getter for marker.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Setter for marker
         *
         * @param marker
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Getter for pageSize.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * Setter for pageSize
         *
         * @param pageSize
         */
        public void setPageSize(Long pageSize) {
            // Null means unset. The wire type is OptionalType, so null is allowed.
            this.pageSize = pageSize;
        }

        /**
         * Returns the {@link StructType} for this object.
         */
        @Override
        public StructType _getType() {
            return DomainsDefinitions.iterationSpec;
        }

        /**
         * DataValue for dynamic fields.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Returns the StructValue that backs this StaticStructure instance
         */
        @Override
        public StructValue _getDataValue() {
            StructValue valueStruct;
            if (__dynamicStructureFields != null) {
                // Static fields are written after this choice, so marker and page_size always
                // reflect the Java fields.
                valueStruct = __dynamicStructureFields.copy();
            } else {
                valueStruct = createEmptyStructValue();
            }
            _updateDataValue(valueStruct);
            return valueStruct;
        }

        /**
         * Override this method to copy the properties into the target StructValue.
         *
         * @param v StructValue to which the properties of this StaticStructure must be copied.
         */
        protected void _updateDataValue(StructValue v) {
            // Writes the Java fields under their wire names. "page_size" must match the key
            // registered in __initStructType, or getField finds no type for it.
            v.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
            v.setField("page_size", BindingsUtil.toDataValue(pageSize, _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this structure instance
         */
        public void _validate() {
            // Runs against a freshly built data value, so it checks the current getter values.
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the specified object with this type for equality.
         *
         * @param o the object to be compared for equality with this StaticStructure
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
         * Returns true if this StaticStructure instance contains the same type name as
         * the standalone class
         *
         * @param c Standalone class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
        }

        /**
         * Converts this StaticStructure to its standalone class representation
         *
         * @param c Class represented by the return type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a field in the dynamic field structure
         *
         * @param fieldName name of the field to set
         * @param fieldValue DataValue for the field's new value
         * @throws BindingsException with static fields are attempted to set
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "marker" and "page_size" are refused here because they are static fields of this
            // type.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve dynamic field by name
         *
         * @param fieldName name of the field to retrieve
         * @throws BindingsException if the field is not present in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only the dynamic map is searched. marker and pageSize are not reachable through this
            // method.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Retrieve all dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} representation of this class
         */
        public static StructType _getClassType() {
            return DomainsDefinitions.iterationSpec;
        }

        /**
         * Returns the concrete canonical name of this instance
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing value's name wins over the class type name when one is present.
                return __dynamicStructureFields.getName();
            }
            return DomainsDefinitions.iterationSpec.getName();
        }

        /**
         * Returns the canonical name of the specification type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of {@link IterationSpec} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static IterationSpec _newInstance(StructValue sv) {
            return new IterationSpec(sv);
        }

        /**
         * Return an instance of {@link IterationSpec} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static IterationSpec _newInstance2(StructValue sv) {
            // Behaves exactly like _newInstance.
            return new IterationSpec(sv);
        }

        /**
         * Builder class for {@link IterationSpec} instances
         */
        public static final class Builder {

            private String marker;
            private Long pageSize;

            public Builder() {}

            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Both setters are always called, so a field the builder never set ends up null.
             */
            public IterationSpec build() {
                IterationSpec o = new IterationSpec();
                o.setMarker(this.marker);
                o.setPageSize(this.pageSize);
                return o;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the declaration order: marker, then page_size.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields are OptionalType, so a spec with neither set is valid and leaves paging
            // to the service.
            fields.put("marker", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("marker","marker", "getMarker", "setMarker");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The wire type is IntegerType while the Java field is Long. The converter bridges the
            // two.
            fields.put("page_size", new OptionalType(new IntegerType()));
            // Maps the wire name "page_size" to the Java name and accessors. The binding layer
            // finds getPageSize and setPageSize through this entry, so it must track any rename.
            fieldNameDetails = new StructType.FieldNameDetails("page_size","pageSize", "getPageSize", "setPageSize");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.fault_domain_groups.domains.iteration_spec", fields, IterationSpec.class, validators, /* resolved= */ false, null, fieldNameMap, null, null);
        }

    }

    /**
     * The ``Domains.ListItem`` class defines the information returned by
     * the list method for each domain.
     */
    public static final class ListItem implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The domain identifier, of the resource type
         * ``com.vmware.vcenter.FaultDomain``.
         *
         * @see #getDomain
         * @see #setDomain
         *
         */
        private String domain;

        /**
         * Default constructor for "com.vmware.vcenter.fault_domain_groups.Domains.ListItem" specification type
         */
        public ListItem() {
        }

        /**
         * Rebinding constructor to restore a StaticStructure from a StructValue from its storage format
         *
         * @param v StructValue to map fields from.
         */
        protected ListItem(StructValue v) {
            // domain stays null here. Only the dynamic map is taken from v.
            __dynamicStructureFields = v;
        }

        /**
         * Getter for domain.
         */
        public String getDomain() {
            return domain;
        }

        /**
         * Setter for domain
         *
         * @param domain
         */
        public void setDomain(String domain) {
            // domain is required by the struct type, so a null left here fails _validate.
            this.domain = domain;
        }

        /**
         * Returns the {@link StructType} for this object.
         */
        @Override
        public StructType _getType() {
            return DomainsDefinitions.listItem;
        }

        /**
         * DataValue for dynamic fields.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Returns the StructValue that backs this StaticStructure instance
         */
        @Override
        public StructValue _getDataValue() {
            StructValue valueStruct;
            if (__dynamicStructureFields != null) {
                // The static domain value is written over the copy afterwards and takes
                // precedence.
                valueStruct = __dynamicStructureFields.copy();
            } else {
                valueStruct = createEmptyStructValue();
            }
            _updateDataValue(valueStruct);
            return valueStruct;
        }

        /**
         * Override this method to copy the properties into the target StructValue.
         *
         * @param v StructValue to which the properties of this StaticStructure must be copied.
         */
        protected void _updateDataValue(StructValue v) {
            // Converted using the IdType declared for "domain".
            v.setField("domain", BindingsUtil.toDataValue(domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this structure instance
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the specified object with this type for equality.
         *
         * @param o the object to be compared for equality with this StaticStructure
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
         * Returns true if this StaticStructure instance contains the same type name as
         * the standalone class
         *
         * @param c Standalone class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
        }

        /**
         * Converts this StaticStructure to its standalone class representation
         *
         * @param c Class represented by the return type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a field in the dynamic field structure
         *
         * @param fieldName name of the field to set
         * @param fieldValue DataValue for the field's new value
         * @throws BindingsException with static fields are attempted to set
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "domain" is refused because it is the one static field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve dynamic field by name
         *
         * @param fieldName name of the field to retrieve
         * @throws BindingsException if the field is not present in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only dynamic entries are visible here. domain must be read through getDomain.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Retrieve all dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} representation of this class
         */
        public static StructType _getClassType() {
            return DomainsDefinitions.listItem;
        }

        /**
         * Returns the concrete canonical name of this instance
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing value's name wins over the class type name when one is present.
                return __dynamicStructureFields.getName();
            }
            return DomainsDefinitions.listItem.getName();
        }

        /**
         * Returns the canonical name of the specification type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of {@link ListItem} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static ListItem _newInstance(StructValue sv) {
            return new ListItem(sv);
        }

        /**
         * Return an instance of {@link ListItem} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static ListItem _newInstance2(StructValue sv) {
            // Behaves exactly like _newInstance.
            return new ListItem(sv);
        }

        /**
         * Builder class for {@link ListItem} instances
         */
        public static final class Builder {

            private String domain;

            /**
             * Constructor for ListItem.Builder
             *
             * @param domain
             * @see ListItem#domain
             */
            public Builder(String domain) {
                // The constructor takes domain because the field is not optional.
                this.domain = domain;
            }

            public ListItem build() {
                ListItem o = new ListItem();
                o.setDomain(this.domain);
                return o;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // IdType tied to the resource type com.vmware.vcenter.FaultDomain. It is not wrapped
            // in OptionalType, so a value is required.
            fields.put("domain", new IdType("com.vmware.vcenter.FaultDomain"));
            fieldNameDetails = new StructType.FieldNameDetails("domain","domain", "getDomain", "setDomain");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.fault_domain_groups.domains.list_item", fields, ListItem.class, validators, /* resolved= */ false, null, fieldNameMap, null, null);
        }

    }

    /**
     * The ``Domains.ListResult`` class contains information that describes a
     * list of domains.
     */
    public static final class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The information about each domain in a page.
         *
         * @see #getItems
         * @see #setItems
         *
         */
        private List<ListItem> items;

        /**
         * The marker for the next page.
         *
         * @see #getMarker
         * @see #setMarker
         *
         */
        private String marker;

        /**
         * Default constructor for "com.vmware.vcenter.fault_domain_groups.Domains.ListResult" specification type
         */
        public ListResult() {
        }

        /**
         * Rebinding constructor to restore a StaticStructure from a StructValue from its storage format
         *
         * @param v StructValue to map fields from.
         */
        protected ListResult(StructValue v) {
            // items and marker stay null here. Only the dynamic map is taken from v.
            __dynamicStructureFields = v;
        }

        /**
         * Getter for items.
         */
        public List<ListItem> getItems() {
            // Returns the stored list itself, so changes made through it show in this instance.
            return items;
        }

        /**
         * Setter for items
         *
         * @param items
         */
        public void setItems(List<ListItem> items) {
            // Keeps the caller's list reference. Later changes to that list are visible here.
            this.items = items;
        }

        /**
         * Getter for marker.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Setter for marker
         *
         * @param marker
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Returns the {@link StructType} for this object.
         */
        @Override
        public StructType _getType() {
            return DomainsDefinitions.listResult;
        }

        /**
         * DataValue for dynamic fields.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Returns the StructValue that backs this StaticStructure instance
         */
        @Override
        public StructValue _getDataValue() {
            StructValue valueStruct;
            if (__dynamicStructureFields != null) {
                // The static items and marker are written over the copy afterwards and take
                // precedence.
                valueStruct = __dynamicStructureFields.copy();
            } else {
                valueStruct = createEmptyStructValue();
            }
            _updateDataValue(valueStruct);
            return valueStruct;
        }

        /**
         * Override this method to copy the properties into the target StructValue.
         *
         * @param v StructValue to which the properties of this StaticStructure must be copied.
         */
        protected void _updateDataValue(StructValue v) {
            // Each element is converted as a ListItem, per the ListType declared in
            // __initStructType.
            v.setField("items", BindingsUtil.toDataValue(items, _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null marker is allowed because the field is OptionalType.
            v.setField("marker", BindingsUtil.toDataValue(marker, _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this structure instance
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Compares the specified object with this type for equality.
         *
         * @param o the object to be compared for equality with this StaticStructure
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
         * Returns true if this StaticStructure instance contains the same type name as
         * the standalone class
         *
         * @param c Standalone class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), c);
        }

        /**
         * Converts this StaticStructure to its standalone class representation
         *
         * @param c Class represented by the return type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            return (T) BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a field in the dynamic field structure
         *
         * @param fieldName name of the field to set
         * @param fieldValue DataValue for the field's new value
         * @throws BindingsException with static fields are attempted to set
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "items" and "marker" are refused because they are static fields.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve dynamic field by name
         *
         * @param fieldName name of the field to retrieve
         * @throws BindingsException if the field is not present in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only dynamic entries are visible. items and marker must be read through their
            // getters.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Retrieve all dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} representation of this class
         */
        public static StructType _getClassType() {
            return DomainsDefinitions.listResult;
        }

        /**
         * Returns the concrete canonical name of this instance
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing value's name wins over the class type name when one is present.
                return __dynamicStructureFields.getName();
            }
            return DomainsDefinitions.listResult.getName();
        }

        /**
         * Returns the canonical name of the specification type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of {@link ListResult} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static ListResult _newInstance(StructValue sv) {
            return new ListResult(sv);
        }

        /**
         * Return an instance of {@link ListResult} backed by a StructValue.
         *
         * @param sv The StructValue from which this instance needs to be created.
         */
        public static ListResult _newInstance2(StructValue sv) {
            // Behaves exactly like _newInstance.
            return new ListResult(sv);
        }

        /**
         * Builder class for {@link ListResult} instances
         */
        public static final class Builder {

            private List<ListItem> items;
            private String marker;

            /**
             * Constructor for ListResult.Builder
             *
             * @param items
             * @see ListResult#items
             */
            public Builder(List<ListItem> items) {
                // items is a constructor argument because the field is not optional. marker has a
                // setter because it is optional.
                this.items = items;
            }

            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }

            public ListResult build() {
                ListResult o = new ListResult();
                // The builder's list reference is passed on as is, so the built result and the
                // builder share one list.
                o.setItems(this.items);
                o.setMarker(this.marker);
                return o;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The element type is resolved lazily through TypeReference, so
            // DomainsDefinitions.listItem is only read when the list type is resolved.
            fields.put("items", new ListType(new TypeReference<StructType>(){
                          @Override public StructType resolve() {return DomainsDefinitions.listItem;}}));
            fieldNameDetails = new StructType.FieldNameDetails("items","items", "getItems", "setItems");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Optional, so a result without a marker is valid.
            fields.put("marker", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("marker","marker", "getMarker", "setMarker");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.fault_domain_groups.domains.list_result", fields, ListResult.class, validators, /* resolved= */ false, null, fieldNameMap, null, null);
        }

    }

}
