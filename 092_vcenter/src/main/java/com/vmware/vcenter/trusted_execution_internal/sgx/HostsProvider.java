package com.vmware.vcenter.trusted_execution_internal.sgx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * The ``Hosts`` class allows to register new SGX hosts with the vCenter server. Each host must be registered in order for it to be used by vSphere for Trusted Execution using Intel SGX.
 */

@ProviderFor(HostsApiInterface.class)
public interface HostsProvider extends Service, HostsTypes {

    /**
     * Asynchronously register a new host -- I.e.
     * an ESXi host with EPID (Intel's Enhanced Privacy ID protocol) support --
     * as steppingstone for the host to potentially start using SGX.
     * The host must be added as a regular ESXi host before it can be made SGX-register,
     *             vCenter will then detect that the host supports SGX-EPID,
     *             and begin a process of registered it with the Intel Attestation Service
     *             (IAS) to allow creating so-called Workload Signing Keys (in order
     *             to perform remote attestation of enclaves linked to such keys).
     *
     *
     *             Once that registration logic completes, the host returned by this
     *             call will be tagged as ``registered=true``, and thus be used in future
     *             SGX-related attestation operations.
     *
     *
     *             Attempting to register a host which does not support the SGX-EPID
     *             technology (i.e. the HW does not have SGX support, or one of the
     *             required SW components (SGX-Aesm and PCE) is missing, then this
     *             function will throw an ``com.vmware.vapi.std.errors_client.NotFound``
     *             exception.
     *
     *             
     *
     *             ``SystemConfiguration.ResourceBusy`` The host is already registered or
     *             already in the process of getting registered.
     * @param spec Specification of host to register
     * @throws com.vmware.vapi.std.errors_client.Error on error (see methods return documentation for details)
     * @throws com.vmware.vapi.std.errors_client.NotFound on any of these conditions:
     *             
     *            
     *               SGX QE not  available.
     *             host does not contain SGX-EPID supporting HW and/or SW. 
     *            
     *            
     *               an invalid host ID.
     *            
     *            
     *               The host is already registered or in the process of getting
     *             registered.
     *            
     *            
     *               no response from the PIL.
     *            
     *            
     *               any connection error with the registration service.
     *            
     *            
     *               the host is already registered. 
     *             
     * @throws com.vmware.vapi.std.errors_client.ResourceBusy on any of these conditions:
     *             
     *            
     *               host cannot be locked.
     *            
     *            
     *               any other error occurred when communicating with the host.
     *            
     *            
     *               no response from the host.
     *            
     *            
     *               host not in a good state (disconnected, non-responsive, failover,
     *             ...).
     *            
     *            
     *               an authentication failure.
     *            
     *            
     *               a connection error with the host.
     *            
     *            
     *               a timeout. 
     *             
     * @throws com.vmware.vapi.std.errors_client.Unauthenticated if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors_client.Unsupported if on a ESXi host.
     */
    public void register(
            RegisterSpec spec,
            AsyncTaskContext<Void> ctx);
}
