/*
 * Describes the single list operation of the user parent-groups service as data for the vAPI stub:
 * the input shape, the output type and the mapping onto an HTTP GET. ParentGroupsStub reads
 * __listInput and __listOutput when it builds a call, and __listDef ties the input field names to
 * the URL placeholders.
 */
package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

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

public class ParentGroupsDefinitions {

    public static final StructType __listInput = __listInputInit();

    /**
     * A TypeReference rather than a direct value, so the model result structure is only looked up
     * when resolve() is called, not while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.identityFirewallStoreUserOrGrouptListResults;
        }
    };

    public static final OperationDef __listDef = __listDefInit();



    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both ids are plain strings with no OptionalType, so both are required, and these keys
        // must match the names the stub passes to addStructField.
        fields.put("identity_firewall_store_id", new StringType());
        fields.put("user_id", new StringType());
        
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/global-infra/identity-firewall-stores/{identity-firewall-store-id}/users/{user-id}/parent-groups",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Binds each URL placeholder to an input field: ids "s1" and "u1" give
        // /policy/api/v1/global-infra/identity-firewall-stores/s1/users/u1/parent-groups.
        operationDef.registerPathVariable("identity-firewall-store-id", "identity_firewall_store_id");
        operationDef.registerPathVariable("user-id", "user_id");
        
        return operationDef;
    }

    /**
     * Static fields initialize from top to bottom, so this list must stay below __listDef; placed
     * above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
        __listDef,
    });
}
