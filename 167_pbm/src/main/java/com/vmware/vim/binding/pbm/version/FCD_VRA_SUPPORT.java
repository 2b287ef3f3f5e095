/*
 * Marker annotation, with no elements, for a FEATURE-kind pbm version. The meta-annotations give
 * it a version id, display name, WSDL name and service pbm.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f99610A82")
@displayName("pbm FCD_VRA_SUPPORT version")
@wsdlName("pbm")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_VRA_SUPPORT {
}
