package com.vmware.vcenter.lcm;

/**
 * {@link com.vmware.vapi.bindings.StaticStructure} implementation for
 * com.vmware.vcenter.lcm.source_vum structure.
 *
 */
public final class SourceVum implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * Hostname / IP of the source VUM server.
     */
    private String hostname;
    /**
     * Username of source VUM server.
     */
    private String osUsername;
    /**
     * Password of source VUM server.
     */
    private char[] osPassword;
    /**
     * VUM Patch Exported Directory Name.
     */
    private String exportDir;
    /**
     * VUM Port Number.
     */
    private Long port;
    private SourceVumMigrationAssistant startMigrationAssistant;
    private ExistingMigrationAssistant existingMigrationAssistant;
    /**
     * Holds fields outside the static set so they are kept when the structure is written back out.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    public SourceVum() {
    }

    /**
     * @param __dynamicStructureFields dynamic fields
     */
    protected SourceVum(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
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

    public String getOsUsername() {
        return this.osUsername;
    }

    /**
     * @param osUsername Updated value of the field
     */
    public void setOsUsername(String osUsername) {
        this.osUsername = osUsername;
    }

    /**
     * The stored array itself is returned, so changing it changes this structure's password.
     */
    public char[] getOsPassword() {
        return this.osPassword;
    }

    /**
     * @param osPassword Updated value of the field
     */
    public void setOsPassword(char[] osPassword) {
        // The caller's array is kept without a copy.
        this.osPassword = osPassword;
    }

    public String getExportDir() {
        return this.exportDir;
    }

    /**
     * @param exportDir Updated value of the field
     */
    public void setExportDir(String exportDir) {
        this.exportDir = exportDir;
    }

    /**
     * The port is a Long and may be null when unset; toDataValue receives the null as it is.
     */
    public Long getPort() {
        return this.port;
    }

    /**
     * @param port Updated value of the field
     */
    public void setPort(Long port) {
        this.port = port;
    }

    public SourceVumMigrationAssistant getStartMigrationAssistant() {
        return this.startMigrationAssistant;
    }

    /**
     * @param startMigrationAssistant Updated value of the field
     */
    public void setStartMigrationAssistant(SourceVumMigrationAssistant startMigrationAssistant) {
        this.startMigrationAssistant = startMigrationAssistant;
    }

    public ExistingMigrationAssistant getExistingMigrationAssistant() {
        return this.existingMigrationAssistant;
    }

    /**
     * @param existingMigrationAssistant Updated value of the field
     */
    public void setExistingMigrationAssistant(ExistingMigrationAssistant existingMigrationAssistant) {
        this.existingMigrationAssistant = existingMigrationAssistant;
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.sourceVum;
    }

    /**
     * Dynamic fields are copied first and static fields written over them, so static values win on
     * a name clash.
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
        // The Java names are camel case while the wire names use underscores, for example
        // osUsername becomes "os_username"; both have to stay in step with the definition.
        structValue.setField("os_username", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.osUsername, _getType().getField("os_username")));
        structValue.setField("os_password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.osPassword, _getType().getField("os_password")));
        structValue.setField("export_dir", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.exportDir, _getType().getField("export_dir")));
        structValue.setField("port", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.port, _getType().getField("port")));
        // Both assistant fields are always written, null included; whether setting both at once is
        // accepted is left to _validate.
        structValue.setField("start_migration_assistant", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.startMigrationAssistant, _getType().getField("start_migration_assistant")));
        structValue.setField("existing_migration_assistant", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.existingMigrationAssistant, _getType().getField("existing_migration_assistant")));
    }

    public void _validate() {
        // Validation happens only here, on a full data value, and not in the setters or the
        // builder.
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
        return StructDefinitions.sourceVum;
    }

    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.sourceVum.getName();
    }

    public static String _getCanonicalTypeName() {
      return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static SourceVum _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new SourceVum(structValue);
    }

    /**
     * Behaves the same as _newInstance.
     */
    public static SourceVum _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new SourceVum(structValue);
    }

    /**
     * Class that creates instances of com.vmware.vcenter.lcm.SourceVum.
     */
    public final static class Builder {
        private String hostname;
        private String osUsername;
        private char[] osPassword;
        private String exportDir;
        private Long port;
        private SourceVumMigrationAssistant startMigrationAssistant;
        private ExistingMigrationAssistant existingMigrationAssistant;

        /**
         * @param hostname hostname of the server
         * @param osUsername login user name
         * @param osPassword login password
         */
        public Builder(String hostname, String osUsername, char[] osPassword) {
            // Hostname and the OS login are taken in the constructor, while the export directory,
            // port and both assistants are optional setters.
            this.hostname = hostname;
            this.osUsername = osUsername;
            this.osPassword = osPassword;
        }

        /**
         * @param exportDir New value of the property
         */
        public Builder setExportDir(String exportDir) {
            this.exportDir = exportDir;
            return this;
        }

        /**
         * @param port New value of the property
         */
        public Builder setPort(Long port) {
            this.port = port;
            return this;
        }

        /**
         * @param startMigrationAssistant New value of the property
         */
        public Builder setStartMigrationAssistant(SourceVumMigrationAssistant startMigrationAssistant) {
            this.startMigrationAssistant = startMigrationAssistant;
            return this;
        }

        /**
         * @param existingMigrationAssistant New value of the property
         */
        public Builder setExistingMigrationAssistant(ExistingMigrationAssistant existingMigrationAssistant) {
            this.existingMigrationAssistant = existingMigrationAssistant;
            return this;
        }

        /**
         * Fields that were never set stay null; nothing here checks the two assistant fields
         * against each other.
         */
        public SourceVum build() {
            SourceVum result = new SourceVum();
            result.setHostname(this.hostname);
            result.setOsUsername(this.osUsername);
            result.setOsPassword(this.osPassword);
            result.setExportDir(this.exportDir);
            result.setPort(this.port);
            result.setStartMigrationAssistant(this.startMigrationAssistant);
            result.setExistingMigrationAssistant(this.existingMigrationAssistant);
            return result;
        }
    }
}
