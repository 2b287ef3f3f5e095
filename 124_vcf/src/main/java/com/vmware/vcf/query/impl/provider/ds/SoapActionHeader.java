package com.vmware.vcf.query.impl.provider.ds;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcf.dataservice.common.util.GlobalVmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

/**
 * Contains helper class to create invocation configuration that contains
 * the "SOAP action" header, which is mandatory for DS requests targeting
 * VC or ESX.
 */
final class SoapActionHeader {

    /**
     * Returns invocation configuration with "SOAP action" header having given
     * VMODL version.
     * The version must be part of {@link GlobalVmodlContext}, otherwise the
     * exception is thrown.
     */
    static InvocationConfig getSoapActionInvocationCfg(Class<?> versionClass) {
        // The header value is the namespace and version ID of the VMODL version bound to the
        // class, joined by a slash.
        ExecutionContext.ApplicationData appData = new ExecutionContext.ApplicationData(
                "soap-action",
                toWireFormat(versionClass)
        );
        ExecutionContext execCtx = new ExecutionContext.Builder()
                .setApplicationData(appData)
                .build();
        return new InvocationConfig(execCtx);
    }

    private static String toWireFormat(Class<?> versionClass) {
        // The lookup goes through the global VMODL context, so the class must belong to a version
        // registered there.
        VmodlVersion vmodlVersion =  GlobalVmodlContext.get().getVmodlVersionMap().getVersion(versionClass);
        return vmodlVersion.getNamespace() + "/" + vmodlVersion.getVersionId();
    }
}
