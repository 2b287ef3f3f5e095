/*
 * Server-side dispatcher for the import-session service under the identifier
 * "com.vmware.vcenter.ovf.import_session". It turns each incoming call's StructValue into Java
 * arguments and forwards them to an ImportSessionSyncProvider. Each private inner class describes
 * one operation: its wire name, its input and output struct types, its declared error types and
 * TaskSupport.NONE. The main constructor registers each of these with the ApiInterfaceSkeleton
 * base. At call time a method's doInvoke pulls named fields out of the input struct and calls the
 * matching provider method synchronously with the same InvocationContext. It then completes the
 * AsyncHandle with the converted return value, with VoidValue for void operations, or with an
 * error value built from a RuntimeException. All seven operations share the single provider held
 * in impl and the base class's type converter.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

public class ImportSessionSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that every doInvoke forwards to; it is assigned once in the main constructor after
     * a null check, so it is non-null before any method is registered and can be invoked.
     */
    private ImportSessionSyncProvider impl;
    /**
     * Operation "create_for_resource_pool": reads five input fields and returns the provider's
     * String result, converted with the create output type.
     */
    private class CreateForResourcePoolApiMethod extends ApiMethodSkeleton {
        public CreateForResourcePoolApiMethod() {
             // getIdentifier() and getTypeConverter() are read from the enclosing instance, so the
             // outer super constructor must already have run; that holds because these objects are
             // only created in the outer constructor body.
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "create_for_resource_pool",
                  /*$in type*/ ImportSessionDefinitions.__createForResourcePoolInput,
                  /*$out type*/ ImportSessionDefinitions.__createForResourcePoolOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           // Each anonymous TypeReference reads its standard error struct only
                           // when resolve() is called, not when the list is built; this operation
                           // declares invalidArgument, notFound and resourceInaccessible.
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        /**
         * Converts input to arguments, calls the provider, then converts the provider's return
         * value back with the same type converter; the handle receives either a normal result or
         * an error result.
         */
        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads each field by its wire name against the declared input type, and
            // each value is then cast to the Java type the provider expects; extraction and casts
            // run before the try, so an exception there is not turned into an error result by this
            // method.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__createForResourcePoolInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String clientToken = (String)extr.valueForField("client_token");
            String resourcePool = (String)extr.valueForField("resource_pool");
            String hostSystem = (String)extr.valueForField("host_system");
            String folder = (String)extr.valueForField("folder");
            // create_spec is passed on as a generic Structure rather than a specific spec class,
            // so its interpretation is left to the provider.
            Structure createSpec = (Structure)extr.valueForField("create_spec");
            try {
                // Nested steps, innermost first: provider call, convertToVapi with
                // __createForResourcePoolOutput, MethodResult.newResult, then setResult on the
                // handle.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        ImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            ImportSessionSyncApiInterface.this.impl.createForResourcePool(clientToken, resourcePool, hostSystem, folder, createSpec, invocationContext), ImportSessionDefinitions.__createForResourcePoolOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; whether it comes from the provider or from
                // conversion, toErrorValue turns it into the error result instead of letting it
                // leave doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "get": takes one id, declares only notFound, and returns the provider's Info
     * converted with __getOutput.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "get",
                  /*$in type*/ ImportSessionDefinitions.__getInput,
                  /*$out type*/ ImportSessionDefinitions.__getOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__getInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            // The id is forwarded as extracted; no null or format check happens in this class.
            String id = (String)extr.valueForField("id");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        ImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            ImportSessionSyncApiInterface.this.impl.get(id, invocationContext), ImportSessionDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "try_instantiate": same inputs as "instantiate" but returns the provider's
     * OvfValidationResult instead of void, and it declares neither invalidArgument nor
     * unsupported, both of which "instantiate" declares.
     */
    private class TryInstantiateApiMethod extends ApiMethodSkeleton {
        public TryInstantiateApiMethod() {
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "try_instantiate",
                  /*$in type*/ ImportSessionDefinitions.__tryInstantiateInput,
                  /*$out type*/ ImportSessionDefinitions.__tryInstantiateOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__tryInstantiateInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            // Unchecked cast: erasure means the list's element types are not verified here, so a
            // mismatched element would only fail where the provider reads it.
            List<Structure> instantiationParameters = (List<Structure>)extr.valueForField("instantiation_parameters");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        ImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            ImportSessionSyncApiInterface.this.impl.tryInstantiate(id, instantiationParameters, invocationContext), ImportSessionDefinitions.__tryInstantiateOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "instantiate": forwards the id and parameter list and answers with VoidValue; with
     * five error types it has the longest error list in this class.
     */
    private class InstantiateApiMethod extends ApiMethodSkeleton {
        public InstantiateApiMethod() {
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "instantiate",
                  /*$in type*/ ImportSessionDefinitions.__instantiateInput,
                  /*$out type*/ ImportSessionDefinitions.__instantiateOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__instantiateInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            List<Structure> instantiationParameters = (List<Structure>)extr.valueForField("instantiation_parameters");
            try {
                 // The provider call runs first, so the void result is set only after it returns
                 // without throwing.
                 ImportSessionSyncApiInterface.this.impl.instantiate(id, instantiationParameters, invocationContext);
                asyncHandle.setResult(
                    MethodResult.newResult(
                        VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "progress": forwards a session id and a percent value to the provider and answers
     * with VoidValue.
     */
    private class ProgressApiMethod extends ApiMethodSkeleton {
        public ProgressApiMethod() {
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "progress",
                  /*$in type*/ ImportSessionDefinitions.__progressInput,
                  /*$out type*/ ImportSessionDefinitions.__progressOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       },
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__progressInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            // Casting to Long and unboxing to long means a null percent would throw
            // NullPointerException here, outside the try; no range check is made, so a value such
            // as 150 reaches the provider unchanged.
            long percent = (Long)extr.valueForField("percent");
            try {
                 ImportSessionSyncApiInterface.this.impl.progress(id, percent, invocationContext);
                asyncHandle.setResult(
                    MethodResult.newResult(
                        VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "delete": takes only an id and answers with VoidValue.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
             // Unlike the other operations, null is passed where the error list goes; a
             // RuntimeException from the provider still reaches the caller through the catch in
             // doInvoke.
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "delete",
                  /*$in type*/ ImportSessionDefinitions.__deleteInput,
                  /*$out type*/ ImportSessionDefinitions.__deleteOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ null,
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__deleteInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            try {
                 ImportSessionSyncApiInterface.this.impl.delete(id, invocationContext);
                asyncHandle.setResult(
                    MethodResult.newResult(
                        VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Operation "preview": needs no session id, takes an OVF descriptor string, declares only
     * invalidArgument, and returns the provider's Preview converted with __previewOutput.
     */
    private class PreviewApiMethod extends ApiMethodSkeleton {
        public PreviewApiMethod() {
             super(
                  /*identifier*/
                  ImportSessionSyncApiInterface.this.getIdentifier(),
                  /*name of the method*/ "preview",
                  /*$in type*/ ImportSessionDefinitions.__previewInput,
                  /*$out type*/ ImportSessionDefinitions.__previewOutput,
                  /*converter used for in and out objects*/ ImportSessionSyncApiInterface.this.getTypeConverter(),
                  /*errors*/ Arrays.<Type>asList(
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                       }
                  ),
                  /*TaskSupport*/ MethodDefinition.TaskSupport.NONE
             );
        }

        public void doInvoke(InvocationContext invocationContext,
                  StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ImportSessionDefinitions.__previewInput, ImportSessionSyncApiInterface.this.getTypeConverter());
            String ovfDescriptor = (String)extr.valueForField("ovf_descriptor");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        ImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            ImportSessionSyncApiInterface.this.impl.preview(ovfDescriptor, invocationContext), ImportSessionDefinitions.__previewOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * The cast is needed because a bare null would match both single-argument constructors and
     * fail to compile as ambiguous.
     */
    public ImportSessionSyncApiInterface() {
        this((Class<? extends ImportSessionSyncProvider>) null);
    }

    /**
     * Hands the given class, a fixed implementation class name and the provider interface to the
     * base class's createImplInstance; an object of another type would fail the cast with
     * ClassCastException.
     */
    public ImportSessionSyncApiInterface(Class<? extends ImportSessionSyncProvider> implClass) {
        this((ImportSessionSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.ImportSessionImpl", ImportSessionSyncProvider.class));
    }

    /**
     * The base is built with the service identifier first, which the method objects read through
     * getIdentifier(); Validate.notNull throws IllegalArgumentException for a null provider before
     * anything is registered, and impl is stored before the seven registerMethod calls.
     */
    public ImportSessionSyncApiInterface(ImportSessionSyncProvider impl) {
        super("com.vmware.vcenter.ovf.import_session");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CreateForResourcePoolApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new TryInstantiateApiMethod());
        registerMethod(new InstantiateApiMethod());
        registerMethod(new ProgressApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new PreviewApiMethod());
    }
}
