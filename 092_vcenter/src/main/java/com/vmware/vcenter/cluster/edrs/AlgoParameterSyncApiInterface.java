/*
 * Exposes the same set and get operations as the asynchronous skeleton, but calls an
 * AlgoParameterSyncProvider that returns on the calling thread. It reuses the inputs, outputs and
 * error lists from AlgoParameterDefinitions, so both skeletons have the same wire contract. Each
 * doInvoke unpacks the request, calls the provider and completes the AsyncHandle itself before
 * returning. A normal return becomes a result value. A RuntimeException from the provider, or from
 * converting the get result, becomes an error value through toErrorValue.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

public class AlgoParameterSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    // Reference to implementation
    private AlgoParameterSyncProvider impl;

    /**
     * Declares error, notFound and unauthorized for set, the same list and order as the async
     * skeleton.
     */
    private class SetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public SetApiMethod() {
            super(AlgoParameterSyncApiInterface.this.getIdentifier(), "set",
                  AlgoParameterDefinitions.__setInput, AlgoParameterDefinitions.__setOutput,
                  AlgoParameterSyncApiInterface.this.getTypeConverter(), Arrays.<com.vmware.vapi.bindings.type.Type>asList(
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
         * Unlike the async variant, this method sets the result itself before it returns, so
         * asyncHandle is complete once doInvoke ends normally.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Create struct value extractor for input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, AlgoParameterDefinitions.__setInput,
                            AlgoParameterSyncApiInterface.this.getTypeConverter());

            // Extract method input parameters.
            String cluster = (String) extr.valueForField("cluster");
            // Both values are Java types by now: the cluster ID as a String and params as the
            // Param binding class.
            AlgoParameterTypes.Param params = (AlgoParameterTypes.Param) extr.valueForField("params");

            // Call method on implementation class
            try {
                // Passes the InvocationContext itself rather than an AsyncContext, so this call
                // blocks until the provider returns.
                AlgoParameterSyncApiInterface.this.impl.set(cluster, params, invocationContext);
                // set returns nothing, so success is reported with the VoidValue singleton,
                // matching the VoidType of __setOutput.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; anything else thrown leaves doInvoke without a
                // result being set on asyncHandle.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }

        }
    }

    /**
     * get declares only notFound and unauthorized, not the generic error that set also lists.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(AlgoParameterSyncApiInterface.this.getIdentifier(), "get",
                  AlgoParameterDefinitions.__getInput, AlgoParameterDefinitions.__getOutput,
                  AlgoParameterSyncApiInterface.this.getTypeConverter(), Arrays.<com.vmware.vapi.bindings.type.Type>asList(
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
         * Unlike set, the value the provider returns has to be converted to its wire form before
         * it goes to asyncHandle.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {

            // Create struct value extractor for input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor
                    extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, AlgoParameterDefinitions.__getInput,
                            AlgoParameterSyncApiInterface.this.getTypeConverter());

            // Extract method input parameters.
            String cluster = (String) extr.valueForField("cluster");

            // Call method on implementation class
            try {
                // The provider call and the conversion of its Param into a struct value are both
                // inside the try, so a RuntimeException from either gives an error result. The
                // conversion uses __getOutput and a ConversionContext built from the caller's
                // execution context.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                        AlgoParameterSyncApiInterface.this.getTypeConverter().convertToVapi(
                        AlgoParameterSyncApiInterface.this.impl.get(cluster, invocationContext),
                        AlgoParameterDefinitions.__getOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Same handling as in set: the exception and the caller's execution context go to
                // toErrorValue, and the error value becomes the method result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }

        }
    }

    public AlgoParameterSyncApiInterface() {
        // With a null class, createImplInstance picks the implementation; the class name string it
        // receives is the same one the async skeleton passes.
        this((Class<? extends AlgoParameterSyncProvider>) null);
    }

    public AlgoParameterSyncApiInterface(Class<? extends AlgoParameterSyncProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.cluster.edrs.impl.AlgoParameterImpl", AlgoParameterSyncProvider.class));
    }

    public AlgoParameterSyncApiInterface(AlgoParameterSyncProvider impl) {
        // Creates its own TypeConverterImpl; use the two-argument constructor to supply a shared
        // converter.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    public AlgoParameterSyncApiInterface(AlgoParameterSyncProvider impl,
                                         com.vmware.vapi.internal.bindings.TypeConverter converter) {

        // Uses the same interface identifier as the async skeleton; the method objects read it
        // back through getIdentifier in their constructors.
        super("com.vmware.vcenter.cluster.edrs.algo_parameter", converter);

        // The doInvoke methods call impl directly, so it is checked here, before it is stored and
        // before the method objects, which hold this outer instance, are registered.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
    }
}
