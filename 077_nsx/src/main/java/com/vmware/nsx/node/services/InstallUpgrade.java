package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.node.services.install_upgrade" service: each operation gives an invocation that sends the call when invoked.
 */
public interface InstallUpgrade extends Service, InstallUpgradeTypes, CompletionStageService {

    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeInstallUpgradeServiceProperties> {
    }
}
