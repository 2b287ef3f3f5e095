/*
 * Synchronous counterpart of the capabilities interface: it has the same list and get operations,
 * identifier and error types, but its CapabilitiesSyncProvider returns values directly. Each
 * method object calls the provider with the invocation context and converts the returned value to
 * a vAPI value using the operation's output definition. It then sets that value on the async
 * handle. If the provider call or the conversion throws a RuntimeException, an error result is set
 * on the same handle instead. The constructor chain mirrors the async class and passes the same
 * implementation class name.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

public class CapabilitiesSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Declares list with unauthorized as its single error type.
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
                              // Deferred resolution of the error struct, as in the async
                              // interface.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                final com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Both the provider call and the conversion sit inside the try, so a failure in either
            // ends as an error result rather than escaping doInvoke.
            try {
                List<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Summary> result =
                        impl.list(invocationContext);
                // The ConversionContext wraps the caller's execution context, so conversion sees
                // the same execution context that toErrorValue receives on failure.
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                         result,
                         com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__listOutput,
                         new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; the provider signatures declare no checked
                // exceptions, and Errors propagate out of doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Declares get with notFound and unauthorized as its error types.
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
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                final com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Extraction and the String cast run before the try, so a failure here leaves doInvoke
            // as an exception instead of becoming an error result.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getInput,
                                             getTypeConverter());
            String capability = (String) extr.valueForField("capability");
            try {
                com.vmware.vcenter.compute.policies.CapabilitiesTypes.Info result =
                        impl.get(capability,
                                 invocationContext);
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                         result,
                         com.vmware.vcenter.compute.policies.CapabilitiesDefinitions.__getOutput,
                         new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Sync provider, set once by the last constructor and shared by both method objects.
     */
    private CapabilitiesSyncProvider impl;

    public CapabilitiesSyncApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous with the
        // provider-instance constructor.
        this((Class<? extends CapabilitiesSyncProvider>) null);
    }

    public CapabilitiesSyncApiInterface(Class<? extends CapabilitiesSyncProvider> providerClass) {
        // Uses the same implementation class name as the async interface, but asks
        // createImplInstance for a CapabilitiesSyncProvider.
        this(createImplInstance(providerClass,
                                "com.vmware.vcenter.compute.policies.impl.CapabilitiesImpl",
                                CapabilitiesSyncProvider.class));
    }

    public CapabilitiesSyncApiInterface(CapabilitiesSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    public CapabilitiesSyncApiInterface(
            CapabilitiesSyncProvider impl,
            TypeConverter typeConverter) {
        // Shares this identifier string with CapabilitiesApiInterface.
        super("com.vmware.vcenter.compute.policies.capabilities",
              typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Method objects are built after super(...) because their constructors read
        // getIdentifier() and getTypeConverter() from this instance.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
}
