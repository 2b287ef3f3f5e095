/*
 * Carries the I/O Insight result reported for one host as a vmodl data object: a reference to the
 * host, an optional world id, an optional fault message and an optional nested VsanIoInsightInfo.
 * Each field is public and mirrored by a getter and setter pair with no validation, so whoever
 * fills the object and whoever reads it share the same mutable fields. toString lists the
 * inherited dynamic type and properties, then the four fields in propertyOrder order, printing
 * null for any that is absent.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * This class represents I/O Insight information for the host
 *
 * @since vsan.version.version14
 */
@versionClass(version14.class)
@wsdlName("VsanHostIoInsightInfo")
@data
@propertyOrder({ "host","ioinsightWorldId","faultMessage","ioinsightInfo", })
public class VsanHostIoInsightInfo extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   // Its accessors' annotation types it as a HostSystem managed object; it is the only field whose
   // accessors lack the optional mark.
   public ManagedObjectReference         host;

   // Boxed so an absent world id stays null rather than defaulting to zero.
   public Long                           ioinsightWorldId;

   public String                         faultMessage;

   public VsanIoInsightInfo              ioinsightInfo;

   public VsanHostIoInsightInfo() {
   }

   // Stores all four arguments unchanged; passing null for the optional ones leaves them unset.
   public VsanHostIoInsightInfo(
      ManagedObjectReference         host,
      Long                           ioinsightWorldId,
      String                         faultMessage,
      VsanIoInsightInfo              ioinsightInfo) {
      this.host = host;
      this.ioinsightWorldId = ioinsightWorldId;
      this.faultMessage = faultMessage;
      this.ioinsightInfo = ioinsightInfo;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version14.class)
   public ManagedObjectReference getHost() { return this.host; }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version14.class)
   public void setHost(ManagedObjectReference host) { this.host = host; }

   @optional
   @versionClass(version14.class)
   public Long getIoinsightWorldId() { return this.ioinsightWorldId; }

   @optional
   @versionClass(version14.class)
   public void setIoinsightWorldId(Long ioinsightWorldId) { this.ioinsightWorldId = ioinsightWorldId; }

   @optional
   @versionClass(version14.class)
   public String getFaultMessage() { return this.faultMessage; }

   @optional
   @versionClass(version14.class)
   public void setFaultMessage(String faultMessage) { this.faultMessage = faultMessage; }

   @optional
   @versionClass(version14.class)
   public VsanIoInsightInfo getIoinsightInfo() { return this.ioinsightInfo; }

   @optional
   @versionClass(version14.class)
   public void setIoinsightInfo(VsanIoInsightInfo ioinsightInfo) { this.ioinsightInfo = ioinsightInfo; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanHostIoInsightInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property is prefixed with six spaces and passed through StringUtil.indent; a comma
         // is added after all but the final entry.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // Explicit null checks guard only the object-valued fields host and ioinsightInfo, whose
      // text goes through StringUtil.indent; the Long and String fields rely on append printing
      // null.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ioinsightWorldId = ");
      objString.append(getIoinsightWorldId());
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      objString.append(getFaultMessage());
      objString.append(",\n");
      objString.append("   ").append("ioinsightInfo = ");
      if (getIoinsightInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIoinsightInfo(), false));
      }
      // The last field ends with a bare newline rather than a comma, followed by the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
