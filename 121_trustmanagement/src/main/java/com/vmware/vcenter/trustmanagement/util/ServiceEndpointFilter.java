/*
 * Looks up the endpoints registered for one product and service type pair and narrows them by
 * endpoint protocol and endpoint type. The four criteria are fixed at construction and reused on
 * every call. getFilteredEndpoints builds a type filter from product and type and queries the
 * lookup service through the given ServiceRegistration. It flattens the endpoints of every
 * returned service info into one list, then hands that list to LookupSvcClient.filterEndpoints and
 * returns its result.
 */
package com.vmware.vcenter.trustmanagement.util;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;
import com.vmware.vim.lookup.client.LookupUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceEndpointFilter {

	private String serviceType;
	private String serviceProduct;
	private String epProtocol;
	private String epType;

	public ServiceEndpointFilter(String serviceProduct, String serviceType,
			String epProtocol, String epType) {
		this.serviceProduct = serviceProduct;
		this.serviceType = serviceType;
		this.epProtocol = epProtocol;
		this.epType = epType;
	}

	public List<Endpoint> getFilteredEndpoints(ServiceRegistration lsClient)
			throws Exception {

		ServiceType service = new ServiceType(serviceProduct, serviceType);
		Filter filter = LookupUtil.typeFilter(service);

		Info[] services = LookupSvcClient
				.getServiceInfos(lsClient, filter);

		// A null result and an empty array are treated alike and fail with a message naming the
		// product and type.
		if (services == null || services.length == 0) {
			throw new Exception(String
					.format("No valid service end points found for service product (%s), type (%s)",
							serviceProduct, serviceType));
		}

		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		for (int i = 0; i < services.length; i++) {
			endpoints.addAll(Arrays
					.asList((services[i]).getServiceEndpoints()));
		}

		// Services can be registered with no endpoints, so this is checked separately from the
		// empty-service case.
		if (endpoints.size() == 0)
			throw new Exception("No valid service end points found.");

		return LookupSvcClient
				.filterEndpoints(endpoints, epProtocol,
						epType);
	}

}
