/*
 * Declares the wire schema for the edge-cluster status read: an input struct with four required
 * strings and five optional paging and sorting fields, and an output type that resolves to the
 * policyEdgeClusterStatus model structure. An OperationDef maps the call onto an HTTP GET, binding
 * three fields to path placeholders and the rest to query parameters. The static fields are
 * initialized in textual order, and the operation list at the end relies on the definition above
 * it already being built.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

/**
 * This class consists of stub definitions for the structures
 * and operations defined in the service.
 */
@SuppressWarnings("unused")
public class StatusDefinitions {

    // Structure StructType definitions for all the operations defined in the service
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolves to the model structure only when resolve() is called, instead of reading it during
     * class initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterStatus;
        }
    };

    // OperationDef definitions for all the operations defined in the service
    public static final OperationDef __getDef = __getDefInit();

    // Initializations of StructType definitions for all the operations defined in the service

    private static StructType __getInputInit(){
        List<ConstraintValidator> dataStructureValidators = null;
        // The keys are the snake_case names the stub's builder writes; plain types mark required
        // fields, and OptionalType wraps those the caller may omit.
        Map<String, Type> dataStructureFields = new HashMap<>();
        dataStructureFields.put("site_id", new StringType());
        dataStructureFields.put("enforcementpoint_id", new StringType());
        dataStructureFields.put("edge_cluster_id", new StringType());
        dataStructureFields.put("source", new StringType());
        dataStructureFields.put("cursor", new OptionalType(new StringType()));
        dataStructureFields.put("included_fields", new OptionalType(new StringType()));
        // The optional page size is declared with IntegerType, while the stub's setter accepts a
        // Long for it.
        dataStructureFields.put("page_size", new OptionalType(new IntegerType()));
        dataStructureFields.put("sort_ascending", new OptionalType(new BooleanType()));
        dataStructureFields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", dataStructureFields, StructValue.class, dataStructureValidators, false, null, null, null, null);
    }

    // Initializations of OperationDef definitions for all the operations defined in the service
    private static OperationDef __getDefInit(){
        // The path placeholders use hyphens, e.g. {site-id}, while the struct fields use
        // underscores, so each placeholder is mapped explicitly below.
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/status",
                "GET",
                "application/json",
                "application/json",
                true);
        // Maps a placeholder to its struct field: a site_id of "s1" fills {site-id} in the path.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        // The source field is required yet sent as a query parameter rather than in the path;
        // StatusTypes lists "realtime" and "cached" as its values.
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay below __getDef, because static fields are initialized in textual order and an
     * earlier position would put a null into this list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);
}
