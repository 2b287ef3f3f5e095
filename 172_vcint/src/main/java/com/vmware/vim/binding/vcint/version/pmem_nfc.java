/*
 * Declares an element-free annotation marking a FEATURE-kind version of the vcint service, with
 * its identity and compatibility held in meta-annotations.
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
 * The wsdlName and the service name and namespace are all vcint, the same values every version
 * annotation in this package uses.
 */
@displayName("vcint pmem_nfc version")
@wsdlName("vcint")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.pmem_nfc.class })
@versionId("f92B7A18C")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pmem_nfc {
}
