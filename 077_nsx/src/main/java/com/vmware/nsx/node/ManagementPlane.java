/*
 * Declares the client contract for management plane settings. delete has no result
 * (Invocable<Void>), get reads ManagementPlaneProperties, and update takes and returns
 * ManagementPlaneProperties; each call returns an Invocable that runs only when invoked.
 */
package com.vmware.nsx.node;

import com.vmware.nsx.model.ManagementPlaneProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ManagementPlane extends Service, ManagementPlaneTypes, CompletionStageService {

    public DeleteInvocation delete();
    public interface DeleteInvocation extends Invocable<Void> {
    }
    public GetInvocation get();
    public interface GetInvocation extends Invocable<ManagementPlaneProperties> {
    }
    public UpdateInvocation update(ManagementPlaneProperties managementPlaneProperties);
    public interface UpdateInvocation extends Invocable<ManagementPlaneProperties> {
    }
}
