/*
 * Builds the static vAPI metadata for the POST create operation: its input struct, its output type
 * and an OperationDef. The OperationDef places org and project in the path, the import request in
 * the JSON body and on_error in the query string. ImportK8sNpToDfwStub reads __createInput and
 * __createOutput for every invocation, so the field names here must match the ones the stub uses.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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

public class ImportK8sNpToDfwDefinitions {
    //-------- Operation input definitions --------
    /**
     * Class representing the input definition of the operation 'create'.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Three of the fields are required; only on_error is optional.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> __processorsList = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
         {
            __fieldsMap.put("org_id", new StringType());
            __fieldsMap.put("project_id", new StringType());
            // The lookup of the request's model struct is deferred through a TypeReference until
            // it is resolved.
            __fieldsMap.put("network_policy_import_request", new TypeReference<StructType>(){@Override
public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.networkPolicyImportRequest; } });
            // The value is not restricted here to the constants declared in ImportK8sNpToDfwTypes;
            // any string fits this type.
            __fieldsMap.put("on_error", new OptionalType(new StringType()));
        }
        return new StructType("operation-input", __fieldsMap, StructValue.class, __processorsList,
                false, null,
                null, null,
                null);
    }
    //-------- Operation output definitions --------
    public static final Type __createOutput = new TypeReference<StructType>(){@Override
public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.networkPolicyImportResponse; } };
    //-------- Operation metadata --------
    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        // For example, org_id "o1" and project_id "p1" produce POST
        // /policy/api/v1/orgs/o1/projects/p1/infra/import-k8s-np-to-dfw.
        OperationDef __def = new OperationDef("create", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/import-k8s-np-to-dfw", "POST", "application/json", "application/json", true);        __def.registerPathVariable("org-id", "org_id");
        __def.registerPathVariable("project-id", "project_id");
        // Unlike the other fields, the whole network_policy_import_request value is sent as the
        // request body rather than as a path or query value.
        __def.registerRequestBody("network_policy_import_request");
        __def.registerRequestParam("on_error", "on_error");
        return __def;
    }
    

    /**
     * List of all operation definitions for this service.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
             __createDef
        );
}
