package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Configuration of search domains
 */
public final class NodeSearchDomainsProperties implements
        Serializable,
        StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * HATEOAS link to the resource.
     * <p>
     * 
     */
    private List<ResourceLink> links;
    /**
     * The schema of the resource.
     * <p>
     * 
     */
    private String schema;
    /**
     * Second portion of the self link for the resource.
     * <p>
     * 
     */
    private SelfResourceLink self;
    /**
     * List of priority-ordered Search Domains
     * <p>
     * 
     */
    private List<String> searchDomains;

    protected StructValue __dynamicStructureFields;

    /**
     * {@link Builder} class is a convenience class for creating instances of
     * class {@link NodeSearchDomainsProperties}
     */
    public static final class Builder {
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private List<String> searchDomains;

        /**
         * Set the value of the {@link NodeSearchDomainsProperties#links}
         * property for {@link NodeSearchDomainsProperties}
         * 
         */
        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }
        /**
         * Set the value of the {@link NodeSearchDomainsProperties#schema}
         * property for {@link NodeSearchDomainsProperties}
         * 
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * Set the value of the {@link NodeSearchDomainsProperties#self}
         * property for {@link NodeSearchDomainsProperties}
         * 
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * Set the value of the {@link NodeSearchDomainsProperties#searchDomains}
         * property for {@link NodeSearchDomainsProperties}
         * 
         */
        public Builder setSearchDomains(List<String> searchDomains) {
            this.searchDomains = searchDomains;
            return this;
        }

        /**
         * Return an instance of the {@link NodeSearchDomainsProperties} class
         * having properties specified using the {@code set...} methods.
         */
        public NodeSearchDomainsProperties build() {
            NodeSearchDomainsProperties result = new NodeSearchDomainsProperties();
            // Unset builder properties pass null through, and lists are handed over as the same
            // references the builder holds.
            result.setLinks(this.links);
            result.setSchema(this.schema);
            result.setSelf(this.self);
            result.setSearchDomains(this.searchDomains);
            return result;
        }
    }

    public NodeSearchDomainsProperties() {
    }

    protected NodeSearchDomainsProperties(StructValue __dynamicStructureFields) {
        // Stores the reference as given, so a later _setDynamicField on this instance writes into
        // the caller's StructValue. Static properties stay null.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the links property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * HATEOAS link to the resource.
     * <p>
     * 
     * 
     * @return property of type {@link List<ResourceLink>}.
     * 
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Set the links property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * HATEOAS link to the resource.
     * <p>
     * 
     * 
     * @param links property of type {@link List<ResourceLink>}.
     * 
     */
    public void setLinks(List<ResourceLink> links) {
        // Keeps the caller's list reference, so later edits to that list show up in the next
        // _getDataValue.
        this.links = links;
    }

    /**
     * Get the schema property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * The schema of the resource.
     * <p>
     * 
     * 
     * @return property of type {@link String}.
     * 
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set the schema property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * The schema of the resource.
     * <p>
     * 
     * 
     * @param schema property of type {@link String}.
     * 
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Get the self property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * Second portion of the self link for the resource.
     * <p>
     * 
     * 
     * @return property of type {@link SelfResourceLink}.
     * 
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set the self property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * Second portion of the self link for the resource.
     * <p>
     * 
     * 
     * @param self property of type {@link SelfResourceLink}.
     * 
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get the searchDomains property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * List of priority-ordered Search Domains
     * <p>
     * 
     * 
     * @return property of type {@link List<String>}.
     * 
     */
    public List<String> getSearchDomains() {
        return searchDomains;
    }

    /**
     * Set the searchDomains property for {@link NodeSearchDomainsProperties}.
     * 
     * <p>
     * List of priority-ordered Search Domains
     * <p>
     * 
     * 
     * @param searchDomains property of type {@link List<String>}.
     * 
     */
    public void setSearchDomains(List<String> searchDomains) {
        // Keeps the caller's list reference, so later edits to that list show up in the next
        // _getDataValue. The list order is the search priority.
        this.searchDomains = searchDomains;
    }

    /**
     * @return The {@link StructType} representing the vAPI model associated
     * with this instance.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.nodeSearchDomainsProperties;
    }

    /**
     * @return The {@link StructValue} representing the static properties of
     * this instance.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written into this copy after the dynamic entries are taken over,
            // so a static value always replaces a dynamic entry of the same name. _setDynamicField
            // keeps such clashes from arising in the first place.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Every static property is written, even when it is null, so the result always carries all
        // four keys declared in __initStructType.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key here must match a field name put into the map in __initStructType, because
        // getField looks up the conversion type by that exact name.
        structValue.setField("_links", BindingsUtil.toDataValue(
                links, _getType().getField("_links"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", BindingsUtil.toDataValue(
                schema, _getType().getField("_schema"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", BindingsUtil.toDataValue(
                self, _getType().getField("_self"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("search_domains", BindingsUtil.toDataValue(
                searchDomains, _getType().getField("search_domains"), 
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the full data value against the struct type, dynamic fields included.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified {@link Object} with this instance of
     * {@link NodeSearchDomainsProperties}.
     *
     * @param o {@link Object} to be compared with this instance of {@link
     * NodeSearchDomainsProperties}.
     * @return true if the specified {@link Object} is equal to this instance of
     * {@link NodeSearchDomainsProperties}, otherwise false.
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Generates a hash code value for this instance of {@link
     * NodeSearchDomainsProperties}.
     *
     * @return a hash code value for this instance of {@link
     * NodeSearchDomainsProperties}.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generates a string representation for {@link
     * NodeSearchDomainsProperties}.
     *
     * @return a string representation for {@link
     * NodeSearchDomainsProperties}.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(
            Class<? extends Structure> clazz) {
        // Builds a fresh data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(
            Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, 
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (this._getType().getFieldNames().contains(fieldName)) {
            // Rejects the names of static fields, so dynamic and static keys stay disjoint.
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field, named after the canonical type name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        if(this.__dynamicStructureFields != null
            && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            // Throws both when no dynamic field was ever set and when this name is absent, and
            // never returns null.
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no dynamic field exists.
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    public static StructType _getClassType() {
        return StructDefinitions.nodeSearchDomainsProperties;
    }

    /**
     * @return The canonical name of the corresponding vAPI model
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // An instance built from a StructValue reports that value's name, which need not equal
            // the static type name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.nodeSearchDomainsProperties.getName();
        }
    }

    /**
     * @return The canonical name of the corresponding vAPI model
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps the value as dynamic fields only. None of the four static properties is filled from
     * it.
     */
    public static NodeSearchDomainsProperties _newInstance(StructValue structValue) {
            return new NodeSearchDomainsProperties(structValue);
    }

    /**
     * Has the same effect as _newInstance.
     */
    public static NodeSearchDomainsProperties _newInstance2(StructValue structValue) {
        return new NodeSearchDomainsProperties(structValue);
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // Stays null, so the struct type carries no cross-field constraint validators.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is resolved lazily through TypeReference, so
        // StructDefinitions.resourceLink is read only when resolve is called, not while this type
        // is being built.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.resourceLink; }})));
        // Maps the wire name to the Java property name and its accessor names. fieldNameMap is
        // keyed by the wire name, so every entry needs a distinct canonical name.
        fieldNameDetails = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("_schema", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Resolved lazily in the same way as the _links element type.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
        fieldNameDetails = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // All four fields are wrapped in OptionalType, so null is accepted for each of them, and
        // an instance from the no-argument constructor has every field unset.
        fields.put("search_domains", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("search_domains", "searchDomains", "getSearchDomains", "setSearchDomains");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType(
                "com.vmware.nsx.model.node_search_domains_properties",
                fields,
                NodeSearchDomainsProperties.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null
        );
    }
}
