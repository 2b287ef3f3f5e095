/*
 * Declares the vSAN 7.4 release as a runtime-retained annotation type. Like version17, its id and
 * display name are a bare "7.4" with no "vSAN" prefix.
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
 * Version vSAN 7.4
 *
 */
@versionId("7.4")
@wsdlName("vsan")
@displayName("7.4")
@compatible({
   // Keeps vim binding version13 and chains back to version18, the vSAN 7.0U3 entry.
   com.vmware.vim.binding.vim.version.version13.class,
   version18.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version19 {

}
