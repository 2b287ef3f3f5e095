/*
 * Category tags for capabilities; a capability string is matched only within its category.
 */
package com.vmware.vcenter.apigw.common;

public enum ApiGwCapabilityCategory {
   SECURITY,
   VMODL1,
   REST
}
