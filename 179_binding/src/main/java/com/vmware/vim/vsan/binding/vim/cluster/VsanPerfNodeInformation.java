/*
 * Reports the state of one node as a data object: its version and hostname, an optional error, two
 * role flags, the master and node uuids, optional master information and a diagnostic mode flag.
 * Each property lives in a public field with getters and setters whose annotations give the wire
 * name, the property order and the version each property belongs to. The two role flags are
 * primitive booleans and are never null, while diagnosticMode is a Boolean and can be unset.
 * diagnosticMode has two getters that return the same field. toString prints the dynamic type, the
 * dynamic properties and then every field in property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VsanPerfNodeInformation describes current node state.
 *     isCmmdsMaster represents if the node is cmmds master
 *     isStatsMaster represents if the node is stats master
 *     vsanMasterUuid and vsanNodeUuid hold the vsan master and node uuids
 */
@versionClass(version9.class)
@wsdlName("VsanPerfNodeInformation")
@data
@propertyOrder(value={
   "version", "hostname", "error",
   "isCmmdsMaster", "isStatsMaster",
   "vsanMasterUuid", "vsanNodeUuid",
   "masterInfo", "diagnosticMode"
})
public class VsanPerfNodeInformation extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String version;
   public String hostname;
   // error holds a whole Exception object rather than a message string; toString prints it through
   // its own toString.
   public Exception error;
   // Because these two flags are primitive, a no-argument instance reports false for both rather
   // than null.
   public boolean isCmmdsMaster;
   public boolean isStatsMaster;
   public String vsanMasterUuid;
   public String vsanNodeUuid;
   public VsanPerfMasterInformation masterInfo;
   // diagnosticMode is the only boxed flag, so null here means unset, which differs from false.
   public Boolean diagnosticMode;


   public VsanPerfNodeInformation() {

   }

   // Copies all nine arguments straight into their fields with no checks or copying; null is
   // accepted for every reference argument.
   public VsanPerfNodeInformation(String version,
      String hostname,
      Exception error,
      boolean isCmmdsMaster,
      boolean isStatsMaster,
      String vsanMasterUuid,
      String vsanNodeUuid,
      VsanPerfMasterInformation masterInfo,
      Boolean diagnosticMode) {
      this.version = version;
      this.hostname = hostname;
      this.error = error;
      this.isCmmdsMaster = isCmmdsMaster;
      this.isStatsMaster = isStatsMaster;
      this.vsanMasterUuid = vsanMasterUuid;
      this.vsanNodeUuid = vsanNodeUuid;
      this.masterInfo = masterInfo;
      this.diagnosticMode = diagnosticMode;
   }


   // version has no optional marker, unlike hostname, error, the uuids, masterInfo and
   // diagnosticMode.
   @versionClass(version9.class)
   public String getVersion() {
      return version;
   }

   @versionClass(version9.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @optional
   @versionClass(version9.class)
   public String getHostname() {
      return hostname;
   }

   @optional
   @versionClass(version9.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @optional
   @versionClass(version9.class)
   public Exception getError() {
      return error;
   }

   @optional
   @versionClass(version9.class)
   public void setError(Exception error) {
      this.error = error;
   }

   // The accessor name puts the boolean is prefix in front of the property name isCmmdsMaster, so
   // the prefix appears twice.
   @versionClass(version9.class)
   public boolean isIsCmmdsMaster() {
      return isCmmdsMaster;
   }

   @versionClass(version9.class)
   public void setIsCmmdsMaster(boolean isCmmdsMaster) {
      this.isCmmdsMaster = isCmmdsMaster;
   }

   @versionClass(version9.class)
   public boolean isIsStatsMaster() {
      return isStatsMaster;
   }

   @versionClass(version9.class)
   public void setIsStatsMaster(boolean isStatsMaster) {
      this.isStatsMaster = isStatsMaster;
   }

   @optional
   @versionClass(version9.class)
   public String getVsanMasterUuid() {
      return vsanMasterUuid;
   }

   @optional
   @versionClass(version9.class)
   public void setVsanMasterUuid(String vsanMasterUuid) {
      this.vsanMasterUuid = vsanMasterUuid;
   }

   @optional
   @versionClass(version9.class)
   public String getVsanNodeUuid() {
      return vsanNodeUuid;
   }

   @optional
   @versionClass(version9.class)
   public void setVsanNodeUuid(String vsanNodeUuid) {
      this.vsanNodeUuid = vsanNodeUuid;
   }

   @optional
   @versionClass(version9.class)
   public VsanPerfMasterInformation getMasterInfo() {
      return masterInfo;
   }

   @optional
   @versionClass(version9.class)
   public void setMasterInfo(VsanPerfMasterInformation masterInfo) {
      this.masterInfo = masterInfo;
   }

   // The version annotation names the vsan version9 class in full because the simple name version9
   // is already taken by the imported vim version9 class. This getter is deprecated and returns
   // the same field as getDiagnosticMode.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @Deprecated
   public Boolean isDiagnosticMode() {
      return diagnosticMode;
   }

   // This getter returns exactly what the deprecated isDiagnosticMode returns, so callers can
   // switch between them with no change in result.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public Boolean getDiagnosticMode() {
      return diagnosticMode;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setDiagnosticMode(Boolean diagnosticMode) {
      this.diagnosticMode = diagnosticMode;
   }

   @Override
   public String toString() {
      // 11 * 40 gives a starting capacity of 440 characters; the builder grows beyond that when
      // needed.
      StringBuilder objString = new StringBuilder(11 * 40);
      objString.append("(vim.cluster.VsanPerfNodeInformation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // With a null dynamic property array, the word null is printed in place of the bracket list.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         
         // Each element is indented with true, and a comma is added after every element except the
         // last.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // A null error prints as null; otherwise the exception text is indented with false so it
      // lines up under the field name.
      if (getError() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isCmmdsMaster = ");
      // append(boolean) writes true or false, so the role flags never print as null.
      objString.append(isIsCmmdsMaster());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isStatsMaster = ");
      objString.append(isIsStatsMaster());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanMasterUuid = ");
      objString.append(getVsanMasterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanNodeUuid = ");
      objString.append(getVsanNodeUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("masterInfo = ");
      // Nested master information is indented like the error, and a null value prints as null.
      if (getMasterInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getMasterInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diagnosticMode = ");
      // Reads through the deprecated getter, which gives the same value as getDiagnosticMode; a
      // null Boolean is written as null.
      objString.append(isDiagnosticMode());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
