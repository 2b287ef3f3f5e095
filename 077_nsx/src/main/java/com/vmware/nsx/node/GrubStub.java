/*
 * Client-side binding for the "com.vmware.nsx.node.grub" service with three operations: get,
 * update and update0. Each public method puts its arguments into a StructValueBuilder typed by the
 * matching GrubDefinitions input struct. It then returns an invocation object that sends nothing
 * until invoke is called. That object also holds a StubParameters bundle naming the plain and
 * "$task" method identifiers, the input and output types and six standard error structs. On
 * invoke, the inner Invoker passes all of this to invokeMethodAsync inherited from Stub and
 * returns a CompletionStageFuture around a CompletableFuture bound to an async callback.
 */
package com.vmware.nsx.node;

import com.vmware.nsx.model.NodeGrubProperties;
import com.vmware.nsx.model.NodeGrubUserProperties;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * The inner classes read converter and ifaceId from this stub and call the inherited
 * invokeMethodAsync directly, so they cannot be made static.
 */
public class GrubStub extends Stub implements Grub {

    public GrubStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier string equals GrubTypes._VAPI_SERVICE_ID, so every MethodIdentifier built
        // below on ifaceId is scoped to this service.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.node.grub"), config);
    }

    public GrubStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null as the TypeConverter.
        this(apiProvider, null, config);
    }

    public Grub.GetInvocation get() {
        // Nothing is sent here; each invoke call on the returned object issues a separate request.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements Grub.GetInvocation {

        /**
         * Built in the constructor and reused by every invoke call, so one invocation object
         * always sends the same input.
         */
        private StructValueBuilder structBuilder;

        /**
         * Pairs "get" with its "get$task" variant; each throws-clause entry is an anonymous
         * TypeReference whose resolve() reads the StructDefinitions field only when resolve is
         * called, not while this builder chain runs.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            GrubDefinitions.__getInput,
            GrubDefinitions.__getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                .build());

        private GetInvocationImpl() {
            // No fields are added because get takes no arguments; the builder still carries the
            // __getInput struct type.
            structBuilder = new StructValueBuilder(GrubDefinitions.__getInput, converter);
        }
        public CompletionStageFuture<NodeGrubProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this object's structBuilder and
            // stubParameters rather than copying them.
            return new Invoker<NodeGrubProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        public CompletionStageFuture<NodeGrubProperties> invoke() {
            // The null InvocationConfig is handed straight through to invokeMethodAsync.
            return this.invoke(null);
        }
    }

    public Grub.UpdateInvocation update(NodeGrubProperties nodeGrubProperties) {
        // The argument is written into the input struct inside UpdateInvocationImpl's constructor,
        // that is, when this method runs rather than at invoke time.
        return new UpdateInvocationImpl(nodeGrubProperties);
    }

    private class UpdateInvocationImpl implements Grub.UpdateInvocation {

        private StructValueBuilder structBuilder;

        /**
         * The error list is the same six structs as get; only the method names and the update
         * input and output types differ.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "update"),
            new MethodIdentifier(ifaceId, "update$task"),
            GrubDefinitions.__updateInput,
            GrubDefinitions.__updateOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                .build());

        private UpdateInvocationImpl(NodeGrubProperties nodeGrubProperties) {
            structBuilder = new StructValueBuilder(GrubDefinitions.__updateInput, converter);
            // "node_grub_properties" is the field name under which the argument is stored in the
            // __updateInput struct.
            structBuilder.addStructField("node_grub_properties", nodeGrubProperties);
        }
        public CompletionStageFuture<NodeGrubProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeGrubProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        public CompletionStageFuture<NodeGrubProperties> invoke() {
            return this.invoke(null);
        }
    }

    public Grub.Update0Invocation update0(String grubUsername, NodeGrubUserProperties nodeGrubUserProperties) {
        // This maps to the separate wire method "update_0", which takes a user name as well and
        // returns NodeGrubUserProperties, not NodeGrubProperties.
        return new Update0InvocationImpl(grubUsername, nodeGrubUserProperties);
    }

    private class Update0InvocationImpl implements Grub.Update0Invocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "update_0"),
            new MethodIdentifier(ifaceId, "update_0$task"),
            GrubDefinitions.__update0Input,
            GrubDefinitions.__update0Output,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; } })
                .build());

        private Update0InvocationImpl(String grubUsername, NodeGrubUserProperties nodeGrubUserProperties) {
            structBuilder = new StructValueBuilder(GrubDefinitions.__update0Input, converter);
            // Both arguments go into the one __update0Input struct, each under its own wire field
            // name.
            structBuilder.addStructField("grub_username", grubUsername);
            structBuilder.addStructField("node_grub_user_properties", nodeGrubUserProperties);
        }
        public CompletionStageFuture<NodeGrubUserProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeGrubUserProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        public CompletionStageFuture<NodeGrubUserProperties> invoke() {
            return this.invoke(null);
        }
    }

    /**
     * Runs a single call for an invocation object, using that object's StubParameters to choose
     * either the plain method identifier or the task method identifier.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts empty; the callback from AsyncCallbackFactory is built around it,
            // and the call is started without waiting, so the caller observes the outcome only
            // through the returned wrapper.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // In the task form the "$task" method identifier is called and the direct wire result
            // is declared as StringType, while the operation's real output type is passed to
            // getTaskCallback along with the Task<T> future.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(
                                            res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              invocationConfig, stubParameters.getInputType(),
                              new StringType(), stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
