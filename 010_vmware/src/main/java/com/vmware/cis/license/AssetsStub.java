package com.vmware.cis.license;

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
 * Assets is a service containing operations for retrieving information about an
 * asset. This class implements the methods for the <em>assets</em>
 * service.
 */
public class AssetsStub extends Stub implements Assets{


    /**
     * Constructor
     * @param apiProvider {@link com.vmware.vapi.core.ApiProvider} This
     *    parameter is a request chain which implements the low level
     *    functionality of the binding runtime.
     * @param converter {@link com.vmware.vapi.internal.bindings.TypeConverter} The
     *    TypeConverter instance is used for converting objects to
     *    {@link com.vmware.vapi.data.DataValue} instances and for converting
     *    DataValue instances into objects.
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase}
     *    instance that stores the stub level configuration parameters
     */
    public AssetsStub(ApiProvider apiProvider, TypeConverter converter,
                                    StubConfigurationBase config) {

        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.cis.license.assets"), config);
    }

    /**
     * Constructor
     * @param apiProvider {@link com.vmware.vapi.core.ApiProvider} This
     *    parameter is a request chain which implements the low level
     *    functionality of the binding runtime.
     * @param config {@link com.vmware.vapi.bindings.StubConfigurationBase}
     *    instance that stores the stub level configuration parameters
     */
    public AssetsStub(ApiProvider apiProvider,
                                    StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * No check happens here. The asset is stored in the input struct as given and is sent only
     * when invoke runs.
     */
    public Assets.GetInvocation get(String asset) {
        return new GetInvocationImpl(asset);
    }

// =====================================================================
//  INVOCATION CLASSES
// =====================================================================

    /**
     * GetInvocationImpl invocation class
     */
    private class GetInvocationImpl implements Assets.GetInvocation {

        /**
         * Both fields are set once in the constructor, and every invoke on this object reuses
         * them.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String asset) {

            // get$task is the task-returning variant of get. The plain invoke path below uses only
            // the get identifier.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,"get"),
                new MethodIdentifier(ifaceId,"get$task"),
                AssetsDefinitions.__getInput,
                AssetsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>(){
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>(){
                        public StructType resolve(){
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new Integer[0])
                    .build()
            );
            // This uses the converter handed to the enclosing stub. With the two-argument
            // constructor, that converter is null.
            structBuilder = new StructValueBuilder(AssetsDefinitions.__getInput, converter );
            // The field name must equal the key declared in AssetsDefinitions.__getInput, or the
            // struct will not match the operation's input type.
            structBuilder.addStructField("asset", asset);

        }

        /**
         * Execute the operation
         * @return {@link AssetsTypes.Info Info} class instance of the asset information.
         * @throws com.vmware.vapi.std.errors.InvalidArgument
         * @throws com.vmware.vapi.std.errors.Unauthenticated
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * @throws com.vmware.vapi.std.errors.NotFound
         * @throws com.vmware.vapi.std.errors.Error
         */
        public CompletionStageFuture<Info> invoke() {
            // Passing null means no per-call configuration is supplied.
            return invoke(null);
        }

        /**
         * Execute the operation
         * @param invocationConfig Configuration for this invocation 
         * @return {@link AssetsTypes.Info Info} class instance of the asset information.
         * @throws com.vmware.vapi.std.errors.InvalidArgument
         * @throws com.vmware.vapi.std.errors.Unauthenticated
         * @throws com.vmware.vapi.std.errors.Unauthorized
         * @throws com.vmware.vapi.std.errors.NotFound
         * @throws com.vmware.vapi.std.errors.Error
         */
        public CompletionStageFuture<AssetsTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but the same builder and parameters are passed in,
            // so repeated invokes send the same asset.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker for method invocations.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {


            // The returned future starts incomplete. Only the callback built from it completes it,
            // with either the result or one of the declared errors.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback =
                            AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is given the callback instead of returning a result, and this
            // method does not wait for the outcome.
            invokeMethodAsync(
                        stubParameters.getMethodId(), structBuilder, invocationConfig,
                        stubParameters.getInputType(), stubParameters.getOutputType(),
                        stubParameters.getThrowsClause(), asyncCallback
                    );
            // This wraps the same future the callback completes, so callers see the outcome of the
            // request.
            return new CompletionStageFuture(res);

        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {


            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                            AsyncCallbackFactory.getTaskCallback(
                                res, stubParameters.getOutputType());
            invokeMethodAsync(
                        stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                        stubParameters.getInputType(), new StringType(),
                        stubParameters.getThrowsClause(), asyncCallback
                    );
            return new CompletionStageFuture(res);

        }

    }
}
