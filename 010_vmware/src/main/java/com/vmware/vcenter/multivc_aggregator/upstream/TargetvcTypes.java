package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * Types used by the {@code com.vmware.vcenter.multivc_aggregator.upstream.targetvc}
 * service.
 */
public interface TargetvcTypes {

    /**
     * The type names registered in the __initStructType methods all start with this identifier
     * followed by a dot, for example "...targetvc.V_center" and "...targetvc.delete_spec".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.multivc_aggregator.upstream.targetvc";

    /**
     * Enum definition for connection_state.
     */
    public final static class ConnectionState extends ApiEnumeration<ConnectionState> {


        /**
         * Supported enum value types.
         */
        public enum Values  {

            /**
             * These names are matched as strings against name() in getEnumValue, so they must stay
             * identical to the static constant names below. _UNKNOWN is the only entry without a
             * static constant or a place in $VALUES.
             */
            E_PENDING,
            E_CONNECTED,
            E_DISCONNECTED,
            E_INVALID,
            /**
             * Unknown enum type value received from the server when cannot be bound to existing enum type value.
             */
            _UNKNOWN
        }

        /**
         * Shared predefined instance. valueOf, readResolve and $VALUES all rely on there being
         * exactly one object per listed name.
         */
        public final static ConnectionState E_PENDING = new ConnectionState("E_PENDING");

        public final static ConnectionState E_CONNECTED = new ConnectionState("E_CONNECTED");

        public final static ConnectionState E_DISCONNECTED = new ConnectionState("E_DISCONNECTED");

        public final static ConnectionState E_INVALID = new ConnectionState("E_INVALID");


        /**
         * Changing this value makes instances serialized under the old value fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static initializers run in textual order, so this array must stay below the four
         * constants it lists. Moved above them, it would hold four nulls. A constant added to the
         * class must also be added here, or valueOf will not return the shared instance for its
         * name.
         */
        private static final ConnectionState[] $VALUES = {ConnectionState.E_PENDING, ConnectionState.E_CONNECTED,
                ConnectionState.E_DISCONNECTED, ConnectionState.E_INVALID};
        /**
         * Built from $VALUES, so it must come after it for the same reason. valueOf("E_CONNECTED")
         * finds the shared E_CONNECTED here. A name with no entry, such as "E_RECONNECTING", falls
         * through to a new instance.
         */
        private static final Map<String, ConnectionState> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(ConnectionState.$VALUES);

        /**
         * Private constructor.
         */
        private ConnectionState() {
            // An instance made here carries the name "_UNKNOWN", so getEnumValue returns
            // Values._UNKNOWN and isUnknown returns true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Private constructor.
         *
         * @param name enum string name.
         */
        private ConnectionState(final String name) {
            super(name);
        }

        /**
         * Returns all predefined ConnectionState constants.
         *
         * @return copy of the array of predefined constants
         */
        public static ConnectionState[] values() {
            // The array is cloned so callers cannot replace entries in the shared $VALUES that the
            // name map was built from.
            return (ConnectionState[]) $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new
         * instance carrying that name if no predefined constant matches.
         *
         * @param name enum string name.
         * @return ConnectionState instance for the given name
         * @throws NullPointerException if {@code name} is null
         */
        public static ConnectionState valueOf(final String name) {
            if (name == null) {
                // A null name is refused before the map lookup, so this method never creates an
                // instance with a null name.
                throw new NullPointerException();
            }
            ConnectionState predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name this class does not list is kept rather than refused, so a state added on the
            // server side still binds. Each such call builds a new object, so two calls with the
            // same unknown name give two distinct instances.
            return new ConnectionState(name);
        }

        /**
         * Get whether it is an unknown enum value received from the server, which cannot be bound to existing ConnectionState enum constant.
         *
         * @return {@code true} if this is an unknown enum value received from the server, {@code false} otherwise.
         */
        public boolean isUnknown() {
            // This is also true for an instance made by valueOf("_UNKNOWN"), because that name
            // matches the Values constant even though it is not in $NAME_TO_VALUE_MAP.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns enum type constant. If the enum type received is unknown from the server,
         * returns ConnectionState.Values._UNKNOWN.
         *
         * @return ConnectionState.{@link ConnectionState.Values} type constant from existing supported values.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name with no matching
                // Values constant, and that is turned into _UNKNOWN. For example, an instance
                // named "E_RECONNECTING" reports _UNKNOWN, while E_INVALID reports
                // Values.E_INVALID. Each Values name must therefore equal the name of its static
                // constant exactly.
                return Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Read resolved of the enum type constant.
         */
        private Object readResolve() {
            // Without this, deserializing a predefined name would yield a new object, and ==
            // against E_PENDING and the other constants would fail. Going through valueOf restores
            // the shared constant. An unknown name still comes back as a new instance.
            return ConnectionState.valueOf(name());
        }
    }

    /**
     * Enum definition for operation_state.
     */
    public final static class OperationState extends ApiEnumeration<OperationState> {


        /**
         * Supported enum value types.
         */
        public enum Values  {

            /**
             * Must match the static constant names below character for character, because
             * getEnumValue converts by name.
             */
            E_OBTAINING_GUID,
            E_ENABLED,
            E_DISABLED,
            E_REMOVING,
            /**
             * Unknown enum type value received from the server when cannot be bound to existing enum type value.
             */
            _UNKNOWN
        }

        public final static OperationState E_OBTAINING_GUID = new OperationState("E_OBTAINING_GUID");

        public final static OperationState E_ENABLED = new OperationState("E_ENABLED");

        public final static OperationState E_DISABLED = new OperationState("E_DISABLED");

        public final static OperationState E_REMOVING = new OperationState("E_REMOVING");


        private static final long serialVersionUID = 1L;
        /**
         * Same ordering rule as in ConnectionState: this array must follow the four constants, or
         * it would hold nulls. The name map below must follow the array.
         */
        private static final OperationState[] $VALUES = {OperationState.E_OBTAINING_GUID, OperationState.E_ENABLED,
                OperationState.E_DISABLED, OperationState.E_REMOVING};
        /**
         * Lookup table for valueOf. Only the four names in $VALUES are found here.
         */
        private static final Map<String, OperationState> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(OperationState.$VALUES);

        /**
         * Private constructor.
         */
        private OperationState() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private constructor.
         *
         * @param name enum string name.
         */
        private OperationState(final String name) {
            super(name);
        }

        /**
         * Returns all predefined OperationState constants.
         *
         * @return copy of the array of predefined constants
         */
        public static OperationState[] values() {
            // Cloned so the shared array stays unmodified.
            return (OperationState[]) $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new
         * instance carrying that name if no predefined constant matches.
         *
         * @param name enum string name.
         * @return OperationState instance for the given name
         * @throws NullPointerException if {@code name} is null
         */
        public static OperationState valueOf(final String name) {
            if (name == null) {
                // Rejects null before the map lookup.
                throw new NullPointerException();
            }
            OperationState predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names produce a new instance on every call, and getEnumValue reports it as
            // _UNKNOWN.
            return new OperationState(name);
        }

        /**
         * Get whether it is an unknown enum value received from the server, which cannot be bound to existing OperationState enum constant.
         *
         * @return {@code true} if this is an unknown enum value received from the server, {@code false} otherwise.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns enum type constant. If the enum type received is unknown from the server,
         * returns OperationState.Values._UNKNOWN.
         *
         * @return OperationState.{@link OperationState.Values} type constant from existing supported values.
         */
        public Values getEnumValue() {
            try {
                // An unmatched name throws IllegalArgumentException, which becomes _UNKNOWN. For
                // example, "E_SUSPENDED" gives _UNKNOWN, while E_REMOVING gives Values.E_REMOVING.
                return Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Read resolved of the enum type constant.
         */
        private Object readResolve() {
            // Maps a deserialized predefined name back to its shared constant, so == comparisons
            // keep working after serialization.
            return OperationState.valueOf(name());
        }
    }

    /**
     * Class that contains information about a target VCenter.
     */
    public final static class VCenter
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        /**
         * Every field here has a matching entry in __initStructType and a matching setField call
         * in _updateDataValue. A field missing from _updateDataValue is left out of every data
         * value built from this instance.
         */
        private String uuid;
        private String name;
        private String address;
        private String vcGuid;
        private String username;
        private ConnectionState connState;
        private OperationState opState;
        private String pemCa;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty VCenter instance.
         */
        public VCenter() {
        }

        /**
         * Create a VCenter instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected VCenter(final StructValue __dynamicStructureFields) {
            // This constructor sets none of the Java fields, so every getter returns null until
            // its setter is called. Unless those fields are set, _getDataValue writes values built
            // from null over the backing structure's entries that share the eight static names.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Return Vcenter ID
         * <p>this class attribute is <b>optional</b>
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(final String uuid) {
            this.uuid = uuid;
        }

        /**
         * Return Vcenter Name
         * <p>this class attribute is <b>required</b>
         */
        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        /**
         * Address of the vcenter
         * <p>this class attribute is <b>required</b>
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(final String address) {
            this.address = address;
        }

        /**
         * GUID of the VCenter
         * <p>this class attribute is <b>optional</b>
         */
        public String getVcGuid() {
            return vcGuid;
        }

        public void setVcGuid(final String vcGuid) {
            this.vcGuid = vcGuid;
        }

        /**
         * Username to authenticate VCenter
         * <p>this class attribute is <b>required</b>
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(final String username) {
            this.username = username;
        }

        /**
         * Field representing current connection state with the vcenter
         * <p>this class attribute is <b>optional</b>
         */
        public ConnectionState getConnState() {
            return connState;
        }

        public void setConnState(final ConnectionState connState) {
            this.connState = connState;
        }

        /**
         * Field representing current operational state
         * <p>this class attribute is <b>optional</b>
         */
        public OperationState getOpState() {
            return opState;
        }

        public void setOpState(final OperationState opState) {
            this.opState = opState;
        }

        /**
         * PEM-encoded CA data of the VCenter
         * <p>this class attribute is <b>optional</b>
         */
        public String getPemCa() {
            return pemCa;
        }

        public void setPemCa(final String pemCa) {
            this.pemCa = pemCa;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            return TargetvcDefinitions.VCenter_2;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Instance fields are written after the copy, so for the eight static names the Java
            // field always wins over whatever the backing structure held. Other names in the
            // backing structure pass through unchanged. Working on a copy keeps this call from
            // altering __dynamicStructureFields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Each key is the canonical name registered in __initStructType, which is snake case
            // ("vc_guid" for vcGuid, "conn_state" for connState), not the Java field name. Null
            // fields are written too; no field is skipped. The date-time converter is passed for
            // every field, although none of these fields is a date-time.
            structValue.setField("uuid", BindingsUtil.toDataValue(this.uuid, _getType().getField("uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("address", BindingsUtil.toDataValue(this.address, _getType().getField("address"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vc_guid", BindingsUtil.toDataValue(this.vcGuid, _getType().getField("vc_guid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("username", BindingsUtil.toDataValue(this.username, _getType().getField("username"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("conn_state", BindingsUtil.toDataValue(this.connState, _getType().getField("conn_state"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("op_state", BindingsUtil.toDataValue(this.opState, _getType().getField("op_state"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("pem_ca", BindingsUtil.toDataValue(this.pemCa, _getType().getField("pem_ca"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // Validates a freshly built data value, so it checks the current Java fields. Name,
            // address and username are registered without OptionalType and are the required ones.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link VCenter} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // equals and hashCode are both computed by BindingsUtil from the structure. Keep them
            // paired so equal instances hash equally.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            // Must stay consistent with equals above.
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            // The backing structure is passed along so that its dynamic fields appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            // Builds a complete data value on every call, including the copy of the backing
            // structure.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * VCenter vCenter;
         * MyExtendedVCenter extendedVCenter = vCenter._convertTo(
         *     MyExtendedVCenter.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            // The cast is unchecked. If the requested class does not match what is returned, a
            // ClassCastException appears at the caller's assignment, not here.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link VCenter#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // Static names are refused because _getDataValue writes the static fields after
            // copying the backing structure, so a dynamic value stored under a static name would
            // be overwritten there anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The backing structure is created lazily and named with this class's canonical type
            // name. An instance that never receives a dynamic field keeps it null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // A missing name is reported by exception, never by null. Callers that only want to
            // probe should check _getDynamicFieldNames first.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so callers must not add to the returned set.
                return Collections.emptySet();
            }
            // This is the backing structure's own name set, with no filtering. For an instance
            // wrapping a structure that also holds static fields, those names are included here
            // too.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.VCenter_2;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An instance with a backing structure reports that structure's name, which can
                // differ from the class type name used in the other branch.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.VCenter_2.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link VCenter}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty values carry the canonical type name, so dynamic fields added to a fresh
            // instance sit in a structure named for this type.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate VCenter instance
         *
         * @return newly constructed bindings object {@link VCenter} instance
         */
        public static VCenter _newInstance(final StructValue structValue) {
            // The structure is taken as given, with no check. A null argument gives an instance
            // that behaves like one from the no-arg constructor.
            return new VCenter(structValue);
        }

        /**
         * Instantiate VCenter instance
         *
         * @return newly constructed bindings object {@link VCenter} instance
         */
        public static VCenter _newInstance2(final StructValue structValue) {
            // Identical to _newInstance.
            return new VCenter(structValue);
        }

        /**
         * Builder class to construct instances of {@link VCenter}.
         */
        public final static class Builder {
            private String uuid;
            private String name;
            private String address;
            private String vcGuid;
            private String username;
            private ConnectionState connState;
            private OperationState opState;
            private String pemCa;

            /**
             * Constructor with all required fields. The fields that are not
             * mandatory can be set later using the corresponding setters.
             */
            public Builder(final String name, final String address, final String username) {
                // The three required fields enter through the constructor. Nothing here checks
                // them for null, so a missing value is caught only by _validate or later.
                this.name = name;
                this.address = address;
                this.username = username;
            }

            /**
             * @param uuid Vcenter ID
             *             <p>this class attribute is <b>optional</b>
             */
            public Builder setUuid(final String uuid) {
                this.uuid = uuid;
                return this;
            }

            /**
             * @param vcGuid GUID of the VCenter
             *               <p>this class attribute is <b>optional</b>
             */
            public Builder setVcGuid(final String vcGuid) {
                this.vcGuid = vcGuid;
                return this;
            }

            /**
             * @param connState Field representing current connection state with the vcenter
             *                  <p>this class attribute is <b>optional</b>
             */
            public Builder setConnState(final ConnectionState connState) {
                this.connState = connState;
                return this;
            }

            /**
             * @param opState Field representing current operational state
             *                <p>this class attribute is <b>optional</b>
             */
            public Builder setOpState(final OperationState opState) {
                this.opState = opState;
                return this;
            }

            /**
             * @param pemCa PEM-encoded CA data of the VCenter
             *              <p>this class attribute is <b>optional</b>
             */
            public Builder setPemCa(final String pemCa) {
                this.pemCa = pemCa;
                return this;
            }

            /**
             * Build the {@link VCenter} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link VCenter} instance
             */
            public VCenter build() {
                // Each call builds a new instance without a backing structure, so the builder can
                // be reused. The referenced strings and enum instances are shared between the
                // builder and every result.
                VCenter result = new VCenter();
                result.setUuid(this.uuid);
                result.setName(this.name);
                result.setAddress(this.address);
                result.setVcGuid(this.vcGuid);
                result.setUsername(this.username);
                result.setConnState(this.connState);
                result.setOpState(this.opState);
                result.setPemCa(this.pemCa);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put here. The details map is
            // only looked up by canonical name, so its order does not matter. Validators stay
            // null, so this type adds no constraints beyond which fields are required.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapping a type in OptionalType makes the field optional. The bare StringType used
            // for name, address and username makes those fields required, which is what the getter
            // notes repeat.
            fields.put("uuid", new OptionalType(new StringType()));
            // The four strings are the canonical name, the Java field name, the getter and the
            // setter. They must match the members of this class exactly.
            details = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("name", new StringType());
            details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("address", new StringType());
            details = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("vc_guid", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("vc_guid", "vcGuid", "getVcGuid", "setVcGuid");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("username", new StringType());
            details = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Bound to ConnectionState.class, so values of this field are typed as the open enum,
            // and names the client does not list can still be carried.
            fields.put("conn_state", new OptionalType(new EnumType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.connection_state", ConnectionState.class)));
            details = new StructType.FieldNameDetails("conn_state", "connState", "getConnState", "setConnState");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Bound to OperationState.class in the same way, with the enum's own type name.
            fields.put("op_state", new OptionalType(new EnumType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.operation_state", OperationState.class)));
            details = new StructType.FieldNameDetails("op_state", "opState", "getOpState", "setOpState");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("pem_ca", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("pem_ca", "pemCa", "getPemCa", "setPemCa");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The details variable is reused for each field above, so only the map holds the
            // entries.
            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.V_center", fields, VCenter.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

    /**
     * Container for the list result
     */
    public final static class ListResult
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        /**
         * Held by reference. The getter returns this same list, so changes through it alter this
         * result.
         */
        private List<VCenter> vcenters;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty ListResult instance.
         */
        public ListResult() {
        }

        /**
         * Create a ListResult instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected ListResult(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * field containing the information about VCenter instances
         * <p>this class attribute is <b>required</b>
         *
         * @see VCenter
         */
        public List<VCenter> getVcenters() {
            return vcenters;
        }

        public void setVcenters(final List<VCenter> vcenters) {
            // Stores the caller's list without copying it.
            this.vcenters = vcenters;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            // This must name the same struct type as _getClassType below.
            return TargetvcDefinitions.listResult;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same order as in VCenter: copy the backing structure, then let the Java field
            // overwrite "vcenters".
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The whole list is converted on every data-value build. A null list is still written.
            structValue.setField("vcenters", BindingsUtil.toDataValue(this.vcenters, _getType().getField("vcenters"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // Checks a freshly built data value, so it reflects the current list and its elements.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link ListResult} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // Paired with hashCode below. Both are derived from the data value, not from object
            // identity.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * ListResult listResult;
         * MyExtendedListResult extendedListResult = listResult._convertTo(
         *     MyExtendedListResult.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link ListResult#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // A dynamic field named "vcenters" is refused, since _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Throws rather than returning null for an absent name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Not filtered. Names held by the backing structure all appear here.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.listResult;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing structure's name takes precedence over the class type name.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.listResult.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link ListResult}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate ListResult instance
         *
         * @return newly constructed bindings object {@link ListResult} instance
         */
        public static ListResult _newInstance(final StructValue structValue) {
            // No check on the argument. With null, the result acts like new ListResult().
            return new ListResult(structValue);
        }

        /**
         * Instantiate ListResult instance
         *
         * @return newly constructed bindings object {@link ListResult} instance
         */
        public static ListResult _newInstance2(final StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * Builder class to construct instances of {@link ListResult}.
         */
        public final static class Builder {
            private List<VCenter> vcenters;

            /**
             * Constructor with all required fields. The fields that are not
             * mandatory can be set later using the corresponding setters.
             */
            public Builder(final List<VCenter> vcenters) {
                // The list reference is kept, so later changes to the caller's list show in every
                // result built from this builder.
                this.vcenters = vcenters;
            }

            /**
             * Build the {@link ListResult} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link ListResult} instance
             */
            public ListResult build() {
                // Each build gives a new result, but all results share the builder's list.
                ListResult result = new ListResult();
                result.setVcenters(this.vcenters);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, so vcenters is the required field of this structure.
            // Each element is typed as the VCenter structure.
            fields.put("vcenters", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // resolved lazily so the VCenter type need not be initialized yet
                    return TargetvcDefinitions.VCenter_2;
                }
            }));
            details = new StructType.FieldNameDetails("vcenters", "vcenters", "getVcenters", "setVcenters");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.list_result", fields, ListResult.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

    /**
     * Container for FilterSpec
     */
    public final static class FilterSpec
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        /**
         * The only field, and it is optional, so an empty FilterSpec carries no uuid at all.
         */
        private String uuid;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty FilterSpec instance.
         */
        public FilterSpec() {
        }

        /**
         * Create a FilterSpec instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected FilterSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Search for target VCenter based on its uuid
         * <p>this class attribute is <b>optional</b>
         */
        public String getUuid() {
            // Returns null when no uuid was set.
            return uuid;
        }

        public void setUuid(final String uuid) {
            this.uuid = uuid;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            return TargetvcDefinitions.filterSpec;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Same copy-then-overwrite order as the other structures. The Java uuid always
            // replaces a "uuid" in the backing structure.
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The uuid is written even when null.
            structValue.setField("uuid", BindingsUtil.toDataValue(this.uuid, _getType().getField("uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // uuid is optional, so an empty spec meets the required-field rules of this type.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link FilterSpec} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // Paired with hashCode below. Both compare data values.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * FilterSpec filterSpec;
         * MyExtendedFilterSpec extendedFilterSpec = filterSpec._convertTo(
         *     MyExtendedFilterSpec.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link FilterSpec#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // "uuid" is refused as a dynamic name because _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // An absent name raises an exception, not null.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Not filtered against the static "uuid".
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.filterSpec;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing structure's name wins when present.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.filterSpec.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link FilterSpec}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate FilterSpec instance
         *
         * @return newly constructed bindings object {@link FilterSpec} instance
         */
        public static FilterSpec _newInstance(final StructValue structValue) {
            // No check on the argument. A null argument leaves the spec like new FilterSpec().
            return new FilterSpec(structValue);
        }

        /**
         * Instantiate FilterSpec instance
         *
         * @return newly constructed bindings object {@link FilterSpec} instance
         */
        public static FilterSpec _newInstance2(final StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Builder class to construct instances of {@link FilterSpec}.
         */
        public final static class Builder {
            private String uuid;

            /**
             * @param uuid Search for target VCenter based on its uuid
             *             <p>this class attribute is <b>optional</b>
             */
            public Builder setUuid(final String uuid) {
                // Optional, and null is accepted.
                this.uuid = uuid;
                return this;
            }

            /**
             * Build the {@link FilterSpec} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link FilterSpec} instance
             */
            public FilterSpec build() {
                // A new spec without a backing structure on every call.
                FilterSpec result = new FilterSpec();
                result.setUuid(this.uuid);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType makes uuid optional here, unlike in DeleteSpec, where the same name is
            // required.
            fields.put("uuid", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.filter_spec", fields, FilterSpec.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

    /**
     * Request structure wrapping one VCenter. Here vc is registered without OptionalType, so it is
     * required.
     */
    public final static class CreateSpec
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        /**
         * Held by reference. Changes made to this VCenter after setVc show in the next data value
         * built from this spec.
         */
        private VCenter vc;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty CreateSpec instance.
         */
        public CreateSpec() {
        }

        /**
         * Create a CreateSpec instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected CreateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Field containing information of the target VCenter
         * <p>this class attribute is <b>required</b>
         */
        public VCenter getVc() {
            // Returns the same VCenter object that was set, not a copy.
            return vc;
        }

        public void setVc(final VCenter vc) {
            this.vc = vc;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            return TargetvcDefinitions.createSpec;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copy, then overwrite "vc" from the Java field. The nested VCenter is converted again
            // on every call.
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The nested VCenter is converted as it is at this moment, including a null.
            structValue.setField("vc", BindingsUtil.toDataValue(this.vc, _getType().getField("vc"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // vc is the required field. Validation runs on a freshly built data value.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link CreateSpec} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // Paired with hashCode below. Both compare data values, which include the nested
            // VCenter.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * CreateSpec createSpec;
         * MyExtendedCreateSpec extendedCreateSpec = createSpec._convertTo(
         *     MyExtendedCreateSpec.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link CreateSpec#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // "vc" cannot be a dynamic name, because _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Not filtered against the static "vc".
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.createSpec;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing structure's name takes precedence.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.createSpec.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link CreateSpec}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate CreateSpec instance
         *
         * @return newly constructed bindings object {@link CreateSpec} instance
         */
        public static CreateSpec _newInstance(final StructValue structValue) {
            // No check on the argument. With null, the result behaves like new CreateSpec().
            return new CreateSpec(structValue);
        }

        /**
         * Instantiate CreateSpec instance
         *
         * @return newly constructed bindings object {@link CreateSpec} instance
         */
        public static CreateSpec _newInstance2(final StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * Builder class to construct instances of {@link CreateSpec}.
         */
        public final static class Builder {
            private VCenter vc;

            /**
             * Constructor with all required fields. The fields that are not
             * mandatory can be set later using the corresponding setters.
             */
            public Builder(final VCenter vc) {
                // The required VCenter enters through the constructor and is not checked for null
                // here.
                this.vc = vc;
            }

            /**
             * Build the {@link CreateSpec} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link CreateSpec} instance
             */
            public CreateSpec build() {
                // Each build gives a new spec, but all of them share the builder's VCenter object.
                CreateSpec result = new CreateSpec();
                result.setVc(this.vc);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, unlike UpdateSpec's "vc", so a CreateSpec must carry a
            // VCenter.
            fields.put("vc", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // resolved lazily so the VCenter type need not be initialized yet
                    return TargetvcDefinitions.VCenter_2;
                }
            });
            details = new StructType.FieldNameDetails("vc", "vc", "getVc", "setVc");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.create_spec", fields, CreateSpec.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

    /**
     * All three fields are optional, and no validator relates them to one another. Nothing in this
     * type rejects a spec with none of them set, or with both vcToDisable and vcToEnable set.
     */
    public final static class UpdateSpec
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        private VCenter vc;
        /**
         * These are plain strings. Nothing here checks their format or that they name a known
         * target.
         */
        private String vcToDisable;
        private String vcToEnable;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty UpdateSpec instance.
         */
        public UpdateSpec() {
        }

        /**
         * Create a UpdateSpec instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected UpdateSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Field containing information of the target VCenter
         * <p>this class attribute is <b>optional</b>
         */
        public VCenter getVc() {
            // Returns null when no VCenter was set. The field is optional.
            return vc;
        }

        public void setVc(final VCenter vc) {
            this.vc = vc;
        }

        /**
         * Field indicating the uuid of a target vcenter to disable
         * <p>this class attribute is <b>optional</b>
         */
        public String getVcToDisable() {
            return vcToDisable;
        }

        public void setVcToDisable(final String vcToDisable) {
            this.vcToDisable = vcToDisable;
        }

        /**
         * Field indicating the uuid of a target vcenter to enable
         * <p>this class attribute is <b>optional</b>
         */
        public String getVcToEnable() {
            return vcToEnable;
        }

        public void setVcToEnable(final String vcToEnable) {
            this.vcToEnable = vcToEnable;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            return TargetvcDefinitions.updateSpec;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copy, then overwrite the three static names from the Java fields.
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Keys are the snake-case canonical names: "vc_to_disable" for vcToDisable and
            // "vc_to_enable" for vcToEnable.
            structValue.setField("vc", BindingsUtil.toDataValue(this.vc, _getType().getField("vc"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vc_to_disable", BindingsUtil.toDataValue(this.vcToDisable, _getType().getField("vc_to_disable"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vc_to_enable", BindingsUtil.toDataValue(this.vcToEnable, _getType().getField("vc_to_enable"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // With every field optional, this checks the shape of the values rather than their
            // presence.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link UpdateSpec} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // Paired with hashCode below. Both compare data values.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * UpdateSpec updateSpec;
         * MyExtendedUpdateSpec extendedUpdateSpec = updateSpec._convertTo(
         *     MyExtendedUpdateSpec.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link UpdateSpec#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // Refuses "vc", "vc_to_disable" and "vc_to_enable", since _getDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Not filtered against the three static names.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.updateSpec;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing structure's name wins when present.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.updateSpec.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link UpdateSpec}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate UpdateSpec instance
         *
         * @return newly constructed bindings object {@link UpdateSpec} instance
         */
        public static UpdateSpec _newInstance(final StructValue structValue) {
            // No check on the argument. A null argument gives a spec like new UpdateSpec().
            return new UpdateSpec(structValue);
        }

        /**
         * Instantiate UpdateSpec instance
         *
         * @return newly constructed bindings object {@link UpdateSpec} instance
         */
        public static UpdateSpec _newInstance2(final StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Builder class to construct instances of {@link UpdateSpec}.
         */
        public final static class Builder {
            private VCenter vc;
            private String vcToDisable;
            private String vcToEnable;

            /**
             * @param vc Field containing information of the target VCenter
             *           <p>this class attribute is <b>optional</b>
             */
            public Builder setVc(final VCenter vc) {
                // The builder has no required fields, so it has no-arg construction and setters
                // only.
                this.vc = vc;
                return this;
            }

            /**
             * @param vcToDisable Field indicating the uuid of a target vcenter to disable
             *                    <p>this class attribute is <b>optional</b>
             */
            public Builder setVcToDisable(final String vcToDisable) {
                this.vcToDisable = vcToDisable;
                return this;
            }

            /**
             * @param vcToEnable Field indicating the uuid of a target vcenter to enable
             *                   <p>this class attribute is <b>optional</b>
             */
            public Builder setVcToEnable(final String vcToEnable) {
                this.vcToEnable = vcToEnable;
                return this;
            }

            /**
             * Build the {@link UpdateSpec} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link UpdateSpec} instance
             */
            public UpdateSpec build() {
                // Each build gives a new spec. The VCenter object is shared with the builder.
                UpdateSpec result = new UpdateSpec();
                result.setVc(this.vc);
                result.setVcToDisable(this.vcToDisable);
                result.setVcToEnable(this.vcToEnable);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // OptionalType wraps the lazily resolved VCenter type, so vc may be absent here, while
            // CreateSpec requires it.
            fields.put("vc", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // resolved lazily so the VCenter type need not be initialized yet
                    return TargetvcDefinitions.VCenter_2;
                }
            }));
            details = new StructType.FieldNameDetails("vc", "vc", "getVc", "setVc");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Registered as "vc_to_disable". This must match the key used in _updateDataValue.
            fields.put("vc_to_disable", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("vc_to_disable", "vcToDisable", "getVcToDisable", "setVcToDisable");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Registered as "vc_to_enable". This must match the key used in _updateDataValue.
            fields.put("vc_to_enable", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("vc_to_enable", "vcToEnable", "getVcToEnable", "setVcToEnable");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.update_spec", fields, UpdateSpec.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

    /**
     * Request structure naming one target by uuid. Unlike FilterSpec, the uuid is required here.
     */
    public final static class DeleteSpec
            implements Serializable, StaticStructure {


        private static final long serialVersionUID = 1L;
        /**
         * Required. A spec without it still builds, but fails _validate.
         */
        private String uuid;

        /**
         * Part of structure implementation, should not be used directly.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Create an empty DeleteSpec instance.
         */
        public DeleteSpec() {
        }

        /**
         * Create a DeleteSpec instance.
         *
         * @param __dynamicStructureFields backing structure with the fields of this instance
         */
        protected DeleteSpec(final StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * Uuid of the target vcenter
         * <p>this class attribute is <b>required</b>
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(final String uuid) {
            this.uuid = uuid;
        }

        /**
         * @return {@link StructType} representing the type of this structure
         */
        public StructType _getType() {
            return TargetvcDefinitions.deleteSpec;
        }

        /**
         * {@inheritDoc}
         *
         * <p>It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copy, then overwrite "uuid" from the Java field.
            if (__dynamicStructureFields != null) {
                // copy all the dynamic fields from the backing structure
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the data value of the struct representing this class, with
         * the values of the instance fields of this class. Any field value
         * that is already present in the data value structure, but is not part
         * of the instance field state is not modified.
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The uuid is written even when null.
            structValue.setField("uuid", BindingsUtil.toDataValue(this.uuid, _getType().getField("uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate this struct. Validation fails when required fields
         * that have not been initialized and any other constraints specific
         * to a field are not met.
         */
        @Override
        public void _validate() {
            // uuid is the required field, and validation sees its current value.
            _getType().validate(_getDataValue());
        }

        /**
         * Compare this instance with the specified object for equality. Two
         * instances of {@link DeleteSpec} are equal if their data values
         * are equal.
         *
         * @param obj Object to be compared with {@code this} for equality
         * @return {@code true} if the obj is equal to {@code this},
         * {@code false} otherwise.
         */
        @Override
        public boolean equals(final Object obj) {
            // Paired with hashCode below. Both compare data values.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this class.
         * <p>
         * It is safe for multiple threads to call this method concurrently.
         * However, if some of the fields or nested structures are mutable, it
         * is the user's responsibility to guarantee the thread-safety during
         * the invocation of this method as well as for the whole duration of
         * the usage of the returned object.
         *
         * @return a string representation of this class
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether the underlying {@link StructValue}
         * is assignable to a specific subtype. The subtype is specified using
         * the Java class corresponding to the
         * {@link Structure} type.
         *
         * @param clazz Java class corresponding to the struct type
         * @return {@code true} if the underlying struct value is assignable to
         * the struct type represented by the specified Java class.
         */
        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Convert the underlying {@link StructValue} to a
         * specific subtype. The subtype is specified using the Java class
         * corresponding to the {@link Structure} type.
         * <p>
         * For example:
         * <pre>{@code
         * DeleteSpec deleteSpec;
         * MyExtendedDeleteSpec extendedDeleteSpec = deleteSpec._convertTo(
         *     MyExtendedDeleteSpec.class);
         * }</pre>
         *
         * @param clazz Java class corresponding to the struct type
         * @return converted struct instance
         */
        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Add a new field with the given name to this structure.
         * <p>
         * This call can be used to "upgrade" this structure with new fields, for
         * example in the case where a newer version of some structure definition
         * has new fields defined, but client code is still using the older
         * definition.
         * <p>
         * Note: the {@link StructValue} returned by calling
         * {@link DeleteSpec#_getDataValue()} may not have this same field if
         * the Java class structure for this bindings class does not have a
         * property corresponding to the field.
         *
         * @param fieldName  the name of the field to add
         * @param fieldValue the value of the field
         * @throws BindingsException if the field name is not valid because of a
         *                           name collision with an existing field
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
            // "uuid" is refused as a dynamic name, since _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Get the existing field with the given name.
         *
         * @param fieldName the name of the field to get
         * @throws BindingsException if no field exists with the given name
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // Throws for an absent name.
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Get names of all the dynamic fields added to this structure.
         *
         * @return set containing the names of the dynamic fields
         * added to this structure; empty set if no dynamic fields have
         * been added
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Not filtered against the static "uuid".
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} of this structure class
         */
        public static StructType _getClassType() {
            return TargetvcDefinitions.deleteSpec;
        }

        /**
         * Returns the non-null canonical name associated with the underlying
         * instance {@link StructValue}. If the underlying instance is not
         * packaged, then it returns the non-null canonical name associated with
         * the structure type of this instance.
         *
         * @return non-null name of the underlying {@link StructType}
         */
        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The backing structure's name takes precedence.
                return __dynamicStructureFields.getName();
            }
            return TargetvcDefinitions.deleteSpec.getName();
        }

        /**
         * Returns the non-null canonical name of the Structure type associated with this
         * {@link DeleteSpec}.
         *
         * @return non-null canonical name associated with this
         * struct type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Instantiate DeleteSpec instance
         *
         * @return newly constructed bindings object {@link DeleteSpec} instance
         */
        public static DeleteSpec _newInstance(final StructValue structValue) {
            // No check on the argument. With null, the result behaves like new DeleteSpec().
            return new DeleteSpec(structValue);
        }

        /**
         * Instantiate DeleteSpec instance
         *
         * @return newly constructed bindings object {@link DeleteSpec} instance
         */
        public static DeleteSpec _newInstance2(final StructValue structValue) {
            return new DeleteSpec(structValue);
        }

        /**
         * Builder class to construct instances of {@link DeleteSpec}.
         */
        public final static class Builder {
            private String uuid;

            /**
             * Constructor with all required fields. The fields that are not
             * mandatory can be set later using the corresponding setters.
             */
            public Builder(final String uuid) {
                // The required uuid enters through the constructor. Null is not refused here.
                this.uuid = uuid;
            }

            /**
             * Build the {@link DeleteSpec} instance with the fields set
             * on this builder instance.
             *
             * @return instance of {@link DeleteSpec} instance
             */
            public DeleteSpec build() {
                // A new spec without a backing structure on every call.
                DeleteSpec result = new DeleteSpec();
                result.setUuid(this.uuid);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // A bare StringType makes uuid required, while FilterSpec wraps the same name in
            // OptionalType.
            fields.put("uuid", new StringType());
            details = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.multivc_aggregator.upstream.targetvc.delete_spec", fields, DeleteSpec.class,
                                  validators, false,
                                  null, fieldNameDetails, null,
                                  null);
        }
    }

}
