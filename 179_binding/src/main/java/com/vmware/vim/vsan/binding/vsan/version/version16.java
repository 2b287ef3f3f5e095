/*
 * Declares the vSAN 7.0U2 release as a runtime-retained annotation type whose id, WSDL and service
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
 * Version vSAN 7.0U2
 *
 */
@versionId("vSAN 7.0U2")
@wsdlName("vsan")
@displayName("vSAN 7.0U2")
@compatible({
   // Keeps the same vim binding version13 as version15 and names version15 as its immediate vSAN
   // predecessor, extending the chain one step.
   com.vmware.vim.binding.vim.version.version13.class,
   version15.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version16 {

}
