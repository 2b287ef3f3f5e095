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
 * Structures and enumerations of the com.vmware.vcenter.identity.providers service.
 */
public interface ProvidersTypes {
    /**
     * The type names built in this file begin with this identifier. For example, Summary registers
     * "com.vmware.vcenter.identity.providers.summary". Keep the two in step if the service
     * identifier changes.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.providers";

    /**
     * This is an open set of configuration tags. Oauth2 and Oidc are the names this client knows.
     * valueOf wraps any other name in a new instance instead of failing, so a value this client
     * does not list is still carried through.
     */
    public static final class ConfigType extends ApiEnumeration<ConfigType> {
        private static final long serialVersionUID = 1L;

        public static final ConfigType Oauth2 = new ConfigType("Oauth2");
        public static final ConfigType Oidc = new ConfigType("Oidc");

        /**
         * Every predefined constant must appear in this array and in Values below. A constant left
         * out of this array is missing from the name map, so valueOf would return a separate
         * instance with the same name instead of the shared constant.
         */
        private static final ConfigType[] $VALUES = {Oauth2, Oidc};

        /**
         * Static initializers run in textual order. This line must stay after the constants and
         * $VALUES; moved above them, buildNameMap would be handed a null array.
         */
        private static final Map<String, ConfigType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private ConfigType() {
            super(Values._UNKNOWN.name());
        }

        private ConfigType(String name) {
            super(name);
        }

        /**
         * Returns a clone so callers cannot overwrite or reorder the shared array the name map was
         * built from.
         */
        public static ConfigType[] values() {
            return $VALUES.clone();
        }

        /**
         * Lookup is exact and case-sensitive. "Oidc" returns the shared Oidc constant, while
         * "OIDC" returns a new instance whose getEnumValue() is _UNKNOWN. A null name is rejected
         * with a NullPointerException before the map is consulted.
         */
        public static ConfigType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ConfigType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognized name is kept, not rejected. Each call with such a name builds a
            // fresh object, so two of them are never ==.
            return new ConfigType(name);
        }

        /**
         * True for every name outside Values, including names wrapped by valueOf that this client
         * does not list.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps the stored name onto the Java enum so callers can switch on it. Values.valueOf
         * throws IllegalArgumentException for a name it lacks, and that case becomes _UNKNOWN
         * instead of an exception.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * This mirrors the predefined constants, with _UNKNOWN as the catch-all. The names must
         * equal the constant names exactly, or a predefined constant would report itself as
         * unknown.
         */
        public enum Values {
            Oauth2,
            Oidc,
            _UNKNOWN,
        }

        /**
         * Java deserialization builds a new object. Passing it through valueOf restores the shared
         * constant for known names, so == against Oauth2 or Oidc still holds after a round trip;
         * unknown names come back as fresh instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * This is an open set of identity-management protocol names, used by the idm_protocol field of
     * Info, CreateSpec and UpdateSpec. Names outside the four constants are wrapped, not rejected.
     */
    public static final class IdmProtocol extends ApiEnumeration<IdmProtocol> {
        private static final long serialVersionUID = 1L;

        public static final IdmProtocol REST = new IdmProtocol("REST");
        public static final IdmProtocol SCIM = new IdmProtocol("SCIM");
        public static final IdmProtocol SCIM2_0 = new IdmProtocol("SCIM2_0");
        public static final IdmProtocol LDAP = new IdmProtocol("LDAP");

        /**
         * This array and Values must list the same four names. A constant missing here would not
         * be found by valueOf.
         */
        private static final IdmProtocol[] $VALUES = {REST, SCIM, SCIM2_0, LDAP};

        /**
         * This must come after $VALUES; static fields are initialized top to bottom.
         */
        private static final Map<String, IdmProtocol> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private IdmProtocol() {
            super(Values._UNKNOWN.name());
        }

        private IdmProtocol(String name) {
            super(name);
        }

        /**
         * A clone, so the array behind the name map cannot be changed from outside.
         */
        public static IdmProtocol[] values() {
            return $VALUES.clone();
        }

        /**
         * Exact, case-sensitive match. "SCIM2_0" returns the SCIM2_0 constant, while "SCIM2.0" or
         * "scim" yields a new instance that reports _UNKNOWN. Null throws a NullPointerException.
         */
        public static IdmProtocol valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            IdmProtocol predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Each call with an unknown name returns a distinct object.
            return new IdmProtocol(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Names that Values does not define map to _UNKNOWN instead of letting
         * IllegalArgumentException escape.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * The names here must match the constant names character for character, SCIM2_0 included.
         */
        public enum Values {
            REST,
            SCIM,
            SCIM2_0,
            LDAP,
            _UNKNOWN,
        }

        /**
         * Replaces a deserialized copy of a known protocol with the shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * This is an open set of client authentication methods, used by the authentication_method
     * field of the OAuth2 and OIDC info and spec structures. Other names are wrapped, not
     * rejected.
     */
    public static final class Oauth2AuthenticationMethod extends ApiEnumeration<Oauth2AuthenticationMethod> {
        private static final long serialVersionUID = 1L;

        public static final Oauth2AuthenticationMethod CLIENT_SECRET_BASIC = new Oauth2AuthenticationMethod("CLIENT_SECRET_BASIC");
        public static final Oauth2AuthenticationMethod CLIENT_SECRET_POST = new Oauth2AuthenticationMethod("CLIENT_SECRET_POST");
        public static final Oauth2AuthenticationMethod CLIENT_SECRET_JWT = new Oauth2AuthenticationMethod("CLIENT_SECRET_JWT");
        public static final Oauth2AuthenticationMethod PRIVATE_KEY_JWT = new Oauth2AuthenticationMethod("PRIVATE_KEY_JWT");

        /**
         * Keep in step with Values. Every constant listed here is what valueOf returns for its
         * exact name.
         */
        private static final Oauth2AuthenticationMethod[] $VALUES = {CLIENT_SECRET_BASIC, CLIENT_SECRET_POST, CLIENT_SECRET_JWT, PRIVATE_KEY_JWT};

        /**
         * Depends on $VALUES being initialized first, which the declaration order guarantees.
         */
        private static final Map<String, Oauth2AuthenticationMethod> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private Oauth2AuthenticationMethod() {
            super(Values._UNKNOWN.name());
        }

        private Oauth2AuthenticationMethod(String name) {
            super(name);
        }

        /**
         * A copy of the shared array, so callers cannot disturb the name lookup.
         */
        public static Oauth2AuthenticationMethod[] values() {
            return $VALUES.clone();
        }

        /**
         * Case-sensitive lookup. "PRIVATE_KEY_JWT" returns the shared constant, while
         * "private_key_jwt" returns a new instance whose getEnumValue() is _UNKNOWN. Null is
         * refused with a NullPointerException.
         */
        public static Oauth2AuthenticationMethod valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Oauth2AuthenticationMethod predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names are preserved in a new object, never merged with a predefined one.
            return new Oauth2AuthenticationMethod(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Any name not in Values reads as _UNKNOWN, so a switch over the result needs a case or
         * default for it.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Must carry the same four names as the constants above, plus _UNKNOWN as the catch-all.
         */
        public enum Values {
            CLIENT_SECRET_BASIC,
            CLIENT_SECRET_POST,
            CLIENT_SECRET_JWT,
            PRIVATE_KEY_JWT,
            _UNKNOWN,
        }

        /**
         * Keeps == comparisons with the predefined constants valid after Java deserialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * This is an open set of OAuth2 client capabilities, used as set elements in
     * Oauth2ClientCreateSpec and Oauth2ClientUpdateSpec. A name this client does not know is kept
     * as its own instance.
     */
    public static final class Capability extends ApiEnumeration<Capability> {
        private static final long serialVersionUID = 1L;

        public static final Capability CONFIGURE_IDP = new Capability("CONFIGURE_IDP");
        public static final Capability OAUTH2_LOGIN = new Capability("OAUTH2_LOGIN");
        public static final Capability VIEW_IDP = new Capability("VIEW_IDP");
        public static final Capability USERGROUP_PUSH = new Capability("USERGROUP_PUSH");

        /**
         * Every capability listed here must also appear in Values, or getEnumValue() on that
         * constant returns _UNKNOWN.
         */
        private static final Capability[] $VALUES = {CONFIGURE_IDP, OAUTH2_LOGIN, VIEW_IDP, USERGROUP_PUSH};

        /**
         * Built from $VALUES, so it must stay below it.
         */
        private static final Map<String, Capability> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private Capability() {
            super(Values._UNKNOWN.name());
        }

        private Capability(String name) {
            super(name);
        }

        /**
         * Returns a clone; changing it does not affect valueOf.
         */
        public static Capability[] values() {
            return $VALUES.clone();
        }

        /**
         * Exact match only. "VIEW_IDP" returns the shared constant, and any other spelling returns
         * a new instance. Null throws a NullPointerException.
         */
        public static Capability valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Capability predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A fresh instance per call for names outside the predefined four. Inside a Set, these
            // instances are not ==.
            return new Capability(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Names not defined in Values come back as _UNKNOWN instead of raising
         * IllegalArgumentException.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Same four names as the constants, plus _UNKNOWN.
         */
        public enum Values {
            CONFIGURE_IDP,
            OAUTH2_LOGIN,
            VIEW_IDP,
            USERGROUP_PUSH,
            _UNKNOWN,
        }

        /**
         * Restores the shared constant after Java deserialization, so == still works for known
         * capabilities.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * This is an open set of tenant types, used by the tenant_type field of the OAuth2 client
     * specs. Other names are wrapped, not rejected.
     */
    public static final class TenantType extends ApiEnumeration<TenantType> {
        private static final long serialVersionUID = 1L;

        public static final TenantType CUSTOMER = new TenantType("CUSTOMER");
        public static final TenantType OPERATOR = new TenantType("OPERATOR");

        /**
         * Keep in step with the constants and with Values.
         */
        private static final TenantType[] $VALUES = {CUSTOMER, OPERATOR};

        /**
         * Static order matters: this reads $VALUES, which is assigned on the line above.
         */
        private static final Map<String, TenantType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private TenantType() {
            super(Values._UNKNOWN.name());
        }

        private TenantType(String name) {
            super(name);
        }

        /**
         * A clone, so the shared array stays intact.
         */
        public static TenantType[] values() {
            return $VALUES.clone();
        }

        /**
         * Case-sensitive. "CUSTOMER" returns the constant, while "Customer" returns a new instance
         * that reports _UNKNOWN. Null is rejected.
         */
        public static TenantType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TenantType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names get a new object on every call.
            return new TenantType(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Any name outside Values yields _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * The names must equal the constant names exactly.
         */
        public enum Values {
            CUSTOMER,
            OPERATOR,
            _UNKNOWN,
        }

        /**
         * Puts back the shared constant for known names when an object is read by Java
         * serialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * A list entry for one provider. The Java fields are the static fields of the wire structure.
     * __dynamicStructureFields holds anything else: entries added through _setDynamicField, or the
     * whole struct given to _newInstance.
     */
    public final static class Summary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String provider;
        private String name;
        /**
         * This is one of the three fields not wrapped in OptionalType, together with provider and
         * is_default.
         */
        private ProvidersTypes.ConfigType configTag;
        private ProvidersTypes.Oauth2Summary oauth2;
        private ProvidersTypes.OidcSummary oidc;
        /**
         * This is a primitive, so an unset value reads as false and is still written on every
         * _getDataValue. That matches the non-optional BooleanType declared for is_default.
         */
        private boolean isDefault;
        /**
         * Optional set of strings. Null leaves the field unset, which differs from an empty set.
         */
        private Set<String> domainNames;
        private com.vmware.vcenter.identity.FederationType federationType;
        /**
         * Null until either _setDynamicField or _newInstance supplies a struct.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Only stores the struct. The Java fields keep their defaults (null, or false for
         * isDefault) until set through the setters, and _getDataValue writes those Java values
         * over same-named entries.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ProvidersTypes.ConfigType getConfigTag() {
            return configTag;
        }

        public void setConfigTag(ProvidersTypes.ConfigType configTag) {
            this.configTag = configTag;
        }

        public ProvidersTypes.Oauth2Summary getOauth2() {
            return oauth2;
        }

        public void setOauth2(ProvidersTypes.Oauth2Summary oauth2) {
            this.oauth2 = oauth2;
        }

        public ProvidersTypes.OidcSummary getOidc() {
            return oidc;
        }

        public void setOidc(ProvidersTypes.OidcSummary oidc) {
            this.oidc = oidc;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public Set<String> getDomainNames() {
            return domainNames;
        }

        public void setDomainNames(Set<String> domainNames) {
            this.domainNames = domainNames;
        }

        public com.vmware.vcenter.identity.FederationType getFederationType() {
            return federationType;
        }

        public void setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
            this.federationType = federationType;
        }

        /**
         * Every wire name used in _updateDataValue must exist in this descriptor, or the field
         * lookup there finds nothing.
         */
        public StructType _getType() {
            return ProvidersDefinitions.summary;
        }

        /**
         * Starts from copy() of the dynamic fields, then writes every static field into the
         * result. A static value therefore wins over a dynamic entry with the same name.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result is a fresh struct named after this type, so
                // _hasTypeNameOf and _getCanonicalName agree.
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes every static field, null ones included, each converted against its own declared
         * type. A field added to the class needs an entry here and in __initStructType with the
         * same wire name.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("provider", BindingsUtil.toDataValue(this.provider, _getType().getField("provider"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("config_tag", BindingsUtil.toDataValue(this.configTag, _getType().getField("config_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2", BindingsUtil.toDataValue(this.oauth2, _getType().getField("oauth2"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oidc", BindingsUtil.toDataValue(this.oidc, _getType().getField("oidc"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain_names", BindingsUtil.toDataValue(this.domainNames, _getType().getField("domain_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("federation_type", BindingsUtil.toDataValue(this.federationType, _getType().getField("federation_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Runs the full data value, dynamic fields included, through the type check. The fields
         * not wrapped in OptionalType are provider, config_tag and is_default, which are also the
         * Builder constructor arguments.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality and hashCode both come from BindingsUtil. Change them together, or equal
         * objects could hash differently.
         */
        @Override
        public boolean equals(java.lang.Object object) {
            return BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic fields as well, so extra entries appear in the text.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds a complete data value on every call just to compare its type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        /**
         * Uses the same converter instance as _updateDataValue.
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Refuses names of static fields. _getDataValue writes static values after the dynamic
         * ones, so a dynamic entry under such a name would be overwritten without notice.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use and named after this type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * A missing name throws a BindingsException instead of returning null. Check
         * _getDynamicFieldNames first when the field may be absent.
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
         * An empty set when nothing dynamic is held. After _newInstance, the whole given struct is
         * kept, so this may list static field names too.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.summary;
        }

        /**
         * Takes the name from the held struct when there is one. An object made by _newInstance
         * therefore reports whatever name that struct carries, which may differ from this type's
         * name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Builds the wire descriptor. The LinkedHashMap keeps fields in declaration order. The
         * details map links each wire name, such as config_tag, to its Java name configTag and to
         * the accessor names, which must match the methods of this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // An identifier of the com.vmware.vcenter.identity.Providers resource type, carried as
            // a String. It is not optional here, although CreateSpec makes it optional.
            __fields.put("provider", new IdType("com.vmware.vcenter.identity.Providers"));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "provider", "provider", "getProvider", "setProvider");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("config_tag", new EnumType("com.vmware.vcenter.identity.providers.config_type", ProvidersTypes.ConfigType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "config_tag", "configTag", "getConfigTag", "setConfigTag");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The nested type is read from ProvidersDefinitions only when resolve() is called, not
            // while this descriptor is being built. This type can therefore be created before that
            // field is assigned.
            __fields.put("oauth2", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2Summary; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2", "oauth2", "getOauth2", "setOauth2");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oidc", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oidcSummary; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oidc", "oidc", "getOidc", "setOidc");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("is_default", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "is_default", "isDefault", "getIsDefault", "setIsDefault");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional set of strings. A null set is written as an unset field, which differs from
            // an empty set.
            __fields.put("domain_names", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain_names", "domainNames", "getDomainNames", "setDomainNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("federation_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.federation_type", com.vmware.vcenter.identity.FederationType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "federation_type", "federationType", "getFederationType", "setFederationType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The type name passed here is what createEmptyStructValue and _getCanonicalTypeName
            // report.
            return new StructType("com.vmware.vcenter.identity.providers.summary", __fields, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a struct as received, without filling the Java fields from it.
         */
        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static Summary _newInstance2(StructValue structValue) {
            return new Summary(structValue);
        }

        /**
         * The constructor takes the three non-optional fields. The builder stores references as
         * given and checks nothing, so a null argument only shows up when the result is validated.
         */
        public final static class Builder {

            private String provider;
            private String name;
            private ProvidersTypes.ConfigType configTag;
            private ProvidersTypes.Oauth2Summary oauth2;
            private ProvidersTypes.OidcSummary oidc;
            private boolean isDefault;
            private Set<String> domainNames;
            private com.vmware.vcenter.identity.FederationType federationType;

            /**
             * A null provider or configTag is accepted here. isDefault, being primitive, is always
             * set.
             */
            public Builder(String provider, ProvidersTypes.ConfigType configTag, boolean isDefault) {
                this.provider = provider;
                this.configTag = configTag;
                this.isDefault = isDefault;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setOauth2(ProvidersTypes.Oauth2Summary oauth2) {
                this.oauth2 = oauth2;
                return this;
            }

            public Builder setOidc(ProvidersTypes.OidcSummary oidc) {
                this.oidc = oidc;
                return this;
            }

            public Builder setDomainNames(Set<String> domainNames) {
                this.domainNames = domainNames;
                return this;
            }

            public Builder setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
                this.federationType = federationType;
                return this;
            }

            /**
             * Each call builds a new Summary from the current builder state, so the builder can be
             * reused. Sets and nested structures are shared with the built object, not duplicated.
             */
            public Summary build() {
                Summary structToBuild = new Summary();
                structToBuild.setProvider(provider);
                structToBuild.setName(name);
                structToBuild.setConfigTag(configTag);
                structToBuild.setOauth2(oauth2);
                structToBuild.setOidc(oidc);
                structToBuild.setIsDefault(isDefault);
                structToBuild.setDomainNames(domainNames);
                structToBuild.setFederationType(federationType);
                return structToBuild;
            }
        }
    }

    /**
     * A read-side summary of the OAuth2 settings. Unlike Oauth2Info, it carries no client secret,
     * public key URI or claim map.
     */
    public final static class Oauth2Summary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI authEndpoint;
        private URI tokenEndpoint;
        private String clientId;
        private String authenticationHeader;
        /**
         * Maps a query parameter name to a list of values, so one name can repeat. For example,
         * {"scope": ["a", "b"]} stands for two scope values.
         */
        private Map<String, List<String>> authQueryParams;
        /**
         * Same role as in Summary: extra or received wire entries that are not Java fields.
         */
        protected StructValue __dynamicStructureFields;

        public Oauth2Summary() {
        }

        /**
         * Stores the struct as is. The Java fields stay null until set.
         */
        protected Oauth2Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAuthenticationHeader() {
            return authenticationHeader;
        }

        public void setAuthenticationHeader(String authenticationHeader) {
            this.authenticationHeader = authenticationHeader;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2Summary;
        }

        /**
         * Dynamic fields first, static fields written over them, so a static value always wins.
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
         * All five static fields are written, null ones included.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_header", BindingsUtil.toDataValue(this.authenticationHeader, _getType().getField("authentication_header"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the full data value. Only auth_query_params is optional in this type.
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
         * Static names are refused because _getDataValue would overwrite them.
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
         * Throws a BindingsException for an absent name instead of returning null.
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
         * After _newInstance, this may include the static field names as well.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2Summary;
        }

        /**
         * Reports the held struct's name when one exists, otherwise this type's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2Summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Field order here is the declaration order used on the wire. auth_query_params is the
         * only optional entry; the other four are the Builder constructor arguments.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("auth_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_header", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_header", "authenticationHeader", "getAuthenticationHeader", "setAuthenticationHeader");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // An optional map from parameter name to a list of strings. Null leaves it unset.
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_summary", __fields, Oauth2Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Keeps the struct without converting it into the Java fields.
         */
        public static Oauth2Summary _newInstance(StructValue structValue) {
            return new Oauth2Summary(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2Summary _newInstance2(StructValue structValue) {
            return new Oauth2Summary(structValue);
        }

        public final static class Builder {

            private URI authEndpoint;
            private URI tokenEndpoint;
            private String clientId;
            private String authenticationHeader;
            private Map<String, List<String>> authQueryParams;

            /**
             * Takes the four non-optional fields. The auth query parameters are left to their
             * setter and stay null otherwise.
             */
            public Builder(URI authEndpoint, URI tokenEndpoint, String clientId, String authenticationHeader) {
                this.authEndpoint = authEndpoint;
                this.tokenEndpoint = tokenEndpoint;
                this.clientId = clientId;
                this.authenticationHeader = authenticationHeader;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            /**
             * Copies the builder state into a new object. The map is shared, not duplicated.
             */
            public Oauth2Summary build() {
                Oauth2Summary structToBuild = new Oauth2Summary();
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setClientId(clientId);
                structToBuild.setAuthenticationHeader(authenticationHeader);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * The OIDC counterpart of Oauth2Summary. It adds discovery and logout endpoints, both optional
     * here.
     */
    public final static class OidcSummary
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Optional in this summary, while OidcInfo and OidcCreateSpec declare discovery_endpoint
         * as not optional.
         */
        private URI discoveryEndpoint;
        private URI logoutEndpoint;
        private URI authEndpoint;
        private URI tokenEndpoint;
        private String clientId;
        private String authenticationHeader;
        private Map<String, List<String>> authQueryParams;
        protected StructValue __dynamicStructureFields;

        public OidcSummary() {
        }

        /**
         * Only the struct is stored. The seven Java fields stay null until set.
         */
        protected OidcSummary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        public URI getLogoutEndpoint() {
            return logoutEndpoint;
        }

        public void setLogoutEndpoint(URI logoutEndpoint) {
            this.logoutEndpoint = logoutEndpoint;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAuthenticationHeader() {
            return authenticationHeader;
        }

        public void setAuthenticationHeader(String authenticationHeader) {
            this.authenticationHeader = authenticationHeader;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oidcSummary;
        }

        /**
         * Static fields are written after the dynamic copy, so they take precedence.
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
         * Writes all seven static fields, including null optional ones.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("discovery_endpoint", BindingsUtil.toDataValue(this.discoveryEndpoint, _getType().getField("discovery_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("logout_endpoint", BindingsUtil.toDataValue(this.logoutEndpoint, _getType().getField("logout_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_header", BindingsUtil.toDataValue(this.authenticationHeader, _getType().getField("authentication_header"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * auth_endpoint, token_endpoint, client_id and authentication_header are the non-optional
         * fields checked here.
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
         * Rejects static field names, for the same overwrite reason as in the other structures.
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
         * An absent name is an error, not null.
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
         * After _newInstance, every name of the given struct is listed, static ones included.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oidcSummary;
        }

        /**
         * The held struct's name wins over this type's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oidcSummary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Two optional URIs come first, then the four non-optional fields, then the optional query
         * map. The Builder constructor takes exactly the non-optional four.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            // Optional here, though required in the OIDC info and create-spec types.
            __fields.put("discovery_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("logout_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "logout_endpoint", "logoutEndpoint", "getLogoutEndpoint", "setLogoutEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_header", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_header", "authenticationHeader", "getAuthenticationHeader", "setAuthenticationHeader");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oidc_summary", __fields, OidcSummary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct without populating getters.
         */
        public static OidcSummary _newInstance(StructValue structValue) {
            return new OidcSummary(structValue);
        }

        /**
         * Identical to _newInstance.
         */
        public static OidcSummary _newInstance2(StructValue structValue) {
            return new OidcSummary(structValue);
        }

        public final static class Builder {

            private URI discoveryEndpoint;
            private URI logoutEndpoint;
            private URI authEndpoint;
            private URI tokenEndpoint;
            private String clientId;
            private String authenticationHeader;
            private Map<String, List<String>> authQueryParams;

            /**
             * Only the non-optional fields. The discovery and logout endpoints go through their
             * own setters and are null if never set.
             */
            public Builder(URI authEndpoint, URI tokenEndpoint, String clientId, String authenticationHeader) {
                this.authEndpoint = authEndpoint;
                this.tokenEndpoint = tokenEndpoint;
                this.clientId = clientId;
                this.authenticationHeader = authenticationHeader;
            }

            public Builder setDiscoveryEndpoint(URI discoveryEndpoint) {
                this.discoveryEndpoint = discoveryEndpoint;
                return this;
            }

            public Builder setLogoutEndpoint(URI logoutEndpoint) {
                this.logoutEndpoint = logoutEndpoint;
                return this;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            /**
             * The built object shares the query map with the builder.
             */
            public OidcSummary build() {
                OidcSummary structToBuild = new OidcSummary();
                structToBuild.setDiscoveryEndpoint(discoveryEndpoint);
                structToBuild.setLogoutEndpoint(logoutEndpoint);
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setClientId(clientId);
                structToBuild.setAuthenticationHeader(authenticationHeader);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * The full provider record. Unlike Summary, it has no provider identifier field. Its nested
     * oauth2 and oidc values are Oauth2Info and OidcInfo, which include client secrets.
     */
    public final static class Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        /**
         * An optional set of organization identifiers. Null leaves it unset, which differs from an
         * empty set.
         */
        private Set<String> orgIds;
        private ProvidersTypes.ConfigType configTag;
        private ProvidersTypes.Oauth2Info oauth2;
        private ProvidersTypes.OidcInfo oidc;
        /**
         * Primitive like in Summary, so false when never set.
         */
        private boolean isDefault;
        private Set<String> domainNames;
        /**
         * Optional at this level. The nested Oauth2Info and OidcInfo declare their own
         * auth_query_params as not optional.
         */
        private Map<String, List<String>> authQueryParams;
        /**
         * A nested structure that holds a password as char[]. Setting it here stores the same
         * object, not a copy.
         */
        private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
        private String upnClaim;
        private String groupsClaim;
        private com.vmware.vcenter.identity.FederationType federationType;
        private ProvidersTypes.IdmProtocol idmProtocol;
        /**
         * A list, so the order and any duplicates of the URIs are kept as given.
         */
        private List<URI> idmEndpoints;
        protected StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * The Java fields keep their defaults until set. isDefault reads false until then.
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

        public Set<String> getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Set<String> orgIds) {
            this.orgIds = orgIds;
        }

        public ProvidersTypes.ConfigType getConfigTag() {
            return configTag;
        }

        public void setConfigTag(ProvidersTypes.ConfigType configTag) {
            this.configTag = configTag;
        }

        public ProvidersTypes.Oauth2Info getOauth2() {
            return oauth2;
        }

        public void setOauth2(ProvidersTypes.Oauth2Info oauth2) {
            this.oauth2 = oauth2;
        }

        public ProvidersTypes.OidcInfo getOidc() {
            return oidc;
        }

        public void setOidc(ProvidersTypes.OidcInfo oidc) {
            this.oidc = oidc;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public Set<String> getDomainNames() {
            return domainNames;
        }

        public void setDomainNames(Set<String> domainNames) {
            this.domainNames = domainNames;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public ProvidersTypes.ActiveDirectoryOverLdap getActiveDirectoryOverLdap() {
            return activeDirectoryOverLdap;
        }

        public void setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
            this.activeDirectoryOverLdap = activeDirectoryOverLdap;
        }

        public String getUpnClaim() {
            return upnClaim;
        }

        public void setUpnClaim(String upnClaim) {
            this.upnClaim = upnClaim;
        }

        public String getGroupsClaim() {
            return groupsClaim;
        }

        public void setGroupsClaim(String groupsClaim) {
            this.groupsClaim = groupsClaim;
        }

        public com.vmware.vcenter.identity.FederationType getFederationType() {
            return federationType;
        }

        public void setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
            this.federationType = federationType;
        }

        public ProvidersTypes.IdmProtocol getIdmProtocol() {
            return idmProtocol;
        }

        public void setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
            this.idmProtocol = idmProtocol;
        }

        public List<URI> getIdmEndpoints() {
            return idmEndpoints;
        }

        public void setIdmEndpoints(List<URI> idmEndpoints) {
            this.idmEndpoints = idmEndpoints;
        }

        public StructType _getType() {
            return ProvidersDefinitions.info;
        }

        /**
         * The dynamic copy is filled first and the fourteen static fields are then written over
         * it.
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
         * Writes every static field, including null ones. A new field needs a line here and an
         * entry in __initStructType.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("org_ids", BindingsUtil.toDataValue(this.orgIds, _getType().getField("org_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("config_tag", BindingsUtil.toDataValue(this.configTag, _getType().getField("config_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2", BindingsUtil.toDataValue(this.oauth2, _getType().getField("oauth2"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oidc", BindingsUtil.toDataValue(this.oidc, _getType().getField("oidc"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain_names", BindingsUtil.toDataValue(this.domainNames, _getType().getField("domain_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("active_directory_over_ldap", BindingsUtil.toDataValue(this.activeDirectoryOverLdap, _getType().getField("active_directory_over_ldap"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_claim", BindingsUtil.toDataValue(this.upnClaim, _getType().getField("upn_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("groups_claim", BindingsUtil.toDataValue(this.groupsClaim, _getType().getField("groups_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("federation_type", BindingsUtil.toDataValue(this.federationType, _getType().getField("federation_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_protocol", BindingsUtil.toDataValue(this.idmProtocol, _getType().getField("idm_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_endpoints", BindingsUtil.toDataValue(this.idmEndpoints, _getType().getField("idm_endpoints"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * config_tag and is_default are the only fields not wrapped in OptionalType.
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
         * A dynamic field may not reuse a static name, because it would be overwritten in
         * _getDataValue.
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
         * Throws for an absent name.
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
         * May also list static names when the object came from _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.info;
        }

        /**
         * Uses the held struct's name when there is one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Only config_tag and is_default are not optional. The Builder constructor takes exactly
         * those two.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("org_ids", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "org_ids", "orgIds", "getOrgIds", "setOrgIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("config_tag", new EnumType("com.vmware.vcenter.identity.providers.config_type", ProvidersTypes.ConfigType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "config_tag", "configTag", "getConfigTag", "setConfigTag");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The nested types are resolved on demand through TypeReference, as in Summary.
            __fields.put("oauth2", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2Info; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2", "oauth2", "getOauth2", "setOauth2");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oidc", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oidcInfo; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oidc", "oidc", "getOidc", "setOidc");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("is_default", new BooleanType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "is_default", "isDefault", "getIsDefault", "setIsDefault");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain_names", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain_names", "domainNames", "getDomainNames", "setDomainNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Resolved on demand, so activeDirectoryOverLdap in ProvidersDefinitions need not be
            // assigned before this descriptor is built.
            __fields.put("active_directory_over_ldap", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.activeDirectoryOverLdap; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "active_directory_over_ldap", "activeDirectoryOverLdap", "getActiveDirectoryOverLdap", "setActiveDirectoryOverLdap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("upn_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_claim", "upnClaim", "getUpnClaim", "setUpnClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("groups_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "groups_claim", "groupsClaim", "getGroupsClaim", "setGroupsClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("federation_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.federation_type", com.vmware.vcenter.identity.FederationType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "federation_type", "federationType", "getFederationType", "setFederationType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // An optional enum. Names outside the predefined protocols arrive as unknown
            // IdmProtocol instances, not as errors.
            __fields.put("idm_protocol", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.idm_protocol", ProvidersTypes.IdmProtocol.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_protocol", "idmProtocol", "getIdmProtocol", "setIdmProtocol");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("idm_endpoints", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_endpoints", "idmEndpoints", "getIdmEndpoints", "setIdmEndpoints");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.info", __fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the struct. The getters return null or false until the setters run.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public final static class Builder {

            private String name;
            private Set<String> orgIds;
            private ProvidersTypes.ConfigType configTag;
            private ProvidersTypes.Oauth2Info oauth2;
            private ProvidersTypes.OidcInfo oidc;
            private boolean isDefault;
            private Set<String> domainNames;
            private Map<String, List<String>> authQueryParams;
            private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
            private String upnClaim;
            private String groupsClaim;
            private com.vmware.vcenter.identity.FederationType federationType;
            private ProvidersTypes.IdmProtocol idmProtocol;
            private List<URI> idmEndpoints;

            /**
             * configTag and isDefault are the only non-optional fields. Everything else goes
             * through setters and stays null otherwise.
             */
            public Builder(ProvidersTypes.ConfigType configTag, boolean isDefault) {
                this.configTag = configTag;
                this.isDefault = isDefault;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setOrgIds(Set<String> orgIds) {
                this.orgIds = orgIds;
                return this;
            }

            public Builder setOauth2(ProvidersTypes.Oauth2Info oauth2) {
                this.oauth2 = oauth2;
                return this;
            }

            public Builder setOidc(ProvidersTypes.OidcInfo oidc) {
                this.oidc = oidc;
                return this;
            }

            public Builder setDomainNames(Set<String> domainNames) {
                this.domainNames = domainNames;
                return this;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            public Builder setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
                this.activeDirectoryOverLdap = activeDirectoryOverLdap;
                return this;
            }

            public Builder setUpnClaim(String upnClaim) {
                this.upnClaim = upnClaim;
                return this;
            }

            public Builder setGroupsClaim(String groupsClaim) {
                this.groupsClaim = groupsClaim;
                return this;
            }

            public Builder setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
                this.federationType = federationType;
                return this;
            }

            public Builder setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
                this.idmProtocol = idmProtocol;
                return this;
            }

            public Builder setIdmEndpoints(List<URI> idmEndpoints) {
                this.idmEndpoints = idmEndpoints;
                return this;
            }

            /**
             * Collections and nested structures are shared between the builder and the built
             * object.
             */
            public Info build() {
                Info structToBuild = new Info();
                structToBuild.setName(name);
                structToBuild.setOrgIds(orgIds);
                structToBuild.setConfigTag(configTag);
                structToBuild.setOauth2(oauth2);
                structToBuild.setOidc(oidc);
                structToBuild.setIsDefault(isDefault);
                structToBuild.setDomainNames(domainNames);
                structToBuild.setAuthQueryParams(authQueryParams);
                structToBuild.setActiveDirectoryOverLdap(activeDirectoryOverLdap);
                structToBuild.setUpnClaim(upnClaim);
                structToBuild.setGroupsClaim(groupsClaim);
                structToBuild.setFederationType(federationType);
                structToBuild.setIdmProtocol(idmProtocol);
                structToBuild.setIdmEndpoints(idmEndpoints);
                return structToBuild;
            }
        }
    }

    /**
     * The full OAuth2 configuration as read back. It holds client_secret as a plain String, next
     * to the endpoints and claim map.
     */
    public final static class Oauth2Info
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI authEndpoint;
        private URI tokenEndpoint;
        private URI publicKeyUri;
        private String clientId;
        private String clientSecret;
        /**
         * A two-level map: an outer key to a map from name to a list of strings. The meaning of
         * the keys is set by the service, not by this class.
         */
        private Map<String, Map<String, List<String>>> claimMap;
        private String issuer;
        private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
        /**
         * Not optional here, unlike in Oauth2CreateSpec.
         */
        private Map<String, List<String>> authQueryParams;
        protected StructValue __dynamicStructureFields;

        public Oauth2Info() {
        }

        /**
         * The struct is kept as is. The nine Java fields stay null until set.
         */
        protected Oauth2Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public URI getPublicKeyUri() {
            return publicKeyUri;
        }

        public void setPublicKeyUri(URI publicKeyUri) {
            this.publicKeyUri = publicKeyUri;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public ProvidersTypes.Oauth2AuthenticationMethod getAuthenticationMethod() {
            return authenticationMethod;
        }

        public void setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
            this.authenticationMethod = authenticationMethod;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2Info;
        }

        /**
         * Static fields are written over the dynamic copy.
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
         * All nine fields are written, including client_secret.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("public_key_uri", BindingsUtil.toDataValue(this.publicKeyUri, _getType().getField("public_key_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("issuer", BindingsUtil.toDataValue(this.issuer, _getType().getField("issuer"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_method", BindingsUtil.toDataValue(this.authenticationMethod, _getType().getField("authentication_method"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Every static field of this type is declared without OptionalType.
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
         * Static names are rejected, because _getDataValue would overwrite them.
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
         * Absent names throw instead of returning null.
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
         * After _newInstance, this may include the nine static names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2Info;
        }

        /**
         * Reports the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2Info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * No field here is wrapped in OptionalType, so all nine are Builder constructor arguments.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("auth_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("public_key_uri", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "public_key_uri", "publicKeyUri", "getPublicKeyUri", "setPublicKeyUri");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The outer and inner maps both use string keys, and the innermost value is a list of
            // strings.
            __fields.put("claim_map", new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("issuer", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "issuer", "issuer", "getIssuer", "setIssuer");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_method", new EnumType("com.vmware.vcenter.identity.providers.oauth2_authentication_method", ProvidersTypes.Oauth2AuthenticationMethod.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_method", "authenticationMethod", "getAuthenticationMethod", "setAuthenticationMethod");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // A plain MapType here, while the create spec wraps the same field in OptionalType.
            __fields.put("auth_query_params", new MapType(new StringType(), new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_info", __fields, Oauth2Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without converting.
         */
        public static Oauth2Info _newInstance(StructValue structValue) {
            return new Oauth2Info(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2Info _newInstance2(StructValue structValue) {
            return new Oauth2Info(structValue);
        }

        public final static class Builder {

            private URI authEndpoint;
            private URI tokenEndpoint;
            private URI publicKeyUri;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;
            private String issuer;
            private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
            private Map<String, List<String>> authQueryParams;

            /**
             * Nine arguments in declaration order. Three of them are URIs, so swapping two
             * compiles without complaint.
             */
            public Builder(URI authEndpoint, URI tokenEndpoint, URI publicKeyUri, String clientId, String clientSecret, Map<String, Map<String, List<String>>> claimMap, String issuer, ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod, Map<String, List<String>> authQueryParams) {
                this.authEndpoint = authEndpoint;
                this.tokenEndpoint = tokenEndpoint;
                this.publicKeyUri = publicKeyUri;
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.claimMap = claimMap;
                this.issuer = issuer;
                this.authenticationMethod = authenticationMethod;
                this.authQueryParams = authQueryParams;
            }

            /**
             * The maps are shared with the builder, not duplicated.
             */
            public Oauth2Info build() {
                Oauth2Info structToBuild = new Oauth2Info();
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setPublicKeyUri(publicKeyUri);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                structToBuild.setIssuer(issuer);
                structToBuild.setAuthenticationMethod(authenticationMethod);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * The OIDC configuration as read back. It repeats every Oauth2Info field and adds discovery
     * and logout endpoints.
     */
    public final static class OidcInfo
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Not optional here, though optional in OidcSummary.
         */
        private URI discoveryEndpoint;
        /**
         * The only optional field in this type.
         */
        private URI logoutEndpoint;
        private URI authEndpoint;
        private URI tokenEndpoint;
        private URI publicKeyUri;
        private String clientId;
        private String clientSecret;
        private Map<String, Map<String, List<String>>> claimMap;
        private String issuer;
        private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
        private Map<String, List<String>> authQueryParams;
        protected StructValue __dynamicStructureFields;

        public OidcInfo() {
        }

        /**
         * Only the struct is stored. The getters return null until set.
         */
        protected OidcInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        public URI getLogoutEndpoint() {
            return logoutEndpoint;
        }

        public void setLogoutEndpoint(URI logoutEndpoint) {
            this.logoutEndpoint = logoutEndpoint;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public URI getPublicKeyUri() {
            return publicKeyUri;
        }

        public void setPublicKeyUri(URI publicKeyUri) {
            this.publicKeyUri = publicKeyUri;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public ProvidersTypes.Oauth2AuthenticationMethod getAuthenticationMethod() {
            return authenticationMethod;
        }

        public void setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
            this.authenticationMethod = authenticationMethod;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oidcInfo;
        }

        /**
         * The dynamic copy comes first, and the eleven static fields are then written over it.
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
         * Writes every field, including client_secret and the optional logout endpoint.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("discovery_endpoint", BindingsUtil.toDataValue(this.discoveryEndpoint, _getType().getField("discovery_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("logout_endpoint", BindingsUtil.toDataValue(this.logoutEndpoint, _getType().getField("logout_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("public_key_uri", BindingsUtil.toDataValue(this.publicKeyUri, _getType().getField("public_key_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("issuer", BindingsUtil.toDataValue(this.issuer, _getType().getField("issuer"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_method", BindingsUtil.toDataValue(this.authenticationMethod, _getType().getField("authentication_method"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Every field except logout_endpoint is declared without OptionalType.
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
         * Refuses static names, which would otherwise be overwritten.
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
         * Throws when the name is absent.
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
         * May include static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oidcInfo;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oidcInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * discovery_endpoint comes first and is not optional here. logout_endpoint is the one
         * optional field.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("discovery_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("logout_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "logout_endpoint", "logoutEndpoint", "getLogoutEndpoint", "setLogoutEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("public_key_uri", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "public_key_uri", "publicKeyUri", "getPublicKeyUri", "setPublicKeyUri");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("claim_map", new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("issuer", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "issuer", "issuer", "getIssuer", "setIssuer");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_method", new EnumType("com.vmware.vcenter.identity.providers.oauth2_authentication_method", ProvidersTypes.Oauth2AuthenticationMethod.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_method", "authenticationMethod", "getAuthenticationMethod", "setAuthenticationMethod");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new MapType(new StringType(), new ListType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oidc_info", __fields, OidcInfo.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Keeps the struct without filling the Java fields.
         */
        public static OidcInfo _newInstance(StructValue structValue) {
            return new OidcInfo(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static OidcInfo _newInstance2(StructValue structValue) {
            return new OidcInfo(structValue);
        }

        public final static class Builder {

            private URI discoveryEndpoint;
            private URI logoutEndpoint;
            private URI authEndpoint;
            private URI tokenEndpoint;
            private URI publicKeyUri;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;
            private String issuer;
            private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
            private Map<String, List<String>> authQueryParams;

            /**
             * Ten arguments. The logout endpoint is the only field left to a setter. Four of the
             * arguments are URIs, so the order must be followed exactly.
             */
            public Builder(URI discoveryEndpoint, URI authEndpoint, URI tokenEndpoint, URI publicKeyUri, String clientId, String clientSecret, Map<String, Map<String, List<String>>> claimMap, String issuer, ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod, Map<String, List<String>> authQueryParams) {
                this.discoveryEndpoint = discoveryEndpoint;
                this.authEndpoint = authEndpoint;
                this.tokenEndpoint = tokenEndpoint;
                this.publicKeyUri = publicKeyUri;
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.claimMap = claimMap;
                this.issuer = issuer;
                this.authenticationMethod = authenticationMethod;
                this.authQueryParams = authQueryParams;
            }

            public Builder setLogoutEndpoint(URI logoutEndpoint) {
                this.logoutEndpoint = logoutEndpoint;
                return this;
            }

            /**
             * The maps are shared between the builder and the built object.
             */
            public OidcInfo build() {
                OidcInfo structToBuild = new OidcInfo();
                structToBuild.setDiscoveryEndpoint(discoveryEndpoint);
                structToBuild.setLogoutEndpoint(logoutEndpoint);
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setPublicKeyUri(publicKeyUri);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                structToBuild.setIssuer(issuer);
                structToBuild.setAuthenticationMethod(authenticationMethod);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * Input for creating a provider. Only config_tag is not optional. Unlike Summary, provider may
     * be left null here.
     */
    public final static class CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The only non-optional field of this spec.
         */
        private ProvidersTypes.ConfigType configTag;
        private String provider;
        private ProvidersTypes.Oauth2CreateSpec oauth2;
        private ProvidersTypes.OidcCreateSpec oidc;
        private Set<String> orgIds;
        /**
         * A boxed Boolean, so "not given" (null) can be told apart from false. is_default is
         * declared optional here.
         */
        private Boolean isDefault;
        private String name;
        private Set<String> domainNames;
        private Map<String, List<String>> authQueryParams;
        /**
         * Carries a char[] password inside. The reference is stored, not copied.
         */
        private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
        private String upnClaim;
        private String groupsClaim;
        private com.vmware.vcenter.identity.FederationType federationType;
        private ProvidersTypes.IdmProtocol idmProtocol;
        private List<URI> idmEndpoints;
        protected StructValue __dynamicStructureFields;

        public CreateSpec() {
        }

        /**
         * The struct is stored. The Java fields stay null until set.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public ProvidersTypes.ConfigType getConfigTag() {
            return configTag;
        }

        public void setConfigTag(ProvidersTypes.ConfigType configTag) {
            this.configTag = configTag;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public ProvidersTypes.Oauth2CreateSpec getOauth2() {
            return oauth2;
        }

        public void setOauth2(ProvidersTypes.Oauth2CreateSpec oauth2) {
            this.oauth2 = oauth2;
        }

        public ProvidersTypes.OidcCreateSpec getOidc() {
            return oidc;
        }

        public void setOidc(ProvidersTypes.OidcCreateSpec oidc) {
            this.oidc = oidc;
        }

        public Set<String> getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Set<String> orgIds) {
            this.orgIds = orgIds;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Set<String> getDomainNames() {
            return domainNames;
        }

        public void setDomainNames(Set<String> domainNames) {
            this.domainNames = domainNames;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public ProvidersTypes.ActiveDirectoryOverLdap getActiveDirectoryOverLdap() {
            return activeDirectoryOverLdap;
        }

        public void setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
            this.activeDirectoryOverLdap = activeDirectoryOverLdap;
        }

        public String getUpnClaim() {
            return upnClaim;
        }

        public void setUpnClaim(String upnClaim) {
            this.upnClaim = upnClaim;
        }

        public String getGroupsClaim() {
            return groupsClaim;
        }

        public void setGroupsClaim(String groupsClaim) {
            this.groupsClaim = groupsClaim;
        }

        public com.vmware.vcenter.identity.FederationType getFederationType() {
            return federationType;
        }

        public void setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
            this.federationType = federationType;
        }

        public ProvidersTypes.IdmProtocol getIdmProtocol() {
            return idmProtocol;
        }

        public void setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
            this.idmProtocol = idmProtocol;
        }

        public List<URI> getIdmEndpoints() {
            return idmEndpoints;
        }

        public void setIdmEndpoints(List<URI> idmEndpoints) {
            this.idmEndpoints = idmEndpoints;
        }

        public StructType _getType() {
            return ProvidersDefinitions.createSpec;
        }

        /**
         * Static values are written over the dynamic copy.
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
         * All fifteen static fields are written, including null optional ones.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("config_tag", BindingsUtil.toDataValue(this.configTag, _getType().getField("config_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("provider", BindingsUtil.toDataValue(this.provider, _getType().getField("provider"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2", BindingsUtil.toDataValue(this.oauth2, _getType().getField("oauth2"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oidc", BindingsUtil.toDataValue(this.oidc, _getType().getField("oidc"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("org_ids", BindingsUtil.toDataValue(this.orgIds, _getType().getField("org_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("is_default", BindingsUtil.toDataValue(this.isDefault, _getType().getField("is_default"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain_names", BindingsUtil.toDataValue(this.domainNames, _getType().getField("domain_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("active_directory_over_ldap", BindingsUtil.toDataValue(this.activeDirectoryOverLdap, _getType().getField("active_directory_over_ldap"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_claim", BindingsUtil.toDataValue(this.upnClaim, _getType().getField("upn_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("groups_claim", BindingsUtil.toDataValue(this.groupsClaim, _getType().getField("groups_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("federation_type", BindingsUtil.toDataValue(this.federationType, _getType().getField("federation_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_protocol", BindingsUtil.toDataValue(this.idmProtocol, _getType().getField("idm_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_endpoints", BindingsUtil.toDataValue(this.idmEndpoints, _getType().getField("idm_endpoints"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * config_tag is the only field the type declares without OptionalType.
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
         * Dynamic names may not clash with static ones, because _getDataValue would overwrite
         * them.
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
         * Throws for a name that is not present.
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
         * After _newInstance, this may list static names too.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.createSpec;
        }

        /**
         * Reports the held struct's name when one exists.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.createSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Every field except config_tag is wrapped in OptionalType, which matches the one-argument
         * Builder constructor.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("config_tag", new EnumType("com.vmware.vcenter.identity.providers.config_type", ProvidersTypes.ConfigType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "config_tag", "configTag", "getConfigTag", "setConfigTag");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Optional here, while Summary declares provider as not optional.
            __fields.put("provider", new OptionalType(new IdType("com.vmware.vcenter.identity.Providers")));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "provider", "provider", "getProvider", "setProvider");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oauth2", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2CreateSpec; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2", "oauth2", "getOauth2", "setOauth2");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oidc", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oidcCreateSpec; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oidc", "oidc", "getOidc", "setOidc");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("org_ids", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "org_ids", "orgIds", "getOrgIds", "setOrgIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType around BooleanType, which matches the boxed Boolean field.
            __fields.put("is_default", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "is_default", "isDefault", "getIsDefault", "setIsDefault");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain_names", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain_names", "domainNames", "getDomainNames", "setDomainNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("active_directory_over_ldap", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.activeDirectoryOverLdap; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "active_directory_over_ldap", "activeDirectoryOverLdap", "getActiveDirectoryOverLdap", "setActiveDirectoryOverLdap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("upn_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_claim", "upnClaim", "getUpnClaim", "setUpnClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("groups_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "groups_claim", "groupsClaim", "getGroupsClaim", "setGroupsClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("federation_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.federation_type", com.vmware.vcenter.identity.FederationType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "federation_type", "federationType", "getFederationType", "setFederationType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("idm_protocol", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.idm_protocol", ProvidersTypes.IdmProtocol.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_protocol", "idmProtocol", "getIdmProtocol", "setIdmProtocol");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("idm_endpoints", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_endpoints", "idmEndpoints", "getIdmEndpoints", "setIdmEndpoints");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.create_spec", __fields, CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct without conversion.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public final static class Builder {

            private ProvidersTypes.ConfigType configTag;
            private String provider;
            private ProvidersTypes.Oauth2CreateSpec oauth2;
            private ProvidersTypes.OidcCreateSpec oidc;
            private Set<String> orgIds;
            private Boolean isDefault;
            private String name;
            private Set<String> domainNames;
            private Map<String, List<String>> authQueryParams;
            private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
            private String upnClaim;
            private String groupsClaim;
            private com.vmware.vcenter.identity.FederationType federationType;
            private ProvidersTypes.IdmProtocol idmProtocol;
            private List<URI> idmEndpoints;

            /**
             * Only configTag is required by the constructor. Every other field is null until its
             * setter is called.
             */
            public Builder(ProvidersTypes.ConfigType configTag) {
                this.configTag = configTag;
            }

            public Builder setProvider(String provider) {
                this.provider = provider;
                return this;
            }

            public Builder setOauth2(ProvidersTypes.Oauth2CreateSpec oauth2) {
                this.oauth2 = oauth2;
                return this;
            }

            public Builder setOidc(ProvidersTypes.OidcCreateSpec oidc) {
                this.oidc = oidc;
                return this;
            }

            public Builder setOrgIds(Set<String> orgIds) {
                this.orgIds = orgIds;
                return this;
            }

            public Builder setIsDefault(Boolean isDefault) {
                this.isDefault = isDefault;
                return this;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDomainNames(Set<String> domainNames) {
                this.domainNames = domainNames;
                return this;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            public Builder setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
                this.activeDirectoryOverLdap = activeDirectoryOverLdap;
                return this;
            }

            public Builder setUpnClaim(String upnClaim) {
                this.upnClaim = upnClaim;
                return this;
            }

            public Builder setGroupsClaim(String groupsClaim) {
                this.groupsClaim = groupsClaim;
                return this;
            }

            public Builder setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
                this.federationType = federationType;
                return this;
            }

            public Builder setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
                this.idmProtocol = idmProtocol;
                return this;
            }

            public Builder setIdmEndpoints(List<URI> idmEndpoints) {
                this.idmEndpoints = idmEndpoints;
                return this;
            }

            /**
             * Collections and nested specs are shared with the builder.
             */
            public CreateSpec build() {
                CreateSpec structToBuild = new CreateSpec();
                structToBuild.setConfigTag(configTag);
                structToBuild.setProvider(provider);
                structToBuild.setOauth2(oauth2);
                structToBuild.setOidc(oidc);
                structToBuild.setOrgIds(orgIds);
                structToBuild.setIsDefault(isDefault);
                structToBuild.setName(name);
                structToBuild.setDomainNames(domainNames);
                structToBuild.setAuthQueryParams(authQueryParams);
                structToBuild.setActiveDirectoryOverLdap(activeDirectoryOverLdap);
                structToBuild.setUpnClaim(upnClaim);
                structToBuild.setGroupsClaim(groupsClaim);
                structToBuild.setFederationType(federationType);
                structToBuild.setIdmProtocol(idmProtocol);
                structToBuild.setIdmEndpoints(idmEndpoints);
                return structToBuild;
            }
        }
    }

    /**
     * Input for changing a provider. Every field except config_tag is optional, and a null field
     * is written as unset.
     */
    public final static class UpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProvidersTypes.ConfigType configTag;
        private ProvidersTypes.Oauth2UpdateSpec oauth2;
        private ProvidersTypes.OidcUpdateSpec oidc;
        private Set<String> orgIds;
        /**
         * Named make_default here, while Summary, Info and CreateSpec use is_default.
         */
        private Boolean makeDefault;
        private String name;
        private Set<String> domainNames;
        private Map<String, List<String>> authQueryParams;
        private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
        private String upnClaim;
        /**
         * upn_claim and reset_upn_claim are separate optional fields. Nothing in this class stops
         * both from being set in one spec.
         */
        private Boolean resetUpnClaim;
        private String groupsClaim;
        /**
         * groups_claim and reset_groups_claim are paired the same way. Both can be set at once
         * here.
         */
        private Boolean resetGroupsClaim;
        private com.vmware.vcenter.identity.FederationType federationType;
        private ProvidersTypes.IdmProtocol idmProtocol;
        private List<URI> idmEndpoints;
        protected StructValue __dynamicStructureFields;

        public UpdateSpec() {
        }

        /**
         * Only the struct is kept. The Java fields remain null.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public ProvidersTypes.ConfigType getConfigTag() {
            return configTag;
        }

        public void setConfigTag(ProvidersTypes.ConfigType configTag) {
            this.configTag = configTag;
        }

        public ProvidersTypes.Oauth2UpdateSpec getOauth2() {
            return oauth2;
        }

        public void setOauth2(ProvidersTypes.Oauth2UpdateSpec oauth2) {
            this.oauth2 = oauth2;
        }

        public ProvidersTypes.OidcUpdateSpec getOidc() {
            return oidc;
        }

        public void setOidc(ProvidersTypes.OidcUpdateSpec oidc) {
            this.oidc = oidc;
        }

        public Set<String> getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Set<String> orgIds) {
            this.orgIds = orgIds;
        }

        public Boolean getMakeDefault() {
            return makeDefault;
        }

        public void setMakeDefault(Boolean makeDefault) {
            this.makeDefault = makeDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Set<String> getDomainNames() {
            return domainNames;
        }

        public void setDomainNames(Set<String> domainNames) {
            this.domainNames = domainNames;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public ProvidersTypes.ActiveDirectoryOverLdap getActiveDirectoryOverLdap() {
            return activeDirectoryOverLdap;
        }

        public void setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
            this.activeDirectoryOverLdap = activeDirectoryOverLdap;
        }

        public String getUpnClaim() {
            return upnClaim;
        }

        public void setUpnClaim(String upnClaim) {
            this.upnClaim = upnClaim;
        }

        public Boolean getResetUpnClaim() {
            return resetUpnClaim;
        }

        public void setResetUpnClaim(Boolean resetUpnClaim) {
            this.resetUpnClaim = resetUpnClaim;
        }

        public String getGroupsClaim() {
            return groupsClaim;
        }

        public void setGroupsClaim(String groupsClaim) {
            this.groupsClaim = groupsClaim;
        }

        public Boolean getResetGroupsClaim() {
            return resetGroupsClaim;
        }

        public void setResetGroupsClaim(Boolean resetGroupsClaim) {
            this.resetGroupsClaim = resetGroupsClaim;
        }

        public com.vmware.vcenter.identity.FederationType getFederationType() {
            return federationType;
        }

        public void setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
            this.federationType = federationType;
        }

        public ProvidersTypes.IdmProtocol getIdmProtocol() {
            return idmProtocol;
        }

        public void setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
            this.idmProtocol = idmProtocol;
        }

        public List<URI> getIdmEndpoints() {
            return idmEndpoints;
        }

        public void setIdmEndpoints(List<URI> idmEndpoints) {
            this.idmEndpoints = idmEndpoints;
        }

        public StructType _getType() {
            return ProvidersDefinitions.updateSpec;
        }

        /**
         * The dynamic copy is filled first, then the sixteen static fields are written over it.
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
         * Writes every field, null ones included, which matches the OptionalType on all but
         * config_tag.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("config_tag", BindingsUtil.toDataValue(this.configTag, _getType().getField("config_tag"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2", BindingsUtil.toDataValue(this.oauth2, _getType().getField("oauth2"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oidc", BindingsUtil.toDataValue(this.oidc, _getType().getField("oidc"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("org_ids", BindingsUtil.toDataValue(this.orgIds, _getType().getField("org_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("make_default", BindingsUtil.toDataValue(this.makeDefault, _getType().getField("make_default"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("domain_names", BindingsUtil.toDataValue(this.domainNames, _getType().getField("domain_names"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("active_directory_over_ldap", BindingsUtil.toDataValue(this.activeDirectoryOverLdap, _getType().getField("active_directory_over_ldap"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upn_claim", BindingsUtil.toDataValue(this.upnClaim, _getType().getField("upn_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("reset_upn_claim", BindingsUtil.toDataValue(this.resetUpnClaim, _getType().getField("reset_upn_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("groups_claim", BindingsUtil.toDataValue(this.groupsClaim, _getType().getField("groups_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("reset_groups_claim", BindingsUtil.toDataValue(this.resetGroupsClaim, _getType().getField("reset_groups_claim"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("federation_type", BindingsUtil.toDataValue(this.federationType, _getType().getField("federation_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_protocol", BindingsUtil.toDataValue(this.idmProtocol, _getType().getField("idm_protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("idm_endpoints", BindingsUtil.toDataValue(this.idmEndpoints, _getType().getField("idm_endpoints"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Only config_tag is declared without OptionalType.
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
         * Static names are refused, because they would be overwritten in _getDataValue.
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
         * A missing name throws a BindingsException.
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
         * May list static names when built through _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.updateSpec;
        }

        /**
         * Uses the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.updateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * config_tag is the only non-optional entry. The nested oauth2 and oidc entries refer to
         * the update-spec types, not the create-spec ones.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("config_tag", new EnumType("com.vmware.vcenter.identity.providers.config_type", ProvidersTypes.ConfigType.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "config_tag", "configTag", "getConfigTag", "setConfigTag");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oauth2", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2UpdateSpec; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2", "oauth2", "getOauth2", "setOauth2");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oidc", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oidcUpdateSpec; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oidc", "oidc", "getOidc", "setOidc");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("org_ids", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "org_ids", "orgIds", "getOrgIds", "setOrgIds");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("make_default", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "make_default", "makeDefault", "getMakeDefault", "setMakeDefault");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("name", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domain_names", new OptionalType(new SetType(new StringType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "domain_names", "domainNames", "getDomainNames", "setDomainNames");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("active_directory_over_ldap", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.activeDirectoryOverLdap; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "active_directory_over_ldap", "activeDirectoryOverLdap", "getActiveDirectoryOverLdap", "setActiveDirectoryOverLdap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("upn_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "upn_claim", "upnClaim", "getUpnClaim", "setUpnClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("reset_upn_claim", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "reset_upn_claim", "resetUpnClaim", "getResetUpnClaim", "setResetUpnClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("groups_claim", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "groups_claim", "groupsClaim", "getGroupsClaim", "setGroupsClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("reset_groups_claim", new OptionalType(new BooleanType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "reset_groups_claim", "resetGroupsClaim", "getResetGroupsClaim", "setResetGroupsClaim");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("federation_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.federation_type", com.vmware.vcenter.identity.FederationType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "federation_type", "federationType", "getFederationType", "setFederationType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("idm_protocol", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.idm_protocol", ProvidersTypes.IdmProtocol.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_protocol", "idmProtocol", "getIdmProtocol", "setIdmProtocol");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("idm_endpoints", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "idm_endpoints", "idmEndpoints", "getIdmEndpoints", "setIdmEndpoints");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.update_spec", __fields, UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct as is.
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public final static class Builder {

            private ProvidersTypes.ConfigType configTag;
            private ProvidersTypes.Oauth2UpdateSpec oauth2;
            private ProvidersTypes.OidcUpdateSpec oidc;
            private Set<String> orgIds;
            private Boolean makeDefault;
            private String name;
            private Set<String> domainNames;
            private Map<String, List<String>> authQueryParams;
            private ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap;
            private String upnClaim;
            private Boolean resetUpnClaim;
            private String groupsClaim;
            private Boolean resetGroupsClaim;
            private com.vmware.vcenter.identity.FederationType federationType;
            private ProvidersTypes.IdmProtocol idmProtocol;
            private List<URI> idmEndpoints;

            /**
             * configTag is the only constructor argument. Every other field stays null unless its
             * setter is called.
             */
            public Builder(ProvidersTypes.ConfigType configTag) {
                this.configTag = configTag;
            }

            public Builder setOauth2(ProvidersTypes.Oauth2UpdateSpec oauth2) {
                this.oauth2 = oauth2;
                return this;
            }

            public Builder setOidc(ProvidersTypes.OidcUpdateSpec oidc) {
                this.oidc = oidc;
                return this;
            }

            public Builder setOrgIds(Set<String> orgIds) {
                this.orgIds = orgIds;
                return this;
            }

            public Builder setMakeDefault(Boolean makeDefault) {
                this.makeDefault = makeDefault;
                return this;
            }

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDomainNames(Set<String> domainNames) {
                this.domainNames = domainNames;
                return this;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            public Builder setActiveDirectoryOverLdap(ProvidersTypes.ActiveDirectoryOverLdap activeDirectoryOverLdap) {
                this.activeDirectoryOverLdap = activeDirectoryOverLdap;
                return this;
            }

            public Builder setUpnClaim(String upnClaim) {
                this.upnClaim = upnClaim;
                return this;
            }

            public Builder setResetUpnClaim(Boolean resetUpnClaim) {
                this.resetUpnClaim = resetUpnClaim;
                return this;
            }

            public Builder setGroupsClaim(String groupsClaim) {
                this.groupsClaim = groupsClaim;
                return this;
            }

            public Builder setResetGroupsClaim(Boolean resetGroupsClaim) {
                this.resetGroupsClaim = resetGroupsClaim;
                return this;
            }

            public Builder setFederationType(com.vmware.vcenter.identity.FederationType federationType) {
                this.federationType = federationType;
                return this;
            }

            public Builder setIdmProtocol(ProvidersTypes.IdmProtocol idmProtocol) {
                this.idmProtocol = idmProtocol;
                return this;
            }

            public Builder setIdmEndpoints(List<URI> idmEndpoints) {
                this.idmEndpoints = idmEndpoints;
                return this;
            }

            /**
             * Boxed flags stay null unless set, so an unset flag is written as unset, not as
             * false.
             */
            public UpdateSpec build() {
                UpdateSpec structToBuild = new UpdateSpec();
                structToBuild.setConfigTag(configTag);
                structToBuild.setOauth2(oauth2);
                structToBuild.setOidc(oidc);
                structToBuild.setOrgIds(orgIds);
                structToBuild.setMakeDefault(makeDefault);
                structToBuild.setName(name);
                structToBuild.setDomainNames(domainNames);
                structToBuild.setAuthQueryParams(authQueryParams);
                structToBuild.setActiveDirectoryOverLdap(activeDirectoryOverLdap);
                structToBuild.setUpnClaim(upnClaim);
                structToBuild.setResetUpnClaim(resetUpnClaim);
                structToBuild.setGroupsClaim(groupsClaim);
                structToBuild.setResetGroupsClaim(resetGroupsClaim);
                structToBuild.setFederationType(federationType);
                structToBuild.setIdmProtocol(idmProtocol);
                structToBuild.setIdmEndpoints(idmEndpoints);
                return structToBuild;
            }
        }
    }

    /**
     * OAuth2 settings for creation. It has the same nine fields as Oauth2Info, but
     * auth_query_params is optional here.
     */
    public final static class Oauth2CreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI authEndpoint;
        private URI tokenEndpoint;
        private URI publicKeyUri;
        private String clientId;
        private String clientSecret;
        private Map<String, Map<String, List<String>>> claimMap;
        private String issuer;
        private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
        /**
         * Optional in this spec, while Oauth2Info declares it without OptionalType.
         */
        private Map<String, List<String>> authQueryParams;
        protected StructValue __dynamicStructureFields;

        public Oauth2CreateSpec() {
        }

        /**
         * Only the struct is stored.
         */
        protected Oauth2CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public URI getPublicKeyUri() {
            return publicKeyUri;
        }

        public void setPublicKeyUri(URI publicKeyUri) {
            this.publicKeyUri = publicKeyUri;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public ProvidersTypes.Oauth2AuthenticationMethod getAuthenticationMethod() {
            return authenticationMethod;
        }

        public void setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
            this.authenticationMethod = authenticationMethod;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2CreateSpec;
        }

        /**
         * Static values are written over the dynamic copy.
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
         * Writes all nine fields, including client_secret.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("public_key_uri", BindingsUtil.toDataValue(this.publicKeyUri, _getType().getField("public_key_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("issuer", BindingsUtil.toDataValue(this.issuer, _getType().getField("issuer"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_method", BindingsUtil.toDataValue(this.authenticationMethod, _getType().getField("authentication_method"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Eight fields are declared without OptionalType. Only auth_query_params may be left null.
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
         * Static names are rejected because they would be overwritten.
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
         * Throws for an absent name.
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
         * May include static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2CreateSpec;
        }

        /**
         * Reports the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2CreateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * auth_query_params is the one entry wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("auth_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("public_key_uri", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "public_key_uri", "publicKeyUri", "getPublicKeyUri", "setPublicKeyUri");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("claim_map", new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("issuer", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "issuer", "issuer", "getIssuer", "setIssuer");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_method", new EnumType("com.vmware.vcenter.identity.providers.oauth2_authentication_method", ProvidersTypes.Oauth2AuthenticationMethod.class));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_method", "authenticationMethod", "getAuthenticationMethod", "setAuthenticationMethod");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_create_spec", __fields, Oauth2CreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without conversion.
         */
        public static Oauth2CreateSpec _newInstance(StructValue structValue) {
            return new Oauth2CreateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2CreateSpec _newInstance2(StructValue structValue) {
            return new Oauth2CreateSpec(structValue);
        }

        public final static class Builder {

            private URI authEndpoint;
            private URI tokenEndpoint;
            private URI publicKeyUri;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;
            private String issuer;
            private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
            private Map<String, List<String>> authQueryParams;

            /**
             * Eight non-optional arguments. Three are URIs of the same type, so their order must
             * be kept. The auth query parameters go through a setter.
             */
            public Builder(URI authEndpoint, URI tokenEndpoint, URI publicKeyUri, String clientId, String clientSecret, Map<String, Map<String, List<String>>> claimMap, String issuer, ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
                this.authEndpoint = authEndpoint;
                this.tokenEndpoint = tokenEndpoint;
                this.publicKeyUri = publicKeyUri;
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.claimMap = claimMap;
                this.issuer = issuer;
                this.authenticationMethod = authenticationMethod;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            /**
             * The maps are shared with the builder.
             */
            public Oauth2CreateSpec build() {
                Oauth2CreateSpec structToBuild = new Oauth2CreateSpec();
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setPublicKeyUri(publicKeyUri);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                structToBuild.setIssuer(issuer);
                structToBuild.setAuthenticationMethod(authenticationMethod);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * OIDC settings for creation. It holds only the discovery endpoint, client id, client secret
     * and claim map. The other OIDC endpoints found in OidcInfo are not part of this spec.
     */
    public final static class OidcCreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI discoveryEndpoint;
        private String clientId;
        private String clientSecret;
        private Map<String, Map<String, List<String>>> claimMap;
        protected StructValue __dynamicStructureFields;

        public OidcCreateSpec() {
        }

        /**
         * Only the struct is kept.
         */
        protected OidcCreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oidcCreateSpec;
        }

        /**
         * The dynamic copy comes first, then the four static fields.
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
         * All four fields are written, including client_secret.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("discovery_endpoint", BindingsUtil.toDataValue(this.discoveryEndpoint, _getType().getField("discovery_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * All four fields are declared without OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws when the name is absent.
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
         * May list static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oidcCreateSpec;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oidcCreateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * No field here is optional, so the Builder takes all four.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("discovery_endpoint", new UriType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("claim_map", new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oidc_create_spec", __fields, OidcCreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct without filling fields.
         */
        public static OidcCreateSpec _newInstance(StructValue structValue) {
            return new OidcCreateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static OidcCreateSpec _newInstance2(StructValue structValue) {
            return new OidcCreateSpec(structValue);
        }

        public final static class Builder {

            private URI discoveryEndpoint;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;

            /**
             * All four fields are required arguments. There are no setters on this builder.
             */
            public Builder(URI discoveryEndpoint, String clientId, String clientSecret, Map<String, Map<String, List<String>>> claimMap) {
                this.discoveryEndpoint = discoveryEndpoint;
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.claimMap = claimMap;
            }

            public OidcCreateSpec build() {
                OidcCreateSpec structToBuild = new OidcCreateSpec();
                structToBuild.setDiscoveryEndpoint(discoveryEndpoint);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                return structToBuild;
            }
        }
    }

    /**
     * Partial OAuth2 settings for an update. Every field is optional, and a null field is written
     * as unset.
     */
    public final static class Oauth2UpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI authEndpoint;
        private URI tokenEndpoint;
        private URI publicKeyUri;
        private String clientId;
        private String clientSecret;
        private Map<String, Map<String, List<String>>> claimMap;
        private String issuer;
        private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
        private Map<String, List<String>> authQueryParams;
        protected StructValue __dynamicStructureFields;

        public Oauth2UpdateSpec() {
        }

        /**
         * Stores the struct only.
         */
        protected Oauth2UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getAuthEndpoint() {
            return authEndpoint;
        }

        public void setAuthEndpoint(URI authEndpoint) {
            this.authEndpoint = authEndpoint;
        }

        public URI getTokenEndpoint() {
            return tokenEndpoint;
        }

        public void setTokenEndpoint(URI tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
        }

        public URI getPublicKeyUri() {
            return publicKeyUri;
        }

        public void setPublicKeyUri(URI publicKeyUri) {
            this.publicKeyUri = publicKeyUri;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public ProvidersTypes.Oauth2AuthenticationMethod getAuthenticationMethod() {
            return authenticationMethod;
        }

        public void setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
            this.authenticationMethod = authenticationMethod;
        }

        public Map<String, List<String>> getAuthQueryParams() {
            return authQueryParams;
        }

        public void setAuthQueryParams(Map<String, List<String>> authQueryParams) {
            this.authQueryParams = authQueryParams;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2UpdateSpec;
        }

        /**
         * Static values are written over the dynamic copy.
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
         * Writes all nine fields, null ones included, which matches their OptionalType.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("auth_endpoint", BindingsUtil.toDataValue(this.authEndpoint, _getType().getField("auth_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("token_endpoint", BindingsUtil.toDataValue(this.tokenEndpoint, _getType().getField("token_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("public_key_uri", BindingsUtil.toDataValue(this.publicKeyUri, _getType().getField("public_key_uri"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("issuer", BindingsUtil.toDataValue(this.issuer, _getType().getField("issuer"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("authentication_method", BindingsUtil.toDataValue(this.authenticationMethod, _getType().getField("authentication_method"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("auth_query_params", BindingsUtil.toDataValue(this.authQueryParams, _getType().getField("auth_query_params"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Every field here is wrapped in OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May list static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2UpdateSpec;
        }

        /**
         * Uses the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2UpdateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Each of the nine entries of Oauth2CreateSpec is wrapped in OptionalType here.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("auth_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_endpoint", "authEndpoint", "getAuthEndpoint", "setAuthEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("token_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "token_endpoint", "tokenEndpoint", "getTokenEndpoint", "setTokenEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("public_key_uri", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "public_key_uri", "publicKeyUri", "getPublicKeyUri", "setPublicKeyUri");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("claim_map", new OptionalType(new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType())))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("issuer", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "issuer", "issuer", "getIssuer", "setIssuer");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("authentication_method", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.oauth2_authentication_method", ProvidersTypes.Oauth2AuthenticationMethod.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "authentication_method", "authenticationMethod", "getAuthenticationMethod", "setAuthenticationMethod");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("auth_query_params", new OptionalType(new MapType(new StringType(), new ListType(new StringType()))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "auth_query_params", "authQueryParams", "getAuthQueryParams", "setAuthQueryParams");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_update_spec", __fields, Oauth2UpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct as is.
         */
        public static Oauth2UpdateSpec _newInstance(StructValue structValue) {
            return new Oauth2UpdateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2UpdateSpec _newInstance2(StructValue structValue) {
            return new Oauth2UpdateSpec(structValue);
        }

        public final static class Builder {

            private URI authEndpoint;
            private URI tokenEndpoint;
            private URI publicKeyUri;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;
            private String issuer;
            private ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod;
            private Map<String, List<String>> authQueryParams;

            /**
             * Takes no arguments, because every field is optional. A spec built without setters
             * has every field null.
             */
            public Builder() {
            }

            public Builder setAuthEndpoint(URI authEndpoint) {
                this.authEndpoint = authEndpoint;
                return this;
            }

            public Builder setTokenEndpoint(URI tokenEndpoint) {
                this.tokenEndpoint = tokenEndpoint;
                return this;
            }

            public Builder setPublicKeyUri(URI publicKeyUri) {
                this.publicKeyUri = publicKeyUri;
                return this;
            }

            public Builder setClientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder setClientSecret(String clientSecret) {
                this.clientSecret = clientSecret;
                return this;
            }

            public Builder setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
                this.claimMap = claimMap;
                return this;
            }

            public Builder setIssuer(String issuer) {
                this.issuer = issuer;
                return this;
            }

            public Builder setAuthenticationMethod(ProvidersTypes.Oauth2AuthenticationMethod authenticationMethod) {
                this.authenticationMethod = authenticationMethod;
                return this;
            }

            public Builder setAuthQueryParams(Map<String, List<String>> authQueryParams) {
                this.authQueryParams = authQueryParams;
                return this;
            }

            /**
             * The maps are shared with the builder.
             */
            public Oauth2UpdateSpec build() {
                Oauth2UpdateSpec structToBuild = new Oauth2UpdateSpec();
                structToBuild.setAuthEndpoint(authEndpoint);
                structToBuild.setTokenEndpoint(tokenEndpoint);
                structToBuild.setPublicKeyUri(publicKeyUri);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                structToBuild.setIssuer(issuer);
                structToBuild.setAuthenticationMethod(authenticationMethod);
                structToBuild.setAuthQueryParams(authQueryParams);
                return structToBuild;
            }
        }
    }

    /**
     * Partial OIDC settings for an update, with the same four fields as OidcCreateSpec, all
     * optional.
     */
    public final static class OidcUpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private URI discoveryEndpoint;
        private String clientId;
        private String clientSecret;
        private Map<String, Map<String, List<String>>> claimMap;
        protected StructValue __dynamicStructureFields;

        public OidcUpdateSpec() {
        }

        /**
         * Stores the struct only.
         */
        protected OidcUpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public URI getDiscoveryEndpoint() {
            return discoveryEndpoint;
        }

        public void setDiscoveryEndpoint(URI discoveryEndpoint) {
            this.discoveryEndpoint = discoveryEndpoint;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public Map<String, Map<String, List<String>>> getClaimMap() {
            return claimMap;
        }

        public void setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
            this.claimMap = claimMap;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oidcUpdateSpec;
        }

        /**
         * The dynamic copy comes first, then the static fields.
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
         * All four fields are written, null ones as unset.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("discovery_endpoint", BindingsUtil.toDataValue(this.discoveryEndpoint, _getType().getField("discovery_endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("claim_map", BindingsUtil.toDataValue(this.claimMap, _getType().getField("claim_map"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * All four fields are optional in this type.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May include static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oidcUpdateSpec;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oidcUpdateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Each entry is wrapped in OptionalType, which matches the no-argument Builder.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("discovery_endpoint", new OptionalType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "discovery_endpoint", "discoveryEndpoint", "getDiscoveryEndpoint", "setDiscoveryEndpoint");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_id", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new OptionalType(new StringType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("claim_map", new OptionalType(new MapType(new StringType(), new MapType(new StringType(), new ListType(new StringType())))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "claim_map", "claimMap", "getClaimMap", "setClaimMap");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oidc_update_spec", __fields, OidcUpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct without conversion.
         */
        public static OidcUpdateSpec _newInstance(StructValue structValue) {
            return new OidcUpdateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static OidcUpdateSpec _newInstance2(StructValue structValue) {
            return new OidcUpdateSpec(structValue);
        }

        public final static class Builder {

            private URI discoveryEndpoint;
            private String clientId;
            private String clientSecret;
            private Map<String, Map<String, List<String>>> claimMap;

            /**
             * No required arguments. Unset fields stay null.
             */
            public Builder() {
            }

            public Builder setDiscoveryEndpoint(URI discoveryEndpoint) {
                this.discoveryEndpoint = discoveryEndpoint;
                return this;
            }

            public Builder setClientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder setClientSecret(String clientSecret) {
                this.clientSecret = clientSecret;
                return this;
            }

            public Builder setClaimMap(Map<String, Map<String, List<String>>> claimMap) {
                this.claimMap = claimMap;
                return this;
            }

            public OidcUpdateSpec build() {
                OidcUpdateSpec structToBuild = new OidcUpdateSpec();
                structToBuild.setDiscoveryEndpoint(discoveryEndpoint);
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                structToBuild.setClaimMap(claimMap);
                return structToBuild;
            }
        }
    }

    /**
     * Connection settings for Active Directory over LDAP: a bind user and password, base DNs,
     * server URIs and an optional certificate chain.
     */
    public final static class ActiveDirectoryOverLdap
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String userName;
        /**
         * A char[] rather than a String, declared as SecretType on the wire. The getter returns
         * this same array, so a caller that clears it after use clears the one held here too.
         */
        private char[] password;
        private String usersBaseDn;
        private String groupsBaseDn;
        /**
         * A list of server URIs that is not optional. Order is kept as given.
         */
        private List<URI> serverEndpoints;
        /**
         * Comes from the certificate_management package. Its type is looked up through that
         * package's StructDefinitions.
         */
        private com.vmware.vcenter.certificate_management.X509CertChain certChain;
        protected StructValue __dynamicStructureFields;

        public ActiveDirectoryOverLdap() {
        }

        /**
         * Stores the struct only. The password array stays null until set.
         */
        protected ActiveDirectoryOverLdap(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored array itself, so changes made by the caller are seen here.
         */
        public char[] getPassword() {
            return password;
        }

        /**
         * Keeps the caller's array by reference.
         */
        public void setPassword(char[] password) {
            this.password = password;
        }

        public String getUsersBaseDn() {
            return usersBaseDn;
        }

        public void setUsersBaseDn(String usersBaseDn) {
            this.usersBaseDn = usersBaseDn;
        }

        public String getGroupsBaseDn() {
            return groupsBaseDn;
        }

        public void setGroupsBaseDn(String groupsBaseDn) {
            this.groupsBaseDn = groupsBaseDn;
        }

        public List<URI> getServerEndpoints() {
            return serverEndpoints;
        }

        public void setServerEndpoints(List<URI> serverEndpoints) {
            this.serverEndpoints = serverEndpoints;
        }

        public com.vmware.vcenter.certificate_management.X509CertChain getCertChain() {
            return certChain;
        }

        public void setCertChain(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
            this.certChain = certChain;
        }

        public StructType _getType() {
            return ProvidersDefinitions.activeDirectoryOverLdap;
        }

        /**
         * Static values are written over the dynamic copy.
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
         * The password is converted against its SecretType declaration.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("user_name", BindingsUtil.toDataValue(this.userName, _getType().getField("user_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("password", BindingsUtil.toDataValue(this.password, _getType().getField("password"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("users_base_dn", BindingsUtil.toDataValue(this.usersBaseDn, _getType().getField("users_base_dn"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("groups_base_dn", BindingsUtil.toDataValue(this.groupsBaseDn, _getType().getField("groups_base_dn"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("server_endpoints", BindingsUtil.toDataValue(this.serverEndpoints, _getType().getField("server_endpoints"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("cert_chain", BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Every field except cert_chain is declared without OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws when the name is absent.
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
         * May list static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.activeDirectoryOverLdap;
        }

        /**
         * Uses the held struct's name when there is one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.activeDirectoryOverLdap.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * user_name, password, both base DNs and server_endpoints are not optional, which matches
         * the five Builder arguments.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("user_name", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "user_name", "userName", "getUserName", "setUserName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // SecretType marks the password field on the wire. The Java side holds it as char[].
            __fields.put("password", new SecretType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "password", "password", "getPassword", "setPassword");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("users_base_dn", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "users_base_dn", "usersBaseDn", "getUsersBaseDn", "setUsersBaseDn");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("groups_base_dn", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "groups_base_dn", "groupsBaseDn", "getGroupsBaseDn", "setGroupsBaseDn");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("server_endpoints", new ListType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "server_endpoints", "serverEndpoints", "getServerEndpoints", "setServerEndpoints");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Resolved on demand from certificate_management.StructDefinitions, not from
            // ProvidersDefinitions.
            __fields.put("cert_chain", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "cert_chain", "certChain", "getCertChain", "setCertChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.active_directory_over_ldap", __fields, ActiveDirectoryOverLdap.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct without filling the Java fields.
         */
        public static ActiveDirectoryOverLdap _newInstance(StructValue structValue) {
            return new ActiveDirectoryOverLdap(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static ActiveDirectoryOverLdap _newInstance2(StructValue structValue) {
            return new ActiveDirectoryOverLdap(structValue);
        }

        public final static class Builder {

            private String userName;
            private char[] password;
            private String usersBaseDn;
            private String groupsBaseDn;
            private List<URI> serverEndpoints;
            private com.vmware.vcenter.certificate_management.X509CertChain certChain;

            /**
             * The password array is stored by reference, so clearing it in the caller before
             * build() also clears it in the built object.
             */
            public Builder(String userName, char[] password, String usersBaseDn, String groupsBaseDn, List<URI> serverEndpoints) {
                this.userName = userName;
                this.password = password;
                this.usersBaseDn = usersBaseDn;
                this.groupsBaseDn = groupsBaseDn;
                this.serverEndpoints = serverEndpoints;
            }

            public Builder setCertChain(com.vmware.vcenter.certificate_management.X509CertChain certChain) {
                this.certChain = certChain;
                return this;
            }

            /**
             * Passes the same password array and endpoint list into the new object.
             */
            public ActiveDirectoryOverLdap build() {
                ActiveDirectoryOverLdap structToBuild = new ActiveDirectoryOverLdap();
                structToBuild.setUserName(userName);
                structToBuild.setPassword(password);
                structToBuild.setUsersBaseDn(usersBaseDn);
                structToBuild.setGroupsBaseDn(groupsBaseDn);
                structToBuild.setServerEndpoints(serverEndpoints);
                structToBuild.setCertChain(certChain);
                return structToBuild;
            }
        }
    }

    /**
     * Input for registering an OAuth2 client. The capability set is the only field that is not
     * optional.
     */
    public final static class Oauth2ClientCreateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A set of Capability values. An instance made by valueOf for an unknown name can be a
         * member too.
         */
        private Set<ProvidersTypes.Capability> capabilities;
        private List<URI> redirectUris;
        private List<URI> postLogoutRedirectUris;
        private ProvidersTypes.TenantType tenantType;
        protected StructValue __dynamicStructureFields;

        public Oauth2ClientCreateSpec() {
        }

        /**
         * Only the struct is stored.
         */
        protected Oauth2ClientCreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Set<ProvidersTypes.Capability> getCapabilities() {
            return capabilities;
        }

        public void setCapabilities(Set<ProvidersTypes.Capability> capabilities) {
            this.capabilities = capabilities;
        }

        public List<URI> getRedirectUris() {
            return redirectUris;
        }

        public void setRedirectUris(List<URI> redirectUris) {
            this.redirectUris = redirectUris;
        }

        public List<URI> getPostLogoutRedirectUris() {
            return postLogoutRedirectUris;
        }

        public void setPostLogoutRedirectUris(List<URI> postLogoutRedirectUris) {
            this.postLogoutRedirectUris = postLogoutRedirectUris;
        }

        public ProvidersTypes.TenantType getTenantType() {
            return tenantType;
        }

        public void setTenantType(ProvidersTypes.TenantType tenantType) {
            this.tenantType = tenantType;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2ClientCreateSpec;
        }

        /**
         * The dynamic copy comes first, then the static fields.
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
         * Writes all four fields. The capability set is converted element by element against the
         * enum type.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("capabilities", BindingsUtil.toDataValue(this.capabilities, _getType().getField("capabilities"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("redirect_uris", BindingsUtil.toDataValue(this.redirectUris, _getType().getField("redirect_uris"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("post_logout_redirect_uris", BindingsUtil.toDataValue(this.postLogoutRedirectUris, _getType().getField("post_logout_redirect_uris"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tenant_type", BindingsUtil.toDataValue(this.tenantType, _getType().getField("tenant_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Only capabilities is declared without OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May include static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2ClientCreateSpec;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2ClientCreateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * capabilities is not optional here, while Oauth2ClientUpdateSpec wraps it in
         * OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("capabilities", new SetType(new EnumType("com.vmware.vcenter.identity.providers.capability", ProvidersTypes.Capability.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "capabilities", "capabilities", "getCapabilities", "setCapabilities");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("redirect_uris", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "redirect_uris", "redirectUris", "getRedirectUris", "setRedirectUris");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("post_logout_redirect_uris", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "post_logout_redirect_uris", "postLogoutRedirectUris", "getPostLogoutRedirectUris", "setPostLogoutRedirectUris");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("tenant_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.tenant_type", ProvidersTypes.TenantType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "tenant_type", "tenantType", "getTenantType", "setTenantType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_client_create_spec", __fields, Oauth2ClientCreateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without conversion.
         */
        public static Oauth2ClientCreateSpec _newInstance(StructValue structValue) {
            return new Oauth2ClientCreateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2ClientCreateSpec _newInstance2(StructValue structValue) {
            return new Oauth2ClientCreateSpec(structValue);
        }

        public final static class Builder {

            private Set<ProvidersTypes.Capability> capabilities;
            private List<URI> redirectUris;
            private List<URI> postLogoutRedirectUris;
            private ProvidersTypes.TenantType tenantType;

            /**
             * The set is stored by reference. Later changes to it show in the built spec.
             */
            public Builder(Set<ProvidersTypes.Capability> capabilities) {
                this.capabilities = capabilities;
            }

            public Builder setRedirectUris(List<URI> redirectUris) {
                this.redirectUris = redirectUris;
                return this;
            }

            public Builder setPostLogoutRedirectUris(List<URI> postLogoutRedirectUris) {
                this.postLogoutRedirectUris = postLogoutRedirectUris;
                return this;
            }

            public Builder setTenantType(ProvidersTypes.TenantType tenantType) {
                this.tenantType = tenantType;
                return this;
            }

            /**
             * The lists and the set are shared with the builder.
             */
            public Oauth2ClientCreateSpec build() {
                Oauth2ClientCreateSpec structToBuild = new Oauth2ClientCreateSpec();
                structToBuild.setCapabilities(capabilities);
                structToBuild.setRedirectUris(redirectUris);
                structToBuild.setPostLogoutRedirectUris(postLogoutRedirectUris);
                structToBuild.setTenantType(tenantType);
                return structToBuild;
            }
        }
    }

    /**
     * Update counterpart of Oauth2ClientCreateSpec. All four fields are optional, so a null field
     * is written as unset.
     */
    public final static class Oauth2ClientUpdateSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private Set<ProvidersTypes.Capability> capabilities;
        private List<URI> redirectUris;
        private List<URI> postLogoutRedirectUris;
        private ProvidersTypes.TenantType tenantType;
        protected StructValue __dynamicStructureFields;

        public Oauth2ClientUpdateSpec() {
        }

        /**
         * Only the struct is stored.
         */
        protected Oauth2ClientUpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Set<ProvidersTypes.Capability> getCapabilities() {
            return capabilities;
        }

        public void setCapabilities(Set<ProvidersTypes.Capability> capabilities) {
            this.capabilities = capabilities;
        }

        public List<URI> getRedirectUris() {
            return redirectUris;
        }

        public void setRedirectUris(List<URI> redirectUris) {
            this.redirectUris = redirectUris;
        }

        public List<URI> getPostLogoutRedirectUris() {
            return postLogoutRedirectUris;
        }

        public void setPostLogoutRedirectUris(List<URI> postLogoutRedirectUris) {
            this.postLogoutRedirectUris = postLogoutRedirectUris;
        }

        public ProvidersTypes.TenantType getTenantType() {
            return tenantType;
        }

        public void setTenantType(ProvidersTypes.TenantType tenantType) {
            this.tenantType = tenantType;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2ClientUpdateSpec;
        }

        /**
         * Static fields are written over the dynamic copy.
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
         * Writes all four fields, null ones included.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("capabilities", BindingsUtil.toDataValue(this.capabilities, _getType().getField("capabilities"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("redirect_uris", BindingsUtil.toDataValue(this.redirectUris, _getType().getField("redirect_uris"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("post_logout_redirect_uris", BindingsUtil.toDataValue(this.postLogoutRedirectUris, _getType().getField("post_logout_redirect_uris"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("tenant_type", BindingsUtil.toDataValue(this.tenantType, _getType().getField("tenant_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Every field is optional here.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May list static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2ClientUpdateSpec;
        }

        /**
         * Uses the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2ClientUpdateSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Same four fields as the create spec, all wrapped in OptionalType.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("capabilities", new OptionalType(new SetType(new EnumType("com.vmware.vcenter.identity.providers.capability", ProvidersTypes.Capability.class))));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "capabilities", "capabilities", "getCapabilities", "setCapabilities");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("redirect_uris", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "redirect_uris", "redirectUris", "getRedirectUris", "setRedirectUris");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("post_logout_redirect_uris", new OptionalType(new ListType(new UriType())));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "post_logout_redirect_uris", "postLogoutRedirectUris", "getPostLogoutRedirectUris", "setPostLogoutRedirectUris");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("tenant_type", new OptionalType(new EnumType("com.vmware.vcenter.identity.providers.tenant_type", ProvidersTypes.TenantType.class)));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "tenant_type", "tenantType", "getTenantType", "setTenantType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_client_update_spec", __fields, Oauth2ClientUpdateSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct as is.
         */
        public static Oauth2ClientUpdateSpec _newInstance(StructValue structValue) {
            return new Oauth2ClientUpdateSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2ClientUpdateSpec _newInstance2(StructValue structValue) {
            return new Oauth2ClientUpdateSpec(structValue);
        }

        public final static class Builder {

            private Set<ProvidersTypes.Capability> capabilities;
            private List<URI> redirectUris;
            private List<URI> postLogoutRedirectUris;
            private ProvidersTypes.TenantType tenantType;

            /**
             * No arguments, because every field is optional.
             */
            public Builder() {
            }

            public Builder setCapabilities(Set<ProvidersTypes.Capability> capabilities) {
                this.capabilities = capabilities;
                return this;
            }

            public Builder setRedirectUris(List<URI> redirectUris) {
                this.redirectUris = redirectUris;
                return this;
            }

            public Builder setPostLogoutRedirectUris(List<URI> postLogoutRedirectUris) {
                this.postLogoutRedirectUris = postLogoutRedirectUris;
                return this;
            }

            public Builder setTenantType(ProvidersTypes.TenantType tenantType) {
                this.tenantType = tenantType;
                return this;
            }

            /**
             * Collections are shared with the builder.
             */
            public Oauth2ClientUpdateSpec build() {
                Oauth2ClientUpdateSpec structToBuild = new Oauth2ClientUpdateSpec();
                structToBuild.setCapabilities(capabilities);
                structToBuild.setRedirectUris(redirectUris);
                structToBuild.setPostLogoutRedirectUris(postLogoutRedirectUris);
                structToBuild.setTenantType(tenantType);
                return structToBuild;
            }
        }
    }

    /**
     * A client id and client secret pair, both plain Strings and both not optional.
     */
    public final static class Oauth2ClientSecret
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String clientId;
        private String clientSecret;
        protected StructValue __dynamicStructureFields;

        public Oauth2ClientSecret() {
        }

        /**
         * Stores the struct only.
         */
        protected Oauth2ClientSecret(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2ClientSecret;
        }

        /**
         * The dynamic copy comes first, then the two static fields.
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
         * Writes the secret like any other string field.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("client_id", BindingsUtil.toDataValue(this.clientId, _getType().getField("client_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("client_secret", BindingsUtil.toDataValue(this.clientSecret, _getType().getField("client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Both fields are declared without OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May include static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2ClientSecret;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2ClientSecret.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Two string fields, neither optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("client_id", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_id", "clientId", "getClientId", "setClientId");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("client_secret", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "client_secret", "clientSecret", "getClientSecret", "setClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_client_secret", __fields, Oauth2ClientSecret.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without conversion.
         */
        public static Oauth2ClientSecret _newInstance(StructValue structValue) {
            return new Oauth2ClientSecret(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2ClientSecret _newInstance2(StructValue structValue) {
            return new Oauth2ClientSecret(structValue);
        }

        public final static class Builder {

            private String clientId;
            private String clientSecret;

            /**
             * Both values are required arguments, and neither is checked.
             */
            public Builder(String clientId, String clientSecret) {
                this.clientId = clientId;
                this.clientSecret = clientSecret;
            }

            public Oauth2ClientSecret build() {
                Oauth2ClientSecret structToBuild = new Oauth2ClientSecret();
                structToBuild.setClientId(clientId);
                structToBuild.setClientSecret(clientSecret);
                return structToBuild;
            }
        }
    }

    /**
     * Holds one bearer token string. The field is not optional.
     */
    public final static class Oauth2BearerToken
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String bearerJwtToken;
        protected StructValue __dynamicStructureFields;

        public Oauth2BearerToken() {
        }

        /**
         * Only the struct is stored.
         */
        protected Oauth2BearerToken(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getBearerJwtToken() {
            return bearerJwtToken;
        }

        public void setBearerJwtToken(String bearerJwtToken) {
            this.bearerJwtToken = bearerJwtToken;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2BearerToken;
        }

        /**
         * The dynamic copy comes first, then the token field.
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
         * The token is written as a plain string field.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("bearer_jwt_token", BindingsUtil.toDataValue(this.bearerJwtToken, _getType().getField("bearer_jwt_token"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * bearer_jwt_token is declared without OptionalType.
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
         * The one static name is refused, since it would be overwritten.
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
         * Throws for an absent name.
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
         * May include bearer_jwt_token after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2BearerToken;
        }

        /**
         * Uses the held struct's name when present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2BearerToken.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * A single string field, not optional.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("bearer_jwt_token", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "bearer_jwt_token", "bearerJwtToken", "getBearerJwtToken", "setBearerJwtToken");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_bearer_token", __fields, Oauth2BearerToken.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct as is.
         */
        public static Oauth2BearerToken _newInstance(StructValue structValue) {
            return new Oauth2BearerToken(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2BearerToken _newInstance2(StructValue structValue) {
            return new Oauth2BearerToken(structValue);
        }

        public final static class Builder {

            private String bearerJwtToken;

            /**
             * The token is the only field and a required argument.
             */
            public Builder(String bearerJwtToken) {
                this.bearerJwtToken = bearerJwtToken;
            }

            public Oauth2BearerToken build() {
                Oauth2BearerToken structToBuild = new Oauth2BearerToken();
                structToBuild.setBearerJwtToken(bearerJwtToken);
                return structToBuild;
            }
        }
    }

    /**
     * Client details: a list of host URIs plus an optional secret and an optional bearer token.
     * Nothing in this class requires that exactly one of the two be set.
     */
    public final static class Oauth2ClientInfo
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The only non-optional field. Order and duplicates are kept as given.
         */
        private List<URI> hosts;
        private ProvidersTypes.Oauth2ClientSecret oauth2ClientSecret;
        private ProvidersTypes.Oauth2BearerToken oauth2BearerToken;
        protected StructValue __dynamicStructureFields;

        public Oauth2ClientInfo() {
        }

        /**
         * Stores the struct only.
         */
        protected Oauth2ClientInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<URI> getHosts() {
            return hosts;
        }

        public void setHosts(List<URI> hosts) {
            this.hosts = hosts;
        }

        public ProvidersTypes.Oauth2ClientSecret getOauth2ClientSecret() {
            return oauth2ClientSecret;
        }

        public void setOauth2ClientSecret(ProvidersTypes.Oauth2ClientSecret oauth2ClientSecret) {
            this.oauth2ClientSecret = oauth2ClientSecret;
        }

        public ProvidersTypes.Oauth2BearerToken getOauth2BearerToken() {
            return oauth2BearerToken;
        }

        public void setOauth2BearerToken(ProvidersTypes.Oauth2BearerToken oauth2BearerToken) {
            this.oauth2BearerToken = oauth2BearerToken;
        }

        public StructType _getType() {
            return ProvidersDefinitions.oauth2ClientInfo;
        }

        /**
         * Static values are written over the dynamic copy.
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
         * The nested structures are converted through their own types.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2_client_secret", BindingsUtil.toDataValue(this.oauth2ClientSecret, _getType().getField("oauth2_client_secret"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("oauth2_bearer_token", BindingsUtil.toDataValue(this.oauth2BearerToken, _getType().getField("oauth2_bearer_token"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Only hosts is declared without OptionalType.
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
         * Static names are refused, since they would be overwritten.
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
         * Throws for an absent name.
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
         * May list static names after _newInstance.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProvidersDefinitions.oauth2ClientInfo;
        }

        /**
         * Prefers the held struct's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.oauth2ClientInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * hosts is required. The two nested entries are optional and resolved on demand.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("hosts", new ListType(new UriType()));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "hosts", "hosts", "getHosts", "setHosts");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Resolved lazily through ProvidersDefinitions, like the other nested types.
            __fields.put("oauth2_client_secret", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2ClientSecret; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2_client_secret", "oauth2ClientSecret", "getOauth2ClientSecret", "setOauth2ClientSecret");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("oauth2_bearer_token", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2BearerToken; } }));
            __fieldNameDetails = new StructType.FieldNameDetails(
                    "oauth2_bearer_token", "oauth2BearerToken", "getOauth2BearerToken", "setOauth2BearerToken");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.identity.providers.oauth2_client_info", __fields, Oauth2ClientInfo.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without conversion.
         */
        public static Oauth2ClientInfo _newInstance(StructValue structValue) {
            return new Oauth2ClientInfo(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static Oauth2ClientInfo _newInstance2(StructValue structValue) {
            return new Oauth2ClientInfo(structValue);
        }

        public final static class Builder {

            private List<URI> hosts;
            private ProvidersTypes.Oauth2ClientSecret oauth2ClientSecret;
            private ProvidersTypes.Oauth2BearerToken oauth2BearerToken;

            /**
             * Takes the host list by reference. The secret and token go through setters and stay
             * null otherwise.
             */
            public Builder(List<URI> hosts) {
                this.hosts = hosts;
            }

            public Builder setOauth2ClientSecret(ProvidersTypes.Oauth2ClientSecret oauth2ClientSecret) {
                this.oauth2ClientSecret = oauth2ClientSecret;
                return this;
            }

            public Builder setOauth2BearerToken(ProvidersTypes.Oauth2BearerToken oauth2BearerToken) {
                this.oauth2BearerToken = oauth2BearerToken;
                return this;
            }

            /**
             * The list and nested structures are shared with the builder.
             */
            public Oauth2ClientInfo build() {
                Oauth2ClientInfo structToBuild = new Oauth2ClientInfo();
                structToBuild.setHosts(hosts);
                structToBuild.setOauth2ClientSecret(oauth2ClientSecret);
                structToBuild.setOauth2BearerToken(oauth2BearerToken);
                return structToBuild;
            }
        }
    }

    /**
     * Declares no static fields, so its data value consists only of the dynamic fields.
     */
    public final static class ReplaceSpec
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public ReplaceSpec() {
        }

        /**
         * The given struct becomes the whole content of this object.
         */
        protected ReplaceSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public StructType _getType() {
            return ProvidersDefinitions.replaceSpec;
        }

        /**
         * With no dynamic fields, this yields an empty struct named after this type.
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
         * Nothing to write, because the type declares no static fields.
         */
        protected void _updateDataValue(StructValue dataValue) {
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
         * The static-name check never rejects anything here, because the field set is empty.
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
         * Throws for an absent name, as in the other structures.
         */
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
            return ProvidersDefinitions.replaceSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.replaceSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Builds an empty field map, so only dynamic fields can ever appear.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.identity.providers.replace_spec", __fields, ReplaceSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the struct as is.
         */
        public static ReplaceSpec _newInstance(StructValue structValue) {
            return new ReplaceSpec(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static ReplaceSpec _newInstance2(StructValue structValue) {
            return new ReplaceSpec(structValue);
        }

        public final static class Builder {


            public Builder() {
            }

            /**
             * The result has no fields until _setDynamicField is called.
             */
            public ReplaceSpec build() {
                ReplaceSpec structToBuild = new ReplaceSpec();
                return structToBuild;
            }
        }
    }

    /**
     * Declares no static fields, so any content arrives as dynamic fields.
     */
    public final static class ReplaceResult
            implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public ReplaceResult() {
        }

        /**
         * The struct passed in is the whole content.
         */
        protected ReplaceResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public StructType _getType() {
            return ProvidersDefinitions.replaceResult;
        }

        /**
         * An empty struct named after this type when nothing dynamic is held.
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
         * Nothing to write, because there are no static fields.
         */
        protected void _updateDataValue(StructValue dataValue) {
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
         * With an empty static field set, this check never fires.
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
         * An absent name throws a BindingsException.
         */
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
            return ProvidersDefinitions.replaceResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProvidersDefinitions.replaceResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The field map is empty, so there are no static fields to write.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.identity.providers.replace_result", __fields, ReplaceResult.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps without conversion.
         */
        public static ReplaceResult _newInstance(StructValue structValue) {
            return new ReplaceResult(structValue);
        }

        /**
         * Same as _newInstance.
         */
        public static ReplaceResult _newInstance2(StructValue structValue) {
            return new ReplaceResult(structValue);
        }

        public final static class Builder {


            public Builder() {
            }

            /**
             * Returns an object with no fields.
             */
            public ReplaceResult build() {
                ReplaceResult structToBuild = new ReplaceResult();
                return structToBuild;
            }
        }
    }

    /**
     * A principal that could not be converted in the migration pre-check (MigrationTypes.PrecheckResult).
     * No file of the tree names its fields, so the structure has no static fields: what the server sends
     * is kept as dynamic fields.
     */
    public static final class PrincipalConversionFailure implements java.io.Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public PrincipalConversionFailure() {
        }
        /**
         * Keeps the given struct as the object's entire content.
         */
        protected PrincipalConversionFailure(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return ProvidersDefinitions.principalConversionFailure;
        }
        /**
         * There is no _updateDataValue step. With no static fields, copy() of the dynamic struct,
         * or an empty struct named after this type, is the whole value.
         */
        public StructValue _getDataValue() {
            return this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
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
        /**
         * Unlike the other structures, there is no check against static field names. The field map
         * built in __initStructType is empty, so nothing could match.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * A missing name throws a BindingsException, as in the other structures.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Lists every name of the held struct, or returns an empty set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return ProvidersDefinitions.principalConversionFailure;
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PrincipalConversionFailure _newInstance(StructValue structValue) {
            return new PrincipalConversionFailure(structValue);
        }
        public static PrincipalConversionFailure _newInstance2(StructValue structValue) {
            return new PrincipalConversionFailure(structValue);
        }
        /**
         * An empty field map and a null validator list. The type name below is what
         * createEmptyStructValue uses.
         */
        static StructType __initStructType() {
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.identity.providers.principal_conversion_failure", fields, PrincipalConversionFailure.class, null, false, null, fieldNameMapping, null, null);
        }
    }

}
