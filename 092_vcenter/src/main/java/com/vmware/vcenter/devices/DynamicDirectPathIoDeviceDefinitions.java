package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.devices.dynamic_direct_path_io_device}:
 * the input structure and the result type of each.
 */
public class DynamicDirectPathIoDeviceDefinitions {
    /**
     * Static fields initialize in declaration order, so deviceSpec and info exist before the input
     * and output descriptors below.
     */
    public static final StructType deviceSpec = deviceSpecInit();
    public static final StructType info = infoInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolves lazily to info, the result struct of the get operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.devices.DynamicDirectPathIoDeviceDefinitions.info; }
        };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input field is "device", resolved lazily to deviceSpec.
        fields.put("device", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.devices.DynamicDirectPathIoDeviceDefinitions.deviceSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType deviceSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the declared field order: device_id, then vendor_id.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Both ids are required integers, whereas every field of info is optional.
        __fields.put("device_id", new IntegerType());
        // This maps the wire name to the Java property and accessor names used to bind DeviceSpec.
        __property = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("vendor_id", new IntegerType());
        __property = new StructType.FieldNameDetails("vendor_id", "vendorId", "getVendorId", "setVendorId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.devices.dynamic_direct_path_io_device.device_spec", __fields, com.vmware.vcenter.devices.DynamicDirectPathIoDeviceTypes.DeviceSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // All three info fields are optional strings, so any of them may be absent in a result.
        __fields.put("vendor_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("vendor_name", "vendorName", "getVendorName", "setVendorName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("device_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("custom_label", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("custom_label", "customLabel", "getCustomLabel", "setCustomLabel");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.devices.dynamic_direct_path_io_device.info", __fields, com.vmware.vcenter.devices.DynamicDirectPathIoDeviceTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
