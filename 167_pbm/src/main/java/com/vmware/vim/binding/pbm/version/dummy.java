/*
 * Marks a MILESTONE version of the pbm service rather than a feature version; like its siblings it
 * is an empty annotation type that carries only runtime-readable metadata.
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
 * Unlike the feature versions, its compatible list starts with pbm v9_1_0_0 instead of
 * MultipleClustersPerVsphereZone, and it pairs that entry with the vim dummy type.
 */
@versionId("m3A19FAE0")
@displayName("pbm dummy version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.v9_1_0_0.class, com.vmware.vim.binding.vim.version.dummy.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.MILESTONE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dummy {
}
