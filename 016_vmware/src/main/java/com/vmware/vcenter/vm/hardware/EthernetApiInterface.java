/*
 * Exposes seven operations on a VM's ethernet adapters as vAPI server methods under one interface
 * identifier: list, get, create, update, delete, connect and disconnect. Each operation forwards
 * to one shared EthernetProvider. The constructor builds each nested method class once and hands
 * the base ApiMethodSkeleton the operation name, the input and output definitions from
 * EthernetDefinitions, the shared type converter and that operation's own list of error structs.
 * When a call arrives, doInvoke reads the request StructValue by field name, casts each field to
 * its Java type and calls the matching provider method. The only result channel the provider gets
 * is an AsyncContextImpl wrapped around the caller's AsyncHandle, because doInvoke returns
 * nothing.
 */
package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side interface skeleton whose identifier is fixed in the last constructor. The provider
 * it holds is shared by all seven registered method objects, which reach it through the enclosing
 * instance rather than holding their own copy.
 */
public class EthernetApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke forwards to. It is assigned only in the last constructor, after
     * a null check, and the inner classes read it when a call runs, not when they are built.
     */
    private EthernetProvider impl;

    /**
     * Binds the "list" operation. It takes only the vm field and declares six error types: error,
     * notFound, resourceInaccessible, serviceUnavailable, unauthenticated and unauthorized. It
     * declares no argument or busy errors, unlike the operations that change adapters.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        /**
         * Reads the identifier and type converter from the enclosing instance, so it works only
         * after the outer super constructor has run. The Java constructor order and the outer
         * constructor guarantee this.
         */
        public ListApiMethod() {
            super(EthernetApiInterface.this.getIdentifier(),
                  "list",
                  EthernetDefinitions.__listInput,
                  EthernetDefinitions.__listOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              // Each error entry is an anonymous TypeReference whose resolve()
                              // returns a static definition from the standard error structs. The
                              // static field is therefore read only when resolve() is called, not
                              // when this list is built.
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Builds an extractor over the incoming struct with the same __listInput definition passed
         * to super, takes vm, and calls the provider with a fresh context per call. Nothing is
         * returned here, so the outcome reaches the client only through asyncHandle.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__listInput, EthernetApiInterface.this.getTypeConverter());
            // A null field value passes this cast unchanged and reaches the provider as null. A
            // non-String value throws ClassCastException before the provider is called.
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            // The context pairs __listOutput, the same output definition given to super, with the
            // invocation context, the caller's handle and this method object.
            impl.list(vm, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "get", which takes a vm and a nic and declares the same six error types, in the same
     * order, as list.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Same construction pattern as list, differing only in the name and definitions. The two
         * error lists are separate literals, so a change to one does not carry over to the other.
         */
        public GetApiMethod() {
            super(EthernetApiInterface.this.getIdentifier(),
                  "get",
                  EthernetDefinitions.__getInput,
                  EthernetDefinitions.__getOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Extracts against __getInput so the field lookups below match the input definition
         * registered with this method.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__getInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            // The nic field is read after vm. Both are plain strings, so a null nic is forwarded
            // as null rather than rejected here.
            java.lang.String nic = (java.lang.String) extr.valueForField("nic");
            // Passes vm then nic to the provider in that order. Swapping the two strings would
            // still compile because both are String.
            impl.get(vm, nic, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "create". It is the only operation here that declares unableToAllocateResource and
     * unsupported, and with ten entries its error list is the longest of the seven.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * The ten error entries follow the same lazy TypeReference pattern. Here invalidArgument
         * sits fourth, after unableToAllocateResource, so each operation's list order has to be
         * read on its own.
         */
        public CreateApiMethod() {
            super(EthernetApiInterface.this.getIdentifier(),
                  "create",
                  EthernetDefinitions.__createInput,
                  EthernetDefinitions.__createOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                              }
                          }
                  })
            );
        }
        /**
         * Unlike every other operation, create takes a structured spec rather than only identifier
         * strings, and it takes no nic.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__createInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            // The cast expects the extractor to return an EthernetTypes.CreateSpec for the spec
            // field, so the binding class must agree with what __createInput describes for that
            // field. Otherwise a ClassCastException is thrown before the provider runs.
            com.vmware.vcenter.vm.hardware.EthernetTypes.CreateSpec spec = (com.vmware.vcenter.vm.hardware.EthernetTypes.CreateSpec) extr.valueForField("spec");
            // The provider gets vm and the spec, plus a context built on __createOutput. Whatever
            // it reports back is paired with that output definition and the caller's handle.
            impl.create(vm, spec, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "update", which needs vm, nic and an UpdateSpec. It declares eight error types,
     * including invalidArgument and resourceBusy but not unableToAllocateResource or the state
     * errors used by connect.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // In this list invalidArgument comes second, directly after error, which is a
            // different position from create's.
            super(EthernetApiInterface.this.getIdentifier(),
                  "update",
                  EthernetDefinitions.__updateInput,
                  EthernetDefinitions.__updateOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Extracts against __updateInput, the same definition that names the three fields read
         * below.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__updateInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            java.lang.String nic = (java.lang.String) extr.valueForField("nic");
            // The spec is cast to EthernetTypes.UpdateSpec, a different class from create's
            // CreateSpec. A mismatch with the input definition fails here with ClassCastException
            // rather than inside the provider.
            com.vmware.vcenter.vm.hardware.EthernetTypes.UpdateSpec spec = (com.vmware.vcenter.vm.hardware.EthernetTypes.UpdateSpec) extr.valueForField("spec");
            // Forwards vm, nic and spec in that order, with a context built on __updateOutput, the
            // output definition given to super for this method.
            impl.update(vm, nic, spec, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "delete". It takes vm and nic and declares seven error types: the six from list plus
     * resourceBusy, and no invalidArgument.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Same skeleton wiring as the other operations. The operation name string here is what
            // the base class receives as this method's name.
            super(EthernetApiInterface.this.getIdentifier(),
                  "delete",
                  EthernetDefinitions.__deleteInput,
                  EthernetDefinitions.__deleteOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Reads the same two identifier fields as get, but against __deleteInput, so the two
         * methods stay independent if either definition changes.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__deleteInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            java.lang.String nic = (java.lang.String) extr.valueForField("nic");
            // The provider's delete gets the two strings and a context on __deleteOutput. Any
            // result or error goes back through that context, not a return value.
            impl.delete(vm, nic, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "connect". It and disconnect are the only operations declaring alreadyInDesiredState
     * and notAllowedInCurrentState, and their nine-entry error lists match entry for entry.
     */
    private class ConnectApiMethod extends ApiMethodSkeleton {

        /**
         * The error list adds the two state errors right after notFound. Otherwise it has the same
         * six entries as delete, ahead of the shared tail of inaccessible, unavailable,
         * unauthenticated and unauthorized.
         */
        public ConnectApiMethod() {
            super(EthernetApiInterface.this.getIdentifier(),
                  "connect",
                  EthernetDefinitions.__connectInput,
                  EthernetDefinitions.__connectOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Extraction uses __connectInput, and only the vm and nic fields are read.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__connectInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            java.lang.String nic = (java.lang.String) extr.valueForField("nic");
            // Forwards to the provider's connect with a context on __connectOutput, the output
            // definition registered for this operation.
            impl.connect(vm, nic, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__connectOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Binds "disconnect", the mirror of connect. It has the same inputs and the same nine error
     * types in the same order, under a different name and definitions.
     */
    private class DisconnectApiMethod extends ApiMethodSkeleton {

        /**
         * Although the error list duplicates connect's, it is a separate literal, so keeping the
         * two aligned means editing both.
         */
        public DisconnectApiMethod() {
            super(EthernetApiInterface.this.getIdentifier(),
                  "disconnect",
                  EthernetDefinitions.__disconnectInput,
                  EthernetDefinitions.__disconnectOutput,
                  EthernetApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
, 
                          new TypeReference<StructType>() {
                              @Override public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                  })
            );
        }
        /**
         * Extraction uses __disconnectInput, and vm and nic are read exactly as in connect.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EthernetDefinitions.__disconnectInput, EthernetApiInterface.this.getTypeConverter());
            java.lang.String vm = (java.lang.String) extr.valueForField("vm");
            java.lang.String nic = (java.lang.String) extr.valueForField("nic");
            // Calls the provider's disconnect rather than connect. The context carries
            // __disconnectOutput so the reply is paired with this operation's output definition.
            impl.disconnect(vm, nic, new AsyncContextImpl(EthernetApiInterface.this.getTypeConverter(), EthernetDefinitions.__disconnectOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * The no-argument form passes a null class through to the next constructor.
     */
    public EthernetApiInterface() {
        // The cast selects the Class overload. A bare null would match both the Class and the
        // EthernetProvider constructors and would not compile as ambiguous.
        this((Class<? extends EthernetProvider>) null);
    }

    /**
     * Calls the base class's createImplInstance with the given class, a fixed implementation class
     * name and the provider interface. What it does with a null class is decided there.
     */
    public EthernetApiInterface(Class<? extends EthernetProvider> implClass) {
        // The result is cast to EthernetProvider, which also picks the third constructor over this
        // one, so the same null check and method registration apply to this path.
        this((EthernetProvider) createImplInstance(implClass, "com.vmware.vcenter.vm.hardware.impl.EthernetImpl", EthernetProvider.class));
    }

    /**
     * Does all the real setup in a fixed order: name the interface, reject a null provider, store
     * it, then register the seven method objects.
     */
    public EthernetApiInterface(EthernetProvider impl) {
        // The identifier passed here is what every inner method's constructor later reads through
        // getIdentifier(), so all seven operations share it.
        super("com.vmware.vcenter.vm.hardware.ethernet");
        // Commons Lang's Validate.notNull throws IllegalArgumentException for a null argument. As
        // a result, no instance is built and no method is registered without a provider.
        Validate.notNull(impl);
        // Stored before registration. The method objects read impl only when invoked, but
        // assigning it first means it is already non-null when they are registered.
        this.impl = impl;
        // Each registerMethod call builds a method object whose constructor reads this instance's
        // identifier and type converter. Adding an operation means a new inner class plus one
        // registration line here.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ConnectApiMethod());
        // Disconnect is registered last, so all seven operations are registered before the
        // constructor returns.
        registerMethod(new DisconnectApiMethod());

    }
}
