/*
 * Exposes the ca_certificates service as four task-based operations, each backed by a
 * CaCertificatesProvider method of the same name. The constructors resolve a provider, check that
 * it is not null, and register one ApiMethodSkeleton subclass per operation. Each subclass pairs
 * its operation name with CaCertificatesDefinitions input and output definitions and a list of
 * standard error structs. When a request arrives, doInvoke extracts the named fields through the
 * type converter and calls the provider with an AsyncTaskContextImpl, through which the provider
 * later completes the task.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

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
 * API interface for the <tt>CaCertificates</tt> service.
 */
public class CaCertificatesApiInterface extends TaskApiInterfaceSkeleton {

    /**
     * Shared by all four method objects and dereferenced on every call. It is set once in the
     * two-argument constructor, after Validate.notNull, and before any registerMethod call.
     */
    private CaCertificatesProvider impl;

    /**
     * Binds list: the only operation here with a single input field, cluster; the provider answers
     * with a List of Summary through the task context.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // This runs inside the outer constructor, so getIdentifier() and getTypeConverter()
            // already reflect the arguments given to super(...) there. Four error structs are
            // declared and the operation is marked TASK_ONLY.
            super(getIdentifier(),
                  "list",
                  CaCertificatesDefinitions.__listInput,
                  CaCertificatesDefinitions.__listOutput,
                  getTypeConverter(),
                  Arrays
                      .<Type>asList(new TypeReference<StructType>() {
                                        // resolve() reads the StructDefinitions field only when
                                        // the framework asks for it, so building this list does
                                        // not touch the error definitions.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.error;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.invalidArgument;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.notFound;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.unauthenticated;
                                        }
                                    }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Looks up fields in __listInput, the definition this operation was registered with. Any
         * change to the input definition has to be made in both places.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Each request gets its own extractor over its own StructValue; no state is carried
            // over between calls.
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  CaCertificatesDefinitions.__listInput,
                                                                  getTypeConverter());
            // cluster is the only field read; if __listInput gains fields, they are ignored here
            // until extracted and passed to the provider.
            String cluster = extr.<String>valueForField("cluster");
            // The provider gets only cluster and the context. The context holds __listOutput, the
            // inherited taskManager, the caller's handle and this method object, and later turns
            // the List of Summary into the reply.
            impl.list(cluster,
                      new AsyncTaskContextImpl(taskManager,
                                               getTypeConverter(),
                                               CaCertificatesDefinitions.__listOutput,
                                               invocationContext,
                                               asyncHandle,
                                               this));
        }
    }

    /**
     * Binds create: reads cluster and a CreateSpec, and the provider completes a Void task.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // The error list has five entries: alreadyExists first, then the four shared with the
            // other operations in this class.
            super(getIdentifier(),
                  "create",
                  CaCertificatesDefinitions.__createInput,
                  CaCertificatesDefinitions.__createOutput,
                  getTypeConverter(),
                  Arrays
                      .<Type>asList(new TypeReference<StructType>() {
                                        // alreadyExists appears only in create's error list.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.alreadyExists;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.error;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.invalidArgument;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.notFound;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.unauthenticated;
                                        }
                                    }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Same extract-then-forward flow as list, but against __createInput. The spec field is
         * converted into the generated CreateSpec class.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  CaCertificatesDefinitions.__createInput,
                                                                  getTypeConverter());
            String cluster = extr.<String>valueForField("cluster");
            // The type argument to valueForField decides the Java class produced. A null result is
            // handed to the provider without substitution.
            CaCertificatesTypes.CreateSpec spec = extr.<CaCertificatesTypes.CreateSpec>valueForField("spec");
            // The task context carries __createOutput. The provider is typed with
            // AsyncTaskContext<Void>, so success completes the task without a value.
            impl.create(cluster,
                        spec,
                        new AsyncTaskContextImpl(taskManager,
                                                 getTypeConverter(),
                                                 CaCertificatesDefinitions.__createOutput,
                                                 invocationContext,
                                                 asyncHandle,
                                                 this));
        }
    }

    /**
     * Binds delete: cluster and name are both plain strings passed straight to the provider, which
     * completes a Void task.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Declares error, invalidArgument, notFound and unauthenticated; the order of the list
            // matches the other non-create operations.
            super(getIdentifier(),
                  "delete",
                  CaCertificatesDefinitions.__deleteInput,
                  CaCertificatesDefinitions.__deleteOutput,
                  getTypeConverter(),
                  Arrays
                      .<Type>asList(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.error;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.invalidArgument;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.notFound;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.unauthenticated;
                                        }
                                    }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Reads two fields against __deleteInput. All definition and field names in this body are
         * delete-specific and must change together.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  CaCertificatesDefinitions.__deleteInput,
                                                                  getTypeConverter());
            String cluster = extr.<String>valueForField("cluster");
            // name is forwarded as read; nothing in this class checks or normalizes it.
            String name = extr.<String>valueForField("name");
            // The context is built with __deleteOutput, so completion is converted with the delete
            // operation's own output definition.
            impl.delete(cluster,
                        name,
                        new AsyncTaskContextImpl(taskManager,
                                                 getTypeConverter(),
                                                 CaCertificatesDefinitions.__deleteOutput,
                                                 invocationContext,
                                                 asyncHandle,
                                                 this));
        }
    }

    /**
     * Binds get: takes the same cluster and name pair as delete, but the task completes with a
     * CaCertificatesTypes.Info value.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // The error list matches delete's. Only create also declares alreadyExists.
            super(getIdentifier(),
                  "get",
                  CaCertificatesDefinitions.__getInput,
                  CaCertificatesDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays
                      .<Type>asList(new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.error;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.invalidArgument;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.notFound;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.unauthenticated;
                                        }
                                    }),
                  MethodDefinition.TaskSupport.TASK_ONLY);
        }

        /**
         * Extraction uses __getInput, and the context uses __getOutput. Mixing these with delete's
         * definitions would read fields from, or convert results with, the wrong operation's
         * shape.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  CaCertificatesDefinitions.__getInput,
                                                                  getTypeConverter());
            String cluster = extr.<String>valueForField("cluster");
            String name = extr.<String>valueForField("name");
            // The provider reports the Info result for the given cluster and name through this
            // context, not as a return value.
            impl.get(cluster,
                     name,
                     new AsyncTaskContextImpl(taskManager,
                                              getTypeConverter(),
                                              CaCertificatesDefinitions.__getOutput,
                                              invocationContext,
                                              asyncHandle,
                                              this));
        }
    }

    /**
     * Creates a new API stub to invoke the <tt>CaCertificates</tt> service,
     * using the default provider implementation.
     */
    public CaCertificatesApiInterface() {
        // Casting null to Class chooses the Class overload. Without the cast, null would fit both
        // single-argument constructors and the call would be ambiguous.
        this((Class) null);
    }
    
    /**
     * Creates a new API stub with a specific provider implementation to be
     * used with the <tt>CaCertificates</tt> service.
     */
    public CaCertificatesApiInterface(
                  Class<? extends CaCertificatesProvider> implClass) {
        // Passes the requested class, the name of a default implementation class, and the provider
        // interface to createImplInstance. The cast result then passes through the same null check
        // as a directly supplied provider.
        this((CaCertificatesProvider) createImplInstance(implClass,
            "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.impl.CaCertificatesImpl",
            CaCertificatesProvider.class));
    }

    /**
     * Creates a new API stub with CaCertificatesProvider implementation
     * supplied and the default type converter.
     */
    public CaCertificatesApiInterface(CaCertificatesProvider impl) {
        // Creates a new TypeConverterImpl for this instance rather than sharing one.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Creates a new API stub with a CaCertificatesProvider
     * implementation and a custom type converter supplied.
     */
    public CaCertificatesApiInterface(CaCertificatesProvider impl,
                                      TypeConverter converter) {
        // Registers the ca_certificates identifier and converter with the skeleton. The method
        // objects call getIdentifier() and getTypeConverter() on this instance, so they are built
        // after this call.
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2.ca_certificates",
              converter);
        // Fails construction on a null provider before any operation becomes registered.
        Validate.notNull(impl);
        this.impl = impl;
        // impl is already assigned at this point, so every registered operation has a provider to
        // forward to.
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
}
