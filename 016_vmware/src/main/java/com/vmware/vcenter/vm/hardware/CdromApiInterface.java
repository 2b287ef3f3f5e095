/*
 * Exposes a CD-ROM provider as a vAPI server interface with the identifier
 * com.vmware.vcenter.vm.hardware.cdrom, by registering seven operation handlers: list, get,
 * create, update, delete, connect and disconnect. Each handler hands the skeleton an operation
 * name, its input and output struct definitions, and the standard error types that operation may
 * report. When a handler is invoked, it unpacks the incoming StructValue into typed Java arguments
 * and forwards them to the provider held in impl. doInvoke returns nothing, so results travel back
 * through an AsyncContextImpl that wraps the caller's AsyncHandle and the operation's output
 * definition.
 */
package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Outer skeleton that owns the provider and the handlers. The handler classes are non-static inner
 * classes, so each one reads the identifier, the type converter and impl of the instance that
 * built it, and handlers are never shared between two interface instances.
 */
public class CdromApiInterface extends ApiInterfaceSkeleton {

    /**
     * Handler for list. It reads only the vm field, because no single CD-ROM is addressed. It
     * declares six error types, and get declares the same six.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Builds this operation's metadata once. The input definition passed here is the same one
         * doInvoke later hands to the extractor, so the two must stay in step whenever fields are
         * added or renamed.
         */
        public ListApiMethod() {
            // getIdentifier and getTypeConverter are called on the enclosing instance. This works
            // only because handlers are created in the outer constructor after its super call has
            // finished.
            super(CdromApiInterface.this.getIdentifier(),
                    "list",
                    CdromDefinitions.__listInput,
                    CdromDefinitions.__listOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            // Each TypeReference waits to look up its error struct until the
                            // skeleton calls resolve. Building the list therefore never touches
                            // the static error definitions.
                            @Override
                            public StructType resolve() {
                                // Returns the shared static StructType for the generic error
                                // struct. Every handler in this file lists it first.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // notFound is declared by all seven handlers, so a missing vm or
                                // cdrom can be reported by any operation.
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
                    })
            );
        }

        /**
         * Turns the request struct into Java arguments and calls the provider. The call receives a
         * context instead of returning a value, so the provider may complete the handle later.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads from inStruct using __listInput, the definition this method was
            // built with, and converts data values with the interface's shared type converter.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__listInput,
                    CdromApiInterface.this.getTypeConverter());
            // Fields are looked up by name, so "vm" must match the name declared in __listInput.
            // The cast assumes that field is declared as a string type; if it is not, a
            // ClassCastException is thrown here.
            String vm = (String) extr.valueForField("vm");
            // The AsyncContextImpl bundles the caller's handle with __listOutput and this handler.
            // The provider's eventual result can then be converted back into a data value of the
            // declared output type.
            CdromApiInterface.this.impl.list(
                    vm,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__listOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for get. It addresses one CD-ROM by both the vm and cdrom fields, and its error list
     * matches list's six types.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // The operation name "get" is paired with the __get definitions passed next. Pairing
            // it with another operation's definitions would make doInvoke extract the wrong
            // fields.
            super(CdromApiInterface.this.getIdentifier(),
                    "get",
                    CdromDefinitions.__getInput,
                    CdromDefinitions.__getOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                // resourceInaccessible is declared by all seven handlers.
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
                    })
            );
        }

        /**
         * Same flow as list, with one extra identifier read before the provider call.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__getInput,
                    CdromApiInterface.this.getTypeConverter());
            // Both identifiers are fetched by field name from the one extractor. Their order here
            // does not matter, because the extractor is only read.
            String vm = (String) extr.valueForField("vm");
            String cdrom = (String) extr.valueForField("cdrom");
            // The arguments go to the provider in the order vm, cdrom, context, which must match
            // the provider's get signature.
            CdromApiInterface.this.impl.get(
                    vm,
                    cdrom,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__getOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for create. It takes a vm and a CdromTypes.CreateSpec but no cdrom identifier. Its
     * twelve error types add unableToAllocateResource, resourceInUse, invalidArgument and
     * unsupported to the eight that update declares.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // Carries the widest error list in this file, so create is the only operation here
            // that can report allocation, in-use, invalid-argument or unsupported failures through
            // its declared types.
            super(CdromApiInterface.this.getIdentifier(),
                    "create",
                    CdromDefinitions.__createInput,
                    CdromDefinitions.__createOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                // unableToAllocateResource appears only in create's list.
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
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
                                // invalidArgument appears only in create's list; no other handler
                                // here declares it.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // unsupported closes create's list and appears in no other
                                // handler.
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        }
                    })
            );
        }

        /**
         * Unpacks a plain identifier plus a nested spec struct, then delegates to the provider's
         * create.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // __createInput is used both for field lookup and, through the type converter, for
            // turning the nested spec struct into its binding class.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__createInput,
                    CdromApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            // The spec arrives as a struct value and comes out as a CreateSpec object. The cast
            // relies on __createInput declaring the spec field with that binding type.
            CdromTypes.CreateSpec spec = (CdromTypes.CreateSpec) extr.valueForField("spec");
            // __createOutput, passed to the context, is the type the provider's result is
            // converted against when the context reports it.
            CdromApiInterface.this.impl.create(
                    vm,
                    spec,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__createOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for update. It needs vm, cdrom and an UpdateSpec, and its eight error types are the
     * same as delete's.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // The update metadata differs from create's in its definitions and in a shorter error
            // list that drops the allocation, in-use, invalid-argument and unsupported types.
            super(CdromApiInterface.this.getIdentifier(),
                    "update",
                    CdromDefinitions.__updateInput,
                    CdromDefinitions.__updateOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                // notAllowedInCurrentState is declared by create, update, delete,
                                // connect and disconnect, but not by list or get.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // resourceBusy is declared by every handler that changes state,
                                // but not by list or get.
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
                    })
            );
        }

        /**
         * Extracts three fields from one extractor and passes all three to the provider's update.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__updateInput,
                    CdromApiInterface.this.getTypeConverter());
            // The vm and cdrom identifiers are read the same way as in get. Only the spec handling
            // below differs.
            String vm = (String) extr.valueForField("vm");
            String cdrom = (String) extr.valueForField("cdrom");
            // The cast depends on __updateInput declaring spec as the UpdateSpec binding. Swapping
            // in the create definition would break this cast.
            CdromTypes.UpdateSpec spec = (CdromTypes.UpdateSpec) extr.valueForField("spec");
            // The argument order vm, cdrom, spec, context must match the provider's update
            // signature.
            CdromApiInterface.this.impl.update(
                    vm,
                    cdrom,
                    spec,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__updateOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for delete. It takes only vm and cdrom, with the same eight error types as update.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // The name "delete" and the __delete definitions travel together into the skeleton.
            super(CdromApiInterface.this.getIdentifier(),
                    "delete",
                    CdromDefinitions.__deleteInput,
                    CdromDefinitions.__deleteOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                    })
            );
        }

        /**
         * Same two-identifier extraction as get, forwarded to the provider's delete.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // __deleteInput drives the extraction, so the field names read below must exist in
            // that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__deleteInput,
                    CdromApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            String cdrom = (String) extr.valueForField("cdrom");
            // The context carries __deleteOutput, so whatever the provider completes with is
            // checked against the delete output type.
            CdromApiInterface.this.impl.delete(
                    vm,
                    cdrom,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__deleteOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for connect. Its nine error types add alreadyInDesiredState to the eight that update
     * and delete declare.
     */
    private class ConnectApiMethod extends ApiMethodSkeleton {

        public ConnectApiMethod() {
            // The connect metadata is identical in shape to disconnect's and differs only in the
            // name and the definitions.
            super(CdromApiInterface.this.getIdentifier(),
                    "connect",
                    CdromDefinitions.__connectInput,
                    CdromDefinitions.__connectOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                // alreadyInDesiredState is declared only by connect and
                                // disconnect.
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
                    })
            );
        }

        /**
         * Reads vm and cdrom and forwards them to the provider's connect.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__connectInput,
                    CdromApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            String cdrom = (String) extr.valueForField("cdrom");
            // The provider gets the context built around __connectOutput and this handler, and the
            // outcome goes back through that context.
            CdromApiInterface.this.impl.connect(
                    vm,
                    cdrom,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__connectOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Handler for disconnect. It has the same inputs and the same nine error types as connect, and
     * differs only in its operation name, its definitions and the provider method it calls.
     */
    private class DisconnectApiMethod extends ApiMethodSkeleton {

        public DisconnectApiMethod() {
            // Uses the __disconnect definitions. Using connect's definitions here would still
            // extract the same field names, but would report results against the wrong output
            // type.
            super(CdromApiInterface.this.getIdentifier(),
                    "disconnect",
                    CdromDefinitions.__disconnectInput,
                    CdromDefinitions.__disconnectOutput,
                    CdromApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[] {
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
                                // alreadyInDesiredState again, as in connect's list.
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
                    })
            );
        }

        /**
         * Mirrors connect's doInvoke, but ends in the provider's disconnect.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CdromDefinitions.__disconnectInput,
                    CdromApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            String cdrom = (String) extr.valueForField("cdrom");
            // The argument order vm, cdrom, context matches the provider's disconnect signature.
            CdromApiInterface.this.impl.disconnect(
                    vm,
                    cdrom,
                    new AsyncContextImpl(CdromApiInterface.this.getTypeConverter(),
                                CdromDefinitions.__disconnectOutput,
                                invocationContext,
                                asyncHandle,
                                this)
            );
       }
    }

    /**
     * Default constructor. Instantiates the default implementation class.
     */
    public CdromApiInterface() {
        // The cast steers this call to the Class overload. A bare null matches both the
        // CdromProvider and the Class constructors, so the call would not compile without it.
        this((Class<? extends CdromProvider>)null);
    }

    /**
     * Creates the interface around the given provider.
     *
     * @param provider {@link CdromProvider} instance
     */
    public CdromApiInterface(CdromProvider provider) {
        // Passes the interface identifier to the skeleton. Every handler constructor below reads
        // it back through getIdentifier.
        super("com.vmware.vcenter.vm.hardware.cdrom");
        // Validate.notNull throws IllegalArgumentException for a null provider before any handler
        // is registered, so impl is never null once construction completes.
        Validate.notNull(provider);
        // impl is assigned before registration, and handlers read it through the outer instance
        // each time they are invoked rather than copying it.
        this.impl = provider;

        // Each registerMethod call builds a fresh inner handler bound to this object. All seven
        // are created only after impl is set.
        registerMethod(new ListApiMethod());

        registerMethod(new GetApiMethod());

        registerMethod(new CreateApiMethod());

        registerMethod(new UpdateApiMethod());

        registerMethod(new DeleteApiMethod());

        registerMethod(new ConnectApiMethod());

        // disconnect is the last of the seven operations registered.
        registerMethod(new DisconnectApiMethod());
    }


    /**
     * Obtains a provider from createImplInstance, passing clazz, a fully qualified implementation
     * class name and the CdromProvider interface.
     */
    public CdromApiInterface(Class<? extends CdromProvider> clazz) {
        // The returned object is cast to CdromProvider and then passes through the null check in
        // the provider constructor, so a null result fails with IllegalArgumentException.
        this((CdromProvider) createImplInstance(clazz, "com.vmware.vcenter.vm.hardware.impl.CdromImpl", CdromProvider.class));
    }

    /**
     * Written only by the provider constructor and read by every handler's doInvoke. It is
     * declared after the inner classes, but that placement has no effect on when it is assigned.
     */
    private com.vmware.vcenter.vm.hardware.CdromProvider impl;
}
