/*
 * Client binding that sends get, set, delete and list calls to the interface identified by the
 * fixed string given to the base constructor, with each call addressed by host, draft and image
 * and, for all but list, a component. Each public method only returns an invocation object, whose
 * constructor captures the arguments in a StructValueBuilder and pairs them with StubParameters:
 * the plain and $task method ids built from the inherited ifaceId, input and output types from
 * RemovedComponentsDefinitions, and six standard error structs. Calling invoke on that object
 * hands both to an Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a future that its callback completes later.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.esx.settings.ComponentInfo;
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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class RemovedComponentsStub extends Stub implements RemovedComponents {

    /**
     * Binds the stub to the removed_components interface id; provider and config go to the base
     * class unchanged, and converter is the one the request builders below use to turn Java
     * arguments into struct fields.
     */
    public RemovedComponentsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.removed_components"), config);
    }

    public RemovedComponentsStub(ApiProvider provider, StubConfigurationBase config) {
        // Form without a converter, passing null for it; how a null converter is handled is left
        // to the base class.
        this(provider, null, config);
    }

    /**
     * Only records the arguments, so no request is sent until invoke is called on the returned
     * object; every call yields a fresh invocation with its own builder.
     */
    public GetInvocation get(String host, String draft, String image, String component) {
        return new GetInvocationImpl(host, draft, image, component);
    }
    private class GetInvocationImpl implements RemovedComponents.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * All of the call's setup is fixed here rather than in invoke, so a later change to an
         * argument variable cannot alter a request already built.
         */
        private GetInvocationImpl(String host, String draft, String image, String component) {
            // Each error type is wrapped in an anonymous TypeReference, so the StructDefinitions
            // field is read only when resolve is called, not while this invocation is being built.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    RemovedComponentsDefinitions.__getInput,
                    RemovedComponentsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()

                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported;  } })
                .build()
        );
            // The builder is typed by __getInput, and the string keys below are the request's
            // field names, so renaming a Java parameter changes nothing on the wire but renaming a
            // key does.
            structBuilder = new StructValueBuilder(RemovedComponentsDefinitions.__getInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
            structBuilder.addStructField("component", component);
        }

        public CompletionStageFuture<ComponentInfo> invoke() {
            // Delegates with a null config so both overloads run through one path.
            return invoke(null);
        }

        public CompletionStageFuture<ComponentInfo> invoke(InvocationConfig config) {
            // A new Invoker and future are made for each call while the builder is reused, so
            // invoking the same object twice sends the same four fields twice.
            Invoker<ComponentInfo> invoker = new Invoker<ComponentInfo>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }
    /**
     * Same flow as get, but the returned future carries Void instead of a ComponentInfo.
     */
    public SetInvocation set(String host, String draft, String image, String component) {
        return new SetInvocationImpl(host, draft, image, component);
    }
    private class SetInvocationImpl implements RemovedComponents.SetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(String host, String draft, String image, String component) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    RemovedComponentsDefinitions.__setInput,
                    RemovedComponentsDefinitions.__setOutput,
                    new ThrowsClauseBuilder()

                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported;  } })
                .build()
        );
            // Typed by __setInput; the same four fields as get are set, under the same names.
            structBuilder = new StructValueBuilder(RemovedComponentsDefinitions.__setInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
            structBuilder.addStructField("component", component);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }
    /**
     * Same flow as set, with the delete method ids and the __deleteInput and __deleteOutput types.
     */
    public DeleteInvocation delete(String host, String draft, String image, String component) {
        return new DeleteInvocationImpl(host, draft, image, component);
    }
    private class DeleteInvocationImpl implements RemovedComponents.DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String host, String draft, String image, String component) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    RemovedComponentsDefinitions.__deleteInput,
                    RemovedComponentsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()

                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported;  } })
                .build()
        );
            // Typed by __deleteInput; a component must be named, unlike list, which takes none.
            structBuilder = new StructValueBuilder(RemovedComponentsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
            structBuilder.addStructField("component", component);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }
    /**
     * Scoped only by host, draft and image; the future carries a map from string keys to
     * ComponentInfo values.
     */
    public ListInvocation list(String host, String draft, String image) {
        return new ListInvocationImpl(host, draft, image);
    }
    private class ListInvocationImpl implements RemovedComponents.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String host, String draft, String image) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    RemovedComponentsDefinitions.__listInput,
                    RemovedComponentsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()

                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;  } })
                .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported;  } })
                .build()
        );
            // Only three fields are set, matching the three arguments list takes.
            structBuilder = new StructValueBuilder(RemovedComponentsDefinitions.__listInput, converter);
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
        }

        public CompletionStageFuture<Map<String,ComponentInfo>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Map<String,ComponentInfo>> invoke(InvocationConfig config) {
            Invoker<Map<String,ComponentInfo>> invoker = new Invoker<Map<String,ComponentInfo>>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }

    }

    /**
     * Turns one invocation's parameters and builder into an asynchronous call; T is the Java
     * result type that the callback delivers into the future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is returned wrapped before the call completes; the callback from
            // AsyncCallbackFactory is what completes it later.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id and the declared output type, so the callback receives a
            // value of T directly.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it sends on the $task method id instead and builds its future around Task<T>
         * rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            // StringType replaces the declared output type because the $task method answers with a
            // string, while the real output type is handed to the task callback for building the
            // Task<T>.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
