/*
 * Marker annotation with no elements that tags a pbm version of kind FEATURE. Its meta-annotations
 * give its version id, display name, WSDL name and service name and namespace, all pbm apart from
 * the id and display name.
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

@versionId("f596B2120")
@displayName("pbm CBRC_SHA256 version")
@wsdlName("pbm")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.CBRC_SHA256.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CBRC_SHA256 {
}
