package com.vmware.vcenter.settings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures and enumerations of the com.vmware.vcenter.settings.namespaces service.
 */
public interface NamespacesTypes {
    /**
     * This matches the prefix of the struct type names registered below, such as
     * "com.vmware.vcenter.settings.namespaces.info".
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.settings.namespaces";

    /**
     * A namespace as returned by get and list. Its struct type marks all five fields as required.
     * syncable is a primitive and defaults to false.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private String readPrivilege;
        private String writePrivilege;
        private boolean syncable;
        /**
         * Holds wire fields that have no Java field. It is null until a dynamic field is set or
         * the instance is made from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Keeps the given StructValue as the dynamic holder only. The Java fields stay at null and
         * false.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReadPrivilege() {
            return readPrivilege;
        }

        public void setReadPrivilege(String readPrivilege) {
            this.readPrivilege = readPrivilege;
        }

        public String getWritePrivilege() {
            return writePrivilege;
        }

        public void setWritePrivilege(String writePrivilege) {
            this.writePrivilege = writePrivilege;
        }

        /**
         * The getter is named get rather than is, to match the accessor name registered for
         * "syncable" in __initStructType.
         */
        public boolean getSyncable() {
            return syncable;
        }

        public void setSyncable(boolean syncable) {
            this.syncable = syncable;
        }

        public StructType _getType() {
            return NamespacesDefinitions.info;
        }

        /**
         * Built on a copy() of the dynamic holder rather than the holder itself. The static fields
         * are then written into that value last.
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
         * Each field is converted with the type registered under the same wire name. Wire names
         * are snake_case, for example "read_privilege" holds readPrivilege. A new field must be
         * added here and in __initStructType under the same name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("read_privilege", BindingsUtil.toDataValue(this.readPrivilege, _getType().getField("read_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("write_privilege", BindingsUtil.toDataValue(this.writePrivilege, _getType().getField("write_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("syncable", BindingsUtil.toDataValue(this.syncable, _getType().getField("syncable"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the combined value, dynamic fields included, against the Info type. A null
         * name, description or privilege fails because none of them is optional.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds the full data value on every call.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Names are checked against wire names. "read_privilege" throws, but "readPrivilege" is
         * accepted and stored as a dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created lazily and carries this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws instead of returning null when the holder or the field is absent.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Returns an empty set when no holder exists yet.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return NamespacesDefinitions.info;
        }

        /**
         * With a holder, the name comes from the holder. For an instance made by _newInstance,
         * that is the name of the passed StructValue, which need not be the Info type name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NamespacesDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Builds the type stored in NamespacesDefinitions.info. Each field is registered twice:
         * its type in __fields, in wire order, and its Java name and accessors in
         * __fieldNameDetailsMap, keyed by wire name.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // The name is an id of the same resource type that get, delete and update take.
            __fields.put("name", new IdType("com.vmware.vcenter.settings.namespace"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("description", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "description", "description", "getDescription", "setDescription");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("read_privilege", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "read_privilege", "readPrivilege", "getReadPrivilege", "setReadPrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("write_privilege", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "write_privilege", "writePrivilege", "getWritePrivilege", "setWritePrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // There is no OptionalType wrapper, so syncable is required, matching the primitive
            // field.
            __fields.put("syncable", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "syncable", "syncable", "getSyncable", "setSyncable");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The struct name is the canonical type name returned by _getCanonicalTypeName.
            return new StructType("com.vmware.vcenter.settings.namespaces.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        /**
         * The name comes from NamespacesDefinitions.info, so that field must already be set when
         * this runs.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories behave the same. The value becomes the dynamic holder, and the Java
         * fields are not filled from it.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * All five values are taken in the constructor because every Info field is required.
         */
        public final static class Builder {

            private String name;
            private String description;
            private String readPrivilege;
            private String writePrivilege;
            private boolean syncable;

            public Builder(String name, String description, String readPrivilege, String writePrivilege, boolean syncable) {
                this.name = name;
                this.description = description;
                this.readPrivilege = readPrivilege;
                this.writePrivilege = writePrivilege;
                this.syncable = syncable;
            }

            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setName(name);
                structToBuild.setDescription(description);
                structToBuild.setReadPrivilege(readPrivilege);
                structToBuild.setWritePrivilege(writePrivilege);
                structToBuild.setSyncable(syncable);
                return structToBuild;
            }
        }
    }

    /**
     * Input of create. Only name is required. The other fields are wrapped in OptionalType, so
     * null means "not given".
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private String readPrivilege;
        private String writePrivilege;
        /**
         * Boxed, unlike Info.syncable, so that null can mean "not given".
         */
        private Boolean syncable;
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReadPrivilege() {
            return readPrivilege;
        }

        public void setReadPrivilege(String readPrivilege) {
            this.readPrivilege = readPrivilege;
        }

        public String getWritePrivilege() {
            return writePrivilege;
        }

        public void setWritePrivilege(String writePrivilege) {
            this.writePrivilege = writePrivilege;
        }

        public Boolean getSyncable() {
            return syncable;
        }

        public void setSyncable(Boolean syncable) {
            this.syncable = syncable;
        }

        public StructType _getType() {
            return NamespacesDefinitions.createSpec;
        }

        /**
         * Same scheme as Info: a copy of the dynamic holder, with the static fields written last.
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
         * setField is called for all five fields even when they are null. The optional types
         * decide how null is encoded.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("read_privilege", BindingsUtil.toDataValue(this.readPrivilege, _getType().getField("read_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("write_privilege", BindingsUtil.toDataValue(this.writePrivilege, _getType().getField("write_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("syncable", BindingsUtil.toDataValue(this.syncable, _getType().getField("syncable"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Wire names of static fields, such as "write_privilege", are refused. Any other name is
         * stored in the lazily created holder.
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
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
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
            return NamespacesDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NamespacesDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * This field layout must stay in step with _updateDataValue and the Java fields. Keys in
         * both maps are wire names.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // name is the only field without OptionalType, so _validate fails when it is null.
            __fields.put("name", new IdType("com.vmware.vcenter.settings.namespace"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType makes null valid for this field and the three after it.
            __fields.put("description", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "description", "description", "getDescription", "setDescription");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("read_privilege", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "read_privilege", "readPrivilege", "getReadPrivilege", "setReadPrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("write_privilege", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "write_privilege", "writePrivilege", "getWritePrivilege", "setWritePrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("syncable", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "syncable", "syncable", "getSyncable", "setSyncable");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.settings.namespaces.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public final static class Builder {

            private String name;
            private String description;
            private String readPrivilege;
            private String writePrivilege;
            private Boolean syncable;

            /**
             * The builder requires only the name. The other fields stay null unless their setters
             * are called.
             */
            public Builder(String name) {
                this.name = name;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setReadPrivilege(String readPrivilege) {
                this.readPrivilege = readPrivilege;
                return this;
            }

            public Builder setWritePrivilege(String writePrivilege) {
                this.writePrivilege = writePrivilege;
                return this;
            }

            public Builder setSyncable(Boolean syncable) {
                this.syncable = syncable;
                return this;
            }

            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setName(name);
                structToBuild.setDescription(description);
                structToBuild.setReadPrivilege(readPrivilege);
                structToBuild.setWritePrivilege(writePrivilege);
                structToBuild.setSyncable(syncable);
                return structToBuild;
            }
        }
    }

    /**
     * Input of update. It has no name field because the namespace id is passed as a separate
     * operation argument. Every field is optional, so an empty spec passes _validate.
     */
    public final static class UpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String description;
        private String readPrivilege;
        private String writePrivilege;
        /**
         * Boxed so that null can mean "leave unchanged by this spec".
         */
        private Boolean syncable;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReadPrivilege() {
            return readPrivilege;
        }

        public void setReadPrivilege(String readPrivilege) {
            this.readPrivilege = readPrivilege;
        }

        public String getWritePrivilege() {
            return writePrivilege;
        }

        public void setWritePrivilege(String writePrivilege) {
            this.writePrivilege = writePrivilege;
        }

        public Boolean getSyncable() {
            return syncable;
        }

        public void setSyncable(Boolean syncable) {
            this.syncable = syncable;
        }

        public StructType _getType() {
            return NamespacesDefinitions.updateSpec;
        }

        /**
         * Same scheme as Info: a copy of the dynamic holder, with the static fields written last.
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
         * All four fields are written even when null. The OptionalType registered for each decides
         * the encoding.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("read_privilege", BindingsUtil.toDataValue(this.readPrivilege, _getType().getField("read_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("write_privilege", BindingsUtil.toDataValue(this.writePrivilege, _getType().getField("write_privilege"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("syncable", BindingsUtil.toDataValue(this.syncable, _getType().getField("syncable"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The same rule as in Info applies. "description" or "syncable" throws, while camelCase
         * names pass as dynamic fields.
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
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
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
            return NamespacesDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return NamespacesDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Adding a field here also needs a Java field, accessors named as in its FieldNameDetails,
         * and a line in _updateDataValue.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("description", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "description", "description", "getDescription", "setDescription");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("read_privilege", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "read_privilege", "readPrivilege", "getReadPrivilege", "setReadPrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("write_privilege", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "write_privilege", "writePrivilege", "getWritePrivilege", "setWritePrivilege");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("syncable", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "syncable", "syncable", "getSyncable", "setSyncable");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.settings.namespaces.update_spec", __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public final static class Builder {

            private String description;
            private String readPrivilege;
            private String writePrivilege;
            private Boolean syncable;

            /**
             * A no-argument constructor is possible because every UpdateSpec field is optional.
             */
            public Builder() {
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setReadPrivilege(String readPrivilege) {
                this.readPrivilege = readPrivilege;
                return this;
            }

            public Builder setWritePrivilege(String writePrivilege) {
                this.writePrivilege = writePrivilege;
                return this;
            }

            public Builder setSyncable(Boolean syncable) {
                this.syncable = syncable;
                return this;
            }

            public UpdateSpec build() {
                UpdateSpec structToBuild = new UpdateSpec();
                structToBuild.setDescription(description);
                structToBuild.setReadPrivilege(readPrivilege);
                structToBuild.setWritePrivilege(writePrivilege);
                structToBuild.setSyncable(syncable);
                return structToBuild;
            }
        }
    }

}
