// Stand-in for the generated REST client model of the appliance's lifecycle service API: the name, id and version of the lifecycle service,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class ServiceInfo extends com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo {
}
