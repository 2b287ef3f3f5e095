/*
 * Declares an empty annotation type that stands for a FEATURE-kind version of the vcint service.
 * Its meta-annotations carry the display name, WSDL name, version id and compatible versions, and
 * the unstable version lists it among its own compatible entries.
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
 * RUNTIME retention keeps every value on these lines readable through reflection while the program
 * runs.
 */
@displayName("vcint fss_vgl_41609_log_audit_standardization version")
@wsdlName("vcint")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.fss_vgl_41609_log_audit_standardization.class })
@versionId("f63016B8F")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface fss_vgl_41609_log_audit_standardization {
}
