/*
 * Shared string constants for the vSphere clients, including configuration keys, the extension
 * identity and the endpoint template.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

public class Constants {
   public static final String VXLAN_NETSTACK_KEY = "vxlan";
   public static final String CPU_PACKAGE = "cpuPackage";
   public static final String FEATURE = "feature";
   public static final String VMODL_NONE_VALUE = "None";
   /**
    * Keys for the "das." options passed as advanced option names.
    */
   public static final String DEFAULT_ISOLATION_ADDRESS_KEY = "das.usedefaultisolationaddress";
   public static final String ISOLATION_ADDRESS_KEY = "das.isolationaddress";
   public static final String NIMBUS_DPU_VENDOR_NAME = "VMware";
   public static final String VCF_VCENTER_EXTENSION_KEY = "com.vmware.sddcManager";
   public static final String VCF_VCENTER_EXTENSION_LABEL = "VCF SDDC Manager";
   public static final String VCF_VCENTER_EXTENSION_SUMMARY = "VMware Cloud Foundation SDDC Manager";
   /**
    * A String.format template with one %s, which receives the vCenter host name or address.
    */
   public static final String VCENTER_RETRUST_ENDPOINT = "https://%s/api/vcenter/certificate-management/vcenter/certificate-bundle";
}
