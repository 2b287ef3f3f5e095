/*
 * Builds the Content Gateway endpoint URLs once, when the class loads, from two environment
 * variables that fall back to fixed defaults, and exposes them as static constants.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway;

public class Constants {
  /**
   * Throwing here stops even reflective instantiation of this holder of static values.
   */
  private Constants() {
    // Util Class
    throw new UnsupportedOperationException("Content Gateway Constants class cannot be instantiated");
  }

  /**
   * Static fields initialize in textual order, so these two must stay above the origin that
   * concatenates them, or it would be built from null.
   */
  private static final String DEPOT_SERVICE_SERVICE_FQDN =
    System.getenv("DEPOT_SERVICE_SERVICE_FQDN") != null ? System.getenv("DEPOT_SERVICE_SERVICE_FQDN") : "depot-service";
  private static final String DEPOT_SERVICE_SERVICE_PORT_FS_HTTPS =
    System.getenv("DEPOT_SERVICE_SERVICE_PORT_FS_HTTPS") != null ? System.getenv("DEPOT_SERVICE_SERVICE_PORT_FS_HTTPS") : "7443";

  // Content Gateway Origin
  public static final String CONTENT_GATEWAY_ORIGIN =
    "https://" + DEPOT_SERVICE_SERVICE_FQDN + ":" + DEPOT_SERVICE_SERVICE_PORT_FS_HTTPS;

  // Base paths
  public static final String CONTENT_GATEWAY_BASE_PATH = CONTENT_GATEWAY_ORIGIN + "/internal/api/content-gateway/v1";
  public static final String CONTENT_GATEWAY_CONFIGURATION_API = CONTENT_GATEWAY_BASE_PATH + "/configuration";

}
