package com.vmware.vise.data.query;

/**
 * Internal marker interface for presentation layer beans that provide property information/data.
 */
public interface PropertyProviderBean {

   // nothing to add
}
