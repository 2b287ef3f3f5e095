/*
 * Dispatches vAPI calls for virtual machine serial ports to a SerialSyncProvider and returns each
 * answer as a MethodResult. The constructors resolve a provider and pair it with a TypeConverter,
 * and the last constructor registers seven operations under the identifier
 * "com.vmware.vcenter.vm.hardware.serial". Each registered operation works the same way. It
 * unpacks the generic StructValue input into typed Java arguments using its SerialDefinitions
 * input type. It then calls the matching provider method with the caller's InvocationContext, and
 * converts the return value back with the output type. A RuntimeException from the provider or
 * from conversion is sent back as an error result.
 */
package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * The Serial class provides methods to manage virtual serial ports for a
 * virtual machine.
 */
public class SerialSyncApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke below delegates to. It is set once by the last constructor,
     * before any operation is registered, and is read at call time through the outer instance.
     */
    private SerialSyncProvider impl;

    /**
     * Chains with a null implementation class, so the provider is resolved entirely by
     * createImplInstance in the next constructor.
     */
    public SerialSyncApiInterface() {
        this((Class<? extends SerialSyncProvider>)null);
    }

    /**
     * Resolves a provider instance through createImplInstance, passing the requested class, a
     * default implementation class name and the SerialSyncProvider interface it must satisfy, then
     * hands it on as a plain provider.
     */
    public SerialSyncApiInterface(Class<? extends SerialSyncProvider> implClass) {
        this((SerialSyncProvider)createImplInstance(implClass,"com.vmware.vcenter.vm.hardware.impl.SerialImpl", SerialSyncProvider.class));
    }

    /**
     * Uses a fresh TypeConverterImpl when the caller supplies none, so these two-argument and
     * one-argument forms convert values the same way.
     */
    public SerialSyncApiInterface(SerialSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * All other constructors end here; only this one stores the provider and registers the
     * operations.
     */
    public SerialSyncApiInterface(SerialSyncProvider impl, TypeConverter converter) {
        // The superclass must be set up first because every operation's constructor reads
        // getIdentifier() and getTypeConverter() from this outer instance.
        super("com.vmware.vcenter.vm.hardware.serial", converter);
        // Rejects a null provider before any operation is registered. Without this check, a null
        // provider would only show up as a failure inside a later doInvoke.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration order follows the provider interface; each inner class is built against
        // this instance, so it must happen after impl and the converter are in place.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ConnectApiMethod());
        registerMethod(new DisconnectApiMethod());
    }

    /**
     * Returns the list of all serial ports available to the virtual machine.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "list" with its input and output definitions, six possible standard error types
         * and no task support. Each TypeReference defers reading the StructDefinitions field until
         * resolve() is called.
         */
        public ListApiMethod() {
            super(SerialSyncApiInterface.this.getIdentifier(),"list",SerialDefinitions.__listInput,SerialDefinitions.__listOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Runs synchronously on the calling thread and places exactly one result on asyncHandle
         * whenever field extraction succeeds.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields according to the list input definition. Field names
            // passed to valueForField must match that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__listInput, SerialSyncApiInterface.this.getTypeConverter());
            // The cast to String relies on the input definition typing "vm" as a string. This
            // extraction sits outside the try block, so an exception here is not turned into an
            // error result by this method.
            String vm = (String)extr.valueForField("vm");
            // Only the provider call and result conversion are inside the try, so failures in
            // either become error results rather than escaping.
            try {
                // Passes the provider's List of SerialTypes.Summary through convertToVapi with the
                // list output definition. The ConversionContext carries the caller's execution
                // context for that conversion. An empty list is converted like any other value.
                asyncHandle.setResult(MethodResult.newResult(SerialSyncApiInterface.this.getTypeConverter().convertToVapi(SerialSyncApiInterface.this.impl.list(vm,invocationContext),SerialDefinitions.__listOutput,new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Any RuntimeException, including the standard errors the provider may throw, is
                // mapped by toErrorValue using the same execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Returns information about the serial port.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "get" with the same six error types as "list": error, notFound,
         * resourceInaccessible, serviceUnavailable, unauthenticated and unauthorized.
         */
        public GetApiMethod() {
            super(SerialSyncApiInterface.this.getIdentifier(),"get",SerialDefinitions.__getInput,SerialDefinitions.__getOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Follows the same extract, call, convert and report sequence as list, but needs both a vm
         * and a port identifier.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the get input definition, which must contain both the "vm" and the "port"
            // fields read below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__getInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            // The port identifier is extracted before the try block, like vm, so extraction
            // problems are not caught by the handler below.
            String port = (String)extr.valueForField("port");
            try {
                // The SerialTypes.Info returned by the provider is converted with the get output
                // definition. A provider that throws instead of returning produces the error
                // branch below.
                asyncHandle.setResult(MethodResult.newResult(SerialSyncApiInterface.this.getTypeConverter().convertToVapi(SerialSyncApiInterface.this.impl.get(vm,port,invocationContext),SerialDefinitions.__getOutput,new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Maps a provider or conversion failure to an error value, so the caller always
                // receives a result once extraction has succeeded.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Adds a virtual serial port to a virtual machine.
     */
    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "create" with nine error types. Unlike list and get, it adds
         * notAllowedInCurrentState, unableToAllocateResource and resourceBusy.
         */
        public CreateApiMethod() {
            super(SerialSyncApiInterface.this.getIdentifier(),"create",SerialDefinitions.__createInput,SerialDefinitions.__createOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Returns the identifier produced by the provider rather than a void result, unlike
         * update, delete, connect and disconnect.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the create input definition, which carries "vm" and a structured "spec" field.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__createInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            // The extractor turns the nested "spec" structure into a SerialTypes.CreateSpec. The
            // cast depends on the input definition declaring that type for the field.
            com.vmware.vcenter.vm.hardware.SerialTypes.CreateSpec spec = (com.vmware.vcenter.vm.hardware.SerialTypes.CreateSpec)extr.valueForField("spec");
            try {
                // The String identifier from provider.create is converted with the create output
                // definition before being wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult(SerialSyncApiInterface.this.getTypeConverter().convertToVapi(SerialSyncApiInterface.this.impl.create(vm,spec,invocationContext),SerialDefinitions.__createOutput,new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A failure to create the port is reported through toErrorValue instead of being
                // thrown back to the dispatcher.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Updates the state of the virtual serial port.
     */
    private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "update" with eight error types. These are the create set without
         * unableToAllocateResource.
         */
        public UpdateApiMethod() {
            super(SerialSyncApiInterface.this.getIdentifier(),"update",SerialDefinitions.__updateInput,SerialDefinitions.__updateOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads three inputs, vm, port and spec, and produces no value on success.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the update input definition, which must contain the "vm", "port" and "spec"
            // fields.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__updateInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            String port = (String)extr.valueForField("port");
            // "spec" is converted into a SerialTypes.UpdateSpec, the type the provider's update
            // method takes.
            com.vmware.vcenter.vm.hardware.SerialTypes.UpdateSpec spec = (com.vmware.vcenter.vm.hardware.SerialTypes.UpdateSpec)extr.valueForField("spec");
            try {
                // The provider performs the change. Control reaches the next line only if this
                // call returns normally.
                SerialSyncApiInterface.this.impl.update(vm,port,spec,invocationContext);
                // Because update has no return value, success is signalled with the shared
                // VoidValue instance instead of a converted Java object.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Any RuntimeException from update replaces the void result, so a partially
                // applied update still reports only the error.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Removes the virtual serial port from the virtual machine.
     */
    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "delete" with the same eight error types as update.
         */
        public DeleteApiMethod() {
            super(SerialSyncApiInterface.this.getIdentifier(),"delete",SerialDefinitions.__deleteInput,SerialDefinitions.__deleteOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Takes only vm and port and, like update, returns a void result on success.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the delete input definition. The field names read here must match it.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__deleteInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            String port = (String)extr.valueForField("port");
            try {
                // The void result below is set only after this provider call completes without
                // throwing.
                SerialSyncApiInterface.this.impl.delete(vm,port,invocationContext);
                // Signals a successful removal with VoidValue, matching the void delete output
                // definition.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A removal failure, such as a notFound raised by the provider, travels back as an
                // error value rather than as a thrown exception.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Connects the virtual serial port.
     */
    private class ConnectApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "connect" with nine error types. It is one of the two operations that list
         * alreadyInDesiredState, alongside notAllowedInCurrentState and resourceBusy.
         */
        public ConnectApiMethod() {
            // The error list here is identical to the one for disconnect. Both differ from create
            // only by having alreadyInDesiredState in place of unableToAllocateResource.
            super(SerialSyncApiInterface.this.getIdentifier(),"connect",SerialDefinitions.__connectInput,SerialDefinitions.__connectOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Takes vm and port, calls provider.connect and reports either a void result or an error.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the connect input definition to read the two identifier fields below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__connectInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            String port = (String)extr.valueForField("port");
            try {
                // Whether a port that is already connected is treated as an error is left to the
                // provider. This layer only relays whatever it throws.
                SerialSyncApiInterface.this.impl.connect(vm,port,invocationContext);
                // A void result is set only when the connect call returns normally.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Exceptions from connect, including any state-related error the provider chooses,
                // are converted by toErrorValue.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Disconnects the virtual serial port.
     */
    private class DisconnectApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        /**
         * Declares "disconnect" as the mirror of connect, with the same nine error types and no
         * task support.
         */
        public DisconnectApiMethod() {
            // Every operation in this class passes TaskSupport.NONE, so each one is declared
            // without task support.
            super(SerialSyncApiInterface.this.getIdentifier(),"disconnect",SerialDefinitions.__disconnectInput,SerialDefinitions.__disconnectOutput,SerialSyncApiInterface.this.getTypeConverter(),Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}
            }),MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Takes vm and port, calls provider.disconnect and sets exactly one result once extraction
         * succeeds.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the disconnect input definition. A mismatch in field names or types would fail
            // here, before the try block.
            StructValueExtractor extr = new StructValueExtractor(inStruct, SerialDefinitions.__disconnectInput, SerialSyncApiInterface.this.getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            String port = (String)extr.valueForField("port");
            try {
                // The provider carries out the disconnect using the caller's InvocationContext.
                SerialSyncApiInterface.this.impl.disconnect(vm,port,invocationContext);
                // Reports success with the shared VoidValue, as the other void operations do.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // The final handler mirrors the other six operations: a RuntimeException becomes
                // an error result built against the caller's execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }
}
