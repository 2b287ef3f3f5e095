package com.vmware.vcenter.lcm;

/**
 * {@link com.vmware.vapi.bindings.StaticStructure} implementation for
 * com.vmware.vcenter.lcm.source_vc_windows structure.
 *
 */
public final class SourceVcWindows implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * Hostname / IP of the source Windows vCenter server.
     */
    private String hostname;
    /**
     * Username of Windows vCenter server login.
     */
    private String username;
    /**
     * Password of Windows vCenter server login.
     */
    private char[] password;
    /**
     * Whether the SSL certificate is verified.
     */
    private Boolean sslVerify;
    /**
     * SSL thumbprint of the Windows vCenter server.
     */
    private String sslThumbprint;
    /**
     * Holds fields outside the static set so they are kept when the structure is written back out.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public SourceVcWindows() {
    }

    /**
     * @param __dynamicStructureFields dynamic fields
     */
    protected SourceVcWindows(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getHostname() {
        return this.hostname;
    }

    /**
     * @param hostname Updated value of the field
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * @param username Updated value of the field
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The stored array itself is returned, so clearing it through this reference also clears the
     * password held here.
     */
    public char[] getPassword() {
        return this.password;
    }

    /**
     * @param password Updated value of the field
     */
    public void setPassword(char[] password) {
        // The caller's array is kept without a copy, and wiping it afterwards wipes the stored
        // password.
        this.password = password;
    }

    public Boolean getSslVerify() {
        return this.sslVerify;
    }

    /**
     * @param sslVerify Updated value of the field
     */
    public void setSslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
    }

    public String getSslThumbprint() {
        return this.sslThumbprint;
    }

    /**
     * @param sslThumbprint Updated value of the field
     */
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.sourceVcWindows;
    }

    /**
     * Dynamic fields are copied and the static fields then written over them, so static values
     * take precedence.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes this structure's field values into the given
     * {@link com.vmware.vapi.data.StructValue} instance.
     *
     * @param structValue the struct value to update
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("hostname", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname")));
        structValue.setField("username", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.username, _getType().getField("username")));
        // The password goes through toDataValue with its declared field type, and that type
        // decides how the char array is encoded.
        structValue.setField("password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.password, _getType().getField("password")));
        // The Java name sslVerify maps to the wire name "ssl_verify"; the two must stay in step
        // with the field names in the type definition.
        structValue.setField("ssl_verify", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sslVerify, _getType().getField("ssl_verify")));
        structValue.setField("ssl_thumbprint", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sslThumbprint, _getType().getField("ssl_thumbprint")));
    }

    public void _validate() {
        // Validation works on a full copy, so missing required fields such as hostname are
        // reported here and not by the setters.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Dynamic fields are included in the text; the password field is handed over along with
        // the rest.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if {@link #_getDataValue()} has the type name of the
     * requested structure class.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts this structure to a new instance of the requested structure
     * class.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return (T)com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Adds the field with name fieldName and value fieldValue to the set of
     * dynamic fields of this structure.
     * <p>
     * If the structure contains static field with name fieldName {@link
     * com.vmware.vapi.client.exception.BindingsException} will be thrown<p>
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names are rejected so that _getDataValue cannot quietly overwrite a dynamic
        // value.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // Dynamic fields are created on first use only.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * This method will return the value of the field with name equal to the
     * fieldName if it exists in the set of dynamic fields. If the
     * structure doesn't contain dynamic field with fieldName
     * BindingsException will be thrown.
     * <p>
     * @param fieldName name of the dynamic structure field.
     * @return value of the field with name fieldName.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing name and an absent dynamic struct are both reported with the same
        // BindingsException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * This method will return all dynamic field names
     * <p>
     * @return the names of dynamic fields.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.sourceVcWindows;
    }

    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.sourceVcWindows.getName();
    }

    public static String _getCanonicalTypeName() {
      return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static SourceVcWindows _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new SourceVcWindows(structValue);
    }

    /**
     * Behaves the same as _newInstance.
     */
    public static SourceVcWindows _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new SourceVcWindows(structValue);
    }

    /**
     * Class that creates instances of
     * com.vmware.vcenter.lcm.SourceVcWindows.
     */
    public final static class Builder {
        private String hostname;
        private String username;
        private char[] password;
        private Boolean sslVerify;
        private String sslThumbprint;

        /**
         * @param hostname hostname of the server
         * @param username login user name
         * @param password login password
         */
        public Builder(String hostname, String username, char[] password) {
            // Hostname, username and password are taken as constructor arguments because the
            // builder offers no setters for them; only sslVerify and sslThumbprint stay optional.
            this.hostname = hostname;
            this.username = username;
            // The array is kept by reference, and build passes that same reference on into the
            // structure.
            this.password = password;
        }

        /**
         * @param sslVerify New value of the property
         */
        public Builder setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
            return this;
        }

        /**
         * @param sslThumbprint New value of the property
         */
        public Builder setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
            return this;
        }

        /**
         * Optional values that were never set stay null in the result.
         */
        public SourceVcWindows build() {
            SourceVcWindows result = new SourceVcWindows();
            result.setHostname(this.hostname);
            result.setUsername(this.username);
            result.setPassword(this.password);
            result.setSslVerify(this.sslVerify);
            result.setSslThumbprint(this.sslThumbprint);
            return result;
        }
    }
}
