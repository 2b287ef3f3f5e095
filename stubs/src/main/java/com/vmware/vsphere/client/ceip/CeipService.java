// Stand-in for the web client's customer experience programme service (consent to data collection), an interface of another bundle.
package com.vmware.vsphere.client.ceip;

/**
 * Reads and sets whether usage data may be collected, and tells whether the current user may change it.
 */
public interface CeipService {

   boolean isCollectionEnabled();

   void setCollectionEnabled(boolean enabled);

   boolean isUserCeipAuthorized();
}
