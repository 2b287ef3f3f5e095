/*
 * Describes the single get operation of the node upgrade service: its input struct, its lazily
 * resolved output type and its REST mapping.
 */
package com.vmware.nsx.cluster.node;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class UpgradeDefinitions {

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        
        Map<String,Type> fields = new HashMap<String, Type>();
        fields.put("cluster_node_id", new StringType());
        // bundle_name and upgrade_task_id are optional, while cluster_node_id is required.
        fields.put("bundle_name", new OptionalType(new StringType()));
        fields.put("upgrade_task_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields,StructValue.class, validators, false,null,null,null,null);
    }

    public final static Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // Resolves lazily to the model's upgradeTaskProperties struct.
            return com.vmware.nsx.model.StructDefinitions.upgradeTaskProperties;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {

        OperationDef operationDef = new OperationDef("get",
                "/api/v1/cluster/{cluster-node-id}/node/upgrade", "GET",
                "application/json", "application/json", true);
        // The path variable comes from cluster_node_id, so node-1 yields
        // /api/v1/cluster/node-1/node/upgrade.
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        // Both optional fields are sent as request parameters under their own names.
        operationDef.registerRequestParam("bundle_name", "bundle_name");
        operationDef.registerRequestParam("upgrade_task_id", "upgrade_task_id");
        return operationDef;
    }

    /**
     * Must stay below __getDef, because static fields initialize in textual order and an earlier
     * declaration would capture null.
     */
    public final static List<OperationDef> __operationDefs = Arrays
            .asList(__getDef);
}
