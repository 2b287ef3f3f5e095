package com.vmware.vcenter;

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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the fault domain group structures. Each nested class keeps typed Java fields and has a
 * vAPI StructType built by its __initStructType, which _getType reads back through
 * FaultDomainGroupsDefinitions.
 */
public interface FaultDomainGroupsTypes {
/**
 * Service identifier.
 */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.fault_domain_groups";
/**
 * Information about a specific fault domain group.

 @param name
     The user-friendly display name for the fault domain group.
 @param description
     The user-friendly description for the fault domain group.
 */
final public class Info implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        private String name;
        private String description;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public Info() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Keeps the given StructValue as the dynamic field store and leaves the typed fields null.
        // Entries in it named like static fields are replaced the next time _getDataValue runs, by
        // whatever those still-null typed fields convert to.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link String} instance for field: name
 @return {@link String} instance. 
 */
    public String getName() {
        return this.name;}
/**
 * Set the {@link String} instance for field: name
 @param name
            The {@link String} instance. 
 */
    public void setName(String name) {
        this.name = name;}
/**
 * Get the {@link String} instance for field: description
 @return {@link String} instance. 
 */
    public String getDescription() {
        return this.description;}
/**
 * Set the {@link String} instance for field: description
 @param description
            The {@link String} instance. 
 */
    public void setDescription(String description) {
        this.description = description;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.info;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        // The returned value is rebuilt on every call, not kept in sync with the typed fields.
        // Mutating it does not change this instance.
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // Works on copy() of the dynamic store rather than the store itself, so the static
            // fields written below never end up in the stored dynamic fields.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, start from an empty value that carries this type's canonical
            // name.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so on a name clash they take precedence over a dynamic
        // entry with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                // Keys are canonical field names and must match the keys put into fieldsMap in
                // __initStructType, because the field type used for the conversion is looked up by
                // that key.
                value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Validates the combined value, dynamic fields included. name is not wrapped in
        // OptionalType, so validation requires it. A null description is allowed.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        // The dynamic store is passed so that dynamic fields show up in the text as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call just to read its type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        // Unchecked cast to the caller's requested class. The conversion itself is done by
        // BindingsUtil.convertTo.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected. _getDataValue writes static fields over dynamic
        // ones, so a dynamic value under such a name would be lost.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The store is created on first use. Instances without dynamic fields keep it null, and
        // every reader checks for that.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws instead of returning null when there is no store or the name is absent. Check
        // _getDynamicFieldNames first to avoid the exception.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // No store yet means there are no dynamic fields.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link Info} class
 */
    public static StructType _getClassType() {
        // Same StructType that _getType returns, reachable without an instance.
        return FaultDomainGroupsDefinitions.info;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        // With a store present, the name comes from the store. For a value handed to _newInstance,
        // that is whatever name the StructValue carried, which need not be this class's type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.info.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link Info} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link Info} class
 */
    private static StructValue createEmptyStructValue() {
        // The empty value carries the canonical type name. So a store created here reports the
        // same name as FaultDomainGroupsDefinitions.info.
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link Info} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static Info _newInstance(StructValue structValue) {
        // Wraps the StructValue without reading its entries into the typed fields. getName and
        // getDescription return null afterward.
        return new Info(structValue);
    }
/**
 * Creates new instance of {@link Info} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static Info _newInstance2(StructValue inputValue) {
        // Behaves exactly like _newInstance.
        return new Info(inputValue);
    }
/**
 * Builder class for {@link Info} class.
 */
    public final static class Builder  {
        /**
         * name is required, so it is taken by the constructor. description is optional and set
         * through its setter.
         */
        private String name;
        private String description;
/**
 * Builder for {@link Info} class.
 *
 @param name
         The {@link String} instance. 
 */
        public Builder(String name) {
            this.name = name;
        }
/**
 * Set the {@link String} instance for field: description 
 *
 @param description
         The {@link String} instance. 
 */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
/**
 * Build the {@link Info} instance.
 */
        public Info build() {
            // build performs no validation. Call _validate on the result to check that required
            // fields are present.
            Info value = new Info();
            value.setName(this.name);
            value.setDescription(this.description);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  // This structure has no constraint validators.
  List<ConstraintValidator> validators = null;
  // LinkedHashMap keeps the fields in insertion order, and that order becomes the field order of
  // the type.
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  // Maps each canonical name to its Java field and accessor names. A HashMap suffices here because
  // lookups are by name only.
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Required: a plain StringType, not wrapped in OptionalType.
    fieldsMap.put("name",
    new StringType()
    );
    temp = new StructType.FieldNameDetails("name", "name", "getName", "setName");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    // Optional: the OptionalType wrapper lets the value be absent.
    fieldsMap.put("description",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        // The type name given here is what _getCanonicalTypeName and createEmptyStructValue later
        // read back.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.info",
         fieldsMap,  Info.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * The {@code FaultDomainGroups.FilterSpec} structure can be used to filter the
 * fault domain groups based on the fields specified.

 @param groups
     Identifiers of fault domain groups used to filter the results.
 @param names
     Names of fault domain groups used to filter the results.
 */
final public class FilterSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        /**
         * Both filters are sets, so duplicate identifiers or names collapse into one entry. Both
         * are optional, so either may stay null.
         */
        private Set<String> groups;
        private Set<String> names;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public FilterSpec() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected FilterSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: the StructValue becomes the dynamic store, and groups and names stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link java.util.Set} of {@link String} instances for field: groups
 @return {@link java.util.Set} of {@link String} instances. 
 */
    public Set<String> getGroups() {
        return this.groups;}
/**
 * Set the {@link java.util.Set} of {@link String} instances for field: groups
 @param groups
            The {@link java.util.Set} of {@link String} instances. 
 */
    public void setGroups(Set<String> groups) {
        // Stores the caller's set by reference, so later changes to that set show up in this spec.
        this.groups = groups;}
/**
 * Get the {@link java.util.Set} of {@link String} instances for field: names
 @return {@link java.util.Set} of {@link String} instances. 
 */
    public Set<String> getNames() {
        return this.names;}
/**
 * Set the {@link java.util.Set} of {@link String} instances for field: names
 @param names
            The {@link java.util.Set} of {@link String} instances. 
 */
    public void setNames(Set<String> names) {
        this.names = names;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.filterSpec;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last, so they win on
            // a name clash.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("groups", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.groups, _getType().getField("groups"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                // The key must match the fieldsMap key in __initStructType.
                value.setField("names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.names, _getType().getField("names"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Validation passes with both filters unset, since both are optional.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected, because _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when there is no store or the name is missing. It never returns null for an
        // unknown name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link FilterSpec} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.filterSpec;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        // Used only while no dynamic store exists. Otherwise the store's own name is reported.
        return FaultDomainGroupsDefinitions.filterSpec.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link FilterSpec} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link FilterSpec} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link FilterSpec} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static FilterSpec _newInstance(StructValue structValue) {
        return new FilterSpec(structValue);
    }
/**
 * Creates new instance of {@link FilterSpec} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static FilterSpec _newInstance2(StructValue inputValue) {
        return new FilterSpec(inputValue);
    }
/**
 * Builder class for {@link FilterSpec} class.
 */
    public final static class Builder  {
        private Set<String> groups;
        private Set<String> names;

        /**
         * Every field is optional, so the builder takes no arguments.
         */
        public Builder() {
        }
/**
 * Set the {@link java.util.Set} of {@link String} instances instance for field: groups 
 *
 @param groups
         The {@link java.util.Set} of {@link String} instances. 
 */
        public Builder setGroups(Set<String> groups) {
            this.groups = groups;
            return this;
        }
/**
 * Set the {@link java.util.Set} of {@link String} instances instance for field: names 
 *
 @param names
         The {@link java.util.Set} of {@link String} instances. 
 */
        public Builder setNames(Set<String> names) {
            this.names = names;
            return this;
        }
/**
 * Build the {@link FilterSpec} instance.
 */
        public FilterSpec build() {
            // No validation happens here. Unset filters stay null.
            FilterSpec value = new FilterSpec();
            value.setGroups(this.groups);
            value.setNames(this.names);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // groups holds identifiers of the com.vmware.vcenter.FaultDomainGroup resource type, the same
    // identifier type as ListItem.group.
    fieldsMap.put("groups",
    new OptionalType(
     new SetType(
                                        new IdType("com.vmware.vcenter.FaultDomainGroup")                )
    )
    );
    temp = new StructType.FieldNameDetails("groups", "groups", "getGroups", "setGroups");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    // names are plain strings, matched against Info.name values.
    fieldsMap.put("names",
    new OptionalType(
     new SetType(
                     new StringType()                )
    )
    );
    temp = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.filter_spec",
         fieldsMap,  FilterSpec.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * The {@code FaultDomainGroups.IterationSpec} structure is used to split the
 * listed results into several chunks/pages.

 @param marker
     Offset from which to continue iterating results.
 @param pageSize
     Maximum size of a returned page.
 */
final public class IterationSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        private String marker;
        /**
         * pageSize is a Long to match the IntegerType declared in __initStructType. Null leaves
         * the page size unset.
         */
        private Long pageSize;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public IterationSpec() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected IterationSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: the typed fields marker and pageSize stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link String} instance for field: marker
 @return {@link String} instance. 
 */
    public String getMarker() {
        // Carries the marker of a previous ListResult to continue iterating from there.
        return this.marker;}
/**
 * Set the {@link String} instance for field: marker
 @param marker
            The {@link String} instance. 
 */
    public void setMarker(String marker) {
        this.marker = marker;}
/**
 * Get the {@link Long} instance for field: pageSize
 @return {@link Long} instance. 
 */
    public Long getPageSize() {
        return this.pageSize;}
/**
 * Set the {@link Long} instance for field: pageSize
 @param pageSize
            The {@link Long} instance. 
 */
    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.iterationSpec;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                // The canonical name is page_size while the Java field is pageSize. The key here
                // must match the fieldsMap key, not the Java name.
                value.setField("page_size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pageSize, _getType().getField("page_size"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Validation passes with both fields null, since both are optional.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields, page_size included, are rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is missing or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link IterationSpec} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.iterationSpec;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.iterationSpec.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link IterationSpec} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link IterationSpec} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link IterationSpec} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static IterationSpec _newInstance(StructValue structValue) {
        return new IterationSpec(structValue);
    }
/**
 * Creates new instance of {@link IterationSpec} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static IterationSpec _newInstance2(StructValue inputValue) {
        return new IterationSpec(inputValue);
    }
/**
 * Builder class for {@link IterationSpec} class.
 */
    public final static class Builder  {
        private String marker;
        private Long pageSize;

        /**
         * Every field is optional, so the builder takes no arguments.
         */
        public Builder() {
        }
/**
 * Set the {@link String} instance instance for field: marker 
 *
 @param marker
         The {@link String} instance. 
 */
        public Builder setMarker(String marker) {
            this.marker = marker;
            return this;
        }
/**
 * Set the {@link Long} instance instance for field: pageSize 
 *
 @param pageSize
         The {@link Long} instance. 
 */
        public Builder setPageSize(Long pageSize) {
            this.pageSize = pageSize;
            return this;
        }
/**
 * Build the {@link IterationSpec} instance.
 */
        public IterationSpec build() {
            // No validation happens here. An unset pageSize stays null.
            IterationSpec value = new IterationSpec();
            value.setMarker(this.marker);
            value.setPageSize(this.pageSize);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    fieldsMap.put("marker",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    // Optional integer, represented as Long on the Java side.
    fieldsMap.put("page_size",
    new OptionalType(
     new IntegerType()
    )
    );
    // This is the only field of this structure whose canonical name (page_size) differs from its
    // Java name (pageSize). The getter and setter are found through the Java names.
    temp = new StructType.FieldNameDetails("page_size", "pageSize", "getPageSize", "setPageSize");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.iteration_spec",
         fieldsMap,  IterationSpec.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * An item in a listed fault domain group.

 @param group
     Unique identifier of the fault domain group.
 @param info
     {@link Info} instance of the fault domain group.
 */
final public class ListItem implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        /**
         * Both fields are required by the struct type. group is an identifier and info is a nested
         * Info structure.
         */
        private String group;
        private Info info;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public ListItem() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected ListItem(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: group and info stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link String} instance for field: group
 @return {@link String} instance. 
 */
    public String getGroup() {
        return this.group;}
/**
 * Set the {@link String} instance for field: group
 @param group
            The {@link String} instance. 
 */
    public void setGroup(String group) {
        this.group = group;}
/**
 * Get the {@link Info} instance for field: info
 @return {@link Info} instance. 
 */
    public Info getInfo() {
        // Returns the nested Info by reference, so changes made through it alter this item.
        return this.info;}
/**
 * Set the {@link Info} instance for field: info
 @param info
            The {@link Info} instance. 
 */
    public void setInfo(Info info) {
        this.info = info;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.listItem;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("group", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.group, _getType().getField("group"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                // The nested Info is converted using the field type registered under info, which
                // resolves through a TypeReference.
                value.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.info, _getType().getField("info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Fails validation unless both group and info are present. The nested Info is validated as
        // part of the same value.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected, because _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is missing or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link ListItem} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.listItem;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.listItem.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link ListItem} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link ListItem} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link ListItem} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static ListItem _newInstance(StructValue structValue) {
        return new ListItem(structValue);
    }
/**
 * Creates new instance of {@link ListItem} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static ListItem _newInstance2(StructValue inputValue) {
        return new ListItem(inputValue);
    }
/**
 * Builder class for {@link ListItem} class.
 */
    public final static class Builder  {
        private String group;
        private Info info;
/**
 * Builder for {@link ListItem} class.
 *
 @param group
         The {@link String} instance. 
 @param info
         The {@link Info} instance. 
 */
        public Builder(String group, Info info) {
            // Both fields are required, so the builder takes both. Passing null here is not caught
            // until _validate runs.
            this.group = group;
            this.info = info;
        }
/**
 * Build the {@link ListItem} instance.
 */
        public ListItem build() {
            // No validation happens here.
            ListItem value = new ListItem();
            value.setGroup(this.group);
            value.setInfo(this.info);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Required identifier of the com.vmware.vcenter.FaultDomainGroup type. It is not wrapped in
    // OptionalType.
    fieldsMap.put("group",
                                        new IdType("com.vmware.vcenter.FaultDomainGroup")
    );
    temp = new StructType.FieldNameDetails("group", "group", "getGroup", "setGroup");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    // TypeReference defers reading FaultDomainGroupsDefinitions.info until resolve() is called.
    // That way this type can be built before that field has been assigned.
    fieldsMap.put("info",
                        new TypeReference<StructType>()
                        {
                            @Override
                            public StructType resolve()
                            {
                                return FaultDomainGroupsDefinitions.info;
                            }
                        }
                
    );
    temp = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.list_item",
         fieldsMap,  ListItem.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * The {@code FaultDomainGroups.ListResult} structure defines the
 * collection of fault domain groups ({@link ListItem} instances ) with the
 * optional {@code marker} to continue the iteration.

 @param items
     List of {@link ListItem} instances.
 @param marker
     Offset from which to continue iterating results.
 */
final public class ListResult implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        /**
         * items is required. marker is optional.
         */
        private List<ListItem> items;
        private String marker;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public ListResult() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: items and marker stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link java.util.List} of {@link ListItem} instances for field: items
 @return {@link java.util.List} of {@link ListItem} instances. 
 */
    public List<ListItem> getItems() {
        // Returns the stored list itself, so changes made through it alter this result.
        return this.items;}
/**
 * Set the {@link java.util.List} of {@link ListItem} instances for field: items
 @param items
            The {@link java.util.List} of {@link ListItem} instances. 
 */
    public void setItems(List<ListItem> items) {
        // Stores the caller's list by reference, not a snapshot.
        this.items = items;}
/**
 * Get the {@link String} instance for field: marker
 @return {@link String} instance. 
 */
    public String getMarker() {
        return this.marker;}
/**
 * Set the {@link String} instance for field: marker
 @param marker
            The {@link String} instance. 
 */
    public void setMarker(String marker) {
        this.marker = marker;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.listResult;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.items, _getType().getField("items"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                // The key must match the fieldsMap key in __initStructType.
                value.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.marker, _getType().getField("marker"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Requires items to be present. Each ListItem in the list must also pass its own
        // required-field checks.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected, because _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is missing or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link ListResult} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.listResult;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.listResult.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link ListResult} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link ListResult} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link ListResult} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static ListResult _newInstance(StructValue structValue) {
        return new ListResult(structValue);
    }
/**
 * Creates new instance of {@link ListResult} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static ListResult _newInstance2(StructValue inputValue) {
        return new ListResult(inputValue);
    }
/**
 * Builder class for {@link ListResult} class.
 */
    public final static class Builder  {
        private List<ListItem> items;
        private String marker;
/**
 * Builder for {@link ListResult} class.
 *
 @param items
         The {@link java.util.List} of {@link ListItem} instances. 
 */
        public Builder(List<ListItem> items) {
            // items is required, so the builder takes it. marker is optional.
            this.items = items;
        }
/**
 * Set the {@link String} instance instance for field: marker 
 *
 @param marker
         The {@link String} instance. 
 */
        public Builder setMarker(String marker) {
            this.marker = marker;
            return this;
        }
/**
 * Build the {@link ListResult} instance.
 */
        public ListResult build() {
            // No validation happens here. A null items list is only rejected by _validate.
            ListResult value = new ListResult();
            value.setItems(this.items);
            value.setMarker(this.marker);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A list of ListItem structures whose element type is resolved lazily through TypeReference,
    // as for ListItem.info.
    fieldsMap.put("items",
    new ListType(
                        new TypeReference<StructType>()
                        {
                            @Override
                            public StructType resolve()
                            {
                                return FaultDomainGroupsDefinitions.listItem;
                            }
                        }
                
    )
    );
    temp = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    // Optional: a result without a marker is valid.
    fieldsMap.put("marker",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.list_result",
         fieldsMap,  ListResult.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * The {@code FaultDomainGroups.CreateSpec} structure defines the user
 * specified attributes that a new fault domain group will have on creation.

 @param name
     The user-friendly display name for the fault domain group.
 @param description
     The user-friendly description for the fault domain group.
 */
final public class CreateSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        /**
         * Same fields as Info. name is required by the struct type and description is optional.
         */
        private String name;
        private String description;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public CreateSpec() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: name and description stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link String} instance for field: name
 @return {@link String} instance. 
 */
    public String getName() {
        return this.name;}
/**
 * Set the {@link String} instance for field: name
 @param name
            The {@link String} instance. 
 */
    public void setName(String name) {
        this.name = name;}
/**
 * Get the {@link String} instance for field: description
 @return {@link String} instance. 
 */
    public String getDescription() {
        return this.description;}
/**
 * Set the {@link String} instance for field: description
 @param description
            The {@link String} instance. 
 */
    public void setDescription(String description) {
        this.description = description;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.createSpec;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Fails validation when name is null, because name is not wrapped in OptionalType.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected, because _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is missing or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link CreateSpec} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.createSpec;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.createSpec.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link CreateSpec} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link CreateSpec} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link CreateSpec} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static CreateSpec _newInstance(StructValue structValue) {
        return new CreateSpec(structValue);
    }
/**
 * Creates new instance of {@link CreateSpec} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static CreateSpec _newInstance2(StructValue inputValue) {
        return new CreateSpec(inputValue);
    }
/**
 * Builder class for {@link CreateSpec} class.
 */
    public final static class Builder  {
        private String name;
        private String description;
/**
 * Builder for {@link CreateSpec} class.
 *
 @param name
         The {@link String} instance. 
 */
        public Builder(String name) {
            // name is required, so the builder takes it. description is optional.
            this.name = name;
        }
/**
 * Set the {@link String} instance for field: description 
 *
 @param description
         The {@link String} instance. 
 */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
/**
 * Build the {@link CreateSpec} instance.
 */
        public CreateSpec build() {
            // No validation happens here. A null name is only rejected by _validate.
            CreateSpec value = new CreateSpec();
            value.setName(this.name);
            value.setDescription(this.description);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Required, unlike UpdateSpec.name, which is optional.
    fieldsMap.put("name",
    new StringType()
    );
    temp = new StructType.FieldNameDetails("name", "name", "getName", "setName");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    fieldsMap.put("description",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.create_spec",
         fieldsMap,  CreateSpec.class, validators, false, null, fieldNameMap, null, null);
    }
    }
/**
 * The {@code FaultDomainGroups.UpdateSpec} structure defines the user
 * specified attributes of a fault domain group that can be updated.

 @param name
     The user-friendly display name for the fault domain group.
 @param description
     The user-friendly description for the fault domain group.
 */
final public class UpdateSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {
// Serial version UID
    private static final long serialVersionUID = 1L;
        /**
         * Unlike CreateSpec, both fields are optional, so either can be left null.
         */
        private String name;
        private String description;
/**
 * This field is used to store the additional dynamic structure fields and is 'null' for static structure.
 */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields = null;
/**
 Empty constructor
 */
    public UpdateSpec() {
    }
/**
 @param __dynamicStructureFields
         Dynamic fields
 */
    protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // Same as Info: name and description stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
/**
 * Get the {@link String} instance for field: name
 @return {@link String} instance. 
 */
    public String getName() {
        return this.name;}
/**
 * Set the {@link String} instance for field: name
 @param name
            The {@link String} instance. 
 */
    public void setName(String name) {
        this.name = name;}
/**
 * Get the {@link String} instance for field: description
 @return {@link String} instance. 
 */
    public String getDescription() {
        return this.description;}
/**
 * Set the {@link String} instance for field: description
 @param description
            The {@link String} instance. 
 */
    public void setDescription(String description) {
        this.description = description;}
/**
 * {@inheritDoc}
 */
    @Override
    public StructType _getType() {
        return FaultDomainGroupsDefinitions.updateSpec;
    }
/**
 * {@inheritDoc}
 */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if (this.__dynamicStructureFields != null) {
            // As in Info: work on copy() of the store and write static fields last.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }
/**
 * Updates StructValue with the data of this instance.
 @param value
         StructValue to be updated
 */
    protected void _updateDataValue(StructValue value) {                value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
                value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()) );
    }
/**
 * Validates data model of this instance corresponds to the vAPI structure definition.
 */
    @Override
    public void _validate() {
        // Validation passes with both fields null, since both are optional here.
        _getType().validate(_getDataValue());
    }
/**
 * Checks if objects are equal.
 *
 @param obj
         Object to be compared.
 */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }
/**
 * {@inheritDoc}
 */
        @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }
/**
 * Returns string representation of the object.
 *
 @return String representation for the object.
 */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
/**
 * Checks if the data value of this instance has the type name of the given structure class.
 *
 @param clazz
         Structure class to compare with
 */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
/**
 * {@inheritDoc}
 */
 public <T extends com.vmware.vapi.bindings.Structure> T _convertTo (Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
/**
 * Sets dynamic fields. Name of the field shouldn't conflict with any static field.
 *
 @param fieldName
         Name of the field
 @param fieldValue
         Value of field
 */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are rejected, because _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }
/**
 * Gets dynamic field for given name.
 *
 @param fieldName
         Name of the field
 */
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is missing or lacks the name.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
/**
 * Returns all the dynamic field names for this Structure.
 */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
/**
 * Get corresponding vAPI {@link Type} for {@link UpdateSpec} class
 */
    public static StructType _getClassType() {
        return FaultDomainGroupsDefinitions.updateSpec;
    }
/**
 * {@inheritDoc}
 */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return FaultDomainGroupsDefinitions.updateSpec.getName();
    }
/**
 * Get name of the vAPI {@link Type} for {@link UpdateSpec} class
 */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
/**
 * Create an empty {@link StructValue} instance for {@link UpdateSpec} class
 */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
/**
 * Creates new instance of {@link UpdateSpec} class from {@link StructValue} instance.
 *
 @param structValue
         StructValue instance
 */
    public static UpdateSpec _newInstance(StructValue structValue) {
        return new UpdateSpec(structValue);
    }
/**
 * Creates new instance of {@link UpdateSpec} class from {@link StructValue} instance.
 *
 @param inputValue
         StructValue instance
 */
    public static UpdateSpec _newInstance2(StructValue inputValue) {
        return new UpdateSpec(inputValue);
    }
/**
 * Builder class for {@link UpdateSpec} class.
 */
    public final static class Builder  {
        private String name;
        private String description;

        /**
         * No field is required, so the builder takes no arguments.
         */
        public Builder() {
        }
/**
 * Set the {@link String} instance instance for field: name 
 *
 @param name
         The {@link String} instance. 
 */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
/**
 * Set the {@link String} instance instance for field: description 
 *
 @param description
         The {@link String} instance. 
 */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
/**
 * Build the {@link UpdateSpec} instance.
 */
        public UpdateSpec build() {
            // No validation happens here. Unset fields stay null.
            UpdateSpec value = new UpdateSpec();
            value.setName(this.name);
            value.setDescription(this.description);
            return value;
        }
    }

    static StructType __initStructType() {
  StructType.FieldNameDetails temp;
  List<ConstraintValidator> validators = null;
  Map<String, Type> fieldsMap = new LinkedHashMap<String, Type>();
  Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Optional here, while CreateSpec declares name as a plain, required StringType.
    fieldsMap.put("name",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("name", "name", "getName", "setName");
    fieldNameMap.put(temp.getCanonicalName(), temp);
    fieldsMap.put("description",
    new OptionalType(
     new StringType()
    )
    );
    temp = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
    fieldNameMap.put(temp.getCanonicalName(), temp);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.fault_domain_groups.update_spec",
         fieldsMap,  UpdateSpec.class, validators, false, null, fieldNameMap, null, null);
    }
    }
}
