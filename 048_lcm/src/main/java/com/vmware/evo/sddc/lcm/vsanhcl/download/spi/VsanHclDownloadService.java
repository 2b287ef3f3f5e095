package com.vmware.evo.sddc.lcm.vsanhcl.download.spi;

import com.vmware.vcf.vsan.services.model.HclAttributes;

import java.io.File;

/**
 * Service to download the vSAN HCL Information
 *
 */
public interface VsanHclDownloadService {

   /**
    * Qualifier names that tell apart the local-depot and API implementations of this service.
    * Renaming one breaks injection points that use the old string.
    */
   String LOCAL_DEPOT_DOWNLOADER_QUALIFIER = "vsanHclLocalDepotDownloadService";
   String API_DOWNLOADER_QUALIFIER = "vsanHclApiDownloadService";

   /**
    * Download the vSAN HCL file
    * @param fileName String fileName
    * @return File vSAN HCL file
    */
   File download(String fileName);

   /**
    * Return when the hcl was last updated from the server.
    * @return the time the hcl was last updated
    */
   Long getLastUpdatedTime();

   /**
    * Return Last Updated information for the VSAN HCL
    * @return HclAttributes - The information for length, SHA, and timestamp of the hclData from the VSAN HCL Servers
    */
   HclAttributes getLastUpdated();
}
