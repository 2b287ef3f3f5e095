/*
 * Describes five remote operations on static MIME contents (delete, get, list, patch, update) so a
 * generic client can turn a call into an HTTP request. Each operation gets three parts. An input
 * StructType maps argument names to types. An output Type gives the result, void or a model
 * struct. An OperationDef binds the operation to an HTTP verb and a URL template, and marks which
 * input fields fill path placeholders, query parameters or the request body. Static fields
 * initialize in textual order, so each Def is built after its Input, and __operationDefs comes
 * last so that it sees five non-null definitions.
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

public class StaticMimeContentsDefinitions {

    /**
     * Delete's input has two fields: the required string static_mime_content_id and an override
     * flag that may be left unset.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete yields no result value, so its output is VoidType rather than a model struct.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is looked up only when resolve() is called, so loading this class does not
     * read StructDefinitions' fields at that moment.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContent;
            }
        };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContentListResult;
            }
        };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContent;
            }
        };
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContent;
            }
        };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Validators stay null, so no cross-field constraint is attached. A field typed plainly
     * (StringType) must be supplied, while one wrapped in OptionalType may be absent.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("static_mime_content_id", new StringType());
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The {static-mime-content-id} segment in the template is filled from an input field,
        // which the next line registers.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/static-mime-contents/{static-mime-content-id}", "DELETE", "application/json", "application/json", true);
        // The placeholder name (hyphenated) is mapped to the input field key (underscored). The
        // field key must match the one put in __deleteInputInit exactly, or the path value cannot
        // be found.
        operationDef.registerPathVariable("static-mime-content-id", "static_mime_content_id");
        // Override is sent as a query parameter rather than in the path or body.
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("static_mime_content_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/static-mime-contents/{static-mime-content-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("static-mime-content-id", "static_mime_content_id");
        return operationDef;
    }

    /**
     * Every list input is OptionalType, so a list call with no options set is valid and sends none
     * of them.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // List targets the collection URL without an id segment, so it registers no path variable,
        // only the six query parameters declared in its input.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/static-mime-contents", "GET", "application/json", "application/json", true);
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
        java.util.Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("static_mime_content_id", new StringType());
        // The body field's type is referenced lazily, like the output types, rather than read
        // while this map is built.
        fields.put("static_mime_content", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContent;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        // Patch and update share identical inputs and registrations and differ here only in name
        // and verb: PATCH here, PUT for update.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/static-mime-contents/{static-mime-content-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("static-mime-content-id", "static_mime_content_id");
        // The whole static_mime_content field becomes the request body, while the id stays in the
        // path and override in the query.
        operationDef.registerRequestBody("static_mime_content");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("static_mime_content_id", new StringType());
        fields.put("static_mime_content", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.staticMimeContent;
            }
        });
        fields.put("override", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/static-mime-contents/{static-mime-content-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("static-mime-content-id", "static_mime_content_id");
        operationDef.registerRequestBody("static_mime_content");
        operationDef.registerRequestParam("override", "override");
        return operationDef;
    }

    /**
     * Arrays.asList gives a fixed-size list in the order delete, get, list, patch, update. Keeping
     * this declaration below the Def fields matters, since moving it above them would capture
     * nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef);

}
