package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.List;

/**
 * Spec for replicated deployment.
 */
public final class ReplicatedSpec implements Serializable, StaticStructure {

    /**
     * The serialization id is fixed at 1. Changing fields without updating it lets old serialized
     * forms load into the new shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IP or hostname of remote vCenter instance. This option should be
     * specified for target vCenter for replication i.e. it is not a standalone
     * vCenter but it is part of replicated mode.
     */
    private String partnerHostname;

    /**
     * HTTPS port number of remote vCenter instance. This option should be
     * specified for target vCenter for replication i.e. it is not a standalone
     * vCenter but it is part of replicated mode.
     */
    private Long httpsPort;

    /**
     * SSO domain administrator password for the remote vCenter instance. This
     * option should be specified for target vCenter for replication i.e. it is
     * not a standalone vCenter but it is part of replicated mode.
     */
    private char[] ssoAdminPassword;

    /**
     * The SSL thumbprint of source vCenter SSL certificate.
     */
    private String sslThumbprint;

    /**
     * Source vCenter SSL certificate.
     */
    private String sslCertificate;

    /**
     * Verifies vCenter SSL certificate.
     */
    private Boolean sslVerify;

    /**
     * Dynamic structure containing the fields defined for this type including 
     * any unknown fields returned by the server for forward compatibility.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor.
     */
    public ReplicatedSpec() {
    }

    /**
     * The structure passed in is kept as it is and not copied, so later changes made through
     * _setDynamicField are visible to whoever supplied it.
     */
    protected ReplicatedSpec(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        this.__dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * @return IP or hostname of remote vCenter instance. This option should be
     *         specified for target vCenter for replication i.e. it is not a
     *         standalone vCenter but it is part of replicated mode.
     *         {@term required}.
     */
    public String getPartnerHostname() {        
        return this.partnerHostname;
    }

    /**
     * @param partnerHostname IP or hostname of remote vCenter instance. This
     *                        option should be specified for target vCenter for
     *                        replication i.e. it is not a standalone vCenter
     *                        but it is part of replicated mode. {@term
     *                        required}.
     */
    public void setPartnerHostname(String partnerHostname) {
        this.partnerHostname = partnerHostname;
    }

    /**
     * @return HTTPS port number of remote vCenter instance. This option should
     *         be specified for target vCenter for replication i.e. it is not a
     *         standalone vCenter but it is part of replicated mode.
     *         {@term optional}.
     */
    public Long getHttpsPort() {        
        return this.httpsPort;
    }

    /**
     * @param httpsPort HTTPS port number of remote vCenter instance. This
     *                  option should be specified for target vCenter for
     *                  replication i.e. it is not a standalone vCenter but it
     *                  is part of replicated mode. {@term optional}.
     */
    public void setHttpsPort(Long httpsPort) {
        this.httpsPort = httpsPort;
    }

    /**
     * @return SSO domain administrator password for the remote vCenter
     *         instance. This option should be specified for target vCenter for
     *         replication i.e. it is not a standalone vCenter but it is part
     *         of replicated mode. {@term required}.
     */
    public char[] getSsoAdminPassword() {        
        return this.ssoAdminPassword;
    }

    /**
     * @param ssoAdminPassword SSO domain administrator password for the remote
     *                         vCenter instance. This option should be
     *                         specified for target vCenter for replication
     *                         i.e. it is not a standalone vCenter but it is
     *                         part of replicated mode. {@term required}.
     */
    public void setSsoAdminPassword(char[] ssoAdminPassword) {
        this.ssoAdminPassword = ssoAdminPassword;
    }

    /**
     * @return The SSL thumbprint of source vCenter SSL certificate. If null,
     *         the value is unset. {@term optional}.
     */
    public String getSslThumbprint() {
        return sslThumbprint;        
    }

    /**
     * @param sslThumbprint The SSL thumbprint of source vCenter SSL
     *                      certificate. If null, the value is unset.
     *                      {@term optional}.
     */
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * @return Source vCenter SSL certificate. If null, the value is unset.
     *         {@term optional}.
     */
    public String getSslCertificate() {
        return sslCertificate;        
    }

    /**
     * @param sslCertificate Source vCenter SSL certificate. If null, the value
     *                       is unset. {@term optional}.
     */
    public void setSslCertificate(String sslCertificate) {
        this.sslCertificate = sslCertificate;
    }

    /**
     * @return Verifies vCenter SSL certificate. If null, the value is unset.
     *         {@term optional}.
     */
    public Boolean getSslVerify() {
        return sslVerify;        
    }

    /**
     * @param sslVerify Verifies vCenter SSL certificate. If null, the value is
     *                  unset. {@term optional}.
     */
    public void setSslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.replicatedSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Copying the dynamic fields keeps the instance's stored structure unchanged when the
        // static fields are written over it, so repeated calls never build up state. Unknown
        // fields received from the server are carried into the result next to the static ones.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy, so a dynamic entry with the same name as a
        // static field is always replaced by the current getter value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * This writes every static field, including the ones that are null. An optional field that is
     * null becomes an unset optional, while a null in a required field is left for _validate to
     * reject. Keep the wire names here in step with the names in __initStructType.
     */
    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("partner_hostname", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(partnerHostname, _getType().getField("partner_hostname"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("https_port", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(httpsPort, _getType().getField("https_port"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("sso_admin_password", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(ssoAdminPassword, _getType().getField("sso_admin_password"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ssl_thumbprint", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ssl_certificate", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(sslCertificate, _getType().getField("ssl_certificate"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("ssl_verify", com.vmware.vapi.internal.bindings.BindingsUtil
                           .toDataValue(sslVerify, _getType().getField("ssl_verify"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validation runs against the full data value, dynamic fields included, so a required
        // field such as partner_hostname or sso_admin_password that is still null fails here
        // instead of at the server.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil
                           .areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil
                           .computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil
                           .convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the contained structure is an instance of the specified type name.
     *
     * @param clazz the type class
     * @return true if the structure is an instance of given type name,
     *    false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil
                           .hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Converts the contained structure into an instance of the specified type
     * class.
     *
     * @param clazz the type class
     * @param <T> the corresponding type of the given class
     * @return An instance of the given type reified from the contained structure
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil
                           .convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a field in the dynamic structure.
     *
     * @param fieldName the name of the field to set
     * @param fieldValue the value to set the field to
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _updateDataValue would overwrite them anyway. The check
        // is against wire names such as "ssl_verify", not Java names such as "sslVerify".
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic structure is created lazily, so an instance that never has dynamic fields
        // keeps a null here and _getDataValue builds an empty one each time.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field.
     *
     * @param fieldName the name of the field to obtain
     * @return the field value
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing field throws instead of returning null. This includes every field of an
        // instance that has no dynamic structure at all.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the list of dynamic field names.
     *
     * @return the list of field names
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // An empty immutable set is returned when there is no dynamic structure. Callers must
            // not try to add names to it.
            return java.util.Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return the {@link com.vmware.vapi.bindings.type.StructType} representing this structure
     */
    public static StructType _getClassType() {
        return StructDefinitions.replicatedSpec;
    }


    /**
     * @return The canonical name of this structure instance
     */
    public String _getCanonicalName() {
        // An instance built from received data reports the name that data carries, which can
        // differ from the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.replicatedSpec.getName();
        }
    }

    /**
     * @return The canonical name for the structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @param dynamicStructureFields map that holds the dynamic structure fields
     * @return An instance of ReplicatedSpec with the given fields
     */
    public static ReplicatedSpec _newInstance(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        return new ReplicatedSpec(dynamicStructureFields);
    }

    /**
     * @param dynamicStructureFields map that holds the dynamic structure fields
     * @return An instance of ReplicatedSpec with the given fields
     */
    public static ReplicatedSpec _newInstance2(com.vmware.vapi.data.StructValue dynamicStructureFields) {
        return new ReplicatedSpec(dynamicStructureFields);
    }

    /**
     * Builder class for {@link ReplicatedSpec} instances. 
     */
    public static final class Builder {

        private String partnerHostname;

        private Long httpsPort;

        private char[] ssoAdminPassword;

        private String sslThumbprint;

        private String sslCertificate;

        private Boolean sslVerify;


        /**
         * @param partnerHostname IP or hostname of remote vCenter instance.
         *        This option should be specified for target vCenter for
         *        replication i.e. it is not a standalone vCenter but it is
         *        part of replicated mode. {@term required}.
         * @param ssoAdminPassword SSO domain administrator password for the
         *        remote vCenter instance. This option should be specified for
         *        target vCenter for replication i.e. it is not a standalone
         *        vCenter but it is part of replicated mode. {@term required}.
         */
        public Builder(String partnerHostname, char[] ssoAdminPassword) {
        
            this.partnerHostname = partnerHostname;
        
            this.ssoAdminPassword = ssoAdminPassword;
        
        }

        /**
         * Set the value for {@link ReplicatedSpec#httpsPort} field.
         * 
         * HTTPS port number of remote vCenter instance. This option should be
         * specified for target vCenter for replication i.e. it is not a
         * standalone vCenter but it is part of replicated mode.
         * 
         * @param httpsPort Value for httpsPort field
         */
        public Builder setHttpsPort(Long httpsPort) {
        
            this.httpsPort = httpsPort;
        
            return this;
        }

        /**
         * Set the value for {@link ReplicatedSpec#sslThumbprint} field.
         * 
         * The SSL thumbprint of source vCenter SSL certificate. If null, the
         * value is unset.
         * 
         * @param sslThumbprint Value for sslThumbprint field
         */
        public Builder setSslThumbprint(String sslThumbprint) {
        
            this.sslThumbprint = sslThumbprint;
        
            return this;
        }

        /**
         * Set the value for {@link ReplicatedSpec#sslCertificate} field.
         * 
         * Source vCenter SSL certificate. If null, the value is unset.
         * 
         * @param sslCertificate Value for sslCertificate field
         */
        public Builder setSslCertificate(String sslCertificate) {
        
            this.sslCertificate = sslCertificate;
        
            return this;
        }

        /**
         * Set the value for {@link ReplicatedSpec#sslVerify} field.
         * 
         * Verifies vCenter SSL certificate. If null, the value is unset.
         * 
         * @param sslVerify Value for sslVerify field
         */
        public Builder setSslVerify(Boolean sslVerify) {
        
            this.sslVerify = sslVerify;
        
            return this;
        }

        /**
         * Build the {@link ReplicatedSpec} instance.
         */
        public ReplicatedSpec build() {
            // Each build returns a new, independent instance, so one builder can produce several
            // specs.
            ReplicatedSpec v = new ReplicatedSpec();
        
            v.setPartnerHostname(partnerHostname);
        
            v.setHttpsPort(httpsPort);
        
            v.setSsoAdminPassword(ssoAdminPassword);
        
            v.setSslThumbprint(sslThumbprint);
        
            v.setSslCertificate(sslCertificate);
        
            v.setSslVerify(sslVerify);
        
            return v;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails nameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> constraints = null;
        // A LinkedHashMap keeps fields in declaration order. The fieldNameMap links each wire name
        // to its Java field and accessor names, and reflection-based binding relies on those names
        // matching this class.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, StructType.FieldNameDetails>();
        // Required fields use a bare StringType or SecretType, while optional ones are wrapped in OptionalType.
        // Wrapping or unwrapping a field changes whether null passes validation.
        fields.put("partner_hostname", new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new StructType.FieldNameDetails("partner_hostname", "partnerHostname", "getPartnerHostname", "setPartnerHostname");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        // The port is an optional integer. It maps to the Long field, so values are not limited
        // here to the 0 to 65535 port range.
        fields.put("https_port", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        nameDetails = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("sso_admin_password", new com.vmware.vapi.bindings.type.SecretType());
        nameDetails = new StructType.FieldNameDetails("sso_admin_password", "ssoAdminPassword", "getSsoAdminPassword", "setSsoAdminPassword");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("ssl_thumbprint", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        nameDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("ssl_certificate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        nameDetails = new StructType.FieldNameDetails("ssl_certificate", "sslCertificate", "getSslCertificate", "setSslCertificate");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("ssl_verify", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        nameDetails = new StructType.FieldNameDetails("ssl_verify", "sslVerify", "getSslVerify", "setSslVerify");
        fieldNameMap.put(nameDetails.getCanonicalName(), nameDetails);
        // The canonical name must match the server's type id. Constraints are null, so no
        // cross-field rule is checked beyond the field types.
        return new StructType("com.vmware.vcenter.deployment.replicated_spec", fields,
                ReplicatedSpec.class, constraints, false, null,
                fieldNameMap, null, null);
    }

}
