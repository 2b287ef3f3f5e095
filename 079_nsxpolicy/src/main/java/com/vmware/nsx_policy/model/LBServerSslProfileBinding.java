package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * Binding of a server-side SSL profile.
 */
public final class LBServerSslProfileBinding implements Serializable, StaticStructure {

    /**
     * Changing this makes previously serialized instances fail Java deserialization with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Server authentication mode.
     * 
     */
    public final static String SERVER_AUTH_REQUIRED = "REQUIRED";
    /**
     * Server authentication mode.
     * 
     */
    public final static String SERVER_AUTH_IGNORE = "IGNORE";
    /**
     * Server authentication mode.
     * 
     */
    public final static String SERVER_AUTH_AUTO_APPLY = "AUTO_APPLY";

    /**
     * Certificate chain depth to be evaluated.
     * 
     */
    private Long certificateChainDepth;
    /**
     * X509 certificate of client side. Applicable to a TCP client-ssl profile.
     * 
     */
    private String clientCertificatePath;
    /**
     * Server authentication mode.
     * 
     */
    private String serverAuth;
    /**
     * Path to the CA certificates to authenticate the server
     * 
     */
    private List<String> serverAuthCaPaths;
    /**
     * Path of the CRL file
     * 
     */
    private List<String> serverAuthCrlPaths;
    /**
     * To be used only when mode is auto apply. This will contain the path of
     * client ssl profile bindings entity.
     * 
     */
    private String sslProfilePath;
    /*
     * This is only for storing dynamic structure fields, static fields are
     * realized in their own private variables.
     * 
     */
    protected StructValue __dynamicStructureFields;

    public LBServerSslProfileBinding() {
    }

    /**
     * @param __dynamicStructureFields Dynamic data value instance for structure
     *        fields not yet exposed as part of bindings generation
     */
    protected LBServerSslProfileBinding(StructValue __dynamicStructureFields) {
        // The StructValue is stored as given, not copied. None of the six static fields is read
        // from it, so all stay null until set.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Certificate chain depth to be evaluated.
     */
    public Long getCertificateChainDepth() {
        return certificateChainDepth;
    }

    /**
     * @param certificateChainDepth Certificate chain depth to be evaluated.
     */
    public void setCertificateChainDepth(Long certificateChainDepth) {
        // null means unset. Nothing in this class bounds the depth, so zero or negative values
        // pass through the setter unchanged.
        this.certificateChainDepth = certificateChainDepth;
    }

    /**
     * @return X509 certificate of client side. Applicable to a TCP client-ssl profile.
     */
    public String getClientCertificatePath() {
        return clientCertificatePath;
    }

    /**
     * @param clientCertificatePath X509 certificate of client side. Applicable to a TCP client-ssl profile.
     */
    public void setClientCertificatePath(String clientCertificatePath) {
        this.clientCertificatePath = clientCertificatePath;
    }

    /**
     * @return Server authentication mode.
     */
    public String getServerAuth() {
        return serverAuth;
    }

    /**
     * @param serverAuth Server authentication mode.
     */
    public void setServerAuth(String serverAuth) {
        this.serverAuth = serverAuth;
    }

    /**
     * @return Path to the CA certificates to authenticate the server
     */
    public List<String> getServerAuthCaPaths() {
        return serverAuthCaPaths;
    }

    /**
     * @param serverAuthCaPaths Path to the CA certificates to authenticate the server
     */
    public void setServerAuthCaPaths(List<String> serverAuthCaPaths) {
        // The list is kept by reference, not copied. Later changes to the caller's list show up
        // through getServerAuthCaPaths.
        this.serverAuthCaPaths = serverAuthCaPaths;
    }

    /**
     * @return Path of the CRL file
     */
    public List<String> getServerAuthCrlPaths() {
        return serverAuthCrlPaths;
    }

    /**
     * @param serverAuthCrlPaths Path of the CRL file
     */
    public void setServerAuthCrlPaths(List<String> serverAuthCrlPaths) {
        // Kept by reference like the CA paths. The caller's list and this instance share one
        // object.
        this.serverAuthCrlPaths = serverAuthCrlPaths;
    }

    /**
     * @return To be used only when mode is auto apply. This will contain the path of
     * client ssl profile bindings entity.
     */
    public String getSslProfilePath() {
        return sslProfilePath;
    }

    /**
     * @param sslProfilePath To be used only when mode is auto apply. This will contain the path of
     * client ssl profile bindings entity.
     */
    public void setSslProfilePath(String sslProfilePath) {
        // Nothing here checks that serverAuth is AUTO_APPLY when this path is set, or clears it
        // when the mode changes.
        this.sslProfilePath = sslProfilePath;
    }

    /**
     * @return com.vmware.vapi.bindings.type.StructType representing the binding
     * type of the structure.
     */
    public StructType _getType() {
        return StructDefinitions.LBServerSslProfileBinding_2;
    }

    /**
     * Returns the data value, realized as {@link com.vmware.vapi.data.StructValue}
     * instance, of the structure. This method is used by the bindings to serialize
     * values.
     * 
     * @return com.vmware.vapi.data.StructValue instance describing the structure value
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Dynamic fields form the base and _updateDataValue writes the six static fields in
            // afterwards, so the returned value holds both kinds.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Helper method which enables sub-classes to override parts of data of this
     * instance.
     * 
     * @param structValue com.vmware.vapi.data.StructValue where to store the data of this instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        // All six static fields are written on every call, in the same order as the schema built
        // in __initStructType. Null fields are passed to toDataValue as well.
        structValue.setField("certificate_chain_depth", BindingsUtil.toDataValue(certificateChainDepth,
                _getType().getField("certificate_chain_depth"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("client_certificate_path", BindingsUtil.toDataValue(clientCertificatePath,
                _getType().getField("client_certificate_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("server_auth", BindingsUtil.toDataValue(serverAuth,
                _getType().getField("server_auth"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("server_auth_ca_paths", BindingsUtil.toDataValue(serverAuthCaPaths,
                _getType().getField("server_auth_ca_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("server_auth_crl_paths", BindingsUtil.toDataValue(serverAuthCrlPaths,
                _getType().getField("server_auth_crl_paths"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("ssl_profile_path", BindingsUtil.toDataValue(sslProfilePath,
                _getType().getField("ssl_profile_path"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates if the data stored in this instance is valid with respect to the
     * native Java representation.
     * 
     * @throws BindingsException if validation failed
     */
    public void _validate() {
        // Validation runs on a data value rebuilt from the current fields, so changes made after
        // construction are checked too.
        _getType().validate(_getDataValue());
    }

    /**
     * Two structures are equal if they have the same type and their fields have
     * equal values.
     * 
     * @param obj Object to compare against.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Both equals and hashCode delegate to BindingsUtil, so the two stay consistent with each
     * other.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this object. The returned string contains
     * field names and values that along with the type information comprise the
     * complete state of this object.
     * 
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Tests whether the type identified by {@link Structure#_getTypeIdentifier()}
     * is same as <tt>clazz</tt>.
     * 
     * 
     * This method is useful when the {@link Structure} is constructed by the
     * de-serializer as a super type.
     * 
     * @param clazz class against whose type name the runtime type is checked.
     * @return true  if dynamic type ID is same as <tt>clazz</tt>.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Tests whether the {@link #_getDataValue()} represents the expected
     * <tt>clazz</tt> and if yes, converts it into the expected type.
     * 
     * 
     * This method is useful when the {@link Structure} is constructed by the
     * de-serializer as a super type.
     * 
     * @param clazz instance which is converted into expected type.
     * @return Converted instance of <tt>clazz</tt> if dynamic type is same as
     * <tt>clazz</tt>.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Dynamic structures contain fields not exposed in a structure definition in the
     * bindings, yet. This method sets the field in the structure.
     * 
     * @param fieldName Name of the field
     * @param fieldValue Value for the field as
     *        {@link com.vmware.vapi.data.DataValue}
     * 
     * @throws BindingsException if the structure contains static field with this name.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared in the schema, such as server_auth or ssl_profile_path, are refused here.
        // They change only through their own setters.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // Created lazily, so an instance that never gets a dynamic field keeps null and reports an
        // empty name set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Dynamic structures contain fields not yet exposed in the bindings, yet. This
     * method retrieves their value, if any.
     * 
     * @param fieldName Name of the field
     * 
     * @return Value of the field as {@link com.vmware.vapi.data.DataValue}
     * @throws BindingsException if the structure doesn't contain a dynamic field with this name
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing store and a missing name both throw. This never returns null for an absent
        // field.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Dynamic structures contain fields not yet exposed in the bindings, yet. This
     * method returns the names of these fields.
     * @return the names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Collections.emptySet() is immutable, so callers must not add to this result.
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * @return com.vmware.vapi.bindings.type.StructType representing the binding
     * type of the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.LBServerSslProfileBinding_2;
    }

    /**
     * @return the name of the dynamic structure value if one is present,
     * otherwise the name of the bindings type exposed for this class
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // For an instance made from a StructValue, the name comes from that value and can
            // differ from the class type name.
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.LBServerSslProfileBinding_2.getName();
        }
    }

    /**
     * @return the name of the bindings type of this class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * @param structValue Data value representing the structure data
     * @return Instance initialized with the data value object
     */
    public static LBServerSslProfileBinding _newInstance(StructValue structValue) {
        // Identical to _newInstance2. The value becomes the dynamic store, and the static fields
        // are not filled from it.
        return new LBServerSslProfileBinding(structValue);
    }

    /**
     * @param structValue com.vmware.vapi.data.StructValue representing the structure data
     * @return Instance initialized with the data value object
     */
    public static LBServerSslProfileBinding _newInstance2(StructValue structValue) {
        return new LBServerSslProfileBinding(structValue);
    }
    
    /**
     * Builder class for LBServerSslProfileBinding data type.
     */
    public static final class Builder {
    
        /**
         * @see #getCertificateChainDepth()
         */
        private Long certificateChainDepth;
    
        /**
         * @see #getClientCertificatePath()
         */
        private String clientCertificatePath;
    
        /**
         * @see #getServerAuth()
         */
        private String serverAuth;
    
        /**
         * @see #getServerAuthCaPaths()
         */
        private List<String> serverAuthCaPaths;
    
        /**
         * @see #getServerAuthCrlPaths()
         */
        private List<String> serverAuthCrlPaths;
    
        /**
         * @see #getSslProfilePath()
         */
        private String sslProfilePath;
    
        /**
         * Setter for certificate chain depth attribute.
         * 
         * @param certificateChainDepth Certificate chain depth to be evaluated.
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setCertificateChainDepth(Long certificateChainDepth) {
            this.certificateChainDepth = certificateChainDepth;
            return this;
        }
    
        /**
         * Setter for client certificate path attribute.
         * 
         * @param clientCertificatePath X509 certificate of client side. Applicable to a TCP client-ssl profile.
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setClientCertificatePath(String clientCertificatePath) {
            this.clientCertificatePath = clientCertificatePath;
            return this;
        }
    
        /**
         * Setter for server authentication attribute.
         * 
         * @param serverAuth Server authentication mode.
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setServerAuth(String serverAuth) {
            this.serverAuth = serverAuth;
            return this;
        }
    
        /**
         * Setter for server authentication CA paths attribute.
         * 
         * @param serverAuthCaPaths Path to the CA certificates to authenticate the server
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setServerAuthCaPaths(List<String> serverAuthCaPaths) {
            // The builder holds the caller's list by reference, and build() passes that same list
            // on.
            this.serverAuthCaPaths = serverAuthCaPaths;
            return this;
        }
    
        /**
         * Setter for server authentication CRL paths attribute.
         * 
         * @param serverAuthCrlPaths Path of the CRL file
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setServerAuthCrlPaths(List<String> serverAuthCrlPaths) {
            this.serverAuthCrlPaths = serverAuthCrlPaths;
            return this;
        }
    
        /**
         * Setter for ssl profile path attribute.
         * 
         * @param sslProfilePath To be used only when mode is auto apply. This will contain the path of
         * client ssl profile bindings entity.
         * @return LBServerSslProfileBinding.Builder instance
         */
        public Builder setSslProfilePath(String sslProfilePath) {
            this.sslProfilePath = sslProfilePath;
            return this;
        }
    
        /**
         * Build an instance of LBServerSslProfileBinding using the parameters
         * specified to this builder.
         * 
         * @return LBServerSslProfileBinding instance
         */
        public LBServerSslProfileBinding build() {
            // Each call makes a new instance, but instances built from one builder share its list
            // objects. A change to such a list is seen by all of them.
            LBServerSslProfileBinding structInst = new LBServerSslProfileBinding();
            structInst.setCertificateChainDepth(this.certificateChainDepth);
            structInst.setClientCertificatePath(this.clientCertificatePath);
            structInst.setServerAuth(this.serverAuth);
            structInst.setServerAuthCaPaths(this.serverAuthCaPaths);
            structInst.setServerAuthCrlPaths(this.serverAuthCrlPaths);
            structInst.setSslProfilePath(this.sslProfilePath);
            return structInst;
        }
    
    }

    /**
     * Initialize the {@link com.vmware.vapi.bindings.type.StructType} instance
     * for this class.
     */
    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in the order they are put here, which matches the write
        // order in _updateDataValue.
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> fieldValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesDetails = new HashMap<String, StructType.FieldNameDetails>();
        // All six fields are declared optional, so any of them may be left null. An instance built
        // with nothing set passes through the same schema.
        fields.put("certificate_chain_depth", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("certificate_chain_depth", "certificateChainDepth", "getCertificateChainDepth", "setCertificateChainDepth");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("client_certificate_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("client_certificate_path", "clientCertificatePath", "getClientCertificatePath", "setClientCertificatePath");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("server_auth", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("server_auth", "serverAuth", "getServerAuth", "setServerAuth");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Both path lists are typed as lists of StringType, so each element must be a string.
        fields.put("server_auth_ca_paths", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("server_auth_ca_paths", "serverAuthCaPaths", "getServerAuthCaPaths", "setServerAuthCaPaths");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("server_auth_crl_paths", new OptionalType(new ListType(new StringType())));
        fieldNameDetails = new StructType.FieldNameDetails("server_auth_crl_paths", "serverAuthCrlPaths", "getServerAuthCrlPaths", "setServerAuthCrlPaths");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("ssl_profile_path", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("ssl_profile_path", "sslProfilePath", "getSslProfilePath", "setSslProfilePath");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This class has no fixed type field. The last two arguments, which in LBSelectPoolAction
        // name that field and its value, are null here.
        return new StructType("com.vmware.nsx_policy.model.LB_server_ssl_profile_binding", fields, LBServerSslProfileBinding.class, fieldValidators, false, null, fieldNamesDetails, null, null);
    }


}
