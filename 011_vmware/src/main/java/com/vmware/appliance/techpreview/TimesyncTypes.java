package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface TimesyncTypes {


    /**
     * The {@link TimeSyncMode} class defines the Time Synchronization modes available
     */
    public final static class TimeSyncMode extends ApiEnumeration<TimeSyncMode> {

        /**
         * Enumeration of possible Values for {@link TimeSyncMode}.
         */
        public static enum Values {

            /**
             * Mode to disable the time synchronization
             */
            Disabled,

            /**
             * Mode to sync with NTP server
             */
            NTP,

            /**
             * Mode to sync with the host
             */
            host,

            /**
             * Unknown value.
             */
            _UNKNOWN
        };

        public static final TimeSyncMode Disabled = new TimeSyncMode("Disabled");
        public static final TimeSyncMode NTP = new TimeSyncMode("NTP");
        public static final TimeSyncMode host = new TimeSyncMode("host");

        /*
        * NOTE: The public static final TimeSyncMode instances
        * must be declared before the initialization of TimeSyncMode.$NAME_TO_VALUE_MAP.
        */
        private static final long serialVersionUID = 1L;
        /**
         * Order gives the order of values(); the instances above must already exist here, or the
         * array and the name map would hold nulls.
         */
        private static final TimeSyncMode[] $VALUES = {Disabled, NTP, host};
        private static final Map<String, TimeSyncMode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);


        /**
         * Constructor to create the symbol representing unknown enum value
         */
        private TimeSyncMode() {
            // Used for a value this binding does not know; its name is the unknown marker itself.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor for TimeSyncMode.
         * @param val name of the value
         */
        private TimeSyncMode(final String val) {
            super(val);
        }

        public static TimeSyncMode[] values() {
            // A copy is returned so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the predefined value with the given name, or a new instance for an unknown name.
         */
        public static TimeSyncMode valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TimeSyncMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unknown name yields a new instance rather than an error, so values sent by a
            // newer server still come through; isUnknown then reports true.
            return new TimeSyncMode(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Values.valueOf throws for any name not among the constants, and that case is
                // mapped to _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve(){
            // On deserialization the known values come back as the shared instances, so comparing
            // them by identity keeps working.
            return valueOf(this.name());
        }
    }


    /**
     * The {@link TimeSyncConfig} class contains information of time sync and
     * provides methods to retrieve and change time sync
     * configuration.
     */
    public final static class TimeSyncConfig implements Serializable, StaticStructure
        {
        private static final long serialVersionUID = 1L;

        /**
         * Mode of time sync. It can be disabled, sync with NTP or host
         */

        private TimeSyncMode mode;


        /**
         * Holds fields beyond the static mode, such as extra fields a server sends; the mode
         * itself is kept apart in its own field.
         */
        protected final StructValue __dynamicStructureFields;

               /**
               * Default constructor to create a new instance of the {@link com.vmware.appliance.techpreview.TimesyncTypes.TimeSyncConfig}
               * class.
               */
               public TimeSyncConfig() {
                this(createEmptyStructValue());
               }

               /**
               * Constructs an instance of the class from the underlying {@link StructValue}.
               * @param fields The StructValue having the field values in sync with the fields
               *     declared above.
               */
              protected TimeSyncConfig(final StructValue fields) {
               // A null struct value is rejected here, because the dynamic field accessors below
               // rely on it.
               Validate.notNull(fields);
               __dynamicStructureFields = fields;
              }

            /**
             * Getter method for mode.
             * @return TimeSyncMode field
             */
            public TimeSyncMode getMode() {
                return this.mode;
            }
            /**
             * Setter method for mode.
             * @param newV mode field
             */
            public void setMode(TimeSyncMode newV) {
                this.mode = newV;
            }

               public StructType _getType() {
               return TimesyncDefinitions.timeSyncConfig;
               }

            public StructValue _getDataValue() {
                // Works on a copy so that writing mode in does not change the stored dynamic
                // fields.
                StructValue dataValue = __dynamicStructureFields.copy();
                _updateDataValue(dataValue);
                return dataValue;
            }

            protected void _updateDataValue(StructValue dataValue) {

                dataValue.setField("mode",
                        com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.mode, _getType().getField("mode")));

            }

            public void _validate() {
                // Validation is done on the full data value, dynamic fields included, not on the
                // Java fields alone.
                _getType().validate(_getDataValue());
            }

                @Override
                public boolean equals(final java.lang.Object obj) {
                return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
                }

                @Override
                public int hashCode() {
                return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
                }

               @Override
               public String toString() {
               return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
               }

               public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
                   return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, cls);
               }

               @SuppressWarnings("unchecked")
               public <T extends Structure> T _convertTo(Class<T> cls) {
                   return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
               }

               public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
                   // Names of static fields are refused, so a dynamic value cannot hide or clash
                   // with mode.
                   if (this._getType().getFieldNames().contains(fieldName)) {
                       throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
                   }
                   this.__dynamicStructureFields.setField(fieldName, fieldValue);
               }

               public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
                   // Looks only among the dynamic fields; asking for "mode" here throws.
                   if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                       throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name "
                                                       + fieldName);
                   }
                   return this.__dynamicStructureFields.getField(fieldName);
               }

               public Set<String> _getDynamicFieldNames() {
                   return this.__dynamicStructureFields.getFieldNames();
               }

               public static StructType _getClassType() {
               return TimesyncDefinitions.timeSyncConfig;
               }

               public String _getCanonicalName() {
               // Gives the name stored in the struct value, which can differ from the class type
               // name when built from another struct value.
               return this.__dynamicStructureFields.getName();
               }

               public static String _getCanonicalTypeName() {
               return _getClassType().getName();
               }

               public static TimeSyncConfig _newInstance(StructValue fields) {
                   return new TimeSyncConfig(fields);
               }

               private static StructValue createEmptyStructValue() {
                   StructValue structValue = new StructValue(TimesyncDefinitions.timeSyncConfig.getName());
                   return structValue;
               }

               public final static class Builder {

                   private TimeSyncMode mode ;

                   /**
                    * Mode is the one field, so it is taken at construction; a null is stored as
                    * is.
                    */
                   public Builder(TimeSyncMode mode) {
                       this.mode = mode;
                   }

                   public TimeSyncConfig build() {
                       TimeSyncConfig result = new TimeSyncConfig();
                       result.setMode(this.mode);
                   return result;
                   }
               }
        }

}
