package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.vms.solutions}:
 * the input structure and the result type of each.
 */
public class SolutionsDefinitions {
    /**
     * Assigned before the operation descriptors below. The TypeReference wrappers read these
     * fields only when resolve() is called, so any resolve() that runs before assignment would see
     * null.
     */
    public static final StructType applyResult = SolutionsTypes.ApplyResult.__initStructType();
    public static final StructType applySpec = SolutionsTypes.ApplySpec.__initStructType();
    public static final StructType checkComplianceFilterSpec = SolutionsTypes.CheckComplianceFilterSpec.__initStructType();
    public static final StructType clusterCompliance = SolutionsTypes.ClusterCompliance.__initStructType();
    public static final StructType filterSpec = SolutionsTypes.FilterSpec.__initStructType();
    public static final StructType listResult = SolutionsTypes.ListResult.__initStructType();
    public static final StructType solutionInfo = SolutionsTypes.SolutionInfo.__initStructType();
    public static final StructType solutionSpec = SolutionsTypes.SolutionSpec.__initStructType();
    public static final StructType __applyInput = __applyInputInit();
    /**
     * The result type is looked up through the static field at resolve time rather than captured
     * here.
     */
    public static final Type __applyOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.applyResult; }
        };
    public static final StructType __checkComplianceInput = __checkComplianceInputInit();
    public static final Type __checkComplianceOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.clusterCompliance; }
        };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * delete and set return no value, so their results are VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.solutionInfo; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.listResult; }
        };
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __applyInputInit() {
        // No constraint validators apply to operation inputs.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.applySpec; }
            });
        // Operation inputs are plain StructValue structs named "operation-input". The keys put
        // above are the parameter names on the wire and must match the service exactly. HashMap
        // gives the fields no order.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __checkComplianceInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // Unlike list, check_compliance takes filter_spec as a required field, not wrapped in
        // OptionalType.
        fields.put("filter_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.checkComplianceFilterSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("solution", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get takes the same two string fields as delete.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("solution", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // filter_spec may be omitted for list. OptionalType accepts an absent value where the
        // plain reference would not.
        fields.put("filter_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.filterSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("solution", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.clusters.vms.SolutionsDefinitions.solutionSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
