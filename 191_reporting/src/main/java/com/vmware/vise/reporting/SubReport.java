/*
 * Presents a subreport as a ReportDef backed by its master's bundle. The definition is read from
 * <name>.jrxml through the master, and resource lookups and resource names are delegated to the
 * master. Manifest and UI definition requests throw ReportingException.
 */
package com.vmware.vise.reporting;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SubReport implements ReportDef {

   private static final long serialVersionUID = 1L;

   private String                   _name;

   private ReportDef               _master;

   /**
    * Checks that <name>.jrxml can be opened from the master. A failure only raises an
    * AssertionError when assertions are enabled; otherwise construction continues.
    */
   public SubReport(ReportDef master, String subReportName) {
      try {
         master.getResource(subReportName + ".jrxml");
      } catch (Exception e) {
         assert false : "The subreport definition '" + subReportName + ".jrxml'"
               + " is not contained";
      }
      _master = master;
      _name = subReportName;
   }

   @Override
   public Properties getManifest() {
      throw new ReportingException(
            "Subreports don't support dedicated Manifest files");
   }

   @Override
   public String getName() {
      return _name;
   }

   /**
    * The definition is looked up through the master on every call. An IOException becomes a
    * ReportingException carrying only its message.
    */
   @Override
   public InputStream getReportDefinition() {
      try {
         return _master.getResource(_name + ".jrxml");
      } catch (IOException e) {
         throw new ReportingException("Could not find subreport resource: "
               + e.getMessage());
      }

   }

   @Override
   public InputStream getResource(String name) throws IOException {
      return _master.getResource(name);
   }

   @Override
   public String[] getResourceNames() {
      return _master.getResourceNames();
   }

   @Override
   public InputStream getUIDefinition() {
      throw new ReportingException(
            "Subreports don't support (yet?) an own UI");
   }

}
