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
 * {@link DiskAndVirtualMachineCreateSpec} describes creation VM from the
 * Virtual Machine Model.
 */
public final class DiskAndVirtualMachineCreateSpec
        implements Serializable, StaticStructure {

    /**
     * The serial version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A map of  delta/cow disk-to-be-created.
     */
    private Map<String, Structure> diskSpecs;

    /**
     * A modell of the VM to be created.
     */
    private VirtualMachineModel vm;

    /**
     * A modell of the vApp settings of VM to be created.
     */
    private VmVAppModel vappVm;

    /**
     * A modell of the vm attributes associated with CPU & Memory.
     */
    private VmComputeModel vmCompute;

    /**
     *  A modell of storage details for a Virtual Machine.
     */
    private VmStorageModel vmStorage;

    /**
     * VM networking details.
     */
    private VmNetworkingModel vmNetworking;

    /**
     * VM video card spec.
     */
    private VideoCardModel videoCard;

    /**
     * VM soud card spec.
     */

    private SoundCardModel soundCard;

    /** 
     * USB controlers on VM.
     */
    private Map<String, UsbControllerModel> usbControllers;

    /**
     * USB devices on VM.
     */
    private Map<String, UsbDeviceModel> usbDevices;

    /**
     * CDROMs on VM. 
     */
    private Map<String, CdromModel> cdroms;

    /**
     * Parallel Ports on VM. 
     */
    private Map<String, ParallelPortModel> parallelPorts;

    /**
     * Serial Ports on VM. 
     */
    private Map<String, SerialPortModel> serialPorts;
 
    /**
     * Floppy devices on VM
     */
    private Map<String, FloppyModel> floppies;

    /**
     * BIOS
     */
    private VmBiosModel bios;
    
    /**
     * The GuestOs customization settings for the VM.
     */
    private VmCustomizationSettingsModel customizationSettings;

    /**
     * VM platform settings.
     */
    private VmPlatformSettingsModel platformSettings;

    /**
     * VM extra settings.
     */
    private VmExtraSettingsModel extraSettings;

    /**
     * Dynamic structure fields of this StaticStructure instance.
     */
    protected final StructValue __dynamicStructureFields;

    
    /**
     * Public no-arg constructor.
     */
    public DiskAndVirtualMachineCreateSpec() {
        // Begins with an empty struct value named after this type, so _getCanonicalName matches
        // _getCanonicalTypeName until _newInstance wraps a different value.
        this(createEmptyStructValue());
    }

    /**
     * Protected constructor used for deserialization purposes.
     *
     * @param structValue the DataValue used to construct the object
     * @throws NullPointerException if the param structValue is null.
     */
    protected DiskAndVirtualMachineCreateSpec(final StructValue structValue) {
        // Null is rejected. The struct value is kept, not copied, so dynamic fields set later are
        // written into the caller's object.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * The {@link #getDiskSpecs} method gets diskSpecs field.
     * delta/cow disk-to-be-created.
     *
     * @return the current value of diskSpecs structure field.
     */
    public Map<String, Structure> getDiskSpecs() {
        // Returns the stored map itself, not a copy. Changes made through it show up in the next
        // _getDataValue result.
        return diskSpecs;
    }

    /**
     * The {@link #setDiskSpecs} method sets diskSpecs field.
     * delta/cow disk-to-be-created.
     *
     * @param diskSpecs new value of the field {@linkplain #diskSpecs}
     */
    public void setDiskSpecs(final Map<String, Structure> diskSpecs) {
        // Keeps the caller's map by reference, so later changes to that map affect this spec.
        // Values may be any Structure; each is converted according to the disk_specs field of the
        // type definition.
        this.diskSpecs = diskSpecs;
    }

    /**
     * The {@link #getVm} method gets vm spec.
     *
     * @return the current value of vm structure field.
     */
    public VirtualMachineModel getVm() {
        return vm;
    }

    /**
     * The {@link #setVm} method sets vm spec.
     *
     * @param vm new value of  the field {@linkplain #vm}
     */
    public void setVm(final VirtualMachineModel vm) {
        this.vm = vm;
    }

    /**
     * The {@link #getVappVm} method gets vApp  spec.
     *
     * @return the current value of vappVm structure field.
     */
    public VmVAppModel getVappVm() {
        return vappVm;
    }

    /**
     * The {@link #setVappVm} method sets vApp spec.
     *
     * @param vappVm new value of the field {@linkplain #vappVm}
     */
    public void setVappVm(final VmVAppModel vappVm) {
        this.vappVm = vappVm;
    }

    /**
     * The {@link #getVmCompute} method gets VmCompute.
     *
     * @return the current value of the field {@linkplain #vmCompute}
     */
    public VmComputeModel getVmCompute() {
        return vmCompute;
    }

    /**
     * The {@link #setVmCompute} method sets VM Compute.
     *
     * @param vmCompute new value of the field {@linkplain #vmCompute}
     */
    public void setVmCompute(final VmComputeModel vmCompute) {
        this.vmCompute = vmCompute;
    }

    /**
     * The {@link #getVmStorage} method gets VmStorage.
     *
     * @return the current value of the field {@linkplain #vmStorage}
     */
    public VmStorageModel getVmStorage() {
        return vmStorage;
    }

    /**
     * The {@link #setVmStorage} method sets VmStorage.
     *
     * @param vmStorage new value of the field {@linkplain #vmStorage}
     */
    public void setVmStorage(final VmStorageModel vmStorage) {
        this.vmStorage = vmStorage;
    }

    /**
     * The {@link #getVmNetworking} method gets VM networking details.
     *
     * @return the current value of the field {@linkplain #vmNetworking}
     */
    public VmNetworkingModel getVmNetworking() {
        return vmNetworking;
    }

    /**
     * The {@link #setVmNetworking} method sets VM networking details.
     *
     * @param vmNetworking new value of the field {@linkplain #vmNetworking}
     */
    public void setVmNetworking(final VmNetworkingModel vmNetworking) {
        this.vmNetworking = vmNetworking;
    }

    /**
     * The {@link #getVideoCard} method gets VM video card.
     *
     * @return the current value of the field {@linkplain #videoCard}
     */
    public VideoCardModel getVideoCard() {
        return videoCard;
    }

    /**
     * The {@link #setVideoCard} method sets VM video card.
     *
     * @param card new value of the field {@linkplain #videoCard}
     */
    public void setVideoCard(final VideoCardModel card) {
        this.videoCard = card;
    }

    /**
     * The {@link #getSoundCard} method gets VM sound card.
     *
     * @return the current value of the field {@linkplain #soundCard}
     */
    public SoundCardModel getSoundCard() {
        return soundCard;
    }

    /**
     * The {@link #setSoundCard} method sets VM sound card.
     *
     * @param card new value of the field {@linkplain #soundCard}
     */
    public void setSoundCard(final SoundCardModel card) {
        this.soundCard = card;
    }

    /**
     * The {@link #getUsbControllers} method gets VM USB controllers.
     *
     * @return the current value of the field {@linkplain #usbControllers}
     */ 
    public Map<String, UsbControllerModel> getUsbControllers() {
            // Returns the stored map itself. Keys are unique by nature of the Map, so one key
            // cannot name two controllers.
            return usbControllers;
        }

    /**
     * The {@link #setUsbControllers} method sets VM USB controllers.
     *
     * @param usbControllers new value of the field {@linkplain #usbControllers}
     */
    public void setUsbControllers(
                final Map<String, UsbControllerModel> usbControllers) {
            // Stored by reference, like the other map setters in this class; null is accepted and
            // left to validation.
            this.usbControllers = usbControllers;
        }

    /**
     * The {@link #getUsbDevices} method gets VM USB devices.
     *
     * @return the current value of the field {@linkplain #usbDevices}
     */
    public Map<String, UsbDeviceModel> getUsbDevices() {
        return usbDevices;
    }

    /**
     * The {@link #setUsbDevices} method sets VM USB devices.
     *
     * @param usbDevices new value of the field {@linkplain #usbDevices}
     */
    public void setUsbDevices(
                final Map<String, UsbDeviceModel> usbDevices) {
        this.usbDevices = usbDevices;
    }

    /**
     * The {@link #getCdroms} method gets VM CDROM.
     *
     * @return the current value of the field {@linkplain #cdroms}
     */
    public Map<String, CdromModel> getCdroms() {
        return cdroms;
    }

    /**
     * The {@link #setCdroms} method sets VM CDROMS.
     *
     * @param cdroms new value of the field {@linkplain #cdroms}
     */
    public void setCdroms(
                final Map<String, CdromModel> cdroms) {
            this.cdroms = cdroms;
        }

    /**
     * The {@link #getParallelPorts} method gets VM parallelPorts.
     *
     * @return the current value of the field {@linkplain #parallelPorts}
     */
    public Map<String, ParallelPortModel> getParallelPorts() {
        return parallelPorts;
    }

    /**
     * The {@link #setParallelPorts} method sets VM parallelPorts.
     *
     * @param parallelPorts new value of the field {@linkplain #parallelPorts}
     */
    public void setParallelPorts(
                final Map<String, ParallelPortModel> parallelPorts) {
            this.parallelPorts = parallelPorts;
        }
    

    /**
     * The {@link #getSerialPorts} method gets VM serialPorts.
     *
     * @return the current value of the field {@linkplain #serialPorts}
     */
    public Map<String, SerialPortModel> getSerialPorts() {
        return serialPorts;
    }

    /**
     * The {@link #setSerialPorts} method sets VM serialPorts.
     *
     * @param serialPorts new value of the field {@linkplain #serialPorts}
     */
    public void setSerialPorts(
                final Map<String, SerialPortModel> serialPorts) {
            this.serialPorts = serialPorts;
        }


    /**
     * The {@link #getFloppies} method gets VM floppies.
     *
     * @return the current value of the field {@linkplain #floppies}
     */
    public Map<String, FloppyModel> getFloppies() {
        return floppies;
    }

    /**
     * The {@link #setFloppies} method sets VM floppies.
     *
     * @param floppies new value of the field {@linkplain #floppies}
     */
    public void setFloppies(
                final Map<String, FloppyModel> floppies) {
        this.floppies = floppies;
    }


    /**
     * The {@link #getBios} method gets VM bios.
     *
     * @return the current value of the field {@linkplain #bios}
     */
    public VmBiosModel getBios() {
        return bios;
    }

    /**
     * The {@link #setBios} method sets vm bios.
     *
     * @param bios new value of the field {@linkplain #bios}
     */
    public void setBios(final VmBiosModel bios) {
        this.bios = bios;
    }


    /**
     * The {@link #getCustomizationSettings} method gets VM customization settings.
     *
     * @return the current value of the field {@linkplain #customizationSettings}
     */
    public VmCustomizationSettingsModel getCustomizationSettings() {
        return customizationSettings;
    }

    /**
     * The {@link #setCustomizationSettings} method sets VM customization settings.
     *
     * @param customizationSettings new value of the field {@linkplain #customizationSettings}
     */
    public void setCustomizationSettings(
                final VmCustomizationSettingsModel customizationSettings) {
        this.customizationSettings = customizationSettings;
    }

    /**
     * The {@link #getPlatformSettings} method gets VM plattform settings.
     *
     * @return the current value of the field {@linkplain #platformSettings}
     */
    public VmPlatformSettingsModel getPlatformSettings() {
        return platformSettings;
    }

    /**
     * The {@link #setPlatformSettings} method sets vm platform settings.
     *
     * @param platformSettings new value of the field {@linkplain #platformSettings}
     */
    public void setPlatformSettings(
                final VmPlatformSettingsModel  platformSettings) {
        this.platformSettings = platformSettings;
    }

    /**
     * The {@link #getExtraSettings} method gets VM extra settings.
     *
     * @return the current value of the field {@linkplain #extraSettings}
     */
    public VmExtraSettingsModel getExtraSettings() {
        return extraSettings;
    }

    /**
     * The {@link #setExtraSettings} method sets vm extra settings.
     *
     * @param extraSettings new value of the field {@linkplain #extraSettings}
     */
    public void setExtraSettings(
                final VmExtraSettingsModel extraSettings) {
        this.extraSettings = extraSettings;
    }





    /**
     * @return the com.vmware.vapi.bindings.type.StructType representing this StaticStructure type.
     */
    public StructType _getType() {
        return StructDefinitions.diskAndVirtualMachineCreateSpec;
    }

    /**
     * @return the com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    public StructValue _getDataValue() {
        // Works on a copy so the static fields written next are not stored as dynamic fields. The
        // result always reflects the current field values.
        StructValue structValue = __dynamicStructureFields.copy();
        // Static fields are applied after copying, so they override same-named entries that
        // arrived in the struct value given to the constructor.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Updates the com.vmware.vapi.data.StructValue corresponding to this
     * StaticStructure instance.
     *
     * @param structValue com.vmware.vapi.data.StructValue representing this StaticStructure instance.
     */
    protected void _updateDataValue(final StructValue structValue) {
     // All eighteen static fields are written on every call, whether or not the Java field is
     // null; what a null turns into is left to BindingsUtil.toDataValue. Each key must match a
     // field of StructDefinitions.diskAndVirtualMachineCreateSpec. A new field needs a Java field,
     // getter and setter, a line here, a builder field and setter, and a line in build().
     structValue.setField("disk_specs", BindingsUtil.toDataValue(diskSpecs,  _getType().getField("disk_specs")));
     structValue.setField("vm", BindingsUtil.toDataValue(vm,  _getType().getField("vm")));
     structValue.setField("vapp_vm", BindingsUtil.toDataValue(vappVm,  _getType().getField("vapp_vm")));
     structValue.setField("vm_compute", BindingsUtil.toDataValue(vmCompute,  _getType().getField("vm_compute")));
     structValue.setField("vm_storage", BindingsUtil.toDataValue(vmStorage,  _getType().getField("vm_storage")));
     structValue.setField("vm_networking", BindingsUtil.toDataValue(vmNetworking,  _getType().getField("vm_networking")));
     structValue.setField("video_card", BindingsUtil.toDataValue(videoCard,  _getType().getField("video_card")));
     structValue.setField("sound_card", BindingsUtil.toDataValue(soundCard,  _getType().getField("sound_card")));
     structValue.setField("usb_controllers", BindingsUtil.toDataValue(usbControllers,  _getType().getField("usb_controllers")));
     structValue.setField("usb_devices", BindingsUtil.toDataValue(usbDevices,  _getType().getField("usb_devices")));
     structValue.setField("cdroms", BindingsUtil.toDataValue(cdroms,  _getType().getField("cdroms")));
     structValue.setField("parallel_ports", BindingsUtil.toDataValue(parallelPorts,  _getType().getField("parallel_ports")));
     structValue.setField("serial_ports", BindingsUtil.toDataValue(serialPorts,  _getType().getField("serial_ports")));
     structValue.setField("floppies", BindingsUtil.toDataValue(floppies,  _getType().getField("floppies")));
     structValue.setField("bios", BindingsUtil.toDataValue(bios,  _getType().getField("bios")));
     structValue.setField("customization_settings", BindingsUtil.toDataValue(customizationSettings,  _getType().getField("customization_settings")));
     structValue.setField("platform_settings", BindingsUtil.toDataValue(platformSettings,  _getType().getField("platform_settings")));
     structValue.setField("extra_settings", BindingsUtil.toDataValue(extraSettings,  _getType().getField("extra_settings")));
    }

    /**
     * Validates this StaticStructure instance.
     *
     * @throws IllegalArgumentException if the StaticStructure cannot be validated.
     */
    public void _validate() {
        // Validates the merged value, so every static field and all dynamic fields are checked in
        // one pass.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares this instance with the specified object for equality.
     *
     * @param obj The object to compare with this instance.
     * @return true if the specified object is of type DiskAndVirtualMachineCreateSpec and
     * all properties have same values; false otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashCode both delegate to BindingsUtil and must be changed together to stay
        // consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hash code value for this instance.
     *
     * @return hash code value for this instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns string representation of this instance.
     *
     * @return string representation of this instance.
     */
    @Override
    public String toString() {
        // The string form includes the dynamic fields as well as the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the StructValue corresponding to this StaticStructure
     * instance has a specific type.
     * This method compares the type name in the StructValue with the canonical
     * name of the given type clazz.
     *
     * @param clazz class of the Structure to which the StructValue must have the
     *            corresponding type.
     * @return true if the StructValue has been deserialized to an instance of
     *         the given Structure class.
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }


    /**
     * Converts this StructValue to the specified StaticStructure.
     * This method can be called to convert this StructValue to a StaticStructure
     * if the StaticStructure to which it should be converted is not known, e.g.
     * in case of method return types that are not known before the execution
     * of the operation.
     *
     * @param clazz class of the target StaticStructure.
     * @param <T> type of the target StaticStructure.
     * @return instance of the target StaticStructure.
     */
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets a dynamic field for this StaticStructure instance.
     *
     * @param fieldName name of the field.
     * @param fieldValue com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public void _setDynamicField(final String fieldName,
                                 final DataValue fieldValue) {
        // Make sure that the field doesn't exist in the type definition.
        if (_getType().getFieldNames().contains(fieldName)) {
            // The check uses the wire names from the type definition. So "vm" or "disk_specs" is
            // refused, but the Java-style "diskSpecs" is not a defined name and would be accepted
            // as a separate dynamic field.
            throw new BindingsException("The structure contains static field with " +
                                        "name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the com.vmware.vapi.data.DataValue for a dynamic field.
     *
     * @param fieldName name of the field whose com.vmware.vapi.data.DataValue should be extracted.
     * @return com.vmware.vapi.data.DataValue representing the value of the field.
     */
    public DataValue _getDynamicField(final String fieldName) {
        // An absent name throws instead of returning null. Static fields are never returned here
        // unless they arrived in the constructor's struct value.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic " +
                                        "field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the set of dynamic field names of this StaticStructure instance.
     * @return String set of field names
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the definition of the Structure type capable of storing instances
     * of this Structure class
     *
     * @return StructType the required StructType
     */
    public static StructType _getClassType() {
        return StructDefinitions.diskAndVirtualMachineCreateSpec;
    }

    /**
     * Return the canonical name of this StaticStructure instance as stored
     * in its dynamic structure fields.
     *
     * @return String canonical name of the StaticStructure type
     */
    public String _getCanonicalName() {
        // Taken from the wrapped struct value, so it can differ from _getCanonicalTypeName when
        // _newInstance wrapped another type's value.
        return __dynamicStructureFields.getName();
    }

    /**
     * @see DiskAndVirtualMachineCreateSpec#_getCanonicalName()
     * @return String canonical name of the StaticStructure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue
     * @return DiskAndVirtualMachineCreateSpec wrapper Structure class
     */
    public static DiskAndVirtualMachineCreateSpec _newInstance(final StructValue structValue) {
        // Wraps without copying. None of the eighteen static fields is read from the value; all
        // stay null until their setters are called.
        return new DiskAndVirtualMachineCreateSpec(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.diskAndVirtualMachineCreateSpec.getName());
    }   
            
    /**
     * Builder class for {@link DiskAndVirtualMachineCreateSpec} instances. Use this class, to
     * create {@link DiskAndVirtualMachineCreateSpec} instances. Call {@link #build()} method
     * of this Builder, to create a new {@code DiskAndVirtualMachineCreateSpec} instance.
     */
    public static final class Builder {

        /**
         * Builder fields mirror the spec fields one for one. Any field left unset reaches the spec
         * as null.
         */
        private Map<String, Structure> diskSpecs;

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


       

        

        /**
         * Builder-style mutator that sets the diskSpecs field
         *
         * @param diskSpecs new value for diskSpecs field {@linkplain DiskAndVirtualMachineCreateSpec#getDiskSpecs}.
         */
        public Builder setDiskSpecs(final Map<String, Structure> diskSpecs) {
            // Stores the caller's map by reference. Changes to it before or after build() show up
            // in every spec built from this builder.
            this.diskSpecs = diskSpecs;
            return this;
        }

        /**
         * Builder-style mutator that sets the vm field
         *
         * @param vm new value for vm field {@linkplain DiskAndVirtualMachineCreateSpec#getVm}.
         */
        public Builder setVm(final VirtualMachineModel vm) {
            this.vm = vm;
            return this;
        }

        /**
         * Builder-style mutator that sets the vappVm field
         *
         * @param vappVm new value for vappVm field {@linkplain DiskAndVirtualMachineCreateSpec#getVappVm}.
         */
        public Builder setVappVm(final VmVAppModel vappVm) {
            this.vappVm = vappVm;
            return this;
        }

        /**
         * Builder-style mutator that sets the vm compute field
         *
         * @param vmCompute new value for vm compute field {@linkplain DiskAndVirtualMachineCreateSpec#getVmCompute()}.
         */
        public Builder setVmCompute(final VmComputeModel vmCompute) {
            this.vmCompute = vmCompute;
            return this;
        }

        /**
         * Builder-style mutator that sets the vm storage field
         *
         * @param vmStorage new value for vm storage field {@linkplain DiskAndVirtualMachineCreateSpec#getVmStorage()}.
         */
        public Builder setVmStorage(final VmStorageModel vmStorage) {
            this.vmStorage = vmStorage;
            return this;
        }

        /**
         * Builder-style mutator that sets the vm networking field
         *
         * @param vmNetworking new value {@linkplain DiskAndVirtualMachineCreateSpec#getVmNetworking}.
         */
        public Builder setVmNetworking(final VmNetworkingModel vmNetworking) {
            this.vmNetworking = vmNetworking;
            return this;
        }

        /**
         * Builder-style mutator that sets the video card field
         *
         * @param videoCard new value {@linkplain DiskAndVirtualMachineCreateSpec#getVideoCard}.
         */
        public Builder setVideoCard(final VideoCardModel videoCard) {
            this.videoCard = videoCard;
            return this;
        }

        /**
         * Builder-style mutator that sets the sound card field
         *
         * @param soundCard new value {@linkplain DiskAndVirtualMachineCreateSpec#getSoundCard}.
         */
        public Builder setSoundCard(final SoundCardModel soundCard) {
            this.soundCard = soundCard;
            return this;
        }

        /**
        * Builder-style mutator that sets the vm usb controllers field
        *
        * @param usbControllers new value for usb controllers {@linkplain DiskAndVirtualMachineCreateSpec#getUsbControllers()}.
        */
        public Builder setUsbControllers(final Map<String, UsbControllerModel> usbControllers) {
            this.usbControllers = usbControllers;
            return this;
        }


        /**
         * Builder-style mutator that sets the vm usb devices field
         *
         * @param usbDevices new value for usb devices {@linkplain DiskAndVirtualMachineCreateSpec#getUsbDevices()}.
         */
        public Builder setUsbDevices(final Map<String, UsbDeviceModel> usbDevices) {
            this.usbDevices = usbDevices;
            return this;
        }

        /**
         * Builder-style mutator that sets the cdroms field
         *
         * @param cdroms new value for cdroms {@linkplain DiskAndVirtualMachineCreateSpec#getCdroms()}.
         */
        public Builder setCdroms(final Map<String, CdromModel> cdroms) {
            this.cdroms = cdroms;
            return this;
        }

        /**
         * Builder-style mutator that sets the parallel ports field
         *
         * @param parallelPorts new value for parallel ports {@linkplain DiskAndVirtualMachineCreateSpec#getParallelPorts()}.
         */
        public Builder setParallelPorts(final Map<String, ParallelPortModel> parallelPorts) {
            this.parallelPorts = parallelPorts;
            return this;
        }

        /**
         * Builder-style mutator that sets the serial ports field
         *
         * @param serialPorts new value for serial ports {@linkplain DiskAndVirtualMachineCreateSpec#getSerialPorts()}.
         */
        public Builder setSerialPorts(final Map<String, SerialPortModel> serialPorts) {
            this.serialPorts = serialPorts;
            return this;
        }

        /**
         * Builder-style mutator that sets the floppies
         *
         * @param floppies new value for floppies {@linkplain DiskAndVirtualMachineCreateSpec#getFloppies()}.
         */
        public Builder setFloppies(final Map<String, FloppyModel> floppies) {
            this.floppies = floppies;
            return this;
        }

        /**
         * Builder-style mutator that sets the Bios
         *
         * @param bios new value {@linkplain DiskAndVirtualMachineCreateSpec#getBios()}.
         */
        public Builder setBios(final VmBiosModel bios) {
            this.bios = bios;
            return this;
        }
        
        /**
         * Builder-style mutator that sets the customizationSettings
         *
         * @param customizationSettings new value {@linkplain DiskAndVirtualMachineCreateSpec#getCustomizationSettings()}.
         */
        public Builder setCustomizationSettings(
                    final VmCustomizationSettingsModel customizationSettings) {
            this.customizationSettings = customizationSettings;
            return this;
        }

        /**
         * Builder-style mutator that sets the Plattform Settings
         *
         * @param platformSettings new value . {@linkplain DiskAndVirtualMachineCreateSpec#getPlatformSettings()}.
         */
        public Builder setPlatformSettings(
                    final VmPlatformSettingsModel platformSettings) {
            this.platformSettings = platformSettings;
            return this;
        }

        /**
         * Builder-style mutator that sets the extra settings
         *
         * @param extraSettings new value {@linkplain DiskAndVirtualMachineCreateSpec#getExtraSettings()}.
         */
        public Builder setExtraSettings(
                    final VmExtraSettingsModel extraSettings) {
            this.extraSettings = extraSettings;
            return this;
        }


       

        /**
         * Builds an initialized instance of {@link DiskAndVirtualMachineCreateSpec}
         * class.
         *
         * @return An initialized instance of {@link DiskAndVirtualMachineCreateSpec}
         * class.
         */
        public DiskAndVirtualMachineCreateSpec build() {
            // Each call creates a new spec, so one builder can produce many. Maps and models are
            // shared with the builder and with earlier specs, not copied.
            DiskAndVirtualMachineCreateSpec spec = new DiskAndVirtualMachineCreateSpec();
            spec.setDiskSpecs(diskSpecs);
            spec.setVm(vm);
            spec.setVappVm(vappVm);
            spec.setVmCompute(vmCompute);
            spec.setVmStorage(vmStorage);
            spec.setVmNetworking(vmNetworking);
            spec.setVideoCard(videoCard);
            spec.setSoundCard(soundCard);
            spec.setUsbControllers(usbControllers);
            spec.setUsbDevices(usbDevices);
            spec.setCdroms(cdroms);
            spec.setParallelPorts(parallelPorts);
            spec.setSerialPorts(serialPorts);
            spec.setFloppies(floppies);
            spec.setBios(bios);
            spec.setCustomizationSettings(customizationSettings);
            spec.setPlatformSettings(platformSettings);
            // Every builder field needs a matching setter call in this method. A field that is
            // left out here is dropped from every built spec.
            spec.setExtraSettings(extraSettings);
 
           

            return spec;          
        }

    } // Builder

  }
