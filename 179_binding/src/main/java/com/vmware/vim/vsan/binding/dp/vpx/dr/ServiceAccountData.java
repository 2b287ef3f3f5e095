/*
 * Holds one service account record as three public strings (a key, an account name and an account
 * password) in a vmodl data object built on DynamicDataImpl. Values go in through either
 * constructor or the setters and come out through the getters, which read and write the same
 * public fields with no checks, so any of them may be null. toString renders the whole object as
 * indented text and prints only a placeholder in place of the password.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrServiceAccountData")
@data
@propertyOrder({"key", "accountName", "accountPassword"})
public class ServiceAccountData extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String key;
   public String accountName;
   // The field is public and holds the password as given, so direct field access or the getter
   // returns it in full; only toString masks it.
   public String accountPassword;

   /**
    * Default constructor
    */
   public ServiceAccountData() {
   }

   /**
    * Constructor that sets all properties
    */
   public ServiceAccountData(
      String key,
      String accountName,
      String accountPassword)
   {
      // Stores the arguments as they are, with no null or format check.
      this.key = key;
      this.accountName = accountName;
      this.accountPassword = accountPassword;
   }

   /**
    * @return Serialized Key for the attribute
    */
   @versionClass(version23.class)
   public String getKey() {
      return this.key;
   }

   /**
    * @param key Serialized Key
    */
   @versionClass(version23.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * @return Account name
    */
   @versionClass(version23.class)
   public String getAccountName() {
      return this.accountName;
   }

   /**
    * @param accountName Account name
    */
   @versionClass(version23.class)
   public void setAccountName(String accountName) {
      this.accountName = accountName;
   }

   /**
    * @return Account password in secret format
    */
   @secret
   @versionClass(version23.class)
   public String getAccountPassword() {
      // Marked @secret like its setter, yet it returns the stored value unchanged.
      return this.accountPassword;
   }

   /**
    * @param accountPassword Account password in secret format
    */
   @secret
   @versionClass(version23.class)
   public void setAccountPassword(String accountPassword) {
      this.accountPassword = accountPassword;
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 200 is only the builder's starting capacity; it grows when the dynamic properties, key or
      // name make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.dr.ServiceAccountData) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), /* skipFirstLine */ true));
            // Commas go only between elements: with three dynamic properties, i = 0 and i = 1 get
            // a comma and i = 2 does not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("accountName = ");
      objString.append(getAccountName()).append(",\n");
      objString.append("   ").append("accountPassword = ");
      // Only null versus non-null shows through: null prints "null", and any other value prints
      // "(not shown)".
      if (getAccountPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
