/*
 * Describes the single "get" operation of the statistics service as data. It holds an input struct
 * of five string path parameters, an output type that points at the model's transit gateway
 * attachment statistics struct, and an operation definition that maps those parameters onto a GET
 * URL. The static fields initialize in declaration order, so __getDef already exists when
 * __operationDefs wraps it in a list.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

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

public class StatisticsDefinitions {

    // get operation input definition
    public static final StructType __getInput = __getInputInit();

    // get operation output definition
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolved on demand, so the model struct is looked up only when resolve() is
                    // called, not while this class initializes.
                    return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayAttachmentStatistics;
                }};

    // get operation definition
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // These five keys are the names the stub's StructValueBuilder fills and the path variables
        // below refer to; renaming one here without the others breaks that link.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("attachment_id", new StringType());
        fields.put("interface_id", new StringType());
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null
        );
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/attachments/{attachment-id}/state/interfaces/{interface-id}/statistics",
                "GET", "application/json", "application/json",
                true);
        // Each call binds a hyphenated placeholder in the URL template to an underscored input
        // field, for example {org-id} to org_id.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id",
                "transit_gateway_id");
        operationDef.registerPathVariable("attachment-id", "attachment_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        return operationDef;
    }

    /**
     * Holds the get definition as its only entry.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__getDef);
}
