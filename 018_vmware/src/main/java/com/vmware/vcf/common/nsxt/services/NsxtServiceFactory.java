/*
 * Spring component that builds an NsxtServiceImpl around a basic-auth REST client from the
 * injected HttpClientFactory; each call yields a new service instance.
 */
package com.vmware.vcf.common.nsxt.services;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NsxtServiceFactory {
	@Autowired
	private HttpClientFactory httpClientFactory;

	public NsxtService newInstance(String address, String username, String password) {
		return new NsxtServiceImpl(httpClientFactory.createVcfRestHttpTemplateWithBasicAuth(address, username, password));
	}

	/**
	 * Unpacks the endpoint's address and credentials into the three-argument overload.
	 */
	public NsxtService newInstance(RemoteEndpoint nsxClusterVip) {
		return newInstance(nsxClusterVip.getAddress(), nsxClusterVip.getUsername(), nsxClusterVip.getPassword());
	}

}
