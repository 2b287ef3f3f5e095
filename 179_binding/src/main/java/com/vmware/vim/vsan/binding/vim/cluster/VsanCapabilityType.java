package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Constant order defines ordinals; VsanCapabilityType_Unknown sits mid-list, so ordinal checks
 * must not treat it as the last constant. Append new names at the end to keep existing ordinals.
 */
@versionClass({
   // Capability names arrive as strings in VsanCapability.capabilities and match these constants
   // by exact, case-sensitive spelling.
   version10.class
})
@wsdlName("VsanCapabilityType")
public enum VsanCapabilityType {

   /**
    * VSAN typical capability.
    */
   capability,

   /**
    * VSAN AllFlash capability.
    */
   allflash,

   /**
    * VSAN Stretched Cluster capability.
    */
   stretchedcluster,

   /**
    * VSAN Dedup and Compression capability.
    */
   dataefficiency,

   /**
    * VSAN Cluster-Centric Configuration.
    */
   clusterconfig,

   /**
    * Host upgrade support capability.
    */
   upgrade,

   /**
    * Object identities support capability.
    */
   objectidentities,

   /**
    * iSCSI target service.
    */
   iscsitargets,

   /**
    * Witness host management capability.
    */
   witnessmanagement,

   /**
    * Performance service verbose mode.
    */
   perfsvcverbosemode,

   /**
    * Data-At-Rest encryption capability.
    */
   encryption,

   /**
    * Decommission what-if capability.
    */
   decomwhatif,

   /**
    * Throttle resync capability.
    */
   throttleresync,

   /**
    * Unicast mode capability.
    */
   unicastmode,

   /**
    * Device 4K support capability.
    */
   device4ksupport,

   /**
    * Nested fault domain capability bit.
    */
   nestedfd,

   /**
    * Compliance precheck capability.
    */
   complianceprecheck,

   /**
    * vum integration.
    */
   vumintegration,

   /**
    * firmware update support.
    */
   firmwareupdate,

   /**
    * Full Stack management for firmware.
    */
   fullStackFw,

   /**
    * VSAN config assist bit.
    */
   configassist,

   /**
    * UMAP.
    */
   umap,

   /**
    * Local data protection.
    */
   localdataprotection,

   /**
    * Archival data protection.
    */
   archivaldataprotection,

   /**
    * Remote data protection.
    */
   remotedataprotection,

   pr1741414fixed,

   /**
    * Cloud Health.
    */
   cloudhealth,

   /**
    * Performance analysis.
    */
   perfanalysis,

   /**
    * FCD.
    */
   fcd,

   /**
    * Health Check 2018 Q2.
    */
   healthcheck2018q2,

   /**
    * Enhanced resync API.
    */
   enhancedresyncapi,

   /**
    * Generic nested fault domain capability bit.
    */
   genericnestedfd,

   /**
    * Host affinity.
    */
   hostaffinity,

   /**
    * Performance service with auto-configuration.
    */
   perfsvcautoconfig,

   /**
    * Unicast test.
    */
   unicasttest,

   /**
    * RDMA.
    */
   vsanrdma,

   /**
    * VUM Baseline Recommendation Capability.
    */
   vumbaselinerecommendation,

   /**
    * Support insight.
    */
   supportinsight,

   /**
    * Network performance test.
    */
   netperftest,

   /**
    * Mass property collector.
    */
   masspropertycollector,

   /**
    * What-if capacity report.
    */
   whatifcapacity,

   /**
    * Historical capacity report.
    */
   historicalcapacity,

   /**
    * Policy association.
    */
   policyassociation,

   /**
    * Policy host API.
    */
   policyhostapi,

   /**
    * Diagnostic Mode.
    */
   diagnosticmode,

   /**
    * Purge inaccessible VM swap objects.
    */
   purgeinaccessiblevmswapobjects,

   /**
    * Disk group recreate capability.
    */
   recreatediskgroup,

   /**
    * Repair timer in resync stats.
    */
   repairtimerinresyncstats,

   /**
    * Cluster Advanced Options.
    */
   clusteradvancedoptions,

   /**
    * VUM offline catalog update.
    */
   updatevumreleasecatalogoffline,

   /**
    * Performance for support.
    */
   performanceforsupport,

   /**
    * Get HCL last update on VC.
    */
   gethcllastupdateonvc,

   /**
    * Automatic Rebalance.
    */
   automaticrebalance,

   /**
    * Verbose Mode Configuration.
    */
   verbosemodeconfiguration,

   /**
    * Resync ETA improvement.
    */
   resyncetaimprovement,

   /**
    * VSAN file base service.
    */
   fileservices,

   /**
    * VSAN file service with Kerberos authentication.
    */
   fileservicekerberos,

   /**
    * VSAN SMB file service.
    */
   fileservicesmb,

   /**
    * VSAN NFSv3 file service.
    */
   fileservicenfsv3,

   /**
    * VSAN file service SC feature.
    */
   fileservicesc,

   /**
    * VSAN file service snapshot feature.
    */
   fileservicesnapshot,

   /**
    * VSAN file service OWE feature.
    */
   fileserviceowe,

   /**
    * VSAN file service 8.0 features.
    */
   fileservice80,

   /**
    * VSAN file service scale feature.
    */
   fileservicescale,

   /**
    * Resource precheck feature.
    */
   resourceprecheck,

   /**
    * Upgrade resource precheck.
    */
   upgraderesourceprecheck,

   /**
    * VIT online resize.
    */
   vitonlineresize,

   /**
    * VIT stretched cluster.
    */
   vitstretchedcluster,

   /**
    * Large capacity drive.
    */
   largecapacitydrive,

   /**
    * Non data movement DFC.
    */
   nondatamovementdfc,

   /**
    * Cns volumes.
    */
   cnsvolumes,

   /**
    * File volumes.
    */
   filevolumes,

   /**
    * Diagnostics feedback.
    */
   diagnosticsfeedback,

   /**
    * Host reserved capacity.
    */
   hostreservedcapacity,

   /**
    * Vm level capacity.
    */
   vmlevelcapacity,

   /**
    * Improved capacity screen.
    */
   improvedcapacityscreen,

   /**
    * Slack space capacity.
    */
   slackspacecapacity,

   /**
    * Shared witness.
    */
   sharedwitness,

   /**
    * An undefined enum value.
    */
   VsanCapabilityType_Unknown,

   /**
    * Support Api Version.
    */
   supportApiVersion,

   /**
    * Vsan metadata node.
    */
   vsanmetadatanode,

   /**
    * Integration with PMAN capability.
    */
   pmanintegration,

   /**
    * WCP application platform.
    */
   wcpappplatform,

   /**
    * Disk resource precheck.
    */
   diskresourceprecheck,

   /**
    * Metrics config.
    */
   metricsconfig,

   /**
    * IO Insight.
    */
   ioinsight,

   /**
    * Api dev version enabled.
    */
   apidevversionenabled,

   /**
    * Native large clusters support.
    */
   nativelargeclustersupport,

   /**
    * Historical health.
    */
   historicalhealth,

   /**
    * Data in transit encryption.
    */
   dataintransitencryption,

   /**
    * Perf svc two yaxis graph.
    */
   perfsvctwoyaxisgraph,

   /**
    * Compression only.
    */
   compressiononly,

   /**
    * Remote datastore.
    */
   remotedatastore,

   /**
    * Vsan managed vmfs datastore.
    */
   vsanmanagedvmfs,

   /**
    * Capacity reservation.
    */
   capacityreservation,

   /**
    * Secure wipe.
    */
   securewipe,

   /**
    * Validate config spec.
    */
   validateconfigspec,

   /**
    * Vsan analytics events.
    */
   vsananalyticsevents,

   /**
    * Vsan default gateway supported.
    */
   vsandefaultgatewaysupported,

   /**
    * Ps pair gap.
    */
   pspairgap,

   /**
    * Vsan managed pmem datastore.
    */
   vsanmanagedpmem,

   /**
    * Capacity evaluation on VC.
    */
   capacityevaluationonvc,

   /**
    * Read locality to drs.
    */
   readlocalitytodrs,

   /**
    * vSAN encryption KMX.
    */
   vsanencrkmx,

   /**
    * vSAN 2.0 encryption.
    */
   vsan2encr,

   /**
    * Data-in-transit encryption for software.
    */
   dit4sw,

   /**
    * vSAN supports VsanClient type of host.
    */
   vsanclient,

   /**
    * Capacity over-subscription.
    */
   capacityoversubscription,

   /**
    * vSAN diagnostics.
    */
   vsandiagnostics,

   /**
    * Capacity customizable thresholds.
    */
   capacitycustomizablethresholds,

   /**
    * HCI mesh policy.
    */
   hcimeshpolicy,

   /**
    * Top capacity contributors.
    */
   topcontributors,

   /**
    * vSAN direct disks decommission.
    */
   vsandirectdiskdecom,

   /**
    * Disk management redesign.
    */
   diskmgmtredesign,

   /**
    * Disk resource precheck at data persistence service level.
    */
   datapersistresourcecheck,

   /**
    * Cluster level power operations.
    */
   clusterpoweraction,

   /**
    * Self-contained cluster power operations.
    */
   clusterpowerselfcontain,

   /**
    * Duplicate PCI ID fix.
    */
   duplicatepciidfix,

   /**
    * vSAN health correlation.
    */
   healthcorrelation,

   /**
    * vSAN Volume Relocation.
    */
   volumerelocation,

   /**
    * IO diagnostics.
    */
   iodiagnostics,

   /**
    * vSAN rebuild trim operation.
    */
   vsanrebuildtrim,

   /**
    * Elastic policy.
    */
   elasticpolicy,

   /**
    * vSAN ESA configuration.
    */
   vsanEsaConfigure,

   /**
    * HDCS integration.
    */
   hdcsintegration,

   /**
    * vSAN ESA single-tier configuration.
    */
   vsanesasingletier,

   /**
    * vSAN performance high resolution.
    */
   vsanperfhighresolution,

   /**
    * CNS reconfigure policy.
    */
   cnsreconfigpolicy,

   /**
    * vSAN host DOM latency sort.
    */
   vsanhostdomlatencysort,

   /**
    * sha256 thumbprint.
    */
   sha256thumbprint,

   /**
    * min vSAN rebalance threshold support.
    */
   minrebalancethreshold,

   /**
    * vSAN 2.0 HCI mesh.
    */
   vsan2hcimesh,

   /**
    * DFC Object Management.
    */
   dfcobjectsmanagement,

   /**
    * vSAN health remediation capability.
    */
   healthremediation,

   /**
    * vSAN HCI Mesh stretched cluster is supported.
    */
   hcimeshstretchedcluster,

   /**
    * Cross vCenter HCI mesh.
    */
   vsanxvchcimesh,

   /**
    * vSAN 2.0 support deep re-key operation.
    */
   vsan2deeprekey,

   /**
    * vSAN Direct service default policy.
    */
   vsandsdefaultpolicy,

   /**
    * vsan perf svc support 80U2 features.
    */
   vsanperfsvc80u2,

   /**
    * Support vsan key expiration.
    */
   vsankeyexpiration,

   /**
    * Cross vCenter HCI mesh, version 2.
    */
   vsanxvchcimeshv2,

   /**
    * Disaggregated HCI (DHCI).
    */
   dhci,

   /**
    * Snap Service.
    */
   snapservice,

   /**
    * vSAN 2.0 disable encryption.
    */
   vsan2disableencryption,

   /**
    * IO diagnostics for multiple VMs.
    */
   iodiagmultiplevms,

   /**
    * Cross vCenter HCI mesh, version 3.
    */
   vsanxvchcimeshv3,

}
