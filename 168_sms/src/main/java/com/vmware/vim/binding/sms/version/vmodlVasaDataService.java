package com.vmware.vim.binding.sms.version;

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
 * Version marker vmodlVasaDataService.
 */
@versionId("fB4AA6FB9")
@displayName("sms vmodlVasaDataService version")
@wsdlName("sms")
@compatible({ version1.class })
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {
}
