package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * VsanRemoteVcInfoStandalone is the data object that stores the remote VC
 * information
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanRemoteVcInfoStandalone")
@data
@propertyOrder({"user", "password", "cert"})
public class RemoteVcInfoStandalone extends RemoteVcInfo {

private static final long serialVersionUID = 1L;

   /**
    * user name to connect to remote VC
    */
   public String user;

   /**
    * password to connect to remote VC optional parameter in the api
    */
   public String password;

   /**
    * SSL cert thumbprint of remote VC, optional parameter
    */
   public String cert;

   // All five fields start as null when this constructor is used.
   public RemoteVcInfoStandalone() {
   }

   public RemoteVcInfoStandalone(
      String linkType,
      String vcHost,
      String user,
      String password,
      String cert) {
      // Inherited fields are set through the parent constructor first, so both classes assign them
      // in the same order.
      super(linkType,
            vcHost);
      this.user = user;
      this.password = password;
      this.cert = cert;
   }


   /**
    * user name to connect to remote VC
    */
   @optional
   @versionClass(version21.class)
   public String getUser() { return this.user; }


   /**
    * user name to connect to remote VC
    */
   @optional
   @versionClass(version21.class)
   public void setUser(String user) { this.user = user; }




   /**
    * password to connect to remote VC optional parameter in the api
    */
   @secret
   @optional
   @versionClass(version21.class)
   public String getPassword() { return this.password; }


   /**
    * password to connect to remote VC optional parameter in the api
    */
   @secret
   @optional
   @versionClass(version21.class)
   public void setPassword(String password) { this.password = password; }




   /**
    * SSL cert thumbprint of remote VC, optional parameter
    */
   @optional
   @versionClass(version21.class)
   public String getCert() { return this.cert; }


   /**
    * SSL cert thumbprint of remote VC, optional parameter
    */
   @optional
   @versionClass(version21.class)
   public void setCert(String cert) { this.cert = cert; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // The capacity is larger than the parent's 160 because three more fields are printed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.RemoteVcInfoStandalone) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("linkType = ");
      objString.append(getLinkType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcHost = ");
      objString.append(getVcHost());
      // vcHost is not the last field here, so unlike the parent it is followed by a comma.
      objString.append(",\n");

      objString.append("   ");
      objString.append("user = ");
      objString.append(getUser());
      objString.append(",\n");

      objString.append("   ");
      objString.append("password = ");
      // The password value is never written out, only whether it is null, so this string can go to
      // logs without exposing it.
      if (getPassword() == null) {
         objString.append("null");
      }
      else {
         objString.append("(not shown)");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cert = ");
      objString.append(getCert());
      // cert is printed in full because it is not marked @secret like password.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
