/*
 * Carries Active Directory domain settings as a data object extending DirectoryServerConfig:
 * domain name, user name, password, organizational unit and a list of preferred servers. Each
 * field is public and has a getter and setter pair. The password pair is also annotated @secret,
 * and the preferred-server pair is tagged with version21 while the rest use version15. toString
 * dumps the inherited dynamic fields and then these fields in order, and it replaces a set
 * password with a placeholder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * ActiveDirectoryServerConfig specifies the Active Directory Domain Server configuration.
 */
@versionClass(version15.class)
@wsdlName("VsanActiveDirectoryServerConfig")
@data
@propertyOrder({"activeDirectoryDomainName", "username", "password", "organizationalUnit",
  "preferredADServers"})
public class ActiveDirectoryServerConfig extends DirectoryServerConfig {

  // Fixed serialization id; changing it breaks reading instances serialized with the current
  // value.
  private static final long serialVersionUID = 1L;

  public String activeDirectoryDomainName;

  public String username;

  // A public plain String: only toString hides it, while direct reads and getPassword return the
  // value unchanged.
  public String password;

  public String organizationalUnit;

  // Kept by reference from the constructor or setter, and the getter returns that same array
  // rather than a copy.
  public String[] preferredADServers;

  // Leaves all five fields null.
  public ActiveDirectoryServerConfig() {
  }

  // Assigns the five fields without checks and implicitly calls DirectoryServerConfig's
  // no-argument constructor.
  public ActiveDirectoryServerConfig(String activeDirectoryDomainName, String username,
      String password, String organizationalUnit, String[] preferredADServers) {
    this.activeDirectoryDomainName = activeDirectoryDomainName;
    this.username = username;
    this.password = password;
    this.organizationalUnit = organizationalUnit;
    this.preferredADServers = preferredADServers;
  }

  /**
   * Get the activeDirectoryDomainName property.
   * @return String
   */
  @optional
  @versionClass(version15.class)
  public String getActiveDirectoryDomainName() {
    return this.activeDirectoryDomainName;
  }

  /**
   * Set the activeDirectoryDomainName property.
   * @param activeDirectoryDomainName
   */
  @optional
  @versionClass(version15.class)
  public void setActiveDirectoryDomainName(String activeDirectoryDomainName) {
    this.activeDirectoryDomainName = activeDirectoryDomainName;
  }

  /**
   * Get the username property.
   * @return String
   */
  @optional
  @versionClass(version15.class)
  public String getUsername() {
    return this.username;
  }

  /**
   * Set the username property.
   * @param username
   */
  @optional
  @versionClass(version15.class)
  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Get the password property.
   * @return String
   */
  @secret
  @optional
  @versionClass(version15.class)
  public String getPassword() {
    return this.password;
  }

  /**
   * Set the password property.
   * @param password
   */
  @secret
  @optional
  @versionClass(version15.class)
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Get the organizationalUnit property.
   * @return String
   */
  @optional
  @versionClass(version15.class)
  public String getOrganizationalUnit() {
    return this.organizationalUnit;
  }

  /**
   * Set the organizationalUnit property.
   * @param organizationalUnit
   */
  @optional
  @versionClass(version15.class)
  public void setOrganizationalUnit(String organizationalUnit) {
    this.organizationalUnit = organizationalUnit;
  }

  /**
   * Get the preferredADServers property.
   * @return String[]
   */
  @map
  @optional
  @versionClass(version21.class)
  public String[] getPreferredADServers() {
    // Tagged with version21, unlike the version15 accessors of the other fields.
    return this.preferredADServers;
  }

  /**
   * Set the preferredADServers property.
   * @param preferredADServers
   */
  @map
  @optional
  @versionClass(version21.class)
  public void setPreferredADServers(String[] preferredADServers) {
    this.preferredADServers = preferredADServers;
  }

  @Override
  public String toString() {
    // 280 is only the starting capacity of the builder.
    final StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.vsan.ActiveDirectoryServerConfig) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(
            StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("activeDirectoryDomainName = ");
    objString.append(getActiveDirectoryDomainName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("username = ");
    objString.append(getUsername());
    objString.append(",\n");

    objString.append("   ");
    objString.append("password = ");
    // Null prints null, and any other value prints (not shown), including an empty string; so the
    // dump shows whether a password is set but never its text.
    if (getPassword() == null) {
      objString.append("null");
    } else {
      objString.append("(not shown)");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("organizationalUnit = ");
    objString.append(getOrganizationalUnit());
    objString.append(",\n");

    objString.append("   ");
    objString.append("preferredADServers = ");
    // Formatted the same way as the other string lists: {"dc1","dc2"} prints "      dc1," and "
    // dc2" on separate lines between "(STRING) [" and "   ]".
    if (getPreferredADServers() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for (int i = 0; i < getPreferredADServers().length; i++) {
        objString.append("      ");
        objString.append(getPreferredADServers()[i]);
        if (i < getPreferredADServers().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // Ends with "\n}" and no comma, because this is the last property.
    objString.append("\n}");

    return objString.toString();
  }
}
