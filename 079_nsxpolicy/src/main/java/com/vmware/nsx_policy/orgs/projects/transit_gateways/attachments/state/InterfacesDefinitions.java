/*
 * Describes the one 'list' operation that returns the interface state of a single transit gateway
 * attachment. It defines an input struct of four string ids, an output list-result struct that is
 * looked up only when needed, and a GET route whose four path placeholders come from those input
 * fields. InterfacesStub reads __listInput and __listOutput whenever it builds a list invocation.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state;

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

public class InterfacesDefinitions {
    /**
     * Built once when the class initializes; the stub uses this instance both as the declared
     * input type and as the shape its StructValueBuilder fills.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The list-result struct is read only when resolve() is called, so initializing this class
     * does not touch the model definitions.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayAttachmentInterfaceStateListResult;
        }
    };

    /**
     * Static initializers run in textual order, so this must stay above __operationDefs, or that
     * list would hold null.
     */
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // These keys must match the names used by the stub's addStructField calls and the second
        // argument of each registerPathVariable call below.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("attachment_id", new StringType());
        StructType input = new StructType("operation-input", fields, StructValue.class, validators,false, null,null, null, null);
        return input;
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
           "list",
           "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/attachments/{attachment-id}/state/interfaces",
           "GET",
           "application/json",
           "application/json",
           true);
        // Fills the URL placeholder from the named input field; for example, an attachment_id of
        // "a1" turns /attachments/{attachment-id}/ into /attachments/a1/.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("attachment-id", "attachment_id");
        return operationDef;
    }

    // List of all operations in this service
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __listDef
        );
}
