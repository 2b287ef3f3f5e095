package com.vmware.evo.sddc.common.client.vmware.ovf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The ovftool command line that the builder makes for a deployment into a vCenter cluster. */
class OvfToolCommandBuilderTest {

   @Test
   void domainQualifiedUserIsEscapedInTheTargetUrl() {
      String[] command = new OvfToolCommandBuilder("/usr/bin/ovftool", false, null)
            .source("/tmp/appliance.ova")
            .destination("vc.example.local", "administrator@vsphere.local", "Secret1!", "dc", "cluster")
            .getCommand();

      assertEquals("vi://administrator%40vsphere%2Elocal:Secret1%21@vc.example.local/dc/host/cluster",
            List.of(command).get(command.length - 1));
   }
}
