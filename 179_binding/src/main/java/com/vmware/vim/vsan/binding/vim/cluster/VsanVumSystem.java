package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This class provides access to VUM (VMware Update Manager) through VC.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVumSystem")
@managed
@versionClass(version4.class)
@wsdlName("VsanVumSystem")
public interface VsanVumSystem
   extends ManagedObject
{

   /**
    * Get VUM configuration.
    */
   @versionClass(version4.class)
   @wsdlName("GetVsanVumConfig")
   @privilege("System.Read")
   public void getVsanVumConfig(
      Future<VsanVumSystemConfig> _returnValue
   );

   /**
    * Get VUM configuration.
    */
   @wsdlName("GetVsanVumConfig")
   VsanVumSystemConfig getVsanVumConfig();

   /**
    * Fetch the ISO depot cookie.
    * 
    * @param username  User name.
    * @param password  Password of the user name.
    */
   @versionClass(version4.class)
   @wsdlName("FetchIsoDepotCookie")
   @privilege("Global.Settings")
   @faults("VsanFault")
   public void fetchIsoDepotCookie(
      @name("username") @versionClass(version4.class) String username,
      @name("password") @versionClass(version4.class) String password,
      Future<Void> _returnValue
   );

   /**
    * Fetch the ISO depot cookie.
    * 
    * @param username  User name.
    * @param password  Password of the user name.
    * @throws VsanFault
    */
   @wsdlName("FetchIsoDepotCookie")
   void fetchIsoDepotCookie(String username, String password)
      throws VsanFault;

   /**
    * Update a host firmware
    * 
    * @param host  Host to get update.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostUpdateFirmware")
   @faults({ "VsanFault", "NotSupported" })
   @Deprecated
   public void updateHostFirmware(
      @name("host") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Host.Config.Firmware") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue
   );

   /**
    * Update a host firmware
    * 
    * @param host  Host to get update.
    * @throws VsanFault
    * @throws NotSupported
    */
   @wsdlName("VsanHostUpdateFirmware")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateHostFirmware(ManagedObjectReference host)
      throws VsanFault, NotSupported;

   /**
    * Upload new release info db
    * 
    * @param db  Content of VSAN release info db
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcUploadReleaseDb")
   @privilege("Global.Settings")
   @faults({ "NotFound", "VsanFault", "NotSupported" })
   public void uploadReleaseDb(
      @name("db") @versionClass(version9.class) String db,
      Future<Void> _returnValue
   );

   /**
    * Upload new release info db
    * 
    * @param db  Content of VSAN release info db
    * @throws NotFound
    * @throws VsanFault
    * @throws NotSupported
    */
   @wsdlName("VsanVcUploadReleaseDb")
   void uploadReleaseDb(String db)
      throws NotFound, VsanFault, NotSupported;

}
