/*
 * Client stub that asks the server to cancel a draft's publication, and it carries only the draft
 * id. Calling create builds an invocation, and invoke on it sends the request asynchronously. Each
 * invocation pairs StubParameters with a struct value builder that holds the draft id. The
 * parameters name the create method, take their input and output types from CancelDefinitions and
 * list six standard error structs. Invoker passes these to the inherited asynchronous call with a
 * callback that completes a CompletableFuture, which comes back as a CompletionStageFuture of
 * PublishTask.
 */
package com.vmware.nsx_policy.infra.drafts.publish;

import com.vmware.nsx_policy.model.PublishTask;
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

import java.util.concurrent.CompletableFuture;

/**
 * Stub class for com.vmware.nsx_policy.infra.drafts.publish.Cancel
 */
public class CancelStub extends Stub implements Cancel {
    /**
     * Uses the same string as CancelTypes._VAPI_SERVICE_ID, and the create method identifiers
     * below are built on this identifier.
     */
    public CancelStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.drafts.publish.cancel"), config);
    }

    /**
     * Leaves out the type converter and forwards the configuration as given.
     */
    public CancelStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Makes no remote call. The draft id is placed into the invocation's builder here and reused
     * by every invoke on it.
     */
    public Cancel.CreateInvocation create(
            String draftId
     ) {
        return new CreateInvocationImpl(
            draftId
        );
    }
    private class CreateInvocationImpl implements Cancel.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                String draftId
         ) {
            // Holds the plain create id and its $task counterpart, and invoke uses only the plain
            // one. The error structs are referenced lazily, so their definitions are fetched only
            // when resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                CancelDefinitions.__createInput,
                CancelDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                             }
                         }
                         )
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                         )
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                         )
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                         )
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                         )
                    .add(new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                         )
                    .build()
            );
            // draft_id is the only field added to CancelDefinitions.__createInput and must match
            // its declared field name.
            this.structBuilder = new StructValueBuilder(CancelDefinitions.__createInput, converter);
            this.structBuilder.addStructField("draft_id", draftId);
        }
        public CompletionStageFuture<PublishTask> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<PublishTask> invoke(InvocationConfig config) {
            // Each call builds a new Invoker over the same parameters and builder, so repeated
            // invokes issue repeated cancel requests.
            return new Invoker<PublishTask>(stubParameters, structBuilder)
                .invoke(config);
        }
    }

    /**
     * Turns the inherited callback-style invocation into a future for one call, using the given
     * parameters and builder.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is completed only by the callback from AsyncCallbackFactory. The wrapper can be
            // returned before the call finishes, so results must be read from the future.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> cb = AsyncCallbackFactory.<T>getCallback(res);
            // Passes the plain method id, the input builder, any per-call config, the output type
            // and the expected error types in one call.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder,
                              config, stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), cb);
           return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> cb = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder,
                              config, stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(), cb);
           return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
