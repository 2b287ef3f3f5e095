/*
 * Empty annotation type that serves only as a version marker for networkAwareDrs in the internal
 * sms namespace. RUNTIME retention keeps its id, kind and compatible list readable by reflection.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("fE04F4829")
@displayName("sms networkAwareDrs version")
@wsdlName("internalsms")
@internal
@compatible({
// These names are fully qualified because the bare name networkAwareDrs in this package would
// resolve to this annotation itself, not to its sms.version or vim.version namesakes.
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.networkAwareDrs.class,
com.vmware.vim.binding.vim.version.networkAwareDrs.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface networkAwareDrs {
}
