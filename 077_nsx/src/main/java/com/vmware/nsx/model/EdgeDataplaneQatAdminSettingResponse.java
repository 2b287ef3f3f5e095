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
 * Edge qat dataplane admin setting response
 */
public final class EdgeDataplaneQatAdminSettingResponse implements Serializable, StaticStructure {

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
     * Response update message for edge qat dataplane queries setting
     */
    private String updateMessage;

    /**
     * Fields not declared by this structure's static type
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public EdgeDataplaneQatAdminSettingResponse() {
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
    protected EdgeDataplaneQatAdminSettingResponse(StructValue __dynamicStructureFields) {
        // The struct is stored as given, not copied. The four properties are not filled from it.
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
     * Get the UpdateMessage property value
     */
    public String getUpdateMessage() {
        return updateMessage;
    }

    /**
     * Set the UpdateMessage property value
     */
    public void setUpdateMessage(String value) {
        this.updateMessage = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.edgeDataplaneQatAdminSettingResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Static fields are written into a copy, so the stored dynamic struct is never
            // modified and calling this twice gives the same result.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, a new struct named by this class's canonical type name is
            // used, and it ends up with exactly the four static fields.
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Method to update property values in StructValue
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each static field is set on every call, even when null, and it overrides a dynamic key
        // with the same name. The wire names here must match the keys in __initStructType.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("update_message", BindingsUtil.toDataValue(this.updateMessage, _getType().getField("update_message"), TypeConverterImpl.getZonedDateTimeInstance()));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs on a newly built data value, covering both current properties and
        // dynamic fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash code both go through BindingsUtil. Keep them in step so equal objects
        // share a hash.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are included in the string.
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
        // Each call builds a complete data value.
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
        // A static field name is rejected so no dynamic field can hide it; "update_message"
        // throws, for example.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct only comes into being with the first dynamic field.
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
        // An unknown name throws instead of returning null, even when no dynamic fields exist.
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
        return StructDefinitions.edgeDataplaneQatAdminSettingResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // A supplied struct reports its own name, which may differ from this class's type
            // name.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.edgeDataplaneQatAdminSettingResponse.getName();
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
     * Create a new instance of  EdgeDataplaneQatAdminSettingResponse. This
     * method is generally used by wrappers and is not meant to
     * be used directly by users.
     * @param dataValue underlying structure representation.
     * @return new EdgeDataplaneQatAdminSettingResponse instance.
     */
    public static EdgeDataplaneQatAdminSettingResponse _newInstance(StructValue dataValue) {
        return new EdgeDataplaneQatAdminSettingResponse(dataValue);
    }

    /**
     * Create a new instance of  EdgeDataplaneQatAdminSettingResponse. This
     * method is generally used by wrappers and is not meant to
     * be used directly by users.
     * @param dataValue underlying structure representation.
     * @return new EdgeDataplaneQatAdminSettingResponse instance.
     */
    public static EdgeDataplaneQatAdminSettingResponse _newInstance2(StructValue dataValue) {
        // This is identical to _newInstance.
        return new EdgeDataplaneQatAdminSettingResponse(dataValue);
    }

    /**
     * Values are taken without checks. All fields are optional, so build never fails and unset
     * fields remain null.
     */
    public static final class Builder {
        private List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private String updateMessage;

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

        public Builder setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
            return this;
        }

        public EdgeDataplaneQatAdminSettingResponse build() {
            // Going through the default constructor means the result has no dynamic fields. The
            // list reference is handed over as is.
            EdgeDataplaneQatAdminSettingResponse retVal = new EdgeDataplaneQatAdminSettingResponse();
            retVal.setLinks(this.links);
            retVal.setSchema(this.schema);
            retVal.setSelf(this.self);
            retVal.setUpdateMessage(this.updateMessage);
            return retVal;
        }
    }

    /**
     * This creates the type description served by StructDefinitions. LinkedHashMap preserves
     * declaration order. fieldNameDetails links each wire name to the Java property and accessor
     * names, which must stay equal to the methods above.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails _detail = null;
        List<ConstraintValidator> structValidators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Through the TypeReference, the nested type is looked up only on resolve, so
        // StructDefinitions.resourceLink need not be set yet when this runs.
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

        // Like the other fields, update_message is optional, so validation accepts it unset.
        fields.put("update_message", new OptionalType(new StringType()));
        _detail = new StructType.FieldNameDetails("update_message", "updateMessage", "getUpdateMessage", "setUpdateMessage");
        fieldNameDetails.put(_detail.getCanonicalName(), _detail);
        StructType type = new StructType("com.vmware.nsx.model.edge_dataplane_qat_admin_setting_response", fields, EdgeDataplaneQatAdminSettingResponse.class, structValidators, false, null, fieldNameDetails, null, null);
        return type;
    }

}
