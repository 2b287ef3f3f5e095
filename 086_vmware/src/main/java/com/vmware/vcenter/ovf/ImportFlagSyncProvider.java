package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * The {@code com.vmware.vcenter.ovf.ImportFlagSyncProvider} interface describes the java
 * counterpart of the interface per the original vAPI declaration
 * <pre> {@code 
 * list(String rp) 
 * }
 * </pre>
 */
public interface ImportFlagSyncProvider extends Service, ImportFlagTypes {

    /**
     * Lists the import flags for the given {@code rp}.
     * 
     * @param rp
     * @param invocationContext
     * @return java.util.List<com.vmware.vcenter.ovf.ImportFlagTypes.Info>
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public List<ImportFlagTypes.Info> list(
        String rp, 
        InvocationContext invocationContext);
}
