/*
 * Serves the four task-based operations of the base_images service by turning each incoming
 * StructValue into Java arguments and passing them to a BaseImagesProvider. The constructor
 * registers one ApiMethodSkeleton subclass per operation. Each subclass names its operation, its
 * input and output definitions from BaseImagesDefinitions, and the standard error structs it may
 * report. On a call, doInvoke reads the named fields out of the request with the shared type
 * converter and calls the matching provider method. It passes along an AsyncTaskContextImpl
 * holding the output definition and the caller's AsyncHandle, because the provider methods are
 * void and report their result only through that context.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx;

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
 * API interface for the <tt>BaseImages</tt> service.
 */
public class BaseImagesApiInterface extends TaskApiInterfaceSkeleton {

    /**
     * The provider that every doInvoke below forwards to. It is set once, in the two-argument
     * constructor, after a null check. It is read at call time rather than captured by the method
     * objects, so it must be assigned before any registered operation runs.
     */
    private BaseImagesProvider impl;

    /**
     * Binds import_from_imgdb: reads cluster and imgdb from the request and starts the provider's
     * importFromImgdb, whose task context is typed for a String result.
     */
    private class ImportFromImgdbApiMethod extends ApiMethodSkeleton {

        public ImportFromImgdbApiMethod() {
            // getIdentifier() and getTypeConverter() are called on the outer instance, so this
            // object can only be built after the outer super(...) call has run. The error list has
            // five entries: alreadyExists plus the four that the other three operations declare.
            // Like them, the operation is marked TASK_ONLY.
            super(getIdentifier(),
                  "import_from_imgdb",
                  BaseImagesDefinitions.__importFromImgdbInput,
                  BaseImagesDefinitions.__importFromImgdbOutput,
                  getTypeConverter(),
                  Arrays
                      .<Type>asList(new TypeReference<StructType>() {
                                        // Each TypeReference reads its StructDefinitions field
                                        // only when resolve() is called, so the error struct types
                                        // are looked up lazily rather than while this list is
                                        // built.
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors
                                                .StructDefinitions.alreadyExists;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        public StructType resolve() {
                                            // The generic error struct; every operation in this
                                            // file declares it.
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
         * Runs once per request. Fields are looked up in __importFromImgdbInput, the same
         * definition this operation was registered with, so keep the two identical when changing
         * either. Nothing is returned here; the outcome reaches asyncHandle only through the task
         * context.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // A new extractor is built for each call, so nothing from one request's StructValue is
            // kept between invocations.
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  BaseImagesDefinitions.__importFromImgdbInput,
                                                                  getTypeConverter());
            // The string key must match a field name in __importFromImgdbInput. valueForField
            // converts the stored data value to the requested Java type through the type
            // converter.
            String cluster = extr.<String>valueForField("cluster");
            // The image database contents come out as a byte array and are handed to the provider
            // as they are, with no copy or inspection in this class.
            byte[] imgdb = extr.<byte[]>valueForField("imgdb");
            // The context bundles the inherited taskManager, the converter, the output definition,
            // the invocation context, the caller's handle and this method object. The provider
            // completes the String-typed task through it.
            impl.importFromImgdb(cluster,
                                 imgdb,
                                 new AsyncTaskContextImpl(taskManager,
                                                          getTypeConverter(),
                                                          BaseImagesDefinitions.__importFromImgdbOutput,
                                                          invocationContext,
                                                          asyncHandle,
                                                          this));
        }
    }

    /**
     * Binds list: the provider gets cluster and a FilterSpec and delivers a List of Summary
     * records through the task context.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // The error list has four entries, without alreadyExists. The TaskSupport setting is
            // the same TASK_ONLY value used by every operation here.
            super(getIdentifier(),
                  "list",
                  BaseImagesDefinitions.__listInput,
                  BaseImagesDefinitions.__listOutput,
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
         * Follows the same extract-then-forward pattern as import_from_imgdb, but against
         * __listInput and __listOutput. The definitions used here must be the ones given to the
         * constructor, since field lookup and result conversion both go through them.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  BaseImagesDefinitions.__listInput,
                                                                  getTypeConverter());
            // cluster is read the same way in all four operations, and is always the first
            // argument passed to the provider.
            String cluster = extr.<String>valueForField("cluster");
            // The spec value is converted to the generated BaseImagesTypes.FilterSpec class. If
            // valueForField yields null, that null is passed to the provider unchanged, with no
            // default substituted here.
            BaseImagesTypes.FilterSpec spec = extr.<BaseImagesTypes.FilterSpec>valueForField("spec");
            // The context carries __listOutput, which the converter uses with the provider's List
            // of Summary result when the task completes.
            impl.list(cluster,
                      spec,
                      new AsyncTaskContextImpl(taskManager,
                                               getTypeConverter(),
                                               BaseImagesDefinitions.__listOutput,
                                               invocationContext,
                                               asyncHandle,
                                               this));
        }
    }

    /**
     * Binds delete: forwards cluster and version, and the provider finishes a Void-typed task, so
     * no result value is produced.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // The same four errors as list, again resolved lazily through TypeReference.
            super(getIdentifier(),
                  "delete",
                  BaseImagesDefinitions.__deleteInput,
                  BaseImagesDefinitions.__deleteOutput,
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
         * Two plain string fields are read against __deleteInput before the provider call. Every
         * field and definition name here is specific to delete, so copying this body to a new
         * operation means changing all of them.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  BaseImagesDefinitions.__deleteInput,
                                                                  getTypeConverter());
            String cluster = extr.<String>valueForField("cluster");
            // version travels to the provider as a raw string, with no parsing or check in this
            // class.
            String version = extr.<String>valueForField("version");
            // The context uses __deleteOutput. Because the provider's AsyncTaskContext is
            // parameterized with Void, completion carries no payload.
            impl.delete(cluster,
                        version,
                        new AsyncTaskContextImpl(taskManager,
                                                 getTypeConverter(),
                                                 BaseImagesDefinitions.__deleteOutput,
                                                 invocationContext,
                                                 asyncHandle,
                                                 this));
        }
    }

    /**
     * Binds get: same inputs as delete (cluster and version), but the task completes with a
     * BaseImagesTypes.Info value.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // The errors match those of list and delete; only import_from_imgdb also declares
            // alreadyExists.
            super(getIdentifier(),
                  "get",
                  BaseImagesDefinitions.__getInput,
                  BaseImagesDefinitions.__getOutput,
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
         * The extraction mirrors delete, but every lookup uses __getInput. The result is converted
         * with __getOutput when the provider completes the task.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =  new StructValueExtractor(inStruct,
                                                                  BaseImagesDefinitions.__getInput,
                                                                  getTypeConverter());
            String cluster = extr.<String>valueForField("cluster");
            String version = extr.<String>valueForField("version");
            // The provider gets the same cluster and version strings read above, and reports the
            // Info result through this context.
            impl.get(cluster,
                     version,
                     new AsyncTaskContextImpl(taskManager,
                                              getTypeConverter(),
                                              BaseImagesDefinitions.__getOutput,
                                              invocationContext,
                                              asyncHandle,
                                              this));
        }
    }

    /**
     * Creates a new API stub to invoke the <tt>BaseImages</tt> service,
     * using the default provider implementation.
     */
    public BaseImagesApiInterface() {
        // The cast to Class selects the Class-taking constructor. A bare null would match both the
        // Class and the BaseImagesProvider overloads and would not compile as ambiguous.
        this((Class) null);
    }
    
    /**
     * Creates a new API stub with a specific provider implementation to be
     * used with the <tt>BaseImages</tt> service.
     */
    public BaseImagesApiInterface(
                  Class<? extends BaseImagesProvider> implClass) {
        // createImplInstance receives the requested class, the fully qualified name of a default
        // implementation class, and the provider interface. Its result is cast and passed to the
        // provider constructor, so it also goes through the null check there.
        this((BaseImagesProvider) createImplInstance(implClass,
            "com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.impl.BaseImagesImpl",
            BaseImagesProvider.class));
    }

    /**
     * Creates a new API stub with BaseImagesProvider implementation
     * supplied and the default type converter.
     */
    public BaseImagesApiInterface(BaseImagesProvider impl) {
        // A fresh TypeConverterImpl is created here, so each instance built this way gets its own
        // converter object.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Creates a new API stub with a BaseImagesProvider
     * implementation and a custom type converter supplied.
     */
    public BaseImagesApiInterface(BaseImagesProvider impl,
                                  TypeConverter converter) {
        // Registers the service identifier and converter with the skeleton first. The inner method
        // classes call getIdentifier() and getTypeConverter() on this object, so they are only
        // created after this line.
        super("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.base_images",
              converter);
        // A null provider is rejected here, before any operation is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so no operation is registered while impl is
        // still null. Each new inner object is bound to this outer instance and its impl field.
        registerMethod(new ImportFromImgdbApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
}
