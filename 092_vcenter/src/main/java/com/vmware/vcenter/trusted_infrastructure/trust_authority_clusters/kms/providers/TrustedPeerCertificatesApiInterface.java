/*
 * Connects a TrustedPeerCertificatesProvider to the vAPI runtime through two operations, update
 * and get, each marked TASK_ONLY. Each operation is a nested method skeleton that the main
 * constructor registers. When a call arrives, the skeleton reads cluster and provider (and, for
 * update, an UpdateSpec) from the incoming StructValue using that operation's input definition. It
 * then hands them to the provider together with an AsyncTaskContextImpl, which carries the task
 * manager, type converter, output definition, invocation context and result handle. The provider
 * methods return void, so their outcome can only travel back through that context. Every
 * constructor funnels into the last one, which checks the provider, stores it and registers both
 * operations.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Represents Task based methods<p>
 */
public class TrustedPeerCertificatesApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Target of every update and get call. It is assigned once in the last constructor and
     * dereferenced by both nested doInvoke methods.
     */
    private TrustedPeerCertificatesProvider impl;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Methods
    //
    ////////////////////////////////////////////////////////////////////////////
    
    /**
     * Skeleton for operation update
     *
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Describes update to the superclass: this interface's identifier, the update input
            // and output definitions, the shared type converter, four error struct types and
            // TASK_ONLY task support.
            super(TrustedPeerCertificatesApiInterface.this.getIdentifier(),
                  "update",
                  TrustedPeerCertificatesDefinitions.__updateInput,
                  TrustedPeerCertificatesDefinitions.__updateOutput,
                  TrustedPeerCertificatesApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {
                          // Each error type sits in an anonymous TypeReference whose resolve reads
                          // the standard error struct. The static definition is therefore looked
                          // up only when resolve is called, not while this list is being built.
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }
                  }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Method to invoke a vAPI call on the implementation
         * 
         * @param ctx
         *            the invocation context
         * @param inStruct
         *            the StructValue encapsulating the input parameters
         * @param handle
         *            reference to the AsyncHandle to which the results need to
         *             be set
         */
        @Override
        public void doInvoke(InvocationContext ctx, StructValue inStruct,
                             AsyncHandle<MethodResult> handle) {
            // Reads inStruct against __updateInput using the converter the skeleton was built
            // with. The field names used below must match that input definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedPeerCertificatesDefinitions.__updateInput, TrustedPeerCertificatesApiInterface.this.getTypeConverter());
            
            final String cluster = (String) extr.valueForField("cluster");
            final String provider = (String) extr.valueForField("provider");
            // The extracted value is cast to the generated UpdateSpec. A value of another runtime
            // type fails here with a ClassCastException before the provider is reached.
            final com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.TrustedPeerCertificatesTypes.UpdateSpec spec = (com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.TrustedPeerCertificatesTypes.UpdateSpec) extr.valueForField("spec");
            // Update has no result value, so the context is typed Void. It bundles taskManager,
            // the converter, __updateOutput, ctx, handle and this skeleton, and it is the only
            // path by which the provider's outcome reaches the caller.
            impl.update(cluster, provider, spec, new AsyncTaskContextImpl<Void>(taskManager, TrustedPeerCertificatesApiInterface.this.getTypeConverter(), TrustedPeerCertificatesDefinitions.__updateOutput, ctx, handle, this));
        }
    }
    
    
    
    /**
     * Skeleton for operation get
     *
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Registers get the same way as update, with the same four error types and TASK_ONLY
            // support, but using the get input and output definitions.
            super(TrustedPeerCertificatesApiInterface.this.getIdentifier(),
                  "get",
                  TrustedPeerCertificatesDefinitions.__getInput,
                  TrustedPeerCertificatesDefinitions.__getOutput,
                  TrustedPeerCertificatesApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }
                  }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Method to invoke a vAPI call on the implementation
         * 
         * @param ctx
         *            the invocation context
         * @param inStruct
         *            the StructValue encapsulating the input parameters
         * @param handle
         *            reference to the AsyncHandle to which the results need to
         *             be set
         */
        @Override
        public void doInvoke(InvocationContext ctx, StructValue inStruct,
                             AsyncHandle<MethodResult> handle) {
            // Only cluster and provider are read for get; there is no spec argument.
            StructValueExtractor extr = new StructValueExtractor(inStruct, TrustedPeerCertificatesDefinitions.__getInput, TrustedPeerCertificatesApiInterface.this.getTypeConverter());
            
            final String cluster = (String) extr.valueForField("cluster");
            final String provider = (String) extr.valueForField("provider");
            // The context pairs the Info result type with __getOutput, so whatever Info the
            // provider reports is handled with the get output definition.
            impl.get(cluster, provider, new AsyncTaskContextImpl<com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.TrustedPeerCertificatesTypes.Info>(taskManager, TrustedPeerCertificatesApiInterface.this.getTypeConverter(), TrustedPeerCertificatesDefinitions.__getOutput, ctx, handle, this));
        }
    }
    
    

    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    public TrustedPeerCertificatesApiInterface() {
        // A bare null would match both the Class and the provider constructor overloads. The cast
        // makes Java pick the Class overload.
        this((Class<? extends TrustedPeerCertificatesProvider>) null);
    }
    
    public TrustedPeerCertificatesApiInterface(Class<? extends TrustedPeerCertificatesProvider> implClass) {
        // createImplInstance receives the caller's class, which may be null, a fully qualified
        // implementation class name and the provider interface. Its result becomes the provider
        // for the next constructor.
        this(createImplInstance(implClass, "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.impl.TrustedPeerCertificatesImpl", TrustedPeerCertificatesProvider.class));
    }
    
    public TrustedPeerCertificatesApiInterface(TrustedPeerCertificatesProvider impl) {
        // When no converter is supplied, each instance gets its own new TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }
    
    public TrustedPeerCertificatesApiInterface(TrustedPeerCertificatesProvider impl,
                                TypeConverter typeConverter) {
        // Initialize the interface
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.trusted_peer_certificates", typeConverter);
        // Refuses a null provider at construction, because neither doInvoke checks impl before
        // calling it.
        Validate.notNull(impl);
        this.impl = impl;

        // Register the methods
        registerMethod(new UpdateApiMethod());
        // Registration has to come after the super call. Each skeleton's constructor reads
        // getIdentifier and getTypeConverter from the state set up there.
        registerMethod(new GetApiMethod());
        
    }
}
