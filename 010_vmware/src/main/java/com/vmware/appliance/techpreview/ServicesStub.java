/*
 * Client-side implementation of the services interface that turns list, stop and restart calls
 * into asynchronous remote method calls. Each public method returns a new invocation object whose
 * constructor builds a StubParameters from the method identifiers, the input and output types in
 * ServicesDefinitions and the declared errors, and fills a StructValueBuilder with the arguments.
 * Calling invoke passes both to an Invoker, which starts the call through the inherited
 * invokeMethodAsync and returns a CompletionStageFuture completed by a callback. Nothing is sent
 * before invoke, and all method identifiers are built from the interface identifier fixed in the
 * constructor.
 */
package com.vmware.appliance.techpreview;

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

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The ``com.vmware.appliance.techpreview.services`` interface provides methods
 * for managing services for VMware Appliance. The class defines the following
 * methods:
 * <ul>
 * <li>{@code list}: Operation that lists services installed.</li>
 * <li>{@code restart}: Operation that restarts a service.</li>
 * <li>{@code stop}: Operation that stops a service.</li>
 * </ul>
 */
public class ServicesStub extends Stub implements Services {

    /**
     * This interface identifier becomes ifaceId, the parent of the "list", "stop" and "restart"
     * method identifiers and their "$task" variants.
     */
    public ServicesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.techpreview.services"), config);
    }

    /**
     * Delegates with a null TypeConverter; what the base class does with it is decided there.
     */
    public ServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Creates the invocation only; the listing request is made when invoke is called.
     */
    public Services.ListInvocation list () {
        return new ListInvocationImpl();
    }


    private class ListInvocationImpl implements Services.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private ListInvocationImpl() {
            // list declares only the generic error struct, supplied through resolve, as do stop
            // and restart.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "list"), 
                    new MethodIdentifier(ifaceId,"list$task"), 
                    ServicesDefinitions.__listInput, 
                    ServicesDefinitions.__listOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[0])
                        .build());
            // No fields are added because the list input struct defines none.
            this.structBuilder = new StructValueBuilder(
                    ServicesDefinitions.__listInput, ServicesStub.this.converter);
        }

        public CompletionStageFuture<List<ServicesTypes.ServiceInfo>> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<List<ServicesTypes.ServiceInfo>> invoke(InvocationConfig invocationConfig) {
            // T is a list of ServiceInfo, matching the list output type defined as a list of
            // serviceInfo structs.
            return new Invoker<List<ServicesTypes.ServiceInfo>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Captures the service name and timeout; no request is made until invoke is called.
     */
    public Services.StopInvocation stop (String name, long timeout) {
        return new StopInvocationImpl(name, timeout);
    }


    private class StopInvocationImpl implements Services.StopInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private StopInvocationImpl(String name, long timeout) {
            // Each invocation builds its own StubParameters, pairing "stop" with "stop$task";
            // invoke uses the plain id, and only Invoker.invokeTask reads the task id.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "stop"), 
                    new MethodIdentifier(ifaceId,"stop$task"), 
                    ServicesDefinitions.__stopInput, 
                    ServicesDefinitions.__stopOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[0])
                        .build());
            this.structBuilder = new StructValueBuilder(
                    ServicesDefinitions.__stopInput, ServicesStub.this.converter);
            // The keys "name" and "timeout" match the two fields of the stop input struct, where
            // timeout is typed as an integer and name also fills the {name} part of the path.
            this.structBuilder.addStructField("name", name);
            this.structBuilder.addStructField("timeout", timeout);
        }

        public CompletionStageFuture<Void> invoke(){
            // Delegates with a null InvocationConfig so calls without per-call settings share one
            // path.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each call makes a new Invoker and future but reuses this builder, so repeated
            // invokes resend the same name and timeout.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Same arguments as stop; only the method identifier and definitions differ.
     */
    public Services.RestartInvocation restart (String name, long timeout) {
        return new RestartInvocationImpl(name, timeout);
    }


    private class RestartInvocationImpl implements Services.RestartInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private RestartInvocationImpl(String name, long timeout) {
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "restart"), 
                    new MethodIdentifier(ifaceId,"restart$task"), 
                    ServicesDefinitions.__restartInput, 
                    ServicesDefinitions.__restartOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[0])
                        .build());
            this.structBuilder = new StructValueBuilder(
                    ServicesDefinitions.__restartInput, ServicesStub.this.converter);
            // Fills the same two keys as stop, here against the restart input struct.
            this.structBuilder.addStructField("name", name);
            this.structBuilder.addStructField("timeout", timeout);
        }

        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Shared by the three invocation classes; T is the list of ServiceInfo for list and Void for
     * stop and restart, matching the stored output type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            // This future is completed only through the callback made from it, so results and
            // errors reach the caller solely via the CompletionStageFuture wrapping it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type and throws clause are passed with the builder so the reply can be
            // read against them as a value of type T or a declared error struct.
            invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant calls the "$task" id and expects a String back, while the real
            // output type goes to the task callback so the resulting Task still carries a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType()); 
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(), 
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
