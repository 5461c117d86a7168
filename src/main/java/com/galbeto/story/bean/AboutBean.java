/*
 * A serializable holder for one About item: its text, an icon resource and a type string, with
 * type_introduce as the one named type value.
 */
package com.galbeto.story.bean;

import java.io.Serializable;

public class AboutBean implements Serializable {
    public static final String type_introduce = "introduce";
    private String aboutContent;
    /**
     * Starts at -1 until setAboutIconResource assigns a resource.
     */
    private int aboutIconResource = -1;
    /**
     * A plain string with no check against type_introduce.
     */
    private String aboutType;

    public AboutBean() {
    }

    public String getAboutContent() {
        return aboutContent;
    }

    public int getAboutIconResource() {
        return aboutIconResource;
    }

    public String getAboutType() {
        return aboutType;
    }

    public void setAboutContent(String aboutContent) {
        this.aboutContent = aboutContent;
    }

    public void setAboutIconResource(int aboutIconResource) {
        this.aboutIconResource = aboutIconResource;
    }

    public void setAboutType(String aboutType) {
        this.aboutType = aboutType;
    }
}
