/**
 * Annotates this package with its dotted name through the vAPI bindings PackageOf annotation.
 */
@PackageOf("com.vmware.cis.data.svc")
package com.vmware.cis.data.svc;

import com.vmware.vapi.bindings.annotation.PackageOf;
