package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
public final class OidcEndPoint implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;
    private String oidcType;
    private String oidcUri;
    private String thumbprint;

    /**
     * Holds fields beyond the four static ones, or the whole value given to the protected
     * constructor. It is null until one of those supplies it.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link OidcEndPoint} from the properties that are set. */
    public static final class Builder {
        private String id;
        private String oidcType;
        private String oidcUri;
        private String thumbprint;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setOidcType(String oidcType) {
            this.oidcType = oidcType;
            return this;
        }

        public Builder setOidcUri(String oidcUri) {
            this.oidcUri = oidcUri;
            return this;
        }

        public Builder setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several independent objects.
         * Properties never set stay null, which the optional field types allow, and the result
         * starts with no dynamic fields.
         */
        public OidcEndPoint build() {
            OidcEndPoint result = new OidcEndPoint();
            result.setId(this.id);
            result.setOidcType(this.oidcType);
            result.setOidcUri(this.oidcUri);
            result.setThumbprint(this.thumbprint);
            return result;
        }
    }

    public OidcEndPoint() {
    }

    /**
     * Keeps the given value as is. The four Java fields are not read from it and stay null.
     */
    protected OidcEndPoint(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOidcType() {
        return oidcType;
    }

    public void setOidcType(String oidcType) {
        this.oidcType = oidcType;
    }

    public String getOidcUri() {
        return oidcUri;
    }

    public void setOidcUri(String oidcUri) {
        this.oidcUri = oidcUri;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.oidcEndPoint;
    }

    /**
     * Builds a fresh value on each call: a copy of the dynamic fields, then the four static fields
     * written over it. A static key inside a wrapped value is replaced by the Java field, and the
     * result is detached from this object.
     */
    @Override
    public StructValue _getDataValue() {
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    /**
     * Validates the freshly built value, so the check reflects the current setters.
     */
    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    /**
     * equals and hashCode both delegate to BindingsUtil, which keeps them consistent with each
     * other.
     */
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

    /**
     * Names id, oidc_type, oidc_uri and thumbprint are refused, so a dynamic entry cannot shadow a
     * static one. The container is created lazily under the canonical type name.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws rather than returning null when the name is absent or nothing was set.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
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
        return StructDefinitions.oidcEndPoint;
    }

    /**
     * Prefers the wrapped value's name, which can differ from the class type name.
     */
    public String _getCanonicalName() {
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

    public static OidcEndPoint _newInstance(StructValue structValue) {
        return new OidcEndPoint(structValue);
    }

    /**
     * Keys must match the ones registered in __initStructType, or getField finds no type for them.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("oidc_type", BindingsUtil.toDataValue(this.oidcType, _getType().getField("oidc_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("oidc_uri", BindingsUtil.toDataValue(this.oidcUri, _getType().getField("oidc_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("thumbprint", BindingsUtil.toDataValue(this.thumbprint, _getType().getField("thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * LinkedHashMap keeps declaration order. Each FieldNameDetails ties a wire name to its Java
     * property and accessors; for example, oidc_uri maps to oidcUri, getOidcUri and setOidcUri.
     * OptionalType lets every field be null.
     */
    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("oidc_type", new OptionalType(new StringType()));
        fieldNameDetails.put("oidc_type", new FieldNameDetails("oidc_type", "oidcType", "getOidcType", "setOidcType"));
        fields.put("oidc_uri", new OptionalType(new StringType()));
        fieldNameDetails.put("oidc_uri", new FieldNameDetails("oidc_uri", "oidcUri", "getOidcUri", "setOidcUri"));
        fields.put("thumbprint", new OptionalType(new StringType()));
        fieldNameDetails.put("thumbprint", new FieldNameDetails("thumbprint", "thumbprint", "getThumbprint", "setThumbprint"));
        return new StructType("com.vmware.nsx.model.oidc_end_point", fields,
                OidcEndPoint.class, null, false, null, fieldNameDetails, null, null);
    }
}
