/*
 * Holds the static binding metadata that the domains client uses for five REST operations on
 * policy domains: delete, get, list, patch and update. For each operation it builds three things:
 * an input struct type naming the fields a caller supplies, an output type, and an OperationDef
 * that ties an HTTP method and path template to those field names. DomainsStub reads the input and
 * output types when it fills and sends a request, and __operationDefs gathers the five
 * definitions. All members are static finals, set once during class initialization in declaration
 * order.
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

public class DomainsDefinitions {

    /**
     * The delete input carries only the domain id, and it is a plain StringType rather than an
     * OptionalType, unlike every field of the list input.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Builds a fresh field map on each call. The key domain_id must match both the field name
     * bound by the OperationDef below and the name the stub passes to addStructField.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class,
                __validators, false, null, null, null, null);
    }

    /**
     * Delete returns no value, so the stub's delete invocation is typed as a future of Void.
     */
    public static final Type  __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The same path template serves get, patch and update; those operations differ only in
        // HTTP method, input fields and output.
        OperationDef __def = new OperationDef("delete",
                "/policy/api/v1/infra/domains/{domain-id}",
                "DELETE", "application/json", "application/json", true);
        // Maps the URL placeholder name, written with a hyphen, to the input field name, written
        // with an underscore.
        __def.registerPathVariable(
                "domain-id",
                "domain_id");
        return __def;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class,
                __validators, false, null, null, null, null);
    }

    /**
     * The output is a TypeReference, so StructDefinitions.domain is read only when resolve is
     * called and not while this class initializes.
     */
    public static final Type  __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.domain;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef __def = new OperationDef("get",
                "/policy/api/v1/infra/domains/{domain-id}",
                "GET", "application/json", "application/json", true);
        __def.registerPathVariable(
                "domain-id",
                "domain_id");
        return __def;
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // Every list field is wrapped in OptionalType, so a list call with none of them set still
        // matches this input type.
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class,
                __validators, false, null, null, null, null);
    }

    public static final Type  __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.domainListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The list path has no placeholder; each optional input is instead registered below as a
        // query parameter under the same name as its field.
        OperationDef __def = new OperationDef("list",
                "/policy/api/v1/infra/domains",
                "GET", "application/json", "application/json", true);
        __def.registerRequestParam(
                "cursor",
                "cursor");
        __def.registerRequestParam(
                "include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        __def.registerRequestParam(
                "included_fields",
                "included_fields");
        __def.registerRequestParam(
                "page_size",
                "page_size");
        __def.registerRequestParam(
                "sort_ascending",
                "sort_ascending");
        __def.registerRequestParam(
                "sort_by",
                "sort_by");
        return __def;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        // The domain body is referenced lazily, like the get output; it is the field that the
        // patch definition registers as the request body.
        __fields.put("domain", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.domain;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class,
                __validators, false, null, null, null, null);
    }

    public static final Type  __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // PATCH shares its path, id binding and body binding with the PUT definition below. The
        // two differ in HTTP method and in output, which is void here and a domain for update.
        OperationDef __def = new OperationDef("patch",
                "/policy/api/v1/infra/domains/{domain-id}",
                "PATCH", "application/json", "application/json", true);
        __def.registerPathVariable(
                "domain-id",
                "domain_id");
        __def.registerRequestBody(
                "domain");
        return __def;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("domain_id", new StringType());
        __fields.put("domain", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.domain;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class,
                __validators, false, null, null, null, null);
    }

    /**
     * Unlike patch, update declares the domain struct as its result.
     */
    public static final Type  __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.domain;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        OperationDef __def = new OperationDef("update",
                "/policy/api/v1/infra/domains/{domain-id}",
                "PUT", "application/json", "application/json", true);
        __def.registerPathVariable(
                "domain-id",
                "domain_id");
        __def.registerRequestBody(
                "domain");
        return __def;
    }


    /**
     * Static fields initialize in textual order, so this list must stay after the five definitions
     * it collects; placed earlier, it would hold nulls. Arrays.asList gives a fixed-size list, so
     * add or remove on it throws.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef);

}
