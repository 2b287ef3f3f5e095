package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version4 annotation to indicate that the API was added in vmodl.query
 * version 4, released as part of vSphere API Release 5.0
 */
@service(
   name = "query", 
   namespace = "vim25"
)
@compatible(
   value = { 
      version3.class, 
      com.vmware.vim.binding.vmodl.version.version2.class 
   }
)
@displayName(
   value = "vSphere API Release 5.0"
)
@versionKind(
   value = versionKind.Value.LTS
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
