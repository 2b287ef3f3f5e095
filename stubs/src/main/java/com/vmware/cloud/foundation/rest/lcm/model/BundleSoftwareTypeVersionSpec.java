// Stand-in for the generated REST client model of the appliance's lifecycle service API: software types and versions to check,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class BundleSoftwareTypeVersionSpec extends com.vmware.evo.sddc.lcm.rest.api.model.compatibility.BundleSoftwareTypeVersionSpec {
}
