package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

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
 * Privates classes describing the metamodel of the operations in the
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder
 * interface
 */
public class DnsForwarderDefinitions {

    /**
     * Create operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * <li><b>action</b> - The built-in operation type {@link StringType} <br>
     *     The action to be performed on the DnsForwarder.
     * <li><b>enforcement_point_path</b> - If the path is specified, DNS
     *     forwarder configuration specified is realized on the corresponding
     *     gateway component. {@link OptionalType} of {@link StringType} <br>
     *     Policy path for enforcement point
     * </ul>
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * action is required (plain StringType), while enforcement_point_path may be omitted. Both
     * travel as query parameters, not in a body.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("action", new StringType());
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Create operation output parameter definition: <code>void</code>
     */
    public static final Type __createOutput = new VoidType();

    /**
     * Create operation definition
     */
    public static final OperationDef __createDef = __createDefInit();
    /**
     * All five operations share this one URL and differ only by HTTP method: POST create, DELETE
     * delete, GET get, PATCH patch and PUT update. A change to the path must be made in each of
     * them.
     */
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
                "create",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder",
                "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // Although create is a POST, nothing is registered as its request body; action and
        // enforcement_point_path go on the query string.
        operationDef.registerRequestParam("action", "action");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Delete operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * </ul>
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete and get need only the three path IDs, so their input structs hold the same fields.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Delete operation output parameter definition: <code>void</code>
     */
    public static final Type __deleteOutput = new VoidType();

    /**
     * Delete operation definition
     */
    public static final OperationDef __deleteDef = __deleteDefInit();
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder",
                "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        return operationDef;
    }

    /**
     * Get operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * </ul>
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Get operation output structure definition
     *
     * Type: <b>com.vmware.nsx_policy.model.PolicyDnsForwarder</b> <br>
     * Struct definition file: <code>PolicyDnsForwarder.java</code>
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        // Resolved only when resolve() is called. Both get and update return this struct.
        @Override
        public StructType resolve() {
         return com.vmware.nsx_policy.model.StructDefinitions.policyDnsForwarder;
      }

    };

    /**
     * Get operation definition
     */
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        return operationDef;
    }

    /**
     * Patch operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * <li><b>policy_dns_forwarder</b> -  {@link com.vmware.nsx_policy.model.PolicyDnsForwarder}
     * </ul>
     */
    public static final StructType __patchInput = __patchInputInit();
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        // The body field is a TypeReference rather than the struct itself, so building this input
        // does not read StructDefinitions; it is resolved on use.
        fields.put("policy_dns_forwarder", new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                     return com.vmware.nsx_policy.model.StructDefinitions.policyDnsForwarder;
                  }

                });
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Patch operation output parameter definition: <code>void</code>
     */
    public static final Type __patchOutput = new VoidType();

    /**
     * Patch operation definition
     */
    public static final OperationDef __patchDef = __patchDefInit();
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // policy_dns_forwarder is registered as the request body, while the three IDs above are
        // mapped into the URL.
        operationDef.registerRequestBody("policy_dns_forwarder");
        return operationDef;
    }

    /**
     * Update operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * <li><b>policy_dns_forwarder</b> -  {@link com.vmware.nsx_policy.model.PolicyDnsForwarder}
     * </ul>
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Holds the same fields as __patchInput. Update differs only in using PUT and in returning a
     * PolicyDnsForwarder.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("policy_dns_forwarder", new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                     return com.vmware.nsx_policy.model.StructDefinitions.policyDnsForwarder;
                  }

                });
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Update operation output structure definition
     *
     * Type: <b>com.vmware.nsx_policy.model.PolicyDnsForwarder</b> <br>
     * Struct definition file: <code>PolicyDnsForwarder.java</code>
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
         return com.vmware.nsx_policy.model.StructDefinitions.policyDnsForwarder;
      }

    };

    /**
     * Update operation definition
     */
    public static final OperationDef __updateDef = __updateDefInit();
    /**
     * __operationDefs below reads all five definition fields, so each must stay declared above it.
     * Static fields are set in text order, and one declared later would still be null in the list.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/dns-forwarder",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // This name must match the body key put in __updateInputInit.
        operationDef.registerRequestBody("policy_dns_forwarder");
        return operationDef;
    }

    /**
     * List of names of all operation definitions for which the operation
     * metadata is present in this file
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef,
        __deleteDef,
        __getDef,
        __patchDef,
        __updateDef
    );
}
