/*
 * Bindings for an internal drafts service: an operation-id enum, service and resource-type
 * constants, two open enumerations and four structures that convert to and from vAPI StructValue
 * data. Each structure keeps typed Java fields plus an optional StructValue of extra fields;
 * _getDataValue copies that StructValue, or starts an empty one, then writes every typed field
 * over it, and _validate, _hasTypeNameOf and equality build on the result. Each structure's
 * __initStructType describes its fields, their wire names and accessors, while _getType reads the
 * shared definition from DraftsInternalDefinitions. Nesting runs CreateResult → Info → Metadata,
 * with Info also holding a SoftwareInfo. ImportSpec alone adds a struct-level union check keyed on
 * its source_type field.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.internal.data.UnionValidator.FieldData;

import java.io.Serializable;
import java.net.URI;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only constants and nested types and declares no methods, so it serves as a namespace for
 * the drafts-internal bindings.
 */
public interface DraftsInternalTypes {

    /**
     * Maps each Java-side operation constant to its wire identifier string; there is one constant.
     */
    enum _VAPI_OPERATIONS {
        /**
         * The Java name and the wire id differ in spelling, so code that needs the wire string
         * must call id() and not name().
         */
        deleteAndCreateFromHost_Task("delete_and_create_from_host$task");

        /**
         * Wire identifier fixed at construction; id() returns it unchanged.
         */
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    }

    /**
     * The canonical enum and struct names built below all start with this string followed by a
     * dot, e.g. the ".metadata" and ".status_type" names.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.drafts_internal";

    /**
     * Passed to IdType for CreateResult's draft field, so that field's identifier is typed with
     * this resource type.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.draft";

    /**
     * Open enumeration: besides the shared VALID and INVALID constants, any other name can be
     * held, and such instances report _UNKNOWN through getEnumValue instead of failing.
     */
    public final static class StatusType extends ApiEnumeration<StatusType> {

        /**
         * Gives the instance the name of Values._UNKNOWN, so getEnumValue on it returns _UNKNOWN.
         */
        private StatusType() {
            super(Values._UNKNOWN.name());
        }

        private StatusType(String value) {
            super(value);
        }

        /**
         * Returns a copy, so callers cannot reorder or replace entries in the shared array; the
         * copy holds only VALID and INVALID, never an _UNKNOWN entry.
         */
        public static StatusType[] values() {
            return $VALUES.clone();
        }

        /**
         * A null name throws NullPointerException. A name found in the map returns the shared
         * constant, e.g. "VALID" gives VALID. Any other name builds a new instance on every call,
         * so valueOf("DRAFT") twice yields two distinct objects, each with isUnknown() true.
         */
        public static StatusType valueOf(String value) {
            if (null == value) {
                throw new NullPointerException();
            }
            final StatusType foundExisting = $NAME_TO_VALUE_MAP.get(value);
            if (null != foundExisting) {
                return foundExisting;
            }
            return new StatusType(value);
        }

        /**
         * Mirrors the known constants plus the _UNKNOWN sentinel that getEnumValue falls back to;
         * _UNKNOWN has no matching public constant.
         */
        public enum Values {
            VALID, INVALID, _UNKNOWN
        }

        private static final long serialVersionUID = 1L;

        public static final StatusType VALID = new StatusType("VALID");

        public static final StatusType INVALID = new StatusType("INVALID");

        // define a static array $VALUES to hold the predefined values.
        private static final StatusType[] $VALUES = new StatusType[] { VALID, INVALID };

        // define a static map $NAME_TO_VALUE_MAP to hold a map of name to value.
        private static final Map<String, StatusType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(StatusType.$VALUES);

        /**
         * True for any name that Values does not list, and also for an instance whose name is
         * literally "_UNKNOWN".
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Values.valueOf throws IllegalArgumentException for a name with no constant; catching it
         * maps every unrecognised server value to _UNKNOWN instead of propagating the exception.
         */
        public Values getEnumValue() {
            Values value;
            try {
                value = Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                value = Values._UNKNOWN;
            }
            return value;
        }

        /**
         * On deserialization this replaces the object just read with the result of valueOf, so
         * "VALID" and "INVALID" come back as the shared constants rather than fresh copies, while
         * other names still yield new instances.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Open enumeration with the same lookup, fallback and deserialization rules as StatusType; its
     * three known names are also the case keys of ImportSpec's union check.
     */
    public final static class SourceType extends ApiEnumeration<SourceType> {

        /**
         * Names the instance after Values._UNKNOWN, so getEnumValue on it returns _UNKNOWN.
         */
        private SourceType() {
            super(Values._UNKNOWN.name());
        }

        private SourceType(String value) {
            super(value);
        }

        /**
         * Copy of the predefined PULL, PUSH and JSON_STRING constants; changes to it do not reach
         * the shared array.
         */
        public static SourceType[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws; "PUSH" returns the shared PUSH constant; an unlisted name such as "FTP"
         * returns a new instance each call whose isUnknown() is true.
         */
        public static SourceType valueOf(String value) {
            if (null == value) {
                throw new NullPointerException();
            }
            final SourceType foundExisting = $NAME_TO_VALUE_MAP.get(value);
            if (null != foundExisting) {
                return foundExisting;
            }
            return new SourceType(value);
        }

        /**
         * _UNKNOWN is the fallback for names outside PULL, PUSH and JSON_STRING and has no public
         * constant.
         */
        public enum Values {
            PULL, PUSH, JSON_STRING, _UNKNOWN
        }

        private static final long serialVersionUID = 1L;

        public static final SourceType PULL = new SourceType("PULL");

        public static final SourceType PUSH = new SourceType("PUSH");

        public static final SourceType JSON_STRING = new SourceType("JSON_STRING");

        // define a static array $VALUES to hold the predefined values.
        private static final SourceType[] $VALUES = new SourceType[] { PULL, PUSH, JSON_STRING };

        // define a static map $NAME_TO_VALUE_MAP to hold a map of name to value.
        private static final Map<String, SourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(SourceType.$VALUES);

        /**
         * True when the held name has no entry in Values.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * An unlisted name makes Values.valueOf throw IllegalArgumentException, which is turned
         * into _UNKNOWN.
         */
        public Values getEnumValue() {
            Values value;
            try {
                value = Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                value = Values._UNKNOWN;
            }
            return value;
        }

        /**
         * Routes deserialized objects through valueOf so known names resolve to the shared
         * constants.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Structure of three typed fields (owner, status, creation time), declared in __initStructType
     * as required, with no struct-level validators.
     */
    public final static class Metadata implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String owner;

        private StatusType status;

        private ZonedDateTime creationTime;

        /**
         * Extra wire fields beyond the three typed ones; _newInstance also stores the whole
         * incoming StructValue here. When set, it is the base copied by _getDataValue and the
         * source of _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves all typed fields and the extra-field holder null.
         */
        public Metadata() {
        }

        /**
         * Keeps the given StructValue as the extra-field holder and sets none of the typed fields
         * from it.
         */
        protected Metadata(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public StatusType getStatus() {
            return status;
        }

        public void setStatus(StatusType status) {
            this.status = status;
        }

        public ZonedDateTime getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(ZonedDateTime creationTime) {
            this.creationTime = creationTime;
        }

        /**
         * Every field lookup in _updateDataValue and every validation goes through this shared
         * StructType, so a field renamed there must be renamed in the setField calls as well.
         */
        public StructType _getType() {
            return DraftsInternalDefinitions.metadata;
        }

        /**
         * Copying the stored StructValue keeps callers who edit the result from altering this
         * object's extra fields. _updateDataValue then runs last, so the typed fields overwrite
         * any same-named entry carried in the stored value.
         */
        public StructValue _getDataValue() {
            final StructValue __result;
            if (__dynamicStructureFields != null) {
                __result = __dynamicStructureFields.copy();
            } else {
                __result = createEmptyStructValue();
            }
            _updateDataValue(__result);
            return __result;
        }

        /**
         * Each typed field is converted by the field type looked up in the struct definition; the
         * ZonedDateTime converter instance is passed for all three fields, and it is the one that
         * matters for creation_time.
         */
        protected void _updateDataValue(StructValue __result) {
            __result.setField("owner", BindingsUtil.toDataValue(owner, _getType().getField("owner"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("creation_time", BindingsUtil.toDataValue(creationTime, _getType().getField("creation_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks a freshly built data value, so it reflects the current typed fields together with
         * any extra fields.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality and hashCode both delegate to BindingsUtil; change them together so equal
         * objects keep equal hash codes.
         */
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * The extra-field holder is passed along with this object, so its entries are included in
         * the text form.
         */
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds the full data value on each call before checking the type name against clazz.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * The cast is unchecked; the returned object's real type is whatever
         * BindingsUtil.convertTo produces for clazz.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Names declared in the struct definition are rejected with BindingsException so an extra
         * field can never shadow owner, status or creation_time. The holder is created on first
         * use, named with the canonical type name.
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
         * Throws BindingsException both when no extra fields exist and when the name is absent; it
         * never returns null for a missing field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty immutable set when no extra fields were ever set or passed in.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Static counterpart of _getType, usable without an instance.
         */
        public static StructType _getClassType() {
            return DraftsInternalDefinitions.metadata;
        }

        /**
         * When a StructValue was supplied through _newInstance, its own name is reported, which
         * may differ from the definition's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DraftsInternalDefinitions.metadata.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Empty StructValue named after the definition, used as the base for data values and for
         * extra fields.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 have identical bodies and both wrap the value through the
         * protected constructor.
         */
        public static Metadata _newInstance(StructValue __dataValue) {
            return new Metadata(__dataValue);
        }

        public static Metadata _newInstance2(StructValue __dataValue) {
            return new Metadata(__dataValue);
        }

        /**
         * All three values are required by the constructor and there are no setters; each build
         * call returns a new Metadata, so one builder can produce several equal objects.
         */
        public final static class Builder {

            private String owner;

            private StatusType status;

            private ZonedDateTime creationTime;

            public Builder(String owner, StatusType status, ZonedDateTime creationTime) {
                this.owner = owner;
                this.status = status;
                this.creationTime = creationTime;
            }

            public Metadata build() {
                Metadata result = new Metadata();
                result.setOwner(owner);
                result.setStatus(status);
                result.setCreationTime(creationTime);
                return result;
            }
        }

        /**
         * The LinkedHashMap keeps field order owner, status, creation_time. fieldNameDetails maps
         * each wire name to its Java name and accessors, e.g. "creation_time" → creationTime,
         * getCreationTime, setCreationTime. The validator list stays null because Metadata has no
         * struct-level checks.
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> structLevelValidationList = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fields.put("owner", new StringType());
            fieldDetails = new FieldNameDetails("owner", "owner", "getOwner", "setOwner");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Binds the wire enum name to StatusType so status values convert to and from that
            // class.
            fields.put("status", new EnumType("com.vmware.esx.settings.clusters.software.drafts_internal.status_type", StatusType.class));
            fieldDetails = new FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("creation_time", new DateTimeType());
            fieldDetails = new FieldNameDetails("creation_time", "creationTime", "getCreationTime", "setCreationTime");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The name given here is what _getCanonicalTypeName returns and what empty
            // StructValues are named with.
            return new StructType("com.vmware.esx.settings.clusters.software.drafts_internal.metadata", fields, Metadata.class, structLevelValidationList, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Structure pairing a Metadata with a SoftwareInfo; both are nested structures, referenced
     * lazily in __initStructType.
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private Metadata metadata;

        private SoftwareInfo software;

        /**
         * Same role as in Metadata: extra wire fields, or the whole value passed to _newInstance.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Stores the given StructValue and leaves metadata and software null.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public void setMetadata(Metadata metadata) {
            this.metadata = metadata;
        }

        public SoftwareInfo getSoftware() {
            return software;
        }

        public void setSoftware(SoftwareInfo software) {
            this.software = software;
        }

        public StructType _getType() {
            return DraftsInternalDefinitions.info;
        }

        /**
         * Copies stored extra fields, then writes metadata and software over them, so the typed
         * values win on a name clash.
         */
        public StructValue _getDataValue() {
            final StructValue __result;
            if (__dynamicStructureFields != null) {
                __result = __dynamicStructureFields.copy();
            } else {
                __result = createEmptyStructValue();
            }
            _updateDataValue(__result);
            return __result;
        }

        /**
         * Nested structures are converted through their struct field types, so a null or partly
         * filled Metadata is handed to BindingsUtil as is.
         */
        protected void _updateDataValue(StructValue __result) {
            __result.setField("metadata", BindingsUtil.toDataValue(metadata, _getType().getField("metadata"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("software", BindingsUtil.toDataValue(software, _getType().getField("software"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validation covers nested structures only as far as the struct definition's types check
         * them.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "metadata" and "software", the two declared names, and creates the holder on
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

        /**
         * Throws rather than returning null when the field is absent.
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
            return DraftsInternalDefinitions.info;
        }

        /**
         * Prefers the name of a supplied StructValue over the definition name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DraftsInternalDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods wrap the value the same way.
         */
        public static Info _newInstance(StructValue __dataValue) {
            return new Info(__dataValue);
        }

        public static Info _newInstance2(StructValue __dataValue) {
            return new Info(__dataValue);
        }

        /**
         * Both values are required at construction; build copies them into a new Info each time.
         */
        public final static class Builder {

            private Metadata metadata;

            private SoftwareInfo software;

            public Builder(Metadata metadata, SoftwareInfo software) {
                this.metadata = metadata;
                this.software = software;
            }

            public Info build() {
                Info result = new Info();
                result.setMetadata(metadata);
                result.setSoftware(software);
                return result;
            }
        }

        /**
         * Declares two fields in order metadata, software, with no struct-level validators.
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> structLevelValidationList = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // The TypeReference defers reading the Metadata definition until resolve() is called,
            // so that definition need not exist yet when this method runs.
            fields.put("metadata", new TypeReference<StructType>() {

                public StructType resolve() {
                    return DraftsInternalDefinitions.metadata;
                }
            });
            fieldDetails = new FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Resolves to the SoftwareInfo definition in the com.vmware.esx.settings package, also
            // on demand.
            fields.put("software", new TypeReference<StructType>() {

                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareInfo;
                }
            });
            fieldDetails = new FieldNameDetails("software", "software", "getSoftware", "setSoftware");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.drafts_internal.info", fields, Info.class, structLevelValidationList, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Result structure pairing a draft identifier with that draft's Info.
     */
    public final static class CreateResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Draft identifier, typed on the wire as an id of RESOURCE_TYPE.
         */
        private String draft;

        private Info info;

        protected StructValue __dynamicStructureFields;

        public CreateResult() {
        }

        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDraft() {
            return draft;
        }

        public void setDraft(String draft) {
            this.draft = draft;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public StructType _getType() {
            return DraftsInternalDefinitions.createResult;
        }

        /**
         * Copies extra fields, then overwrites draft and info with the typed values.
         */
        public StructValue _getDataValue() {
            final StructValue __result;
            if (__dynamicStructureFields != null) {
                __result = __dynamicStructureFields.copy();
            } else {
                __result = createEmptyStructValue();
            }
            _updateDataValue(__result);
            return __result;
        }

        /**
         * draft converts through IdType and info through the nested Info definition.
         */
        protected void _updateDataValue(StructValue __result) {
            __result.setField("draft", BindingsUtil.toDataValue(draft, _getType().getField("draft"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "draft" and "info" and creates the holder on first use.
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
         * Throws BindingsException when the name is not an extra field.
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
            return DraftsInternalDefinitions.createResult;
        }

        /**
         * A supplied StructValue's name takes precedence over the definition name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DraftsInternalDefinitions.createResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateResult _newInstance(StructValue __dataValue) {
            return new CreateResult(__dataValue);
        }

        public static CreateResult _newInstance2(StructValue __dataValue) {
            return new CreateResult(__dataValue);
        }

        /**
         * Both values required; each build returns a new CreateResult.
         */
        public final static class Builder {

            private String draft;

            private Info info;

            public Builder(String draft, Info info) {
                this.draft = draft;
                this.info = info;
            }

            public CreateResult build() {
                CreateResult result = new CreateResult();
                result.setDraft(draft);
                result.setInfo(info);
                return result;
            }
        }

        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> structLevelValidationList = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Typing the identifier with RESOURCE_TYPE ties it to the resource-type constant
            // declared above.
            fields.put("draft", new IdType(RESOURCE_TYPE));
            fieldDetails = new FieldNameDetails("draft", "draft", "getDraft", "setDraft");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Defers lookup of the Info definition until resolve() is called.
            fields.put("info", new TypeReference<StructType>() {

                public StructType resolve() {
                    return DraftsInternalDefinitions.info;
                }
            });
            fieldDetails = new FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            return new StructType("com.vmware.esx.settings.clusters.software.drafts_internal.create_result", fields, CreateResult.class, structLevelValidationList, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Import request structure: source_type selects which of location, file_id or software_spec
     * belongs with it, while display_name is optional and outside that choice.
     */
    public final static class ImportSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private SourceType sourceType;

        /**
         * Declared optional; it is the field listed for the PULL case.
         */
        private URI location;

        /**
         * Declared optional; listed for the PUSH case.
         */
        private String fileId;

        /**
         * Declared optional; listed for the JSON_STRING case.
         */
        private String softwareSpec;

        /**
         * Optional and not listed in any union case.
         */
        private String displayName;

        protected StructValue __dynamicStructureFields;

        public ImportSpec() {
        }

        /**
         * Stores the given StructValue and leaves all five typed fields null.
         */
        protected ImportSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public SourceType getSourceType() {
            return sourceType;
        }

        public void setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
        }

        public URI getLocation() {
            return location;
        }

        public void setLocation(URI location) {
            this.location = location;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getSoftwareSpec() {
            return softwareSpec;
        }

        public void setSoftwareSpec(String softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public StructType _getType() {
            return DraftsInternalDefinitions.importSpec;
        }

        /**
         * Copies extra fields, then writes all five typed fields over them.
         */
        public StructValue _getDataValue() {
            final StructValue __result;
            if (__dynamicStructureFields != null) {
                __result = __dynamicStructureFields.copy();
            } else {
                __result = createEmptyStructValue();
            }
            _updateDataValue(__result);
            return __result;
        }

        /**
         * Every field is written even when null, so the data value always carries all five names
         * for the union check.
         */
        protected void _updateDataValue(StructValue __result) {
            __result.setField("source_type", BindingsUtil.toDataValue(sourceType, _getType().getField("source_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("location", BindingsUtil.toDataValue(location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("file_id", BindingsUtil.toDataValue(fileId, _getType().getField("file_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("software_spec", BindingsUtil.toDataValue(softwareSpec, _getType().getField("software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            __result.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Runs the struct type's validation, which includes the union validator attached in
         * __initStructType.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects the five declared names and creates the holder on first use.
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
         * Throws when the name is not an extra field.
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
            return DraftsInternalDefinitions.importSpec;
        }

        /**
         * Prefers a supplied StructValue's name over the definition name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DraftsInternalDefinitions.importSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ImportSpec _newInstance(StructValue __dataValue) {
            return new ImportSpec(__dataValue);
        }

        public static ImportSpec _newInstance2(StructValue __dataValue) {
            return new ImportSpec(__dataValue);
        }

        public final static class Builder {

            private SourceType sourceType;

            private URI location;

            private String fileId;

            private String softwareSpec;

            private String displayName;

            /**
             * Only sourceType is required; the other four start null and are set through chained
             * setters that return this builder.
             */
            public Builder(SourceType sourceType) {
                this.sourceType = sourceType;
            }

            public Builder setLocation(URI location) {
                this.location = location;
                return this;
            }

            public Builder setFileId(String fileId) {
                this.fileId = fileId;
                return this;
            }

            public Builder setSoftwareSpec(String softwareSpec) {
                this.softwareSpec = softwareSpec;
                return this;
            }

            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            /**
             * Unset values go in as null; e.g. new Builder(SourceType.PUSH).setFileId(id).build()
             * yields sourceType PUSH, that fileId, and null location, softwareSpec and
             * displayName.
             */
            public ImportSpec build() {
                ImportSpec result = new ImportSpec();
                result.setSourceType(sourceType);
                result.setLocation(location);
                result.setFileId(fileId);
                result.setSoftwareSpec(softwareSpec);
                result.setDisplayName(displayName);
                return result;
            }
        }

        /**
         * Unlike the other definitions, this one fills the validator list, with one
         * UnionValidator; caseFields starts null and is assigned below.
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> structLevelValidationList = null;
            Map<String, List<FieldData>> caseFields = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // Binds the wire enum name to SourceType; this is the discriminator field named in the
            // union validator.
            fields.put("source_type", new EnumType("com.vmware.esx.settings.clusters.software.drafts_internal.source_type", SourceType.class));
            fieldDetails = new FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The four OptionalType wrappers mark these fields as allowed to be absent;
            // source_type stays required.
            fields.put("location", new OptionalType(new UriType()));
            fieldDetails = new FieldNameDetails("location", "location", "getLocation", "setLocation");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("file_id", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("file_id", "fileId", "getFileId", "setFileId");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("software_spec", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("display_name", new OptionalType(new StringType()));
            fieldDetails = new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Capacity 1 matches the single validator added below.
            structLevelValidationList = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<FieldData>>();
            // Case entries are keyed by the SourceType wire names; PULL lists location.
            caseFields.put("PULL", Arrays.asList(new FieldData("location", false)));
            // PUSH lists file_id.
            caseFields.put("PUSH", Arrays.asList(new FieldData("file_id", false)));
            // The flag on software_spec matches the one on the other two cases. Keep it as it
            // is when reworking these entries.
            caseFields.put("JSON_STRING", Arrays.asList(new FieldData("software_spec", false)));
            // Attaching the validator here makes every validate call on this struct type check
            // source_type against caseFields, e.g. sourceType PULL against the location entry. No
            // case lists display_name.
            structLevelValidationList.add(new UnionValidator("source_type", caseFields));
            // Same argument order as the other definitions, but with the populated validator list
            // in place of null.
            return new StructType("com.vmware.esx.settings.clusters.software.drafts_internal.import_spec", fields, ImportSpec.class, structLevelValidationList, false, null, fieldNameDetails, null, null);
        }
    }
}
