/*
 * Synchronous contract behind the import-session dispatcher: each method receives the caller's
 * InvocationContext, and its return value, or VoidValue for void methods, becomes the call's
 * result.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface ImportSessionSyncProvider extends Service, ImportSessionTypes {
    public ImportSessionTypes.Info get(String id, InvocationContext ctx);
    public void instantiate(String id, List<Structure> instantiationParameters, InvocationContext ctx);
    public void progress(String id, long percent, InvocationContext ctx);
    public ImportSessionTypes.Preview preview(String ovfDescriptor, InvocationContext ctx);
    public void delete(String id, InvocationContext ctx);
    /**
     * The String returned here is converted with the create output type; the create spec arrives
     * as an untyped Structure.
     */
    public String createForResourcePool(String clientToken, String resourcePool, String hostSystem, String folder, Structure createSpec, InvocationContext ctx);
    public ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters, InvocationContext ctx);
}
