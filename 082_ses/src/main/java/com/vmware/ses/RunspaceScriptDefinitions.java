/*
 * Describes the five REST operations of the runspace script service for the vAPI binding layer:
 * cancel, get, get_output, get_streams and start. Each operation is described by three static
 * values: an input struct listing the caller's fields, an output type, and an OperationDef that
 * binds the operation to an HTTP method and URL template. Input field names are linked to path
 * placeholders or to the request body. RunspaceScriptStub reads the input and output values for
 * every call. __operationDefs gathers the five bindings into one list.
 */
package com.vmware.ses;

import com.vmware.vapi.bindings.type.ListType;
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

public class RunspaceScriptDefinitions {

    /**
     * Static fields are initialized top to bottom. None of the Init methods reads another static
     * field of this class, so the order among these fifteen fields does not matter.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = __cancelOutputInit();
    public static final OperationDef __cancelDef = __cancelDefInit();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = __getOutputInit();
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __getOutputInput = __getOutputInputInit();
    public static final Type __getOutputOutput = __getOutputOutputInit();
    public static final OperationDef __getOutputDef = __getOutputDefInit();
    public static final StructType __getStreamsInput = __getStreamsInputInit();
    public static final Type __getStreamsOutput = __getStreamsOutputInit();
    public static final OperationDef __getStreamsDef = __getStreamsDefInit();
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = __startOutputInit();
    public static final OperationDef __startDef = __startDefInit();
    private static StructType __cancelInputInit() {
        // validators stays null, so no constraint validator list is passed to the struct, which
        // only declares its two string fields.
        List<ConstraintValidator> validators = null;
        // The keys must be the exact names the stub passes to addStructField. A HashMap keeps no
        // order, and putting the same key twice would keep only the last type.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("runspace_id", new StringType());
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static Type __cancelOutputInit() {
        // Cancel produces no value, which the stub exposes as a void return and as
        // AsyncCallback<Void>.
        return new VoidType();
    }
    private static OperationDef __cancelDefInit() {
        // For example, runspace r1 and script s7 fill the template to /api/runspaces/r1/script/s7
        // with method DELETE. get uses the same template with GET.
        OperationDef operationDef = new OperationDef("cancel", "/api/runspaces/{runspaceId}/script/{id}", "DELETE", "text/json", null);
        // Links the camel-case placeholder runspaceId to the snake-case input field runspace_id.
        // Renaming either side without the other breaks the link.
        operationDef.registerPathVariable("runspaceId", "runspace_id");
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("runspace_id", new StringType());
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static Type __getOutputInit() {
        // The TypeReference looks up the model struct only when resolve() is called, so
        // initializing this class does not read the model StructDefinitions field.
        return new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse;
            }
        };
    }
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/api/runspaces/{runspaceId}/script/{id}", "GET", "text/json", null);
        operationDef.registerPathVariable("runspaceId", "runspace_id");
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }
    private static StructType __getOutputInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("runspace_id", new StringType());
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static Type __getOutputOutputInit() {
        // A bare list of strings, which the stub casts to List<String>.
        return new ListType(new StringType());
    }
    private static OperationDef __getOutputDefInit() {
        // The name get_output must equal the name the stub gives its MethodIdentifier. The path
        // differs from get only by the /output suffix.
        OperationDef operationDef = new OperationDef("get_output", "/api/runspaces/{runspaceId}/script/{id}/output", "GET", "text/json", null);
        operationDef.registerPathVariable("runspaceId", "runspace_id");
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }
    private static StructType __getStreamsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("runspace_id", new StringType());
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static Type __getStreamsOutputInit() {
        return new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.ses.model.StructDefinitions.scriptExecutionStreams;
            }
        };
    }
    private static OperationDef __getStreamsDefInit() {
        // Same two placeholders as get, with a /streams suffix, and the output resolves to a
        // different model struct.
        OperationDef operationDef = new OperationDef("get_streams", "/api/runspaces/{runspaceId}/script/{id}/streams", "GET", "text/json", null);
        operationDef.registerPathVariable("runspaceId", "runspace_id");
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }
    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("runspace_id", new StringType());
        // Wrapped in OptionalType, unlike runspace_id, so this field is declared as one that may
        // be left unset.
        fields.put("script_execution_request", new OptionalType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.ses.model.StructDefinitions.runspaceScriptExecutionRequest;
                        }}));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static Type __startOutputInit() {
        return new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse;
            }
        };
    }
    private static OperationDef __startDefInit() {
        // start is the only operation here with a non-null fifth argument. It posts to the script
        // collection path, which has no {id} placeholder.
        OperationDef operationDef = new OperationDef("start", "/api/runspaces/{runspaceId}/script", "POST", "text/json", "application/*+json");
        operationDef.registerPathVariable("runspaceId", "runspace_id");
        // The script_execution_request field goes into the request body instead of the path. No id
        // variable is registered because the template has none.
        operationDef.registerRequestBody("script_execution_request");
        return operationDef;
    }
    /**
     * This field must stay below every *Def field. If it were moved above them, static
     * initialization would run Arrays.asList while those fields are still null. The resulting list
     * is fixed-size, so add and remove throw.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __cancelDef,
            __getDef,
            __getOutputDef,
            __getStreamsDef,
            __startDef
            );
}
