package com.vmware.vim.binding.vcint.version;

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
 * Version marker PeaberryTier.
 */
@versionId("PeaberryTier")
@displayName("vcint PeaberryTier version")
@wsdlName("vcint")
@compatible({ v7_0_2_0.class })
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PeaberryTier {
}
