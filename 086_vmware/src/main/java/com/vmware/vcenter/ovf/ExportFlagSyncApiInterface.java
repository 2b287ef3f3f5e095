package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

/**
 * vAPI service skeleton that handles the marshalling for the underlying
 * methods.
 * <p>
 * The service definition required by this vAPI service is: {@link ExportFlagDefinitions}.
 * <p>
 * The types required by this vAPI service are: {@link ExportFlagTypes}.
 * <p>
 * To use this interface, you must provide an implementation for the {@link ExportFlagSyncProvider} and
 * then create an instance of this interface with that implementation.
 */
public class ExportFlagSyncApiInterface extends ApiInterfaceSkeleton {
    private ExportFlagSyncProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // The null error list means list declares no standard errors.
            super(ExportFlagSyncApiInterface.this.getIdentifier(),
                  "list",
                  ExportFlagDefinitions.__listInput,
                  ExportFlagDefinitions.__listOutput,
                  ExportFlagSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Any RuntimeException from the provider or from converting its list becomes an error
            // result, so the handle always gets a result.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(ExportFlagSyncApiInterface.this.getTypeConverter().
                        convertToVapi(ExportFlagSyncApiInterface.this.impl.list(
                            invocationContext),
                            ExportFlagDefinitions.__listOutput)
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(toErrorValue(ex))
                );
            }
        }
    }

    public ExportFlagSyncApiInterface() {
        // The cast picks the Class overload, because a bare null would be ambiguous between the
        // two one-argument constructors.
        this((Class<? extends ExportFlagSyncProvider>) null);
    }

    public ExportFlagSyncApiInterface(Class<? extends ExportFlagSyncProvider> implClass) {
        this((ExportFlagSyncProvider) createImplInstance(implClass,
                "com.vmware.vcenter.ovf.impl.ExportFlagImpl",
                ExportFlagSyncProvider.class));
    }

    public ExportFlagSyncApiInterface(ExportFlagSyncProvider impl) {
        super("com.vmware.vcenter.ovf.export_flag");
        // A null provider fails construction with IllegalArgumentException instead of failing on
        // the first call.
        Validate.notNull(impl);
        this.impl = impl;

        // ListApiMethod reads this instance's identifier and type converter, so it can only be
        // built after super has run.
        registerMethod(new ListApiMethod());
    }
}
