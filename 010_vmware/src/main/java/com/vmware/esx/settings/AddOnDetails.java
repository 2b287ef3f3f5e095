package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Binding type of the structure {@code com.vmware.esx.settings.add_on_details}.
 *
 * @see StructDefinitions#addOnDetails
 */
public final class AddOnDetails implements Serializable, StaticStructure {
    /**
     * Registered in __initStructType with three non-optional string fields: display_name, vendor
     * and display_version.
     */
    private static final long serialVersionUID = 1L;
    private String displayName;
    private String vendor;
    private String displayVersion;
    /**
     * Holds fields not declared on this type, or the whole value when the instance came from a
     * StructValue. It stays null until one is supplied or a dynamic field is set.
     */
    protected StructValue __dynamicStructureFields;
    public AddOnDetails() {
    }
    protected AddOnDetails(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getDisplayName() {
        return this.displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getVendor() {
        return this.vendor;
    }
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    public String getDisplayVersion() {
        return this.displayVersion;
    }
    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }
    public StructType _getType() {
        return StructDefinitions.addOnDetails;
    }
    public StructValue _getDataValue() {
        // Starts from copy() of the dynamic value rather than the held one, then writes the static
        // fields last. The values in displayName, vendor and displayVersion therefore replace any
        // same-named entries from the dynamic value.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        // Each name passed to getField must match a key put into fields in __initStructType,
        // because the conversion type is looked up by that name.
        __dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("vendor", BindingsUtil.toDataValue(this.vendor, _getType().getField("vendor"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("display_version", BindingsUtil.toDataValue(this.displayVersion, _getType().getField("display_version"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    /**
     * Builds a fresh data value and checks it against the type, so dynamic fields are checked
     * along with the static ones. Setters and Builder check nothing.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    @Override
    public boolean equals(Object that) {
        return BindingsUtil.areEqual(this, that);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
    }
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String name, DataValue value) {
        // Refusing static names keeps a dynamic entry from being silently replaced by
        // _updateDataValue.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // Created on first use, carrying this type's canonical name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null, and so does the case where no dynamic
        // value was ever set.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }
    public static StructType _getClassType() {
        return StructDefinitions.addOnDetails;
    }
    public String _getCanonicalName() {
        // For an instance built from a StructValue, the name comes from that value, not from
        // StructDefinitions.addOnDetails.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.addOnDetails.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    /**
     * Both factories only keep the value as dynamic fields. The constructor fills no static field,
     * so the getters return null until the setters run.
     */
    public static AddOnDetails _newInstance(StructValue dataValue) {
        return new AddOnDetails(dataValue);
    }
    public static AddOnDetails _newInstance2(StructValue dataValue) {
        return new AddOnDetails(dataValue);
    }
    public static final class Builder {
        private String displayName;
        private String vendor;
        private String displayVersion;
        /**
         * All three fields are non-optional in __initStructType, hence all are constructor
         * arguments. Nulls are accepted here.
         */
        public Builder(String displayName, String vendor, String displayVersion) {
            this.displayName = displayName;
            this.vendor = vendor;
            this.displayVersion = displayVersion;
        }
        public AddOnDetails build() {
            AddOnDetails __result = new AddOnDetails();
            __result.setDisplayName(this.displayName);
            __result.setVendor(this.vendor);
            __result.setDisplayVersion(this.displayVersion);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Links each canonical name to its Java property, getter and setter names, which must
        // match the accessors above.
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("display_name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("vendor", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("display_version", "displayVersion", "getDisplayVersion", "setDisplayVersion");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.add_on_details", fields, AddOnDetails.class, validators, false, null, fieldNameMapping, null, null);
    }
}
