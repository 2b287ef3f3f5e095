/*
 * Annotation type with no members that marks a FEATURE version of the pbm service, and whose
 * identifying data is all in runtime-retained annotations.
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
 * The compatible list pairs pbm MultipleClustersPerVsphereZone with vim pmem_nfc, and because both
 * are class literals the compiler rejects the file if either type disappears.
 */
@versionId("f6F06FA45")
@displayName("pbm pmem_nfc version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.pmem_nfc.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pmem_nfc {
}
