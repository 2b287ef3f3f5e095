package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Connection} class contains connection information for a single
 * vCenter Server Appliance instance.
 */
public final class Connection
        implements Serializable, StaticStructure {

    /**
     * Takes the three fields with no OptionalType wrapper in __initStructType through its
     * constructor. The others stay null until a setter is called.
     */
    final public static class Builder {

        private String hostname;
        private String username;
        private char[] password;
        private Long httpsPort;
        private Boolean sslVerify;
        private String sslThumbprint;

        /**
         * Constructs a Connection builder with a required list of
         * parameters.
         *
         * @param hostname Hostname or IP address for the connection.
         * @param username SSO administrator username to authenticate to the
         *   vCenter Server instance.
         * @param password SSO administrator password to authenticate to the
         *   vCenter Server instance.
         */
        public Builder(String hostname, String username, char[] password) {
            this.hostname = hostname;
            this.username = username;
            // Keeps the caller's array itself, not a copy. Clearing it afterwards also clears the
            // password in the builder and in any Connection built from it.
            this.password = password;
        }

        /**
         * HTTPS port for the vCenter Server instance.
         *
         * @param httpsPort HTTPS port for the vCenter Server instance.
         * @return The builder being constructed.
         */
        public Builder setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
            return this;
        }

        /**
         * If false, the connection will not verify the certificate present by
         * the vCenter Server instance.
         *
         * @param sslVerify If false, the connection will not verify the
         *   certificate present by the vCenter Server instance.
         * @return The builder being constructed.
         */
        public Builder setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
            return this;
        }

        /**
         * SSL certificate thumbprint of the specified vCenter Server instance.
         *
         * @param sslThumbprint SSL certificate thumbprint of the specified
         *   vCenter Server instance.
         * @return The builder being constructed.
         */
        public Builder setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
            return this;
        }

        /**
         * Constructs a Connection from the fields set on this
         * builder.
         *
         * @return The Connection corresponding to this
         *   builder.
         */
        public Connection build() {
            // Every call creates a new Connection, so one builder can produce several instances.
            // The password array is still shared between all of them.
            Connection res = new Connection();
            res.setHostname(this.hostname);
            res.setUsername(this.username);
            res.setPassword(this.password);
            res.setHttpsPort(this.httpsPort);
            res.setSslVerify(this.sslVerify);
            res.setSslThumbprint(this.sslThumbprint);
            return res;
        }
    }

    /**
     * @exclude
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hostname or IP address for the connection.
     */
    private String hostname;

    /**
     * SSO administrator username to authenticate to the vCenter Server
     * instance.
     */
    private String username;

    /**
     * SSO administrator password to authenticate to the vCenter Server
     * instance.
     */
    private char[] password;

    /**
     * HTTPS port for the vCenter Server instance. Optional.
     */
    private Long httpsPort;

    /**
     * If false, the connection will not verify the certificate present by the
     * vCenter Server instance. Optional.
     */
    private Boolean sslVerify;

    /**
     * SSL certificate thumbprint of the specified vCenter Server instance.
     * Optional.
     */
    private String sslThumbprint;

    /**
     * Holds fields that are not part of the static type of this structure;
     * {@code null} when there are none.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * @exclude
     */
    public Connection() {
    }

    /**
     * @exclude
     */
    protected Connection(StructValue dynamicStructValue) {
        // Only the dynamic part is stored here. The static Java fields stay null until their
        // setters run.
        __dynamicStructureFields = dynamicStructValue;
    }

    /**
     * Getter for Hostname.
     *
     * @see #setHostname
     * @return Hostname or IP address for the connection.
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Setter for Hostname.
     *
     * @see #getHostname
     * @param hostname Hostname or IP address for the connection.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Getter for Username.
     *
     * @see #setUsername
     * @return SSO administrator username to authenticate to the vCenter Server
     *   instance.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Setter for Username.
     *
     * @see #getUsername
     * @param username SSO administrator username to authenticate to the
     *   vCenter Server instance.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Getter for Password.
     *
     * @see #setPassword
     * @return SSO administrator password to authenticate to the vCenter Server
     *   instance.
     */
    public char[] getPassword() {
        // Hands out the stored array itself. Zeroing it wipes the password held by this object.
        return password;
    }

    /**
     * Setter for Password.
     *
     * @see #getPassword
     * @param password SSO administrator password to authenticate to the
     *   vCenter Server instance.
     */
    public void setPassword(char[] password) {
        this.password = password;
    }

    /**
     * Getter for HttpsPort.
     *
     * @see #setHttpsPort
     * @return HTTPS port for the vCenter Server instance.
     */
    public Long getHttpsPort() {
        return httpsPort;
    }

    /**
     * Setter for HttpsPort.
     *
     * @see #getHttpsPort
     * @param httpsPort HTTPS port for the vCenter Server instance.
     */
    public void setHttpsPort(Long httpsPort) {
        this.httpsPort = httpsPort;
    }

    /**
     * Getter for SslVerify.
     *
     * @see #setSslVerify
     * @return If false, the connection will not verify the certificate present
     *   by the vCenter Server instance.
     */
    public Boolean getSslVerify() {
        return sslVerify;
    }

    /**
     * Setter for SslVerify.
     *
     * @see #getSslVerify
     * @param sslVerify If false, the connection will not verify the
     *   certificate present by the vCenter Server instance.
     */
    public void setSslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
    }

    /**
     * Getter for SslThumbprint.
     *
     * @see #setSslThumbprint
     * @return SSL certificate thumbprint of the specified vCenter Server
     *   instance.
     */
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    /**
     * Setter for SslThumbprint.
     *
     * @see #getSslThumbprint
     * @param sslThumbprint SSL certificate thumbprint of the specified vCenter
     *   Server instance.
     */
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.connection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields below never changes the stored dynamic
        // struct.
        StructValue ret = null;
        if (__dynamicStructureFields != null) {
            ret = __dynamicStructureFields.copy();
        } else {
            ret = createEmptyStructValue();
        }
        // Runs after the copy, so the Java field values overwrite any static-named entries that
        // came in with a dynamic StructValue.
        _updateDataValue(ret);
        return ret;
    }

    /**
     * @exclude
     */
    protected void _updateDataValue(StructValue value) {
        // These keys must match the names registered in __initStructType, because getField looks
        // up each field type by that name.
        value.setField("hostname",
                BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname")));
        value.setField("username",
                BindingsUtil.toDataValue(this.username, _getType().getField("username")));
        value.setField("password",
                BindingsUtil.toDataValue(this.password, _getType().getField("password")));
        value.setField("https_port",
                BindingsUtil.toDataValue(this.httpsPort, _getType().getField("https_port")));
        value.setField("ssl_verify",
                BindingsUtil.toDataValue(this.sslVerify, _getType().getField("ssl_verify")));
        value.setField("ssl_thumbprint",
                BindingsUtil.toDataValue(this.sslThumbprint, _getType().getField("ssl_thumbprint")));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates the converted data value, not the Java fields, so it sees exactly what
        // _getDataValue would send.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Rejects static names because _getDataValue would silently overwrite them with the Java
        // field values.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The" +
                    " structure contains static field with name " + name);
        }
        // Created on first use, so null keeps meaning "no dynamic fields".
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // A missing name throws instead of returning null, which also covers the case where no
        // dynamic struct exists yet.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The" +
                    " structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @exclude
     */
    public static StructType _getClassType() {
        return StructDefinitions.connection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // When built from a StructValue, reports that value's name rather than the static type
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.connection.getName();
        }
    }

    /**
     * @exclude
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @exclude
     */
    private static StructValue createEmptyStructValue() {
        // The empty struct carries the canonical type name, which the two name methods rely on.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @exclude
     */
    public static Connection _newInstance(StructValue value) {
        return new Connection(value);
    }

    /**
     * @exclude
     */
    public static Connection _newInstance2(StructValue value) {
        // Behaves the same as _newInstance here.
        return new Connection(value);
    }

    /**
     * Builds the type description used by all conversion and validation. LinkedHashMap keeps the
     * fields in declaration order. The name-details map needs no order, because it is only looked
     * up by wire name.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> constraints = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("hostname", new StringType());
        fieldDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("username", new StringType());
        fieldDetails = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // SecretType marks this field as a secret in the data value, unlike the plain strings.
        fields.put("password", new SecretType());
        fieldDetails = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // Only the OptionalType-wrapped fields are optional. The three fields before this one are
        // the ones the builder requires.
        fields.put("https_port", new OptionalType(new IntegerType()));
        // Maps the wire name "https_port" to the Java property and accessors. For example,
        // "https_port" maps to httpsPort, getHttpsPort and setHttpsPort. A rename must change both
        // sides.
        fieldDetails = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("ssl_verify", new OptionalType(new BooleanType()));
        fieldDetails = new StructType.FieldNameDetails("ssl_verify", "sslVerify", "getSslVerify", "setSslVerify");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("ssl_thumbprint", new OptionalType(new StringType()));
        fieldDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // The type name must match the prefix used in the struct values. No constraints are
        // attached, since constraints is null.
        return new StructType("com.vmware.vcenter.lcm.connection", fields, Connection.class, constraints, false, null, fieldNameDetails, null, null);
    }
}
