// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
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
 * Binding type of the structure {@code com.vmware.vcenter.lcm.deployment.common.connection}.
 *
 * @see StructDefinitions#connection
 */
public final class Connection implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String hostname;
    private String username;
    private char[] password;
    private Long httpsPort;
    protected StructValue __dynamicStructureFields;
    public Connection() {
    }
    protected Connection(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getHostname() {
        return this.hostname;
    }
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
    public String getUsername() {
        return this.username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public char[] getPassword() {
        return this.password;
    }
    public void setPassword(char[] password) {
        this.password = password;
    }
    public Long getHttpsPort() {
        return this.httpsPort;
    }
    public void setHttpsPort(Long httpsPort) {
        this.httpsPort = httpsPort;
    }
    public StructType _getType() {
        return StructDefinitions.connection;
    }
    public StructValue _getDataValue() {
        StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(__dataValue);
        return __dataValue;
    }
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("username", BindingsUtil.toDataValue(this.username, _getType().getField("username"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password"), TypeConverterImpl.getZonedDateTimeInstance()));
        __dataValue.setField("https_port", BindingsUtil.toDataValue(this.httpsPort, _getType().getField("https_port"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        return StructDefinitions.connection;
    }
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.connection.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static Connection _newInstance(StructValue dataValue) {
        return new Connection(dataValue);
    }
    public static Connection _newInstance2(StructValue dataValue) {
        return new Connection(dataValue);
    }
    public static final class Builder {
        private String hostname;
        private String username;
        private char[] password;
        private Long httpsPort;
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }
        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }
        public Builder setPassword(char[] password) {
            this.password = password;
            return this;
        }
        public Builder setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
            return this;
        }
        public Connection build() {
            Connection __result = new Connection();
            __result.setHostname(this.hostname);
            __result.setUsername(this.username);
            __result.setPassword(this.password);
            __result.setHttpsPort(this.httpsPort);
            return __result;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("hostname", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("username", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("password", new OptionalType(new SecretType()));
        fieldNameDetails = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("https_port", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.lcm.deployment.common.connection", fields, Connection.class, validators, false, null, fieldNameMapping, null, null);
    }
}
