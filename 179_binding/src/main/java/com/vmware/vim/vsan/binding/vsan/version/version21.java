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
 * Version vSAN 8.0.0.2
 *
 */
@versionId("8.0.0.2")
@wsdlName("vsan")
@displayName("8.0.0.2")
@compatible({
   // Keeps v8_0_0_1 as the vim-side entry, as version20 does, and chains back to version20.
   v8_0_0_1.class,
   version20.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version21 {

}
