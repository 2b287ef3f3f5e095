/*
 * Exposes a maintenance-request provider as a vAPI interface whose operations complete within the
 * calling thread. Create, list and delete each call the synchronous provider directly and report
 * to the AsyncHandle themselves. The constructors end by storing a non-null provider and
 * registering one skeleton per operation under the same identifier and definitions the
 * asynchronous binding uses. In each doInvoke the input field is extracted first. The provider
 * call, the conversion of its return value and setResult then run inside one try, so a
 * RuntimeException from the provider or the conversion becomes an error result instead of
 * escaping.
 */
package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Set;

/**
 * The {@code RequestsV1SyncApiInterface} provided the identifier as well as the
 * bindings for the methods declared by the {@link RequestsV1SyncProvider}
 */
public class RequestsV1SyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds create with the four standard errors it may report; the input, output and error
     * declarations mirror the asynchronous binding.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(RequestsV1SyncApiInterface.this.getIdentifier(), "create",
                    RequestsV1Definitions.__createInput,
                    RequestsV1Definitions.__createOutput,
                    RequestsV1SyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {

                        // resolve defers reading each error struct until the framework asks for
                        // it.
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
         * Once extraction succeeds, either the success branch or the catch sets the result on
         * asyncHandle before this method returns.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle)  {
            final StructValueExtractor extr = new StructValueExtractor(inStruct,
                    RequestsV1Definitions.__createInput,
                    RequestsV1SyncApiInterface.this.getTypeConverter());
            // Extraction sits outside the try, so a failure here leaves doInvoke as a thrown
            // exception rather than as an error result.
            final RequestsV1Types.CreateSpec spec = (RequestsV1Types.CreateSpec) extr.valueForField("spec");

            try {
                // Read from the inside out: the provider returns a map of CreateResult keyed by
                // string, and convertToVapi turns it into a data value using the create output
                // definition and the caller's execution context. newResult then wraps that value
                // for the handle.
                asyncHandle.setResult(MethodResult.newResult(
                    RequestsV1SyncApiInterface.this.getTypeConverter().convertToVapi(
                        RequestsV1SyncApiInterface.this.impl.create(spec,
                            invocationContext),
                        RequestsV1Definitions.__createOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider call or the conversion is passed with the
                // execution context to toErrorValue. The resulting error value completes the call
                // instead of a normal result.
                asyncHandle.setResult(
                        MethodResult.newErrorResult(
                            toErrorValue(ex,
                                    invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Binds list, declaring only the unauthenticated and unauthorized errors.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(RequestsV1SyncApiInterface.this.getIdentifier(), "list",
                    RequestsV1Definitions.__listInput,
                    RequestsV1Definitions.__listOutput,
                    RequestsV1SyncApiInterface.this.getTypeConverter(),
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
                    RequestsV1SyncApiInterface.this.getTypeConverter());
            // filter reaches the provider as extracted, with no check in this method.
            final RequestsV1Types.FilterSpec filter = (RequestsV1Types.FilterSpec) extr.valueForField("filter");

            try {
                // The ListResult returned by the provider is converted with the list output
                // definition before it is set, using the same nesting as create.
                asyncHandle.setResult(MethodResult.newResult(
                    RequestsV1SyncApiInterface.this.getTypeConverter().convertToVapi(
                        RequestsV1SyncApiInterface.this.impl.list(filter,
                            invocationContext),
                        RequestsV1Definitions.__listOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(
                            toErrorValue(ex,
                                    invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Binds delete with the notFound, unauthenticated and unauthorized errors.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(RequestsV1SyncApiInterface.this.getIdentifier(), "delete",
                    RequestsV1Definitions.__deleteInput,
                    RequestsV1Definitions.__deleteOutput,
                    RequestsV1SyncApiInterface.this.getTypeConverter(),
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
                    RequestsV1SyncApiInterface.this.getTypeConverter());
            // The requests field is cast to a set of id strings; its elements are not inspected
            // here.
            final Set<String> requests = (Set<String>) extr.valueForField("requests");

            try {
                // delete returns nothing, so there is no value to convert.
                RequestsV1SyncApiInterface.this.impl.delete(requests,
                        invocationContext);
                // The shared VoidValue instance marks success once the provider returns without
                // throwing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Uses the same error path as create and list, so a failing delete still completes
                // the handle.
                asyncHandle.setResult(
                        MethodResult.newErrorResult(
                            toErrorValue(ex,
                                    invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Synchronous provider used by all three doInvoke methods; it is assigned once in the main
     * constructor.
     */
    private RequestsV1SyncProvider impl;

    /**
     * Delegates with a null class; the next constructor still supplies a class name and the
     * provider type to createImplInstance.
     */
    public RequestsV1SyncApiInterface() {
        this((Class<? extends RequestsV1SyncProvider>) null);
    }

    /**
     * Passes the same class name string as the asynchronous binding, and the created instance is
     * cast to RequestsV1SyncProvider, so the cast succeeds only if it implements that interface.
     */
    public RequestsV1SyncApiInterface(Class<? extends RequestsV1SyncProvider> implClass) {
        this((RequestsV1SyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.host.maintenance.impl.RequestsV1Impl",
                RequestsV1SyncProvider.class));
    }

    /**
     * Falls back to a new TypeConverterImpl for all conversions.
     */
    public RequestsV1SyncApiInterface(RequestsV1SyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public RequestsV1SyncApiInterface(RequestsV1SyncProvider impl,
            TypeConverter converter) {
        // Uses the same identifier as the asynchronous binding; super runs first because the
        // skeleton constructors below read getIdentifier and getTypeConverter.
        super("com.vmware.vcenter.host.maintenance.requests_v1", converter);

        // A null provider is rejected here, before any method can be registered or invoked.
        Validate.notNull(impl);
        this.impl = impl;

        // Each inner skeleton captures this instance, which is how its doInvoke reaches impl and
        // the converter.
        registerMethod (new CreateApiMethod());
        registerMethod (new ListApiMethod());
        registerMethod (new DeleteApiMethod());
    }

}
