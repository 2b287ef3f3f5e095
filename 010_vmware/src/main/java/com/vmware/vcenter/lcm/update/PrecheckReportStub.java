/*
 * Client-side implementation of PrecheckReport whose single operation, create, runs as a task.
 * create returns an invocation object that captures the method identifiers, input and output
 * types, declared errors and the version argument, all taken from PrecheckReportDefinitions.
 * invoke passes these to an Invoker, which calls the create$task method and returns a future of
 * Task<Result> rather than the Result itself. The inherited Stub supplies invokeMethodAsync and
 * the ifaceId and converter fields.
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
 * The {@link PrecheckReport} interface provides methods that generate a
 * precheck report for different update versions. The
 * {@link PrecheckReport#create} method enables the user to generate the precheck
 * report for a specific pending update version.
 */





public class PrecheckReportStub extends Stub implements PrecheckReport {

    /**
     * Registers under the precheck_report interface identifier, which combines with create and
     * create$task to form the method identifiers below.
     */
    public PrecheckReportStub(ApiProvider apiProvider,
                      TypeConverter typeConverter,
                      StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.update.precheck_report"), config);
    }

    public PrecheckReportStub(ApiProvider apiProvider,
                             StubConfigurationBase config) {
        this(apiProvider,  null, config);
    }
  
        
   

    /**
     * Only builds the invocation; the version is captured now and reused by each invoke, and
     * nothing is sent before invoke is called.
     */
    public CreateInvocation create(
           String version) {
        return new CreateInvocationImpl(
           version);
    }
    
    

  
            
        /**
         * Holds the create call's parameters, built once in the constructor from
         * PrecheckReportDefinitions and shared by every invoke.
         */
        private class CreateInvocationImpl implements         
        CreateInvocation {
            private StructValueBuilder structBuilder;
            private StubParameters stubParameters;

            private  CreateInvocationImpl(
                           String version) {
                // Declares four error structs, adding NotAllowedInCurrentState beyond those of the
                // pending get call, and pairs create with create$task; the plain create id is read
                // only by Invoker.invoke, which CreateInvocationImpl does not call.
                stubParameters =
                    new StubParameters(
                       new MethodIdentifier(ifaceId, "create"),
                       new MethodIdentifier(ifaceId,  "create$task"),
                       PrecheckReportDefinitions.__createInput,
                   PrecheckReportDefinitions.__createOutput,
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
                 * The &lt;code&gt;com.vmware.vapi.std.errors.not_allowed_in_current_state&lt;/code&gt; error
                 * is reported when the service is in a state that does not allow the requested
                 * action to be performed.
                 */
 com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                // Builder over the create input struct; it holds the argument values that
                // invokeMethodAsync sends.
                structBuilder =
                    new StructValueBuilder(PrecheckReportDefinitions.__createInput, converter);
                // The field name must stay version to match __createInput and the path variable
                // registered in __createDef.
                structBuilder.addStructField("version", version);
            }

            

            public CompletionStageFuture<Task<Result>> invoke() {
                // Passes a null InvocationConfig to the configurable form.
                return invoke(null);
            }

            public CompletionStageFuture<Task<Result>> invoke(
                          InvocationConfig invocationConfig) {
                 // Unlike the Pending invocations, this goes through invokeTask, so the future's
                 // value is a Task<Result> built by the task callback, not a Result.
                 Invoker<Result> invoker =
                    new Invoker<Result>(stubParameters, structBuilder);
                 return invoker.invokeTask(invocationConfig);
            }       
        }

  
    /**
     * Same helper as in PendingStub; T is Result for create.
     */
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // Completes res through a callback from getCallback, using the operation's declared
            // output type for the reply.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Sends the create$task method id with StringType as the immediate reply type, while
            // stubParameters.getOutputType(), the lazily resolved Result struct, goes to
            // getTaskCallback, which builds the Task<Result> that completes res.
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
