// Stand-in for the generated REST client model of the appliance's lifecycle service API: a precheck task,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class PrecheckTask extends com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck.PrecheckTask {
}
