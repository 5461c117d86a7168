/*
 * A UserBean extended with a request id and a long requestTime, serving as one record of a
 * private-photo request list.
 */
package com.galbeto.story.bean;

import com.galbeto.tinder.bean.UserBean;

public class RequestPrivatePhotoBean extends UserBean {
    private String id;
    private long requestTime;

    public RequestPrivatePhotoBean() {
    }

    public String getId() {
        return id;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
