package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.hosts.software.commits}.
 */
public interface CommitsTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.commits";

    /**
     * Result of Commits.get. The author and message values are static fields; fields outside those
     * two are kept in __dynamicStructureFields.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String author;
        private String message;
        /**
         * Null until a dynamic field is set or the instance is made from a StructValue through the
         * protected constructor or _newInstance.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getAuthor() {
            return this.author;
        }
        public void setAuthor(String author) {
            this.author = author;
        }
        public String getMessage() {
            return this.message;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        public StructType _getType() {
            return CommitsDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Works on a copy, so writing the static fields never alters the stored dynamic value;
            // static fields then overwrite any dynamic entry of the same name.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            // Both fields are declared optional in __initStructType, so author and message may
            // each be null here.
            __dataValue.setField("author", BindingsUtil.toDataValue(this.author, _getType().getField("author"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("message", BindingsUtil.toDataValue(this.message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            // Validates the combined value, dynamic fields included, against the info descriptor
            // rather than the Java fields alone.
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
            // Names declared as static fields are refused, so a dynamic field can never shadow
            // author or message.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * Throws when the name is absent, including when no dynamic fields exist at all; it never
         * returns null for a missing name.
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
            return CommitsDefinitions.info;
        }
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which need not equal
            // the declared structure name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return CommitsDefinitions.info.getName();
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
        /**
         * build copies both values into a new Info and leaves its dynamic fields null.
         */
        public static final class Builder {
            private String author;
            private String message;
            public Builder setAuthor(String author) {
                this.author = author;
                return this;
            }
            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setAuthor(this.author);
                __result.setMessage(this.message);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            // No validators are declared, so validation checks only field types and optionality.
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Each canonical field name maps to its Java field, getter and setter; LinkedHashMap
            // keeps author before message in the descriptor.
            fields.put("author", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("author", "author", "getAuthor", "setAuthor");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("message", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.hosts.software.commits.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
