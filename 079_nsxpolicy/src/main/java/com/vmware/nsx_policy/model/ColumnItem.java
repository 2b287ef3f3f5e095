package com.vmware.nsx_policy.model;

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

public final class ColumnItem implements Serializable, StaticStructure {

    private String columnIdentifier;

    private String drilldownId;

    private String field;

    /**
     * Boolean fields use null for unset, which is kept distinct from false.
     */
    private Boolean hidden;

    private Label label;

    private String navigation;

    private List<RenderConfiguration> renderConfiguration;

    private Boolean sortAscending;

    private String sortKey;

    private List<Tooltip> tooltip;

    /**
     * data type of the data in the column
     */
    private String type;

    /**
     * These are suggested values for type. setType and validation accept any string, since the
     * field is declared as a plain optional string.
     */
    public final static String TYPE_STRING = "String";

    public final static String TYPE_NUMBER = "Number";

    public final static String TYPE_DATE = "Date";

    /**
     * Changing this stops earlier serialized instances from being read back.
     */
    private final static long serialVersionUID = 1L;

    public String getColumnIdentifier() {
        return columnIdentifier;
    }

    /**
     * @see #getColumnIdentifier
     */ 
    public void setColumnIdentifier(String columnIdentifier) {
        this.columnIdentifier = columnIdentifier;
    }

    public String getDrilldownId() {
        return drilldownId;
    }

    /**
     * @see #getDrilldownId
     */ 
    public void setDrilldownId(String drilldownId) {
        this.drilldownId = drilldownId;
    }

    public String getField() {
        return field;
    }

    /**
     * @see #getField
     */ 
    public void setField(String field) {
        this.field = field;
    }

    public Boolean getHidden() {
        return hidden;
    }

    /**
     * @see #getHidden
     */ 
    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Label getLabel() {
        return label;
    }

    /**
     * @see #getLabel
     */ 
    public void setLabel(Label label) {
        this.label = label;
    }

    public String getNavigation() {
        return navigation;
    }

    /**
     * @see #getNavigation
     */ 
    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    /**
     * This returns the held list itself, so changes to it show up in this instance and in every
     * later data value.
     */
    public List<RenderConfiguration> getRenderConfiguration() {
        return renderConfiguration;
    }

    /**
     * @see #getRenderConfiguration
     */ 
    public void setRenderConfiguration(List<RenderConfiguration> renderConfiguration) {
        this.renderConfiguration = renderConfiguration;
    }

    public Boolean getSortAscending() {
        return sortAscending;
    }

    /**
     * @see #getSortAscending
     */ 
    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public String getSortKey() {
        return sortKey;
    }

    /**
     * @see #getSortKey
     */ 
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public List<Tooltip> getTooltip() {
        return tooltip;
    }

    /**
     * @see #getTooltip
     */ 
    public void setTooltip(List<Tooltip> tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * data type of the data in the column
     * 
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * @see #getType
     */ 
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds fields that are not part of the static type, plus whatever struct was passed to the
     * protected constructor. It is null until one is set or passed in, and when present its name
     * becomes the canonical name.
     */
    protected StructValue __dynamicStructureFields;

    public ColumnItem() {
    }

    protected ColumnItem(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Specification of static type.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.columnItem;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written onto the copy() result rather than the held struct, so
            // producing a data value does not add static entries to __dynamicStructureFields.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // This runs after the base struct is chosen, so for a name present in both, the static
        // field value set here replaces the one taken from the dynamic struct.
        this._updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Every static field is written, null ones included. Each is converted with its declared
        // type from _getType(), so the names used here must match those registered in
        // __initStructType.
        dataValue.setField("column_identifier", BindingsUtil.toDataValue(this.columnIdentifier, this._getType().getField(
                "column_identifier"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("drilldown_id", BindingsUtil.toDataValue(this.drilldownId, this._getType().getField(
                "drilldown_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("field", BindingsUtil.toDataValue(this.field, this._getType().getField(
                "field"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("hidden", BindingsUtil.toDataValue(this.hidden, this._getType().getField(
                "hidden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("label", BindingsUtil.toDataValue(this.label, this._getType().getField(
                "label"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("navigation", BindingsUtil.toDataValue(this.navigation, this._getType().getField(
                "navigation"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("render_configuration", BindingsUtil.toDataValue(this.renderConfiguration, this._getType().getField(
                "render_configuration"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_ascending", BindingsUtil.toDataValue(this.sortAscending, this._getType().getField(
                "sort_ascending"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sort_key", BindingsUtil.toDataValue(this.sortKey, this._getType().getField(
                "sort_key"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tooltip", BindingsUtil.toDataValue(this.tooltip, this._getType().getField(
                "tooltip"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("type", BindingsUtil.toDataValue(this.type, this._getType().getField(
                "type"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate this structure.
     */
    @Override 
    public void _validate() {
        // This validates the combined value, dynamic fields included. Every field is optional and
        // no struct validators are declared, so an instance with all fields null passes.
        this._getType().validate(this._getDataValue());

    }

    /**
     * Returns true if the given object is same as this object
     *
     * @param obj Object to be compared
     *
     * @return true if the given object is the same as this object
     *         false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code for this object
     *
     * @return Hash code of the elements in this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> classObj) {
        // This checks the name of the produced data value, so it follows the dynamic struct's name
        // when one is held.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), classObj);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue dynamicField) {
        // Static names are refused so a dynamic entry can never shadow a static one through this
        // method. A struct passed to _newInstance is the only way such a name gets in.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            //If no dynamic fields added before, add empty struct
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dynamicField);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic struct the result is an empty set, never null.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Get {@link StructType} corresponding to this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.columnItem;
    }

    /**
     * Get canonical name of the structure.
     */
    @Override
    public String _getCanonicalName() {
        // An instance built from a struct reports that struct's name, which need not equal the
        // class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.columnItem.getName();
        }
    }

    /**
     * Get canonical name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates an instance that keeps the given struct value as its dynamic fields.
     */
    public static ColumnItem _newInstance(StructValue structValue) {
        // This does the same as _newInstance2. Static-named entries in the given struct are not
        // loaded into the Java fields, so their getters return null and _updateDataValue
        // overwrites those entries with null in every produced data value.
        return new ColumnItem(structValue);
    }

    /**
     * Creates an instance that keeps the given struct value as its dynamic fields.
     */
    public static ColumnItem _newInstance2(StructValue structValue) {
        return new ColumnItem(structValue);
    }

    /**
     * InnerClass to hold builder
     * 
     */
    public final static class Builder {

        private String columnIdentifier;
        private String drilldownId;
        private String field;
        private Boolean hidden;
        private Label label;
        private String navigation;
        private List<RenderConfiguration> renderConfiguration;
        private Boolean sortAscending;
        private String sortKey;
        private List<Tooltip> tooltip;
        private String type;

        /**
         * Set the columnIdentifier for structure being built
         * @param columnIdentifier for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setColumnIdentifier(String columnIdentifier) {
            this.columnIdentifier = columnIdentifier;
            return this;
        }

        /**
         * Set the drilldownId for structure being built
         * @param drilldownId for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setDrilldownId(String drilldownId) {
            this.drilldownId = drilldownId;
            return this;
        }

        /**
         * Set the field for structure being built
         * @param field for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        /**
         * Set the hidden for structure being built
         * @param hidden for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setHidden(Boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        /**
         * Set the label for structure being built
         * @param label for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setLabel(Label label) {
            this.label = label;
            return this;
        }

        /**
         * Set the navigation for structure being built
         * @param navigation for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setNavigation(String navigation) {
            this.navigation = navigation;
            return this;
        }

        /**
         * Set the renderConfiguration for structure being built
         * @param renderConfiguration for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setRenderConfiguration(List<RenderConfiguration> renderConfiguration) {
            this.renderConfiguration = renderConfiguration;
            return this;
        }

        /**
         * Set the sortAscending for structure being built
         * @param sortAscending for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setSortAscending(Boolean sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Set the sortKey for structure being built
         * @param sortKey for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setSortKey(String sortKey) {
            this.sortKey = sortKey;
            return this;
        }

        /**
         * Set the tooltip for structure being built
         * @param tooltip for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setTooltip(List<Tooltip> tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /**
         * Set the type for structure being built
         * @param type for the structure being built (optional)
         * @return Instance of builder for chaining
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * The builder hands over its references, so lists set on it are shared with every instance
         * it builds, and one builder can build several instances.
         */
        public ColumnItem build() {
            ColumnItem instance = new com.vmware.nsx_policy.model.ColumnItem();
            instance.setColumnIdentifier(this.columnIdentifier);
            instance.setDrilldownId(this.drilldownId);
            instance.setField(this.field);
            instance.setHidden(this.hidden);
            instance.setLabel(this.label);
            instance.setNavigation(this.navigation);
            instance.setRenderConfiguration(this.renderConfiguration);
            instance.setSortAscending(this.sortAscending);
            instance.setSortKey(this.sortKey);
            instance.setTooltip(this.tooltip);
            instance.setType(this.type);
            return instance;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        // Left null, so validation checks no constraint across fields.
        List<ConstraintValidator> structValidators = null;
        // LinkedHashMap keeps insertion order, so the order of the put calls here is the order of
        // the type's fields.
        Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        __fieldMap.put("column_identifier", new OptionalType(new StringType()));
        // Each FieldNameDetails ties the wire name to the Java property, getter and setter names.
        // Renaming an accessor means updating these strings too.
        fieldNameDetails = new StructType.FieldNameDetails("column_identifier", "columnIdentifier", "getColumnIdentifier", "setColumnIdentifier");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("drilldown_id", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("drilldown_id", "drilldownId", "getDrilldownId", "setDrilldownId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("field", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("field", "field", "getField", "setField");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("hidden", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("hidden", "hidden", "getHidden", "setHidden");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TypeReference defers the lookup until resolve() is called, so StructDefinitions.label
        // need not be set yet when this type is built.
        __fieldMap.put("label", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.label;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("navigation", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("navigation", "navigation", "getNavigation", "setNavigation");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("render_configuration", new OptionalType(new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.renderConfiguration;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("render_configuration", "renderConfiguration", "getRenderConfiguration", "setRenderConfiguration");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_ascending", "sortAscending", "getSortAscending", "setSortAscending");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("sort_key", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("sort_key", "sortKey", "getSortKey", "setSortKey");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("tooltip", new OptionalType(new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.tooltip;
            }
        })));
        fieldNameDetails = new StructType.FieldNameDetails("tooltip", "tooltip", "getTooltip", "setTooltip");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The first argument is the struct's canonical name, and the class argument links the type
        // back to ColumnItem.
        return new StructType("com.vmware.nsx_policy.model.column_item", __fieldMap, com.vmware.nsx_policy.model.ColumnItem.class, structValidators, false, null, __fieldNameMap, null, null);
    }

}
