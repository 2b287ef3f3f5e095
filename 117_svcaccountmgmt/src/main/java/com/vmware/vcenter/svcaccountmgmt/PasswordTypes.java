/*
 * Defines the data types of a password service: an open enumeration of password status, plus five
 * structures that carry account names, old and new passwords, and a status with its validity time.
 * Each structure keeps typed Java fields and an optional StructValue of extra dynamic fields.
 * _getDataValue starts from a copy of those dynamic fields, or from an empty value named after the
 * struct type, and writes the static fields on top. Validation, equality, hashing, type-name
 * checks and conversion all work from that data value or go through BindingsUtil. The struct types
 * come from PasswordDefinitions, and each __initStructType builds one with ordered fields and
 * canonical-to-Java name mappings. Builders take every field in their constructor and fill a fresh
 * instance in build().
 */
package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the password service of service account management.
 */
public interface PasswordTypes {

    /**
     * Service identifier of the password service; every canonical struct name built in this file
     * is this string followed by a dot and a suffix such as change_spec.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.svcaccountmgmt.password";

    /**
     * This describes the current status of the account password.
     */
    final public class PasswordStatus extends ApiEnumeration<PasswordStatus> {

        /**
         * Java mirror of the known status names plus _UNKNOWN. getEnumValue maps a name onto it
         * with Values.valueOf, so each constant here must be spelled exactly like the name string
         * given to the matching PasswordStatus constant.
         */
        public enum Values {
            /**
             * Password set for the account is valid.
             */
            VALID,

            /**
             * Password set for the account is invalid.
             */
            INVALID,

            /**
             * This instance represents a user-defined value that is unknown
             * by the current SDK.
             */
            _UNKNOWN;
        }

        /**
         * Password set for the account is valid.
         */
        public static final PasswordStatus VALID = new PasswordStatus("VALID");

        /**
         * Password set for the account is invalid.
         */
        public static final PasswordStatus INVALID = new PasswordStatus("INVALID");

        private static final long serialVersionUID = 1L;
        /**
         * Holds only the predefined constants, never _UNKNOWN. It must stay declared after VALID
         * and INVALID, because static fields initialise in textual order and an earlier
         * declaration would capture nulls.
         */
        private static final PasswordStatus[] $VALUES = { VALID, INVALID };
        /**
         * Lookup table for valueOf, built from $VALUES, so it knows exactly VALID and INVALID; a
         * lookup of "_UNKNOWN" misses it and falls through to a new instance.
         */
        private static final Map<String, PasswordStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Yields an instance whose name is the text of Values._UNKNOWN, so getEnumValue and
         * isUnknown on it report the unknown case.
         */
        private PasswordStatus() {
            super(Values._UNKNOWN.name());
        }

        /**
         * The name handed to ApiEnumeration is what name() returns afterwards, and both
         * getEnumValue and readResolve work from it.
         */
        private PasswordStatus(String name) {
            super(name);
        }

        public static PasswordStatus[] values() {
            // Returns a clone so a caller writing into the array cannot overwrite the entries that
            // later calls to values() return.
            return $VALUES.clone();
        }

        public static PasswordStatus valueOf(String name) {
            // A null name is rejected up front with NullPointerException instead of reaching the
            // map lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant, so valueOf("VALID") == VALID holds by
            // identity.
            PasswordStatus predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Any other name gets a new instance on every call rather than an error:
            // valueOf("EXPIRED") returns an object whose getEnumValue() is _UNKNOWN, and a second
            // call returns a different object.
            return new PasswordStatus(name);
        }

        /**
         * True for every name with no identically spelled Values constant, and also for an
         * instance literally named "_UNKNOWN", because that name does match Values._UNKNOWN.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it does not define;
                // that case is caught and reported as _UNKNOWN instead of escaping to the caller.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Serialization hook: routes the read name through valueOf, so a serialized VALID or
         * INVALID comes back as the shared constant and identity checks keep working; any other
         * name comes back as a fresh instance.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }


    /**
     * The {@code Password.ChangeSpec} specifies an account and its current
     * password.
     */
    final public class ChangeSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String accountName;
        /**
         * Kept as a char array; the setter and getter store and hand out the same array reference,
         * with no copy.
         */
        private char[] oldPassword;
        /**
         * Holder for fields outside the static schema. It is null until _setDynamicField runs or
         * the protected constructor receives raw data, and _getDataValue always starts from a copy
         * of it when present.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor to create a structure using default-values for all of its
         * fields.
         */
        public ChangeSpec() {
        }

        /**
         * Used by _newInstance and _newInstance2: the raw value becomes the dynamic-field holder
         * as it is, and accountName and oldPassword stay null because nothing here reads them out
         * of it.
         */
        protected ChangeSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Name of the account.
         */
        public String getAccountName() {
            return this.accountName;
        }

        /**
         * @param accountName
         *            name of the account.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * @return Old password of the account.
         */
        public char[] getOldPassword() {
            // Returns the stored array itself, so a change made through the returned array is seen
            // by this object and by every later _getDataValue.
            return this.oldPassword;
        }

        /**
         * @param oldPassword
         *            old password of the account.
         */
        public void setOldPassword(char[] oldPassword) {
            this.oldPassword = oldPassword;
        }

        public StructType _getType() {
            // Struct type shared through PasswordDefinitions; _updateDataValue, _validate and
            // _setDynamicField all look up field names and types here.
            return PasswordDefinitions.changeSpec;
        }

        /**
         * Builds the data form anew on each call: a copy of the dynamic holder when one exists,
         * else an empty value named by the canonical type name, and then the static fields written
         * on top.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps the stored holder free of the static fields written next. Writing
                // into it directly would leave account_name and old_password inside the holder,
                // where _getDynamicFieldNames would then list them.
                dataValue = __dynamicStructureFields.copy();
            } 
            else {
                dataValue = createEmptyStructValue();
            }
            // Static fields go in last, so they replace any same-named entry that a raw value from
            // _newInstance carried. For a raw value holding account_name and an extra field x, the
            // result keeps x but takes account_name from the Java field.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each conversion takes its field type from the struct type, so old_password is
            // converted as a SecretType field and account_name as a StringType field.
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName, _getType().getField("account_name")));
            structValue.setField("old_password", BindingsUtil.toDataValue(oldPassword, _getType().getField("old_password")));
        }

        public void _validate() {
            // Validates a freshly built data value, so the check reflects the Java fields and the
            // dynamic fields as they are at call time.
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil on the whole structure; change
            // them together so that equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            // The dynamic holder is handed to BindingsUtil alongside the structure, not only the
            // static fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> cls) {
            // Checks a data value built on demand, whose name is the dynamic holder's name when a
            // holder exists, not necessarily the class's own type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure>T _convertTo(java.lang.Class<T> cls) {
            // Unchecked generic cast: nothing verifies here that the result is a T, so a mismatch
            // surfaces as ClassCastException only where the caller uses the result.
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names of static fields (account_name, old_password) are refused with
            // BindingsException, so a dynamic entry cannot be set under them:
            // _setDynamicField("old_password", v) throws, while _setDynamicField("note", v) is
            // stored.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created lazily on the first dynamic field, named by the canonical type
            // name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // A missing holder and a missing name both end in the same BindingsException, so an
            // absent field is signalled by an exception, not by a null result.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // With no holder the empty set from Collections is returned; otherwise the holder's
            // own name set is handed back without copying.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the current class.
         */
        public static StructType _getClassType() {
            // Static twin of _getType, usable without an instance.
            return PasswordDefinitions.changeSpec;
        }

        /**
         * @return Canonical name of the dynamic structure if set, otherwise
         *         of the {@link StructType} for this class.
         */
        public String _getCanonicalName() {
            // For an instance made through _newInstance this is the raw value's own name, which
            // may differ from the struct type's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.changeSpec.getName();
        }

        /**
         * @return Canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty value named by the struct type; it serves both as the base in _getDataValue
            // and as the lazily created dynamic holder.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ChangeSpec _newInstance(StructValue structValue) {
            // Wraps raw data without reading its fields into accountName or oldPassword; see the
            // protected constructor.
            return new ChangeSpec(structValue);
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ChangeSpec _newInstance2(StructValue structValue) {
            // Same body as _newInstance, with the same result.
            return new ChangeSpec(structValue);
        }

        /**
         * Structure builder for the generated class.
         */
        public final static class Builder {
            /**
             * Both values are required by the constructor; the builder has no setters, so they
             * cannot change after construction.
             */
            private String accountName;
            private char[] oldPassword;

            /**
             * @param accountName
             *            Name of the account.
             * @param oldPassword
             *            Old password of the account.
             */
            public Builder(String accountName, char[] oldPassword) {
                this.accountName = accountName;
                this.oldPassword = oldPassword;
            }

            /**
             * @return Instance of the structure with all the values set using
             *         the Builder methods.
             */
            public ChangeSpec build() {
                // Each build() makes a new ChangeSpec, but all of them share the one char array
                // the builder was given.
                ChangeSpec result = new ChangeSpec();
                result.setAccountName(accountName);
                result.setOldPassword(oldPassword);
                return result;
            }
        }

        /**
         * Describes the struct. The LinkedHashMap keeps the field order account_name then
         * old_password, and fieldNameDetails ties each canonical name to its Java property, getter
         * and setter names. validators stays null, so no constraint validator is attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("account_name", new StringType());
            details = new StructType.FieldNameDetails("account_name", "accountName", "getAccountName", "setAccountName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // old_password is typed SecretType, unlike account_name, which is a StringType.
            fields.put("old_password", new SecretType());
            details = new StructType.FieldNameDetails("old_password", "oldPassword", "getOldPassword", "setOldPassword");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier plus ".change_spec", and ChangeSpec.class
            // binds the type to this class.
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.change_spec", fields, ChangeSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * The {@code Password.ResetSpec} specifies the account whose password is
     * to be reset.
     */
    final public class ResetSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String accountName;
        /**
         * Same role as in ChangeSpec: null until a dynamic field is set or raw data is wrapped.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor to create a structure using default-values for all of its
         * fields.
         */
        public ResetSpec() {
        }

        /**
         * Raw data becomes the dynamic holder without copying, and accountName stays null here.
         */
        protected ResetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Name of the account.
         */
        public String getAccountName() {
            return this.accountName;
        }

        /**
         * @param accountName
         *            name of the account.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public StructType _getType() {
            // Returns the shared reset struct type from PasswordDefinitions, which has
            // account_name as its only static field.
            return PasswordDefinitions.resetSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy first so that writing account_name next never alters the stored holder.
                dataValue = __dynamicStructureFields.copy();
            } 
            else {
                dataValue = createEmptyStructValue();
            }
            // account_name is written after the copy, so it overrides any account_name entry
            // carried in by raw data.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Only account_name exists in this struct, converted with its StringType from the
            // struct type.
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName, _getType().getField("account_name")));
        }

        public void _validate() {
            // Checks the current state, because a new data value is built for each call.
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

        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure>T _convertTo(java.lang.Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The only refused name is account_name, the one static field; every other name may be
            // set as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Holder created on first use, named with the reset struct's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when there is no holder or no such name.
            if (__dynamicStructureFields != null) {
                if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    return __dynamicStructureFields.getField(fieldName);
                }
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // With no holder yet the result is empty, not null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the current class.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.resetSpec;
        }

        /**
         * @return Canonical name of the dynamic structure if set, otherwise
         *         of the {@link StructType} for this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Falls back to the struct type's name only when no dynamic holder exists.
            return PasswordDefinitions.resetSpec.getName();
        }

        /**
         * @return Canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ResetSpec _newInstance(StructValue structValue) {
            // Wraps raw data as the dynamic holder; accountName is not filled from it.
            return new ResetSpec(structValue);
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ResetSpec _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            return new ResetSpec(structValue);
        }

        /**
         * Structure builder for the generated class.
         */
        public final static class Builder {
            private String accountName;

            /**
             * @param accountName
             *            Name of the account.
             */
            public Builder(String accountName) {
                this.accountName = accountName;
            }

            /**
             * @return Instance of the structure with all the values set using
             *         the Builder methods.
             */
            public ResetSpec build() {
                // Returns a new ResetSpec on each call, with accountName taken from the builder.
                ResetSpec result = new ResetSpec();
                result.setAccountName(accountName);
                return result;
            }
        }

        /**
         * Single-field struct type: account_name as StringType with its Java property and accessor
         * names, and no validators.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("account_name", new StringType());
            details = new StructType.FieldNameDetails("account_name", "accountName", "getAccountName", "setAccountName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier plus ".reset_spec".
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.reset_spec", fields, ResetSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * The {@code Password.OutputSpec} holds a new password of an account.
     */
    final public class OutputSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * New password as a char array; the setter and getter pass the same array reference
         * through.
         */
        private char[] newPassword;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor to create a structure using default-values for all of its
         * fields.
         */
        public OutputSpec() {
        }

        /**
         * Raw data becomes the holder, and newPassword stays null until set through
         * setNewPassword.
         */
        protected OutputSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return New password of the account.
         */
        public char[] getNewPassword() {
            return this.newPassword;
        }

        /**
         * @param newPassword
         *            new password of the account.
         */
        public void setNewPassword(char[] newPassword) {
            // Stores the caller's array reference, so later changes by the caller show up in this
            // object.
            this.newPassword = newPassword;
        }

        public StructType _getType() {
            return PasswordDefinitions.outputSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy of the holder, so the new_password written next never lands in the stored
                // dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } 
            else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // new_password is converted with the SecretType field declared in __initStructType.
            structValue.setField("new_password", BindingsUtil.toDataValue(newPassword, _getType().getField("new_password")));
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

        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure>T _convertTo(java.lang.Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // new_password is the one name refused here; any other name may become a dynamic
            // field.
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
            // An absent dynamic field always ends in this exception, whether or not a holder
            // exists.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the current class.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.outputSpec;
        }

        /**
         * @return Canonical name of the dynamic structure if set, otherwise
         *         of the {@link StructType} for this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Uses the holder's name when present, otherwise the output struct type's name.
            return PasswordDefinitions.outputSpec.getName();
        }

        /**
         * @return Canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static OutputSpec _newInstance(StructValue structValue) {
            // Wraps raw data without filling newPassword from it.
            return new OutputSpec(structValue);
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static OutputSpec _newInstance2(StructValue structValue) {
            return new OutputSpec(structValue);
        }

        /**
         * Structure builder for the generated class.
         */
        public final static class Builder {
            /**
             * Holds the array reference until build(); every built OutputSpec shares it.
             */
            private char[] newPassword;

            /**
             * @param newPassword
             *            New password of the account.
             */
            public Builder(char[] newPassword) {
                this.newPassword = newPassword;
            }

            /**
             * @return Instance of the structure with all the values set using
             *         the Builder methods.
             */
            public OutputSpec build() {
                // Each call creates a fresh OutputSpec holding the builder's array.
                OutputSpec result = new OutputSpec();
                result.setNewPassword(newPassword);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The only field, typed SecretType, the same type as old_password in ChangeSpec.
            fields.put("new_password", new SecretType());
            details = new StructType.FieldNameDetails("new_password", "newPassword", "getNewPassword", "setNewPassword");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier plus ".output_spec".
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.output_spec", fields, OutputSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * {@code Password.StatusSpec} specifies the account whose password status
     * is requested.
     */
    final public class StatusSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String accountName;
        /**
         * Null until a dynamic field is set or raw data is wrapped by the protected constructor.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor to create a structure using default-values for all of its
         * fields.
         */
        public StatusSpec() {
        }

        /**
         * Raw data is kept as the holder, and accountName stays null.
         */
        protected StatusSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Name of the account.
         */
        public String getAccountName() {
            return this.accountName;
        }

        /**
         * @param accountName
         *            name of the account.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public StructType _getType() {
            // Returns the shared status struct type, whose only static field is account_name.
            return PasswordDefinitions.statusSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that the account_name written next stays out of the stored holder.
                dataValue = __dynamicStructureFields.copy();
            } 
            else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // account_name written last overrides any same-named entry from raw data.
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName, _getType().getField("account_name")));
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

        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure>T _convertTo(java.lang.Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // account_name cannot be set as a dynamic field; other names can.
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
            // No null result here: a missing name or missing holder throws BindingsException.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Returns the holder's field names directly, without copying.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the current class.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.statusSpec;
        }

        /**
         * @return Canonical name of the dynamic structure if set, otherwise
         *         of the {@link StructType} for this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Name of the holder when present, else that of the status struct type.
            return PasswordDefinitions.statusSpec.getName();
        }

        /**
         * @return Canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static StatusSpec _newInstance(StructValue structValue) {
            // Wraps raw data; accountName is not read out of it.
            return new StatusSpec(structValue);
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static StatusSpec _newInstance2(StructValue structValue) {
            return new StatusSpec(structValue);
        }

        /**
         * Structure builder for the generated class.
         */
        public final static class Builder {
            private String accountName;

            /**
             * @param accountName
             *            Name of the account.
             */
            public Builder(String accountName) {
                // The account name is fixed at builder construction, since the builder has no
                // setters.
                this.accountName = accountName;
            }

            /**
             * @return Instance of the structure with all the values set using
             *         the Builder methods.
             */
            public StatusSpec build() {
                // Fresh StatusSpec on every call, carrying the builder's account name.
                StatusSpec result = new StatusSpec();
                result.setAccountName(accountName);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Single StringType field with its Java property, getter and setter names; no
            // validators are attached.
            fields.put("account_name", new StringType());
            details = new StructType.FieldNameDetails("account_name", "accountName", "getAccountName", "setAccountName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Canonical name is the service identifier plus ".status_spec".
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.status_spec", fields, StatusSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * Status of an account password and how long it stays valid.
     */
    final public class ResultSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Open enumeration value; it stays null until set, and any name from
         * PasswordStatus.valueOf is allowed, including unknown ones.
         */
        private PasswordStatus status;
        /**
         * Primitive long, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private long validUpto;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructor to create a structure using default-values for all of its
         * fields.
         */
        public ResultSpec() {
        }

        /**
         * Raw data becomes the holder; status stays null and validUpto stays 0, since nothing
         * reads them out of it.
         */
        protected ResultSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Status of password set for the account.
         */
        public PasswordStatus getStatus() {
            return this.status;
        }

        /**
         * @param status
         *            status of password set for the account.
         */
        public void setStatus(PasswordStatus status) {
            // Accepts any PasswordStatus, including an instance whose isUnknown() is true.
            this.status = status;
        }

        /**
         * @return Time up to which the password is valid.
         */
        public long getValidUpto() {
            return this.validUpto;
        }

        /**
         * @param validUpto
         *            time up to which the password is valid.
         */
        public void setValidUpto(long validUpto) {
            // Stores the value unchanged; no range check is made here.
            this.validUpto = validUpto;
        }

        public StructType _getType() {
            // Returns the shared result struct type, which carries the union validator built in
            // __initStructType.
            return PasswordDefinitions.resultSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy so that status and valid_upto are written into a new value, not into the
                // stored holder.
                dataValue = __dynamicStructureFields.copy();
            } 
            else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // status is converted with the EnumType taken from the struct type.
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            // valid_upto is always written, even when it was never set, so the data value then
            // carries 0.
            structValue.setField("valid_upto", BindingsUtil.toDataValue(validUpto, _getType().getField("valid_upto")));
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

        public boolean _hasTypeNameOf(java.lang.Class<? extends Structure> cls) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure>T _convertTo(java.lang.Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Both status and valid_upto are refused as dynamic names, since both are static
            // fields.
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
            // Any name not stored in the holder throws, even one of the static field names.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing the current class.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.resultSpec;
        }

        /**
         * @return Canonical name of the dynamic structure if set, otherwise
         *         of the {@link StructType} for this class.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            // Holder name when present, else the result struct type's name.
            return PasswordDefinitions.resultSpec.getName();
        }

        /**
         * @return Canonical type name of the structure.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ResultSpec _newInstance(StructValue structValue) {
            // Wraps raw data as the holder; status stays null and validUpto stays 0.
            return new ResultSpec(structValue);
        }

        /**
         * @return Structure instance created from raw data.
         */
        public static ResultSpec _newInstance2(StructValue structValue) {
            return new ResultSpec(structValue);
        }

        /**
         * Structure builder for the generated class.
         */
        public final static class Builder {
            private PasswordStatus status;
            /**
             * Kept as a primitive here as well, so the builder always passes a concrete number to
             * setValidUpto.
             */
            private long validUpto;

            /**
             * @param status
             *            Status of password set for the account.
             * @param validUpto
             *            Time up to which the password is valid.
             */
            public Builder(PasswordStatus status, long validUpto) {
                // Both values are required at builder construction; the builder does not check
                // either of them.
                this.status = status;
                this.validUpto = validUpto;
            }

            /**
             * @return Instance of the structure with all the values set using
             *         the Builder methods.
             */
            public ResultSpec build() {
                // Each call makes a new ResultSpec and copies both builder values into it through
                // the setters.
                ResultSpec result = new ResultSpec();
                result.setStatus(status);
                result.setValidUpto(validUpto);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Case map for the union validator on status; it is assigned further down once the
            // fields are in place.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // status is an EnumType named with the service's password_status name and bound to
            // PasswordStatus.class.
            fields.put("status", new EnumType("com.vmware.vcenter.svcaccountmgmt.password.password_status", PasswordStatus.class));
            details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // valid_upto is an IntegerType, matching the long Java field.
            fields.put("valid_upto", new IntegerType());
            details = new StructType.FieldNameDetails("valid_upto", "validUpto", "getValidUpto", "setValidUpto");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Sized for the one validator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            // Keyed by status name, each entry listing field data for that case.
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // Both case entries, VALID and INVALID, list no fields, so neither status value adds a
            // field to check.
            caseFields.put("VALID", Arrays.asList(new UnionValidator.FieldData[] {  }));
            caseFields.put("INVALID", Arrays.asList(new UnionValidator.FieldData[] {  }));
            // The single UnionValidator is keyed on the status field, and its case map has entries
            // only for VALID and INVALID.
            validators.add(new UnionValidator("status", caseFields));
            // Unlike the other structs here, this type is built with a non-null validator list;
            // its canonical name is the service identifier plus ".result_spec".
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.result_spec", fields, ResultSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
