/*
 * Describes, as static vAPI type and operation metadata, the five REST calls on load-balancer
 * client SSL profiles: delete, get, list, patch and update. For each call it builds an input
 * StructType, whose field names are the keys the stub later fills, and an output type. It also
 * builds an OperationDef that binds the call to an HTTP verb and URL and says which input fields
 * go into the path, the query string or the body. All of it is built once during static
 * initialisation in declaration order, and __operationDefs gathers the five OperationDef objects
 * at the end.
 */
package com.vmware.nsx_policy.infra;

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
 * This class defines the input and output types and the operation definitions
 * for the LB client SSL profiles operations
 */
public class LbClientSslProfilesDefinitions {

    // Input type for delete
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Builds the delete input: a required string id and an optional boolean force flag, keyed by
     * the same snake_case names the stub passes to addStructField and this class passes to
     * registerPathVariable and registerRequestParam.
     */
    private static StructType __deleteInputInit() {
        // No constraint validators are attached to any input struct in this class; the null is
        // handed straight to the StructType constructor.
        List<ConstraintValidator> fieldValidators = null;
        
        final Map<String, Type> fields = new HashMap<String, Type>();
    	fields.put("lb_client_ssl_profile_id", new StringType());
    	fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class,
                              fieldValidators, false, null, null, null, null);
    }

    // Output type for delete
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    // Method definition class required by the stub
    private static OperationDef __deleteDefInit() {
        // Delete is an HTTP DELETE on the single-profile URL; the braced placeholder is filled
        // from the input struct through the mapping registered below.
        final OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/infra/lb-client-ssl-profiles/{lb-client-ssl-profile-id}",
                "DELETE",
                "application/json",
                "application/json", true);
        // Ties the {lb-client-ssl-profile-id} placeholder to the lb_client_ssl_profile_id input
        // field, so an id of p1 gives /policy/api/v1/infra/lb-client-ssl-profiles/p1. Both strings
        // must stay in step with the URL template and with __deleteInputInit.
        operationDef.registerPathVariable("lb-client-ssl-profile-id", "lb_client_ssl_profile_id");
        // The optional force flag travels as a query parameter of the same name rather than in the
        // path or the body.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }

    // Input type for get
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        
        final Map<String, Type> fields = new HashMap<String, Type>();
    	// Get takes only the required id and has no optional fields, which is why
    	// GetInvocationImpl in the stub has no setters.
    	fields.put("lb_client_ssl_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                              fieldValidators, false, null, null, null, null);
    }

    // Output type for get
    public static final Type __getOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolution is deferred: the model StructDefinitions field is read only when
                    // resolve() is called, not while this class's statics are being initialised.
                    return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfile_2;
                }
            };

    public static final OperationDef __getDef = __getDefInit();

    // Method definition class required by the stub
    private static OperationDef __getDefInit() {
        final OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/lb-client-ssl-profiles/{lb-client-ssl-profile-id}",
                "GET",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("lb-client-ssl-profile-id", "lb_client_ssl_profile_id");
        return operationDef;
    }

    // Input type for list
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        
        final Map<String, Type> fields = new HashMap<String, Type>();
    	// All six list inputs are wrapped in OptionalType, so a list call is valid with none of
    	// them set; each one has a chained setter on ListInvocationImpl.
    	fields.put("cursor", new OptionalType(new StringType()));
    	fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
    	fields.put("included_fields", new OptionalType(new StringType()));
    	// Declared as IntegerType, while the stub's pageSize setter takes a Long.
    	fields.put("page_size", new OptionalType(new IntegerType()));
    	fields.put("sort_ascending", new OptionalType(new BooleanType()));
    	fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                              fieldValidators, false, null, null, null, null);
    }

    // Output type for list
    public static final Type __listOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfileListResult_2;
                }
            };

    public static final OperationDef __listDef = __listDefInit();

    // Method definition class required by the stub
    private static OperationDef __listDefInit() {
        // Addresses the collection URL, so unlike the other four calls there is no path variable
        // to register.
        final OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/lb-client-ssl-profiles",
                "GET",
                "application/json",
                "application/json", true);
        // Each list input maps to a query parameter of the identical name; the first argument is
        // the wire name, the second the input field name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    // Input type for patch
    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        
        final Map<String, Type> fields = new HashMap<String, Type>();
    	fields.put("lb_client_ssl_profile_id", new StringType());
    	// The profile field uses the same LBClientSslProfile_2 definition that get and update
    	// return, again looked up lazily through resolve().
    	fields.put("lb_client_ssl_profile", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfile_2;
                }
            });
        return new StructType("operation-input", fields, StructValue.class,
                              fieldValidators, false, null, null, null, null);
    }

    // Output type for patch
    public static final Type __patchOutput = new VoidType();

    /**
     * Patch returns nothing, since __patchOutput is VoidType, unlike update, which returns the
     * profile.
     */
    public static final OperationDef __patchDef = __patchDefInit();

    // Method definition class required by the stub
    private static OperationDef __patchDefInit() {
        // HTTP PATCH on the same single-profile URL that get, update and delete use.
        final OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/infra/lb-client-ssl-profiles/{lb-client-ssl-profile-id}",
                "PATCH",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("lb-client-ssl-profile-id", "lb_client_ssl_profile_id");
        // The whole lb_client_ssl_profile field becomes the JSON request body while the id stays
        // in the path.
        operationDef.registerRequestBody("lb_client_ssl_profile");
        return operationDef;
    }

    // Input type for update
    public static final StructType __updateInput = __updateInputInit();

    /**
     * Same two required inputs as patch; update differs only in the PUT verb and in its non-void
     * output.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        
        final Map<String, Type> fields = new HashMap<String, Type>();
    	fields.put("lb_client_ssl_profile_id", new StringType());
    	fields.put("lb_client_ssl_profile", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfile_2;
                }
            });
        return new StructType("operation-input", fields, StructValue.class,
                              fieldValidators, false, null, null, null, null);
    }

    // Output type for update
    public static final Type __updateOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.LBClientSslProfile_2;
                }
            };

    public static final OperationDef __updateDef = __updateDefInit();

    // Method definition class required by the stub
    private static OperationDef __updateDefInit() {
        // PUT on the single-profile URL, with the id in the path and the profile as the body.
        final OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/infra/lb-client-ssl-profiles/{lb-client-ssl-profile-id}",
                "PUT",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("lb-client-ssl-profile-id", "lb_client_ssl_profile_id");
        operationDef.registerRequestBody("lb_client_ssl_profile");
        return operationDef;
    }

    /**
     * Static initialisers run top to bottom, so this list must stay after every __...Def field;
     * moved above one, it would capture null for that entry. Arrays.asList gives a fixed-size
     * list, so add or remove on it throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                                              __deleteDef,
                                              __getDef,
                                              __listDef,
                                              __patchDef,
                                              __updateDef);
}
