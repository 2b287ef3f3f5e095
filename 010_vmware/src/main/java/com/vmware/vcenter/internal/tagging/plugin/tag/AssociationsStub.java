/*
 * Implements the tag associations client on top of the Stub base class. Each update or list call
 * returns a new invocation object that holds the method ids, the input and output types, the
 * declared error structs, and a StructValueBuilder filled with that call's arguments. Nothing is
 * sent until invoke is called. Each invoke builds an Invoker, which hands the builder to the base
 * class's invokeMethodAsync. It also passes a callback that completes a CompletableFuture, which
 * the caller receives wrapped as a CompletionStageFuture.
 */
package com.vmware.vcenter.internal.tagging.plugin.tag;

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
 *  Provides ability to associate and dissociate tags with multiple
 * Virtual Center Objects.
 */
public class AssociationsStub extends Stub implements Associations {


    /**
     * Fixes the interface identifier for this service, and every MethodIdentifier below is built
     * from that ifaceId.
     */
    public AssociationsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.internal.tagging.plugin.tag.associations"), config);
    }

    /**
     * Passes null as the converter to the other constructor, leaving its handling to the Stub base
     * class.
     */
    public AssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public UpdateInvocation update(String tagId, UpdateSpec spec) {
        return new UpdateInvocationImpl(tagId, spec);
    }

    /**
     * Holds the state of one update call. A new instance is created for each update call, so the
     * arguments of separate calls are never shared.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        private UpdateInvocationImpl(String tagId, UpdateSpec spec) {
            // Pairs the plain "update" method id with the "update$task" id that Invoker.invokeTask
            // uses. The throws clause declares Unauthenticated and Unauthorized as the error
            // structs the call can report, and each is added with an empty Integer array.
            stubParameters = new StubParameters(
                          new MethodIdentifier(ifaceId, "update"),
                          new MethodIdentifier(ifaceId, "update$task"),
                          AssociationsDefinitions.__updateInput,
                          AssociationsDefinitions.__updateOutput,
                          new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               },
                               new Integer[0]
                          )
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               },
                               new Integer[0]
                          )
                          .build());
            // The builder is tied to __updateInput, so the names passed to addStructField must
            // match its keys, "tag" and "spec". The converter comes from the enclosing Stub.
            structBuilder = new StructValueBuilder(AssociationsDefinitions.__updateInput, converter);
            structBuilder.addStructField("tag",
                                         tagId);
            structBuilder.addStructField("spec",
                                         spec);
        }

        /**
         * Equivalent to invoke(null), which passes no invocation config to invokeMethodAsync.
         */
        public CompletionStageFuture<UpdateResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates a fresh Invoker over the same builder, so invoking twice sends the
         * same arguments twice.
         */
        public CompletionStageFuture<UpdateResult> invoke(InvocationConfig config) {
            Invoker<UpdateResult> invoker = new Invoker<UpdateResult>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

    @Override
    public ListInvocation list(String tagId) {
        return new ListInvocationImpl(tagId);
    }

    /**
     * Holds the state of one list call. It declares four error structs (InvalidArgument, NotFound,
     * Unauthenticated, Unauthorized), while update declares two.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        private ListInvocationImpl(String tagId) {
            stubParameters = new StubParameters(
                          new MethodIdentifier(ifaceId, "list"),
                          new MethodIdentifier(ifaceId, "list$task"),
                          AssociationsDefinitions.__listInput,
                          AssociationsDefinitions.__listOutput,
                          new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }
                               },
                               new Integer[0]
                          )
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                               },
                               new Integer[0]
                          )
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }
                               },
                               new Integer[0]
                          )
                          .add(new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                               },
                               new Integer[0]
                          )
                          .build());
            // Only tag is set here. The optional iterate field stays unset unless iterate() is
            // called.
            structBuilder = new StructValueBuilder(AssociationsDefinitions.__listInput, converter);
            structBuilder.addStructField("tag",
                                         tagId);
        }

        /**
         * Writes iterate into the same builder and returns this so calls can chain, for example
         * list(id).iterate(spec).invoke(). Call it before invoke so the value is in the builder
         * when the request is sent.
         */
        @Override
        public ListInvocation iterate(IterationSpec iterate) {
            structBuilder.addStructField("iterate",
                                         iterate);
            return this;
        }

        public CompletionStageFuture<ListResult> invoke() {
            return invoke(null);
        }

        /**
         * Same flow as update's invoke, but the future is typed to ListResult.
         */
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            Invoker<ListResult> invoker = new Invoker<ListResult>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

    /**
     * Bridges the base class's callback-based invokeMethodAsync to a future. It keeps references
     * to the invocation's parameters and builder, not copies.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory that
         * completes it. It then starts the call under the plain method id and returns at once; the
         * returned wrapper completes when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the "$task" method id and declares the immediate reply as a
         * StringType. The callback from getTaskCallback is given the operation's real output type
         * for the final result, and completes a future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
