/*
 * Client-side implementation of Pending that turns each call into an asynchronous invocation
 * through the inherited Stub machinery. list and get return invocation objects, and nothing is
 * sent until invoke is called on one. Each invocation object captures the method identifiers,
 * input and output types and declared errors from PendingDefinitions, plus a builder that holds
 * the arguments. invoke hands that state to an Invoker, which issues invokeMethodAsync and returns
 * a CompletionStageFuture completed through an AsyncCallback. The interface identifier given to
 * the superclass combines with each operation name to form the method identifiers.
 */
package com.vmware.vcenter.lcm.update;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The {@link Pending} interface provides methods to retrieve information about
 * the software-specification content of available update packages.
 */





public class PendingStub extends Stub implements Pending {

    /**
     * The invocation classes below read the ifaceId and converter fields, which are inherited from
     * the Stub superclass that this call sets up with the pending interface identifier.
     */
    public PendingStub(ApiProvider apiProvider,
                      TypeConverter typeConverter,
                      StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.update.pending"), config);
    }

    public PendingStub(ApiProvider apiProvider,
                             StubConfigurationBase config) {
        this(apiProvider,  null, config);
    }
  
        
   

    /**
     * Only creates the invocation object; no request is made until invoke is called, and each call
     * to list yields a fresh object.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    
    

    /**
     * The version is stored in the invocation's struct builder at construction, so it stays fixed
     * for every later invoke on the returned object.
     */
    public GetInvocation get(
           String version) {
        return new GetInvocationImpl(
           version);
    }
    
    

  
            
        /**
         * Holds the per-call parameters for list; both fields are set once in the constructor and
         * reused by every invoke.
         */
        private class ListInvocationImpl implements         
        ListInvocation {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;

            private  ListInvocationImpl() {
                // Pairs the plain method id list with list$task, which only Invoker.invokeTask
                // reads, and declares the Unauthenticated and generic Error structs as the errors
                // this call may report.
                stubParameters =
                    new StubParameters(
                       new MethodIdentifier(ifaceId, "list"),
                       new MethodIdentifier(ifaceId,  "list$task"),
                       PendingDefinitions.__listInput,
                   PendingDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                            .add(new /**
                 * The &lt;code&gt;com.vmware.vapi.std.errors.unauthenticated&lt;/code&gt; error is
                 * reported when the client could not be authenticated.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                     })

                            .add(new /**
                 * The &lt;code&gt;com.vmware.vapi.std.errors.error&lt;/code&gt; class describes exceptions
                 * that are reported by services implemented using the VAPI runtime.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                                        }
                                     })

                            .build()
                     );
                // Builder over the empty list input struct; no fields are added because list takes
                // no arguments.
                structBuilder =
                    new StructValueBuilder(PendingDefinitions.__listInput, converter);
            }

            
            public CompletionStageFuture<ListResult> invoke() {
                // Passes a null InvocationConfig through to invokeMethodAsync.
                return invoke(null);
            }
                
                
            public CompletionStageFuture<ListResult> invoke(
                          InvocationConfig invocationConfig) {
                 // A new Invoker is built on each call, but it shares this invocation's
                 // structBuilder, so repeated invokes send the same input; the ListResult arrives
                 // through the returned future.
                 Invoker<ListResult> invoker =
                    new Invoker<ListResult>(stubParameters, structBuilder);
                 return invoker.invoke(invocationConfig);
            }            
        }

        private class GetInvocationImpl implements         
        GetInvocation {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;

            private  GetInvocationImpl(
                           String version) {
                // Follows the same pattern as list, with NotFound added to the declared errors
                // because the requested version may not exist.
                stubParameters =
                    new StubParameters(
                       new MethodIdentifier(ifaceId, "get"),
                       new MethodIdentifier(ifaceId,  "get$task"),
                       PendingDefinitions.__getInput,
                   PendingDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new /**
                 * The &lt;code&gt;com.vmware.vapi.std.errors.unauthenticated&lt;/code&gt; error is
                 * reported when the client could not be authenticated.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                     })

                            .add(new /**
                 * The &lt;code&gt;com.vmware.vapi.std.errors.not_found&lt;/code&gt; error is reported when
                 * a requested element cannot be found on the target server.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                     })

                            .add(new /**
                 * The &lt;code&gt;com.vmware.vapi.std.errors.error&lt;/code&gt; class describes exceptions
                 * that are reported by services implemented using the VAPI runtime.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                                        }
                                     })

                            .build()
                     );
                structBuilder =
                    new StructValueBuilder(PendingDefinitions.__getInput, converter);
                // The key version matches the field declared in PendingDefinitions.__getInput and
                // the path variable registered in __getDef, which is how the value reaches
                // {version} in the request path.
                structBuilder.addStructField("version", version);
            }

            
            public CompletionStageFuture<Info> invoke() {
                return invoke(null);
            }
                
                
            public CompletionStageFuture<Info> invoke(
                          InvocationConfig invocationConfig) {
                 // Uses the plain invoke path, so the future completes with the Info struct rather
                 // than a Task.
                 Invoker<Info> invoker =
                    new Invoker<Info>(stubParameters, structBuilder);
                 return invoker.invoke(invocationConfig);
            }            
        }

  
    /**
     * Shared call helper; T is the Java type the output struct converts to, which is ListResult
     * for list and Info for get.
     */
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, passes invokeMethodAsync a callback built over it by
         * AsyncCallbackFactory.getCallback, and returns the wrapped future at once; the caller
         * sees the outcome only through res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        
        /**
         * Calls the $task method id and types the immediate reply as a string, while the
         * operation's real output type goes to getTaskCallback, which builds the Task<T> that
         * completes res. The unchecked suppression covers assigning the factory's result to
         * AsyncCallback<String>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                   new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
