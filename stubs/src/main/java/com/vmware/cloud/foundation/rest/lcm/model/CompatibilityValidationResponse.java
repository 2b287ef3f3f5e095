// Stand-in for the generated REST client model of the appliance's lifecycle service API: result of a compatibility validation,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class CompatibilityValidationResponse extends com.vmware.evo.sddc.lcm.rest.api.model.compatibility.CompatibilityValidationResponse {
}
