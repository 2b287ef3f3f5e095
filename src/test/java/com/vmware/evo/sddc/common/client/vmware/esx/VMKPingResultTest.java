package com.vmware.evo.sddc.common.client.vmware.esx;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.evo.sddc.common.client.vmware.esx.models.VMKPing;

import org.junit.jupiter.api.Test;

/** The esxcli ping answer, read as the executor reads it, and its success check. */
class VMKPingResultTest {

   @Test
   void replyCountedUnderTheHostsSpellingIsASuccess() {
      String xml = "<obj xmlns=\"urn:vim25\"><DataObject><Summary><HostAddr>10.0.0.2</HostAddr>"
            + "<PacketLost>0</PacketLost><Recieved>3</Recieved><Transmitted>3</Transmitted>"
            + "</Summary></DataObject></obj>";

      assertTrue(EsxCommandExecutor.unmarshal(xml, VMKPing.class, "esx-1").isSuccessful());
   }
}
