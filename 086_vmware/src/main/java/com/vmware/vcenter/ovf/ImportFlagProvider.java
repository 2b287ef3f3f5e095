package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * The {@code com.vmware.vcenter.ovf.ImportFlagProvider} interface describes the java
 * counterpart of the interface per the original vAPI declaration
 * <pre> {@code 
 * list(String rp) 
 * }
 * </pre>
 */
public interface ImportFlagProvider extends Service, ImportFlagTypes {

    /**
     * Lists the import flags for the given {@code rp}; the result is delivered
     * through the async context.
     * 
     * @param rp
     * @param asyncCtx context that receives the list of
     *      {@link ImportFlagTypes.Info} entries
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public void list(
        String rp, 
        AsyncContext<List<ImportFlagTypes.Info>> asyncCtx);
}
