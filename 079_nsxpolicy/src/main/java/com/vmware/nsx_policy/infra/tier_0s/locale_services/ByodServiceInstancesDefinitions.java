/*
 * Static metadata for the Tier-0 locale-service BYOD service-instance operations delete, get,
 * list, patch and update. For each it builds an input struct type, names an output type and
 * creates an OperationDef that binds the operation to a REST path and HTTP verb. Path
 * placeholders, query parameters and the request body are each mapped to a field of the matching
 * input struct, so field names must agree in both places. All fields are built once during class
 * initialisation, in declaration order, and __operationDefs collects the five definitions at the
 * end.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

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

public class ByodServiceInstancesDefinitions {

    /**
     * Each input field is created by a factory below, which runs while the class is initialised.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no data, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * A TypeReference delays reading the model struct definition until it is resolved, instead of
     * requiring the model definitions during this class's initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.byodPolicyServiceInstance;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    /**
     * List input adds six optional query fields to the two path ids.
     */
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.byodPolicyServiceInstanceListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    /**
     * Patch and update inputs share the same four fields; only their verbs and output types
     * differ.
     */
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch, like delete, returns nothing.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update returns the stored instance, resolved lazily as for get.
     */
    public static final Type __updateOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.byodPolicyServiceInstance;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
         // Null validators means no struct-level constraint checks are attached to this input.
         final List<ConstraintValidator> validators = null;
         final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_instance_id", new StringType());
        // Named "operation-input" as the struct for one call's arguments; fields are looked up by
        // the map keys above.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Arguments are operation name, URL template, HTTP verb and two content types, then a
        // flag.
        final OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/byod-service-instances/{service-instance-id}",
                "DELETE",
                "application/json",
                "application/json",
                true
        );
        // Maps the hyphenated URL placeholder to the underscored struct field: a tier0_id of "t0"
        // fills {tier-0-id}, giving /policy/api/v1/infra/tier-0s/t0/... .
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-instance-id", "service_instance_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
         // Same three required ids as delete, since get addresses one instance.
         final List<ConstraintValidator> validators = null;
         final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_instance_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        final OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/byod-service-instances/{service-instance-id}",
                "GET",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-instance-id", "service_instance_id");
        return operationDef;
    }

    /**
     * Each optional field may be left unset; an unset one adds no constraint to the query.
     */
    private static StructType __listInputInit() {
         final List<ConstraintValidator> validators = null;
         final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType although ListInvocation takes a Long page size.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The path stops at byod-service-instances, so list has no service_instance_id.
     */
    private static OperationDef __listDefInit() {
        final OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/byod-service-instances",
                "GET",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        // Query parameters use the same name in the URL and in the struct, so the two arguments
        // are equal.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
         final List<ConstraintValidator> validators = null;
         final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_instance_id", new StringType());
        // The body field uses a TypeReference so the model struct is resolved when needed.
        fields.put("byod_policy_service_instance", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.byodPolicyServiceInstance;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        final OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/byod-service-instances/{service-instance-id}",
                "PATCH",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-instance-id", "service_instance_id");
        // Names the struct field sent as the request body; it must be a key of __patchInput.
        operationDef.registerRequestBody("byod_policy_service_instance");
        return operationDef;
    }

    private static StructType __updateInputInit() {
         final List<ConstraintValidator> validators = null;
         final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_instance_id", new StringType());
        fields.put("byod_policy_service_instance", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.byodPolicyServiceInstance;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same path as patch; PUT is the only difference in the definition.
     */
    private static OperationDef __updateDefInit() {
        final OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/byod-service-instances/{service-instance-id}",
                "PUT",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-instance-id", "service_instance_id");
        // As in patch, the whole instance struct becomes the body.
        operationDef.registerRequestBody("byod_policy_service_instance");
        return operationDef;
    }

    /**
     * Declared last on purpose: static fields initialise top to bottom, so if this list moved
     * above the Def fields it would capture five nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
