package com.vmware.nsx.model;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Authentication policy properties
 */
public final class AuthenticationPolicyProperties implements java.io.Serializable,com.vmware.vapi.bindings.StaticStructure {

    /**
     * Changing this value makes earlier serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing the
     *         structure type.{link {@link com.vmware.vapi.bindings.StaticStructure#_getType}
     *         
     * see {link com.vmware.vapi.bindings.StaticStructure#_getType} method.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Returns the same StructDefinitions instance as _getType, so the static and instance
        // views of the type never differ.
        return StructDefinitions.authenticationPolicyProperties;
    }

    /**
     * @return Canonical name for the structure; the name of the dynamic
     *         fields value when present, otherwise the static type name
     */
    public String _getCanonicalName() {
        // A name carried by the dynamic value takes precedence. It can differ from the static name
        // when the instance was built from another type's StructValue.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.authenticationPolicyProperties.getName();
    }

    /**
     * @return Canonical name for the structure
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return empty StructValue.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // The empty value carries the static type name. A lazily created dynamic value therefore
        // reports this type from _getCanonicalName.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * This builder class is used to build {@link AuthenticationPolicyProperties} objects.
     * See {@link Builder#build} method.
     */
    public static final class Builder {

        /**
         * The builder fields mirror the instance fields one to one. A new property needs a field,
         * a setter and a line in build.
         */
        private java.util.List<ResourceLink> links;

        private String schema;

        private SelfResourceLink self;

        private Long retryPrompt;

        private Long digits;

        private String hashAlgorithm;

        private Long lowerChars;

        private Long maxRepeats;

        private Long maxSequence;

        private Long maximumPasswordLength;

        private Long minimumPasswordLength;

        private Long minimumUniqueChars;

        private Long passwordRemembrance;

        private Long specialChars;

        private Long upperChars;

        private Long apiFailedAuthLockoutPeriod;

        private Long apiFailedAuthResetPeriod;

        private Long apiMaxAuthFailures;

        private Long cliFailedAuthLockoutPeriod;

        private Long cliMaxAuthFailures;

        public Builder() {
        }

        /**
         * Set links property of {@link AuthenticationPolicyProperties}.
         * 
         * @param links
         * Links to related resources (optional).
         * @return Builder instance
         */
        public Builder setLinks(final java.util.List<ResourceLink> links) {
            // The reference is stored as given. No copy of the list is taken here.
            this.links = links;
            return this;
        }

        /**
         * Set schema property of {@link AuthenticationPolicyProperties}.
         * 
         * @param schema
         * Schema for this resource (optional).
         * @return Builder instance
         */
        public Builder setSchema(final String schema) {
            this.schema = schema;
            return this;
        }

        /**
         * Set self property of {@link AuthenticationPolicyProperties}.
         * 
         * @param self
         * Link to this resource (optional).
         * @return Builder instance
         */
        public Builder setSelf(final SelfResourceLink self) {
            this.self = self;
            return this;
        }

        /**
         * Set retryPrompt property of {@link AuthenticationPolicyProperties}.
         * 
         * @param retryPrompt
         * Number of retries given to a user for correctly entering the password.
         * @return Builder instance
         */
        public Builder setRetryPrompt(final Long retryPrompt) {
            this.retryPrompt = retryPrompt;
            return this;
        }

        /**
         * Set digits property of {@link AuthenticationPolicyProperties}.
         * 
         * @param digits
         * Minimum number of digits in password.
         * @return Builder instance
         */
        public Builder setDigits(final Long digits) {
            this.digits = digits;
            return this;
        }

        /**
         * Set hashAlgorithm property of {@link AuthenticationPolicyProperties}.
         * 
         * @param hashAlgorithm
         * Password hash algorithm.
         * @return Builder instance
         */
        public Builder setHashAlgorithm(final String hashAlgorithm) {
            this.hashAlgorithm = hashAlgorithm;
            return this;
        }

        /**
         * Set lowerChars property of {@link AuthenticationPolicyProperties}.
         * 
         * @param lowerChars
         * Minimum number of lowercase characters in password.
         * @return Builder instance
         */
        public Builder setLowerChars(final Long lowerChars) {
            this.lowerChars = lowerChars;
            return this;
        }

        /**
         * Set maxRepeats property of {@link AuthenticationPolicyProperties}.
         * 
         * @param maxRepeats
         * Maximum length of repeated characters.
         * @return Builder instance
         */
        public Builder setMaxRepeats(final Long maxRepeats) {
            this.maxRepeats = maxRepeats;
            return this;
        }

        /**
         * Set maxSequence property of {@link AuthenticationPolicyProperties}.
         * 
         * @param maxSequence
         * Maximum length of consecutive sequence characters.
         * @return Builder instance
         */
        public Builder setMaxSequence(final Long maxSequence) {
            this.maxSequence = maxSequence;
            return this;
        }

        /**
         * Set maximumPasswordLength property of {@link AuthenticationPolicyProperties}.
         * 
         * @param maximumPasswordLength
         * Maximum length of password.
         * @return Builder instance
         */
        public Builder setMaximumPasswordLength(final Long maximumPasswordLength) {
            this.maximumPasswordLength = maximumPasswordLength;
            return this;
        }

        /**
         * Set minimumPasswordLength property of {@link AuthenticationPolicyProperties}.
         * 
         * @param minimumPasswordLength
         * Minimum length of password.
         * @return Builder instance
         */
        public Builder setMinimumPasswordLength(final Long minimumPasswordLength) {
            this.minimumPasswordLength = minimumPasswordLength;
            return this;
        }

        /**
         * Set minimumUniqueChars property of {@link AuthenticationPolicyProperties}.
         * 
         * @param minimumUniqueChars
         * Minimum number of unique characters in password.
         * @return Builder instance
         */
        public Builder setMinimumUniqueChars(final Long minimumUniqueChars) {
            this.minimumUniqueChars = minimumUniqueChars;
            return this;
        }

        /**
         * Set passwordRemembrance property of {@link AuthenticationPolicyProperties}.
         * 
         * @param passwordRemembrance
         * Number of different passwords before a password can be reused.
         * @return Builder instance
         */
        public Builder setPasswordRemembrance(final Long passwordRemembrance) {
            this.passwordRemembrance = passwordRemembrance;
            return this;
        }

        /**
         * Set specialChars property of {@link AuthenticationPolicyProperties}.
         * 
         * @param specialChars
         * Minimum number of special characters in password.
         * @return Builder instance
         */
        public Builder setSpecialChars(final Long specialChars) {
            this.specialChars = specialChars;
            return this;
        }

        /**
         * Set upperChars property of {@link AuthenticationPolicyProperties}.
         * 
         * @param upperChars
         * Minimum number of uppercase characters in password.
         * @return Builder instance
         */
        public Builder setUpperChars(final Long upperChars) {
            this.upperChars = upperChars;
            return this;
        }

        /**
         * Set apiFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
         * 
         * @param apiFailedAuthLockoutPeriod
         * Lockout period for API users after failed authentication.
         * @return Builder instance
         */
        public Builder setApiFailedAuthLockoutPeriod(final Long apiFailedAuthLockoutPeriod) {
            this.apiFailedAuthLockoutPeriod = apiFailedAuthLockoutPeriod;
            return this;
        }

        /**
         * Set apiFailedAuthResetPeriod property of {@link AuthenticationPolicyProperties}.
         * 
         * @param apiFailedAuthResetPeriod
         * Reset period for failed authentication of API users.
         * @return Builder instance
         */
        public Builder setApiFailedAuthResetPeriod(final Long apiFailedAuthResetPeriod) {
            this.apiFailedAuthResetPeriod = apiFailedAuthResetPeriod;
            return this;
        }

        /**
         * Set apiMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
         * 
         * @param apiMaxAuthFailures
         * Maximum number of auth failures before API user lockout is
         * applied.
         * @return Builder instance
         */
        public Builder setApiMaxAuthFailures(final Long apiMaxAuthFailures) {
            this.apiMaxAuthFailures = apiMaxAuthFailures;
            return this;
        }

        /**
         * Set cliFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
         * 
         * @param cliFailedAuthLockoutPeriod
         * Lockout period for CLI users after failed authentication.
         * @return Builder instance
         */
        public Builder setCliFailedAuthLockoutPeriod(final Long cliFailedAuthLockoutPeriod) {
            this.cliFailedAuthLockoutPeriod = cliFailedAuthLockoutPeriod;
            return this;
        }

        /**
         * Set cliMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
         * 
         * @param cliMaxAuthFailures
         * Maximum number of auth failures before CLI user lockout is
         * applied.
         * @return Builder instance
         */
        public Builder setCliMaxAuthFailures(final Long cliMaxAuthFailures) {
            this.cliMaxAuthFailures = cliMaxAuthFailures;
            return this;
        }

        /**
         * Build {@link AuthenticationPolicyProperties} instance.
         * 
         * @return AuthenticationPolicyProperties instance
         */
        public AuthenticationPolicyProperties build() {
            // Each call makes a new instance, so a Builder can be reused. Fields never set stay
            // null. The links list reference itself is handed over, so later changes to that list
            // show through in every instance built from it.
            AuthenticationPolicyProperties newInstance =
                new AuthenticationPolicyProperties();
            // The order of these setters does not matter; each touches only its own field.
            newInstance.setLinks(this.links);
            newInstance.setSchema(this.schema);
            newInstance.setSelf(this.self);
            newInstance.setRetryPrompt(this.retryPrompt);
            newInstance.setDigits(this.digits);
            newInstance.setHashAlgorithm(this.hashAlgorithm);
            newInstance.setLowerChars(this.lowerChars);
            newInstance.setMaxRepeats(this.maxRepeats);
            newInstance.setMaxSequence(this.maxSequence);
            newInstance.setMaximumPasswordLength(this.maximumPasswordLength);
            newInstance.setMinimumPasswordLength(this.minimumPasswordLength);
            newInstance.setMinimumUniqueChars(this.minimumUniqueChars);
            newInstance.setPasswordRemembrance(this.passwordRemembrance);
            newInstance.setSpecialChars(this.specialChars);
            newInstance.setUpperChars(this.upperChars);
            newInstance.setApiFailedAuthLockoutPeriod(this.apiFailedAuthLockoutPeriod);
            newInstance.setApiFailedAuthResetPeriod(this.apiFailedAuthResetPeriod);
            newInstance.setApiMaxAuthFailures(this.apiMaxAuthFailures);
            newInstance.setCliFailedAuthLockoutPeriod(this.cliFailedAuthLockoutPeriod);
            newInstance.setCliMaxAuthFailures(this.cliMaxAuthFailures);
            return newInstance;
        }

    }

    private java.util.List<ResourceLink> links;

    private String schema;

    private SelfResourceLink self;

    private Long retryPrompt;

    private Long digits;

    private String hashAlgorithm;

    /**
     * SHA 512
     */
    public final static String HASH_ALGORITHM_SHA512 = "sha512";


    /**
     * SHA 256
     */
    public final static String HASH_ALGORITHM_SHA256 = "sha256";

    private Long lowerChars;

    private Long maxRepeats;

    private Long maxSequence;

    private Long maximumPasswordLength;

    private Long minimumPasswordLength;

    private Long minimumUniqueChars;

    private Long passwordRemembrance;

    private Long specialChars;

    private Long upperChars;

    private Long apiFailedAuthLockoutPeriod;

    private Long apiFailedAuthResetPeriod;

    private Long apiMaxAuthFailures;

    private Long cliFailedAuthLockoutPeriod;

    private Long cliMaxAuthFailures;

    /**
     * This holds fields that have no Java property, together with the type name of a wrapped
     * StructValue. It is null until either a StructValue constructor or _setDynamicField supplies
     * one.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Get links property of {@link AuthenticationPolicyProperties}.
     * 
     * @return links
     * Links to related resources (optional).
     */
    public java.util.List<ResourceLink> getLinks() {
        return links;
    }

    /**
     * Set links property of {@link AuthenticationPolicyProperties}.
     * 
     * @param links
     * Links to related resources (optional).
     */
    public void setLinks(final java.util.List<ResourceLink> links) {
        // The list reference is stored as given, and getLinks returns that same reference.
        this.links = links;
    }

    /**
     * Get schema property of {@link AuthenticationPolicyProperties}.
     * 
     * @return schema
     * Schema for this resource (optional).
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Set schema property of {@link AuthenticationPolicyProperties}.
     * 
     * @param schema
     * Schema for this resource (optional).
     */
    public void setSchema(final String schema) {
        this.schema = schema;
    }

    /**
     * Get self property of {@link AuthenticationPolicyProperties}.
     * 
     * @return self
     * Link to this resource (optional).
     */
    public SelfResourceLink getSelf() {
        return self;
    }

    /**
     * Set self property of {@link AuthenticationPolicyProperties}.
     * 
     * @param self
     * Link to this resource (optional).
     */
    public void setSelf(final SelfResourceLink self) {
        this.self = self;
    }

    /**
     * Get retryPrompt property of {@link AuthenticationPolicyProperties}.
     * 
     * @return retryPrompt
     * Number of retries given to a user for correctly entering the password.
     */
    public Long getRetryPrompt() {
        return retryPrompt;
    }

    /**
     * Set retryPrompt property of {@link AuthenticationPolicyProperties}.
     * 
     * @param retryPrompt
     * Number of retries given to a user for correctly entering the password.
     */
    public void setRetryPrompt(final Long retryPrompt) {
        this.retryPrompt = retryPrompt;
    }

    /**
     * Get digits property of {@link AuthenticationPolicyProperties}.
     * 
     * @return digits
     * Minimum number of digits in password.
     */
    public Long getDigits() {
        return digits;
    }

    /**
     * Set digits property of {@link AuthenticationPolicyProperties}.
     * 
     * @param digits
     * Minimum number of digits in password.
     */
    public void setDigits(final Long digits) {
        this.digits = digits;
    }

    /**
     * Get hashAlgorithm property of {@link AuthenticationPolicyProperties}.
     * 
     * @return hashAlgorithm
     * Password hash algorithm.
     */
    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    /**
     * Set hashAlgorithm property of {@link AuthenticationPolicyProperties}.
     * 
     * @param hashAlgorithm
     * Password hash algorithm.
     */
    public void setHashAlgorithm(final String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    /**
     * Get lowerChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @return lowerChars
     * Minimum number of lowercase characters in password.
     */
    public Long getLowerChars() {
        return lowerChars;
    }

    /**
     * Set lowerChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @param lowerChars
     * Minimum number of lowercase characters in password.
     */
    public void setLowerChars(final Long lowerChars) {
        this.lowerChars = lowerChars;
    }

    /**
     * Get maxRepeats property of {@link AuthenticationPolicyProperties}.
     * 
     * @return maxRepeats
     * Maximum length of repeated characters.
     */
    public Long getMaxRepeats() {
        return maxRepeats;
    }

    /**
     * Set maxRepeats property of {@link AuthenticationPolicyProperties}.
     * 
     * @param maxRepeats
     * Maximum length of repeated characters.
     */
    public void setMaxRepeats(final Long maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * Get maxSequence property of {@link AuthenticationPolicyProperties}.
     * 
     * @return maxSequence
     * Maximum length of consecutive sequence characters.
     */
    public Long getMaxSequence() {
        return maxSequence;
    }

    /**
     * Set maxSequence property of {@link AuthenticationPolicyProperties}.
     * 
     * @param maxSequence
     * Maximum length of consecutive sequence characters.
     */
    public void setMaxSequence(final Long maxSequence) {
        this.maxSequence = maxSequence;
    }

    /**
     * Get maximumPasswordLength property of {@link AuthenticationPolicyProperties}.
     * 
     * @return maximumPasswordLength
     * Maximum length of password.
     */
    public Long getMaximumPasswordLength() {
        return maximumPasswordLength;
    }

    /**
     * Set maximumPasswordLength property of {@link AuthenticationPolicyProperties}.
     * 
     * @param maximumPasswordLength
     * Maximum length of password.
     */
    public void setMaximumPasswordLength(final Long maximumPasswordLength) {
        this.maximumPasswordLength = maximumPasswordLength;
    }

    /**
     * Get minimumPasswordLength property of {@link AuthenticationPolicyProperties}.
     * 
     * @return minimumPasswordLength
     * Minimum length of password.
     */
    public Long getMinimumPasswordLength() {
        return minimumPasswordLength;
    }

    /**
     * Set minimumPasswordLength property of {@link AuthenticationPolicyProperties}.
     * 
     * @param minimumPasswordLength
     * Minimum length of password.
     */
    public void setMinimumPasswordLength(final Long minimumPasswordLength) {
        this.minimumPasswordLength = minimumPasswordLength;
    }

    /**
     * Get minimumUniqueChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @return minimumUniqueChars
     * Minimum number of unique characters in password.
     */
    public Long getMinimumUniqueChars() {
        return minimumUniqueChars;
    }

    /**
     * Set minimumUniqueChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @param minimumUniqueChars
     * Minimum number of unique characters in password.
     */
    public void setMinimumUniqueChars(final Long minimumUniqueChars) {
        this.minimumUniqueChars = minimumUniqueChars;
    }

    /**
     * Get passwordRemembrance property of {@link AuthenticationPolicyProperties}.
     * 
     * @return passwordRemembrance
     * Number of different passwords before a password can be reused.
     */
    public Long getPasswordRemembrance() {
        return passwordRemembrance;
    }

    /**
     * Set passwordRemembrance property of {@link AuthenticationPolicyProperties}.
     * 
     * @param passwordRemembrance
     * Number of different passwords before a password can be reused.
     */
    public void setPasswordRemembrance(final Long passwordRemembrance) {
        this.passwordRemembrance = passwordRemembrance;
    }

    /**
     * Get specialChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @return specialChars
     * Minimum number of special characters in password.
     */
    public Long getSpecialChars() {
        return specialChars;
    }

    /**
     * Set specialChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @param specialChars
     * Minimum number of special characters in password.
     */
    public void setSpecialChars(final Long specialChars) {
        this.specialChars = specialChars;
    }

    /**
     * Get upperChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @return upperChars
     * Minimum number of uppercase characters in password.
     */
    public Long getUpperChars() {
        return upperChars;
    }

    /**
     * Set upperChars property of {@link AuthenticationPolicyProperties}.
     * 
     * @param upperChars
     * Minimum number of uppercase characters in password.
     */
    public void setUpperChars(final Long upperChars) {
        this.upperChars = upperChars;
    }

    /**
     * Get apiFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @return apiFailedAuthLockoutPeriod
     * Lockout period for API users after failed authentication.
     */
    public Long getApiFailedAuthLockoutPeriod() {
        return apiFailedAuthLockoutPeriod;
    }

    /**
     * Set apiFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @param apiFailedAuthLockoutPeriod
     * Lockout period for API users after failed authentication.
     */
    public void setApiFailedAuthLockoutPeriod(final Long apiFailedAuthLockoutPeriod) {
        this.apiFailedAuthLockoutPeriod = apiFailedAuthLockoutPeriod;
    }

    /**
     * Get apiFailedAuthResetPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @return apiFailedAuthResetPeriod
     * Reset period for failed authentication of API users.
     */
    public Long getApiFailedAuthResetPeriod() {
        return apiFailedAuthResetPeriod;
    }

    /**
     * Set apiFailedAuthResetPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @param apiFailedAuthResetPeriod
     * Reset period for failed authentication of API users.
     */
    public void setApiFailedAuthResetPeriod(final Long apiFailedAuthResetPeriod) {
        this.apiFailedAuthResetPeriod = apiFailedAuthResetPeriod;
    }

    /**
     * Get apiMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
     * 
     * @return apiMaxAuthFailures
     * Maximum number of auth failures before API user lockout is
     * applied.
     */
    public Long getApiMaxAuthFailures() {
        return apiMaxAuthFailures;
    }

    /**
     * Set apiMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
     * 
     * @param apiMaxAuthFailures
     * Maximum number of auth failures before API user lockout is
     * applied.
     */
    public void setApiMaxAuthFailures(final Long apiMaxAuthFailures) {
        this.apiMaxAuthFailures = apiMaxAuthFailures;
    }

    /**
     * Get cliFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @return cliFailedAuthLockoutPeriod
     * Lockout period for CLI users after failed authentication.
     */
    public Long getCliFailedAuthLockoutPeriod() {
        return cliFailedAuthLockoutPeriod;
    }

    /**
     * Set cliFailedAuthLockoutPeriod property of {@link AuthenticationPolicyProperties}.
     * 
     * @param cliFailedAuthLockoutPeriod
     * Lockout period for CLI users after failed authentication.
     */
    public void setCliFailedAuthLockoutPeriod(final Long cliFailedAuthLockoutPeriod) {
        this.cliFailedAuthLockoutPeriod = cliFailedAuthLockoutPeriod;
    }

    /**
     * Get cliMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
     * 
     * @return cliMaxAuthFailures
     * Maximum number of auth failures before CLI user lockout is
     * applied.
     */
    public Long getCliMaxAuthFailures() {
        return cliMaxAuthFailures;
    }

    /**
     * Set cliMaxAuthFailures property of {@link AuthenticationPolicyProperties}.
     * 
     * @param cliMaxAuthFailures
     * Maximum number of auth failures before CLI user lockout is
     * applied.
     */
    public void setCliMaxAuthFailures(final Long cliMaxAuthFailures) {
        this.cliMaxAuthFailures = cliMaxAuthFailures;
    }

    /**
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing the
     * structure type.{link {@link com.vmware.vapi.bindings.StaticStructure#_getType}
     * 
     * see {link com.vmware.vapi.bindings.StaticStructure#_getType} method.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.authenticationPolicyProperties;
    }

    /**
     * @return {@link com.vmware.vapi.data.StructValue} representing data
     * in the structure.{link {@link com.vmware.vapi.bindings.StaticStructure#_getDataValue}
     * 
     * see {link com.vmware.vapi.bindings.StaticStructure#_getDataValue} method.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Starts from the held dynamic fields, or from an empty value named after this type when
        // there are none, and does not pass the held struct itself onward. _updateDataValue then
        // writes every static field on top, so a same-named entry already in the dynamic value is
        // overwritten by the Java field. This includes a field whose Java value is null.
        com.vmware.vapi.data.StructValue dataValue = (__dynamicStructureFields != null) ? __dynamicStructureFields.copy() : createEmptyStructValue();
        this._updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all static fields under their wire names. Each name here must match a key put into
     * fields in __initStructType, because getField looks the type up by that exact string. Some
     * keys carry a leading underscore ("_links", "_schema", "_self", "_retry_prompt") and the rest
     * do not. Renaming on one side only breaks the lookup.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField("_links",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(links,
                        this._getType().getField("_links"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("_schema",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(schema,
                        this._getType().getField("_schema"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("_self",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(self,
                        this._getType().getField("_self"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("_retry_prompt",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(retryPrompt,
                        this._getType().getField("_retry_prompt"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("digits",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(digits,
                        this._getType().getField("digits"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("hash_algorithm",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(hashAlgorithm,
                        this._getType().getField("hash_algorithm"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("lower_chars",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(lowerChars,
                        this._getType().getField("lower_chars"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("max_repeats",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maxRepeats,
                        this._getType().getField("max_repeats"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("max_sequence",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maxSequence,
                        this._getType().getField("max_sequence"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("maximum_password_length",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(maximumPasswordLength,
                        this._getType().getField("maximum_password_length"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("minimum_password_length",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(minimumPasswordLength,
                        this._getType().getField("minimum_password_length"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("minimum_unique_chars",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(minimumUniqueChars,
                        this._getType().getField("minimum_unique_chars"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("password_remembrance",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(passwordRemembrance,
                        this._getType().getField("password_remembrance"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("special_chars",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(specialChars,
                        this._getType().getField("special_chars"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("upper_chars",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(upperChars,
                        this._getType().getField("upper_chars"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("api_failed_auth_lockout_period",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(apiFailedAuthLockoutPeriod,
                        this._getType().getField("api_failed_auth_lockout_period"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("api_failed_auth_reset_period",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(apiFailedAuthResetPeriod,
                        this._getType().getField("api_failed_auth_reset_period"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("api_max_auth_failures",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(apiMaxAuthFailures,
                        this._getType().getField("api_max_auth_failures"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("cli_failed_auth_lockout_period",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cliFailedAuthLockoutPeriod,
                        this._getType().getField("cli_failed_auth_lockout_period"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
        dataValue.setField("cli_max_auth_failures",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cliMaxAuthFailures,
                        this._getType().getField("cli_max_auth_failures"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()
                ));
    }

    /**
     * Constructor that initializes the structure with the given {link
     * com.vmware.vapi.data.StructValue} instance
     */
    protected AuthenticationPolicyProperties(final com.vmware.vapi.data.StructValue dataValue) {
        // Only the dynamic value is stored. Every Java field stays null, so the getters return
        // null on an instance made this way until the setters are called.
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Default constructor
     */
    public AuthenticationPolicyProperties() {
    }

    /**
     * Validates the data value of this structure against its type.
     */
    public void _validate() {
        // Validation runs on the full serialized value, including dynamic fields. validators is
        // null in __initStructType, so only the per-field types are checked. Nothing here compares
        // minimumPasswordLength with maximumPasswordLength, and nothing limits hashAlgorithm to
        // the HASH_ALGORITHM constants.
        this._getType().validate(this._getDataValue());
    }

    /**
     * Get string representation of the structure, including any dynamic fields.
     * Refer {link com.vmware.vapi.bindings.Structure#toString()}.
     */
    @Override
    public String toString() {
        // The output includes dynamic fields as well as the static ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * @param rhs Object to be compared
     * @return {@code true} if the specified object is equal with this structure.
     * {@code false} otherwise.
     */
    @Override
    public boolean equals(final java.lang.Object rhs) {
        // Equality is decided by BindingsUtil over the structure's contents, not by identity. It
        // stays paired with hashCode below, which uses the same utility, so equal instances hash
        // alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, rhs);
    }

    /**
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Check whether the provided class is same as the type name in the underlying
     * {link com.vmware.vapi.data.StructValue}.
     * @return 
     * true if the type name of this structure's data value
     * and provided class correspond to the same type. 
     * else false.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Serializes the whole structure on each call just to read its type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert this structure to the structure type given by clazz.
     *
     * @param clazz class of the target type.
     * @return Instance of the target type.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T  _convertTo(Class<T> clazz) {
        // The cast is unchecked. A clazz whose fields do not fit this data surfaces as an error
        // from convertTo, or as a ClassCastException at the caller.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /* (non-Javadoc)
     * @see com.vmware.vapi.bindings.Structure#_setDynamicField(String, com.vmware.vapi.data.DataValue)
     */
    @Override
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // The check uses wire names from the struct type, such as "_links" or "max_repeats", not
        // the Java property names. This keeps a dynamic entry from shadowing a static field that
        // _updateDataValue would overwrite anyway.
        if (this._getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + name);
        }
        // The dynamic value is created lazily, on the first dynamic field. Until then
        // _getDynamicFieldNames returns an empty set and _getDynamicField throws.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /* (non-Javadoc)
     * @see com.vmware.vapi.bindings.Structure#_getDynamicField(String)
     */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // An absent name throws rather than returning null. This applies both when no dynamic
        // fields exist and when the name is missing.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        // The message names the requested field, which helps tell a misspelled static name from a
        // true dynamic field.
        throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + name);
    }

    /* (non-Javadoc)
     * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
     */
    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // The empty set returned here is immutable, so callers must not add to it.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Create an instance of this class from a {link com.vmware.vapi.data.StructValue}.
     * 
     * @param dataValue dataValue {link com.vmware.vapi.data.StructValue} for
     * which its class instance has to be created.
     * @return  {link com.vmware.vapi.bindings.Structure} that represents the
     * structValue.
     */
    public static AuthenticationPolicyProperties _newInstance(com.vmware.vapi.data.StructValue dataValue) {
        // This behaves the same as _newInstance2. Both share the protected constructor, so the
        // Java fields start as null.
        return new AuthenticationPolicyProperties(dataValue);
    }

    /**
     * Create an instance of this class from a {link com.vmware.vapi.data.StructValue}.
     *
     * @param dataValue
     * @return
     */
    public static AuthenticationPolicyProperties _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
        return new AuthenticationPolicyProperties(dataValue);
    }

    /**
     * Builds the struct type describing the fields of this structure.
     */
    static StructType __initStructType() {
        // details and validators are reused or left null. validators stays null for the whole
        // method and is passed as-is to StructType.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the insertion order below. The struct type's field order therefore
        // follows the order of these put calls.
        Map<String, Type> fields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();
        // The element type is wrapped in a TypeReference so that StructDefinitions.resourceLink is
        // read only when resolve() is called, not while this method runs. This lets struct
        // definitions refer to each other regardless of which is initialized first.
        fields.put("_links", new OptionalType(new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.resourceLink;
            }
        })));
        // The four strings are the wire name, the Java property name, and the getter and setter
        // names. They must stay in step with the methods of this class and with the keys used in
        // _updateDataValue.
        details = new StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("_schema", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Same deferred lookup as for _links, here for StructDefinitions.selfResourceLink.
        fields.put("_self", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.selfResourceLink;
            }
        }));
        details = new StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Every numeric field is declared IntegerType but held as Long in Java. All fields are
        // optional, so a null Java value is allowed for each.
        fields.put("_retry_prompt", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("_retry_prompt", "retryPrompt", "getRetryPrompt", "setRetryPrompt");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("digits", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("digits", "digits", "getDigits", "setDigits");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Declared as a plain StringType with no value restriction. HASH_ALGORITHM_SHA512 and
        // HASH_ALGORITHM_SHA256 are not enforced by the type.
        fields.put("hash_algorithm", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("hash_algorithm", "hashAlgorithm", "getHashAlgorithm",
                "setHashAlgorithm");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("lower_chars", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("lower_chars", "lowerChars", "getLowerChars", "setLowerChars");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_repeats", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("max_repeats", "maxRepeats", "getMaxRepeats", "setMaxRepeats");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_sequence", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("max_sequence", "maxSequence", "getMaxSequence", "setMaxSequence");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("maximum_password_length", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("maximum_password_length", "maximumPasswordLength",
                "getMaximumPasswordLength", "setMaximumPasswordLength");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("minimum_password_length", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("minimum_password_length", "minimumPasswordLength",
                "getMinimumPasswordLength", "setMinimumPasswordLength");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("minimum_unique_chars", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("minimum_unique_chars", "minimumUniqueChars", "getMinimumUniqueChars",
                "setMinimumUniqueChars");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("password_remembrance", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("password_remembrance", "passwordRemembrance",
                "getPasswordRemembrance", "setPasswordRemembrance");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("special_chars", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("special_chars", "specialChars", "getSpecialChars", "setSpecialChars");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("upper_chars", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("upper_chars", "upperChars", "getUpperChars", "setUpperChars");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("api_failed_auth_lockout_period", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("api_failed_auth_lockout_period", "apiFailedAuthLockoutPeriod",
                "getApiFailedAuthLockoutPeriod", "setApiFailedAuthLockoutPeriod");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("api_failed_auth_reset_period", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("api_failed_auth_reset_period", "apiFailedAuthResetPeriod",
                "getApiFailedAuthResetPeriod", "setApiFailedAuthResetPeriod");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("api_max_auth_failures", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("api_max_auth_failures", "apiMaxAuthFailures",
                "getApiMaxAuthFailures", "setApiMaxAuthFailures");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cli_failed_auth_lockout_period", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("cli_failed_auth_lockout_period", "cliFailedAuthLockoutPeriod",
                "getCliFailedAuthLockoutPeriod", "setCliFailedAuthLockoutPeriod");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cli_max_auth_failures", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("cli_max_auth_failures", "cliMaxAuthFailures",
                "getCliMaxAuthFailures", "setCliMaxAuthFailures");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The Java class is registered here so that conversion between StructValue and this class
        // can find it.
        return new StructType("com.vmware.nsx.model.authentication_policy_properties", fields,
                AuthenticationPolicyProperties.class, validators, false, null, fieldNameDetails, null, null);
    }

}
