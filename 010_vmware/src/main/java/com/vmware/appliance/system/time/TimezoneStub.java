/*
 * Client-side implementation of the timezone interface that turns each get or set call into an
 * asynchronous remote method call. Each public method returns a new invocation object whose
 * constructor records the method identifiers, input and output types and declared errors in a
 * StubParameters, and fills a StructValueBuilder with the call's arguments. Calling invoke on that
 * object passes both to an Invoker, which starts the call through the inherited invokeMethodAsync
 * and hands back a CompletionStageFuture that a callback completes. Nothing is sent until invoke
 * runs, and every method identifier is built from the interface identifier fixed in the
 * constructor.
 */
package com.vmware.appliance.system.time;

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
 * Interface methods for handling the system timezone in VMware Appliance The
 * class defines the following methods:
 * <ul>
 * <li>{@code get}: Operation to get the system timezone.</li>
 * <li>{@code set}: Operation to set the system timezone.</li>
 * </ul>
 */
public class TimezoneStub extends Stub implements Timezone {

    /**
     * The interface identifier given here is the ifaceId from which both invocation classes build
     * their MethodIdentifiers, so changing it re-targets get and set together.
     */
    public TimezoneStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.system.time.timezone"), config);
    }

    /**
     * Delegates with a null TypeConverter; how that null is handled is left to the base class.
     */
    public TimezoneStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only captures the name; no request is made until invoke is called on the returned object.
     */
    public Timezone.SetInvocation set (String name) {
        return new SetInvocationImpl(name);
    }


    private class SetInvocationImpl implements Timezone.SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private SetInvocationImpl(String name) {
            // Pairs the plain method id "set" with its "set$task" variant; invoke uses the plain
            // id, and only Invoker.invokeTask reads the task id.
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "set"), 
                    new MethodIdentifier(ifaceId,"set$task"), 
                    TimezoneDefinitions.__setInput, 
                    TimezoneDefinitions.__setOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // set declares two error structs, invalid argument and the generic
                            // error, while get declares only the generic one; each is supplied
                            // through resolve rather than passed directly.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }, new Integer[0])
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[0])
                        .build());
            // The builder is shaped by the set input type and uses the stub's inherited converter
            // to turn the Java string into a data value stored under the key "name".
            this.structBuilder = new StructValueBuilder(
                    TimezoneDefinitions.__setInput, TimezoneStub.this.converter);
            this.structBuilder.addStructField("name", name);
        }

        /**
         * Delegates with a null InvocationConfig, so a call without per-call settings goes down
         * the same path.
         */
        public CompletionStageFuture<Void> invoke(){
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker and a new future but reuses this object's builder, so
         * invoking twice sends the same name twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Takes no arguments, so the returned object carries only the method identifiers and types.
     */
    public Timezone.GetInvocation get () {
        return new GetInvocationImpl();
    }


    private class GetInvocationImpl implements Timezone.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(
                    ifaceId, "get"), 
                    new MethodIdentifier(ifaceId,"get$task"), 
                    TimezoneDefinitions.__getInput, 
                    TimezoneDefinitions.__getOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }, new Integer[0])
                        .build());
            // No fields are added, so the get request carries no caller-supplied values.
            this.structBuilder = new StructValueBuilder(
                    TimezoneDefinitions.__getInput, TimezoneStub.this.converter);
        }

        public CompletionStageFuture<String> invoke(){
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // T is String here, so the completed future holds the timezone name returned by the
            // call.
            return new Invoker<String>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Shared by both invocation classes; T is Void for set and String for get, matching the output
     * type each stores in its StubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            // This future is completed only by the callback made from it, so the caller sees the
            // result or error solely through the CompletionStageFuture wrapping it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The output type and throws clause go along with the builder so the reply can be read
            // against them as a value of type T or one of the declared error structs.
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
            // output type is handed to the task callback so the resulting Task can still carry a
            // T.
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
