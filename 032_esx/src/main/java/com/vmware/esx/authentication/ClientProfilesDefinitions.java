/*
 * Declares the vAPI type and operation metadata for a client-profile resource: one struct type per
 * data class, plus an input struct, an output type and an HTTP binding for each of the list,
 * create, get, update and delete operations. Every value is a static final field built once when
 * the class initialises, in textual order. Struct references go through TypeReference objects,
 * which read the named static field only when resolve is called. The stub for this interface
 * builds its parameters from the __*Input, __*Output and matching error types held here, and field
 * names such as "filter", "spec" and "profile" must match what that stub adds to its builders.
 */
package com.vmware.esx.authentication;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static metadata, and every member is a public static final field or a private static
 * initialiser used to build one.
 */
public class ClientProfilesDefinitions {
    /**
     * The seven struct types come from each data class's own __initStructType, so their field
     * layouts live with those classes and not here.
     */
    public static final com.vmware.vapi.bindings.type.StructType filterSpec = ClientProfilesTypes.FilterSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType accessGrant = ClientProfilesTypes.AccessGrant.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType subject = ClientProfilesTypes.Subject.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType summary = ClientProfilesTypes.Summary.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = ClientProfilesTypes.Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType createSpec = ClientProfilesTypes.CreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = ClientProfilesTypes.UpdateSpec.__initStructType();

    /**
     * Builds the input of list with two fields, both wrapped in OptionalType so a caller may leave
     * either one out; no constraint validators are attached because itemValidators stays null.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<ConstraintValidator> itemValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The filter field points to filterSpec through a TypeReference whose resolve reads the
        // static field at call time rather than when this map is filled.
        fields.put("filter", new OptionalType( new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return filterSpec; }}));
        // The projection field is an enum keyed by its vAPI name and bound to the SummaryType Java
        // enum.
        fields.put("projection", new OptionalType( new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.authentication.client_profiles.summary_type", com.vmware.esx.authentication.ClientProfilesTypes.SummaryType.class)));
        // Every operation here uses the same struct name "operation-input" and passes the field
        // map, StructValue as the value class and null for the other options, so operations differ
        // only by their field maps.
        return new   StructType("operation-input", fields,  StructValue.class, itemValidators, false, null,null, null, null);
    }
    /**
     * This field must stay below filterSpec, because static fields initialise in textual order and
     * the map above refers to filterSpec.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * list returns a list of Summary structs, with each element resolved lazily to the summary
     * field.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public StructType resolve() {return summary;}});

    private static OperationDef __listDefInit() {
        // Binds list to GET on the collection path, with JSON for both request and response.
        OperationDef def =  new OperationDef("list", "/esx/authentication/client-profiles", "GET", "application/json", "application/json", false);
        // Maps the projection input field to a request parameter of the same name; filter gets no
        // binding in this method.
        def.registerRequestParam("projection", "projection");
        return def;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        List<ConstraintValidator> itemValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // create takes one required spec field, not wrapped in OptionalType, which resolves to
        // createSpec.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return createSpec; }});
        return new   StructType("operation-input", fields,  StructValue.class, itemValidators, false, null,null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    /**
     * create answers with an identifier of the client-profile resource type rather than a struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.authentication.clientprofile");

    private static OperationDef __createDefInit() {
        OperationDef def =  new OperationDef("create", "/esx/authentication/client-profiles", "POST", "application/json", "application/json", false);
        // Sends the spec field as the JSON body of the POST.
        def.registerRequestBody("spec");
        return def;
    }

    public static final OperationDef __createDef = __createDefInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<ConstraintValidator> itemValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The profile field is an identifier of the same resource type that create returns, so an
        // id from create can be passed straight to get, update or delete.
        fields.put("profile", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.authentication.clientprofile"));
        return new   StructType("operation-input", fields,  StructValue.class, itemValidators, false, null,null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * get returns the full Info struct, where list returns Summary structs.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return info; }};

    private static OperationDef __getDefInit() {
        OperationDef def =  new OperationDef("get", "/esx/authentication/client-profiles/{profile}", "GET", "application/json", "application/json", false);
        // Fills the {profile} placeholder in the path from the profile input field.
        def.registerPathVariable("profile", "profile");
        return def;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        List<ConstraintValidator> itemValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.authentication.clientprofile"));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {public StructType resolve() { return updateSpec; }});
        return new   StructType("operation-input", fields,  StructValue.class, itemValidators, false, null,null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    /**
     * update and delete return no value, so their result type is VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static OperationDef __updateDefInit() {
        // update uses PATCH, taking profile from the path and the UpdateSpec from the body.
        OperationDef def =  new OperationDef("update", "/esx/authentication/client-profiles/{profile}", "PATCH", "application/json", "application/json", false);
        def.registerPathVariable("profile", "profile");
        def.registerRequestBody("spec");
        return def;
    }

    public static final OperationDef __updateDef = __updateDefInit();
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        List<ConstraintValidator> itemValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.authentication.clientprofile"));
        return new   StructType("operation-input", fields,  StructValue.class, itemValidators, false, null,null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static OperationDef __deleteDefInit() {
        // delete sends only the path variable and no body.
        OperationDef def =  new OperationDef("delete", "/esx/authentication/client-profiles/{profile}", "DELETE", "application/json", "application/json", false);
        def.registerPathVariable("profile", "profile");
        return def;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Arrays.asList gives a fixed-size list in the order list, create, get, update, delete; it
     * must stay after the five def fields, or static initialisation would fill it with nulls.
     */
    public static final List<OperationDef> __operationDefs = java.util.Arrays.asList(
            __listDef,__createDef,__getDef,__updateDef,__deleteDef
    );

}
