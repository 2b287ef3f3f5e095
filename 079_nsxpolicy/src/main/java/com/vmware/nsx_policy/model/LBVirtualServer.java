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
public final class LBVirtualServer implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Every property is optional in __initStructType, so null leaves that wire field unset.
     */
    private String applicationProfilePath;
    private LBClientSslProfileBinding clientSslProfileBinding;
    private String displayName;
    private String id;
    private String ipAddress;
    private String lbPersistenceProfilePath;
    private String lbServicePath;
    private String poolPath;
    /**
     * ports and rules keep the caller's list reference. Later changes to that list show through
     * the getters and the next _getDataValue.
     */
    private List<String> ports;
    private List<LBRule> rules;
    private LBServerSslProfileBinding serverSslProfileBinding;

    /**
     * Holds fields outside the static set, or the whole struct value passed to the protected
     * constructor. It stays null until needed.
     */
    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBVirtualServer} from the properties that are set. */
    public static final class Builder {
        private String applicationProfilePath;
        private LBClientSslProfileBinding clientSslProfileBinding;
        private String displayName;
        private String id;
        private String ipAddress;
        private String lbPersistenceProfilePath;
        private String lbServicePath;
        private String poolPath;
        private List<String> ports;
        private List<LBRule> rules;
        private LBServerSslProfileBinding serverSslProfileBinding;

        public Builder setApplicationProfilePath(String applicationProfilePath) {
            this.applicationProfilePath = applicationProfilePath;
            return this;
        }

        public Builder setClientSslProfileBinding(LBClientSslProfileBinding clientSslProfileBinding) {
            this.clientSslProfileBinding = clientSslProfileBinding;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public Builder setLbPersistenceProfilePath(String lbPersistenceProfilePath) {
            this.lbPersistenceProfilePath = lbPersistenceProfilePath;
            return this;
        }

        public Builder setLbServicePath(String lbServicePath) {
            this.lbServicePath = lbServicePath;
            return this;
        }

        public Builder setPoolPath(String poolPath) {
            this.poolPath = poolPath;
            return this;
        }

        /**
         * The list is stored as given, without a copy.
         */
        public Builder setPorts(List<String> ports) {
            this.ports = ports;
            return this;
        }

        public Builder setRules(List<LBRule> rules) {
            this.rules = rules;
            return this;
        }

        public Builder setServerSslProfileBinding(LBServerSslProfileBinding serverSslProfileBinding) {
            this.serverSslProfileBinding = serverSslProfileBinding;
            return this;
        }

        /**
         * Properties go through the setters, so properties never set on the builder stay null, and
         * lists are shared with the builder's references.
         */
        public LBVirtualServer build() {
            LBVirtualServer result = new LBVirtualServer();
            result.setApplicationProfilePath(this.applicationProfilePath);
            result.setClientSslProfileBinding(this.clientSslProfileBinding);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setIpAddress(this.ipAddress);
            result.setLbPersistenceProfilePath(this.lbPersistenceProfilePath);
            result.setLbServicePath(this.lbServicePath);
            result.setPoolPath(this.poolPath);
            result.setPorts(this.ports);
            result.setRules(this.rules);
            result.setServerSslProfileBinding(this.serverSslProfileBinding);
            return result;
        }
    }

    public LBVirtualServer() {
    }

    /**
     * The given value is kept as the dynamic holder. The static properties are not read from it
     * and stay null.
     */
    protected LBVirtualServer(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getApplicationProfilePath() {
        return applicationProfilePath;
    }

    public void setApplicationProfilePath(String applicationProfilePath) {
        this.applicationProfilePath = applicationProfilePath;
    }

    public LBClientSslProfileBinding getClientSslProfileBinding() {
        return clientSslProfileBinding;
    }

    public void setClientSslProfileBinding(LBClientSslProfileBinding clientSslProfileBinding) {
        this.clientSslProfileBinding = clientSslProfileBinding;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getLbPersistenceProfilePath() {
        return lbPersistenceProfilePath;
    }

    public void setLbPersistenceProfilePath(String lbPersistenceProfilePath) {
        this.lbPersistenceProfilePath = lbPersistenceProfilePath;
    }

    public String getLbServicePath() {
        return lbServicePath;
    }

    public void setLbServicePath(String lbServicePath) {
        this.lbServicePath = lbServicePath;
    }

    public String getPoolPath() {
        return poolPath;
    }

    public void setPoolPath(String poolPath) {
        this.poolPath = poolPath;
    }

    public List<String> getPorts() {
        return ports;
    }

    public void setPorts(List<String> ports) {
        this.ports = ports;
    }

    public List<LBRule> getRules() {
        return rules;
    }

    public void setRules(List<LBRule> rules) {
        this.rules = rules;
    }

    public LBServerSslProfileBinding getServerSslProfileBinding() {
        return serverSslProfileBinding;
    }

    public void setServerSslProfileBinding(LBServerSslProfileBinding serverSslProfileBinding) {
        this.serverSslProfileBinding = serverSslProfileBinding;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBVirtualServer_2;
    }

    @Override
    public StructValue _getDataValue() {
        // Starts from the dynamic fields or an empty struct, then writes all eleven static
        // properties over them. A same-named entry from the constructor's value is therefore
        // replaced, even when the property is null.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation runs on a freshly built data value that includes the dynamic fields.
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
        // Static names are refused so that a dynamic entry added here can never shadow a declared
        // property.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when no dynamic value exists or the name is absent.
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
        return StructDefinitions.LBVirtualServer_2;
    }

    public String _getCanonicalName() {
        // A value passed to the constructor carries its own name, which wins over the class type
        // name.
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

    public static LBVirtualServer _newInstance(StructValue structValue) {
        return new LBVirtualServer(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Keys must match the names put into fields in __initStructType, because getField looks
        // each type up by that name. The nested struct and list properties are converted using
        // those looked-up types.
        result.setField("application_profile_path", BindingsUtil.toDataValue(this.applicationProfilePath, _getType().getField("application_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("client_ssl_profile_binding", BindingsUtil.toDataValue(this.clientSslProfileBinding, _getType().getField("client_ssl_profile_binding"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ip_address", BindingsUtil.toDataValue(this.ipAddress, _getType().getField("ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("lb_persistence_profile_path", BindingsUtil.toDataValue(this.lbPersistenceProfilePath, _getType().getField("lb_persistence_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("lb_service_path", BindingsUtil.toDataValue(this.lbServicePath, _getType().getField("lb_service_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("pool_path", BindingsUtil.toDataValue(this.poolPath, _getType().getField("pool_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("ports", BindingsUtil.toDataValue(this.ports, _getType().getField("ports"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("rules", BindingsUtil.toDataValue(this.rules, _getType().getField("rules"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("server_ssl_profile_binding", BindingsUtil.toDataValue(this.serverSslProfileBinding, _getType().getField("server_ssl_profile_binding"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // The LinkedHashMap keeps the eleven fields in insertion order. fieldNameDetails ties each
        // wire name to its Java property and accessors.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("application_profile_path", new OptionalType(new StringType()));
        fieldNameDetails.put("application_profile_path", new FieldNameDetails("application_profile_path", "applicationProfilePath", "getApplicationProfilePath", "setApplicationProfilePath"));
        // resolve() reads StructDefinitions only when it is called, so the nested definition does
        // not have to exist while this one is being built.
        fields.put("client_ssl_profile_binding", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfileBinding_2; } }));
        fieldNameDetails.put("client_ssl_profile_binding", new FieldNameDetails("client_ssl_profile_binding", "clientSslProfileBinding", "getClientSslProfileBinding", "setClientSslProfileBinding"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("ip_address", new OptionalType(new StringType()));
        fieldNameDetails.put("ip_address", new FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress"));
        fields.put("lb_persistence_profile_path", new OptionalType(new StringType()));
        fieldNameDetails.put("lb_persistence_profile_path", new FieldNameDetails("lb_persistence_profile_path", "lbPersistenceProfilePath", "getLbPersistenceProfilePath", "setLbPersistenceProfilePath"));
        fields.put("lb_service_path", new OptionalType(new StringType()));
        fieldNameDetails.put("lb_service_path", new FieldNameDetails("lb_service_path", "lbServicePath", "getLbServicePath", "setLbServicePath"));
        fields.put("pool_path", new OptionalType(new StringType()));
        fieldNameDetails.put("pool_path", new FieldNameDetails("pool_path", "poolPath", "getPoolPath", "setPoolPath"));
        // ports is an optional list of strings, so both a null list and an empty list are allowed
        // by this type.
        fields.put("ports", new OptionalType(new ListType(new StringType())));
        fieldNameDetails.put("ports", new FieldNameDetails("ports", "ports", "getPorts", "setPorts"));
        // Each element of rules resolves lazily to the LBRule definition.
        fields.put("rules", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBRule_2; } })));
        fieldNameDetails.put("rules", new FieldNameDetails("rules", "rules", "getRules", "setRules"));
        fields.put("server_ssl_profile_binding", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBServerSslProfileBinding_2; } }));
        fieldNameDetails.put("server_ssl_profile_binding", new FieldNameDetails("server_ssl_profile_binding", "serverSslProfileBinding", "getServerSslProfileBinding", "setServerSslProfileBinding"));
        return new StructType("com.vmware.nsx_policy.model.lb_virtual_server", fields,
                LBVirtualServer.class, null, false, null, fieldNameDetails, null, null);
    }
}
