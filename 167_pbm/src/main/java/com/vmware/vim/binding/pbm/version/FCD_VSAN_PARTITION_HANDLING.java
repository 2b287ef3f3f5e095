/*
 * Element-free annotation identifying a pbm version of kind FEATURE. Its meta-annotations carry
 * the version id, display name, WSDL name pbm and service name and namespace pbm.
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

@versionId("f51105691")
@displayName("pbm FCD_VSAN_PARTITION_HANDLING version")
@wsdlName("pbm")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.FCD_VSAN_PARTITION_HANDLING.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_VSAN_PARTITION_HANDLING {
}
