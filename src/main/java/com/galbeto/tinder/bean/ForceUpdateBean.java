/*
 * Serializable holder for an update prompt: a flag for whether the update is forced, plus a tip
 * id, title, content and button text.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class ForceUpdateBean implements Serializable {

    /**
     * A boxed Boolean, so it stays null until it is set, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean needForceUpdate;
    private String tipButton;
    private String tipContent;
    private String tipId;
    private String tipTitle;

    public Boolean getNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getTipButton() {
        return tipButton;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTipId() {
        return tipId;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setNeedForceUpdate(Boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    public void setTipButton(String tipButton) {
        this.tipButton = tipButton;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipId(String tipId) {
        this.tipId = tipId;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }
}
