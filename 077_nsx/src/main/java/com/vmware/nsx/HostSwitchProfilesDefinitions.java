/*
 * Builds the static metadata for the five host switch profile operations when the class is loaded.
 * For each operation it builds an input StructType of wire-named fields, an output Type, and an
 * OperationDef that binds the operation to an HTTP method and a path under
 * /api/v1/host-switch-profiles. The OperationDef also says which inputs become path variables,
 * request parameters or the body. Each public static field is filled by a private init method, and
 * the fields initialise in textual order, which __operationDefs at the end relies on. Profile
 * payloads are dynamic structs constrained against the baseHostSwitchProfile model definition,
 * which is reached through TypeReference.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * The class defines the operations in the
 * {@link com.vmware.nsx.HostSwitchProfiles}.
 *
 */
public class HostSwitchProfilesDefinitions {
// Input/output types for create operation
    /**
    * StructType for input for {@link
    * com.vmware.nsx.HostSwitchProfiles#create} operation.
    */
    public final static StructType __createInput = __createInputInit();
    /**
     * Input for create has one field, base_host_switch_profile, the snake_case wire name of
     * HostSwitchProfiles.create's baseHostSwitchProfile parameter.
     */
    private static StructType __createInputInit() {
        // Null means no struct-level validators; every input builder in this class does the same.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // A DynamicStructType rather than a fixed StructType, so any Structure can be supplied;
        // its only constraint is a HasFieldsOfValidator tied to the baseHostSwitchProfile model
        // definition.
        fields.put("base_host_switch_profile", (Type) new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.baseHostSwitchProfile;
                }
            })})));
        // The name "operation-input" and the StructValue binding class are shared by all five
        // input types, and the trailing false and nulls are identical in each.
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
    * StructType for return for {@link
    * com.vmware.nsx.HostSwitchProfiles#create} operation.
    */
    public final static Type __createOutput = new DynamicStructType(java.util.Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.baseHostSwitchProfile;
                }
            })}));
    /**
    * OperationDef for {@link
    * com.vmware.nsx.HostSwitchProfiles#create} operation.
    **/
    public final static OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        // create is a POST to the collection path with JSON content types for both the request and
        // the response.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "create",
                "/api/v1/host-switch-profiles",
                "POST",
                "application/json",
                "application/json",
                        true);
        // The whole base_host_switch_profile value becomes the request body; create registers no
        // path variables or request parameters.
        operationDef.registerRequestBody("base_host_switch_profile");
        return operationDef;
    }
// Input/output types for delete operation
    /**
    * StructType for input for {@link
    * com.vmware.nsx.HostSwitchProfiles#delete} operation.
    */
    public final static StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // The id is a plain string and, unlike list's fields, is not wrapped in OptionalType.
        fields.put("host_switch_profile_id", (Type) new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
    * StructType for return for {@link
    * com.vmware.nsx.HostSwitchProfiles#delete} operation.
    */
    public final static Type __deleteOutput = new VoidType();
    /**
    * OperationDef for {@link
    * com.vmware.nsx.HostSwitchProfiles#delete} operation.
    **/
    public final static OperationDef __deleteDef = __deleteDefInit();
    private static OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "delete",
                "/api/v1/host-switch-profiles/{host-switch-profile-id}",
                "DELETE",
                "application/json",
                "application/json",
                        true);
        // Fills the {host-switch-profile-id} placeholder from the host_switch_profile_id input
        // field; the hyphenated name must match the placeholder in the path template exactly.
        operationDef.registerPathVariable("host-switch-profile-id", "host_switch_profile_id");
        return operationDef;
    }
// Input/output types for get operation
    /**
    * StructType for input for {@link
    * com.vmware.nsx.HostSwitchProfiles#get} operation.
    */
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("host_switch_profile_id", (Type) new com.vmware.vapi.bindings.type.StringType());
        // Same single-field shape as the delete input, built as a separate instance.
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
    * StructType for return for {@link
    * com.vmware.nsx.HostSwitchProfiles#get} operation.
    */
    public final static Type __getOutput = new DynamicStructType(java.util.Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
                // get returns the profile as a dynamic struct constrained by
                // baseHostSwitchProfile, matching the Structure result of GetInvocation.
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.baseHostSwitchProfile;
                }
            })}));
    /**
    * OperationDef for {@link
    * com.vmware.nsx.HostSwitchProfiles#get} operation.
    **/
    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/api/v1/host-switch-profiles/{host-switch-profile-id}",
                "GET",
                "application/json",
                "application/json",
                        true);
        // Same path and variable binding as delete; only the HTTP method differs.
        operationDef.registerPathVariable("host-switch-profile-id", "host_switch_profile_id");
        return operationDef;
    }
// Input/output types for list operation
    /**
    * StructType for input for {@link
    * com.vmware.nsx.HostSwitchProfiles#list} operation.
    */
    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Every list field is wrapped in OptionalType, so each may be absent. They match the
        // ListInvocation setters one to one; for example, the pageSize setter corresponds to
        // page_size.
        fields.put("cursor", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("deployment_type", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("hostswitch_profile_type", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_system_owned", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("node_type", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size uses IntegerType while the ListInvocation setter takes a Long.
        fields.put("page_size", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("uplink_teaming_policy_name", (Type) new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
    * StructType for return for {@link
    * com.vmware.nsx.HostSwitchProfiles#list} operation.
    */
    public final static Type __listOutput = new TypeReference<StructType>() {
                // Unlike the other outputs, this is a TypeReference to the fixed
                // hostSwitchProfilesListResult struct, read on resolve(), which matches the
                // HostSwitchProfilesListResult result type of ListInvocation.
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.hostSwitchProfilesListResult;
                }
            };
    /**
    * OperationDef for {@link
    * com.vmware.nsx.HostSwitchProfiles#list} operation.
    **/
    public final static OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/api/v1/host-switch-profiles",
                "GET",
                "application/json",
                "application/json",
                        true);
        // Each of the ten optional inputs is registered as a request parameter under an identical
        // name; a filter added to __listInput also needs a matching line here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("deployment_type", "deployment_type");
        operationDef.registerRequestParam("hostswitch_profile_type", "hostswitch_profile_type");
        operationDef.registerRequestParam("include_system_owned", "include_system_owned");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("node_type", "node_type");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("uplink_teaming_policy_name", "uplink_teaming_policy_name");
        return operationDef;
    }
// Input/output types for update operation
    /**
    * StructType for input for {@link
    * com.vmware.nsx.HostSwitchProfiles#update} operation.
    */
    public final static StructType __updateInput = __updateInputInit();
    /**
     * update combines get's id field with create's body field, so callers must supply both.
     */
    private static StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("host_switch_profile_id", (Type) new com.vmware.vapi.bindings.type.StringType());
        fields.put("base_host_switch_profile", (Type) new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.baseHostSwitchProfile;
                }
            })})));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
    * StructType for return for {@link
    * com.vmware.nsx.HostSwitchProfiles#update} operation.
    */
    public final static Type __updateOutput = new DynamicStructType(java.util.Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.baseHostSwitchProfile;
                }
            })}));
    /**
    * OperationDef for {@link
    * com.vmware.nsx.HostSwitchProfiles#update} operation.
    **/
    public final static OperationDef __updateDef = __updateDefInit();
    private static OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/api/v1/host-switch-profiles/{host-switch-profile-id}",
                "PUT",
                "application/json",
                "application/json",
                        true);
        operationDef.registerPathVariable("host-switch-profile-id", "host_switch_profile_id");
        // The id travels in the path and the profile in the body of the same PUT.
        operationDef.registerRequestBody("base_host_switch_profile");
        return operationDef;
    }
        /**
         * Java runs static initialisers top to bottom, so this list must stay after the five def
         * fields; placed earlier, it would capture null entries.
         */
        public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
        __createDef,
        __deleteDef,
        __getDef,
        __listDef,
        __updateDef
        );
}
