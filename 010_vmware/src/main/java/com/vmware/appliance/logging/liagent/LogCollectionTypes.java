/*
 * Defines the data shapes for the log collection service: a per-unit collection setting, a
 * per-unit outcome with a status, wrappers that carry lists of those, two error types and the unit
 * kind enumeration. Each structure keeps plain Java fields and turns them on demand into a
 * StructValue whose schema is a StructType or ErrorType held in LogCollectionDefinitions and built
 * by the class's own __initStructType. Conversion, equality, hashing and string forms all go
 * through BindingsUtil against that schema, so the field names written in _updateDataValue must
 * match the names registered in __initStructType. Fields outside the schema live in a separate
 * dynamic StructValue, and each conversion writes the static fields on top of a copy of it.
 */
package com.vmware.appliance.logging.liagent;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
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
 * Declares no methods of its own and only nests the structure and enumeration types. Its one
 * constant shares the prefix "com.vmware.appliance.logging.liagent.log_collection" with every
 * struct, error and enum name registered below.
 */
public interface LogCollectionTypes {

    /**
     * Collection setting for one unit. __initStructType makes enabled, unitid, unittype and
     * content required and host, port, protocol, loglevel and certificates optional. The Java
     * getters and setters only store references; the schema matters only once _getDataValue,
     * _validate, equals or toString run.
     */
    public final static class Config implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A primitive, so an unset value reads as false rather than null and is always written
         * into the data value.
         */
        private boolean enabled;
        private String unitid;
        private UnitType unittype;
        private String content;
        private String host;
        /**
         * Boxed so that null can stand for "not given"; the schema pairs it with
         * OptionalType(IntegerType), so a null here becomes an absent optional value rather than
         * an error.
         */
        private Long port;
        private String protocol;
        private String loglevel;
        /**
         * Optional list of strings. A null leaves the optional unset, while an empty list is a
         * present value with no elements.
         */
        private List<String> certificates;

        /**
         * Holds fields that the schema does not declare. It stays null until the StructValue
         * constructor supplies one or _setDynamicField first creates one. When it is not null, its
         * name is what _getCanonicalName reports.
         */
        protected StructValue __dynamicStructureFields;

        public Config() {
        }

        /**
         * Keeps the given value as it is, without copying, and leaves every static Java field at
         * its default: enabled false, the rest null. Only _newInstance and _newInstance2 reach
         * this constructor.
         */
        protected Config(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public UnitType getUnittype() {
            return unittype;
        }

        public void setUnittype(UnitType unittype) {
            this.unittype = unittype;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public Long getPort() {
            return port;
        }

        public void setPort(Long port) {
            this.port = port;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getLoglevel() {
            return loglevel;
        }

        public void setLoglevel(String loglevel) {
            this.loglevel = loglevel;
        }

        public List<String> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<String> certificates) {
            this.certificates = certificates;
        }

        /**
         * Returns the same shared schema object as the static _getClassType. Every field lookup in
         * _updateDataValue and every validation goes through it.
         */
        public StructType _getType() {
            return LogCollectionDefinitions.config;
        }

        /**
         * Starts from a copy of the dynamic fields, or from an empty value named with the
         * canonical type name, then lets _updateDataValue write all nine static fields over it.
         * With one dynamic field "x", the result holds ten fields. Writing into a copy keeps the
         * stored dynamic value free of static entries, so repeated calls do not change
         * _getDynamicFieldNames.
         */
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
         * Converts each Java field through BindingsUtil using that field's declared type from the
         * schema, so an optional field that is null becomes an empty optional. A name here that is
         * missing from __initStructType would give getField nothing to convert with, so the two
         * lists must change together.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("enabled", BindingsUtil.toDataValue(enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unitid", BindingsUtil.toDataValue(unitid, _getType().getField("unitid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unittype", BindingsUtil.toDataValue(unittype, _getType().getField("unittype"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("content", BindingsUtil.toDataValue(content, _getType().getField("content"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host", BindingsUtil.toDataValue(host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("protocol", BindingsUtil.toDataValue(protocol, _getType().getField("protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("loglevel", BindingsUtil.toDataValue(loglevel, _getType().getField("loglevel"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("certificates", BindingsUtil.toDataValue(certificates, _getType().getField("certificates"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Builds a fresh data value on every call, so it checks the current field values together
         * with any dynamic fields. Any failure comes from the schema's validate call, not from
         * this class.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality is decided by BindingsUtil rather than by comparing these fields directly, so
         * the dynamic fields and the schema's field list shape the result.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Delegates to BindingsUtil in step with equals, so two objects that compare equal get the
         * same hash as long as neither changes in between.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic holder explicitly so that extra fields show up in the text alongside
         * the static ones.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds the full data value first, so each call converts every field before comparing
         * type names.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts through the generic data representation using the same date converter as
         * _updateDataValue, which allows reading this value as another structure type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Refuses any name the schema declares. Such a value would be overwritten by the static
         * field in _getDataValue anyway, and this keeps the two sets of names apart. The holder is
         * created lazily with the canonical type name, so the first dynamic field also fixes what
         * _getCanonicalName returns.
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
         * Throws instead of returning null when there is no holder or no such name. Static field
         * names also throw, because they are never stored in the holder.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty immutable set when no holder exists. Otherwise it returns the holder's
         * own name set, which includes only extra fields because static names are rejected on the
         * way in.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LogCollectionDefinitions.config;
        }

        /**
         * Prefers the holder's name. For an object built by _newInstance, that is whatever name
         * the received StructValue carried, which can differ from the schema's name. Without a
         * holder it falls back to the schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.config.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Names the new value after the schema, so values created here always carry the config
         * type name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a received value as dynamic fields only; the static Java fields are not filled in
         * from it. _newInstance2 below does exactly the same.
         */
        public static Config _newInstance(StructValue value) {
            return new Config(value);
        }

        public static Config _newInstance2(StructValue value) {
            return new Config(value);
        }

        /**
         * The constructor takes the four fields the schema marks as required, and each chained
         * setter covers one optional field and returns the builder. Fields that are never set stay
         * null.
         */
        public final static class Builder {

            private boolean enabled;
            private String unitid;
            private UnitType unittype;
            private String content;
            private String host;
            private Long port;
            private String protocol;
            private String loglevel;
            private List<String> certificates;

            public Builder(boolean enabled, String unitid, UnitType unittype, String content) {
                this.enabled = enabled;
                this.unitid = unitid;
                this.unittype = unittype;
                this.content = content;
            }

            public Builder setHost(String host) {
                this.host = host;
                return this;
            }

            public Builder setPort(Long port) {
                this.port = port;
                return this;
            }

            public Builder setProtocol(String protocol) {
                this.protocol = protocol;
                return this;
            }

            public Builder setLoglevel(String loglevel) {
                this.loglevel = loglevel;
                return this;
            }

            public Builder setCertificates(List<String> certificates) {
                this.certificates = certificates;
                return this;
            }

            /**
             * Produces an object with no dynamic fields. The certificates list is stored by
             * reference, so later changes to the caller's list show through in the built Config.
             */
            public Config build() {
                Config result = new Config();
                result.setEnabled(enabled);
                result.setUnitid(unitid);
                result.setUnittype(unittype);
                result.setContent(content);
                result.setHost(host);
                result.setPort(port);
                result.setProtocol(protocol);
                result.setLoglevel(loglevel);
                result.setCertificates(certificates);
                return result;
            }

        }

        /**
         * Builds the schema that LogCollectionDefinitions holds. The LinkedHashMap keeps fields in
         * declaration order, while the name-details map is keyed by canonical name and ties each
         * wire name to the Java getter and setter names. No validators are attached, so validation
         * covers only per-field types and whether a value is optional.
         */
        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("enabled", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("unitid", new StringType());
            fieldDetails = new StructType.FieldNameDetails("unitid", "unitid", "getUnitid", "setUnitid");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The enum wire type is bound to UnitType.class, so converting this field in either
            // direction goes through UnitType's names.
            fields.put("unittype", new EnumType("com.vmware.appliance.logging.liagent.log_collection.unit_type", LogCollectionTypes.UnitType.class));
            fieldDetails = new StructType.FieldNameDetails("unittype", "unittype", "getUnittype", "setUnittype");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("content", new StringType());
            fieldDetails = new StructType.FieldNameDetails("content", "content", "getContent", "setContent");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("host", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The Java side is a Long. Which numbers fit is decided by IntegerType, not by this
            // class.
            fields.put("port", new OptionalType(new IntegerType()));
            fieldDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("protocol", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("loglevel", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("loglevel", "loglevel", "getLoglevel", "setLoglevel");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The list is wrapped in OptionalType, unlike the configurations lists elsewhere in
            // this file, which are required.
            fields.put("certificates", new OptionalType(new ListType(new StringType())));
            fieldDetails = new StructType.FieldNameDetails("certificates", "certificates", "getCertificates", "setCertificates");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.appliance.logging.liagent.log_collection.config", fields, Config.class,
                    validators, false, null, fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * Outcome for one unit. __initStructType makes enabled, unitid, unittype, status and message
     * required and content optional. SetResult, Info and both error types carry lists of these.
     */
    public final static class ResponseSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private boolean enabled;
        private String unitid;
        private UnitType unittype;
        private Status status;
        private String message;
        private String content;

        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration. Known names map to the three shared constants, and any other name
         * still yields an instance whose isUnknown is true, so values sent by a newer server do
         * not fail to convert.
         */
        public static final class Status extends ApiEnumeration<Status> {

            public static enum Values {

                /**
                 * _UNKNOWN appears only in Values, never as a constant or in $VALUES, so lookup by
                 * name never returns a shared instance for it.
                 */
                NOT_CONFIGURED,
                CONFIGURED,
                FAILED,
                _UNKNOWN
            }

            public final static Status NOT_CONFIGURED = new Status("NOT_CONFIGURED");
            public final static Status CONFIGURED = new Status("CONFIGURED");
            public final static Status FAILED = new Status("FAILED");
            private static final long serialVersionUID = 1L;
            /**
             * Must stay below the three constants. Static initializers run in source order, so
             * moving the array above them would fill it and the name map with nulls.
             */
            private final static Status[] $VALUES = {
                NOT_CONFIGURED, CONFIGURED, FAILED
            };

            /**
             * Built once from $VALUES, so only the three declared constants can be found by name.
             */
            private final static Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Gives an instance the name "_UNKNOWN". Being private, it is reachable only from
             * inside this class.
             */
            private Status() {
                super(Values._UNKNOWN.name());
            }

            private Status(String name) {
                super(name);
            }

            /**
             * Returns a clone so that callers cannot reorder or overwrite the shared array behind
             * the name map.
             */
            public static Status[] values() {
                return $VALUES.clone();
            }

            /**
             * Rejects null outright. A known name returns the shared constant, so
             * valueOf("FAILED") == FAILED. Any other name builds a new instance each call and
             * nothing caches it, so two calls with "OTHER" give objects that are not ==. Those
             * objects rely on ApiEnumeration for equality by name.
             */
            public static Status valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }

                final Status result = $NAME_TO_VALUE_MAP.get(name);

                if (result != null) {
                    return result;
                }

                Status newValue = new Status(name);
                return newValue;
            }

            /**
             * Also true for an instance literally named "_UNKNOWN": valueOf("_UNKNOWN") misses the
             * name map, builds a new instance, and getEnumValue then maps that name to
             * Values._UNKNOWN.
             */
            public final boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Maps by name. "CONFIGURED" gives Values.CONFIGURED, while "OTHER" makes
             * Values.valueOf throw IllegalArgumentException, which is caught and turned into
             * _UNKNOWN. This allows switch statements over Values to handle names they do not
             * know.
             */
            public final Values getEnumValue() {
                try {
                    return Values.valueOf(name());
                } catch (final IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Deserialization goes back through valueOf, so a known name comes back as the shared
             * constant and identity checks keep working after serialization.
             */
            private Object readResolve() {
                return valueOf(name());
            }

        }

        /**
         * Leaves enabled false and status, like the other references, null until set.
         */
        public ResponseSpec() {
        }

        /**
         * Same as in Config: the value is kept as it is, and the static fields stay at their
         * defaults.
         */
        protected ResponseSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public UnitType getUnittype() {
            return unittype;
        }

        public void setUnittype(UnitType unittype) {
            this.unittype = unittype;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the shared response_spec schema, which the three list-wrapping types also
         * resolve to for their elements.
         */
        public StructType _getType() {
            return LogCollectionDefinitions.responseSpec;
        }

        /**
         * Same merge as Config: a copy of the dynamic fields, or an empty value, with the six
         * static fields written on top.
         */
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
         * Six conversions, one for each schema field. Status goes through the EnumType registered
         * for it, so an unknown-name status keeps its name on the wire.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("enabled", BindingsUtil.toDataValue(enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unitid", BindingsUtil.toDataValue(unitid, _getType().getField("unitid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unittype", BindingsUtil.toDataValue(unittype, _getType().getField("unittype"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("content", BindingsUtil.toDataValue(content, _getType().getField("content"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Revalidates the whole current state; it does not cache an earlier result.
         */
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
            // Includes dynamic fields because the holder is passed alongside the object.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Same rule as Config: a schema name such as "status" is refused with BindingsException,
         * and the holder is created on the first use.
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
         * Throws when the name is absent, including the case where no holder exists yet.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LogCollectionDefinitions.responseSpec;
        }

        /**
         * Prefers the holder's name, which for a wrapped received value may not be the
         * response_spec name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.responseSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a received value; _newInstance2 is identical. The static fields are not filled in
         * from it.
         */
        public static ResponseSpec _newInstance(StructValue value) {
            return new ResponseSpec(value);
        }

        public static ResponseSpec _newInstance2(StructValue value) {
            return new ResponseSpec(value);
        }

        /**
         * The constructor requires the five required fields, including status and message. Only
         * content is optional and set through a chained setter.
         */
        public final static class Builder {

            private boolean enabled;
            private String unitid;
            private UnitType unittype;
            private Status status;
            private String message;
            private String content;

            public Builder(boolean enabled, String unitid, UnitType unittype, Status status, String message) {
                this.enabled = enabled;
                this.unitid = unitid;
                this.unittype = unittype;
                this.status = status;
                this.message = message;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /**
             * Builds a fresh object without dynamic fields; content stays null unless setContent
             * was called.
             */
            public ResponseSpec build() {
                ResponseSpec result = new ResponseSpec();
                result.setEnabled(enabled);
                result.setUnitid(unitid);
                result.setUnittype(unittype);
                result.setStatus(status);
                result.setMessage(message);
                result.setContent(content);
                return result;
            }

        }

        /**
         * Field order here, kept by the LinkedHashMap, follows the Java field order. Only content
         * is optional.
         */
        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("enabled", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("unitid", new StringType());
            fieldDetails = new StructType.FieldNameDetails("unitid", "unitid", "getUnitid", "setUnitid");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("unittype", new EnumType("com.vmware.appliance.logging.liagent.log_collection.unit_type", LogCollectionTypes.UnitType.class));
            fieldDetails = new StructType.FieldNameDetails("unittype", "unittype", "getUnittype", "setUnittype");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Binds the nested Status class to its own wire name under response_spec, distinct
            // from the unit_type enum above it.
            fields.put("status", new EnumType("com.vmware.appliance.logging.liagent.log_collection.response_spec.status", LogCollectionTypes.ResponseSpec.Status.class));
            fieldDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Message is a required string, so a response must always carry one, even when status
            // is CONFIGURED.
            fields.put("message", new StringType());
            fieldDetails = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("content", new OptionalType(new StringType()));
            fieldDetails = new StructType.FieldNameDetails("content", "content", "getContent", "setContent");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.appliance.logging.liagent.log_collection.response_spec", fields, ResponseSpec.class,
                    validators, false, null, fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * Request wrapper holding the list of Config entries. The list itself is required by the
     * schema.
     */
    public final static class SetSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by reference through the setter and the Builder; nothing here copies it.
         */
        private List<Config> configurations;

        protected StructValue __dynamicStructureFields;

        public SetSpec() {
        }

        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<Config> getConfigurations() {
            return configurations;
        }

        public void setConfigurations(List<Config> configurations) {
            this.configurations = configurations;
        }

        public StructType _getType() {
            return LogCollectionDefinitions.setSpec;
        }

        /**
         * Same merge order as the other structures. Converting the list converts each Config
         * element with the element type the schema resolves.
         */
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
         * The only conversion, so the data value holds just "configurations" plus any dynamic
         * fields.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("configurations", BindingsUtil.toDataValue(configurations, _getType().getField("configurations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Same rule: "configurations" is refused as a dynamic name, and any other name goes into a
         * holder created on demand.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LogCollectionDefinitions.setSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.setSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a received value without filling configurations; _newInstance2 does the same.
         */
        public static SetSpec _newInstance(StructValue value) {
            return new SetSpec(value);
        }

        public static SetSpec _newInstance2(StructValue value) {
            return new SetSpec(value);
        }

        /**
         * One required argument and no optional setters, since the schema has only one field.
         */
        public final static class Builder {

            private List<Config> configurations;

            public Builder(List<Config> configurations) {
                this.configurations = configurations;
            }

            public SetSpec build() {
                SetSpec result = new SetSpec();
                result.setConfigurations(configurations);
                return result;
            }

        }

        /**
         * The element type is reached through a TypeReference resolved on demand rather than
         * captured here, so this schema can be built whether or not
         * LogCollectionDefinitions.config exists yet.
         */
        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("configurations", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return LogCollectionDefinitions.config;
                }

            }));
            fieldDetails = new StructType.FieldNameDetails("configurations", "configurations", "getConfigurations", "setConfigurations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.appliance.logging.liagent.log_collection.set_spec", fields, SetSpec.class,
                    validators, false, null, fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * Result wrapper holding one ResponseSpec per unit, with the same list shape that Info and
     * both error types use.
     */
    public final static class SetResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A required list of ResponseSpec; null is not marked as allowed by the schema.
         */
        private List<ResponseSpec> configurations;

        protected StructValue __dynamicStructureFields;

        public SetResult() {
        }

        protected SetResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ResponseSpec> getConfigurations() {
            return configurations;
        }

        public void setConfigurations(List<ResponseSpec> configurations) {
            this.configurations = configurations;
        }

        public StructType _getType() {
            return LogCollectionDefinitions.setResult;
        }

        /**
         * Merges the dynamic fields under the single static list, in the same way as SetSpec.
         */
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

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("configurations", BindingsUtil.toDataValue(configurations, _getType().getField("configurations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Dynamic names other than "configurations" are kept, and the holder takes the set_result
         * type name when first created.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LogCollectionDefinitions.setResult;
        }

        /**
         * Falls back to the set_result schema name when no holder exists.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.setResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Holder only; the configurations field stays null.
         */
        public static SetResult _newInstance(StructValue value) {
            return new SetResult(value);
        }

        public static SetResult _newInstance2(StructValue value) {
            return new SetResult(value);
        }

        /**
         * Requires the list up front; build stores that same list reference in the result.
         */
        public final static class Builder {

            private List<ResponseSpec> configurations;

            public Builder(List<ResponseSpec> configurations) {
                this.configurations = configurations;
            }

            public SetResult build() {
                SetResult result = new SetResult();
                result.setConfigurations(configurations);
                return result;
            }

        }

        /**
         * Elements resolve lazily to the response_spec schema, which keeps schema construction
         * order free.
         */
        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("configurations", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return LogCollectionDefinitions.responseSpec;
                }

            }));
            fieldDetails = new StructType.FieldNameDetails("configurations", "configurations", "getConfigurations", "setConfigurations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.appliance.logging.liagent.log_collection.set_result", fields, SetResult.class,
                    validators, false, null, fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * Current state wrapper holding one ResponseSpec per unit. Apart from its schema name, it has
     * the same structure as SetResult.
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A required list. Each element's status shows whether that unit is configured, not
         * configured or failed.
         */
        private List<ResponseSpec> configurations;

        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ResponseSpec> getConfigurations() {
            return configurations;
        }

        public void setConfigurations(List<ResponseSpec> configurations) {
            this.configurations = configurations;
        }

        public StructType _getType() {
            return LogCollectionDefinitions.info;
        }

        /**
         * Same merge order: a copy of the dynamic holder or an empty value, then the static list
         * written over it.
         */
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

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("configurations", BindingsUtil.toDataValue(configurations, _getType().getField("configurations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Refuses the schema's only field name and creates a holder named after the info type on
         * first use.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LogCollectionDefinitions.info;
        }

        /**
         * Reports the holder's name when present, otherwise the info schema name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Holder only; the configurations field stays null.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        public static Info _newInstance2(StructValue value) {
            return new Info(value);
        }

        public final static class Builder {

            private List<ResponseSpec> configurations;

            public Builder(List<ResponseSpec> configurations) {
                this.configurations = configurations;
            }

            public Info build() {
                Info result = new Info();
                result.setConfigurations(configurations);
                return result;
            }

        }

        /**
         * Same lazy element reference to response_spec as SetResult; only the registered name and
         * class differ.
         */
        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("configurations", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return LogCollectionDefinitions.responseSpec;
                }

            }));
            fieldDetails = new StructType.FieldNameDetails("configurations", "configurations", "getConfigurations", "setConfigurations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.appliance.logging.liagent.log_collection.info", fields, Info.class,
                    validators, false, null, fieldNameDetails,
                    null,
                    null);
        }

    }

    /**
     * Error carrying per-unit outcomes. Because it extends ApiError, it can be thrown. Unlike the
     * plain structures, it is not final, and its schema is an ErrorType.
     */
    public static class ClientError
            extends ApiError
            implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1L;

        /**
         * Per-unit outcomes attached to the error, reusing ResponseSpec so callers read failures
         * the same way as successful results.
         */
        private List<ResponseSpec> configurations;

        protected StructValue __dynamicStructureFields;

        public ClientError() {
        }

        protected ClientError(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ResponseSpec> getConfigurations() {
            return configurations;
        }

        public void setConfigurations(List<ResponseSpec> configurations) {
            this.configurations = configurations;
        }

        /**
         * Returns an ErrorType rather than a StructType, so validation and conversion follow error
         * rules.
         */
        @Override
        public ErrorType _getType() {
            return LogCollectionDefinitions.clientError;
        }

        /**
         * Merge order as in the structures, but an empty start comes from createEmptyStructValue,
         * which here produces an ErrorValue.
         */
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

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("configurations", BindingsUtil.toDataValue(configurations, _getType().getField("configurations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        /**
         * Replaces the exception message with the string form of the whole structure, including
         * dynamic fields. A thrown ClientError therefore shows its configurations list in stack
         * traces and logs.
         */
        public String getMessage() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Same name rule as the structures. A holder created here is an ErrorValue, which keeps
         * the error kind when the holder is copied in _getDataValue.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static ErrorType _getClassType() {
            return LogCollectionDefinitions.clientError;
        }

        /**
         * Prefers the holder's name, which for a wrapped received value is whatever name that
         * error carried.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.clientError.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns an ErrorValue, typed as StructValue, so data values built for this class are
         * error values carrying the client_error name.
         */
        private static StructValue createEmptyStructValue() {
            return new ErrorValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a received value as the dynamic holder; configurations stays null. _newInstance2
         * is identical.
         */
        public static ClientError _newInstance(StructValue value) {
            return new ClientError(value);
        }

        public static ClientError _newInstance2(StructValue value) {
            return new ClientError(value);
        }

        /**
         * Takes the list up front; build produces an error with no dynamic fields, ready to throw.
         */
        public final static class Builder {

            private List<ResponseSpec> configurations;

            public Builder(List<ResponseSpec> configurations) {
                this.configurations = configurations;
            }

            public ClientError build() {
                ClientError result = new ClientError();
                result.setConfigurations(configurations);
                return result;
            }

        }

        /**
         * Builds an ErrorType with the same lazy element reference to response_spec. Unlike the
         * StructType builders, it passes no validator list.
         */
        static ErrorType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("configurations", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return LogCollectionDefinitions.responseSpec;
                }

            }));
            fieldDetails = new StructType.FieldNameDetails("configurations", "configurations", "getConfigurations", "setConfigurations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new ErrorType("com.vmware.appliance.logging.liagent.log_collection.client_error", fields, ClientError.class,
                    fieldNameDetails);
        }

    }

    /**
     * Same shape and behaviour as ClientError; only the schema, the wire name server_error and the
     * class differ.
     */
    public static class ServerError
            extends ApiError
            implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1L;

        /**
         * Per-unit outcomes carried by the server-side error, with the same element type as
         * ClientError.
         */
        private List<ResponseSpec> configurations;

        protected StructValue __dynamicStructureFields;

        public ServerError() {
        }

        protected ServerError(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ResponseSpec> getConfigurations() {
            return configurations;
        }

        public void setConfigurations(List<ResponseSpec> configurations) {
            this.configurations = configurations;
        }

        @Override
        public ErrorType _getType() {
            return LogCollectionDefinitions.serverError;
        }

        /**
         * Same merge as ClientError, starting from an ErrorValue when no holder exists.
         */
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

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("configurations", BindingsUtil.toDataValue(configurations, _getType().getField("configurations"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        /**
         * The message is the full string form, including configurations and any dynamic fields, in
         * the same way as ClientError.
         */
        public String getMessage() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "configurations" and stores other names in an ErrorValue holder created on first
         * use.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static ErrorType _getClassType() {
            return LogCollectionDefinitions.serverError;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return LogCollectionDefinitions.serverError.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Produces an ErrorValue named after the server_error type, so values built here keep the
         * error kind.
         */
        private static StructValue createEmptyStructValue() {
            return new ErrorValue(_getCanonicalTypeName());
        }

        /**
         * Holder only; the static list stays null.
         */
        public static ServerError _newInstance(StructValue value) {
            return new ServerError(value);
        }

        public static ServerError _newInstance2(StructValue value) {
            return new ServerError(value);
        }

        public final static class Builder {

            private List<ResponseSpec> configurations;

            public Builder(List<ResponseSpec> configurations) {
                this.configurations = configurations;
            }

            public ServerError build() {
                ServerError result = new ServerError();
                result.setConfigurations(configurations);
                return result;
            }

        }

        /**
         * The only differences from ClientError's builder are the registered name and the bound
         * class.
         */
        static ErrorType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("configurations", new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return LogCollectionDefinitions.responseSpec;
                }

            }));
            fieldDetails = new StructType.FieldNameDetails("configurations", "configurations", "getConfigurations", "setConfigurations");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new ErrorType("com.vmware.appliance.logging.liagent.log_collection.server_error", fields, ServerError.class,
                    fieldNameDetails);
        }

    }

    /**
     * Open enumeration of unit kinds, used by Config and ResponseSpec. It follows the same lookup
     * rules as ResponseSpec.Status.
     */
    public final static class UnitType extends ApiEnumeration<UnitType> {

        public static enum Values {

            VCENTER,
            ESX,
            _UNKNOWN
        }

        public final static UnitType VCENTER = new UnitType("VCENTER");
        public final static UnitType ESX = new UnitType("ESX");
        private static final long serialVersionUID = 1L;
        /**
         * Must stay below VCENTER and ESX, because static fields initialize in source order and
         * the name map is built from this array.
         */
        private final static UnitType[] $VALUES = {
            VCENTER, ESX
        };

        /**
         * Holds only VCENTER and ESX, so only those two names resolve to shared constants.
         */
        private final static Map<String, UnitType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private UnitType() {
            super(Values._UNKNOWN.name());
        }

        private UnitType(String name) {
            super(name);
        }

        /**
         * The clone protects the shared array that backs the name map.
         */
        public static UnitType[] values() {
            return $VALUES.clone();
        }

        /**
         * valueOf("ESX") returns the shared ESX constant. valueOf("OTHER") returns a new, uncached
         * instance whose isUnknown is true, and null throws NullPointerException before any
         * lookup.
         */
        public static UnitType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            final UnitType result = $NAME_TO_VALUE_MAP.get(name);

            if (result != null) {
                return result;
            }

            UnitType newValue = new UnitType(name);
            return newValue;
        }

        /**
         * True for any name other than VCENTER and ESX, including the literal name "_UNKNOWN".
         */
        public final boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps a name to Values, catching the IllegalArgumentException that an unlisted name
         * causes and returning _UNKNOWN instead.
         */
        public final Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (final IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Routes deserialization through valueOf, so known unit kinds come back as the shared
         * constants.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     * The fully qualified service name
     * 
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.appliance.logging.liagent.log_collection";

}
