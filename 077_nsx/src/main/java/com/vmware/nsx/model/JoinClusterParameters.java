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
public final class JoinClusterParameters implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Each property is null until set and maps to the snake case wire name given in
     * __initStructType.
     */
    private String certficateSha256Thumbprint;
    private String clusterId;
    private String ipAddress;
    private String password;
    private String username;

    protected StructValue __dynamicStructureFields;

    public JoinClusterParameters() {
    }

    /**
     * Only the dynamic holder is set here. The five typed properties stay null even if the given
     * StructValue carries values under their names.
     */
    protected JoinClusterParameters(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getCertficateSha256Thumbprint() {
        return certficateSha256Thumbprint;
    }

    public void setCertficateSha256Thumbprint(String certficateSha256Thumbprint) {
        this.certficateSha256Thumbprint = certficateSha256Thumbprint;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.joinClusterParameters;
    }

    @Override
    public StructValue _getDataValue() {
        // Static fields go into a copy, so __dynamicStructureFields never holds them.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Builds the data value including the typed properties, so validation sees the current
        // setter values.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil, so they stay consistent and should be
        // changed together.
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
        // Names such as "password" or "cluster_id" are rejected here, since _updateDataValue would
        // overwrite a dynamic entry under a static name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Created on first use, because a fresh instance has no holder.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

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
        return StructDefinitions.joinClusterParameters;
    }

    /**
     * The wrapped StructValue's name is preferred over the class type name when one is held.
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

    public static JoinClusterParameters _newInstance(StructValue structValue) {
        return new JoinClusterParameters(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Written after the dynamic-field copy, so these five names always take the typed property
        // values and replace any dynamic entry of the same name. The string keys must match those
        // registered in __initStructType.
        result.setField("certficate_sha256_thumbprint", BindingsUtil.toDataValue(this.certficateSha256Thumbprint, _getType().getField("certficate_sha256_thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("cluster_id", BindingsUtil.toDataValue(this.clusterId, _getType().getField("cluster_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("username", BindingsUtil.toDataValue(this.username, _getType().getField("username"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps fields in the order they are put. fieldNameDetails ties each wire
        // name to its Java property and accessors.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is an OptionalType of string, so a null property is allowed by the type and
        // each may be left unset.
        fields.put("certficate_sha256_thumbprint", new OptionalType(new StringType()));
        fieldNameDetails.put("certficate_sha256_thumbprint", new FieldNameDetails("certficate_sha256_thumbprint", "certficateSha256Thumbprint", "getCertficateSha256Thumbprint", "setCertficateSha256Thumbprint"));
        fields.put("cluster_id", new OptionalType(new StringType()));
        fieldNameDetails.put("cluster_id", new FieldNameDetails("cluster_id", "clusterId", "getClusterId", "setClusterId"));
        fields.put("ip_address", new OptionalType(new StringType()));
        fieldNameDetails.put("ip_address", new FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress"));
        fields.put("password", new OptionalType(new StringType()));
        fieldNameDetails.put("password", new FieldNameDetails("password", "password", "getPassword", "setPassword"));
        fields.put("username", new OptionalType(new StringType()));
        fieldNameDetails.put("username", new FieldNameDetails("username", "username", "getUsername", "setUsername"));
        return new StructType("com.vmware.nsx.model.join_cluster_parameters", fields,
                JoinClusterParameters.class, null, false, null, fieldNameDetails, null, null);
    }
}
