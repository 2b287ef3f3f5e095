/*
 * Holds static metadata for the five BFD profile operations: delete, get, list, patch and update.
 * For each operation it builds an input StructType, which maps each parameter's wire name to its
 * type, plus an output type. It also builds an OperationDef that maps the operation to an HTTP
 * verb and a URL template. That OperationDef says which input fields fill path variables, which
 * become query parameters, and which one is the request body. Static fields are set in textual
 * order, so each __xxxDef is built after its input type, and __operationDefs, set last, collects
 * all five already-built definitions. A stub reads the __xxxInput and __xxxOutput fields to type
 * its calls.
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

public class BfdProfilesDefinitions {

    /**
     * Built once, when the class is initialized, like every other field here.
     */
    public final static StructType __deleteInput = __deleteInputInit();

    /**
     * Delete gives back no value, which matches DeleteInvocation being an Invocable<Void>.
     */
    public final static Type __deleteOutput = new VoidType();

    public final static OperationDef __deleteDef = __deleteDefInit();

    public final static StructType __getInput = __getInputInit();

    /**
     * Points lazily to the model's bfdProfile struct. The struct is looked up only when resolve()
     * is called.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { 
            return com.vmware.nsx_policy.model.StructDefinitions.bfdProfile;
     }
    };

    public final static OperationDef __getDef = __getDefInit();

    public final static StructType __listInput = __listInputInit();

    /**
     * Resolves to the paged list result struct, not to a single profile.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { 
            return com.vmware.nsx_policy.model.StructDefinitions.bfdProfileListResult;
     }
    };

    public final static OperationDef __listDef = __listDefInit();

    public final static StructType __patchInput = __patchInputInit();

    /**
     * Patch returns nothing. Update, by contrast, returns the stored profile.
     */
    public final static Type __patchOutput = new VoidType();

    public final static OperationDef __patchDef = __patchDefInit();

    public final static StructType __updateInput = __updateInputInit();

    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { 
            return com.vmware.nsx_policy.model.StructDefinitions.bfdProfile;
     }
    };

    public final static OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        // No validators are attached to any of these input structs. Each one passes null here.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypesMap = new HashMap<String, Type>();
        __fieldTypesMap.put("bfd_profile_id", new StringType());
        // override is wrapped in OptionalType, so it may be left out. bfd_profile_id is a plain
        // StringType, so it must be set.
        __fieldTypesMap.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", __fieldTypesMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Gives the operation name, then the URL template with its {bfd-profile-id} placeholder,
        // then the HTTP verb, then the request and response content types.
        OperationDef __opDefObj = new OperationDef("delete", "/policy/api/v1/infra/bfd-profiles/{bfd-profile-id}", "DELETE", "application/json", "application/json", true);
        // Maps the URL placeholder bfd-profile-id (with a hyphen) to the input field
        // bfd_profile_id (with an underscore). Both spellings must match their sources exactly or
        // the path cannot be filled.
        __opDefObj.registerPathVariable("bfd-profile-id", "bfd_profile_id");
        // Sends override as a request parameter rather than in the path or the body.
        __opDefObj.registerRequestParam("override", "override");
        return __opDefObj;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypesMap = new HashMap<String, Type>();
        __fieldTypesMap.put("bfd_profile_id", new StringType());
        return new StructType("operation-input", __fieldTypesMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef __opDefObj = new OperationDef("get", "/policy/api/v1/infra/bfd-profiles/{bfd-profile-id}", "GET", "application/json", "application/json", true);
        __opDefObj.registerPathVariable("bfd-profile-id", "bfd_profile_id");
        return __opDefObj;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypesMap = new HashMap<String, Type>();
        // All six list parameters are optional. A list call with no setters used sends none of
        // them.
        __fieldTypesMap.put("cursor", new OptionalType(new StringType()));
        __fieldTypesMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldTypesMap.put("included_fields", new OptionalType(new StringType()));
        // page_size uses IntegerType, which matches the Long that ListInvocation.pageSize accepts.
        __fieldTypesMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldTypesMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldTypesMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldTypesMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // There is no path variable because list targets the collection URL. Every input field
        // therefore maps to a query parameter.
        OperationDef __opDefObj = new OperationDef("list", "/policy/api/v1/infra/bfd-profiles", "GET", "application/json", "application/json", true);
        __opDefObj.registerRequestParam("cursor", "cursor");
        __opDefObj.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __opDefObj.registerRequestParam("included_fields", "included_fields");
        __opDefObj.registerRequestParam("page_size", "page_size");
        __opDefObj.registerRequestParam("sort_ascending", "sort_ascending");
        __opDefObj.registerRequestParam("sort_by", "sort_by");
        return __opDefObj;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypesMap = new HashMap<String, Type>();
        __fieldTypesMap.put("bfd_profile_id", new StringType());
        // The body field refers to the model's bfdProfile struct through a lazy reference, the
        // same way the output types do.
        __fieldTypesMap.put("bfd_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() { 
                return com.vmware.nsx_policy.model.StructDefinitions.bfdProfile;
         }
        });
        __fieldTypesMap.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", __fieldTypesMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef __opDefObj = new OperationDef("patch", "/policy/api/v1/infra/bfd-profiles/{bfd-profile-id}", "PATCH", "application/json", "application/json", true);
        __opDefObj.registerPathVariable("bfd-profile-id", "bfd_profile_id");
        // Each input field has one destination. For example, patch("p1", profile) with
        // override(true) fills the path as /policy/api/v1/infra/bfd-profiles/p1, sends profile as
        // the request body, and sends override=true as a request parameter.
        __opDefObj.registerRequestBody("bfd_profile");
        __opDefObj.registerRequestParam("override", "override");
        return __opDefObj;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypesMap = new HashMap<String, Type>();
        __fieldTypesMap.put("bfd_profile_id", new StringType());
        // Update has the same three input fields as patch. The two differ only in verb and output
        // type.
        __fieldTypesMap.put("bfd_profile", new TypeReference<StructType>() {
            @Override
            public StructType resolve() { 
                return com.vmware.nsx_policy.model.StructDefinitions.bfdProfile;
         }
        });
        __fieldTypesMap.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", __fieldTypesMap, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Update uses PUT, while patch uses PATCH. Its path, body and parameter mappings are the
        // same as patch's.
        OperationDef __opDefObj = new OperationDef("update", "/policy/api/v1/infra/bfd-profiles/{bfd-profile-id}", "PUT", "application/json", "application/json", true);
        __opDefObj.registerPathVariable("bfd-profile-id", "bfd_profile_id");
        __opDefObj.registerRequestBody("bfd_profile");
        __opDefObj.registerRequestParam("override", "override");
        return __opDefObj;
    }

    /**
     * This field must stay below all five __xxxDef fields. Static fields are set in order, so if
     * it came first it would capture nulls.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,__getDef,__listDef,__patchDef,__updateDef);
}
