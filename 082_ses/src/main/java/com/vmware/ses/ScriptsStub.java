package com.vmware.ses;

import com.vmware.ses.model.ScriptExecutionResponse;
import com.vmware.ses.model.ScriptExecutionStreams;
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
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * 
 * Helpers to execute predefined scripts. <p>
 */
public class ScriptsStub extends Stub implements Scripts {

    /**
     * The interface id passed to the base class must match _VAPI_SERVICE_ID in ScriptsTypes; every
     * MethodIdentifier built below is qualified by it, so a mismatch sends all calls to an unknown
     * service.
     */
    public ScriptsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.ses.scripts"),
            config
        );
    }

    public ScriptsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // A null TypeConverter is handed to the three-argument constructor unchanged; what the
        // base Stub does with it is decided there, not here.
        this(apiProvider, null, config);
    }

    /**
     * 
     * Cancels a script execution. <p>
     *  
     * 
     * @param id ID of the script execution to cancel.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void cancel(java.lang.String id) {

        // The explicit cast selects the InvocationConfig overload; a bare null would be ambiguous
        // with the AsyncCallback overload and fail to compile.
        cancel(id, (InvocationConfig) null );

    }

    /**
     * 
     * Cancels a script execution. <p>
     *  
     * 
     * @param id ID of the script execution to cancel.
     * @param invocationConfig Configuration for method invocation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void cancel(java.lang.String id, InvocationConfig invocationConfig) {

        // Fields are checked against the input struct definition, so the name "id" must match the
        // one declared in __cancelInput.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__cancelInput, converter);
        strBuilder.addStructField("id", id);

        // Cancel has no result, so the return value of invokeMethod is ignored; only the listed
        // errors are mapped to typed exceptions.
        invokeMethod(
            new MethodIdentifier(ifaceId, "cancel"),
            strBuilder,
            ScriptsDefinitions.__cancelInput,
            ScriptsDefinitions.__cancelOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    // The error types are wrapped in lazy references so the struct definitions are
                    // resolved only when an error actually has to be decoded.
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
            ) ,
            invocationConfig
        );
    }

    /**
     * 
     * Cancels a script execution. <p>
     *  
     * 
     * @param id ID of the script execution to cancel.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void cancel(java.lang.String id, AsyncCallback<Void> asyncCallback) {

        // Same cast as the synchronous variant, here to pick the overload taking a callback plus
        // an InvocationConfig.
        cancel(id, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Cancels a script execution. <p>
     *  
     * 
     * @param id ID of the script execution to cancel.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void cancel(java.lang.String id, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        // The async path builds its input exactly as the blocking path does; both must change
        // together if the input struct changes.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__cancelInput, converter);
        strBuilder.addStructField("id", id);

        // Returns at once; success or one of the listed errors is delivered to asyncCallback
        // instead of being thrown.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "cancel"),
            strBuilder,
            ScriptsDefinitions.__cancelInput,
            ScriptsDefinitions.__cancelOutput,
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
            asyncCallback
        );
    }

    /**
     * 
     * Gets details about a script. <p>
     *  
     * 
     * @param id ID of the script to get.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Script info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionResponse get(java.lang.String id) {
        // A null config means the stub's default invocation settings apply.
        ScriptExecutionResponse result = get(id, (InvocationConfig) null );
        return result;
    }

    /**
     * 
     * Gets details about a script. <p>
     *  
     * 
     * @param id ID of the script to get.
     * @param invocationConfig Configuration for method invocation.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Script info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionResponse get(java.lang.String id, InvocationConfig invocationConfig) {

        // The builder is tied to __getInput, so the same definition must also be passed as the
        // input type to invokeMethod below.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getInput, converter);
        strBuilder.addStructField("id", id);
        // Starting from null means the caller sees null only if invokeMethod itself returns null.
        ScriptExecutionResponse result = null;

        // The cast relies on __getOutput describing a ScriptExecutionResponse; a different output
        // definition would surface as a ClassCastException here.
        result = (ScriptExecutionResponse) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ScriptsDefinitions.__getInput,
            ScriptsDefinitions.__getOutput,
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
                    // Get also declares NotFound, unlike cancel, so an unknown id yields a typed
                    // NotFound error.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            ) ,
            invocationConfig
        );
        return result;
    }

    /**
     * 
     * Gets details about a script. <p>
     *  
     * 
     * @param id ID of the script to get.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void get(java.lang.String id, AsyncCallback<ScriptExecutionResponse> asyncCallback) {

        get(id, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Gets details about a script. <p>
     *  
     * 
     * @param id ID of the script to get.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void get(java.lang.String id, AsyncCallback<ScriptExecutionResponse> asyncCallback, InvocationConfig invocationConfig) {

        // Kept identical to the blocking get so both variants send the same request.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getInput, converter);
        strBuilder.addStructField("id", id);

        // Errors, including NotFound, reach asyncCallback rather than being thrown to the caller.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ScriptsDefinitions.__getInput,
            ScriptsDefinitions.__getOutput,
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
            asyncCallback
        );
    }

    /**
     * 
     * Gets script execution output. <p>
     *  
     * 
     * @param id ID of the script whose output is to be retrieved.
     * @return java.util.List<java.lang.String>
     *         Script output.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<java.lang.String> getOutput(java.lang.String id) {
        List<java.lang.String> result = getOutput(id, (InvocationConfig) null );
        return result;
    }

    /**
     * 
     * Gets script execution output. <p>
     *  
     * 
     * @param id ID of the script whose output is to be retrieved.
     * @param invocationConfig Configuration for method invocation.
     * @return java.util.List<java.lang.String>
     *         Script output.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<java.lang.String> getOutput(java.lang.String id, InvocationConfig invocationConfig) {

        // The wire method name is "get_output" while the Java name is getOutput; both input and
        // output definitions use the getOutput prefix.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getOutputInput, converter);
        strBuilder.addStructField("id", id);
        List<java.lang.String> result = null;

        // The unchecked cast to a list of strings depends on __getOutputOutput declaring a list of
        // strings; element types are not checked at this point.
        result = (List<java.lang.String>) invokeMethod(
            new MethodIdentifier(ifaceId, "get_output"),
            strBuilder,
            ScriptsDefinitions.__getOutputInput,
            ScriptsDefinitions.__getOutputOutput,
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
            ) ,
            invocationConfig
        );
        return result;
    }

    /**
     * 
     * Gets script execution output. <p>
     *  
     * 
     * @param id ID of the script whose output is to be retrieved.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void getOutput(java.lang.String id, AsyncCallback<List<java.lang.String>> asyncCallback) {

        getOutput(id, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Gets script execution output. <p>
     *  
     * 
     * @param id ID of the script whose output is to be retrieved.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void getOutput(java.lang.String id, AsyncCallback<List<java.lang.String>> asyncCallback, InvocationConfig invocationConfig) {

        // Input is built the same way as in the blocking getOutput.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getOutputInput, converter);
        strBuilder.addStructField("id", id);

        // The method name string must stay "get_output" to match the blocking variant and the
        // service.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_output"),
            strBuilder,
            ScriptsDefinitions.__getOutputInput,
            ScriptsDefinitions.__getOutputOutput,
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
            asyncCallback
        );
    }

    /**
     * 
     * Gets script execution streams. <p>
     *  
     * @param id ID of the script whose streams are to be retrieved.
     * @return com.vmware.ses.model.ScriptExecutionStreams
     *         Streams info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionStreams getStreams(java.lang.String id) {
        // Passes a null config so default invocation settings apply.
        ScriptExecutionStreams result = getStreams(id, (InvocationConfig) null );
        return result;
    }

    /**
     * 
     * Gets script execution streams. <p>
     *  
     * @param id ID of the script whose streams are to be retrieved.
     * @param invocationConfig Configuration for method invocation.
     * @return com.vmware.ses.model.ScriptExecutionStreams
     *         Streams info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionStreams getStreams(java.lang.String id, InvocationConfig invocationConfig) {

        // The request carries only the id field declared in __getStreamsInput.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getStreamsInput, converter);
        strBuilder.addStructField("id", id);
        ScriptExecutionStreams result = null;

        // The cast relies on __getStreamsOutput describing a ScriptExecutionStreams value.
        result = (ScriptExecutionStreams) invokeMethod(
            new MethodIdentifier(ifaceId, "get_streams"),
            strBuilder,
            ScriptsDefinitions.__getStreamsInput,
            ScriptsDefinitions.__getStreamsOutput,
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
            ) ,
            invocationConfig
        );
        return result;
    }

    /**
     * 
     * Gets script execution streams. <p>
     *  
     * @param id ID of the script whose streams are to be retrieved.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void getStreams(java.lang.String id, AsyncCallback<ScriptExecutionStreams> asyncCallback) {

        getStreams(id, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Gets script execution streams. <p>
     *  
     * @param id ID of the script whose streams are to be retrieved.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void getStreams(java.lang.String id, AsyncCallback<ScriptExecutionStreams> asyncCallback, InvocationConfig invocationConfig) {

        // Built identically to the blocking getStreams.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__getStreamsInput, converter);
        strBuilder.addStructField("id", id);

        // Uses the wire name "get_streams"; the result or error arrives through asyncCallback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_streams"),
            strBuilder,
            ScriptsDefinitions.__getStreamsInput,
            ScriptsDefinitions.__getStreamsOutput,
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
            asyncCallback
        );
    }

    /**
     * 
     * Gets info about all known scripts. <p>
     *  
     * 
     * @return java.util.List<com.vmware.ses.model.ScriptExecutionResponse>
     *         Scripts info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<ScriptExecutionResponse> list() {
        // Delegates with a null config so the default settings apply.
        List<ScriptExecutionResponse> result = list((InvocationConfig) null );
        return result;
    }

    /**
     * 
     * Gets info about all known scripts. <p>
     *  
     * 
     * @param invocationConfig Configuration for method invocation.
     * @return java.util.List<com.vmware.ses.model.ScriptExecutionResponse>
     *         Scripts info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<ScriptExecutionResponse> list(InvocationConfig invocationConfig) {

        // No fields are added: list takes no parameters, so the builder sends an empty input
        // struct.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__listInput, converter);
        List<ScriptExecutionResponse> result = null;

        // Unlike the other calls, list declares no InternalServerError mapping, only
        // Unauthenticated and NotFound.
        result = (List<ScriptExecutionResponse>) invokeMethod(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            ScriptsDefinitions.__listInput,
            ScriptsDefinitions.__listOutput,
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            ) ,
            invocationConfig
        );
        return result;
    }

    /**
     * 
     * Gets info about all known scripts. <p>
     *  
     * 
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void list(AsyncCallback<List<ScriptExecutionResponse>> asyncCallback) {

        list(asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Gets info about all known scripts. <p>
     *  
     * 
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void list(AsyncCallback<List<ScriptExecutionResponse>> asyncCallback, InvocationConfig invocationConfig) {

        // The input struct is left empty, exactly as in the blocking list.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__listInput, converter);

        // Only Unauthenticated and NotFound are declared here, matching the blocking list.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            ScriptsDefinitions.__listInput,
            ScriptsDefinitions.__listOutput,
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
            ),
            invocationConfig,
            asyncCallback
        );
    }

    /**
     * 
     * Starts a script execution. <p>
     *  
     * 
     * @param scriptExecutionRequest Script execution info.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Script execution info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionResponse start(com.vmware.ses.model.ScriptExecutionRequest scriptExecutionRequest) {
        ScriptExecutionResponse result = start(scriptExecutionRequest, (InvocationConfig) null );
        return result;
    }

    /**
     * 
     * Starts a script execution. <p>
     *  
     * 
     * @param scriptExecutionRequest Script execution info.
     * @param invocationConfig Configuration for method invocation.
     * @return com.vmware.ses.model.ScriptExecutionResponse
     *         Script execution info.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public ScriptExecutionResponse start(com.vmware.ses.model.ScriptExecutionRequest scriptExecutionRequest, InvocationConfig invocationConfig) {

        // The Java parameter is sent under the field name "script_execution_request", which must
        // match __startInput.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__startInput, converter);
        strBuilder.addStructField("script_execution_request", scriptExecutionRequest);
        ScriptExecutionResponse result = null;

        // The response is cast to ScriptExecutionResponse, the same model type that get returns.
        result = (ScriptExecutionResponse) invokeMethod(
            new MethodIdentifier(ifaceId, "start"),
            strBuilder,
            ScriptsDefinitions.__startInput,
            ScriptsDefinitions.__startOutput,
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
            ) ,
            invocationConfig
        );
        return result;
    }

    /**
     * 
     * Starts a script execution. <p>
     *  
     * 
     * @param scriptExecutionRequest Script execution info.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void start(com.vmware.ses.model.ScriptExecutionRequest scriptExecutionRequest, AsyncCallback<ScriptExecutionResponse> asyncCallback) {

        start(scriptExecutionRequest, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Starts a script execution. <p>
     *  
     * 
     * @param scriptExecutionRequest Script execution info.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void start(com.vmware.ses.model.ScriptExecutionRequest scriptExecutionRequest, AsyncCallback<ScriptExecutionResponse> asyncCallback, InvocationConfig invocationConfig) {

        // The request is built identically to the blocking start.
        StructValueBuilder strBuilder = new StructValueBuilder(ScriptsDefinitions.__startInput, converter);
        strBuilder.addStructField("script_execution_request", scriptExecutionRequest);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "start"),
            strBuilder,
            ScriptsDefinitions.__startInput,
            ScriptsDefinitions.__startOutput,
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
            asyncCallback
        );
    }
}
