/*
 * Client-side binding for the com.vmware.content.security_policies interface, which has a single
 * list operation. Calling list() builds a ListInvocationImpl. Its constructor packs the method
 * identifiers, the input and output struct types and two declared error types into a
 * StubParameters object, and prepares an input builder with no fields. Nothing is sent until
 * invoke is called. invoke hands the parameters and the builder to an Invoker, which dispatches
 * through the inherited invokeMethodAsync and returns a CompletionStageFuture around a
 * CompletableFuture that the callback is built on.
 */
package com.vmware.content;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SecurityPoliciesStub extends Stub implements SecurityPolicies {

    /**
     * The interface identifier goes to the superclass; the method identifiers below are built from
     * the inherited ifaceId, so "list" and "list$task" are both scoped to security_policies.
     */
    public SecurityPoliciesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.content.security_policies"), config);
    }

    /**
     * Delegates to the three-argument constructor with a null TypeConverter.
     */
    public SecurityPoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a new invocation that has not been sent; the request goes out only when
     * invoke is called on it.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Holds the call metadata and the input builder for one list request; both are set once in the
     * constructor and reused by every invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), // method id of synchronous method
                new MethodIdentifier(ifaceId, "list$task"), // method id of task method
                SecurityPoliciesDefinitions.__listInput, // input type
                SecurityPoliciesDefinitions.__listOutput, // output type
                Arrays.asList(
                    new TypeReference<StructType>() {
                        // The TypeReference wrapper means StructDefinitions.error is read only
                        // when resolve is called, not when this invocation is built; the same
                        // holds for unauthenticated below.
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                        return StructDefinitions.unauthenticated;
                        }
                    }
                ) // set of error types
            );

            // list takes no arguments, so the builder is created for __listInput with no fields
            // added.
            this.structBuilder = new StructValueBuilder(SecurityPoliciesDefinitions.__listInput,
                converter);
        }

        /**
         * The no-argument form is invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<List<Info>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<List<Info>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but gets this invocation's own parameters and
            // builder, so calling invoke twice sends the same input twice.
            return new Invoker<List<Info>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Dispatcher shared by the invocation classes; T is the result type the caller expects, and
     * nothing here checks it against the output type in the StubParameters.
     */
    private class Invoker <T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            final CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, so the outcome of the remote call reaches the
            // caller through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the synchronous method id; the error types go along so the call knows which
            // error structs list may report.
            invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );
            // res is wrapped so the caller receives the binding's CompletionStageFuture type
            // rather than the raw CompletableFuture.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res
                = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());

            invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getErrorTypes(),
                invocationConfig,
                asyncCallback
            );

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
