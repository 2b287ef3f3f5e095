/*
 * Builds the vAPI type descriptors for the virtual-machine "get" operation and for the storage and
 * network mapping structures, each created once when the class loads. VirtualMachineApiInterface
 * and VirtualMachineStub share __getInput to read and write the "vm_id" argument, and __getOutput
 * to check the returned structure. The static fields are initialized in the order they are
 * declared, and each one is built by its own init method.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VirtualMachineDefinitions {

    public static final StructType storageMappings = storageMappingsInit();
    public static final StructType networkMappings = networkMappingsInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The result is a dynamic structure that may carry any fields. Its validator requires it to
     * hold the fields of the virtual machine spec type. The TypeReference delays the lookup of
     * StructDefinitions.virtualMachineSpec until validation, so that type need not exist yet when
     * this class loads.
     */
    public static final Type __getOutput = new DynamicStructType(
                        Arrays.asList(
                            new ConstraintValidator[] {
                                new HasFieldsOfValidator(
                                        new TypeReference<StructType>() {
                                            @Override
                                            public StructType resolve() {
                                                return StructDefinitions.virtualMachineSpec;
                                            }
                                        }
                                )
                            }
                        ));


    private static StructType storageMappingsInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // A LinkedHashMap keeps fields in insertion order, here storage_profile_id first and
        // disk_storage_profiles second.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by the wire name, each entry links that name to its Java property name, getter and
        // setter for binding to VirtualMachineTypes.StorageMappings.
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // Wrapped in OptionalType, so a structure without a storage profile id still passes
        // validation.
        fields.put("storage_profile_id", new OptionalType(new IdType("StorageProfile")));
        fieldNameDetails = new StructType.FieldNameDetails(
                "storage_profile_id", "storageProfileId", "getStorageProfileId", "setStorageProfileId");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Optional map from a string key to a storage profile id; the whole map may be absent.
        fields.put("disk_storage_profiles", new OptionalType(new MapType(new StringType(), new IdType("StorageProfile"))));
        fieldNameDetails = new StructType.FieldNameDetails(
                "disk_storage_profiles", "diskStorageProfiles", "getDiskStorageProfiles", "setDiskStorageProfiles");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType(
                "com.vmware.vcenter.vdcs.virtual_machine.storage_mappings",
                fields,
                VirtualMachineTypes.StorageMappings.class,
                validators,
                false,
                null, fieldNameDetailsMap);
    }


    private static StructType networkMappingsInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

        // Unlike the storage fields, this map is not wrapped in OptionalType, so network mappings
        // must always carry it.
        fields.put("nic_network_mappings", new MapType(new StringType(), new IdType("Network")));
        fieldNameDetails = new StructType.FieldNameDetails(
                "nic_network_mappings", "nicNetworkMappings", "getNicNetworkMappings", "setNicNetworkMappings");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType(
                "com.vmware.vcenter.vdcs.virtual_machine.network_mappings",
                fields,
                VirtualMachineTypes.NetworkMappings.class,
                validators,
                false,
                null, fieldNameDetailsMap);
    }


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // Holds the single "vm_id" argument; the StructValue.class binding keeps the input as a
        // raw StructValue instead of a generated class.
        Map<String, Type> fields = new HashMap<String, Type>();

        // This field name must match the "vm_id" string used by the server extractor and the
        // client builder.
        fields.put("vm_id", new IdType("VirtualMachine"));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null, null);
    }

}
