package com.vmware.vcf.common.util;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.FileSystemResource;

public class GetNormalized {

    /**
     * This method Normalize the input path URL to remove Path Traversal
     */

    public static URI getNormalizedURI (String filePath) {
        URI uri;
        try{
            // Normalisation collapses "." and ".." segments, e.g. /a/b/../c becomes /a/c; any
            // failure is rethrown unchecked.
            uri = new FileSystemResource(filePath).getURI().normalize();
            return uri;
        }catch (Exception e){
            throw new RuntimeException("Exception occurred creating file from the given path",e);
        }
    }

    /**
     * This function return the new normalized path file from the given input path
     */
    public static File getNormalizedFile(String filePath) {
        return Paths.get(getNormalizedURI(filePath)).toFile();
    }


    /**
     * This is to remove the newline and carriage return characters from the input string
     * input - String
     * return - String with removed carriage return and new line characters
     */
    public static String getNormalizedString(final String inputStr){
        if(StringUtils.isNotBlank(inputStr)){
            // Only CR and LF are removed; other whitespace and tabs are kept. Null and blank input
            // are returned unchanged.
            return inputStr.replaceAll("[\r\n]", "");
        }
        return inputStr;
    }

}
