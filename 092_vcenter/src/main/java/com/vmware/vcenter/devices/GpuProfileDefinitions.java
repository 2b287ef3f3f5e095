/*
 * Builds, once at class load, the vAPI type descriptions for the gpu_profile get operation: the
 * GetSpec request struct, the Info result struct, the operation input that wraps a spec, and the
 * output that points at Info. Each struct maps wire field names to types. For each field it also
 * records the Java property and accessor names that bind it to the generated classes. The static
 * block fills the four public constants in order, and the input and output reach the structs
 * through lazy references rather than direct values.
 */
package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GpuProfileDefinitions {

    public static final StructType getSpec;
    public static final StructType info;
    public static final StructType __getInput;
    public static final Type __getOutput;
    private static StructType getSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __details = null;
        List<ConstraintValidator> __validators = null;
        Map<String, List<UnionValidator.FieldData>> __caseFields = null;
        // Insertion-ordered, so the fields keep the order in which they are declared below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by each field's canonical name, which here is the wire name given as the first
        // FieldNameDetails argument.
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

        // view is the only non-optional field of GetSpec and serves as the discriminant for the
        // union check added at the end.
        fields.put("view", new EnumType(
                    "com.vmware.vcenter.devices.gpu_profile.get_spec.view",
                    GpuProfileTypes.GetSpec.View.class));
        __details = new StructType.FieldNameDetails("view", "view", "getView", "setView");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        // Optional id of type GpuProfile; the union check lists it under the PROFILE case of view.
        fields.put("profile", new OptionalType(new IdType("com.vmware.vcenter.devices.GpuProfile")));
         __details = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        // Optional integer that, together with device_id, mode and sharing, forms the DATA case of
        // view.
        fields.put("minimum_required_memory", new OptionalType(new IntegerType()));
         __details = new StructType.FieldNameDetails("minimum_required_memory", "minimumRequiredMemory", "getMinimumRequiredMemory", "setMinimumRequiredMemory");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("device_id", new OptionalType(new IntegerType()));
         __details = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        // mode reuses the gpu_profile_class enum that Info's mode field also uses, wrapped as
        // optional here.
        fields.put("mode", new OptionalType(new EnumType(
                    "com.vmware.vcenter.devices.gpu_profile.gpu_profile_class",
                    GpuProfileTypes.GpuProfileClass.class)));
         __details = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("sharing", new OptionalType(new EnumType(
                    "com.vmware.vcenter.devices.gpu_profile.sharing",
                    GpuProfileTypes.Sharing.class)));
         __details = new StructType.FieldNameDetails("sharing", "sharing", "getSharing", "setSharing");
        fieldNameDetails.put(__details.getCanonicalName(), __details);

        // Only one validator is ever added, so the list is sized for one.
        __validators = new ArrayList<ConstraintValidator>(1);
        __caseFields = new HashMap<String, List<UnionValidator.FieldData>>();

        // Ties the PROFILE value of view to the profile field.
        __caseFields.put("PROFILE", Arrays.asList(
        new UnionValidator.FieldData("profile", false)
    ));

        __caseFields.put("DATA", Arrays.asList(
        new UnionValidator.FieldData("minimum_required_memory", false)
        , new UnionValidator.FieldData("device_id", false)
        , new UnionValidator.FieldData("mode", false)
        , new UnionValidator.FieldData("sharing", false)
    ));

        // Binds the case map to the discriminant field view; this is the only constraint attached
        // to GetSpec.
        __validators.add(new UnionValidator(
                "view",
                __caseFields));

        // Binds the struct to GpuProfileTypes.GetSpec so that conversions produce that class, with
        // the single union validator attached.
        return new StructType("com.vmware.vcenter.devices.gpu_profile.get_spec", fields, GpuProfileTypes.GetSpec.class, __validators,false,
                              null, fieldNameDetails, null, null);
    }

    /**
     * Every Info field is required, so no OptionalType wrappers appear and __validators stays
     * null.
     */
    private static StructType infoInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails __details = null;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

        // Unlike in GetSpec, profile is a required identifier here.
        fields.put("profile", new IdType("com.vmware.vcenter.devices.GpuProfile"));
         __details = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("device_name", new StringType());
         __details = new StructType.FieldNameDetails("device_name", "deviceName", "getDeviceName", "setDeviceName");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("device_id", new IntegerType());
         __details = new StructType.FieldNameDetails("device_id", "deviceId", "getDeviceId", "setDeviceId");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("memory", new IntegerType());
         __details = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("mode", new EnumType(
                    "com.vmware.vcenter.devices.gpu_profile.gpu_profile_class",
                    GpuProfileTypes.GpuProfileClass.class));
         __details = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameDetails.put(__details.getCanonicalName(), __details);


        fields.put("sharing", new EnumType(
                    "com.vmware.vcenter.devices.gpu_profile.sharing",
                    GpuProfileTypes.Sharing.class));
         __details = new StructType.FieldNameDetails("sharing", "sharing", "getSharing", "setSharing");
        fieldNameDetails.put(__details.getCanonicalName(), __details);
        return new StructType("com.vmware.vcenter.devices.gpu_profile.info", fields, GpuProfileTypes.Info.class, __validators,false,
                              null, fieldNameDetails, null, null);
    }
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        // A plain HashMap is enough because the input holds only the one field spec.
        Map<String, Type> fields = new HashMap<String, Type>();
        // Resolved lazily, so the input type reads getSpec when it is used rather than holding the
        // value at construction.
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return GpuProfileDefinitions.getSpec;
                }
            });
        // operation-input is bound to StructValue itself rather than to a generated class, so it
        // is handled as a raw struct.
        return new StructType("operation-input", fields, StructValue.class, __validators,false,
                              null, null, null, null);
    }

    static {
        // getSpec and info are built before the input and output that refer to them.
        getSpec = getSpecInit();
        info = infoInit();
        __getInput = __getInputInit();
        // The output is a reference that resolves to the info struct, so get results are converted
        // as GpuProfileTypes.Info.
        __getOutput = new TypeReference<StructType>() {
                @Override
                    public StructType resolve() {
                    return GpuProfileDefinitions.info;
                }
            };
    }

}
