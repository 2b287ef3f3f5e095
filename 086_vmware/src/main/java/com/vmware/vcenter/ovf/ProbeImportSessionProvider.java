/*
 * Declares the asynchronous form of the probe import session operations: each method returns void
 * and delivers its outcome through the AsyncContext it is given, typed as the id string, Info,
 * validation result or Void.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface ProbeImportSessionProvider extends Service, ProbeImportSessionTypes {


    void createProbeImportSession(
        String clientToken,
        Structure createSpec,
        AsyncContext<String> ctx
    );


    void get(
        String id,
        AsyncContext<ProbeImportSessionTypes.Info> ctx
    );


    void tryInstantiate(
        String id,
        List<Structure> instantiationParameters,
        AsyncContext<ImportSessionTypes.OvfValidationResult> ctx
    );


    void delete(
        String id,
        AsyncContext<Void> ctx
    );

}
