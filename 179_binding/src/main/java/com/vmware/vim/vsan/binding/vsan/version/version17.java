/*
 * Declares the vSAN 7.3 release as a runtime-retained annotation type. Its id and display name are
 * the bare string "7.3", without the "vSAN" prefix used by version16 and version18.
 */
package com.vmware.vim.vsan.binding.vsan.version;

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
 * Version vSAN 7.3
 *
 */
@versionId("7.3")
@wsdlName("vsan")
@displayName("7.3")
@compatible({
   // Still points at vim binding version13, and links back to version16 as the preceding vSAN
   // version.
   com.vmware.vim.binding.vim.version.version13.class,
   version16.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version17 {

}
