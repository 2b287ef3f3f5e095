/*
 * Static description of the create, delete and patch operations on a MAC address expression of a
 * group. For each operation an init method builds the input struct type whose field names are the
 * keys of a call's data, a Void output type, and an OperationDef that binds those keys to the URL
 * path, the request body and, for create, a request parameter. The static fields are set in
 * textual order when the class loads, and __operationDefs collects the three OperationDefs.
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

public class MacAddressExpressionsDefinitions {

    /**
     * The key m_AC_address_list below must match exactly the name registered as the create request
     * body, since OperationDef looks the body up by that key.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("expression_id", new StringType());
        // The TypeReference fetches the MACAddressList_2 model struct only when resolve is called,
        // not while this map is filled.
        __fields.put("m_AC_address_list", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx_policy.model.StructDefinitions.MACAddressList_2;}});
        __fields.put("action", new StringType());
        // All fields share one map; the StructType is named operation-input, with no constraint
        // validators since __validators is null.
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput = new VoidType();



    private static OperationDef __createDefInit() {
        // The three braced segments are filled from domain_id, group_id and expression_id, e.g.
        // d1, g1 and e1 give /policy/api/v1/infra/domains/d1/groups/g1/mac-address-expressions/e1.
        OperationDef createOperationDef = new OperationDef("create", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/mac-address-expressions/{expression-id}", "POST", "application/json", "application/json", true);
        createOperationDef.registerPathVariable("domain-id", "domain_id");
        createOperationDef.registerPathVariable("group-id", "group_id");
        createOperationDef.registerPathVariable("expression-id", "expression_id");
        // The MAC address list goes in the POST body, while action is sent as a request parameter
        // of the same name.
        createOperationDef.registerRequestBody("m_AC_address_list");
        createOperationDef.registerRequestParam("action", "action");
        return createOperationDef;
    }

    public static final OperationDef __createDef = __createDefInit();


    /**
     * Delete needs only the three ids, and all of them are bound into the URL path.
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
        // Same template as create with the DELETE method; no body or parameter is registered.
        OperationDef deleteOperationDef = new OperationDef("delete", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/mac-address-expressions/{expression-id}", "DELETE", "application/json", "application/json", true);
        deleteOperationDef.registerPathVariable("domain-id", "domain_id");
        deleteOperationDef.registerPathVariable("group-id", "group_id");
        deleteOperationDef.registerPathVariable("expression-id", "expression_id");
        return deleteOperationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();


    /**
     * Patch replaces the list field of create with a whole MAC address expression as its body and
     * has no action field.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("expression_id", new StringType());
        // The key m_AC_address_expression is the name the patch OperationDef registers as its
        // body, so both must change together.
        __fields.put("m_AC_address_expression", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx_policy.model.StructDefinitions.MACAddressExpression_2;}});
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    public static final Type __patchOutput = new VoidType();



    private static OperationDef __patchDefInit() {
        // Same URL template as create and delete with the PATCH method.
        OperationDef patchOperationDef = new OperationDef("patch", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/mac-address-expressions/{expression-id}", "PATCH", "application/json", "application/json", true);
        patchOperationDef.registerPathVariable("domain-id", "domain_id");
        patchOperationDef.registerPathVariable("group-id", "group_id");
        patchOperationDef.registerPathVariable("expression-id", "expression_id");
        patchOperationDef.registerRequestBody("m_AC_address_expression");
        return patchOperationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();


    /**
     * Declared last because static initializers run in textual order; placed above the three *Def
     * fields it would capture nulls. Arrays.asList gives a fixed-size list of the three
     * definitions.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(__createDef, __deleteDef, __patchDef);
}
