/*
 * Static type and REST mapping data for the user-or-group-exists get operation.
 * UserOrGroupExistsStub reads __getInput and __getOutput from here. The input struct has two
 * string fields, id and name. The output resolves lazily to the model's
 * VerifyScimUserOrGroupExistsResult. __getDef maps the call to an HTTP GET whose path takes id and
 * whose request parameter carries name.
 */
package com.vmware.nsx.trust_management.oidc_uris;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserOrGroupExistsDefinitions {

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {

        List<ConstraintValidator> validators = null;

        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    public static final Type __getOutput = new TypeReference<StructType>(){
        public StructType resolve(){
            return com.vmware.nsx.model.StructDefinitions.verifyScimUserOrGroupExistsResult;
        }
    };

    /**
     * For example, id "abc" and name "alice" fill {id} with abc and send name=alice as a request
     * parameter on a GET to /api/v1/trust-management/oidc-uris/abc/user-or-group-exists.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
            "/api/v1/trust-management/oidc-uris/{id}/user-or-group-exists",
            "GET",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerPathVariable("id", "id");
        operationDef.registerRequestParam("name", "name");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Must stay below __getDef because static fields initialize in textual order.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
