/*
 * Static helpers built around a LookupService. find builds a Filter holding only a ServiceType and
 * returns whatever getServiceRegistrationInfos gives back. The getters scan one Info's endpoints
 * or attributes in order and return the first match, or null. The local-host helpers delegate to
 * the service's LookupServiceLocator and return null when there is none. The class also holds
 * product, type, protocol and endpoint-type string constants and prebuilt ServiceType pairs, and
 * its private constructor prevents instances.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;
import com.vmware.vise.vim.lookup.impl.LookupServiceLocator;

import javax.annotation.Nonnull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for interacting with the LookupServiceImpl
 * TODO: nowhere in this class, we are consulting user's
 * 		 access level!!!
 */
public class LookupUtil {
    private static final Log _logger = LogFactory.getLog(LookupUtil.class);

    public static final String PRODUCT_CIS = "com.vmware.cis";
    public static final String PRODUCT_SMS = "com.vmware.vim.sms";
    public static final String PRODUCT_PBM = "com.vmware.vim.pbm";

    public static final String TYPE_VCENTER = "vcenterserver";
    public static final String TYPE_IS = "cs.inventory";
    public static final String TYPE_LICENSE = "cs.license";
    public static final String TYPE_SSO = "cs.identity";
    public static final String TYPE_SMS = "sms";
    public static final String TYPE_SCA = "sca";

    public static final String HOST_ID_ATTRIBUTE_KEY = "com.vmware.cis.cm.HostId";
    public static final String CIS_COMMON_EP_URL = "cis.common.ep.localurl";

    // Legacy transport plugin protocols
    public static final String VAPI_JSON_HTTPS_PROTOCOL = "vapi.json.https";
    public static final String VAPI_JSON_HTTP_PROTOCOL = "vapi.json.http";

    //Constants for Stats REST service.
    public static final String SRS_SERVICE_PRODUCT_ID = PRODUCT_CIS;
    public static final String SRS_SERVICE_TYPE_ID = "cs.perfcharts";
    public static final String SRS_ENTRY_ENDPOINT_PROTOCOL = "http";
    public static final String SRS_ENTRY_ENDPOINT_TYPE_ID = "com.vmware.perfcharts.entry.url";

    // Constants for SCA (solutions client admin) vmomi protocol
    public static final String SCA_VMOMI_PROTOCOL = "vmomi";
    public static final String SCA_ENDPOINT_TYPE_ID = "com.vmware.cis.sca";


    /**
     * Each pairs a product id with a type id; VCENTER, SSO, LICENSE and IS use PRODUCT_CIS, and
     * SMS uses PRODUCT_SMS.
     */
    public static final ServiceType VCENTER = new ServiceType(
        PRODUCT_CIS, TYPE_VCENTER);
    public static final ServiceType SSO = new ServiceType(PRODUCT_CIS,
            TYPE_SSO);
    public static final ServiceType LICENSE = new ServiceType(PRODUCT_CIS,
            TYPE_LICENSE);
    public static final ServiceType IS = new ServiceType(PRODUCT_CIS, TYPE_IS);
    public static final ServiceType SMS = new ServiceType(PRODUCT_SMS, TYPE_SMS);

    private LookupUtil() {
    }

    /**
     * Fetches services for special product and type from Lookup
     *
     * @param  lookup lookup.service instance
     * @param serviceType
     */
    public static Info[] find(@Nonnull LookupService lookup,
            @Nonnull ServiceType serviceType) {
        // The debug guard avoids building the message string when debug logging is off.
        if (_logger.isDebugEnabled()) {
            _logger.debug("Fetching services from LookupService of type "
                    + serviceType.getType());
        }
        // Only the service type is set, so the search matches on product and type alone; the
        // result is returned unchanged, including a null.
        Filter filter = new Filter();
        filter.setServiceType(serviceType);
        Info[] result = lookup.getServiceRegistrationInfos(filter);
        if (_logger.isDebugEnabled()) {
            _logger.debug("Fetched services from LookupService of type "
                    + serviceType.getType());
        }
        return result;
    }

    /**
     * Returns endpoint for a given endpoint type
     *
     * @param info
     * @param endpointType
     */
    public static Endpoint getEndpoint(@Nonnull Info info,
            @Nonnull String endpointType) {
        // An Info without an endpoint array gives the same null as an Info with no matching
        // endpoint.
        if (info.getServiceEndpoints() == null) {
            return null;
        }

        for (Endpoint ep : info.getServiceEndpoints()) {
            // The first endpoint whose type string equals endpointType wins, and later ones with
            // the same type are ignored; each endpoint is expected to carry an endpoint type,
            // since getType is called on it directly.
            if (endpointType.equals(ep.getEndpointType().getType())) {
                return ep;
            }
        }

        return null;
    }

    /**
     * Returns the value of the com.vmware.cis.cm.HostId attribute, or null when that attribute is
     * absent or has no value.
     */
    public static String getServiceHostId(Info info) {
    	return getServiceAttribute(info, HOST_ID_ATTRIBUTE_KEY);
    }

    /**
     * Unlike getEndpoint, accepts a null info. It returns the first attribute with a matching key
     * and a non-null value, so a later attribute with the same key can still match. key must not
     * be null, because equals is called on it.
     */
    public static String getServiceAttribute(Info info, String key) {
    	if (info == null || info.getServiceAttributes() == null) {
    		return null;
    	}

    	for (Attribute attr : info.getServiceAttributes()) {
    		if (key.equals(attr.getKey()) && attr.getValue() != null) {
    			return attr.getValue();
    		}
    	}

    	return null;
    }

   /**
    * Returns null when the service has no locator; lookupService itself must not be null.
    */
   public static String getLocalHostLduGuid(LookupService lookupService) {
      LookupServiceLocator locator = lookupService.getLocator();
      if (locator != null) {
         return locator.getLocalHostLduGuid();
      }
      return null;
    }

    /**
     * Same null handling as getLocalHostLduGuid, but returns the locator's local host id.
     */
    public static String getLocalHostId(LookupService lookupService) {
        LookupServiceLocator locator = lookupService.getLocator();
        if (locator != null) {
           return locator.getLocalHostId();
        }
        return null;
    }
}
