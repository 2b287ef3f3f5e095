/*
 * Serves the same accounts service identifier as the asynchronous handler but drives an
 * AccountsSyncProvider, whose methods return directly. Construction follows the same chain: the
 * two-argument constructor names the service, stores the provider and registers the list and check
 * method objects. On each call, doInvoke invokes the provider with the InvocationContext and
 * converts any returned value to a vAPI data value. It then sets the outcome on the async handle
 * before returning. A RuntimeException thrown by the provider is turned into an error result
 * through toErrorValue instead of escaping to the caller.
 */
package com.vmware.vcenter.vmwportal;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Handler for the com.vmware.vcenter.vmwportal.accounts service.
 */
public class AccountsSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Synchronous provider shared by both method objects. It is set once in the two-argument
     * constructor and read on every call.
     */
    private com.vmware.vcenter.vmwportal.AccountsSyncProvider impl;

    /**
     * Implementation of the <tt>list</tt> method.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Identifier and converter come from the enclosing instance, so this object can only
            // be built after the outer super(...) call, as the constructor does.
            super(com.vmware.vcenter.vmwportal.AccountsSyncApiInterface.this.getIdentifier(),
                "list",
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__listInput,
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__listOutput,
                 com.vmware.vcenter.vmwportal.AccountsSyncApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              // The TypeReference defers the lookup of each error struct until
                              // resolve() is called.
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

        /**
         * list takes no parameters, so inStruct is not read.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The provider's return value becomes the result. It is converted with the list
                // output definition and a ConversionContext built from this call's execution
                // context, so a list of two Summary objects is converted element by element.
                java.util.List<com.vmware.vcenter.vmwportal.AccountsTypes.Summary> output = impl.list(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(output, com.vmware.vcenter.vmwportal.AccountsDefinitions.__listOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. It becomes an error result built from the same
                // execution context, so the handle receives a result on both the success path and
                // the failure path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Implementation of the <tt>check</tt> method.
     */
    private class CheckApiMethod extends ApiMethodSkeleton {
        public CheckApiMethod() {
            // check also declares notFound, which list does not.
            super(com.vmware.vcenter.vmwportal.AccountsSyncApiInterface.this.getIdentifier(),
                "check",
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkInput,
                 com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkOutput,
                 com.vmware.vcenter.vmwportal.AccountsSyncApiInterface.this.getTypeConverter(),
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

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Parameters are extracted before the try block, so a RuntimeException from extraction
            // or from the casts leaves doInvoke instead of becoming an error result here.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    com.vmware.vcenter.vmwportal.AccountsDefinitions.__checkInput,
                    getTypeConverter());

            String account = (String) extr.valueForField("account");
            com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec product = (com.vmware.vcenter.vmwportal.AccountsTypes.CheckSpec) extr.valueForField("product");

            try {
                // check returns nothing, so success is reported as the shared VoidValue instance
                // once the provider returns without throwing.
                impl.check( account, product, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Initialize the AccountsSyncApiInterface with the default implementation
     */
    public AccountsSyncApiInterface() {
        // The cast selects the Class constructor, because a bare null would match both
        // single-argument constructors.
        this((Class) null);
    }

    /**
     * Initialize the AccountsSyncApiInterface
     *
     * @param implClass Class which implements the interface
     */
    public AccountsSyncApiInterface(Class<? extends com.vmware.vcenter.vmwportal.AccountsSyncProvider> implClass) {
        // Passes the same default class name as the asynchronous handler, but casts the created
        // instance to AccountsSyncProvider.
        this((com.vmware.vcenter.vmwportal.AccountsSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vmwportal.impl.AccountsImpl",
                com.vmware.vcenter.vmwportal.AccountsSyncProvider.class));
    }

    /**
     * Initialize the AccountsSyncApiInterface
     *
     * @param impl Implementation of the interface
     */
    public AccountsSyncApiInterface(com.vmware.vcenter.vmwportal.AccountsSyncProvider impl) {
        // Falls back to a new TypeConverterImpl when no converter is given.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the AccountsSyncApiInterface
     *
     * @param impl Implementation of the interface
     * @param converter TypeConverter to convert data values
     */
    public AccountsSyncApiInterface(com.vmware.vcenter.vmwportal.AccountsSyncProvider impl, TypeConverter converter) {
        // Uses the same service identifier as AccountsApiInterface, so both handlers describe one
        // service with the same operations and errors.
        super("com.vmware.vcenter.vmwportal.accounts", converter);

        // The provider is checked and stored before registration because both doInvoke methods
        // read impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Initialize the methods
        registerMethod(new ListApiMethod());
        registerMethod(new CheckApiMethod());
    }

}
