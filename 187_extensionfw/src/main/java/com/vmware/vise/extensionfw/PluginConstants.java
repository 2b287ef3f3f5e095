/*
 * Declares fixed plugin product identifiers, each a PluginProductId built from a dotted string,
 * and groups them into immutable sets: core client packages, locally hosted packages, remote
 * service plugins and SaaS plugins. Alongside them sit a default package id, a state string,
 * inventory object type names and extension point ids. The class holds no behavior. Callers read
 * the constants and find a package's group by testing membership in one of the sets, which relies
 * on PluginProductId's equals and hashCode.
 */
package com.vmware.vise.extensionfw;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class PluginConstants {

   /**
    * Public here and also listed in CORE_VSPHERE_CLIENT_PACKAGE_IDS, as is
    * VSPHERE_CLIENT_PRODUCT_ID.
    */
   public static final PluginProductId CLIENT_MODULES_PRODUCT_ID =
      new PluginProductId("com.vmware.vsphere.client");

   public static final PluginProductId VSPHERE_CLIENT_PRODUCT_ID =
      new PluginProductId("com.vmware.vsphere.client.html");

   /**
    * This id and the six below it are private, so code outside the class reaches them only through
    * CORE_VSPHERE_CLIENT_PACKAGE_IDS, as membership checks rather than named fields.
    */
   private static final PluginProductId OPS_MANAGEMENT_PACKAGE_ID =
      new PluginProductId("com.vmware.opsmgmt.client");

   private static final PluginProductId LICENSING_PACKAGE_ID =
      new PluginProductId("com.vmware.license.client");

   private static final PluginProductId SSO_ADMIN_PACKAGE_ID =
      new PluginProductId("com.vmware.ssoadminui");

   private static final PluginProductId PSC_REMOTE_PACKAGE_ID = new PluginProductId("psc.psc-vsphere-client-plugin");

   private static final PluginProductId SR_UPLOAD_PACKAGE_ID = new PluginProductId("com.vmware.vsphere.client.srupload");
   private static final PluginProductId CEIP_PACKAGE_ID = new PluginProductId("com.vmware.vsphere.client.telemetry");
   private static final PluginProductId DS_PACKAGE_ID = new PluginProductId("com.vmware.ds");

   /**
    * Holds nine ids, two public and seven private. It must stay below every field it lists: Java
    * rejects a simple-name forward reference in a static initializer, and a null element would
    * make ImmutableSet.of throw a NullPointerException. The returned set throws
    * UnsupportedOperationException on add or remove.
    */
   public static final Set<PluginProductId> CORE_VSPHERE_CLIENT_PACKAGE_IDS =
      ImmutableSet.of(VSPHERE_CLIENT_PRODUCT_ID, OPS_MANAGEMENT_PACKAGE_ID, LICENSING_PACKAGE_ID,
         CLIENT_MODULES_PRODUCT_ID, SSO_ADMIN_PACKAGE_ID, PSC_REMOTE_PACKAGE_ID, SR_UPLOAD_PACKAGE_ID,
         CEIP_PACKAGE_ID, DS_PACKAGE_ID);

   public static final PluginProductId VSAN_PRODUCT_ID =
      new PluginProductId("com.vmware.vsphere.client.h5vsan");

   public static final PluginProductId VUM_PRODUCT_ID =
      new PluginProductId("com.vmware.vum.client");

   public static final PluginProductId PMAN_PRODUCT_ID =
      new PluginProductId("com.vmware.esxlifecycle.client");

   public static final PluginProductId HYBRIDITY_PRODUCT_ID =
      new PluginProductId("com.vmware.hybridity");

   public static final PluginProductId HYBRIDITY_DR_PRODUCT_ID =
      new PluginProductId("com.vmware.hybridity.dr");

   public static final PluginProductId HYBRIDITY_HCSP_PRODUCT_ID =
      new PluginProductId("com.vmware.hybridity.hcsp-dashboard");

   public static final PluginProductId HYBRIDITY_PUBLISHER_PRODUCT_ID =
      new PluginProductId("com.vmware.hybridity.publisher");

   public static final PluginProductId HYBRIDITY_TROUBLESHOOTING_PRODUCT_ID =
      new PluginProductId("com.vmware.hybridity.troubleshooting");

   public static final PluginProductId HYBRIDITY_FLEET_DEPLOYMENT_UI_PRODUCT_ID =
           new PluginProductId("com.vmware.hybridity.fleet-deployment-ui");

   public static final PluginProductId HYBRIDITY_AUDIT_UI_PRODUCT_ID =
           new PluginProductId("com.vmware.hybridity.auditlog-ui");

   public static final PluginProductId HYBRIDITY_HYBRID_INTERCONNECT_UI_PRODUCT_ID =
           new PluginProductId("com.vmware.hybridity.hybrid-interconnect-ui");

   public static final PluginProductId HYBRIDITY_HCSP_ALARM_PRODUCT_ID =
      new PluginProductId("com.vmware.hcsp.alarm");

   public static final PluginProductId HYBRIDITY_MARKETING_PRODUCT_ID =
      new PluginProductId("com.vmware.vca.marketing.ngc.ui");

   public static final PluginProductId NSX_MANAGER_PRODUCT_ID =
      new PluginProductId("com.vmware.sddc.nsxManager");

   public static final PluginProductId NSX_SIMPLIFIED_PRODUCT_ID =
      new PluginProductId("com.vmware.nsx.ui.simplified");

   public static final PluginProductId NSX_H5_PRODUCT_ID =
      new PluginProductId("com.vmware.nsx.ui.h5");

   public static final PluginProductId VIC_PRODUCT_ID =
      new PluginProductId("com.vmware.vic");

   public static final PluginProductId VR_UI_PRODUCT_ID =
      new PluginProductId("com.vmware.vrUi");

   public static final PluginProductId VR_CLIENT_PRODUCT_ID = new PluginProductId("com.vmware.vr.client");

   public static final PluginProductId VCAV_PRODUCT_ID =
      new PluginProductId("com.vmware.h4.vsphere.client");

   public static final PluginProductId VROPS_MARKETING_PRODUCT_ID =
      new PluginProductId("com.vmware.vrops.install");

   public static final PluginProductId VROPS_PRODUCT_ID =
      new PluginProductId("com.vmware.vropspluginui");

   public static final PluginProductId VCOIN_PRODUCT_ID =
      new PluginProductId("com.vmware.vcoin");

   public static final PluginProductId APPDEFENCE_PRODUCT_ID =
      new PluginProductId("com.vmware.appd.appliance.vsphere.plugin");

   /**
    * Declared beside the local ids but not listed in VMWARE_LOCAL_PLUGIN_PACKAGE_IDS, so a
    * membership test on that set returns false for it.
    */
   public static final PluginProductId TEST_LOCAL_PLUGIN_PRODUCT_ID =
      new PluginProductId("com.vmware.samples.objectworkspaceextensions");


   /**
    * Holds 24 ids, all declared above, and the same ordering rule as the core set applies.
    * ImmutableSet keeps this order when iterated and keeps only the first of any repeated element,
    * so listing an id twice leaves the count at 24.
    */
   public static final Set<PluginProductId> VMWARE_LOCAL_PLUGIN_PACKAGE_IDS =
      ImmutableSet.of(VSAN_PRODUCT_ID, VUM_PRODUCT_ID, PMAN_PRODUCT_ID,
                      HYBRIDITY_PRODUCT_ID, HYBRIDITY_DR_PRODUCT_ID, HYBRIDITY_HCSP_PRODUCT_ID,
                      HYBRIDITY_PUBLISHER_PRODUCT_ID, HYBRIDITY_TROUBLESHOOTING_PRODUCT_ID,
                      HYBRIDITY_FLEET_DEPLOYMENT_UI_PRODUCT_ID, HYBRIDITY_AUDIT_UI_PRODUCT_ID,
                      HYBRIDITY_HYBRID_INTERCONNECT_UI_PRODUCT_ID,
                      HYBRIDITY_HCSP_ALARM_PRODUCT_ID, HYBRIDITY_MARKETING_PRODUCT_ID,
                      NSX_MANAGER_PRODUCT_ID, NSX_SIMPLIFIED_PRODUCT_ID, NSX_H5_PRODUCT_ID,
                      VIC_PRODUCT_ID, VR_UI_PRODUCT_ID, VR_CLIENT_PRODUCT_ID,
                      VCAV_PRODUCT_ID, VROPS_MARKETING_PRODUCT_ID, VROPS_PRODUCT_ID,
                      VCOIN_PRODUCT_ID, APPDEFENCE_PRODUCT_ID);


   public static final PluginProductId VSAN_REMOTE_PRODUCT_ID = new PluginProductId("com.vmware.vsan.client");

   public static final PluginProductId VLCM_PRODUCT_ID = new PluginProductId("com.vmware.vlcm.client");

   public static final PluginProductId LCM_PRODUCT_ID = new PluginProductId("com.vmware.lcm.client");

   public static final PluginProductId SRM_PRODUCT_ID = new PluginProductId("com.vmware.drui.plugin");

   public static final PluginProductId VCDA_MARKETING_PRODUCT_ID = new PluginProductId("com.vmware.cloud.provider.services.plugin");

   public static final PluginProductId TEST_REMOTE_PLUGIN_PRODUCT_ID =
      new PluginProductId("com.vmware.samples.remote.extensibility.test");

   /**
    * Has three members. SRM_PRODUCT_ID and TEST_REMOTE_PLUGIN_PRODUCT_ID are declared nearby but
    * are not among them. VCDA_MARKETING_PRODUCT_ID is the single member of SAAS_PLUGINS instead.
    */
   public static final Set<PluginProductId> REMOTE_SERVICE_PLUGINS =
      ImmutableSet.of(VSAN_REMOTE_PRODUCT_ID,VLCM_PRODUCT_ID,
                      LCM_PRODUCT_ID);


   public static final Set<PluginProductId> SAAS_PLUGINS =
      ImmutableSet.of(VCDA_MARKETING_PRODUCT_ID);


   /**
    * Belongs to none of the sets in this class, so each group membership test returns false for
    * it.
    */
   public static final PluginProductId DEFAULT_PLUGIN_PRODUCT_ID =
            new PluginProductId("com.vmware.__defaultPluginPackage__");

   public static final String PLUGIN_STATE_SHOW = "show";


   /**
    * Thirteen type names matched by Set.contains exactly and case-sensitively, so "virtualmachine"
    * or a name carrying an extra prefix is not found.
    */
   public static final Set<String> VSPHERE_OBJECTS =
         ImmutableSet.of("ClusterComputeResource", "Datacenter",
            "StoragePod", "DistributedVirtualSwitch", "DistributedVirtualPortgroup",
            "Folder", "HostSystem", "HostProfile", "Network",
            "ResourcePool", "Datastore", "VirtualApp", "VirtualMachine");

   public static final String[] VMWARE_CERTIFIED_PACKAGE_IDS = new String[] {
   };

   /**
    * Sixteen extension point ids. Eleven are full dotted ids, and the last five begin with "*." in
    * place of a leading namespace. Keep that form when adding entries of the same kind.
    */
   public static final String[] NON_ROUTE_EXTENSION_POINTS =
      new String[] {
         "vise.actions.specs",
         "vise.home.shortcuts",
         "vise.inventory.representationspecs",
         "vise.menus.context.solutionMenus",
         "vise.navigator.nodespecs",
         "vise.relateditems.specs",
         "vmware.prioritization.listActions",
         "vsphere.core.objectTypes",
         "vsphere.core.inventory.objectViewTemplate",
         "vsphere.core.inventorylist.objectCollectionTemplate",
         "vsphere.core.menus.solutionMenus",
         "*.list.columns",
         "*.manageCategories",
         "*.manage.settingsCategories",
         "*.monitorCategories",
         "*.summarySectionViews"
      };
}
