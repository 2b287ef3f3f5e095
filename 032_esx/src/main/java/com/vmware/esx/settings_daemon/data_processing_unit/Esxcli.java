package com.vmware.esx.settings_daemon.data_processing_unit;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Esxcli} service provides methods for interacting with and managing
 * the data processing unit (DPU) on an ESXi host through esxcli. 
 */
public interface Esxcli extends Service, EsxcliTypes, CompletionStageService {
    /**
     * The {@code RunEsxcliCmdInvocation} class is used to invoke
     * {@code run_esxcli_cmd} method.
     */
    public static interface RunEsxcliCmdInvocation extends Invocable<EsxcliOutput> {
    }
    /**
     * Execute an esxcli command on an ESX host.
     * 
     * @param esxcliCmd Command that needs to be executed using esxcli command-line
     *     interface.
     * @return The created {@code RunEsxcliCmdInvocation} instance representing the
     *     invocation
     */
    public RunEsxcliCmdInvocation runEsxcliCmd(Command esxcliCmd);
}
