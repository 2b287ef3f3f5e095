// Stand-in for the generated REST client model of the appliance's lifecycle service API: the paths of a bundle to upload,
// the client form of the service's own model class.
package com.vmware.cloud.foundation.rest.lcm.model;

public class BundleUploadSpec extends com.vmware.evo.sddc.lcm.rest.api.model.bundle.upload.BundleUploadSpec {
}
