/*
 * Builds, once when the class loads, the static type metadata for four cluster-scoped remote
 * operations: the struct types of their specs and results, plus an input struct, an output type
 * and an HTTP binding for each operation. Each input struct pairs a cluster identifier with one
 * spec struct. Each binding sends that identifier in the URL path and the spec as the JSON body of
 * a POST. The stub reads these fields when it prepares each call, and __operationDefs gathers the
 * four bindings in one list.
 */
package com.vmware.esx.settings.clusters.software.solutions;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolutionsInternalDefinitions {
    /**
     * Struct types come from each nested type's own initializer; the operation inputs and outputs
     * below refer back to these fields by name.
     */
    public static final StructType applySpec = SolutionsInternalTypes.ApplySpec.__initStructType();
    public static final StructType applySolutionsSpec = SolutionsInternalTypes.ApplySolutionsSpec.__initStructType();
    public static final StructType applyStatus = SolutionsInternalTypes.ApplyStatus.__initStructType();
    public static final StructType applyResult = SolutionsInternalTypes.ApplyResult.__initStructType();
    public static final StructType removeSolutionsSpec = SolutionsInternalTypes.RemoveSolutionsSpec.__initStructType();
    public static final StructType removeSpec = SolutionsInternalTypes.RemoveSpec.__initStructType();
    public static final StructType removeStatus = SolutionsInternalTypes.RemoveStatus.__initStructType();
    public static final StructType removeResult = SolutionsInternalTypes.RemoveResult.__initStructType();
    /**
     * Input for apply_solutions is a struct named operation-input with two fields: cluster, typed
     * as an identifier of ClusterComputeResource, and spec. No validators are attached, since the
     * list stays null.
     */
    private static StructType __applySolutionsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        // The spec type is wrapped in a TypeReference, so applySolutionsSpec is read when resolve
        // is called rather than when this map is filled.
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return applySolutionsSpec;
            }
        });
        return new StructType("operation-input", structFields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __applySolutionsDefInit() {
        // registerPathVariable fills the {cluster} segment of the path template from the input
        // field named cluster, and registerRequestBody makes the spec field the request body; for
        // a cluster id of c1 the request goes to
        // /esx/settings/clusters/c1/software/solutions-internal?action=apply-solutions, with JSON
        // on both sides.
        OperationDef operationDef = new OperationDef(
                "apply_solutions",
                "/esx/settings/clusters/{cluster}/software/solutions-internal?action=apply-solutions",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __applySolutionsInput = __applySolutionsInputInit();

    /**
     * Output is the applyResult struct, resolved lazily like the spec; the apply operation below
     * returns the same type.
     */
    public static final Type __applySolutionsOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return applyResult;
        }
    };

    public static final OperationDef __applySolutionsDef = __applySolutionsDefInit();
    /**
     * Same shape as the apply_solutions input, but the spec field resolves to applySpec.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return applySpec;
            }
        });
        return new StructType("operation-input", structFields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __applyDefInit() {
        // Differs from apply_solutions only in the operation name and in the action value in the
        // query string, apply.
        OperationDef operationDef = new OperationDef(
                "apply",
                "/esx/settings/clusters/{cluster}/software/solutions-internal?action=apply",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __applyInput = __applyInputInit();

    public static final Type __applyOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return applyResult;
        }
    };

    public static final OperationDef __applyDef = __applyDefInit();
    /**
     * Input for remove_solutions, with spec resolving to removeSolutionsSpec.
     */
    private static StructType __removeSolutionsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return removeSolutionsSpec;
            }
        });
        return new StructType("operation-input", structFields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __removeSolutionsDefInit() {
        // Posts to the same path with action=remove-solutions; the output defined below resolves
        // to removeResult.
        OperationDef operationDef = new OperationDef(
                "remove_solutions",
                "/esx/settings/clusters/{cluster}/software/solutions-internal?action=remove-solutions",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __removeSolutionsInput = __removeSolutionsInputInit();

    public static final Type __removeSolutionsOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return removeResult;
        }
    };

    public static final OperationDef __removeSolutionsDef = __removeSolutionsDefInit();
    /**
     * Input for remove, with spec resolving to removeSpec.
     */
    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return removeSpec;
            }
        });
        return new StructType("operation-input", structFields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __removeDefInit() {
        // Posts with action=remove and, like remove_solutions, returns removeResult.
        OperationDef operationDef = new OperationDef(
                "remove",
                "/esx/settings/clusters/{cluster}/software/solutions-internal?action=remove",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __removeInput = __removeInputInit();

    public static final Type __removeOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return removeResult;
        }
    };

    public static final OperationDef __removeDef = __removeDefInit();
    /**
     * Lists the four bindings in the order apply_solutions, apply, remove_solutions, remove;
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __applySolutionsDef,
            __applyDef,
            __removeSolutionsDef,
            __removeDef);
}
