/*
 * Builds, once at class initialization, the vAPI type descriptors for a vApp service: the
 * StructTypes of its request structures and the input and output types of six operations
 * (createWithPlacement, create, get, update, clone, delete). Each struct descriptor pairs a
 * wire-level field map with FieldNameDetails that tie each wire name to its Java property and
 * accessors, and binds the result to a VAppTypes class. Nested structs are not embedded directly
 * but reached through TypeReference objects, whose resolve() reads a static field only when
 * called. So descriptors can refer to one another, and to StructDefinitions, in any declaration
 * order. Operation inputs are generic "operation-input" structs bound to StructValue. Their
 * structure-typed parameters use DynamicStructType, so a caller may pass any struct that a
 * validator checks against the referenced descriptor.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VAppDefinitions {

    /**
     * Static fields are assigned in textual order during class initialization. The TypeReferences
     * created by these initializers return these fields only when resolve() is called, so
     * resolving must not happen before initialization completes, or it would see null.
     */
    public final static StructType configSpec = configSpecInit();
    public final static StructType computeRequirement =
            computeRequirementInit();
    public final static StructType storageRequirement =
            storageRequirementInit();
    public final static StructType vmRequirement = vmRequirementInit();
    public final static StructType placementRequirements =
            placementRequirementsInit();
    public final static StructType cloneSpec = cloneSpecInit();

    /**
     * Declares two fields: V_app is required, because it is not wrapped in OptionalType, and
     * customization is optional. The LinkedHashMap keeps that insertion order. FieldNameDetails
     * maps a wire name to its Java property, for example "V_app" to property "VApp" with getVApp
     * and setVApp. validators stays null, so no struct-level constraints are attached.
     */
    private static StructType configSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // The model descriptor lives in StructDefinitions, so it is looked up lazily rather than
        // copied here.
        fields.put("V_app", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.VAppModel;
            }
        }
        );
        details = new StructType.FieldNameDetails("V_app",
                "VApp", "getVApp", "setVApp");
        // Reusing the single details variable is safe, because each instance is stored in the map
        // before the variable is reassigned.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("customization", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.VAppCustomizationModel;
            }
        }
        ));
        details = new StructType.FieldNameDetails("customization",
                "customization", "getCustomization", "setCustomization");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The descriptor takes its wire name from this literal and is bound to
        // VAppTypes.ConfigSpec.class for conversion to and from the Java binding.
        return new StructType("com.vmware.vcenter.vdcs.V_app.config_spec", fields, VAppTypes.ConfigSpec.class, validators, false, null, fieldNameDetails);
    }

    private static StructType computeRequirementInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // Both reservations are optional integers, so a request may omit either one independently.
        fields.put("cpu_reservation", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("cpu_reservation",
                "cpuReservation", "getCpuReservation", "setCpuReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mem_reservation", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("mem_reservation",
                "memReservation", "getMemReservation", "setMemReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.vdcs.V_app.compute_requirement", fields, VAppTypes.ComputeRequirement.class, validators, false, null, fieldNameDetails);
    }

    private static StructType storageRequirementInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // Both fields are required. The IdType tags the identifier with the resource type
        // "StorageProfile", and storage_capacity is a plain integer.
        fields.put("storage_profile_id", new IdType(
                "StorageProfile"));
        details = new StructType.FieldNameDetails("storage_profile_id",
                "storageProfileId", "getStorageProfileId", "setStorageProfileId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_capacity", new IntegerType());
        details = new StructType.FieldNameDetails("storage_capacity",
                "storageCapacity", "getStorageCapacity", "setStorageCapacity");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.vdcs.V_app.storage_requirement", fields, VAppTypes.StorageRequirement.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Composes the two preceding descriptors. It needs computeRequirement and storageRequirement
     * only when the references resolve, not while this method runs.
     */
    private static StructType vmRequirementInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // Optional single struct, typed directly as computeRequirement. An extra field on this
        // value would therefore not be accepted as this type.
        fields.put("compute_requirement", new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return computeRequirement;
                    }
                }
                ));
        details = new StructType.FieldNameDetails("compute_requirement",
                "computeRequirement", "getComputeRequirement", "setComputeRequirement");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // An optional list, so an absent value and an empty list are distinct. Each element is a
        // storageRequirement struct.
        fields.put("storage_requirement", new OptionalType(new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return storageRequirement;
                    }
                }
                )));
        details = new StructType.FieldNameDetails("storage_requirement",
                "storageRequirement", "getStorageRequirement", "setStorageRequirement");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // A set of identifiers tagged with the resource type "Network", so element order carries
        // no meaning.
        fields.put("required_networks", new OptionalType(new SetType(
                        new IdType("Network"))));
        details = new StructType.FieldNameDetails("required_networks",
                "requiredNetworks", "getRequiredNetworks", "setRequiredNetworks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.vdcs.V_app.vm_requirement", fields, VAppTypes.VmRequirement.class, validators, false, null, fieldNameDetails);
    }

    private static StructType placementRequirementsInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // Unlike compute_requirement, each list element is a DynamicStructType validated by
        // HasFieldsOfValidator against vmRequirement. Elements are checked for vmRequirement's
        // fields rather than bound to a fixed class.
        fields.put("vm_requirements", new OptionalType(
                new ListType(
                        new DynamicStructType(
                                Arrays.asList(
                                        new HasFieldsOfValidator(
                                                new TypeReference<StructType>() {
                                                    @Override
                                                    public StructType resolve() {
                                                        return vmRequirement;
                                                    }
                                                }
                                                )
                                        ))
                        )));
        details = new StructType.FieldNameDetails("vm_requirements",
                "vmRequirements", "getVmRequirements", "setVmRequirements");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.vdcs.V_app.placement_requirements", fields, VAppTypes.PlacementRequirements.class, validators, false, null, fieldNameDetails);
    }

    private static StructType cloneSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // srcv_app_id is the only required field, and every other clone setting is optional.
        fields.put("srcv_app_id", new IdType(
                "VirtualApp"));
        details = new StructType.FieldNameDetails("srcv_app_id",
                "srcvAppId", "getSrcvAppId", "setSrcvAppId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // This IdType names its resource type with a fully qualified string, whereas the other
        // identifiers here use short names such as "Network".
        fields.put("dst_vdc_id", new OptionalType(
                new IdType("com.vmware.vcenter.ovf.Vdc")));
        details = new StructType.FieldNameDetails("dst_vdc_id",
                "dstVdcId", "getDstVdcId", "setDstVdcId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("dstv_app_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("dstv_app_name",
                "dstvAppName", "getDstvAppName", "setDstvAppName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Both keys and values are Network identifiers. storage_profile_map follows the same shape
        // for StorageProfile identifiers.
        fields.put("vdc_network_map", new OptionalType(new MapType(
                        new IdType("Network"), new IdType(
                                "Network"))));
        details = new StructType.FieldNameDetails("vdc_network_map",
                "vdcNetworkMap", "getVdcNetworkMap", "setVdcNetworkMap");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_profile_map", new OptionalType(new MapType(
                        new IdType(
                                "StorageProfile"),
                        new IdType(
                                "StorageProfile"))));
        details = new StructType.FieldNameDetails("storage_profile_map",
                "storageProfileMap", "getStorageProfileMap", "setStorageProfileMap");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.vdcs.V_app.clone_spec", fields, VAppTypes.CloneSpec.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Each operation has an input struct and an output type. createWithPlacement, create and clone
     * return a "VirtualApp" identifier, get returns the model struct, and update and delete return
     * VoidType.
     */
    public final static StructType __createWithPlacementInput = __createWithPlacementInputInit();
    public final static Type __createWithPlacementOutput = new IdType(
            "VirtualApp");
    public final static StructType __createInput = __createInputInit();
    public final static Type __createOutput = new IdType(
            "VirtualApp");
    public final static StructType __getInput = __getInputInit();
    /**
     * A TypeReference serves as the output type, so the model descriptor in StructDefinitions is
     * resolved only when the output is processed.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.VAppModel;
                    }
                }
                ;
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new VoidType();
    public final static StructType __cloneInput = __cloneInputInit();
    public final static Type __cloneOutput = new IdType(
            "VirtualApp");
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();

    /**
     * Operation inputs use a plain HashMap, and the null FieldNameDetails leaves no Java accessor
     * mapping, because the inputs are handled as raw StructValue under the name "operation-input".
     */
    private static StructType __createWithPlacementInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // client_token is optional in all three creating operations: createWithPlacement, create
        // and clone.
        fields.put("client_token", new OptionalType(new StringType()));
        // Through DynamicStructType, config_spec accepts a generic structure, checked by a
        // validator against configSpec. This matches the Structure-typed configSpec parameter of
        // the provider's createWithPlacement.
        fields.put("config_spec", new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return configSpec;
                    }
                })
                )));
        // placement_reqs is required, and is checked the same way against placementRequirements.
        fields.put("placement_reqs", new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return placementRequirements;
                    }
                })
                )));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Same as createWithPlacement's input, minus placement_reqs.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("config_spec", new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return configSpec;
                    }
                })
                )));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * get, update and delete all identify the target by a required v_app_id tagged "VirtualApp".
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("v_app_id", new IdType(
                        "VirtualApp"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("v_app_id", new IdType(
                        "VirtualApp"));
        // update takes the model as a statically typed struct reference rather than a
        // DynamicStructType. This matches the provider's update, which takes a VAppModel rather
        // than a generic Structure.
        fields.put("v_app", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.VAppModel;
                    }
                }
                );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __cloneInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        // clone_spec is validated against cloneSpec, so any structure whose fields satisfy that
        // descriptor is accepted.
        fields.put("clone_spec", new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return cloneSpec;
                    }
                })
                )));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators  = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("v_app_id", new IdType(
                        "VirtualApp"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
