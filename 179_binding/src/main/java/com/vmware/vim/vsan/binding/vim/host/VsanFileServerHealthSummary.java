/*
 * Holds the health readings of one file server as a serializable data object: a domain, an IP, a
 * free-text description, several per-subsystem health strings and an SMB connection count. Values
 * can come in through either constructor, the public fields or the setters, and all three paths
 * write the same ten fields without any checks, so any field may stay null. The property order
 * annotation and toString list the fields in the same sequence, after the inherited dynamic type
 * and dynamic properties. The SMB and lookup properties carry a later version tag, version15, than
 * the rest of the class, version12.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanFileServerHealthSummary captures health states of one file server and
 * sub components
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileServerHealthSummary")
@data
@propertyOrder({ "domainName", "fileServerIp", "nfsdHealth", "networkHealth",
   "rootfsHealth", "description", "smbConnections", "smbDaemonHealth",
   "adTestJoinHealth", "dnsLookupHealth" })

public class VsanFileServerHealthSummary extends DynamicDataImpl {

   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize against this class.
   private static final long serialVersionUID = 1L;

   // Leaves every field null so that properties can be filled in one at a time through the setters
   // or the public fields.
   public VsanFileServerHealthSummary() {
   }

   // Takes the values in the same order as the property order annotation and stores each one as
   // given, so nulls are kept and no health string is checked.
   public VsanFileServerHealthSummary(
      final String domainName,
      final String fileServerIp,
      final String nfsdHealth,
      final String networkHealth,
      final String rootfsHealth,
      final String description,
      final Integer smbConnections,
      final String smbDaemonHealth,
      final String adTestJoinHealth,
      final String dnsLookupHealth) {
      this.domainName = domainName;
      this.fileServerIp = fileServerIp;
      this.nfsdHealth = nfsdHealth;
      this.networkHealth = networkHealth;
      this.rootfsHealth = rootfsHealth;
      this.description = description;
      // smbConnections is a boxed Integer, so an absent count stays null instead of turning into
      // zero.
      this.smbConnections = smbConnections;
      this.smbDaemonHealth = smbDaemonHealth;
      this.adTestJoinHealth = adTestJoinHealth;
      this.dnsLookupHealth = dnsLookupHealth;
   }

   // The fields are public and are the same storage the accessors use, so assigning a field
   // directly has the same effect as calling its setter.
   public String domainName;
   public String fileServerIp;
   public String nfsdHealth;
   public String networkHealth;
   public String rootfsHealth;
   public String description;
   public Integer smbConnections;
   public String smbDaemonHealth;
   public String adTestJoinHealth;
   public String dnsLookupHealth;

   /**
    * Domain of the file services
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getDomainName() {
      // Returns the stored value unchanged, or null when it was never set; no default is applied.
      return this.domainName;
   }

   /**
    * Domain of the file services
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setDomainName(String domainName) {
      this.domainName = domainName;
   }

   /**
    * IP of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getFileServerIp() {
      return this.fileServerIp;
   }

   /**
    * IP of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setFileServerIp(String fileServerIp) {
      this.fileServerIp = fileServerIp;
   }

   /**
    * nfsd health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getNfsdHealth() {
      return this.nfsdHealth;
   }

   /**
    * nfsd health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setNfsdHealth(String nfsdHealth) {
      this.nfsdHealth = nfsdHealth;
   }

   /**
    * network health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getNetworkHealth() {
      return this.networkHealth;
   }

   /**
    * network health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setNetworkHealth(String networkHealth) {
      this.networkHealth = networkHealth;
   }

   /**
    * rootfs health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getRootfsHealth() {
      return this.rootfsHealth;
   }

   /**
    * rootfs health status of the file server
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setRootfsHealth(String rootfsHealth) {
      this.rootfsHealth = rootfsHealth;
   }

   /**
    * description of the health state of this file server
    *
    */
   @optional
   @versionClass(version12.class)
   public String
   getDescription() {
      return this.description;
   }

   /**
    * description of the health state of this file server
    *
    */
   @optional
   @versionClass(version12.class)
   public void
   setDescription(String description) {
      this.description = description;
   }

   /**
    * Number of active SMB connections
    *
    */
   @optional
   @versionClass(version15.class)
   public Integer
   getSmbConnections() {
      // Null means no count was set, and unboxing a null Integer into an int throws
      // NullPointerException.
      return this.smbConnections;
   }

   /**
    * Number of active SMB connections
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setSmbConnections(Integer smbConnections) {
      // Stored as given; nothing rejects a negative count.
      this.smbConnections = smbConnections;
   }

   /**
    * Health summary of the SMB daemon
    *
    */
   @optional
   @versionClass(version15.class)
   public String
   getSmbDaemonHealth() {
      return this.smbDaemonHealth;
   }

   /**
    * Health summary of the SMB daemon
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setSmbDaemonHealth(String smbDaemonHealth) {
      this.smbDaemonHealth = smbDaemonHealth;
   }

   /**
    * Health summary of the AD test join
    *
    */
   @optional
   @versionClass(version15.class)
   public String
   getAdTestJoinHealth() {
      return this.adTestJoinHealth;
   }

   /**
    * Health summary of the AD test join
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setAdTestJoinHealth(String adTestJoinHealth) {
      this.adTestJoinHealth = adTestJoinHealth;
   }

   /**
    * Health summary of the DNS lookup
    *
    */
   @optional
   @versionClass(version15.class)
   public String
   getDnsLookupHealth() {
      return this.dnsLookupHealth;
   }

   /**
    * Health summary of the DNS lookup
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setDnsLookupHealth(String dnsLookupHealth) {
      // Overwrites any earlier value, and passing null clears it.
      this.dnsLookupHealth = dnsLookupHealth;
   }

   // Builds a multi-line dump with a three-space indent per line: the type header, the inherited
   // dynamic type, the dynamic property list, then each field in property order, and finally a
   // closing brace.
   @Override
   public String toString() {
      // This is only the builder's starting capacity; longer output makes the builder grow.
      final int STRING_BUFFER_SIZE = 480;
      final StringBuilder objString = new StringBuilder(STRING_BUFFER_SIZE);

      objString.append("(vim.host.VsanFileServerHealthSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      // Index of the last dynamic property, used to put a comma after every element except the
      // last. With three properties it is 2, so indexes 0 and 1 get commas; with an empty array it
      // is -1, the loop never runs, and only the brackets are printed.
      final int lineBreakCount0_0 =
         getDynamicProperty() != null ? getDynamicProperty().length - 1 : 0;
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null in place of a bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            // Each element is turned into text by concatenation, so a null element prints as null,
            // and is then passed through StringUtil.indent after the six-space prefix.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < lineBreakCount0_0) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder appends a null String as the text null, so the string fields need no null
      // checks.
      objString.append("   ").append("domainName = ").append(getDomainName());
      objString.append(",\n");
      objString.append("   ").append("fileServerIp = ").append(getFileServerIp());
      objString.append(",\n");
      objString.append("   ").append("nfsdHealth = ").append(getNfsdHealth());
      objString.append(",\n");
      objString.append("   ").append("networkHealth = ").append(getNetworkHealth());
      objString.append(",\n");
      objString.append("   ").append("rootfsHealth = ").append(getRootfsHealth());
      objString.append(",\n");
      objString.append("   ").append("description = ").append(getDescription());
      objString.append(",\n");
      // The Integer goes through append(Object), so a missing count also prints as null.
      objString.append("   ").append("smbConnections = ").append(getSmbConnections());
      objString.append(",\n");
      objString.append("   ").append("smbDaemonHealth = ").append(getSmbDaemonHealth());
      objString.append(",\n");
      objString.append("   ").append("adTestJoinHealth = ").append(getAdTestJoinHealth());
      objString.append(",\n");
      objString.append("   ").append("dnsLookupHealth = ").append(getDnsLookupHealth());
      // The last field gets no trailing comma, so a field added after it needs this closing line
      // moved below it.
      objString.append("\n}");

      return objString.toString();
   }

}
