package com.vmware.hlm.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the {@code com.vmware.hlm.deployment.install} service.
 */
public interface InstallTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.hlm.deployment.install";
    /**
     * :type hostname: :class:` string`
     * :param hostname: IP address/FQDN of the SSO Server 
     * :type https_port: :class:`long` or ``null``
     * :param https_port: HTTPS port of the SSO Server.
     * :type sso_admin_password: :class:`string`
     * :param sso_admin_password: SSO Server administrator password 
     * :type ssl_thumbprint: :class:`string` or ``null``
     * :param ssl_thumbprint: SSL thumbprint of the SSO Server 
     * :type ssl_verify: :class:`boolean` or ``null``
     * :param ssl_verify: Set this to False to ignore SSL Certificate verification.
     */
    final public class SSOSpec implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String hostname;
        private Long httpsPort;
        private String ssoAdminPassword;
        private String sslThumbprint;
        private Boolean sslVerify;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public SSOSpec() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected SSOSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return IP address/FQDN of the SSO Server 
         */
        public String getHostname() {
            return this.hostname;
        }

        /**
         * IP address/FQDN of the SSO Server 
         *  
         * @param hostname Updated value for hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * @return HTTPS port of the SSO Server.
         */
        public Long getHttpsPort() {
            return this.httpsPort;
        }

        /**
         * HTTPS port of the SSO Server.
         *  
         * @param httpsPort Updated value for httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * @return SSO Server administrator password 
         */
        public String getSsoAdminPassword() {
            return this.ssoAdminPassword;
        }

        /**
         * SSO Server administrator password 
         *  
         * @param ssoAdminPassword Updated value for ssoAdminPassword
         */
        public void setSsoAdminPassword(String ssoAdminPassword) {
            this.ssoAdminPassword = ssoAdminPassword;
        }

        /**
         * @return SSL thumbprint of the SSO Server 
         */
        public String getSslThumbprint() {
            return this.sslThumbprint;
        }

        /**
         * SSL thumbprint of the SSO Server 
         *  
         * @param sslThumbprint Updated value for sslThumbprint
         */
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }

        /**
         * @return Set this to False to ignore SSL Certificate verification.
         */
        public Boolean getSslVerify() {
            return this.sslVerify;
        }

        /**
         * Set this to False to ignore SSL Certificate verification.
         *  
         * @param sslVerify Updated value for sslVerify
         */
        public void setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.SSOSpec_2;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps dynamic fields set on this instance unchanged when static fields
                // are written over it; without it each call would mutate the stored dynamic value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields are written last, so a static value always wins over a dynamic field
            // of the same name in the returned value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("https_port", BindingsUtil.toDataValue(httpsPort, _getType().getField("https_port"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("sso_admin_password", BindingsUtil.toDataValue(ssoAdminPassword, _getType().getField("sso_admin_password"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ssl_verify", BindingsUtil.toDataValue(sslVerify, _getType().getField("ssl_verify"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
            // Validation runs on a freshly built value, so dynamic fields and the current static
            // fields are checked together.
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full value on every call, so the cost grows with the number of fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may never shadow a static field; otherwise _getDataValue would
            // silently overwrite it with the static value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic store is created lazily, so a structure with no dynamic fields keeps
            // this reference null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // Asking for an absent name throws instead of returning null, including when no
            // dynamic field was ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic store the result is an empty immutable set, not null.
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.SSOSpec_2;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            // A structure built from a received value reports that value's name, which can differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.SSOSpec_2.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link SSOSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static SSOSpec _newInstance(StructValue structValue) {
            // The given value is kept by reference as the dynamic store; its static fields are not
            // copied into the Java fields here.
            return new SSOSpec(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link SSOSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static SSOSpec _newInstance2(StructValue structValue) {
            return new SSOSpec(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link SSOSpec} instance.
        *
        * The properties of {@link SSOSpec} that are not initialized using the
        * builder are left null:
        * <ul>
        *   <li> httpsPort</li>
        *   <li> sslThumbprint</li>
        *   <li> sslVerify</li>
        * </ul>
        */
        public static final class Builder {
          
            private String hostname;
            private Long httpsPort;
            private String ssoAdminPassword;
            private String sslThumbprint;
            private Boolean sslVerify;
          
            public Builder(String hostname, String ssoAdminPassword) {    
                this.hostname = hostname;
                this.ssoAdminPassword = ssoAdminPassword;
            }
      
            /**
             * Sets the optional property httpsPort in the builder.
             *
             * @param httpsPort value for that property
             * @return Builder instance used to define {@link SSOSpec} instance
             */
            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }
      
            /**
             * Sets the optional property sslThumbprint in the builder.
             *
             * @param sslThumbprint value for that property
             * @return Builder instance used to define {@link SSOSpec} instance
             */
            public Builder setSslThumbprint(String sslThumbprint) {
                this.sslThumbprint = sslThumbprint;
                return this;
            }
      
            /**
             * Sets the optional property sslVerify in the builder.
             *
             * @param sslVerify value for that property
             * @return Builder instance used to define {@link SSOSpec} instance
             */
            public Builder setSslVerify(Boolean sslVerify) {
                this.sslVerify = sslVerify;
                return this;
            }

            /**
             * Builds a new instance of the {@link SSOSpec}
             * using parameters defined in the builder.
             *
             * @return {@link SSOSpec} instance
             */
            public SSOSpec build() {
                // Optional properties never set on the builder stay null, which the type
                // definition accepts as an absent optional value.
                final SSOSpec result = new SSOSpec();
                result.setHostname(this.hostname);
                result.setHttpsPort(this.httpsPort);
                result.setSsoAdminPassword(this.ssoAdminPassword);
                result.setSslThumbprint(this.sslThumbprint);
                result.setSslVerify(this.sslVerify);
                return result;
            }
        }

        /**
         * Type definition for {@link SSOSpec}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            // A LinkedHashMap keeps the declared field order, so fields are defined in the order
            // they are put here.
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            // Names are keyed by canonical (wire) name, e.g. "https_port" maps to the Java
            // property httpsPort and its accessors.
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            fieldMap.put("hostname", new StringType());
            nameDetail = new StructType.FieldNameDetails("hostname",
                    "hostname",
                    "getHostname",
                    "setHostname");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            // The port is optional here, so a null httpsPort passes validation, while hostname and
            // the password are plain required strings.
            fieldMap.put("https_port", new OptionalType(new IntegerType()));
            nameDetail = new StructType.FieldNameDetails("https_port",
                    "httpsPort",
                    "getHttpsPort",
                    "setHttpsPort");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("sso_admin_password", new StringType());
            nameDetail = new StructType.FieldNameDetails("sso_admin_password",
                    "ssoAdminPassword",
                    "getSsoAdminPassword",
                    "setSsoAdminPassword");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("ssl_thumbprint", new OptionalType(new StringType()));
            nameDetail = new StructType.FieldNameDetails("ssl_thumbprint",
                    "sslThumbprint",
                    "getSslThumbprint",
                    "setSslThumbprint");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("ssl_verify", new OptionalType(new BooleanType()));
            nameDetail = new StructType.FieldNameDetails("ssl_verify",
                    "sslVerify",
                    "getSslVerify",
                    "setSslVerify");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            // This canonical name is what createEmptyStructValue stamps on new values and what
            // _getCanonicalTypeName returns.
            return new StructType("com.vmware.hlm.deployment.install.SSO_spec", 
                    fieldMap,
                    SSOSpec.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

    /**
     * :type hostname: :class:`string`
     * :param hostname: IP address/FQDN of the SSO Server.
     * :type https_port: :class:`long`
     * :param https_port: HTTPS port of the SSO Server.
     */
    final public class SSOInfo implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String hostname;
        /**
         * The port is a primitive long here, so it is never null and defaults to 0 when unset,
         * unlike the optional Long in SSOSpec.
         */
        private long httpsPort;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public SSOInfo() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected SSOInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return IP address/FQDN of the SSO Server.
         */
        public String getHostname() {
            return this.hostname;
        }

        /**
         * IP address/FQDN of the SSO Server.
         *  
         * @param hostname Updated value for hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * @return HTTPS port of the SSO Server.
         */
        public long getHttpsPort() {
            return this.httpsPort;
        }

        /**
         * HTTPS port of the SSO Server.
         *  
         * @param httpsPort Updated value for httpsPort
         */
        public void setHttpsPort(long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.SSOInfo_2;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The copy keeps stored dynamic fields unchanged; static fields written afterwards win
            // on a name clash.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("https_port", BindingsUtil.toDataValue(httpsPort, _getType().getField("https_port"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are reserved; setting one as dynamic throws instead of being
            // silently overwritten.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.SSOInfo_2;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.SSOInfo_2.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link SSOInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static SSOInfo _newInstance(StructValue structValue) {
            return new SSOInfo(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link SSOInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static SSOInfo _newInstance2(StructValue structValue) {
            return new SSOInfo(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link SSOInfo} instance.
        *
        */
        public static final class Builder {
          
            private String hostname;
            private long httpsPort;
          
            public Builder(String hostname, long httpsPort) {    
                this.hostname = hostname;
                this.httpsPort = httpsPort;
            }

      
            /**
             * Builds a new instance of the {@link SSOInfo}
             * using parameters defined in the builder.
             *
             * @return {@link SSOInfo} instance
             */
            public SSOInfo build() {
                final SSOInfo result = new SSOInfo();
                result.setHostname(this.hostname);
                result.setHttpsPort(this.httpsPort);
                return result;
            }
        }

        /**
         * Type definition for {@link SSOInfo}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            fieldMap.put("hostname", new StringType());
            nameDetail = new StructType.FieldNameDetails("hostname",
                    "hostname",
                    "getHostname",
                    "setHostname");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            // Required integer type, matching the primitive long field; a default 0 still passes
            // type validation.
            fieldMap.put("https_port", new IntegerType());
            nameDetail = new StructType.FieldNameDetails("https_port",
                    "httpsPort",
                    "getHttpsPort",
                    "setHttpsPort");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            return new StructType("com.vmware.hlm.deployment.install.SSO_info", 
                    fieldMap,
                    SSOInfo.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

    /**
     * :type hostname: :class:`string`
     * :param hostname: IP address/FQDN of the VMC Server 
     * :type admin_username: :class:`string`
     * :param admin_username: User name of the VMC Server administrator 
     * :type admin_password: :class:`string`
     * :param admin_password: Password of the VMC Server administrator 
     * :type https_port: :class:`long` or ``null``
     * :param https_port: HTTPS port of the VMC Server.
     * :type ssl_thumbprint: :class:`string` or ``null``
     * :param ssl_thumbprint: SSL thumbprint of the VMC Server 
     * :type ssl_verify: :class:`boolean` or ``null``
     * :param ssl_verify: Set this to False to ignore SSL Certificate verification.
     */
    final public class VMCSpec implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String hostname;
        private Long httpsPort;
        private String adminUsername;
        private String adminPassword;
        private String sslThumbprint;
        private Boolean sslVerify;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public VMCSpec() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected VMCSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return IP address/FQDN of the VMC Server 
         */
        public String getHostname() {
            return this.hostname;
        }

        /**
         * IP address/FQDN of the VMC Server 
         *  
         * @param hostname Updated value for hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * @return HTTPS port of the VMC Server.
         */
        public Long getHttpsPort() {
            return this.httpsPort;
        }

        /**
         * HTTPS port of the VMC Server.
         *  
         * @param httpsPort Updated value for httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * @return User name of the VMC Server administrator 
         */
        public String getAdminUsername() {
            return this.adminUsername;
        }

        /**
         * User name of the VMC Server administrator 
         *  
         * @param adminUsername Updated value for adminUsername
         */
        public void setAdminUsername(String adminUsername) {
            this.adminUsername = adminUsername;
        }

        /**
         * @return Password of the VMC Server administrator 
         */
        public String getAdminPassword() {
            return this.adminPassword;
        }

        /**
         * Password of the VMC Server administrator 
         *  
         * @param adminPassword Updated value for adminPassword
         */
        public void setAdminPassword(String adminPassword) {
            this.adminPassword = adminPassword;
        }

        /**
         * @return SSL thumbprint of the VMC Server 
         */
        public String getSslThumbprint() {
            return this.sslThumbprint;
        }

        /**
         * SSL thumbprint of the VMC Server 
         *  
         * @param sslThumbprint Updated value for sslThumbprint
         */
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }

        /**
         * @return Set this to False to ignore SSL Certificate verification.
         */
        public Boolean getSslVerify() {
            return this.sslVerify;
        }

        /**
         * Set this to False to ignore SSL Certificate verification.
         *  
         * @param sslVerify Updated value for sslVerify
         */
        public void setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.VMCSpec_2;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("https_port", BindingsUtil.toDataValue(httpsPort, _getType().getField("https_port"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("admin_username", BindingsUtil.toDataValue(adminUsername, _getType().getField("admin_username"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("admin_password", BindingsUtil.toDataValue(adminPassword, _getType().getField("admin_password"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ssl_verify", BindingsUtil.toDataValue(sslVerify, _getType().getField("ssl_verify"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.VMCSpec_2;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.VMCSpec_2.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link VMCSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static VMCSpec _newInstance(StructValue structValue) {
            return new VMCSpec(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link VMCSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static VMCSpec _newInstance2(StructValue structValue) {
            return new VMCSpec(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link VMCSpec} instance.
        *
        * The properties of {@link VMCSpec} that are not initialized using the
        * builder are left null:
        * <ul>
        *   <li> httpsPort</li>
        *   <li> sslThumbprint</li>
        *   <li> sslVerify</li>
        * </ul>
        */
        public static final class Builder {
          
            private String hostname;
            private Long httpsPort;
            private String adminUsername;
            private String adminPassword;
            private String sslThumbprint;
            private Boolean sslVerify;
          
            public Builder(String hostname, String adminUsername, String adminPassword) {    
                this.hostname = hostname;
                this.adminUsername = adminUsername;
                this.adminPassword = adminPassword;
            }
      
            /**
             * Sets the optional property httpsPort in the builder.
             *
             * @param httpsPort value for that property
             * @return Builder instance used to define {@link VMCSpec} instance
             */
            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }
      
            /**
             * Sets the optional property sslThumbprint in the builder.
             *
             * @param sslThumbprint value for that property
             * @return Builder instance used to define {@link VMCSpec} instance
             */
            public Builder setSslThumbprint(String sslThumbprint) {
                this.sslThumbprint = sslThumbprint;
                return this;
            }
      
            /**
             * Sets the optional property sslVerify in the builder.
             *
             * @param sslVerify value for that property
             * @return Builder instance used to define {@link VMCSpec} instance
             */
            public Builder setSslVerify(Boolean sslVerify) {
                this.sslVerify = sslVerify;
                return this;
            }

            /**
             * Builds a new instance of the {@link VMCSpec}
             * using parameters defined in the builder.
             *
             * @return {@link VMCSpec} instance
             */
            public VMCSpec build() {
                final VMCSpec result = new VMCSpec();
                result.setHostname(this.hostname);
                result.setHttpsPort(this.httpsPort);
                result.setAdminUsername(this.adminUsername);
                result.setAdminPassword(this.adminPassword);
                result.setSslThumbprint(this.sslThumbprint);
                result.setSslVerify(this.sslVerify);
                return result;
            }
        }

        /**
         * Type definition for {@link VMCSpec}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            fieldMap.put("hostname", new StringType());
            nameDetail = new StructType.FieldNameDetails("hostname",
                    "hostname",
                    "getHostname",
                    "setHostname");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            // Port, thumbprint and verify flag are optional; hostname, user name and password are
            // required strings.
            fieldMap.put("https_port", new OptionalType(new IntegerType()));
            nameDetail = new StructType.FieldNameDetails("https_port",
                    "httpsPort",
                    "getHttpsPort",
                    "setHttpsPort");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("admin_username", new StringType());
            nameDetail = new StructType.FieldNameDetails("admin_username",
                    "adminUsername",
                    "getAdminUsername",
                    "setAdminUsername");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("admin_password", new StringType());
            nameDetail = new StructType.FieldNameDetails("admin_password",
                    "adminPassword",
                    "getAdminPassword",
                    "setAdminPassword");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("ssl_thumbprint", new OptionalType(new StringType()));
            nameDetail = new StructType.FieldNameDetails("ssl_thumbprint",
                    "sslThumbprint",
                    "getSslThumbprint",
                    "setSslThumbprint");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("ssl_verify", new OptionalType(new BooleanType()));
            nameDetail = new StructType.FieldNameDetails("ssl_verify",
                    "sslVerify",
                    "getSslVerify",
                    "setSslVerify");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            return new StructType("com.vmware.hlm.deployment.install.VMC_spec", 
                    fieldMap,
                    VMCSpec.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

    /**
     * :type hostname: :class:`string`
     * :param hostname: IP address/FQDN of the VMC Server.
     * :type https_port: :class:`long` or ``null``
     * :param https_port: HTTPS port of the VMC Server.
     * :type admin_username: :class:`string`
     * :param admin_username: User name of the VMC Server administrator.
     */
    final public class VMCInfo implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String hostname;
        private Long httpsPort;
        private String adminUsername;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public VMCInfo() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected VMCInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return IP address/FQDN of the VMC Server.
         */
        public String getHostname() {
            return this.hostname;
        }

        /**
         * IP address/FQDN of the VMC Server.
         *  
         * @param hostname Updated value for hostname
         */
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /**
         * @return HTTPS port of the VMC Server.
         */
        public Long getHttpsPort() {
            return this.httpsPort;
        }

        /**
         * HTTPS port of the VMC Server.
         *  
         * @param httpsPort Updated value for httpsPort
         */
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        /**
         * @return User name of the VMC Server administrator.
         */
        public String getAdminUsername() {
            return this.adminUsername;
        }

        /**
         * User name of the VMC Server administrator.
         *  
         * @param adminUsername Updated value for adminUsername
         */
        public void setAdminUsername(String adminUsername) {
            this.adminUsername = adminUsername;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.VMCInfo_2;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("hostname", BindingsUtil.toDataValue(hostname, _getType().getField("hostname"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("https_port", BindingsUtil.toDataValue(httpsPort, _getType().getField("https_port"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("admin_username", BindingsUtil.toDataValue(adminUsername, _getType().getField("admin_username"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.VMCInfo_2;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.VMCInfo_2.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link VMCInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static VMCInfo _newInstance(StructValue structValue) {
            return new VMCInfo(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link VMCInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static VMCInfo _newInstance2(StructValue structValue) {
            return new VMCInfo(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link VMCInfo} instance.
        *
        * The properties of {@link VMCInfo} that are not initialized using the
        * builder are left null:
        * <ul>
        *   <li> httpsPort</li>
        * </ul>
        */
        public static final class Builder {
          
            private String hostname;
            private Long httpsPort;
            private String adminUsername;
          
            public Builder(String hostname, String adminUsername) {    
                this.hostname = hostname;
                this.adminUsername = adminUsername;
            }
      
            /**
             * Sets the optional property httpsPort in the builder.
             *
             * @param httpsPort value for that property
             * @return Builder instance used to define {@link VMCInfo} instance
             */
            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }

      
            /**
             * Builds a new instance of the {@link VMCInfo}
             * using parameters defined in the builder.
             *
             * @return {@link VMCInfo} instance
             */
            public VMCInfo build() {
                final VMCInfo result = new VMCInfo();
                result.setHostname(this.hostname);
                result.setHttpsPort(this.httpsPort);
                result.setAdminUsername(this.adminUsername);
                return result;
            }
        }

        /**
         * Type definition for {@link VMCInfo}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            fieldMap.put("hostname", new StringType());
            nameDetail = new StructType.FieldNameDetails("hostname",
                    "hostname",
                    "getHostname",
                    "setHostname");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            // Optional here, unlike the required port of SSOInfo, so VMCInfo may carry a null
            // port.
            fieldMap.put("https_port", new OptionalType(new IntegerType()));
            nameDetail = new StructType.FieldNameDetails("https_port",
                    "httpsPort",
                    "getHttpsPort",
                    "setHttpsPort");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("admin_username", new StringType());
            nameDetail = new StructType.FieldNameDetails("admin_username",
                    "adminUsername",
                    "getAdminUsername",
                    "setAdminUsername");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            return new StructType("com.vmware.hlm.deployment.install.VMC_info", 
                    fieldMap,
                    VMCInfo.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

    /**
     * :type sso_spec: :class:`InstallTypes.SSOSpec`
     * :param sso_spec: SSO Server Information
     * :type vmc_spec: :class:`InstallTypes.VMCSpec`
     * :param vmc_spec: VMC Server information
     */
    final public class InstallSpec implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private SSOSpec ssoSpec;
        private VMCSpec vmcSpec;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public InstallSpec() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected InstallSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return SSO Server Information
         */
        public SSOSpec getSsoSpec() {
            return this.ssoSpec;
        }

        /**
         * SSO Server Information
         *  
         * @param ssoSpec Updated value for ssoSpec
         */
        public void setSsoSpec(SSOSpec ssoSpec) {
            this.ssoSpec = ssoSpec;
        }

        /**
         * @return VMC Server information
         */
        public VMCSpec getVmcSpec() {
            return this.vmcSpec;
        }

        /**
         * VMC Server information
         *  
         * @param vmcSpec Updated value for vmcSpec
         */
        public void setVmcSpec(VMCSpec vmcSpec) {
            this.vmcSpec = vmcSpec;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.installSpec;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            // Nested structures are converted through the field's referenced struct type, so their
            // own dynamic fields are carried along.
            structValue.setField("sso_spec", BindingsUtil.toDataValue(ssoSpec, _getType().getField("sso_spec"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vmc_spec", BindingsUtil.toDataValue(vmcSpec, _getType().getField("vmc_spec"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.installSpec;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.installSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link InstallSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static InstallSpec _newInstance(StructValue structValue) {
            return new InstallSpec(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link InstallSpec} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static InstallSpec _newInstance2(StructValue structValue) {
            return new InstallSpec(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link InstallSpec} instance.
        *
        */
        public static final class Builder {
          
            private SSOSpec ssoSpec;
            private VMCSpec vmcSpec;
          
            /**
             * Both nested specs are required by the type; passing null here builds an instance
             * that fails _validate.
             */
            public Builder(SSOSpec ssoSpec, VMCSpec vmcSpec) {    
                this.ssoSpec = ssoSpec;
                this.vmcSpec = vmcSpec;
            }

      
            /**
             * Builds a new instance of the {@link InstallSpec}
             * using parameters defined in the builder.
             *
             * @return {@link InstallSpec} instance
             */
            public InstallSpec build() {
                final InstallSpec result = new InstallSpec();
                result.setSsoSpec(this.ssoSpec);
                result.setVmcSpec(this.vmcSpec);
                return result;
            }
        }

        /**
         * Type definition for {@link InstallSpec}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            // A TypeReference defers the lookup of the nested type until use, so this definition
            // does not depend on the order in which the definitions are initialised.
            fieldMap.put("sso_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return InstallDefinitions.SSOSpec_2;
            }
        });
            nameDetail = new StructType.FieldNameDetails("sso_spec",
                    "ssoSpec",
                    "getSsoSpec",
                    "setSsoSpec");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("vmc_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return InstallDefinitions.VMCSpec_2;
            }
        });
            nameDetail = new StructType.FieldNameDetails("vmc_spec",
                    "vmcSpec",
                    "getVmcSpec",
                    "setVmcSpec");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            return new StructType("com.vmware.hlm.deployment.install.install_spec", 
                    fieldMap,
                    InstallSpec.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

    /**
     * :type sso_info: :class:`InstallTypes.SSOInfo`
     * :param sso_info: SSO Server info.
     * :type vmc_info: :class:`InstallTypes.VMCInfo`
     * :param vmc_info: VMC Server info.
     */
    final public class InstallInfo implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private SSOInfo ssoInfo;
        private VMCInfo vmcInfo;
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public InstallInfo() {
            
        }

        /**
         * @param __dynamicStructureFields Collection of dynamic fields.
         */
        protected InstallInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
        /**
         * @return SSO Server info.
         */
        public SSOInfo getSsoInfo() {
            return this.ssoInfo;
        }

        /**
         * SSO Server info.
         *  
         * @param ssoInfo Updated value for ssoInfo
         */
        public void setSsoInfo(SSOInfo ssoInfo) {
            this.ssoInfo = ssoInfo;
        }

        /**
         * @return VMC Server info.
         */
        public VMCInfo getVmcInfo() {
            return this.vmcInfo;
        }

        /**
         * VMC Server info.
         *  
         * @param vmcInfo Updated value for vmcInfo
         */
        public void setVmcInfo(VMCInfo vmcInfo) {
            this.vmcInfo = vmcInfo;
        }

        /**
         * @return Type representing current structure.
         */
        @Override
        public StructType _getType() {
            return InstallDefinitions.installInfo;
        } 

        /**
         * @return {@link StructValue} representing this structure.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this structure into the given
         * {@link StructValue}.
         * 
         * @param structValue {@link StructValue} representing this structure. 
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("sso_info", BindingsUtil.toDataValue(ssoInfo, _getType().getField("sso_info"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vmc_info", BindingsUtil.toDataValue(vmcInfo, _getType().getField("vmc_info"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this structure against its type definition.
         */
        @Override
        public void _validate() {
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

        /**
         * Returns whether current Structure has the type name of the class passed
         * argument. 
         *
         * @param clazz The class representing the full structure type name.
         * @return true if the type name of this structure matches name of the
         *              argument class, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts current structure to the Structure subtype passed as
         * argument.
         *
         * @param clazz The subclass of the Structure to which current
         *        structure has to be converted.
         * @return Instance of the Structure subtype passed as argument with
         *         fields assigned to the fields of current structure.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the specified dynamic field name with the specified value.
         *
         * @param fieldName The name of the field to be set/updated.
         * @param fieldValue The {@link DataValue} representation of the field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the {@link DataValue} representation of the dynamic field
         * name passed as argument.
         *
         * @param fieldName The name of the field to be returned.
         * @return The {@link DataValue} representation of the field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of the dynamic fields set in current structure.
         *
         * @return Names of the dynamic fields set in current structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return InstallDefinitions.installInfo;
        }

        /**
         * @return {@link String} representing the canonical type name of this structure.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return InstallDefinitions.installInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link InstallInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static InstallInfo _newInstance(StructValue structValue) {
            return new InstallInfo(structValue);
        }
        /**
         * Return an instance of the structure from the {@link StructValue}
         * passed as argument
         *
         * @param structValue The value representing structure value.
         * @return {@link InstallInfo} An instance of this structure class
         *         created from the value passed as parameter.
         */
        public static InstallInfo _newInstance2(StructValue structValue) {
            return new InstallInfo(structValue);
        }


        /*
        * Builder that can be used to instantiate a {@link InstallInfo} instance.
        *
        */
        public static final class Builder {
          
            private SSOInfo ssoInfo;
            private VMCInfo vmcInfo;
          
            /**
             * Both nested infos are required fields; null arguments are stored as given and only
             * rejected by _validate.
             */
            public Builder(SSOInfo ssoInfo, VMCInfo vmcInfo) {    
                this.ssoInfo = ssoInfo;
                this.vmcInfo = vmcInfo;
            }

      
            /**
             * Builds a new instance of the {@link InstallInfo}
             * using parameters defined in the builder.
             *
             * @return {@link InstallInfo} instance
             */
            public InstallInfo build() {
                final InstallInfo result = new InstallInfo();
                result.setSsoInfo(this.ssoInfo);
                result.setVmcInfo(this.vmcInfo);
                return result;
            }
        }

        /**
         * Type definition for {@link InstallInfo}. 
         *  
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetail = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> nameMap = new HashMap<String, StructType.FieldNameDetails>();
        
            // Resolved lazily for the same reason as in InstallSpec, avoiding a dependency on the
            // order the static definitions are initialised.
            fieldMap.put("sso_info", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return InstallDefinitions.SSOInfo_2;
            }
        });
            nameDetail = new StructType.FieldNameDetails("sso_info",
                    "ssoInfo",
                    "getSsoInfo",
                    "setSsoInfo");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            fieldMap.put("vmc_info", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return InstallDefinitions.VMCInfo_2;
            }
        });
            nameDetail = new StructType.FieldNameDetails("vmc_info",
                    "vmcInfo",
                    "getVmcInfo",
                    "setVmcInfo");
            nameMap.put(nameDetail.getCanonicalName(), nameDetail);
            return new StructType("com.vmware.hlm.deployment.install.install_info", 
                    fieldMap,
                    InstallInfo.class,
                    structValidators, 
                    false,
                    null,
                    nameMap, null, null );
        }
    }

}
