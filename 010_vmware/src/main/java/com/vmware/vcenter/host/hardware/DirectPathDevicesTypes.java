package com.vmware.vcenter.host.hardware;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code DirectPathDevicesTypes} interface holds the structures and
 * enumerations of the {@code direct_path_devices} service.
 *
 */
public interface DirectPathDevicesTypes {


    /**
     * The {@code DirectPathDeviceMode} enumeration represents the
     * available configuration modes for a PCI direct path device.
     */
    public static final class DirectPathDeviceMode extends ApiEnumeration<DirectPathDeviceMode> {
        /**
         * getEnumValue matches name() against these constants. A mode added as a public constant
         * below must also be added here, or instances of it report isUnknown() as true.
         */
        public static enum Values { NONE, HOST, DIRECTPATH, ENHANCED_DIRECTPATH, VGPU_SAME_SIZE, VGPU_MIXED_SIZE, SYSTEM_SELECT, _UNKNOWN }


        /**
         * An instance made here carries the name "_UNKNOWN", which getEnumValue maps to
         * Values._UNKNOWN, so isUnknown() is true for it.
         */
        private DirectPathDeviceMode() { super(Values._UNKNOWN.name()); }

        /**
         * Any string is accepted without checks. Within this class only the constants and valueOf
         * call it.
         */
        private DirectPathDeviceMode(String name) { super(name); }

        /**
         * Each constant takes its name from Values, so the transmitted name and the Values entry
         * cannot drift apart.
         */
        public static final DirectPathDeviceMode NONE = new DirectPathDeviceMode(Values.NONE.name());

        public static final DirectPathDeviceMode HOST = new DirectPathDeviceMode(Values.HOST.name());

        public static final DirectPathDeviceMode DIRECTPATH = new DirectPathDeviceMode(Values.DIRECTPATH.name());

        public static final DirectPathDeviceMode ENHANCED_DIRECTPATH = new DirectPathDeviceMode(Values.ENHANCED_DIRECTPATH.name());

        public static final DirectPathDeviceMode VGPU_SAME_SIZE = new DirectPathDeviceMode(Values.VGPU_SAME_SIZE.name());

        public static final DirectPathDeviceMode VGPU_MIXED_SIZE = new DirectPathDeviceMode(Values.VGPU_MIXED_SIZE.name());

        public static final DirectPathDeviceMode SYSTEM_SELECT = new DirectPathDeviceMode(Values.SYSTEM_SELECT.name());

        /**
         * Changing this value makes instances serialized under the old value unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * This array must stay below the constants. Static initializers run in source order, so
         * placed above them it would hold nulls, and the name map built from it would hold nulls
         * too. _UNKNOWN is left out on purpose, so values() and the name lookup never yield it.
         */
        private static final DirectPathDeviceMode[] $VALUES = {
            NONE,
            HOST,
            DIRECTPATH,
            ENHANCED_DIRECTPATH,
            VGPU_SAME_SIZE,
            VGPU_MIXED_SIZE,
            SYSTEM_SELECT
        };

        /**
         * Built once at class initialization from $VALUES. Because _UNKNOWN is absent,
         * valueOf("_UNKNOWN") misses the map and returns a fresh instance.
         */
        private static final Map<String, DirectPathDeviceMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the predefined enumeration values in the order as they were
         * specified.
         *
         * @return Values of the DirectPathDeviceMode enumeration.
         */
        public static DirectPathDeviceMode[] values() {
            // Returns a copy so callers cannot overwrite or reorder the shared array. The order is
            // that of $VALUES.
            return $VALUES.clone();
        }

        /**
         * Returns the value of the DirectPathDeviceMode
         * enumeration with the specified name. Names that are not predefined
         * yield a new instance with that name.
         *
         * @return The enum value with the specified name
         * @throws NullPointerException if {@code name} is null
         */
        public static DirectPathDeviceMode valueOf(String name) {
            // Null is rejected before it reaches the map lookup or the constructor.
            if (name == null) {
                throw new NullPointerException();
            }

            // A predefined name returns the shared constant, so identity comparison works for it.
            DirectPathDeviceMode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            // A name that is not predefined gets a new instance on every call. Two results for the
            // same unknown name are therefore not ==, while results for predefined names are.
            return new DirectPathDeviceMode(name);
        }

        /**
         * Checks whether the DirectPathDeviceMode
         * instance is of the UNKNOWN type.
         *
         * @return true for all instances that are not part of the
         *         enumeration values.
         */
        public boolean isUnknown() {
            // Also true for an instance whose name is literally "_UNKNOWN", not only for
            // undeclared names.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum associated with the DirectPathDeviceMode
         * instance.
         *
         * @return The Values enum corresponding to the enum name, or
         * Values._UNKNOWN if the enum can not be resolved.
         */
        public Values getEnumValue() {
            Values value;

            try {
                // Values.valueOf throws IllegalArgumentException for any name not declared in
                // Values, and that case is reported as _UNKNOWN. The match is exact and
                // case-sensitive, so "host" resolves to _UNKNOWN, not HOST. Nothing is cached; the
                // name is looked up again on every call.
                value = Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                value = Values._UNKNOWN;
            }

            return value;
        }

        /**
         * Replaces the default deserialized object with a {@link DirectPathDeviceMode}
         * instance of the proper type.
         *
         * @return A DirectPathDeviceMode instance of the proper type.
         */
        private Object readResolve() {
            // Java serialization builds a new object on read. Resolving it by name swaps it for
            // the shared constant, so == checks against HOST, NONE and the others still hold after
            // deserialization. Names that are not predefined come back as a fresh instance. The
            // signature must stay exactly private Object readResolve() for serialization to call
            // it.
            return valueOf(name());
        }
    }

    /**
     * The {@code ConfigureImpact} enumeration represents the impacts of
     * configuring a PCI direct path device.
     */
    public static final class ConfigureImpact extends ApiEnumeration<ConfigureImpact> {
        /**
         * Same open-enumeration scheme as DirectPathDeviceMode. A new impact must be added both
         * here and as a constant below, or it reports as unknown.
         */
        public static enum Values { NONE, HOST_MAINTENANCE_MODE_REQUIRED, HOST_REBOOT_REQUIRED, _UNKNOWN }


        /**
         * The instance gets the name "_UNKNOWN", so isUnknown() returns true for it.
         */
        private ConfigureImpact() { super(Values._UNKNOWN.name()); }

        private ConfigureImpact(String name) { super(name); }

        /**
         * no particular precondition required.
         */
        public static final ConfigureImpact NONE = new ConfigureImpact(Values.NONE.name());

        /**
         * the host must be in maintenance mode.
         */
        public static final ConfigureImpact HOST_MAINTENANCE_MODE_REQUIRED = new ConfigureImpact(Values.HOST_MAINTENANCE_MODE_REQUIRED.name());

        /**
         * the host must be rebooted.
         */
        public static final ConfigureImpact HOST_REBOOT_REQUIRED = new ConfigureImpact(Values.HOST_REBOOT_REQUIRED.name());

        /**
         * Changing this value makes instances serialized under the old value unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Must stay below the three constants, because static initializers run in source order.
         * _UNKNOWN is deliberately absent.
         */
        private static final ConfigureImpact[] $VALUES = {
            NONE,
            HOST_MAINTENANCE_MODE_REQUIRED,
            HOST_REBOOT_REQUIRED
        };

        /**
         * Built once from $VALUES. Names not in it, "_UNKNOWN" included, fall through to a new
         * instance in valueOf.
         */
        private static final Map<String, ConfigureImpact> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the predefined enumeration values in the order as they were
         * specified.
         *
         * @return Values of the ConfigureImpact enumeration.
         */
        public static ConfigureImpact[] values() {
            // Returns a copy so the shared array cannot be altered by callers.
            return $VALUES.clone();
        }

        /**
         * Returns the value of the ConfigureImpact
         * enumeration with the specified name. Names that are not predefined
         * yield a new instance with that name.
         *
         * @return The enum value with the specified name
         * @throws NullPointerException if {@code name} is null
         */
        public static ConfigureImpact valueOf(String name) {
            // Null is rejected before the map lookup.
            if (name == null) {
                throw new NullPointerException();
            }

            // A predefined name returns the shared constant, so == works for it.
            ConfigureImpact predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            // Each call with an unknown name makes a distinct object, so two such results are not
            // ==.
            return new ConfigureImpact(name);
        }

        /**
         * Checks whether the ConfigureImpact
         * instance is of the UNKNOWN type.
         *
         * @return true for all instances that are not part of the
         *         enumeration values.
         */
        public boolean isUnknown() {
            // True for any name outside Values, and for the literal name "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enum associated with the ConfigureImpact
         * instance.
         *
         * @return The Values enum corresponding to the enum name, or
         * Values._UNKNOWN if the enum can not be resolved.
         */
        public Values getEnumValue() {
            Values value;

            try {
                // An undeclared or differently cased name throws IllegalArgumentException, which
                // is mapped to _UNKNOWN.
                value = Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                value = Values._UNKNOWN;
            }

            return value;
        }

        /**
         * Replaces the default deserialized object with a {@link ConfigureImpact}
         * instance of the proper type.
         *
         * @return A ConfigureImpact instance of the proper type.
         */
        private Object readResolve() {
            // Restores the shared constant after deserialization so identity checks keep working.
            // Unknown names yield a new instance.
            return valueOf(name());
        }
    }


    /**
     * The {@code MemoryInfo}
     * structure holds memory information for a PCI direct path device.
     */
    public static final class MemoryInfo implements Serializable, StaticStructure {

	/**
	 * All four memory counters are declared optional in __initStructType, so the Builder takes no
	 * arguments and null means unset.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code usedMemory} field contains the used memory space of the PCI
         * direct path device.
         */
        private Long usedMemory;
    
        /**
         * The {@code totalMemory} field contains the total memory space of the PCI
         * direct path device.
         */
        private Long totalMemory;
    
        /**
         * The {@code reservedUsedMemory} field contains the used reserved memory space
         * of the PCI direct path device.
         */
        private Long reservedUsedMemory;
    
        /**
         * The {@code totalReservedMemory} field contains the total reserved memory space
         * of the PCI direct path device.
         */
        private Long totalReservedMemory;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public MemoryInfo() {
        }

        /**
         * Only _newInstance calls this. The whole StructValue becomes the dynamic-field holder,
         * and the Java fields stay null.
         */
        protected MemoryInfo(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code usedMemory} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getUsedMemory() {
            return usedMemory;
        }

        /**
         * Set the {@code usedMemory} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param usedMemory The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setUsedMemory(Long usedMemory) {
            this.usedMemory = usedMemory;
        }

        /**
         * Get the {@code totalMemory} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getTotalMemory() {
            return totalMemory;
        }

        /**
         * Set the {@code totalMemory} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param totalMemory The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setTotalMemory(Long totalMemory) {
            this.totalMemory = totalMemory;
        }

        /**
         * Get the {@code reservedUsedMemory} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getReservedUsedMemory() {
            return reservedUsedMemory;
        }

        /**
         * Set the {@code reservedUsedMemory} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param reservedUsedMemory The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setReservedUsedMemory(Long reservedUsedMemory) {
            this.reservedUsedMemory = reservedUsedMemory;
        }

        /**
         * Get the {@code totalReservedMemory} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getTotalReservedMemory() {
            return totalReservedMemory;
        }

        /**
         * Set the {@code totalReservedMemory} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param totalReservedMemory The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setTotalReservedMemory(Long totalReservedMemory) {
            this.totalReservedMemory = totalReservedMemory;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Returns the shared definition. Every key written in _updateDataValue must be a field
            // name registered in it.
            return DirectPathDevicesDefinitions.memoryInfo;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // Dynamic fields are copied first and the static fields are written over the copy. The
            // copy keeps this object's holder unchanged when the caller edits the result. Because
            // static fields are written last, they replace any entry of the same name already in
            // the holder. For an instance made by _newInstance, that means the null Java fields
            // are written over those entries.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // Each key must equal the name registered in __initStructType, since the field's
            // binding type is looked up by that same key. The Long fields are converted under
            // IntegerType.
            _dataValue.setField("used_memory", BindingsUtil.toDataValue(this.usedMemory, (com.vmware.vapi.bindings.type.Type) _getType().getField("used_memory"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("total_memory", BindingsUtil.toDataValue(this.totalMemory, (com.vmware.vapi.bindings.type.Type) _getType().getField("total_memory"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("reserved_used_memory", BindingsUtil.toDataValue(this.reservedUsedMemory, (com.vmware.vapi.bindings.type.Type) _getType().getField("reserved_used_memory"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("total_reserved_memory", BindingsUtil.toDataValue(this.totalReservedMemory, (com.vmware.vapi.bindings.type.Type) _getType().getField("total_reserved_memory"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included, not just the Java fields. A new
            // StructValue is built on every call.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // The check runs on a freshly merged data value, rebuilt on each call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // Static field names are rejected so the holder never shadows a Java field. Otherwise
            // _getDataValue would silently overwrite the dynamic entry.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use and named with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws rather than returning null, both when no holder exists and when the name is
            // absent from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists, so callers must not add
                // to the result.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.memoryInfo;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder supplied through _newInstance may carry a type name other than this
            // class's, and that name is what is returned. Without a holder, the registered
            // definition's name is used.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.memoryInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Gives new dynamic holders the registered type name, which keeps _getCanonicalName
            // stable after the first _setDynamicField.
            return new StructValue(_getCanonicalTypeName());
        }

        public static MemoryInfo _newInstance(StructValue _dataValue) {
            // The given StructValue is kept without copying and becomes the dynamic-field holder.
            // Later changes to it show through this object, and every Java field starts as null.
            return new MemoryInfo(_dataValue);
        }

        public static MemoryInfo _newInstance2(StructValue _dataValue) {
            // Gives the same result as _newInstance.
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for MemoryInfo.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link MemoryInfo}.
             */
            public static final class Builder
            {
            /**
             * Every field is optional, so nothing is passed to a constructor, and fields never set
             * stay null in the built object.
             */
            private Long usedMemory;
            private Long totalMemory;
            private Long reservedUsedMemory;
            private Long totalReservedMemory;

            /**
             * Set the {@code usedMemory} field.
             *
             * @param usedMemory The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setUsedMemory(Long usedMemory) {
                this.usedMemory = usedMemory;
                return this;
                }

            /**
             * Set the {@code totalMemory} field.
             *
             * @param totalMemory The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setTotalMemory(Long totalMemory) {
                this.totalMemory = totalMemory;
                return this;
                }

            /**
             * Set the {@code reservedUsedMemory} field.
             *
             * @param reservedUsedMemory The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setReservedUsedMemory(Long reservedUsedMemory) {
                this.reservedUsedMemory = reservedUsedMemory;
                return this;
                }

            /**
             * Set the {@code totalReservedMemory} field.
             *
             * @param totalReservedMemory The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setTotalReservedMemory(Long totalReservedMemory) {
                this.totalReservedMemory = totalReservedMemory;
                return this;
                }


            /**
             * Build the {@link MemoryInfo} instance.
             *
             * @return {@link MemoryInfo} instance based on the Builder
             */
                public MemoryInfo build() {
                    // Each build makes a new object, so later setter calls on the Builder do not
                    // affect objects built earlier.
                    MemoryInfo _value = new MemoryInfo();
                    _value.setUsedMemory(usedMemory);
                    _value.setTotalMemory(totalMemory);
                    _value.setReservedUsedMemory(reservedUsedMemory);
                    _value.setTotalReservedMemory(totalReservedMemory);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            // structValidators stays null, so no cross-field constraint is registered for this
            // type.
            StructType.FieldNameDetails fieldNameDetail = null;
            java.util.List<ConstraintValidator> structValidators = null;
            // LinkedHashMap keeps the fields in the order they are put.
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            // Each FieldNameDetails ties a canonical field name to the Java property, getter and
            // setter names. These strings must match the members declared above.
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // OptionalType allows null for this field, and IntegerType carries the Long value.
            structFields.put("used_memory", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "used_memory", 
                   "usedMemory", 
                   "getUsedMemory", 
                   "setUsedMemory");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("total_memory", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "total_memory", 
                   "totalMemory", 
                   "getTotalMemory", 
                   "setTotalMemory");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("reserved_used_memory", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "reserved_used_memory", 
                   "reservedUsedMemory", 
                   "getReservedUsedMemory", 
                   "setReservedUsedMemory");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("total_reserved_memory", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "total_reserved_memory", 
                   "totalReservedMemory", 
                   "getTotalReservedMemory", 
                   "setTotalReservedMemory");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            // This name is the one _getCanonicalTypeName returns and the one
            // createEmptyStructValue puts on dynamic holders. It starts with _VAPI_SERVICE_ID.
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.memory_info", 
                structFields, 
                MemoryInfo.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code VmClassInfo}
     * structure holds information of references to virtual machine classes.
     *
     */
    public static final class VmClassInfo implements Serializable, StaticStructure {

	/**
	 * vmClass is the only required field. It is declared without OptionalType and is the only
	 * argument of the Builder constructor. zone and vmClass are identifiers of the resource types
	 * given in __initStructType.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code zone} field contains the identifier of the zone in which the {@code vmClass} is
         * available.
         *
         * The value of the field will be an identifier for the resource type:
         * {@code com.vmware.vcenter.consumption_domains.Zone}.
         */
        private String zone;
    
        /**
         * The {@code zoneName} field contains the name of the zone.
         */
        private String zoneName;
    
        /**
         * The {@code vmClass} field contains the identifier of the virtual machine class.
         *
         * The value of the field will be an identifier for the resource type:
         * {@code com.vmware.vcenter.namespace_management.VirtualMachineClass}.
         */
        private String vmClass;
    
        /**
         * The {@code dppId} field contains the identifier of the direct path profile
         * bound to the virtual machine class.
         */
        private String dppId;
    
        /**
         * The {@code vmClassReservedInUse} field contains the used reserved memory space
         * of the virtual machine class.
         */
        private Long vmClassReservedInUse;
    
        /**
         * The {@code vmClassReservedTotal} field contains the total reserved memory
         * space of the virtual machine class.
         */
        private Long vmClassReservedTotal;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public VmClassInfo() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and all six
         * Java fields start as null.
         */
        protected VmClassInfo(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code zone} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getZone() {
            return zone;
        }

        /**
         * Set the {@code zone} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param zone The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setZone(String zone) {
            this.zone = zone;
        }

        /**
         * Get the {@code zoneName} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getZoneName() {
            return zoneName;
        }

        /**
         * Set the {@code zoneName} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param zoneName The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        /**
         * Get the {@code vmClass} field.
         *
         * @return The {@link String} field instance.
         */
        public String getVmClass() {
            return vmClass;
        }

        /**
         * Set the {@code vmClass} field.
         *
         * @param vmClass The {@link String} field instance.
         */
        public void setVmClass(String vmClass) {
            this.vmClass = vmClass;
        }

        /**
         * Get the {@code dppId} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getDppId() {
            return dppId;
        }

        /**
         * Set the {@code dppId} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param dppId The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setDppId(String dppId) {
            this.dppId = dppId;
        }

        /**
         * Get the {@code vmClassReservedInUse} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getVmClassReservedInUse() {
            return vmClassReservedInUse;
        }

        /**
         * Set the {@code vmClassReservedInUse} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param vmClassReservedInUse The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setVmClassReservedInUse(Long vmClassReservedInUse) {
            this.vmClassReservedInUse = vmClassReservedInUse;
        }

        /**
         * Get the {@code vmClassReservedTotal} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getVmClassReservedTotal() {
            return vmClassReservedTotal;
        }

        /**
         * Set the {@code vmClassReservedTotal} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param vmClassReservedTotal The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setVmClassReservedTotal(Long vmClassReservedTotal) {
            this.vmClassReservedTotal = vmClassReservedTotal;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Every key used in _updateDataValue must be registered in this definition.
            return DirectPathDevicesDefinitions.vmClassInfo;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // Same merge as in MemoryInfo. The holder is copied, then the six Java fields are
            // written over it, so same-named holder entries are replaced.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The keys must equal the canonical names in __initStructType, since each field's type
            // is looked up by the same key.
            _dataValue.setField("zone", BindingsUtil.toDataValue(this.zone, (com.vmware.vapi.bindings.type.Type) _getType().getField("zone"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("zone_name", BindingsUtil.toDataValue(this.zoneName, (com.vmware.vapi.bindings.type.Type) _getType().getField("zone_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("vm_class", BindingsUtil.toDataValue(this.vmClass, (com.vmware.vapi.bindings.type.Type) _getType().getField("vm_class"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("dpp_id", BindingsUtil.toDataValue(this.dppId, (com.vmware.vapi.bindings.type.Type) _getType().getField("dpp_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("vm_class_reserved_in_use", BindingsUtil.toDataValue(this.vmClassReservedInUse, (com.vmware.vapi.bindings.type.Type) _getType().getField("vm_class_reserved_in_use"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("vm_class_reserved_total", BindingsUtil.toDataValue(this.vmClassReservedTotal, (com.vmware.vapi.bindings.type.Type) _getType().getField("vm_class_reserved_total"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included. A new StructValue is built on
            // every call.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // Static field names are rejected so a dynamic entry can never be hidden by a Java
            // field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.vmClassInfo;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.vmClassInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static VmClassInfo _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new VmClassInfo(_dataValue);
        }

        public static VmClassInfo _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for VmClassInfo.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link VmClassInfo}.
             */
            public static final class Builder
            {
            /**
             * vmClass is the required field and comes through the constructor. The others are
             * optional setters.
             */
            private String vmClass;
            private String zone;
            private String zoneName;
            private String dppId;
            private Long vmClassReservedInUse;
            private Long vmClassReservedTotal;
                /**
                 * No null check is made, so a null vmClass passes into the built object.
                 */
                public Builder(String vmClass) {
                    this.vmClass = vmClass;
                }


            /**
             * Set the {@code zone} field.
             *
             * @param zone The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setZone(String zone) {
                this.zone = zone;
                return this;
                }

            /**
             * Set the {@code zoneName} field.
             *
             * @param zoneName The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setZoneName(String zoneName) {
                this.zoneName = zoneName;
                return this;
                }

            /**
             * Set the {@code dppId} field.
             *
             * @param dppId The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setDppId(String dppId) {
                this.dppId = dppId;
                return this;
                }

            /**
             * Set the {@code vmClassReservedInUse} field.
             *
             * @param vmClassReservedInUse The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setVmClassReservedInUse(Long vmClassReservedInUse) {
                this.vmClassReservedInUse = vmClassReservedInUse;
                return this;
                }

            /**
             * Set the {@code vmClassReservedTotal} field.
             *
             * @param vmClassReservedTotal The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setVmClassReservedTotal(Long vmClassReservedTotal) {
                this.vmClassReservedTotal = vmClassReservedTotal;
                return this;
                }


            /**
             * Build the {@link VmClassInfo} instance.
             *
             * @return {@link VmClassInfo} instance based on the Builder
             */
                public VmClassInfo build() {
                    // Each build makes a new object. The String and Long values are copied into it
                    // by reference.
                    VmClassInfo _value = new VmClassInfo();
                    _value.setZone(zone);
                    _value.setZoneName(zoneName);
                    _value.setVmClass(vmClass);
                    _value.setDppId(dppId);
                    _value.setVmClassReservedInUse(vmClassReservedInUse);
                    _value.setVmClassReservedTotal(vmClassReservedTotal);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // The zone value is an identifier of the consumption-domains Zone resource type, and
            // the field is optional.
            structFields.put("zone", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.consumption_domains.Zone")));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "zone", 
                   "zone", 
                   "getZone", 
                   "setZone");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("zone_name", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "zone_name", 
                   "zoneName", 
                   "getZoneName", 
                   "setZoneName");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // The only field here without OptionalType, matching the required Builder argument.
            structFields.put("vm_class", 
                new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.namespace_management.VirtualMachineClass"));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vm_class", 
                   "vmClass", 
                   "getVmClass", 
                   "setVmClass");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("dpp_id", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "dpp_id", 
                   "dppId", 
                   "getDppId", 
                   "setDppId");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // Both reserved-memory counters are optional Long values carried as IntegerType.
            structFields.put("vm_class_reserved_in_use", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vm_class_reserved_in_use", 
                   "vmClassReservedInUse", 
                   "getVmClassReservedInUse", 
                   "setVmClassReservedInUse");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("vm_class_reserved_total", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vm_class_reserved_total", 
                   "vmClassReservedTotal", 
                   "getVmClassReservedTotal", 
                   "setVmClassReservedTotal");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            // The type name starts with _VAPI_SERVICE_ID and is stamped on new dynamic holders.
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.vm_class_info", 
                structFields, 
                VmClassInfo.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code Info}
     * structure holds information about a PCI direct path device.
     *
     */
    public static final class Info implements Serializable, StaticStructure {

	/**
	 * name, currentMode and configurableModes are required: they are declared without OptionalType
	 * and taken by the Builder constructor. memoryInfo and vmClassesInfo hold nested structures
	 * whose types resolve lazily through TypeReference.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code name} field contains the name of the PCI direct path device.
         */
        private String name;
    
        /**
         * The {@code currentMode} field represents the current configuration mode of
         * the PCI direct path device.
         */
        private DirectPathDeviceMode currentMode;
    
        /**
         * The {@code configurableModes} field represents the configuration modes that
         * can be selected for the PCI direct path device.
         */
        private Set<DirectPathDeviceMode> configurableModes;
    
        /**
         * The {@code interconnectType} field represents the interconnect information of the
         * PCI direct path device.
         */
        private String interconnectType;
    
        /**
         * The {@code driverName} field contains the name of the driver associated to
         * the direct path device.
         */
        private String driverName;
    
        /**
         * The {@code driverVersion} field contains the version of the driver associated to
         * the direct path device.
         */
        private String driverVersion;
    
        /**
         * The {@code memoryInfo} field holds memory information of
         * the direct path device.
         */
        private MemoryInfo memoryInfo;
    
        /**
         * The {@code vms} field contains identifiers of virtual machines
         * which use the direct path device.
         *
         * The values are identifiers of the resource type {@code VirtualMachine}.
         */
        private Set<String> vms;
    
        /**
         * The {@code vmClassesInfo} field contains the information of the references to virtual
         * machine classes which use the direct path device.
         */
        private List<VmClassInfo> vmClassesInfo;
    
        /**
         * The {@code directPathProfiles} field contains the identifiers of the direct path profiles associated to
         * the direct path device.
         */
        private Set<String> directPathProfiles;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and all ten
         * Java fields start as null.
         */
        protected Info(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code name} field.
         *
         * @return The {@link String} field instance.
         */
        public String getName() {
            return name;
        }

        /**
         * Set the {@code name} field.
         *
         * @param name The {@link String} field instance.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get the {@code currentMode} field.
         *
         * @return The {@link DirectPathDeviceMode} field instance.
         */
        public DirectPathDeviceMode getCurrentMode() {
            return currentMode;
        }

        /**
         * Set the {@code currentMode} field.
         *
         * @param currentMode The {@link DirectPathDeviceMode} field instance.
         */
        public void setCurrentMode(DirectPathDeviceMode currentMode) {
            this.currentMode = currentMode;
        }

        /**
         * Get the {@code configurableModes} field.
         *
         * @return The {@link Set} field instance.
         */
        public Set<DirectPathDeviceMode> getConfigurableModes() {
            return configurableModes;
        }

        /**
         * Set the {@code configurableModes} field.
         *
         * @param configurableModes The {@link Set} field instance.
         */
        public void setConfigurableModes(Set<DirectPathDeviceMode> configurableModes) {
            // Stores the caller's Set itself, so later changes to that Set show through this
            // object.
            this.configurableModes = configurableModes;
        }

        /**
         * Get the {@code interconnectType} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getInterconnectType() {
            return interconnectType;
        }

        /**
         * Set the {@code interconnectType} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param interconnectType The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setInterconnectType(String interconnectType) {
            this.interconnectType = interconnectType;
        }

        /**
         * Get the {@code driverName} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getDriverName() {
            return driverName;
        }

        /**
         * Set the {@code driverName} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param driverName The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Get the {@code driverVersion} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getDriverVersion() {
            return driverVersion;
        }

        /**
         * Set the {@code driverVersion} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param driverVersion The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setDriverVersion(String driverVersion) {
            this.driverVersion = driverVersion;
        }

        /**
         * Get the {@code memoryInfo} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link MemoryInfo} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public MemoryInfo getMemoryInfo() {
            return memoryInfo;
        }

        /**
         * Set the {@code memoryInfo} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param memoryInfo The {@link MemoryInfo} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setMemoryInfo(MemoryInfo memoryInfo) {
            this.memoryInfo = memoryInfo;
        }

        /**
         * Get the {@code vms} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Set} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Set<String> getVms() {
            return vms;
        }

        /**
         * Set the {@code vms} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param vms The {@link Set} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setVms(Set<String> vms) {
            // Stores the given Set by reference, not a copy.
            this.vms = vms;
        }

        /**
         * Get the {@code vmClassesInfo} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link List} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public List<VmClassInfo> getVmClassesInfo() {
            return vmClassesInfo;
        }

        /**
         * Set the {@code vmClassesInfo} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param vmClassesInfo The {@link List} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setVmClassesInfo(List<VmClassInfo> vmClassesInfo) {
            // Stores the given List by reference, so its order and duplicates are kept as given.
            this.vmClassesInfo = vmClassesInfo;
        }

        /**
         * Get the {@code directPathProfiles} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Set} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Set<String> getDirectPathProfiles() {
            return directPathProfiles;
        }

        /**
         * Set the {@code directPathProfiles} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param directPathProfiles The {@link Set} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setDirectPathProfiles(Set<String> directPathProfiles) {
            // Stores the given Set by reference, not a copy.
            this.directPathProfiles = directPathProfiles;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Every key used in _updateDataValue must be registered in this definition.
            return DirectPathDevicesDefinitions.info;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // The holder is copied first, then all ten Java fields are written over it, replacing
            // any same-named holder entries.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The keys must equal the canonical names in __initStructType. Nested structures and
            // enums are converted with the types registered there.
            _dataValue.setField("name", BindingsUtil.toDataValue(this.name, (com.vmware.vapi.bindings.type.Type) _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("current_mode", BindingsUtil.toDataValue(this.currentMode, (com.vmware.vapi.bindings.type.Type) _getType().getField("current_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("configurable_modes", BindingsUtil.toDataValue(this.configurableModes, (com.vmware.vapi.bindings.type.Type) _getType().getField("configurable_modes"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("interconnect_type", BindingsUtil.toDataValue(this.interconnectType, (com.vmware.vapi.bindings.type.Type) _getType().getField("interconnect_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("driver_name", BindingsUtil.toDataValue(this.driverName, (com.vmware.vapi.bindings.type.Type) _getType().getField("driver_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("driver_version", BindingsUtil.toDataValue(this.driverVersion, (com.vmware.vapi.bindings.type.Type) _getType().getField("driver_version"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("memory_info", BindingsUtil.toDataValue(this.memoryInfo, (com.vmware.vapi.bindings.type.Type) _getType().getField("memory_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("vms", BindingsUtil.toDataValue(this.vms, (com.vmware.vapi.bindings.type.Type) _getType().getField("vms"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("vm_classes_info", BindingsUtil.toDataValue(this.vmClassesInfo, (com.vmware.vapi.bindings.type.Type) _getType().getField("vm_classes_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("direct_path_profiles", BindingsUtil.toDataValue(this.directPathProfiles, (com.vmware.vapi.bindings.type.Type) _getType().getField("direct_path_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, including the nested structures and any dynamic fields.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // Static field names are rejected so the holder never shadows a Java field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new Info(_dataValue);
        }

        public static Info _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for Info.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link Info}.
             */
            public static final class Builder
            {
            private String name;
            private DirectPathDeviceMode currentMode;
            private Set<DirectPathDeviceMode> configurableModes;
            private String interconnectType;
            private String driverName;
            private String driverVersion;
            private MemoryInfo memoryInfo;
            private Set<String> vms;
            private List<VmClassInfo> vmClassesInfo;
            private Set<String> directPathProfiles;
                /**
                 * Takes the three required fields. None is checked for null, and the Set is kept
                 * by reference.
                 */
                public Builder(String name, DirectPathDeviceMode currentMode, Set<DirectPathDeviceMode> configurableModes) {
                    this.name = name;
                    this.currentMode = currentMode;
                    this.configurableModes = configurableModes;
                }


            /**
             * Set the {@code interconnectType} field.
             *
             * @param interconnectType The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setInterconnectType(String interconnectType) {
                this.interconnectType = interconnectType;
                return this;
                }

            /**
             * Set the {@code driverName} field.
             *
             * @param driverName The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setDriverName(String driverName) {
                this.driverName = driverName;
                return this;
                }

            /**
             * Set the {@code driverVersion} field.
             *
             * @param driverVersion The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setDriverVersion(String driverVersion) {
                this.driverVersion = driverVersion;
                return this;
                }

            /**
             * Set the {@code memoryInfo} field.
             *
             * @param memoryInfo The {@link MemoryInfo} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setMemoryInfo(MemoryInfo memoryInfo) {
                this.memoryInfo = memoryInfo;
                return this;
                }

            /**
             * Set the {@code vms} field.
             *
             * @param vms The {@link Set} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setVms(Set<String> vms) {
                this.vms = vms;
                return this;
                }

            /**
             * Set the {@code vmClassesInfo} field.
             *
             * @param vmClassesInfo The {@link List} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setVmClassesInfo(List<VmClassInfo> vmClassesInfo) {
                this.vmClassesInfo = vmClassesInfo;
                return this;
                }

            /**
             * Set the {@code directPathProfiles} field.
             *
             * @param directPathProfiles The {@link Set} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setDirectPathProfiles(Set<String> directPathProfiles) {
                this.directPathProfiles = directPathProfiles;
                return this;
                }


            /**
             * Build the {@link Info} instance.
             *
             * @return {@link Info} instance based on the Builder
             */
                public Info build() {
                    // Each build makes a new Info, but the collections and the MemoryInfo are
                    // shared by reference with the Builder and with every Info built from it.
                    Info _value = new Info();
                    _value.setName(name);
                    _value.setCurrentMode(currentMode);
                    _value.setConfigurableModes(configurableModes);
                    _value.setInterconnectType(interconnectType);
                    _value.setDriverName(driverName);
                    _value.setDriverVersion(driverVersion);
                    _value.setMemoryInfo(memoryInfo);
                    _value.setVms(vms);
                    _value.setVmClassesInfo(vmClassesInfo);
                    _value.setDirectPathProfiles(directPathProfiles);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            structFields.put("name", 
                new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "name", 
                   "name", 
                   "getName", 
                   "setName");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // The enum type name must be the same string used for configurable_modes and new_mode,
            // so all three bind to DirectPathDeviceMode.
            structFields.put("current_mode", 
                new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.host.hardware.direct_path_devices.direct_path_device_mode", DirectPathDeviceMode.class));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "current_mode", 
                   "currentMode", 
                   "getCurrentMode", 
                   "setCurrentMode");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // A required SetType, so duplicate modes collapse and the field is not optional.
            structFields.put("configurable_modes", 
                new SetType(
                    new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.host.hardware.direct_path_devices.direct_path_device_mode", DirectPathDeviceMode.class)));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "configurable_modes", 
                   "configurableModes", 
                   "getConfigurableModes", 
                   "setConfigurableModes");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("interconnect_type", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "interconnect_type", 
                   "interconnectType", 
                   "getInterconnectType", 
                   "setInterconnectType");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("driver_name", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "driver_name", 
                   "driverName", 
                   "getDriverName", 
                   "setDriverName");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("driver_version", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "driver_version", 
                   "driverVersion", 
                   "getDriverVersion", 
                   "setDriverVersion");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("memory_info", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return DirectPathDevicesDefinitions.memoryInfo;
                        }
                    }));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "memory_info", 
                   "memoryInfo", 
                   "getMemoryInfo", 
                   "setMemoryInfo");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // Optional set of identifiers of the VirtualMachine resource type.
            structFields.put("vms", 
                new OptionalType(
                    new SetType(
                        new com.vmware.vapi.bindings.type.IdType("VirtualMachine"))));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vms", 
                   "vms", 
                   "getVms", 
                   "setVms");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // A list, unlike the Set fields, so order is kept and duplicates are allowed. Its
            // element type resolves lazily to vmClassInfo.
            structFields.put("vm_classes_info", 
                new OptionalType(
                    new ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return DirectPathDevicesDefinitions.vmClassInfo;
                            }
                        })));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vm_classes_info", 
                   "vmClassesInfo", 
                   "getVmClassesInfo", 
                   "setVmClassesInfo");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // Optional set of plain strings; no resource type is attached to these identifiers.
            structFields.put("direct_path_profiles", 
                new OptionalType(
                    new SetType(
                        new com.vmware.vapi.bindings.type.StringType())));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "direct_path_profiles", 
                   "directPathProfiles", 
                   "getDirectPathProfiles", 
                   "setDirectPathProfiles");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            // The type name starts with _VAPI_SERVICE_ID and is stamped on new dynamic holders.
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.info", 
                structFields, 
                Info.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code ListItem}
     * structure represents a PCI direct path device.
     *
     */
    public static final class ListItem implements Serializable, StaticStructure {

	/**
	 * Both fields are required: device is a plain StringType, not an IdType, and info is a nested
	 * Info structure.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code device} field refers to the PCI direct path device.
         */
        private String device;
    
        /**
         * The {@code info} field contains information of the {@code device}.
         */
        private Info info;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListItem() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and device and
         * info start as null.
         */
        protected ListItem(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code device} field.
         *
         * @return The {@link String} field instance.
         */
        public String getDevice() {
            return device;
        }

        /**
         * Set the {@code device} field.
         *
         * @param device The {@link String} field instance.
         */
        public void setDevice(String device) {
            this.device = device;
        }

        /**
         * Get the {@code info} field.
         *
         * @return The {@link Info} field instance.
         */
        public Info getInfo() {
            return info;
        }

        /**
         * Set the {@code info} field.
         *
         * @param info The {@link Info} field instance.
         */
        public void setInfo(Info info) {
            // Stores the Info by reference, so later changes to it show through this item.
            this.info = info;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.listItem;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // The holder is copied first, then device and info are written over it, replacing
            // same-named entries.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The keys must equal the canonical names in __initStructType.
            _dataValue.setField("device", BindingsUtil.toDataValue(this.device, (com.vmware.vapi.bindings.type.Type) _getType().getField("device"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("info", BindingsUtil.toDataValue(this.info, (com.vmware.vapi.bindings.type.Type) _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, nested Info included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // Static field names are rejected so the holder never shadows device or info.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.listItem;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.listItem.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListItem _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new ListItem(_dataValue);
        }

        public static ListItem _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for ListItem.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link ListItem}.
             */
            public static final class Builder
            {
            private String device;
            private Info info;
                /**
                 * Both fields are required, so there are no setters. Neither argument is checked
                 * for null.
                 */
                public Builder(String device, Info info) {
                    this.device = device;
                    this.info = info;
                }



            /**
             * Build the {@link ListItem} instance.
             *
             * @return {@link ListItem} instance based on the Builder
             */
                public ListItem build() {
                    // The Info is shared by reference with every item built from this Builder.
                    ListItem _value = new ListItem();
                    _value.setDevice(device);
                    _value.setInfo(info);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            structFields.put("device", 
                new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "device", 
                   "device", 
                   "getDevice", 
                   "setDevice");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // Required nested field. The TypeReference resolves info only when it is needed, so
            // its definition need not be initialized first.
            structFields.put("info", 
                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return DirectPathDevicesDefinitions.info;
                    }
                });
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "info", 
                   "info", 
                   "getInfo", 
                   "setInfo");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.list_item", 
                structFields, 
                ListItem.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code ListResult}
     * structure represents the result of listing PCI direct path devices.
     *
     */
    public static final class ListResult implements Serializable, StaticStructure {

	/**
	 * items is the only field and it is required, declared as a ListType without OptionalType.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code items} field contains the listed PCI direct path devices.
         */
        private List<ListItem> items;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListResult() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and items
         * starts as null.
         */
        protected ListResult(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code items} field.
         *
         * @return The {@link List} field instance.
         */
        public List<ListItem> getItems() {
            return items;
        }

        /**
         * Set the {@code items} field.
         *
         * @param items The {@link List} field instance.
         */
        public void setItems(List<ListItem> items) {
            // Stores the List by reference, so later changes to it show through this result.
            this.items = items;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.listResult;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // The holder is copied first, then items is written over it.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The key must equal the canonical name in __initStructType.
            _dataValue.setField("items", BindingsUtil.toDataValue(this.items, (com.vmware.vapi.bindings.type.Type) _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, every ListItem included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The name "items" is rejected because it is a static field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.listResult;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.listResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new ListResult(_dataValue);
        }

        public static ListResult _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for ListResult.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link ListResult}.
             */
            public static final class Builder
            {
            private List<ListItem> items;
                /**
                 * The required list is taken here without a null check and kept by reference.
                 */
                public Builder(List<ListItem> items) {
                    this.items = items;
                }



            /**
             * Build the {@link ListResult} instance.
             *
             * @return {@link ListResult} instance based on the Builder
             */
                public ListResult build() {
                    // Every result built from this Builder shares the same List.
                    ListResult _value = new ListResult();
                    _value.setItems(items);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // The list keeps order and duplicates. Its element type resolves lazily to listItem.
            structFields.put("items", 
                new ListType(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return DirectPathDevicesDefinitions.listItem;
                        }
                    }));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "items", 
                   "items", 
                   "getItems", 
                   "setItems");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.list_result", 
                structFields, 
                ListResult.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code ListDetails}
     * structure defines the details to include when listing PCI direct path devices.
     *
     */
    public static final class ListDetails implements Serializable, StaticStructure {

	/**
	 * vmClass is an optional Boolean, so null means unset, which is a different state from false.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code vmClass} field controls whether information about virtual machine
         * classes is returned.
         */
        private Boolean vmClass;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ListDetails() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and vmClass
         * starts as null.
         */
        protected ListDetails(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code vmClass} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Boolean} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Boolean getVmClass() {
            return vmClass;
        }

        /**
         * Set the {@code vmClass} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param vmClass The {@link Boolean} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setVmClass(Boolean vmClass) {
            this.vmClass = vmClass;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.listDetails;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            // The holder is copied first, then vm_class is written over it.
            StructValue _dataValue = null;

            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The key must equal the canonical name in __initStructType.
            _dataValue.setField("vm_class", BindingsUtil.toDataValue(this.vmClass, (com.vmware.vapi.bindings.type.Type) _getType().getField("vm_class"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The name "vm_class" is rejected because it is a static field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.listDetails;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.listDetails.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListDetails _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new ListDetails(_dataValue);
        }

        public static ListDetails _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for ListDetails.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link ListDetails}.
             */
            public static final class Builder
            {
            /**
             * The only field is optional, so the Builder needs no constructor arguments.
             */
            private Boolean vmClass;

            /**
             * Set the {@code vmClass} field.
             *
             * @param vmClass The {@link Boolean} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setVmClass(Boolean vmClass) {
                this.vmClass = vmClass;
                return this;
                }


            /**
             * Build the {@link ListDetails} instance.
             *
             * @return {@link ListDetails} instance based on the Builder
             */
                public ListDetails build() {
                    ListDetails _value = new ListDetails();
                    _value.setVmClass(vmClass);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // Optional BooleanType, so null remains distinct from false.
            structFields.put("vm_class", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "vm_class", 
                   "vmClass", 
                   "getVmClass", 
                   "setVmClass");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.list_details", 
                structFields, 
                ListDetails.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code FilterSpec}
     * structure defines the filtering criteria when listing PCI direct path devices.
     *
     */
    public static final class FilterSpec implements Serializable, StaticStructure {

	/**
	 * devices is required: it is declared as a SetType without OptionalType and passed to the
	 * Builder constructor. Duplicate device strings collapse in the Set.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code devices} field holds the PCI direct path devices to match.
         */
        private Set<String> devices;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public FilterSpec() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and devices
         * starts as null.
         */
        protected FilterSpec(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code devices} field.
         *
         * @return The {@link Set} field instance.
         */
        public Set<String> getDevices() {
            return devices;
        }

        /**
         * Set the {@code devices} field.
         *
         * @param devices The {@link Set} field instance.
         */
        public void setDevices(Set<String> devices) {
            // Stores the Set by reference, not a copy.
            this.devices = devices;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.filterSpec;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            StructValue _dataValue = null;

            // The holder is copied first, then devices is written over it.
            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The key must equal the canonical name in __initStructType.
            _dataValue.setField("devices", BindingsUtil.toDataValue(this.devices, (com.vmware.vapi.bindings.type.Type) _getType().getField("devices"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The name "devices" is rejected because it is a static field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.filterSpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static FilterSpec _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new FilterSpec(_dataValue);
        }

        public static FilterSpec _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for FilterSpec.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link FilterSpec}.
             */
            public static final class Builder
            {
            private Set<String> devices;
                /**
                 * The required Set is taken without a null check and kept by reference.
                 */
                public Builder(Set<String> devices) {
                    this.devices = devices;
                }



            /**
             * Build the {@link FilterSpec} instance.
             *
             * @return {@link FilterSpec} instance based on the Builder
             */
                public FilterSpec build() {
                    FilterSpec _value = new FilterSpec();
                    _value.setDevices(devices);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // A required set of plain strings, with no resource type attached.
            structFields.put("devices", 
                new SetType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "devices", 
                   "devices", 
                   "getDevices", 
                   "setDevices");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.filter_spec", 
                structFields, 
                FilterSpec.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code IterationSpec}
     * structure provides details about a paginated request.
     */
    public static final class IterationSpec implements Serializable, StaticStructure {

	/**
	 * Both fields are optional. pageSize is a Long carried as IntegerType, and no range is
	 * enforced here, so zero or negative values pass through this class unchanged.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code pageSize} field defines the maximum number of items in the result.
         */
        private Long pageSize;
    
        /**
         * The {@code marker} field defines the position in the result set.
         */
        private String marker;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public IterationSpec() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and both
         * fields start as null.
         */
        protected IterationSpec(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code pageSize} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Long} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Long getPageSize() {
            return pageSize;
        }

        /**
         * Set the {@code pageSize} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param pageSize The {@link Long} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setPageSize(Long pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Get the {@code marker} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link String} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public String getMarker() {
            return marker;
        }

        /**
         * Set the {@code marker} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param marker The {@link String} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setMarker(String marker) {
            this.marker = marker;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.iterationSpec;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            StructValue _dataValue = null;

            // The holder is copied first, then page_size and marker are written over it.
            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The keys must equal the canonical names in __initStructType.
            _dataValue.setField("page_size", BindingsUtil.toDataValue(this.pageSize, (com.vmware.vapi.bindings.type.Type) _getType().getField("page_size"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("marker", BindingsUtil.toDataValue(this.marker, (com.vmware.vapi.bindings.type.Type) _getType().getField("marker"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The names "page_size" and "marker" are rejected because they are static fields.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.iterationSpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.iterationSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static IterationSpec _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new IterationSpec(_dataValue);
        }

        public static IterationSpec _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for IterationSpec.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link IterationSpec}.
             */
            public static final class Builder
            {
            /**
             * Both fields are optional, so the Builder needs no constructor arguments.
             */
            private Long pageSize;
            private String marker;

            /**
             * Set the {@code pageSize} field.
             *
             * @param pageSize The {@link Long} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setPageSize(Long pageSize) {
                this.pageSize = pageSize;
                return this;
                }

            /**
             * Set the {@code marker} field.
             *
             * @param marker The {@link String} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setMarker(String marker) {
                this.marker = marker;
                return this;
                }


            /**
             * Build the {@link IterationSpec} instance.
             *
             * @return {@link IterationSpec} instance based on the Builder
             */
                public IterationSpec build() {
                    IterationSpec _value = new IterationSpec();
                    _value.setPageSize(pageSize);
                    _value.setMarker(marker);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // Optional, with no bounds given to IntegerType here.
            structFields.put("page_size", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.IntegerType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "page_size", 
                   "pageSize", 
                   "getPageSize", 
                   "setPageSize");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            structFields.put("marker", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "marker", 
                   "marker", 
                   "getMarker", 
                   "setMarker");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.iteration_spec", 
                structFields, 
                IterationSpec.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code ConfigureSpec} structure defines the
     * new configuration of a PCI direct path device.
     *
     */
    public static final class ConfigureSpec implements Serializable, StaticStructure {

	/**
	 * device is required and newMode is optional. newMode can also hold a DirectPathDeviceMode
	 * whose name is not predefined, because valueOf creates such instances.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code device} field refers to the PCI direct path device that needs to
         * be updated.
         */
        private String device;
    
        /**
         * The {@code newMode} field defines the new configuration mode of
         * the PCI direct path device.
         */
        private DirectPathDeviceMode newMode;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ConfigureSpec() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and both
         * fields start as null.
         */
        protected ConfigureSpec(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code device} field.
         *
         * @return The {@link String} field instance.
         */
        public String getDevice() {
            return device;
        }

        /**
         * Set the {@code device} field.
         *
         * @param device The {@link String} field instance.
         */
        public void setDevice(String device) {
            this.device = device;
        }

        /**
         * Get the {@code newMode} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link DirectPathDeviceMode} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public DirectPathDeviceMode getNewMode() {
            return newMode;
        }

        /**
         * Set the {@code newMode} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param newMode The {@link DirectPathDeviceMode} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setNewMode(DirectPathDeviceMode newMode) {
            this.newMode = newMode;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.configureSpec;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            StructValue _dataValue = null;

            // The holder is copied first, then device and new_mode are written over it.
            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The keys must equal the canonical names in __initStructType.
            _dataValue.setField("device", BindingsUtil.toDataValue(this.device, (com.vmware.vapi.bindings.type.Type) _getType().getField("device"), TypeConverterImpl.getZonedDateTimeInstance()));
            _dataValue.setField("new_mode", BindingsUtil.toDataValue(this.newMode, (com.vmware.vapi.bindings.type.Type) _getType().getField("new_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The names "device" and "new_mode" are rejected because they are static fields.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.configureSpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.configureSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ConfigureSpec _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new ConfigureSpec(_dataValue);
        }

        public static ConfigureSpec _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for ConfigureSpec.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link ConfigureSpec}.
             */
            public static final class Builder
            {
            private String device;
            private DirectPathDeviceMode newMode;
                /**
                 * Only device is required, and it is not checked for null. newMode stays null
                 * unless its setter is called.
                 */
                public Builder(String device) {
                    this.device = device;
                }


            /**
             * Set the {@code newMode} field.
             *
             * @param newMode The {@link DirectPathDeviceMode} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setNewMode(DirectPathDeviceMode newMode) {
                this.newMode = newMode;
                return this;
                }


            /**
             * Build the {@link ConfigureSpec} instance.
             *
             * @return {@link ConfigureSpec} instance based on the Builder
             */
                public ConfigureSpec build() {
                    ConfigureSpec _value = new ConfigureSpec();
                    _value.setDevice(device);
                    _value.setNewMode(newMode);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            structFields.put("device", 
                new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "device", 
                   "device", 
                   "getDevice", 
                   "setDevice");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

            // Uses the same enum type name as current_mode in Info, wrapped in OptionalType so it
            // can be null.
            structFields.put("new_mode", 
                new OptionalType(
                    new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.host.hardware.direct_path_devices.direct_path_device_mode", DirectPathDeviceMode.class)));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "new_mode", 
                   "newMode", 
                   "getNewMode", 
                   "setNewMode");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.configure_spec", 
                structFields, 
                ConfigureSpec.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }


    /**
     * The {@code ConfigureResult}
     * structure defines the result of configuring a PCI direct path device.
     *
     */
    public static final class ConfigureResult implements Serializable, StaticStructure {

	/**
	 * configureImpacts is optional, so null (unset) is distinct from an empty Set.
	 */
	private static final long serialVersionUID = 1L;
    
        // Structure fields
        /**
         * The {@code configureImpacts} field contains the impacts of applying the
         * configuration to the PCI direct path device.
         */
        private Set<ConfigureImpact> configureImpacts;
    
        /**
         * Holds the dynamic fields of the structure. It
         * is safe to set the field to null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public ConfigureResult() {
        }

        /**
         * Only _newInstance calls this. The StructValue becomes the dynamic holder, and
         * configureImpacts starts as null.
         */
        protected ConfigureResult(StructValue _dynamicStructureFields) {
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Get the {@code configureImpacts} field. This attribute can be {@code null} to
         * indicate that the field is unset.
         *
         * @return The {@link Set} field instance. May be {@code null}
         *         indicating the field is unset.
         */
        public Set<ConfigureImpact> getConfigureImpacts() {
            return configureImpacts;
        }

        /**
         * Set the {@code configureImpacts} field. This attribute can be set to
         * {@code null} to unset the field.
         *
         * @param configureImpacts The {@link Set} field instance.
         *                   May be {@code null} to indicate the field is unset.
         */
        public void setConfigureImpacts(Set<ConfigureImpact> configureImpacts) {
            // Stores the Set by reference, not a copy.
            this.configureImpacts = configureImpacts;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DirectPathDevicesDefinitions.configureResult;
        }

        /**
         * Convert this Java class to {@link com.vmware.vapi.data.StructValue}
         *
         * Creates a {@link com.vmware.vapi.data.StructValue} based on dynamic
         * fields and this object's static fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} instance
         */
        public StructValue _getDataValue() {
            StructValue _dataValue = null;

            // The holder is copied first, then configure_impacts is written over it.
            if (this.__dynamicStructureFields != null) {
                _dataValue = __dynamicStructureFields.copy();
            } else {
                _dataValue = createEmptyStructValue();
            }

            _updateDataValue(_dataValue);

            return _dataValue;
        }

        /**
         * Sets the static fields into the provided
         * {@link com.vmware.vapi.data.StructValue}
         *
         * @param _dataValue {@link com.vmware.vapi.data.StructValue}
         */
        protected void _updateDataValue(StructValue _dataValue) {
            // The key must equal the canonical name in __initStructType.
            _dataValue.setField("configure_impacts", BindingsUtil.toDataValue(this.configureImpacts, (com.vmware.vapi.bindings.type.Type) _getType().getField("configure_impacts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the contained type information
         */
        public void _validate() {
            // Validates the merged value, dynamic fields included.
            StructValue _dataValue = this._getDataValue();
            StructType _type = (StructType) this._getType();
            _type.validate(_dataValue);
        }

        /**
         * Compares if two objects of these type are identical.
         *
         * @param object Other object
         * @return {@code true} if the other object is of this type and the content
         *         is the same, {@code false} otherwise
         */
        @Override
        public boolean equals(Object object) {
            // Must stay consistent with hashCode; both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, object);
        }

        /**
         * Computes the hash code of the structure.
         */
        @Override
        public int hashCode() {
            int ret = BindingsUtil.computeHashCode(this);
            return ret;
        }

        /**
         * Get string representation of the object.
         *
         * @return The StructType representation of this object in string format
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String valueName, DataValue value) {
            // The name "configure_impacts" is rejected because it is a static field.
            if (this._getType().getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure contains static field with name " + valueName);
            }
            // Lazy allocation of dynamic dataval holder
            if (this.__dynamicStructureFields == null) {
                // The holder is created on first use with this type's canonical name.
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(valueName, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String valueName) {
            // Throws when there is no holder or the name is missing from it.
            if (this.__dynamicStructureFields == null
                || !this.__dynamicStructureFields.getFieldNames().contains(valueName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                            + valueName);
            }
            return this.__dynamicStructureFields.getField(valueName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns the immutable empty set when no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return DirectPathDevicesDefinitions.configureResult;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // A holder from _newInstance may carry a different type name, and that name wins.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }

            return DirectPathDevicesDefinitions.configureResult.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ConfigureResult _newInstance(StructValue _dataValue) {
            // Wraps the given StructValue by reference, without copying it.
            return new ConfigureResult(_dataValue);
        }

        public static ConfigureResult _newInstance2(StructValue _dataValue) {
            return _newInstance(_dataValue);
        }


            /*
             * Builder class for ConfigureResult.
             *
             * Used as a helper class to encapsulate required properties for creating
             * a new {@link ConfigureResult}.
             */
            public static final class Builder
            {
            /**
             * The only field is optional, so the Builder needs no constructor arguments.
             */
            private Set<ConfigureImpact> configureImpacts;

            /**
             * Set the {@code configureImpacts} field.
             *
             * @param configureImpacts The {@link Set} field instance. May be
             *    null to indicate the field is unset.
             */
            public Builder setConfigureImpacts(Set<ConfigureImpact> configureImpacts) {
                this.configureImpacts = configureImpacts;
                return this;
                }


            /**
             * Build the {@link ConfigureResult} instance.
             *
             * @return {@link ConfigureResult} instance based on the Builder
             */
                public ConfigureResult build() {
                    ConfigureResult _value = new ConfigureResult();
                    _value.setConfigureImpacts(configureImpacts);
                    return _value;
                }
            }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetail = null;
            // No cross-field validators are registered.
            java.util.List<ConstraintValidator> structValidators = null;
            java.util.Map<String, Type> structFields = new java.util.LinkedHashMap<String, Type>();
    
            java.util.Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new java.util.HashMap<String, StructType.FieldNameDetails>();
    
            // An optional set whose elements bind to ConfigureImpact through its enum type name.
            structFields.put("configure_impacts", 
                new OptionalType(
                    new SetType(
                        new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.host.hardware.direct_path_devices.configure_impact", ConfigureImpact.class))));
            fieldNameDetail =
               new StructType.FieldNameDetails(
                   "configure_impacts", 
                   "configureImpacts", 
                   "getConfigureImpacts", 
                   "setConfigureImpacts");
            fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
    
            return new StructType(
                "com.vmware.vcenter.host.hardware.direct_path_devices.configure_result", 
                structFields, 
                ConfigureResult.class,
                structValidators, 
                false,
                null, 
                fieldNameDetails,
                null,
                null
                );
        }
    }



    /**
     * The {@code _VAPI_OPERATIONS} class contains strings for the operation
     * identifiers.
     */
    public enum _VAPI_OPERATIONS {
    
        
        /**
         * The operation identifier is the id string, not name(): the constant is configure_Task
         * while the id is "configure$task".
         */
        configure_Task("configure$task");

    
        
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Returns the id given at construction, which never changes afterward.
         */
        public final String id() {
            return id;
        }
    }

    /**
     * Identifier of the service 
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.host.hardware.direct_path_devices";
}
