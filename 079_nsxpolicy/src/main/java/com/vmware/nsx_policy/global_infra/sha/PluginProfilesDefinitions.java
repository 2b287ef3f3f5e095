/*
 * Holds the static type and HTTP descriptions for the get and list plugin-profile operations. For
 * each operation it builds an input struct type, an output type and an OperationDef that maps
 * input fields to a URL path variable or to query parameters. Both OperationDefs are then
 * collected into __operationDefs. These are static finals initialised in textual order, so each
 * Init method runs once at class load, and __operationDefs must stay below the defs it lists.
 */
package com.vmware.nsx_policy.global_infra.sha;

/**
 * The class represents plugin-profile in
 * global-infra/sha/plugin-profiles.
 */
public class PluginProfilesDefinitions {

    /**
     * The only get input is sha_profile_id, as a plain StringType not wrapped in OptionalType,
     * unlike every list field. A null validators list means no struct-level validators are
     * attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("sha_profile_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();




    /**
     * The get output is a DynamicStructType checked by a HasFieldsOfValidator against
     * shaPluginProfile. This matches the stub's get, which returns a generic Structure rather than
     * a ShaPluginProfile.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.DynamicStructType(java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(
        new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.shaPluginProfile;
            }
        })));

    /**
     * Describes a GET on a path template with JSON request and response types.
     * registerPathVariable ties {sha-profile-id} to the sha_profile_id field, so an id of "p1"
     * fills that segment, as in .../plugin-profiles/p1.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/global-infra/sha/plugin-profiles/{sha-profile-id}",
            "GET",
            "application/json",
            "application/json",
            true);
         opDef.registerPathVariable("sha-profile-id", "sha_profile_id");
        return opDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * All eight fields are optional. Each key must equal both the string the stub's setter passes
     * to addStructField and the name registered as a request parameter in __listDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("applied_to_group_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("plugin_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();




    /**
     * The list result type is resolved lazily, reading shaPluginProfileListResult only when
     * resolve() is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.shaPluginProfileListResult;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef opDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/policy/api/v1/global-infra/sha/plugin-profiles",
            "GET",
            "application/json",
            "application/json",
            true);
            // Each registerRequestParam pairs a query parameter with the input field of the same
            // name, mirroring the eight fields of __listInput one for one.
            opDef.registerRequestParam("applied_to_group_path", "applied_to_group_path");
            opDef.registerRequestParam("cursor", "cursor");
            opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
            opDef.registerRequestParam("included_fields", "included_fields");
            opDef.registerRequestParam("page_size", "page_size");
            opDef.registerRequestParam("plugin_path", "plugin_path");
            opDef.registerRequestParam("sort_ascending", "sort_ascending");
            opDef.registerRequestParam("sort_by", "sort_by");
        return opDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();



    /**
     * This must be declared after __getDef and __listDef. If moved above them, static
     * initialisation would put nulls into the list.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __listDef);

}
