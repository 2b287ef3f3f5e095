/*
 * Holds the static descriptions of the five IP block operations sent over the wire. For each
 * operation there is an input struct type listing its fields, an output type, and an OperationDef
 * that maps it to an HTTP method and URL template. Static fields are initialized top to bottom, so
 * each input and each definition is built by its private init method before __operationDefs, the
 * last field, collects the five definitions into one list. Path placeholders such as {org-id} are
 * tied to input fields such as org_id. Optional fields become query parameters, and for patch and
 * update the ip_address_block field is sent as the request body.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
 * <p>Operation definitions of the IP Blocks service.
 */
public class IpBlocksDefinitions {



    /**
     * Input for delete holds just the three path identifiers, all plain required strings.
     */
    public static final StructType __deleteInput = __deleteInputInit();


    /**
     * Delete returns nothing, so its output is a VoidType.
     */
    public static final Type __deleteOutput = new VoidType();


    public static final OperationDef __deleteDef = __deleteDefInit();


    public static final StructType __getInput = __getInputInit();


    /**
     * The result struct is reached through a TypeReference, so the model definition is looked up
     * on resolve rather than when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
        }
    };


    public static final OperationDef __getDef = __getDefInit();


    public static final StructType __listInput = __listInputInit();


    /**
     * List yields the paged result struct rather than a single block.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlockListResult;
        }
    };


    public static final OperationDef __listDef = __listDefInit();


    /**
     * Patch and update share the same input shape; they differ only in HTTP verb and output type.
     */
    public static final StructType __patchInput = __patchInputInit();


    public static final Type __patchOutput = new VoidType();


    public static final OperationDef __patchDef = __patchDefInit();


    public static final StructType __updateInput = __updateInputInit();


    /**
     * Unlike patch, update yields an IpAddressBlock as its result.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
        }
    };


    public static final OperationDef __updateDef = __updateDefInit();


    private static StructType __deleteInputInit() {
        // No constraint validators are attached, so the struct type adds no checks across fields.
        List<ConstraintValidator> validators = null;

        // The order of fields in the HashMap does not matter, because fields are looked up by
        // name.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("ip_block_id", new StringType());
        // Every input type in this class uses the same name, operation-input, with StructValue as
        // its Java class.
        return new StructType(
            "operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ip-blocks/{ip-block-id}",
            "DELETE",
            "application/json",
            "application/json",
            true
            );
        // Each call maps a placeholder name in braces to the input field with the underscore name,
        // e.g. {org-id} takes the value of org_id.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");
        return operationDef;
    }


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("ip_block_id", new StringType());
        // An optional Boolean, so the field may be absent; when set, it is sent as the
        // ignore_ipblock_usage query parameter registered in __getDefInit.
        fields.put("ignore_ipblock_usage", new OptionalType(
                                      new BooleanType()));
        return new StructType(
            "operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ip-blocks/{ip-block-id}",
            "GET",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");
        operationDef.registerRequestParam("ignore_ipblock_usage", "ignore_ipblock_usage");
        return operationDef;
    }


    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Everything except the two path ids is optional, matching the optional setters of
        // ListInvocation.
        fields.put("cursor", new OptionalType(
                                      new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(
                                      new BooleanType()));
        fields.put("included_fields", new OptionalType(
                                      new StringType()));
        fields.put("page_size", new OptionalType(
                                      new IntegerType()));
        fields.put("sort_ascending", new OptionalType(
                                      new BooleanType()));
        fields.put("sort_by", new OptionalType(
                                      new StringType()));
        return new StructType(
            "operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ip-blocks",
            "GET",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each option becomes a query parameter of the same name; for example, a page_size of 50
        // adds page_size=50 to the GET on the ip-blocks collection, and unset options add nothing.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("ip_block_id", new StringType());
        // The body field refers to the IpAddressBlock model struct through a TypeReference,
        // resolved on demand.
        fields.put("ip_address_block", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
            }
        });
        return new StructType(
            "operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ip-blocks/{ip-block-id}",
            "PATCH",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");
        // Marks ip_address_block as the request body, while the three ids still travel in the
        // path.
        operationDef.registerRequestBody("ip_address_block");
        return operationDef;
    }


    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("ip_block_id", new StringType());
        fields.put("ip_address_block", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
            }
        });
        return new StructType(
            "operation-input", fields,  StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Same URL and input as patch, but sent with PUT, and its output is the IpAddressBlock
        // struct instead of void.
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ip-blocks/{ip-block-id}",
            "PUT",
            "application/json",
            "application/json",
            true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");
        operationDef.registerRequestBody("ip_address_block");
        return operationDef;
    }


    /**
     * Declared after the five definition fields it lists, because static fields are initialized in
     * textual order and each must already be built when this list is made.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(__deleteDef,__getDef,__listDef,__patchDef,__updateDef);

}
