package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version2 annotation to indicate that the API was added in vmodl.query
 * version 2, released as part of vSphere API Release 4.0
 */
@service(
   name = "query", 
   namespace = "vim25"
)
@compatible(
   value = { 
      version1.class, 
      com.vmware.vim.binding.vmodl.version.version1.class 
   }
)
@versionKind(
   value = versionKind.Value.LTS
)
@displayName(
   value = "vSphere API Release 4.0"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
