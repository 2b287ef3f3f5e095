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
 * This is the specification necessary to create a virtual machine.
 */
@javax.annotation.Generated(value = "vAPI Compiler", comments = "plugin version: @PLUGIN_VERSION@, vapi version: @VAPI_VERSION@)")
public final class VirtualMachineSpec implements Serializable , StaticStructure {

     /**
     * Serial version UID for serializable class.
     */
        private static final long serialVersionUID = 1L;

    private VirtualMachineModel vm;

    public VirtualMachineModel getVm() {
        return vm;
    }

    public void setVm(VirtualMachineModel vm) {
        this.vm = vm;
    }

    private VmVAppModel vappVm;

    public VmVAppModel getVappVm() {
        return vappVm;
    }

    public void setVappVm(VmVAppModel vappVm) {
        this.vappVm = vappVm;
    }

    private VmComputeModel vmCompute;

    public VmComputeModel getVmCompute() {
        return vmCompute;
    }

    public void setVmCompute(VmComputeModel vmCompute) {
        this.vmCompute = vmCompute;
    }

    private VmStorageModel vmStorage;

    public VmStorageModel getVmStorage() {
        return vmStorage;
    }

    public void setVmStorage(VmStorageModel vmStorage) {
        this.vmStorage = vmStorage;
    }

    private VmNetworkingModel vmNetworking;

    public VmNetworkingModel getVmNetworking() {
        return vmNetworking;
    }

    public void setVmNetworking(VmNetworkingModel vmNetworking) {
        this.vmNetworking = vmNetworking;
    }

    private VideoCardModel videoCard;

    public VideoCardModel getVideoCard() {
        return videoCard;
    }

    public void setVideoCard(VideoCardModel videoCard) {
        this.videoCard = videoCard;
    }

    private SoundCardModel soundCard;

    public SoundCardModel getSoundCard() {
        return soundCard;
    }

    public void setSoundCard(SoundCardModel soundCard) {
        this.soundCard = soundCard;
    }

    private Map<String, UsbControllerModel> usbControllers;

    public Map<String, UsbControllerModel> getUsbControllers() {
        return usbControllers;
    }

    public void setUsbControllers(Map<String, UsbControllerModel> usbControllers) {
        this.usbControllers = usbControllers;
    }

    private Map<String, UsbDeviceModel> usbDevices;

    public Map<String, UsbDeviceModel> getUsbDevices() {
        return usbDevices;
    }

    public void setUsbDevices(Map<String, UsbDeviceModel> usbDevices) {
        this.usbDevices = usbDevices;
    }

    private Map<String, CdromModel> cdroms;

    public Map<String, CdromModel> getCdroms() {
        return cdroms;
    }

    public void setCdroms(Map<String, CdromModel> cdroms) {
        this.cdroms = cdroms;
    }

    private Map<String, ParallelPortModel> parallelPorts;

    public Map<String, ParallelPortModel> getParallelPorts() {
        return parallelPorts;
    }

    public void setParallelPorts(Map<String, ParallelPortModel> parallelPorts) {
        this.parallelPorts = parallelPorts;
    }

    private Map<String, SerialPortModel> serialPorts;

    public Map<String, SerialPortModel> getSerialPorts() {
        return serialPorts;
    }

    public void setSerialPorts(Map<String, SerialPortModel> serialPorts) {
        this.serialPorts = serialPorts;
    }

    private Map<String, FloppyModel> floppies;

    public Map<String, FloppyModel> getFloppies() {
        return floppies;
    }

    public void setFloppies(Map<String, FloppyModel> floppies) {
        this.floppies = floppies;
    }

    private VmBiosModel bios;

    public VmBiosModel getBios() {
        return bios;
    }

    public void setBios(VmBiosModel bios) {
        this.bios = bios;
    }

    private VmCustomizationSettingsModel customizationSettings;

    public VmCustomizationSettingsModel getCustomizationSettings() {
        return customizationSettings;
    }

    public void setCustomizationSettings(VmCustomizationSettingsModel customizationSettings) {
        this.customizationSettings = customizationSettings;
    }

    private VmPlatformSettingsModel platformSettings;

    public VmPlatformSettingsModel getPlatformSettings() {
        return platformSettings;
    }

    public void setPlatformSettings(VmPlatformSettingsModel platformSettings) {
        this.platformSettings = platformSettings;
    }

    private VmExtraSettingsModel extraSettings;

    public VmExtraSettingsModel getExtraSettings() {
        return extraSettings;
    }

    public void setExtraSettings(VmExtraSettingsModel extraSettings) {
        this.extraSettings = extraSettings;
    }

    /**
     * Container for dynamic structure fields. It is used to store the fields of
     * the dynamic structure if the <tt>VirtualMachineSpec</tt> class is
     * inherited by dynamic class.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Base constructor for the structure creation.
     */
    public VirtualMachineSpec() {
        this(createEmptyStructValue());
    }

    /**
     * Base constructor for the structure creation in case of embedded structure
     * inheritance by dynamic structure.
     */
    protected VirtualMachineSpec(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.virtualMachineSpec;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populate the input data value with the data coming from the structure
     * fields.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("vm", BindingsUtil.toDataValue(vm,
                _getType().getField("vm")));
        structValue.setField("vapp_vm", BindingsUtil.toDataValue(vappVm,
                _getType().getField("vapp_vm")));
        structValue.setField("vm_compute", BindingsUtil.toDataValue(vmCompute,
                _getType().getField("vm_compute")));
        structValue.setField("vm_storage", BindingsUtil.toDataValue(vmStorage,
                _getType().getField("vm_storage")));
        structValue.setField("vm_networking", BindingsUtil.toDataValue(vmNetworking,
                _getType().getField("vm_networking")));
        structValue.setField("video_card", BindingsUtil.toDataValue(videoCard,
                _getType().getField("video_card")));
        structValue.setField("sound_card", BindingsUtil.toDataValue(soundCard,
                _getType().getField("sound_card")));
        structValue.setField("usb_controllers", BindingsUtil.toDataValue(usbControllers,
                _getType().getField("usb_controllers")));
        structValue.setField("usb_devices", BindingsUtil.toDataValue(usbDevices,
                _getType().getField("usb_devices")));
        structValue.setField("cdroms", BindingsUtil.toDataValue(cdroms,
                _getType().getField("cdroms")));
        structValue.setField("parallel_ports", BindingsUtil.toDataValue(parallelPorts,
                _getType().getField("parallel_ports")));
        structValue.setField("serial_ports", BindingsUtil.toDataValue(serialPorts,
                _getType().getField("serial_ports")));
        structValue.setField("floppies", BindingsUtil.toDataValue(floppies,
                _getType().getField("floppies")));
        structValue.setField("bios", BindingsUtil.toDataValue(bios,
                _getType().getField("bios")));
        structValue.setField("customization_settings", BindingsUtil.toDataValue(customizationSettings,
                _getType().getField("customization_settings")));
        structValue.setField("platform_settings", BindingsUtil.toDataValue(platformSettings,
                _getType().getField("platform_settings")));
        structValue.setField("extra_settings", BindingsUtil.toDataValue(extraSettings,
                _getType().getField("extra_settings")));
    }

    /**
     * Validates structure - makes sure that all mandatory fields are set and
     * all optional fields that have been set are of valid content (not null).
     */
    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Check for object equality. Two objects are equal if all of their
     * properties are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes object hash value. Every two objects which are equal have the
     * same hash value.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value of a field whose name is not known in compile-time.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of a field whose name is not known in compile-time.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /** Gets the dynamic field names. */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /** Gets the type defined for this structure. */
    public static StructType _getClassType() {
        return StructDefinitions.virtualMachineSpec;
    }

    /**
     * Returns the canonical VMODL2 type name of this structure. The canonical
     * type name is data provided by the IDL and is used for type introspection.
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical VMODL2 name of the type defined for this structure.
     */
    public static String _getCanonicalTypeName() { return _getClassType().getName(); }

    /** Helper method to create subclass instances of VirtualMachineSpec. */
    public static VirtualMachineSpec _newInstance(StructValue structValue) {
        return new VirtualMachineSpec(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.virtualMachineSpec.getName());
    }

    public static final class Builder {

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

        public Builder setVm(VirtualMachineModel vm){
            this.vm = vm;
            return this;
        }

        public Builder setVappVm(VmVAppModel vappVm){
            this.vappVm = vappVm;
            return this;
        }

        public Builder setVmCompute(VmComputeModel vmCompute){
            this.vmCompute = vmCompute;
            return this;
        }

        public Builder setVmStorage(VmStorageModel vmStorage){
            this.vmStorage = vmStorage;
            return this;
        }

        public Builder setVmNetworking(VmNetworkingModel vmNetworking){
            this.vmNetworking = vmNetworking;
            return this;
        }

        public Builder setVideoCard(VideoCardModel videoCard){
            this.videoCard = videoCard;
            return this;
        }

        public Builder setSoundCard(SoundCardModel soundCard){
            this.soundCard = soundCard;
            return this;
        }

        public Builder setUsbControllers(Map<String, UsbControllerModel> usbControllers){
            this.usbControllers = usbControllers;
            return this;
        }

        public Builder setUsbDevices(Map<String, UsbDeviceModel> usbDevices){
            this.usbDevices = usbDevices;
            return this;
        }

        public Builder setCdroms(Map<String, CdromModel> cdroms){
            this.cdroms = cdroms;
            return this;
        }

        public Builder setParallelPorts(Map<String, ParallelPortModel> parallelPorts){
            this.parallelPorts = parallelPorts;
            return this;
        }

        public Builder setSerialPorts(Map<String, SerialPortModel> serialPorts){
            this.serialPorts = serialPorts;
            return this;
        }

        public Builder setFloppies(Map<String, FloppyModel> floppies){
            this.floppies = floppies;
            return this;
        }

        public Builder setBios(VmBiosModel bios){
            this.bios = bios;
            return this;
        }

        public Builder setCustomizationSettings(VmCustomizationSettingsModel customizationSettings){
            this.customizationSettings = customizationSettings;
            return this;
        }

        public Builder setPlatformSettings(VmPlatformSettingsModel platformSettings){
            this.platformSettings = platformSettings;
            return this;
        }

        public Builder setExtraSettings(VmExtraSettingsModel extraSettings){
            this.extraSettings = extraSettings;
            return this;
        }

        public VirtualMachineSpec build(){
            VirtualMachineSpec result = new VirtualMachineSpec();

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
