/*
 * Carries a name and a description for a provider as a plain data object with public fields and
 * matching accessors. Only description is marked @optional, though neither field is checked for
 * null here. toString prints the inherited dynamic type and properties, then name, then
 * description.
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
@wsdlName("SmsProviderSpec")
@data
@propertyOrder(value={"name", "description"})
public class ProviderSpec extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String name = null;

  public String description = null;

  public ProviderSpec()
  {
  }

  // Both parameters are Strings, so passing them in swapped order still compiles; name comes
  // first, matching propertyOrder.
  public ProviderSpec(String name, String description)
  {
    this.name = name;
    this.description = description;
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

  public String toString()
  {
    StringBuilder objString = new StringBuilder(160);
    objString.append("(sms.provider.ProviderSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    // With no dynamic properties the line reads "dynamicProperty = null"; an empty array instead
    // prints the "(vmodl.DynamicProperty) [" header and a closing bracket with nothing between
    // them.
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
    objString.append("   ").append("name = ").append(getName()).append(",\n");
    // description ends the field list, so its line takes no trailing comma before the closing
    // brace.
    objString.append("   ").append("description = ").append(getDescription()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
