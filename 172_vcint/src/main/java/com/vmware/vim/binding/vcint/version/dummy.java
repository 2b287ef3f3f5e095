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
 * <p><strong>Dummy Feature.</strong></p>
 */
@displayName("vcint dummy version")
@wsdlName("vcint")
@compatible({ v9_1_0_0.class, com.vmware.vim.binding.vim.version.dummy.class })
@versionId("m5B32EE34")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.MILESTONE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dummy {
}
