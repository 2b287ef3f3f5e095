/*
 * Annotation type, with no elements, that tags a FEATURE-kind pbm version. The version id, display
 * name, WSDL name and service details are supplied by its meta-annotations.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f6529AACF")
@displayName("pbm FILEMGR_CONTINUOUS_API_IMP version")
@wsdlName("pbm")
@compatible({ MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.FILEMGR_CONTINUOUS_API_IMP.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FILEMGR_CONTINUOUS_API_IMP {
}
