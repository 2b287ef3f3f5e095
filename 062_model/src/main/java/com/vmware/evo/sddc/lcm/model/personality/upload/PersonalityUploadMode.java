/*
 * Lists the three modes in which an upload can be supplied.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

public enum PersonalityUploadMode
{
    RAW,
    RAW_WITH_FILE_UPLOAD_ID,
    REFERRED
}
