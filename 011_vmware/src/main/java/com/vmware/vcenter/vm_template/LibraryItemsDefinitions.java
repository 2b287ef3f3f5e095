package com.vmware.vcenter.vm_template;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm_template.library_items}:
 * the input structure and the result type of each.
 */
public class LibraryItemsDefinitions {
    /**
     * Static fields are assigned top to bottom. A descriptor may therefore name another one
     * declared further down only through a TypeReference, which reads the field when resolved.
     * Read directly during initialization, such a later field would still be null. For example,
     * deploySpec refers to placementSpec, which is assigned well after it.
     */
    public static final StructType cpuInfo = cpuInfoInit();
    public static final StructType cpuUpdateSpec = cpuUpdateSpecInit();
    public static final StructType createSpec = createSpecInit();
    public static final StructType createSpecDiskStorage = createSpecDiskStorageInit();
    public static final StructType createSpecDiskStoragePolicy = createSpecDiskStoragePolicyInit();
    public static final StructType createSpecVmHomeStorage = createSpecVmHomeStorageInit();
    public static final StructType createSpecVmHomeStoragePolicy = createSpecVmHomeStoragePolicyInit();
    public static final StructType deploySpec = deploySpecInit();
    public static final StructType deploySpecDiskStorage = deploySpecDiskStorageInit();
    public static final StructType deploySpecDiskStoragePolicy = deploySpecDiskStoragePolicyInit();
    public static final StructType deploySpecVmHomeStorage = deploySpecVmHomeStorageInit();
    public static final StructType deploySpecVmHomeStoragePolicy = deploySpecVmHomeStoragePolicyInit();
    public static final StructType diskInfo = diskInfoInit();
    public static final StructType diskStorageInfo = diskStorageInfoInit();
    public static final StructType diskUpdateSpec = diskUpdateSpecInit();
    public static final StructType ethernetInfo = ethernetInfoInit();
    public static final StructType ethernetUpdateSpec = ethernetUpdateSpecInit();
    public static final StructType guestCustomizationSpec = guestCustomizationSpecInit();
    public static final StructType hardwareCustomizationSpec = hardwareCustomizationSpecInit();
    /**
     * info refers to cpuInfo, memoryInfo, vmHomeStorageInfo, diskInfo and ethernetInfo, all
     * through TypeReferences.
     */
    public static final StructType info = infoInit();
    public static final StructType memoryInfo = memoryInfoInit();
    public static final StructType memoryUpdateSpec = memoryUpdateSpecInit();
    public static final StructType placementSpec = placementSpecInit();
    public static final StructType vmHomeStorageInfo = vmHomeStorageInfoInit();

    /**
     * cpuInfo declares count and cores_per_socket as plain IntegerType, not OptionalType, so both
     * are required fields of the type, unlike in cpuUpdateSpec.
     */
    private static StructType cpuInfoInit() {
        // Reused for each field in turn; every value is stored in the map before the variable is
        // overwritten.
        StructType.FieldNameDetails __property;
        // Stays null, so no cross-field constraint is attached to this type.
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the fields in the order they are put, so count comes before
        // cores_per_socket. The name-detail map is only looked up by name, so HashMap order does
        // not matter.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("count", new IntegerType());
        // Maps the wire name to the Java property and its accessors. The first argument repeats
        // the key used in __fields, here "count".
        __property = new StructType.FieldNameDetails("count", "count", "getCount", "setCount");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cores_per_socket", new IntegerType());
        // Example of the mapping: cores_per_socket becomes coresPerSocket, getCoresPerSocket and
        // setCoresPerSocket.
        __property = new StructType.FieldNameDetails("cores_per_socket", "coresPerSocket", "getCoresPerSocket", "setCoresPerSocket");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.cpu_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CpuInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Both fields are optional, so an update may carry either, both or neither.
     */
    private static StructType cpuUpdateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // This field is named num_cpus here but count in cpuInfo; each type keeps its own names.
        __fields.put("num_cpus", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("num_cpus", "numCpus", "getNumCpus", "setNumCpus");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("num_cores_per_socket", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("num_cores_per_socket", "numCoresPerSocket", "getNumCoresPerSocket", "setNumCoresPerSocket");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.cpu_update_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CpuUpdateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Every field of createSpec is optional.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("source_vm", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("source_vm", "sourceVm", "getSourceVm", "setSourceVm");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("library", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("library", "library", "getLibrary", "setLibrary");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // createSpecVmHomeStorage is assigned after createSpec, so this reference must stay
        // deferred. A direct read here would yield null.
        __fields.put("vm_home_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.createSpecVmHomeStorage; }
            }));
        __property = new StructType.FieldNameDetails("vm_home_storage", "vmHomeStorage", "getVmHomeStorage", "setVmHomeStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Resolves to createSpecDiskStorage, which is also assigned after createSpec.
        __fields.put("disk_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.createSpecDiskStorage; }
            }));
        __property = new StructType.FieldNameDetails("disk_storage", "diskStorage", "getDiskStorage", "setDiskStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A map from string keys to createSpecDiskStorage values, the same type as disk_storage,
        // so each override has the shape of the default.
        __fields.put("disk_storage_overrides", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.createSpecDiskStorage; }
            })));
        __property = new StructType.FieldNameDetails("disk_storage_overrides", "diskStorageOverrides", "getDiskStorageOverrides", "setDiskStorageOverrides");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.create_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * storage_policy here is a nested structure, while in diskStorageInfo it is a plain string.
     */
    private static StructType createSpecDiskStorageInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // createSpecDiskStoragePolicy is assigned after createSpecDiskStorage, so this reference
        // must stay deferred.
        __fields.put("storage_policy", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.createSpecDiskStoragePolicy; }
            }));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.create_spec_disk_storage", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecDiskStorage.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType createSpecDiskStoragePolicyInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // EnumType ties the enum's wire name to the Java enum nested in
        // CreateSpecDiskStoragePolicy.
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.create_spec_disk_storage_policy.type", com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecDiskStoragePolicy.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.create_spec_disk_storage_policy", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecDiskStoragePolicy.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same shape as createSpecDiskStorage, but its storage_policy resolves to the vm-home policy
     * type.
     */
    private static StructType createSpecVmHomeStorageInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_policy", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.createSpecVmHomeStoragePolicy; }
            }));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.create_spec_vm_home_storage", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecVmHomeStorage.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same fields as createSpecDiskStoragePolicy, with its own enum type and class.
     */
    private static StructType createSpecVmHomeStoragePolicyInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.create_spec_vm_home_storage_policy.type", com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecVmHomeStoragePolicy.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.create_spec_vm_home_storage_policy", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.CreateSpecVmHomeStoragePolicy.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * All fields are optional. Several of them point to descriptors assigned later in this class,
     * hence the TypeReferences.
     */
    private static StructType deploySpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Resolves to deploySpecVmHomeStorage, which is assigned after deploySpec.
        __fields.put("vm_home_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.deploySpecVmHomeStorage; }
            }));
        __property = new StructType.FieldNameDetails("vm_home_storage", "vmHomeStorage", "getVmHomeStorage", "setVmHomeStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("disk_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.deploySpecDiskStorage; }
            }));
        __property = new StructType.FieldNameDetails("disk_storage", "diskStorage", "getDiskStorage", "setDiskStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The values have the same type as disk_storage, deploySpecDiskStorage.
        __fields.put("disk_storage_overrides", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.deploySpecDiskStorage; }
            })));
        __property = new StructType.FieldNameDetails("disk_storage_overrides", "diskStorageOverrides", "getDiskStorageOverrides", "setDiskStorageOverrides");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // placementSpec is assigned fifteen fields below deploySpec, the widest forward reference
        // in this class.
        __fields.put("placement", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.placementSpec; }
            }));
        __property = new StructType.FieldNameDetails("placement", "placement", "getPlacement", "setPlacement");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A BooleanType wrapped in OptionalType, so the field can be true, false or unset.
        __fields.put("powered_on", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("powered_on", "poweredOn", "getPoweredOn", "setPoweredOn");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("guest_customization", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.guestCustomizationSpec; }
            }));
        __property = new StructType.FieldNameDetails("guest_customization", "guestCustomization", "getGuestCustomization", "setGuestCustomization");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("hardware_customization", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.hardwareCustomizationSpec; }
            }));
        __property = new StructType.FieldNameDetails("hardware_customization", "hardwareCustomization", "getHardwareCustomization", "setHardwareCustomization");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.deploy_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Mirrors createSpecDiskStorage field for field, yet is a separate type with its own name and
     * binding class.
     */
    private static StructType deploySpecDiskStorageInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_policy", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.deploySpecDiskStoragePolicy; }
            }));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.deploy_spec_disk_storage", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecDiskStorage.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Its enum is a separate type from the create-spec policy enum, named after
     * deploy_spec_disk_storage_policy.
     */
    private static StructType deploySpecDiskStoragePolicyInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.deploy_spec_disk_storage_policy.type", com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecDiskStoragePolicy.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.deploy_spec_disk_storage_policy", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecDiskStoragePolicy.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType deploySpecVmHomeStorageInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_policy", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.deploySpecVmHomeStoragePolicy; }
            }));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.deploy_spec_vm_home_storage", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecVmHomeStorage.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType deploySpecVmHomeStoragePolicyInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.deploy_spec_vm_home_storage_policy.type", com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecVmHomeStoragePolicy.Type.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.deploy_spec_vm_home_storage_policy", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DeploySpecVmHomeStoragePolicy.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * capacity is optional here but required in diskUpdateSpec.
     */
    private static StructType diskInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("capacity", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("capacity", "capacity", "getCapacity", "setCapacity");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Resolves to diskStorageInfo, which is assigned right after diskInfo, so this reference
        // too must stay deferred.
        __fields.put("disk_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.diskStorageInfo; }
            }));
        __property = new StructType.FieldNameDetails("disk_storage", "diskStorage", "getDiskStorage", "setDiskStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.disk_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DiskInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Both fields are optional strings. storage_policy holds a plain string, not the policy
     * structure used by the specs.
     */
    private static StructType diskStorageInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.disk_storage_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DiskStorageInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType diskUpdateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Plain IntegerType, so capacity is the one required field of a disk update.
        __fields.put("capacity", new IntegerType());
        __property = new StructType.FieldNameDetails("capacity", "capacity", "getCapacity", "setCapacity");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.disk_update_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.DiskUpdateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Two enum fields, each naming its own enum type nested in EthernetInfo.
     */
    private static StructType ethernetInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("backing_type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.ethernet_info.network_backing_type", com.vmware.vcenter.vm_template.LibraryItemsTypes.EthernetInfo.NetworkBackingType.class)));
        __property = new StructType.FieldNameDetails("backing_type", "backingType", "getBackingType", "setBackingType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("mac_type", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.ethernet_info.mac_address_type", com.vmware.vcenter.vm_template.LibraryItemsTypes.EthernetInfo.MacAddressType.class)));
        __property = new StructType.FieldNameDetails("mac_type", "macType", "getMacType", "setMacType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("network", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.ethernet_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.EthernetInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType ethernetUpdateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("network", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.ethernet_update_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.EthernetUpdateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType guestCustomizationSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.guest_customization_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.GuestCustomizationSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType hardwareCustomizationSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // A map keyed by string to ethernetUpdateSpec, which is assigned earlier in this class.
        // The reference is deferred anyway, like the others.
        __fields.put("nics", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.ethernetUpdateSpec; }
            })));
        __property = new StructType.FieldNameDetails("nics", "nics", "getNics", "setNics");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A SetType of strings, so a name listed twice counts once.
        __fields.put("disks_to_remove", new OptionalType(new SetType(new StringType())));
        __property = new StructType.FieldNameDetails("disks_to_remove", "disksToRemove", "getDisksToRemove", "setDisksToRemove");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A map keyed by string to diskUpdateSpec, whose capacity is required.
        __fields.put("disks_to_update", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.diskUpdateSpec; }
            })));
        __property = new StructType.FieldNameDetails("disks_to_update", "disksToUpdate", "getDisksToUpdate", "setDisksToUpdate");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // cpuUpdateSpec is assigned before this descriptor and memoryUpdateSpec after it; the
        // deferred references work either way.
        __fields.put("cpu_update", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.cpuUpdateSpec; }
            }));
        __property = new StructType.FieldNameDetails("cpu_update", "cpuUpdate", "getCpuUpdate", "setCpuUpdate");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("memory_update", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.memoryUpdateSpec; }
            }));
        __property = new StructType.FieldNameDetails("memory_update", "memoryUpdate", "getMemoryUpdate", "setMemoryUpdate");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.hardware_customization_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.HardwareCustomizationSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The wire name keeps the upper-case OS: guest_OS maps to guestOS, getGuestOS and
        // setGuestOS.
        __fields.put("guest_OS", new OptionalType(new EnumType("com.vmware.vcenter.vm_template.library_items.guest_os", com.vmware.vcenter.vm_template.LibraryItemsTypes.GuestOS.class)));
        __property = new StructType.FieldNameDetails("guest_OS", "guestOS", "getGuestOS", "setGuestOS");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // cpuInfo is assigned first in the class and memoryInfo after info; both are reached the
        // same deferred way.
        __fields.put("cpu", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.cpuInfo; }
            }));
        __property = new StructType.FieldNameDetails("cpu", "cpu", "getCpu", "setCpu");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("memory", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.memoryInfo; }
            }));
        __property = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Resolves to vmHomeStorageInfo, the last field assigned in this class.
        __fields.put("vm_home_storage", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.vmHomeStorageInfo; }
            }));
        __property = new StructType.FieldNameDetails("vm_home_storage", "vmHomeStorage", "getVmHomeStorage", "setVmHomeStorage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // disks and nics are maps with string keys; their values resolve to diskInfo and
        // ethernetInfo.
        __fields.put("disks", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.diskInfo; }
            })));
        __property = new StructType.FieldNameDetails("disks", "disks", "getDisks", "setDisks");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("nics", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm_template.LibraryItemsDefinitions.ethernetInfo; }
            })));
        __property = new StructType.FieldNameDetails("nics", "nics", "getNics", "setNics");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("native_vmware_template", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("native_vmware_template", "nativeVmwareTemplate", "getNativeVmwareTemplate", "setNativeVmwareTemplate");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType memoryInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // size_MiB is required, and its wire name keeps the MiB casing: sizeMiB, getSizeMiB and
        // setSizeMiB.
        __fields.put("size_MiB", new IntegerType());
        __property = new StructType.FieldNameDetails("size_MiB", "sizeMiB", "getSizeMiB", "setSizeMiB");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.memory_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.MemoryInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType memoryUpdateSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Unlike the required size_MiB in memoryInfo, this field is named memory and is optional.
        __fields.put("memory", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.memory_update_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.MemoryUpdateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Four optional strings: folder, resource_pool, host and cluster. The type itself sets no rule
     * on which of them must be present.
     */
    private static StructType placementSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("folder", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("resource_pool", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("host", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cluster", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.placement_spec", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.PlacementSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same field names as diskStorageInfo, both optional strings.
     */
    private static StructType vmHomeStorageInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("storage_policy", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.vm_template.library_items.vm_home_storage_info", __fields, com.vmware.vcenter.vm_template.LibraryItemsTypes.VmHomeStorageInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
