package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Utility interface to perform all sorts of validations.
 */
public interface ValidationUtil {

   /**
    * Validate VMware vSphere authentication credentials
    */
   void validateVimConnection(String vc, String username, String password);

   /**
    * Validate VMware vSphere authentication credentials + a trust anchor for the certificate to be used for the connection.
    */
   void validateVimConnection(String vc, String username, String password, List<Certificate> certificates);

   /**
    * Validate basic SSH connection credentials.
    */
   void validateSshConnection(String hostname, String username, String password);

   /**
    * Validate that a host with a given hostname is registered in a provided vCenter and provided credentials have access to it.
    */
   void validateHostName(String vc, String username, String password, String hostname);

   /**
    * Validate that a cluster with a given name exists, and the provided credentials belong to said cluster's vCenter.
    */
   void validateClusterName(String vc, String username, String password, String name);

   /**
    * Validate that a cluster with a given MOID exists, and the provided credentials belong to said cluster's vCenter.
    */
   void validateClusterByMoid(String vc, String username, String password, String moid);

   /**
    * Validate that a datacenter with a given name exists, and the provided credentials belong to said datacenter's vCenter.
    */
   void validateDatacenterName(String vc, String username, String password, String name);

   /**
    * Validate that a datastore with a given MOID exists, and the provided credentials have access to it.
    */
   void validateDatastoreExistsByMoid(String vc, String username, String password, String moid);

   /**
    * Validate that a network with a given name exists, and the provided credentials belong to said network's vCenter.
    */
   void validateNetworkExists(String vc, String username, String password, String name);

   /**
    * Validate that a VDS with a given MOID exists, and the provided credentials belong to said VDS' vCenter.
    */
   void validateDvsByMoid(String vc, String username, String password, String moid);

   /**
    * Validate that DVPortGroups with the given MOIDs exist, and the provided credentials belong to said DVPortGroups' vCenter.
    */
   void validatePortGroupMoids(String vc, String username, String password, List<String> pgIds, String dvsId);

   /**
    * Validate the guest credentials of a VM.
    */
   void validateGuestVmCredentials(String vc, String username, String password, String vmId, String guestUsername, String guestPassword);

   /**
    * Validate that the host's network is in the expected state, e.g. reachable/non-reachable
    */
   void validateHostNetworkState(String hostname, String username, String password, boolean networkUp);

   /**
    * Validate that the host's VMs (if any) are in the expected state, e.g. running/non-running
    */
   void validateHostVMs(String hostname, String username, String password, List<Certificate> certificates);

   /**
    * Overload of the credential-based check that reuses a caller-supplied VcManagerBase instead of
    * taking a username, password and certificate list, so validating several hosts against one
    * vCenter does not need a new connection each time.
    */
   void validateHostVMs(String hostname, VcManagerBase vcManager);

   /**
    * Validate that the host's VIBs (if any) are in the expected state, e.g. installed/not installed
    */
   void validateNsxTHostVibs(String hostname, String username, String password, boolean installed, List<Certificate> certificates);

   /**
    * Overload that also receives an existing VcManagerBase alongside the credentials and
    * certificates, letting callers share one vCenter connection across repeated VIB checks; the
    * boolean installed states which VIB state is expected.
    */
   void validateNsxTHostVibs(String hostname, String username, String password, boolean installed, List<Certificate> certificates
         , VcManagerBase vcManager);

   /**
    * Validate that the host does not have vxlan virtual NICs.
    */
   void validateHostHasNoVxlanVmknics(String hostname, String username, String password);

   /**
    * A list of well-known nsxt_vibs
    */
   List<String> getNsxtVibs();

}
