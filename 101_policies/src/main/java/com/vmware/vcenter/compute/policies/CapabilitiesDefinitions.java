package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.compute.policies.capabilities service: its structures and the input and output of each operation.
 */
public class CapabilitiesDefinitions {

    /**
     * Each StructType is built once, when the class loads, and shared by every Summary and Info.
     */
    public static final StructType summary = CapabilitiesTypes.Summary.__initStructType();
    public static final StructType info = CapabilitiesTypes.Info.__initStructType();

    public final static StructType __listInput = __listInputInit();
    /**
     * TypeReference looks up the type only in resolve(). So the output type may name summary and
     * info no matter where they sit in this class's initialization order.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return CapabilitiesDefinitions.summary; } });
    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return CapabilitiesDefinitions.info; } };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // No fields, so list takes no arguments.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The argument is an identifier of resource type
        // com.vmware.vcenter.compute.policies.Capability, not a free string.
        fields.put("capability", new IdType("com.vmware.vcenter.compute.policies.Capability"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
