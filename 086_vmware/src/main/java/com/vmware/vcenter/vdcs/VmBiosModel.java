package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * BIOS configuration for a virtual machine.
 */
public final class VmBiosModel
        implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    
    /**
     * Enumeration of possible firmware types for a virtual machine
     */
    public final static class FirmwareType extends ApiEnumeration<FirmwareType> {
        
        /**
         * _UNKNOWN has no matching constant and is left out of VALUES_ARRAY, so values() returns
         * three entries.
         */
        public enum Values {
            /**
             * Legacy BIOS firmware type.
             */
            BIOS,
            /**
             * EFI firmware type.
             */
            EFI,
            /**
             * CSM (Compatibility Support Module) boot firmware type. CSM is a combination
             * of EFI firmware and a software module that emulates BIOS for backwards
             * compatibility to legacy devices or hardware.
             */
            CSM,
            /**
             * represents implementation specific value undefined by this structure.
             */
            _UNKNOWN;
        }
        
        /**
         * Each constant is named from Values, so getEnumValue maps it back to the same Values
         * entry.
         */
        public final static FirmwareType BIOS = new FirmwareType(Values.BIOS.toString());
        public final static FirmwareType EFI = new FirmwareType(Values.EFI.toString());
        public final static FirmwareType CSM = new FirmwareType(Values.CSM.toString());
        
        private final static long serialVersionUID = 1L;
        private final static FirmwareType[] VALUES_ARRAY =
                new FirmwareType[] {
                BIOS,
                EFI,
                CSM,
                };
        /**
         * Holds only the three predefined constants; valueOf looks names up here before creating
         * anything.
         */
        private final static Map<String, FirmwareType> NAME_TO_VALUE_MAP =
                ApiEnumeration.<FirmwareType>buildNameMap(VALUES_ARRAY);
        
        /**
         * Returns an array containing the constants of this enum class, in the order
         * they're declared.
         * @return Array with the values of the enum
         */
        public static FirmwareType[] values() {
            // Returns a clone so callers cannot reorder or replace entries of the shared array.
            return VALUES_ARRAY.clone();
        }
        
        /**
         * Returns the enum constant of this class with the specified name.
         * @param name Name of the enum to be returned
         * @return Enum with the specified name
         */
        public static FirmwareType valueOf(String name) {
            // Null is rejected explicitly because the map lookup alone would return null and fall
            // through to creating an instance.
            if (name == null) {
                throw new NullPointerException();
            }
            FirmwareType predefined = NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names outside the map, for example "efi", get a new instance on each call, so
            // comparing them by reference fails.
            return new FirmwareType(name);
        }
        
        /**
         * This instance is named "_UNKNOWN", which getEnumValue resolves to Values._UNKNOWN.
         */
        private FirmwareType() { super(Values._UNKNOWN.name());}
        private FirmwareType(String name) { super(name); }
        
        /**
         * True for every name not among BIOS, EFI and CSM, and for "_UNKNOWN" itself.
         */
        public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
        
        public Values getEnumValue() {
            try {
                // Values.valueOf is case-sensitive, so "Bios" yields _UNKNOWN instead of BIOS.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        
        // Resolve a deserialized instance through valueOf(this.name()).
        private Object readResolve() {
            // Deserialized copies of BIOS, EFI or CSM are replaced with the shared constants so
            // reference comparison keeps working; other names still produce new objects.
            return FirmwareType.valueOf(this.name());
        }
        
    }
    
    /**
     * Identifier of the virtual machine BIOS setting.
     * <p>
     * This is a read-only optional field that will be supplied only in response.
     * 
     * @see #getId()
     * @see #setId(String)
     */
    private String id;
    /**
     * The UUID for the virtual machine. The value can be specified by the
     * administrator and should be unique across all VMs in the vCenter Server
     * system. If it is not set, it will be generated.
     * 
     * @see #getUuid()
     * @see #setUuid(String)
     */
    private String uuid;
    /**
     * The firmware used to boot the virtual machine.
     * 
     * @see #getFirmware()
     * @see #setFirmware(FirmwareType)
     */
    private FirmwareType firmware;
    /**
     * How long the virtual machine will pause before starting the boot. If it is
     * not set (i.e. the value is 0), the boot delay feature will be not used.
     * 
     * @see #getBootDelay()
     * @see #setBootDelay(Long)
     */
    private Long bootDelay;
    /**
     * Flag, indicating whether a screen for changing BIOS boot settings will be
     * available on the next boot of the virtual machine.
     * 
     * @see #getEnterBiosSetup()
     * @see #setEnterBiosSetup(Boolean)
     */
    private Boolean enterBiosSetup;
    /**
     * Order in which the virtual machine will attempt to boot from all virtual
     * disks, CD-ROMs, DVD drives, and bootable NICs.
     * 
     * @see #getBootableDevices()
     * @see #setBootableDevices(List)
     */
    private List<BootableDeviceModel> bootableDevices;
    
    /**
     * Constructs VmBiosModel with default values.
     */
    public VmBiosModel() {
        this(createEmptyStructValue());
    }
    /**
     * Construct VmBiosModel from the provided {@link StructValue}.
     * @param __dynamicStructureFields for holding field values.
     * @exception IllegalArgumentException if the {@code __dynamicStructureFields} is
     *     {@code null}.
     */
    protected VmBiosModel(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    
    /**
     * Identifier of the virtual machine BIOS setting.
     * <p>
     * This is a read-only optional field that will be supplied only in response.
     * 
     * @return {@code final String} instance containing the field value.
     */
    public String getId() {
        return id;
    }
    
    /**
     * Identifier of the virtual machine BIOS setting.
     * <p>
     * This is a read-only optional field that will be supplied only in response.
     * 
     * @param id {@code String} instance containing the value for the field.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * The UUID for the virtual machine. The value can be specified by the
     * administrator and should be unique across all VMs in the vCenter Server
     * system. If it is not set, it will be generated.
     * 
     * @return {@code final String} instance containing the field value.
     */
    public String getUuid() {
        return uuid;
    }
    
    /**
     * The UUID for the virtual machine. The value can be specified by the
     * administrator and should be unique across all VMs in the vCenter Server
     * system. If it is not set, it will be generated.
     * 
     * @param uuid {@code String} instance containing the value for the field.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    /**
     * The firmware used to boot the virtual machine.
     * 
     * @return {@code final FirmwareType} instance containing the field value.
     */
    public FirmwareType getFirmware() {
        return firmware;
    }
    
    /**
     * The firmware used to boot the virtual machine.
     * 
     * @param firmware {@code FirmwareType} instance containing the value for the field.
     */
    public void setFirmware(FirmwareType firmware) {
        this.firmware = firmware;
    }
    
    /**
     * How long the virtual machine will pause before starting the boot. If it is
     * not set (i.e. the value is 0), the boot delay feature will be not used.
     * 
     * @return {@code final Long} instance containing the field value.
     */
    public Long getBootDelay() {
        return bootDelay;
    }
    
    /**
     * How long the virtual machine will pause before starting the boot. If it is
     * not set (i.e. the value is 0), the boot delay feature will be not used.
     * 
     * @param bootDelay {@code Long} instance containing the value for the field.
     */
    public void setBootDelay(Long bootDelay) {
        this.bootDelay = bootDelay;
    }
    
    /**
     * Flag, indicating whether a screen for changing BIOS boot settings will be
     * available on the next boot of the virtual machine.
     * 
     * @return {@code final Boolean} instance containing the field value.
     */
    public Boolean getEnterBiosSetup() {
        return enterBiosSetup;
    }
    
    /**
     * Flag, indicating whether a screen for changing BIOS boot settings will be
     * available on the next boot of the virtual machine.
     * 
     * @param enterBiosSetup {@code Boolean} instance containing the value for the field.
     */
    public void setEnterBiosSetup(Boolean enterBiosSetup) {
        this.enterBiosSetup = enterBiosSetup;
    }
    
    /**
     * Order in which the virtual machine will attempt to boot from all virtual
     * disks, CD-ROMs, DVD drives, and bootable NICs.
     * 
     * @return {@code final List<BootableDeviceModel>} instance containing the field value.
     */
    public List<BootableDeviceModel> getBootableDevices() {
        return bootableDevices;
    }
    
    /**
     * Order in which the virtual machine will attempt to boot from all virtual
     * disks, CD-ROMs, DVD drives, and bootable NICs.
     * 
     * @param bootableDevices {@code List<BootableDeviceModel>} instance containing the value for the field.
     */
    public void setBootableDevices(List<BootableDeviceModel> bootableDevices) {
        this.bootableDevices = bootableDevices;
    }
    
    /**
     * Both this and _getClassType return StructDefinitions.vmBiosModel; the field names used below
     * must exist in that type.
     */
    public StructType _getType() {
        return StructDefinitions.vmBiosModel;
    }
    
    public StructValue _getDataValue() {
        // Static fields go onto the result of copy(), so __dynamicStructureFields in this class
        // keeps only dynamic fields.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Every static field is set, including null ones, so the result always carries all six names;
     * a field added to the class must also be added here or it is dropped.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField(
            "id",
            BindingsUtil.toDataValue(
                this.id,
                _getType().getField("id")));
        structValue.setField(
            "uuid",
            BindingsUtil.toDataValue(
                this.uuid,
                _getType().getField("uuid")));
        structValue.setField(
            "firmware",
            BindingsUtil.toDataValue(
                this.firmware,
                _getType().getField("firmware")));
        structValue.setField(
            "boot_delay",
            BindingsUtil.toDataValue(
                this.bootDelay,
                _getType().getField("boot_delay")));
        structValue.setField(
            "enter_bios_setup",
            BindingsUtil.toDataValue(
                this.enterBiosSetup,
                _getType().getField("enter_bios_setup")));
        structValue.setField(
            "bootable_devices",
            BindingsUtil.toDataValue(
                this.bootableDevices,
                _getType().getField("bootable_devices")));
    }
    
    /**
     * Validates the merged value built by _getDataValue, not __dynamicStructureFields alone.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }
    
    /**
     * equals and hashCode both delegate to BindingsUtil; change them together.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }
    
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
    }
    
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }
    
    /**
     * A dynamic field may not reuse a static name such as "uuid", since _updateDataValue would
     * overwrite it.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
            "The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }
    
    /**
     * Throws BindingsException when absent; static field names are never found here.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }
    
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }
    
    /**
     * All fields are optional; unset ones are copied into the result as null.
     */
    public final static class Builder {
        private String id;
        private String uuid;
        private FirmwareType firmware;
        private Long bootDelay;
        private Boolean enterBiosSetup;
        private List<BootableDeviceModel> bootableDevices;
        
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        
        public Builder setFirmware(FirmwareType firmware) {
            this.firmware = firmware;
            return this;
        }
        
        public Builder setBootDelay(Long bootDelay) {
            this.bootDelay = bootDelay;
            return this;
        }
        
        public Builder setEnterBiosSetup(Boolean enterBiosSetup) {
            this.enterBiosSetup = enterBiosSetup;
            return this;
        }
        
        public Builder setBootableDevices(List<BootableDeviceModel> bootableDevices) {
            this.bootableDevices = bootableDevices;
            return this;
        }
        
        /**
         * Starts from the default constructor, so the built value never has dynamic fields.
         */
        public VmBiosModel build() {
            VmBiosModel result = new VmBiosModel();
            result.setId(id);
            result.setUuid(uuid);
            result.setFirmware(firmware);
            result.setBootDelay(bootDelay);
            result.setEnterBiosSetup(enterBiosSetup);
            result.setBootableDevices(bootableDevices);
            return result;
        }
    }
    
    public static StructType _getClassType() {
        return StructDefinitions.vmBiosModel;
    }
    
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }
    
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * The given StructValue becomes the dynamic field store as is; all six static fields start
     * null and are not read from it.
     */
    public static VmBiosModel _newInstance(
    StructValue structValue) {
        return new VmBiosModel(structValue);
    }
    
    /*
     * Stores struct field values
     */
    protected final StructValue __dynamicStructureFields;
    
    /**
     * Named after vmBiosModel, so _getCanonicalName of a default instance equals
     * _getCanonicalTypeName.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmBiosModel.getName());
    }
    
}
