/*
 * Element-free annotation identifying a FEATURE-kind pbm version. It takes its version id, display
 * name, WSDL name and service from its meta-annotations.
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

@versionId("f4B9EE19C")
@displayName("pbm HBR_LOG version")
@wsdlName("pbm")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.HBR_LOG.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HBR_LOG {
}
