package com.vmware.nsx.cluster;

import com.vmware.nsx.model.RemoteServerFingerprint;
import com.vmware.nsx.model.RemoteServerFingerprintRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for cluster backups. It exposes one operation that looks up a remote server's
 * SSH fingerprint.
 */
public interface Backups extends Service, BackupsTypes, CompletionStageService {
    
  /* Operation: retrieve SSH fingerprint from remote server */

    
    /**
     * Retrieve the SSH server fingerprint of a remote server.
     *     
     *     @param spec The request describing the remote server.
     *     @return RemoteServerFingerprint
     */
    public RetrieveSshFingerprintInvocation retrieveSshFingerprint(RemoteServerFingerprintRequest spec);
    /**
     * Invocation handle whose result type is RemoteServerFingerprint. The request is fixed when
     * the handle is created.
     */
    public static interface RetrieveSshFingerprintInvocation extends Invocable<RemoteServerFingerprint> {
    }

}
