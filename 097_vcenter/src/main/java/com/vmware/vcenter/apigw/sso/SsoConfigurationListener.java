package com.vmware.vcenter.apigw.sso;

/**
 * A client implements this interface to listen to events about change to SSO environment.
 */
public interface SsoConfigurationListener {

	/**
	 * Callback method invoked on changes to SSO configuration
	 * 
	 * @param event SSO configuration event
	 */
	void onSsoConfigurationChanged(SsoConfigurationEvent event);

}
