/*
 * Static type and operation metadata for the "services" get and list calls. Each input StructType
 * lists the argument field names and their types. Each OperationDef maps the call onto an HTTP GET
 * path, binding fields to a path variable or to request parameters. The output types are
 * TypeReferences that resolve to model struct definitions only when asked. __operationDefs
 * collects both operation definitions.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicesDefinitions {


    /**
     * Initialised through a static helper so the field map can be built in several statements
     * while the field stays final.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        // No constraint validators are attached, so the struct type itself adds no cross-field
        // checks.
        List<ConstraintValidator> constraintValidators = null; 
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        // service_id is a plain StringType, not an OptionalType, so it is the one required
        // argument of get.
        fieldMap.put("service_id", new StringType());
        return new StructType("operation-input", fieldMap, StructValue.class, constraintValidators, false, null, null, null, null);
    }

    /**
     * A TypeReference delays reading the model's service StructType until resolve is called,
     * rather than at class initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { 
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.service;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // The path template contains {service-id}, which the next line binds to the input field.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/services/{service-id}", "GET", "application/json", "application/json", true);
        // Links the hyphenated URL placeholder to the underscored field name, for example
        // service_id "web" fills the path as /policy/api/v1/global-infra/services/web.
        operationDef.registerPathVariable("service-id", "service_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> constraintValidators = null; 
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        // Every list argument is wrapped in OptionalType, so a list call may leave any or all of
        // them unset.
        fieldMap.put("cursor", new OptionalType(new StringType()));
        fieldMap.put("default_service", new OptionalType(new BooleanType()));
        fieldMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fieldMap.put("included_fields", new OptionalType(new StringType()));
        fieldMap.put("page_size", new OptionalType(new IntegerType()));
        fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldMap, StructValue.class, constraintValidators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() { 
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.serviceListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/services", "GET", "application/json", "application/json", true);
        // Each input field is registered as a request parameter of the same name, so a field set
        // through a setter, such as sort_by, is mapped to the "sort_by" parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("default_service", "default_service");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Relies on textual order of static initialisers: __getDef and __listDef are declared above,
     * so they are already built here; moving this field higher would capture nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );

}
