package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * vCenter Maintenance Announcements.
 */
public interface AnnouncementsTypes {

    /**
     * This must match the identifier passed to the ApiInterfaceSkeleton constructor, or bindings
     * and server disagree on the service name.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.system.announcements";

    /**
     * Resource type for maintenance advisories.
     */
    public final static String RESOURCE_TYPE = "com.vmware.vcenter.system.announcement";

    /**
     * Indicates the seriousness of the issue being reported.
     * 
     *
     */
    public final static class Severity extends ApiEnumeration<Severity> {

        /**
         * An issue that requires immediate attention.
         * 
         * 
         */
        public final static Severity CRITICAL = new Severity(Values.CRITICAL.name());

        /**
         * An issue that will likely require intervention in the forseeable
         * future and should not be ignored.
         * 
         * 
         */
        public final static Severity WARNING = new Severity(Values.WARNING.name());

        /**
         * An item of note that does not require immediate or eventual
         * intervention.
         * 
         * 
         */
        public final static Severity INFO = new Severity(Values.INFO.name());

        /**
         * Predefined values in the enumeration.
         * 
         *
         */
        public enum Values {
            /**
             * An issue that requires immediate attention.
             * 
             * 
             */
            CRITICAL,

            /**
             * An issue that will likely require intervention in the forseeable
             * future and should not be ignored.
             * 
             * 
             */
            WARNING,

            /**
             * An item of note that does not require immediate or eventual
             * intervention.
             * 
             * 
             */
            INFO,

            /**
             * Unknown value, indicating that the value in question is supported
             * by this version of the bindings but the value isn't recognized.
             * 
             * 
             */
            _UNKNOWN,
        }
        private static final long serialVersionUID = 1L;

        /**
         * Predefined values of the Severity enumeration for lookup.
         * 
         * 
         */
        private static final Severity[] VALUES_ARRAY = {
            CRITICAL,
            WARNING,
            INFO,
        };

        /**
         * Mappings of name of the enumeration values to the value for lookup.
         */
        private static final Map<String, Severity> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES_ARRAY);

        /**
         * Constructor used to create an instance of Severity.
         * 
         */
        private Severity() {
            /*
             * Add the name as the string to be used as the value in serialized
             * form.
             */
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor used to create an instance of Severity with the given
         * name.
         * 
         * 
         * @param name Name of the severity
         */
        private Severity(String name) {
            super(name);
        }

        /**
         * Returns an array of values declared in this Severity enumeration.
         * 
         * 
         * @return An array of predefined values of the Severity enumeration.
         */
        public static Severity[] values() {
            // A clone is returned so callers cannot reorder or overwrite the shared lookup array.
            return VALUES_ARRAY.clone();
        }

        /**
         * Returns Severity with the name specified. Returns a new instance
         * with that name if it is a value unknown to this version of bindings
         * library.
         * 
         * 
         * @param name Name of the Severity.
         * @return The currently defined value of Severity with the name
         * specified.
         * @throws NullPointerException if name is null.
         */
        public static Severity valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("WARNING") returns the WARNING constant itself, while valueOf("URGENT")
            // returns a fresh instance whose isUnknown() is true and which is never == to any
            // constant.
            Severity p = NAME_TO_VALUE_MAP.get(name);
            if (p != null) {
                return p;
            } else {
                return new Severity(name);
            }
        }

        /**
         * Returns true if this is an unknown value that is unknown to this
         * version of bindings and can happen when a new value is received from
         * the server created in future version.
         * 
         * 
         * @return true if this is an unknown value
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enumeration value for Severity.
         * 
         * 
         * @return {@link com.vmware.vcenter.system.AnnouncementsTypes.Severity.Values}
         * enumeration value for Severity.
         */
        public Values getEnumValue() {
            try {
                // Any name without a matching Values entry falls back to _UNKNOWN instead of
                // throwing. For example, "URGENT" maps to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * On deserialization, known names are swapped back to the shared constants so ==
         * comparisons keep working. Unknown names come back as new instances.
         */
        private Object readResolve() {
            /*
             * Call the static factory method valueOf() to return singleton
             * object. If a constant of this type has the same name, the same
             * object will be returned.
             */
            return Severity.valueOf(name());
        }
    }

    /**
     * Represents a maintenance advisory.
     * 
     *
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The message associated with the advisory.
         * 
         * 
         */
        private LocalizableMessage message;

        /**
         * The severity of the advisory.
         * 
         * 
         */
        private Severity severity;

        /**
         * The date and time when the advisory becomes irrelevant.
         * 
         * 
         */
        private Calendar expiresAt;

        /**
         * Dynamic structure fields which support extensibility.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * Creates an Info out of a StructValue which represents an
         * instance of the {@link StructType} info.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the StructType.
         * 
         * 
         * @param structValue StructValue representing an instance of
         * {@link StructType} info.
         */
        protected Info(final StructValue structValue) {
            // The given StructValue is stored as is, not copied. message, severity and expiresAt
            // stay null here, so values carried in structValue under those names do not appear
            // through the getters.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * The message associated with the advisory.
         * 
         * 
         * @return LocalizableMessage The message field and the message
         * parameters within.
         */
        public LocalizableMessage getMessage() {
            return message;
        }

        /**
         * Sets new value of message field.
         * 
         * @param message New value of message field.
         */
        public void setMessage(LocalizableMessage message) {
            this.message = message;
        }

        /**
         * The severity of the advisory.
         * 
         * 
         * @return {@link com.vmware.vcenter.system.AnnouncementsTypes.Severity}
         * Severity of the advisory.
         */
        public Severity getSeverity() {
            return severity;
        }

        /**
         * Sets new value of severity field.
         * 
         * @param severity New value of severity field.
         */
        public void setSeverity(Severity severity) {
            this.severity = severity;
        }

        /**
         * The date and time when the advisory becomes irrelevant.
         * 
         * 
         * @return Calendar Date and time when the advisory becomes irrelevant.
         */
        public Calendar getExpiresAt() {
            return expiresAt;
        }

        /**
         * Sets new value of expires_at field.
         * 
         * @param expiresAt New value of expires_at field.
         */
        public void setExpiresAt(Calendar expiresAt) {
            this.expiresAt = expiresAt;
        }

        /**
         * Returns the vAPI type of the structure.
         * 
         * @return {@link StructType} Type of the structure.
         */
        @Override
        public StructType _getType() {
            return AnnouncementsDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} corresponding to this instance.
         * 
         * @return {@link StructValue} representing this {@link Info} instance.
         */
        @Override
        public StructValue _getDataValue() {
            // The stored dynamic fields are copied before the static fields are written, so
            // building a data value never alters the held StructValue.
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last and overwrite any same-named entry in the copy. A
            // null expiresAt still yields an "expires_at" entry, in whatever form toDataValue
            // gives a null.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} with the contents of this
         * {@link Info} instance.
         * 
         * This method is to be used internally by the vAPI framework.
         * 
         * @param structValue StructValue for {@link Info} instance to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // These are the wire names. The Java field expiresAt goes out as "expires_at", so
            // renaming either side breaks conversion.
            structValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message")));
            structValue.setField("severity", BindingsUtil.toDataValue(severity, _getType().getField("severity")));
            structValue.setField("expires_at", BindingsUtil.toDataValue(expiresAt, _getType().getField("expires_at")));
        }

        /**
         * Validates the structure with respect to its definition in vAPI.
         * 
         */
        @Override
        public void _validate() {
            // A fresh data value is built and checked each time, so this checks the current setter
            // values plus any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares {@link Info#_getDataValue()} object representing this
         * {@link Info} instance to the specified object.
         * 
         * See {@link DataValue#equals(Object)}
         * 
         * @param obj Object with which this structure has to be compared.
         * @return true if the specified object is equal to this structure.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and the hash both rest on the full data value, dynamic fields included. Two
            // Infos with the same three fields but different extra fields are therefore not equal.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code value for this Info
         * 
         * @return The hash code value of {@link Info#_getDataValue()} object
         * representing this {@link Info} instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of {@link Info#_getDataValue()} object
         * representing this {@link Info} instance.
         * 
         * @return String representation
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Determine whether the dynamic structure {@link Info} supports the
         * type represented by the given class.
         * 
         * 
         * @param clazz Subclass of {@link Structure} which represents a vAPI
         * structure
         * @return true if the dynamic structure supports the type represented
         * by the specified class otherwise false
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Return an instance of the subclass of {@link Structure} for the
         * dynamic structure info.
         * 
         * 
         * @param <T> Subclass of {@link Structure} which represents a vAPI
         * structure
         * @param clazz Class object for T
         * @return Instance of class T which represents this dynamic structure
         * info.
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set dynamic field in the dynamic structure {@link StructType} info.
         * 
         * An exception is thrown if the dynamic structure contains static field
         * with that name.
         * 
         * 
         * @param fieldName Name of the field to be set
         * @param fieldValue {@link DataValue} which represents the value of the
         * field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // Static field names are refused, because _getDataValue would overwrite them anyway
            // and the dynamic value would be silently lost.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use, typed with this structure's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Return the value of the dynamic field associated with this
         * fieldName.
         * 
         * 
         * @param fieldName Name of the field
         * @return The value of the field
         * @throws com.vmware.vapi.client.exception.BindingsException if there
         * is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // A missing name throws rather than returning null, including when no dynamic fields
            // were ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Get the set of dynamic field names in the dynamic {@link Info}
         * to iterate over all the fields in the structure.
         * 
         * 
         * @return Set of dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Without any dynamic fields, an empty set is returned instead of null.
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Return the {@link StructType} info.
         * 
         * 
         * @return StructType info.
         */
        public static StructType _getClassType() {
            return AnnouncementsDefinitions.info;
        }

        /**
         * Return the canonical name of this structure; the name of the dynamic
         * fields structure if present, otherwise the name of the type.
         * 
         * 
         * @return String Canonical name of the structure.
         */
        @Override
        public String _getCanonicalName() {
            // When built from a StructValue, that value's own name wins, and it may differ from
            // the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AnnouncementsDefinitions.info.getName();
        }

        /**
         * Return the canonical name of the structure.
         * 
         * @return String Canonical name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return (_getClassType().getName());
        }

        /**
         * Creates an empty {@link StructValue} of this type.
         * 
         * @return The StructValue created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance for info created out of the
         * {@link StructValue} object which represents the dynamic structure
         * {@link StructType} info.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the {@link StructType} info.
         * 
         * 
         * @param structValue The {@link StructValue} object created out of the
         * values of dynamic structure fields
         * @return An instance of the dynamic structure {@link StructType} info
         */
        public static Info _newInstance(final StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Returns a new instance for info created out of the
         * {@link StructValue} object which represents the structure
         * {@link StructType} info.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the {@link StructType} info.
         * 
         * 
         * @param structValue The {@link StructValue} object created out of the
         * values of structure fields
         * @return An instance of the dynamic structure {@link StructType} info
         */
        public static Info _newInstance2(final StructValue structValue) {
            // Same behaviour as _newInstance: the value is held without validation or copying.
            return new Info(structValue);
        }

        /**
         * Every constructor argument may be null. build() makes a new Info on each call, so one
         * builder can produce several independent instances.
         */
        public final static class Builder {

            private LocalizableMessage message;
            private Severity severity;
            private Calendar expiresAt;

            /**
             * Creates a builder for {@link AnnouncementsTypes.Info}
             * 
             * 
             * @param message The message associated with the advisory.
             * @param severity The severity of the advisory.
             * @param expiresAt The date and time when the advisory becomes
             * irrelevant.
             */
            public Builder(
                final LocalizableMessage message,
                final Severity severity,
                final Calendar expiresAt) {
                this.message = message;
                this.severity = severity;
                this.expiresAt = expiresAt;
            }

            /**
             * Build an instance of {@link AnnouncementsTypes.Info}
             * 
             * 
             * @return Info The instance of info created by the builder.
             */
            public Info build() {
                Info temp = new Info();
                temp.setMessage(this.message);
                temp.setSeverity(this.severity);
                temp.setExpiresAt(this.expiresAt);
                return temp;
            }
        }
    }

    /**
     * Represents the maintenance advisory specification form.
     * 
     *
     */
    public final static class Spec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A human readable message to describe the issue.
         * 
         * 
         */
        private LocalizableMessage message;

        /**
         * The severity of the advisory.
         * 
         * 
         */
        private Severity severity;

        /**
         * The date and time when the advisory becomes irrelevant.
         * 
         * 
         */
        private Calendar expiresAt;

        /**
         * Dynamic structure fields which support extensibility.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Spec() {
        }

        /**
         * Creates a Spec out of a StructValue which represents an
         * instance of the {@link StructType} spec.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the StructType.
         * 
         * 
         * @param structValue StructValue representing an instance of
         * {@link StructType} spec.
         */
        protected Spec(final StructValue structValue) {
            // As with Info, the StructValue is held uncopied, and the static fields stay null
            // until set.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * A human readable message to describe the issue.
         * 
         * 
         * @return LocalizableMessage A human readable message to describe the
         * issue and the message parameters within.
         */
        public LocalizableMessage getMessage() {
            return message;
        }

        /**
         * Sets new value of message field.
         * 
         * @param message New value of message field.
         */
        public void setMessage(LocalizableMessage message) {
            this.message = message;
        }

        /**
         * The severity of the advisory.
         * 
         * 
         * @return {@link com.vmware.vcenter.system.AnnouncementsTypes.Severity}
         * Severity of the advisory.
         */
        public Severity getSeverity() {
            return severity;
        }

        /**
         * Sets new value of severity field.
         * 
         * @param severity New value of severity field.
         */
        public void setSeverity(Severity severity) {
            this.severity = severity;
        }

        /**
         * The date and time when the advisory becomes irrelevant.
         * 
         * 
         * @return Calendar Date and time when the advisory becomes irrelevant.
         */
        public Calendar getExpiresAt() {
            return expiresAt;
        }

        /**
         * Sets new value of expires_at field.
         * 
         * @param expiresAt New value of expires_at field.
         */
        public void setExpiresAt(Calendar expiresAt) {
            this.expiresAt = expiresAt;
        }

        /**
         * Returns the vAPI type of the structure.
         * 
         * @return {@link StructType} Type of the structure.
         */
        @Override
        public StructType _getType() {
            return AnnouncementsDefinitions.spec;
        }

        /**
         * Returns the {@link StructValue} corresponding to this instance.
         * 
         * @return {@link StructValue} representing this {@link Spec} instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // The copy keeps the held dynamic fields unchanged. The static fields written next
                // take precedence over same-named entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} with the contents of this
         * {@link Spec} instance.
         * 
         * This method is to be used internally by the vAPI framework.
         * 
         * @param structValue StructValue for {@link Spec} instance to be
         * updated.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The wire names must stay in step with AnnouncementsDefinitions.spec. The Java
            // expiresAt is sent as "expires_at".
            structValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message")));
            structValue.setField("severity", BindingsUtil.toDataValue(severity, _getType().getField("severity")));
            structValue.setField("expires_at", BindingsUtil.toDataValue(expiresAt, _getType().getField("expires_at")));
        }

        /**
         * Validates the structure with respect to its definition in vAPI.
         * 
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Compares {@link Spec#_getDataValue()} object representing this
         * {@link Spec} instance to the specified object.
         * 
         * See {@link DataValue#equals(Object)}
         * 
         * @param obj Object with which this structure has to be compared.
         * @return true if the specified object is equal to this structure.
         */
        @Override
        public boolean equals(Object obj) {
            // Spec equality includes dynamic fields, just like Info.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns the hash code value for this Spec
         * 
         * @return The hash code value of {@link Spec#_getDataValue()} object
         * representing this {@link Spec} instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns string representation of {@link Spec#_getDataValue()} object
         * representing this {@link Spec} instance.
         * 
         * @return String representation
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Determine whether the dynamic structure {@link Spec} supports the
         * type represented by the given class.
         * 
         * 
         * @param clazz Subclass of {@link Structure} which represents a vAPI
         * structure
         * @return true if the dynamic structure supports the type represented
         * by the specified class otherwise false
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Return an instance of the subclass of {@link Structure} for the
         * dynamic structure spec.
         * 
         * 
         * @param <T> Subclass of {@link Structure} which represents a vAPI
         * structure
         * @param clazz Class object for T
         * @return Instance of class T which represents this dynamic structure
         * spec.
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Set dynamic field in the dynamic structure {@link StructType} spec.
         * 
         * An exception is thrown if the dynamic structure contains static field
         * with that name.
         * 
         * 
         * @param fieldName Name of the field to be set
         * @param fieldValue {@link DataValue} which represents the value of the
         * field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // Names of static fields are refused so they cannot be shadowed and then overwritten
            // in _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Return the value of the dynamic field associated with this
         * fieldName.
         * 
         * 
         * @param fieldName Name of the field
         * @return The value of the field
         * @throws com.vmware.vapi.client.exception.BindingsException if there
         * is no dynamic field with that name.
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Throws when the field is absent or no dynamic fields exist at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Get the set of dynamic field names in the dynamic {@link Spec}
         * to iterate over all the fields in the structure.
         * 
         * 
         * @return Set of dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Return the {@link StructType} spec.
         * 
         * 
         * @return StructType spec.
         */
        public static StructType _getClassType() {
            return AnnouncementsDefinitions.spec;
        }

        /**
         * Return the canonical name of this structure; the name of the dynamic
         * fields structure if present, otherwise the name of the type.
         * 
         * 
         * @return String Canonical name of the structure.
         */
        @Override
        public String _getCanonicalName() {
            // A held StructValue's name is preferred over the static spec type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AnnouncementsDefinitions.spec.getName();
        }

        /**
         * Return the canonical name of the structure.
         * 
         * @return String Canonical name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return (_getClassType().getName());
        }

        /**
         * Creates an empty {@link StructValue} of this type.
         * 
         * @return The StructValue created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Returns a new instance for spec created out of the
         * {@link StructValue} object which represents the dynamic structure
         * {@link StructType} spec.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the {@link StructType} spec.
         * 
         * 
         * @param structValue The {@link StructValue} object created out of the
         * values of dynamic structure fields
         * @return An instance of the dynamic structure {@link StructType} spec
         */
        public static Spec _newInstance(final StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * Returns a new instance for spec created out of the
         * {@link StructValue} object which represents the structure
         * {@link StructType} spec.
         * 
         * There is no validation done by the constructor to ensure that the
         * {@link StructValue} being passed as an input is valid with respect to
         * the {@link StructType} spec.
         * 
         * 
         * @param structValue The {@link StructValue} object created out of the
         * values of structure fields
         * @return An instance of the dynamic structure {@link StructType} spec
         */
        public static Spec _newInstance2(final StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * Arguments may be null. Each build() returns a separate Spec.
         */
        public final static class Builder {

            private LocalizableMessage message;
            private Severity severity;
            private Calendar expiresAt;

            /**
             * Creates a builder for {@link AnnouncementsTypes.Spec}
             * 
             * 
             * @param message A human readable message to describe the issue.
             * @param severity The severity of the advisory.
             * @param expiresAt The date and time when the advisory becomes
             * irrelevant.
             */
            public Builder(
                final LocalizableMessage message,
                final Severity severity,
                final Calendar expiresAt) {
                this.message = message;
                this.severity = severity;
                this.expiresAt = expiresAt;
            }

            /**
             * Build an instance of {@link AnnouncementsTypes.Spec}
             * 
             * 
             * @return Spec The instance of spec created by the builder.
             */
            public Spec build() {
                Spec temp = new Spec();
                temp.setMessage(this.message);
                temp.setSeverity(this.severity);
                temp.setExpiresAt(this.expiresAt);
                return temp;
            }
        }
    }
}
