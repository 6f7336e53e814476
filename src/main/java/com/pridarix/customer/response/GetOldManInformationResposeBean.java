package com.pridarix.customer.response;

import com.pridarix.customer.model.OldManInformation;

import java.util.List;

/**
 * Reply listing the elder records that match a registration; type is passed on to the
 * confirm step. Code "119" means none was found.
 */
public class GetOldManInformationResposeBean extends ResponseBean {
    /**
     * When code is "119" nothing was found, so check the code before reading this list, which may
     * then be null.
     */
    private List<OldManInformation> list;
    /**
     * Not read here; pass it unchanged to the confirm request.
     */
    private String type;

    public List<OldManInformation> getList() {
        return list;
    }

    public void setList(List<OldManInformation> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
