/*
 * Exposes the accounts service over the vAPI bindings and forwards its list and check operations
 * to an AccountsProvider in asynchronous style. Every constructor ends in the two-argument one,
 * which names the service, stores the provider and registers one method object for each operation.
 * Each method object declares its input and output definitions and the standard errors it may
 * report. When a call arrives, doInvoke unpacks the input struct if the operation has parameters,
 * wraps the invocation and result handle in an AsyncContextImpl, and hands both to the provider.
 * The provider then finishes the call through that context instead of returning a value.
 */
package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Handler for the com.vmware.vcenter.vmwportal.accounts service.
 */
public class AccountsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that both method objects forward to. It is assigned once in the two-argument
     * constructor, and the inner classes read it through the enclosing instance on every call.
     */
    private com.vmware.vcenter.vmwportal.AccountsProvider impl;

    /**
     * Implementation of the <tt>list</tt> method.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Takes the service identifier and the type converter from the enclosing instance,
            // which is why method objects are only built inside the constructor after super(...)
            // has run.
            super(com.vmware.vcenter.vmwportal.AccountsApiInterface.this.getIdentifier(),
                "list",
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__listInput,
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__listOutput,
                 com.vmware.vcenter.vmwportal.AccountsApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              // Each declared error is wrapped in a TypeReference, so its struct
                              // definition is looked up only when resolve() is called, not when
                              // this method object is constructed.
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
                 )
                , MethodDefinition.TaskSupport.NONE);
        }

        @SuppressWarnings("unused")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // list takes no parameters, so inStruct is never read. The context gets the list
            // output definition and the converter together with the invocation and the result
            // handle, so the provider can complete the call through it.
            AsyncContext<java.util.List<com.vmware.vcenter.vmwportal.AccountsTypes.Summary>> _asyncContext = new AsyncContextImpl<java.util.List<com.vmware.vcenter.vmwportal.AccountsTypes.Summary>>(
                getTypeConverter(),
                com.vmware.vcenter.vmwportal.AccountsDefinitions.__listOutput,
                invocationContext,
                asyncHandle,
                this);

            // doInvoke returns as soon as the provider returns. The result or error reaches the
            // caller only when the provider reports it through _asyncContext, which may happen
            // later.
            impl.list( _asyncContext );

        }
    }

    /**
     * Implementation of the <tt>check</tt> method.
     */
    private class CheckApiMethod extends ApiMethodSkeleton {
        public CheckApiMethod() {
            // Unlike list, check also declares notFound, which is listed first among its errors.
            super(com.vmware.vcenter.vmwportal.AccountsApiInterface.this.getIdentifier(),
                "check",
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkInput,
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkOutput,
                 com.vmware.vcenter.vmwportal.AccountsApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
                 )
                , MethodDefinition.TaskSupport.NONE);
        }

        @SuppressWarnings("unused")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Reads the typed parameters out of the raw input struct using the check input
            // definition, so the field names "account" and "product" must match that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkInput,
                    getTypeConverter());

            String account = (String) extr.valueForField("account");
            // valueForField returns Object, so each value is cast to the type the provider
            // expects; the struct field comes back as a CheckSpec.
            com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec product = (com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec) extr.valueForField("product");

            AsyncContext<java.lang.Void> _asyncContext = new AsyncContextImpl<java.lang.Void>(
                getTypeConverter(),
                com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkOutput,
                invocationContext,
                asyncHandle,
                this);

            // The result type is Void, so the provider reports success or an error only through
            // _asyncContext.
            impl.check( account, product, _asyncContext );

        }
    }

    /**
     * Initialize the AccountsApiInterface with the default implementation
     */
    public AccountsApiInterface() {
        // The cast selects the Class constructor, because a bare null would match both
        // single-argument constructors. Choosing the implementation is then left to
        // createImplInstance.
        this((Class) null);
    }

    /**
     * Initialize the AccountsApiInterface
     *
     * @param implClass Class which implements the interface
     */
    public AccountsApiInterface(Class<? extends com.vmware.vcenter.vmwportal.AccountsProvider> implClass) {
        // createImplInstance receives the requested class, the default class name
        // com.vmware.vcenter.vmwportal.impl.AccountsImpl and the provider interface, and its
        // result is cast to AccountsProvider.
        this((com.vmware.vcenter.vmwportal.AccountsProvider) createImplInstance(implClass, "com.vmware.vcenter.vmwportal.impl.AccountsImpl",
                com.vmware.vcenter.vmwportal.AccountsProvider.class));
    }

    /**
     * Initialize the AccountsApiInterface
     *
     * @param impl Implementation of the interface
     */
    public AccountsApiInterface(com.vmware.vcenter.vmwportal.AccountsProvider impl) {
        // Falls back to a new TypeConverterImpl when no converter is supplied.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the AccountsApiInterface
     *
     * @param impl Implementation of the interface
     * @param converter TypeConverter to convert data values
     */
    public AccountsApiInterface(com.vmware.vcenter.vmwportal.AccountsProvider impl, TypeConverter converter) {
        // Sets the service identifier that the inner method classes later read through
        // getIdentifier().
        super("com.vmware.vcenter.vmwportal.accounts", converter);

        // The provider is checked and stored before any method object is registered, since each
        // doInvoke reads impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Initialize the methods
        registerMethod(new ListApiMethod());
        registerMethod(new CheckApiMethod());
    }

}
