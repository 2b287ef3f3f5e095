/*
 * Implements the Associations query operation on top of the generic Stub. A call to query()
 * returns a fresh builder whose constructor gathers the method identifiers, the input and output
 * types and the three error types the call can raise; spec and iterate then store their arguments
 * in a StructValueBuilder. invoke hands that builder to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that the callback completes. If invoke is called more
 * than once on the same invocation, the same builder is reused as it stands.
 */
package com.vmware.vcenter.internal.tagging.plugin;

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

public class AssociationsStub extends Stub implements Associations {

    /**
     * The interface identifier is fixed here, so callers supply only the provider, converter and
     * configuration.
     */
    public AssociationsStub(
        ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.internal.tagging.plugin.associations"), config);
    }

    /**
     * Delegates to the full constructor with a null TypeConverter.
     */
    public AssociationsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider,null,config);
    }
        

    /**
     * Each call returns a new invocation, so parameters set on one builder never reach another.
     */
    public QueryInvocation query() {
        return new QueryInvocationImpl();
    }

    private class QueryInvocationImpl implements QueryInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Pairs the plain query method id with query$task, which only invokeTask uses. It also
         * declares invalidArgument, unauthenticated and unauthorized as the possible errors, each
         * as a lazy TypeReference with an empty Integer array.
         */
        private QueryInvocationImpl(){
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "query"),
                new MethodIdentifier(ifaceId, "query$task"),
                AssociationsDefinitions.__queryInput, AssociationsDefinitions.__queryOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0]).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0]).build());
            // The builder is typed by the operation's input struct, whose fields are spec and
            // iterate.
            structBuilder = new StructValueBuilder(AssociationsDefinitions.__queryInput, converter);
        }

        public QueryInvocation spec(com.vmware.vcenter.internal.tagging.plugin.AssociationsTypes.QuerySpec spec) {
            // Returns this, so spec and iterate can be chained in either order before invoke.
            structBuilder.addStructField("spec", spec);
            return this;
        }
        
        public QueryInvocation iterate(com.vmware.vcenter.internal.tagging.plugin.AssociationsTypes.IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }
            

        /**
         * Equivalent to invoke with a null configuration.
         */
        public CompletionStageFuture<Result> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Result> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created for each call but shares this invocation's builder, so spec
            // or iterate calls made afterwards change what a repeated invoke sends.
            return new Invoker<Result>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The callback completes res when the asynchronous call finishes. The method itself
         * returns at once, with res wrapped in a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * For the task variant the immediate reply is read as a string. The real output type goes
         * to getTaskCallback instead, which produces the Task<T> that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                                                  stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
