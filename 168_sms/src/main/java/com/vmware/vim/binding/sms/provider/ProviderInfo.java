/*
 * Describes a provider with four strings: uid, name, description and version. uid and name carry
 * no @optional marker, unlike description and version, yet none of them is checked here, so any of
 * them may be null. The four-argument constructor or the setters fill it. toString prints the
 * inherited dynamic type and properties, followed by the four fields in propertyOrder order, one
 * per line.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("SmsProviderInfo")
@data
@propertyOrder(value={"uid", "name", "description", "version"})
public class ProviderInfo extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String uid = null;

  public String name = null;

  public String description = null;

  public String version = null;

  public ProviderInfo()
  {
  }

  // The arguments follow propertyOrder (uid, name, description, version). Because all four are
  // Strings, passing two of them in swapped order still compiles without any warning.
  public ProviderInfo(String uid, String name, String description, String version)
  {
    this.uid = uid;
    this.name = name;
    this.description = description;
    this.version = version;
  }

  @versionClass(version2.class)
  public String getUid()
  {
    return this.uid;
  }

  @versionClass(version2.class)
  public void setUid(String uid)
  {
    this.uid = uid;
  }

  @versionClass(version2.class)
  public String getName()
  {
    return this.name;
  }

  @versionClass(version2.class)
  public void setName(String name)
  {
    this.name = name;
  }

  @optional
  @versionClass(version2.class)
  public String getDescription()
  {
    return this.description;
  }

  @optional
  @versionClass(version2.class)
  public void setDescription(String description)
  {
    this.description = description;
  }

  @optional
  @versionClass(version2.class)
  public String getVersion()
  {
    return this.version;
  }

  @optional
  @versionClass(version2.class)
  public void setVersion(String version)
  {
    this.version = version;
  }

  public String toString()
  {
    // The capacity of 240 only sets the builder's starting size; longer output grows it.
    StringBuilder objString = new StringBuilder(240);
    objString.append("(sms.provider.ProviderInfo) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Each dynamic property gets its own indented line, with commas between entries but none
      // after the last; a null entry prints as "null" through String.valueOf.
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
    objString.append("   ").append("uid = ").append(getUid()).append(",\n");
    objString.append("   ").append("name = ").append(getName()).append(",\n");
    objString.append("   ").append("description = ").append(getDescription()).append(",\n");
    // version is the last field, so its line ends with "\n" instead of ",\n" before the closing
    // brace.
    objString.append("   ").append("version = ").append(getVersion()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
