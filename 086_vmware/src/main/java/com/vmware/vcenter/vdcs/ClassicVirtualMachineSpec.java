package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code ClassicVirtualMachineSpec} <em>structure</em> contains
 * information used to configure a standalone virtual machine.
 */
public final class ClassicVirtualMachineSpec implements Serializable, StaticStructure {

    /**
     * Kept fixed so that serialized instances stay readable while the set of fields is unchanged.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Information associated with a standalone VM's storage.
     * @see ClassicVmStorageModel
     */
    private ClassicVmStorageModel classicVmStorage;

    /**
     * Information related to the virtual machine.
     * @see VirtualMachineModel
     */
    private VirtualMachineModel vm;

    /**
     * Information relating to vApp VMs.
     * @see VmVAppModel
     */
    private VmVAppModel vappVm;

    /**
     * Information related to a virtual machine's compute settings.
     * @see VmComputeModel
     */
    private VmComputeModel vmCompute;

    /**
     * Information related to a virtual machine's storage settings.
     * @see VmStorageModel
     */
    private VmStorageModel vmStorage;

    /**
     * Information related to a virtual machine's networking settings.
     * @see VmNetworkingModel
     */
    private VmNetworkingModel vmNetworking;

    /**
     * Information related to a virtual machine's internal video card device.
     * @see VideoCardModel
     */
    private VideoCardModel videoCard;

    /**
     * Information related to a virtual machine's internal sound card device.
     * @see SoundCardModel
     */
    private SoundCardModel soundCard;

    /**
     * Information related to a virtual machine's internal USB controller
     * device.
     * @see UsbControllerModel
     */
    private Map<String, UsbControllerModel> usbControllers;

    /**
     * Information related to a virtual machine's USB device.
     * @see UsbDeviceModel
     */
    private Map<String, UsbDeviceModel> usbDevices;

    /**
     * Information related to a virtual machine's CD-ROM(s).
     * @see CdromModel
     */
    private Map<String, CdromModel> cdroms;

    /**
     * Keyed by String like cdroms. Like every map here, it is stored as given, with no copy.
     */
    private Map<String, ParallelPortModel> parallelPorts;

    private Map<String, SerialPortModel> serialPorts;

    private Map<String, FloppyModel> floppies;

    /**
     * Virtual hardware BIOS settings.
     * @see VmBiosModel
     */
    private VmBiosModel bios;

    /**
     * Properties associated given to a guest OS during a customization process.
     * @see VmCustomizationSettingsModel
     */
    private VmCustomizationSettingsModel customizationSettings;

    /**
     * Properties associated with virtual hardware platform features.
     * @see VmPlatformSettingsModel
     */
    private VmPlatformSettingsModel platformSettings;

    /**
     * Properties associated with various virtual hardware configuration
     * options, such as boot order, etc.
     * @see VmExtraSettingsModel
     */
    private VmExtraSettingsModel extraSettings;

    /**
     * Holds the fields that have no Java member here, plus the structure name. It is never null
     * because the constructor checks it. The Java members above are kept apart and merged with it
     * only in _getDataValue.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Use {@link ClassicVirtualMachineSpec.Builder} to construct new
     * instances.
     */
    public ClassicVirtualMachineSpec() {
        // Starts from an empty value named after the static type. For instances made this way,
        // _getCanonicalName therefore equals _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * The given StructValue is kept by reference, not copied, so dynamic fields set later through
     * this object also appear in the caller's value. Validate rejects null with
     * IllegalArgumentException.
     */
    protected ClassicVirtualMachineSpec(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);

        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#classicVmStorage}.
     */
    public ClassicVmStorageModel getClassicVmStorage() {
        return classicVmStorage;
    }

    /**
     * @param classicVmStorage New value to be set into 
     *                          {@link ClassicVirtualMachineSpec#classicVmStorage}.
     */
    public void setClassicVmStorage(ClassicVmStorageModel classicVmStorage) {
        this.classicVmStorage = classicVmStorage;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#vm}.
     */
    public VirtualMachineModel getVm() {
        return vm;
    }

    /**
     * @param vm New value to be set into
     *           {@link ClassicVirtualMachineSpec#vm}.
     */
    public void setVm(VirtualMachineModel vm) {
        this.vm = vm;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#vappVm}.
     */
    public VmVAppModel getVappVm() {
        return vappVm;
    }

    /**
     * @param vappVm New value to be set into
     *               {@link ClassicVirtualMachineSpec#vappVm}.
     */
    public void setVappVm(VmVAppModel vappVm) {
        this.vappVm = vappVm;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#vmCompute}.
     */
    public VmComputeModel getVmCompute() {
        return vmCompute;
    }

    /**
     * @param vmCompute New value to be set into
     *                  {@link ClassicVirtualMachineSpec#vmCompute}.
     */
    public void setVmCompute(VmComputeModel vmCompute) {
        this.vmCompute = vmCompute;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#vmStorage}.
     */
    public VmStorageModel getVmStorage() {
        return vmStorage;
    }

    /**
     * @param vmStorage New value to be set into
     *                  {@link ClassicVirtualMachineSpec#vmStorage}.
     */
    public void setVmStorage(VmStorageModel vmStorage) {
        this.vmStorage = vmStorage;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#vmNetworking}.
     */
    public VmNetworkingModel getVmNetworking() {
        return vmNetworking;
    }

    /**
     * @param vmNetworking New value to be set into
     *                     {@link ClassicVirtualMachineSpec#vmNetworking}.
     */
    public void setVmNetworking(VmNetworkingModel vmNetworking) {
        this.vmNetworking = vmNetworking;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#videoCard}.
     */
    public VideoCardModel getVideoCard() {
        return videoCard;
    }

    /**
     * @param videoCard New value to be set into
     *                  {@link ClassicVirtualMachineSpec#videoCard}.
     */
    public void setVideoCard(VideoCardModel videoCard) {
        this.videoCard = videoCard;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#soundCard}.
     */
    public SoundCardModel getSoundCard() {
        return soundCard;
    }

    /**
     * @param soundCard New value to be set into
     *                  {@link ClassicVirtualMachineSpec#soundCard}.
     */
    public void setSoundCard(SoundCardModel soundCard) {
        this.soundCard = soundCard;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#usbControllers}.
     */
    public Map<String, UsbControllerModel> getUsbControllers() {
        return usbControllers;
    }

    /**
     * @param usbControllers New value to be set into
     *                       {@link ClassicVirtualMachineSpec#usbControllers}.
     */
    public void setUsbControllers(Map<String, UsbControllerModel> usbControllers) {
        // The map is stored by reference, so later changes to the caller's map show in this object
        // and in _getDataValue.
        this.usbControllers = usbControllers;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#usbDevices}.
     */
    public Map<String, UsbDeviceModel> getUsbDevices() {
        return usbDevices;
    }

    /**
     * @param usbDevices New value to be set into
     *                   {@link ClassicVirtualMachineSpec#usbDevices}.
     */
    public void setUsbDevices(Map<String, UsbDeviceModel> usbDevices) {
        this.usbDevices = usbDevices;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#cdroms}.
     */
    public Map<String, CdromModel> getCdroms() {
        return cdroms;
    }

    /**
     * @param cdroms New value to be set into {@link ClassicVirtualMachineSpec#cdroms}.
     */
    public void setCdroms(Map<String, CdromModel> cdroms) {
        this.cdroms = cdroms;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#parallelPorts}.
     */
    public Map<String, ParallelPortModel> getParallelPorts() {
        return parallelPorts;
    }

    /**
     * @param parallelPorts New value to be set into
     *                      {@link ClassicVirtualMachineSpec#parallelPorts}.
     */
    public void setParallelPorts(Map<String, ParallelPortModel> parallelPorts) {
        this.parallelPorts = parallelPorts;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#serialPorts}.
     */
    public Map<String, SerialPortModel> getSerialPorts() {
        return serialPorts;
    }

    /**
     * @param serialPorts New value to be set into
     *                    {@link ClassicVirtualMachineSpec#serialPorts}.
     */
    public void setSerialPorts(Map<String, SerialPortModel> serialPorts) {
        this.serialPorts = serialPorts;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#floppies}.
     */
    public Map<String, FloppyModel> getFloppies() {
        return floppies;
    }

    /**
     * @param floppies New value to be set into
     *                 {@link ClassicVirtualMachineSpec#floppies}.
     */
    public void setFloppies(Map<String, FloppyModel> floppies) {
        this.floppies = floppies;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#bios}.
     */
    public VmBiosModel getBios() {
        return bios;
    }

    /**
     * @param bios New value to be set into
     *             {@link ClassicVirtualMachineSpec#bios}.
     */
    public void setBios(VmBiosModel bios) {
        this.bios = bios;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#customizationSettings}.
     */
    public VmCustomizationSettingsModel getCustomizationSettings() {
        return customizationSettings;
    }

    /**
     * @param customizationSettings New value to be set into
     *                              {@link ClassicVirtualMachineSpec#customizationSettings}.
     */
    public void setCustomizationSettings(VmCustomizationSettingsModel customizationSettings) {
        this.customizationSettings = customizationSettings;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#platformSettings}.
     */
    public VmPlatformSettingsModel getPlatformSettings() {
        return platformSettings;
    }

    /**
     * @param platformSettings New value to be set into
     *                         {@link ClassicVirtualMachineSpec#platformSettings}.
     */
    public void setPlatformSettings(VmPlatformSettingsModel platformSettings) {
        this.platformSettings = platformSettings;
    }

    /**
     * @return Returns the value of {@link ClassicVirtualMachineSpec#extraSettings}.
     */
    public VmExtraSettingsModel getExtraSettings() {
        return extraSettings;
    }

    /**
     * @param extraSettings New value to be set into
     *                      {@link ClassicVirtualMachineSpec#extraSettings}.
     */
    public void setExtraSettings(VmExtraSettingsModel extraSettings) {
        this.extraSettings = extraSettings;
    }

    /**
     * @return Type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.classicVirtualMachineSpec;
    }

    /**
     * Return the {@code StructValue} equivalent to this structure, including
     * its dynamic fields.
     * 
     * @return StructValue corresponding to the structure
     */
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields leaves __dynamicStructureFields
        // unchanged. The result starts with the dynamic fields, and every static field is then
        // written over them.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all eighteen static fields whatever their values. The string keys are the wire names,
     * looked up in StructDefinitions.classicVirtualMachineSpec. A member added to this class
     * without a line here is never sent or validated.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("classic_vm_storage", BindingsUtil.toDataValue(this.classicVmStorage, _getType().getField("classic_vm_storage")));
        structValue.setField("vm", BindingsUtil.toDataValue(this.vm, _getType().getField("vm")));
        structValue.setField("vapp_vm", BindingsUtil.toDataValue(this.vappVm, _getType().getField("vapp_vm")));
        structValue.setField("vm_compute", BindingsUtil.toDataValue(this.vmCompute, _getType().getField("vm_compute")));
        structValue.setField("vm_storage", BindingsUtil.toDataValue(this.vmStorage, _getType().getField("vm_storage")));
        structValue.setField("vm_networking", BindingsUtil.toDataValue(this.vmNetworking, _getType().getField("vm_networking")));
        structValue.setField("video_card", BindingsUtil.toDataValue(this.videoCard, _getType().getField("video_card")));
        structValue.setField("sound_card", BindingsUtil.toDataValue(this.soundCard, _getType().getField("sound_card")));
        structValue.setField("usb_controllers", BindingsUtil.toDataValue(this.usbControllers, _getType().getField("usb_controllers")));
        structValue.setField("usb_devices", BindingsUtil.toDataValue(this.usbDevices, _getType().getField("usb_devices")));
        structValue.setField("cdroms", BindingsUtil.toDataValue(this.cdroms, _getType().getField("cdroms")));
        structValue.setField("parallel_ports", BindingsUtil.toDataValue(this.parallelPorts, _getType().getField("parallel_ports")));
        structValue.setField("serial_ports", BindingsUtil.toDataValue(this.serialPorts, _getType().getField("serial_ports")));
        structValue.setField("floppies", BindingsUtil.toDataValue(this.floppies, _getType().getField("floppies")));
        structValue.setField("bios", BindingsUtil.toDataValue(this.bios, _getType().getField("bios")));
        structValue.setField("customization_settings", BindingsUtil.toDataValue(this.customizationSettings, _getType().getField("customization_settings")));
        structValue.setField("platform_settings", BindingsUtil.toDataValue(this.platformSettings, _getType().getField("platform_settings")));
        structValue.setField("extra_settings", BindingsUtil.toDataValue(this.extraSettings, _getType().getField("extra_settings")));
    }

    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked along with the static
        // ones.
        _getType().validate(_getDataValue());
    }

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
        // Passes the dynamic fields separately so that they also appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Checks the name carried by the dynamic-field holder. For an instance from _newInstance
        // this can differ from _getClassType's name.
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast: if clazz does not match, the failure surfaces as a ClassCastException
        // where the caller uses the result.
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are refused so that static and dynamic names stay disjoint.
        // Otherwise _updateDataValue would silently overwrite such a dynamic value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An unknown name raises BindingsException rather than returning null, so test with
        // _getDynamicFieldNames first. Static field names are never found here.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.classicVirtualMachineSpec;
    }

    public String _getCanonicalName() {
        // Taken from the holder rather than from _getType, so it reflects whatever name the
        // wrapped StructValue carries.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Uses structValue only as the dynamic-field holder. The static members start as null and are
     * not read from it here.
     */
    public static ClassicVirtualMachineSpec _newInstance(StructValue structValue) {
        return new ClassicVirtualMachineSpec(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.classicVirtualMachineSpec.getName());
    }

    /**
     * Builder class for {@link ClassicVirtualMachineSpec} instances.
     * 
     * @see ClassicVirtualMachineSpec
     */
    public final static class Builder {
        private ClassicVmStorageModel classicVmStorage;
        private VirtualMachineModel vm;
        private VmVAppModel vappVm;
        private VmComputeModel vmCompute;
        private VmStorageModel vmStorage;
        private VmNetworkingModel vmNetworking;
        private VideoCardModel videoCard;
        private SoundCardModel soundCard;
        private Map<String, UsbControllerModel> usbControllers;
        private Map<String, UsbDeviceModel> usbDevices;
        private Map<String, CdromModel> cdroms;
        private Map<String, ParallelPortModel> parallelPorts;
        private Map<String, SerialPortModel> serialPorts;
        private Map<String, FloppyModel> floppies;
        private VmBiosModel bios;
        private VmCustomizationSettingsModel customizationSettings;
        private VmPlatformSettingsModel platformSettings;
        private VmExtraSettingsModel extraSettings;

        public Builder() {
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getClassicVmStorage}.
         */
        public Builder setClassicVmStorage(ClassicVmStorageModel classicVmStorage) {
            this.classicVmStorage = classicVmStorage;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVm}.
         */
        public Builder setVm(VirtualMachineModel vm) {
            this.vm = vm;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVappVm}.
         */
        public Builder setVappVm(VmVAppModel vappVm) {
            this.vappVm = vappVm;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVmCompute}.
         */
        public Builder setVmCompute(VmComputeModel vmCompute) {
            this.vmCompute = vmCompute;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVmStorage}.
         */
        public Builder setVmStorage(VmStorageModel vmStorage) {
            this.vmStorage = vmStorage;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVmNetworking}.
         */
        public Builder setVmNetworking(VmNetworkingModel vmNetworking) {
            this.vmNetworking = vmNetworking;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getVideoCard}.
         */
        public Builder setVideoCard(VideoCardModel videoCard) {
            this.videoCard = videoCard;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getSoundCard}.
         */
        public Builder setSoundCard(SoundCardModel soundCard) {
            this.soundCard = soundCard;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getUsbControllers}.
         */
        public Builder setUsbControllers(Map<String, UsbControllerModel> usbControllers) {
            this.usbControllers = usbControllers;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getUsbDevices}.
         */
        public Builder setUsbDevices(Map<String, UsbDeviceModel> usbDevices) {
            this.usbDevices = usbDevices;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getCdroms}.
         */
        public Builder setCdroms(Map<String, CdromModel> cdroms) {
            this.cdroms = cdroms;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getParallelPorts}.
         */
        public Builder setParallelPorts(Map<String, ParallelPortModel> parallelPorts) {
            this.parallelPorts = parallelPorts;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getSerialPorts}.
         */
        public Builder setSerialPorts(Map<String, SerialPortModel> serialPorts) {
            this.serialPorts = serialPorts;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getFloppies}.
         */
        public Builder setFloppies(Map<String, FloppyModel> floppies) {
            this.floppies = floppies;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getBios}.
         */
        public Builder setBios(VmBiosModel bios) {
            this.bios = bios;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getCustomizationSettings}.
         */
        public Builder setCustomizationSettings(VmCustomizationSettingsModel customizationSettings) {
            this.customizationSettings = customizationSettings;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getPlatformSettings}.
         */
        public Builder setPlatformSettings(VmPlatformSettingsModel platformSettings) {
            this.platformSettings = platformSettings;
            return this;
        }

        /**
         * Set value for
         * {@link ClassicVirtualMachineSpec#getExtraSettings}.
         */
        public Builder setExtraSettings(VmExtraSettingsModel extraSettings) {
            this.extraSettings = extraSettings;
            return this;
        }

        /**
         * Create a new instance with the set attributes.
         * @return New instance of {@link ClassicVirtualMachineSpec} with the set attributes.
         */
        public ClassicVirtualMachineSpec build() {
            // Each call makes a fresh instance, so one builder can be reused. Maps and nested
            // models are shared by reference between the builder and every instance it builds.
            ClassicVirtualMachineSpec result = new ClassicVirtualMachineSpec();
            result.setClassicVmStorage(this.classicVmStorage);
            result.setVm(this.vm);
            result.setVappVm(this.vappVm);
            result.setVmCompute(this.vmCompute);
            result.setVmStorage(this.vmStorage);
            result.setVmNetworking(this.vmNetworking);
            result.setVideoCard(this.videoCard);
            result.setSoundCard(this.soundCard);
            result.setUsbControllers(this.usbControllers);
            result.setUsbDevices(this.usbDevices);
            result.setCdroms(this.cdroms);
            result.setParallelPorts(this.parallelPorts);
            result.setSerialPorts(this.serialPorts);
            result.setFloppies(this.floppies);
            result.setBios(this.bios);
            result.setCustomizationSettings(this.customizationSettings);
            result.setPlatformSettings(this.platformSettings);
            result.setExtraSettings(this.extraSettings);
            return result;
        }
    }

}
