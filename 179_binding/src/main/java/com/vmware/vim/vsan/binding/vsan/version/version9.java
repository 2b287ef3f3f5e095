/*
 * Declares the vSAN 6.7U1 release as a runtime-retained annotation type whose id, WSDL and service
 * names, LTS kind and compatible versions can be read by reflection.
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
 * Version vSAN 6.7U1
 *
 */
@versionId("vSAN 6.7U1")
@wsdlName("vsan")
@displayName("vSAN 6.7U1")
@compatible({
   // Moves the vim-side entry up to version13, the one later releases through version19 keep, and
   // links back to version8.
   com.vmware.vim.binding.vim.version.version13.class,
   version8.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9 {

}
