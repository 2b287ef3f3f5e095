/*
 * Client stub for the draft base image service, with one call to read the draft's base image and
 * one to set it. Calling get or set only records the arguments. Each returns an invocation object
 * whose constructor fills a StructValueBuilder with the arguments and a StubParameters with the
 * method identifiers, input and output types, and the five declared error types. Calling invoke on
 * that object hands the stored builder and parameters to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future that a callback completes.
 */
package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.esx.settings.BaseImageSpec;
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
 * The <code>BaseImage</code> interface provides methods used for working with
 * base image for Draft. Draft is uniquely identified by Host identifier and
 * Draft identifier.
 */
public class BaseImageStub extends Stub implements BaseImage {

    /**
     * Sends Stub the provider, converter and config, together with the fixed interface identifier
     * of the base image service.
     */
    public BaseImageStub(
            ApiProvider apiProvider,    
            TypeConverter converter,
            StubConfigurationBase config) {
            super(
                apiProvider,
                converter,
                new InterfaceIdentifier("com.vmware.esx.settings.hosts.software.drafts.software.base_image"), 
                config);
    }

    /**
     * Calls the three-argument constructor with the converter set to null.
     */
    public BaseImageStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    // ---------------------------------------------------------------------
    // Implementation of method get()
    public GetInvocation get(
         String host,
         String draft
    ) {
        // Sends no request; the returned object holds the arguments until invoke is called on it.
        return new GetInvocationImpl(
            host,
            draft
        );
    }

    /**
     * Builds its builder and parameters once, in the constructor, and reuses them on every invoke
     * call.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl (
            String host,
            String draft
        ){
            // The plain "get" identifier serves invoke and "get$task" serves invokeTask; both
            // share the same input type, output type and throws clause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"), 
                    new MethodIdentifier(ifaceId, "get$task"), 
                    BaseImageDefinitions.__getInput,
                    BaseImageDefinitions.__getOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            // Each error type sits inside a TypeReference whose resolve returns
                            // the struct definition, so the definition is not read while the
                            // clause is being built.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build()
                        );
            // The builder is tied to the get input definition, so the field names "host" and
            // "draft" below must match the names that definition declares.
            this.structBuilder = new StructValueBuilder(BaseImageDefinitions.__getInput, converter);
            this.structBuilder.addStructField(
                "host",
                host 
            );
            this.structBuilder.addStructField(
                "draft",
                draft 
            );
        }

        /**
         * Invoke an asynchronous API
         */
        @Override
        public CompletionStageFuture<BaseImageInfo> invoke() {
            // A null InvocationConfig goes through to the overload unchanged.
            return invoke(null);
        }

        /**
         * Invoke an asynchronous API with invocation config.
         */
        @Override
        public CompletionStageFuture<BaseImageInfo> invoke(InvocationConfig config) {
             // Creates a fresh Invoker over the stored parameters and builder and uses its plain
             // invoke path, so the "get" method identifier is the one sent.
             return new Invoker<BaseImageInfo>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    // ---------------------------------------------------------------------
    // Implementation of method set()
    public SetInvocation set(
         String host,
         String draft,
         BaseImageSpec spec
    ) {
        // Records host, draft and spec; no request goes out until invoke is called on the returned
        // object.
        return new SetInvocationImpl(
            host,
            draft,
            spec
        );
    }

    private class SetInvocationImpl implements SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private SetInvocationImpl (
            String host,
            String draft,
            BaseImageSpec spec
        ){
            // Uses the same error list as get, but with the "set" and "set$task" identifiers and
            // the set input and output definitions.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"), 
                    new MethodIdentifier(ifaceId, "set$task"), 
                    BaseImageDefinitions.__setInput,
                    BaseImageDefinitions.__setOutput, 
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build()
                        );
            // The builder is checked against the set input definition, which must declare "host",
            // "draft" and "spec".
            this.structBuilder = new StructValueBuilder(BaseImageDefinitions.__setInput, converter);
            this.structBuilder.addStructField(
                "host",
                host 
            );
            this.structBuilder.addStructField(
                "draft",
                draft 
            );
            // The spec object goes in as a structure field, and the converter given to the builder
            // turns it into a data value.
            this.structBuilder.addStructField(
                "spec",
                spec 
            );
        }

        /**
         * Invoke an asynchronous API
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig goes through to the overload unchanged.
            return invoke(null);
        }

        /**
         * Invoke an asynchronous API with invocation config.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
             // The result type is Void, so the future only reports whether the call finished or
             // failed.
             return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Joins one call's parameters and builder to the inherited invokeMethodAsync, with a plain
     * path and a task path.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback comes from AsyncCallbackFactory and completes this future, so the
            // wrapped future returned below gets its result or error from the callback, not from
            // this method.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config, 
                this.stubParameters.getInputType(), this.stubParameters.getOutputType(), 
                this.stubParameters.getThrowsClause(), 
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the task identifier with StringType as the output type, so the reply arrives as a
         * string. The real output type goes to getTaskCallback, which uses it to build the Task<T>
         * that completes the future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = 
                     AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config, 
                this.stubParameters.getInputType(), new StringType(), 
                this.stubParameters.getThrowsClause(), 
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
