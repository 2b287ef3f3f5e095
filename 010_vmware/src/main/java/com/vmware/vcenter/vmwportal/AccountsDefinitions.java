/*
 * Builds the static type descriptions that the vAPI runtime uses to marshal the Accounts
 * operations. It holds the struct types of the two records, the input and output types of list and
 * check, and one OperationDef per operation that maps it to an HTTP method, path, path variable
 * and body. AccountsStub reads these fields when it builds its StubParameters. References to
 * checkSpec and summary go through TypeReference.resolve, so those fields are read when a
 * reference is resolved rather than when the referring field is built.
 */
package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountsDefinitions {

    /**
     * The same StructType object is returned by CheckSpec._getType and resolved for the product
     * input field, so both views share one description.
     */
    public static final com.vmware.vapi.bindings.type.StructType checkSpec = AccountsTypes.CheckSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType summary = AccountsTypes.Summary.__initStructType();

    /**
     * list takes no arguments, so its input struct has an empty field map; the name
     * "operation-input" is reused by the check input too.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        final List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        final Map<String, com.vmware.vapi.bindings.type.Type> __fieldVals = new HashMap<>();
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldVals, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The list result is a list whose elements are Summary structs.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return summary;
                }});

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // GET on the collection path, with no path variable or request body registered, matching
        // the empty input struct.
        final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            new com.vmware.vapi.internal.bindings.OperationDef("list", "/vcenter/vmwportal/accounts", "GET", "application/json", "application/json", false);
        return __listDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __checkInput = __checkInputInit();

    private static com.vmware.vapi.bindings.type.StructType __checkInputInit() {
        final List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        final Map<String, com.vmware.vapi.bindings.type.Type> __fieldVals = new HashMap<>();
        // account is typed as an id tagged with the Account resource type, and not as a plain
        // string.
        __fieldVals.put("account", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vmwportal.Account"));
        __fieldVals.put("product", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return checkSpec;
            }});
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldVals, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * check returns no value, so its invocation yields CompletionStageFuture<Void>.
     */
    public static final com.vmware.vapi.bindings.type.Type __checkOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __checkDef = __checkDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __checkDefInit() {
        // POST with the action=check query; the {account} placeholder and the body are bound just
        // below.
        final com.vmware.vapi.internal.bindings.OperationDef __checkDef =
            new com.vmware.vapi.internal.bindings.OperationDef("check", "/vcenter/vmwportal/accounts/{account}?action=check", "POST", "application/json", "application/json", false);
        // Binds the {account} placeholder in the path to the input field named account; renaming
        // either side alone would break this mapping.
        __checkDef.registerPathVariable("account", "account");
        // The product input field is sent as the JSON request body.
        __checkDef.registerRequestBody("product");
        return __checkDef;
    }

    /**
     * Both definitions in a fixed list, list first and check second.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
            __listDef,
            __checkDef);

}
