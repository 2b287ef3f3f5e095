// Stand-in for the generated REST client model of the appliance's lifecycle service API: compatibility of a patch version,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class CompatibilityInfo extends com.vmware.evo.sddc.lcm.rest.api.model.compatibility.CompatibilityInfo {
}
