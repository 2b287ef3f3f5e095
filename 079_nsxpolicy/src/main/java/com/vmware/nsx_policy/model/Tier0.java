package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class Tier0 implements Serializable, StaticStructure {

    /**
     * Fixed serial version; changing it breaks reading back previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String displayName;
    private String haMode;
    private String id;
    private List<String> internalTransitSubnets;
    private List<Tag> tags;
    private List<String> transitSubnets;

    /**
     * Holds fields beyond the six declared ones. It stays null until a dynamic write or a wrapped
     * value.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link Tier0} from the properties that are set. */
    public static final class Builder {
        /**
         * Mirror the struct's properties. Anything not set stays null and is passed through as
         * null by build().
         */
        private String displayName;
        private String haMode;
        private String id;
        private List<String> internalTransitSubnets;
        private List<Tag> tags;
        private List<String> transitSubnets;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setHaMode(String haMode) {
            this.haMode = haMode;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setInternalTransitSubnets(List<String> internalTransitSubnets) {
            this.internalTransitSubnets = internalTransitSubnets;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTransitSubnets(List<String> transitSubnets) {
            this.transitSubnets = transitSubnets;
            return this;
        }

        /**
         * Returns a new instance on every call. Lists are passed by reference, so later changes to
         * them affect the built instance too.
         */
        public Tier0 build() {
            Tier0 result = new Tier0();
            result.setDisplayName(this.displayName);
            result.setHaMode(this.haMode);
            result.setId(this.id);
            result.setInternalTransitSubnets(this.internalTransitSubnets);
            result.setTags(this.tags);
            result.setTransitSubnets(this.transitSubnets);
            return result;
        }
    }

    public Tier0() {
    }

    /**
     * Only the dynamic store comes from the given value. The six declared properties keep their
     * defaults.
     */
    protected Tier0(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getHaMode() {
        return haMode;
    }

    public void setHaMode(String haMode) {
        this.haMode = haMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getInternalTransitSubnets() {
        return internalTransitSubnets;
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void setInternalTransitSubnets(List<String> internalTransitSubnets) {
        this.internalTransitSubnets = internalTransitSubnets;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the list reference, so later changes to the caller's list are seen here.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<String> getTransitSubnets() {
        return transitSubnets;
    }

    public void setTransitSubnets(List<String> transitSubnets) {
        this.transitSubnets = transitSubnets;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.tier0;
    }

    @Override
    public StructValue _getDataValue() {
        // A null store gives an empty value under the canonical type name. Otherwise declared
        // properties are written onto a copy.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Must follow the copy so declared properties override same-named dynamic entries.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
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
        // The six declared names, such as "ha_mode" or "tags", must use their setters and are
        // rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on the first dynamic write, under the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for unknown names and when no dynamic field was ever stored.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.tier0;
    }

    public String _getCanonicalName() {
        // A wrapped value's own name wins over the class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static Tier0 _newInstance(StructValue structValue) {
        return new Tier0(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Keys must match those registered in __initStructType; each value is converted using that
        // field's declared type.
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ha_mode", BindingsUtil.toDataValue(this.haMode, _getType().getField("ha_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("internal_transit_subnets", BindingsUtil.toDataValue(this.internalTransitSubnets, _getType().getField("internal_transit_subnets"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("transit_subnets", BindingsUtil.toDataValue(this.transitSubnets, _getType().getField("transit_subnets"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Keeps insertion order, so fields are listed in the order they are put below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is OptionalType, so any of them may be absent, including "id".
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("ha_mode", new OptionalType(new StringType()));
        // Links the wire name to the Java property, for example "ha_mode" to haMode, getHaMode and
        // setHaMode.
        fieldNameDetails.put("ha_mode", new FieldNameDetails("ha_mode", "haMode", "getHaMode", "setHaMode"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        // A list of plain strings, unlike "tags", whose elements are structures.
        fields.put("internal_transit_subnets", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("internal_transit_subnets", new FieldNameDetails("internal_transit_subnets", "internalTransitSubnets", "getInternalTransitSubnets", "setInternalTransitSubnets"));
        // The element type is looked up only when used, so this does not depend on when the
        // referenced tag definition is initialized.
        fields.put("tags", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tag; } })));
        fieldNameDetails.put("tags", new FieldNameDetails("tags", "tags", "getTags", "setTags"));
        fields.put("transit_subnets", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("transit_subnets", new FieldNameDetails("transit_subnets", "transitSubnets", "getTransitSubnets", "setTransitSubnets"));
        return new StructType("com.vmware.nsx_policy.model.tier0", fields,
                Tier0.class, null, false, null, fieldNameDetails, null, null);
    }
}
