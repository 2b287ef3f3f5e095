/*
 * Data types for the SSH settings service: Info, which the stub's get returns, and UpdateSpec,
 * which its update sends. Each type is a bean of nullable Long fields, plus a StructValue that
 * holds dynamic fields. _getDataValue merges the two into one StructValue, and _newInstance wraps
 * an incoming StructValue without reading its fields. Each type's __initStructType declares every
 * field as an optional integer and maps its canonical snake_case name to the Java field, getter
 * and setter names. _getType and _getClassType return the matching SettingsDefinitions constant,
 * and the Builder classes collect values and copy them into a new instance through its setters.
 */
package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Types used by the ``Settings`` interface for SSH settings.
 */
public interface SettingsTypes {

    /**
     * Service identifier that SettingsStub wraps in the InterfaceIdentifier of every stub it
     * creates.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.appliance.access.ssh.settings";

    /**
     * SSH settings with their limits.
     */
    public final static class Info
          implements  Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Each setting is a nullable Long, and null means unset, which the
         * OptionalType(IntegerType) declared in __initStructType permits. The two *Limit fields
         * have no counterpart in UpdateSpec.
         */
        private Long sshTimeoutMinutes;
        private Long sessionIdleTimeoutMinutes;
        private Long maxConcurrentConnections;
        private Long maxConcurrentConnectionsLimit;
        private Long maxActiveSessionTimeDays;
        private Long maxActiveSessionTimeDaysLimit;

        /**
         * Holds fields that the struct type does not declare; after _newInstance it also holds the
         * whole incoming StructValue. It stays null until a dynamic field is set or a value is
         * wrapped.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Keeps the given StructValue by reference and does not load its static fields into the
         * Long fields. For an Info made this way, getSshTimeoutMinutes therefore returns null even
         * when the value holds ssh_timeout_minutes.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Long getSshTimeoutMinutes() {
            return this.sshTimeoutMinutes;
        }

        public void setSshTimeoutMinutes(Long ssh_timeout_minutes) {
            this.sshTimeoutMinutes = ssh_timeout_minutes;
        }

        public Long getSessionIdleTimeoutMinutes() {
            return this.sessionIdleTimeoutMinutes;
        }

        public void setSessionIdleTimeoutMinutes(Long session_idle_timeout_minutes) {
            this.sessionIdleTimeoutMinutes = session_idle_timeout_minutes;
        }

        public Long getMaxConcurrentConnections() {
            return this.maxConcurrentConnections;
        }

        public void setMaxConcurrentConnections(Long max_concurrent_connections) {
            this.maxConcurrentConnections = max_concurrent_connections;
        }

        public Long getMaxConcurrentConnectionsLimit() {
            return this.maxConcurrentConnectionsLimit;
        }

        public void setMaxConcurrentConnectionsLimit(Long max_concurrent_connections_limit) {
            this.maxConcurrentConnectionsLimit = max_concurrent_connections_limit;
        }

        public Long getMaxActiveSessionTimeDays() {
            return this.maxActiveSessionTimeDays;
        }

        public void setMaxActiveSessionTimeDays(Long max_active_session_time_days) {
            this.maxActiveSessionTimeDays = max_active_session_time_days;
        }

        public Long getMaxActiveSessionTimeDaysLimit() {
            return this.maxActiveSessionTimeDaysLimit;
        }

        public void setMaxActiveSessionTimeDaysLimit(Long max_active_session_time_days_limit) {
            this.maxActiveSessionTimeDaysLimit = max_active_session_time_days_limit;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SettingsDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            // Working on copy() keeps _updateDataValue from writing into the stored
            // __dynamicStructureFields. With no dynamic fields, the base is an empty StructValue
            // named by the canonical type name.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they take the place of any same-named entry
            // copied from the dynamic part. For example, an Info wrapped from a value holding
            // ssh_timeout_minutes 30, with no setter called, yields the conversion of the null
            // Long field instead of 30.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets all six static fields, including those whose Long is null. Each value is converted
         * by BindingsUtil.toDataValue against its declared type, fetched from _getType() by
         * canonical name.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                    "ssh_timeout_minutes", 
                    BindingsUtil.toDataValue( 
                            this.sshTimeoutMinutes, 
                            _getType().getField("ssh_timeout_minutes")));
            structValue.setField(
                    "session_idle_timeout_minutes", 
                    BindingsUtil.toDataValue( 
                            this.sessionIdleTimeoutMinutes, 
                            _getType().getField("session_idle_timeout_minutes")));
            structValue.setField(
                    "max_concurrent_connections", 
                    BindingsUtil.toDataValue( 
                            this.maxConcurrentConnections, 
                            _getType().getField("max_concurrent_connections")));
            structValue.setField(
                    "max_concurrent_connections_limit", 
                    BindingsUtil.toDataValue( 
                            this.maxConcurrentConnectionsLimit, 
                            _getType().getField("max_concurrent_connections_limit")));
            structValue.setField(
                    "max_active_session_time_days", 
                    BindingsUtil.toDataValue( 
                            this.maxActiveSessionTimeDays, 
                            _getType().getField("max_active_session_time_days")));
            structValue.setField(
                    "max_active_session_time_days_limit", 
                    BindingsUtil.toDataValue( 
                            this.maxActiveSessionTimeDaysLimit, 
                            _getType().getField("max_active_session_time_days_limit")));
        }

        @Override
        public void _validate() {
            // Validates the merged StructValue, so the StructType checks the dynamic fields
            // together with the six static ones.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are both delegated to BindingsUtil rather than comparing the
            // Long fields here, so a change to one should be matched in the other.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Hands BindingsUtil both the structure and the raw dynamic fields, so the text is
            // built from these two inputs.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Rebuilds the full StructValue on every call before checking the type name against
            // clazz.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
       }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared by the struct type are refused: for example,
            // "max_concurrent_connections" throws BindingsException, so a static field can never
            // be set through this path.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // The dynamic StructValue is created lazily, on the first dynamic field, carrying
                // the canonical type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException both when there are no dynamic fields at all and when the
            // name is absent. Names written through the setters are not found here unless the
            // wrapped value itself holds them.
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Collections.emptySet() is immutable, and it is returned when nothing has been
                // set. Otherwise the names come straight from the StructValue, which after
                // _newInstance includes any static names that the wrapped value carried.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        @Override
        public String _getCanonicalName() {
            // The name of a wrapped or dynamic StructValue takes precedence over the declared
            // name, so an Info made by _newInstance reports the incoming value's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SettingsDefinitions.info.getName();
            }
        }

        /**
         * Returns the corresponding {@link com.vmware.vapi.bindings.type.StructType}
         * of this structure definition.
         * 
         * @return The corresponding {@link com.vmware.vapi.bindings.type.StructType}
         */
        public static StructType _getClassType() {
            return SettingsDefinitions.info;
        }

        /**
         * Returns the canonical type name of the corresponding 
         * {@link com.vmware.vapi.bindings.type.StructType}.
         * 
         * @return The canonical type name of the corresponding
         * {@link com.vmware.vapi.bindings.type.StructType}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Shared base for _getDataValue and _setDynamicField when there are no dynamic fields:
            // it has no fields and carries the name from _getCanonicalTypeName.
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue value) {
             // Both _newInstance and _newInstance2 wrap the value through the protected
             // constructor and leave every Long field null.
             return new Info(value);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue value) {
             return new Info(value);
        }

        /**
         * Builder class for {@link Info}.
         *
         * @see Info
         */
        public final static class Builder {

            /**
             * Builder state mirrors Info's six fields, and any value that is never set stays null
             * in the built Info.
             */
            private Long sshTimeoutMinutes;
            private Long sessionIdleTimeoutMinutes;
            private Long maxConcurrentConnections;
            private Long maxConcurrentConnectionsLimit;
            private Long maxActiveSessionTimeDays;
            private Long maxActiveSessionTimeDaysLimit;

            /**
             * Sets the value of {@link Info#sshTimeoutMinutes} field.
             *
             * @return this Builder instance.
             */
            public Builder setSshTimeoutMinutes(Long sshTimeoutMinutes) {
                this.sshTimeoutMinutes = sshTimeoutMinutes;
                return this;
            }

            /**
             * Sets the value of {@link Info#sessionIdleTimeoutMinutes} field.
             *
             * @return this Builder instance.
             */
            public Builder setSessionIdleTimeoutMinutes(Long sessionIdleTimeoutMinutes) {
                this.sessionIdleTimeoutMinutes = sessionIdleTimeoutMinutes;
                return this;
            }

            /**
             * Sets the value of {@link Info#maxConcurrentConnections} field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxConcurrentConnections(Long maxConcurrentConnections) {
                this.maxConcurrentConnections = maxConcurrentConnections;
                return this;
            }

            /**
             * Sets the value of {@link Info#maxConcurrentConnectionsLimit}
             * field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxConcurrentConnectionsLimit(Long maxConcurrentConnectionsLimit) {
                this.maxConcurrentConnectionsLimit = maxConcurrentConnectionsLimit;
                return this;
            }

            /**
             * Sets the value of {@link Info#maxActiveSessionTimeDays} field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxActiveSessionTimeDays(Long maxActiveSessionTimeDays) {
                this.maxActiveSessionTimeDays = maxActiveSessionTimeDays;
                return this;
            }

            /**
             * Sets the value of {@link Info#maxActiveSessionTimeDaysLimit}
             * field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxActiveSessionTimeDaysLimit(Long maxActiveSessionTimeDaysLimit) {
                this.maxActiveSessionTimeDaysLimit = maxActiveSessionTimeDaysLimit;
                return this;
            }

            /**
             * Builds a new {@link Info} instance.
             * 
             * @return The new {@link Info} instance.
             */
            public Info build() {
                // Each call creates a fresh Info with no dynamic fields and copies the current
                // builder values through the setters. One Builder can therefore produce several
                // Infos, and build() validates nothing.
                final Info result = new Info();
                result.setSshTimeoutMinutes(this.sshTimeoutMinutes);
                result.setSessionIdleTimeoutMinutes(this.sessionIdleTimeoutMinutes);
                result.setMaxConcurrentConnections(this.maxConcurrentConnections);
                result.setMaxConcurrentConnectionsLimit(this.maxConcurrentConnectionsLimit);
                result.setMaxActiveSessionTimeDays(this.maxActiveSessionTimeDays);
                result.setMaxActiveSessionTimeDaysLimit(this.maxActiveSessionTimeDaysLimit);
                return result;
            }
        }

        /**
         * Package-private factory for the Info StructType. It declares the six fields in order,
         * each as OptionalType(IntegerType), and registers the FieldNameDetails of each field
         * under its canonical name.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // The LinkedHashMap keeps the fields in the order they are put below, while
            // fieldNameDetails is keyed by canonical name, so a plain HashMap is used for it.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put(
                    "ssh_timeout_minutes", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "ssh_timeout_minutes", 
                    "sshTimeoutMinutes", 
                    "getSshTimeoutMinutes", 
                    "setSshTimeoutMinutes");
            // details is reused for every field; each instance is stored under its canonical name,
            // for example ssh_timeout_minutes, before the next field replaces it.
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "session_idle_timeout_minutes", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "session_idle_timeout_minutes", 
                    "sessionIdleTimeoutMinutes", 
                    "getSessionIdleTimeoutMinutes", 
                    "setSessionIdleTimeoutMinutes");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "max_concurrent_connections", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_concurrent_connections", 
                    "maxConcurrentConnections", 
                    "getMaxConcurrentConnections", 
                    "setMaxConcurrentConnections");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "max_concurrent_connections_limit", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_concurrent_connections_limit", 
                    "maxConcurrentConnectionsLimit", 
                    "getMaxConcurrentConnectionsLimit", 
                    "setMaxConcurrentConnectionsLimit");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "max_active_session_time_days", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_active_session_time_days", 
                    "maxActiveSessionTimeDays", 
                    "getMaxActiveSessionTimeDays", 
                    "setMaxActiveSessionTimeDays");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "max_active_session_time_days_limit", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_active_session_time_days_limit", 
                    "maxActiveSessionTimeDaysLimit", 
                    "getMaxActiveSessionTimeDaysLimit", 
                    "setMaxActiveSessionTimeDaysLimit");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators is still null here, so no struct-level constraint list is supplied; the
            // other trailing arguments are passed as literal false and null.
            return new StructType(
                "com.vmware.appliance.access.ssh.settings.info", 
                fields, 
                Info.class, 
                validators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }
    }

    /**
     * SSH settings that can be changed.
     */
    public final static class UpdateSpec
          implements  Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The update type has only these two settings, under the same canonical names that Info
         * uses, and a null value means the field is left unset.
         */
        private Long maxConcurrentConnections;
        private Long maxActiveSessionTimeDays;

        /**
         * Same role as in Info: undeclared fields, or the whole StructValue wrapped by
         * _newInstance, and null until one of those happens.
         */
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Stores the value by reference without filling the two Long fields, so both getters
            // return null for an UpdateSpec wrapped this way.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Long getMaxConcurrentConnections() {
            return this.maxConcurrentConnections;
        }

        public void setMaxConcurrentConnections(Long max_concurrent_connections) {
            this.maxConcurrentConnections = max_concurrent_connections;
        }

        public Long getMaxActiveSessionTimeDays() {
            return this.maxActiveSessionTimeDays;
        }

        public void setMaxActiveSessionTimeDays(Long max_active_session_time_days) {
            this.maxActiveSessionTimeDays = max_active_session_time_days;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SettingsDefinitions.updateSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            StructValue dataValue;
            // Copies the dynamic part, or starts from an empty value named by the canonical type
            // name, then overlays the two static fields.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
               dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Writes only the two static fields; any other field in the result comes from the
            // dynamic part.
            structValue.setField(
                    "max_concurrent_connections", 
                    BindingsUtil.toDataValue( 
                            this.maxConcurrentConnections, 
                            _getType().getField("max_concurrent_connections")));
            structValue.setField(
                    "max_active_session_time_days", 
                    BindingsUtil.toDataValue( 
                            this.maxActiveSessionTimeDays, 
                            _getType().getField("max_active_session_time_days")));
        }

        @Override
        public void _validate() {
            // Validation runs on the merged value, so dynamic fields are included in what the
            // updateSpec StructType checks.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated to BindingsUtil, as in Info, so equals and hashCode are not written field
            // by field here.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a fresh merged StructValue on every call before the type-name check.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
       }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses only this type's two declared names. Any other name, even one of Info's such
            // as ssh_timeout_minutes, is accepted here as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when no dynamic fields exist or the name is missing.
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set until some dynamic field exists or a value has
                // been wrapped.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped or dynamic StructValue supplies the name; otherwise the name comes from
            // SettingsDefinitions.updateSpec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SettingsDefinitions.updateSpec.getName();
            }
        }

        /**
         * Returns the corresponding {@link com.vmware.vapi.bindings.type.StructType}
         * of this structure definition.
         * 
         * @return The corresponding {@link com.vmware.vapi.bindings.type.StructType}
         */
        public static StructType _getClassType() {
            return SettingsDefinitions.updateSpec;
        }

        /**
         * Returns the canonical type name of the corresponding 
         * {@link com.vmware.vapi.bindings.type.StructType}.
         * 
         * @return The canonical type name of the corresponding
         * {@link com.vmware.vapi.bindings.type.StructType}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty StructValue with the canonical type name, created by both _getDataValue and
            // _setDynamicField when there are no dynamic fields.
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue value) {
             // Both factories behave identically, wrapping the value without reading its fields.
             return new UpdateSpec(value);
        }

        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue value) {
             return new UpdateSpec(value);
        }

        /**
         * Builder class for {@link UpdateSpec}.
         *
         * @see UpdateSpec
         */
        public final static class Builder {

            /**
             * Mirrors UpdateSpec's two fields; anything never set reaches build() as null.
             */
            private Long maxConcurrentConnections;
            private Long maxActiveSessionTimeDays;

            /**
             * Sets the value of {@link UpdateSpec#maxConcurrentConnections}
             * field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxConcurrentConnections(Long maxConcurrentConnections) {
                this.maxConcurrentConnections = maxConcurrentConnections;
                return this;
            }

            /**
             * Sets the value of {@link UpdateSpec#maxActiveSessionTimeDays}
             * field.
             *
             * @return this Builder instance.
             */
            public Builder setMaxActiveSessionTimeDays(Long maxActiveSessionTimeDays) {
                this.maxActiveSessionTimeDays = maxActiveSessionTimeDays;
                return this;
            }

            /**
             * Builds a new {@link UpdateSpec} instance.
             * 
             * @return The new {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // Creates a new UpdateSpec on every call and copies the two values in through the
                // setters, with no validation.
                final UpdateSpec result = new UpdateSpec();
                result.setMaxConcurrentConnections(this.maxConcurrentConnections);
                result.setMaxActiveSessionTimeDays(this.maxActiveSessionTimeDays);
                return result;
            }
        }

        /**
         * Package-private factory for the UpdateSpec StructType. It declares
         * max_concurrent_connections and then max_active_session_time_days, each as
         * OptionalType(IntegerType), and records the Java field, getter and setter names for each.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put(
                    "max_concurrent_connections", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_concurrent_connections", 
                    "maxConcurrentConnections", 
                    "getMaxConcurrentConnections", 
                    "setMaxConcurrentConnections");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put(
                    "max_active_session_time_days", 
                    new OptionalType(new IntegerType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "max_active_session_time_days", 
                    "maxActiveSessionTimeDays", 
                    "getMaxActiveSessionTimeDays", 
                    "setMaxActiveSessionTimeDays");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Uses the same argument pattern as Info's type: null validators, then the literal
            // false and null values, with UpdateSpec.class as the bound class.
            return new StructType(
                "com.vmware.appliance.access.ssh.settings.update_spec", 
                fields, 
                UpdateSpec.class, 
                validators, 
                false, 
                null, 
                fieldNameDetails, 
                null, 
                null);
        }
    }

}
