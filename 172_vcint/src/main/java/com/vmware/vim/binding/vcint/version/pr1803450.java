/*
 * Marks a FEATURE-kind version of the vcint service with an empty annotation type that the
 * unstable version names among its compatible entries.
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
 * With no elements, the annotation is used only through its presence and the meta-annotation
 * values on these lines.
 */
@displayName("vcint pr1803450 version")
@wsdlName("vcint")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.pr1803450.class })
@versionId("f1CE4EA83")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1803450 {
}
