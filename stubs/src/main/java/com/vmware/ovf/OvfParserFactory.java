// Stand-in for the OVF library's parser factory.
package com.vmware.ovf;

public class OvfParserFactory {

   public OvfParser newOvfParser() {
      return new OvfParser();
   }
}
