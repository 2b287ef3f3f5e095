package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson data holder for the "description" section of "ceip".
 */
public class Description__1 {

    /**
     * Binds the "__comments" key, an array of strings; the field stays null when the key is
     * absent.
     */
    @SerializedName("__comments")
    @Expose
    private List<String> comments;

    public List<String> getComments() {
        return comments;
    }

    public void setComments(final List<String> comments) {
        this.comments = comments;
    }

}
