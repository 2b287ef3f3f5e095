/*
 * Exposes two remote operations, set and get, for a cluster's algorithm parameters, and routes
 * each incoming call to an AlgoParameterProvider that answers asynchronously. Each operation is an
 * inner ApiMethodSkeleton subclass whose constructor takes its input, output and error types from
 * AlgoParameterDefinitions. The outer constructor stores the provider and registers both methods.
 * On a call, doInvoke unpacks the request struct into Java values with the shared type converter.
 * It then hands them to the provider with an AsyncContextImpl that wraps the caller's AsyncHandle,
 * so the result or error is delivered when the provider completes that context.
 */
package com.vmware.vcenter.cluster.edrs;

import java.util.Arrays;

public class AlgoParameterApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    // Reference to implementation
    private AlgoParameterProvider impl;

    /**
     * Binds the "set" operation, which declares three errors in this order: the generic error,
     * notFound and unauthorized.
     */
    private class SetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public SetApiMethod() {
            // getIdentifier and getTypeConverter read state that the outer super(...) call sets
            // up, so these method objects are only built in the outer constructor after that call.
            super(AlgoParameterApiInterface.this.getIdentifier(), "set",
                  AlgoParameterDefinitions.__setInput, AlgoParameterDefinitions.__setOutput,
                  AlgoParameterApiInterface.this.getTypeConverter(), Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

                    @Override
                    public final com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

                    @Override
                    public final com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

                    @Override
                    public final com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns without producing a result itself: the void output reaches asyncHandle only when
         * the provider completes the AsyncContextImpl built below.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Create struct value extractor for input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, AlgoParameterDefinitions.__setInput,
                            AlgoParameterApiInterface.this.getTypeConverter());

            // Extract method input parameters.
            String cluster = (String) extr.valueForField("cluster");
            // cluster is declared as an ID type in __setInput and arrives as a String; params is
            // converted into the Param binding class, and each of its fields may be absent.
            AlgoParameterTypes.Param params = (AlgoParameterTypes.Param) extr.valueForField("params");

            // Call method on implementation class
            AlgoParameterApiInterface.this.impl.set(cluster, params, (com.vmware.vapi.bindings.server.AsyncContext<Void>) new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(AlgoParameterApiInterface.this.getTypeConverter(), AlgoParameterDefinitions.__setOutput, invocationContext, asyncHandle, this));

        }
    }

    /**
     * Binds the "get" operation; unlike set it declares only notFound and unauthorized as errors.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(AlgoParameterApiInterface.this.getIdentifier(), "get",
                  AlgoParameterDefinitions.__getInput, AlgoParameterDefinitions.__getOutput,
                  AlgoParameterApiInterface.this.getTypeConverter(), Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

                    @Override
                    public final com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }

                },
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){

                    @Override
                    public final com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }

                }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The AsyncContextImpl is built with __getOutput, so the Param the provider completes it
         * with can be converted back into a wire struct for asyncHandle.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Create struct value extractor for input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, AlgoParameterDefinitions.__getInput,
                            AlgoParameterApiInterface.this.getTypeConverter());

            // Extract method input parameters.
            String cluster = (String) extr.valueForField("cluster");

            // Call method on implementation class
            AlgoParameterApiInterface.this.impl.get(cluster, (com.vmware.vapi.bindings.server.AsyncContext<AlgoParameterTypes.Param>) new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(AlgoParameterApiInterface.this.getTypeConverter(), AlgoParameterDefinitions.__getOutput, invocationContext, asyncHandle, this));

        }
    }

    public AlgoParameterApiInterface() {
        // Passes a null class, so the choice of implementation is left to createImplInstance,
        // which also receives the class name string in the next constructor.
        this((Class<? extends AlgoParameterProvider>) null);
    }

    public AlgoParameterApiInterface(Class<? extends AlgoParameterProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.cluster.edrs.impl.AlgoParameterImpl", AlgoParameterProvider.class));
    }

    public AlgoParameterApiInterface(AlgoParameterProvider impl) {
        // Creates its own TypeConverterImpl; use the two-argument constructor to share one
        // converter.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    public AlgoParameterApiInterface(AlgoParameterProvider impl,
                                     com.vmware.vapi.internal.bindings.TypeConverter converter) {

        super("com.vmware.vcenter.cluster.edrs.algo_parameter", converter);

        // Both doInvoke methods dereference impl without further checks, so it is checked here,
        // before any method is registered.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
    }
}
