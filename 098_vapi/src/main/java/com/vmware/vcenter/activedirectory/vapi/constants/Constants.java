/*
 * Path to the domain join command-line tool used by the helpers.
 */
package com.vmware.vcenter.activedirectory.vapi.constants;

public class Constants {

   public static final String DOMAINJOIN_CLI = "/opt/likewise/bin/domainjoin-cli";

}
