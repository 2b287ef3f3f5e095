/*
 * Empty annotation type that marks a FEATURE version of pbm; the annotations carry its id, display
 * name, WSDL name and service, and RUNTIME retention keeps them available to reflection.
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

/**
 * The compatible entries are pbm MultipleClustersPerVsphereZone and the identically named vim
 * type; the display name and the vim reference both have to follow the type name if it is renamed.
 */
@versionId("fABBB0347")
@displayName("pbm fss_vgl_41609_log_audit_standardization version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.fss_vgl_41609_log_audit_standardization.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface fss_vgl_41609_log_audit_standardization {
}
