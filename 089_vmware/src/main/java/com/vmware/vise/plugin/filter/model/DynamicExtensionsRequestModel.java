/*
 * JSON body POSTed to a plugin server's dynamic URI endpoint.
 */
package com.vmware.vise.plugin.filter.model;

import java.util.List;

public class DynamicExtensionsRequestModel {
   public String apiVersion;
   public String locale;
   public List<String> objectIds;
}
