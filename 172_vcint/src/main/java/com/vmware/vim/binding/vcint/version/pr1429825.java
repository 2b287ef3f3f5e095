/*
 * Represents a FEATURE-kind vcint version as an empty annotation type kept at run time, compatible
 * with MultipleClustersPerVsphereZone and the matching vim version.
 */
package com.vmware.vim.binding.vcint.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The numbered LTS versions omit displayName and chain to the previous release, whereas this
 * feature version carries a displayName and chains to MultipleClustersPerVsphereZone.
 */
@displayName("vcint pr1429825 version")
@wsdlName("vcint")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.pr1429825.class })
@versionId("f49D0EDD0")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1429825 {
}
