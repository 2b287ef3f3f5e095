/*
 * Exposes a maintenance-request provider as an asynchronous vAPI interface with three operations:
 * create, list and delete. The constructor chain ends by storing a non-null provider and
 * registering one method skeleton per operation under a shared identifier. When a call arrives,
 * the matching skeleton's doInvoke takes the single input field from the incoming StructValue. It
 * wraps the caller's AsyncHandle in an AsyncContext typed to the operation's output and hands both
 * to the provider. The provider, not this class, completes the call, so the result or error
 * reaches the handle only through that context.
 */
package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * The {@code RequestsV1ApiInterface} provided the identifier as well as the
 * bindings for the methods declared by the {@link RequestsV1Provider}
 */
public class RequestsV1ApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds the create operation; its input and output shapes come from RequestsV1Definitions, and
     * its error list names the four standard error structs this operation may report.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(RequestsV1ApiInterface.this.getIdentifier(), "create",
                    RequestsV1Definitions.__createInput,
                    RequestsV1Definitions.__createOutput,
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {

                        // Each TypeReference returns its error struct only when resolve is called,
                        // so the static definition is read lazily rather than while the list is
                        // built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads the spec field, builds the context and returns right after calling the provider;
         * nothing in this method sets a result on asyncHandle.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle)  {
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    RequestsV1Definitions.__createInput,
                    RequestsV1ApiInterface.this.getTypeConverter());
            // The extractor converts the raw field using the create input definition and the
            // shared type converter, so the cast matches the type that definition declares for
            // spec.
            final RequestsV1Types.CreateSpec spec = (RequestsV1Types.CreateSpec) extr.valueForField("spec");

            // The context carries the output definition, so a value later set on it can be
            // converted back to a vAPI value before it reaches asyncHandle; passing this ties the
            // context to this method.
            final AsyncContext<Map<String, RequestsV1Types.CreateResult>> asyncContext = new AsyncContextImpl<>(
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    RequestsV1Definitions.__createOutput, invocationContext,
                    asyncHandle,this );

            // impl is read at call time, so the provider stored by the constructor serves every
            // invocation.
            RequestsV1ApiInterface.this.impl.create(spec, asyncContext);
        }

    }

    /**
     * Binds list, which declares only the unauthenticated and unauthorized errors, while create
     * and delete also declare notFound.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(RequestsV1ApiInterface.this.getIdentifier(), "list",
                    RequestsV1Definitions.__listInput,
                    RequestsV1Definitions.__listOutput,
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle)  {
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    RequestsV1Definitions.__listInput,
                    RequestsV1ApiInterface.this.getTypeConverter());
            // filter is passed to the provider exactly as the extractor returns it, with no check
            // in this method.
            final RequestsV1Types.FilterSpec filter = (RequestsV1Types.FilterSpec) extr.valueForField("filter");

            final AsyncContext<RequestsV1Types.ListResult> asyncContext = new AsyncContextImpl<>(
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    RequestsV1Definitions.__listOutput, invocationContext,
                    asyncHandle,this );

            // Same shape as create: the provider gets the filter and a context typed to ListResult
            // and is responsible for completing it.
            RequestsV1ApiInterface.this.impl.list(filter, asyncContext);
        }

    }

    /**
     * Binds delete, whose error list matches create's without unableToAllocateResource.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(RequestsV1ApiInterface.this.getIdentifier(), "delete",
                    RequestsV1Definitions.__deleteInput,
                    RequestsV1Definitions.__deleteOutput,
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, (Type) new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle)  {
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    RequestsV1Definitions.__deleteInput,
                    RequestsV1ApiInterface.this.getTypeConverter());
            // The extractor returns the requests field untyped, and it is cast to a set of id
            // strings; no element is checked here.
            final Set<String> requests = (Set<String>) extr.valueForField("requests");

            final AsyncContext<Void> asyncContext = new AsyncContextImpl<>(
                    RequestsV1ApiInterface.this.getTypeConverter(),
                    RequestsV1Definitions.__deleteOutput, invocationContext,
                    asyncHandle,this );

            // Control returns right after this call; completion is left to the provider through
            // asyncContext, typed to Void because delete yields no value.
            RequestsV1ApiInterface.this.impl.delete(requests, asyncContext);
        }

    }

    /**
     * Provider that receives every call; it is set once in the main constructor and never replaced
     * in this class.
     */
    private RequestsV1Provider impl;

    /**
     * Delegates with a null class, so the next constructor passes null along with a class name and
     * the provider type to createImplInstance.
     */
    public RequestsV1ApiInterface() {
        this((Class<? extends RequestsV1Provider>) null);
    }

    /**
     * createImplInstance is given the requested class, a class name string and the provider type,
     * and its result is cast to RequestsV1Provider before reaching the main constructor.
     */
    public RequestsV1ApiInterface(Class<? extends RequestsV1Provider> implClass) {
        this((RequestsV1Provider) createImplInstance(implClass,
                "com.vmware.vcenter.host.maintenance.impl.RequestsV1Impl",
                RequestsV1Provider.class));
    }

    /**
     * Supplies a fresh TypeConverterImpl, so values are converted with the default converter.
     */
    public RequestsV1ApiInterface(RequestsV1Provider impl) {
        this(impl, new TypeConverterImpl());
    }

    public RequestsV1ApiInterface(RequestsV1Provider impl,
            TypeConverter converter) {
        // super must run first because the skeletons registered below read getIdentifier and
        // getTypeConverter in their constructors, and these depend on the identifier and converter
        // given here.
        super("com.vmware.vcenter.host.maintenance.requests_v1", converter);

        // Rejects a null provider before any method is registered, so no doInvoke can reach a null
        // impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Each skeleton is an inner class and so captures this interface, which is how its
        // doInvoke reaches impl and the converter.
        registerMethod (new CreateApiMethod());
        registerMethod (new ListApiMethod());
        registerMethod (new DeleteApiMethod());
    }

}
