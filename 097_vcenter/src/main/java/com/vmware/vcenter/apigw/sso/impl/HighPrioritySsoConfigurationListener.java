/*
 * Marker subtype; the locator notifies these listeners before ordinary ones.
 */
package com.vmware.vcenter.apigw.sso.impl;

import com.vmware.vcenter.apigw.sso.SsoConfigurationListener;

interface HighPrioritySsoConfigurationListener extends SsoConfigurationListener {

}
