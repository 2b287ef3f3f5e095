/*
 * Exposes a capabilities service with two operations, list and get, by wiring a
 * CapabilitiesProvider into the vAPI server skeleton. Every constructor funnels into the last one,
 * which stores the provider and registers one method object per operation. At call time each
 * method object hands the provider an AsyncContextImpl built from the type converter, the
 * operation's output definition, the invocation context and the async handle. The provider reports
 * its outcome through that context rather than a return value. Only the get path reads the request
 * struct, to pull out the capability string.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

public class CapabilitiesApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds the "list" operation to the list input and output definitions, with unauthorized as
     * its only declared error type.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(getIdentifier(),
                  "list",
                  com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__listInput,
                  com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__listOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                          new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Resolution is deferred: the error struct definition is read only
                              // when resolve() is called, not while the method object is being
                              // constructed.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // List takes no arguments, so inStruct is not read; the context is typed to a list of
            // Summary to match __listOutput.
            impl.list(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<List<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Summary>>(
                getTypeConverter(),
                com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__listOutput,
                invocationContext,
                asyncHandle,
                this));
        }
    }

    /**
     * Same wiring as list, but get declares two error types, notFound and unauthorized.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                  "get",
                  com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getInput,
                  com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                          new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Reads fields out of inStruct against the get input definition, using the same
            // converter that is later handed to the async context.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getInput,
                                             getTypeConverter());
            // The cast assumes the capability field converts to a Java String; a value of any
            // other type fails here with ClassCastException, before the provider is called.
            String capability = (String) extr.valueForField("capability");
            impl.get(capability,
                     new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Info>(
                         getTypeConverter(),
                         com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getOutput,
                         invocationContext,
                         asyncHandle,
                         this));
        }
    }

    /**
     * Set once in the last constructor; both method objects read it on every invocation.
     */
    private CapabilitiesProvider impl;

    public CapabilitiesApiInterface() {
        // The cast picks the Class overload over the provider-instance overload, since a bare null
        // would match both.
        this((Class<? extends CapabilitiesProvider>) null);
    }

    public CapabilitiesApiInterface(Class<? extends CapabilitiesProvider> providerClass) {
        // createImplInstance receives the given class, the implementation class name and the
        // expected provider interface; its result becomes impl.
        this(createImplInstance(providerClass,
                                "com.vmware.vcenter.compute.policies.impl.CapabilitiesImpl",
                                CapabilitiesProvider.class));
    }

    public CapabilitiesApiInterface(CapabilitiesProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    public CapabilitiesApiInterface(
            CapabilitiesProvider impl,
            TypeConverter typeConverter) {
        // Both method objects are created after this call, because their constructors read
        // getIdentifier() and getTypeConverter() from the enclosing instance.
        super("com.vmware.vcenter.compute.policies.capabilities",
              typeConverter);
        // Validate.notNull runs before the field is set and before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
}
