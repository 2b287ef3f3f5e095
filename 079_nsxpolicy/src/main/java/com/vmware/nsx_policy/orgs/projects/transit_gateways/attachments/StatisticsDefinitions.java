/*
 * Describes the one 'get' operation that reads statistics for a single transit gateway attachment.
 * It defines an input struct of four string ids, an output struct that is looked up only when
 * needed, and an HTTP GET route whose four path placeholders are filled from those input fields.
 * StatisticsStub reads __getInput and __getOutput each time it builds an invocation.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments;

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
    /**
     * Built once when the class initializes; the stub uses this same instance as the declared
     * input type and as the shape its StructValueBuilder fills.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is read only when resolve() is called, so initializing this class does not
     * touch the model definitions.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayAttachmentStatistics;
        }
    };

    /**
     * Static fields initialize top to bottom, so this must stay above __operationDefs, or that
     * list would capture null.
     */
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // These keys must match the names the stub passes to addStructField and the second
        // argument of each registerPathVariable call below.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("attachment_id", new StringType());
        StructType input = new StructType("operation-input", fields, StructValue.class, validators,false, null,null, null, null);
        return input;
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
           "get",
           "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/attachments/{attachment-id}/statistics",
           "GET",
           "application/json",
           "application/json",
           true);
        // Links a URL placeholder to an input field; for example, an org_id of "o1" turns
        // /orgs/{org-id}/ into /orgs/o1/.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("attachment-id", "attachment_id");
        return operationDef;
    }

    // List of all operations in this service
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __getDef
        );
}
