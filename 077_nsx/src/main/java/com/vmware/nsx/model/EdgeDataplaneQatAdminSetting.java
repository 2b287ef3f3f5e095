package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
 * Edge qat dataplane admin setting
 */
public final class EdgeDataplaneQatAdminSetting implements Serializable, StaticStructure {

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Links related to this resource
     */
    private List<ResourceLink> links;

    /**
     * Schema for this resource
     */
    private String schema;

    /**
     * Link to this resource
     */
    private SelfResourceLink self;

    /**
     * Enabled flag for qat dataplane queries for ADMIN only.
     */
    private Boolean qatAdminEnabled;

    /**
     * Fields not declared by this structure's static type
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public EdgeDataplaneQatAdminSetting() {
    }

    /**
     * Constructor with dynamic fields.
     *
     * This constructor is meant to be used only from _newInstance()
     * method. It assumes that __dynamicStructureFields is valid.
     * It is not meant for unsetting dynamic fields.
     *
     * @param __dynamicStructureFields set of dynamic fields
     */
    protected EdgeDataplaneQatAdminSetting(StructValue __dynamicStructureFields) {
        // The given struct is kept by reference, without copying. The four properties are not read
        // from it and stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the Links property value
     */
    public List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Set the Links property value
     */
    public void setLinks(List<ResourceLink> value) {
        this.links = value;
    }

    /**
     * Get the Schema property value
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set the Schema property value
     */
    public void setSchema(String value) {
        this.schema = value;
    }

    /**
     * Get the Self property value
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set the Self property value
     */
    public void setSelf(SelfResourceLink value) {
        this.self = value;
    }

    /**
     * Get the QatAdminEnabled property value
     */
    public Boolean getQatAdminEnabled() {
        return qatAdminEnabled;
    }

    /**
     * Set the QatAdminEnabled property value
     */
    public void setQatAdminEnabled(Boolean value) {
        this.qatAdminEnabled = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.edgeDataplaneQatAdminSetting;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // The result is built on a copy, so the static fields written below never land in the
            // stored dynamic struct. Repeated calls leave __dynamicStructureFields unchanged.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the result is a fresh struct holding only the four static
            // fields and named by this class's canonical type name.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Method to update property values in StructValue
     */
    protected void _updateDataValue(StructValue dataValue) {
        // All four fields are written on every call, null ones included, and they replace any key
        // of the same name from the dynamic copy. The keys are wire names and must match those
        // registered in __initStructType.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("qat_admin_enabled", BindingsUtil.toDataValue(this.qatAdminEnabled, _getType().getField("qat_admin_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // This validates a freshly built data value, so it checks the current property values
        // together with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash code both delegate to BindingsUtil. Change them together so equal
        // objects keep hashing alike.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are passed along so they appear in the text.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Returns true if and only if this Structure is of type or inherits
     * from type represented by className
     * @param className class of the Structure.
     * @return true or false
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> className) {
        // A full data value is built on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), className);
    }

    /**
     * Converts this StaticStructure instance to another StaticStructure type.
     * @return StaticStructure in the <T> type.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static field names are refused so a dynamic field can never shadow one; for example,
        // "qat_admin_enabled" throws.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created on the first dynamic field that is set.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null, including when no dynamic field was
        // ever set.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the struct type of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.edgeDataplaneQatAdminSetting;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // When a struct was supplied, its own name is reported, and it need not equal this
            // class's type name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeDataplaneQatAdminSetting.getName();
    }

    /**
     * Returns the canonical name of this class's struct type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance of  EdgeDataplaneQatAdminSetting. This
     * method is generally used by wrappers and is not meant to
     * be used directly by users.
     * @param dataValue underlying structure representation.
     * @return new EdgeDataplaneQatAdminSetting instance.
     */
    public static EdgeDataplaneQatAdminSetting _newInstance(StructValue dataValue) {
        return new EdgeDataplaneQatAdminSetting(dataValue);
    }

    /**
     * Create a new instance of  EdgeDataplaneQatAdminSetting. This
     * method is generally used by wrappers and is not meant to
     * be used directly by users.
     * @param dataValue underlying structure representation.
     * @return new EdgeDataplaneQatAdminSetting instance.
     */
    public static EdgeDataplaneQatAdminSetting _newInstance2(StructValue dataValue) {
        // This behaves the same as _newInstance.
        return new EdgeDataplaneQatAdminSetting(dataValue);
    }

    /**
     * The builder stores values without checking them. Every field is optional, so build always
     * succeeds and unset fields stay null.
     */
    public static final class Builder {
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private Boolean qatAdminEnabled;

        public Builder setLinks(List<ResourceLink> links) {
            this.links = links;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }

        public Builder setQatAdminEnabled(Boolean qatAdminEnabled) {
            this.qatAdminEnabled = qatAdminEnabled;
            return this;
        }

        public EdgeDataplaneQatAdminSetting build() {
            // The default constructor is used, so the result never carries dynamic fields. The
            // list is passed on by reference.
            EdgeDataplaneQatAdminSetting retVal = new EdgeDataplaneQatAdminSetting();
            retVal.setLinks(this.links);
            retVal.setSchema(this.schema);
            retVal.setSelf(this.self);
            retVal.setQatAdminEnabled(this.qatAdminEnabled);
            return retVal;
        }
    }

    /**
     * This builds the type description that StructDefinitions exposes. LinkedHashMap keeps the
     * fields in declaration order. fieldNameDetails ties each wire name to the Java property and
     * accessors, so those names must match the methods above.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails _detail = null;
        List<ConstraintValidator> structValidators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The TypeReference resolves the nested type only when asked, so
        // StructDefinitions.resourceLink need not be initialized when this runs.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
        } })));
        _detail = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(_detail.getCanonicalName(), _detail);

        fields.put("_schema", new OptionalType(new StringType()));
        _detail = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(_detail.getCanonicalName(), _detail);

        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
        } }));
        _detail = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(_detail.getCanonicalName(), _detail);

        // Every field is wrapped in OptionalType, so validation accepts an unset value.
        fields.put("qat_admin_enabled", new OptionalType(new BooleanType()));
        _detail = new StructType.FieldNameDetails("qat_admin_enabled", "qatAdminEnabled", "getQatAdminEnabled", "setQatAdminEnabled");
        fieldNameDetails.put(_detail.getCanonicalName(), _detail);
        StructType type = new StructType("com.vmware.nsx.model.edge_dataplane_qat_admin_setting", fields, EdgeDataplaneQatAdminSetting.class, structValidators, false, null, fieldNameDetails, null, null);
        return type;
    }

}
