package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.vcenter.hlm.community}.
 */
public interface CommunityTypes {
    /**
     * Service identifier of com.vmware.vcenter.hlm.community, shared by every structure in this
     * file.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.hlm.community";

    /**
     * AddCheckSpec pairs an AddSpec with a checkAll flag. Neither field is wrapped in
     * OptionalType, so both are required by the struct type.
     */
    public static final class AddCheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private CommunityTypes.AddSpec addSpec;
        private Boolean checkAll;
        /**
         * Holds fields outside the static type. They travel alongside addSpec and checkAll in
         * _getDataValue.
         */
        protected StructValue __dynamicStructureFields;
        public AddCheckSpec() {
        }
        protected AddCheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public CommunityTypes.AddSpec getAddSpec() {
            return this.addSpec;
        }
        public void setAddSpec(CommunityTypes.AddSpec addSpec) {
            this.addSpec = addSpec;
        }
        public Boolean getCheckAll() {
            return this.checkAll;
        }
        public void setCheckAll(Boolean checkAll) {
            this.checkAll = checkAll;
        }
        public StructType _getType() {
            return CommunityDefinitions.addCheckSpec;
        }
        public StructValue _getDataValue() {
            // Starts from a copy of the dynamic fields, then the static fields overwrite any
            // entries with the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * The names here must match the keys registered in __initStructType. addSpec is converted
         * through the referenced struct type, so it becomes a nested struct value.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("add_spec", BindingsUtil.toDataValue(this.addSpec, _getType().getField("add_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_all", BindingsUtil.toDataValue(this.checkAll, _getType().getField("check_all"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Rejects the wire names "add_spec" and "check_all", because they are static fields. Any
         * other name is stored in the lazily created dynamic value.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws for static field names as well, because those are never stored among the dynamic
         * fields.
         */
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
            return CommunityDefinitions.addCheckSpec;
        }
        /**
         * Prefers the name inside the wrapped StructValue, which can differ from
         * "com.vmware.vcenter.hlm.community.add_check_spec".
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.addCheckSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * This constructor sets only __dynamicStructureFields, so addSpec and checkAll stay null
         * here. If dataValue holds "add_spec" or "check_all", _getDataValue overwrites them with
         * these null fields.
         */
        public static AddCheckSpec _newInstance(StructValue dataValue) {
            return new AddCheckSpec(dataValue);
        }
        public static AddCheckSpec _newInstance2(StructValue dataValue) {
            return new AddCheckSpec(dataValue);
        }
        public static final class Builder {
            private CommunityTypes.AddSpec addSpec;
            private Boolean checkAll;
            /**
             * Both fields are required, so they are taken up front and the builder has no setters.
             */
            public Builder(CommunityTypes.AddSpec addSpec, Boolean checkAll) {
                this.addSpec = addSpec;
                this.checkAll = checkAll;
            }
            public AddCheckSpec build() {
                AddCheckSpec __result = new AddCheckSpec();
                __result.setAddSpec(this.addSpec);
                __result.setCheckAll(this.checkAll);
                return __result;
            }
        }
        /**
         * A LinkedHashMap keeps the fields in declaration order. fieldNameMapping is keyed by wire
         * name, for example "add_spec" maps to property addSpec with getAddSpec and setAddSpec.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A TypeReference resolves CommunityDefinitions.addSpec only when it is used, so it
            // may be initialized after this type.
            fields.put("add_spec", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.hlm.CommunityDefinitions.addSpec; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("add_spec", "addSpec", "getAddSpec", "setAddSpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("check_all", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("check_all", "checkAll", "getCheckAll", "setCheckAll");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.add_check_spec", fields, AddCheckSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * AddSpec has two required fields, hostname and token. port, sslThumbprint, sslVerify and
     * adminGroups are optional and may be left null.
     */
    public static final class AddSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String hostname;
        /**
         * The port is a string, not a number, matching the StringType inside its OptionalType.
         */
        private String port;
        private String token;
        private String sslThumbprint;
        private Boolean sslVerify;
        /**
         * Being a Set, duplicate group names collapse to one entry. A null value means the field
         * was not given at all.
         */
        private Set<String> adminGroups;
        protected StructValue __dynamicStructureFields;
        public AddSpec() {
        }
        protected AddSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getHostname() {
            return this.hostname;
        }
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }
        public String getPort() {
            return this.port;
        }
        public void setPort(String port) {
            this.port = port;
        }
        public String getToken() {
            return this.token;
        }
        public void setToken(String token) {
            this.token = token;
        }
        public String getSslThumbprint() {
            return this.sslThumbprint;
        }
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }
        public Boolean getSslVerify() {
            return this.sslVerify;
        }
        public void setSslVerify(Boolean sslVerify) {
            this.sslVerify = sslVerify;
        }
        public Set<String> getAdminGroups() {
            return this.adminGroups;
        }
        public void setAdminGroups(Set<String> adminGroups) {
            this.adminGroups = adminGroups;
        }
        public StructType _getType() {
            return CommunityDefinitions.addSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Every field is written, including null optional ones. Each value is converted through
         * its own declared type, for example adminGroups through an optional set of strings.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("token", BindingsUtil.toDataValue(this.token, _getType().getField("token"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(this.sslThumbprint, _getType().getField("ssl_thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ssl_verify", BindingsUtil.toDataValue(this.sslVerify, _getType().getField("ssl_verify"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("admin_groups", BindingsUtil.toDataValue(this.adminGroups, _getType().getField("admin_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * The check uses wire names, so "ssl_verify" is rejected while the Java name "sslVerify"
         * is accepted as a dynamic field.
         */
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
            return CommunityDefinitions.addSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.addSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * This leaves all six static fields null. Their values inside dataValue are replaced by
         * nulls when _getDataValue runs.
         */
        public static AddSpec _newInstance(StructValue dataValue) {
            return new AddSpec(dataValue);
        }
        public static AddSpec _newInstance2(StructValue dataValue) {
            return new AddSpec(dataValue);
        }
        public static final class Builder {
            private String hostname;
            private String port;
            private String token;
            private String sslThumbprint;
            private Boolean sslVerify;
            private Set<String> adminGroups;
            /**
             * The constructor takes the two required fields, hostname and token. The four optional
             * ones have chainable setters and stay null if their setter is never called.
             */
            public Builder(String hostname, String token) {
                this.hostname = hostname;
                this.token = token;
            }
            public Builder setPort(String port) {
                this.port = port;
                return this;
            }
            public Builder setSslThumbprint(String sslThumbprint) {
                this.sslThumbprint = sslThumbprint;
                return this;
            }
            public Builder setSslVerify(Boolean sslVerify) {
                this.sslVerify = sslVerify;
                return this;
            }
            public Builder setAdminGroups(Set<String> adminGroups) {
                this.adminGroups = adminGroups;
                return this;
            }
            /**
             * Stores the builder's references as they are. The adminGroups Set instance is shared
             * with the built AddSpec, not copied.
             */
            public AddSpec build() {
                AddSpec __result = new AddSpec();
                __result.setHostname(this.hostname);
                __result.setPort(this.port);
                __result.setToken(this.token);
                __result.setSslThumbprint(this.sslThumbprint);
                __result.setSslVerify(this.sslVerify);
                __result.setAdminGroups(this.adminGroups);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // hostname and token are plain StringType fields, which makes them required.
            fields.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // These four are wrapped in OptionalType, which is why the builder leaves them unset.
            fields.put("port", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("token", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("token", "token", "getToken", "setToken");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The thumbprint is an optional string. Its format is not checked here, since no
            // validators are registered.
            fields.put("ssl_thumbprint", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ssl_verify", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("ssl_verify", "sslVerify", "getSslVerify", "setSslVerify");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This is an optional set of strings, the wire form of adminGroups.
            fields.put("admin_groups", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("admin_groups", "adminGroups", "getAdminGroups", "setAdminGroups");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.add_spec", fields, AddSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * CertificateInfo carries one required field, sslThumbprint.
     */
    public static final class CertificateInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String sslThumbprint;
        protected StructValue __dynamicStructureFields;
        public CertificateInfo() {
        }
        protected CertificateInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getSslThumbprint() {
            return this.sslThumbprint;
        }
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }
        public StructType _getType() {
            return CommunityDefinitions.certificateInfo;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Written through StringType, so this field is required by the type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(this.sslThumbprint, _getType().getField("ssl_thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Only "ssl_thumbprint" is refused here, because it is the single static field.
         */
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
            return CommunityDefinitions.certificateInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.certificateInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * sslThumbprint stays null here, even if dataValue holds "ssl_thumbprint".
         */
        public static CertificateInfo _newInstance(StructValue dataValue) {
            return new CertificateInfo(dataValue);
        }
        public static CertificateInfo _newInstance2(StructValue dataValue) {
            return new CertificateInfo(dataValue);
        }
        public static final class Builder {
            private String sslThumbprint;
            /**
             * The thumbprint is required, so it is the only constructor argument and there is no
             * setter.
             */
            public Builder(String sslThumbprint) {
                this.sslThumbprint = sslThumbprint;
            }
            public CertificateInfo build() {
                CertificateInfo __result = new CertificateInfo();
                __result.setSslThumbprint(this.sslThumbprint);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A plain StringType with no OptionalType wrapper, so this field is required.
            fields.put("ssl_thumbprint", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.certificate_info", fields, CertificateInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * CheckInfo holds two Status results, one reported from the destination and one from the
     * source, plus an overall failed flag. All three are required.
     */
    public static final class CheckInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private CommunityTypes.Status statusFromDestination;
        private CommunityTypes.Status statusFromSource;
        private Boolean failed;
        protected StructValue __dynamicStructureFields;
        public CheckInfo() {
        }
        protected CheckInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public CommunityTypes.Status getStatusFromDestination() {
            return this.statusFromDestination;
        }
        public void setStatusFromDestination(CommunityTypes.Status statusFromDestination) {
            this.statusFromDestination = statusFromDestination;
        }
        public CommunityTypes.Status getStatusFromSource() {
            return this.statusFromSource;
        }
        public void setStatusFromSource(CommunityTypes.Status statusFromSource) {
            this.statusFromSource = statusFromSource;
        }
        public Boolean getFailed() {
            return this.failed;
        }
        public void setFailed(Boolean failed) {
            this.failed = failed;
        }
        public StructType _getType() {
            return CommunityDefinitions.checkInfo;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Both statuses are converted through the same referenced status struct type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status_from_destination", BindingsUtil.toDataValue(this.statusFromDestination, _getType().getField("status_from_destination"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status_from_source", BindingsUtil.toDataValue(this.statusFromSource, _getType().getField("status_from_source"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("failed", BindingsUtil.toDataValue(this.failed, _getType().getField("failed"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses "status_from_destination", "status_from_source" and "failed", the static field
         * names.
         */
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
            return CommunityDefinitions.checkInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.checkInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * All three static fields stay null here, even if dataValue holds them.
         */
        public static CheckInfo _newInstance(StructValue dataValue) {
            return new CheckInfo(dataValue);
        }
        public static CheckInfo _newInstance2(StructValue dataValue) {
            return new CheckInfo(dataValue);
        }
        public static final class Builder {
            private CommunityTypes.Status statusFromDestination;
            private CommunityTypes.Status statusFromSource;
            private Boolean failed;
            /**
             * All three fields are required, so they are taken in the constructor and there are no
             * setters.
             */
            public Builder(CommunityTypes.Status statusFromDestination, CommunityTypes.Status statusFromSource, Boolean failed) {
                this.statusFromDestination = statusFromDestination;
                this.statusFromSource = statusFromSource;
                this.failed = failed;
            }
            public CheckInfo build() {
                CheckInfo __result = new CheckInfo();
                __result.setStatusFromDestination(this.statusFromDestination);
                __result.setStatusFromSource(this.statusFromSource);
                __result.setFailed(this.failed);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both status fields resolve to the one CommunityDefinitions.status type. They differ
            // only in name.
            fields.put("status_from_destination", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.hlm.CommunityDefinitions.status; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("status_from_destination", "statusFromDestination", "getStatusFromDestination", "setStatusFromDestination");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("status_from_source", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.hlm.CommunityDefinitions.status; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("status_from_source", "statusFromSource", "getStatusFromSource", "setStatusFromSource");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This flag is separate from the failed flags inside each Status and is set on its
            // own.
            fields.put("failed", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("failed", "failed", "getFailed", "setFailed");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.check_info", fields, CheckInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Info holds the community members as a required list. List order is kept, and each element is
     * a Member struct.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<com.vmware.vcenter.hlm.CommunityTypes.Member> members;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<com.vmware.vcenter.hlm.CommunityTypes.Member> getMembers() {
            return this.members;
        }
        public void setMembers(List<com.vmware.vcenter.hlm.CommunityTypes.Member> members) {
            this.members = members;
        }
        public StructType _getType() {
            return CommunityDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * An empty list and a null list are different inputs here, because the field is not
         * optional.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("members", BindingsUtil.toDataValue(this.members, _getType().getField("members"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Only "members" is refused as a dynamic field name.
         */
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
            return CommunityDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * members stays null here, even if dataValue holds "members".
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private List<com.vmware.vcenter.hlm.CommunityTypes.Member> members;
            /**
             * Stores the caller's list instance. Changes made to it afterwards show in the built
             * Info.
             */
            public Builder(List<com.vmware.vcenter.hlm.CommunityTypes.Member> members) {
                this.members = members;
            }
            public Info build() {
                Info __result = new Info();
                __result.setMembers(this.members);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A list whose elements resolve lazily to CommunityDefinitions.member.
            fields.put("members", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.hlm.CommunityDefinitions.member; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("members", "members", "getMembers", "setMembers");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Member carries a single required hostname.
     */
    public static final class Member implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String hostname;
        protected StructValue __dynamicStructureFields;
        public Member() {
        }
        protected Member(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getHostname() {
            return this.hostname;
        }
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }
        public StructType _getType() {
            return CommunityDefinitions.member;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Written through StringType, so hostname is required by the type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Only "hostname" is refused as a dynamic field name.
         */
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
            return CommunityDefinitions.member;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.member.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * hostname stays null here, even if dataValue holds "hostname".
         */
        public static Member _newInstance(StructValue dataValue) {
            return new Member(dataValue);
        }
        public static Member _newInstance2(StructValue dataValue) {
            return new Member(dataValue);
        }
        public static final class Builder {
            private String hostname;
            /**
             * hostname is required, so it is the only constructor argument.
             */
            public Builder(String hostname) {
                this.hostname = hostname;
            }
            public Member build() {
                Member __result = new Member();
                __result.setHostname(this.hostname);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.member", fields, Member.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * RemediateSpec has the same hostname, port and token fields as AddSpec, without the SSL and
     * admin group fields. hostname and token are required, and port is optional.
     */
    public static final class RemediateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String hostname;
        private String port;
        private String token;
        protected StructValue __dynamicStructureFields;
        public RemediateSpec() {
        }
        protected RemediateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getHostname() {
            return this.hostname;
        }
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }
        public String getPort() {
            return this.port;
        }
        public void setPort(String port) {
            this.port = port;
        }
        public String getToken() {
            return this.token;
        }
        public void setToken(String token) {
            this.token = token;
        }
        public StructType _getType() {
            return CommunityDefinitions.remediateSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * port is written even when it is null, converted through its OptionalType.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("hostname", BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("token", BindingsUtil.toDataValue(this.token, _getType().getField("token"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses "hostname", "port" and "token", the static field names.
         */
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
            return CommunityDefinitions.remediateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.remediateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * All three static fields stay null here, even if dataValue holds them.
         */
        public static RemediateSpec _newInstance(StructValue dataValue) {
            return new RemediateSpec(dataValue);
        }
        public static RemediateSpec _newInstance2(StructValue dataValue) {
            return new RemediateSpec(dataValue);
        }
        public static final class Builder {
            private String hostname;
            private String port;
            private String token;
            /**
             * Takes the required hostname and token. port has its own chainable setter and stays
             * null if that setter is never called.
             */
            public Builder(String hostname, String token) {
                this.hostname = hostname;
                this.token = token;
            }
            public Builder setPort(String port) {
                this.port = port;
                return this;
            }
            public RemediateSpec build() {
                RemediateSpec __result = new RemediateSpec();
                __result.setHostname(this.hostname);
                __result.setPort(this.port);
                __result.setToken(this.token);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // port is optional and, as in AddSpec, a string rather than a number.
            fields.put("port", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("token", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("token", "token", "getToken", "setToken");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.remediate_spec", fields, RemediateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Status reports one source-to-destination result: latency, a failed flag and the error
     * messages. All five fields are required.
     */
    public static final class Status implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String source;
        private String destination;
        /**
         * IntegerType binds to Long in these structures.
         */
        private Long latency;
        private Boolean failed;
        /**
         * A required list of localizable messages. A result without errors is expressed by the
         * list's contents, since null does not satisfy the type.
         */
        private List<com.vmware.vapi.std.LocalizableMessage> errors;
        protected StructValue __dynamicStructureFields;
        public Status() {
        }
        protected Status(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getSource() {
            return this.source;
        }
        public void setSource(String source) {
            this.source = source;
        }
        public String getDestination() {
            return this.destination;
        }
        public void setDestination(String destination) {
            this.destination = destination;
        }
        public Long getLatency() {
            return this.latency;
        }
        public void setLatency(Long latency) {
            this.latency = latency;
        }
        public Boolean getFailed() {
            return this.failed;
        }
        public void setFailed(Boolean failed) {
            this.failed = failed;
        }
        public List<com.vmware.vapi.std.LocalizableMessage> getErrors() {
            return this.errors;
        }
        public void setErrors(List<com.vmware.vapi.std.LocalizableMessage> errors) {
            this.errors = errors;
        }
        public StructType _getType() {
            return CommunityDefinitions.status;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * All five fields are written in declaration order. errors is converted element by element
         * through the localizable message type.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("source", BindingsUtil.toDataValue(this.source, _getType().getField("source"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("destination", BindingsUtil.toDataValue(this.destination, _getType().getField("destination"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("latency", BindingsUtil.toDataValue(this.latency, _getType().getField("latency"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("failed", BindingsUtil.toDataValue(this.failed, _getType().getField("failed"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("errors", BindingsUtil.toDataValue(this.errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance()));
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
        /**
         * Refuses "source", "destination", "latency", "failed" and "errors" as dynamic field
         * names.
         */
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
            return CommunityDefinitions.status;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommunityDefinitions.status.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * All five static fields stay null here, even if dataValue holds them.
         */
        public static Status _newInstance(StructValue dataValue) {
            return new Status(dataValue);
        }
        public static Status _newInstance2(StructValue dataValue) {
            return new Status(dataValue);
        }
        public static final class Builder {
            private String source;
            private String destination;
            private Long latency;
            private Boolean failed;
            private List<com.vmware.vapi.std.LocalizableMessage> errors;
            /**
             * Every field is required, so the builder takes all five in its constructor and has no
             * setters.
             */
            public Builder(String source, String destination, Long latency, Boolean failed, List<com.vmware.vapi.std.LocalizableMessage> errors) {
                this.source = source;
                this.destination = destination;
                this.latency = latency;
                this.failed = failed;
                this.errors = errors;
            }
            public Status build() {
                Status __result = new Status();
                __result.setSource(this.source);
                __result.setDestination(this.destination);
                __result.setLatency(this.latency);
                __result.setFailed(this.failed);
                __result.setErrors(this.errors);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("source", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("source", "source", "getSource", "setSource");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("destination", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("destination", "destination", "getDestination", "setDestination");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // latency is a plain IntegerType, so it is required and bound to Long.
            fields.put("latency", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("latency", "latency", "getLatency", "setLatency");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("failed", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("failed", "failed", "getFailed", "setFailed");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type resolves lazily to the standard localizable message struct from
            // com.vmware.vapi.std.
            fields.put("errors", new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.hlm.community.status", fields, Status.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
