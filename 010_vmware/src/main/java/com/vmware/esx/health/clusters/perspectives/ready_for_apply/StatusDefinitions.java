/*
 * Holds the static vAPI metadata for the cluster ready-for-apply status check: an input struct
 * with a cluster id and a set of check ids to exclude, an output type that resolves to the shared
 * StatusInfo struct, and a POST REST mapping whose {cluster} segment is filled from the input.
 * StatusStub reads __checkInput and __checkOutput each time it builds a call.
 */
package com.vmware.esx.health.clusters.perspectives.ready_for_apply;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.SetType;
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

/**
 * The Status service can be used to obtain a status information about ready-for-apply issues in a cluster
 */
public class StatusDefinitions {

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;

        // The keys here must match the names StatusStub passes to addStructField, cluster and
        // exclude_checks.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("cluster",  new IdType("ClusterComputeResource"));
        fields.put("exclude_checks",  new SetType(new IdType("com.vmware.esx.health.check")));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __checkInput = __checkInputInit();
    /**
     * resolve() reads the shared statusInfo definition only when it is called, not while this
     * class is initialized.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.esx.health.StructDefinitions.statusInfo;
        }
    };
    private static OperationDef __checkDefInit() {
        OperationDef operationDef = new OperationDef(
                        "check",
                        "/esx/health/clusters/{cluster}/perspectives/ready-for-apply/status?action=check",
                        "POST",
                        "application/json",
                        "application/json",
                        false);
        // Binds the {cluster} placeholder to the cluster input field, so a cluster of c1 gives
        // /esx/health/clusters/c1/perspectives/ready-for-apply/status?action=check.
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }

    public static final OperationDef __checkDef = __checkDefInit();

    /**
     * Declared after __checkDef because static fields initialize in textual order; placed above
     * it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __checkDef);
}
