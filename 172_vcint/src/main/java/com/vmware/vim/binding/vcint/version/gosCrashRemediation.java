/*
 * Defines a marker annotation with no elements for a FEATURE-kind vcint version, linked as
 * compatible with MultipleClustersPerVsphereZone and with the vim version annotation of the same
 * name.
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
 * Because retention is RUNTIME, reflection can read the version id and the compatible set at run
 * time.
 */
@displayName("vcint gosCrashRemediation version")
@wsdlName("vcint")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.gosCrashRemediation.class })
@versionId("fEA3A95AE")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface gosCrashRemediation {
}
