/*
 * Exposes nine virtual-machine operations under one service identifier. Each incoming StructValue
 * request is turned into typed arguments and handed to a VMProvider. Every operation is a private
 * inner ApiMethodSkeleton that declares its name, its input and output definitions from
 * VMDefinitions, and the standard error structs it may report; the outer constructor builds and
 * registers one instance of each. At call time doInvoke reads the named fields with a
 * StructValueExtractor, wraps the AsyncHandle in a context, and calls the provider, which delivers
 * the result through that context. The provider and type converter are fixed at construction and
 * shared by all nine methods.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;
import com.vmware.vapi.task.internal.bindings.server.TaskApiInterfaceSkeleton;
import com.vmware.vapi.task.internal.bindings.server.impl.AsyncTaskContextImpl;

import java.util.Arrays;

/**
 * Service registration class. Each method of the interface is implemented by a
 * private inner class extending {@link ApiMethodSkeleton}, which extracts the input
 * fields and calls the underlying {@link VMProvider}.
 */
public class VMApiInterface extends TaskApiInterfaceSkeleton {
    /**
     * Service identifier passed to the superclass constructor; each inner method passes
     * getIdentifier() as its service name, so all nine operations sit under this one name.
     */
    private static final String IDENTIFIER_STRING = "com.vmware.vcenter.VM";
    /**
     * The provider that every doInvoke forwards to. It is set only in the two-argument
     * constructor, after Validate.notNull, and each call reads it without a further check.
     */
    private VMProvider impl;

    /**
     * Handles "create": takes a CreateSpec and answers through a plain AsyncContext, which matches
     * its TaskSupport.NONE declaration.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        /**
         * Builds the method description only; the provider is not called until doInvoke runs.
         */
        public CreateApiMethod() {
            // The super call fixes the operation name, the input and output definitions, the
            // converter used for both, the error structs it may report and whether it can run as a
            // task. doInvoke uses the same input and output definitions, and the two must stay in
            // step when either changes.
            super(
                VMApiInterface.this.getIdentifier(),
                "create",
                VMDefinitions.__createInput,
                VMDefinitions.__createOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        // Each error type is wrapped in an anonymous TypeReference, so its
                        // StructDefinitions field is read only when resolve() is called, not while
                        // this list is built. Create declares eleven error types, more than any
                        // other operation here.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // resourceInUse appears only in the create list; no other operation
                            // here declares it.
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                            // unsupported is likewise declared only for create and closes its
                            // eleven-entry list.
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Runs once per call. Because this method returns void, the result is delivered later
         * through the context built below, which holds the asyncHandle.
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Binds the raw request to the create input definition, so fields can be read by name
            // and converted with the same converter the skeleton was built with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__createInput, VMApiInterface.this.getTypeConverter());
            // The name must match a field of __createInput. The cast holds only if the converter
            // produces a CreateSpec for that field; otherwise a ClassCastException arises here,
            // before the provider is reached.
            VMTypes.CreateSpec spec = (VMTypes.CreateSpec) extr.valueForField("spec");
            // Passing this skeleton and the output definition lets the context convert the
            // provider's answer into the create output shape and report it on asyncHandle.
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // Hands off to the provider. Nothing else in this method touches asyncHandle, so the
            // reply to the caller depends on what the provider does with ctx.
            VMApiInterface.this.impl.create(spec, ctx);
        }
    }

    /**
     * Handles "clone", one of the two operations declared TASK_ENABLED; that declaration and the
     * AsyncTaskContext built in doInvoke go together and should change together.
     */
    private class CloneApiMethod extends ApiMethodSkeleton {
        public CloneApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "clone",
                VMDefinitions.__cloneInput,
                VMDefinitions.__cloneOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Clone declares nine error types: the create list without
                            // resourceInUse and unsupported.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                    }
                ),
                MethodDefinition.TaskSupport.TASK_ENABLED);
        }

        /**
         * Follows the same extract, wrap and forward sequence as create, but the context is an
         * AsyncTaskContextImpl.
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__cloneInput, VMApiInterface.this.getTypeConverter());
            VMTypes.CloneSpec spec = (VMTypes.CloneSpec) extr.valueForField("spec");
            // The task context also receives taskManager, a field inherited from
            // TaskApiInterfaceSkeleton. The plain AsyncContextImpl used by the non-task operations
            // does not take it.
            AsyncTaskContext ctx = new AsyncTaskContextImpl(
                    VMApiInterface.this.taskManager,
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__cloneOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // Forwards the CloneSpec; as with create, the reply to the caller is produced through
            // ctx.
            VMApiInterface.this.impl.clone(spec, ctx);
        } 
    }

    /**
     * Handles "relocate", the other task-enabled operation, and the only one here that reads two
     * input fields.
     */
    private class RelocateApiMethod extends ApiMethodSkeleton {
        public RelocateApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "relocate",
                VMDefinitions.__relocateInput,
                VMDefinitions.__relocateOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Relocate declares seven error types and, unlike create and clone,
                            // includes neither alreadyExists nor unableToAllocateResource.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                    }
                ),
                MethodDefinition.TaskSupport.TASK_ENABLED);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read from the relocate input definition by name, so "vm" and "spec" must
            // both be fields of __relocateInput.
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__relocateInput, VMApiInterface.this.getTypeConverter());
            // The VM identifier arrives as a plain String, the same form that get, delete and
            // unregister read.
            String vm = (String) extr.valueForField("vm");
            VMTypes.RelocateSpec spec = (VMTypes.RelocateSpec) extr.valueForField("spec");
            // Built like the clone context but bound to __relocateOutput, so the provider's result
            // is converted to the relocate output shape.
            AsyncTaskContext ctx = new AsyncTaskContextImpl(
                    VMApiInterface.this.taskManager,
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__relocateOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // Argument order follows the provider's relocate signature: the target VM first, then
            // the spec, then the context.
            VMApiInterface.this.impl.relocate(vm, spec, ctx);
        } 
    }

    /**
     * Handles "instant_clone". Although its error list matches clone, it is declared
     * TaskSupport.NONE and so uses a plain AsyncContext.
     */
    private class InstantCloneApiMethod extends ApiMethodSkeleton {
        public InstantCloneApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "instant_clone",
                VMDefinitions.__instantCloneInput,
                VMDefinitions.__instantCloneOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Declares the same nine error types as clone, in the same order.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__instantCloneInput, VMApiInterface.this.getTypeConverter());
            // The cast targets InstantCloneSpec, not CloneSpec; the field name "spec" recurs
            // across operations, but its type here is fixed by __instantCloneInput.
            VMTypes.InstantCloneSpec spec = (VMTypes.InstantCloneSpec) extr.valueForField("spec");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__instantCloneOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The wire name "instant_clone" maps to the provider's instantClone; among these
            // operations it is the only one whose wire name and Java method name differ.
            VMApiInterface.this.impl.instantClone(spec, ctx);
        }
    }

    /**
     * Handles "get", a read by VM identifier that is answered through a plain AsyncContext.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "get",
                VMDefinitions.__getInput,
                VMDefinitions.__getOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Get declares six error types, with no alreadyExists, invalidArgument
                            // or unableToAllocateResource.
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__getInput, VMApiInterface.this.getTypeConverter());
            // Only the "vm" field is read here; get takes no spec.
            String vm = (String) extr.valueForField("vm");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The provider's result is converted with __getOutput when it is reported through ctx.
            VMApiInterface.this.impl.get(vm, ctx);
        }
    }

    /**
     * Handles "delete" by VM identifier. It is declared NONE, so the outcome is reported through a
     * plain context rather than a task.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "delete",
                VMDefinitions.__deleteInput,
                VMDefinitions.__deleteOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // notAllowedInCurrentState and resourceBusy are declared only for
                            // delete and unregister among these operations.
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__deleteInput, VMApiInterface.this.getTypeConverter());
            // Same "vm" extraction as get, but the definitions passed to the extractor and to the
            // context are the delete ones.
            String vm = (String) extr.valueForField("vm");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The provider receives only the identifier and the context; delete takes no spec.
            VMApiInterface.this.impl.delete(vm, ctx);
        }
    }

    /**
     * Handles "list", which reads a FilterSpec rather than a VM identifier.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "list",
                VMDefinitions.__listInput,
                VMDefinitions.__listOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // List declares five error types and is the only operation here whose
                            // list has neither error nor notFound.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__listInput, VMApiInterface.this.getTypeConverter());
            // The field here is named "filter", not "spec". Casting null succeeds in Java, so if
            // the extractor yields null for this field the provider receives null.
            VMTypes.FilterSpec filter = (VMTypes.FilterSpec) extr.valueForField("filter");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The filter and the context are the only arguments; the list result is converted with
            // __listOutput.
            VMApiInterface.this.impl.list(filter, ctx);
        }
    }

    /**
     * Handles "register", which takes a RegisterSpec and, like create, runs without task support.
     */
    private class RegisterApiMethod extends ApiMethodSkeleton {
        public RegisterApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "register",
                VMDefinitions.__registerInput,
                VMDefinitions.__registerOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Declares the same nine error types as clone and instant_clone.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__registerInput, VMApiInterface.this.getTypeConverter());
            // Cast to RegisterSpec from the "spec" field of __registerInput; a different converted
            // type would fail here with ClassCastException.
            VMTypes.RegisterSpec spec = (VMTypes.RegisterSpec) extr.valueForField("spec");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__registerOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The result flows back through ctx, which is bound to __registerOutput.
            VMApiInterface.this.impl.register(spec, ctx);
        }
    }

    /**
     * Handles "unregister" by VM identifier with a plain context and no task support.
     */
    private class UnregisterApiMethod extends ApiMethodSkeleton {
        public UnregisterApiMethod() {
            super(
                VMApiInterface.this.getIdentifier(),
                "unregister",
                VMDefinitions.__unregisterInput,
                VMDefinitions.__unregisterOutput,
                VMApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Unregister declares six error types. Apart from list, it is the only
                            // operation without the generic error type, and it shares
                            // notAllowedInCurrentState and resourceBusy with delete.
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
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
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VMDefinitions.__unregisterInput, VMApiInterface.this.getTypeConverter());
            // Same identifier extraction as delete and get, against __unregisterInput.
            String vm = (String) extr.valueForField("vm");
            AsyncContext ctx = new AsyncContextImpl(
                    VMApiInterface.this.getTypeConverter(),
                    VMDefinitions.__unregisterOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // The provider gets the identifier and a plain context built on __unregisterOutput.
            VMApiInterface.this.impl.unregister(vm, ctx);
        }
    }

    /**
     * No-argument constructor: it delegates to the Class overload with null, leaving the choice of
     * provider to createImplInstance.
     */
    public VMApiInterface() {
        // The cast is required because a bare null would match both the Class and the VMProvider
        // constructors, and the call would be ambiguous.
        this((Class<? extends VMProvider>)null);
    }

    /**
     * Obtains a provider instance through the inherited createImplInstance, then continues with
     * the provider overload.
     */
    public VMApiInterface(Class<? extends VMProvider> implClass) {
        // Passes the requested class (null when reached from the no-argument constructor), a class
        // name given as a string, and the VMProvider interface; the returned object is used as the
        // provider.
        this(createImplInstance(implClass,
                                "com.vmware.vcenter.impl.VMImpl",
                                VMProvider.class));
    }

    /**
     * Supplies a new TypeConverterImpl when the caller gives only a provider.
     */
    public VMApiInterface(VMProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every other constructor ends here; it stores the provider and registers the nine operations.
     */
    public VMApiInterface(VMProvider impl, TypeConverter typeConverter) {
        // Must be the first statement. It supplies the identifier and converter that the
        // inner-class constructors then request through getIdentifier() and getTypeConverter()
        // during registration below.
        super(IDENTIFIER_STRING, typeConverter);
        // The provider is checked before any method is registered, and every doInvoke calls impl
        // directly without a null check of its own.
        Validate.notNull(impl);
        this.impl = impl;

        // Each registration builds a fresh inner method whose doInvoke calls the provider stored
        // just above; nine methods are registered in all.
        registerMethod(new CreateApiMethod());
        // Clone and relocate, registered next, are the two task-enabled methods, and at call time
        // they also rely on the inherited taskManager.
        registerMethod(new CloneApiMethod());
        registerMethod(new RelocateApiMethod());
        registerMethod(new InstantCloneApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new RegisterApiMethod());
        registerMethod(new UnregisterApiMethod());
    }
}
