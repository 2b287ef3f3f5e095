// Stand-in for the generated REST client model of the appliance's lifecycle service API: the minimum versions and downloaded bundles of a deployment,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class BundleDownloadMarker extends com.vmware.evo.sddc.lcm.rest.api.model.bundle.download.BundleDownloadMarker {
}
