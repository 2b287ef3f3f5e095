/*
 * Runs esxcli commands as SOAP calls through a vSphere connection held by a VcManagerBase. The
 * client takes its target name, vimHost, from the address the manager reports. getEsxcliSoapResult
 * finds the HostSystem whose name equals that address, or else asks the SearchIndex by DNS name
 * and then by IP. It then takes that host's ManagedMethodExecuter and sends the esxcli method with
 * its derived handler ID. close() releases the manager, which the client owns in every
 * constructor.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import static com.vmware.evo.sddc.common.client.vmware.esx.EsxCliConstants.URN_VIM25_60;
import static com.vmware.evo.sddc.common.client.vmware.esx.EsxCliUtils.getEsxcliIDFromMethod;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapArgument;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapResult;

import java.security.cert.Certificate;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;

/**
 * Class that performs esxcli calls against ESXi hosts from a vCenter
 */
@Slf4j
@NoArgsConstructor
public class EsxCliClient implements AutoCloseable {
    /**
     * Comes from vcManager.getAddress(), not from the address argument, and is the name matched
     * against host names and search lookups.
     */
    @Getter
    private String vimHost;

    /**
     * Owned by this client, even when supplied through the public constructor: close() closes it.
     */
    private VcManagerBase vcManager;

    /**
     * Validate.notBlank throws NullPointerException for a null value and IllegalArgumentException
     * for a blank one, before any connection is attempted.
     */
    EsxCliClient(String address, String username, String password, List<Certificate> certificates, VcManagerFactory vcManagerFactory) {
        Validate.notBlank(address, "vCenter address cannot be blank.");
        Validate.notBlank(username, "vCenter username cannot be blank.");
        Validate.notBlank(password, "vCenter password cannot be blank.");

        log.debug("EsxCliClientWithCustomTrustStore {}", address);
        vcManager = vcManagerFactory.createVcManagerWithCustomTrustStore(address, username, password, certificates);
        vimHost = vcManager.getAddress();
    }

    /**
     * Performs no argument checks of its own and uses the factory's default trust setup.
     */
    EsxCliClient(String address, String username, String password, VcManagerFactory vcManagerFactory) {
        this.vcManager = vcManagerFactory.createVcManager(address, username, password);
        this.vimHost = vcManager.getAddress();
    }

    /**
     * Adopts the given manager as is, so closing this client also closes the caller's manager.
     */
    public EsxCliClient(VcManagerBase vcManagerBase) {
        this.vcManager = vcManagerBase;
        this.vimHost = vcManager.getAddress();
    }

    /**
     * esxcli Managed Method Executers live inside of the HostSystem on an ESXi host
     * To perform an esxcli call
     * we need to find the HostSystem corresponding to the vimHost and then get its Managed Method Executer
     */
    public SoapResult getEsxcliSoapResult(String method, SoapArgument[] soapArguments) throws Exception {
        log.debug("Calling remote esxcli method {} with args {}", method, soapArguments);
        VsphereClient vsphereClient = vcManager.getClient();

        // Stays null if no host name matches and neither search index lookup finds the host.
        ManagedObjectReference hostMOR = null;
        // The name match ignores case; if several hosts match, findAny may return any one of them.
        Optional<HostSystem> hostSystemOptional = vcManager.getHostSystems()
                                                           .filter(hostSystem -> hostSystem.getName()
                                                                                           .equalsIgnoreCase(vimHost))
                                                           .findAny();
        if (!hostSystemOptional.isPresent()) {
            SearchIndex searchIndex = vsphereClient.createStub(SearchIndex.class, vsphereClient.getServiceInstanceContent()
                                                                                               .getSearchIndex());
            if (null != searchIndex) {
                // try to resolve by DNS name first.
                hostMOR = searchIndex.findByDnsName(null, vimHost, false);
                if (hostMOR == null) {
                    // if we can't find by the DNS name for whatever reason, let's try resolving
                    // by IP
                    hostMOR = searchIndex.findByIp(null, vimHost, false);
                }
            }
        } else {
            // Uses the MOR from the matched host's config, so no search index lookup is needed.
            hostMOR = hostSystemOptional.get()
                                        .getConfig()
                                        .getHost();
        }

        log.debug("Creating HostSystem stub for host with MOR: {}", hostMOR);

        HostSystem host = vsphereClient.createStub(HostSystem.class, hostMOR);
        // The executer is reached through the host stub, so it runs the call on that host.
        ManagedObjectReference mmeMOR = host.retrieveManagedMethodExecuter();
        ManagedMethodExecuter executer = vsphereClient.createStub(ManagedMethodExecuter.class, mmeMOR);
        // Example: "vim.EsxCLI.system.version.get" becomes "ha-cli-handler-system-version".
        String cliId = getEsxcliIDFromMethod(method);

        // Every call uses the URN_VIM25_60 version string, whatever the method.
        SoapResult result = executer.executeSoap(cliId, URN_VIM25_60, method, soapArguments);
        // A null result is returned without logging; a fault is only logged, not thrown, so
        // callers must check getFault themselves.
        if (result != null) {
            log.debug("Got response {}, fault {} when calling esxcli method {}", result.getResponse(), result.getFault(), method);
        }

        return result;
    }

    @Override
    public void close() {
        // Any failure while closing is logged and swallowed, so close() never propagates the
        // manager's exception.
        try {
            vcManager.close();
        } catch (Exception ignored) {
            log.warn("Error occurred while closing resource", ignored);
        }
    }
}
