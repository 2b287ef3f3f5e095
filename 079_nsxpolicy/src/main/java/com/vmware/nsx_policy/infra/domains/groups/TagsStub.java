/*
 * Client-side stub for the group tags get operation. get(domainId, groupId) only records the two
 * ids in an input struct typed by TagsDefinitions.__getInput and returns an invocation object. Its
 * invoke hands that struct, the output type and a throws clause to the inherited invokeMethodAsync
 * through an Invoker, which exposes the GroupTagsList reply as a CompletionStageFuture. Each get
 * call builds its own parameters and builder, so separate invocations share no mutable state.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupTagsList;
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
 * List tags associated with the group.
 */

public class TagsStub extends Stub implements Tags {

    /**
     * Passes a fixed interface identifier to the base Stub; the operations below form their method
     * identifiers from the inherited ifaceId.
     */
    public TagsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.tags"), config);
    }

    /**
     * Shorter form that passes null as the type converter and otherwise delegates to the
     * three-argument constructor.
     */
    public TagsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Sends nothing; it only captures the ids, and the remote call happens when invoke is called
     * on the result.
     */
    public GetInvocation get(String domainId, String groupId) {
        return new GetInvocationImpl(domainId, groupId);
    }

  private class GetInvocationImpl implements GetInvocation {
    private StubParameters stubParameters;
    private StructValueBuilder structBuilder;
    private GetInvocationImpl(String domainId, String groupId) {
        // One operation name yields two method identifiers: plain "get" for the direct call and
        // "get$task" for the task-style call that Invoker.invokeTask uses.
        String operationIdName = "get";
        // Each TypeReference reads its standard error definition only when resolve is called, so
        // the six declared error kinds are not read while the parameters are being built.
        stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, operationIdName),
                new MethodIdentifier(ifaceId, operationIdName + "$task"),
                TagsDefinitions.__getInput, TagsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
        // Builds the request against __getInput with the converter inherited from Stub, and the
        // two ids become its domain_id and group_id fields.
        structBuilder = new StructValueBuilder(
                TagsDefinitions.__getInput, converter);
        structBuilder.addStructField(
            "domain_id",
            domainId
        );
        structBuilder.addStructField(
            "group_id",
            groupId
        );

    }
    /**
     * Same as invoke with a null InvocationConfig.
     */
    public CompletionStageFuture<GroupTagsList> invoke() {
        return invoke(null);
    }
    /**
     * Every call wraps the same parameters and builder in a fresh Invoker, so calling invoke twice
     * issues the call twice with the same struct.
     */
    public CompletionStageFuture<GroupTagsList> invoke(InvocationConfig config) {
        return new Invoker<GroupTagsList>(stubParameters, structBuilder)
        .invoke(config);
    }
  }

    /**
     * Adapts the callback-based invokeMethodAsync of the base Stub to a future; it keeps
     * references to the parameters and builder it is given, not copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
        this.stubParameters = stubParameters;
        this.structBuilder = structBuilder;
    }
    public CompletionStageFuture<T> invoke(InvocationConfig config) {
        // res is the future handed to AsyncCallbackFactory's callback, and the caller gets res
        // wrapped in a CompletionStageFuture, so its outcome is whatever that callback delivers.
        CompletableFuture<T> res = new CompletableFuture<T>();
        AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
        invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        return new CompletionStageFuture<T>(res);
    }
    /**
     * Task variant: it calls the "$task" method id, declares a StringType reply instead of the
     * result type, and passes the real output type to the task callback instead.
     */
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
        CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
        AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
        invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder, config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
        return new CompletionStageFuture<Task<T>>(res);
    }
   }
}
