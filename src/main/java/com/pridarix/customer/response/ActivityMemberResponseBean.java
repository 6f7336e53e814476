package com.pridarix.customer.response;

import com.pridarix.customer.model.MemberModel;

import java.util.List;

/**
 * Reply listing the participants of a community event.
 */
public class ActivityMemberResponseBean extends ResponseBean {
    /**
     * This is null when the reply has no data field, so check it before iterating.
     */
    private List<MemberModel> data;

    public List<MemberModel> getData() {
        return data;
    }

    public void setData(List<MemberModel> data) {
        this.data = data;
    }
}
