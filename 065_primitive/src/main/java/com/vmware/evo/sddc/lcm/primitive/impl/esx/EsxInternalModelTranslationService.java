/*
 * Reads the VIBs installed on an ESXi host and converts them into the LCM upgrade model. getVibs
 * resolves the host and its VIM connection from inventory and opens an esxcli client with the
 * connection's hostname and SSO credentials. It then runs the VIB list command over SOAP,
 * unmarshals the XML reply into VIB summaries and maps each one through the assemblers.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClient;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClientFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.models.ArrayOfVIBSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VIBSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliUtils;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.esx.cli.EsxcliClientAssemblers;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;

import jakarta.xml.bind.JAXBException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EsxInternalModelTranslationService {

    private static final Logger logger = LcmLogger.getLogger(EsxInternalModelTranslationService.class);

    @Autowired
    InventoryClient inventoryClient;
    @Autowired
    EsxcliClientAssemblers esxcliClientAssemblers;
    @Autowired
    EsxCliClientFactory esxCliClientFactory;

    /**
     * Gets all VIBs on a given esx host.
     * @param esxId - esx host id
     * @return list of vibs
     */
    public Collection<VibSummary> getVibs(String esxId) {
        logger.debug("Getting all VIBs from ESXi host with ID {}", esxId);
        List<VibSummary> vibs = new ArrayList<>();
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        // The connection lookup is keyed by the host id from the inventory record, not by the
        // caller's argument.
        VIMConnection esxVimConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        // Esxcli libraries need VimConnection.
        try (EsxCliClient esxcliClient = esxCliClientFactory.createEsxCliClient(esxVimConnection.getHostname(),
                esxVimConnection.getSsoUser(),
                esxVimConnection.getSsoPassword())) {
            // The command is called with null arguments. Try-with-resources closes the client on
            // every exit, including when an exception propagates.
            ManagedMethodExecuter.SoapResult soapResult
                    = esxcliClient.getEsxcliSoapResult("vim.EsxCLI.software.vib.list",
                    null);
            ArrayOfVIBSummary vibSummaryArray
                    = EsxCliUtils.unmarshallXml(soapResult.getResponse(),
                    ArrayOfVIBSummary.class);
            List<VIBSummary> vibSummaryList = vibSummaryArray.getVibSummaries();
            // One VibSummary is added per unmarshalled entry, and the returned list keeps the
            // order of the reply.
            for (VIBSummary vibSummary : vibSummaryList) {
                VibSummary vib = esxcliClientAssemblers.toVibSummary(vibSummary);
                vibs.add(vib);
            }
        } catch (JAXBException e) {
            logger.error("Failed to unmarshall soap response esx host {}", esxVimConnection.getVimEndPoint(), e);
            throw new LcmException(EsxErrorCode.OBTAIN_VIB_LIST_FAILED, e);
        } catch (Exception e) {
            logger.error("Failed to obtain Esxcli software vib list from esx host {}", esxVimConnection.getVimEndPoint(), e);
            throw new LcmException(EsxErrorCode.OBTAIN_VIB_LIST_FAILED, e);
        }
        return vibs;
    }
}
