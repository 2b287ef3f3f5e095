package com.vmware.vsphere.client.h5.srupload.controller;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Body of a successful upload answer. The upload handler sets nothing in it; the answer's status
 * code tells the result, and the body is written as an empty JSON object.
 */
@JsonAutoDetect
public class FileInfo {
}
