/*
 * Defines the two result structures of the Changes service: Summary (version, time, user, short
 * message) for entries of `list`, and Info (time, user, message) for `get`. Each keeps typed Java
 * fields plus an optional StructValue of extra dynamic fields. `_getDataValue` merges the two by
 * copying the dynamic part, or starting an empty struct, and then writing the typed fields over
 * it. Validation, equality, hashing, string form and type checks all work from that data or
 * through BindingsUtil. `__initStructType` builds a StructType that lists the wire field names in
 * order, their data types, and their Java accessors.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class defines ChangesTypes wrapper.
 */




public interface ChangesTypes {


    /**
     *  The resource type for the resource Version
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.item.Version";

    /**
     * The service identifier
     */
    String _VAPI_SERVICE_ID = "com.vmware.content.library.item.changes";

    /**
    * Summary is returned by the list method of changes subinterface.
    */
    public final static class Summary implements Serializable, StaticStructure {
        /**
         * Fixed so serialized instances keep the same version identifier for Java serialization.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The ID of a Version resource; the type map below marks it, like `time`, as required,
         * while `user` and `shortMessage` are OptionalType.
         */
        private String version;
        private ZonedDateTime time;
        private String user;
        private String shortMessage;
        /**
         * Holds fields that are not among the static ones; it stays null until one is set with
         * `_setDynamicField` or the protected constructor supplies a StructValue.
         */
        protected StructValue __dynamicStructureFields;
        public Summary() {

        }

        /**
         * Used by `_newInstance`; it only stores the StructValue and leaves the typed fields null,
         * so their values must be filled in by other code.
         */
        protected Summary (StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getVersion() {
            return version;
        }

    /**
     * Sets the new value of version
     * @param version New value.
     */
        public void setVersion(String version) {
            // No checks happen on set; a missing required value is caught only when `_validate`
            // runs.
            this.version = version;
        }
        public ZonedDateTime getTime() {
            return time;
        }

    /**
     * Sets the new value of time
     * @param time New value.
     */
        public void setTime(ZonedDateTime time) {
            this.time = time;
        }
        public String getUser() {
            return user;
        }

    /**
     * Sets the new value of user
     * @param user New value.
     */
        public void setUser(String user) {
            this.user = user;
        }
        public String getShortMessage() {
            return shortMessage;
        }

    /**
     * Sets the new value of short_message
     * @param shortMessage New value.
     */
        public void setShortMessage(String shortMessage) {
            this.shortMessage = shortMessage;
        }

        /**
         * Per-instance counterpart of `_getClassType`; both return the same StructType object.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ChangesDefinitions.summary;
        }

        /**
         * The copy keeps later changes to the returned struct out of `__dynamicStructureFields`.
         * Because `_updateDataValue` runs after the copy, static values overwrite any dynamic
         * field with the same name; `_setDynamicField` blocks that case for new fields.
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
         * Each Java field is stored under its wire name (shortMessage becomes "short_message") and
         * converted by the matching field type, so a null optional user is encoded by its
         * OptionalType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
                        structValue.setField(
                                "version",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        version,
                                        this._getType().getField("version")));
                        structValue.setField(
                                "time",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        time,
                                        this._getType().getField("time")));
                        structValue.setField(
                                "user",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        user,
                                        this._getType().getField("user")));
                        structValue.setField(
                                "short_message",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        shortMessage,
                                        this._getType().getField("short_message")));
        }

        /**
         * Validates the merged value, so dynamic fields are checked against the struct type
         * together with the static ones.
         */
        public void _validate() {
            com.vmware.vapi.bindings.type.StructType type = _getType();
            com.vmware.vapi.data.StructValue dataValue = _getDataValue();
            type.validate(dataValue);
        }

        /**
         * Equality and `hashCode` both go through BindingsUtil, which keeps the two consistent for
         * use as map keys.
         */
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic fields along so they appear in the text next to the static ones.
         */
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        /**
         * Works on the merged data value, so it compares the name of the StructValue built by
         * `_getDataValue`.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * The unchecked cast only fails once the caller uses the result, if BindingsUtil returned
         * some other type.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Rejects static names; for example, setting "time" here throws BindingsException. The
         * backing StructValue is created on first use and is named with the canonical type name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws both when the name is unknown and when no dynamic fields exist at all, rather
         * than returning null.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " +fieldName);
            }
        }

        /**
         * With no dynamic fields it returns the immutable `Collections.emptySet()`, so callers
         * must not add to it.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ChangesDefinitions.summary;
        }

        /**
         * When a StructValue was supplied, its own name is reported, which may differ from the
         * static type name returned by `_getCanonicalTypeName`.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ChangesDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The empty struct takes the static type's name; that name is the one `_getCanonicalName`
         * later reports for a struct created this way.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(
                    _getCanonicalTypeName());
        }

        /**
         * Both factory methods wrap the given StructValue the same way, through the protected
         * constructor.
         */
        public static Summary _newInstance (com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        public static Summary _newInstance2 (com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }
         /**
          * Builder class for {@link Summary}
          */
         public static final class Builder {

            /**
             * Fields mirror those of Summary; only `version` and `time` are set by the
             * constructor, and the rest stay null unless set.
             */
            private String version;

            private ZonedDateTime time;

            private String user;

            private String shortMessage;


            /**
             * Builder for {@link Summary}
             *
             * @param version Identifier of the library version.
             * @param time Time of the change.
             */
            public Builder(String version, final ZonedDateTime time) {
                // Requires the two non-optional fields up front; neither value is checked for null
                // here.
                this.version = version;
                this.time = time;
            }

            /**
             * Set the user parameter and return the builder
             *
             * @param user Indicates user causing the change.This is optional
             */
            public Builder setUser (final String user) {
                // Returns this so calls can be chained, for example `new Builder(v,
                // t).setUser(u).build()`.
                this.user = user;
                return this;
            }
            /**
             * Set the shortMessage parameter and return the builder
             *
             * @param shortMessage Summary of the version.This is optional
             */
            public Builder setShortMessage (final String shortMessage) {
                this.shortMessage = shortMessage;
                return this;
            }

            /**
             * Build the {@link Summary} instance
             * @return New {@link Summary} instance
             */
            public Summary build() {
                // Makes a new Summary on each call, so one builder can produce several separate
                // instances; the result has no dynamic fields.
                Summary result = new Summary();
                result.setVersion(version);
                result.setTime(time);
                result.setUser(user);
                result.setShortMessage(shortMessage);
                return result;
            }
        }
        /**
         * The LinkedHashMap keeps field order as version, time, user, short_message, while
         * `fieldNameDetails` maps each canonical name to its Java name, getter and setter.
         * `validators` stays null, so no extra constraint checks are registered.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The IdType is tied to the same resource type string as RESOURCE_TYPE.
            fields.put("version", new IdType("com.vmware.content.library.item.Version"));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "version", "version", "getVersion", "setVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("time", new DateTimeType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "time", "time", "getTime", "setTime");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("user", new OptionalType(new StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "user", "user", "getUser", "setUser");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The wire name "short_message" and the Java name "shortMessage" differ here, and this
            // entry records that mapping.
            fields.put("short_message", new OptionalType(new StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "short_message", "shortMessage", "getShortMessage", "setShortMessage");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The struct is registered under "com.vmware.content.library.item.changes.summary" and
            // bound to Summary.class.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.content.library.item.changes.summary", fields, Summary.class, validators,
                    false, null, fieldNameDetails, null, null);
        }

    }


    /**
    * Info is returned by the get method of changes subinterface.
    */
    public final static class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        /**
         * Unlike Summary, Info has no version field; `time` is its only required field, and `user`
         * and `message` are OptionalType.
         */
        private ZonedDateTime time;
        private String user;
        private String message;
        protected StructValue __dynamicStructureFields;
        public Info() {

        }

        /**
         * As with Summary, the typed fields stay null when an instance is built from a
         * StructValue.
         */
        protected Info (StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ZonedDateTime getTime() {
            return time;
        }

    /**
     * Sets the new value of time
     * @param time New value.
     */
        public void setTime(ZonedDateTime time) {
            this.time = time;
        }
        public String getUser() {
            return user;
        }

    /**
     * Sets the new value of user
     * @param user New value.
     */
        public void setUser(String user) {
            this.user = user;
        }
        public String getMessage() {
            return message;
        }

    /**
     * Sets the new value of message
     * @param message New value.
     */
        public void setMessage(String message) {
            this.message = message;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ChangesDefinitions.info;
        }

        /**
         * Same merge as Summary: the dynamic part is copied first, then time, user and message are
         * written over it.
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

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
                        structValue.setField(
                                "time",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        time,
                                        this._getType().getField("time")));
                        structValue.setField(
                                "user",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        user,
                                        this._getType().getField("user")));
                        structValue.setField(
                                "message",
                                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                        message,
                                        this._getType().getField("message")));
        }

        public void _validate() {
            com.vmware.vapi.bindings.type.StructType type = _getType();
            com.vmware.vapi.data.StructValue dataValue = _getDataValue();
            type.validate(dataValue);
        }

        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Also throws for "time", "user" or "message", the names in this struct's type.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws BindingsException instead of returning null when the field is absent.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " +fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }


        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ChangesDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ChangesDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Named with the "…changes.info" type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(
                    _getCanonicalTypeName());
        }

        public static Info _newInstance (com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Identical to `_newInstance`.
         */
        public static Info _newInstance2 (com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }
         /**
          * Builder class for {@link Info}
          */
         public static final class Builder {

            private ZonedDateTime time;

            private String user;

            private String message;


            /**
             * Builder for {@link Info}
             *
             * @param time Time of the change.
             */
            public Builder(final ZonedDateTime time) {
                // Only `time` is required, matching the type map, where the other two fields are
                // optional.
                this.time = time;
            }

            /**
             * Set the user parameter and return the builder
             *
             * @param user Indicates user causing the change.
             */
            public Builder setUser (final String user) {
                this.user = user;
                return this;
            }
            /**
             * Set the message parameter and return the builder
             *
             * @param message Message describing the change.
             */
            public Builder setMessage (final String message) {
                this.message = message;
                return this;
            }

            /**
             * Build the {@link Info} instance
             * @return New {@link Info} instance
             */
            public Info build() {
                // Copies all three builder fields; `user` and `message` may be null.
                Info result = new Info();
                result.setTime(time);
                result.setUser(user);
                result.setMessage(message);
                return result;
            }
        }
        /**
         * Field order is time, user, message; no name mapping differs here, since wire and Java
         * names match.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("time", new DateTimeType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "time", "time", "getTime", "setTime");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("user", new OptionalType(new StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "user", "user", "getUser", "setUser");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("message", new OptionalType(new StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                    "message", "message", "getMessage", "setMessage");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registered as "com.vmware.content.library.item.changes.info" and bound to
            // Info.class.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.content.library.item.changes.info", fields, Info.class, validators,
                    false, null, fieldNameDetails, null, null);
        }

    }


}
