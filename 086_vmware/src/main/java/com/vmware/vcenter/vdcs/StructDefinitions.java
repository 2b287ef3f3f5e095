package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * These fields are assigned one by one, in declaration order, when the class is initialized.
     * No Init method reads another field directly; each only captures TypeReferences whose
     * resolve() runs later. If an Init method called resolve() itself, it would get null for any
     * field declared below the one being built. For example, VAppCustomizationModel is assigned
     * first but refers to productSpec, which is assigned only later.
     */
    public static final StructType VAppCustomizationModel = VAppCustomizationModelInit();
    public static final StructType VAppModel = VAppModelInit();
    public static final StructType VAppStartupModel = VAppStartupModelInit();
    public static final StructType bootableDeviceModel = bootableDeviceModelInit();
    public static final StructType cdromModel = cdromModelInit();
    public static final StructType cdromSpec = cdromSpecInit();
    public static final StructType classicVirtualMachineSpec = classicVirtualMachineSpecInit();
    public static final StructType classicVmStorageModel = classicVmStorageModelInit();
    public static final StructType cpuResourceAllocation = cpuResourceAllocationInit();
    public static final StructType deltaDiskSpec = deltaDiskSpecInit();
    public static final StructType device = deviceInit();
    public static final StructType diskAndVirtualMachineCreateSpec = diskAndVirtualMachineCreateSpecInit();
    /**
     * These three types come from their binding classes' own __initStructType methods rather than
     * from an Init method here. Their assignments follow the same declaration-order rule as the
     * rest.
     */
    public static final StructType diskControllerModel = DiskControllerModel.__initStructType();
    public static final StructType diskModel = DiskModel.__initStructType();
    /**
     * Calling DiskSpec.__initStructType initializes DiskSpec, whose only static field is a
     * constant, so this call does not re-enter StructDefinitions. DiskSpec reads diskSpec later,
     * from _getType and _getClassType.
     */
    public static final StructType diskSpec = DiskSpec.__initStructType();
    public static final StructType floppyModel = floppyModelInit();
    public static final StructType floppySpec = floppySpecInit();
    public static final StructType ipAssignment = ipAssignmentInit();
    public static final StructType memoryResourceAllocation = memoryResourceAllocationInit();
    public static final StructType nicModel = nicModelInit();
    public static final StructType parallelPortModel = parallelPortModelInit();
    public static final StructType parallelPortSpec = parallelPortSpecInit();
    public static final StructType productSpec = productSpecInit();
    public static final StructType propertySpec = propertySpecInit();
    public static final StructType rdmDiskSpec = rdmDiskSpecInit();
    public static final StructType serialPortModel = serialPortModelInit();
    public static final StructType serialPortSpec = serialPortSpecInit();
    public static final StructType sharesInfo = sharesInfoInit();
    public static final StructType soundCardModel = soundCardModelInit();
    public static final StructType soundCardSpec = soundCardSpecInit();
    public static final StructType usbClientDeviceSpec = usbClientDeviceSpecInit();
    public static final StructType usbControllerModel = usbControllerModelInit();
    public static final StructType usbDeviceModel = usbDeviceModelInit();
    public static final StructType usbDeviceSpec = usbDeviceSpecInit();
    public static final StructType usbHostDeviceSpec = usbHostDeviceSpecInit();
    public static final StructType videoCardModel = videoCardModelInit();
    public static final StructType virtualMachineModel = virtualMachineModelInit();
    public static final StructType virtualMachineSpec = virtualMachineSpecInit();
    public static final StructType vmBiosModel = vmBiosModelInit();
    public static final StructType vmComplianceState = vmComplianceStateInit();
    public static final StructType vmComputeModel = vmComputeModelInit();
    public static final StructType vmCustomizationSettingsModel = vmCustomizationSettingsModelInit();
    public static final StructType vmExtraSettingsModel = vmExtraSettingsModelInit();
    public static final StructType vmNetworkingModel = vmNetworkingModelInit();
    public static final StructType vmPlatformSettingsModel = vmPlatformSettingsModelInit();
    public static final StructType vmStorageModel = vmStorageModelInit();
    public static final StructType vmStorageWithDiskCreateSpec = vmStorageWithDiskCreateSpecInit();
    public static final StructType vmVAppModel = vmVAppModelInit();
    public static final StructType vmdkDiskSpec = vmdkDiskSpecInit();

    private static StructType VAppCustomizationModelInit() {
        StructType.FieldNameDetails __property;
        // Left null, so no ConstraintValidator is attached to this structure. Every Init method in
        // this class does the same.
        List<ConstraintValidator> __validators = null;
        // The LinkedHashMap keeps fields in the order they are put, so the sequence of puts below
        // is the field order of the type. The details map is a plain HashMap, so its iteration
        // order carries nothing.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Every field in this class is wrapped in OptionalType. Any field of any structure here
        // may therefore be left unset.
        __fields.put("id", new OptionalType(new StringType()));
        // The arguments are the canonical name, the Java property name, and the getter and setter
        // names. The last two are plain strings, so the compiler does not check them against the
        // binding class.
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        // The key is getCanonicalName() of the details just created, and it must equal the key
        // used in __fields on the line above. This put must come after the reassignment of
        // __property, or it would store the previous field's details. A repeated canonical name
        // would replace the earlier entry in both maps, while the LinkedHashMap keeps the first
        // position.
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The TypeReference delays reading productSpec until resolve() is called. Reading it
        // directly at this point would give null, because productSpec is declared below
        // VAppCustomizationModel.
        __fields.put("product", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.productSpec; }
            })));
        __property = new StructType.FieldNameDetails("product", "product", "getProduct", "setProduct");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("ip_assignment", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.ipAssignment; }
            }));
        __property = new StructType.FieldNameDetails("ip_assignment", "ipAssignment", "getIpAssignment", "setIpAssignment");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("property", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.propertySpec; }
            })));
        __property = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // eulas is a list, so the order and duplicates of its strings are kept.
        __fields.put("eulas", new OptionalType(new ListType(new StringType())));
        __property = new StructType.FieldNameDetails("eulas", "eulas", "getEulas", "setEulas");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The type name is the package-qualified snake-case form, v_app_customization_model, not
        // the Java field name VAppCustomizationModel. Lookups by name use this string.
        return new StructType("com.vmware.vcenter.vdcs.v_app_customization_model", __fields, com.vmware.vcenter.vdcs.VAppCustomizationModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * All five fields are optional strings. The identifiers here (vdc_id, resource_pool_id) are
     * untyped strings, not references to other structures.
     */
    private static StructType VAppModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vdc_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("vdc_id", "vdcId", "getVdcId", "setVdcId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("resource_pool_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("resource_pool_id", "resourcePoolId", "getResourcePoolId", "setResourcePoolId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.v_app_model", __fields, com.vmware.vcenter.vdcs.VAppModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType VAppStartupModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // EnumType takes both the enum's canonical name and the Java enum class, and the two must
        // name the same enum. start_action and stop_action use two different enum types.
        __fields.put("start_action", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.v_app_startup_model.start_action", com.vmware.vcenter.vdcs.VAppStartupModel.StartAction.class)));
        __property = new StructType.FieldNameDetails("start_action", "startAction", "getStartAction", "setStartAction");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The delays and start_order are IntegerType with no range set here. Nothing in this type
        // rejects a negative delay.
        __fields.put("start_delay_seconds", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("start_delay_seconds", "startDelaySeconds", "getStartDelaySeconds", "setStartDelaySeconds");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_order", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("start_order", "startOrder", "getStartOrder", "setStartOrder");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("stop_action", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.v_app_startup_model.stop_action", com.vmware.vcenter.vdcs.VAppStartupModel.StopAction.class)));
        __property = new StructType.FieldNameDetails("stop_action", "stopAction", "getStopAction", "setStopAction");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("stop_delay_seconds", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("stop_delay_seconds", "stopDelaySeconds", "getStopDelaySeconds", "setStopDelaySeconds");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("waiting_for_guest", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("waiting_for_guest", "waitingForGuest", "getWaitingForGuest", "setWaitingForGuest");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.v_app_startup_model", __fields, com.vmware.vcenter.vdcs.VAppStartupModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * This type is the element type of vmBiosModel.bootable_devices, a ListType. The position of
     * each entry in that list is kept.
     */
    private static StructType bootableDeviceModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.bootable_device_model.bootable_device_type", com.vmware.vcenter.vdcs.BootableDeviceModel.BootableDeviceType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.bootable_device_model", __fields, com.vmware.vcenter.vdcs.BootableDeviceModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * cdromModel, floppyModel and parallelPortModel have the same five fields in the same order.
     * Only the type their spec field resolves to differs; serialPortModel adds yield_on_poll
     * before spec.
     */
    private static StructType cdromModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // spec resolves to cdromSpec. Pointing it at another device's spec type would change which
        // fields validate under it.
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.cdromSpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.cdrom_model", __fields, com.vmware.vcenter.vdcs.CdromModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * cdromSpec, floppySpec, parallelPortSpec and serialPortSpec all start with type, file_id,
     * device_name and auto_detect. Each spec's type field uses its own enum, so the type values
     * are not interchangeable.
     */
    private static StructType cdromSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.cdrom_spec.type", com.vmware.vcenter.vdcs.CdromSpec.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // file_id resolves to dynamicID in com.vmware.vapi.std.StructDefinitions. Because the
        // reference is resolved lazily, that other class is not read until resolve() is called.
        __fields.put("file_id", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; }
            }));
        __property = new StructType.FieldNameDetails("file_id", "fileId", "getFileId", "setFileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // exclusive appears only in cdromSpec. client_device appears here and in floppySpec but
        // not in the parallel or serial port specs.
        __fields.put("exclusive", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("exclusive", "exclusive", "getExclusive", "setExclusive");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("client_device", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("client_device", "clientDevice", "getClientDevice", "setClientDevice");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.cdrom_spec", __fields, com.vmware.vcenter.vdcs.CdromSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * The fields from vm onward match virtualMachineSpec in name, type and order, with
     * classic_vm_storage put first. diskAndVirtualMachineCreateSpec repeats the same tail after
     * disk_specs.
     */
    private static StructType classicVirtualMachineSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("classic_vm_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.classicVmStorageModel; }
            }));
        __property = new StructType.FieldNameDetails("classic_vm_storage", "classicVmStorage", "getClassicVmStorage", "setClassicVmStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.virtualMachineModel; }
            }));
        __property = new StructType.FieldNameDetails("vm", "vm", "getVm", "setVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vapp_vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel; }
            }));
        __property = new StructType.FieldNameDetails("vapp_vm", "vappVm", "getVappVm", "setVappVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_compute", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmComputeModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_compute", "vmCompute", "getVmCompute", "setVmCompute");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_storage", "vmStorage", "getVmStorage", "setVmStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_networking", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmNetworkingModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_networking", "vmNetworking", "getVmNetworking", "setVmNetworking");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("video_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.videoCardModel; }
            }));
        __property = new StructType.FieldNameDetails("video_card", "videoCard", "getVideoCard", "setVideoCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("sound_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.soundCardModel; }
            }));
        __property = new StructType.FieldNameDetails("sound_card", "soundCard", "getSoundCard", "setSoundCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Each device collection is a map with string keys, not a list, so entries are found by
        // key and carry no position.
        __fields.put("usb_controllers", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbControllerModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_controllers", "usbControllers", "getUsbControllers", "setUsbControllers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("usb_devices", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_devices", "usbDevices", "getUsbDevices", "setUsbDevices");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cdroms", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.cdromModel; }
            })));
        __property = new StructType.FieldNameDetails("cdroms", "cdroms", "getCdroms", "setCdroms");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("parallel_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.parallelPortModel; }
            })));
        __property = new StructType.FieldNameDetails("parallel_ports", "parallelPorts", "getParallelPorts", "setParallelPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("serial_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.serialPortModel; }
            })));
        __property = new StructType.FieldNameDetails("serial_ports", "serialPorts", "getSerialPorts", "setSerialPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("floppies", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.floppyModel; }
            })));
        __property = new StructType.FieldNameDetails("floppies", "floppies", "getFloppies", "setFloppies");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("bios", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmBiosModel; }
            }));
        __property = new StructType.FieldNameDetails("bios", "bios", "getBios", "setBios");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("customization_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("customization_settings", "customizationSettings", "getCustomizationSettings", "setCustomizationSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("platform_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("platform_settings", "platformSettings", "getPlatformSettings", "setPlatformSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("extra_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmExtraSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("extra_settings", "extraSettings", "getExtraSettings", "setExtraSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.classic_virtual_machine_spec", __fields, com.vmware.vcenter.vdcs.ClassicVirtualMachineSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * disk_datastore_ids maps strings to strings. Neither keys nor values are typed as references
     * to other structures.
     */
    private static StructType classicVmStorageModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore_id", "datastoreId", "getDatastoreId", "setDatastoreId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disk_datastore_ids", new OptionalType(new MapType(new StringType(), new StringType())));
        __property = new StructType.FieldNameDetails("disk_datastore_ids", "diskDatastoreIds", "getDiskDatastoreIds", "setDiskDatastoreIds");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.classic_vm_storage_model", __fields, com.vmware.vcenter.vdcs.ClassicVmStorageModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * cpuResourceAllocation and memoryResourceAllocation have identical fields but distinct type
     * names and binding classes. No unit or range is set for limit or reservation.
     */
    private static StructType cpuResourceAllocationInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("limit", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("reservation", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("reservation", "reservation", "getReservation", "setReservation");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Both resource allocations resolve shares to sharesInfo, so a change to sharesInfo
        // affects CPU and memory alike.
        __fields.put("shares", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.sharesInfo; }
            }));
        __property = new StructType.FieldNameDetails("shares", "shares", "getShares", "setShares");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.cpu_resource_allocation", __fields, com.vmware.vcenter.vdcs.CpuResourceAllocation.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * vmdkDiskSpec.delta_disk_spec refers to this type. parent_file_id resolves to the standard
     * dynamicID type, as the file_id fields of the device specs do.
     */
    private static StructType deltaDiskSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("parent_file_id", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; }
            }));
        __property = new StructType.FieldNameDetails("parent_file_id", "parentFileId", "getParentFileId", "setParentFileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("format", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.delta_disk_spec.format", com.vmware.vcenter.vdcs.DeltaDiskSpec.Format.class)));
        __property = new StructType.FieldNameDetails("format", "format", "getFormat", "setFormat");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.delta_disk_spec", __fields, com.vmware.vcenter.vdcs.DeltaDiskSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * device has a single optional label and no identifier field.
     */
    private static StructType deviceInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.device", __fields, com.vmware.vcenter.vdcs.Device.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Apart from disk_specs, the fields and their order match virtualMachineSpec.
     */
    private static StructType diskAndVirtualMachineCreateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The disk_specs values are DynamicStructType, so any structure is accepted, not one
        // resolved through a TypeReference. This differs from disks in vmStorageModel, whose
        // values must be diskModel structures.
        __fields.put("disk_specs", new OptionalType(new MapType(new StringType(), new DynamicStructType())));
        __property = new StructType.FieldNameDetails("disk_specs", "diskSpecs", "getDiskSpecs", "setDiskSpecs");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.virtualMachineModel; }
            }));
        __property = new StructType.FieldNameDetails("vm", "vm", "getVm", "setVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vapp_vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel; }
            }));
        __property = new StructType.FieldNameDetails("vapp_vm", "vappVm", "getVappVm", "setVappVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_compute", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmComputeModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_compute", "vmCompute", "getVmCompute", "setVmCompute");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_storage", "vmStorage", "getVmStorage", "setVmStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_networking", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmNetworkingModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_networking", "vmNetworking", "getVmNetworking", "setVmNetworking");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("video_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.videoCardModel; }
            }));
        __property = new StructType.FieldNameDetails("video_card", "videoCard", "getVideoCard", "setVideoCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("sound_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.soundCardModel; }
            }));
        __property = new StructType.FieldNameDetails("sound_card", "soundCard", "getSoundCard", "setSoundCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("usb_controllers", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbControllerModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_controllers", "usbControllers", "getUsbControllers", "setUsbControllers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("usb_devices", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_devices", "usbDevices", "getUsbDevices", "setUsbDevices");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cdroms", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.cdromModel; }
            })));
        __property = new StructType.FieldNameDetails("cdroms", "cdroms", "getCdroms", "setCdroms");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("parallel_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.parallelPortModel; }
            })));
        __property = new StructType.FieldNameDetails("parallel_ports", "parallelPorts", "getParallelPorts", "setParallelPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("serial_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.serialPortModel; }
            })));
        __property = new StructType.FieldNameDetails("serial_ports", "serialPorts", "getSerialPorts", "setSerialPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("floppies", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.floppyModel; }
            })));
        __property = new StructType.FieldNameDetails("floppies", "floppies", "getFloppies", "setFloppies");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("bios", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmBiosModel; }
            }));
        __property = new StructType.FieldNameDetails("bios", "bios", "getBios", "setBios");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("customization_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("customization_settings", "customizationSettings", "getCustomizationSettings", "setCustomizationSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("platform_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("platform_settings", "platformSettings", "getPlatformSettings", "setPlatformSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("extra_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmExtraSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("extra_settings", "extraSettings", "getExtraSettings", "setExtraSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.disk_and_virtual_machine_create_spec", __fields, com.vmware.vcenter.vdcs.DiskAndVirtualMachineCreateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same shape as cdromModel; only spec differs, resolving to floppySpec.
     */
    private static StructType floppyModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.floppySpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.floppy_model", __fields, com.vmware.vcenter.vdcs.FloppyModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same leading fields as cdromSpec, plus client_device, but without exclusive.
     */
    private static StructType floppySpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.floppy_spec.type", com.vmware.vcenter.vdcs.FloppySpec.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("file_id", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; }
            }));
        __property = new StructType.FieldNameDetails("file_id", "fileId", "getFileId", "setFileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("client_device", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("client_device", "clientDevice", "getClientDevice", "setClientDevice");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.floppy_spec", __fields, com.vmware.vcenter.vdcs.FloppySpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType ipAssignmentInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // supported_allocation_scheme is a list of AllocationScheme values, while
        // ip_allocation_policy uses a separate enum type.
        __fields.put("supported_allocation_scheme", new OptionalType(new ListType(new EnumType("com.vmware.vcenter.vdcs.ip_assignment.allocation_scheme", com.vmware.vcenter.vdcs.IpAssignment.AllocationScheme.class))));
        __property = new StructType.FieldNameDetails("supported_allocation_scheme", "supportedAllocationScheme", "getSupportedAllocationScheme", "setSupportedAllocationScheme");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("ip_allocation_policy", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.ip_assignment.ip_allocation_policy", com.vmware.vcenter.vdcs.IpAssignment.IpAllocationPolicy.class)));
        __property = new StructType.FieldNameDetails("ip_allocation_policy", "ipAllocationPolicy", "getIpAllocationPolicy", "setIpAllocationPolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("supported_ip_protocol", new OptionalType(new ListType(new EnumType("com.vmware.vcenter.vdcs.ip_assignment.protocol", com.vmware.vcenter.vdcs.IpAssignment.Protocol.class))));
        __property = new StructType.FieldNameDetails("supported_ip_protocol", "supportedIpProtocol", "getSupportedIpProtocol", "setSupportedIpProtocol");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // ip_protocol uses the same enum name and class as the elements of supported_ip_protocol
        // above. Changing one of the two alone would make the single value and the list elements
        // different enum types.
        __fields.put("ip_protocol", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.ip_assignment.protocol", com.vmware.vcenter.vdcs.IpAssignment.Protocol.class)));
        __property = new StructType.FieldNameDetails("ip_protocol", "ipProtocol", "getIpProtocol", "setIpProtocol");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.ip_assignment", __fields, com.vmware.vcenter.vdcs.IpAssignment.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType memoryResourceAllocationInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("limit", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("reservation", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("reservation", "reservation", "getReservation", "setReservation");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("shares", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.sharesInfo; }
            }));
        __property = new StructType.FieldNameDetails("shares", "shares", "getShares", "setShares");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.memory_resource_allocation", __fields, com.vmware.vcenter.vdcs.MemoryResourceAllocation.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * connection and mac_address are plain strings. pci_slot_number is an integer with no range
     * set here.
     */
    private static StructType nicModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("pci_slot_number", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("pci_slot_number", "pciSlotNumber", "getPciSlotNumber", "setPciSlotNumber");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The NIC's type and mac_address_type use two separate enum types nested under nic_model.
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.nic_model.nic_type", com.vmware.vcenter.vdcs.NicModel.NicType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("mac_address_type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.nic_model.mac_address_type", com.vmware.vcenter.vdcs.NicModel.MacAddressType.class)));
        __property = new StructType.FieldNameDetails("mac_address_type", "macAddressType", "getMacAddressType", "setMacAddressType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("mac_address", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("wake_on_lan_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("wake_on_lan_enabled", "wakeOnLanEnabled", "getWakeOnLanEnabled", "setWakeOnLanEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("allow_guest_control", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("allow_guest_control", "allowGuestControl", "getAllowGuestControl", "setAllowGuestControl");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connection", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("connection", "connection", "getConnection", "setConnection");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.nic_model", __fields, com.vmware.vcenter.vdcs.NicModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same shape as cdromModel; only spec differs, resolving to parallelPortSpec.
     */
    private static StructType parallelPortModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.parallelPortSpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.parallel_port_model", __fields, com.vmware.vcenter.vdcs.ParallelPortModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Only the four fields common to the device specs, with no client_device or exclusive.
     */
    private static StructType parallelPortSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.parallel_port_spec.type", com.vmware.vcenter.vdcs.ParallelPortSpec.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("file_id", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; }
            }));
        __property = new StructType.FieldNameDetails("file_id", "fileId", "getFileId", "setFileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.parallel_port_spec", __fields, com.vmware.vcenter.vdcs.ParallelPortSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * productSpec and propertySpec both start with class_id and instance_id. Each is the value
     * type of a string-keyed map in VAppCustomizationModel and vmCustomizationSettingsModel.
     */
    private static StructType productSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("class_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("class_id", "classId", "getClassId", "setClassId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("instance_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("instance_id", "instanceId", "getInstanceId", "setInstanceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vendor", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("version", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("full_version", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("full_version", "fullVersion", "getFullVersion", "setFullVersion");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vendor_url", new OptionalType(new UriType()));
        __property = new StructType.FieldNameDetails("vendor_url", "vendorUrl", "getVendorUrl", "setVendorUrl");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("product_url", new OptionalType(new UriType()));
        __property = new StructType.FieldNameDetails("product_url", "productUrl", "getProductUrl", "setProductUrl");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // app_url is a plain StringType, unlike vendor_url and product_url above, which are
        // UriType. Values here therefore get no URI typing.
        __fields.put("app_url", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("app_url", "appUrl", "getAppUrl", "setAppUrl");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.product_spec", __fields, com.vmware.vcenter.vdcs.ProductSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * type, value and default_value are all plain strings, whatever the type field names. No check
     * here ties value to type.
     */
    private static StructType propertySpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("class_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("class_id", "classId", "getClassId", "setClassId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("instance_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("instance_id", "instanceId", "getInstanceId", "setInstanceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("category", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("ui_optional", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("ui_optional", "uiOptional", "getUiOptional", "setUiOptional");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("user_configurable", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("user_configurable", "userConfigurable", "getUserConfigurable", "setUserConfigurable");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("type", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("value", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("default_value", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("default_value", "defaultValue", "getDefaultValue", "setDefaultValue");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.property_spec", __fields, com.vmware.vcenter.vdcs.PropertySpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * rdmDiskSpec shares uuid, change_id, content_id and resource_type with vmdkDiskSpec, but its
     * compatibility_mode enum is its own.
     */
    private static StructType rdmDiskSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("compatibility_mode", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.rdm_disk_spec.virtual_disk_compatibility_mode", com.vmware.vcenter.vdcs.RdmDiskSpec.VirtualDiskCompatibilityMode.class)));
        __property = new StructType.FieldNameDetails("compatibility_mode", "compatibilityMode", "getCompatibilityMode", "setCompatibilityMode");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("uuid", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("change_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("change_id", "changeId", "getChangeId", "setChangeId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("content_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("content_id", "contentId", "getContentId", "setContentId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("lun_uuid", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("lun_uuid", "lunUuid", "getLunUuid", "setLunUuid");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("resource_type", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.rdm_disk_spec", __fields, com.vmware.vcenter.vdcs.RdmDiskSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * serialPortModel differs from the other port models by yield_on_poll, which is put before
     * spec and so comes before it in field order.
     */
    private static StructType serialPortModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("start_connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("yield_on_poll", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("yield_on_poll", "yieldOnPoll", "getYieldOnPoll", "setYieldOnPoll");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.serialPortSpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.serial_port_model", __fields, com.vmware.vcenter.vdcs.SerialPortModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Besides the shared spec fields, this type adds direction, the proxy and service addresses,
     * endpoint, no_rx_loss and pipe_name.
     */
    private static StructType serialPortSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.serial_port_spec.type", com.vmware.vcenter.vdcs.SerialPortSpec.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("file_id", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.dynamicID; }
            }));
        __property = new StructType.FieldNameDetails("file_id", "fileId", "getFileId", "setFileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("direction", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.serial_port_spec.direction_type", com.vmware.vcenter.vdcs.SerialPortSpec.DirectionType.class)));
        __property = new StructType.FieldNameDetails("direction", "direction", "getDirection", "setDirection");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // proxy_uri and service_uri are StringType, not UriType as the URLs in productSpec are.
        __fields.put("proxy_uri", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("proxy_uri", "proxyUri", "getProxyUri", "setProxyUri");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("service_uri", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("service_uri", "serviceUri", "getServiceUri", "setServiceUri");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The canonical name "endpoint" has no underscore, while its enum name is end_point_type.
        // Both spellings are kept as written.
        __fields.put("endpoint", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.serial_port_spec.end_point_type", com.vmware.vcenter.vdcs.SerialPortSpec.EndPointType.class)));
        __property = new StructType.FieldNameDetails("endpoint", "endpoint", "getEndpoint", "setEndpoint");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("no_rx_loss", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("no_rx_loss", "noRxLoss", "getNoRxLoss", "setNoRxLoss");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("pipe_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("pipe_name", "pipeName", "getPipeName", "setPipeName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.serial_port_spec", __fields, com.vmware.vcenter.vdcs.SerialPortSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * level and shares are separate optional fields. Nothing in this type requires one when the
     * other is set.
     */
    private static StructType sharesInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("level", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.shares_info.shares_level", com.vmware.vcenter.vdcs.SharesInfo.SharesLevel.class)));
        __property = new StructType.FieldNameDetails("level", "level", "getLevel", "setLevel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("shares", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("shares", "shares", "getShares", "setShares");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.shares_info", __fields, com.vmware.vcenter.vdcs.SharesInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * soundCardModel carries pci_slot_number and a spec, with spec resolving to soundCardSpec.
     */
    private static StructType soundCardModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.sound_card_model.sound_card_type", com.vmware.vcenter.vdcs.SoundCardModel.SoundCardType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("pci_slot_number", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("pci_slot_number", "pciSlotNumber", "getPciSlotNumber", "setPciSlotNumber");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.soundCardSpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.sound_card_model", __fields, com.vmware.vcenter.vdcs.SoundCardModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * soundCardSpec has only device_name and auto_detect, with no type or file_id as the port
     * specs have.
     */
    private static StructType soundCardSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.sound_card_spec", __fields, com.vmware.vcenter.vdcs.SoundCardSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * usbClientDeviceSpec and usbHostDeviceSpec both start with physical_path. usbDeviceSpec
     * refers to them through client_device and host_device.
     */
    private static StructType usbClientDeviceSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("physical_path", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("physical_path", "physicalPath", "getPhysicalPath", "setPhysicalPath");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("client_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("client_name", "clientName", "getClientName", "setClientName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.usb_client_device_spec", __fields, com.vmware.vcenter.vdcs.UsbClientDeviceSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * The controller type uses its own enum, nested under usb_controller_model.
     */
    private static StructType usbControllerModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.usb_controller_model.usb_controller_type", com.vmware.vcenter.vdcs.UsbControllerModel.UsbControllerType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("pci_slot_number", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("pci_slot_number", "pciSlotNumber", "getPciSlotNumber", "setPciSlotNumber");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.usb_controller_model", __fields, com.vmware.vcenter.vdcs.UsbControllerModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Unlike cdromModel, usbDeviceModel has no start_connected field.
     */
    private static StructType usbDeviceModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("connected", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceSpec; }
            }));
        __property = new StructType.FieldNameDetails("spec", "spec", "getSpec", "setSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.usb_device_model", __fields, com.vmware.vcenter.vdcs.UsbDeviceModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType usbDeviceSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // families and speeds are lists of enums, so a value can hold several entries, including
        // repeats.
        __fields.put("families", new OptionalType(new ListType(new EnumType("com.vmware.vcenter.vdcs.usb_device_spec.family", com.vmware.vcenter.vdcs.UsbDeviceSpec.Family.class))));
        __property = new StructType.FieldNameDetails("families", "families", "getFamilies", "setFamilies");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // vendor and product are IntegerType here, while productSpec's vendor is a string.
        __fields.put("vendor", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("product", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("product", "product", "getProduct", "setProduct");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("serial_number", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("serial_number", "serialNumber", "getSerialNumber", "setSerialNumber");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("speeds", new OptionalType(new ListType(new EnumType("com.vmware.vcenter.vdcs.usb_device_spec.speed", com.vmware.vcenter.vdcs.UsbDeviceSpec.Speed.class))));
        __property = new StructType.FieldNameDetails("speeds", "speeds", "getSpeeds", "setSpeeds");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.usb_device_spec.type", com.vmware.vcenter.vdcs.UsbDeviceSpec.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // host_device and client_device are separate optional fields. Nothing in this type forbids
        // setting both.
        __fields.put("host_device", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbHostDeviceSpec; }
            }));
        __property = new StructType.FieldNameDetails("host_device", "hostDevice", "getHostDevice", "setHostDevice");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("client_device", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbClientDeviceSpec; }
            }));
        __property = new StructType.FieldNameDetails("client_device", "clientDevice", "getClientDevice", "setClientDevice");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.usb_device_spec", __fields, com.vmware.vcenter.vdcs.UsbDeviceSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * vmotion_compatible appears only on the host-side USB spec.
     */
    private static StructType usbHostDeviceSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("physical_path", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("physical_path", "physicalPath", "getPhysicalPath", "setPhysicalPath");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("host_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("host_name", "hostName", "getHostName", "setHostName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vmotion_compatible", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("vmotion_compatible", "vmotionCompatible", "getVmotionCompatible", "setVmotionCompatible");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.usb_host_device_spec", __fields, com.vmware.vcenter.vdcs.UsbHostDeviceSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType videoCardModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // video_ram and graphics_memory are integers with no unit or range given here.
        __fields.put("video_ram", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("video_ram", "videoRam", "getVideoRam", "setVideoRam");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("num_displays", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("num_displays", "numDisplays", "getNumDisplays", "setNumDisplays");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("auto_detect", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("auto_detect", "autoDetect", "getAutoDetect", "setAutoDetect");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The canonical name is "enable3d_support" with no underscore between 3 and d, and the
        // property is enable3dSupport. Keep the two spellings exactly matched when editing.
        __fields.put("enable3d_support", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("enable3d_support", "enable3dSupport", "getEnable3dSupport", "setEnable3dSupport");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("rendering_mode", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.video_card_model.rendering_mode", com.vmware.vcenter.vdcs.VideoCardModel.RenderingMode.class)));
        __property = new StructType.FieldNameDetails("rendering_mode", "renderingMode", "getRenderingMode", "setRenderingMode");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("graphics_memory", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("graphics_memory", "graphicsMemory", "getGraphicsMemory", "setGraphicsMemory");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("enable_mediated_passthrough", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("enable_mediated_passthrough", "enableMediatedPassthrough", "getEnableMediatedPassthrough", "setEnableMediatedPassthrough");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("label", "label", "getLabel", "setLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.video_card_model", __fields, com.vmware.vcenter.vdcs.VideoCardModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * operating_system_type is an enum, while operating_system_name is free text beside it.
     */
    private static StructType virtualMachineModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("operating_system_type", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.virtual_machine_model.guest_os_type", com.vmware.vcenter.vdcs.VirtualMachineModel.GuestOsType.class)));
        __property = new StructType.FieldNameDetails("operating_system_type", "operatingSystemType", "getOperatingSystemType", "setOperatingSystemType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("operating_system_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("operating_system_name", "operatingSystemName", "getOperatingSystemName", "setOperatingSystemName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.virtual_machine_model", __fields, com.vmware.vcenter.vdcs.VirtualMachineModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * This is the base field list that the classic spec and the disk-and-VM create spec repeat
     * after their own leading field.
     */
    private static StructType virtualMachineSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // vm, vapp_vm and the other single sub-models are optional references. A spec with none of
        // them set still fits the type.
        __fields.put("vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.virtualMachineModel; }
            }));
        __property = new StructType.FieldNameDetails("vm", "vm", "getVm", "setVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vapp_vm", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel; }
            }));
        __property = new StructType.FieldNameDetails("vapp_vm", "vappVm", "getVappVm", "setVappVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_compute", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmComputeModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_compute", "vmCompute", "getVmCompute", "setVmCompute");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_storage", "vmStorage", "getVmStorage", "setVmStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vm_networking", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmNetworkingModel; }
            }));
        __property = new StructType.FieldNameDetails("vm_networking", "vmNetworking", "getVmNetworking", "setVmNetworking");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("video_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.videoCardModel; }
            }));
        __property = new StructType.FieldNameDetails("video_card", "videoCard", "getVideoCard", "setVideoCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("sound_card", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.soundCardModel; }
            }));
        __property = new StructType.FieldNameDetails("sound_card", "soundCard", "getSoundCard", "setSoundCard");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("usb_controllers", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbControllerModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_controllers", "usbControllers", "getUsbControllers", "setUsbControllers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("usb_devices", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceModel; }
            })));
        __property = new StructType.FieldNameDetails("usb_devices", "usbDevices", "getUsbDevices", "setUsbDevices");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cdroms", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.cdromModel; }
            })));
        __property = new StructType.FieldNameDetails("cdroms", "cdroms", "getCdroms", "setCdroms");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("parallel_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.parallelPortModel; }
            })));
        __property = new StructType.FieldNameDetails("parallel_ports", "parallelPorts", "getParallelPorts", "setParallelPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("serial_ports", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.serialPortModel; }
            })));
        __property = new StructType.FieldNameDetails("serial_ports", "serialPorts", "getSerialPorts", "setSerialPorts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("floppies", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.floppyModel; }
            })));
        __property = new StructType.FieldNameDetails("floppies", "floppies", "getFloppies", "setFloppies");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("bios", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmBiosModel; }
            }));
        __property = new StructType.FieldNameDetails("bios", "bios", "getBios", "setBios");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("customization_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("customization_settings", "customizationSettings", "getCustomizationSettings", "setCustomizationSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("platform_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("platform_settings", "platformSettings", "getPlatformSettings", "setPlatformSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("extra_settings", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.vmExtraSettingsModel; }
            }));
        __property = new StructType.FieldNameDetails("extra_settings", "extraSettings", "getExtraSettings", "setExtraSettings");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.virtual_machine_spec", __fields, com.vmware.vcenter.vdcs.VirtualMachineSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * firmware here is the FirmwareType enum. boot_delay is an integer with no range set.
     */
    private static StructType vmBiosModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("uuid", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("firmware", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.vm_bios_model.firmware_type", com.vmware.vcenter.vdcs.VmBiosModel.FirmwareType.class)));
        __property = new StructType.FieldNameDetails("firmware", "firmware", "getFirmware", "setFirmware");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("boot_delay", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("boot_delay", "bootDelay", "getBootDelay", "setBootDelay");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("enter_bios_setup", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("enter_bios_setup", "enterBiosSetup", "getEnterBiosSetup", "setEnterBiosSetup");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // bootable_devices is a list, so the entry order is kept, unlike the string-keyed device
        // maps elsewhere.
        __fields.put("bootable_devices", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.bootableDeviceModel; }
            })));
        __property = new StructType.FieldNameDetails("bootable_devices", "bootableDevices", "getBootableDevices", "setBootableDevices");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_bios_model", __fields, com.vmware.vcenter.vdcs.VmBiosModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * vmComplianceState is not referenced by any other type built in this class.
     */
    private static StructType vmComplianceStateInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("compliance_status", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.vm_compliance_state.status", com.vmware.vcenter.vdcs.VmComplianceState.Status.class)));
        __property = new StructType.FieldNameDetails("compliance_status", "complianceStatus", "getComplianceStatus", "setComplianceStatus");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // last_compliance_check_time is DateTimeType. Binding classes here convert with
        // TypeConverterImpl.getZonedDateTimeInstance in _convertTo.
        __fields.put("last_compliance_check_time", new OptionalType(new DateTimeType()));
        __property = new StructType.FieldNameDetails("last_compliance_check_time", "lastComplianceCheckTime", "getLastComplianceCheckTime", "setLastComplianceCheckTime");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // compliance_messages resolves to localizableMessage from
        // com.vmware.vapi.std.StructDefinitions, lazily like dynamicID.
        __fields.put("compliance_messages", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            })));
        __property = new StructType.FieldNameDetails("compliance_messages", "complianceMessages", "getComplianceMessages", "setComplianceMessages");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_compliance_state", __fields, com.vmware.vcenter.vdcs.VmComplianceState.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * num_cpus, num_cores_per_socket and memory are independent integers. No rule here ties cores
     * per socket to the CPU count.
     */
    private static StructType vmComputeModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("num_cpus", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("num_cpus", "numCpus", "getNumCpus", "setNumCpus");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("num_cores_per_socket", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("num_cores_per_socket", "numCoresPerSocket", "getNumCoresPerSocket", "setNumCoresPerSocket");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("memory", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cpu_resource_allocation", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.cpuResourceAllocation; }
            }));
        __property = new StructType.FieldNameDetails("cpu_resource_allocation", "cpuResourceAllocation", "getCpuResourceAllocation", "setCpuResourceAllocation");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("memory_resource_allocation", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.memoryResourceAllocation; }
            }));
        __property = new StructType.FieldNameDetails("memory_resource_allocation", "memoryResourceAllocation", "getMemoryResourceAllocation", "setMemoryResourceAllocation");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("nested_hardware_virtualization", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("nested_hardware_virtualization", "nestedHardwareVirtualization", "getNestedHardwareVirtualization", "setNestedHardwareVirtualization");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("memory_hot_add_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("memory_hot_add_enabled", "memoryHotAddEnabled", "getMemoryHotAddEnabled", "setMemoryHotAddEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cpu_hot_add_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("cpu_hot_add_enabled", "cpuHotAddEnabled", "getCpuHotAddEnabled", "setCpuHotAddEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cpu_hot_remove_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("cpu_hot_remove_enabled", "cpuHotRemoveEnabled", "getCpuHotRemoveEnabled", "setCpuHotRemoveEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The canonical names here mix case (virtual_IC_h7m_present, virtual_SMC_present), and the
        // property names are virtualICH7mPresent and virtualSMCPresent. The canonical string is
        // the key in both maps, so it has to be kept exactly as written, not brought into line
        // with the other snake-case names.
        __fields.put("virtual_IC_h7m_present", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("virtual_IC_h7m_present", "virtualICH7mPresent", "getVirtualICH7mPresent", "setVirtualICH7mPresent");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("virtual_SMC_present", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("virtual_SMC_present", "virtualSMCPresent", "getVirtualSMCPresent", "setVirtualSMCPresent");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // firmware is a plain string in this type but an EnumType in vmBiosModel. Values cannot be
        // moved between the two without conversion.
        __fields.put("firmware", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("firmware", "firmware", "getFirmware", "setFirmware");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("efi_secure_boot_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("efi_secure_boot_enabled", "efiSecureBootEnabled", "getEfiSecureBootEnabled", "setEfiSecureBootEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vbs_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("vbs_enabled", "vbsEnabled", "getVbsEnabled", "setVbsEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vvtd_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("vvtd_enabled", "vvtdEnabled", "getVvtdEnabled", "setVvtdEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_compute_model", __fields, com.vmware.vcenter.vdcs.VmComputeModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * The first five fields match VAppCustomizationModel in name, type and order.
     * install_boot_required and install_boot_stop_delay are the two extra fields.
     */
    private static StructType vmCustomizationSettingsModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("product", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.productSpec; }
            })));
        __property = new StructType.FieldNameDetails("product", "product", "getProduct", "setProduct");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("ip_assignment", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.ipAssignment; }
            }));
        __property = new StructType.FieldNameDetails("ip_assignment", "ipAssignment", "getIpAssignment", "setIpAssignment");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("property", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.propertySpec; }
            })));
        __property = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("eulas", new OptionalType(new ListType(new StringType())));
        __property = new StructType.FieldNameDetails("eulas", "eulas", "getEulas", "setEulas");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("install_boot_required", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("install_boot_required", "installBootRequired", "getInstallBootRequired", "setInstallBootRequired");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("install_boot_stop_delay", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("install_boot_stop_delay", "installBootStopDelay", "getInstallBootStopDelay", "setInstallBootStopDelay");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_customization_settings_model", __fields, com.vmware.vcenter.vdcs.VmCustomizationSettingsModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * extra_config maps strings to strings, so any key may be stored.
     */
    private static StructType vmExtraSettingsModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("extra_config", new OptionalType(new MapType(new StringType(), new StringType())));
        __property = new StructType.FieldNameDetails("extra_config", "extraConfig", "getExtraConfig", "setExtraConfig");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_extra_settings_model", __fields, com.vmware.vcenter.vdcs.VmExtraSettingsModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * nics maps string keys to nicModel structures.
     */
    private static StructType vmNetworkingModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("nics", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.nicModel; }
            })));
        __property = new StructType.FieldNameDetails("nics", "nics", "getNics", "setNics");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_networking_model", __fields, com.vmware.vcenter.vdcs.VmNetworkingModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * hw_version is an enum, so only the values of HardwareVersion fit.
     */
    private static StructType vmPlatformSettingsModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("hw_version", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.vm_platform_settings_model.hardware_version", com.vmware.vcenter.vdcs.VmPlatformSettingsModel.HardwareVersion.class)));
        __property = new StructType.FieldNameDetails("hw_version", "hwVersion", "getHwVersion", "setHwVersion");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_platform_settings_model", __fields, com.vmware.vcenter.vdcs.VmPlatformSettingsModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * disk_controllers and disks resolve to the types built by DiskControllerModel and DiskModel,
     * declared above at diskControllerModel and diskModel.
     */
    private static StructType vmStorageModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_profile_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("storage_profile_id", "storageProfileId", "getStorageProfileId", "setStorageProfileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("datastore_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore_id", "datastoreId", "getDatastoreId", "setDatastoreId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disk_controllers", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.diskControllerModel; }
            })));
        __property = new StructType.FieldNameDetails("disk_controllers", "diskControllers", "getDiskControllers", "setDiskControllers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disks", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.diskModel; }
            })));
        __property = new StructType.FieldNameDetails("disks", "disks", "getDisks", "setDisks");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_storage_model", __fields, com.vmware.vcenter.vdcs.VmStorageModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType vmStorageWithDiskCreateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // disk_specs comes first, with DynamicStructType values. The remaining five fields repeat
        // vmStorageModel's in name, type and order.
        __fields.put("disk_specs", new OptionalType(new MapType(new StringType(), new DynamicStructType())));
        __property = new StructType.FieldNameDetails("disk_specs", "diskSpecs", "getDiskSpecs", "setDiskSpecs");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_profile_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("storage_profile_id", "storageProfileId", "getStorageProfileId", "setStorageProfileId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("datastore_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore_id", "datastoreId", "getDatastoreId", "setDatastoreId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disk_controllers", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.diskControllerModel; }
            })));
        __property = new StructType.FieldNameDetails("disk_controllers", "diskControllers", "getDiskControllers", "setDiskControllers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disks", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.diskModel; }
            })));
        __property = new StructType.FieldNameDetails("disks", "disks", "getDisks", "setDisks");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_storage_with_disk_create_spec", __fields, com.vmware.vcenter.vdcs.VmStorageWithDiskCreateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * vmVAppModel is the type that vapp_vm resolves to in each of the VM spec types.
     */
    private static StructType vmVAppModelInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Canonical name "V_app" maps to property VApp with accessors getVApp and setVApp. Both
        // the capital V and the underscore are part of the key.
        __fields.put("V_app", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("V_app", "VApp", "getVApp", "setVApp");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vm_v_app_model", __fields, com.vmware.vcenter.vdcs.VmVAppModel.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * format uses the vmdk_disk_spec.disk_format enum, which is separate from deltaDiskSpec's own
     * format enum.
     */
    private static StructType vmdkDiskSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("format", new OptionalType(new EnumType("com.vmware.vcenter.vdcs.vmdk_disk_spec.disk_format", com.vmware.vcenter.vdcs.VmdkDiskSpec.DiskFormat.class)));
        __property = new StructType.FieldNameDetails("format", "format", "getFormat", "setFormat");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("uuid", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("uuid", "uuid", "getUuid", "setUuid");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("change_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("change_id", "changeId", "getChangeId", "setChangeId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("content_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("content_id", "contentId", "getContentId", "setContentId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("digest_enabled", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("digest_enabled", "digestEnabled", "getDigestEnabled", "setDigestEnabled");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("eagerly_scrub", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("eagerly_scrub", "eagerlyScrub", "getEagerlyScrub", "setEagerlyScrub");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // grain_size is an integer with no range set here.
        __fields.put("grain_size", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("grain_size", "grainSize", "getGrainSize", "setGrainSize");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("split", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("split", "split", "getSplit", "setSplit");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("thin_provisioned", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("thin_provisioned", "thinProvisioned", "getThinProvisioned", "setThinProvisioned");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("write_through", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("write_through", "writeThrough", "getWriteThrough", "setWriteThrough");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // delta_disk_spec resolves to deltaDiskSpec, which is declared above vmdkDiskSpec. It is
        // still read only when resolve() is called.
        __fields.put("delta_disk_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vdcs.StructDefinitions.deltaDiskSpec; }
            }));
        __property = new StructType.FieldNameDetails("delta_disk_spec", "deltaDiskSpec", "getDeltaDiskSpec", "setDeltaDiskSpec");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("resource_type", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vdcs.vmdk_disk_spec", __fields, com.vmware.vcenter.vdcs.VmdkDiskSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
