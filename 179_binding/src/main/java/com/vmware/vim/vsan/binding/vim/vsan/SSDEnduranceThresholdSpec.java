/*
 * Describes one SSD endurance threshold rule as a data object, bound to version23 under the wire
 * name SSDEnduranceThresholdSpec. It holds ten properties: clustername, hostname, diskname and
 * diskvendorname, each followed by a companion field ending in op, then a float ssdEndurancePtg
 * and a severity string. Values come through the ten-argument constructor, the setters or the
 * public fields, and nothing checks them or links one field to another. toString writes the
 * inherited dynamic properties and then all ten fields, in the same order as the @propertyOrder
 * list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@versionClass({
    version23.class
})
@wsdlName("SSDEnduranceThresholdSpec")
@data
@propertyOrder( { "clustername", "clusternameop", "hostname", "hostnameop", "diskname", "disknameop", "diskvendorname", "diskvendorop", "ssdEndurancePtg", "severity" } )
public class SSDEnduranceThresholdSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The accessors for clustername, ssdEndurancePtg and severity carry no @optional mark; those
   // for the seven fields between them do.
   public String clustername;
   public String clusternameop;
   public String hostname;
   public String hostnameop;
   public String diskname;
   public String disknameop;
   public String diskvendorname;
   public String diskvendorop;
   // A primitive float, so it defaults to 0.0 and can never be null, unlike the string fields
   // around it.
   public float ssdEndurancePtg;
   public String severity;

   // Leaves every string null and ssdEndurancePtg at 0.0.
   public SSDEnduranceThresholdSpec() {
   }

   public SSDEnduranceThresholdSpec(
      final String clustername,
      final String clusternameop,
      final String hostname,
      final String hostnameop,
      final String diskname,
      final String disknameop,
      final String diskvendorname,
      final String diskvendorop,
      final float ssdEndurancePtg,
      final String severity
   ) {
      // Every argument except the ninth is a String, so swapping two strings in a call still
      // compiles; the assignments follow the parameter list and the @propertyOrder list.
      this.clustername = clustername;
      this.clusternameop = clusternameop;
      this.hostname = hostname;
      this.hostnameop = hostnameop;
      this.diskname = diskname;
      this.disknameop = disknameop;
      this.diskvendorname = diskvendorname;
      this.diskvendorop = diskvendorop;
      this.ssdEndurancePtg = ssdEndurancePtg;
      this.severity = severity;
   }

   @versionClass({
      version23.class
   })
   public String getClustername() {
      return this.clustername;
   }

   @versionClass({
      version23.class
   })
   public void setClustername(final String clustername) {
      this.clustername = clustername;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getClusternameop() {
      return this.clusternameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setClusternameop(final String clusternameop) {
      this.clusternameop = clusternameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getHostname() {
      return this.hostname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setHostname(final String hostname) {
      this.hostname = hostname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getHostnameop() {
      return this.hostnameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setHostnameop(final String hostnameop) {
      this.hostnameop = hostnameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getDiskname() {
      return this.diskname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setDiskname(final String diskname) {
      this.diskname = diskname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getDisknameop() {
      return this.disknameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setDisknameop(final String disknameop) {
      this.disknameop = disknameop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getDiskvendorname() {
      return this.diskvendorname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setDiskvendorname(final String diskvendorname) {
      this.diskvendorname = diskvendorname;
   }

   @versionClass({
      version23.class
   })
   @optional
   public String getDiskvendorop() {
      return this.diskvendorop;
   }

   @versionClass({
      version23.class
   })
   @optional
   public void setDiskvendorop(final String diskvendorop) {
      this.diskvendorop = diskvendorop;
   }

   @versionClass({
      version23.class
   })
   public float getSsdEndurancePtg() {
      // No range is enforced on get or set, so a negative value or NaN is stored and returned as
      // given.
      return this.ssdEndurancePtg;
   }

   @versionClass({
      version23.class
   })
   public void setSsdEndurancePtg(final float ssdEndurancePtg) {
      this.ssdEndurancePtg = ssdEndurancePtg;
   }

   @versionClass({
      version23.class
   })
   public String getSeverity() {
      return this.severity;
   }

   @versionClass({
      version23.class
   })
   public void setSeverity(final String severity) {
      this.severity = severity;
   }

   @Override
   public String toString() {
      // 480 is an initial capacity for the ten properties; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.SSDEnduranceThresholdSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // String properties need no null branch, because append writes the text null for a null
      // String.
      objString.append("   ").append("clustername = ").append(this.getClustername()).append(",\n");
      objString.append("   ").append("clusternameop = ").append(this.getClusternameop()).append(",\n");
      objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
      objString.append("   ").append("hostnameop = ").append(this.getHostnameop()).append(",\n");
      objString.append("   ").append("diskname = ").append(this.getDiskname()).append(",\n");
      objString.append("   ").append("disknameop = ").append(this.getDisknameop()).append(",\n");
      objString.append("   ").append("diskvendorname = ").append(this.getDiskvendorname()).append(",\n");
      objString.append("   ").append("diskvendorop = ").append(this.getDiskvendorop()).append(",\n");
      // append(float) uses Float.toString, so 75 prints as 75.0 and a very small value such as
      // 0.0001 prints in exponent form as 1.0E-4.
      objString.append("   ").append("ssdEndurancePtg = ").append(this.getSsdEndurancePtg()).append(",\n");
      // severity is last and ends with a bare newline before the closing brace.
      objString.append("   ").append("severity = ").append(this.getSeverity()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
