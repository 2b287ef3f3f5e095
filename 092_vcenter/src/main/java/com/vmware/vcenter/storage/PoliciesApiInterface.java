/*
 * Exposes storage policy operations to the vAPI runtime by adapting a PoliciesProvider, whose
 * methods answer through callbacks, to the skeleton's generic invocation model. The constructors
 * resolve a provider and a type converter, then register one method object per operation. Each
 * inner method class declares its wire name, its input and output definitions and the standard
 * errors it may report. On a call, doInvoke unpacks named fields from the incoming StructValue and
 * casts them to the Java types the provider expects. It then hands the provider an
 * AsyncContextImpl tied to the caller's AsyncHandle, so the result travels back without doInvoke
 * waiting for it.
 */
package com.vmware.vcenter.storage;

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
import java.util.List;
import java.util.Set;

/**
 * <p>The {@link com.vmware.vcenter.storage.Policies} interface is a set of operations to retrieve storage
 * policies.</p>
 */
public class PoliciesApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that does the work for both operations. It is set once by the main constructor,
     * which rejects null, and each inner method reads it when invoked rather than capturing it at
     * registration.
     */
    private PoliciesProvider impl;

    /**
     * Binds the wire operation "list" to PoliciesProvider.list. It is a non-static inner class so
     * that its constructor can read the outer identifier and converter, which exist only after the
     * outer super call has run.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // The arguments, in order, are: the interface identifier, the wire method name, the
            // input and output struct definitions used for unpacking and conversion, the shared
            // converter, the errors the operation declares, and a flag that keeps it from being
            // offered as a task.
            super(PoliciesApiInterface.this.getIdentifier(),
                          "list",
                          PoliciesDefinitions.__listInput,
                          PoliciesDefinitions.__listOutput,
                          PoliciesApiInterface.this.getTypeConverter(),
                          Arrays.<Type> asList(
                                  new TypeReference<StructType>() {
                                      // Each declared error is wrapped in a TypeReference, so its
                                      // struct definition is produced by resolve() on demand
                                      // rather than passed as a value.
                                      @Override
                                      public StructType resolve() {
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
                                          // list declares five errors, with invalid argument
                                          // first. check_compatibility below replaces invalid
                                          // argument with the general error and not found, giving
                                          // six.
                                          return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                      }
                                  }
                          ),
                          MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns as soon as the provider call returns. The result or error reaches asyncHandle
         * through the AsyncContext handed to the provider.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                                  StructValue inStruct,
                                  AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by the names in the list input definition and converts
            // each one to its Java binding type, using the same converter the method was
            // registered with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, PoliciesDefinitions.__listInput,
                    PoliciesApiInterface.this.getTypeConverter());
            // The name "filter" must match the field in the input definition. The cast holds only
            // because the converter yields a FilterSpec for that field.
            PoliciesTypes.FilterSpec filter = (PoliciesTypes.FilterSpec) extr.valueForField("filter");
            // The context is typed to List<Summary> and carries the list output definition, so the
            // value the provider completes it with is converted against the same definition
            // announced at registration. Passing this method object links the context to the
            // operation.
            PoliciesApiInterface.this.impl.list(
                    filter,
                    new AsyncContextImpl<List<PoliciesTypes.Summary>>(PoliciesApiInterface.this.getTypeConverter(),
                                                                 PoliciesDefinitions.__listOutput,
                                                                 invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds the wire operation "check_compatibility" to PoliciesProvider.checkCompatibility, which
     * takes a policy identifier and a set of datastore identifiers.
     */
    private class CheckCompatibilityApiMethod extends ApiMethodSkeleton {

        public CheckCompatibilityApiMethod() {
            super(PoliciesApiInterface.this.getIdentifier(),
                          "check_compatibility",
                          PoliciesDefinitions.__checkCompatibilityInput,
                          PoliciesDefinitions.__checkCompatibilityOutput,
                          PoliciesApiInterface.this.getTypeConverter(),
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

        @Override
        public void doInvoke(InvocationContext invocationContext,
                                  StructValue inStruct,
                                  AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PoliciesDefinitions.__checkCompatibilityInput,
                    PoliciesApiInterface.this.getTypeConverter());
            String policy = (String) extr.valueForField("policy");
            // The Set cast is unchecked. Its element type is only as correct as the converter's
            // reading of the datastores field.
            Set<String> datastores = (Set<String>) extr.valueForField("datastores");
            // Arguments are passed as policy, then datastores, matching the provider signature.
            // The context is typed to CompatibilityInfo and bound to the compatibility output
            // definition.
            PoliciesApiInterface.this.impl.checkCompatibility(
                    policy,datastores,
                    new AsyncContextImpl<PoliciesTypes.CompatibilityInfo>(PoliciesApiInterface.this.getTypeConverter(),
                                                                 PoliciesDefinitions.__checkCompatibilityOutput,
                                                                 invocationContext, asyncHandle, this));
        }
    }

    /**
     * The cast selects the Class overload. A bare null would fit both single-argument constructors
     * and would not compile.
     */
    public PoliciesApiInterface() {
        this((Class<? extends PoliciesProvider>) null);
    }

    public PoliciesApiInterface(Class<? extends PoliciesProvider> implClass) {
        // createImplInstance receives the given class (null when called from the no-argument
        // constructor), a default implementation class name and the required PoliciesProvider
        // type. Its result is cast and passed on, so a null result is caught by the null check in
        // the main constructor.
        this((PoliciesProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.impl.PoliciesImpl", PoliciesProvider.class));
    }

    public PoliciesApiInterface(PoliciesProvider impl) {

        // Supplies a fresh TypeConverterImpl when the caller gives no converter.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every other constructor ends here. super must run first so that getIdentifier and
     * getTypeConverter return the values the inner method constructors read.
     */
    public PoliciesApiInterface(PoliciesProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.storage.policies", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Both methods read impl only when invoked, so the assignment above must precede the first
        // call, not registration. Both share this instance's identifier and converter.
        registerMethod(new ListApiMethod());
        registerMethod(new CheckCompatibilityApiMethod());
    }

}
