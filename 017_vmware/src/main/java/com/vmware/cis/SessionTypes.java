/*
 * Defines the Info record that the session service's get operation is typed by, plus the service
 * identifier string. Info holds three static fields in Java form and an optional StructValue of
 * extra dynamic fields. _getDataValue merges both into one StructValue typed by
 * SessionDefinitions.info, and validation and type-name checks run on that merged value. Equality,
 * hashing, printing and conversion are left to BindingsUtil. __initStructType describes the field
 * layout, mapping each canonical wire name to its Java property and accessors.
 */
package com.vmware.cis;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SessionTypes {

    /**
     * SessionStub builds its interface identifier from this string, so every remote method name of
     * the service is qualified by it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.session";

    public static final class Info
            implements
                Serializable,
                StaticStructure {

        final private static long serialVersionUID = 1L;

        private java.lang.String user;

        private java.time.ZonedDateTime createdTime;

        private java.time.ZonedDateTime lastAccessedTime;

        /**
         * Holds fields beyond the three static ones; it is null until set through _setDynamicField
         * or passed to the protected constructor, and most accessors below check for null before
         * using it.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {

        }

        protected Info(StructValue __dynamicStructureFields) {

            // Keeps a reference to the given StructValue as the dynamic part without copying it;
            // the static fields stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public java.lang.String getUser() {
            return user;
        }

        public void setUser(java.lang.String user) {
            this.user = user;
        }

        public java.time.ZonedDateTime getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(java.time.ZonedDateTime createdTime) {
            this.createdTime = createdTime;
        }

        public java.time.ZonedDateTime getLastAccessedTime() {
            return lastAccessedTime;
        }

        public void setLastAccessedTime(java.time.ZonedDateTime lastAccessedTime) {
            this.lastAccessedTime = lastAccessedTime;
        }

        @Override
        public StructType _getType() {
            return SessionDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Dynamic fields are copied first so the stored StructValue is not changed by the
            // static values written next; with none, an empty value named after the canonical type
            // is used.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            }
            else {
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so the Java field values replace any entry with the same name;
            // for example, one dynamic field plus the three static ones gives a value with four
            // fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Converts each Java value using the field type looked up in SessionDefinitions.info
            // and stores it under its canonical snake_case name, such as createdTime under
            // created_time.
            structValue.setField("user",
                    BindingsUtil.toDataValue(user, _getType().getField("user")));
            structValue.setField("created_time",
                    BindingsUtil.toDataValue(createdTime, _getType().getField("created_time")));
            structValue.setField("last_accessed_time",
                    BindingsUtil.toDataValue(lastAccessedTime, _getType().getField("last_accessed_time")));
        }

        @Override
        public void _validate() {
            // Validates the merged value built by _getDataValue, so any dynamic fields are
            // included in what is checked.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names already declared as static fields are rejected, so this method cannot make a
            // dynamic entry that shadows user, created_time or last_accessed_time.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + fieldName);
            }

            if (this.__dynamicStructureFields == null) {
                // Created lazily on the first dynamic field, named after the canonical type like
                // any other empty value here.
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the field is absent, including when no
            // dynamic fields exist at all.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SessionDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which need not match
            // the static type name; otherwise the name comes from SessionDefinitions.info.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return _getClassType().getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            // _newInstance and _newInstance2 both wrap the given value as dynamic fields, leaving
            // all static fields null.
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Takes all three values up front and copies them into a new Info through its setters; the
         * built Info has no dynamic fields.
         */
        public static final class Builder {

            private java.lang.String user;

            private java.time.ZonedDateTime createdTime;

            private java.time.ZonedDateTime lastAccessedTime;

            public Builder(java.lang.String user, java.time.ZonedDateTime createdTime, java.time.ZonedDateTime lastAccessedTime) {
                this.user = user;
                this.createdTime = createdTime;
                this.lastAccessedTime = lastAccessedTime;
            }

            public Info build() {
                Info result = new Info();
                result.setUser(user);
                result.setCreatedTime(createdTime);
                result.setLastAccessedTime(lastAccessedTime);
                return result;
            }
        }

        /**
         * Builds the struct description for com.vmware.cis.session.info; the LinkedHashMap keeps
         * fields in declared order (user, created_time, last_accessed_time), and no validators are
         * attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("user", new StringType());
            // Each FieldNameDetails pairs the canonical name with the Java property and its getter
            // and setter names, and is stored under the canonical name.
            details = new StructType.FieldNameDetails("user", "user", "getUser", "setUser");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("created_time", new DateTimeType());
            details = new StructType.FieldNameDetails("created_time", "createdTime",
                    "getCreatedTime", "setCreatedTime");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("last_accessed_time", new DateTimeType());
            details = new StructType.FieldNameDetails("last_accessed_time", "lastAccessedTime",
                    "getLastAccessedTime", "setLastAccessedTime");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.cis.session.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }

    }
}
