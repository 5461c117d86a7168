/*
 * Serializable holder for three display strings (title, body and button text), with a toString
 * that lists all three.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class FreeGoldBean implements Serializable {

    private String titleStr;
    private String contentStr;
    private String btnStr;

    public String getBtnStr() {
        return btnStr;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    @Override
    public String toString() {
        return "FreeGoldBean{" +
                "titleStr='" + titleStr + '\'' +
                ", contentStr='" + contentStr + '\'' +
                ", btnStr='" + btnStr + '\'' +
                '}';
    }
}
