package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.compute.policies service: its structures and the input and output of each operation.
 */
public class PoliciesDefinitions {

    /**
     * Other fields reach summary only through resolve(), so declaration order among these statics
     * does not matter for it.
     */
    public static final StructType summary = PoliciesTypes.Summary.__initStructType();

    public final static StructType __createInput = __createInputInit();
    /**
     * This identifier type repeats the one used for the policy field of the get and delete inputs,
     * so create hands out exactly what those operations accept.
     */
    public final static Type __createOutput = new IdType("com.vmware.vcenter.compute.Policy");
    public final static StructType __listInput = __listInputInit();
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return PoliciesDefinitions.summary; } });
    public final static StructType __listTagUsagesInput = __listTagUsagesInputInit();
    public final static Type __listTagUsagesOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.compute.policies.TagUsageDefinitions.summary; } });
    public final static StructType __getInput = __getInputInit();
    /**
     * HasFieldsOfValidator accepts any structure that holds at least the fields of policies info,
     * so the result is not tied to one class.
     */
    public final static Type __getOutput = new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.compute.policies.StructDefinitions.info; } })));
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.compute.policies.StructDefinitions.createSpec; } }))));
        // Validators stay null because this input has no cross-field constraint.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The list operation takes no arguments, so the field map stays empty.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __listTagUsagesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // OptionalType lets the filter field be absent from a request.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.compute.policies.TagUsageDefinitions.filterSpec; } }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("policy", new IdType("com.vmware.vcenter.compute.Policy"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("policy", new IdType("com.vmware.vcenter.compute.Policy"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
