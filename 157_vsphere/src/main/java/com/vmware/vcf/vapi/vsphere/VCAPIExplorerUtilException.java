/*
 * Checked IOException type whose message is the response text it is given.
 */
package com.vmware.vcf.vapi.vsphere;

import java.io.IOException;

public class VCAPIExplorerUtilException extends IOException {
  public VCAPIExplorerUtilException(String responseAsString) {
    super(responseAsString);
  }
}
