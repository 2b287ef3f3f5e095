/*
 * Implements the download-session file service on the client side by turning each list, prepare or
 * get call into a remote vAPI method call. Each service method only returns an invocation object.
 * Its constructor captures the method identifiers, the input and output types from FileDefinitions
 * and the error types the call may raise, then fills a StructValueBuilder with the arguments.
 * Nothing is sent until invoke is called, when an Invoker hands the builder to the inherited
 * invokeMethodAsync and returns a future that the async callback completes.
 */
package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The stub Implementation for
 * com.vmware.content.library.item.downloadsession.file
 *
 */
public class FileStub extends Stub implements File {
    
    /**
     * Construct a stub for the service and initialize the helper used for
     * invoking and processing the method calls.
     * 
     * @param apiProvider The API Provider for the method invocations on
     *         the stub
     * @param tConverter The converter for the input and output datatypes
     *         of the method invocations on the stub
     * @param stubConfiguration The configuration for the stub
     */
    public FileStub(ApiProvider apiProvider, TypeConverter tConverter,
            StubConfigurationBase stubConfiguration) {
        // The InterfaceIdentifier given here names the remote interface these calls target.
        super(apiProvider, tConverter, new InterfaceIdentifier("com.vmware.content.library.item.downloadsession.file"),
                stubConfiguration);
    }
    
    /**
     * Construct a stub for the service and initialize the helper used for
     * invoking and processing the method calls.
     * 
     * @param apiProvider The API Provider for the method invocations on
     *         the stub
     * @param stubConfiguration The configuration for the stub
     */
    public FileStub(ApiProvider apiProvider,
            StubConfigurationBase stubConfiguration) {
        // Same as the three-argument constructor, but passes null for the type converter.
        this(apiProvider, null, stubConfiguration);
    }
    
    /* (non-Javadoc)
    * @see com.vmware.content.library.item.downloadsession.File#list(String)
    */
    public ListInvocation list(String __downloadSessionId
    ) {
        // Builds the invocation at once, but makes no remote call until invoke is called on it.
        return new ListInvocationImpl(__downloadSessionId
        );
    }
    
    /**
    * Implementation for {@link File#list(String)}.
    */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Holds the input struct as it is assembled; the constructor fills it and each invoke
         * reads it.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method IDs, the input and output types and the throws clause for the list
         * call.
         */
        private StubParameters stubParameters;
        private ListInvocationImpl(String downloadSessionId
        ) {
            // The input and output types come from FileDefinitions, so a field renamed there must
            // also be renamed in the addStructField calls below.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                FileDefinitions.__listInput,
                FileDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // list registers only the NotFound error type, which matches its
                            // interface contract.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[0]
                ).build()
            );
            
            // The builder is keyed by the list input struct type, so names passed to
            // addStructField must match the fields declared there.
            structBuilder = new StructValueBuilder(
                    FileDefinitions.__listInput,
                    converter);
            
            
            
            // download_session_id is the only input field of list.
            structBuilder.addStructField("download_session_id", downloadSessionId);
            
        }
        
        @Override
        public CompletionStageFuture<List<FileTypes.Info>> invoke() {
            // Passing null sends the call with no per-call InvocationConfig.
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<List<FileTypes.Info>> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker, but it reuses this invocation's builder and
            // parameters, so invoking twice sends the same input.
            return new Invoker<List<FileTypes.Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /* (non-Javadoc)
    * @see com.vmware.content.library.item.downloadsession.File#prepare(String, String)
    */
    public PrepareInvocation prepare(String __downloadSessionId, String __fileName
    ) {
        return new PrepareInvocationImpl(__downloadSessionId, __fileName
        );
    }
    
    /**
    * Implementation for {@link File#prepare(String, String)}.
    */
    private class PrepareInvocationImpl implements PrepareInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PrepareInvocationImpl(String downloadSessionId, String fileName
        ) {
            // prepare declares three error types, the same as its interface's throws list:
            // NotFound for an unknown session, InvalidArgument for a name that is not a source
            // file, and Unauthorized.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "prepare"),
                new MethodIdentifier(ifaceId, "prepare$task"),
                FileDefinitions.__prepareInput,
                FileDefinitions.__prepareOutput,
                new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[0]
                )
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new Integer[0]
                )
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },
                    new Integer[0]
                ).build()
            );
            
            structBuilder = new StructValueBuilder(
                    FileDefinitions.__prepareInput,
                    converter);
            
            
            
            structBuilder.addStructField("download_session_id", downloadSessionId);
            
            
            // file_name is required and set here. endpoint_type stays unset unless endpointType is
            // called afterwards.
            structBuilder.addStructField("file_name", fileName);
            
        }
        
        @Override
        public PrepareInvocation endpointType(EndpointType endpointType) {
            
            // Writes into the same builder that invoke sends, so this must be called before invoke
            // for the endpoint type to be included. Returning this allows chaining such as
            // prepare(id, name).endpointType(t).invoke().
            structBuilder.addStructField("endpoint_type", endpointType);
            return this;
        }
        
        @Override
        public CompletionStageFuture<FileTypes.Info> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<FileTypes.Info> invoke(InvocationConfig invocationConfig) {
            // The result is a single FileTypes.Info, matching the non-list output type in
            // FileDefinitions.
            return new Invoker<FileTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /* (non-Javadoc)
    * @see com.vmware.content.library.item.downloadsession.File#get(String, String)
    */
    public GetInvocation get(String __downloadSessionId, String __fileName
    ) {
        // Like list and prepare, this returns the invocation without contacting the server.
        return new GetInvocationImpl(__downloadSessionId, __fileName
        );
    }
    
    /**
    * Implementation for {@link File#get(String, String)}.
    */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String downloadSessionId, String fileName
        ) {
            // get declares NotFound and InvalidArgument but, unlike prepare, not Unauthorized.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                FileDefinitions.__getInput,
                FileDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new Integer[0]
                )
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new Integer[0]
                ).build()
            );
            
            structBuilder = new StructValueBuilder(
                    FileDefinitions.__getInput,
                    converter);
            
            
            
            structBuilder.addStructField("download_session_id", downloadSessionId);
            
            
            // Both get inputs are fixed at construction, since GetInvocation has no optional
            // setters.
            structBuilder.addStructField("file_name", fileName);
            
        }
        
        @Override
        public CompletionStageFuture<FileTypes.Info> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<FileTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<FileTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
    * Performs the asynchronous remote call for an invocation.
    */
    private class Invoker<T> {
        /**
         * These fields refer to the same objects as the invocation that created this Invoker; the
         * constructor only assigns the references.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Creates the future first and ties the callback to it, so the result reported by the
         * async call completes res. The wrapper is returned without waiting on res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Every argument comes from the StubParameters built by the invocation, so the method
            // ID, the input and output types and the throws clause all belong to the same
            // operation.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
