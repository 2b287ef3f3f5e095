/*
 * Connects a CsrProvider to the vAPI runtime through two TASK_ONLY operations, create and get, for
 * a client certificate signing request. Each operation is a nested method skeleton that the main
 * constructor registers. When a call arrives, the skeleton extracts the cluster and provider
 * identifiers from the incoming StructValue using the operation's input definition. It passes them
 * to the provider with an AsyncTaskContextImpl typed to CsrTypes.Info. Both provider methods
 * return void, so results and errors flow back only through that context and its handle. The
 * constructors chain to one that validates the provider, stores it and registers the two
 * operations.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate;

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
public class CsrApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Receives both create and get calls. It is set once in the last constructor and must be
     * non-null for doInvoke to work.
     */
    private CsrProvider impl;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Methods
    //
    ////////////////////////////////////////////////////////////////////////////
    
    /**
     * Skeleton for operation create
     *
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Hands the superclass this interface's identifier, the create input and output
            // definitions, the shared converter, four declared error struct types and TASK_ONLY
            // support.
            super(CsrApiInterface.this.getIdentifier(),
                  "create",
                  CsrDefinitions.__createInput,
                  CsrDefinitions.__createOutput,
                  CsrApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                      new TypeReference<StructType>() {
                          // Each anonymous TypeReference defers reading the standard error
                          // definition until resolve is called.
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
            // Extracts fields from inStruct according to __createInput with the interface's
            // converter. The names cluster and provider must exist in that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CsrDefinitions.__createInput, CsrApiInterface.this.getTypeConverter());
            
            // The String casts throw ClassCastException if the converted field has another type,
            // so the provider is never called with a wrong value.
            final String cluster = (String) extr.valueForField("cluster");
            final String provider = (String) extr.valueForField("provider");
            // Create yields an Info, so the task context is typed CsrTypes.Info and bound to
            // __createOutput. It also holds taskManager, ctx, handle and this skeleton, giving the
            // provider its only route to report the outcome.
            impl.create(cluster, provider, new AsyncTaskContextImpl<com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate.CsrTypes.Info>(taskManager, CsrApiInterface.this.getTypeConverter(), CsrDefinitions.__createOutput, ctx, handle, this));
        }
    }
    
    
    
    /**
     * Skeleton for operation get
     *
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Registers get with its own input and output definitions but the same error list and
            // task support as create.
            super(CsrApiInterface.this.getIdentifier(),
                  "get",
                  CsrDefinitions.__getInput,
                  CsrDefinitions.__getOutput,
                  CsrApiInterface.this.getTypeConverter(),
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
            // Get reads the same two fields as create, only against __getInput.
            StructValueExtractor extr = new StructValueExtractor(inStruct, CsrDefinitions.__getInput, CsrApiInterface.this.getTypeConverter());
            
            final String cluster = (String) extr.valueForField("cluster");
            final String provider = (String) extr.valueForField("provider");
            // Get and create share the Info result type, but this context uses __getOutput.
            impl.get(cluster, provider, new AsyncTaskContextImpl<com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate.CsrTypes.Info>(taskManager, CsrApiInterface.this.getTypeConverter(), CsrDefinitions.__getOutput, ctx, handle, this));
        }
    }
    
    

    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    public CsrApiInterface() {
        // The cast resolves what would otherwise be an ambiguous null between the Class and
        // CsrProvider overloads.
        this((Class<? extends CsrProvider>) null);
    }
    
    public CsrApiInterface(Class<? extends CsrProvider> implClass) {
        // Passes createImplInstance the caller's class, a fully qualified implementation class
        // name and CsrProvider.class. The provider it returns goes to the next constructor.
        this(createImplInstance(implClass, "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate.impl.CsrImpl", CsrProvider.class));
    }
    
    public CsrApiInterface(CsrProvider impl) {
        // Without a supplied converter, a new TypeConverterImpl is created for this instance.
        this(impl, new TypeConverterImpl());
    }
    
    public CsrApiInterface(CsrProvider impl,
                                TypeConverter typeConverter) {
        // Initialize the interface
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate.csr", typeConverter);
        // Stops construction on a null provider, since both doInvoke methods call impl directly.
        Validate.notNull(impl);
        this.impl = impl;

        // Register the methods
        registerMethod(new CreateApiMethod());
        // Both skeletons are built after the super call. Their constructors call getIdentifier and
        // getTypeConverter, which depend on values passed there.
        registerMethod(new GetApiMethod());
        
    }
}
