package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Refers to all the information that is used for sending an e-mail through a SMTP server: - host: is the address of a valid smtp server - port: is the port used to connect to the smtp server - authentication: a flag to define if the smtp server requires authentication - user: the name of a user who can access the smtp server - password: the password of a user who can access the smtp server
 */
@Deprecated
@versionClass(version1.class)
@wsdlName("SsoAdminSmtpConfig")
@data
@propertyOrder(
    {"host",

     "port",

     "authenticate",

     "user",

     "password"
    }
)
public class SmtpConfig extends DynamicDataImpl {

   // Fixed serialization id. Changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Smtp server address
    */ 
   public String host;

   /**
    * Smtp server port
    */ 
   public Integer port;

   /**
    * The flag that sets whether the server requires authentication
    */ 
   public Boolean authenticate;

   /**
    * User that access to the Smtp server
    */ 
   public String user;

   /**
    * Password of the dedicated user
    */ 
   public String password;

   /**
    * Default constructor.
    */
   public SmtpConfig() {
   }

   /**
    * Full constructor.
    *
    * @param host Smtp server address <br><br>
    * @param port Smtp server port <br><br>
    * @param authenticate The flag that sets whether the server requires authentication <br><br>
    * @param user User that access to the Smtp server <br><br>
    * @param password Password of the dedicated user <br><br>
    */
   public SmtpConfig(String host,
                     Integer port,
                     Boolean authenticate,
                     String user,
                     String password) {
      // Every property is a reference type and marked @optional, so any argument may be null.
      // Nothing here checks the host format or the port range.
      this.host = host;
      this.port = port;
      this.authenticate = authenticate;
      this.user = user;
      this.password = password;
   }

    /*
     * Property getters and setters
     */

   /**
    * Getter for host for property host. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public String getHost() {
      return this.host;
   }

   /**
    * Setter for host for property host.
    *
    * @param host Data object parameter.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setHost(String host) {
      this.host = host;
   }

   /**
    * Getter for port for property port. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public Integer getPort() {
      // The port is boxed, so it is null when unset. Unboxing it to int without a check throws
      // NullPointerException.
      return this.port;
   }

   /**
    * Setter for port for property port.
    *
    * @param port Data object parameter.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setPort(Integer port) {
      this.port = port;
   }

   /**
    * Getter for authenticate for property authenticate. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public Boolean isAuthenticate() {
      // isAuthenticate and getAuthenticate return the same field. It may be null, so unboxing
      // either to boolean can throw NullPointerException.
      return this.authenticate;
   }

   /**
    * Getter for authenticate for property authenticate. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public Boolean getAuthenticate() {
      return this.authenticate;
   }

   /**
    * Setter for authenticate for property authenticate.
    *
    * @param authenticate Data object parameter.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setAuthenticate(Boolean authenticate) {
      this.authenticate = authenticate;
   }

   /**
    * Getter for user for property user. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public String getUser() {
      return this.user;
   }

   /**
    * Setter for user for property user.
    *
    * @param user Data object parameter.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setUser(String user) {
      this.user = user;
   }

   /**
    * Getter for password for property password. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
    public String getPassword() {
      return this.password;
   }

   /**
    * Setter for password for property password.
    *
    * @param password Data object parameter.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setPassword(String password) {
      this.password = password;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity, sized for five fields. The builder grows past it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.SmtpConfig) {\n");
    objString.append("   "); 
    objString.append("dynamicType = "); 
    objString.append(getDynamicType()); 
    objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = "); 
      // A null dynamic property array prints as "null" rather than as an empty bracket list.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // A comma goes only between elements, so the last dynamic property has none.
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
      objString.append("host = ");
      objString.append(getHost());
      objString.append(",\n");

      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");

      objString.append("   ");
      objString.append("authenticate = ");
      // toString reads through isAuthenticate, so a null flag prints "null", not false.
      objString.append(isAuthenticate());
      objString.append(",\n");

      objString.append("   ");
      objString.append("user = ");
      objString.append(getUser());
      objString.append(",\n");

      objString.append("   ");
      objString.append("password = ");
      objString.append(getPassword());
      objString.append("\n}");
      return objString.toString();
   }
}
