/*
 * Client-side implementation of the restore Job service that turns create, cancel and get into
 * invocation objects bound to the interface id "com.vmware.appliance.recovery.restore.job". Each
 * of those methods builds a fresh invocation holding a StubParameters (plain and "$task" method
 * ids, input and output types from JobDefinitions, and the error types) plus a StructValueBuilder
 * for the arguments. The remote call is made only when invoke runs. invoke hands both objects to a
 * new Invoker, which ties a CompletableFuture to an async callback, passes everything to the
 * inherited invokeMethodAsync and returns the future wrapped in a CompletionStageFuture. The
 * interface id and the converter are read from the Stub base class and shared by every invocation.
 */
package com.vmware.appliance.recovery.restore;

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

/**
 * API service for managing restore job data and state.
 */
public class JobStub extends Stub implements Job {

    /**
     * Fixes the interface id for this stub, and every MethodIdentifier below pairs the inherited
     * ifaceId with a method name. For example, create uses "create" for the plain call and
     * "create$task" for the task form.
     */
    public JobStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.appliance.recovery.restore.job"), config);
    }

    /**
     * Variant for callers without a TypeConverter: it forwards null as the converter to the
     * three-argument constructor.
     */
    public JobStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call returns a new invocation, so separate cancel() requests never share parameters or
     * builders.
     */
    public CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }

    /**
     * Invocation for the parameterless cancel operation. Its constructor fixes everything the call
     * needs, after which invoke can run with or without an InvocationConfig.
     */
    private class CancelInvocationImpl implements CancelInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CancelInvocationImpl() {
            // The error list holds only the generic Error struct, matching the one fault
            // documented for cancel. Each TypeReference reads StructDefinitions only when
            // resolve() is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"cancel"), 
                    new MethodIdentifier(ifaceId,"cancel$task"), 
                    JobDefinitions.__cancelInput, 
                    JobDefinitions.__cancelOutput, 
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                            }));
            // No fields are added, so the cancel input consists only of what
            // JobDefinitions.__cancelInput describes.
            this.structBuilder = new StructValueBuilder(JobDefinitions.__cancelInput, JobStub.this.converter);
        }

        @Override
        public CompletionStageFuture<ReturnResult> invoke() {
            // The no-argument form passes a null config, which the Invoker forwards unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ReturnResult> invoke(InvocationConfig config) {
            // A fresh Invoker and future are made on every call. Invoking the same object twice
            // therefore issues two calls that share this structBuilder.
            return new Invoker<ReturnResult>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * The RestoreRequest is captured when create is called, not when invoke runs; the invocation
     * constructor stores it in the builder.
     */
    public CreateInvocation create(RestoreRequest piece) {
        return new CreateInvocationImpl(piece);
    }

    private class CreateInvocationImpl implements CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(RestoreRequest piece) {
            // Error types are listed in the order of the faults documented on Job.create:
            // FeatureInUse, NotAllowedInCurrentState, then the generic Error.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"create"), 
                    new MethodIdentifier(ifaceId,"create$task"), 
                    JobDefinitions.__createInput, 
                    JobDefinitions.__createOutput, 
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.featureInUse; }
                            },
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }
                            },
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                            }));
            this.structBuilder = new StructValueBuilder(JobDefinitions.__createInput, JobStub.this.converter);
            // Places the request under the field name "piece" of the struct described by
            // JobDefinitions.__createInput, which the builder was created with one line earlier.
            this.structBuilder.addStructField("piece", piece);
        }

        @Override
        public CompletionStageFuture<RestoreJobStatus> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<RestoreJobStatus> invoke(InvocationConfig config) {
            // The result is a RestoreJobStatus, the same type get() yields, so starting a job and
            // polling it report state in one shape.
            return new Invoker<RestoreJobStatus>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Like cancel, get declares only the generic Error fault, and its input struct gets no
         * fields.
         */
        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"get"), 
                    new MethodIdentifier(ifaceId,"get$task"), 
                    JobDefinitions.__getInput, 
                    JobDefinitions.__getOutput, 
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                            }));
            this.structBuilder = new StructValueBuilder(JobDefinitions.__getInput, JobStub.this.converter);
        }

        @Override
        public CompletionStageFuture<RestoreJobStatus> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<RestoreJobStatus> invoke(InvocationConfig config) {
            return new Invoker<RestoreJobStatus>(this.stubParameters, this.structBuilder).invoke(config);
        }

    }

    /**
     * Shared by all three invocation types. It pairs one StubParameters with one
     * StructValueBuilder and issues the call through the outer stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParams, StructValueBuilder structBuilder) {
            this.stubParameters = stubParams;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created before the call so the callback from
            // AsyncCallbackFactory.getCallback can be bound to it. The caller gets this same
            // future back, wrapped, at the return.
            CompletableFuture <T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    this.stubParameters.getMethodId(), 
                    this.structBuilder, 
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getErrorTypes(), 
                    config, 
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture <Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                    res, 
                    this.stubParameters.getOutputType());
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), 
                    this.structBuilder, 
                    this.stubParameters.getInputType(), 
                    this.stubParameters.getOutputType(), 
                    this.stubParameters.getErrorTypes(), 
                    config, 
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
