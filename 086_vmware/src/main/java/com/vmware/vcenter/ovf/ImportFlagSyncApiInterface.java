package com.vmware.vcenter.ovf;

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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * The {@link ImportFlagSyncApiInterface} interface describes the APIs in the
 * given structure
 * <pre>
 * list(String rp) 
 * </pre>
 */
public class ImportFlagSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The {@link ImportFlagSyncProvider} implementation that is called during
     * the invocation of this interface's methods.
     */
    private ImportFlagSyncProvider impl;

    /**
     * Synchronous binding for "list". The provider returns the list, which is converted with
     * __listOutput and set on the handle here.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(ImportFlagSyncApiInterface.this.getIdentifier(),
                  "list",
                  ImportFlagDefinitions.__listInput,
                  ImportFlagDefinitions.__listOutput,
                  ImportFlagSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ImportFlagDefinitions.__listInput, ImportFlagSyncApiInterface.this.getTypeConverter());
            // The input field is named "rp". Its value is passed on to the provider as the
            // resource pool id.
            String resourcePoolId = (String) extr.valueForField("rp");
            // Extraction of "rp" happens before the try. Exceptions there are not turned into an
            // error result.
            try {
                handle.setResult(MethodResult.newResult(ImportFlagSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ImportFlagSyncApiInterface.this.impl.list(resourcePoolId, invocationCtx), ImportFlagDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider, such as the declared notFound, becomes an
                // error result instead of propagating.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Constructor that tries to load the default implementation to perform
     * the method logic, {@code com.vmware.vcenter.ovf.impl.ImportFlagImpl}.
     */
    public ImportFlagSyncApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the Class
        // and the provider constructors.
        this((Class<? extends ImportFlagSyncProvider>) null);
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     *
     * @param implClass The implementation of the interface defined in this
     *          class.
     */
    public ImportFlagSyncApiInterface(Class<? extends ImportFlagSyncProvider> implClass) {
        // This uses the same default class name as the asynchronous ImportFlagApiInterface, looked
        // up here as an ImportFlagSyncProvider.
        this(ApiInterfaceSkeleton.<ImportFlagSyncProvider>createImplInstance(implClass,
            "com.vmware.vcenter.ovf.impl.ImportFlagImpl",
            ImportFlagSyncProvider.class));
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     * This is convenience overload for providing the implementation object
     * directly.
     *
     * @param impl The implementation object.
     */
    public ImportFlagSyncApiInterface(ImportFlagSyncProvider impl) {
        // This identifier is shared with ImportFlagApiInterface.
        super("com.vmware.vcenter.ovf.import_flag");
        // A null implementation throws IllegalArgumentException here, before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new ListApiMethod());
    }
}
