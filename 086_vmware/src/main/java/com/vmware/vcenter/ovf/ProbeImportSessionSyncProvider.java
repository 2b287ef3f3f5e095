/*
 * Declares the synchronous probe import session operations a service implements: each method
 * receives the call's InvocationContext and returns its result directly.
 * ProbeImportSessionSyncApiInterface converts that result and turns any RuntimeException thrown
 * into an error result.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface ProbeImportSessionSyncProvider extends Service, ProbeImportSessionTypes {


    String createProbeImportSession(
        String clientToken,
        Structure createSpec,
        InvocationContext ctx
    );


    Info get(
        String id,
        InvocationContext ctx
    );


    ImportSessionTypes.OvfValidationResult tryInstantiate(
        String id,
        List<Structure> instantiationParameters,
        InvocationContext ctx
    );


    void delete(
        String id,
        InvocationContext ctx
    );

}
