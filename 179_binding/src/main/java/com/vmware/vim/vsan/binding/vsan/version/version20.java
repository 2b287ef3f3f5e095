package com.vmware.vim.vsan.binding.vsan.version;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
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
 * Version vSAN 8.0.0.1
 *
 */
@versionId("8.0.0.1")
@wsdlName("vsan")
@displayName("8.0.0.1")
@compatible({
   // Switches the vim-side compatible entry to v8_0_0_1 while still naming version19 as the
   // previous vSAN version.
   v8_0_0_1.class,
   version19.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version20 {

}
