package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Structures of the service com.vmware.vcenter.tokenservice.token_exchange.
 */
public interface TokenExchangeTypes {
    /**
     * The same id is used by TokenExchangeStub and TokenExchangeApiInterface.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.tokenservice.token_exchange";

    /**
     * This is the request of exchange. grant_type, subject_token and subject_token_type are
     * required; the other six fields are optional. The setters accept null for any field.
     */
    public static final class ExchangeSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String grantType;
        private String resource;
        private String audience;
        private String scope;
        private String requestedTokenType;
        private String subjectToken;
        private String subjectTokenType;
        private String actorToken;
        private String actorTokenType;
        /**
         * Holds the value passed to _newInstance, or the fields added through _setDynamicField. It
         * is null until one of those happens.
         */
        protected StructValue __dynamicStructureFields;
        public ExchangeSpec() {
        }
        /**
         * Only stores the value. The typed fields stay null here until they are set.
         */
        protected ExchangeSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getGrantType() {
            return this.grantType;
        }
        public void setGrantType(String grantType) {
            this.grantType = grantType;
        }
        public String getResource() {
            return this.resource;
        }
        public void setResource(String resource) {
            this.resource = resource;
        }
        public String getAudience() {
            return this.audience;
        }
        public void setAudience(String audience) {
            this.audience = audience;
        }
        public String getScope() {
            return this.scope;
        }
        public void setScope(String scope) {
            this.scope = scope;
        }
        public String getRequestedTokenType() {
            return this.requestedTokenType;
        }
        public void setRequestedTokenType(String requestedTokenType) {
            this.requestedTokenType = requestedTokenType;
        }
        public String getSubjectToken() {
            return this.subjectToken;
        }
        public void setSubjectToken(String subjectToken) {
            this.subjectToken = subjectToken;
        }
        public String getSubjectTokenType() {
            return this.subjectTokenType;
        }
        public void setSubjectTokenType(String subjectTokenType) {
            this.subjectTokenType = subjectTokenType;
        }
        public String getActorToken() {
            return this.actorToken;
        }
        public void setActorToken(String actorToken) {
            this.actorToken = actorToken;
        }
        public String getActorTokenType() {
            return this.actorTokenType;
        }
        public void setActorTokenType(String actorTokenType) {
            this.actorTokenType = actorTokenType;
        }
        public StructType _getType() {
            return TokenExchangeDefinitions.exchangeSpec;
        }
        /**
         * Starts from __dynamicStructureFields.copy(), or from an empty value named after the
         * type. The typed fields are written last, so they replace same-named entries from the
         * stored value.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * All nine fields are always written, including those that are null. Each is converted by
         * its declared type, so an optional field takes OptionalType and a required one takes
         * StringType.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("grant_type", BindingsUtil.toDataValue(this.grantType, _getType().getField("grant_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("resource", BindingsUtil.toDataValue(this.resource, _getType().getField("resource"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("audience", BindingsUtil.toDataValue(this.audience, _getType().getField("audience"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("scope", BindingsUtil.toDataValue(this.scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("requested_token_type", BindingsUtil.toDataValue(this.requestedTokenType, _getType().getField("requested_token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("subject_token", BindingsUtil.toDataValue(this.subjectToken, _getType().getField("subject_token"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("subject_token_type", BindingsUtil.toDataValue(this.subjectTokenType, _getType().getField("subject_token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("actor_token", BindingsUtil.toDataValue(this.actorToken, _getType().getField("actor_token"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("actor_token_type", BindingsUtil.toDataValue(this.actorTokenType, _getType().getField("actor_token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Setters and the Builder check nothing. This is the call that compares the current values
         * with the descriptor, including the three required fields.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        /**
         * Equality and hash both go through BindingsUtil, so they stay consistent with each other.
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
        /**
         * Builds a full data value on every call.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Rejects declared names such as "scope", so a dynamic field cannot clash with a typed
         * one. The holder is created on the first call.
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
         * Throws, rather than returning null, when the name is absent or no dynamic value exists.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // The set is empty when nothing has been stored.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return TokenExchangeDefinitions.exchangeSpec;
        }
        /**
         * Once a value is stored, the name comes from it, so it can differ from exchange_spec.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TokenExchangeDefinitions.exchangeSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            // The empty value is named
            // com.vmware.vcenter.tokenservice.token_exchange.exchange_spec.
            return new StructValue(_getCanonicalTypeName());
        }
        public static ExchangeSpec _newInstance(StructValue dataValue) {
            return new ExchangeSpec(dataValue);
        }
        public static ExchangeSpec _newInstance2(StructValue dataValue) {
            // Behaves exactly like _newInstance.
            return new ExchangeSpec(dataValue);
        }
        /**
         * The constructor takes the three required fields; the six optional ones have chained
         * setters.
         */
        public static final class Builder {
            private String grantType;
            private String resource;
            private String audience;
            private String scope;
            private String requestedTokenType;
            private String subjectToken;
            private String subjectTokenType;
            private String actorToken;
            private String actorTokenType;
            public Builder(String grantType, String subjectToken, String subjectTokenType) {
                this.grantType = grantType;
                this.subjectToken = subjectToken;
                this.subjectTokenType = subjectTokenType;
            }
            public Builder setResource(String resource) {
                this.resource = resource;
                return this;
            }
            public Builder setAudience(String audience) {
                this.audience = audience;
                return this;
            }
            public Builder setScope(String scope) {
                this.scope = scope;
                return this;
            }
            public Builder setRequestedTokenType(String requestedTokenType) {
                this.requestedTokenType = requestedTokenType;
                return this;
            }
            public Builder setActorToken(String actorToken) {
                this.actorToken = actorToken;
                return this;
            }
            public Builder setActorTokenType(String actorTokenType) {
                this.actorTokenType = actorTokenType;
                return this;
            }
            /**
             * Every call returns a new ExchangeSpec. Optional fields that were never set stay
             * null.
             */
            public ExchangeSpec build() {
                ExchangeSpec __result = new ExchangeSpec();
                __result.setGrantType(this.grantType);
                __result.setResource(this.resource);
                __result.setAudience(this.audience);
                __result.setScope(this.scope);
                __result.setRequestedTokenType(this.requestedTokenType);
                __result.setSubjectToken(this.subjectToken);
                __result.setSubjectTokenType(this.subjectTokenType);
                __result.setActorToken(this.actorToken);
                __result.setActorTokenType(this.actorTokenType);
                return __result;
            }
        }
        /**
         * The LinkedHashMap keeps the fields in this declared order. Each FieldNameDetails ties a
         * canonical name to its Java field, getter and setter, so renaming a method here breaks
         * the mapping. It is built once, through TokenExchangeDefinitions.exchangeSpec.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // A plain StringType marks a field as required; optional fields are wrapped in
            // OptionalType.
            fields.put("grant_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("grant_type", "grantType", "getGrantType", "setGrantType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("resource", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("resource", "resource", "getResource", "setResource");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("audience", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("audience", "audience", "getAudience", "setAudience");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("scope", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("requested_token_type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("requested_token_type", "requestedTokenType", "getRequestedTokenType", "setRequestedTokenType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("subject_token", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("subject_token", "subjectToken", "getSubjectToken", "setSubjectToken");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("subject_token_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("subject_token_type", "subjectTokenType", "getSubjectTokenType", "setSubjectTokenType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("actor_token", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("actor_token", "actorToken", "getActorToken", "setActorToken");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("actor_token_type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("actor_token_type", "actorTokenType", "getActorTokenType", "setActorTokenType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // There are no validators, so only the field types are checked.
            return new StructType("com.vmware.vcenter.tokenservice.token_exchange.exchange_spec", fields, ExchangeSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * This is the reply of exchange. access_token, issued_token_type and token_type are required;
     * expires_in and scope are optional.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String accessToken;
        private String issuedTokenType;
        private String tokenType;
        /**
         * The type is Long, so null can stand for an absent expires_in.
         */
        private Long expiresIn;
        private String scope;
        /**
         * Same role as in ExchangeSpec: it holds a received value or the dynamic fields.
         */
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * Only stores the value. The typed fields stay null here until they are set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getAccessToken() {
            return this.accessToken;
        }
        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
        public String getIssuedTokenType() {
            return this.issuedTokenType;
        }
        public void setIssuedTokenType(String issuedTokenType) {
            this.issuedTokenType = issuedTokenType;
        }
        public String getTokenType() {
            return this.tokenType;
        }
        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }
        public Long getExpiresIn() {
            return this.expiresIn;
        }
        public void setExpiresIn(Long expiresIn) {
            this.expiresIn = expiresIn;
        }
        public String getScope() {
            return this.scope;
        }
        public void setScope(String scope) {
            this.scope = scope;
        }
        public StructType _getType() {
            return TokenExchangeDefinitions.info;
        }
        /**
         * Starts from __dynamicStructureFields.copy(), or from an empty info value. The five typed
         * fields then overwrite same-named entries.
         */
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * All five fields are always written, including those that are null.
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("access_token", BindingsUtil.toDataValue(this.accessToken, _getType().getField("access_token"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("issued_token_type", BindingsUtil.toDataValue(this.issuedTokenType, _getType().getField("issued_token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("token_type", BindingsUtil.toDataValue(this.tokenType, _getType().getField("token_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("expires_in", BindingsUtil.toDataValue(this.expiresIn, _getType().getField("expires_in"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("scope", BindingsUtil.toDataValue(this.scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * The Builder and the setters check nothing. This compares the values with the info
         * descriptor.
         */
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
        /**
         * Rejects declared names such as "expires_in". The holder is created on the first call.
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
         * Throws when the name is absent or no dynamic value exists.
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
            return TokenExchangeDefinitions.info;
        }
        /**
         * Once a value is stored, the name comes from it, so it can differ from info.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return TokenExchangeDefinitions.info.getName();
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
            // Behaves exactly like _newInstance.
            return new Info(dataValue);
        }
        public static final class Builder {
            private String accessToken;
            private String issuedTokenType;
            private String tokenType;
            private Long expiresIn;
            private String scope;
            /**
             * The constructor takes the three required fields; expires_in and scope have chained
             * setters.
             */
            public Builder(String accessToken, String issuedTokenType, String tokenType) {
                this.accessToken = accessToken;
                this.issuedTokenType = issuedTokenType;
                this.tokenType = tokenType;
            }
            public Builder setExpiresIn(Long expiresIn) {
                this.expiresIn = expiresIn;
                return this;
            }
            public Builder setScope(String scope) {
                this.scope = scope;
                return this;
            }
            /**
             * Every call returns a new Info. An unset expires_in or scope stays null.
             */
            public Info build() {
                Info __result = new Info();
                __result.setAccessToken(this.accessToken);
                __result.setIssuedTokenType(this.issuedTokenType);
                __result.setTokenType(this.tokenType);
                __result.setExpiresIn(this.expiresIn);
                __result.setScope(this.scope);
                return __result;
            }
        }
        /**
         * The fields are kept in declared order. The FieldNameDetails names must match the getters
         * and setters above.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("access_token", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("access_token", "accessToken", "getAccessToken", "setAccessToken");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("issued_token_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("issued_token_type", "issuedTokenType", "getIssuedTokenType", "setIssuedTokenType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("token_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("token_type", "tokenType", "getTokenType", "setTokenType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // expires_in is an optional IntegerType held in a Long field.
            fields.put("expires_in", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("expires_in", "expiresIn", "getExpiresIn", "setExpiresIn");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("scope", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("scope", "scope", "getScope", "setScope");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The name is com.vmware.vcenter.tokenservice.token_exchange.info. There are no
            // validators.
            return new StructType("com.vmware.vcenter.tokenservice.token_exchange.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
