package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.RetentionPolicy;

/**
 * Releases {@code 8.0.3.0}
 * <p>
 * This shouldn't be used directly.
 */
@versionId("8.0.3.0")
@wsdlName("internalpbm")
@com.vmware.vim.binding.vmodl.internal
@compatible({
   com.vmware.vim.binding.pbm.version.v8_0_2_0.class,
   com.vmware.vim.binding.pbm.version.v8_0_3_0.class,
   com.vmware.vim.binding.vim.version.v8_0_3_0.class,
})
@service(name="pbm", namespace="pbm")
@versionKind(versionKind.Value.LTS)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_3_0 {
}
