/*
 * Exposes the same two storage policy operations as PoliciesApiInterface, but over a
 * PoliciesSyncProvider whose methods return their results directly. Construction mirrors the async
 * variant: it resolves a provider and a converter, then registers one method object per operation
 * with identical wire names, definitions and declared errors. On a call, doInvoke unpacks the
 * arguments and calls the provider on the same thread with the InvocationContext. It then converts
 * the Java result against the output definition and completes the AsyncHandle itself, turning any
 * RuntimeException from the call or the conversion into an error result.
 */
package com.vmware.vcenter.storage;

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
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Set;

/**
 * <p>The {@link com.vmware.vcenter.storage.Policies} interface is a set of operations to retrieve storage
 * policies.</p>
 */
public class PoliciesSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Synchronous provider shared by both inner methods. The main constructor assigns it once
     * after a null check, and it is read on every invocation.
     */
    private PoliciesSyncProvider impl;

    /**
     * Adapter for "list". Its registration arguments match the async variant's, so both interfaces
     * announce identical metadata for this operation.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // Passes, in order: the identifier, the wire name, the list input and output
            // definitions, the converter, five declared errors and no task support.
            super(PoliciesSyncApiInterface.this.getIdentifier(),
                          "list",
                          PoliciesDefinitions.__listInput,
                          PoliciesDefinitions.__listOutput,
                          PoliciesSyncApiInterface.this.getTypeConverter(),
                          Arrays.<Type> asList(
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          // Declared errors are TypeReferences whose resolve()
                                          // returns standard error definitions. The order is
                                          // invalid argument, service unavailable,
                                          // unauthenticated, unauthorized, and unable to allocate
                                          // resource.
                                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                      }
                                  }
                          ),
                          MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Completes asyncHandle before returning, with either the result or an error on each path,
         * because the provider call is synchronous.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                                  StructValue inStruct,
                                  AsyncHandle<MethodResult> asyncHandle) {
            // Extraction happens outside the try. A failure while unpacking or casting the filter
            // is therefore not turned into an error result; it leaves doInvoke as an exception.
            StructValueExtractor extr = new StructValueExtractor(inStruct, PoliciesDefinitions.__listInput,
                    PoliciesSyncApiInterface.this.getTypeConverter());
            PoliciesTypes.FilterSpec filter = (PoliciesTypes.FilterSpec) extr.valueForField("filter");

            // The provider call, the conversion against the list output definition and the result
            // wrapping all sit inside the try. ConversionContext passes the caller's execution
            // context to the converter.
            try {
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                        impl.list(filter, invocationContext),
                        PoliciesDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue maps the RuntimeException to an error value using the same
                // execution context. Errors such as OutOfMemoryError are not caught and propagate.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(
                            ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Adapter for "check_compatibility". Like the async variant, it declares six errors, led by
     * the general error and not found.
     */
    private class CheckCompatibilityApiMethod extends ApiMethodSkeleton {

        public CheckCompatibilityApiMethod() {
            super(PoliciesSyncApiInterface.this.getIdentifier(),
                          "check_compatibility",
                          PoliciesDefinitions.__checkCompatibilityInput,
                          PoliciesDefinitions.__checkCompatibilityOutput,
                          PoliciesSyncApiInterface.this.getTypeConverter(),
                          Arrays.<Type> asList(
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                      }
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {
                                          return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                      }
                                  }
                          ),
                          MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Same shape as list: unpack outside the try, then call the provider, convert against the
         * compatibility output definition, and set either the result or the mapped error.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                                  StructValue inStruct,
                                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PoliciesDefinitions.__checkCompatibilityInput,
                    PoliciesSyncApiInterface.this.getTypeConverter());
            // The names "policy" and "datastores" must match the input definition. The Set cast
            // below is unchecked.
            String policy = (String) extr.valueForField("policy");
            Set<String> datastores = (Set<String>) extr.valueForField("datastores");

            try {
                // Unlike the async provider, the sync provider receives the InvocationContext as a
                // trailing argument.
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                        impl.checkCompatibility(policy,datastores, invocationContext),
                        PoliciesDefinitions.__checkCompatibilityOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider, or from converting its
                // CompatibilityInfo, becomes an error result instead of escaping doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(
                            ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * The cast selects the Class constructor. A plain null would be ambiguous between the Class
     * and provider overloads.
     */
    public PoliciesSyncApiInterface() {
        this((Class<? extends PoliciesSyncProvider>) null);
    }

    public PoliciesSyncApiInterface(Class<? extends PoliciesSyncProvider> implClass) {
        // Uses the same default implementation class name as the async interface, but the created
        // object must implement PoliciesSyncProvider or the cast throws ClassCastException.
        this((PoliciesSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.impl.PoliciesImpl", PoliciesSyncProvider.class));
    }

    public PoliciesSyncApiInterface(PoliciesSyncProvider impl) {

        // Falls back to a new TypeConverterImpl when no converter is given.
        this(impl, new TypeConverterImpl());
    }

    /**
     * All constructors end here. Calling super first guarantees that the inner method constructors
     * see a set identifier and converter.
     */
    public PoliciesSyncApiInterface(PoliciesSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.storage.policies", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Both methods share this instance's converter and provider. Because impl is read only at
        // call time, only the first invocation depends on the assignment above.
        registerMethod(new ListApiMethod());
        registerMethod(new CheckCompatibilityApiMethod());
    }

}
