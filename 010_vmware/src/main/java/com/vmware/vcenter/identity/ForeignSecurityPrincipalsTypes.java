package com.vmware.vcenter.identity;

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
 * Structures and enumerations of the com.vmware.vcenter.identity.foreign_security_principals service.
 */
public interface ForeignSecurityPrincipalsTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.foreign_security_principals";

    /**
     * Result of the get operation.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Multi-word fields have different Java and wire names, e.g. groupIds and group_ids.
         * __initStructType holds the mapping.
         */
        private String id;
        private String name;
        private String domain;
        private List<String> groupIds;
        private List<String> groupNames;
        private String identityProviderId;
        /**
         * Values received under names the type does not declare are kept here, so they survive a
         * round trip through _getDataValue.
         */
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this struct.
         */
        public List<String> getGroupIds() {
            return groupIds;
        }

        /**
         * Keeps the caller's list by reference.
         */
        public void setGroupIds(List<String> groupIds) {
            this.groupIds = groupIds;
        }

        public List<String> getGroupNames() {
            return groupNames;
        }

        public void setGroupNames(List<String> groupNames) {
            this.groupNames = groupNames;
        }

        public String getIdentityProviderId() {
            return identityProviderId;
        }

        public void setIdentityProviderId(String identityProviderId) {
            this.identityProviderId = identityProviderId;
        }

        public StructType _getType() {
            return ForeignSecurityPrincipalsDefinitions.info;
        }

        /**
         * Starts from a copy of the dynamic fields, then writes the static fields over it. In the
         * result, a static field always wins over a dynamic one of the same name.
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

        protected void _updateDataValue(StructValue dataValue) {
            // Wire keys are the canonical snake_case names. Each value is converted using that
            // field's declared type from the descriptor.
            dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A list that was never set is converted from null, since the setters store whatever
            // they are given.
            dataValue.setField("group_ids", BindingsUtil.toDataValue(this.groupIds, _getType().getField("group_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_names", BindingsUtil.toDataValue(this.groupNames, _getType().getField("group_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("identity_provider_id", BindingsUtil.toDataValue(this.identityProviderId, _getType().getField("identity_provider_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Rebuilds the data value, so validation covers both static and dynamic fields.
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

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The check compares canonical names. "group_ids" is refused and must be set through
         * setGroupIds, while "groupIds" is accepted as a dynamic field.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic struct is created on the first set and carries the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * An absent name throws rather than returning null, including when no dynamic field was
         * ever set.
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
         * With no dynamic fields this returns an empty set, never null.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ForeignSecurityPrincipalsDefinitions.info;
        }

        /**
         * A struct made from a received value reports that value's name, not necessarily the
         * canonical name below.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ForeignSecurityPrincipalsDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The LinkedHashMap keeps field order: id, name, domain, group_ids, group_names,
         * identity_provider_id. Each FieldNameDetails links a canonical name to its Java property,
         * getter and setter, and the map is keyed by canonical name. The accessor strings must
         * name the methods declared above.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // id, name, domain and identity_provider_id are plain StringType, not OptionalType.
            // The two group fields are lists of strings.
            __fields.put("id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "id", "id", "getId", "setId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("name", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_ids", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_ids", "groupIds", "getGroupIds", "setGroupIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_names", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_names", "groupNames", "getGroupNames", "setGroupNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("identity_provider_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "identity_provider_id", "identityProviderId", "getIdentityProviderId", "setIdentityProviderId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // This name is what _getCanonicalTypeName returns and what empty struct values are
            // created with.
            return new StructType("com.vmware.vcenter.identity.foreign_security_principals.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores structValue by reference as the dynamic fields. The typed fields are left null.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public final static class Builder {

            private String id;
            private String name;
            private String domain;
            private List<String> groupIds;
            private List<String> groupNames;
            private String identityProviderId;

            /**
             * All six values are required constructor arguments. This builder has no per-field
             * setters.
             */
            public Builder(String id, String name, String domain, List<String> groupIds, List<String> groupNames, String identityProviderId) {
                this.id = id;
                this.name = name;
                this.domain = domain;
                this.groupIds = groupIds;
                this.groupNames = groupNames;
                this.identityProviderId = identityProviderId;
            }

            /**
             * Each call builds a new Info, but the lists go in by reference, so two built structs
             * can share one list.
             */
            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setId(id);
                structToBuild.setName(name);
                structToBuild.setDomain(domain);
                structToBuild.setGroupIds(groupIds);
                structToBuild.setGroupNames(groupNames);
                structToBuild.setIdentityProviderId(identityProviderId);
                return structToBuild;
            }
        }
    }

    /**
     * Argument of create. It has the same fields as Info except id, which create takes as a
     * separate argument.
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String domain;
        private List<String> groupIds;
        private List<String> groupNames;
        private String identityProviderId;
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

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        /**
         * Returns the stored list itself, so a caller's edits change this struct.
         */
        public List<String> getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(List<String> groupIds) {
            this.groupIds = groupIds;
        }

        public List<String> getGroupNames() {
            return groupNames;
        }

        public void setGroupNames(List<String> groupNames) {
            this.groupNames = groupNames;
        }

        public String getIdentityProviderId() {
            return identityProviderId;
        }

        public void setIdentityProviderId(String identityProviderId) {
            this.identityProviderId = identityProviderId;
        }

        public StructType _getType() {
            return ForeignSecurityPrincipalsDefinitions.createSpec;
        }

        /**
         * Starts from a copy of the dynamic fields, then writes the static fields over it.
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

        protected void _updateDataValue(StructValue dataValue) {
            // Converted with each field's declared type, which here is never OptionalType.
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_ids", BindingsUtil.toDataValue(this.groupIds, _getType().getField("group_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_names", BindingsUtil.toDataValue(this.groupNames, _getType().getField("group_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("identity_provider_id", BindingsUtil.toDataValue(this.identityProviderId, _getType().getField("identity_provider_id"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Refuses the canonical names name, domain, group_ids, group_names and
         * identity_provider_id.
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
            return ForeignSecurityPrincipalsDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ForeignSecurityPrincipalsDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Field order is name, domain, group_ids, group_names, identity_provider_id. None is
            // wrapped in OptionalType.
            __fields.put("name", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_ids", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_ids", "groupIds", "getGroupIds", "setGroupIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_names", new ListType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_names", "groupNames", "getGroupNames", "setGroupNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("identity_provider_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "identity_provider_id", "identityProviderId", "getIdentityProviderId", "setIdentityProviderId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.foreign_security_principals.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores structValue by reference. The typed fields are left null.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public final static class Builder {

            private String name;
            private String domain;
            private List<String> groupIds;
            private List<String> groupNames;
            private String identityProviderId;

            /**
             * All five values are required constructor arguments, matching the non-optional
             * fields.
             */
            public Builder(String name, String domain, List<String> groupIds, List<String> groupNames, String identityProviderId) {
                this.name = name;
                this.domain = domain;
                this.groupIds = groupIds;
                this.groupNames = groupNames;
                this.identityProviderId = identityProviderId;
            }

            /**
             * The lists go in by reference, as in Info.Builder.
             */
            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setName(name);
                structToBuild.setDomain(domain);
                structToBuild.setGroupIds(groupIds);
                structToBuild.setGroupNames(groupNames);
                structToBuild.setIdentityProviderId(identityProviderId);
                return structToBuild;
            }
        }
    }

    /**
     * Argument of update. Unlike CreateSpec, every field is declared OptionalType, so each can be
     * left null.
     */
    public final static class UpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String domain;
        private List<String> groupIds;
        private List<String> groupNames;
        private String identityProviderId;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public List<String> getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(List<String> groupIds) {
            this.groupIds = groupIds;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getGroupNames() {
            return groupNames;
        }

        public void setGroupNames(List<String> groupNames) {
            this.groupNames = groupNames;
        }

        public String getIdentityProviderId() {
            return identityProviderId;
        }

        public void setIdentityProviderId(String identityProviderId) {
            this.identityProviderId = identityProviderId;
        }

        public StructType _getType() {
            return ForeignSecurityPrincipalsDefinitions.updateSpec;
        }

        /**
         * Starts from a copy of the dynamic fields, then writes the static fields over it.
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
         * Each field's declared type is OptionalType, so a null value converts into an unset
         * optional.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_ids", BindingsUtil.toDataValue(this.groupIds, _getType().getField("group_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("group_names", BindingsUtil.toDataValue(this.groupNames, _getType().getField("group_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("identity_provider_id", BindingsUtil.toDataValue(this.identityProviderId, _getType().getField("identity_provider_id"), TypeConverterImpl.getZonedDateTimeInstance()));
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
         * Refuses the same five canonical names as CreateSpec.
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
            return ForeignSecurityPrincipalsDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ForeignSecurityPrincipalsDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapped in OptionalType, so null is allowed here while the same key in CreateSpec is
            // required.
            __fields.put("name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain", "domain", "getDomain", "setDomain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional list: null and an empty list convert to different data values.
            __fields.put("group_ids", new OptionalType(new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_ids", "groupIds", "getGroupIds", "setGroupIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("group_names", new OptionalType(new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "group_names", "groupNames", "getGroupNames", "setGroupNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("identity_provider_id", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "identity_provider_id", "identityProviderId", "getIdentityProviderId", "setIdentityProviderId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.foreign_security_principals.update_spec", __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores structValue by reference. The typed fields are left null.
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public final static class Builder {

            private String name;
            private String domain;
            private List<String> groupIds;
            private List<String> groupNames;
            private String identityProviderId;

            /**
             * Takes no arguments, matching the all-optional fields. Each setter returns this
             * builder for chaining.
             */
            public Builder() {
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDomain(String domain) {
                this.domain = domain;
                return this;
            }

            public Builder setGroupIds(List<String> groupIds) {
                this.groupIds = groupIds;
                return this;
            }

            public Builder setGroupNames(List<String> groupNames) {
                this.groupNames = groupNames;
                return this;
            }

            public Builder setIdentityProviderId(String identityProviderId) {
                this.identityProviderId = identityProviderId;
                return this;
            }

            /**
             * Fields never set on the builder stay null in the built struct.
             */
            public UpdateSpec build() {
                UpdateSpec structToBuild = new UpdateSpec();
                structToBuild.setName(name);
                structToBuild.setDomain(domain);
                structToBuild.setGroupIds(groupIds);
                structToBuild.setGroupNames(groupNames);
                structToBuild.setIdentityProviderId(identityProviderId);
                return structToBuild;
            }
        }
    }

}
