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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * The {@link ImportFlagApiInterface} interface describes the APIs in the given
 * structure
 * <pre>
 * list(String rp) 
 * </pre>
 */
public class ImportFlagApiInterface extends ApiInterfaceSkeleton {

    /**
     * The {@link ImportFlagProvider} implementation that is called during the
     * invocation of this interface's methods.
     */
    private ImportFlagProvider impl;

    /**
     * Asynchronous binding for "list". The provider receives the handle wrapped in an
     * AsyncContextImpl and completes it itself.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(ImportFlagApiInterface.this.getIdentifier(),
                  "list",
                  ImportFlagDefinitions.__listInput,
                  ImportFlagDefinitions.__listOutput,
                  ImportFlagApiInterface.this.getTypeConverter(),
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
                ImportFlagDefinitions.__listInput, ImportFlagApiInterface.this.getTypeConverter());
            String resourcePoolId = (String) extr.valueForField("rp");
            // There is no try here. Both success and error results reach the handle through the
            // context, which converts the output against __listOutput.
            ImportFlagApiInterface.this.impl.list(resourcePoolId, new AsyncContextImpl<List<ImportFlagTypes.Info>>(ImportFlagApiInterface.this.getTypeConverter(),
                ImportFlagDefinitions.__listOutput, invocationCtx, handle, this));
        }
    }

    /**
     * Constructor that tries to load the default implementation to perform
     * the method logic, {@code com.vmware.vcenter.ovf.impl.ImportFlagImpl}.
     */
    public ImportFlagApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the Class
        // and the provider constructors.
        this((Class<? extends ImportFlagProvider>) null);
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     *
     * @param implClass The implementation of the interface defined in this
     *          class.
     */
    public ImportFlagApiInterface(Class<? extends ImportFlagProvider> implClass) {
        // This uses the same default class name as ImportFlagSyncApiInterface. Here it is looked
        // up as an ImportFlagProvider, there as an ImportFlagSyncProvider.
        this(ApiInterfaceSkeleton.<ImportFlagProvider>createImplInstance(implClass,
            "com.vmware.vcenter.ovf.impl.ImportFlagImpl",
            ImportFlagProvider.class));
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     * This is convenience overload for providing the implementation object
     * directly.
     *
     * @param impl The implementation object.
     */
    public ImportFlagApiInterface(ImportFlagProvider impl) {
        // This is the same identifier as ImportFlagSyncApiInterface, so both expose list under
        // com.vmware.vcenter.ovf.import_flag.
        super("com.vmware.vcenter.ovf.import_flag");
        Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new ListApiMethod());
    }
}
