package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.identity.broker.tenants.TokenInfo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data types used by the ``sync_client`` service.
 */
public interface SyncClientTypes{

    /**
     * Must equal the interface identifier used by SyncClientStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.broker.tenants.providers.sync_client";
    /**
     * This class is used to create a structure to capture the generated OIDC
     * token.
     */
public final static class GenerateResult implements Serializable, StaticStructure
{
    private static final long serialVersionUID = 1L;
    /**
     * 
     * @see #getTokenInfo()
     * @see #setTokenInfo(TokenInfo)
     */
    private TokenInfo tokenInfo;

    /**
     * 
     * @see #getScimUrl()
     * @see #setScimUrl(String)
     */
    private String scimUrl;

    /**
     * Dynamic structure fields. Holds fields of the structure that are not
     * part of its static type.
     */
    protected StructValue __dynamicStructureFields;
    public GenerateResult() {
    }
    /**
     * Keeps a received struct so that fields outside the static type survive. The static fields
     * stay null until set.
     */
    protected GenerateResult(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Token information containing access and optionally refresh tokens.
     * 
     * @return 
     * @see #getTokenInfo()
     * @see #setTokenInfo(TokenInfo)
    */
    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    /**
     * Token information containing access and optionally refresh tokens.
     * 
     * @param tokenInfo
     * @see #getTokenInfo()
     * @see #setTokenInfo(TokenInfo)
    */
    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    /**
     * Broker SCIM URL. This can be used to organize SCIM pushes.
     * 
     * @return 
     * @see #getScimUrl()
     * @see #setScimUrl(String)
    */
    public String getScimUrl() {
        return scimUrl;
    }

    /**
     * Broker SCIM URL. This can be used to organize SCIM pushes.
     * 
     * @param scimUrl
     * @see #getScimUrl()
     * @see #setScimUrl(String)
    */
    public void setScimUrl(String scimUrl) {
        this.scimUrl = scimUrl;
    }

    public StructType _getType() {
        return SyncClientDefinitions.generateResult;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing the static fields never changes the held dynamic
            // struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The static fields are written last, so they override any entry of the same name in the
        // copy.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
    structValue.setField(
            "token_info", 
            BindingsUtil.toDataValue(tokenInfo, _getType().getField("token_info")));
    structValue.setField(
            "scim_url", 
            BindingsUtil.toDataValue(scimUrl, _getType().getField("scim_url")));
    }

    public void _validate() {
        // Validates a freshly built data value, so every call converts the whole structure,
        // dynamic fields included.
        _getType().validate(_getDataValue());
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _getDataValue writes the static fields last, and a
        // dynamic field of that name would be silently replaced.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        // Created lazily with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && 
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // Thrown both when no dynamic fields are held and when the name is absent.
        throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return SyncClientDefinitions.generateResult;
    }

    public String _getCanonicalName() {
        // When a struct is held, its own name is returned. That name may differ from the
        // generate_result type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return SyncClientDefinitions.generateResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static GenerateResult _newInstance(StructValue structValue) {
        return new GenerateResult(structValue);
    }

    /**
     * Does exactly what _newInstance does.
     */
    public static GenerateResult _newInstance2(StructValue structValue) {
        return new GenerateResult(structValue);
    }

    /**
     * Builder class for {@link GenerateResult} instances.
     */
    public final static class Builder {

        private TokenInfo tokenInfo;
        private String scimUrl;

        /**
         * @param tokenInfo Token information containing access and optionally refresh
         *     tokens.
         * @param scimUrl Broker SCIM URL. This can be used to organize SCIM pushes.
         */
        public Builder(
                TokenInfo tokenInfo, 
                String scimUrl) {
            // Both values are taken as given. Neither is checked for null here.
            this.tokenInfo = tokenInfo;
            this.scimUrl = scimUrl;
        }

        /**
         * Builds a {@link GenerateResult} instance.
         * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.GenerateResult instance.
         */
        public GenerateResult build() {
            GenerateResult newInstance = new GenerateResult();
            newInstance.setTokenInfo(tokenInfo);
            newInstance.setScimUrl(scimUrl);
            return newInstance;
        }

    }

    static StructType __initStructType() {

        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps the declared field order, token_info before scim_url. The name
        // details are only looked up, so a HashMap suffices.
        Map<String, Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        // The reference defers lookup of the tenants tokenInfo type until it is resolved.
        fields.put("token_info", 
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vcenter.identity.broker.tenants.StructDefinitions.tokenInfo;
                }});
        // Links the wire name to the Java field, getter and setter. These strings must match the
        // members of this class.
        fieldDetails = new StructType.FieldNameDetails("token_info", "tokenInfo", "getTokenInfo", "setTokenInfo");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fields.put("scim_url", 
            new StringType());
        fieldDetails = new StructType.FieldNameDetails("scim_url", "scimUrl", "getScimUrl", "setScimUrl");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // The first argument is the canonical type name returned by _getCanonicalTypeName. No
        // constraint validators are attached.
        return new StructType("com.vmware.vcenter.identity.broker.tenants.providers.sync_client.generate_result",
                fields, GenerateResult.class, validators,
                false, null, fieldNameDetails, null, null);
    }
}
    /**
     * This class is used to create a structure holding the expiration time
     * and the Broker SCIM URL.
     */
public final static class Info implements Serializable, StaticStructure
{
    private static final long serialVersionUID = 1L;
    /**
     * 
     * @see #getExpiresAt()
     * @see #setExpiresAt(Calendar)
     */
    private Calendar expiresAt;

    /**
     * 
     * @see #getScimUrl()
     * @see #setScimUrl(String)
     */
    private String scimUrl;

    /**
     * Dynamic structure fields. Holds fields of the structure that are not
     * part of its static type.
     */
    protected StructValue __dynamicStructureFields;
    public Info() {
    }
    /**
     * Keeps a received struct so that its extra fields survive. Static fields start null.
     */
    protected Info(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Time of expiration if idle time  were to hit the expiration times defined
     * in the system.
     * 
     * @return 
     * @see #getExpiresAt()
     * @see #setExpiresAt(Calendar)
    */
    public Calendar getExpiresAt() {
        return expiresAt;
    }

    /**
     * Time of expiration if idle time  were to hit the expiration times defined
     * in the system.
     * 
     * @param expiresAt
     * @see #getExpiresAt()
     * @see #setExpiresAt(Calendar)
    */
    public void setExpiresAt(Calendar expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Broker SCIM URL. This can be used to organize SCIM pushes.
     * 
     * @return 
     * @see #getScimUrl()
     * @see #setScimUrl(String)
    */
    public String getScimUrl() {
        return scimUrl;
    }

    /**
     * Broker SCIM URL. This can be used to organize SCIM pushes.
     * 
     * @param scimUrl
     * @see #getScimUrl()
     * @see #setScimUrl(String)
    */
    public void setScimUrl(String scimUrl) {
        this.scimUrl = scimUrl;
    }

    public StructType _getType() {
        return SyncClientDefinitions.info;
    }

    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copied so that the held dynamic struct is left unchanged.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones and win on a name clash.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
    structValue.setField(
            "expires_at", 
            BindingsUtil.toDataValue(expiresAt, _getType().getField("expires_at")));
    structValue.setField(
            "scim_url", 
            BindingsUtil.toDataValue(scimUrl, _getType().getField("scim_url")));
    }

    public void _validate() {
        // Converts the whole structure on every call.
        _getType().validate(_getDataValue());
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refused because a dynamic field with a static name would be overwritten in
        // _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && 
            __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        // Thrown whether no dynamic fields are held or just this name is missing.
        throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return SyncClientDefinitions.info;
    }

    public String _getCanonicalName() {
        // A held struct supplies its own name instead of the info type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return SyncClientDefinitions.info.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static Info _newInstance(StructValue structValue) {
        return new Info(structValue);
    }

    /**
     * Identical to _newInstance.
     */
    public static Info _newInstance2(StructValue structValue) {
        return new Info(structValue);
    }

    /**
     * Builder class for {@link Info} instances.
     */
    public final static class Builder {

        /**
         * Only scimUrl is required by the constructor. expiresAt is optional and set through its
         * setter, matching the type definition below.
         */
        private Calendar expiresAt;
        private String scimUrl;

        /**
         * @param scimUrl Broker SCIM URL. This can be used to organize SCIM pushes.
         */
        public Builder(
                String scimUrl) {
            this.scimUrl = scimUrl;
        }

        /**
         * @param expiresAt Time of expiration if idle time  were to hit the expiration times
         *     defined in the system. 
         */
        public Builder setExpiresAt(Calendar expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        /**
         * Builds a {@link Info} instance.
         * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.Info instance.
         */
        public Info build() {
            Info newInstance = new Info();
            newInstance.setExpiresAt(expiresAt);
            newInstance.setScimUrl(scimUrl);
            return newInstance;
        }

    }

    static StructType __initStructType() {

        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

        // OptionalType allows expires_at to be absent, so getExpiresAt may return null. scim_url
        // is a plain StringType.
        fields.put("expires_at", 
            new OptionalType(new DateTimeType()));
        fieldDetails = new StructType.FieldNameDetails("expires_at", "expiresAt", "getExpiresAt", "setExpiresAt");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        fields.put("scim_url", 
            new StringType());
        fieldDetails = new StructType.FieldNameDetails("scim_url", "scimUrl", "getScimUrl", "setScimUrl");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // This name is what _getCanonicalTypeName reports for Info. No validators are attached.
        return new StructType("com.vmware.vcenter.identity.broker.tenants.providers.sync_client.info",
                fields, Info.class, validators,
                false, null, fieldNameDetails, null, null);
    }
}

}
