package com.vmware.vise.util.common;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * Returns service specific information about the service environment.
 */
public final class Environment {

  // The name of the system property holding the UI component name, used as
  // the name of the client's directory under the configuration directory.
  private static final String SYSPROP_COMPONENT_NAME =
    "ui.component.name";
  /**
   * Used when the ui.component.name system property is not set, so the client folder name is never
   * null.
   */
  private static final String DEFAULT_COMPONENT_NAME = "vsphere-client";

  // The name of the system property defining the TCP port used for HTTP
  // communication with Tomcat.
  private static final String SYSPROP_TOMCAT_HTTP_PORT = "http.port";

  private static final String CLIENT_APP_DATA_FOLDER;
  private static final String TOMCAT_HTTP_PORT;

  /**
   * The file separator character used by this OS/service environment
   */
  public static String fileSeparator() {
    return File.separator;
  }

  public static String clientAppDataFolder() {
    return CLIENT_APP_DATA_FOLDER;
  }

  public static String tomcatHttpPort() {
    return TOMCAT_HTTP_PORT;
  }

  static {
    final String configHome = System.getenv("VMWARE_CFG_DIR");
    final String uiComponentName =
      System.getProperty(SYSPROP_COMPONENT_NAME, DEFAULT_COMPONENT_NAME);

    // Both an unset variable and an empty string fail here, before any path is built from the
    // value.
    if (StringUtils.isEmpty(configHome)) {
      throw new RuntimeException("The VMWARE_CFG_DIR environmental variable "
          + "is unset.");
    }

    final File f = new File(configHome);
    if ( !f.exists()) {
      throw new RuntimeException("The VMWARE_CFG_DIR environmental "
          + "variable is set to a non-existent path.");
    }
    if ( !f.isDirectory()) {
      throw new RuntimeException("The VMWARE_CFG_DIR environmental "
          + "variable is set to a non-directory path.");
    }

    // The folder path is only built from the variable and the component name. It is not checked to
    // exist and is not created.
    CLIENT_APP_DATA_FOLDER =
      configHome + fileSeparator() + uiComponentName;
    // Null when the http.port system property is not set. Callers must handle a missing port.
    TOMCAT_HTTP_PORT = System.getProperty(SYSPROP_TOMCAT_HTTP_PORT);
  }
}
