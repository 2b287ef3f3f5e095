package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * The spec includes various parameters passed to the template deployment
 * process. These parameters include 1) Operating system properties
 * 2) SSO properties (A set of 3 properties are for a new domain and a new
 * site, and we can specify other properties to indicate the location of an
 * external PSC instance.) 3) Network properties of eth0
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanVcsaDeploymentSpec")
@data
@propertyOrder({"osPassword", "osSshEnabled", "osTimeToolsSync", "osNtpServers", "ssoPassword", "ssoDomainName", "ssoSiteName", "networkIpFamily", "networkMode", "networkIpAddress", "networkPrefix", "networkGateway", "networkDnsServers", "networkHostname", "networkPorts"})
public class VsanVcsaDeploymentSpec
      extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /** 
    * Root password for this VCSA instance.
    */
   public String                  osPassword;

   /** 
    * When osSshEnabled is true, ssh access is enabled on the deployed VCSA.
    */
   public Boolean                 osSshEnabled;

   /** 
    * When osTimeToolsSync is true, VM time will be synced to ESX host.
    */
   public Boolean                 osTimeToolsSync;

   /** 
    * When osNtpServer is provided, VCSA sets up NTP configuration.
    */
   public String[]                osNtpServers;

   /** 
    * SSO password for the administrator account.
    */
   public String                  ssoPassword;

   /** 
    * SSO domain name if user wants to use a new domain. If this property is not
    * specified, an external PSC is expected following node type, and the other
    * properties can be ignored.
    */
   public String                  ssoDomainName;

   /** 
    * SSO site name. If this property is not specified, it will be a default
    * value Default-Site. If domain name is provided, user should also provide a
    * site name or use default-site.
    */
   public String                  ssoSiteName;

   /** 
    * The IP family of addresses for this deployment.
    */
   public String                  networkIpFamily;

   /** 
    * The mode used to obtain the address: DHCP and STATICIP.
    */
   public String                  networkMode;

   /** 
    * The IP address for this deployment.
    */
   public String                  networkIpAddress;

   /** 
    * The prefix for this IP address.
    */
   public Long                    networkPrefix;

   /** 
    * The Gateway for the IP address.
    */
   public String                  networkGateway;

   /** 
    * The list of DNS servers that the network interface uses for DNS
    * resolution. The option will not be used if the networkMode is DHCP.
    */
   public String[]                networkDnsServers;

   /** 
    * The fully qualified hostname/domain name of this deployment.
    */
   public String                  networkHostname;

   /** 
    * The list of ports to be opened on this network interface. The port
    * numbers/ranges should be represented as a white-space separated string;
    * all remaining ports will be blocked.
    */
   public String                  networkPorts;

   // No-argument constructor leaves every reference field null; toString and the getters accept
   // that, so a spec can be filled in later through the setters.
   public VsanVcsaDeploymentSpec() {
   }

   // Arguments are stored exactly as passed, in the order of the propertyOrder list; array
   // arguments are kept by reference, so a later change to the caller's array is visible here too.
   public VsanVcsaDeploymentSpec(
         String osPassword,
         Boolean osSshEnabled,
         Boolean osTimeToolsSync,
         String[] osNtpServers,
         String ssoPassword,
         String ssoDomainName,
         String ssoSiteName,
         String networkIpFamily,
         String networkMode,
         String networkIpAddress,
         Long networkPrefix,
         String networkGateway,
         String[] networkDnsServers,
         String networkHostname,
         String networkPorts) {
      // Each field is assigned directly without validation, so null passwords, empty arrays or a
      // negative prefix are accepted at this point.
      this.osPassword = osPassword;
      this.osSshEnabled = osSshEnabled;
      this.osTimeToolsSync = osTimeToolsSync;
      this.osNtpServers = osNtpServers;
      this.ssoPassword = ssoPassword;
      this.ssoDomainName = ssoDomainName;
      this.ssoSiteName = ssoSiteName;
      this.networkIpFamily = networkIpFamily;
      this.networkMode = networkMode;
      this.networkIpAddress = networkIpAddress;
      this.networkPrefix = networkPrefix;
      this.networkGateway = networkGateway;
      this.networkDnsServers = networkDnsServers;
      this.networkHostname = networkHostname;
      this.networkPorts = networkPorts;
   }

   // Required property: it carries no @optional, unlike most of the other getters, and toString
   // only ever shows whether it is null.
   @versionClass(version11.class)
   public String getOsPassword() {
      return this.osPassword;
   }

   @versionClass(version11.class)
   public void setOsPassword(String osPassword) {
      this.osPassword = osPassword;
   }

   /** 
    * When osSshEnabled is true, ssh access is enabled on the deployed VCSA.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isOsSshEnabled() {
      return this.osSshEnabled;
   }

   /** 
    * When osSshEnabled is true, ssh access is enabled on the deployed VCSA.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getOsSshEnabled() {
      return this.osSshEnabled;
   }

   /** 
    * When osSshEnabled is true, ssh access is enabled on the deployed VCSA.
    */
   @optional
   @versionClass(version11.class)
   public void setOsSshEnabled(Boolean osSshEnabled) {
      this.osSshEnabled = osSshEnabled;
   }

   /** 
    * When osTimeToolsSync is true, VM time will be synced to ESX host.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isOsTimeToolsSync() {
      return this.osTimeToolsSync;
   }

   /** 
    * When osTimeToolsSync is true, VM time will be synced to ESX host.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getOsTimeToolsSync() {
      return this.osTimeToolsSync;
   }

   /** 
    * When osTimeToolsSync is true, VM time will be synced to ESX host.
    */
   @optional
   @versionClass(version11.class)
   public void setOsTimeToolsSync(Boolean osTimeToolsSync) {
      this.osTimeToolsSync = osTimeToolsSync;
   }

   /** 
    * When osNtpServer is provided, VCSA sets up NTP configuration.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getOsNtpServers() {
      return this.osNtpServers;
   }

   /** 
    * When osNtpServer is provided, VCSA sets up NTP configuration.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setOsNtpServers(String[] osNtpServers) {
      this.osNtpServers = osNtpServers;
   }

   /** 
    * SSO password for the administrator account.
    */
   @versionClass(version11.class)
   public String getSsoPassword() {
      return this.ssoPassword;
   }

   /** 
    * SSO password for the administrator account.
    */
   @versionClass(version11.class)
   public void setSsoPassword(String ssoPassword) {
      this.ssoPassword = ssoPassword;
   }

   /** 
    * SSO domain name if user wants to use a new domain. If this property is not
    * specified, an external PSC is expected following node type, and the other
    * properties can be ignored.
    */
   @optional
   @versionClass(version11.class)
   public String getSsoDomainName() {
      return this.ssoDomainName;
   }

   /** 
    * SSO domain name if user wants to use a new domain. If this property is not
    * specified, an external PSC is expected following node type, and the other
    * properties can be ignored.
    */
   @optional
   @versionClass(version11.class)
   public void setSsoDomainName(String ssoDomainName) {
      this.ssoDomainName = ssoDomainName;
   }

   /** 
    * SSO site name. If this property is not specified, it will be a default
    * value Default-Site. If domain name is provided, user should also provide a
    * site name or use default-site.
    */
   @versionClass(version11.class)
   public String getSsoSiteName() {
      return this.ssoSiteName;
   }

   /** 
    * SSO site name. If this property is not specified, it will be a default
    * value Default-Site. If domain name is provided, user should also provide a
    * site name or use default-site.
    */
   @versionClass(version11.class)
   public void setSsoSiteName(String ssoSiteName) {
      this.ssoSiteName = ssoSiteName;
   }

   /** 
    * The IP family of addresses for this deployment.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkIpFamily() {
      return this.networkIpFamily;
   }

   /** 
    * The IP family of addresses for this deployment.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkIpFamily(String networkIpFamily) {
      this.networkIpFamily = networkIpFamily;
   }

   /** 
    * The mode used to obtain the address: DHCP and STATICIP.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkMode() {
      return this.networkMode;
   }

   /** 
    * The mode used to obtain the address: DHCP and STATICIP.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkMode(String networkMode) {
      this.networkMode = networkMode;
   }

   /** 
    * The IP address for this deployment.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkIpAddress() {
      return this.networkIpAddress;
   }

   /** 
    * The IP address for this deployment.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkIpAddress(String networkIpAddress) {
      this.networkIpAddress = networkIpAddress;
   }

   /** 
    * The prefix for this IP address.
    */
   @optional
   @versionClass(version11.class)
   public Long getNetworkPrefix() {
      return this.networkPrefix;
   }

   /** 
    * The prefix for this IP address.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkPrefix(Long networkPrefix) {
      this.networkPrefix = networkPrefix;
   }

   /** 
    * The Gateway for the IP address.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkGateway() {
      return this.networkGateway;
   }

   /** 
    * The Gateway for the IP address.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkGateway(String networkGateway) {
      this.networkGateway = networkGateway;
   }

   /** 
    * The list of DNS servers that the network interface uses for DNS
    * resolution. The option will not be used if the networkMode is DHCP.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getNetworkDnsServers() {
      return this.networkDnsServers;
   }

   /** 
    * The list of DNS servers that the network interface uses for DNS
    * resolution. The option will not be used if the networkMode is DHCP.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setNetworkDnsServers(String[] networkDnsServers) {
      this.networkDnsServers = networkDnsServers;
   }

   /** 
    * The fully qualified hostname/domain name of this deployment.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkHostname() {
      return this.networkHostname;
   }

   /** 
    * The fully qualified hostname/domain name of this deployment.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkHostname(String networkHostname) {
      this.networkHostname = networkHostname;
   }

   /** 
    * The list of ports to be opened on this network interface. The port
    * numbers/ranges should be represented as a white-space separated string;
    * all remaining ports will be blocked.
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkPorts() {
      return this.networkPorts;
   }

   /** 
    * The list of ports to be opened on this network interface. The port
    * numbers/ranges should be represented as a white-space separated string;
    * all remaining ports will be blocked.
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkPorts(String networkPorts) {
      this.networkPorts = networkPorts;
   }

   // Produces a multi-line dump in the same layout as the other data objects; nested values are
   // indented through StringUtil.indent.
   @Override
   public String toString() {
      // 680 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vsan.VsanVcsaDeploymentSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The length is read on every pass; an empty array prints as an opening bracket
            // followed straight away by the closing one.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma goes after every element except the last one.
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      // Only null versus non-null is shown, so the password never appears in logs; the same
      // applies to ssoPassword below.
      objString.append("   ").append("osPassword = ").append(this.getOsPassword() == null ? "null" : "(not shown)").append(",\n");
      // Appending a null Boolean prints the text "null".
      objString.append("   ").append("osSshEnabled = ").append(this.isOsSshEnabled()).append(",\n");
      objString.append("   ").append("osTimeToolsSync = ").append(this.isOsTimeToolsSync()).append(",\n");
      objString.append("   ").append("osNtpServers = ");
         if (this.getOsNtpServers() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getOsNtpServers().length; i++) {
               // Array elements are appended as they are, so a null entry prints as "null".
               objString.append("      ").append(this.getOsNtpServers()[i]);
               if(i < this.getOsNtpServers().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("ssoPassword = ").append(this.getSsoPassword() == null ? "null" : "(not shown)").append(",\n");
      objString.append("   ").append("ssoDomainName = ").append(this.getSsoDomainName()).append(",\n");
      objString.append("   ").append("ssoSiteName = ").append(this.getSsoSiteName()).append(",\n");
      objString.append("   ").append("networkIpFamily = ").append(this.getNetworkIpFamily()).append(",\n");
      objString.append("   ").append("networkMode = ").append(this.getNetworkMode()).append(",\n");
      objString.append("   ").append("networkIpAddress = ").append(this.getNetworkIpAddress()).append(",\n");
      objString.append("   ").append("networkPrefix = ").append(this.getNetworkPrefix()).append(",\n");
      objString.append("   ").append("networkGateway = ").append(this.getNetworkGateway()).append(",\n");
      objString.append("   ").append("networkDnsServers = ");
         if (this.getNetworkDnsServers() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getNetworkDnsServers().length; i++) {
               objString.append("      ").append(this.getNetworkDnsServers()[i]);
               if(i < this.getNetworkDnsServers().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("networkHostname = ").append(this.getNetworkHostname()).append(",\n");
      // Last property, so it ends in a bare newline instead of ",\n".
      objString.append("   ").append("networkPorts = ").append(this.getNetworkPorts()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
