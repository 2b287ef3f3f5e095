/*
 * Wraps a list of NFS export entries. toString delegates to the list, so each element is printed
 * through its own JSON toString.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import java.util.ArrayList;
import java.util.List;

public class NfsConfig {

   private List<NfsExportEntry> nfsExports;

   public NfsConfig() {
      // The list starts empty so that addNfsExport works right after construction.
      nfsExports = new ArrayList<>();
   }

   public NfsConfig(List<NfsExportEntry> nfsExports) {
      // Keeps the caller's list reference, so later adds also change that list, and a null list
      // makes adding and printing throw.
      this.nfsExports = nfsExports;
   }

   public void addNfsExport(NfsExportEntry e) {
      nfsExports.add(e);
   }

   public List<NfsExportEntry> getNfsExports() {
      return nfsExports;
   }

   public void setNfsExports(List<NfsExportEntry> nfsExports) {
      this.nfsExports = nfsExports;
   }

   @Override
   public String toString() {
      return nfsExports.toString();
   }
}
