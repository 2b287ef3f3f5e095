/*
 * Holds the static type and REST mapping data for the state service's single get operation, which
 * StateStub reads when it builds its invocation. The input has three string fields and an optional
 * source, and the output is the transit gateway state structure. The operation definition maps
 * these fields onto a GET path and one query parameter.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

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
 * Structure and operation definitions for the State service.
 *
 */
public class StateDefinitions {

    /**
     * Defines the input structure for operation get
     *
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Defines the output structure for operation get
     *
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        // Returning the model structure from resolve postpones the lookup until the output type is
        // first needed.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayState;
        }
    };

    /**
     * Defines the operation definition for operation get
     *
     */
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        Map<String, Type> __fieldMap = null;
        List<ConstraintValidator> __validators = null;
        // The three path values are plain strings, while source is wrapped in OptionalType, which
        // matches StateStub setting it only through its optional source setter.
        __fieldMap = new HashMap<String, Type>();
        __fieldMap.put("org_id", new StringType());
        __fieldMap.put("project_id", new StringType());
        __fieldMap.put("transit_gateway_id", new StringType());
        __fieldMap.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldMap, StructValue.class, __validators, false, null, null, null, null  );
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
        	"/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/state", "GET", "application/json", "application/json", true);
        // Each braced template name is tied to an underscore input field, so {org-id} is filled
        // from org_id.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // source is not part of the path, so it is sent as a request parameter, with StateTypes
        // supplying the values "realtime" and "cached".
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Static fields initialise in textual order, so this list has to stay below __getDef; if it
     * were placed above, it would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);

}
