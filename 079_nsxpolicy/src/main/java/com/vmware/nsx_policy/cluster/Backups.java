package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.model.RemoteServerFingerprint;
import com.vmware.nsx_policy.model.RemoteServerFingerprintRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Backups extends Service, BackupsTypes , CompletionStageService {

    /**
     * Obtain the SSH fingerprint for the given remote backup server
     * 
     * @param remoteServerFingerprintRequest request describing the remote server
     * @return retrieveSshFingerprintInvocation object
     */
    RetrieveSshFingerprintInvocation retrieveSshFingerprint(RemoteServerFingerprintRequest remoteServerFingerprintRequest);
    /**
     * The reply is a RemoteServerFingerprint built from the given request.
     */
    interface RetrieveSshFingerprintInvocation extends Invocable<RemoteServerFingerprint> {
    }

}
