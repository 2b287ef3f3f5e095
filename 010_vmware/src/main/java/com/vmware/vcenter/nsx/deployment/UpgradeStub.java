package com.vmware.vcenter.nsx.deployment;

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
 * The ``Upgrade`` interface provides methods to orchestrate NSX upgrade.
 * This needs to be called to do the pre-upgrade checks, pause, resume or
 * start NSX upgrade.
 */
public class UpgradeStub extends Stub implements Upgrade {

    /**
     * Every MethodIdentifier in this stub is built from ifaceId, so this interface name decides
     * which service check, start, pause, resume and get reach.
     */
    public UpgradeStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.nsx.deployment.upgrade"),
                config);
    }

    /**
     * Passes a null type converter; what null means is left to the Stub base class.
     */
    public UpgradeStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider,
                null,
                config
        );
    }

    /**
     * Each operation returns a new builder per call, so invocations never share input state.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #get()} method invocations.
     */
    private class GetInvocationImpl implements GetInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       /**
        * get declares unauthenticated, notAllowedInCurrentState and the generic error as its
        * possible failures.
        */
       private GetInvocationImpl() {
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "get"),
               new MethodIdentifier(ifaceId, "get$task"),
               UpgradeDefinitions.__getInput,
               UpgradeDefinitions.__getOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           // No parameters, so the input is an empty structure of the __getInput type.
           structBuilder = new StructValueBuilder(UpgradeDefinitions.__getInput,
                 converter);

       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes with the result
         *         of the execution, or exceptionally on failure.
         */
        public CompletionStageFuture<Info> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes with the result
         *         of the execution, or exceptionally on failure.
         */
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig ) {

            // A new Invoker per call; the struct builder is reused if the same builder is invoked
            // again.
            return new Invoker<Info>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public CheckInvocation check() {
        return new CheckInvocationImpl();
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #check()} method invocations.
     */
    private class CheckInvocationImpl implements CheckInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       /**
        * check is the only operation here besides start that also declares notFound.
        */
       private CheckInvocationImpl() {
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "check"),
               new MethodIdentifier(ifaceId, "check$task"),
               UpgradeDefinitions.__checkInput,
               UpgradeDefinitions.__checkOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           // No parameters; the input is an empty structure of the __checkInput type.
           structBuilder = new StructValueBuilder(UpgradeDefinitions.__checkInput,
                 converter);

       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig ) {

            // The result type is Void, so the future carries no value and only signals completion
            // or failure.
            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public StartInvocation start(UpgradeTypes.UpgradeSpec spec) {
        return new StartInvocationImpl(spec);
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #start(UpgradeTypes.UpgradeSpec)} method invocations.
     */
    private class StartInvocationImpl implements StartInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       /**
        * start declares the widest error set: invalidArgument and alreadyInDesiredState join
        * unauthenticated, notAllowedInCurrentState, notFound and error. This is the only operation
        * that takes input.
        */
       private StartInvocationImpl(
               UpgradeTypes.UpgradeSpec spec ) {
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "start"),
               new MethodIdentifier(ifaceId, "start$task"),
               UpgradeDefinitions.__startInput,
               UpgradeDefinitions.__startOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           structBuilder = new StructValueBuilder(UpgradeDefinitions.__startInput,
                 converter);

             // The name "spec" must match the parameter name in __startInput. The spec is added as
             // given, with no null check here.
             structBuilder.addStructField("spec", spec);
       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig ) {

            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PauseInvocation pause() {
        return new PauseInvocationImpl();
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #pause()} method invocations.
     */
    private class PauseInvocationImpl implements PauseInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       private PauseInvocationImpl() {
           // pause declares alreadyInDesiredState in addition to the errors resume declares.
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "pause"),
               new MethodIdentifier(ifaceId, "pause$task"),
               UpgradeDefinitions.__pauseInput,
               UpgradeDefinitions.__pauseOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           structBuilder = new StructValueBuilder(UpgradeDefinitions.__pauseInput,
                 converter);

       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig ) {

            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ResumeInvocation resume() {
        return new ResumeInvocationImpl();
    }

    /*
     * Invocation builder which constructs the input to be passed
     * to {@link #resume()} method invocations.
     */
    private class ResumeInvocationImpl implements ResumeInvocation  {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

       private ResumeInvocationImpl() {
           // resume declares only unauthenticated, notAllowedInCurrentState and the generic error.
           stubParameters = new StubParameters(
               new MethodIdentifier(ifaceId, "resume"),
               new MethodIdentifier(ifaceId, "resume$task"),
               UpgradeDefinitions.__resumeInput,
               UpgradeDefinitions.__resumeOutput,
               new ThrowsClauseBuilder()

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                           }
                       })

                       .add(new TypeReference<StructType>() {

                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       })

                       .build()
           );
           structBuilder = new StructValueBuilder(UpgradeDefinitions.__resumeInput,
                 converter);

       }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        /**
         * Executes the request constructed based on this builder.
         *
         * @return a completion stage future which completes when the
         *         execution is done, or exceptionally on failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig ) {

            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }
    }

    /*
     * Inner helper class which utilize stub parameters to construct the
     * specified method types and execute the operation.
     */
    private class Invoker<T > {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                 StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; res is completed later through the callback, with the result or
         * exceptionally with one of the declared errors.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                    .getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

           return new CompletionStageFuture<T>(res);
        }

        /**
         * The "$task" method answers with a string, hence StringType as its output type. The task
         * callback uses the real output type to give the finished Task a typed result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

           return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
