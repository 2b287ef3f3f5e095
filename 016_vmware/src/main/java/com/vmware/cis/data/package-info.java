/**
 * Tags this package through PackageOf with the name com.vmware.cis.data.svc.
 */
@PackageOf("com.vmware.cis.data.svc")
package com.vmware.cis.data;

import com.vmware.vapi.bindings.annotation.PackageOf;
