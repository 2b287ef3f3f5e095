// Stand-in for a type of the API bindings of package com.vmware.oauth2, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.oauth2;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding type of the structure {@code com.vmware.oauth2.token_info}.
 *
 * @see StructDefinitions#tokenInfo
 */
public final class TokenInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private String tokenType;
    private String issuedTokenType;
    private Long expiresIn;
    private String scope;
    protected StructValue __dynamicStructureFields;
    public TokenInfo() {
    }
    protected TokenInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getAccessToken() {
        return this.accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getTokenType() {
        return this.tokenType;
    }
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
    public String getIssuedTokenType() {
        return this.issuedTokenType;
    }
    public void setIssuedTokenType(String issuedTokenType) {
        this.issuedTokenType = issuedTokenType;
    }
    public Long getExpiresIn() {
        return this.expiresIn;
    }
    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }
    public String getScope() {
        return this.scope;
    }
    public void setScope(String scope) {
        this.scope = scope;
    }
    public StructType _getType() {
        return StructDefinitions.tokenInfo;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("access_token", BindingsUtil.toDataValue(this.accessToken, _getType().getField("access_token"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("token_type", BindingsUtil.toDataValue(this.tokenType, _getType().getField("token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("issued_token_type", BindingsUtil.toDataValue(this.issuedTokenType, _getType().getField("issued_token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("expires_in", BindingsUtil.toDataValue(this.expiresIn, _getType().getField("expires_in"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("scope", BindingsUtil.toDataValue(this.scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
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
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }
    public DataValue _getDynamicField(String name) {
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
        return StructDefinitions.tokenInfo;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.tokenInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static TokenInfo _newInstance(StructValue dataValue) {
        return new TokenInfo(dataValue);
    }
    public static TokenInfo _newInstance2(StructValue dataValue) {
        return new TokenInfo(dataValue);
    }
    public static final class Builder {
        private String accessToken;
        private String tokenType;
        private String issuedTokenType;
        private Long expiresIn;
        private String scope;
        public Builder(String accessToken, String tokenType) {
            this.accessToken = accessToken;
            this.tokenType = tokenType;
        }
        public Builder setIssuedTokenType(String issuedTokenType) {
            this.issuedTokenType = issuedTokenType;
            return this;
        }
        public Builder setExpiresIn(Long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }
        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }
        public TokenInfo build() {
            TokenInfo __result = new TokenInfo();
            __result.setAccessToken(this.accessToken);
            __result.setTokenType(this.tokenType);
            __result.setIssuedTokenType(this.issuedTokenType);
            __result.setExpiresIn(this.expiresIn);
            __result.setScope(this.scope);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("access_token", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("access_token", "accessToken", "getAccessToken", "setAccessToken");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("token_type", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("token_type", "tokenType", "getTokenType", "setTokenType");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("issued_token_type", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("issued_token_type", "issuedTokenType", "getIssuedTokenType", "setIssuedTokenType");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("expires_in", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("expires_in", "expiresIn", "getExpiresIn", "setExpiresIn");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("scope", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.oauth2.token_info", fields, TokenInfo.class, validators, false, null, fieldNameMapping, null, null);
    }
}
