package com.vmware.esx.settings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.esx.settings.base_image_details}.
 *
 * @see StructDefinitions#baseImageDetails
 */
public final class BaseImageDetails implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * The type declares display_name, display_version and release_date without OptionalType. Only
     * quickPatchCompatibleVersions may be left unset.
     */
    private String displayName;
    private String displayVersion;
    /**
     * Converted by the ZonedDateTime converter that is passed to every toDataValue call in this
     * class.
     */
    private ZonedDateTime releaseDate;
    private Map<String,String> quickPatchCompatibleVersions;
    protected StructValue __dynamicStructureFields;
    public BaseImageDetails() {
    }
    /**
     * Stores the given value as the dynamic part only; the typed fields are not read from it and
     * stay null.
     */
    protected BaseImageDetails(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getDisplayName() {
        return this.displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getDisplayVersion() {
        return this.displayVersion;
    }
    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }
    public ZonedDateTime getReleaseDate() {
        return this.releaseDate;
    }
    public void setReleaseDate(ZonedDateTime releaseDate) {
        this.releaseDate = releaseDate;
    }
    public Map<String,String> getQuickPatchCompatibleVersions() {
        return this.quickPatchCompatibleVersions;
    }
    public void setQuickPatchCompatibleVersions(Map<String,String> quickPatchCompatibleVersions) {
        this.quickPatchCompatibleVersions = quickPatchCompatibleVersions;
    }
    public StructType _getType() {
        return StructDefinitions.baseImageDetails;
    }
    public StructValue _getDataValue() {
        // Dynamic fields come first and the static ones are written over them, so a static name
        // present in both takes the typed field's value.
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("display_version", BindingsUtil.toDataValue(this.displayVersion, _getType().getField("display_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        // release_date is a DateTimeType, and the ZonedDateTime converter maps it from the Java
        // field's type.
        __dataValue.setField("release_date", BindingsUtil.toDataValue(this.releaseDate, _getType().getField("release_date"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("quick_patch_compatible_versions", BindingsUtil.toDataValue(this.quickPatchCompatibleVersions, _getType().getField("quick_patch_compatible_versions"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate() {
        // The three required fields are declared without OptionalType, so a null in them is
        // checked here, not in the setters or the Builder.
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
        // Static names are refused so a dynamic entry never shares a name with a typed field. The
        // backing value is created only on first use.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null, including when no dynamic fields exist
        // at all.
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
        return StructDefinitions.baseImageDetails;
    }
    public String _getCanonicalName() {
        // When the instance wraps a received value, that value's name is reported, and it can
        // differ from the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.baseImageDetails.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static BaseImageDetails _newInstance(StructValue dataValue) {
        return new BaseImageDetails(dataValue);
    }
    public static BaseImageDetails _newInstance2(StructValue dataValue) {
        return new BaseImageDetails(dataValue);
    }
    public static final class Builder {
        private String displayName;
        private String displayVersion;
        private ZonedDateTime releaseDate;
        private Map<String,String> quickPatchCompatibleVersions;
        /**
         * Takes the three fields the type requires. Null is not rejected here; it is only caught
         * by _validate.
         */
        public Builder(String displayName, String displayVersion, ZonedDateTime releaseDate) {
            this.displayName = displayName;
            this.displayVersion = displayVersion;
            this.releaseDate = releaseDate;
        }
        /**
         * Optional in the type, so leaving it unset keeps the built instance valid.
         */
        public Builder setQuickPatchCompatibleVersions(Map<String,String> quickPatchCompatibleVersions) {
            this.quickPatchCompatibleVersions = quickPatchCompatibleVersions;
            return this;
        }
        public BaseImageDetails build() {
            BaseImageDetails __result = new BaseImageDetails();
            __result.setDisplayName(this.displayName);
            __result.setDisplayVersion(this.displayVersion);
            __result.setReleaseDate(this.releaseDate);
            __result.setQuickPatchCompatibleVersions(this.quickPatchCompatibleVersions);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // Java names are camelCase and wire names are snake_case. fieldNameMapping pairs them,
        // keyed by the wire name, along with the accessor names.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("display_name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("display_version", "displayVersion", "getDisplayVersion", "setDisplayVersion");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("release_date", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("release_date", "releaseDate", "getReleaseDate", "setReleaseDate");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // String-to-string map, optional as a whole, so the map itself may be null.
        fields.put("quick_patch_compatible_versions", new OptionalType(new MapType(new StringType(), new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("quick_patch_compatible_versions", "quickPatchCompatibleVersions", "getQuickPatchCompatibleVersions", "setQuickPatchCompatibleVersions");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.esx.settings.base_image_details", fields, BaseImageDetails.class, validators, false, null, fieldNameMapping, null, null);
    }
}
