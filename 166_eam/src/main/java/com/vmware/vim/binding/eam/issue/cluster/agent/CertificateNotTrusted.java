/*
 * Reports an issue in which the SSL certificate behind a URL is not trusted, adding that URL as a
 * plain string to everything inherited from VmNotDeployed. The full constructor forwards nine
 * values to the superclass and stores the URL, and the empty constructor leaves it for setUrl or a
 * direct field write. toString prints the agency fields, agent, cluster and then the URL as one
 * indented block.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The SSL certificate of EAM URL is not trusted
 */
@versionClass(version8_2.class)
@wsdlName("ClusterAgentCertificateNotTrusted")
@data
@propertyOrder("url")
public class CertificateNotTrusted extends VmNotDeployed {

   /**
    * Fixed at 1; changing it stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A plain string, public and also reached through getUrl and setUrl, which touch the same
    * field; nothing here checks its format.
    */
   public String url;

   /**
    * url stays null until it is set, and toString then prints it as null.
    */
   public CertificateNotTrusted() {
   }

   public CertificateNotTrusted(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster,
      String url) {
      // The nine inherited values have to match the superclass constructor's order; url is stored
      // only after that call returns.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
      this.url = url;
   }

   /**
    * The EAM URL path
    */
   @versionClass(version8_2.class)
   public String getUrl() {
      return this.url;
   }

   /**
    * The EAM URL path
    */
   @versionClass(version8_2.class)
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * Follows the same layout as the other issue types in the package, with url added as the final
    * line under the tag eam.issue.cluster.agent.CertificateNotTrusted.
    */
   public String toString() {
      // 480 is just the starting buffer size, a little larger to leave room for the url line.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.CertificateNotTrusted) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // Commas separate elements but never follow the last one, so two elements give one
            // comma.
            if( i < this.getDynamicProperty().length -1 ){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      if (this.getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ");
      objString.append(this.getAgencyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionId = ");
      objString.append(this.getSolutionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionName = ");
      objString.append(this.getSolutionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if (this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      // url is appended directly, without StringUtil.indent or a null check, because it is a
      // string; a null url prints as the text null.
      objString.append(this.getUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
