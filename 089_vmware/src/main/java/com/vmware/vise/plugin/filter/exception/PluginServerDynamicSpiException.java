package com.vmware.vise.plugin.filter.exception;

/**
 * Default exception for the plugin filtering error scenarios
 */
public class PluginServerDynamicSpiException extends Exception {
  public PluginServerDynamicSpiException(String s) {
    super(s);
  }
}
