/*
 * Client stub for the runspace script service. Each of the five operations comes in four
 * overloads: synchronous or callback-based, each with or without an InvocationConfig. The short
 * overloads forward to the full one with a null config. Each full overload fills a
 * StructValueBuilder with the caller's arguments under the field names declared in
 * RunspaceScriptDefinitions. It then hands the builder, the input and output types and a list of
 * error struct types to the inherited invokeMethod or invokeMethodAsync. The operation name in
 * each MethodIdentifier and the field names must match the definitions. The inherited ifaceId and
 * converter fields are set once by the constructor.
 */
package com.vmware.ses;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

public class RunspaceScriptStub extends com.vmware.vapi.internal.bindings.Stub implements RunspaceScript {

    /**
     * The superclass receives an InterfaceIdentifier built from the runspace_script service id.
     * The inherited ifaceId and converter that every method below uses come from this call.
     */
    public RunspaceScriptStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                RunspaceScriptTypes._VAPI_SERVICE_ID), config);
    }

    public RunspaceScriptStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter to the main constructor. How the superclass treats a null
        // converter is decided there.
        this(apiProvider, null, config);
    }

    public void cancel(String runspaceId,
            String id) {
        // The cast is required. A bare null would match both three-parameter overloads, the
        // InvocationConfig one and the AsyncCallback one, and the call would not compile.
        cancel(runspaceId, id, (InvocationConfig) null);
    }

    public void cancel(String runspaceId,
            String id, InvocationConfig invocationConfig) {
        // The builder is tied to __cancelInput, so the names given to addStructField must be keys
        // of that struct, here runspace_id and id.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__cancelInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
    // The value returned by invokeMethod is not used because the output type is VoidType. cancel
    // lists only two error structs, with no notFound entry, unlike the other four operations.
    invokeMethod(
            new MethodIdentifier(ifaceId, "cancel"),
            strBuilder,
            RunspaceScriptDefinitions.__cancelInput,
            RunspaceScriptDefinitions.__cancelOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
    ),
            invocationConfig);
    }

    public void cancel(String runspaceId,
            String id, AsyncCallback<Void> asyncCallback) {
        // Forwards with a null InvocationConfig, the same default the synchronous overloads pass.
        cancel(runspaceId, id, asyncCallback, (InvocationConfig) null);
    }

    public void cancel(String runspaceId,
            String id, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input struct as the synchronous cancel; only the invocation call
        // differs.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__cancelInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
    // invokeMethodAsync takes the callback as its last argument and this method returns nothing,
    // so the outcome is delivered through asyncCallback.
    invokeMethodAsync(
            new MethodIdentifier(ifaceId, "cancel"),
            strBuilder,
            RunspaceScriptDefinitions.__cancelInput,
            RunspaceScriptDefinitions.__cancelOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }
    ),
            invocationConfig,
            asyncCallback);
    }

    public com.vmware.ses.model.ScriptExecutionResponse get(
            String runspaceId,
            String id) {
        // Both two-string overloads of get differ only in the third parameter type, so the cast
        // picks the InvocationConfig variant.
        return get(runspaceId, id, (InvocationConfig) null);
    }

    public com.vmware.ses.model.ScriptExecutionResponse get(
            String runspaceId,
            String id, InvocationConfig invocationConfig) {
        // get uses its own __getInput struct, even though its fields match cancel's two strings.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
        com.vmware.ses.model.ScriptExecutionResponse result = null;
        // The cast must agree with __getOutput, which resolves to the model
        // scriptExecutionResponse struct. If the two drift apart, the cast throws
        // ClassCastException at run time.
        result = (com.vmware.ses.model.ScriptExecutionResponse) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            RunspaceScriptDefinitions.__getInput,
            RunspaceScriptDefinitions.__getOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig);
        return result;
    }

    public void get(
            String runspaceId,
            String id,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> asyncCallback) {
        get(runspaceId, id, asyncCallback, (InvocationConfig) null);
    }

    public void get(
            String runspaceId,
            String id,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> asyncCallback,
            InvocationConfig invocationConfig) {
        // Same input as the synchronous get. The resolved ScriptExecutionResponse goes to
        // asyncCallback instead of being returned.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
    invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            RunspaceScriptDefinitions.__getInput,
            RunspaceScriptDefinitions.__getOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig,
            asyncCallback);
    }

    public List<String> getOutput(String runspaceId,
            String id) {
        // Delegates with a null InvocationConfig. The cast picks the synchronous overload, since a
        // three-parameter AsyncCallback variant also exists.
        return getOutput(runspaceId, id, (InvocationConfig) null);
    }

    public List<String> getOutput(String runspaceId,
            String id, InvocationConfig invocationConfig) {
        // get_output has its own input struct with the same runspace_id and id fields as get.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getOutputInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
        List<String> result = null;
        // The cast to List<String> is unchecked. The elements are not checked here, so a type
        // mismatch with __getOutputOutput would appear only when an element is read.
        result = (List<String>) invokeMethod(
            new MethodIdentifier(ifaceId, "get_output"),
            strBuilder,
            RunspaceScriptDefinitions.__getOutputInput,
            RunspaceScriptDefinitions.__getOutputOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig);
        return result;
    }

    public void getOutput(String runspaceId,
            String id, AsyncCallback<List<String>> asyncCallback) {
        getOutput(runspaceId, id, asyncCallback, (InvocationConfig) null);
    }

    public void getOutput(String runspaceId,
            String id, AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        // Builds the same input as the synchronous getOutput. The list of strings is delivered
        // through the callback.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getOutputInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
    invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_output"),
            strBuilder,
            RunspaceScriptDefinitions.__getOutputInput,
            RunspaceScriptDefinitions.__getOutputOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig,
            asyncCallback);
    }

    public com.vmware.ses.model.ScriptExecutionStreams getStreams(
            String runspaceId,
            String id) {
        // Forwards with a null InvocationConfig. The cast is needed because a three-parameter
        // callback overload also exists.
        return getStreams(runspaceId, id, (InvocationConfig) null);
    }

    public com.vmware.ses.model.ScriptExecutionStreams getStreams(
            String runspaceId,
            String id, InvocationConfig invocationConfig) {
        // get_streams reuses the runspace_id and id layout, so two plain strings are enough.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getStreamsInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
        com.vmware.ses.model.ScriptExecutionStreams result = null;
        // The cast must agree with __getStreamsOutput, which resolves to the model
        // scriptExecutionStreams struct.
        result = (com.vmware.ses.model.ScriptExecutionStreams) invokeMethod(
            new MethodIdentifier(ifaceId, "get_streams"),
            strBuilder,
            RunspaceScriptDefinitions.__getStreamsInput,
            RunspaceScriptDefinitions.__getStreamsOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig);
        return result;
    }

    public void getStreams(
            String runspaceId,
            String id,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionStreams> asyncCallback) {
        // Forwards to the four-parameter overload with a null config, like the other asynchronous
        // shortcuts.
        getStreams(runspaceId, id, asyncCallback, (InvocationConfig) null);
    }

    public void getStreams(
            String runspaceId,
            String id,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionStreams> asyncCallback,
            InvocationConfig invocationConfig) {
        // Same input as the synchronous getStreams. The streams struct is handed to asyncCallback.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__getStreamsInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("id", id);
    // The operation name get_streams is spelled with an underscore, matching
    // RunspaceScriptDefinitions rather than the Java method name.
    invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_streams"),
            strBuilder,
            RunspaceScriptDefinitions.__getStreamsInput,
            RunspaceScriptDefinitions.__getStreamsOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig,
            asyncCallback);
    }

    public com.vmware.ses.model.ScriptExecutionResponse start(
            String runspaceId,
            com.vmware.ses.model.RunspaceScriptExecutionRequest scriptExecutionRequest) {
        // The cast separates this call from the callback overload, which also takes three
        // arguments.
        return start(runspaceId, scriptExecutionRequest, (InvocationConfig) null);
    }

    public com.vmware.ses.model.ScriptExecutionResponse start(
            String runspaceId,
            com.vmware.ses.model.RunspaceScriptExecutionRequest scriptExecutionRequest, InvocationConfig invocationConfig) {
        // start is the only operation whose input holds an object rather than two strings.
        // runspace_id fills the path, and the request struct fills the body.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__startInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        // __startInput declares this field as OptionalType and it is the registered request body,
        // so the value ends up in the body, not the URL.
        strBuilder.addStructField("script_execution_request", scriptExecutionRequest);
        com.vmware.ses.model.ScriptExecutionResponse result = null;
        // start returns the same ScriptExecutionResponse type as get, since both outputs resolve
        // to scriptExecutionResponse.
        result = (com.vmware.ses.model.ScriptExecutionResponse) invokeMethod(
            new MethodIdentifier(ifaceId, "start"),
            strBuilder,
            RunspaceScriptDefinitions.__startInput,
            RunspaceScriptDefinitions.__startOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig);
        return result;
    }

    public void start(
            String runspaceId,
            com.vmware.ses.model.RunspaceScriptExecutionRequest scriptExecutionRequest,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> asyncCallback) {
        // Delegates with a null InvocationConfig to the four-parameter asynchronous start.
        start(runspaceId, scriptExecutionRequest, asyncCallback, (InvocationConfig) null);
    }

    public void start(
            String runspaceId,
            com.vmware.ses.model.RunspaceScriptExecutionRequest scriptExecutionRequest,
            AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> asyncCallback,
            InvocationConfig invocationConfig) {
        // Builds the same input as the synchronous start, including the optional request body
        // field.
        StructValueBuilder strBuilder = new StructValueBuilder(RunspaceScriptDefinitions.__startInput, converter);
        strBuilder.addStructField("runspace_id", runspaceId);
        strBuilder.addStructField("script_execution_request", scriptExecutionRequest);
    // The error list matches the synchronous start, so both variants declare the same three
    // failures.
    invokeMethodAsync(
            new MethodIdentifier(ifaceId, "start"),
            strBuilder,
            RunspaceScriptDefinitions.__startInput,
            RunspaceScriptDefinitions.__startOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
    ),
            invocationConfig,
            asyncCallback);
    }
}
