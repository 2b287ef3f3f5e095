/*
 * Describes, as static metadata, the three remote operations on an IP address expression of a
 * group: create, delete and patch. For each, an init method builds the input struct type naming
 * every field a call carries, a Void output type, and an OperationDef that binds those fields to
 * the REST path, request body or request parameters. The static fields are set in declaration
 * order when the class loads; IpAddressExpressionsStub reads the input and output types, and
 * __operationDefs gathers the three definitions.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.List;

public class IpAddressExpressionsDefinitions {

    /**
     * The keys put here are the same names the stub passes to StructValueBuilder.addStructField
     * and the names the OperationDef below binds, so renaming a key on one side only breaks the
     * mapping.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("expression_id", new StringType());
        // The anonymous TypeReference fetches the IPAddressList_2 model struct only when resolve
        // is called, not while this map is being filled.
        __fields.put("ip_address_list", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx_policy.model.StructDefinitions.IPAddressList_2;}});
        __fields.put("action", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput = new VoidType();



    private static OperationDef __createDefInit() {
        // Each braced segment of the URL template is bound to an input field by the
        // registerPathVariable calls below, e.g. domain_id "d1", group_id "g1" and expression_id
        // "e1" fill it as /policy/api/v1/infra/domains/d1/groups/g1/ip-address-expressions/e1.
        OperationDef createOperationDef = new OperationDef("create", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/ip-address-expressions/{expression-id}", "POST", "application/json", "application/json", true);
        createOperationDef.registerPathVariable("domain-id", "domain_id");
        createOperationDef.registerPathVariable("group-id", "group_id");
        createOperationDef.registerPathVariable("expression-id", "expression_id");
        // ip_address_list is registered as the request body of the POST, while action is
        // registered as a request parameter named action rather than placed in the path or body.
        createOperationDef.registerRequestBody("ip_address_list");
        createOperationDef.registerRequestParam("action", "action");
        return createOperationDef;
    }

    public static final OperationDef __createDef = __createDefInit();


    /**
     * Delete carries only the three identifiers, and all three are path variables, so its
     * OperationDef registers no body or parameter.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("expression_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();



    private static OperationDef __deleteDefInit() {
        // Same URL template as create; only the operation name and HTTP method differ.
        OperationDef deleteOperationDef = new OperationDef("delete", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/ip-address-expressions/{expression-id}", "DELETE", "application/json", "application/json", true);
        deleteOperationDef.registerPathVariable("domain-id", "domain_id");
        deleteOperationDef.registerPathVariable("group-id", "group_id");
        deleteOperationDef.registerPathVariable("expression-id", "expression_id");
        return deleteOperationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();


    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("expression_id", new StringType());
        // Unlike create, which sends a bare address list, patch sends a whole IPAddressExpression
        // model, looked up only when resolve is called.
        __fields.put("ip_address_expression", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx_policy.model.StructDefinitions.IPAddressExpression_2;}});
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    public static final Type __patchOutput = new VoidType();



    private static OperationDef __patchDefInit() {
        OperationDef patchOperationDef = new OperationDef("patch", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/ip-address-expressions/{expression-id}", "PATCH", "application/json", "application/json", true);
        patchOperationDef.registerPathVariable("domain-id", "domain_id");
        patchOperationDef.registerPathVariable("group-id", "group_id");
        patchOperationDef.registerPathVariable("expression-id", "expression_id");
        // The body key must equal the ip_address_expression field above or the body would not be
        // found in the input.
        patchOperationDef.registerRequestBody("ip_address_expression");
        return patchOperationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();


    /**
     * Must stay below the three *Def fields, because static initializers run in textual order and
     * placing it above them would fill the list with nulls; Arrays.asList returns a fixed-size
     * list.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(__createDef, __deleteDef, __patchDef);
}
