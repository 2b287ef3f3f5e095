package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class LBHttpProfile implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String displayName;
    private Boolean httpRedirectToHttps;
    private String id;
    private Long idleTimeout;
    private String path;
    private String xForwardedFor;

    /**
     * Holds fields outside the six static ones. It stays null until a dynamic field is set or the
     * struct constructor supplies a value.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBHttpProfile} from the properties that are set. */
    public static final class Builder {
        private String displayName;
        private Boolean httpRedirectToHttps;
        private String id;
        private Long idleTimeout;
        private String path;
        private String xForwardedFor;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setHttpRedirectToHttps(Boolean httpRedirectToHttps) {
            this.httpRedirectToHttps = httpRedirectToHttps;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIdleTimeout(Long idleTimeout) {
            this.idleTimeout = idleTimeout;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setxForwardedFor(String xForwardedFor) {
            this.xForwardedFor = xForwardedFor;
            return this;
        }

        /**
         * All six properties are optional, so an empty builder yields an object with every
         * property null.
         */
        public LBHttpProfile build() {
            LBHttpProfile result = new LBHttpProfile();
            result.setDisplayName(this.displayName);
            result.setHttpRedirectToHttps(this.httpRedirectToHttps);
            result.setId(this.id);
            result.setIdleTimeout(this.idleTimeout);
            result.setPath(this.path);
            result.setxForwardedFor(this.xForwardedFor);
            return result;
        }
    }

    public LBHttpProfile() {
    }

    /**
     * The struct is kept as the dynamic-field store without a copy, and the typed properties start
     * out null.
     */
    protected LBHttpProfile(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Boolean rather than boolean, so null can mean unset, distinct from false.
     */
    public Boolean getHttpRedirectToHttps() {
        return httpRedirectToHttps;
    }

    public void setHttpRedirectToHttps(Boolean httpRedirectToHttps) {
        this.httpRedirectToHttps = httpRedirectToHttps;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Long idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The accessor names keep a lowercase x. The FieldNameDetails entry for x_forwarded_for spells
     * them the same way, so a rename must change both.
     */
    public String getxForwardedFor() {
        return xForwardedFor;
    }

    public void setxForwardedFor(String xForwardedFor) {
        this.xForwardedFor = xForwardedFor;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBHttpProfile_2;
    }

    @Override
    public StructValue _getDataValue() {
        // Copying leaves the stored dynamic fields intact while static values are written on top.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Static fields are applied last and win over dynamic entries of the same name.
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
        // Names declared in the struct type are refused, since the typed property would overwrite
        // them on output.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // The dynamic store is created only when first needed.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws when the store is absent or lacks the name. It never returns null for a missing
        // field.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns the immutable empty set when no dynamic fields were ever stored.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.LBHttpProfile_2;
    }

    public String _getCanonicalName() {
        // A wrapped struct supplies its own name, and the class type name is used only when none
        // exists.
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

    public static LBHttpProfile _newInstance(StructValue structValue) {
        return new LBHttpProfile(structValue);
    }

    /**
     * Writes every static field, null ones included. Keys must match those declared in
     * __initStructType.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("http_redirect_to_https", BindingsUtil.toDataValue(this.httpRedirectToHttps, _getType().getField("http_redirect_to_https"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("idle_timeout", BindingsUtil.toDataValue(this.idleTimeout, _getType().getField("idle_timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("x_forwarded_for", BindingsUtil.toDataValue(this.xForwardedFor, _getType().getField("x_forwarded_for"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps declaration order, and every field is optional, so null properties
        // pass validation.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("http_redirect_to_https", new OptionalType(new BooleanType()));
        fieldNameDetails.put("http_redirect_to_https", new FieldNameDetails("http_redirect_to_https", "httpRedirectToHttps", "getHttpRedirectToHttps", "setHttpRedirectToHttps"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("idle_timeout", new OptionalType(new IntegerType()));
        fieldNameDetails.put("idle_timeout", new FieldNameDetails("idle_timeout", "idleTimeout", "getIdleTimeout", "setIdleTimeout"));
        fields.put("path", new OptionalType(new StringType()));
        fieldNameDetails.put("path", new FieldNameDetails("path", "path", "getPath", "setPath"));
        fields.put("x_forwarded_for", new OptionalType(new StringType()));
        fieldNameDetails.put("x_forwarded_for", new FieldNameDetails("x_forwarded_for", "xForwardedFor", "getxForwardedFor", "setxForwardedFor"));
        return new StructType("com.vmware.nsx_policy.model.lb_http_profile", fields,
                LBHttpProfile.class, null, false, null, fieldNameDetails, null, null);
    }
}
