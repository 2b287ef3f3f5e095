/*
 * Defines the vAPI data structures for a users service: a user with name and password, a list of
 * users, and create, update and delete request shapes. Each class keeps typed Java fields plus an
 * optional StructValue of dynamic fields. _getDataValue copies that dynamic store, or starts
 * empty, and then writes the typed fields through BindingsUtil.toDataValue, using the field types
 * of the StructType held in UsersDefinitions. Each class's static __initStructType builds the
 * StructType that describes it, and the list, create and update types reach the user type through
 * a TypeReference that is looked up only when resolved. Builders produce populated instances,
 * while the _newInstance factories wrap an existing StructValue.
 */
package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Nests the structure classes as static members of an interface, so they are reached as
 * UsersTypes.User and so on without any instance.
 */
public interface UsersTypes {

    /**
     * Service identifier; each struct name below extends it with a suffix, for example the user
     * struct is named com.vmware.vcenter.multivc_aggregator.upstream.users.user.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.users";

    /**
     * Holds one user's name and password; __initStructType declares both as StringType in the
     * order name, password, and _updateDataValue writes exactly these two.
     */
    public static final class User implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String password;
        /**
         * Store for fields outside the static type, either created on first use by
         * _setDynamicField or supplied whole by the StructValue constructor; null means there are
         * no dynamic fields, and every method below tests for null before using it.
         */
        protected StructValue __dynamicStructureFields;

        public String getName() {
            return this.name;
        }

        /**
         * @param name value to be set.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return this.password;
        }

        /**
         * @param password value to be set.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Default constructor
         */
        public User() {
        }

        /**
         * Returns the type of the structure.
         *
         * @return The type instance associated with the structure.
         */
        public StructType _getType() {
            // Reads the StructType held in UsersDefinitions, and the field lookups in
            // _updateDataValue and _setDynamicField go through the result.
            return UsersDefinitions.user;
        }

        /**
         * Returns the {@link StructValue} representing the {@link User},
         * including any dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                // Works on a copy so that writing the typed fields does not modify the stored
                // dynamic value; a name or password entry already in that store is replaced in the
                // copy by the typed value.
                structValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the base is a new StructValue named with the canonical
                // type name, which _updateDataValue then fills.
                structValue = createEmptyStructValue();
            }
            // The returned value is either a copy or a new object, so later changes to this User
            // do not show up in a value returned earlier.
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update a {@link StructValue} with the content of this {@link User} class.
         *
         * @param structValue {@link StructValue} data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each Java value is converted with the Type that __initStructType declared for it, so
            // the field names used here must match the keys put into fields there.
            structValue.setField("name",
                    BindingsUtil.toDataValue(this.name, _getType().getField("name"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // The password is written second, in the same declaration order as __initStructType.
            structValue.setField("password",
                    BindingsUtil.toDataValue(this.password, _getType().getField("password"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the {@link StructValue} representing the {@link User}.
         */
        public void _validate() {
            // Validation checks a freshly built data value, which holds the current typed fields
            // together with any dynamic fields.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // equals, hashCode and toString all delegate to BindingsUtil, so the fields are not
            // compared or printed directly in this class.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic store so the text can include fields beyond name and password;
            // when there are no dynamic fields the argument is null.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            // Builds the full data value first, so the check sees the name of the copied dynamic
            // store when one exists.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), target);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            // The cast is unchecked because T is erased, so the result is only assumed to be of
            // the caller's target class.
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // Rejects the names of static fields: _setDynamicField("name", v) throws
            // BindingsException, while _setDynamicField("extra", v) is stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use and named with the canonical type name, the same name
                // _getDataValue gives an empty base value.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Both checks are needed: a User with no store asked for any name, even name or
            // password, throws instead of returning the typed field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty set stands for "no store", so callers can iterate over the result
                // without a null check.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing the {@link User}.
         */
        public static StructType _getClassType() {
            // Static counterpart of _getType that reads the same UsersDefinitions field, usable
            // without an instance.
            return UsersDefinitions.user;
        }

        public String _getCanonicalName() {
            // A StructValue handed to the protected constructor keeps its own name, so an instance
            // made by _newInstance can report a canonical name different from
            // _getCanonicalTypeName.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return UsersDefinitions.user.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Used both for the store that _setDynamicField creates on first use and for the base
            // value in _getDataValue when no store exists.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value as the dynamic store; name and password are not
         * filled from it here.
         */
        public static User _newInstance(StructValue value) {
            return new User(value);
        }

        public static User _newInstance2(StructValue value) {
            return new User(value);
        }

        /**
         * Keeps the caller's StructValue itself, so later _setDynamicField calls write into that
         * same object.
         */
        protected User(StructValue value) {
            this.__dynamicStructureFields = value;
        }

        /**
         * Builds the metadata describing the {@link User} structure.
         */
        static StructType __initStructType() {
            // One FieldNameDetails variable is reused, once for each field added below.
            StructType.FieldNameDetails fd = null;
            // Left null, so no constraint validators are attached to the user type.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps insertion order, so the type lists name before password.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            // The last two strings name this class's accessor methods, so renaming getName or
            // setName means changing them here as well.
            fd = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fd.getCanonicalName(), fd);
            fields.put("password", new StringType());
            fd = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
            fieldNameDetails.put(fd.getCanonicalName(), fd);
            // User.class links the built type back to this class; the struct name is the service
            // id plus .user.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.users.user", fields, User.class,
                    validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Builder class for {@link User}
         */
        public static final class Builder {
            private String name;
            private String password;

            /**
             * The constructor takes both values and the builder has no setters, so one builder
             * always yields users with these same two values.
             */
            public Builder(String name, String password) {
                this.name = name;
                this.password = password;
            }

            /**
             * Builder method to create an instance of {@link User}
             *
             * @return {@link User} instance.
             */
            public User build() {
                // Each build call creates a new User, but each one holds the same String
                // references from the builder.
                User obj = new User();
                obj.setName(this.name);
                obj.setPassword(this.password);
                return obj;
            }
        }
    }

    /**
     * Result shape holding a list of users; its only static field, users, is a list whose elements
     * resolve to the user struct type.
     */
    public static final class ListResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private List<User> users;
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the stored list reference itself, the same one given to setUsers or the builder.
         */
        public List<User> getUsers() {
            return this.users;
        }

        /**
         * @param users value to be set.
         */
        public void setUsers(List<User> users) {
            this.users = users;
        }

        /**
         * Default constructor
         */
        public ListResult() {
        }

        /**
         * Returns the type of the structure.
         *
         * @return The type instance associated with the structure.
         */
        public StructType _getType() {
            // Reads the list result type from UsersDefinitions, the type whose users field
            // _updateDataValue converts against.
            return UsersDefinitions.listResult;
        }

        /**
         * Returns the {@link StructValue} representing the {@link ListResult},
         * including any dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store so that writing users does not change it; a users entry
                // in the store is replaced in the copy.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update a {@link StructValue} with the content of this {@link ListResult} class.
         *
         * @param structValue {@link StructValue} data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The whole list is converted against its ListType, whose element type resolves to the
            // user struct, so each User in it becomes a nested struct value.
            structValue.setField("users",
                    BindingsUtil.toDataValue(this.users, _getType().getField("users"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the {@link StructValue} representing the {@link ListResult}.
         */
        public void _validate() {
            // The value being checked includes the converted users, so the check covers the nested
            // user entries as well.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic store is passed on so the text can show extra fields next to users.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            // Builds the data value first, the same way as User does.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), target);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // users is the only static field, so it is the one name rejected; any other name goes
            // to the dynamic store.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Named with the list result's canonical type name when created.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws both when no store exists and when the store lacks the name, including for
            // users.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No store yields an empty set rather than null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing the {@link ListResult}.
         */
        public static StructType _getClassType() {
            return UsersDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // Prefers the wrapped value's own name over the static one, as User does.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return UsersDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue value) {
            // Both factories wrap the given value without filling users from it.
            return new ListResult(value);
        }

        public static ListResult _newInstance2(StructValue value) {
            return new ListResult(value);
        }

        protected ListResult(StructValue value) {
            // Keeps a reference to the given value, so dynamic fields set later are written into
            // it.
            this.__dynamicStructureFields = value;
        }

        /**
         * Builds the metadata describing the {@link ListResult} structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fd = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // resolve reads UsersDefinitions.user only when it is called, so this type can be
            // built whether or not the user type has been set yet.
            fields.put("users", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return UsersDefinitions.user;
                }
            }));
            fd = new StructType.FieldNameDetails("users", "users", "getUsers", "setUsers");
            // The getter and setter names must match getUsers and setUsers on this class.
            fieldNameDetails.put(fd.getCanonicalName(), fd);
            // The struct name is the service id plus .list_result.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.users.list_result", fields,
                    ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Builder class for {@link ListResult}
         */
        public static final class Builder {
            private List<User> users;

            /**
             * Stores the caller's list reference as given.
             */
            public Builder(List<User> users) {
                this.users = users;
            }

            /**
             * Builder method to create an instance of {@link ListResult}
             *
             * @return {@link ListResult} instance.
             */
            public ListResult build() {
                ListResult obj = new ListResult();
                // Hands over the same list each time, so every ListResult built by one builder
                // shares one list object.
                obj.setUsers(this.users);
                return obj;
            }
        }
    }

    /**
     * Request shape for creating a user; its single user field is declared as a bare type
     * reference, without the OptionalType wrapper that UpdateSpec uses.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private User user;
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the nested User object stored by setUser or the builder.
         */
        public User getUser() {
            return this.user;
        }

        /**
         * @param user value to be set.
         */
        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Default constructor
         */
        public CreateSpec() {
        }

        /**
         * Returns the type of the structure.
         *
         * @return The type instance associated with the structure.
         */
        public StructType _getType() {
            // Reads the create spec type from UsersDefinitions.
            return UsersDefinitions.createSpec;
        }

        /**
         * Returns the {@link StructValue} representing the {@link CreateSpec},
         * including any dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store so that writing user leaves it unchanged.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update a {@link StructValue} with the content of this {@link CreateSpec} class.
         *
         * @param structValue {@link StructValue} data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The nested User is converted against the referenced user struct type, giving a
            // nested value that carries name and password.
            structValue.setField("user",
                    BindingsUtil.toDataValue(this.user, _getType().getField("user"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the {@link StructValue} representing the {@link CreateSpec}.
         */
        public void _validate() {
            // The checked value includes the nested user, so the user's fields are part of what is
            // checked.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic store, or null when none exists, in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), target);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // user is the only static field, so _setDynamicField("user", v) throws
            // BindingsException.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws when no store exists or the name is absent from it.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set when no dynamic fields have been set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing the {@link CreateSpec}.
         */
        public static StructType _getClassType() {
            return UsersDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            // An instance wrapping a StructValue reports that value's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return UsersDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue value) {
            // Both factories wrap the value as the dynamic store without setting user from it.
            return new CreateSpec(value);
        }

        public static CreateSpec _newInstance2(StructValue value) {
            return new CreateSpec(value);
        }

        protected CreateSpec(StructValue value) {
            // Keeps a reference to the given value rather than building a new one.
            this.__dynamicStructureFields = value;
        }

        /**
         * Builds the metadata describing the {@link CreateSpec} structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fd = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The field type is the TypeReference itself, not wrapped in OptionalType; its resolve
            // method reads UsersDefinitions.user only when it is called.
            fields.put("user", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return UsersDefinitions.user;
                }
            });
            fd = new StructType.FieldNameDetails("user", "user", "getUser", "setUser");
            fieldNameDetails.put(fd.getCanonicalName(), fd);
            // The struct name is the service id plus .create_spec.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.users.create_spec", fields,
                    CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Builder class for {@link CreateSpec}
         */
        public static final class Builder {
            private User user;

            /**
             * The user is passed to the constructor, since this builder has no setter.
             */
            public Builder(User user) {
                this.user = user;
            }

            /**
             * Builder method to create an instance of {@link CreateSpec}
             *
             * @return {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                CreateSpec obj = new CreateSpec();
                // Every built spec holds the same User object taken from the builder.
                obj.setUser(this.user);
                return obj;
            }
        }
    }

    /**
     * Request shape for changing a user; its user field is wrapped in OptionalType, so a spec
     * without a user still fits its type.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private User user;
        protected StructValue __dynamicStructureFields;

        public User getUser() {
            return this.user;
        }

        /**
         * @param user value to be set.
         */
        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Default constructor
         */
        public UpdateSpec() {
        }

        /**
         * Returns the type of the structure.
         *
         * @return The type instance associated with the structure.
         */
        public StructType _getType() {
            // Reads the update spec type, whose user field is the optional one.
            return UsersDefinitions.updateSpec;
        }

        /**
         * Returns the {@link StructValue} representing the {@link UpdateSpec},
         * including any dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store so that writing user leaves it unchanged.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            this._updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update a {@link StructValue} with the content of this {@link UpdateSpec} class.
         *
         * @param structValue {@link StructValue} data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // A null user is converted against the OptionalType field type, which allows an absent
            // value.
            structValue.setField("user",
                    BindingsUtil.toDataValue(this.user, _getType().getField("user"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the {@link StructValue} representing the {@link UpdateSpec}.
         */
        public void _validate() {
            // Checks the current user, or its absence, together with any dynamic fields.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic store, or null, in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), target);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // user is the only static field, so it is the one name rejected.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws for a missing store or an unknown name, as the other classes do.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No store yields an empty set.
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link UpdateSpec}; the user is optional.
         */
        public static final class Builder {
            /**
             * Unlike the other builders, this one has only the implicit no-argument constructor,
             * so the user can be left unset.
             */
            private User user;

            /**
             * @param user user to set.
             * @return this builder for further build.
             */
            public Builder setUser(User user) {
                // Returns the builder so calls can chain; calling it again replaces the earlier
                // user.
                this.user = user;
                return this;
            }

            /**
             * Builds up {@link UpdateSpec}.
             * @return new instance of {@link UpdateSpec}.
             */
            public UpdateSpec build() {
                // If setUser was never called, the spec gets a null user, which the OptionalType
                // field allows.
                UpdateSpec obj = new UpdateSpec();
                obj.setUser(this.user);
                return obj;
            }
        }

        /**
         * @return The {@link StructType} representing the {@link UpdateSpec}.
         */
        public static StructType _getClassType() {
            // Static counterpart of _getType, reading the same UsersDefinitions field.
            return UsersDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An instance that wraps a StructValue reports that value's name.
                return __dynamicStructureFields.getName();
            }
            return UsersDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(StructValue value) {
            // Both factories wrap the value as the dynamic store without setting user from it.
            return new UpdateSpec(value);
        }

        public static UpdateSpec _newInstance2(StructValue value) {
            return new UpdateSpec(value);
        }

        protected UpdateSpec(StructValue value) {
            // Keeps the caller's value, so dynamic fields set later are written into it.
            this.__dynamicStructureFields = value;
        }

        /**
         * Builds the metadata describing the {@link UpdateSpec} structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fd = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType wraps the deferred user reference, and the reference resolves to
            // UsersDefinitions.user only when it is called.
            fields.put("user", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return UsersDefinitions.user;
                }
            }));
            fd = new StructType.FieldNameDetails("user", "user", "getUser", "setUser");
            fieldNameDetails.put(fd.getCanonicalName(), fd);
            // The struct name is the service id plus .update_spec.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.users.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Request shape for deleting a user, which identifies the user by name alone, with no password
     * field.
     */
    public static final class DeleteSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        protected StructValue __dynamicStructureFields;

        public String getName() {
            return this.name;
        }

        /**
         * @param name value to be set.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Default constructor
         */
        public DeleteSpec() {
        }

        /**
         * Returns the type of the structure.
         *
         * @return The type instance associated with the structure.
         */
        public StructType _getType() {
            // Reads the delete spec type from UsersDefinitions.
            return UsersDefinitions.deleteSpec;
        }

        /**
         * Returns the {@link StructValue} representing the {@link DeleteSpec},
         * including any dynamic fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;

            if (__dynamicStructureFields != null) {
                // Copies the dynamic store so that writing name leaves it unchanged.
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            this._updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update a {@link StructValue} with the content of this {@link DeleteSpec} class.
         *
         * @param structValue {@link StructValue} data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The name is converted against a plain StringType, the same type as User's name field
            // and not optional.
            structValue.setField("name",
                BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the {@link StructValue} representing the {@link DeleteSpec}.
         */
        public void _validate() {
            // Checks a freshly built value holding the name and any dynamic fields.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic store, or null, in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> target) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), target);
        }

        public <T extends Structure> T _convertTo(Class<T> target) {
            return (T) BindingsUtil.convertTo(this, target, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String name, DataValue value) {
            // name is the only static field here, so it is the one name rejected.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Throws when no store exists or the name is absent from it.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No store yields an empty set.
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing the {@link DeleteSpec}.
         */
        public static StructType _getClassType() {
            return UsersDefinitions.deleteSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An instance that wraps a StructValue reports that value's name.
                return __dynamicStructureFields.getName();
            }
            return UsersDefinitions.deleteSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static DeleteSpec _newInstance(StructValue value) {
            // Both factories wrap the value without filling name from it.
            return new DeleteSpec(value);
        }

        public static DeleteSpec _newInstance2(StructValue value) {
            return new DeleteSpec(value);
        }

        protected DeleteSpec(StructValue value) {
            // Keeps a reference to the given value.
            this.__dynamicStructureFields = value;
        }

        /**
         * Builds the metadata describing the {@link DeleteSpec} structure.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fd = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The field is declared as a plain StringType, with no OptionalType wrapper.
            fields.put("name", new StringType());
            // The getter and setter strings must match getName and setName on this class.
            fd = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fd.getCanonicalName(), fd);

            // The struct name is the service id plus .delete_spec.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.users.delete_spec", fields, DeleteSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

        /**
         * Builder class for {@link DeleteSpec}
         */
        public static final class Builder {
            private String name;

            /**
             * @param name name of the user to delete.
             */
            public Builder(String name) {
                // The name is passed to the constructor, since this builder has no setter.
                this.name = name;
            }

            /**
             * Builds up {@link DeleteSpec}.
             * @return new instance of {@link DeleteSpec}.
             */
            public DeleteSpec build() {
                DeleteSpec obj = new DeleteSpec();
                // Each build call creates a new DeleteSpec carrying the builder's name.
                obj.setName(this.name);
                return obj;
            }
        }
    }
}
