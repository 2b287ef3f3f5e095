/*
 * Client stub that publishes a draft. Calling create only records the draft id and infra body in
 * an invocation object, and nothing reaches the server until invoke is called on it. The
 * invocation pairs StubParameters with a struct value builder that holds the arguments. The
 * parameters name the create method, take their input and output types from PublishDefinitions and
 * list six standard error structs. Invoker hands both to the inherited asynchronous call, together
 * with a callback that completes a CompletableFuture, and returns that future wrapped as a
 * CompletionStageFuture of PublishTask.
 */
package com.vmware.nsx_policy.infra.drafts;

import com.vmware.nsx_policy.model.Infra;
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
 * Stub class for com.vmware.nsx_policy.infra.drafts.Publish
 */
public class PublishStub extends Stub implements Publish {
    /**
     * The interface identifier is the same string as PublishTypes._VAPI_SERVICE_ID, and the method
     * identifiers built on it pair it with the operation name.
     */
    public PublishStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.drafts.publish"), config);
    }

    /**
     * Supplies no type converter and passes the configuration through unchanged.
     */
    public PublishStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation. The arguments go into its struct builder at once, and every
     * later invoke sends from that same builder.
     */
    public Publish.CreateInvocation create(
            String draftId,
            Infra infra
     ) {
        return new CreateInvocationImpl(
            draftId,
            infra
        );
    }
    private class CreateInvocationImpl implements Publish.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                String draftId,
                Infra infra
         ) {
            // Both the plain and the $task method ids are recorded, and invoke on this invocation
            // uses the plain one. The six error structs are given as TypeReferences, so the
            // standard error definitions are looked up only when resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                PublishDefinitions.__createInput,
                PublishDefinitions.__createOutput,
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
            // The enclosing stub's converter turns the arguments into fields of __createInput, so
            // the keys draft_id and infra must match the field names declared there.
            this.structBuilder = new StructValueBuilder(PublishDefinitions.__createInput, converter);
            this.structBuilder.addStructField("draft_id", draftId);
            this.structBuilder.addStructField("infra", infra);
        }
        public CompletionStageFuture<PublishTask> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<PublishTask> invoke(InvocationConfig config) {
            // A new Invoker is made on each call and shares this invocation's parameters and
            // builder, so calling invoke twice starts two calls.
            return new Invoker<PublishTask>(stubParameters, structBuilder)
                .invoke(config);
        }
    }

    /**
     * Carries one call's parameters and argument builder and adapts the callback-based inherited
     * invoker into a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res starts out incomplete, and only the callback from AsyncCallbackFactory completes
            // it. The wrapper may come back before the call finishes, so callers wait on the
            // future or chain onto it.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> cb = AsyncCallbackFactory.<T>getCallback(res);
            // Sends with the plain method id and the declared output type, so T is filled from the
            // publish task struct. The throws clause supplies the error types expected back.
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
