/*
 * Exposes a PowerSyncProvider as the vAPI interface "com.vmware.vcenter.vm.power" by registering
 * five method skeletons: get, start, stop, suspend and reset. A call reaches a skeleton's doInvoke
 * as a StructValue. The struct is unpacked against the matching PowerDefinitions input type to
 * read the "vm" identifier, which is forwarded with the invocation context to the one shared
 * provider. The provider runs synchronously. Its return value, or the void value, is wrapped into
 * a MethodResult and set on the AsyncHandle before doInvoke returns. A RuntimeException from the
 * provider becomes an error result instead.
 */
package com.vmware.vcenter.vm;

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

import org.apache.commons.lang.Validate;

public class PowerSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that every registered skeleton forwards to. It is assigned once in the main
     * constructor, before any skeleton is registered, and nothing else in the class writes it.
     */
    private PowerSyncProvider impl;

    /**
     * @param implClass PowerSyncProvider implementation class.
     */
    public PowerSyncApiInterface(Class<? extends PowerSyncProvider> implClass) {
        // Leaves the choice of implementation to the inherited createImplInstance. It passes the
        // requested class, a fully qualified implementation class name and the expected provider
        // interface, then casts the returned object to PowerSyncProvider for the main constructor.
        this((PowerSyncProvider)createImplInstance(implClass,
          "com.vmware.vcenter.vm.impl.PowerImpl", PowerSyncProvider.class));
    }

    /**
     * The two other constructors end up here, so the null check and the method registration run
     * for every instance.
     */
    public PowerSyncApiInterface(PowerSyncProvider impl) {
        // The interface identifier must be set through super before registerMethod runs, because
        // each inner skeleton reads it with getIdentifier() in its own constructor.
        super("com.vmware.vcenter.vm.power");
        // A null provider is rejected here with IllegalArgumentException, so the doInvoke methods
        // can call impl without guarding against null.
        Validate.notNull(impl);
        this.impl = impl;
        // The skeletons are non-static inner classes, so each one captures this instance and
        // reaches impl and the type converter through it. Each call adds one operation, giving
        // five operations under the one identifier.
        registerMethod(new GetApiMethod());
        registerMethod(new StartApiMethod());
        registerMethod(new StopApiMethod());
        registerMethod(new SuspendApiMethod());
        registerMethod(new ResetApiMethod());
    }

    /**
     * Builds the interface with no class given, leaving createImplInstance to work from the fixed
     * implementation class name alone.
     */
    public PowerSyncApiInterface() {
        // The cast selects the Class overload. A bare null would match both single-argument
        // constructors and fail to compile.
        this((Class<? extends PowerSyncProvider>)null);
    }

    /**
     * Binds the get operation, the only one of the five whose provider call returns a value that
     * has to be converted back to vAPI data.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares the operation name, the input and output types from PowerDefinitions, the
            // converter, the errors the operation may report, and no task support. Each error is
            // an anonymous TypeReference, so its StructDefinitions field is read only when resolve
            // is called, not while this constructor runs.
            super(getIdentifier(),
                    "get",
                    PowerDefinitions.__getInput,
                    PowerDefinitions.__getOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    // Every error list in this class starts with the generic error
                                    // and not found, and ends with service unavailable,
                                    // unauthenticated and unauthorized. Get adds only resource
                                    // inaccessible between them, for six entries.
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

        /**
         * Completes the handle before returning with either the converted result or an error
         * value. The exception is a failure during extraction, which happens before the try block
         * and therefore propagates to the caller instead.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads the incoming struct against __getInput. Fields are looked up by name, so the
            // string "vm" below must match the key declared for that input type.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PowerDefinitions.__getInput,
                    getTypeConverter());
            // The cast assumes the converter yields the vm field as a String. Any other type
            // raises ClassCastException here, outside the try, so it is not turned into an error
            // result.
            String vm = (String)extr.valueForField("vm");

            try {
                // The provider's Java return value is converted with __getOutput before it is
                // wrapped. A RuntimeException raised by that conversion is caught below in the
                // same way as one raised by the provider.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.get(vm, invocationContext), PowerDefinitions.__getOutput)));
            } catch(RuntimeException ex) {
                // toErrorValue turns the exception into an error data value for the handle. Only
                // RuntimeException is caught, so an Error such as OutOfMemoryError still escapes
                // doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds start. The provider returns nothing, so success is reported with the shared void value
     * instead of converted output.
     */
    private class StartApiMethod extends ApiMethodSkeleton {

        /**
         * Built in the same way as the get skeleton, differing only in the PowerDefinitions start
         * types and in the declared errors.
         */
        public StartApiMethod() {
            // Start declares eleven errors, the most of the five operations. It keeps all six of
            // get's and adds already in desired state, unsupported, unable to allocate resource,
            // resource in use and resource busy.
            super(getIdentifier(),
                    "start",
                    PowerDefinitions.__startInput,
                    PowerDefinitions.__startOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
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

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reading vm happens outside the try block here too, so an extraction failure is not
            // reported through the handle.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PowerDefinitions.__startInput,
                    getTypeConverter());
            String vm = (String)extr.valueForField("vm");

            try {
                // The provider call comes first so that the void success result is set only after
                // start returns normally. If start throws, a caller never sees success.
                impl.start(vm, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                // Every failure path in these synchronous skeletons goes through toErrorValue, so
                // the error value format stays the same across the five operations.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds stop, which has the same void shape as start with its own input type and error list.
     */
    private class StopApiMethod extends ApiMethodSkeleton {

        public StopApiMethod() {
            // Stop declares seven errors. Compared with start, it drops unsupported, unable to
            // allocate resource, resource inaccessible and resource in use, but keeps already in
            // desired state and resource busy.
            super(getIdentifier(),
                    "stop",
                    PowerDefinitions.__stopInput,
                    PowerDefinitions.__stopOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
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

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PowerDefinitions.__stopInput,
                    getTypeConverter());
            String vm = (String)extr.valueForField("vm");

            try {
                // Same order as start: call the provider, then set VoidValue. A RuntimeException
                // is mapped to an error result instead.
                impl.stop(vm, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds suspend, which again passes only the vm identifier and reports void on success.
     */
    private class SuspendApiMethod extends ApiMethodSkeleton {

        public SuspendApiMethod() {
            // Suspend declares eight errors: the seven of stop plus not allowed in current state.
            super(getIdentifier(),
                    "suspend",
                    PowerDefinitions.__suspendInput,
                    PowerDefinitions.__suspendOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PowerDefinitions.__suspendInput,
                    getTypeConverter());
            String vm = (String)extr.valueForField("vm");

            try {
                // The invocation context is passed as the provider's last argument, as in the
                // other four operations.
                impl.suspend(vm, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds reset, the last of the five registered operations.
     */
    private class ResetApiMethod extends ApiMethodSkeleton {

        public ResetApiMethod() {
            // Reset declares seven errors. Unlike start, stop and suspend, it omits already in
            // desired state, and like suspend it includes not allowed in current state.
            super(getIdentifier(),
                    "reset",
                    PowerDefinitions.__resetInput,
                    PowerDefinitions.__resetOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PowerDefinitions.__resetInput,
                    getTypeConverter());
            // Only vm is read, so any other field in the input struct is ignored by this skeleton.
            String vm = (String)extr.valueForField("vm");

            try {
                impl.reset(vm, invocationContext);
                // As in the other void operations, the handle receives exactly one result on this
                // path, because the catch runs only when reset or this line itself throws.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
}
