package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Constants and data types of the service {@code com.vmware.esx.authentication.trust.security_token_issuers}.
 */
public interface SecurityTokenIssuersTypes {
    /**
     * Service identifier. Every nested structure's canonical name below begins with this string
     * followed by a dot.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.authentication.trust.security_token_issuers";

    /**
     * Declares no fields, because __initStructType passes an empty field map. All of its content
     * therefore lives in dynamic fields.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {
        /**
         * Kept fixed so serialized forms stay compatible while the class shape is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Null until a dynamic field is set or a value is wrapped. Every accessor below treats
         * null as "no dynamic fields".
         */
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // Keeps the given value by reference, so later _setDynamicField calls modify that same
            // object. A null argument behaves like the no-argument constructor.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the dynamic fields, or from an empty value named by the
            // canonical type name when there are none. _updateDataValue may then add static
            // fields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes nothing because the type declares no static fields.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validates the assembled value, so the dynamic fields are checked together with the
            // type definition.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // Passes the raw dynamic fields, which may be null, alongside the instance.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Assembles a new data value on every call before comparing type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Any date-time values are converted through the ZonedDateTime converter instance.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Rejects names the type declares as static fields, so a dynamic field can never
            // shadow one.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created lazily and named by the canonical type name, so the struct keeps its name
            // once the first dynamic field arrives.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both conditions matter. With no dynamic fields at all, or with an unknown name, the
            // method throws instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, never null, when nothing dynamic was ever set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            // Prefers the name carried by a wrapped value. That name can differ from the
            // definition's name when the instance came from _newInstance with a foreign value.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            // Named by the canonical type name, so _getCanonicalName reports the same name before
            // and after the first dynamic field.
            return new StructValue(_getCanonicalTypeName());
        }
        public static CreateSpec _newInstance(StructValue dataValue) {
            // Wraps the given value directly; see the protected constructor for what that means
            // for later writes.
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            /**
             * Has no setters because the type declares no fields. build always returns an instance
             * without dynamic fields.
             */
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion-ordered so field order would follow declaration order. It is empty here,
            // which leaves the structure with no static fields.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same layout as CreateSpec: no declared fields, with all content held as dynamic fields under
     * a canonical name ending in ".info".
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            // Keeps the caller's value by reference, so dynamic fields set afterwards reach that
            // value too.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Checks the assembled value, which includes any dynamic fields, against the info
            // definition.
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
                // The first dynamic field creates the backing value; until then the instance holds
                // none.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Also thrown when no dynamic field has been set at all.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.info.getName();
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
            // Wraps the value exactly as _newInstance does.
            return new Info(dataValue);
        }
        public static final class Builder {
            public Info build() {
                // Yields an instance with no dynamic fields, since there are no declared fields to
                // fill.
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Declares no fields, so _getDataValue yields only the dynamic fields, or an empty value with
     * this type's canonical name.
     */
    public static final class IssuerAlreadyExistsInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public IssuerAlreadyExistsInfo() {
        }
        protected IssuerAlreadyExistsInfo(StructValue __dynamicStructureFields) {
            // The wrapped value is shared with the caller, not copied.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.issuerAlreadyExistsInfo;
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
            // A static field name cannot be reused as a dynamic one.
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
            // A missing name fails loudly rather than returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, never null, before any dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.issuerAlreadyExistsInfo;
        }
        public String _getCanonicalName() {
            // A wrapped value's name wins over issuerAlreadyExistsInfo's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.issuerAlreadyExistsInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static IssuerAlreadyExistsInfo _newInstance(StructValue dataValue) {
            return new IssuerAlreadyExistsInfo(dataValue);
        }
        public static IssuerAlreadyExistsInfo _newInstance2(StructValue dataValue) {
            return new IssuerAlreadyExistsInfo(dataValue);
        }
        public static final class Builder {
            public IssuerAlreadyExistsInfo build() {
                IssuerAlreadyExistsInfo __result = new IssuerAlreadyExistsInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.issuer_already_exists_info", fields, IssuerAlreadyExistsInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Another field-less structure. Its content exists only as dynamic fields named freely by the
     * caller, except for any static names the type reserves.
     */
    public static final class OpenidProviderClientInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public OpenidProviderClientInfo() {
        }
        protected OpenidProviderClientInfo(StructValue __dynamicStructureFields) {
            // Shares the given value with the caller; writes through this instance change it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.openidProviderClientInfo;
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
            // Dynamic names may not collide with the type's static field names.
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
            return SecurityTokenIssuersDefinitions.openidProviderClientInfo;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's own name when one is present.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.openidProviderClientInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static OpenidProviderClientInfo _newInstance(StructValue dataValue) {
            return new OpenidProviderClientInfo(dataValue);
        }
        public static OpenidProviderClientInfo _newInstance2(StructValue dataValue) {
            return new OpenidProviderClientInfo(dataValue);
        }
        public static final class Builder {
            public OpenidProviderClientInfo build() {
                OpenidProviderClientInfo __result = new OpenidProviderClientInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.openid_provider_client_info", fields, OpenidProviderClientInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less like the other specs here, and built the same way. Any content is attached with
     * _setDynamicField before the value is sent.
     */
    public static final class OpenidProviderClientSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public OpenidProviderClientSpec() {
        }
        protected OpenidProviderClientSpec(StructValue __dynamicStructureFields) {
            // Stored by reference, so the caller and this instance see the same dynamic fields.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.openidProviderClientSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation covers the assembled value, including dynamic fields.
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
            // Thrown both for an unknown name and when nothing dynamic exists.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.openidProviderClientSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.openidProviderClientSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static OpenidProviderClientSpec _newInstance(StructValue dataValue) {
            return new OpenidProviderClientSpec(dataValue);
        }
        public static OpenidProviderClientSpec _newInstance2(StructValue dataValue) {
            return new OpenidProviderClientSpec(dataValue);
        }
        public static final class Builder {
            public OpenidProviderClientSpec build() {
                OpenidProviderClientSpec __result = new OpenidProviderClientSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.openid_provider_client_spec", fields, OpenidProviderClientSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less structure under the canonical name ending in ".summary". Everything it carries is
     * dynamic.
     */
    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            // The given value is kept as is and later modified in place by _setDynamicField.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.summary;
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
            // Absent names throw instead of yielding null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            public Summary build() {
                Summary __result = new Summary();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Open enumeration. Names outside the predefined set are still accepted, each as its own
     * instance.
     */
    public static final class SummaryType extends ApiEnumeration<SummaryType> {
        private static final long serialVersionUID = 1L;
        /**
         * Holds no predefined constants, so every name passed to valueOf reaches the constructor.
         */
        private static final SummaryType[] $VALUES = {};
        /**
         * Must stay after $VALUES. Static initializers run in textual order, and swapping the two
         * would hand buildNameMap a null array.
         */
        private static final Map<String, SummaryType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SummaryType() {
            // Uses the name of Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }
        private SummaryType(String name) {
            super(name);
        }
        public static SummaryType[] values() {
            // Returns a clone so callers cannot alter the shared array. It is always empty here.
            return $VALUES.clone();
        }
        public static SummaryType valueOf(String name) {
            if (name == null) {
                // A null name is refused up front rather than stored.
                throw new NullPointerException();
            }
            SummaryType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // With an empty name map this line runs for every name, so two calls with the same
            // name return distinct instances.
            return new SummaryType(name);
        }
        public boolean isUnknown() {
            // True for every instance. Values holds only _UNKNOWN, and any other name falls into
            // the catch below.
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Unrecognized names map to _UNKNOWN instead of throwing.
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // Routes deserialization through valueOf, so a predefined constant would stay unique.
            // With none defined, a new instance results.
            return valueOf(name());
        }
        public enum Values {
            /**
             * The only member, and the fallback getEnumValue relies on.
             */
            _UNKNOWN;
        }
    }

    /**
     * Field-less like CreateSpec. What an update carries is whatever dynamic fields the caller
     * sets.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Keeps the caller's value by reference rather than copying it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.updateSpec;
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
            // Refuses to let a dynamic field shadow a declared field name.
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
            return SecurityTokenIssuersDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over updateSpec's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static final class Builder {
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * A distinct type from com.vmware.esx.authentication.X509CertChain. The shape is the same, but
     * the canonical name lies under security_token_issuers.
     */
    public static final class X509CertChain implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public X509CertChain() {
        }
        protected X509CertChain(StructValue __dynamicStructureFields) {
            // The wrapped value is shared with the caller and written to by _setDynamicField.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return SecurityTokenIssuersDefinitions.x509CertChain;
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
            // Static field names of this type stay reserved.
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
            // Throws rather than returning null when the name is absent.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return SecurityTokenIssuersDefinitions.x509CertChain;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's name, which may differ from this definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return SecurityTokenIssuersDefinitions.x509CertChain.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static X509CertChain _newInstance(StructValue dataValue) {
            return new X509CertChain(dataValue);
        }
        public static X509CertChain _newInstance2(StructValue dataValue) {
            return new X509CertChain(dataValue);
        }
        public static final class Builder {
            public X509CertChain build() {
                X509CertChain __result = new X509CertChain();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.esx.authentication.trust.security_token_issuers.x509_cert_chain", fields, X509CertChain.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
