/*
 * Describes the five connectivity-policy operations as data. For each of delete, get, list, patch
 * and update it builds an input struct type naming the arguments and their types, an output type,
 * and an OperationDef tying the operation to an HTTP method and URL template. The input field
 * names link the two, since path placeholders, query parameters and the request body are each
 * registered against those names. All values are static finals built once during class
 * initialisation, and __operationDefs gathers the five OperationDef values into one list.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, each built once during class initialisation.
 */
public class ConnectivityPoliciesDefinitions {
    /**
     * Input for delete is the four ids, all plain StringType and so required, none wrapped in
     * OptionalType the way the list options are.
     */
    public final static StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // No validators are attached here, nor to any other input struct in this class.
        List<ConstraintValidator> _validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("connectivity_policy_id", new StringType());
        // Named operation-input with values carried as StructValue, the same shape the get, list,
        // patch and update inputs use.
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            _validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Delete returns nothing, matching DeleteInvocation's Invocable<Void>.
     */
    public final static Type __deleteOutput = new VoidType();

    public final static OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Maps delete onto an HTTP DELETE of the URL template, with JSON as both content types.
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/connectivity-policies/{connectivity-policy-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        // Each call ties a hyphenated URL placeholder to an underscored input field; for example
        // {org-id} is filled from org_id. All four placeholders in the template are covered.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("connectivity-policy-id", "connectivity_policy_id");
        return operationDef;
    }

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("connectivity_policy_id", new StringType());
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            _validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * The output is a TypeReference, so the connectivityPolicy struct is looked up only when
     * resolve() is called. It matches GetInvocation's Invocable<ConnectivityPolicy>.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.connectivityPolicy;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Same URL template as delete, differing only in the HTTP method GET.
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/connectivity-policies/{connectivity-policy-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("connectivity-policy-id", "connectivity_policy_id");
        return operationDef;
    }

    public final static StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The three identifiers are required strings. There is no connectivity_policy_id, since
        // the list covers every policy of one transit gateway.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        // The paging, filtering and sorting options are OptionalType, so callers may leave them
        // out. page_size is IntegerType although ListInvocation.pageSize takes a Long.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            _validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Resolves lazily to the list result struct, matching ListInvocation's
     * Invocable<ConnectivityPolicyListResult>.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.connectivityPolicyListResult;
        }
    };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Collection URL: the template ends at connectivity-policies, with no policy id
        // placeholder.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/connectivity-policies",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // Each of the six optional fields is registered as a query parameter under the same name
        // it has in __listInput.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public final static StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("connectivity_policy_id", new StringType());
        // The policy body type is referenced lazily, so its struct definition is fetched only on
        // resolve().
        fields.put("connectivity_policy", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.connectivityPolicy;
            }
        });
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            _validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Patch gives back no body, matching PatchInvocation's Invocable<Void>, whereas update returns
     * the policy.
     */
    public final static Type __patchOutput = new VoidType();

    public final static OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // Same URL as get and delete, with HTTP PATCH.
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/connectivity-policies/{connectivity-policy-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("connectivity-policy-id", "connectivity_policy_id");
        // connectivity_policy becomes the request body while the other four fields fill the path,
        // so each of the five input fields has exactly one destination.
        operationDef.registerRequestBody("connectivity_policy");
        return operationDef;
    }

    public final static StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("connectivity_policy_id", new StringType());
        fields.put("connectivity_policy", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.connectivityPolicy;
            }
        });
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            _validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Update's result is the connectivity policy struct, resolved lazily and matching
     * UpdateInvocation's Invocable<ConnectivityPolicy>.
     */
    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.connectivityPolicy;
        }
    };

    public final static OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Same path and body mapping as patch but sent with PUT, and per __updateOutput it returns
        // a policy rather than Void.
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/connectivity-policies/{connectivity-policy-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        operationDef.registerPathVariable("connectivity-policy-id", "connectivity_policy_id");
        operationDef.registerRequestBody("connectivity_policy");
        return operationDef;
    }

    /**
     * Collects the five definitions in declaration order. Static fields initialise top to bottom,
     * so this list must stay below the __deleteDef to __updateDef fields or it would hold nulls.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        ConnectivityPoliciesDefinitions.__deleteDef,
        ConnectivityPoliciesDefinitions.__getDef,
        ConnectivityPoliciesDefinitions.__listDef,
        ConnectivityPoliciesDefinitions.__patchDef,
        ConnectivityPoliciesDefinitions.__updateDef
    );
}
