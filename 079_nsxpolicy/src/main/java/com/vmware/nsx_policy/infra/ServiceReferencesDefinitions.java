/*
 * Static schemas and REST mappings for the five service reference operations. For each operation,
 * a StructType named "operation-input" lists the request fields and their types, and a Type
 * describes the reply: VoidType for delete and patch, a lazily resolved model struct otherwise. An
 * OperationDef ties the operation name to a URL template, an HTTP method and JSON content types.
 * It also records how each input field reaches the request: as a path variable, a request
 * parameter or the body. __operationDefs collects the five OperationDef objects in one list.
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
 * Every member is static and is built during class initialization, in the order the fields are
 * written.
 */
public class ServiceReferencesDefinitions {
        public static final StructType __deleteInput  = __deleteInputInit();
        /**
         * validators is null, so no ConstraintValidator is attached; the id is a plain StringType
         * while cascade is wrapped in OptionalType, matching the optional cascade setter of
         * ServiceReferences.DeleteInvocation.
         */
        private static StructType __deleteInputInit() {
                List<ConstraintValidator> validators = null;
                Map<String, Type> fields = new HashMap<String, Type>();
                fields.put("service_reference_id", new StringType());
                fields.put("cascade", new OptionalType(new BooleanType()));
                return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        }

        /**
         * Delete returns no data, so its output is a VoidType.
         */
        public static final Type __deleteOutput  = new VoidType();

        public static final OperationDef __deleteDef  = __deleteDefInit();
        private static OperationDef __deleteDefInit() {
                OperationDef operationDef = new OperationDef(
                  "delete", 
                  "/policy/api/v1/infra/service-references/{service-reference-id}",
                  "DELETE",
                  "application/json",
                  "application/json",
                  true);
                // Binds the {service-reference-id} placeholder in the path to the
                // service_reference_id input field.
                operationDef.registerPathVariable("service-reference-id", "service_reference_id");
                // cascade is sent as a request parameter of the same name rather than in the path
                // or body.
                operationDef.registerRequestParam("cascade", "cascade");
                return operationDef;
        }

        public static final StructType __getInput  = __getInputInit();
        private static StructType __getInputInit() {
                List<ConstraintValidator> validators = null;
                Map<String, Type> fields = new HashMap<String, Type>();
                fields.put("service_reference_id", new StringType());
                return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        }

        /**
         * A TypeReference defers the lookup of the model's serviceReference definition until
         * resolve is called, instead of reading it while this class initializes.
         */
        public static final Type __getOutput  = new TypeReference<StructType>() {public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.serviceReference;}};

        public static final OperationDef __getDef  = __getDefInit();
        private static OperationDef __getDefInit() {
                OperationDef operationDef = new OperationDef(
                  "get", 
                  "/policy/api/v1/infra/service-references/{service-reference-id}",
                  "GET",
                  "application/json",
                  "application/json",
                  true);
                operationDef.registerPathVariable("service-reference-id", "service_reference_id");
                return operationDef;
        }

        public static final StructType __listInput  = __listInputInit();
        /**
         * All six list fields are wrapped in OptionalType, matching the six optional setters of
         * ServiceReferences.ListInvocation.
         */
        private static StructType __listInputInit() {
                List<ConstraintValidator> validators = null;
                Map<String, Type> fields = new HashMap<String, Type>();
                fields.put("cursor", new OptionalType(new StringType()));
                fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
                fields.put("included_fields", new OptionalType(new StringType()));
                fields.put("page_size", new OptionalType(new IntegerType()));
                fields.put("sort_ascending", new OptionalType(new BooleanType()));
                fields.put("sort_by", new OptionalType(new StringType()));
                return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        }

        public static final Type __listOutput  = new TypeReference<StructType>() {public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.serviceReferenceListResult;}};

        public static final OperationDef __listDef  = __listDefInit();
        /**
         * The list path has no placeholder, so no path variable is registered; every input field
         * travels as a request parameter.
         */
        private static OperationDef __listDefInit() {
                OperationDef operationDef = new OperationDef(
                  "list", 
                  "/policy/api/v1/infra/service-references",
                  "GET",
                  "application/json",
                  "application/json",
                  true);
                // Each request parameter keeps the input field's own name; for example, a
                // page_size of 50 goes out as a page_size parameter with value 50.
                operationDef.registerRequestParam("cursor", "cursor");
                operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
                operationDef.registerRequestParam("included_fields", "included_fields");
                operationDef.registerRequestParam("page_size", "page_size");
                operationDef.registerRequestParam("sort_ascending", "sort_ascending");
                operationDef.registerRequestParam("sort_by", "sort_by");
                return operationDef;
        }

        public static final StructType __patchInput  = __patchInputInit();
        private static StructType __patchInputInit() {
                List<ConstraintValidator> validators = null;
                Map<String, Type> fields = new HashMap<String, Type>();
                fields.put("service_reference_id", new StringType());
                // The body field points to the same lazily resolved model struct that get returns.
                fields.put("service_reference", new TypeReference<StructType>() {public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.serviceReference;}});
                return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        }

        /**
         * Patch replies with no data, unlike update.
         */
        public static final Type __patchOutput  = new VoidType();

        public static final OperationDef __patchDef  = __patchDefInit();
        private static OperationDef __patchDefInit() {
                OperationDef operationDef = new OperationDef(
                  "patch", 
                  "/policy/api/v1/infra/service-references/{service-reference-id}",
                  "PATCH",
                  "application/json",
                  "application/json",
                  true);
                // The id still goes into the path placeholder, while registerRequestBody sends the
                // service_reference field as the body.
                operationDef.registerPathVariable("service-reference-id", "service_reference_id");
                operationDef.registerRequestBody("service_reference");
                return operationDef;
        }

        public static final StructType __updateInput  = __updateInputInit();
        private static StructType __updateInputInit() {
                List<ConstraintValidator> validators = null;
                Map<String, Type> fields = new HashMap<String, Type>();
                fields.put("service_reference_id", new StringType());
                fields.put("service_reference", new TypeReference<StructType>() {public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.serviceReference;}});
                return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        }

        /**
         * Update returns the service reference struct, so its output is the same TypeReference as
         * get.
         */
        public static final Type __updateOutput  = new TypeReference<StructType>() {public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.serviceReference;}};

        public static final OperationDef __updateDef  = __updateDefInit();
        private static OperationDef __updateDefInit() {
                // Same path and body mapping as patch, but sent with PUT and with a non-void
                // output.
                OperationDef operationDef = new OperationDef(
                  "update", 
                  "/policy/api/v1/infra/service-references/{service-reference-id}",
                  "PUT",
                  "application/json",
                  "application/json",
                  true);
                operationDef.registerPathVariable("service-reference-id", "service_reference_id");
                operationDef.registerRequestBody("service_reference");
                return operationDef;
        }

    /**
     * Declared after all five defs because static fields initialize in the order they are written;
     * moving this list above any of them would store null in that def's place.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            
            __deleteDef
            ,__getDef
            ,__listDef
            ,__patchDef
            ,__updateDef
    );
}
