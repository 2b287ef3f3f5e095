package com.vmware.esx.settings_daemon.data_processing_unit;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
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

public interface EsxcliTypes {



    /**
     * The CLI types a {@link Command} can use.
     */
    public final static class CliType extends ApiEnumeration<CliType> {

        /**
         * The enumerated values for {@link CliType}.
         */
        public static enum Values {

            ESX_CLI, 
            LOCAL_CLI, 
            INTERNAL_CLI, 
            _UNKNOWN;
        }

        /**
         * Represents the {@link CliType} instance corresponding to the enum
         * {@link Values#ESX_CLI}.
         */
        public final static CliType ESX_CLI = new CliType("ESX_CLI");

        /**
         * Represents the {@link CliType} instance corresponding to the enum
         * {@link Values#LOCAL_CLI}.
         */
        public final static CliType LOCAL_CLI = new CliType("LOCAL_CLI");

        /**
         * Represents the {@link CliType} instance corresponding to the enum
         * {@link Values#INTERNAL_CLI}.
         */
        public final static CliType INTERNAL_CLI = new CliType("INTERNAL_CLI");

        /**
         * This is part of the serialized form. Changing it makes instances serialized with the
         * current value fail to deserialize.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Lists only the named constants, never _UNKNOWN, so values() and the name map skip it. It
         * must stay below the constants because static fields initialize in textual order.
         * Declared earlier, it would capture nulls.
         */
        private final static CliType[] allValues = {ESX_CLI, LOCAL_CLI, INTERNAL_CLI};

        /**
         * This map is built once from allValues. A Values entry added without a matching constant
         * in allValues is still recognized by getEnumValue, but valueOf returns a fresh instance
         * for it.
         */
        private final static Map<String, CliType> nameToValueMap = ApiEnumeration.buildNameMap(allValues);

        /**
         * Private access constructor to prevent instantiation of the class using
         * the <code>new</code> operator.
         */
        private CliType() {
            // The name "_UNKNOWN" makes getEnumValue return Values._UNKNOWN, so isUnknown is true
            // for an instance built this way.
            super(Values._UNKNOWN.name());
        }

        /**
         * Private constructor to prevent creation of new instances of the class
         * using the <code>new</code> operator.
         *
         * @param name name of the {@link CliType} instance
         */
        private CliType(final String name) {
            super(name);
        }

        /**
         * Fetch an array containing all the class instances.
         *
         * @return An array containing all the values of the class.
         */
        public static CliType[] values() {
            // A copy is returned so callers cannot change what later calls to values() return.
            return allValues.clone();
        }

        /**
         * Fetch the enum value {@link CliType} corresponding to a enum.
         * Unrecognized names are accepted as well; for those a new
         * <code>CliType</code> instance is created.
         *
         * @param name A {@link String} identifying the enumerated value.
         * @return A {@link CliType} instance identified by name.
         * @throws NullPointerException if the {@link String} name is
         * {@code null}.
         */
        public static CliType valueOf(final String name) {
            // Failing before the lookup means null never becomes the name of an instance.
            if (name == null) {
                throw new NullPointerException();
            }
            final CliType value = nameToValueMap.get(name);
            if (value != null) {
                return value;
            }
            // Unrecognized names get a new instance on every call, so two results for the same
            // unknown name are never identical under ==.
            return new CliType(name);
        }

        /**
         * Tells whether this instance does not correspond to a known value.
         *
         * @return <code>true</code> if {@link #getEnumValue()} is
         * {@link Values#_UNKNOWN}.
         */
        public boolean isUnknown() {
            // True for any name outside Values. It is also true for an instance named "_UNKNOWN",
            // which valueOf hands out as a new instance rather than a constant.
            return ((this.getEnumValue() == Values._UNKNOWN) ? true : false);
        }

        /**
         * Fetch the enum value {@link Values} corresponding to a enum if any.
         * <code>isUnknown()</code> method may be used to determine if the
         * returned enum value corresponds to an unknown value.
         *
         * @return A {@link Values} instance identified by name, or
         * {@link Values#_UNKNOWN} if the name is not recognized
         */
        public Values getEnumValue() {
            try {
                // The value is recomputed from the stored name on each call. Enum.valueOf matches
                // names exactly, so "esx_cli" yields _UNKNOWN.
                final Values value = Values.valueOf(this.name());
                return value;
            } catch (final IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Without this, deserialization would create a second object for a known name. Routing
            // through valueOf returns the shared constant, so == against ESX_CLI and the others
            // keeps working. Unknown names still come back as new instances.
            return valueOf(this.name());
        }

    }





    /**
     * The command names a {@link Command} can carry.
     */
    public final static class CommandName extends ApiEnumeration<CommandName> {

        /**
         * The enumerated values for {@link CommandName}.
         */
        public static enum Values {

            ACCEPTANCE_GET_CMD, 
            ACCEPTANCE_SET_CMD, 
            ADDON_GET_CMD, 
            APPLY_CMD, 
            BASEIMAGE_GET_CMD, 
            COMPONENT_APPLY_CMD, 
            COMPONENT_GET_CMD, 
            COMPONENT_LIST_CMD, 
            COMPONENT_REMOVE_CMD, 
            COMPONENT_SIG_VERIFY_CMD, 
            COMPONENT_VIB_LIST_CMD, 
            PROFILE_GET_CMD, 
            PROFILE_INSTALL_CMD, 
            PROFILE_UPDATE_CMD, 
            PROFILE_VALIDATE_CMD, 
            VIB_INSTALL_CMD, 
            VIB_GET_CMD, 
            VIB_LIST_CMD, 
            VIB_REMOVE_CMD, 
            VIB_SIG_VERIFY_CMD, 
            VIB_UPDATE_CMD, 
            _UNKNOWN;
        }

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#ACCEPTANCE_GET_CMD}.
         */
        public final static CommandName ACCEPTANCE_GET_CMD = new CommandName("ACCEPTANCE_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#ACCEPTANCE_SET_CMD}.
         */
        public final static CommandName ACCEPTANCE_SET_CMD = new CommandName("ACCEPTANCE_SET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#ADDON_GET_CMD}.
         */
        public final static CommandName ADDON_GET_CMD = new CommandName("ADDON_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#APPLY_CMD}.
         */
        public final static CommandName APPLY_CMD = new CommandName("APPLY_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#BASEIMAGE_GET_CMD}.
         */
        public final static CommandName BASEIMAGE_GET_CMD = new CommandName("BASEIMAGE_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_APPLY_CMD}.
         */
        public final static CommandName COMPONENT_APPLY_CMD = new CommandName("COMPONENT_APPLY_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_GET_CMD}.
         */
        public final static CommandName COMPONENT_GET_CMD = new CommandName("COMPONENT_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_LIST_CMD}.
         */
        public final static CommandName COMPONENT_LIST_CMD = new CommandName("COMPONENT_LIST_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_REMOVE_CMD}.
         */
        public final static CommandName COMPONENT_REMOVE_CMD = new CommandName("COMPONENT_REMOVE_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_SIG_VERIFY_CMD}.
         */
        public final static CommandName COMPONENT_SIG_VERIFY_CMD = new CommandName("COMPONENT_SIG_VERIFY_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#COMPONENT_VIB_LIST_CMD}.
         */
        public final static CommandName COMPONENT_VIB_LIST_CMD = new CommandName("COMPONENT_VIB_LIST_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#PROFILE_GET_CMD}.
         */
        public final static CommandName PROFILE_GET_CMD = new CommandName("PROFILE_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#PROFILE_INSTALL_CMD}.
         */
        public final static CommandName PROFILE_INSTALL_CMD = new CommandName("PROFILE_INSTALL_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#PROFILE_UPDATE_CMD}.
         */
        public final static CommandName PROFILE_UPDATE_CMD = new CommandName("PROFILE_UPDATE_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#PROFILE_VALIDATE_CMD}.
         */
        public final static CommandName PROFILE_VALIDATE_CMD = new CommandName("PROFILE_VALIDATE_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_INSTALL_CMD}.
         */
        public final static CommandName VIB_INSTALL_CMD = new CommandName("VIB_INSTALL_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_GET_CMD}.
         */
        public final static CommandName VIB_GET_CMD = new CommandName("VIB_GET_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_LIST_CMD}.
         */
        public final static CommandName VIB_LIST_CMD = new CommandName("VIB_LIST_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_REMOVE_CMD}.
         */
        public final static CommandName VIB_REMOVE_CMD = new CommandName("VIB_REMOVE_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_SIG_VERIFY_CMD}.
         */
        public final static CommandName VIB_SIG_VERIFY_CMD = new CommandName("VIB_SIG_VERIFY_CMD");

        /**
         * Represents the {@link CommandName} instance corresponding to the enum
         * {@link Values#VIB_UPDATE_CMD}.
         */
        public final static CommandName VIB_UPDATE_CMD = new CommandName("VIB_UPDATE_CMD");

        private final static long serialVersionUID = 1L;

        /**
         * Declared after the constants for the same initialization-order reason as in CliType.
         * values() returns this order, which follows Values (VIB_INSTALL_CMD before VIB_GET_CMD).
         * A constant left out here still exists, but valueOf would return a separate new instance
         * for its name.
         */
        private final static CommandName[] allValues = {ACCEPTANCE_GET_CMD, ACCEPTANCE_SET_CMD, ADDON_GET_CMD, APPLY_CMD, BASEIMAGE_GET_CMD, COMPONENT_APPLY_CMD, COMPONENT_GET_CMD, COMPONENT_LIST_CMD, COMPONENT_REMOVE_CMD, COMPONENT_SIG_VERIFY_CMD, COMPONENT_VIB_LIST_CMD, PROFILE_GET_CMD, PROFILE_INSTALL_CMD, PROFILE_UPDATE_CMD, PROFILE_VALIDATE_CMD, VIB_INSTALL_CMD, VIB_GET_CMD, VIB_LIST_CMD, VIB_REMOVE_CMD, VIB_SIG_VERIFY_CMD, VIB_UPDATE_CMD};

        private final static Map<String, CommandName> nameToValueMap = ApiEnumeration.buildNameMap(allValues);

        /**
         * Private access constructor to prevent instantiation of the class using
         * the <code>new</code> operator.
         */
        private CommandName() {
            // getEnumValue maps the name "_UNKNOWN" to Values._UNKNOWN, so isUnknown is true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Private constructor to prevent creation of new instances of the class
         * using the <code>new</code> operator.
         *
         * @param name name of the {@link CommandName} instance
         */
        private CommandName(final String name) {
            super(name);
        }

        /**
         * Fetch an array containing all the class instances.
         *
         * @return An array containing all the values of the class.
         */
        public static CommandName[] values() {
            return allValues.clone();
        }

        /**
         * Fetch the enum value {@link CommandName} corresponding to a enum.
         * Unrecognized names are accepted as well; for those a new
         * <code>CommandName</code> instance is created.
         *
         * @param name A {@link String} identifying the enumerated value.
         * @return A {@link CommandName} instance identified by name.
         * @throws NullPointerException if the {@link String} name is
         * {@code null}.
         */
        public static CommandName valueOf(final String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            final CommandName value = nameToValueMap.get(name);
            if (value != null) {
                return value;
            }
            // Each unrecognized name yields a fresh instance, never identical under == to another
            // result.
            return new CommandName(name);
        }

        /**
         * Tells whether this instance does not correspond to a known value.
         *
         * @return <code>true</code> if {@link #getEnumValue()} is
         * {@link Values#_UNKNOWN}.
         */
        public boolean isUnknown() {
            return ((this.getEnumValue() == Values._UNKNOWN) ? true : false);
        }

        /**
         * Fetch the enum value {@link Values} corresponding to a enum if any.
         * <code>isUnknown()</code> method may be used to determine if the
         * returned enum value corresponds to an unknown value.
         *
         * @return A {@link Values} instance identified by name, or
         * {@link Values#_UNKNOWN} if the name is not recognized
         */
        public Values getEnumValue() {
            try {
                final Values value = Values.valueOf(this.name());
                return value;
            } catch (final IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // This maps a deserialized known name back to its shared constant. Unknown names
            // become new instances.
            return valueOf(this.name());
        }

    }





    /**
     * Holds a key-value pair.
     */
    public final static class Pair implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * The field is used as the "dynamic field" to support the
         * {@link com.vmware.vapi.bindings.Structure} class functionality.
         */
        protected StructValue __dynamicStructureFields;

        private String key;

        private String value;

        /**
         * Default constructor - fields in this class will have default values.
         */
        public Pair() {
        }

        /**
         * Constructor to initialize the structure using existing
         * {@link StructValue}. <code>_newInstance</code> static method can be
         * used to create a new instance of this type.
         *
         * @param structValue existing {@link StructValue} instance
         */
        protected Pair(final StructValue structValue) {
            // Only the backing value is kept. key and value stay null even if structValue contains
            // them, so getKey returns null until setKey is called.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Field : <code>key</code>
         */
        public String getKey() {
            return key;
        }

        /**
         * Field : <code>key</code>
         */
        public void setKey(final String key) {
            this.key = key;
        }

        /**
         * Field : <code>value</code>
         */
        public String getValue() {
            return value;
        }

        /**
         * Field : <code>value</code>
         */
        public void setValue(final String value) {
            this.value = value;
        }

        @Override
        public StructType _getType() {
            return EsxcliDefinitions.pair;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue result;
            if (__dynamicStructureFields != null) {
                // The copy keeps the static fields written below from changing a backing value
                // that a caller may still hold.
                result = __dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // This runs last, so "key" and "value" in the result always come from the bean fields.
            // They replace same-named entries from the backing value, including with null.
            _updateDataValue(result);
            return result;
        }

        /**
         * Update the StructValue with the values in the bean
         */
        @SuppressWarnings("unused") 
        protected void _updateDataValue(final StructValue result) {
            // These names must match the ones registered in __initStructType, since getField looks
            // the field up by name.
            result.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // A fresh data value is built on every call, so validation sees the current bean
            // fields plus any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final String key, final DataValue value) {
            // Static names are refused so a dynamic entry can never clash with key or value, which
            // _getDataValue would overwrite anyway.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException("The structure contains static field with name " + key);
            }
            if (__dynamicStructureFields == null) {
                // Created on first use under the canonical type name, so _getCanonicalName keeps
                // returning the type's name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(key, value);
        }

        public DataValue _getDynamicField(final String key) {
            // A missing name throws instead of returning null. This applies both when no backing
            // value exists and when it lacks the key.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            // Returns every name in the backing value as is. A value given to _newInstance that
            // contains "key" or "value" reports those too.
            return __dynamicStructureFields.getFieldNames();
        }

      /**
       * Returns the type of the model object
       */
      public static StructType _getClassType() {
          return EsxcliDefinitions.pair;
      }

      public String _getCanonicalName(){
        // Follows the backing value's own name when one exists, which may differ from the
        // registered type name.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : EsxcliDefinitions.pair.getName();
      }

      public static String _getCanonicalTypeName() {
        return _getClassType().getName();
      }

      /**
       * Returns an empty StructValue representing this class type
       */
      private static StructValue createEmptyStructValue() {
          // Make the structValue with respect to the canonical (type) name
          return new StructValue(_getCanonicalTypeName());
      }

      public static Pair _newInstance(final StructValue structValue) {
          return new Pair(structValue);
      }

      /**
       * Returns a new instance with the given {@link StructValue} as its
       * backing value.
       */
      public static Pair _newInstance2(final StructValue structValue) {
          // Ends in the same state as _newInstance. The StructValue is stored, not copied, so
          // later _setDynamicField calls write into the caller's object.
          final Pair newInstance = new Pair();
          newInstance.__dynamicStructureFields = structValue;
          return newInstance;
      }

      /**
       * The class implementing the builder pattern to build {@link Pair}
       * instances.
       */
      public final static class Builder {

          private String key;

          private String value;

          /**
           * The builder checks nothing; null arguments reach the bean unchanged.
           */
          public Builder(final String key, final String value){
              this.key = key;
              this.value = value;
          }

          public Pair build() {
              final Pair entity = new Pair();
              entity.setKey(this.key);
              entity.setValue(this.value);
              return entity;
          }
      }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> userValidators = null;
            // LinkedHashMap keeps the declaration order key, value. The details map is only looked
            // up by canonical name, so a plain HashMap suffices.
            final Map<String, Type> fields_ = new LinkedHashMap<String, Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails_ = new HashMap<String, StructType.FieldNameDetails>();
            fields_.put("key", new StringType());
            // The arguments are the wire name, the Java property name and its accessor names. They
            // must match the methods above.
            fieldName = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            fields_.put("value", new StringType());
            fieldName = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            // The type name is _VAPI_SERVICE_ID plus ".pair". createEmptyStructValue also uses it
            // to name new StructValues.
            return new StructType("com.vmware.esx.settings_daemon.data_processing_unit.esxcli.pair", fields_, Pair.class, userValidators, false, null, fieldNameDetails_, null, null);
        }
    }





    /**
     * Holds a command with its CLI type, depots and arguments.
     */
    public final static class Command implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * The field is used as the "dynamic field" to support the
         * {@link com.vmware.vapi.bindings.Structure} class functionality.
         */
        protected StructValue __dynamicStructureFields;

        private CliType cliType;

        private CommandName commandName;

        private List<String> depots;

        private List<Pair> esxcliArgs;

        /**
         * Default constructor - fields in this class will have default values.
         */
        public Command() {
        }

        /**
         * Constructor to initialize the structure using existing
         * {@link StructValue}. <code>_newInstance</code> static method can be
         * used to create a new instance of this type.
         *
         * @param structValue existing {@link StructValue} instance
         */
        protected Command(final StructValue structValue) {
            // Only the backing value is kept. The four typed fields stay null until their setters
            // are called.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Field : <code>cli_type</code>
         */
        public CliType getCliType() {
            return cliType;
        }

        /**
         * Field : <code>cli_type</code>
         */
        public void setCliType(final CliType cliType) {
            this.cliType = cliType;
        }

        /**
         * Field : <code>command_name</code>
         */
        public CommandName getCommandName() {
            return commandName;
        }

        /**
         * Field : <code>command_name</code>
         */
        public void setCommandName(final CommandName commandName) {
            this.commandName = commandName;
        }

        /**
         * Field : <code>depots</code>
         */
        public List<String> getDepots() {
            return depots;
        }

        /**
         * Field : <code>depots</code>
         */
        public void setDepots(final List<String> depots) {
            // The list is stored by reference. Later changes by the caller appear in this command
            // and in the next _getDataValue. esxcliArgs behaves the same way.
            this.depots = depots;
        }

        /**
         * Field : <code>esxcli_args</code>
         */
        public List<Pair> getEsxcliArgs() {
            return esxcliArgs;
        }

        /**
         * Field : <code>esxcli_args</code>
         */
        public void setEsxcliArgs(final List<Pair> esxcliArgs) {
            this.esxcliArgs = esxcliArgs;
        }

        @Override
        public StructType _getType() {
            return EsxcliDefinitions.command;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue result;
            if (__dynamicStructureFields != null) {
                // The copy keeps the bean fields written below out of a backing value that a
                // caller may share.
                result = __dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * Update the StructValue with the values in the bean
         */
        @SuppressWarnings("unused") 
        protected void _updateDataValue(final StructValue result) {
            // Wire names use underscores while the Java properties are camelCase. __initStructType
            // records that mapping.
            result.setField("cli_type", BindingsUtil.toDataValue(cliType, _getType().getField("cli_type"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("command_name", BindingsUtil.toDataValue(commandName, _getType().getField("command_name"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("depots", BindingsUtil.toDataValue(depots, _getType().getField("depots"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
            // Each Pair element is converted through the pair struct type referenced in
            // __initStructType.
            result.setField("esxcli_args", BindingsUtil.toDataValue(esxcliArgs, _getType().getField("esxcli_args"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final String key, final DataValue value) {
            // Refusing static names keeps cli_type, command_name, depots and esxcli_args owned by
            // the typed fields.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException("The structure contains static field with name " + key);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(key, value);
        }

        public DataValue _getDynamicField(final String key) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

      /**
       * Returns the type of the model object
       */
      public static StructType _getClassType() {
          return EsxcliDefinitions.command;
      }

      public String _getCanonicalName(){
        // Follows the backing value's name when present, otherwise the registered command type
        // name.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : EsxcliDefinitions.command.getName();
      }

      public static String _getCanonicalTypeName() {
        return _getClassType().getName();
      }

      /**
       * Returns an empty StructValue representing this class type
       */
      private static StructValue createEmptyStructValue() {
          // Make the structValue with respect to the canonical (type) name
          return new StructValue(_getCanonicalTypeName());
      }

      public static Command _newInstance(final StructValue structValue) {
          return new Command(structValue);
      }

      /**
       * Returns a new instance with the given {@link StructValue} as its
       * backing value.
       */
      public static Command _newInstance2(final StructValue structValue) {
          // The StructValue is stored as given, not copied.
          final Command newInstance = new Command();
          newInstance.__dynamicStructureFields = structValue;
          return newInstance;
      }

      /**
       * The class implementing the builder pattern to build {@link Command}
       * instances.
       */
      public final static class Builder {

          private CliType cliType;

          private CommandName commandName;

          private List<String> depots;

          private List<Pair> esxcliArgs;

          /**
           * All four fields are taken at once. The lists are kept by reference, not copied.
           */
          public Builder(final CliType cliType, final CommandName commandName, final List<String> depots, final List<Pair> esxcliArgs){
              this.cliType = cliType;
              this.commandName = commandName;
              this.depots = depots;
              this.esxcliArgs = esxcliArgs;
          }

          public Command build() {
              final Command entity = new Command();
              entity.setCliType(this.cliType);
              entity.setCommandName(this.commandName);
              entity.setDepots(this.depots);
              entity.setEsxcliArgs(this.esxcliArgs);
              return entity;
          }
      }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> userValidators = null;
            final Map<String, Type> fields_ = new LinkedHashMap<String, Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails_ = new HashMap<String, StructType.FieldNameDetails>();
            // The enum's type name is the service ID plus ".cli_type", bound to the CliType class
            // above.
            fields_.put("cli_type", new EnumType("com.vmware.esx.settings_daemon.data_processing_unit.esxcli.cli_type", CliType.class));
            fieldName = new StructType.FieldNameDetails("cli_type", "cliType", "getCliType", "setCliType");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            fields_.put("command_name", new EnumType("com.vmware.esx.settings_daemon.data_processing_unit.esxcli.command_name", CommandName.class));
            fieldName = new StructType.FieldNameDetails("command_name", "commandName", "getCommandName", "setCommandName");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            fields_.put("depots", new ListType(new StringType()));
            fieldName = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            // The element type is a TypeReference resolved on use. Building this struct type
            // therefore does not need EsxcliDefinitions.pair to be initialized yet.
            fields_.put("esxcli_args", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return EsxcliDefinitions.pair;
                }
            }));
            fieldName = new StructType.FieldNameDetails("esxcli_args", "esxcliArgs", "getEsxcliArgs", "setEsxcliArgs");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            // The type name is _VAPI_SERVICE_ID plus ".command". Field order follows the
            // LinkedHashMap: cli_type, command_name, depots, esxcli_args.
            return new StructType("com.vmware.esx.settings_daemon.data_processing_unit.esxcli.command", fields_, Command.class, userValidators, false, null, fieldNameDetails_, null, null);
        }
    }





    /**
     * Holds the esxcli output
     */
    public final static class EsxcliOutput implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * The field is used as the "dynamic field" to support the
         * {@link com.vmware.vapi.bindings.Structure} class functionality.
         */
        protected StructValue __dynamicStructureFields;

        private String esxcliOutput;

        /**
         * Default constructor - fields in this class will have default values.
         */
        public EsxcliOutput() {
        }

        /**
         * Constructor to initialize the structure using existing
         * {@link StructValue}. <code>_newInstance</code> static method can be
         * used to create a new instance of this type.
         *
         * @param structValue existing {@link StructValue} instance
         */
        protected EsxcliOutput(final StructValue structValue) {
            // Only the backing value is kept. esxcliOutput stays null until setEsxcliOutput is
            // called.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Field : <code>esxcli_output</code>
         */
        public String getEsxcliOutput() {
            return esxcliOutput;
        }

        /**
         * Field : <code>esxcli_output</code>
         */
        public void setEsxcliOutput(final String esxcliOutput) {
            this.esxcliOutput = esxcliOutput;
        }

        @Override
        public StructType _getType() {
            return EsxcliDefinitions.esxcliOutput;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue result;
            if (__dynamicStructureFields != null) {
                // A copy, so writing esxcli_output below leaves the shared backing value
                // untouched.
                result = __dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * Update the StructValue with the values in the bean
         */
        @SuppressWarnings("unused") 
        protected void _updateDataValue(final StructValue result) {
            // This overwrites any "esxcli_output" entry copied from the backing value, including
            // with null.
            result.setField("esxcli_output", BindingsUtil.toDataValue(esxcliOutput, _getType().getField("esxcli_output"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(final Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(final String key, final DataValue value) {
            // The single static name "esxcli_output" cannot be used as a dynamic field.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException("The structure contains static field with name " + key);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(key, value);
        }

        public DataValue _getDynamicField(final String key) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

      /**
       * Returns the type of the model object
       */
      public static StructType _getClassType() {
          return EsxcliDefinitions.esxcliOutput;
      }

      public String _getCanonicalName(){
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : EsxcliDefinitions.esxcliOutput.getName();
      }

      public static String _getCanonicalTypeName() {
        return _getClassType().getName();
      }

      /**
       * Returns an empty StructValue representing this class type
       */
      private static StructValue createEmptyStructValue() {
          // Make the structValue with respect to the canonical (type) name
          return new StructValue(_getCanonicalTypeName());
      }

      public static EsxcliOutput _newInstance(final StructValue structValue) {
          return new EsxcliOutput(structValue);
      }

      /**
       * Returns a new instance with the given {@link StructValue} as its
       * backing value.
       */
      public static EsxcliOutput _newInstance2(final StructValue structValue) {
          final EsxcliOutput newInstance = new EsxcliOutput();
          // The given StructValue is stored, not copied.
          newInstance.__dynamicStructureFields = structValue;
          return newInstance;
      }

      /**
       * The class implementing the builder pattern to build
       * {@link EsxcliOutput} instances.
       */
      public final static class Builder {

          private String esxcliOutput;

          public Builder(final String esxcliOutput){
              this.esxcliOutput = esxcliOutput;
          }

          public EsxcliOutput build() {
              final EsxcliOutput entity = new EsxcliOutput();
              entity.setEsxcliOutput(this.esxcliOutput);
              return entity;
          }
      }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldName = null;
            List<ConstraintValidator> userValidators = null;
            final Map<String, Type> fields_ = new LinkedHashMap<String, Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameDetails_ = new HashMap<String, StructType.FieldNameDetails>();
            fields_.put("esxcli_output", new StringType());
            fieldName = new StructType.FieldNameDetails("esxcli_output", "esxcliOutput", "getEsxcliOutput", "setEsxcliOutput");
            fieldNameDetails_.put(fieldName.getCanonicalName(), fieldName);
            // The type name is _VAPI_SERVICE_ID plus ".esxcli_output".
            return new StructType("com.vmware.esx.settings_daemon.data_processing_unit.esxcli.esxcli_output", fields_, EsxcliOutput.class, userValidators, false, null, fieldNameDetails_, null, null);
        }
    }

    /**
     * Service Identifier for the Service
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings_daemon.data_processing_unit.esxcli";

}
