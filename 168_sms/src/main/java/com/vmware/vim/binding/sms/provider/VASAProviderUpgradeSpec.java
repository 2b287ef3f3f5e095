/*
 * Holds three strings for an upgrade request: a provider uid, a username and a password. All three
 * are filled by the constructor or the setters, and none is checked. The password accessors carry
 * the @secret annotation. toString keeps the password value out of its output and shows only
 * whether one is set.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.v8_0_1_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v8_0_1_0.class)
@wsdlName("VASAProviderUpgradeSpec")
@data
@propertyOrder(value={"providerUid", "username", "password"})
public class VASAProviderUpgradeSpec extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String providerUid = null;

  public String username = null;

  // toString never prints this value; the getter returns it unchanged.
  public String password = null;

  public VASAProviderUpgradeSpec()
  {
  }

  // The arguments follow propertyOrder: providerUid, username, password. All three are Strings, so
  // the compiler cannot catch a swapped order.
  public VASAProviderUpgradeSpec(String providerUid, String username, String password)
  {
    this.providerUid = providerUid;
    this.username = username;
    this.password = password;
  }

  @versionClass(v8_0_1_0.class)
  public String getProviderUid()
  {
    return this.providerUid;
  }

  @versionClass(v8_0_1_0.class)
  public void setProviderUid(String providerUid)
  {
    this.providerUid = providerUid;
  }

  @versionClass(v8_0_1_0.class)
  public String getUsername()
  {
    return this.username;
  }

  @versionClass(v8_0_1_0.class)
  public void setUsername(String username)
  {
    this.username = username;
  }

  @secret
  @versionClass(v8_0_1_0.class)
  public String getPassword()
  {
    return this.password;
  }

  @secret
  @versionClass(v8_0_1_0.class)
  public void setPassword(String password)
  {
    this.password = password;
  }

  public String toString()
  {
    // The capacity of 200 only sets the builder's starting size; longer output grows it.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(sms.provider.VASAProviderUpgradeSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("providerUid = ").append(getProviderUid()).append(",\n");
    objString.append("   ").append("username = ").append(getUsername()).append(",\n");
    objString.append("   ").append("password = ");
    // A null password prints "null" and any other value prints "(not shown)", so the output tells
    // only whether a password was set.
    if (getPassword() == null) {
      objString.append("null");
    }
    else {
      objString.append("(not shown)");
    }
    // password is the last field, so it gets a bare newline rather than ",\n" before the closing
    // brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
