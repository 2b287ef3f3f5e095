/*
 * Exposes five export-session operations to the vAPI runtime by turning each incoming request
 * struct into a call on one ExportSessionProvider. Each nested method class declares its operation
 * name, its input and output definitions and the standard error structs it may report. Its
 * doInvoke unpacks named fields from the incoming StructValue, casts them to Java types and
 * forwards them to the provider. No result is returned directly: each call passes the provider an
 * AsyncContextImpl bound to the method's output definition and the runtime's AsyncHandle, so the
 * provider completes the request later through that context. All registered method objects share
 * the single provider held in impl.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * vAPI service skeleton that handles the marshalling for the underlying
 * methods.
 * <p>
 * The service definition required by this vAPI service is: {@link ExportSessionDefinitions}.
 * <p>
 * The types required by this vAPI service are: {@link ExportSessionTypes}.
 * <p>
 * To use this interface, you must provide an implementation for the {@link ExportSessionProvider} and
 * then create an instance of this interface with that implementation.
 */
public class ExportSessionApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that every registered method forwards to. It is assigned once in the constructor
     * after a non-null check and read through the outer instance each time a method is invoked.
     */
    private ExportSessionProvider impl;

    /**
     * Adapter for "create". Besides its input and output definitions, it declares five standard
     * error structs the operation may report, more than any other method here.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(ExportSessionApiInterface.this.getIdentifier(),
                  "create",
                  ExportSessionDefinitions.__createInput,
                  ExportSessionDefinitions.__createOutput,
                  ExportSessionApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                        // The error struct is supplied through an anonymous TypeReference, so the
                        // static definition is fetched only when resolve() is called rather than
                        // when this list is built.
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; 
                        }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The extractor pairs the raw struct with the create input definition and the shared
            // type converter, so each valueForField call below yields a converted Java value that
            // only needs a cast.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ExportSessionDefinitions.__createInput,
                ExportSessionApiInterface.this.getTypeConverter()
            );
            // Field names are the wire names from the definition, in snake_case. Each string must
            // match a field declared in __createInput.
            String clientToken = (String)extr.valueForField("client_token");
            ExportSessionTypes.SourceInfo source = (ExportSessionTypes.SourceInfo)extr.valueForField("source");
            // The create spec stays a generic Structure, so interpreting its concrete shape is
            // left to the provider.
            Structure createSpec = (Structure)extr.valueForField("create_spec");
            // Nothing is set on asyncHandle here, and no exception is caught in this method. The
            // context built below carries the converter, __createOutput, the invocation context,
            // the handle and this method, and the provider finishes the request through it.
            ExportSessionApiInterface.this.impl.create(
                clientToken,
                source,
                createSpec,
                new AsyncContextImpl(
                    ExportSessionApiInterface.this.getTypeConverter(),
                    ExportSessionDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }

    /**
     * Adapter for "get", which declares only the notFound error struct.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ExportSessionApiInterface.this.getIdentifier(),
                  "get",
                  ExportSessionDefinitions.__getInput,
                  ExportSessionDefinitions.__getOutput,
                  ExportSessionApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Uses the get input definition, so only the fields declared there, here just the
            // session id, can be read.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ExportSessionDefinitions.__getInput,
                ExportSessionApiInterface.this.getTypeConverter()
            );
            String id = (String)extr.valueForField("id");
            // The provider receives the plain id string plus a context typed to __getOutput, which
            // it uses to deliver the session data or an error.
            ExportSessionApiInterface.this.impl.get(
                id,
                new AsyncContextImpl(
                    ExportSessionApiInterface.this.getTypeConverter(),
                    ExportSessionDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }

    /**
     * Adapter for "delete". Passing null instead of a list means this method declares no standard
     * error structs.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(ExportSessionApiInterface.this.getIdentifier(),
                  "delete",
                  ExportSessionDefinitions.__deleteInput,
                  ExportSessionDefinitions.__deleteOutput,
                  ExportSessionApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ExportSessionDefinitions.__deleteInput,
                ExportSessionApiInterface.this.getTypeConverter()
            );
            String id = (String)extr.valueForField("id");
            // The context is bound to __deleteOutput, so any value the provider reports for the
            // finished call is shaped by that definition.
            ExportSessionApiInterface.this.impl.delete(
                id,
                new AsyncContextImpl(
                    ExportSessionApiInterface.this.getTypeConverter(),
                    ExportSessionDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }

    /**
     * Adapter for "progress", which reports a completion percentage for the session named by id
     * and declares three error structs.
     */
    private class ProgressApiMethod extends ApiMethodSkeleton {
        public ProgressApiMethod() {
            super(ExportSessionApiInterface.this.getIdentifier(),
                  "progress",
                  ExportSessionDefinitions.__progressInput,
                  ExportSessionDefinitions.__progressOutput,
                  ExportSessionApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; 
                        }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ExportSessionDefinitions.__progressInput,
                ExportSessionApiInterface.this.getTypeConverter()
            );
            String id = (String)extr.valueForField("id");
            // The extracted Long is auto-unboxed into a primitive long, so a null value for
            // "percent" throws NullPointerException before the provider is called.
            long percent = (Long)extr.valueForField("percent");
            // Id and percent are forwarded unchanged; checking the range of percent and the
            // session's state is left to the provider.
            ExportSessionApiInterface.this.impl.progress(
                id,
                percent,
                new AsyncContextImpl(
                    ExportSessionApiInterface.this.getTypeConverter(),
                    ExportSessionDefinitions.__progressOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }

    /**
     * Adapter for "preview". Unlike create, it takes neither a client token nor a session id, only
     * a source and a preview spec.
     */
    private class PreviewApiMethod extends ApiMethodSkeleton {
        public PreviewApiMethod() {
            super(ExportSessionApiInterface.this.getIdentifier(),
                  "preview",
                  ExportSessionDefinitions.__previewInput,
                  ExportSessionDefinitions.__previewOutput,
                  ExportSessionApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; 
                        }
                      },
                      new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { 
                          return         com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; 
                        }
                      }
                  ),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ExportSessionDefinitions.__previewInput,
                ExportSessionApiInterface.this.getTypeConverter()
            );
            // Source is cast to the typed SourceInfo, while the spec below stays a generic
            // Structure, matching the create path.
            ExportSessionTypes.SourceInfo source = (ExportSessionTypes.SourceInfo)extr.valueForField("source");
            Structure previewSpec = (Structure)extr.valueForField("preview_spec");
            // The context uses __previewOutput, so the provider's preview result is shaped by that
            // definition rather than create's.
            ExportSessionApiInterface.this.impl.preview(
                source,
                previewSpec,
                new AsyncContextImpl(
                    ExportSessionApiInterface.this.getTypeConverter(),
                    ExportSessionDefinitions.__previewOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }

    /**
     * Delegates with a null class, which leaves the choice of provider to createImplInstance.
     */
    public ExportSessionApiInterface() {
        this((Class<? extends ExportSessionProvider>) null);
    }

    /**
     * createImplInstance receives the requested class, the fully qualified default implementation
     * name and the provider interface. Its result is cast to ExportSessionProvider before being
     * handed to the main constructor.
     */
    public ExportSessionApiInterface(Class<? extends ExportSessionProvider> implClass) {
        this((ExportSessionProvider) createImplInstance(implClass,
                "com.vmware.vcenter.ovf.impl.ExportSessionImpl",
                ExportSessionProvider.class));
    }

    /**
     * Main constructor; the others reach it. The string passed to super is the service identifier
     * that each method object reads back through getIdentifier().
     */
    public ExportSessionApiInterface(ExportSessionProvider impl) {
        super("com.vmware.vcenter.ovf.export_session");
        // Commons-lang Validate.notNull throws IllegalArgumentException, so a service with no
        // provider is never created or registered.
        Validate.notNull(impl);
        this.impl = impl;

        // The method objects are inner classes whose constructors call getIdentifier() and
        // getTypeConverter() on this instance, so they are created here, after the superclass
        // constructor has run. Five methods are registered, one per adapter class.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ProgressApiMethod());
        registerMethod(new PreviewApiMethod());
    }
}
