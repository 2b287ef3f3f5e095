package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates a problem collecting a file from a url.
 */
@wsdlName("InvalidUrl")
@propertyOrder({"url", "malformedUrl", "unknownHost", "connectionRefused", "responseCode"})
@Deprecated
@versionClass(version1.class)
@fullyQualifiedVmodlName("eam.fault.InvalidUrl")
public class InvalidUrl extends EamFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   @Deprecated
   private String url;
   @versionClass(version1.class)
   @Deprecated
   private boolean malformedUrl;
   @versionClass(version1.class)
   @Deprecated
   private boolean unknownHost;
   @versionClass(version1.class)
   @Deprecated
   private boolean connectionRefused;
   @optional
   @versionClass(version1.class)
   @Deprecated
   private Integer responseCode;

   /**
    * Default constructor for InvalidUrl
    */
   public InvalidUrl() {
   }

   // The arguments follow the propertyOrder declared on the class; the three flags are plain
   // booleans that default to false, while responseCode may be null when no response code is
   // known.
   public InvalidUrl(final String url, final boolean malformedUrl, final boolean unknownHost,
             final boolean connectionRefused, final Integer responseCode) {
     this.url = url;
     this.malformedUrl = malformedUrl;
     this.unknownHost = unknownHost;
     this.connectionRefused = connectionRefused;
     this.responseCode = responseCode;
   }

   @versionClass(version1.class)
   @Deprecated
   public String getUrl() {
       return url;
   }

   /**
    * Setter for url<p>
    *
    * @param url : The url that could not be reached or validated, along with
    * the appropriate error indication fields set.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setUrl(String url) {
     this.url = url;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isMalformedUrl() {
       return malformedUrl;
   }

   /**
    * Setter for malformedUrl<p>
    *
    * @param malformedUrl : This value is true when the url is not well formed.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setMalformedUrl(boolean malformedUrl) {
     this.malformedUrl = malformedUrl;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isUnknownHost() {
       return unknownHost;
   }

   /**
    * Setter for unknownHost<p>
    *
    * @param unknownHost : This value is true when the host name of the url
    * cannot be resolved.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setUnknownHost(boolean unknownHost) {
     this.unknownHost = unknownHost;
   }

   @versionClass(version1.class)
   @Deprecated
   public boolean isConnectionRefused() {
       return connectionRefused;
   }

   /**
    * Setter for connectionRefused<p>
    *
    * @param connectionRefused : This value is true when the server at the url
    * refused the connection.
    */
   @versionClass(version1.class)
   @Deprecated
   public void setConnectionRefused(boolean connectionRefused) {
     this.connectionRefused = connectionRefused;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated
   public Integer getResponseCode() {
       return responseCode;
   }

   /**
    * Setter for responseCode<p>
    *
    * @param responseCode : This is typically an HTTP response code
    * (for example: 404)
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setResponseCode(Integer responseCode) {
     this.responseCode = responseCode;
   }

   @Override
   public String toString() {
     // Capacity 280 is larger than in the other faults because five more fields are printed; it is
     // only a hint and the builder still grows.
     final StringBuilder objString = new StringBuilder(280);
     objString.append("(eam.fault.InvalidUrl) {\n");
     objString.append("   ").append("faultCause = ");
     if(this.getFaultCause() == null) {
       objString.append("null");
     } else {
       // The cause's text is indented so its nested lines stay under this field; false passed to
       // indent here differs from the true used for message entries.
       objString.append(StringUtil.indent(""+this.getFaultCause()+"",
                                          false));
     }
     objString.append(",\n");
     objString.append("   ").append("faultMessage = ");
     if(this.getFaultMessage() == null) {
       objString.append("null");
     } else {
       objString.append("(vmodl.LocalizableMessage) [\n");
       for(int i = 0; i < this.getFaultMessage().length; i++) {
       objString.append("      ");
       objString.append(StringUtil
           .indent(""+this.getFaultMessage()[i]+"", true));
       // A comma follows every message but the last, so three messages give two commas and an
       // empty array prints only the brackets.
       objString.append((i<this.getFaultMessage().length-1)?",":"").append("\n");
       }
       objString.append("   ").append("]");
     }
     // This comma closes the faultMessage field, so it is written whether the messages printed as
     // null or as a list.
     objString.append(",\n");
     objString.append("   ").append("url = ");
     // A null url prints as the text "null" through StringBuilder.append, with no separate check.
     objString.append(this.getUrl());
     objString.append(",\n");
     objString.append("   ").append("malformedUrl = ");
     objString.append(this.isMalformedUrl());
     objString.append(",\n");
     objString.append("   ").append("unknownHost = ");
     objString.append(this.isUnknownHost());
     objString.append(",\n");
     objString.append("   ").append("connectionRefused = ");
     objString.append(this.isConnectionRefused());
     objString.append(",\n");
     objString.append("   ").append("responseCode = ");
     // The responseCode field is optional and boxed, so an unset code prints "null" rather than 0,
     // while the three boolean flags always print true or false.
     objString.append(this.getResponseCode());
     // The last field takes no trailing comma, so any field added after responseCode must also add
     // ",\n" before its own line.
     objString.append("\n}");
     return objString.toString();
   }
}
