package com.vmware.esx.settings.hosts;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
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
import com.vmware.vapi.std.LocalizableMessage;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.esx.settings.hosts.software}.
 */
public interface SoftwareTypes {
    /**
     * Every struct and enumeration name in this interface starts with this identifier and a dot,
     * for example com.vmware.esx.settings.hosts.software.apply_result. Keep the two in step when
     * renaming.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software";

    /**
     * Result of apply. Its only declared field, status, is optional. Anything else a wrapped value
     * carries is kept in __dynamicStructureFields.
     */
    public static final class ApplyResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ApplyStatus status;
        /**
         * Extra fields that the struct type does not declare. The value is null until the
         * protected constructor receives a StructValue, or until _setDynamicField stores its first
         * name.
         */
        protected StructValue __dynamicStructureFields;
        public ApplyResult() {
        }
        /**
         * Wraps a received StructValue as it is. This constructor assigns nothing to status, so
         * the declared field stays null here.
         */
        protected ApplyResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ApplyStatus getStatus() {
            return this.status;
        }
        public void setStatus(ApplyStatus status) {
            this.status = status;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applyResult;
        }
        /**
         * Builds the outgoing value in three steps. It starts from copy() of the dynamic fields,
         * or from an empty value named after the struct type when there are none. It then writes
         * the declared fields over that value. Because declared fields are written last, a dynamic
         * entry stored under the same name is replaced. For example, dynamic {status: A, extra: 1}
         * with status set to B yields status B and extra 1. The writes go to the value returned by
         * copy(), never into __dynamicStructureFields itself.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The key status must match the one declared in __initStructType. getField supplies
            // its OptionalType, so a null status is converted as an absent optional.
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validation runs against a freshly built data value, so it sees the current declared and
         * dynamic fields together.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * equals and hashCode both go through BindingsUtil. Keep them paired so that equal
         * structures hash alike, which matters whenever an instance is used as a map or set key.
         */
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
            // Uses the same TypeConverterImpl instance that _updateDataValue passes to
            // toDataValue.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * A dynamic field may not reuse a declared name: _setDynamicField("status", v) throws
         * BindingsException. Such an entry would be overwritten by _getDataValue anyway. The
         * dynamic struct value is created on first use and is named after this struct type.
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
         * Throws BindingsException when the name is absent, including when no dynamic field was
         * ever set. It does not return null for a missing name.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set when there are no dynamic fields. Otherwise it returns the
         * StructValue's own name set, with no copy made here.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SoftwareDefinitions.applyResult;
        }
        /**
         * Prefers the name of the wrapped or lazily created StructValue. For a wrapped value this
         * can differ from the declared apply_result name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applyResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Names the empty value after _getCanonicalTypeName, which is the declared type name, not
         * a name taken from any wrapped value.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * _newInstance and _newInstance2 are identical: both wrap the value through the protected
         * constructor.
         */
        public static ApplyResult _newInstance(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }
        public static ApplyResult _newInstance2(StructValue dataValue) {
            return new ApplyResult(dataValue);
        }
        /**
         * Each build() returns a new ApplyResult. The builder cannot set dynamic fields; use
         * _setDynamicField on the result instead.
         */
        public static final class Builder {
            private ApplyStatus status;
            public Builder setStatus(ApplyStatus status) {
                this.status = status;
                return this;
            }
            public ApplyResult build() {
                ApplyResult __result = new ApplyResult();
                __result.setStatus(this.status);
                return __result;
            }
        }
        /**
         * Called once, from the static initializer of SoftwareDefinitions.applyResult. The
         * LinkedHashMap keeps the fields in declaration order. Each FieldNameDetails pairs a wire
         * name with the Java property, getter and setter names of this class, so keep those
         * strings in step with the accessors when renaming.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Optional, and resolved through SoftwareDefinitions.applyStatus. That field is
            // assigned after applyResult, which is why the reference must stay lazy.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.applyStatus; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.apply_result", fields, ApplyResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of apply. Its single optional field is called acceptEula in Java and accept_eula on
     * the wire.
     */
    public static final class ApplySpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Boxed, so that null can stand for the optional field being unset.
         */
        private Boolean acceptEula;
        protected StructValue __dynamicStructureFields;
        public ApplySpec() {
        }
        protected ApplySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getAcceptEula() {
            return this.acceptEula;
        }
        public void setAcceptEula(Boolean acceptEula) {
            this.acceptEula = acceptEula;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applySpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The wire key is accept_eula, not the Java name acceptEula. The two are linked only
            // by the FieldNameDetails entry in __initStructType.
            __dataValue.setField("accept_eula", BindingsUtil.toDataValue(this.acceptEula, _getType().getField("accept_eula"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.applySpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ApplySpec _newInstance(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static ApplySpec _newInstance2(StructValue dataValue) {
            return new ApplySpec(dataValue);
        }
        public static final class Builder {
            private Boolean acceptEula;
            public Builder setAcceptEula(Boolean acceptEula) {
                this.acceptEula = acceptEula;
                return this;
            }
            /**
             * An unset acceptEula stays null in the built spec rather than defaulting to false.
             */
            public ApplySpec build() {
                ApplySpec __result = new ApplySpec();
                __result.setAcceptEula(this.acceptEula);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapping BooleanType in OptionalType lets the field be omitted, which the null value
            // of the boxed Boolean represents.
            fields.put("accept_eula", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("accept_eula", "acceptEula", "getAcceptEula", "setAcceptEula");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.apply_spec", fields, ApplySpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Outcome of apply: an optional status from the nested Status enumeration and optional
     * notifications from com.vmware.esx.settings.
     */
    public static final class ApplyStatus implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Open enumeration. Besides the predefined OK it accepts any name, so names outside the
         * predefined set can still be represented and passed on.
         */
        public static final class Status extends ApiEnumeration<Status> {
            private static final long serialVersionUID = 1L;
            public static final Status OK = new Status("OK");
            /**
             * values() hands out a clone of this array, so callers cannot reorder or replace the
             * shared constants.
             */
            private static final Status[] $VALUES = {OK};
            /**
             * Built from $VALUES, so it must come after it. Static fields initialize in textual
             * order, and a $VALUES declared later would still be null at this point.
             */
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private Status() {
                super(Values._UNKNOWN.name());
            }
            private Status(String name) {
                super(name);
            }
            public static Status[] values() {
                return $VALUES.clone();
            }
            /**
             * A null name throws NullPointerException. A predefined name returns the shared
             * constant. Any other name builds a new instance on every call, so valueOf("FAILED")
             * twice gives two distinct objects and == cannot compare such values.
             */
            public static Status valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Status predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Status(name);
            }
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }
            /**
             * Maps the name onto Values. A name with no matching constant, such as FAILED, yields
             * _UNKNOWN instead of letting the IllegalArgumentException escape.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            /**
             * Deserialization goes through valueOf, so a deserialized OK is the very object
             * Status.OK and == keeps working for predefined constants.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            /**
             * Must list every predefined constant plus _UNKNOWN. A constant missing from this list
             * would report _UNKNOWN from getEnumValue even though it is predefined.
             */
            public enum Values {
                OK,
                _UNKNOWN;
            }
        }
        /**
         * This is ApplyStatus.Status, whose only predefined value is OK. It is not the top-level
         * SoftwareTypes.Status that CheckStatus uses.
         */
        private Status status;
        private com.vmware.esx.settings.Notifications notifications;
        protected StructValue __dynamicStructureFields;
        public ApplyStatus() {
        }
        protected ApplyStatus(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Status getStatus() {
            return this.status;
        }
        public void setStatus(Status status) {
            this.status = status;
        }
        public com.vmware.esx.settings.Notifications getNotifications() {
            return this.notifications;
        }
        public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
        }
        public StructType _getType() {
            return SoftwareDefinitions.applyStatus;
        }
        public StructValue _getDataValue() {
            // Both declared fields, status and notifications, are written after the copy. Dynamic
            // entries under either name are therefore replaced.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("notifications", BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.applyStatus;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.applyStatus.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ApplyStatus _newInstance(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }
        public static ApplyStatus _newInstance2(StructValue dataValue) {
            return new ApplyStatus(dataValue);
        }
        public static final class Builder {
            private Status status;
            private com.vmware.esx.settings.Notifications notifications;
            public Builder setStatus(Status status) {
                this.status = status;
                return this;
            }
            public Builder setNotifications(com.vmware.esx.settings.Notifications notifications) {
                this.notifications = notifications;
                return this;
            }
            /**
             * Unset builder fields stay null, and both fields of this struct are declared
             * optional.
             */
            public ApplyStatus build() {
                ApplyStatus __result = new ApplyStatus();
                __result.setStatus(this.status);
                __result.setNotifications(this.notifications);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The enumeration name ends in apply_status.status, which keeps it distinct from
            // software.status, the name used for SoftwareTypes.Status.
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.hosts.software.apply_status.status", ApplyStatus.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Resolved lazily to com.vmware.esx.settings.StructDefinitions.notifications, a struct
            // type held in another class.
            fields.put("notifications", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.notifications; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.apply_status", fields, ApplyStatus.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One problem found by check, made of an optional description and an optional resolution, both
     * localizable messages.
     */
    public static final class CheckIssue implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private LocalizableMessage description;
        private LocalizableMessage resolution;
        protected StructValue __dynamicStructureFields;
        public CheckIssue() {
        }
        protected CheckIssue(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public LocalizableMessage getDescription() {
            return this.description;
        }
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }
        public LocalizableMessage getResolution() {
            return this.resolution;
        }
        public void setResolution(LocalizableMessage resolution) {
            this.resolution = resolution;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkIssue;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The two writes are independent; either message may be null, and each is converted
            // through its own OptionalType.
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("resolution", BindingsUtil.toDataValue(this.resolution, _getType().getField("resolution"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.checkIssue;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkIssue.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckIssue _newInstance(StructValue dataValue) {
            return new CheckIssue(dataValue);
        }
        public static CheckIssue _newInstance2(StructValue dataValue) {
            return new CheckIssue(dataValue);
        }
        public static final class Builder {
            private LocalizableMessage description;
            private LocalizableMessage resolution;
            public Builder setDescription(LocalizableMessage description) {
                this.description = description;
                return this;
            }
            public Builder setResolution(LocalizableMessage resolution) {
                this.resolution = resolution;
                return this;
            }
            public CheckIssue build() {
                CheckIssue __result = new CheckIssue();
                __result.setDescription(this.description);
                __result.setResolution(this.resolution);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields resolve to localizableMessage in com.vmware.vapi.std.StructDefinitions,
            // not to a type defined for this service.
            fields.put("description", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("resolution", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("resolution", "resolution", "getResolution", "setResolution");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.check_issue", fields, CheckIssue.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of check: optional host information from com.vmware.esx.settings and an optional
     * EntityCheckResult.
     */
    public static final class CheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private com.vmware.esx.settings.HostInfo hostInfo;
        private EntityCheckResult entityResult;
        protected StructValue __dynamicStructureFields;
        public CheckResult() {
        }
        protected CheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public com.vmware.esx.settings.HostInfo getHostInfo() {
            return this.hostInfo;
        }
        public void setHostInfo(com.vmware.esx.settings.HostInfo hostInfo) {
            this.hostInfo = hostInfo;
        }
        public EntityCheckResult getEntityResult() {
            return this.entityResult;
        }
        public void setEntityResult(EntityCheckResult entityResult) {
            this.entityResult = entityResult;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // The wire names host_info and entity_result differ from the Java names hostInfo and
            // entityResult. The mapping between them lives in __initStructType.
            __dataValue.setField("host_info", BindingsUtil.toDataValue(this.hostInfo, _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("entity_result", BindingsUtil.toDataValue(this.entityResult, _getType().getField("entity_result"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.checkResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckResult _newInstance(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static CheckResult _newInstance2(StructValue dataValue) {
            return new CheckResult(dataValue);
        }
        public static final class Builder {
            private com.vmware.esx.settings.HostInfo hostInfo;
            private EntityCheckResult entityResult;
            public Builder setHostInfo(com.vmware.esx.settings.HostInfo hostInfo) {
                this.hostInfo = hostInfo;
                return this;
            }
            public Builder setEntityResult(EntityCheckResult entityResult) {
                this.entityResult = entityResult;
                return this;
            }
            public CheckResult build() {
                CheckResult __result = new CheckResult();
                __result.setHostInfo(this.hostInfo);
                __result.setEntityResult(this.entityResult);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("host_info", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.hostInfo; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("host_info", "hostInfo", "getHostInfo", "setHostInfo");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // entityCheckResult is assigned after checkResult in SoftwareDefinitions, so the
            // TypeReference defers the lookup until the type is needed.
            fields.put("entity_result", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.entityCheckResult; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("entity_result", "entityResult", "getEntityResult", "setEntityResult");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.check_result", fields, CheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of check. It declares no fields, so its data value holds only what was set through
     * _setDynamicField or what arrived in a wrapped StructValue.
     */
    public static final class CheckSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public CheckSpec() {
        }
        protected CheckSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Nothing to write. With no declared fields, the outgoing value is the copied dynamic
         * fields, or an empty check_spec value when there are none.
         */
        protected void _updateDataValue(StructValue __dataValue) {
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
        public void _setDynamicField(String name, DataValue value) {
            // Because the struct type declares no fields, no dynamic name can clash with a
            // declared one here.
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
            return SoftwareDefinitions.checkSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckSpec _newInstance(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static CheckSpec _newInstance2(StructValue dataValue) {
            return new CheckSpec(dataValue);
        }
        public static final class Builder {
            /**
             * Returns an instance with no fields and no dynamic value; its data value is an empty
             * check_spec struct.
             */
            public CheckSpec build() {
                CheckSpec __result = new CheckSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Both maps stay empty: the struct type has no fields and so no name mappings.
            return new StructType("com.vmware.esx.settings.hosts.software.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * One status entry of a check: an optional SoftwareTypes.Status and an optional list of
     * issues.
     */
    public static final class CheckStatus implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * This class has no nested Status, so this is the top-level SoftwareTypes.Status with OK,
         * WARNING and ERROR.
         */
        private Status status;
        private List<CheckIssue> checkIssues;
        protected StructValue __dynamicStructureFields;
        public CheckStatus() {
        }
        protected CheckStatus(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Status getStatus() {
            return this.status;
        }
        public void setStatus(Status status) {
            this.status = status;
        }
        public List<CheckIssue> getCheckIssues() {
            return this.checkIssues;
        }
        /**
         * Stores the caller's list itself, so later changes to that list show up in this structure
         * and in its next data value.
         */
        public void setCheckIssues(List<CheckIssue> checkIssues) {
            this.checkIssues = checkIssues;
        }
        public StructType _getType() {
            return SoftwareDefinitions.checkStatus;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_issues", BindingsUtil.toDataValue(this.checkIssues, _getType().getField("check_issues"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.checkStatus;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkStatus.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CheckStatus _newInstance(StructValue dataValue) {
            return new CheckStatus(dataValue);
        }
        public static CheckStatus _newInstance2(StructValue dataValue) {
            return new CheckStatus(dataValue);
        }
        public static final class Builder {
            private Status status;
            private List<CheckIssue> checkIssues;
            public Builder setStatus(Status status) {
                this.status = status;
                return this;
            }
            public Builder setCheckIssues(List<CheckIssue> checkIssues) {
                this.checkIssues = checkIssues;
                return this;
            }
            public CheckStatus build() {
                CheckStatus __result = new CheckStatus();
                __result.setStatus(this.status);
                __result.setCheckIssues(this.checkIssues);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Uses the enumeration name software.status, which belongs to SoftwareTypes.Status,
            // not apply_status.status.
            fields.put("status", new OptionalType(new EnumType("com.vmware.esx.settings.hosts.software.status", com.vmware.esx.settings.hosts.SoftwareTypes.Status.class)));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType wraps the whole list, so the list itself may be null. Its elements are
            // checkIssue structures, resolved lazily.
            fields.put("check_issues", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.checkIssue; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_issues", "checkIssues", "getCheckIssues", "setCheckIssues");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.check_status", fields, CheckStatus.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Check results for one host: an optional host identifier and an optional list of CheckStatus
     * entries.
     */
    public static final class EntityCheckResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String host;
        private List<CheckStatus> checkStatuses;
        protected StructValue __dynamicStructureFields;
        public EntityCheckResult() {
        }
        protected EntityCheckResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getHost() {
            return this.host;
        }
        public void setHost(String host) {
            this.host = host;
        }
        public List<CheckStatus> getCheckStatuses() {
            return this.checkStatuses;
        }
        /**
         * Keeps the given list by reference, as setCheckIssues does in CheckStatus.
         */
        public void setCheckStatuses(List<CheckStatus> checkStatuses) {
            this.checkStatuses = checkStatuses;
        }
        public StructType _getType() {
            return SoftwareDefinitions.entityCheckResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("check_statuses", BindingsUtil.toDataValue(this.checkStatuses, _getType().getField("check_statuses"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return SoftwareDefinitions.entityCheckResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.entityCheckResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static EntityCheckResult _newInstance(StructValue dataValue) {
            return new EntityCheckResult(dataValue);
        }
        public static EntityCheckResult _newInstance2(StructValue dataValue) {
            return new EntityCheckResult(dataValue);
        }
        public static final class Builder {
            private String host;
            private List<CheckStatus> checkStatuses;
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }
            public Builder setCheckStatuses(List<CheckStatus> checkStatuses) {
                this.checkStatuses = checkStatuses;
                return this;
            }
            public EntityCheckResult build() {
                EntityCheckResult __result = new EntityCheckResult();
                __result.setHost(this.host);
                __result.setCheckStatuses(this.checkStatuses);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Declared here as an optional string, whereas the operation inputs in
            // SoftwareDefinitions declare host as a plain StringType.
            fields.put("host", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The list elements resolve to checkStatus, which SoftwareDefinitions assigns before
            // entityCheckResult; the reference stays lazy like all the others.
            fields.put("check_statuses", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.hosts.SoftwareDefinitions.checkStatus; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("check_statuses", "checkStatuses", "getCheckStatuses", "setCheckStatuses");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.entity_check_result", fields, EntityCheckResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of export. Like CheckSpec, it declares no fields, so everything it carries is dynamic.
     */
    public static final class ExportSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ExportSpec() {
        }
        protected ExportSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.exportSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return SoftwareDefinitions.exportSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.exportSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ExportSpec _newInstance(StructValue dataValue) {
            return new ExportSpec(dataValue);
        }
        public static ExportSpec _newInstance2(StructValue dataValue) {
            return new ExportSpec(dataValue);
        }
        public static final class Builder {
            public ExportSpec build() {
                ExportSpec __result = new ExportSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.hosts.software.export_spec", fields, ExportSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Key type of the map that export returns. It declares no fields, so its data value consists
     * only of dynamic fields.
     */
    public static final class ExportType implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ExportType() {
        }
        protected ExportType(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.exportType;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Instances are map keys in export's result. equals and hashCode decide lookups there, so
         * they must stay consistent with each other.
         */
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
            return SoftwareDefinitions.exportType;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.exportType.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ExportType _newInstance(StructValue dataValue) {
            return new ExportType(dataValue);
        }
        public static ExportType _newInstance2(StructValue dataValue) {
            return new ExportType(dataValue);
        }
        public static final class Builder {
            public ExportType build() {
                ExportType __result = new ExportType();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.hosts.software.export_type", fields, ExportType.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of getDisplayName. It declares no fields, so its data value holds only dynamic fields
     * or is an empty info struct.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return SoftwareDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.hosts.software.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Result of stage, with no declared fields. Anything it carries is stored in
     * __dynamicStructureFields.
     */
    public static final class StageResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public StageResult() {
        }
        protected StageResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.stageResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return SoftwareDefinitions.stageResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.stageResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static StageResult _newInstance(StructValue dataValue) {
            return new StageResult(dataValue);
        }
        public static StageResult _newInstance2(StructValue dataValue) {
            return new StageResult(dataValue);
        }
        public static final class Builder {
            public StageResult build() {
                StageResult __result = new StageResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.hosts.software.stage_result", fields, StageResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input of stage, with no declared fields. The builder only ever yields an empty instance.
     */
    public static final class StageSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public StageSpec() {
        }
        protected StageSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SoftwareDefinitions.stageSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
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
            return SoftwareDefinitions.stageSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.stageSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static StageSpec _newInstance(StructValue dataValue) {
            return new StageSpec(dataValue);
        }
        public static StageSpec _newInstance2(StructValue dataValue) {
            return new StageSpec(dataValue);
        }
        public static final class Builder {
            public StageSpec build() {
                StageSpec __result = new StageSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.settings.hosts.software.stage_spec", fields, StageSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration used by CheckStatus. OK, WARNING and ERROR are predefined, and any other
     * name is kept as an unknown value rather than rejected.
     */
    public static final class Status extends ApiEnumeration<Status> {
        private static final long serialVersionUID = 1L;
        public static final Status OK = new Status("OK");
        public static final Status WARNING = new Status("WARNING");
        public static final Status ERROR = new Status("ERROR");
        /**
         * Must precede $NAME_TO_VALUE_MAP, which is built from it during static initialization.
         */
        private static final Status[] $VALUES = {OK, WARNING, ERROR};
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * Names the instance after _UNKNOWN, so isUnknown on such an instance is true.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }
        private Status(String name) {
            super(name);
        }
        public static Status[] values() {
            return $VALUES.clone();
        }
        /**
         * A null name throws NullPointerException. Predefined names return the shared constants,
         * so valueOf("WARNING") == WARNING, while an unlisted name gets a fresh instance on each
         * call.
         */
        public static Status valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Status(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        /**
         * A name outside Values, for instance CRITICAL, maps to _UNKNOWN rather than throwing.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Routing through valueOf keeps OK, WARNING and ERROR unique across serialization, so
         * identity comparison against them still holds.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        /**
         * Keep in step with the constants above. _UNKNOWN is the catch-all for names not listed,
         * and getEnumValue returns it for them.
         */
        public enum Values {
            OK,
            WARNING,
            ERROR,
            _UNKNOWN;
        }
    }
}
