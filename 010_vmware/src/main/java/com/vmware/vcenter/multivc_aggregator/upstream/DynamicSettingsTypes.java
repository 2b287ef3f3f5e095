package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface DynamicSettingsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings";

    /**
     * The ``DynamicSettingsTypes.DynSettings`` class contains settings which can
     * be dynamically configured.
     * 
     * <p>Class DynamicSettingsTypes.DynSettings
     */
    public final static class DynSettings implements Serializable, StaticStructure {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        private Boolean allowBasicAuth;

        private Long vcSessionIdleTimeout;

        private Long mgmtSessionIdleTimeout;

        private Long sessionCheckInterval;

        /**
         * Represents the dynamic fields of this structure. Dynamic structure is an
         * open-ended structure that can have arbitrary number of elements. In
         * addition to elements that are defined in the .vmodl, users can add new
         * elements to the dynamic structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DynSettings() {
            // All four settings are optional. Null means the server's default is used, not zero or
            // false.
            this.allowBasicAuth = null;
            this.vcSessionIdleTimeout = null;
            this.mgmtSessionIdleTimeout = null;
            this.sessionCheckInterval = null;
        }

        /**
         * Constructor with dynamic structure field(s) initialization. Dynamic
         * structure is an open-ended structure that can have arbitrary number of
         * elements. In addition to elements that are defined in the .vmodl, users
         * can add new elements to the dynamic structure.
         * 
         * @param dfv dynamic structure fields used for initialization.
         */
        protected DynSettings(StructValue dfv) {
            this();
            // The given StructValue is kept whole as the dynamic fields and is not split up. The
            // four Java fields stay null even if the value carries them. Any static names it
            // contains are overwritten in _getDataValue and still appear in _getDynamicFieldNames.
            this.__dynamicStructureFields = dfv;
        }

        /**
         * Setter for allowBasicAuth.
         *
         * <p>If None, then the default value specified by the server will be used
         *
         * @param allowBasicAuth
         */
        public void setAllowBasicAuth(Boolean allowBasicAuth) {
            this.allowBasicAuth = allowBasicAuth;
        }

        /**
         * Getter for allowBasicAuth.
         *
         * <p>Returns the value which is defined by server if it is None
         */
        public Boolean getAllowBasicAuth() {
            return this.allowBasicAuth;
        }

        /**
         * Setter for vcSessionIdleTimeout.
         *
         * <p>If None, then the default value specified by the server will be used
         *
         * @param vcSessionIdleTimeout
         */
        public void setVcSessionIdleTimeout(Long vcSessionIdleTimeout) {
            this.vcSessionIdleTimeout = vcSessionIdleTimeout;
        }

        /**
         * Getter for vcSessionIdleTimeout.
         *
         * <p>Returns the value which is defined by server if it is None
         */
        public Long getVcSessionIdleTimeout() {
            return this.vcSessionIdleTimeout;
        }

        /**
         * Setter for mgmtSessionIdleTimeout.
         *
         * <p>If None, then the default value specified by the server will be used
         *
         * @param mgmtSessionIdleTimeout
         */
        public void setMgmtSessionIdleTimeout(Long mgmtSessionIdleTimeout) {
            this.mgmtSessionIdleTimeout = mgmtSessionIdleTimeout;
        }

        /**
         * Getter for mgmtSessionIdleTimeout.
         *
         * <p>Returns the value which is defined by server if it is None
         */
        public Long getMgmtSessionIdleTimeout() {
            return this.mgmtSessionIdleTimeout;
        }

        /**
         * Setter for sessionCheckInterval.
         *
         * <p>If None, then the default value specified by the server will be used
         *
         * @param sessionCheckInterval
         */
        public void setSessionCheckInterval(Long sessionCheckInterval) {
            this.sessionCheckInterval = sessionCheckInterval;
        }

        /**
         * Getter for sessionCheckInterval.
         *
         * <p>Returns the value which is defined by server if it is None
         */
        public Long getSessionCheckInterval() {
            return this.sessionCheckInterval;
        }

        /**
         * @return The {@link StructType} representing this structure including its
         *     dynamic fields.
         */
        @Override
        public StructType _getType() {
            return DynamicSettingsDefinitions.dynSettings;
        }

        /**
         * @return The {@link StructValue} representing this structure including
         *     the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Dynamic fields are laid down first and the static fields are written over them
            // afterwards. If the dynamic value carries a name that matches a static field, the
            // Java field's value always wins, even when it is null.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Every static field is written on each call, including nulls. All four types are
            // optional, so null is an accepted value.
            dataValue.setField("allow_basic_auth", BindingsUtil.toDataValue(this.allowBasicAuth, this._getType().getField("allow_basic_auth"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("vc_session_idle_timeout", BindingsUtil.toDataValue(this.vcSessionIdleTimeout, this._getType().getField("vc_session_idle_timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("mgmt_session_idle_timeout", BindingsUtil.toDataValue(this.mgmtSessionIdleTimeout, this._getType().getField("mgmt_session_idle_timeout"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("session_check_interval", BindingsUtil.toDataValue(this.sessionCheckInterval, this._getType().getField("session_check_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // A fresh data value is built for each check, so the current Java fields and the
            // dynamic fields are validated together.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both go through BindingsUtil. Keep them on the same helper so
            // that equal instances also hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a complete data value on every call only to compare its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // This is an unchecked cast. The class argument decides the result type, and a
            // mismatch shows up as a ClassCastException where the result is used.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused because _getDataValue writes the static fields after the
            // dynamic ones. A dynamic entry with the same name would be silently replaced.
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic field value is created on first use and named after this type. A
            // structure that never receives a dynamic field keeps this reference null.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // This throws rather than returning null, both when no dynamic fields exist and when
            // the name is absent. Callers that cannot rule this out should check
            // _getDynamicFieldNames first.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when no dynamic field has been set.
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * @return The type of this binding class.
         */
        public static StructType _getClassType() {
            return DynamicSettingsDefinitions.dynSettings;
        }

        /**
         * 
         * @return The canonical name of this binding type
         */
        public String _getCanonicalName() {
            // When the instance was built from a StructValue, the name carried by that value is
            // returned instead of the class type name, so the two can differ.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DynamicSettingsDefinitions.dynSettings.getName();
        }

        /**
         * 
         * @return The canonical name of the binding type represented by the
         *     runtime binding class. The metadata of this type can be found
         *     using reflection API.
         */
        public static String _getCanonicalTypeName() {
            return (_getClassType().getName());
        }

        /**
         * 
         * @return The {@link StructValue} representing an empty
         *     structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance
         * @return The runtime binding class instance represented by the data value.
         */
        public static DynSettings _newInstance(StructValue dataValue) {
            return new DynSettings(dataValue);
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance including dynamic fields
         * @return The runtime binding class instance represented by the data value.
         */
        public static DynSettings _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance. Both wrap the whole value as dynamic fields
            // without reading the static fields out of it.
            return new DynSettings(dataValue);
        }

        /**
         * An Builder class can be used to create a
         * com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.dyn_settings
         * instance.
         */
        public final static class Builder {

            private Boolean allowBasicAuth;
            private Long vcSessionIdleTimeout;
            private Long mgmtSessionIdleTimeout;
            private Long sessionCheckInterval;

            /**
             * 
             * @param allowBasicAuth If None, then the default value specified by
             *     the server will be used
             *     (Optional field)
             */
            public Builder setAllowBasicAuth(Boolean allowBasicAuth) {
                this.allowBasicAuth = allowBasicAuth;
                return this;
            }

            /**
             * 
             * @param vcSessionIdleTimeout If None, then the default value
             *     specified by the server will be used
             *     (Optional field)
             */
            public Builder setVcSessionIdleTimeout(Long vcSessionIdleTimeout) {
                this.vcSessionIdleTimeout = vcSessionIdleTimeout;
                return this;
            }

            /**
             * 
             * @param mgmtSessionIdleTimeout If None, then the default value
             *     specified by the server will be used
             *     (Optional field)
             */
            public Builder setMgmtSessionIdleTimeout(Long mgmtSessionIdleTimeout) {
                this.mgmtSessionIdleTimeout = mgmtSessionIdleTimeout;
                return this;
            }

            /**
             * 
             * @param sessionCheckInterval If None, then the default value
             *     specified by the server will be used
             *     (Optional field)
             */
            public Builder setSessionCheckInterval(Long sessionCheckInterval) {
                this.sessionCheckInterval = sessionCheckInterval;
                return this;
            }

            public DynSettings build() {
                // Every builder field is copied, including nulls, so a setter that was never
                // called leaves that setting null and the server default applies.
                DynSettings vmodlInstance = new DynSettings();
                vmodlInstance.setAllowBasicAuth(allowBasicAuth);
                vmodlInstance.setVcSessionIdleTimeout(vcSessionIdleTimeout);
                vmodlInstance.setMgmtSessionIdleTimeout(mgmtSessionIdleTimeout);
                vmodlInstance.setSessionCheckInterval(sessionCheckInterval);
                return vmodlInstance;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put here, which is the order
            // the type is given them in. fieldNameMap is only looked up by key, so a HashMap
            // suffices.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("allow_basic_auth", new OptionalType(new BooleanType()));
            // This ties the wire name to the Java property and its accessor names. The accessors
            // are referenced only by string, so renaming a getter or setter above requires
            // changing these strings too.
            fieldDetails = new StructType.FieldNameDetails("allow_basic_auth",
                    "allowBasicAuth",
                    "getAllowBasicAuth",
                    "setAllowBasicAuth");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            // Integer fields bind to the Long fields above. OptionalType is what allows them to be
            // null.
            fields.put("vc_session_idle_timeout", new OptionalType(new IntegerType()));
            fieldDetails = new StructType.FieldNameDetails("vc_session_idle_timeout",
                    "vcSessionIdleTimeout",
                    "getVcSessionIdleTimeout",
                    "setVcSessionIdleTimeout");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            fields.put("mgmt_session_idle_timeout", new OptionalType(new IntegerType()));
            fieldDetails = new StructType.FieldNameDetails("mgmt_session_idle_timeout",
                    "mgmtSessionIdleTimeout",
                    "getMgmtSessionIdleTimeout",
                    "setMgmtSessionIdleTimeout");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            fields.put("session_check_interval", new OptionalType(new IntegerType()));
            fieldDetails = new StructType.FieldNameDetails("session_check_interval",
                    "sessionCheckInterval",
                    "getSessionCheckInterval",
                    "setSessionCheckInterval");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            // No constraint validators are passed, so only the field types are checked.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.dyn_settings",
                    fields, DynSettings.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * The ``DynamicSettingsTypes.ListResult`` class contains the result of a list
     * operation.
     * 
     * <p>Class DynamicSettingsTypes.ListResult
     */
    public final static class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Unlike the DynSettings fields, settings is not wrapped in OptionalType in the type
         * below, so it is a required field of this structure.
         */
        private DynSettings settings;

        /**
         * Represents the dynamic fields of this structure. Dynamic structure is an
         * open-ended structure that can have arbitrary number of elements. In
         * addition to elements that are defined in the .vmodl, users can add new
         * elements to the dynamic structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListResult() {
        }

        /**
         * Constructor with dynamic structure field(s) initialization. Dynamic
         * structure is an open-ended structure that can have arbitrary number of
         * elements. In addition to elements that are defined in the .vmodl, users
         * can add new elements to the dynamic structure.
         * 
         * @param dfv dynamic structure fields used for initialization.
         */
        protected ListResult(StructValue dfv) {
            // As in DynSettings, the whole value becomes the dynamic fields and settings stays
            // null until it is set.
            this();
            this.__dynamicStructureFields = dfv;
        }

        /**
         * Setter for settings.
         *
         * @param settings
         */
        public void setSettings(DynSettings settings) {
            this.settings = settings;
        }

        /**
         * Getter for settings.
         */
        public DynSettings getSettings() {
            return this.settings;
        }

        /**
         * @return The {@link StructType} representing this structure including its
         *     dynamic fields.
         */
        @Override
        public StructType _getType() {
            return DynamicSettingsDefinitions.listResult;
        }

        /**
         * @return The {@link StructValue} representing this structure including
         *     the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("settings", BindingsUtil.toDataValue(this.settings, this._getType().getField("settings"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * @return The type of this binding class.
         */
        public static StructType _getClassType() {
            return DynamicSettingsDefinitions.listResult;
        }

        /**
         * 
         * @return The canonical name of this binding type
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DynamicSettingsDefinitions.listResult.getName();
        }

        /**
         * 
         * @return The canonical name of the binding type represented by the
         *     runtime binding class. The metadata of this type can be found
         *     using reflection API.
         */
        public static String _getCanonicalTypeName() {
            return (_getClassType().getName());
        }

        /**
         * 
         * @return The {@link StructValue} representing an empty
         *     structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance
         * @return The runtime binding class instance represented by the data value.
         */
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance including dynamic fields
         * @return The runtime binding class instance represented by the data value.
         */
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }

        /**
         * An Builder class can be used to create a
         * com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.list_result
         * instance.
         */
        public final static class Builder {

            private DynSettings settings;

            /**
             * 
             * @param settings
             *     (Required field)
             */
            public Builder(DynSettings settings) {
                // The field is documented as required, but nothing here rejects null.
                this.settings = settings;
            }

            /**
             * The built instance has no dynamic fields.
             */
            public ListResult build() {
                ListResult vmodlInstance = new ListResult();
                vmodlInstance.setSettings(settings);
                return vmodlInstance;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            // The TypeReference resolves DynamicSettingsDefinitions.dynSettings only when
            // resolve() is called. This type can therefore be constructed before that field is
            // assigned.
            fields.put("settings", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return DynamicSettingsDefinitions.dynSettings;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("settings",
                    "settings",
                    "getSettings",
                    "setSettings");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.list_result",
                    fields, ListResult.class, validators, false, null, fieldNameMap, null, null);
        }

    }

    /**
     * The ``DynamicSettingsTypes.CreateSpec`` class contains settings which can
     * be dynamically configured.
     * 
     * <p>Class DynamicSettingsTypes.CreateSpec
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private DynSettings settings;

        /**
         * Represents the dynamic fields of this structure. Dynamic structure is an
         * open-ended structure that can have arbitrary number of elements. In
         * addition to elements that are defined in the .vmodl, users can add new
         * elements to the dynamic structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public CreateSpec() {
        }

        /**
         * Constructor with dynamic structure field(s) initialization. Dynamic
         * structure is an open-ended structure that can have arbitrary number of
         * elements. In addition to elements that are defined in the .vmodl, users
         * can add new elements to the dynamic structure.
         * 
         * @param dfv dynamic structure fields used for initialization.
         */
        protected CreateSpec(StructValue dfv) {
            this();
            this.__dynamicStructureFields = dfv;
        }

        /**
         * Setter for settings.
         *
         * @param settings
         */
        public void setSettings(DynSettings settings) {
            this.settings = settings;
        }

        /**
         * Getter for settings.
         */
        public DynSettings getSettings() {
            return this.settings;
        }

        /**
         * @return The {@link StructType} representing this structure including its
         *     dynamic fields.
         */
        @Override
        public StructType _getType() {
            return DynamicSettingsDefinitions.createSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure including
         *     the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("settings", BindingsUtil.toDataValue(this.settings, this._getType().getField("settings"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            if (this._getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * @return The type of this binding class.
         */
        public static StructType _getClassType() {
            return DynamicSettingsDefinitions.createSpec;
        }

        /**
         * 
         * @return The canonical name of this binding type
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DynamicSettingsDefinitions.createSpec.getName();
        }

        /**
         * 
         * @return The canonical name of the binding type represented by the
         *     runtime binding class. The metadata of this type can be found
         *     using reflection API.
         */
        public static String _getCanonicalTypeName() {
            return (_getClassType().getName());
        }

        /**
         * 
         * @return The {@link StructValue} representing an empty
         *     structure.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance
         * @return The runtime binding class instance represented by the data value.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * 
         * @param dataValue The {@link DataValue} representation of this binding
         *     type instance including dynamic fields
         * @return The runtime binding class instance represented by the data value.
         */
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }

        /**
         * An Builder class can be used to create a
         * com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.create_spec
         * instance.
         */
        public final static class Builder {

            private DynSettings settings;

            /**
             * 
             * @param settings
             *     (Required field)
             */
            public Builder(DynSettings settings) {
                // Documented as required, but null is accepted without a check.
                this.settings = settings;
            }

            public CreateSpec build() {
                CreateSpec vmodlInstance = new CreateSpec();
                vmodlInstance.setSettings(settings);
                return vmodlInstance;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

            // Resolved lazily for the same reason as in ListResult, so the construction order of
            // the definitions does not matter here.
            fields.put("settings", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return DynamicSettingsDefinitions.dynSettings;
                }
            });
            fieldDetails = new StructType.FieldNameDetails("settings",
                    "settings",
                    "getSettings",
                    "setSettings");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);

            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings.create_spec",
                    fields, CreateSpec.class, validators, false, null, fieldNameMap, null, null);
        }

    }

}
