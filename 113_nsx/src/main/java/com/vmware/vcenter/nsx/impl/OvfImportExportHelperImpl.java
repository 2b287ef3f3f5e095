/*
 * Handles the network part of an OVF import in two steps. mapNetworksFromOvf parses the descriptor
 * text and returns one map entry per network name in its network section, each value null.
 * setupNetworkingFromOvf later checks that each network id the caller put into that map can be
 * fetched through the NetworkHelper. Parsing uses one OvfParser created in the constructor, with
 * section handlers for OVF 1.1, OVF 2.0 and VMware extensions.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.ovf.OvfParser;
import com.vmware.ovf.OvfParserFactory;
import com.vmware.ovf.OvfResult;
import com.vmware.ovf.handler.OvfSectionHandler;
import com.vmware.ovf.handler.ovf11.NetworkSectionElement;
import com.vmware.ovf.handler.ovf11.Ovf11Handler;
import com.vmware.ovf.handler.ovf20.Ovf20Handler;
import com.vmware.ovf.handler.vmw.VmwHandler;
import com.vmware.ovf.ost.EnvelopeElement;
import com.vmware.ovf.ost.EnvelopeUtils;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.nsx.model.MessageKeys;
import com.vmware.vcenter.nsx.model.NetworkHelper;
import com.vmware.vcenter.nsx.model.NetworkModel;
import com.vmware.vcenter.nsx.model.OvfImportExportHelper;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;

public class OvfImportExportHelperImpl implements OvfImportExportHelper {
   private static final Logger logger = LoggerHelper.getLogger(OvfImportExportHelperImpl.class
         .getName());

   private NetworkHelper networkServiceHelper;
   
   /**
    * Created once per instance from the factory and reused by every parse call.
    */
   private final OvfParser ovfParser;

   public OvfImportExportHelperImpl(OvfParserFactory ovfParserFactory) {
      this.ovfParser = ovfParserFactory.newOvfParser();
   }

   @Autowired
   public void setNetworkServiceHelper(NetworkHelper networkServiceHelper) {
      this.networkServiceHelper = networkServiceHelper;
   }

   @Override
   public Map<String, String> mapNetworksFromOvf(String transportZone, String ovf) {
      // The networks required by the OVF are mapped to null by default. The map entries would be
      // filled with actual networks in the setupNetworkingFromOvf call
      Map<String, String> networkIds = new HashMap<String, String>();
      
      OvfResult<EnvelopeElement> result = parseDescriptor(ovf);
      EnvelopeElement descriptor = result.getResult();
      
      // If the descriptor has no network section, or one with no networks, the map is returned
      // empty.
      NetworkSectionElement networkElement =
            (NetworkSectionElement) EnvelopeUtils.getSection(descriptor, NetworkSectionElement.class);
      
      if (networkElement != null && networkElement.getNetworks().size() > 0) {
         List<NetworkSectionElement.NetworkElement> networks = networkElement.getNetworks();
         for (NetworkSectionElement.NetworkElement ovfNetwork : networks) {
            String networkName = ovfNetwork.getName();
            // Duplicate network names collapse into one entry, since the name is the map key.
            networkIds.put(networkName, null);
         }
         return networkIds;
      } else {
         return networkIds;
      }
   }

   @Override
   public void setupNetworkingFromOvf(String transportZone, String ovf, Map<String, String> networkMap) {
      // Every network mapped for the OVF must exist
      if(networkMap.values().size() == 0) {
         return;
      }

      // Only the values (network ids) are checked; the loop stops at the first id that fails.
      for(String networkId : networkMap.values()) {
         NetworkModel network = null;
         try {
            // Any exception from the lookup is wrapped as NotFound with the original exception
            // attached, so callers see one error type whatever the cause.
            network = networkServiceHelper.get(networkId);
         } catch (Exception e) {
            logger.error(e, "Error when attempting to retrieve network specified in OVF");
            throw new VapiErrorBuilder(NotFound.class).append(MessageKeys.network_not_found, networkId, e).build();
         }

         if (network == null) {
            throw new VapiErrorBuilder(NotFound.class).append(MessageKeys.network_not_found, networkId, "network = null").build();
         }
      }
   }

   /**
    * Parses the descriptor from the in-memory string, building a new handler list on each call.
    */
   private OvfResult<EnvelopeElement> parseDescriptor(String ovfDescriptor) {
      OvfResult<EnvelopeElement> result = null;
      StringReader stringReader = new StringReader(ovfDescriptor);
      StreamSource streamSource = new StreamSource(stringReader);
      List<OvfSectionHandler> sectionHandlers = getSectionHandlers();
      result = this.ovfParser.parse(streamSource, sectionHandlers);
      return result;
   }

   /**
    * Handlers are added in order: OVF 1.1, then OVF 2.0, then VMware extensions.
    */
   private List<OvfSectionHandler> getSectionHandlers() {
      List<OvfSectionHandler> sectionHandlers = new ArrayList<OvfSectionHandler>();
      sectionHandlers.addAll(Ovf11Handler.getHandlers());
      sectionHandlers.addAll(Ovf20Handler.getHandlers());
      sectionHandlers.addAll(VmwHandler.getHandlers());
      return sectionHandlers;
   }
}
