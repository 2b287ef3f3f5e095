/*
 * Builds the vAPI type descriptions for the capability service's get operation, shared by both the
 * async and sync skeletons. The input struct holds one server_guid identifier that the skeletons
 * read with a StructValueExtractor. The output is a reference to the capabilityInfo struct, which
 * the type converter uses to turn a CapabilityInfo result into a data value.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

public class CapabilityDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType capabilityInfo =
        capabilityInfoInit();
    public final static com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();
    /**
     * The anonymous TypeReference fetches capabilityInfo only when resolve is called, not while
     * the fields are being initialised.
     */
    public final static Type __getOutput =
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {
        return capabilityInfo;
    }};

    private static com.vmware.vapi.bindings.type.StructType capabilityInfoInit() {
        java.util.Map<String, Type> memberTypes = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMappings = null;
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps import_ova ahead of export_ova in the order they are put.
        memberTypes = new java.util.LinkedHashMap<String,Type>();
        fieldNameMappings = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        memberTypes.put("import_ova",new com.vmware.vapi.bindings.type.BooleanType());
        // Each FieldNameDetails maps a wire name such as import_ova to its Java field, getter and
        // setter names, and is stored under that wire name.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("import_ova","importOva","getImportOva","setImportOva");
        fieldNameMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        memberTypes.put("export_ova",new com.vmware.vapi.bindings.type.BooleanType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_ova","exportOva","getExportOva","setExportOva");
        fieldNameMappings.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Binding to CapabilityInfo.class lets the converter build that class from a struct value.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.ovf.capability.capability_info", memberTypes,  CapabilityTypes.CapabilityInfo.class, validators,
                                           false, null, fieldNameMappings);
    }
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.Map<String, Type> memberTypes = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A plain HashMap is enough here because there is only one member, so order cannot differ.
        memberTypes = new java.util.HashMap<String,Type>();
        memberTypes.put("server_guid",new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
        // StructValue.class as the binding keeps the input as a raw struct rather than a generated
        // class.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", memberTypes, com.vmware.vapi.data.StructValue.class, validators,
                                           false,
                                           null,
                                          null);
    }
}
