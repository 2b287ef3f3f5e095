package com.vmware.vcenter.host.crypto.fips;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Crypto Module definitions.
 * 
 * <p>This class defines the 'com.vmware.vcenter.host.crypto.fips.modules'
 * service.
 */
public interface ModulesTypes {

    /**
     * Service identifier used by the bindings runtime.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.host.crypto.fips.modules";

    
    /**
    * Filter criteria for listing FIPS crypto modules.
    */
    
    public static final class FilterSpec implements Serializable, StaticStructure {

        /**
         * Changing this makes instances serialized under the old value fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
    
    /**
    * Identifiers of the HostSystem hosts whose modules are listed.
    */
    
            private Set<String> hosts;    
    /**
    * Names the listed modules must have.
    */
    
            private Set<String> names;    
    /**
    * Versions the listed modules must have.
    */
    
            private Set<String> versions;
            
        /**
         * Fields that are not part of the static type definition.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Default constructor. Creates an empty {@code FilterSpec} instance.
         */
        public FilterSpec() {        
        }


        /**
         * Creates a new {@link FilterSpec} structure instance. 
         *
         * @param _dynamicFields Provides the dynamic field provider.
         */
        protected FilterSpec(com.vmware.vapi.data.StructValue _dynamicFields) {
            // The StructValue is kept as given, not copied, so later _setDynamicField calls write
            // into the caller's object. With null this instance behaves like one from the default
            // constructor until a dynamic field is set.
            this.__dynamicStructureFields = _dynamicFields;
        }


        /**
        * Retrieves hosts value. If set, this method will always return a {@code Set }.
        * @return the hosts field value.
        * @see #setHosts(Set< String >)
        */
                
        public Set<String> getHosts() {
            // Returns the stored set itself, or null when this filter is unset. Changing the
            // returned set changes this spec.
            return hosts;
        }

        /**
         * Sets the hosts field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param hosts new field value. Can be {@code null} to remove the optional field.
         * @see #getHosts()
         */
        public void setHosts(Set<String> hosts) {
            // Only the reference is stored. Later changes to the caller's set show up in this spec
            // and in every later _getDataValue result.
            this.hosts = hosts;
        }
    
        /**
        * Retrieves names value. If set, this method will always return a {@code Set }.
        * @return the names field value.
        * @see #setNames(Set< String >)
        */
                
        public Set<String> getNames() {
            return names;
        }

        /**
         * Sets the names field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param names new field value. Can be {@code null} to remove the optional field.
         * @see #getNames()
         */
        public void setNames(Set<String> names) {
            this.names = names;
        }
    
        /**
        * Retrieves versions value. If set, this method will always return a {@code Set }.
        * @return the versions field value.
        * @see #setVersions(Set< String >)
        */
                
        public Set<String> getVersions() {
            return versions;
        }

        /**
         * Sets the versions field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param versions new field value. Can be {@code null} to remove the optional field.
         * @see #getVersions()
         */
        public void setVersions(Set<String> versions) {
            this.versions = versions;
        }

        /**
         * Return the abstract type.
         * See {@link com.vmware.vapi.bindings.Structure#_getType()}.
         *
         * @return abstract type of this structure entity.
         */    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
             return FilterSpec._getClassType();
        }

        /**
         * Return the dynamically built structure value.
         * See {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}.
         *
         * @return the structure value for this instance.
         */ 
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
             com.vmware.vapi.data.StructValue structValue;
             if (this.__dynamicStructureFields != null) {
                 // Start from copy() of the stored dynamic fields instead of the stored value
                 // itself. The static fields below are then written into that result.
                 structValue = this.__dynamicStructureFields.copy();
             } else {
                 structValue = FilterSpec.createEmptyStructValue();
             }
             // Static fields are written after the dynamic ones. A StructValue passed to the
             // constructor is not checked for static names, so this order is what lets hosts,
             // names and versions win over a same-named dynamic entry.
             this._updateDataValue(structValue);
             return structValue;
        }

        /**
         * Updates a dynamic structure value with vAPI "known" field values.
         * 
         * @param structValue the dynamic structure value to update.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each key must match the key used for the same field in __initStructType, because
            // getField looks the field type up by that name.
            structValue.setField("hosts", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.hosts, 
                _getType().getField("hosts"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.names, 
                _getType().getField("names"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("versions", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.versions, 
                _getType().getField("versions"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }



        /**
         * Validates this structure against its type definition.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            // The value checked holds dynamic fields as well as static ones, since _getDataValue
            // merges both.
            this._getType().validate(this._getDataValue());
        }



        /**
         * equals and hashCode both delegate to BindingsUtil. Change them together, or equal
         * instances may hash differently in sets and maps.
         */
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
            // The dynamic fields are passed too, so they appear in the text next to the static
            // ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> another) {
             // A full data value is built on every call just to compare type names.
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), another);
        }


        /**
         * Converts this structure to instance of the given class.
         *
         * @return a class instance corresponding to the structure
         * @see com.vmware.vapi.bindings.Structure#_convertTo(java.lang.Class) 
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
             // Unchecked cast. If c does not match what convertTo returns, the ClassCastException
             // surfaces at the caller's assignment, not here.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }


        /**
         * Sets the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName is the name of the field to associate with this field value.
         * @param fieldValue is the new value for this field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field name is the name of a static field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused so that a dynamic entry can never shadow hosts, names or
            // versions. A clash would otherwise be overwritten silently by _updateDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                           "The structure contains static field with name " + fieldName);
            }
            // Dynamic storage is created on first use. Until then _getDynamicFieldNames reports an
            // empty set and _getCanonicalName falls back to the static type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = FilterSpec.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName,  
                fieldValue);
         }


        /**
         * Retrieves the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName name of the dynamic field whose value needs to be retrieved.
         * @return the value of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field is not found in the dynamic fields part.
         */            
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic store and a missing name both end in the exception below. An
            // absent field never yields null.
            if (this.__dynamicStructureFields != null 
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                       "The structure doesn't contain dynamic field with name " + fieldName);
        }


        /**
         * Retrieves the names of the dynamic fields.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return names of the dynamic fields
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the definition of this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            // Every FilterSpec instance shares this one type object.
            return ModulesDefinitions.filterSpec;
        }

        /**
         * Retrieves the name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return name of this structure definition.
         * @see #_getCanonicalTypeName()
         */
        @Override
        public String _getCanonicalName() {
            // With dynamic fields present, the name comes from that StructValue. One passed to
            // _newInstance may carry a name other than the static type's.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ModulesDefinitions.filterSpec.getName();
            }
        }

        /**
         * Retrieves the static type name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return static name of this structure definition.
         * @see #_getCanonicalName() 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty struct value named after this structure's type.
        *
        * @return Empty struct value for {@code FilterSpec}.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Naming the empty value after the canonical type keeps _getCanonicalName consistent
            // before and after the first dynamic field is set.
            return new com.vmware.vapi.data.StructValue(FilterSpec._getCanonicalTypeName());
        }

        /**
         * Creates a new {@link FilterSpec} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         */
        public static FilterSpec _newInstance(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new FilterSpec( _dynamicFields);
        }



        /**
         * Creates a new {@link FilterSpec} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.FilterSpec.Builder
         */
        public static FilterSpec _newInstance2(com.vmware.vapi.data.StructValue _dynamicFields) {
            // Does exactly what _newInstance does.
            return new FilterSpec( _dynamicFields);
        }


        /**
         * Builder class to construct instances of {@link FilterSpec}.
         *
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.FilterSpec
         */
        public static final class Builder {
    
            /**
             * Identifiers of the HostSystem hosts whose modules are listed.
             */    
            private Set<String> hosts;    
            /**
             * Names the listed modules must have.
             */    
            private Set<String> names;    
            /**
             * Versions the listed modules must have.
             */    
            private Set<String> versions;
            
    
            /**
             * Builder for {@link FilterSpec}.
             * 
             */
            public Builder() {
    
            }
    

            /**
             * @param hosts 
             *              Identifiers of the HostSystem hosts whose modules are listed.
             * @return Builder instance. 
             */
            public Builder setHosts(Set< String > hosts) {
                // Only the reference is kept. build() hands this same set to the FilterSpec it
                // creates.
                this.hosts = hosts;
                return this;
            }
        
            /**
             * @param names 
             *              Names the listed modules must have.
             * @return Builder instance. 
             */
            public Builder setNames(Set< String > names) {
                this.names = names;
                return this;
            }
        
            /**
             * @param versions 
             *              Versions the listed modules must have.
             * @return Builder instance. 
             */
            public Builder setVersions(Set< String > versions) {
                this.versions = versions;
                return this;
            }
        
    
            /**
             * Builds an instance of {@link FilterSpec} with the defined properties.
             *
             * @return Newly built instance of {@link FilterSpec}.
             */
            public FilterSpec build() {
                // build() checks nothing. A field whose setter was never called stays null, which
                // leaves that filter unset.
                FilterSpec _resultStruct = new FilterSpec();
                _resultStruct.setHosts(this.hosts);
                _resultStruct.setNames(this.names);
                _resultStruct.setVersions(this.versions);
    
    
                return _resultStruct;
            }
        }

        /*
         * Initialize the structure.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
         // cvList stays null, so this type is built without constraint validators.
         com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
         java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvList = null;
         // LinkedHashMap keeps the fields in insertion order: hosts, then names, then versions.
         java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
         // Name details are only looked up by canonical name, so the iteration order of a plain
         // HashMap does not matter.
         java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap =
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();


        
        // Every filter is an optional set. IdType("HostSystem") marks the host entries as
        // identifiers of that resource type rather than free strings.
        fields.put("hosts", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("HostSystem"))));
        // Arguments are the canonical name, the Java field name, the getter and the setter. The
        // first two differ only where the wire name has an underscore, as in Info.
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "hosts", "hosts", "getHosts", "setHosts");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "names", "names", "getNames", "setNames");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("versions", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "versions", "versions", "getVersions", "setVersions");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // The first argument is the canonical type name. _getCanonicalTypeName returns it, and
        // every empty StructValue of FilterSpec is named after it.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.host.crypto.fips.modules.filter_spec", fields, (Class<? extends com.vmware.vapi.bindings.Structure>)FilterSpec.class, cvList, false, null, fieldNameDetailsMap, null, null);

       }
    }
                
    
    /**
    * Host FIPS crypto modules info.
    */
    
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of Info instances serialized under the old value.
         */
        private static final long serialVersionUID = 1L;
    
    /**
    * Module name.
    */
    
            private String name;    
    /**
    * Module version.
    */
    
            private String version;    
    /**
    * The certificate number of the cryptographic module under the Cryptographic Module Validation Program (CMVP).
    */
    
            private String cmvpCert;    
    /**
    * The certificate number of the cryptographic algorithm under the Cryptographic Algorithm Validation Program (CAVP).
    */
    
            private String cavpCert;    
    /**
    * Component version.
    */
    
            private String componentVersion;
            
        /**
         * Fields that are not part of the static type definition.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Default constructor. Creates an empty {@code Info} instance.
         */
        public Info() {        
        }


        /**
         * Creates a new {@link Info} structure instance. 
         *
         * @param _dynamicFields Provides the dynamic field provider.
         */
        protected Info(com.vmware.vapi.data.StructValue _dynamicFields) {
            // The StructValue is stored without copying. _setDynamicField later writes into the
            // same object the caller passed.
            this.__dynamicStructureFields = _dynamicFields;
        }


        /**
        * Retrieves name value.
        * @return the name field value.
        * @see #setName(String)
        */
                
        public String getName() {
            return name;
        }

        /**
         * Sets the name field value.
         *
         * @param name new field value.
         * @see #getName()
         */
        public void setName(String name) {
            this.name = name;
        }
    
        /**
        * Retrieves version value.
        * @return the version field value.
        * @see #setVersion(String)
        */
                
        public String getVersion() {
            return version;
        }

        /**
         * Sets the version field value.
         *
         * @param version new field value.
         * @see #getVersion()
         */
        public void setVersion(String version) {
            this.version = version;
        }
    
        /**
        * Retrieves cmvpCert value.
        * @return the cmvpCert field value.
        * @see #setCmvpCert(String)
        */
                
        public String getCmvpCert() {
            // Null when no certificate number is set. The type declares cmvp_cert optional.
            return cmvpCert;
        }

        /**
         * Sets the cmvpCert field value.
         *
         * @param cmvpCert new field value.
         * @see #getCmvpCert()
         */
        public void setCmvpCert(String cmvpCert) {
            this.cmvpCert = cmvpCert;
        }
    
        /**
        * Retrieves cavpCert value.
        * @return the cavpCert field value.
        * @see #setCavpCert(String)
        */
                
        public String getCavpCert() {
            // Null when no certificate number is set. The type declares cavp_cert optional.
            return cavpCert;
        }

        /**
         * Sets the cavpCert field value.
         *
         * @param cavpCert new field value.
         * @see #getCavpCert()
         */
        public void setCavpCert(String cavpCert) {
            this.cavpCert = cavpCert;
        }
    
        /**
        * Retrieves componentVersion value.
        * @return the componentVersion field value.
        * @see #setComponentVersion(String)
        */
                
        public String getComponentVersion() {
            return componentVersion;
        }

        /**
         * Sets the componentVersion field value.
         *
         * @param componentVersion new field value.
         * @see #getComponentVersion()
         */
        public void setComponentVersion(String componentVersion) {
            this.componentVersion = componentVersion;
        }

        /**
         * Return the abstract type.
         * See {@link com.vmware.vapi.bindings.Structure#_getType()}.
         *
         * @return abstract type of this structure entity.
         */    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
             return Info._getClassType();
        }

        /**
         * Return the dynamically built structure value.
         * See {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}.
         *
         * @return the structure value for this instance.
         */ 
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
             com.vmware.vapi.data.StructValue structValue;
             if (this.__dynamicStructureFields != null) {
                 // Start from copy() of the stored dynamic fields rather than the stored value.
                 // The five static fields are then written into that result.
                 structValue = this.__dynamicStructureFields.copy();
             } else {
                 structValue = Info.createEmptyStructValue();
             }
             // Static fields go in last, so name, version, cmvp_cert, cavp_cert and
             // component_version override any dynamic entry of the same name that came in through
             // the constructor.
             this._updateDataValue(structValue);
             return structValue;
        }

        /**
         * Updates a dynamic structure value with vAPI "known" field values.
         * 
         * @param structValue the dynamic structure value to update.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.name, 
                _getType().getField("name"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.version, 
                _getType().getField("version"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            // Wire names use underscores (cmvp_cert) where the Java field uses camel case
            // (cmvpCert). The key here must be the wire name used in __initStructType.
            structValue.setField("cmvp_cert", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.cmvpCert, 
                _getType().getField("cmvp_cert"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cavp_cert", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.cavpCert, 
                _getType().getField("cavp_cert"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("component_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.componentVersion, 
                _getType().getField("component_version"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }



        /**
         * Validates this structure against its type definition.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            // Validation runs on the merged value, so dynamic fields are included.
            this._getType().validate(this._getDataValue());
        }



        /**
         * equals and hashCode both go through BindingsUtil. Keep them paired so equal Info values
         * hash alike.
         */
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> another) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), another);
        }


        /**
         * Converts this structure to instance of the given class.
         *
         * @return a class instance corresponding to the structure
         * @see com.vmware.vapi.bindings.Structure#_convertTo(java.lang.Class) 
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
             // Unchecked cast. A wrong target class shows up as a ClassCastException where the
             // caller uses the result.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }


        /**
         * Sets the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName is the name of the field to associate with this field value.
         * @param fieldValue is the new value for this field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field name is the name of a static field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses any of the five static names so a dynamic entry cannot shadow them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                           "The structure contains static field with name " + fieldName);
            }
            // Created lazily. Before the first dynamic field is set, the canonical name comes from
            // the static type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = Info.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName,  
                fieldValue);
         }


        /**
         * Retrieves the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName name of the dynamic field whose value needs to be retrieved.
         * @return the value of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field is not found in the dynamic fields part.
         */            
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for any name not set through _setDynamicField or the constructor. It never
            // returns null for an absent field.
            if (this.__dynamicStructureFields != null 
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                       "The structure doesn't contain dynamic field with name " + fieldName);
        }


        /**
         * Retrieves the names of the dynamic fields.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return names of the dynamic fields
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the definition of this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ModulesDefinitions.info;
        }

        /**
         * Retrieves the name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return name of this structure definition.
         * @see #_getCanonicalTypeName()
         */
        @Override
        public String _getCanonicalName() {
            // A StructValue passed to _newInstance decides this name, which may differ from the
            // static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ModulesDefinitions.info.getName();
            }
        }

        /**
         * Retrieves the static type name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return static name of this structure definition.
         * @see #_getCanonicalName() 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty struct value named after this structure's type.
        *
        * @return Empty struct value for {@code Info}.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Naming the empty value after the canonical type keeps _getCanonicalName unchanged
            // once the first dynamic field is added.
            return new com.vmware.vapi.data.StructValue(Info._getCanonicalTypeName());
        }

        /**
         * Creates a new {@link Info} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new Info( _dynamicFields);
        }



        /**
         * Creates a new {@link Info} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.Info.Builder
         */
        public static Info _newInstance2(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new Info( _dynamicFields);
        }


        /**
         * Builder class to construct instances of {@link Info}.
         *
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.Info
         */
        public static final class Builder {
    
            /**
             * Module name.
             */    
            private String name;    
            /**
             * Module version.
             */    
            private String version;    
            /**
             * The certificate number of the cryptographic module under the Cryptographic Module Validation Program (CMVP).
             */    
            private String cmvpCert;    
            /**
             * The certificate number of the cryptographic algorithm under the Cryptographic Algorithm Validation Program (CAVP).
             */    
            private String cavpCert;    
            /**
             * Component version.
             */    
            private String componentVersion;
            
    
            /**
             * Builder for {@link Info}.
             * 
                * @param name 
                *              Module name.
                * @param version 
                *              Module version.
                * @param componentVersion 
                *              Component version.
             */
            public Builder(String name,String version,String componentVersion) {
    
                // The constructor takes exactly the fields the type declares as required. The two
                // certificate fields, optional in the type, get setters instead.
                this.name = name;
                this.version = version;
                this.componentVersion = componentVersion;
            }
    
    
            /**
             * @param cmvpCert 
             *              The certificate number of the cryptographic module under the Cryptographic Module Validation Program (CMVP).
             * @return Builder instance. 
             */
            public Builder setCmvpCert(String cmvpCert) {
                this.cmvpCert = cmvpCert;
                return this;
            }
        
            /**
             * @param cavpCert 
             *              The certificate number of the cryptographic algorithm under the Cryptographic Algorithm Validation Program (CAVP).
             * @return Builder instance. 
             */
            public Builder setCavpCert(String cavpCert) {
                this.cavpCert = cavpCert;
                return this;
            }
        
    
            /**
             * Builds an instance of {@link Info} with the defined properties.
             *
             * @return Newly built instance of {@link Info}.
             */
            public Info build() {
                // Nothing here checks that name, version or componentVersion are non-null. Only
                // _validate compares the result against the type.
                Info _resultStruct = new Info();
                _resultStruct.setName(this.name);
                _resultStruct.setVersion(this.version);
                _resultStruct.setCmvpCert(this.cmvpCert);
                _resultStruct.setCavpCert(this.cavpCert);
                _resultStruct.setComponentVersion(this.componentVersion);
    
    
                return _resultStruct;
            }
        }

        /*
         * Initialize the structure.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
         com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
         // Built with no constraint validators. Certificate numbers and versions are free strings
         // here.
         java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvList = null;
         java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
         java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap =
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();


        
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "name", "name", "getName", "setName");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("version", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "version", "version", "getVersion", "setVersion");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // cmvp_cert and cavp_cert are the only optional Info fields. name, version and
        // component_version are bare StringType and therefore required.
        fields.put("cmvp_cert", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cmvp_cert", "cmvpCert", "getCmvpCert", "setCmvpCert");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("cavp_cert", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cavp_cert", "cavpCert", "getCavpCert", "setCavpCert");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        fields.put("component_version", new com.vmware.vapi.bindings.type.StringType());
        // Example of the name mapping: wire name component_version, Java field componentVersion,
        // accessors getComponentVersion and setComponentVersion.
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "component_version", "componentVersion", "getComponentVersion", "setComponentVersion");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // ListItem refers to this struct through ModulesDefinitions.info, so its canonical name
        // also names the nested info value.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.host.crypto.fips.modules.info", fields, (Class<? extends com.vmware.vapi.bindings.Structure>)Info.class, cvList, false, null, fieldNameDetailsMap, null, null);

       }
    }
                
    
    /**
    * The <code>ListItem</code> class contains information about the crypto modules on a host.
    */
    
    public static final class ListItem implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of ListItem instances serialized under the old
         * value.
         */
        private static final long serialVersionUID = 1L;
    
    /**
    * Unique HostSystem identifier.
    */
    
            private String host;    
    /**
    * Module info.
    */
    
            private Info info;
            
        /**
         * Fields that are not part of the static type definition.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Default constructor. Creates an empty {@code ListItem} instance.
         */
        public ListItem() {        
        }


        /**
         * Creates a new {@link ListItem} structure instance. 
         *
         * @param _dynamicFields Provides the dynamic field provider.
         */
        protected ListItem(com.vmware.vapi.data.StructValue _dynamicFields) {
            // The StructValue is kept as passed, without a copy, and later dynamic writes go into
            // it.
            this.__dynamicStructureFields = _dynamicFields;
        }

        /**
        * Retrieves host value.
        * @return the host field value.
        * @see #setHost(String)
        */
                
        public String getHost() {
            return host;
        }

        /**
         * Sets the host field value.
         *
         * @param host new field value.
         * @see #getHost()
         */
        public void setHost(String host) {
            this.host = host;
        }
    
        /**
        * Retrieves info value.
        * @return the info field value.
        * @see #setInfo(Info)
        */
                
        public Info getInfo() {
            return info;
        }

        /**
         * Sets the info field value.
         *
         * @param info new field value.
         * @see #getInfo()
         */
        public void setInfo(Info info) {
            // Only the reference is stored. Later changes to that Info show up in this item.
            this.info = info;
        }

        /**
         * Return the abstract type.
         * See {@link com.vmware.vapi.bindings.Structure#_getType()}.
         *
         * @return abstract type of this structure entity.
         */    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
             return ListItem._getClassType();
        }

        /**
         * Return the dynamically built structure value.
         * See {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}.
         *
         * @return the structure value for this instance.
         */ 
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
             com.vmware.vapi.data.StructValue structValue;
             if (this.__dynamicStructureFields != null) {
                 // Start from copy() of the dynamic fields; host and info are then written into
                 // that result.
                 structValue = this.__dynamicStructureFields.copy();
             } else {
                 structValue = ListItem.createEmptyStructValue();
             }
             // host and info go in after the dynamic fields, so they replace any same-named entry
             // from a constructor-supplied StructValue.
             this._updateDataValue(structValue);
             return structValue;
        }

        /**
         * Updates a dynamic structure value with vAPI "known" field values.
         * 
         * @param structValue the dynamic structure value to update.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("host", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.host, 
                _getType().getField("host"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            // info is converted as a nested structure through the type resolved from the
            // TypeReference.
            structValue.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.info, 
                _getType().getField("info"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }



        /**
         * Validates this structure against its type definition.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }



        /**
         * Both equals and hashCode go through BindingsUtil. Keep them in step.
         */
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> another) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), another);
        }


        /**
         * Converts this structure to instance of the given class.
         *
         * @return a class instance corresponding to the structure
         * @see com.vmware.vapi.bindings.Structure#_convertTo(java.lang.Class) 
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
             // Unchecked cast. A mismatch surfaces at the caller, not inside this method.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }


        /**
         * Sets the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName is the name of the field to associate with this field value.
         * @param fieldValue is the new value for this field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field name is the name of a static field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "host" and "info" so a dynamic field cannot hide either one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                           "The structure contains static field with name " + fieldName);
            }
            // Created on first use, named after the list_item type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = ListItem.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName,  
                fieldValue);
         }


        /**
         * Retrieves the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName name of the dynamic field whose value needs to be retrieved.
         * @return the value of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field is not found in the dynamic fields part.
         */            
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name always throws. This holds even when no dynamic field was ever set.
            if (this.__dynamicStructureFields != null 
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                       "The structure doesn't contain dynamic field with name " + fieldName);
        }


        /**
         * Retrieves the names of the dynamic fields.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return names of the dynamic fields
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the definition of this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ModulesDefinitions.listItem;
        }

        /**
         * Retrieves the name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return name of this structure definition.
         * @see #_getCanonicalTypeName()
         */
        @Override
        public String _getCanonicalName() {
            // A StructValue passed to _newInstance supplies this name, which can differ from the
            // static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ModulesDefinitions.listItem.getName();
            }
        }

        /**
         * Retrieves the static type name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return static name of this structure definition.
         * @see #_getCanonicalName() 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty struct value named after this structure's type.
        *
        * @return Empty struct value for {@code ListItem}.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ListItem._getCanonicalTypeName());
        }

        /**
         * Creates a new {@link ListItem} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         */
        public static ListItem _newInstance(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new ListItem( _dynamicFields);
        }



        /**
         * Creates a new {@link ListItem} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.ListItem.Builder
         */
        public static ListItem _newInstance2(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new ListItem( _dynamicFields);
        }


        /**
         * Builder class to construct instances of {@link ListItem}.
         *
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.ListItem
         */
        public static final class Builder {
    
            /**
             * Unique HostSystem identifier.
             */    
            private String host;    
            /**
             * Module info.
             */    
            private Info info;
            
    
            /**
             * Builder for {@link ListItem}.
             * 
                * @param host 
                *              Unique HostSystem identifier.
                * @param info 
                *              Module info.
             */
            public Builder(String host,Info info) {
    
                // Both fields are required in the type, so the builder takes them up front and has
                // no setters. info is shared, not copied, with the built item.
                this.host = host;
                this.info = info;
            }
    
    
    
            /**
             * Builds an instance of {@link ListItem} with the defined properties.
             *
             * @return Newly built instance of {@link ListItem}.
             */
            public ListItem build() {
                // No null checks. A null host or info is only caught if _validate is called.
                ListItem _resultStruct = new ListItem();
                _resultStruct.setHost(this.host);
                _resultStruct.setInfo(this.info);
    
    
                return _resultStruct;
            }
        }

        /*
         * Initialize the structure.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
         com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
         java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvList = null;
         java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
         java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap =
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();


        
        // Here host is a required single HostSystem identifier, unlike the optional set of hosts
        // in FilterSpec.
        fields.put("host", new com.vmware.vapi.bindings.type.IdType("HostSystem"));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "host", "host", "getHost", "setHost");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // info is given as a TypeReference that reads ModulesDefinitions.info only when resolve()
        // is called. Building this type therefore does not need the Info type to exist yet.
        fields.put("info", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            /**
             * @return {@link StructType} 
             */
            @Override
            public StructType resolve() {
                return ModulesDefinitions.info;
            }
        });
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "info", "info", "getInfo", "setInfo");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.host.crypto.fips.modules.list_item", fields, (Class<? extends com.vmware.vapi.bindings.Structure>)ListItem.class, cvList, false, null, fieldNameDetailsMap, null, null);

       }
    }
                
    
    /**
    * Pagination parameters for listing modules.
    */
    
    public static final class IterationSpec implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of IterationSpec instances serialized under the old
         * value.
         */
        private static final long serialVersionUID = 1L;
    
    /**
    * Marker from a previous list result, used to continue retrieval.
    */
    
            private String marker;    
    /**
    * Restricts the number of elements in the result set.
    */
    
            private Long pageSize;
            
        /**
         * Fields that are not part of the static type definition.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Default constructor. Creates an empty {@code IterationSpec} instance.
         */
        public IterationSpec() {        
        }


        /**
         * Creates a new {@link IterationSpec} structure instance. 
         *
         * @param _dynamicFields Provides the dynamic field provider.
         */
        protected IterationSpec(com.vmware.vapi.data.StructValue _dynamicFields) {
            // The given StructValue is stored uncopied, and dynamic writes later land in it.
            this.__dynamicStructureFields = _dynamicFields;
        }

        /**
        * Retrieves marker value.
        * @return the marker field value.
        * @see #setMarker(String)
        */
                
        public String getMarker() {
            return marker;
        }

        /**
         * Sets the marker field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param marker new field value. Can be {@code null} to remove the optional field.
         * @see #getMarker()
         */
        public void setMarker(String marker) {
            // A null marker leaves the field unset. Pass the marker from an earlier ListResult to
            // continue from there.
            this.marker = marker;
        }
    
        /**
        * Retrieves pageSize value.
        * @return the pageSize field value.
        * @see #setPageSize(Long)
        */
                
        public Long getPageSize() {
            // Boxed Long, so null can stand for an unset page size.
            return pageSize;
        }

        /**
         * Sets the pageSize field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param pageSize new field value. Can be {@code null} to remove the optional field.
         * @see #getPageSize()
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Return the abstract type.
         * See {@link com.vmware.vapi.bindings.Structure#_getType()}.
         *
         * @return abstract type of this structure entity.
         */    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
             return IterationSpec._getClassType();
        }

        /**
         * Return the dynamically built structure value.
         * See {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}.
         *
         * @return the structure value for this instance.
         */ 
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
             com.vmware.vapi.data.StructValue structValue;
             if (this.__dynamicStructureFields != null) {
                 // Start from copy() of the dynamic fields. marker and page_size are then written
                 // into that result.
                 structValue = this.__dynamicStructureFields.copy();
             } else {
                 structValue = IterationSpec.createEmptyStructValue();
             }
             // Static fields come last, so marker and page_size replace same-named dynamic entries
             // from the constructor.
             this._updateDataValue(structValue);
             return structValue;
        }

        /**
         * Updates a dynamic structure value with vAPI "known" field values.
         * 
         * @param structValue the dynamic structure value to update.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.marker, 
                _getType().getField("marker"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            // The wire key is page_size while the Java field is pageSize. The key must stay equal
            // to the one in __initStructType.
            structValue.setField("page_size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.pageSize, 
                _getType().getField("page_size"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }



        /**
         * Validates this structure against its type definition.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }



        /**
         * equals and hashCode both delegate to BindingsUtil. Change them as a pair.
         */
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> another) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), another);
        }


        /**
         * Converts this structure to instance of the given class.
         *
         * @return a class instance corresponding to the structure
         * @see com.vmware.vapi.bindings.Structure#_convertTo(java.lang.Class) 
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
             // Unchecked cast. A wrong target class fails at the caller's use of the result.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }


        /**
         * Sets the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName is the name of the field to associate with this field value.
         * @param fieldValue is the new value for this field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field name is the name of a static field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "marker" and "page_size" so neither can be shadowed dynamically.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                           "The structure contains static field with name " + fieldName);
            }
            // Created lazily and named after the iteration_spec type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = IterationSpec.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName,  
                fieldValue);
         }


        /**
         * Retrieves the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName name of the dynamic field whose value needs to be retrieved.
         * @return the value of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field is not found in the dynamic fields part.
         */            
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws for any unknown name. No null is returned for a missing field.
            if (this.__dynamicStructureFields != null 
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                       "The structure doesn't contain dynamic field with name " + fieldName);
        }


        /**
         * Retrieves the names of the dynamic fields.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return names of the dynamic fields
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the definition of this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ModulesDefinitions.iterationSpec;
        }

        /**
         * Retrieves the name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return name of this structure definition.
         * @see #_getCanonicalTypeName()
         */
        @Override
        public String _getCanonicalName() {
            // The name comes from the dynamic StructValue when one exists, which may differ from
            // the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ModulesDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Retrieves the static type name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return static name of this structure definition.
         * @see #_getCanonicalName() 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty struct value named after this structure's type.
        *
        * @return Empty struct value for {@code IterationSpec}.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(IterationSpec._getCanonicalTypeName());
        }

        /**
         * Creates a new {@link IterationSpec} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         */
        public static IterationSpec _newInstance(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new IterationSpec( _dynamicFields);
        }



        /**
         * Creates a new {@link IterationSpec} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.IterationSpec.Builder
         */
        public static IterationSpec _newInstance2(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new IterationSpec( _dynamicFields);
        }


        /**
         * Builder class to construct instances of {@link IterationSpec}.
         *
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.IterationSpec
         */
        public static final class Builder {
    
            /**
             * Marker from a previous list result, used to continue retrieval.
             */    
            private String marker;    
            /**
             * Restricts the number of elements in the result set.
             */    
            private Long pageSize;
            
    
            /**
             * Builder for {@link IterationSpec}.
             * 
             */
            public Builder() {
    
            }
    

            /**
             * @param marker 
             *              Marker from a previous list result, used to continue retrieval.
             * @return Builder instance. 
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
        
            /**
             * @param pageSize 
             *              Restricts the number of elements in the result set.
             * @return Builder instance. 
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
            }
        
    
            /**
             * Builds an instance of {@link IterationSpec} with the defined properties.
             *
             * @return Newly built instance of {@link IterationSpec}.
             */
            public IterationSpec build() {
                // Both fields are optional, so a builder with nothing set yields a spec with
                // marker and page size unset.
                IterationSpec _resultStruct = new IterationSpec();
                _resultStruct.setMarker(this.marker);
                _resultStruct.setPageSize(this.pageSize);
    
    
                return _resultStruct;
            }
        }

        /*
         * Initialize the structure.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
         com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
         java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvList = null;
         java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
         java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap =
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();


        
        // Both fields are optional. A default-constructed IterationSpec carries neither.
        fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "marker", "marker", "getMarker", "setMarker");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // page_size is IntegerType on the wire and Long in Java. cvList is null, so no constraint
        // validator bounds it; zero and negative values are not limited by this type.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "page_size", "pageSize", "getPageSize", "setPageSize");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.host.crypto.fips.modules.iteration_spec", fields, (Class<? extends com.vmware.vapi.bindings.Structure>)IterationSpec.class, cvList, false, null, fieldNameDetailsMap, null, null);

       }
    }
                
    
    /**
    * A page of <code>ListItem</code> entries together with the marker for further retrieval.
    */
    
    public static final class ListResult implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of ListResult instances serialized under the old
         * value.
         */
        private static final long serialVersionUID = 1L;
    
    /**
    * List items.
    * @see ListItem
    */
    
            private List<ListItem> items;    
    /**
    * Marker used to paginate the response.
    */
    
            private String marker;
            
        /**
         * Fields that are not part of the static type definition.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Default constructor. Creates an empty {@code ListResult} instance.
         */
        public ListResult() {        
        }


        /**
         * Creates a new {@link ListResult} structure instance. 
         *
         * @param _dynamicFields Provides the dynamic field provider.
         */
        protected ListResult(com.vmware.vapi.data.StructValue _dynamicFields) {
            // Stored without copying. Later dynamic writes go into the caller's StructValue.
            this.__dynamicStructureFields = _dynamicFields;
        }


        /**
        * Retrieves items value.
        * @return the items field value.
        * @see #setItems(List<ListItem>)
        */
                
        public List<ListItem> getItems() {
            // Returns the stored list itself. Changing it changes this result.
            return items;
        }

        /**
         * Sets the items field value.
         *
         * @param items new field value.
         * @see #getItems()
         */
        public void setItems(List<ListItem> items) {
            // Only the reference is stored, so the caller's list and this result share every later
            // change.
            this.items = items;
        }
    
        /**
        * Retrieves marker value.
        * @return the marker field value.
        * @see #setMarker(String)
        */
                
        public String getMarker() {
            return marker;
        }

        /**
         * Sets the marker field value.
         * <p>
         * This field is optional and it is only relevant when the value is not
         * {@code null}.
         *
         * @param marker new field value. Can be {@code null} to remove the optional field.
         * @see #getMarker()
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * Return the abstract type.
         * See {@link com.vmware.vapi.bindings.Structure#_getType()}.
         *
         * @return abstract type of this structure entity.
         */    
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
             return ListResult._getClassType();
        }

        /**
         * Return the dynamically built structure value.
         * See {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}.
         *
         * @return the structure value for this instance.
         */ 
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
             com.vmware.vapi.data.StructValue structValue;
             if (this.__dynamicStructureFields != null) {
                 // Start from copy() of the dynamic fields. items and marker are then written into
                 // that result.
                 structValue = this.__dynamicStructureFields.copy();
             } else {
                 structValue = ListResult.createEmptyStructValue();
             }
             // items and marker go in last, so they override same-named dynamic entries supplied
             // at construction.
             this._updateDataValue(structValue);
             return structValue;
        }

        /**
         * Updates a dynamic structure value with vAPI "known" field values.
         * 
         * @param structValue the dynamic structure value to update.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each ListItem in the list is converted through the element type resolved from the
            // TypeReference.
            structValue.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.items, 
                _getType().getField("items"),
                TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("marker", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue( 
                this.marker, 
                _getType().getField("marker"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        }



        /**
         * Validates this structure against its type definition.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }



        /**
         * equals and hashCode share the BindingsUtil implementation. Keep them consistent.
         */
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> another) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), another);
        }


        /**
         * Converts this structure to instance of the given class.
         *
         * @return a class instance corresponding to the structure
         * @see com.vmware.vapi.bindings.Structure#_convertTo(java.lang.Class) 
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
             // Unchecked cast. A mismatch appears as a ClassCastException where the caller uses
             // the result.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, c, TypeConverterImpl.getZonedDateTimeInstance());
        }


        /**
         * Sets the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName is the name of the field to associate with this field value.
         * @param fieldValue is the new value for this field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field name is the name of a static field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects "items" and "marker" so a dynamic entry cannot hide them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                           "The structure contains static field with name " + fieldName);
            }
            // Created on first use and named after the list_result type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = ListResult.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName,  
                fieldValue);
         }


        /**
         * Retrieves the value of the dynamic structure field.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @param fieldName name of the dynamic field whose value needs to be retrieved.
         * @return the value of the dynamic field.
         * @throws com.vmware.vapi.client.exception.BindingsException if the field is not found in the dynamic fields part.
         */            
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Any unknown name throws, including when no dynamic field was ever set.
            if (this.__dynamicStructureFields != null 
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                       "The structure doesn't contain dynamic field with name " + fieldName);
        }


        /**
         * Retrieves the names of the dynamic fields.<br>
	     * <br>
         * For more details on the dynamic structure refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return names of the dynamic fields
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing the definition of this structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ModulesDefinitions.listResult;
        }

        /**
         * Retrieves the name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return name of this structure definition.
         * @see #_getCanonicalTypeName()
         */
        @Override
        public String _getCanonicalName() {
            // With dynamic fields present, this name comes from them and can differ from the
            // static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ModulesDefinitions.listResult.getName();
            }
        }

        /**
         * Retrieves the static type name of this structure definition.<br>
	     * <br>
         * For more details on the names of the structure definition refer to
         * {@link com.vmware.vapi.data.DynamicStructure}.
         *
         * @return static name of this structure definition.
         * @see #_getCanonicalName() 
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
        * Creates an empty struct value named after this structure's type.
        *
        * @return Empty struct value for {@code ListResult}.
        */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ListResult._getCanonicalTypeName());
        }

        /**
         * Creates a new {@link ListResult} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         */
        public static ListResult _newInstance(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new ListResult( _dynamicFields);
        }



        /**
         * Creates a new {@link ListResult} structure instance.
         *
         * @param _dynamicFields Provides the dynamic field provider.
         * @return newly constructed instance.
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.ListResult.Builder
         */
        public static ListResult _newInstance2(com.vmware.vapi.data.StructValue _dynamicFields) {
            return new ListResult( _dynamicFields);
        }


        /**
         * Builder class to construct instances of {@link ListResult}.
         *
         * @see com.vmware.vcenter.host.crypto.fips.ModulesTypes.ListResult
         */
        public static final class Builder {
    
            /**
             * List items.
             * @see ListItem
             */    
            private List<ListItem> items;    
            /**
             * Marker used to paginate the response.
             */    
            private String marker;
            
    
            /**
             * Builder for {@link ListResult}.
             * 
                * @param items 
                *              List items.
                *              @see ListItem
             */
            public Builder(List<ListItem> items) {
    
                // items is required in the type, so it is a constructor argument. The list
                // reference passes unchanged to the built ListResult.
                this.items = items;
            }
    

            /**
             * @param marker 
             *              Marker used to paginate the response.
             * @return Builder instance. 
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
            }
        
    
            /**
             * Builds an instance of {@link ListResult} with the defined properties.
             *
             * @return Newly built instance of {@link ListResult}.
             */
            public ListResult build() {
                // build() does not check items for null. That is left to _validate.
                ListResult _resultStruct = new ListResult();
                _resultStruct.setItems(this.items);
                _resultStruct.setMarker(this.marker);
    
    
                return _resultStruct;
            }
        }

        /*
         * Initialize the structure.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
         com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
         java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvList = null;
         java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
         java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap =
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();


        
        // items is a list whose element type resolves to ModulesDefinitions.listItem only when
        // needed. It has no OptionalType wrapper, so the list is required, while marker is
        // optional.
        fields.put("items", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            /**
             * @return {@link StructType} 
             */
            @Override
            public StructType resolve() {
                return ModulesDefinitions.listItem;
            }
        }));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "items", "items", "getItems", "setItems");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // marker is optional. An unset marker leaves nothing to pass to the next IterationSpec.
        fields.put("marker", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails_ = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "marker", "marker", "getMarker", "setMarker");
        
        fieldNameDetailsMap.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_);
        // The canonical name here names every empty StructValue of ListResult and is what
        // _getCanonicalName reports without dynamic fields.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.host.crypto.fips.modules.list_result", fields, (Class<? extends com.vmware.vapi.bindings.Structure>)ListResult.class, cvList, false, null, fieldNameDetailsMap, null, null);

       }
    }
                
    
}
