/*
 * Records one file found by an antivirus scan of the file service: its path plus the name, type
 * and id of the threat. All four values are optional strings with plain accessors. toString prints
 * the inherited dynamic data and then the four values in their declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileServiceAntiVirusFileScanResult")
@data
@propertyOrder({ "filePath", "threatName", "threatType", "threatId" })
public class VsanFileServiceAntiVirusFileScanResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Each of the four fields is null until set. Setters accept any string, including null, without
   // checks.
   public String filePath;

   public String threatName;

   public String threatType;

   public String threatId;

   public VsanFileServiceAntiVirusFileScanResult() {
   }

   // Parameters match propertyOrder: path, then threat name, type and id. The no-argument
   // constructor leaves every field null.
   public VsanFileServiceAntiVirusFileScanResult(
      String filePath,
      String threatName,
      String threatType,
      String threatId
   ) {
      this.filePath = filePath;
      this.threatName = threatName;
      this.threatType = threatType;
      this.threatId = threatId;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getFilePath() {
      return this.filePath;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setFilePath(String filePath) {
      this.filePath = filePath;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getThreatName() {
      return this.threatName;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setThreatName(String threatName) {
      this.threatName = threatName;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getThreatType() {
      return this.threatType;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setThreatType(String threatType) {
      this.threatType = threatType;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getThreatId() {
      return this.threatId;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setThreatId(String threatId) {
      this.threatId = threatId;
   }

   @Override
   public String toString() {
      // Initial capacity only; longer paths or many dynamic properties make the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusFileScanResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null. An empty one prints its header line followed
      // directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));
            // Every dynamic property but the last gets a comma, so with two properties only the
            // first line ends in one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Values are appended as they are, so a null path shows as null and an empty path leaves
      // nothing after the equals sign.
      objString.append("   ").append("filePath = ").append(getFilePath()).append(",\n");
      objString.append("   ").append("threatName = ").append(getThreatName()).append(",\n");
      objString.append("   ").append("threatType = ").append(getThreatType()).append(",\n");
      // The final field ends with a newline instead of ",\n", so no trailing comma comes before
      // the closing brace.
      objString.append("   ").append("threatId = ").append(getThreatId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
