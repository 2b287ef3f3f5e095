/*
 * Describes the wire contract for the management-nodes list call: an input struct with two
 * optional fields, an output type that is resolved lazily, and an OperationDef that maps the call
 * to a GET on its REST path. ManagementNodesStub reads __listInput and __listOutput each time it
 * builds an invocation. The static fields initialize in declaration order, and __operationDefs
 * relies on that order.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class ManagementNodesDefinitions {

    /**
     * Both fields are wrapped in OptionalType, so a call that sets neither still yields a valid
     * input struct. No field validators are attached.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("compact_mode", new OptionalType(new BooleanType() ));
        fields.put("node_id", new OptionalType(new StringType() ));
        return new StructType("operation-input", fields,
            StructValue.class, fieldValidators, false, null, null, null,
            null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * resolve() runs only when the reference is resolved, so the model StructDefinitions field is
     * not read while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodesMetricsList;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
            "/api/v1/systemhealth-extended/management-nodes", "GET", "application/json",
            "application/json", true);
        // The input field name and the request parameter name are identical for both parameters.
        operationDef.registerRequestParam("compact_mode", "compact_mode");
        operationDef.registerRequestParam("node_id", "node_id");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * This must stay below __listDef because static fields initialize in textual order; declared
     * earlier, it would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays
        .asList(new OperationDef[] { com.vmware.nsx.systemhealth_extended.ManagementNodesDefinitions.__listDef });

}
