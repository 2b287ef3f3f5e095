/*
 * Client-side stub that turns create, upgrade, update and delete calls into asynchronous vAPI
 * invocations. Each public method only builds an invocation object. Its constructor packs the
 * arguments into a StructValueBuilder bound to the matching input type from
 * FoundationLoadBalancersInternalDefinitions. It also records the method identifiers, the input
 * and output types and the declared error structs in StubParameters. Nothing is sent until
 * invoke() is called. invoke() creates an Invoker, which passes the stored parameters to the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that the async callback
 * completes.
 */
package com.vmware.vcenter;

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
 * The Stub base class supplies the ifaceId, converter and invokeMethodAsync members used
 * throughout this class.
 */
public class FoundationLoadBalancersInternalStub extends Stub implements FoundationLoadBalancersInternal {

    public FoundationLoadBalancersInternalStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Every MethodIdentifier below joins this interface identifier with an operation name,
        // such as "create" or "create$task".
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.foundation_load_balancers_internal"), config);
    }

    public FoundationLoadBalancersInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // This convenience constructor passes a null TypeConverter on to the main constructor
        // unchanged.
        this(apiProvider, null, config);
    }

    public CreateInvocation create(
            FoundationLoadBalancersInternalTypes.CreateSpec spec) {
        // Building the invocation does not contact the server. The request goes out only when
        // invoke() is called on the returned object.
        return new CreateInvocationImpl(spec);
    }

    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Both fields are set once in the constructor. Repeated invoke() calls therefore reuse the
         * same parameters and the same filled builder.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                FoundationLoadBalancersInternalTypes.CreateSpec spec) {
            // The plain method identifier is used by Invoker.invoke. The "$task" identifier is
            // read only by Invoker.invokeTask. The throws clause lists the error structs a reply
            // may carry for create, each resolved lazily through a TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"create"),
                new MethodIdentifier(ifaceId, "create$task"),
                FoundationLoadBalancersInternalDefinitions.__createInput,
                FoundationLoadBalancersInternalDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.alreadyExists;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.invalidArgument;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthorized;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthenticated;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.error;} })
                .build());
            // The builder is bound to __createInput, so every field name added must be one defined
            // in that struct.
            structBuilder = new StructValueBuilder(FoundationLoadBalancersInternalDefinitions.__createInput, converter);
            structBuilder.addStructField("spec",
                    spec);
        }

        public CompletionStageFuture<FoundationLoadBalancersInternalTypes.CreateResult> invoke() {
            // The no-argument form passes a null InvocationConfig through to the Invoker.
            return invoke(null);
        }

        public CompletionStageFuture<FoundationLoadBalancersInternalTypes.CreateResult> invoke(
                InvocationConfig ctx) {
            // A fresh Invoker is made on each call. It holds nothing but the two references, so
            // concurrent invokes do not share Invoker state.
            return (new Invoker<FoundationLoadBalancersInternalTypes.CreateResult>(stubParameters, structBuilder)).invoke(ctx);
        }
    }

    public UpgradeInvocation upgrade(
            String foundationLoadBalancer,
            FoundationLoadBalancersInternalTypes.UpgradeSpec upgradeSpec) {
        return new UpgradeInvocationImpl(foundationLoadBalancer, upgradeSpec);
    }

    private class UpgradeInvocationImpl implements UpgradeInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpgradeInvocationImpl(
                String foundationLoadBalancer,
                FoundationLoadBalancersInternalTypes.UpgradeSpec upgradeSpec) {
            // Compared with create, this error list adds notAllowedInCurrentState and notFound and
            // drops alreadyExists.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"upgrade"),
                new MethodIdentifier(ifaceId, "upgrade$task"),
                FoundationLoadBalancersInternalDefinitions.__upgradeInput,
                FoundationLoadBalancersInternalDefinitions.__upgradeOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.notAllowedInCurrentState;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.notFound;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.invalidArgument;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthorized;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthenticated;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.error;} })
                .build());
            structBuilder = new StructValueBuilder(FoundationLoadBalancersInternalDefinitions.__upgradeInput, converter);
            // The string identifier fills foundation_load_balancer. __upgradeDef substitutes that
            // field into the {foundationLoadBalancer} URL placeholder.
            structBuilder.addStructField("foundation_load_balancer",
                    foundationLoadBalancer);
            // The field name is "upgrade_spec", which matches both __upgradeInput and the request
            // body registered in __upgradeDef.
            structBuilder.addStructField("upgrade_spec",
                    upgradeSpec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig ctx) {
            // T is Void because __upgradeOutput is a VoidType.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(ctx);
        }
    }

    public UpdateInvocation update(
            String foundationLoadBalancer,
            FoundationLoadBalancersInternalTypes.UpdateSpec spec) {
        return new UpdateInvocationImpl(foundationLoadBalancer, spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String foundationLoadBalancer,
                FoundationLoadBalancersInternalTypes.UpdateSpec spec) {
            // Update declares the same six error structs as upgrade, in the same order.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"update"),
                new MethodIdentifier(ifaceId, "update$task"),
                FoundationLoadBalancersInternalDefinitions.__updateInput,
                FoundationLoadBalancersInternalDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.notAllowedInCurrentState;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.notFound;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.invalidArgument;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthorized;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthenticated;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.error;} })
                .build());
            structBuilder = new StructValueBuilder(FoundationLoadBalancersInternalDefinitions.__updateInput, converter);
            structBuilder.addStructField("foundation_load_balancer",
                    foundationLoadBalancer);
            // Update's body field is named "spec", as in __updateInput, even though the value is
            // an UpdateSpec.
            structBuilder.addStructField("spec",
                    spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig ctx) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(ctx);
        }
    }

    public DeleteInvocation delete(
            String foundationLoadBalancer) {
        return new DeleteInvocationImpl(foundationLoadBalancer);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String foundationLoadBalancer) {
            // Delete declares only four errors: notFound, unauthorized, unauthenticated and error.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                FoundationLoadBalancersInternalDefinitions.__deleteInput,
                FoundationLoadBalancersInternalDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.notFound;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthorized;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.unauthenticated;} })
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return StructDefinitions.error;} })
                .build());
            // Only the identifier is added, because __deleteInput has no other field and the
            // DELETE request has no body.
            structBuilder = new StructValueBuilder(FoundationLoadBalancersInternalDefinitions.__deleteInput, converter);
            structBuilder.addStructField("foundation_load_balancer",
                    foundationLoadBalancer);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                InvocationConfig ctx) {
            // The future completes with no value once the delete call finishes.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(ctx);
        }
    }

    /**
     * T is the Java type the future is completed with. Each invocation class picks the T that
     * matches its output type: CreateResult for create and Void for the other three.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(
                StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig ctx) {
            // The callback from AsyncCallbackFactory completes res when the reply or error
            // arrives. invokeMethodAsync is handed the callback rather than returning the result,
            // and the caller gets res wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T> ();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task variant calls the "$task" method identifier.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The immediate reply is expected as a string, so StringType replaces the real output
            // type in the call. getTaskCallback receives the real output type so that it can build
            // the Task<T> it completes res with.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
