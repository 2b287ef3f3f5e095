/*
 * Client-side stub for the hostd debugging service. Each Hostd method returns an invocation object
 * that packs its arguments into a StructValueBuilder typed by the matching HostdDefinitions input
 * definition, and nothing is sent until invoke is called on it. All four invocation classes hand
 * their parameters to the shared Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture completed by a callback. The interface
 * identifier built in the constructor is the shared state from which every method identifier is
 * derived.
 */
package com.vmware.esx.debugging;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class HostdStub extends Stub implements Hostd {

    /**
     * Constructor for Vapi client API stubs.
     *
     * @param provider Implementation of vAPI runtime and takes care of invocation, marshalling etc. Mandatory.
     * @param converter Type converter to be used; may be null.
     * @param config Configuration required by various modules used for client API stubs. Mandatory.
     */
    public HostdStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The service identifier constant reaches this class through Hostd from HostdTypes; the
        // resulting interface identifier and the converter are what the invocation classes below
        // read as ifaceId and converter.
        super(provider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Constructor for Vapi client API stubs.
     *
     * @param provider Implementation of vAPI runtime and takes care of invocation, marshalling etc. Mandatory.
     * @param config Configuration required by various modules used for client API stubs. Mandatory.
     */
    public HostdStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null converter, which the other constructor documents as allowed.
        this(provider, null, config);
    }

    @Override
    public Hostd.RunCommandInvocation runCommand(String binary, List<String> args) {
        // Only captures the arguments; each later invoke call on the returned object sends a new
        // request built from the same structBuilder.
        return new RunCommandInvocationImpl(binary, args);
    }

    private class RunCommandInvocationImpl implements Hostd.RunCommandInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private RunCommandInvocationImpl(String binary, List<String> args) {

            // Pairs the plain method id with its "$task" variant, which only Invoker.invokeTask
            // uses; the throws clause is built with no error types added.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "run_command"),
                new MethodIdentifier(ifaceId, "run_command$task"),
                HostdDefinitions.__runCommandInput, HostdDefinitions.__runCommandOutput, 
                new ThrowsClauseBuilder()
                .build());
            // The builder is typed by the input definition, so the field names added below must
            // match that definition's field names.
            structBuilder = new StructValueBuilder(HostdDefinitions.__runCommandInput, converter);

            structBuilder.addStructField("binary", binary);
            structBuilder.addStructField("args", args);
        }

        public CompletionStageFuture<HostdTypes.CommandResult> invoke() {
            // Both overloads end in the configurable form, with null passed when the caller gives
            // no InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<HostdTypes.CommandResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call, so repeated invokes share no callback or future.
            return new Invoker<HostdTypes.CommandResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Hostd.SetPreferenceOptionInvocation setPreferenceOption(String key, String value) {
        return new SetPreferenceOptionInvocationImpl(key, value);
    }

    private class SetPreferenceOptionInvocationImpl implements Hostd.SetPreferenceOptionInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetPreferenceOptionInvocationImpl(String key, String value) {

            // Same layout as run_command: plain and "$task" method ids, input and output
            // definitions, empty throws clause.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set_preference_option"),
                new MethodIdentifier(ifaceId, "set_preference_option$task"),
                HostdDefinitions.__setPreferenceOptionInput, HostdDefinitions.__setPreferenceOptionOutput, 
                new ThrowsClauseBuilder()
                .build());
            structBuilder = new StructValueBuilder(HostdDefinitions.__setPreferenceOptionInput, converter);

            // Field names "key" and "value" must match the set_preference_option input definition.
            structBuilder.addStructField("key", key);
            structBuilder.addStructField("value", value);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: the future only signals completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Hostd.StartModeOperationInvocation startModeOperation() {
        return new StartModeOperationInvocationImpl();
    }

    private class StartModeOperationInvocationImpl implements Hostd.StartModeOperationInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StartModeOperationInvocationImpl() {

            // The operation takes no arguments, so only the identifiers and definitions are
            // prepared here.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "start_mode_operation"),
                new MethodIdentifier(ifaceId, "start_mode_operation$task"),
                HostdDefinitions.__startModeOperationInput, HostdDefinitions.__startModeOperationOutput, 
                new ThrowsClauseBuilder()
                .build());
            // No fields are added, but the builder still carries the input definition that
            // invokeMethodAsync receives.
            structBuilder = new StructValueBuilder(HostdDefinitions.__startModeOperationInput, converter);

        }

        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // Per the Hostd documentation, the String result is the identifier that
            // endModeOperation later expects.
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public Hostd.EndModeOperationInvocation endModeOperation(String id) {
        return new EndModeOperationInvocationImpl(id);
    }

    private class EndModeOperationInvocationImpl implements Hostd.EndModeOperationInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private EndModeOperationInvocationImpl(String id) {

            // Same layout as the other invocations, keyed to end_mode_operation.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "end_mode_operation"),
                new MethodIdentifier(ifaceId, "end_mode_operation$task"),
                HostdDefinitions.__endModeOperationInput, HostdDefinitions.__endModeOperationOutput, 
                new ThrowsClauseBuilder()
                .build());
            structBuilder = new StructValueBuilder(HostdDefinitions.__endModeOperationInput, converter);

            // The id is meant to be the value returned by a prior startModeOperation invocation.
            structBuilder.addStructField("id", id);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Holds one invocation's parameters and builder and turns them into an asynchronous call with
     * either a plain or a task result.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the future handed to the caller; it is completed only through asyncCallback.
            CompletableFuture<T> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // The method id, input and output definitions and throws clause all come from the
            // StubParameters built by the invocation class.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The caller gets a CompletionStageFuture wrapping res rather than res itself.
            return new CompletionStageFuture<T>(res);
        }
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The real output definition goes to getTaskCallback, which completes res with a Task
            // of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The immediate output is declared as a StringType here, not the operation's own
            // output definition.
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
