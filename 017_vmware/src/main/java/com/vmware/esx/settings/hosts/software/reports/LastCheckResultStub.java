/*
 * Client-side stub that turns a call to get(host) into an asynchronous remote call on the
 * last_check_result interface. get only packages its argument. GetInvocationImpl records the
 * method identifiers, the input and output definitions and five error types in StubParameters, and
 * puts host into a struct builder. Nothing is sent until invoke is called. Then an Invoker passes
 * these to the inherited invokeMethodAsync and wraps a CompletableFuture that its callback fills
 * in.
 */
package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class LastCheckResultStub extends Stub implements LastCheckResult {

    /**
     * Binds this stub to the fixed last_check_result interface name, using the given provider and
     * converter.
     */
    public LastCheckResultStub(ApiProvider provider,
                 TypeConverter converter,
                 StubConfigurationBase config) {
        super(provider, converter,
                new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.reports.last_check_result"), config);
    }

    public LastCheckResultStub(ApiProvider provider,
                  StubConfigurationBase config) {
        // Passes a null converter, so the base class handles the no-converter case.
        this(provider, null, config);
    }

    @Override
    public LastCheckResult.GetInvocation get(
            String host) {
        // Each call builds a fresh invocation object and sends no request yet.
        return new GetInvocationImpl(host);
    }

    private class GetInvocationImpl implements LastCheckResult.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
            String host) {
            // invoke uses "get" and invokeTask uses "get$task". Both pass this same list of error
            // types with the call.
            stubParameters = new StubParameters(
                   new MethodIdentifier(ifaceId, "get"),
                   new MethodIdentifier(ifaceId, "get$task"),
                   LastCheckResultDefinitions.__getInput,
                   LastCheckResultDefinitions.__getOutput,
                   Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           // The lookup is deferred. The error definition is read only when
                           // resolve is called, not when this list is built.
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.error;
                           }
                       },
                       new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           }
                       },
                       new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           }
                       },
                       new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                           }
                       },
                       new TypeReference<StructType>() {
                           @Override
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                           }
                       })
                   );
            // The host string is stored under the "host" field of the get input definition and
            // converted with the stub's converter.
            structBuilder = new StructValueBuilder(LastCheckResultDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "host",
                host);
        }

        public CompletionStageFuture<LastCheckResultTypes.CheckResult> invoke() {
            // Same as invoke with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<LastCheckResultTypes.CheckResult> invoke(
                InvocationConfig config) {
            // Every invoke makes a new Invoker, but each one shares this invocation's parameters
            // and builder, so repeated invokes send the same host.
            return new Invoker<LastCheckResultTypes.CheckResult>(stubParameters, structBuilder)
                .invoke(config);
        }
    }

    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is obtained for res, which links the remote call's outcome to the
            // future returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    config,
                    asyncCallback);
            // Returns at once. Callers wait on this future or chain from it instead of blocking
            // here.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task call's callback is typed on String, not T. The output type is passed along
            // with res to build the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Same inputs as invoke, except for the task method identifier.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    config,
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
